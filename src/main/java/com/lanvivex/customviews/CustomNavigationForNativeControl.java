/*
 * Back and forward navigation callbacks, each taking the animateForSocialNative flag.
 */
package com.lanvivex.customviews;

public interface CustomNavigationForNativeControl {
    void nativeBack(boolean animateForSocialNative);
    void nativeForward(boolean animateForSocialNative);
}
