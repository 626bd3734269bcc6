/*
 * Binds the onboarding-allow layout to typed views, including a nested binding for the included
 * bottom layout. inflate inflates the layout detached, optionally adds it to the parent, and calls
 * bind. bind finds each required child in a fixed order and stops at the first missing one,
 * throwing an exception that names its resource. A holder exists only when all six lookups succeed
 * and the root is a RelativeLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentOnboardingAllowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ManuTextView askMeLaterBtn;

  /**
   * This is a nested holder, not a view. The included layout's children are reached through it.
   */
  @NonNull
  public final IncludeOnboardingBottomViewBinding bottomLayout;

  @NonNull
  public final FrameLayout linearLayoutWelcome;

  @NonNull
  public final AppCompatImageView onboardingWelcomeImg;

  @NonNull
  public final View thinLineLayer;

  @NonNull
  public final ManuTextView tvOnboardingWelcomeHeader;

  private FragmentOnboardingAllowBinding(@NonNull RelativeLayout rootView,
      @NonNull ManuTextView askMeLaterBtn, @NonNull IncludeOnboardingBottomViewBinding bottomLayout,
      @NonNull FrameLayout linearLayoutWelcome, @NonNull AppCompatImageView onboardingWelcomeImg,
      @NonNull View thinLineLayer, @NonNull ManuTextView tvOnboardingWelcomeHeader) {
    this.rootView = rootView;
    this.askMeLaterBtn = askMeLaterBtn;
    this.bottomLayout = bottomLayout;
    this.linearLayoutWelcome = linearLayoutWelcome;
    this.onboardingWelcomeImg = onboardingWelcomeImg;
    this.thinLineLayer = thinLineLayer;
    this.tvOnboardingWelcomeHeader = tvOnboardingWelcomeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAllowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAllowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_allow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAllowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // absent view for the message below.
    missingId: {
      id = R.id.ask_me_later_btn;
      ManuTextView askMeLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (askMeLaterBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included layout is bound immediately. If one of its own required children is missing,
      // its bind throws here, before the remaining lookups in this method run.
      IncludeOnboardingBottomViewBinding bottomLayoutBinding = IncludeOnboardingBottomViewBinding.bind(bottomLayout);

      id = R.id.linearLayout_welcome;
      FrameLayout linearLayoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWelcome == null) {
        break missingId;
      }

      id = R.id.onboarding_welcome_img;
      AppCompatImageView onboardingWelcomeImg = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWelcomeImg == null) {
        break missingId;
      }

      id = R.id.thin_line_layer;
      // The lookup is typed as a plain View, so a view of any class with this ID satisfies it.
      View thinLineLayer = ViewBindings.findChildViewById(rootView, id);
      if (thinLineLayer == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_welcome_header;
      ManuTextView tvOnboardingWelcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingWelcomeHeader == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentOnboardingAllowBinding((RelativeLayout) rootView, askMeLaterBtn,
          bottomLayoutBinding, linearLayoutWelcome, onboardingWelcomeImg, thinLineLayer,
          tvOnboardingWelcomeHeader);
    }
    // getResourceName turns the integer ID into the resource name used in the message. For
    // example, if the welcome header alone is absent, the name ends in
    // tv_onboarding_welcome_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
