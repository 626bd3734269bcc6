/*
 * One access-rule document from Gson, mapping suffixed JSON keys such as registered_t and itemid_s
 * to plain property names.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class MarketAccessDoc(
    @SerializedName("registered_t")
    val registered: String,
    @SerializedName("free_t")
    val free: String,
    @SerializedName("subscription_t")
    val subscription: String,
    @SerializedName("contenttype_t")
    val contentType: String,
    @SerializedName("itemid_s")
    val itemId: String
)
