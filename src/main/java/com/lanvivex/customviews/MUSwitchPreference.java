/*
 * Switch preference that pads its row on each bind and, when built with the disabled flag, forces
 * its switch widget off and disabled. Only the widget changes; the stored preference value is left
 * as it is.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.Switch;

import com.lanvivex.utilities.CommonUtils;

/**
 *
 * MUSwitchPreference
 *
 * The class for custom switch preference
 */

public class MUSwitchPreference extends SwitchPreference {
	private boolean isSwitchDisabled;
	
	public MUSwitchPreference(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public MUSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MUSwitchPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only this constructor sets the flag; the XML constructors leave it false, so their switches
	 * stay usable.
	 */
	public MUSwitchPreference(Context context, boolean isSwitchDisabled) {
		super(context);
		this.isSwitchDisabled = isSwitchDisabled;
	}
	
	@Override
    protected void onBindView(View view) {
        super.onBindView(view);
        int leftMargin = CommonUtils.getLeftMarginSetting(getContext());
        view.setPadding(leftMargin, 0, leftMargin, 0);
        // Looks up the platform switch_widget id inside the row. Rows without that view, or where
        // it is not a Checkable, are left unchanged.
        View checkableView = view.findViewById(android.R.id.switch_widget);
        if (checkableView != null && checkableView instanceof Checkable) {
            if (checkableView instanceof Switch) {
                final Switch switchView = (Switch) checkableView;
                // Removing the superclass's listener before any setChecked stops the widget change
                // from being written back to the preference.
                switchView.setOnCheckedChangeListener(null);
            }
            if (checkableView instanceof Switch) {
                final Switch switchView = (Switch) checkableView;
                if(isSwitchDisabled){
					((Checkable) checkableView).setChecked(false);
					switchView.setOnCheckedChangeListener(null);
					switchView.setEnabled(false);
				} 
            }
        }
    }

	/**
	 * Function to get the switch if present.
	 */
	private Switch findSwitchInChildviews(ViewGroup vg) {
		// Depth-first: it checks each child before descending into it, moves to the next sibling
		// when a subtree has no Switch, and returns null for an empty group.
		for (int i = 0; i < vg.getChildCount(); i++) {
			View v = vg.getChildAt(i);
			if (v instanceof Switch) {
				return (Switch) v;
			}
			// if the child is a ViewGroup, call this method on that child
			if (v instanceof ViewGroup) {
				Switch switchv = findSwitchInChildviews((ViewGroup) v);
				if (switchv != null) {
					return switchv;
				}
			}
		}
		return null;
	}
}
