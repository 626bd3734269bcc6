package com.lanvivex.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The milestone points of one past season: the season id and its list of counts and points.
 */
data class pastSeason(
	@field:SerializedName("season")
	val season: String? = null,

	@field:SerializedName("list")
	val list: List<ListItem>? = null
) : Serializable
