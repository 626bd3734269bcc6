/*
 * No-op blur backend: prepare always returns false, blur leaves the output bitmap untouched, and
 * release does nothing.
 */
package com.lanvivex.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class EmptyBlurImpl implements BlurImpl {

    @Override
    public boolean prepare(Context context, Bitmap buffer, float radius) {
        return false;
    }

    @Override
    public void release() {

    }

    @Override
    public void blur(Bitmap input, Bitmap output) {

    }

}
