/*
 * Gson-mapped league table row for one team, holding its results, crest, names, and current and
 * start-of-day positions as text, which getPositionState compares to report movement.
 */
package com.lanvivex.model.momentumscreen

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.playerprofile.SeasonStatDoc

import java.util.ArrayList

 data class TeamStandings(@SerializedName("stats") var stats: ArrayList<SeasonStatDoc>?,
                          @SerializedName("TeamCrestImage") private var TeamCrestImage: String?,
                          @SerializedName("Position") var position: String? = null,
                          @SerializedName("Won") var Won: Int?,
                          @SerializedName("Drawn") var Drawn: Int?,
                          @SerializedName("Lost") var Lost: Int?, @SerializedName("StartDayPosition") var StartingDayPosition: String? = null,
                          @SerializedName("FID") private var FID: String?,
                          @SerializedName("ShortClubName") private var ShortClubName: String? = "",
                          @SerializedName("TeamName") var TeamName: String?
) {
    /**
     * These three fields are private, so callers can read them only through these getters.
     */
    fun getFID() = FID
    fun getTeamCrestImage() = TeamCrestImage
    fun getShortClubName() = ShortClubName

    // Sign of the move since the start of the day: 1 up, -1 down, 0 unchanged or unknown
    fun getPositionState():Int?{
        // Blank or zero positions count as unknown and return 0, while other non-numeric text
        // makes toInt throw NumberFormatException.
        if(position.isNullOrEmpty() || StartingDayPosition.isNullOrEmpty() || StartingDayPosition?.toInt() == 0 ||
            position?.toInt() == 0) return 0
        // A lower number is a higher place, so start minus current is positive on a climb: moving
        // from 5 to 3 gives signum(2) = 1.
        return Math.signum(StartingDayPosition?.toInt()!! - position?.toInt()!!.toDouble()).toInt()
    }
}
