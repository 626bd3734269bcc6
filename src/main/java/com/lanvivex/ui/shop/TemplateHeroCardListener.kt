/*
 * Declares callbacks for hero card video playback, validity, selected position, stopping
 * auto-scroll and resuming.
 */
package com.lanvivex.ui.shop

interface TemplateHeroCardListener {
    fun invalidPlayVideo(isInvalid: Boolean?)
    fun playVideo(startPlay: Boolean?, completedDuration: Long? = 0)
    fun selectedPosition(position:Int?)
    fun stopAutoScroll()
    fun startOnResume()
}
