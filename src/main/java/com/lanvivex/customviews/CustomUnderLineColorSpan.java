/*
 * Replaces its characters with a self-drawn run: getSize reports the measured text width so the
 * line reserves that space, and draw paints the text in one colour and then a line under it in the
 * other, both with the paint the layout passes in.
 */
package com.lanvivex.customviews;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text in one colour with a line along the bottom of the line box in another colour.
 */
public class CustomUnderLineColorSpan extends ReplacementSpan {
    private final int mUnderLineColor;
    private final int mTextColor;

    public CustomUnderLineColorSpan(int underLineColor, int textColor) {
        this.mUnderLineColor = underLineColor;
        this.mTextColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width of the characters start..end, rounded to whole pixels; fm is left untouched.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setStrokeWidth(3);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(mUnderLineColor);
        // The line spans the measured text width and is drawn at bottom, the foot of the line box,
        // not at the baseline y.
        float length = paint.measureText(text, start, end);
        canvas.drawLine(x, bottom, x + length, bottom, paint);
    }
}
