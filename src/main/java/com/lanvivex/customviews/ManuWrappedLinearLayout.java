/*
 * Arranges a list of views into horizontal rows stacked inside a vertical parent, starting a new
 * row when a running width reaches a budget. The parent is cleared first, so each call rebuilds it
 * from scratch. Each view is measured unconstrained, and its width plus two div7 gaps is added to
 * the total before it goes into the current row or a fresh one. no_of_views caps the number of
 * rows, and views still left when the cap is reached are not added.
 */
package com.lanvivex.customviews;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.lanvivex.R;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;

import java.util.List;

public class ManuWrappedLinearLayout {
	public void populateWrapView(LinearLayout parentLinearLayout, List<View> viewList, Activity context, int no_of_views, boolean isSearchThemeLight) {
		int deviceWidth = 0;
		// The width budget is 40% of the device width in portrait, otherwise the device width
		// minus 10. Example: 1080 in portrait gives 432.
		if (context.getResources().getBoolean(R.bool.portrait_mode)) {
			deviceWidth = ((DeviceUtility.getDeviceWidth(context) * 4) / 10);
		} else {
			deviceWidth = (DeviceUtility.getDeviceWidth(context) - 10);
		}
		parentLinearLayout.removeAllViews();
		parentLinearLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout linearLayout = new LinearLayout(context);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(lp);
		linearLayout.setGravity(Gravity.LEFT);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);

		parentLinearLayout.measure(0, 0);
		LoggerUtils.d("Android", "" + deviceWidth);
		int width = 0;
		int rowCount = 0;
		for (int index = 0; index < viewList.size(); index++) {
			// measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth is the view's natural
			// width.
			viewList.get(index).measure(0, 0);
			int viewWidth = viewList.get(index).getMeasuredWidth();
			LoggerUtils.d("Android", "" + viewWidth);
			// view width plus spacing on both sides
			width += viewWidth + (int) context.getResources().getDimension(R.dimen.div7) + (int) context.getResources().getDimension(R.dimen.div7);
			// The view that brings the total to the budget or past it opens a new row instead of
			// joining the current one.
			if (width >= deviceWidth) {
				// Example: with no_of_views 2, the first overflow adds row one and rowCount
				// becomes 1. The second overflow breaks, and the row in progress is added after
				// the loop, giving two rows. With 0 the check never matches, so rows are
				// unlimited.
				if (rowCount == no_of_views - 1) // stop once the last allowed row is full
					break;
				parentLinearLayout.addView(linearLayout);
				rowCount++;
				linearLayout = new LinearLayout(context);
				LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				linearLayout.setLayoutParams(llp);
				linearLayout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				params.setMargins(0, (int) context.getResources().getDimension(R.dimen.div2), 0, (int) context.getResources().getDimension(R.dimen.div2));
				// Backgrounds change only when the card feature flag is on, and isSearchThemeLight
				// picks the light or default bordered drawable.
				if (isSearchThemeLight) {
					if (CommonUtils.isCardFeatureFlag()) {
						viewList.get(index).setBackground(context.getResources().getDrawable(R.drawable.bg_border_transparent_light_app_med));
					}
				} else {
					if (CommonUtils.isCardFeatureFlag()) {
						viewList.get(index).setBackground(context.getResources().getDrawable(R.drawable.bg_border_transparent_app_med));
					}
				}
				linearLayout.addView(viewList.get(index), params);
				// The new row's running width restarts at this view's bare width, without its div7
				// gaps.
				width = viewList.get(index).getMeasuredWidth();
			} else {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				// Only the first view in the whole list gets no left margin here. Views that open
				// a later row take the branch above, which also uses zero.
				params.setMargins(index == 0 ? 0 : (int) context.getResources().getDimension(R.dimen.div6), (int) context.getResources().getDimension(R.dimen.div2),
						0, (int) context.getResources().getDimension(R.dimen.div2));
				if (isSearchThemeLight) {
					if (CommonUtils.isCardFeatureFlag()) {
						viewList.get(index).setBackground(context.getResources().getDrawable(R.drawable.bg_border_transparent_light_app_med));
					}
				} else {
					if (CommonUtils.isCardFeatureFlag()) {
						viewList.get(index).setBackground(context.getResources().getDrawable(R.drawable.bg_border_transparent_app_med));
					}
				}
				linearLayout.addView(viewList.get(index), params);
			}
		}
		// The last row is always appended, even when the loop stopped early or the list was empty.
		parentLinearLayout.addView(linearLayout);
	}
}
