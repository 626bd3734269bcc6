/*
 * Holds three private strings filled by Gson, each from the JSON key annotated above it rather
 * than from its own name.
 */
package com.lanvivex.model.subscription

import com.google.gson.annotations.SerializedName

data class PurchaseHistoryItem(
    @SerializedName("productId")
    private val originalOrderId: String,
    @SerializedName("paymentState")
    private val productId: String,
    @SerializedName("purchaseType")
    private val subscriptionEndDate: String
)
