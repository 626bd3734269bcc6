/*
 * Callback for a carousel selection that passes the item's position and a string tag.
 */
package com.lanvivex.ui.nextgen

interface PlayerCarousalClickListener {
    fun onPlayerSelected(position: Int, tag: String)
}
