/*
 * Callback receiving the chosen player's ID, name and list index.
 */
package com.lanvivex.ui.nextgen.chooseplayer

interface OnPlayerClickListener {
    fun onPlayerSelection(
        playerId: String,
        playerName: String,
        index: Int
    )
}
