/*
 * Binds the views of a MyUnitedUserFragment layout to the fragment's fields and later clears them,
 * through ButterKnife's Unbinder contract. The constructor looks up each view under the given
 * source view by resource ID and stores it straight into a field of the target. unbind() then
 * drops the stored target and sets each of those fields back to null. The constructor needs the
 * inflated layout, and unbind() may be called only once per instance.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class MyUnitedUserFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the fragment; it is null after unbind(), which is how a
   * repeated call is detected.
   */
  private MyUnitedUserFragment target;

  public MyUnitedUserFragment_ViewBinding(MyUnitedUserFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException, quoting the field text given here, if the ID
    // is absent under source or the view is not of the given class. So a layout without
    // radio_group_my_united_tabs fails at this point rather than later through a null field.
    target.radioGroupMyUnitedTabs = Utils.findRequiredViewAsType(source, R.id.radio_group_my_united_tabs, "field 'radioGroupMyUnitedTabs'", RadioGroup.class);
    target.radioActivity = Utils.findRequiredViewAsType(source, R.id.radio_activity, "field 'radioActivity'", RadioButton.class);
    target.radioProfile = Utils.findRequiredViewAsType(source, R.id.radio_profile, "field 'radioProfile'", RadioButton.class);
    target.linearLayoutParent = Utils.findRequiredViewAsType(source, R.id.linearLayoutParent, "field 'linearLayoutParent'", LinearLayout.class);
    // Optional lookups leave the field null when the ID is absent. Fragment code must null-check
    // headerTitle, settingInflateImg, flashImg, layoutHeaderRelative, popUpArrowHeaderImg,
    // share_button, back_to_top_btn and relativeLayout.
    target.headerTitle = Utils.findOptionalViewAsType(source, R.id.header_title, "field 'headerTitle'", ManuTextView.class);
    target.settingInflateImg = Utils.findOptionalViewAsType(source, R.id.setting_inflate_img, "field 'settingInflateImg'", ImageView.class);
    target.inboxIcon = Utils.findRequiredViewAsType(source, R.id.inbox_icon, "field 'inboxIcon'", ImageView.class);
    target.rewardIcon = Utils.findRequiredViewAsType(source, R.id.reward_icon, "field 'rewardIcon'", ImageView.class);
    target.inboxLayout = Utils.findRequiredViewAsType(source, R.id.inbox_layout, "field 'inboxLayout'", RelativeLayout.class);
    target.rewardLayout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'rewardLayout'", RelativeLayout.class);
    target.msgCountTextview = Utils.findRequiredViewAsType(source, R.id.msg_count_textview, "field 'msgCountTextview'", ManuTextView.class);
    target.rewardmsgCountTextview = Utils.findRequiredViewAsType(source, R.id.rewardmsg_count_textview, "field 'rewardmsgCountTextview'", ManuTextView.class);
    target.flashImg = Utils.findOptionalViewAsType(source, R.id.flash_img, "field 'flashImg'", ImageView.class);
    target.layoutHeaderRelative = Utils.findOptionalViewAsType(source, R.id.layout_header_relative, "field 'layoutHeaderRelative'", RelativeLayout.class);
    // topView is fetched as a plain View with no type check, so any view class under top_view is
    // accepted.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // Field and ID names differ here: popUpArrowHeaderImg is bound from next_arrow_header_img, and
    // relativeLayout below from next_arrow_relative.
    target.popUpArrowHeaderImg = Utils.findOptionalViewAsType(source, R.id.next_arrow_header_img, "field 'popUpArrowHeaderImg'", ImageView.class);
    target.share_button = Utils.findOptionalViewAsType(source, R.id.share_button, "field 'share_button'", AppCompatImageView.class);
    target.back_to_top_btn = Utils.findOptionalViewAsType(source, R.id.back_to_top_btn, "field 'back_to_top_btn'", ManuButtonView.class);
    target.frameLayoutParentNowTitle = Utils.findRequiredViewAsType(source, R.id.frameLayoutParentNowTitle, "field 'frameLayoutParentNowTitle'", FrameLayout.class);
    target.relativeLayout = Utils.findOptionalViewAsType(source, R.id.next_arrow_relative, "field 'relativeLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRelativeLayoutParent = Utils.findRequiredViewAsType(source, R.id.relative_layout_parent, "field 'mRelativeLayoutParent'", RelativeLayout.class);
    target.mStickersIcon = Utils.findRequiredViewAsType(source, R.id.stickers_icon, "field 'mStickersIcon'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * Releases the view references so the fragment keeps no views from a layout it no longer shows.
   */
  @Override
  public void unbind() {
    MyUnitedUserFragment target = this.target;
    // A second unbind() on the same binding throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer keeps the fragment reachable; the lines below work
    // through the local copy.
    this.target = null;

    // Every field set in the constructor is reset, including the optional ones, whether or not
    // they were found.
    target.radioGroupMyUnitedTabs = null;
    target.radioActivity = null;
    target.radioProfile = null;
    target.linearLayoutParent = null;
    target.headerTitle = null;
    target.settingInflateImg = null;
    target.inboxIcon = null;
    target.rewardIcon = null;
    target.inboxLayout = null;
    target.rewardLayout = null;
    target.msgCountTextview = null;
    target.rewardmsgCountTextview = null;
    target.flashImg = null;
    target.layoutHeaderRelative = null;
    target.topView = null;
    target.popUpArrowHeaderImg = null;
    target.share_button = null;
    target.back_to_top_btn = null;
    target.frameLayoutParentNowTitle = null;
    target.relativeLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRelativeLayoutParent = null;
    target.mStickersIcon = null;
    target.nestedScrollView = null;
  }
}
