/*
 * Holds the text of a shop error page (headline, subheading, main button title and retry text),
 * mapped by Gson to the JSON keys shown, each null until set.
 */
package com.lanvivex.ui.shop

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorPageStore {
    @SerializedName("headline")
    @Expose
    var headline:String? = null
    @SerializedName("subHeadline")
    @Expose
    var subHeadline:String? = null
    @SerializedName("primaryCtaTitle")
    @Expose
    var primaryCtaTitle:String? = null
    @SerializedName("retry")
    @Expose
    var shopRetry:String? = null


}
