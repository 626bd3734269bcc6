/*
 * Holds typed references to the twelve child views of the include_myunited_bottom_signin layout,
 * whose root is a LinearLayout. Both inflate overloads inflate that layout and hand its root to
 * bind. bind looks up each child by id and passes them all to the private constructor, so an
 * instance exists only once every view has been found. A missing view stops the lookup with a
 * NullPointerException that names its resource id. Callers then read the public fields and
 * getRoot.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeMyunitedBottomSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuButtonView alreadySignedTxt;

  @NonNull
  public final ManuButtonView backToTop;

  @NonNull
  public final LinearLayout benefitLayout;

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
  public final TextView viewBar;

  @NonNull
  public final LinearLayout viewBenefitLayout;

  @NonNull
  public final ManuTextView viewBenefits;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private IncludeMyunitedBottomSigninBinding(@NonNull LinearLayout rootView,
      @NonNull ManuButtonView alreadySignedTxt, @NonNull ManuButtonView backToTop,
      @NonNull LinearLayout benefitLayout, @NonNull RecyclerView benefitsRecycler,
      @NonNull ManuTextView myunitedBenefit, @NonNull ManuButtonView signInText,
      @NonNull ManuTextView skipBtn, @NonNull ManuTextView tvDesc,
      @NonNull ManuTextView unitedTextview, @NonNull TextView viewBar,
      @NonNull LinearLayout viewBenefitLayout, @NonNull ManuTextView viewBenefits) {
    this.rootView = rootView;
    this.alreadySignedTxt = alreadySignedTxt;
    this.backToTop = backToTop;
    this.benefitLayout = benefitLayout;
    this.benefitsRecycler = benefitsRecycler;
    this.myunitedBenefit = myunitedBenefit;
    this.signInText = signInText;
    this.skipBtn = skipBtn;
    this.tvDesc = tvDesc;
    this.unitedTextview = unitedTextview;
    this.viewBar = viewBar;
    this.viewBenefitLayout = viewBenefitLayout;
    this.viewBenefits = viewBenefits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyunitedBottomSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyunitedBottomSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs. Passing parent still lets the inflater build layout params for
    // it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_myunited_bottom_signin, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyunitedBottomSigninBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on null, and the return inside is reached only
    // when all twelve views are found. Lookups run in field order, so if several views are absent,
    // only the first is reported.
    missingId: {
      id = R.id.already_signed_txt;
      ManuButtonView alreadySignedTxt = ViewBindings.findChildViewById(rootView, id);
      if (alreadySignedTxt == null) {
        break missingId;
      }

      id = R.id.backToTop;
      ManuButtonView backToTop = ViewBindings.findChildViewById(rootView, id);
      if (backToTop == null) {
        break missingId;
      }

      id = R.id.benefitLayout;
      LinearLayout benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }

      id = R.id.benefitsRecycler;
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

      id = R.id.view_bar;
      TextView viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_benefit_layout;
      LinearLayout viewBenefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefitLayout == null) {
        break missingId;
      }

      id = R.id.viewBenefits;
      ManuTextView viewBenefits = ViewBindings.findChildViewById(rootView, id);
      if (viewBenefits == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root throws
      // ClassCastException here.
      return new IncludeMyunitedBottomSigninBinding((LinearLayout) rootView, alreadySignedTxt,
          backToTop, benefitLayout, benefitsRecycler, myunitedBenefit, signInText, skipBtn, tvDesc,
          unitedTextview, viewBar, viewBenefitLayout, viewBenefits);
    }
    // getResourceName turns the id into a package:type/name string for the message. For example,
    // it ends in id/skip_btn when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
