/*
 * Connects an OnBoardingLoginFragment to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each view by resource id under the given root view, checks it
 * against the expected widget type and stores it in a field of the fragment. unbind sets those
 * same fields back to null. The calls must come in that order, and unbind may run only once,
 * because it clears the stored fragment reference and rejects a second call.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.SlantLayout;
import com.mu.muclubapp.R;

/**
 * Implements the ButterKnife Unbinder contract, so the fragment can release all of its views
 * through a single unbind call.
 */
public class OnBoardingLoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private OnBoardingLoginFragment target;

  /**
   * source is the root of the fragment's layout, and every lookup searches beneath it, so the
   * layout must already be inflated.
   */
  public OnBoardingLoginFragment_ViewBinding(OnBoardingLoginFragment target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no view with this id, the field is left null, so code
    // that uses signForUnited or mTextViewUnitedNowSign must check for null.
    target.signForUnited = Utils.findOptionalViewAsType(source, R.id.btn_signup_united, "field 'signForUnited'", ManuButtonView.class);
    // A required lookup throws an IllegalStateException naming the field when the id is absent or
    // the view has another type, so a layout missing any of these views fails here rather than
    // later.
    target.alreadySignBtn = Utils.findRequiredViewAsType(source, R.id.already_sign_btn, "field 'alreadySignBtn'", ManuButtonView.class);
    target.mPlayerNo = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'mPlayerNo'", ManuTextView.class);
    target.mPlayerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'mPlayerName'", ManuTextView.class);
    target.mTextViewUnitedNowSign = Utils.findOptionalViewAsType(source, R.id.tv_united_now_sign, "field 'mTextViewUnitedNowSign'", ManuTextView.class);
    target.tv_onboarding_login_header = Utils.findRequiredViewAsType(source, R.id.tv_onboarding_login_header, "field 'tv_onboarding_login_header'", ManuTextView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.linearJerseyParentLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_jersey, "field 'linearJerseyParentLayout'", LinearLayout.class);
    target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.textView_desc, "field 'textViewDesc'", ManuTextView.class);
    target.slantView = Utils.findRequiredViewAsType(source, R.id.slant_view, "field 'slantView'", SlantLayout.class);
    target.view_bar = Utils.findRequiredViewAsType(source, R.id.view_bar, "field 'view_bar'", TextView.class);
    target.jerseyTextLayout = Utils.findRequiredViewAsType(source, R.id.jersey_text_layout, "field 'jerseyTextLayout'", LinearLayout.class);
    target.onboarding_united_jersy_img = Utils.findRequiredViewAsType(source, R.id.onboarding_united_jersy_img, "field 'onboarding_united_jersy_img'", ImageView.class);
    target.view_benefit_layout = Utils.findRequiredViewAsType(source, R.id.view_benefit_layout, "field 'view_benefit_layout'", LinearLayout.class);
    target.myunited_benefit = Utils.findRequiredViewAsType(source, R.id.textview_benefits_txt, "field 'myunited_benefit'", ManuTextView.class);
    target.benefitsRecycler = Utils.findRequiredViewAsType(source, R.id.benefits_recycler, "field 'benefitsRecycler'", RecyclerView.class);
    target.benefitLayout = Utils.findRequiredViewAsType(source, R.id.benefit_layout, "field 'benefitLayout'", LinearLayout.class);
    target.viewBenefits = Utils.findRequiredViewAsType(source, R.id.view_benefits, "field 'viewBenefits'", ManuTextView.class);
    target.backToTop = Utils.findRequiredViewAsType(source, R.id.backToTop, "field 'backToTop'", ManuButtonView.class);
    // This id comes from the com.facebook resource class rather than the app's own, so the
    // layout's scroll view must carry that id.
    target.scrollView = Utils.findRequiredViewAsType(source, com.facebook.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.skip_btn = Utils.findRequiredViewAsType(source, R.id.skip_btn, "field 'skip_btn'", ManuTextView.class);
    target.slant_background = Utils.findRequiredViewAsType(source, R.id.slant_background, "field 'slant_background'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the member reference is dropped.
    OnBoardingLoginFragment target = this.target;
    // A second unbind finds no target and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the fragment no longer holds references to these views after
    // unbinding, even though the fragment instance itself remains.
    target.signForUnited = null;
    target.alreadySignBtn = null;
    target.mPlayerNo = null;
    target.mPlayerName = null;
    target.mTextViewUnitedNowSign = null;
    target.tv_onboarding_login_header = null;
    target.bottom_layout = null;
    target.linearJerseyParentLayout = null;
    target.textViewDesc = null;
    target.slantView = null;
    target.view_bar = null;
    target.jerseyTextLayout = null;
    target.onboarding_united_jersy_img = null;
    target.view_benefit_layout = null;
    target.myunited_benefit = null;
    target.benefitsRecycler = null;
    target.benefitLayout = null;
    target.viewBenefits = null;
    target.backToTop = null;
    target.scrollView = null;
    target.skip_btn = null;
    target.slant_background = null;
  }
}
