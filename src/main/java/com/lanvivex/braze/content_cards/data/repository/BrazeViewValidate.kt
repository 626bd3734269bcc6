/*
 * Reports whether Braze's cached content cards include at least one card whose container_type
 * equals the given type and whose always_show extra reads "true", returning false when the cache
 * is null or empty.
 */
package com.lanvivex.braze.content_cards.data.repository

import com.braze.Braze
import com.braze.models.cards.Card
import com.lanvivex.application.ManUApplication

class BrazeViewValidate {
    companion object {
        fun isValidaForAdd(type: String): Boolean {
            val brazeCards: List<Card>? = Braze.getInstance(ManUApplication.getInstance()).getCachedContentCards()
            if (brazeCards!=null) {
                if (!brazeCards.isEmpty()) {

                    for (card in brazeCards) {
                        // Extract data safely
                        val containerType = card.extras["container_type"] as? String

                        // A missing or non-string always_show counts as false here, whereas
                        // addProductsToList, with its hide preference off, keeps such cards.
                        val alwaysShow = (card.extras["always_show"] as? String)?.toBoolean() ?: false

                        // Apply filters
                        if (containerType == type && alwaysShow==true) {
                            return true
                        }
                    }

                    return false

                } else {
                    return false
                }
            }else
            {return false}
        }
    }
}
