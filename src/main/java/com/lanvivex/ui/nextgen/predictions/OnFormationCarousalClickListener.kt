/*
 * Callback receiving a tapped formation row's position and formation id.
 */
package com.lanvivex.ui.nextgen.predictions

interface OnFormationCarousalClickListener {
    fun onPitchFormationSelected(position: Int, formationId: String)
}
