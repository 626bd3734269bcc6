/*
 * Mutable holder of match state for a spotlight display: scores, team names and crests, period,
 * times and an ended flag. Team names default to empty, the ended flag to false, and
 * matchDateWithYears to the current date when the object is created.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.utilities.DateTimeUtility
import java.util.Date

class PredictionActivitySpotlightData {
    var spotlightLeagueDate: String? = null
    var matchPeriod: String? = null
    var currentMatchTime: String? = null
    var serverTime: String? = null
    var matchKickOffTime: String? = null
    var crestHomeImage: String? = null
    var crestAwayImage: String? = null
    var homeTeamScore: String? = null
    var awayTeamScore: String? = null
    var homeTeamName: String? = ""
    var awayTeamName: String? = ""
    var matchDate: String? = null
    var matchDateWithYears: Date? = DateTimeUtility.getCurrentDateInDateFormat()
    var isMatchEnded: Boolean? = false
}
