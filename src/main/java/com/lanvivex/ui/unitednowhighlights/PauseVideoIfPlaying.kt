/*
 * Pauses the shared player if a video card is showing and it is playing.
 */
package com.lanvivex.ui.unitednowhighlights

import com.lanvivex.managers.velmenix.BrightcovePlayerManager

fun StoriesUnitedNowActivity.pauseVideoIfPlaying() {
    if (isVideoCard() && BrightcovePlayerManager.getInstance().isPlaying) { BrightcovePlayerManager.getInstance().pause() }
}
