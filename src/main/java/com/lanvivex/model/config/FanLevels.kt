/*
 * Describes a level number with its min and max values, and missing keys default to 0.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class FanLevels(
    @SerializedName("min")
    val min: Int? = 0,
    @SerializedName("max")
    val max: Int? = 0,
    @SerializedName("level")
    val level: Int? = 0
)
