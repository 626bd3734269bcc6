/*
 * Builds a list of Reward objects from the Braze content cards held on the device. Both suspend
 * entry points run on the IO dispatcher: they read the cached cards, keep only those whose extras
 * mark container_type as rewards, sort them newest first and pass them to rewardBrazeCard. That
 * method reads each card's values into the class's mutable fields, putting the string "null"
 * wherever a value is absent or unusable, and then copies the fields into a Reward appended to the
 * shared productList. The list lives as long as the instance, so callers see whatever earlier
 * calls have added.
 */
package com.lanvivex.rewards.data.datasource

import com.braze.Braze
import com.braze.models.cards.Card
import com.lanvivex.application.ManUApplication
import com.lanvivex.rewards.data.model.Reward
import com.lanvivex.utilities.LoggerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException

class RewardDataStorage {
    /**
     * These fields hold only the card currently being mapped; rewardBrazeCard overwrites every one
     * of them for each card before building its Reward, so after a run they hold the last card's
     * values.
     */
    var title:String = ""
    var background_colour: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var deeplinkUrl: String = ""
    var deeplinkTitle: String = ""
    var link2_url: String = ""
    var link2_text: String = ""
    var link2_Code: String =""
    var expiresTime: Long = 0
    var title_style: String =""
    var message_style: String = ""
    var title_highlight: String = ""
    var message_highlight: String = ""
    var cretedTime: String = ""
    var card_name: String = ""
    var content_status: String = ""
    /**
     * Shared result list, returned directly by both loaders; only refershProductsToList clears it.
     */
    val productList = arrayListOf<Reward>()

    /**
     * Appends to productList without clearing it first, so calling this twice on the same instance
     * lists the same cards twice.
     */
    suspend fun addProductsToList(): List<Reward> {
        withContext(Dispatchers.IO) {
            // A null result from the cache leaves brazecard empty, so nothing is added and the
            // list comes back unchanged.
            val braze = Braze.getInstance(ManUApplication.getInstance()).getCachedContentCards()
            var brazecard: List<Card> = arrayListOf()
            try {
               if (braze != null) {
                   // The comparison is against the raw extras value, so a card without a
                   // container_type entry is dropped.
                   brazecard = braze.filter {
                       it.extras["container_type"] == "rewards" }
               }
               // Sorting by created descending puts the newest card first; cards 300 and 100 in
               // that order stay 300, 100, whatever order the cache returned them in.
               val sortedCards = brazecard.sortedByDescending { c -> c.created }.toCollection(ArrayList())
               // The empty catch also covers the JSONException declared by rewardBrazeCard, so a
               // failure partway through keeps the rewards added before it and returns them
               // without any error.
               rewardBrazeCard(sortedCards)
           }catch (e: Exception) {}
        }
        return productList
    }
    suspend fun refershProductsToList():List<Reward> {
        withContext(Dispatchers.IO){
            // Clearing first makes this loader return only the cards read in this call, unlike
            // addProductsToList.
            productList.clear()
            // The refresh requests are issued before the cache is read in the same block.
            Braze.getInstance(ManUApplication.getInstance()).requestContentCardsRefresh()
            Braze.getInstance(ManUApplication.getInstance()).requestFeedRefreshFromCache()
            val braze = Braze.getInstance(ManUApplication.getInstance()).getCachedContentCards()
            var brazecard: List<Card> = arrayListOf()
            try {
                if (braze != null) {
                    brazecard = braze.filter {
                        it.extras["container_type"] == "rewards" }
                }
                val sortedCards = brazecard.sortedByDescending { c -> c.created }.toCollection(ArrayList())
                rewardBrazeCard(sortedCards)
            }catch (e: Exception) {}        }
        return productList
    }
    /**
     * Any getString call below can throw here; both callers absorb that in their catch blocks.
     */
    @Throws(JSONException::class)
    fun rewardBrazeCard(brazeRewardList: List<Card>) {
        if(brazeRewardList.isNotEmpty()) {
            for ( i in brazeRewardList.indices){
                val card = brazeRewardList[i]
                LoggerUtils.d("FeatureAlertImage1", "..Call34->${card}")
                // Each check calls forJsonPut again to get the card's JSON form. The key must
                // exist and must not hold the literal text "null", otherwise the title becomes
                // "null".
                if (card.forJsonPut().has("tt") && card.forJsonPut()
                        .getString("tt") != "null"
                ) {
                    // A blank value such as "   " passes isNotEmpty but fails isNotBlank, so the
                    // title becomes "null".
                    if (card.forJsonPut().getString("tt")
                            .isNotEmpty() && card.forJsonPut().getString(
                            "tt"
                        ).isNotBlank()
                    ) {
                        title = card.forJsonPut().getString("tt")
                    } else {
                        title = "null"
                    }
                } else {
                    title = "null"
                }

                // Uses the same rules as the title, so a missing, literal "null" or blank value
                // all give "null".
                if (card.forJsonPut().has("ds") && card.forJsonPut()
                        .getString("ds") != "null"
                ) {
                    if (card.forJsonPut().getString("ds")
                            .isNotEmpty() && card.forJsonPut().getString(
                            "ds"
                        ).isNotBlank()
                    ) {
                        description = card.forJsonPut().getString("ds")
                    } else {
                        description = "null"
                    }
                } else {
                    description = "null"
                }
                // Unlike tt and ds, there is no check for the literal text "null" here, but such a
                // value still ends up as "null" because it is copied unchanged.
                if (card.forJsonPut().has("i")) {
                    if (card.forJsonPut().getString("i")
                            .isNotEmpty() && card.forJsonPut().getString(
                            "i"
                        ).isNotBlank()
                    ) {
                        imageUrl = card.forJsonPut().getString("i")
                    } else {
                        imageUrl = "null"
                    }
                } else {
                    imageUrl = "null"
                }
                if (card.forJsonPut().has("u")) {
                    if (card.forJsonPut().getString("u")
                            .isNotEmpty() && card.forJsonPut().getString(
                            "u"
                        ).isNotBlank()
                    ) {
                        deeplinkUrl = card.forJsonPut().getString("u")
                    } else {
                        deeplinkUrl = "null"
                    }
                } else {
                    deeplinkUrl = "null"
                }
                if (card.forJsonPut().has("dm")) {
                    if (card.forJsonPut().getString("dm")
                            .isNotEmpty() && card.forJsonPut().getString(
                            "dm"
                        ).isNotBlank()
                    ) {
                        deeplinkTitle = card.forJsonPut().getString("dm")
                    } else {
                        deeplinkTitle = "null"
                    }
                } else {
                    deeplinkTitle = "null"
                }
                // The as? String test turns a non-string extra into "null", and only an empty
                // string is rejected. A value of " " is kept, unlike the blank check on the JSON
                // fields.
                if (card.extras.isNotEmpty() && card.extras["link2_code"] as? String != null && (card.extras["link2_code"] as String).isNotEmpty()) {
                    link2_Code = card.extras["link2_code"].toString()
                } else {
                    link2_Code = "null"
                }
                if (card.extras.isNotEmpty() && card.extras["link2_text"] as? String != null && (card.extras["link2_text"] as String).isNotEmpty()) {
                    link2_text = card.extras["link2_text"].toString()
                } else {
                    link2_text = "null"
                }
                if (card.extras.isNotEmpty() && card.extras["link2_url"] as? String != null && (card.extras["link2_url"] as String).isNotEmpty()) {
                    link2_url = card.extras["link2_url"].toString()
                } else {
                    link2_url = "null"
                }

                // Copied without any check, so the Reward carries whatever expiry value the card
                // has.
                val expiryTime = card.expiresAt
                expiresTime = expiryTime

                if (card.extras.isNotEmpty() && card.extras["background_colour"] as? String != null && (card.extras["background_colour"] as String).isNotEmpty()) {
                    background_colour = card.extras["background_colour"].toString()
                }
                else {
                    background_colour ="null"
                }

                if (card.extras.isNotEmpty() && card.extras["title_style"] as? String != null && (card.extras["title_style"] as String).isNotEmpty()) {
                    title_style = card.extras["title_style"].toString()
                }
                else {
                    title_style ="null"
                }
                if (card.extras.isNotEmpty() && card.extras["message_style"] as? String != null && (card.extras["message_style"] as String).isNotEmpty()) {
                    message_style = card.extras["message_style"].toString()
                }
                else {
                    message_style ="null"
                }
                if (card.extras.isNotEmpty() && card.extras["title_highlight"] as? String != null && (card.extras["title_highlight"] as String).isNotEmpty()) {
                    title_highlight = card.extras["title_highlight"].toString()
                }
                else {
                    title_highlight ="null"
                }
                if (card.extras.isNotEmpty() && card.extras["message_highlight"] as? String != null && (card.extras["message_highlight"] as String).isNotEmpty()) {
                    message_highlight = card.extras["message_highlight"].toString()

                }
                else {
                    message_highlight ="null"
                }
                // Stored as text because the Reward field for it is a String.
                val createdTime = card.created
                cretedTime = createdTime.toString()

                if (card.extras.isNotEmpty() && card.extras["card_name"] as? String != null && (card.extras["card_name"] as String).isNotEmpty()) {
                    card_name = card.extras["card_name"].toString()

                }
                else {
                    card_name ="null"
                }

                if (card.extras.isNotEmpty() && card.extras["content_status"] as? String != null && (card.extras["content_status"] as String).isNotEmpty()) {
                    content_status = card.extras["content_status"].toString()
                }
                else {
                    content_status ="null"

                }

                LoggerUtils.d("FeatureAlertImage1", "..Call2"+description)

                // Reward takes its arguments by position, so this order has to match its
                // constructor. expiresTime comes before the link2 fields, and the card itself is
                // passed last.
                val productItem = Reward(
                    title, description, imageUrl, deeplinkUrl, deeplinkTitle,
                    expiresTime, link2_url, link2_text, link2_Code, background_colour, title_style, message_style, title_highlight, message_highlight, cretedTime,card_name,content_status,card,
                )
                // The list keeps the sorted order of brazeRewardList, so the newest reward comes
                // first.
                productList.add(productItem)
            }
        }
    }
}
