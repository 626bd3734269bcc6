package com.lanvivex.customviews.animation.particleAnimation.emitters

/**
 * Size of a particle in dp, and its mass: heavier particles fall faster.
 */
data class Size(val sizeInDp: Int, val mass: Float = 5f)
