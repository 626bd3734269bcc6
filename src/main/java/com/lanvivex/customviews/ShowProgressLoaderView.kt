package com.lanvivex.customviews

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Shows ([show] true) or hides the full-screen progress loader of a screen: the loader's
 * container [loaderParent] is made visible and brought to the front, and its loader image spins
 * until the loader is hidden again. Nothing happens once [context]'s activity is finishing.
 */
fun ShowProgressLoaderView(loaderParent: FrameLayout?, show: Boolean, context: Context) {
    if (loaderParent == null || (context as? Activity)?.isFinishing == true) return
    val loaderImage = (0 until loaderParent.childCount).map { loaderParent.getChildAt(it) }
        .firstOrNull { it is ImageView }
    if (show) {
        loaderParent.visibility = View.VISIBLE
        loaderParent.bringToFront()
        if (loaderImage != null && loaderImage.animation == null) {
            loaderImage.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000L
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
        }
    } else {
        loaderImage?.clearAnimation()
        loaderParent.visibility = View.GONE
    }
}
