/*
 * Gson model holding a list of items, a ctas block and past seasons, each null when its key is
 * missing.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class Appearances(
    @SerializedName("list")
    val list: List<ListItem>? = null,
    @SerializedName("ctas")
    val ctas: Ctas? = null,
    @SerializedName("pastSeasons")
    val pastSeasons: List<pastSeason>? = null
)
