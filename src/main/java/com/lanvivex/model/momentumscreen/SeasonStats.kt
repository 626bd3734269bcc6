/*
 * Gson-mapped season view for a competition: home and away team standings, plus the competition
 * name and a match filter string.
 */
package com.lanvivex.model.momentumscreen

import com.google.gson.annotations.SerializedName

 data class SeasonStats(
     @SerializedName("CompetetionName")
     var competetionname: String?,
     @SerializedName("homeTeamStanding")
     var homeTeamStandings: TeamStandings?,
     @SerializedName("awayTeamStanding")
     var awayTeamStandings: TeamStandings?,
     @SerializedName("matchfilter")
     var matchfilter_s: String?
)
