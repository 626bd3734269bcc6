/*
 * Plain immutable record of one player's line-up status and bonus points.
 */
package com.lanvivex.model.predictions

data class Player(
    val ConfirmedInOptaLineUp: Boolean,
    val InfluenceBonusPoints: Int,
    val PlayerId: String,
    val PlayerShortName: String,
    val PlayerTag: String
)
