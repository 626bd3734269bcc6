/*
 * Draws bursts of confetti-like particles over other content. A caller gets a ParticleSystem from
 * build(), sets its colours, shapes, sizes, direction, speed and lifetime through chained setters,
 * and then calls burst(n). burst(n) creates n particles at the set position and starts the view's
 * shared animator. On each animator tick, every system advances by the real elapsed time, counted
 * in 60 fps frames. Systems whose particles have all expired are dropped, and the view redraws.
 * Once no system remains, the animator stops and the view removes itself from its parent.
 */
package com.lanvivex.customviews.animation.particleAnimation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.lanvivex.customviews.animation.particleAnimation.emitters.Shape
import com.lanvivex.customviews.animation.particleAnimation.emitters.Size
import kotlin.random.Random

/**
 * Full-screen overlay for confetti: build() configures a particle system, whose burst(n) shoots
 * n particles from one point; they fly out, fall under gravity, spin and (optionally) fade, and
 * the view removes itself from its parent when the last one is gone.
 */
class ParticleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * build() adds systems here and step() removes them once they are empty, so a system that was
     * built but never burst is dropped on the next tick that runs.
     */
    private val systems = mutableListOf<ParticleSystem>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null
    /**
     * Holds the System.nanoTime() of the previous tick, and 0 before the first tick of a run.
     */
    private var lastFrame = 0L

    fun build(): ParticleSystem = ParticleSystem(this).also { systems.add(it) }

    internal fun start() {
        // Only one animator runs, however many bursts call start(); a later burst joins the loop
        // that is already running.
        if (animator != null) return
        lastFrame = 0L
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            // The animated value is never read: the endless one-second loop only provides a
            // per-frame tick, and step() measures real time itself.
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { step() }
            start()
        }
    }

    private fun step() {
        val now = System.nanoTime()
        // Elapsed time is counted in 60 fps frames of 16,666,667 ns each, so motion speed does not
        // depend on the actual frame rate; a 33 ms gap gives about 2 frames. The first tick counts
        // as one frame, and a long stall advances at most 4 frames.
        val frames = if (lastFrame == 0L) 1f else ((now - lastFrame) / 16_666_667f).coerceIn(0f, 4f)
        lastFrame = now
        systems.forEach { it.update(frames) }
        // A system is done once update() has expired all its particles; removing done systems here
        // is what lets the list become empty.
        systems.removeAll { it.isDone() }
        invalidate()
        // When the last system is gone, the animator is cancelled and cleared, so a later start()
        // creates a new one.
        if (systems.isEmpty()) {
            animator?.cancel()
            animator = null
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        systems.forEach { it.draw(canvas, paint) }
    }

    override fun onDetachedFromWindow() {
        // Stops the tick whenever the view leaves the window, not only through step(), and clears
        // the field so a later burst can start a new animator.
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    /**
     * Settings of one burst of particles; burst(n) starts it.
     */
    class ParticleSystem internal constructor(private val view: ParticleView) {
        private val colors = mutableListOf<Int>()
        private val shapes = mutableListOf<Shape>()
        private val sizes = mutableListOf<Size>()
        private var minDegrees = 0.0
        /**
         * The default direction covers almost the whole circle; because the view's y axis points
         * down, 90 degrees shoots straight down.
         */
        private var maxDegrees = 359.0
        /**
         * burst() turns these speeds into pixels per frame as value × density × 2.
         */
        private var minSpeed = 1f
        private var maxSpeed = 5f
        private var fadeOut = true
        /**
         * Lifetime in milliseconds; burst() converts it into frames.
         */
        private var timeToLive = 2000L
        private var x = 0f
        private var y = 0f
        private val particles = mutableListOf<Particle>()
        /**
         * Converts the dp sizes and speeds into pixels.
         */
        private val density = view.resources.displayMetrics.density

        fun addColors(vararg colors: Int) = apply { this.colors.addAll(colors.toList()) }

        fun setDirection(minDegrees: Double, maxDegrees: Double) = apply {
            this.minDegrees = minDegrees
            this.maxDegrees = maxDegrees
        }

        fun setSpeed(minSpeed: Float, maxSpeed: Float) = apply {
            this.minSpeed = minSpeed
            this.maxSpeed = maxSpeed
        }

        fun setFadeOutEnabled(fadeOut: Boolean) = apply { this.fadeOut = fadeOut }

        fun setTimeToLive(timeToLive: Long) = apply { this.timeToLive = timeToLive }

        fun addShapes(vararg shapes: Shape) = apply { this.shapes.addAll(shapes) }

        fun addSizes(vararg sizes: Size) = apply { this.sizes.addAll(sizes) }

        /** Origin of the burst, in pixels within the view. */
        fun setPosition(x: Float, y: Float) = apply {
            this.x = x
            this.y = y
        }

        fun burst(amount: Int) {
            // Life in 60 fps frames: the default 2000 ms gives 120 frames, the same unit that
            // step() passes to update().
            val lifeFrames = timeToLive / 16.666667f
            repeat(amount) {
                val angle = Math.toRadians(minDegrees + Random.nextDouble() * (maxDegrees - minDegrees))
                // For example, setSpeed(1, 5) on a density of 2 gives 4 to 20 pixels per frame.
                val speed = (minSpeed + Random.nextFloat() * (maxSpeed - minSpeed)) * density * 2f
                // Empty lists fall back to 12 dp with the default mass, white, and a square, so a
                // burst with no settings still draws.
                val size = sizes.randomOrNull() ?: Size(12)
                particles.add(
                    Particle(
                        x, y,
                        (Math.cos(angle) * speed).toFloat(), (Math.sin(angle) * speed).toFloat(),
                        colors.randomOrNull() ?: Color.WHITE,
                        shapes.randomOrNull() ?: Shape.Square,
                        size.sizeInDp * density,
                        size.mass,
                        Random.nextFloat() * 360f,
                        lifeFrames
                    )
                )
            }
            // Starts the loop after the particles are added, so the first tick already sees them.
            view.start()
        }

        internal fun update(frames: Float) {
            particles.forEach { it.update(frames, density) }
            // Age and life are both in frames, so a particle is dropped once it has lived its full
            // time-to-live.
            particles.removeAll { it.age >= it.life }
        }

        internal fun isDone() = particles.isEmpty()

        internal fun draw(canvas: Canvas, paint: Paint) {
            for (p in particles) {
                // Alpha falls linearly with age: halfway through its life a particle is drawn at
                // alpha 127.
                val fade = if (fadeOut) (1f - p.age / p.life).coerceIn(0f, 1f) else 1f
                paint.color = p.color
                paint.alpha = (255 * fade).toInt()
                // Saving and restoring around each particle keeps one particle's translate, rotate
                // and scale from adding to the next one's.
                canvas.save()
                canvas.translate(p.x, p.y)
                canvas.rotate(p.rotation)
                // flattening one axis over time makes the particle look like it tumbles
                canvas.scale(1f, Math.abs(Math.cos(Math.toRadians(p.rotation.toDouble() * 2))).toFloat().coerceAtLeast(0.2f))
                p.shape.draw(canvas, paint, p.size)
                canvas.restore()
            }
        }
    }

    /**
     * Position is in pixels, velocity in pixels per frame, rotation in degrees, and age and life
     * in frames.
     */
    internal class Particle(
        var x: Float, var y: Float, var vx: Float, var vy: Float,
        val color: Int, val shape: Shape, val size: Float, val mass: Float,
        var rotation: Float, val life: Float
    ) {
        var age = 0f

        fun update(frames: Float, density: Float) {
            // Gravity grows with mass: the default mass 5 adds 0.05 × density pixels per frame on
            // every frame, and mass 10 doubles that.
            vy += GRAVITY * mass / 5f * density * frames
            // Drag compounds per frame, so a 2-frame step multiplies vx by 0.98² ≈ 0.96, the same
            // as two 1-frame steps. Only the horizontal speed is slowed.
            vx *= Math.pow(AIR_DRAG.toDouble(), frames.toDouble()).toFloat()
            x += vx * frames
            y += vy * frames
            // Spins 6 degrees per frame, one full turn every 60 frames.
            rotation += 6f * frames
            age += frames
        }

        companion object {
            private const val GRAVITY = 0.05f
            private const val AIR_DRAG = 0.98f
        }
    }
}
