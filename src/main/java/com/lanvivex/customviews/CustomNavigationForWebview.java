/*
 * Back and forward web navigation callbacks, each taking the animateForSocialNative flag.
 */
package com.lanvivex.customviews;

public interface CustomNavigationForWebview {
    void webBack(boolean animateForSocialNative);
    void webForward(boolean animateForSocialNative);
}
