/*
 * Groups the Appearances and DailyStreaks sections; either stays null when absent.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class MileStone(
	@field:SerializedName("appearancez")
	val appearancez: Appearances? = null,

	@field:SerializedName("dailyStreaks")
	val dailyStreaks: DailyStreaks? = null
)
