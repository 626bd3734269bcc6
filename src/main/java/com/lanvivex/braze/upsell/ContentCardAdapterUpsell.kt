/*
 * Feeds a RecyclerView from a list of Braze content cards but shows only one upsell card at a
 * time, handing view creation and binding to a supplied binding handler. replaceCards keeps only
 * cards from the upsell container and orders them by a "card_priority" extra and creation time. It
 * rotates through them using a list of already-shown ids and a timestamp kept in Preferences,
 * writes the chosen card's fields to Preferences, then diffs the old list against the new one.
 * Attach and detach callbacks log impressions and mark cards read only for positions the layout
 * manager reports as visible, with impressions deduplicated through a shared id set.
 */
package com.lanvivex.braze.upsell

import android.content.Context
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.models.cards.Card
import com.braze.support.BrazeLogger.Priority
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

/** Class to supply the Content Card views with data to display.  */
class ContentCardAdapterUpsell(
    private val context: Context, private val layoutManager: LinearLayoutManager,
    private val cardData: MutableList<Card>,
    private val contentCardsViewBindingHandler: IContentCardsViewBindingHandler,
    private val container_type: String
) :
    RecyclerView.Adapter<ContentCardViewHolder?>(), ItemTouchHelperAdapter {
    /**
     * Main-looper handler used to post item-change notifications so they run after the current
     * callback returns rather than inside it.
     */
    private val handler: android.os.Handler = android.os.Handler(Looper.getMainLooper())
    /**
     * Ids of cards whose impression this adapter has logged; the set stops a card being logged
     * twice and LinkedHashSet keeps insertion order.
     */
    private var impressedCardIdsInternal: MutableSet<String> = LinkedHashSet()

    init {
        // Stable ids let RecyclerView match holders across updates using getItemId.
        setHasStableIds(true)
    }

    /**
     * The getter returns a snapshot copy of the impressed ids. Assigning replaces the whole set
     * and collapses duplicates, so ids assigned here are not logged again by logImpression.
     */
    var impressedCardIds: List<String>
        get() = impressedCardIdsInternal.toList()
        set(value) {
            impressedCardIdsInternal = value.toMutableSet()
        }

    /**
     * The Int that RecyclerView passes here is the view type from getItemViewType, forwarded to
     * the binding handler under the name index.
     */
    public override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        index: Int
    ): ContentCardViewHolder {
        return contentCardsViewBindingHandler.onCreateViewHolder(
            context,
            cardData,
            viewGroup,
            index
        )
    }

    // Always binds the first card; this adapter shows a single upsell card.
    override fun onBindViewHolder(viewHolder: ContentCardViewHolder, index: Int) {
        contentCardsViewBindingHandler.onBindViewHolder(context, cardData, viewHolder, 0)
    }

    /**
     * Every row gets the view type of the first card, matching onBindViewHolder, which binds only
     * that card.
     */
    override fun getItemViewType(index: Int): Int {
        return contentCardsViewBindingHandler.getItemViewType(context, cardData, 0)
    }

    /**
     * Counts the whole backing list, though after replaceCards it holds at most one card.
     */
    override fun getItemCount(): Int {
        return cardData.size
    }

    /**
     * Out-of-range positions are logged and ignored. Otherwise the card is removed, flagged
     * dismissed and announced to RecyclerView as removed, and the manager's action listener is
     * told of the dismissal if one is registered.
     */
    override fun onItemDismiss(adapterPosition: Int) {
        if (isInvalidIndex(adapterPosition)) {
            brazelog {
                "Cannot dismiss card at index: " + adapterPosition + " in cards list " +
                        "of size: " + cardData.size
            }
            return
        }
        val dismissedCard = cardData.removeAt(adapterPosition)
        dismissedCard.isDismissed = true
        notifyItemRemoved(adapterPosition)
        val contentCardsActionListener =
            BrazeContentCardsManager.instance.contentCardsActionListener
        contentCardsActionListener?.onContentCardDismissed(context, dismissedCard)
    }

    /**
     * Returns false for an empty list or an out-of-range position, otherwise the card's own
     * user-dismissable flag.
     */
    override fun isItemDismissable(adapterPosition: Int): Boolean {
        return if (cardData.isEmpty() || isInvalidIndex(adapterPosition)) {
            false
        } else cardData[adapterPosition].isDismissibleByUser
    }

    /**
     * Logs an impression only when the holder has a bound position that isAdapterPositionOnScreen
     * accepts; a view attached outside that range is skipped, and a later attach can log it.
     */
    override fun onViewAttachedToWindow(holder: ContentCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (cardData.isEmpty()) {
            return
        }
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION || !isAdapterPositionOnScreen(
                adapterPosition
            )
        ) {
            brazelog(priority = Priority.V) {
                "The card at position " + adapterPosition +
                        " isn't on screen or does not have a valid adapter position. Not logging impression."
            }
            return
        }
        val card = getCardAtIndex(adapterPosition)
        logImpression(card)
    }

    /**
     * Marks a card read as it leaves the window, but only if its position still counts as visible;
     * an already highlighted card returns early, so no redundant change notification is sent.
     */
    override fun onViewDetachedFromWindow(holder: ContentCardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (cardData.isEmpty()) {
            return
        }
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == RecyclerView.NO_POSITION || !isAdapterPositionOnScreen(
                adapterPosition
            )
        ) {
            brazelog(priority = Priority.V) {
                "The card at position " + adapterPosition +
                        " isn't on screen or does not have a valid adapter position. Not marking as read."
            }
            return
        }
        val card = getCardAtIndex(adapterPosition)
        if (card == null || card.isIndicatorHighlighted) {
            // Card is already read
            return
        }
        card.isIndicatorHighlighted = true
        // Posted rather than called directly so the change notification runs outside the detach
        // callback.
        handler.post { notifyItemChanged(adapterPosition) }
    }

    /**
     * Stable id taken from the String hash of the card id, widened to Long; a missing card or a
     * null id yields 0.
     */
    override fun getItemId(position: Int): Long {
        val card = getCardAtIndex(position)
        if (card == null) {
            return 0
        }
        val id: String? = card.id
        if (id == null) {
            return 0
        }
        return id.hashCode().toLong()
    }

    /**
     * Thread-safe method for replacing the current set of card data.
     */
    @Synchronized
    fun replaceCards(newContentCardData: List<Card>) {
        // The old contents are copied before the clear, so the diff below compares them with the
        // list the adapter finally holds.
        val oldCardData = cardData.toList()
        // The field is emptied first; every path below either adds the one selected card or leaves
        // it empty, so afterwards it holds at most one card.
        cardData.clear()
        // Any exception inside, including the index access on an empty filtered list, ends in the
        // catch, which stores false under "BrazeUpsell".
        try {
            // This local cardData shadows the field, which inside the try is reached only as
            // this.cardData. The Any?.equals call returns false for a missing extra, so cards
            // without the key are dropped.
            val cardData = newContentCardData.filter { it.extras["container_type"].equals("upsell") }
            // Given the filter above, this value is "upsell" whenever the filtered list is
            // non-empty.
            val containerType = cardData[0].extras["container_type"] as String?
            if (containerType != null) {
                if (containerType.contains("upsell")
                ) {  //has upsell card

                    // Ascending by creation time; used only when no priority-zero card exists.
                    val sortedCardData = cardData.sortedBy { it.created }

                    // JSON array of the ids already shown, in the order they were shown; blank
                    // means nothing has been shown yet.
                    var jsonCCIdArray: String? =
                        Preferences.getInstance(context).getFromPrefs("BrazeUpSellCCID", "")
                    Log.e("Content Card BrazeUpSellCCID jsonCCIdArray", jsonCCIdArray)
                    var jsonArrayList: ArrayList<String> = ArrayList<String>()
                    if (!jsonCCIdArray.isNullOrBlank()) {
                        jsonArrayList =
                            Gson().fromJson(jsonCCIdArray, ArrayList::class.java) as ArrayList<String>
                    }

                    // Keeps cards whose "card_priority" is set and equal to zero
                    val priorityCardList = cardData.filter {
                        // The extra must be a String: non-string values fail the as? cast, and the
                        // card is left out.
                        var priority  = it.extras["card_priority"] as? String
                        priority!= null && priority.isNotBlank() && it.extras["card_priority"].toString().toIntOrNull() == 0
                    }

                  // Priority-zero cards, newest first.
                  var x =  priorityCardList.sortedByDescending {  it.created }

                    var finalListByCardPriority:List<Card>
                    if(x.isNullOrEmpty()){
                        Log.e("Content Card BrazeUpSellCCID priorityCCList", "List is Empty ")
                        // Without priority-zero cards, cards are ordered by the priority extra
                        // read as a Long, ties newest first. A missing or non-numeric extra falls
                        // back to the card's created value as its key. Example: priorities "1" and
                        // "2" put the "1" card first.
                        finalListByCardPriority = sortedCardData.sortedWith(compareBy<Card> { card ->
                            val priority = card.extras["card_priority"] as? String
                            priority?.toLongOrNull() ?: card.created  // fallback if missing
                        }
                            .thenByDescending { card -> card.created })
                    }else{
                        // When priority-zero cards exist, only they take part in the rotation.
                        finalListByCardPriority = x
                    }

                    finalListByCardPriority.forEach {
                        Log.e("Content Card BrazeUpSellCCID Priority and Time",it.extras["card_priority"] as? String +"  "+ it.created+" ")

                    }



                    jsonArrayList.forEach { tmp ->  Log.e("Content Card BrazeUpSellCCID Already Showed",  tmp) }
                    // The configured rotation time is in minutes; e.g. 30 becomes 30 * 1000 * 60 =
                    // 1,800,000 ms.
                    val frequencyIntervalTime: Long =
                        ManuUtils.getAppConfig().appConfigResponse.brazeCardRotationTime.toLong() * 1000 * 60
                    var selected :Int? = null
                    // Walks the ordered cards expecting the shown list to match them position by
                    // position. The first card whose id is not at its own index in the shown list
                    // is picked next. A matching card that was the last one shown is picked again
                    // while the saved time is within the interval. Example: order [A,B,C], shown
                    // [A], 30-minute interval: after 10 minutes A is picked again; after 40
                    // minutes A is passed over and B, absent from the list, is picked.
                    for ((index, card) in finalListByCardPriority.withIndex()) {
                        Log.e("Content Card BrazeUpSellCCID Extras",  card.extras.toString())

                        if (jsonArrayList.indexOf(card.id) != index) {
                            Log.e("Content Card BrazeUpSellCCID Index", "New Index Found")

                            // A mismatch at index 0 means the shown list does not follow the
                            // current order, so it is reset and rotation restarts at the first
                            // card.
                            if (index == 0) { //clear if it reaches first one
                                jsonArrayList.clear()
                            }

                            selected = index

                            break

                        }

                        // Saved time is epoch milliseconds, written when a new id is appended;
                        // empty means none was saved.
                        val getTotalTime: String = Preferences.getInstance(context).getFromPrefs("BrazeUpSellCCIDTime", "")
                        if (getTotalTime.isNotEmpty() && jsonArrayList.isNotEmpty() && jsonArrayList[jsonArrayList.size - 1] == card.id) {
                            val timeDiff: Long =
                                System.currentTimeMillis() - getTotalTime.toLong()
                            if (timeDiff <= frequencyIntervalTime) {
                                selected = index
                                break
                            }

                        }

                    }
                    // Reached when every card matched its position and none was still within the
                    // interval, e.g. shown [A,B,C] for order [A,B,C] once the interval expires;
                    // the cycle restarts at index 0 with an empty shown list.
                    if (selected == null) {
                        Log.e("Content Card BrazeUpSellCCID Default", "No Index Condition Found")

                        selected = 0
                        jsonArrayList.clear()


                    }

                    val selectedCard = finalListByCardPriority[selected]

                    // The timestamp is saved only when an id is newly appended, so picking the
                    // current card again does not extend its interval.
                    if (!jsonArrayList.contains(selectedCard.id)){
                        jsonArrayList.add(selectedCard.id)
                        Preferences.getInstance(context).saveToPrefs(
                            "BrazeUpSellCCIDTime",
                            System.currentTimeMillis().toString()
                        )
                    }
                    Log.e("Content Card BrazeUpSellCCID Priority", " Priority " + selectedCard.id + " Index " + selected)


                    // The field was cleared above, so the selected card becomes its only entry.
                    this.cardData.add(0, selectedCard)
                    notifyItemChanged(0)



                if (this.cardData.size > 0) {


                    LoggerUtils.d("BrazeCardUpsell", "Call3")
                    // Persists the updated shown list so the next replaceCards call continues the
                    // rotation from it.
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeUpSellCCID",
                        Gson().toJson(jsonArrayList)
                    )

                    // The selected card's serialized fields and extras are copied into separate
                    // preference keys, read from the card now at index 0.
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeImageUrl",
                        this.cardData[0].forJsonPut()["i"].toString()
                    )
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeDeepLinkUrl",
                        this.cardData[0].forJsonPut()["u"].toString()
                    )
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeTitle",
                        this.cardData[0].forJsonPut()["tt"].toString()
                    )
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeDescription",
                        this.cardData[0].forJsonPut()["ds"].toString()
                    )
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeClickText",
                        this.cardData[0].forJsonPut()["dm"].toString()
                    )
                    Preferences.getInstance(context)
                        .saveToPrefs("BrazeUpsellCard", this.cardData[0].toString())
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeUpsellColor",
                        this.cardData[0].extras["background_colour"].toString()
                    )
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeUpsell", true
                    )


                    // always_show counts as true only when its text is "true" in any letter case;
                    // a missing extra stores false.
                    var alwaysShow : Boolean = false;
                    if(this.cardData[0].extras["always_show"] != null)
                    {
                        alwaysShow = (this.cardData[0].extras["always_show"]).toString().toBoolean();
                    }
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeUpsellCCAlwaysTrue",
                        alwaysShow
                    )
                    Preferences.getInstance(context).saveToPrefs(
                        "Brazecard_name",
                        this.cardData[0].extras["card_name"] as String?
                    )

                    Preferences.getInstance(context).saveToPrefs(
                        "Brazecontent_status",
                        this.cardData[0].extras["content_status"] as String?
                    )

                    Preferences.getInstance(context).saveToPrefs(
                        "Brazecreated",
                        this.cardData[0].created.toString()
                    )

                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeCardType",
                        this.cardData[0].extras["container_type"] as String?
                    )

                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeCardPosition",
                        "upsell"
                    )
                    // Logs the selected card's impression immediately; logImpression skips ids
                    // already counted.
                    logImpression(getCardAtIndex(0))

                } else {
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeUpsell", false
                    )
                }

            }else{
                    Preferences.getInstance(context).saveToPrefs(
                        "BrazeUpsell", false
                    )
                }

            }else{
                Preferences.getInstance(context).saveToPrefs(
                    "BrazeUpsell", false
                )
            }
       } catch (e: Exception) {
            Preferences.getInstance(context).saveToPrefs("BrazeUpsell", false) }

        // Diffs the pre-clear copy against the field's final contents; cards with the same id
        // count as unchanged, so picking the same card again produces no update.
        DiffUtil.calculateDiff(CardListDiffCallback(oldCardData, cardData)).dispatchUpdatesTo(this)
    }

    /**
     * Flags every card in the visible range as read and posts one range change; a negative index,
     * meaning no visible items, aborts. Example: visible 2..5 notifies 4 items starting at 2.
     */
    fun markOnScreenCardsAsRead() {
        if (cardData.isEmpty()) {
            brazelog { "Card list is empty. Not marking on-screen cards as read." }
            return
        }
        val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
        if (firstVisibleIndex < 0 || lastVisibleIndex < 0) {
            brazelog {
                "Not marking all on-screen cards as read. Either the first or last index is " +
                        "negative. First visible: $firstVisibleIndex . Last visible: $lastVisibleIndex"
            }
            return
        }
        for (i in firstVisibleIndex..lastVisibleIndex) {
            getCardAtIndex(i)?.isIndicatorHighlighted = true
        }
        handler.post { notifyItemRangeChanged(firstVisibleIndex, lastVisibleIndex - firstVisibleIndex + 1) }
    }

    /**
     * Returns whether the card at the given index is a control card.
     */
    fun isControlCardAtPosition(adapterPosition: Int): Boolean {
        // An out-of-range position gives false through getCardAtIndex returning null.
        val card = getCardAtIndex(adapterPosition)
        return card != null && card.isControl
    }

    /** Returns the card at the given [index].  */
    fun getCardAtIndex(index: Int): Card? {
        // Out-of-range indices are logged and return null instead of throwing.
        if (isInvalidIndex(index)) {
            brazelog {
                "Cannot return card at index: " + index + " in cards list " +
                        "of size: " + cardData.size
            }
            return null
        }
        return cardData[index]
    }

    /** Returns whether the given [adapterPosition] is visible on screen.  */
    fun isAdapterPositionOnScreen(adapterPosition: Int): Boolean {
        // Taking the min and max of the visible and completely-visible bounds widens the range.
        // The completely-visible calls return -1 when no item is fully shown, which min passes
        // through and max ignores. Example: visible 0..2 with nothing fully shown gives the range
        // -1..2.
        val firstVisibleIndex = Math.min(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findFirstCompletelyVisibleItemPosition()
        )
        val lastVisibleIndex = Math.max(
            layoutManager.findLastVisibleItemPosition(),
            layoutManager.findLastCompletelyVisibleItemPosition()
        )
        return firstVisibleIndex <= adapterPosition && adapterPosition <= lastVisibleIndex
    }

    /**
     * A null card does nothing. The impression is sent only once per id held in the set, while the
     * viewed flag is set on every call.
     */
    fun logImpression(card: Card?) {
        card?.let {
            if (impressedCardIdsInternal.contains(it.id)) {
                brazelog(priority = Priority.V) {
                    "Already counted impression for card ${it.id}"
                }
            } else {
                it.logImpression()
                impressedCardIdsInternal.add(it.id)
                brazelog(priority = Priority.V) {
                    "Logged impression for card ${it.id}"
                }
            }
            if (!it.viewed) {
                it.viewed = true
            }
        }
    }

    private fun isInvalidIndex(adapterPosition: Int): Boolean {
        // Valid positions run from 0 to size - 1.
        return adapterPosition < 0 || adapterPosition >= cardData.size
    }

    /**
     * Compares the old and new card lists by id alone, for both identity and contents.
     */
    private class CardListDiffCallback(
        private val oldCards: List<Card>,
        private val newCards: List<Card>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldCards.size
        }

        override fun getNewListSize(): Int {
            return newCards.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return doItemsShareIds(oldItemPosition, newItemPosition)
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rely on the card's ID to determine if the content is the same.
            return doItemsShareIds(oldItemPosition, newItemPosition)
        }

        private fun doItemsShareIds(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldCards[oldItemPosition].id == newCards[newItemPosition].id
        }
    }
    /**
     * Member extension that applies dp margins only to the sides given; a null argument leaves
     * that side unchanged, and views whose layout params are not MarginLayoutParams are left
     * untouched.
     */
    fun View.setMargins(
        leftMarginDp: Int? = null,
        topMarginDp: Int? = null,
        rightMarginDp: Int? = null,
        bottomMarginDp: Int? = null
    ) {

        val layoutParams = this.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            leftMarginDp?.let { layoutParams.leftMargin = dpToPx(it,context) }
            topMarginDp?.let { layoutParams.topMargin = dpToPx(it,context) }
            rightMarginDp?.let { layoutParams.rightMargin = dpToPx(it,context) }
            bottomMarginDp?.let { layoutParams.bottomMargin = dpToPx(it,context) }
            this.requestLayout()
        }
    }

    fun dpToPx(dp: Int, context: Context): Int {
        // Scales by the display density and truncates; e.g. 3 dp at density 1.5 gives 4.5,
        // returned as 4.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

}
