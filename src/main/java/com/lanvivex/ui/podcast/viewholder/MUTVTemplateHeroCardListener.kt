/*
 * Callback for a selected media id and pager position.
 */
package com.lanvivex.ui.podcast.viewholder

interface MUTVTemplateHeroCardListener {
    fun selectPosition(mediaId: String?, currentPagerItem: Int?)
}
