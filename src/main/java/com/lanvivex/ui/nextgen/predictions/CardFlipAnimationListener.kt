/*
 * Finishes a card flip. When the animation it listens to ends, it starts a second rotation on the
 * fragment's player-select view, turning from -90 to 0 degrees about the given center point.
 */
package com.lanvivex.ui.nextgen.predictions

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator

import com.lanvivex.utilities.Flip3dAnimation
import com.mu.muclubapp.databinding.FragmentFirstScorerPridictionBinding

class CardFlipAnimationListener (
    private val centerX: Float,
    private val centerY: Float,
    private val fragment: FirstScorerPredictionFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // Ends at 0 degrees, and fillAfter keeps that final angle after the 500 ms run.
        val rotateAnimEnd = Flip3dAnimation(-90F, 0F, centerX, centerY)
        rotateAnimEnd.duration = 500L
        rotateAnimEnd.fillAfter = true
        rotateAnimEnd.interpolator = DecelerateInterpolator()
        (fragment.mBinding as FragmentFirstScorerPridictionBinding).predictionSelectPlayer.startAnimation(rotateAnimEnd)
        rotateAnimEnd.setAnimationListener(FlipEndAnimationListener())
    }
}
