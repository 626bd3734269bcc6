/*
 * Carries only a titleKey, with no deeplink unlike Primary and Secondary.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName

data class Tertiary(
	@field:SerializedName("titleKey")
	val titleKey: String? = null
)
