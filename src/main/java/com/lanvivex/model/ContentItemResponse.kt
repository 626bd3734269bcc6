/*
 * Gson maps two top-level JSON keys onto the same wrapper type; each stays null when its key is
 * absent.
 */
package com.lanvivex.model

import com.google.gson.annotations.SerializedName

class ContentItemResponse(
    @SerializedName("LandingScreenItemsResponse") val landingScreenItemsResponse: MuTvHeroContainerItemsResponse? = null,
    @SerializedName("MuTvHeroContainerItemsResponse") val muTvHeroContainerItemsResponse: MuTvHeroContainerItemsResponse? = null
    ) : MUBaseObject() {

}
