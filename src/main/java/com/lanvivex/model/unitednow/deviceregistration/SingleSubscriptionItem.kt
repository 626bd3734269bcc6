/*
 * Gson-mapped record of one subscription item, with every value held as a String; order_id,
 * introductoryPriceCycles and introductoryPriceAmountMicros map to shorter Kotlin names.
 */
package com.lanvivex.model.unitednow.deviceregistration

import com.google.gson.annotations.SerializedName

data class SingleSubscriptionItem(
    @SerializedName("productId")
    var productId:String,
    @SerializedName("purchaseType")
    var purchaseType:String,
    @SerializedName("order_id")
    var orderId:String,
    @SerializedName("paymentState")
    var paymentState:String,
    @SerializedName("introductoryPriceCycles")
    var introCycle:String,
    @SerializedName("introductoryPriceAmountMicros")
    var introPriceMicro:String
)
