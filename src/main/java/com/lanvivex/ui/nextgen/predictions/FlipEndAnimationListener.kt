/*
 * Listener for the second flip rotation, and all three of its callbacks do nothing.
 */
package com.lanvivex.ui.nextgen.predictions

import android.view.animation.Animation

class FlipEndAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {

    }

    override fun onAnimationRepeat(animation: Animation) {}
}
