/*
 * Describes one earlier match result as Gson fills it from JSON: team names, short club names,
 * scores, crests, result status, match date and a call-to-action URL.
 */
package com.lanvivex.model.momentumscreen

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

/**
 * Every field, including scores and date, is a nullable String kept exactly as the JSON gives it,
 * so any absent key stays null; internal limits access to this module.
 */
class PreviousResults(
        @SerializedName("HomeTeamName") internal var mHomeTeamName: String?,
        @SerializedName("AwayTeamName") internal var mAwayTeamName: String?,
        @SerializedName("HomeTeamShortClubName") internal var mHomeTeamShortClubName: String?,
        @SerializedName("AwayTeamShortClubName") internal var mAwayTeamShortClubName: String?,
        @SerializedName("HomeTeamScore") internal var mHomeTeamScore: String?,
        @SerializedName("AwayTeamScore") internal var mAwayTeamScore: String?,
        @SerializedName("HomeTeamCrestImage") internal var mHomeTeamCrestImage: String?,
        @SerializedName("AwayTeamCrestImage") internal var mAwayTeamCrestImage: String?,
        @SerializedName("MUResultStatus") internal var mMUResultStatus: String?,
        @SerializedName("MatchDate") internal var mMatchDate: String?,
        @SerializedName("matchdayctaurl_t") internal var mCTAUrl: String?
        ) : MUBaseObject() {
}
