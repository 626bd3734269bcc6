/*
 * Paints are set up once in the constructor, and initLine only flips two flags that onDraw reads.
 * Because the flags persist, a reused view keeps the last row type until initLine is called again.
 * Drawing always centres the dot in the padded area, while the line segments run to the view's own
 * top and bottom edges.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.mu.muclubapp.R;

/**
 * Marker of a timeline row: a dot in the middle with a vertical line through it. initLine tells
 * the row its place: LINE_NORMAL draws the line above and below the dot, LINE_BEGIN (first row)
 * only below, LINE_END (last row) only above. Attrs tl_markerColor, tl_markerSize, tl_lineColor,
 * tl_lineWidth.
 */
public class TimelineView extends View {

    public static final int LINE_NORMAL = 0;
    public static final int LINE_BEGIN = 1;
    public static final int LINE_END = 2;

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float markerSize;
    /**
     * Both true by default, so a view never passed to initLine draws as LINE_NORMAL.
     */
    private boolean drawStartLine = true;
    private boolean drawEndLine = true;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are in dp, converted here: at density 3 the line is 6 px wide and the marker 30
        // px across.
        float density = context.getResources().getDisplayMetrics().density;
        int markerColor = 0xFFDA020E;
        int lineColor = 0xFFC7C7C7;
        float lineWidth = 2 * density;
        markerSize = 10 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimelineView, defStyleAttr, 0);
            markerColor = a.getColor(R.styleable.TimelineView_tl_markerColor, markerColor);
            // getDimension already returns pixels, so attribute values replace the converted
            // defaults directly.
            markerSize = a.getDimension(R.styleable.TimelineView_tl_markerSize, markerSize);
            lineColor = a.getColor(R.styleable.TimelineView_tl_lineColor, lineColor);
            lineWidth = a.getDimension(R.styleable.TimelineView_tl_lineWidth, lineWidth);
            a.recycle();
        }
        markerPaint.setColor(markerColor);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
    }

    /**
     * @param viewType LINE_NORMAL, LINE_BEGIN or LINE_END
     */
    public void initLine(int viewType) {
        // Any value other than LINE_BEGIN or LINE_END behaves as LINE_NORMAL; LINE_BEGIN, for
        // example, gives start false and end true.
        drawStartLine = viewType != LINE_BEGIN;
        drawEndLine = viewType != LINE_END;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // markerSize is a diameter, capped by the smaller view side: a 30 px marker in a 24 px
        // high view gets r = 12.
        float r = Math.min(markerSize, Math.min(getWidth(), getHeight())) / 2f;
        if (drawStartLine) {
            // Runs from y = 0, ignoring top padding, down to the top of the dot.
            canvas.drawLine(cx, 0, cx, cy - r, linePaint);
        }
        if (drawEndLine) {
            canvas.drawLine(cx, cy + r, cx, getHeight(), linePaint);
        }
        // Drawn last so the dot covers the line ends.
        canvas.drawCircle(cx, cy, r, markerPaint);
    }
}
