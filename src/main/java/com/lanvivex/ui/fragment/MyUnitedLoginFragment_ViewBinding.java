/*
 * Binds twenty-six views of the login and benefits screen into the fragment from a root view and
 * nulls every one in unbind. Most lookups are required and throw IllegalStateException on a
 * missing or mistyped view; signForUnited, msgCountTextview and relativeLayout are optional, and
 * topView is read with a plain findViewById. The constructor must see the fully inflated layout,
 * and unbind may run only once.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public class MyUnitedLoginFragment_ViewBinding implements Unbinder {
  private MyUnitedLoginFragment target;

  public MyUnitedLoginFragment_ViewBinding(MyUnitedLoginFragment target, View source) {
    this.target = target;

    // Optional: when sign_for_united is missing signForUnited stays null, while the required
    // alreadySignBtn below still must exist.
    target.signForUnited = Utils.findOptionalViewAsType(source, R.id.sign_for_united, "field 'signForUnited'", ManuButtonView.class);
    target.alreadySignBtn = Utils.findRequiredViewAsType(source, R.id.already_sign_btn, "field 'alreadySignBtn'", ManuButtonView.class);
    // Read directly with findViewById rather than through Utils, so a missing topView id yields
    // null without an exception or field-named message.
    target.topView = source.findViewById(R.id.topView);
    target.relativeHeaderLayout = Utils.findRequiredViewAsType(source, R.id.relative_header_layout, "field 'relativeHeaderLayout'", RelativeLayout.class);
    target.mPlayerNo = Utils.findRequiredViewAsType(source, R.id.player_number_textview, "field 'mPlayerNo'", ManuTextView.class);
    target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.player_name_textview, "field 'mPlayerName'", ManuTextView.class);
    target.imgSettings = Utils.findRequiredViewAsType(source, R.id.img_setting, "field 'imgSettings'", ImageView.class);
    // msgCountTextview and relativeLayout are optional, so the fragment must null-check them; a
    // present view of the wrong type still throws.
    target.msgCountTextview = Utils.findOptionalViewAsType(source, R.id.msg_count_textview, "field 'msgCountTextview'", ManuTextView.class);
    target.relativeLayout = Utils.findOptionalViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.mTextViewUnitedNowSign = Utils.findRequiredViewAsType(source, R.id.united_now_sign_txt, "field 'mTextViewUnitedNowSign'", ManuTextView.class);
    // Presence-only lookup: mRelativeLayoutParent is kept as a plain View regardless of its real
    // layout class.
    target.mRelativeLayoutParent = Utils.findRequiredView(source, R.id.relative_parent_layout, "field 'mRelativeLayoutParent'");
    target.linearPlayerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'linearPlayerLayout'", LinearLayout.class);
    target.linearJerseyParentLayout = Utils.findRequiredViewAsType(source, R.id.jersey_parent_layout, "field 'linearJerseyParentLayout'", LinearLayout.class);
    target.inboxLayout = Utils.findRequiredViewAsType(source, R.id.fab_open_inbox_activity, "field 'inboxLayout'", RelativeLayout.class);
    target.mInboxIcon = Utils.findRequiredViewAsType(source, R.id.fab_open_inbox_activity_img, "field 'mInboxIcon'", ImageView.class);
    target.mStickersIcon = Utils.findRequiredViewAsType(source, R.id.img_messages, "field 'mStickersIcon'", ImageView.class);
    target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.desc_textview, "field 'textViewDesc'", ManuTextView.class);
    // The benefits list reads id fragment_details_recyclerview and must be a RecyclerView; if it
    // is missing, the exception leaves every field above already assigned.
    target.benefitsRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_details_recyclerview, "field 'benefitsRecycler'", RecyclerView.class);
    target.benefitLayout = Utils.findRequiredViewAsType(source, R.id.benefitlayout, "field 'benefitLayout'", LinearLayout.class);
    target.viewBenefits = Utils.findRequiredViewAsType(source, R.id.view_benefit, "field 'viewBenefits'", ManuTextView.class);
    target.backToTop = Utils.findRequiredViewAsType(source, R.id.back_to_top_btn, "field 'backToTop'", ManuButtonView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView'", ScrollView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.view_benefit_layout = Utils.findRequiredViewAsType(source, R.id.view_benefit_layout, "field 'view_benefit_layout'", LinearLayout.class);
    target.myunited_benefit = Utils.findRequiredViewAsType(source, R.id.myunited_benefit, "field 'myunited_benefit'", ManuTextView.class);
    // skip_btn is searched only under this root view, so the same id used in another layout does
    // not interfere.
    target.skip_btn = Utils.findRequiredViewAsType(source, R.id.skip_btn, "field 'skip_btn'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    MyUnitedLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so calling unbind again throws instead of
    // repeating the work.
    this.target = null;

    // Every field, including topView and the optional ones, is reset to null so the fragment holds
    // none of these views after unbinding.
    target.signForUnited = null;
    target.alreadySignBtn = null;
    target.topView = null;
    target.relativeHeaderLayout = null;
    target.mPlayerNo = null;
    target.mPlayerName = null;
    target.imgSettings = null;
    target.msgCountTextview = null;
    target.relativeLayout = null;
    target.mTextViewUnitedNowSign = null;
    target.mRelativeLayoutParent = null;
    target.linearPlayerLayout = null;
    target.linearJerseyParentLayout = null;
    target.inboxLayout = null;
    target.mInboxIcon = null;
    target.mStickersIcon = null;
    target.textViewDesc = null;
    target.benefitsRecycler = null;
    target.benefitLayout = null;
    target.viewBenefits = null;
    target.backToTop = null;
    target.scrollView = null;
    target.bottomLayout = null;
    target.view_benefit_layout = null;
    target.myunited_benefit = null;
    target.skip_btn = null;
  }
}
