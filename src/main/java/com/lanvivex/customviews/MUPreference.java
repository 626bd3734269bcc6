/*
 * Plain preference whose bound row gets side padding from CommonUtils and a 24sp title in the
 * regular font asset; both the padding and the font are loaded once in the constructor.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.Preference;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.mu.muclubapp.R;

/**
 *
 * MuPreference
 *
 * The class for custom preference
 */

public class MUPreference extends Preference {
    private Typeface tf;
    private int leftMargin;

    public MUPreference(Context context) {
        super(context);
        tf = FontUtils.fromAsset(context, context.getResources().getString(R.string.font_regular));
        leftMargin = CommonUtils.getLeftMarginSetting(context);

    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        view.setPadding(leftMargin, 0, leftMargin, 0);
        // Assumes the row layout holds a view with android.R.id.title; without it, the next line
        // throws a NullPointerException.
        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        titleView.setTypeface(tf);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
    }

}
