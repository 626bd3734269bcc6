/*
 * A SwitchPreference whose bound row gets side padding and a white, all-caps, 16sp title in a
 * semibold typeface, and which can force its switch off and disabled. Only the (Context, boolean)
 * constructor loads the typeface and sets the disable flag. The other constructors leave the
 * typeface null and never force the switch off.
 */
package com.lanvivex.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvivex.R;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;

public class MasterSwitchPreference extends SwitchPreference {

	private Typeface typeface;
	private boolean isSwitchDisabled;

	public MasterSwitchPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public MasterSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MasterSwitchPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MasterSwitchPreference(Context context, boolean isSwitchDisabled) {
		super(context);
		typeface = FontUtils.fromAsset(context, context.getResources().getString(R.string.typeface_primary_semibold));
		this.isSwitchDisabled = isSwitchDisabled;
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);

		// The same margin is used on both sides, with no vertical padding.
		int leftMargin = CommonUtils.getLeftMarginSetting(getContext());
		view.setPadding(leftMargin, 0, leftMargin, 0);
		TextView title = view.findViewById(android.R.id.title);
		title.setTextColor(getContext().getResources().getColor(R.color.app_white));
		title.setAllCaps(true);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		title.setTypeface(typeface);
		View v = view.findViewById(android.R.id.switch_widget);
		// The switch widget may be absent from the row layout, so the lookup result is checked
		// before use.
		if (v != null && v instanceof Checkable) {
			boolean isSwitch= (v instanceof Switch);
			// The checked-change listener is removed from any Switch before its state is touched,
			// so forcing it off below is not reported through that listener.
			if(isSwitch) {
				((Switch)v).setOnCheckedChangeListener(null);
			}
			if (isSwitch) {
				Switch aSwitch = (Switch) v;
				// A disabled preference shows its switch unchecked and not clickable on every
				// bind, because this runs after super.onBindView has applied the stored state.
				if (isSwitchDisabled) {
					((Checkable)v).setChecked(false);
					aSwitch.setOnCheckedChangeListener(null);
					aSwitch.setEnabled(false);
				}
			}

		}
	}

	/**
	 * Depth-first search through child views that returns the first Switch in child order, or null
	 * when none is found.
	 */
	private Switch findSwitchInChildviews(ViewGroup viewList) {
		for (int x = 0; x < viewList.getChildCount(); x++) {
			View v = viewList.getChildAt(x);
			if (v instanceof Switch) {
				return (Switch) v;
			}

			if (v instanceof ViewGroup) {
				Switch s = findSwitchInChildviews((ViewGroup) v);
				if (s != null) {
					return s;
				}
			}

		}

		// if no switch was found in this viewgroup then return null
		return null;
	}

}
