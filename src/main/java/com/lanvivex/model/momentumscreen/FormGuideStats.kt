/*
 * Holds the form guide for one fixture as Gson fills it from JSON: competition name, both team
 * names, short club names, crest images and each side's match history as a list of strings.
 */
package com.lanvivex.model.momentumscreen

import com.google.gson.annotations.SerializedName

data class FormGuideStats(

        @SerializedName("CompetetionName") var competetionname: String,
        @SerializedName("HomeTeamName") var homeTeamName: String,
        @SerializedName("AwayTeamName") var awayTeamName: String,
        @SerializedName("HomeTeamShortClubName") private var homeTeamshortName: String,
        @SerializedName("AwayTeamShortClubName") private var awayTeamshortName: String,
        @SerializedName("HomeTeamCrestImage") private var homeTeamcrestimage: String,
        @SerializedName("AwayTeamCrestImage") private var awayTeamcrestimage: String,
        @SerializedName("HomeTeamMatchHistory") private var homeTeamMatchList: ArrayList<String>,
        @SerializedName("AwayTeamMatchHistory") private var awayTeamMatchList : ArrayList<String>

) {
    /**
     * The short names, crests and histories are private, so these getters are the only outside
     * access; the list getters return the stored lists themselves, so a caller's edits change this
     * object.
     */
    fun getHomeTeamshortName() = homeTeamshortName
    fun getAwayTeamshortName() = awayTeamshortName
    fun getHomeTeamcrestimage() = homeTeamcrestimage
    fun getAwayTeamcrestimage() = awayTeamcrestimage
    fun getHomeTeamMatchList() = homeTeamMatchList
    fun getAwayTeamMatchList() = awayTeamMatchList
}
