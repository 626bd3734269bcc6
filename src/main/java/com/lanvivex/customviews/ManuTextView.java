/*
 * TextView that loads its typeface from the asset named by manuCustomFont, defaulting to
 * Roboto-Regular.ttf, offers changeFont for runtime swaps, and turns off the horizontal fading
 * edge on every draw.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanvivex.utilities.FontUtils;
import com.mu.muclubapp.R;

/**
 *
 * TextView
 *
 * The class for custom TextView
 */

public class ManuTextView extends AppCompatTextView {

    public String displayName;


    public ManuTextView(Context a_Context) {
        super(a_Context);
        init(null);
    }

    public ManuTextView(Context a_Context, AttributeSet a_AttributeSet) {
        super(a_Context, a_AttributeSet);
        init(a_AttributeSet);
    }

    public ManuTextView(Context a_Context, AttributeSet a_AttributeSet, int a_DefStyle) {
        super(a_Context, a_AttributeSet, a_DefStyle);
        init(a_AttributeSet);
    }

    /**
     * init function
     */
    private void init(AttributeSet a_AttributeSet) {
        // Skipped for instances made in code, which keep the default typeface. The TypedArray is
        // recycled once the font name has been read.
        if (a_AttributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(a_AttributeSet, R.styleable.ManuView);
            String fontAttr = typedArray.getString(R.styleable.ManuView_manuCustomFont);
            if (fontAttr == null) {
                fontAttr = "Roboto-Regular.ttf";
            }
            setTypeface(FontUtils.fromAsset(getContext(), fontAttr));
            typedArray.recycle();
        }
    }

    /**
     * Change font of this textview at runtime
     */
    public void changeFont(String a_FontName) {
        // Each call looks the asset up through FontUtils and replaces the current typeface.
        Typeface myFont = FontUtils.fromAsset(getContext(), a_FontName);
        setTypeface(myFont);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs after each draw, so a fading edge enabled elsewhere, whether by code or XML, is
        // switched off again from then on.
        this.setHorizontalFadingEdgeEnabled(false);
    }
}
