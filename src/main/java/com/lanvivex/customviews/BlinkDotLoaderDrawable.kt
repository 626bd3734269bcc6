/*
 * Draws a three-dot loading indicator whose dots shrink to nothing and grow back one after
 * another, for use as a Drawable. The init block sets up the paint and then builds and starts one
 * ValueAnimator per dot. Each animator update invalidates the drawable, and draw() reads each
 * animator's current value to scale that dot's radius. The last dot's animator restarts the whole
 * set while the drawable is visible. setVisible() cancels or restarts the set.
 */
package com.lanvivex.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.lanvivex.R

class BlinkDotLoaderDrawable(context: Context) : Drawable() {
    private val paint =
        Paint()

    private val colorFrom: Int by lazy {
        ContextCompat.getColor(context, R.color.greenTransparent)
    }
    private val colorTo: Int by lazy {
        ContextCompat.getColor(context, R.color.green)
    }
    /**
     * Dimensions are converted from dp to pixels once, at construction, using the screen density.
     */
    private val dotRadius =
        context.resources.displayMetrics.density * DOT_RADIUS_DP
    private val dotMargin =
        context.resources.displayMetrics.density * DOT_MARGIN_DP
    private val bounds = Rect()
    init {
        paint.isAntiAlias = true
        paint.color = colorFrom
        paint.style = Paint.Style.FILL
        // This must run after the paint setup above, because the animators start at once and may
        // trigger drawing.
        setupAnimations()
    }
    private lateinit var animators: Array<ValueAnimator?>

    private fun setupAnimations() {
        animators = Array(NUM_DOTS) { index ->
            val startColor = colorFrom
            val endColor = colorTo
            // Each value goes from 1 down to 0 and back to 1, so a dot's radius shrinks to nothing
            // and returns to full size within one run.
            ValueAnimator.ofFloat(1f, 0f, 1f).apply {
                duration =
                    ANIMATION_DURATION.toLong()
                interpolator = AccelerateDecelerateInterpolator()
                // With a 500 ms duration the step is 500 / 3 = 166 ms, so the dots start at 0, 166
                // and 332 ms.
                startDelay = index * (ANIMATION_DURATION / 3).toLong()
                addUpdateListener {
                    invalidateSelf()
                }
                // Only the last-starting dot restarts the cycle, at 332 + 500 = 832 ms, so the
                // three dots stay in phase on every loop.
                if (index == NUM_DOTS - 1) {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Cancelling also delivers onAnimationEnd, so this visibility check
                            // keeps a hidden drawable from restarting itself.
                            if (isVisible) startAnimations()
                        }
                    })
                }
            }
        }
        startAnimations()
    }

    private fun startAnimations() {
        animators.forEach {
            it?.start()
        }
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        // super returns true only when visibility actually flips; a repeated show with restart
        // false leaves running animators alone.
        val changed = super.setVisible(visible, restart)
        if (!visible) {
            animators.forEach { it?.cancel() }
        } else if (changed || restart) {
            startAnimations()
        }
        return changed
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds)
    }

    override fun draw(canvas: Canvas) {
        // Example at density 2 (radius 8, margin 8) and width 100: (100 - 48 - 16) / 2 + 8 = 26,
        // giving x = 26, 50, 74.
        val centerX =
            (bounds.width() - dotRadius * 2 * NUM_DOTS - dotMargin * (NUM_DOTS - 1)) / 2 + dotRadius

        for (i in 0 until NUM_DOTS) {
            // A dot whose animator yields no Float value is skipped rather than drawn at a guessed
            // size.
            val value = animators[i]?.animatedValue as? Float ?: continue
            canvas.drawCircle(
                centerX + i * (dotRadius * 2 + dotMargin),
                bounds.exactCenterY(),
                dotRadius * value,
                paint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        // The alpha is applied to the single shared paint, so it affects all three dots.
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // Reported as translucent because the dots never cover the whole bounds.
        return PixelFormat.TRANSLUCENT
    }

    companion object {
        private const val NUM_DOTS = 3
        private const val ANIMATION_DURATION = 500
        private const val DOT_RADIUS_DP = 4
        private const val DOT_MARGIN_DP = 4
    }
}
