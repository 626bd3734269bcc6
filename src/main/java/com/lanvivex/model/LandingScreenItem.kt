/*
 * One entry of the docs array. Gson reads the suffixed JSON keys into the title, id and access
 * fields.
 */
package com.lanvivex.model

import com.google.gson.annotations.SerializedName

data class LandingScreenItem(
    @SerializedName("navtitle_t") var nativeTitle: String? = null,
    @SerializedName("itemid_s") var itemId: String? = null,
    @SerializedName("contentaccess_t") var contentAccess: String? = null
) {}
