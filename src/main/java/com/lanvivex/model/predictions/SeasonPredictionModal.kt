/*
 * Holds one match's prediction details (teams, crests, scores, date, competition and points) as
 * nullable mutable fields, with data-class equality and copy.
 */
package com.lanvivex.model.predictions

data class SeasonPredictionModal(
    var competitionName: String?,
    var matchID: String?,
    var matchDate: String?,
    var homeTeamCrestImage: String?,
    var awayTeamCrestImage: String?,
    var homeTeamName: String?,
    var awayTeamName: String?,
    var homeTeamScore: Int?,
    var awayTeamScore: Int?,
    var spotlightType: String?,
    var points: Int?,
    var competitionCode: String?,
)
