/*
 * Parcelable record for one essentials item, filled by Gson: SerializedName maps the capitalized
 * JSON keys to a call-to-action URL, headline and two images.
 */
package com.lanvivex.ui.fragment.myunited.unitedEssential

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.commondata.ImageDetailsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class EssentailsModelItem(

	@SerializedName("Ctaurl")
	var ctaUrl: String?,

	@SerializedName("Headline")
	var headLine: String?,

	@SerializedName("Image")
	var Image: ImageDetailsItem?,

	@SerializedName("AdditionalImage")
	val additionalImage: ImageDetailsItem?
): Parcelable
