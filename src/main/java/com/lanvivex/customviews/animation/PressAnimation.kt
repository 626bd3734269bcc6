package com.lanvivex.customviews.animation

import android.view.View

fun View.pressAnimation(scale: Float, duration: Int, listener: AnimationEndListener ) = PressAnimation(this).scale(scale).duration(duration).onFinishListener(listener)
/**
 * Runs block on a new PressAnimation and returns that instance.
 */
fun pressAnimation(view:View,block : PressAnimation.() -> Unit ) = PressAnimation(view).apply(block)

/**
 * Told when a press animation has finished.
 */
interface AnimationEndListener {
    fun onAnimationEnd()
}

/**
 * Press feedback on a view: it shrinks to [scale] and springs back, in [duration] ms overall,
 * then the finish listener is told. The animation starts on the view's next frame, after the
 * chained settings have been applied.
 */
class PressAnimation(private val view: View) {
    private var scale = 0.9f
    private var duration = 200
    private var listener: AnimationEndListener? = null

    init {
        view.post { run() }
    }

    fun scale(scale: Float) = apply { this.scale = scale }

    fun duration(duration: Int) = apply { this.duration = duration }

    fun onFinishListener(listener: AnimationEndListener?) = apply { this.listener = listener }

    private fun run() {
        val half = (duration / 2).toLong()
        view.animate().cancel()
        view.animate().scaleX(scale).scaleY(scale).setDuration(half).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(half).withEndAction {
                listener?.onAnimationEnd()
            }.start()
        }.start()
    }
}
