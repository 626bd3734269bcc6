/*
 * Blur backend contract: prepare takes a buffer and radius, blur writes input into output, and
 * release is the third call.
 */
package com.lanvivex.blurview;

import android.content.Context;
import android.graphics.Bitmap;

interface BlurImpl {

    boolean prepare(Context context, Bitmap buffer, float radius);

    void release();

    void blur(Bitmap input, Bitmap output);

}
