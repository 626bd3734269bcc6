/*
 * Gson model grouping primary, secondary and tertiary entries, and any missing key leaves its
 * field null.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class Ctas(
    @SerializedName("secondary")
    val secondary: Secondary? = null,
    @SerializedName("tertiary")
    val tertiary: Tertiary? = null,
    @SerializedName("primary")
    val primary: Primary? = null
)
