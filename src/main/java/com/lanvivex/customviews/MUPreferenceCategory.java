/*
 * Preference category whose bound header is padded on the left, top and right, with a title that
 * is bold, all caps, 16sp and colored mu_red.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.mu.muclubapp.R;

/**
 *
 * MUPreferenceCategory
 *
 * The class for custom Preference Category
 */

public class MUPreferenceCategory extends PreferenceCategory {
    /**
     * tf and leftMargin are set only by the one-argument constructor. Categories built from XML
     * pass a null typeface, which leaves the default font, and get zero padding.
     */
    private Typeface tf;
    int leftMargin;

    public MUPreferenceCategory(Context context) {
        super(context);
        tf = FontUtils.fromAsset(context, context.getResources().getString(R.string.font_bold));
        leftMargin = CommonUtils.getLeftMarginSetting(context);
    }

    public MUPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MUPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // The same margin value also pads the top, which spaces the header below the item above
        // it; the bottom padding stays 0.
        view.setPadding(leftMargin, leftMargin, leftMargin, 0);
        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        titleView.setTypeface(tf);
        titleView.setTextColor(getContext().getResources().getColor(R.color.mu_red));
        titleView.setAllCaps(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }
}
