/*
 * EditText that takes its typeface from a font asset named by the manuCustomFont attribute, lets
 * the font be switched later through changeFont, and swallows every drag event.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.DragEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanvivex.utilities.FontUtils;
import com.mu.muclubapp.R;

/**
 *
 * EditText
 *
 * The class for custom EditText
 */

public class ManuEditText extends AppCompatEditText {

    public ManuEditText(final Context a_Context) {
        super(a_Context);
        init(null);
    }

    public ManuEditText(final Context a_Context, final AttributeSet a_AttributeSet) {
        super(a_Context, a_AttributeSet);
        init(a_AttributeSet);
    }

    public ManuEditText(Context a_Context, AttributeSet a_AttributeSet, int a_DefStyle) {
        super(a_Context, a_AttributeSet, a_DefStyle);
        init(a_AttributeSet);
    }

    /**
     * Runs only when inflated from XML; an instance built in code keeps the default typeface until
     * changeFont is called. Without the attribute, the Roboto-Regular.ttf asset is used. The
     * TypedArray is recycled only after the font name has been read.
     */
    private void init(AttributeSet a_AttributeSet) {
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
     * Change font of this EditText at runtime
     */
    public void changeFont(String a_FontName) {
        Typeface fromAsset = FontUtils.fromAsset(getContext(), a_FontName);
        setTypeface(fromAsset);
    }

    /**
     * This function is to disable clip board data drag and paste
     */
    @Override
    public boolean onDragEvent (DragEvent event)
    {
        // Returning true without calling super marks each drag event as handled, so the EditText's
        // own drop handling never inserts dragged text.
        return true;
    }

}
