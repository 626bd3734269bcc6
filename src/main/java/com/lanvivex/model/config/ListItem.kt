/*
 * Config list entry filled by Gson; Serializable so it can go through Java serialization.
 */
package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so an absent notificationType stays -1.
 */
data class ListItem(
	@field:SerializedName("messageKey")
	val messageKey: String? = null,

	@field:SerializedName("count")
	val count: Int? = null,

	@field:SerializedName("notificationType")
	val notificationType: Int = -1,

	@field:SerializedName("titleKey")
	val titleKey: String? = null,

	@field:SerializedName("points")
	val points: Int? = null
) : Serializable
