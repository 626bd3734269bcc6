/*
 * Callbacks for hero card button clicks and for passing on a Timer.
 */
package com.lanvivex.ui.podcast.hero

import java.util.Timer

interface HeroCardListener {
    fun onButtonClickListner(cardType: Int, position: Int, obj: Any?)
    fun onSheduleListener(timer: Timer?)
}
