/*
 * Has the same list, ctas and pastSeasons shape as Appearances, parsed by Gson with null defaults.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class DailyStreaks(
    @SerializedName("list")
    val list: List<ListItem>? = null,
    @SerializedName("ctas")
    val ctas: Ctas? = null,
    @SerializedName("pastSeasons")
    val pastSeasons: List<pastSeason>? = null
)
