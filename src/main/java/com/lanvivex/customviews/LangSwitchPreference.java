/*
 * Switch preference whose checked state is fixed when it is built. On each bind it pads the row,
 * finds the first Switch among the row's views, detaches its listener, makes it unclickable, and
 * sets both the widget and the preference to the stored flag.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.lanvivex.utilities.CommonUtils;

/**
 * LangSwitchPreference
 *
 * <p>
 * The class for custom switch preference
 */

public class LangSwitchPreference extends SwitchPreference {
    private Switch checkableView;
    private boolean isChecked;
    /**
     * Only the boolean constructor sets this value; the other constructors leave it 0, so their
     * rows get no side padding.
     */
    int leftMargin;

    public LangSwitchPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public LangSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LangSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LangSwitchPreference(Context context, boolean isChecked) {
        super(context);
        this.isChecked = isChecked;
        leftMargin = CommonUtils.getLeftMarginSetting(context);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        view.setPadding(leftMargin, 0, leftMargin, 0);
        checkableView = getSwitch((ViewGroup) view);
        if (checkableView != null) {
            // Clearing the listener the superclass bound stops the setChecked calls below from
            // being fed back as a user change.
            checkableView.setOnCheckedChangeListener(null);
            checkableView.setClickable(false);
            if (isChecked) {
                checkableView.setChecked(true);
                setChecked(true);
            } else {
                checkableView.setChecked(false);
                setChecked(false);
            }
        }

    }

    /**
     * Depth-first search: a child ViewGroup is searched before its later siblings, and a nested
     * match is returned at once. A miss leaves v null, so the loop moves on.
     */
    private Switch getSwitch(ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View v = vg.getChildAt(i);
            if (v instanceof ViewGroup) {
                v = getSwitch((ViewGroup) v);
            }
            if (v instanceof Switch) {
                return (Switch) v;
            }
        }
        return null;
    }
}
