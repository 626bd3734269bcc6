package com.lanvivex.ui.webview

import com.google.gson.annotations.SerializedName

/**
 * One entry of the "currency.json" asset read by the shop menu: an ISO currency code and the
 * symbol shown beside the country in the country switcher.
 */
data class Currency(
    @SerializedName("currencyCode")
    var currencyCode: String? = null,
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null
)
