/*
 * Backs a RecyclerView of Braze content cards: creating and binding views is handed to an
 * IContentCardsViewBindingHandler, while this adapter owns the card list, swipe dismissal,
 * impression logging and read marking. The caller's cardData list is changed in place by
 * replaceCards and onItemDismiss, and impressedCardIdsInternal is shared by logImpression and the
 * impressedCardIds property. replaceCards reduces incoming cards to one "myunited-above-pred"
 * card, rotating through candidates with shown IDs and a timestamp kept in Preferences, saves that
 * card's display extras there, and then dispatches a DiffUtil update. Read-state change
 * notifications are posted through a main-looper handler instead of being sent inline.
 */
package com.lanvivex.braze.content_cards

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler
import com.braze.ui.contentcards.managers.BrazeContentCardsManager
import com.braze.ui.contentcards.recycler.ItemTouchHelperAdapter
import com.braze.ui.contentcards.view.ContentCardViewHolder
import com.brightcove.player.logging.Log
import com.google.gson.Gson
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import kotlin.math.max
import kotlin.math.min

/**
 * cardData is the caller's MutableList and is mutated here rather than copied, so the caller's
 * list reflects every removal and replacement; container_type is only used in a log message.
 */
class ContentCardAdapterMyUnited(private val context:Context,
                                 private val layoutManager:LinearLayoutManager,
                                 private val cardData:MutableList<Card>,
                                 private val contentCardsViewBindingHandler:IContentCardsViewBindingHandler,
                                 private val container_type:String):RecyclerView.Adapter<ContentCardViewHolder>(), ItemTouchHelperAdapter {


    /**
     * Card IDs that already had an impression sent through logImpression; being a set, each ID is
     * sent at most once while it stays here.
     */
    private var impressedCardIdsInternal = mutableSetOf<String>()
    init {
        // Stable IDs come from getItemId; RecyclerView accepts this call only before any observer
        // is registered, so it belongs in init.
        setHasStableIds(true)
    }
    /**
     * Used to defer notify calls out of attach and detach callbacks, where RecyclerView may still
     * be laying out.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reading gives a snapshot copy; assigning replaces the whole set with a deduplicated copy, so
     * the listed IDs are skipped by later logImpression calls.
     */
    var impressedCardIds: List<String>
        get() = impressedCardIdsInternal.toList()
        set(impressedCardIds) {
            impressedCardIdsInternal = impressedCardIds.toMutableSet()
        }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType:Int):ContentCardViewHolder {
        return contentCardsViewBindingHandler.onCreateViewHolder(context, cardData, viewGroup, viewType)
    }

    override fun onBindViewHolder(viewHolder:ContentCardViewHolder, position:Int) {
        contentCardsViewBindingHandler.onBindViewHolder(context, cardData,viewHolder, 0)
    }

    override fun getItemViewType(position:Int):Int {
        return contentCardsViewBindingHandler.getItemViewType(context, cardData,0)
    }

    override fun getItemCount():Int {
        return cardData.size
    }

    /**
     * An invalid position only logs. A valid one is removed from cardData, flagged dismissed and
     * announced as removed before the global dismissal listener, when one is set, is told.
     */
    override fun onItemDismiss(position:Int) {
        if (isInvalidIndex(position)) {
            brazelog {
                "Cannot dismiss card at index: $position in cards list of size: ${cardData.size}"
            }
            return
        }

        val dismissedCard = cardData.removeAt(position)
        dismissedCard.isDismissed = true
        notifyItemRemoved(position)

        BrazeContentCardsManager.instance.contentCardsActionListener?.onContentCardDismissed(context, dismissedCard)
    }

    /**
     * Every position is out of range when the list is empty, so both checks return false there;
     * otherwise the card's own user-dismissible flag decides.
     */
    override fun isItemDismissable(position:Int):Boolean {
        if (cardData.isEmpty() || isInvalidIndex(position)) {
            // There are no cards to dismiss.
            return false
        }

        val card = cardData[position]
        return card.isDismissibleByUser
    }

    /**
     * Only holders with a valid binding position inside the range from isAdapterPositionOnScreen
     * log an impression; logImpression itself prevents repeats for the same card ID.
     */
    override fun onViewAttachedToWindow(holder:ContentCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (cardData.isEmpty()) {
            return
        }
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION || !isAdapterPositionOnScreen(adapterPosition)) {
            brazelog(BrazeLogger.Priority.V) {
                "The card at position $adapterPosition isn't on screen or does not have a valid adapter " +
                        "position. Not logging impression."
            }
            return
        }
        logImpression(getCardAtIndex(adapterPosition))
    }

    /**
     * Detaching a holder still inside the visible range marks its card read. Cards already marked
     * are left alone, so no extra rebind is requested for them.
     */
    override fun onViewDetachedFromWindow(holder:ContentCardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (cardData.isEmpty()) {
            return
        }
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION || !isAdapterPositionOnScreen(adapterPosition)) {
            brazelog(BrazeLogger.Priority.V) {
                "The card at position $adapterPosition isn't on screen or does not have a valid adapter " +
                        "position. Not marking as read."
            }
            return
        }
        val card = getCardAtIndex(adapterPosition)
        if (card != null && !card.isIndicatorHighlighted) {
            card.isIndicatorHighlighted = true
            handler.post { notifyItemChanged(adapterPosition) }
        }
    }

    /**
     * The card ID's String hash serves as the stable ID; an out-of-range position yields 0.
     */
    override fun getItemId(position:Int):Long {
        return getCardAtIndex(position)?.id?.hashCode()?.toLong() ?: 0L
    }

    /**
     * Locks on the adapter instance; no other method takes this lock. Afterwards cardData holds at
     * most the single selected card, or nothing when selection fails before the add.
     */
    @Synchronized
    fun replaceCards(newCardData:List<Card>) {
        // A copy of the old list is kept because cardData is cleared and refilled below, and the
        // diff must compare the old contents with what cardData finally holds.
        val oldCardData = cardData.toList()
        cardData.clear()

        try{
            LoggerUtils.d("BrazeCardCall2",".."+container_type)
            // Only cards whose container_type extra equals the tag exactly are kept. If none
            // match, it[0] below throws, and the catch records BrazeMyUnitedHide as "true" with
            // cardData left empty.
            val newMyutdCards = newCardData.filter { it.extras["container_type"] == "myunited-above-pred" }
            Preferences.getInstance(context).getFromPrefs("hidebrazefromapp_b", true)

            newMyutdCards.let {
                val container_type=it[0].extras["container_type"]
                container_type?.let { tag ->
                    if(tag.contains("myunited-above-pred")){
                        it.sortedBy { it.created }
                        var jsonCCIdArray = "";
                        var jsonCCId = ArrayList<String>()
                        // BrazeMyUnitedCCID holds a JSON array of card IDs already shown in the
                        // current rotation, in the order shown; a blank value means no history.
                        jsonCCIdArray = Preferences.getInstance(context)
                            .getFromPrefs("BrazeMyUnitedCCID", "")
                        Log.e("Content Card BrazeMyUnitedCCID jsonCCIdArray",jsonCCIdArray)
                        if (jsonCCIdArray.isNotBlank()) {
                            jsonCCId = Gson().fromJson<ArrayList<String>>(jsonCCIdArray, ArrayList<String>()::class.java)
                        }
                        // Cards whose card_priority parses to 0 take precedence, newest first. A
                        // non-integer card_priority makes toInt throw, which ends in the catch and
                        // the hidden outcome.
                        val priorityCCList =
                            newMyutdCards.filter { it.extras["card_priority"]!=null && it.extras["card_priority"].toString().isNotBlank() && it.extras["card_priority"].toString().toInt() == 0  }
                        var selectedList = priorityCCList.sortedByDescending { it.created }

                        if(selectedList.isEmpty())
                        {
                            Log.e("Content Card BrazeMyUnitedCCID priorityCCList","List is Empty ") // If proper priority is not assign by backend then this should be hit.
                            // Fallback ordering uses card_priority as a number, or the created
                            // time when it is absent or not a number, with ties broken by newest created. For
                            // example, priorities "2", "1" and absent give "1" first.
                            selectedList = newMyutdCards.sortedWith(compareBy<Card> {(it.extras["card_priority"] as String?)?.toLongOrNull() ?: it.created }.thenByDescending { it.created })
                        }

                        var index: Int? = null
                        for(r in selectedList){
                            Log.e("Content Card BrazeMyUnitedCCID Priority and Time",r.extras["card_priority"].toString() +"  "+r.created +" ")
                        }
                        for(r in jsonCCId){
                            Log.e("Content Card BrazeMyUnitedCCID Already Showed",r.toString())
                        }
                        // brazeCardRotationTime is treated as minutes; for example 5 gives 5 ×
                        // 1000 × 60 = 300000 ms, the window during which the last shown card keeps
                        // being reselected.
                        val timeLimitInMillis = (ManuUtils.getAppConfig().getAppConfigResponse().brazeCardRotationTime.toLong()*1000)*60
                        var time = ""
                        // Stops at the first card whose position in the history differs from its
                        // position here; a mismatch at index 0 restarts the history. A card at its
                        // own history position is kept only if it was the last one shown and the
                        // window has not elapsed. Example with cards [A,B,C] and history [A] older
                        // than the limit: A matches but has expired, B is absent (indexOf -1 ≠ 1),
                        // so B is chosen and the history becomes [A,B].
                        for (entry in selectedList.withIndex()) {
                            val cardIndex = entry.index
                            val cardObject = entry.value

                            Log.e("Content Card BrazeMyUnitedCCID Extras",cardObject.extras.toString())
                            if (jsonCCId.indexOf(cardObject.id) != cardIndex) {
                                Log.e("Content Card BrazeMyUnitedCCID Index","New Index Found")
                                if(cardIndex==0)
                                    jsonCCId.clear()
                                index=cardIndex
                                break
                            }
                            else{
                                time = Preferences.getInstance(context).getFromPrefs("BrazeMyUnitedCCIDTime","")
                                if(time.isNotEmpty() && jsonCCId.isNotEmpty() && jsonCCId.last() == cardObject.id){
                                    if(((System.currentTimeMillis()-time.toLong()) <= timeLimitInMillis)){
                                        index=cardIndex
                                        break;
                                    }

                                }
                            }

                        }
                        // Reached when every card sat at its history position with no live window,
                        // e.g. history [A,B,C] with C expired: the history is reset and the first
                        // card is shown again, leaving [A].
                        if (index == null) {
                            Log.e("Content Card BrazeMyUnitedCCID Default","No Index Condition Found")
                            jsonCCId.clear()
                            index = 0
                        }
                        val selectedCard = selectedList.get(index)

                        // The timestamp is refreshed only when a card joins the history, so
                        // reselecting the current card keeps its original start time and the
                        // window still runs out.
                        if(!jsonCCId.contains(selectedCard.id)) {
                            jsonCCId.add(selectedCard.id)
                            Preferences.getInstance(context).saveToPrefs("BrazeMyUnitedCCIDTime",System.currentTimeMillis().toString())
                        }

                        Log.e("Content Card BrazeMyUnitedCCID Priority"," Priority " + selectedCard.id + " Index " + index)
                        // cardData was cleared above, so the selected card becomes its only entry,
                        // and the Preferences writes below all read from it.
                        cardData.add(0, selectedCard) // Show add the selected card i.e with aviod the showed card
                        notifyItemChanged(0)

                        // Saved after selection so the next replaceCards call continues the
                        // rotation from this history.
                        Preferences.getInstance(context).saveToPrefs("BrazeMyUnitedCCID",Gson().toJson(jsonCCId))
                        // BrazeMyUnitedHide is "false" only on this successful path; the else
                        // branches and the catch write "true".
                        Preferences.getInstance(context).saveToPrefs("BrazeMyUnitedHide","false")
                        LoggerUtils.d("BrazeValuesMyUnited", ".." + cardData[0].toString())
                        Preferences.getInstance(context).saveToPrefs("BrazeCardPosition","myunited-above-pred")
                        Preferences.getInstance(context).saveToPrefs("BrazeCard",cardData[0].cardType.toString())
                        Preferences.getInstance(context).saveToPrefs("BrazeCardType",cardData[0].extras["container_type"])
                        Preferences.getInstance(context).saveToPrefs("BrazeMyUnitedCardColor", cardData[0].extras["background_colour"])
                        // Missing style extras are stored as empty strings rather than null.
                        Preferences.getInstance(context).saveToPrefs(
                            "BrazeMyUnitedCCIDTitleStyle",
                            cardData[0].extras["title_style"] as String? ?: "")
                        Preferences.getInstance(context).saveToPrefs(
                            "BrazeMyUnitedCCIDTitleHighlight",
                            cardData[0].extras["title_highlight"] as String? ?: "")
                        Preferences.getInstance(context).saveToPrefs(
                            "BrazeMyUnitedCCIDMessageStyle",
                            cardData[0].extras["message_style"] as String? ?: "")
                        Preferences.getInstance(context).saveToPrefs(
                            "BrazeMyUnitedCCIDMessageHighlight",
                            cardData[0].extras["message_highlight"] as String? ?: "")
                        // String?.toBoolean() is true only for "true" in any letter case, so a
                        // missing always_show gives false.
                        val alwaysShow = (cardData[0].extras["always_show"] as String?).toBoolean()
                        Preferences.getInstance(context).saveToPrefs("BrazeMyUnitedCCAlwaysTrue",alwaysShow)

                        Preferences.getInstance(context)
                            .saveToPrefs("Brazecard_name", cardData[0].extras["card_name"] as String?)
                        Preferences.getInstance(context)
                            .saveToPrefs("Brazecontent_status", cardData[0].extras["content_status"] as String?)
                        Preferences.getInstance(context)
                            .saveToPrefs("Brazecreated", cardData[0].created.toString())
                    }
                    else
                    {
                        Preferences.getInstance(context).saveToPrefs("BrazeMyUnitedHide","true")
                    }
                }?:run{
                    Preferences.getInstance(context).saveToPrefs("BrazeMyUnitedHide","true")
                }

            }

        }
        catch (ex: Exception) {
            // Any exception in selection, such as no matching cards or a non-integer
            // card_priority, ends here; cardData keeps whatever was added before the failure, and
            // the diff below still runs.
            Preferences.getInstance(context).saveToPrefs("BrazeMyUnitedHide","true")
        }

        // Computed and dispatched only after cardData has been refilled, so the RecyclerView sees the new
        // contents.
        val diffResult = DiffUtil.calculateDiff(CardListDiffCallback(oldCardData, cardData))
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Flags every card from the first to the last partly visible position as read, then posts one
     * range update; for example positions 1 to 3 give notifyItemRangeChanged(1, 3).
     * LinearLayoutManager reports -1 when nothing is laid out, which stops the method early.
     */
    fun markOnScreenCardsAsRead() {
        if (cardData.isEmpty()) {
            brazelog {
                "Card list is empty. Not marking on-screen cards as read."
            }
            return
        }
        val firstIndex = layoutManager.findFirstVisibleItemPosition()
        val lastIndex = layoutManager.findLastVisibleItemPosition()
        if (firstIndex < 0 || lastIndex < 0) {
            brazelog {
                "Not marking all on-screen cards as read. Either the first or last index is negative. " +
                        "First visible: $firstIndex . Last visible: $lastIndex"
            }
            return
        }
        var onscreen = firstIndex
        while (onscreen <= lastIndex) {
            getCardAtIndex(onscreen)?.isIndicatorHighlighted = true
            onscreen++
        }
        handler.post { notifyItemRangeChanged(firstIndex, (lastIndex - firstIndex + 1)) }
    }

    fun isControlCardAtPosition(adapterPosition:Int):Boolean {
        val card = getCardAtIndex(adapterPosition)
        return card != null && card.isControl
    }

    fun getCardAtIndex(index:Int):Card? {
        if (isInvalidIndex(index)) {
            brazelog {
                "Cannot return card at index: $index in cards list of size: ${cardData.size}"
            }
            return null
        }
        return cardData[index]
    }

    /**
     * A position counts as on screen when it lies in the widest span of the partly and completely
     * visible ranges; for example first visible 2, first complete 3, last complete 5 and last
     * visible 6 give the span 2..6.
     */
    fun isAdapterPositionOnScreen(adapterPosition:Int):Boolean {
        // Track both completely visible indexes and indexes that are partly or completely visible.
        val firstCompletelyVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        val lastCompletelyVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
        val firstIndex = min(firstVisibleIndex, firstCompletelyVisibleIndex)
        val lastIndex = max(lastVisibleIndex, lastCompletelyVisibleIndex)
        return firstIndex <= adapterPosition && adapterPosition <= lastIndex
    }

    /**
     * A null card is ignored. The impression goes to Braze once per ID held in
     * impressedCardIdsInternal, while viewed is set on every call.
     */
    fun logImpression(card:Card?) {
        if (card != null) {
            if (!impressedCardIdsInternal.contains(card.id)) {
                card.logImpression()
                impressedCardIdsInternal.add(card.id)
                brazelog(BrazeLogger.Priority.V) {
                    "Logged impression for card ${card.id}"
                }
            } else {
                brazelog(BrazeLogger.Priority.V) {
                    "Already counted impression for card ${card.id}"
                }
            }

            if (!card.viewed) {
                card.viewed = true
            }
        }
    }

    /**
     * Checked against the current size, so positions captured before a replaceCards or dismissal
     * are checked again here.
     */
    private fun isInvalidIndex(index:Int):Boolean {
        return index < 0 || index >= cardData.size
    }

    /**
     * Compares the list copied at the start of replaceCards with the refilled cardData. Identity
     * and contents are both decided by card ID alone, so a card that keeps its ID but changes
     * other fields is not reported as changed.
     */
    private class CardListDiffCallback(private val oldCards:List<Card>,
                                       private val newCards:List<Card>):DiffUtil.Callback() {
        override fun getOldListSize():Int {
            return oldCards.size
        }

        override fun getNewListSize():Int {
            return newCards.size
        }

        override fun areItemsTheSame(oldItemPosition:Int, newItemPosition:Int):Boolean {
            return doItemsShareIds(oldItemPosition, newItemPosition)
        }

        override fun areContentsTheSame(oldItemPosition:Int, newItemPosition:Int):Boolean {
            return doItemsShareIds(oldItemPosition, newItemPosition)
        }

        private fun doItemsShareIds(oldItemPosition:Int, newItemPosition:Int):Boolean {
            val oldCard = oldCards[oldItemPosition]
            val newCard = newCards[newItemPosition]
            return oldCard.id == newCard.id
        }
    }

    /**
     * usage :  tvText.setMargins(leftMarginDp = 10)
     * */
    fun View.setMargins(
        leftMarginDp: Int? = null,
        topMarginDp: Int? = null,
        rightMarginDp: Int? = null,
        bottomMarginDp: Int? = null
    ) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            leftMarginDp?.let { params.leftMargin = it.dpToPx(context) }
            topMarginDp?.let { params.topMargin = it.dpToPx(context) }
            rightMarginDp?.let { params.rightMargin = it.dpToPx(context) }
            bottomMarginDp?.let { params.bottomMargin = it.dpToPx(context) }
            // Runs only when the layout params support margins; a null argument leaves that side
            // unchanged, and one layout request covers all updates.
            requestLayout()
        }
    }

    /**
     * Converts with the display density and truncates toward zero; for example 10 dp at density
     * 2.625 gives 26.25, returned as 26.
     */
    fun Int.dpToPx(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
