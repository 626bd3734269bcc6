/*
 * Draws the image inside a circle fitted to the padded content area. The constructor reads the
 * border width, border colour and fill colour from XML attributes into two paints. onDraw paints
 * the fill disc first, then clips the canvas to the same circle while the base ImageView draws the
 * image. It then restores the canvas and strokes the ring last, so the ring sits on top. The
 * setters change a paint and call invalidate, so the next draw uses the new value.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mu.muclubapp.R;

/**
 * Image view that shows its image cropped to a circle (centre-cropped to fill it), with an
 * optional ring around it (attrs civ_border_width / civ_border_color) and an optional fill behind
 * transparent images (civ_fill_color).
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused across draws; it is reset and rebuilt in each onDraw so it follows size and padding
     * changes.
     */
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept beside the stroke width because onDraw needs it to skip the ring at 0 and to inset the
     * ring by half a stroke; without attributes it stays 0, so no ring is drawn.
     */
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int borderColor = Color.BLACK;
        int fillColor = Color.TRANSPARENT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
            borderColor = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
            fillColor = a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT);
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        fillPaint.setColor(fillColor);
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The circle is always filled: only centre-crop makes sense here.
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // E.g. a 100x80 view with padding 10 has an 80x60 content area, centre (50, 40) and radius
        // 30.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // A view with no content area draws nothing, not even the fill.
        if (radius <= 0) {
            return;
        }
        if (fillPaint.getColor() != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // The stroke is centred on its path, so with width 4 and radius 30 it is drawn at 28
            // and covers 26 to 30, staying inside the image circle.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
