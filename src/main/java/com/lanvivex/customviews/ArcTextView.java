/*
 * Renders a constant label along a 55-degree arc segment that starts 32 degrees clockwise from the
 * 3 o'clock point of an oval. init sets up the paint and a placeholder path. onSizeChanged swaps
 * in an arc sized to the view's bounds, and onDraw draws along whichever path is current.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanvivex.R;

/**
 * Draws a fixed string along an arc path built in init and rebuilt to fit the view whenever the
 * view's size changes.
 */
public class ArcTextView extends View {

    private static final String Text = "Jordan Avery";
    private Path myArc;
    private Paint mPaintText;


    public ArcTextView(Context context) {
        super(context);
        init();
    }

    public ArcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        myArc = new Path();
        RectF oval = new RectF();
        oval.set(0, 0, 0, 0);
        // Placeholder arc on a zero-size oval; onSizeChanged replaces it once the view has real
        // dimensions.
        myArc.addArc(oval, 32, 55);
        mPaintText = new Paint();

        // If the font asset cannot be loaded, the exception is swallowed and the paint keeps its
        // default typeface.
        try {
            final Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/BebasNeue Bold.otf");
            if (typeFace != null) {
                mPaintText.setTypeface(typeFace);
            }
        } catch (Exception e) {

        }

        mPaintText.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaintText.setColor(Color.WHITE);
        mPaintText.setAntiAlias(true);
        mPaintText.setTextAlign(Paint.Align.CENTER);
        mPaintText.setTextSize(getResources().getDimensionPixelSize(R.dimen._12sdp));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Clearing first keeps arcs from piling up; without it each resize would append another
        // segment to the path.
        myArc.reset();
        myArc.addArc(new RectF(0, 0, w, h), 32, 55);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawTextOnPath(Text, myArc, 0, 0, mPaintText);
        // Requests another frame from inside onDraw, so the view keeps redrawing for as long as it
        // is shown.
        invalidate();
    }
}
