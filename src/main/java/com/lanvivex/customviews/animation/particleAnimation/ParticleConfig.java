/*
 * Declares an empty public class with no fields or methods; only its implicit no-argument
 * constructor exists.
 */
package com.lanvivex.customviews.animation.particleAnimation;

public class ParticleConfig {
}
