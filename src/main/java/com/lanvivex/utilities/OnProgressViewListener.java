/*
 * Callback receiving progress percentage updates and a finish notification.
 */
package com.lanvivex.utilities;

public interface OnProgressViewListener {
    void onProgressUpdate(float percentage);

    void onFinish();
}
