/*
 * Same shape as Primary: an optional deeplink and titleKey.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class Secondary(
	@field:SerializedName("deeplink")
	val deeplink: String? = null,

	@field:SerializedName("titleKey")
	val titleKey: String? = null
)
