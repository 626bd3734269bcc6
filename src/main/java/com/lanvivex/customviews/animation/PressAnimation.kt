package com.lanvivex.customviews.animation

import android.view.View

fun View.pressAnimation(scale: Float, duration: Int, listener: AnimationEndListener ) = PressAnimation(this).scale(scale).duration(duration).onFinishListener(listener)
/**
 * Runs block on a new PressAnimation and returns that instance.
 */
fun pressAnimation(view:View,block : PressAnimation.() -> Unit ) = PressAnimation(view).apply(block)
