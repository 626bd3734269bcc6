package com.lanvivex.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.lanvivex.utilities.FontUtils;
import com.mu.muclubapp.R;

/**
 * Button whose typeface comes from the first ManuView attribute.
 */
public class ManuButton extends AppCompatButton {
    public ManuButton(Context context) {
        super(context);
        init(null);
    }

    public ManuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ManuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * When built from code (attrs null) the typeface is left unchanged. When built from XML with
     * no font set, Roboto-Regular.ttf is used.
     */
    private void init(AttributeSet attrs) {
        // If user is importing the widget but not using some attributes
        if (attrs != null) {
            // Get the provided font name
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ManuView);
            String font = typedArray.getString(0); //0 in this case is first attribute in ManuView
            if(font == null){
                font = "Roboto-Regular.ttf"; // use default font
            }
            // Set the text's typeface to that font
            setTypeface(FontUtils.fromAsset(getContext(), font));

            // Recycled only after the font string has been read.
            typedArray.recycle();
        }
    }
}
