package com.lanvivex.model.momentumscreen

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation keys, not property names, so renaming a property keeps parsing
 * intact, while any key change, including "CompetetionName", must follow the feed.
 */
data class FormGuideStats(

        @SerializedName("CompetetionName") var competetionname: String,
        @SerializedName("HomeTeamName") var homeTeamName: String,
        @SerializedName("AwayTeamName") var awayTeamName: String,
        @SerializedName("HomeTeamShortClubName") var homeTeamshortName: String,
        @SerializedName("AwayTeamShortClubName") var awayTeamshortName: String,
        @SerializedName("HomeTeamCrestImage") var homeTeamcrestimage: String,
        @SerializedName("AwayTeamCrestImage") var awayTeamcrestimage: String,
        @SerializedName("HomeTeamMatchHistory") var homeTeamMatchList: ArrayList<String>,
        @SerializedName("AwayTeamMatchHistory") var awayTeamMatchList : ArrayList<String>

)
