/*
 * Optional deeplink and titleKey pair for a primary entry, read by Gson.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class Primary(
	@field:SerializedName("deeplink")
	val deeplink: String? = null,

	@field:SerializedName("titleKey")
	val titleKey: String? = null
)
