/*
 * Turns Braze's cached content cards into AllReward items for one container type.
 * addProductsToList filters the cache by container_type and the always_show extra, orders the
 * survivors by priority, and takes a rotating window of up to five through getRotatedCardWindow,
 * whose start time lives in SharedPreferences. rewardBrazeCard then copies each card's JSON and
 * extras values into the shared fields and appends an AllReward to productList. The scratch fields
 * are overwritten card by card, and productList and limitedList only ever grow, so repeated calls
 * on one instance add to what earlier calls left there.
 */
package com.lanvivex.braze.content_cards.data.repository

import android.content.Context
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.content_cards.modal.AllReward
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import org.json.JSONException

class BrazeRewardRepository     {
    /**
     * Output of the class: only rewardBrazeCard adds to it, and addProductsToList returns this
     * same list object.
     */
    val productList = ArrayList<AllReward>()
    /**
     * This and the fields below are per-card scratch values, overwritten for each card in
     * rewardBrazeCard; the text "null" marks a missing or blank value.
     */
    var title = ""
    var background_colour = ""
    var description = ""
    var imageUrl = ""
    var deeplinkUrl = ""
    var deeplinkTitle = ""
    var link2_url = ""
    var link2_text = ""
    var link2_Code = ""
    var expiresTime:Long = 0
    var title_style = ""
    var message_style = ""
    var title_highlight = ""
    var message_highlight = ""
    var cretedTime = ""
    var card_name = ""
    var content_status = ""
    /**
     * Window of cards handed to rewardBrazeCard; it is appended to and never emptied here, so it
     * also still holds cards from earlier calls.
     */
    val limitedList= ArrayList<Card>()
    var priorityCCList: List<Card> = mutableListOf()
    /**
     * SharedPreferences file that holds the rotation start time; getRotatedCardWindow overwrites
     * it for the three known types, and any other type reuses the last value set on this instance.
     */
    var CardRotationPrefs: String ="CardRotationPrefsUnitedNow"

    /**
     * Builds rewards for one container type from the local Braze cache. If the cache is null, or
     * if anything throws inside the try, productList comes back without new items.
     */
    fun addProductsToList(type: String, context: Context): ArrayList<AllReward> {
        val contentCardsSubscriber = IEventSubscriber<ContentCardsUpdatedEvent> {
            event: ContentCardsUpdatedEvent->
           event.allCards
       }
        Braze.getInstance(ManUApplication.getInstance()).subscribeToContentCardsUpdates(contentCardsSubscriber)
        try {
            val brazeCards: List<Card>? = Braze.getInstance(ManUApplication.getInstance()).getCachedContentCards()
            if (brazeCards!=null) {
                val preferences = Preferences.getInstance(context)

                // Step 1: Filter based on type and always_show logic
                val filteredStream = if (preferences.getFromPrefs("hidebrazefromapp_b", false)) {
                    // When pref is TRUE → show only always_show == true
                    brazeCards.filter {
                        val extras = it.extras

                        val containerType = extras["container_type"] as? String

                        // With the hide preference on, always_show must be present and read "true"
                        // ignoring case; a missing extra or any other text drops the card.
                        containerType == type &&
                                (extras["always_show"] as? String)?.toBoolean() == true
                    }
                } else {
                    // When pref is FALSE → show cards where always_show is null or "true"
                    brazeCards.filter {
                        val extras = it.extras
                        val containerType = extras["container_type"] as? String
                        val alwaysShow = extras["always_show"] as? String
                        // With the preference off, a missing always_show keeps the card, while
                        // "false" or any other text drops it.
                        containerType == type && (alwaysShow == null || alwaysShow.toBoolean())
                    }
                }

                // Filter only priority = 0 and sort by created (latest first)
                var priorityCardsList = filteredStream
                    .filter { it.extras["card_priority"]?.toString()?.isNotBlank() == true && it.extras["card_priority"].toString().toIntOrNull()==0 }  // PRIORITY 0 group
                    .sortedByDescending { it.created }

// If priority0 empty, sort by priority (or created when missing), then newest first
                    priorityCardsList= if(priorityCardsList.isEmpty()) {
                        // With no priority-0 cards, the sort key is the numeric card_priority, or
                        // the created time when the key is absent or not a number. Ties put the
                        // newest card first.
                        // Example: priorities "2" and "1" order the "1" card first.
                        filteredStream.sortedWith(
                            compareBy<Card> {
                                // created is a timestamp, so it is usually far larger than small
                                // priority numbers; cards without a numeric priority therefore
                                // tend to sort after numbered ones.
                                val p = it.extras["card_priority"] as String?
                                p?.toLongOrNull() ?: it.created
                            }.thenByDescending { it.created }
                        )
                    }else{
                        // Once at least one priority-0 card exists, only the priority-0 cards go
                        // forward and every other card is dropped.
                        priorityCardsList
                    }

                // ---------- APPLY TIME-BASED ROTATION (INTERVAL FROM APP CONFIG) ----------
                priorityCardsList =getRotatedCardWindow(
                    context,
                    priorityCardsList,
                    ManuUtils.getAppConfig().appConfigResponse.brazeCardRotationTime.toLong()*1000*60,
                    5,
                    type
                )

                // The rotated window already holds at most five cards, so this copies all of it.
                // The rotation interval passed above is the config value in minutes times 60,000,
                // e.g. 3 becomes 180000 ms.
                val n = Math.min(5, priorityCardsList.size)
                for (i in 0 until n) {
                    limitedList.add(priorityCardsList[i])
                }

                // Every card in limitedList is converted here, including any left over from an
                // earlier call on this instance.
                rewardBrazeCard(limitedList, context)
            }


        }catch (ex: Exception)
        {LoggerUtils.d("BrazeException","..."+ex.message)}
        // This runs after the try/catch, so the subscription added above is removed even when
        // processing threw.
        Braze.getInstance(ManUApplication.getInstance()).removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent::class.java)
        return productList;
    }

    /**
     * For each card, reads the JSON keys tt, ds, i, u and dm, then string extras, and builds one
     * AllReward per card. Each text value ends up either as the card's text or as "null".
     */
    @Throws(JSONException::class)
    fun rewardBrazeCard(brazeRewardList: List<Card>, context: Context) {
        var allReward: AllReward? = null
        if (brazeRewardList.size > 0) {
            for (i in 0 until brazeRewardList.size) {
                // Examples: tt "Win" gives "Win"; tt "   " (blank) or a JSON null, which getString
                // returns as "null", gives "null".
                if (brazeRewardList[i].forJsonPut().has("tt")&&brazeRewardList[i].forJsonPut().getString("tt")!="null") {
                    if ((brazeRewardList[i].forJsonPut().getString("tt")).isNotEmpty()) {
                        title = if(brazeRewardList[i].forJsonPut().getString("tt").isNotBlank()) {
                            brazeRewardList[i].forJsonPut().getString("tt")
                        }
                        else{
                            "null"
                        }
                    }else
                    {
                        title = "null"
                    }
                }else
                {
                    title = "null"
                }

                if (brazeRewardList[i].forJsonPut().has("ds")&&brazeRewardList[i].forJsonPut().getString("ds")!="null") {
                    if ((brazeRewardList[i].forJsonPut().getString("ds")).isNotEmpty()) {
                        description = if(brazeRewardList[i].forJsonPut().getString("ds").isNotBlank()) {
                            brazeRewardList[i].forJsonPut().getString("ds")
                        }
                        else{
                            "null"
                        }
                    }else
                    {
                        description = "null"
                    }
                }
                else
                {
                    description = "null"
                }
                // Unlike tt and ds, these keys skip the "null" text check, but that text passes
                // the blank checks and is stored as "null", so the result is the same.
                if (brazeRewardList[i].forJsonPut().has("i")) {
                    if ((brazeRewardList[i].forJsonPut().getString("i")).isNotEmpty()) {
                        imageUrl = if(brazeRewardList[i].forJsonPut().getString("i").isNotBlank()) {
                            brazeRewardList[i].forJsonPut().getString("i")
                        }
                        else{
                            "null"
                        }
                    }else
                    {
                        imageUrl = "null"
                    }
                }
                else
                {
                    imageUrl = "null"
                }
                if (brazeRewardList[i].forJsonPut().has("u")) {
                    if ((brazeRewardList[i].forJsonPut().getString("u")).isNotEmpty()) {
                        deeplinkUrl = if(brazeRewardList[i].forJsonPut().getString("u").isNotBlank()) {
                            brazeRewardList[i].forJsonPut().getString("u")
                        }
                        else{
                            "null"
                        }
                    }else
                    {
                        deeplinkUrl = "null"
                    }
                }
                else
                {
                    deeplinkUrl = "null"
                }
                if (brazeRewardList[i].forJsonPut().has("dm")) {
                    if ((brazeRewardList[i].forJsonPut().getString("dm")).isNotEmpty()) {
                        deeplinkTitle = if(brazeRewardList[i].forJsonPut().getString("dm").isNotBlank()) {
                            brazeRewardList[i].forJsonPut().getString("dm")
                        }
                        else{
                            "null"
                        }
                    }else
                    {
                        deeplinkTitle = "null"
                    }
                }
                else
                {
                    deeplinkTitle = "null"
                }
                // A missing or empty extra becomes "null"; a non-empty extra is copied as is.
                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["link2_code"].isNullOrEmpty()) {
                    link2_Code = brazeRewardList.get(i).extras.get("link2_code").toString()
                }else
                {
                    link2_Code = "null"
                }
                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["link2_text"].isNullOrEmpty()) {
                    link2_text = brazeRewardList.get(i).extras.get("link2_text").toString()
                }else
                {
                    link2_text = "null"
                }
                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["link2_url"].isNullOrEmpty()) {
                    link2_url = brazeRewardList.get(i).extras.get("link2_url").toString()
                }else
                {
                    link2_url = "null"
                }

                // expiresAt is copied unchanged, and created is stored below as its decimal
                // string.
                expiresTime = (brazeRewardList[i].expiresAt)


                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["background_colour"].isNullOrEmpty()) {
                    background_colour = brazeRewardList.get(i).extras.get("background_colour").toString()
                }else
                {
                    background_colour = "null"
                }
                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["title_style"].isNullOrEmpty()) {
                    title_style = brazeRewardList.get(i).extras.get("title_style").toString()
                }else
                {
                    title_style = "null"
                }
                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["message_style"].isNullOrEmpty()) {
                    message_style = brazeRewardList.get(i).extras.get("message_style").toString()
                }else
                {
                    message_style = "null"
                }
                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["title_highlight"].isNullOrEmpty()) {
                    title_highlight = brazeRewardList.get(i).extras.get("title_highlight").toString()
                }else
                {
                    title_highlight = "null"
                }
                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["message_highlight"].isNullOrEmpty()) {
                    message_highlight = brazeRewardList.get(i).extras.get("message_highlight").toString()
                }else
                {
                    message_highlight = "null"
                }
                cretedTime = (brazeRewardList[i].created).toString()

                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["card_name"].isNullOrEmpty()) {
                    card_name = brazeRewardList.get(i).extras.get("card_name").toString()
                }else
                {
                    card_name = "null"
                }
                if (brazeRewardList[i].extras.isNotEmpty()&&!brazeRewardList[i].extras["content_status"].isNullOrEmpty()) {
                    content_status = brazeRewardList.get(i).extras.get("content_status").toString()
                }else
                {
                    content_status = "null"
                }

                // The arguments are positional, so their order must match the AllReward
                // constructor; the source Card is passed last.
                allReward = AllReward(
                    title.toString(),
                    description.toString(),
                    imageUrl.toString(),
                    deeplinkUrl.toString(),
                    deeplinkTitle.toString(),
                    expiresTime.toLong(),
                    link2_url.toString(),
                    link2_text.toString(),
                    link2_Code.toString(),
                    background_colour.toString(),
                    title_style.toString(),
                    message_style.toString(),
                    title_highlight.toString(),
                    message_highlight.toString(),
                    cretedTime.toString(),
                    card_name.toString(),
                    content_status.toString(),
                    brazeRewardList.get(i) as Card
                );
                productList.add(allReward)
            }
        }
    }




    /**
     * Returns up to windowSize cards from sortedCardList, starting at an offset that advances by
     * one for each rotationIntervalMillis that has passed since a stored start time, and wrapping
     * around the list.
     */
    fun getRotatedCardWindow(
        context: Context,
        sortedCardList: List<Card>,
        rotationIntervalMillis: Long = 5 * 60 * 1000L,
        windowSize: Int = 5,
        type: String
    ): List<Card> {
        if (sortedCardList.isEmpty()) return emptyList()
        val total = sortedCardList.size
        val n = Math.min(windowSize, total)
        // Each of the three known container types keeps its own start time, so each rotates on its
        // own.
        if (type.equals("united-now-2nd-card")){
            CardRotationPrefs ="CardRotationPrefsUnitedNow"
        }
        else if (type.equals("mutv-after-1st-card")){
            CardRotationPrefs ="CardRotationPrefsMUTV"
        }
        else if (type.equals("myunited-above-pred")){
            CardRotationPrefs ="CardRotationPrefsMyUnited"
        }


        val prefs = context.getSharedPreferences(CardRotationPrefs, Context.MODE_PRIVATE)

        // -1 means no start time has been stored yet. The first call stores the current time, and
        // it is never reset here, so the rotation continues across app restarts.
        var startTime = prefs.getLong("startTime", -1)
        if (startTime == -1L) {
            startTime = System.currentTimeMillis()
            prefs.edit().putLong("startTime", startTime).apply()
        }

        // Example: an interval of 180000 with 400000 elapsed gives 2 whole intervals; with 7 cards
        // the index is 2, so the window is cards 2 to 6. An index of 5 gives 5, 6, 0, 1, 2. An
        // interval of 0 makes the division throw ArithmeticException, which addProductsToList
        // catches.
        val elapsed = System.currentTimeMillis() - startTime

        // rotation index
        val index = ((elapsed / rotationIntervalMillis) % total).toInt()

        // Return next n cards (circular)
        return List(n) { i ->
            sortedCardList[(index + i) % total]
        }
    }




}
