/*
 * Gson-mapped record of a last subscription's package, subscription id, order id and token; JSON
 * key order_id maps to orderId.
 */
package com.lanvivex.model.unitednow.deviceregistration

import com.google.gson.annotations.SerializedName

data class LastSubscriptionDetails(
   @SerializedName("packageName")
   var packageName:String,
   @SerializedName("subscriptionId")
   var subscriptionId:String,
   @SerializedName("order_id")
   var orderId:String,
   @SerializedName("token")
   var token:String
)
