package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.mu.muclubapp.R;

/**
 * View whose background is cut to a trapezium: the top edge spans the full width and the right
 * edge slants inwards towards the bottom by tsv_slant (a fraction of the width, default 0.25).
 * Rotating the view by 180 degrees gives the mirrored shape.
 */
public class TrapeziumShapeView extends View {

    private final Path path = new Path();
    private float slant = 0.25f;

    public TrapeziumShapeView(Context context) {
        this(context, null);
    }

    public TrapeziumShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrapeziumShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TrapeziumShapeView, defStyleAttr, 0);
            slant = a.getFloat(R.styleable.TrapeziumShapeView_tsv_slant, slant);
            a.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w - w * slant, h);
        path.lineTo(0, h);
        path.close();
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
