/*
 * Draws the particle shapes centred on the canvas origin, so callers translate and rotate the
 * canvas before calling draw. Star and Heart each keep one Path, which they rebuild from the given
 * size on every call. Because they are singletons, that path is shared by all particles.
 */
package com.lanvivex.customviews.animation.particleAnimation.emitters

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

/**
 * Shape of a particle, drawn centred on the origin in a square of the given size.
 */
sealed class Shape {
    abstract fun draw(canvas: Canvas, paint: Paint, size: Float)

    object Square : Shape() {
        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            canvas.drawRect(-size / 2, -size / 2, size / 2, size / 2, paint)
        }
    }

    object Star : Shape() {
        private val path = Path()

        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            path.reset()
            val outer = size / 2
            val inner = outer * 0.4f
            // The ten vertices alternate between the outer radius and an inner one at 40% of it,
            // 36 degrees apart, starting straight up at -90 degrees.
            for (i in 0 until 10) {
                val radius = if (i % 2 == 0) outer else inner
                val angle = Math.toRadians(-90.0 + i * 36.0)
                val x = (radius * Math.cos(angle)).toFloat()
                val y = (radius * Math.sin(angle)).toFloat()
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    object Heart : Shape() {
        private val path = Path()

        override fun draw(canvas: Canvas, paint: Paint, size: Float) {
            val h = size / 2
            path.reset()
            path.moveTo(0f, h)
            path.cubicTo(-h * 2f, -h * 0.2f, -h * 0.6f, -h * 1.6f, 0f, -h * 0.5f)
            path.cubicTo(h * 0.6f, -h * 1.6f, h * 2f, -h * 0.2f, 0f, h)
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
