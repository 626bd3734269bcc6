/*
 * Gives typed access to the include_myunited_bottom_benefits tree: a LinearLayout root holding ten
 * required views, among them a RecyclerView for benefits, two ManuButtonView controls and several
 * ManuTextView labels. inflate creates the tree and always routes it through bind. bind resolves
 * the ten ids one after another and either builds the binding or throws for the first absent id.
 * The class only holds references; listeners, adapters and text are left to callers.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeMyunitedBottomBenefitsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Unlike the other fields it is not looked up; it is
   * the very view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuButtonView backToTop;

  @NonNull
  public final LinearLayout benefitLayout;

  /**
   * Only the reference is stored; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView benefitsRecycler;

  @NonNull
  public final ManuTextView myunitedBenefit;

  @NonNull
  public final ManuButtonView signInText;

  @NonNull
  public final ManuTextView skipBtn;

  @NonNull
  public final ManuTextView tvDesc;

  @NonNull
  public final ManuTextView unitedTextview;

  @NonNull
  public final LinearLayout viewBenefitLayout;

  @NonNull
  public final ManuTextView viewBenefits;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order follows the field order.
   */
  private IncludeMyunitedBottomBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull ManuButtonView backToTop, @NonNull LinearLayout benefitLayout,
      @NonNull RecyclerView benefitsRecycler, @NonNull ManuTextView myunitedBenefit,
      @NonNull ManuButtonView signInText, @NonNull ManuTextView skipBtn,
      @NonNull ManuTextView tvDesc, @NonNull ManuTextView unitedTextview,
      @NonNull LinearLayout viewBenefitLayout, @NonNull ManuTextView viewBenefits) {
    this.rootView = rootView;
    this.backToTop = backToTop;
    this.benefitLayout = benefitLayout;
    this.benefitsRecycler = benefitsRecycler;
    this.myunitedBenefit = myunitedBenefit;
    this.signInText = signInText;
    this.skipBtn = skipBtn;
    this.tvDesc = tvDesc;
    this.unitedTextview = unitedTextview;
    this.viewBenefitLayout = viewBenefitLayout;
    this.viewBenefits = viewBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyunitedBottomBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyunitedBottomBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. The parent, when
    // given, only supplies layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.include_myunited_bottom_benefits, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyunitedBottomBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. The first null result breaks out with that id still
    // set, so the later checks are skipped.
    missingId: {
      id = R.id.back_to_top;
      // findChildViewById searches only below rootView, so these views must be descendants of the
      // root, not the root itself.
      ManuButtonView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.benefit_layout;
      LinearLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }

      id = R.id.benefits_recycler;
      RecyclerView benefitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecycler == null) {
        break missingId;
      }

      id = R.id.myunited_benefit;
      ManuTextView myunitedBenefit = ViewBindings.findChildViewById(rootView, id);
      if (myunitedBenefit == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      ManuButtonView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      ManuTextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ManuTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.united_textview;
      ManuTextView unitedTextview = ViewBindings.findChildViewById(rootView, id);
      if (unitedTextview == null) {
        break missingId;
      }

      id = R.id.view_benefit_layout;
      LinearLayout viewBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefitLayout == null) {
        break missingId;
      }

      // This is the last of the ten checks; reaching the constructor below means every lookup
      // returned a view.
      id = R.id.viewBenefits;
      ManuTextView viewBenefits = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefits == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type therefore throws
      // ClassCastException after all ten lookups have succeeded.
      return new IncludeMyunitedBottomBenefitsBinding((LinearLayout) rootView, backToTop,
          benefitLayout, benefitsRecycler, myunitedBenefit, signInText, skipBtn, tvDesc,
          unitedTextview, viewBenefitLayout, viewBenefits);
    }
    // Converts the failing numeric id to its package:type/name string. For example, a missing back
    // button yields a message ending in id/back_to_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
