/*
 * Room relation result pairing a SeasonInfo row with every MatchPredictions row whose
 * season_info_id equals its sid.
 */
package com.lanvivex.database.entities

import androidx.room.Embedded
import androidx.room.Relation

data class SeasonInfoMatchPredList(
    @Embedded
    var seasonInfo: SeasonInfo,
    @Relation(
        parentColumn = "sid", entityColumn = "season_info_id"
    )
    var matchPredictions: List<MatchPredictions>
)
