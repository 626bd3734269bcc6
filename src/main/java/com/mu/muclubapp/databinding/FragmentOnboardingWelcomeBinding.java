/*
 * Gives typed access to the views of the fragment_onboarding_welcome layout, whose root is a
 * RelativeLayout. The inflate overloads create the hierarchy and hand its root to bind. bind finds
 * each required child by ID, turns the included bottom section into an
 * IncludeOnboardingBottomViewBinding, and calls the private constructor. bind throws on the first
 * missing view, so a returned binding never holds a null field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included bottom section, not the raw View found under R.id.bottomLayout.
   */
  @NonNull
  public final IncludeOnboardingBottomViewBinding bottomLayout;

  /**
   * The layout ID for this field is R.id.left_double_quotes_onboarding, not a name matching the
   * field.
   */
  @NonNull
  public final ManuTextView leftDoubleQuotes;

  @NonNull
  public final LinearLayout linearLayoutWelcome;

  @NonNull
  public final AppCompatImageView onboardingWelcomeImg;

  @NonNull
  public final View thinLineLayer;

  @NonNull
  public final ManuTextView tvOnboardingWelcomeHeader;

  private FragmentOnboardingWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOnboardingBottomViewBinding bottomLayout,
      @NonNull ManuTextView leftDoubleQuotes, @NonNull LinearLayout linearLayoutWelcome,
      @NonNull AppCompatImageView onboardingWelcomeImg, @NonNull View thinLineLayer,
      @NonNull ManuTextView tvOnboardingWelcomeHeader) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.leftDoubleQuotes = leftDoubleQuotes;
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
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; the root is added to parent below only when
    // attachToParent is true, and true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this block with id holding the ID that was not found; success
    // returns from inside it.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Binding the include right away means a view missing inside the bottom section fails here,
      // through that class's bind.
      IncludeOnboardingBottomViewBinding binding_bottomLayout = IncludeOnboardingBottomViewBinding.bind(bottomLayout);

      id = R.id.left_double_quotes_onboarding;
      ManuTextView leftDoubleQuotes = ViewBindings.findChildViewById(rootView, id);
      if (leftDoubleQuotes == null) {
        break missingId;
      }

      id = R.id.linearLayout_welcome;
      LinearLayout linearLayoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWelcome == null) {
        break missingId;
      }

      id = R.id.onboarding_welcome_img;
      AppCompatImageView onboardingWelcomeImg = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWelcomeImg == null) {
        break missingId;
      }

      id = R.id.thinLineLayer;
      View thinLineLayer = ViewBindings.findChildViewById(rootView, id);
      if (thinLineLayer == null) {
        break missingId;
      }

      id = R.id.tv_onboardingWelcomeHeader;
      ManuTextView tvOnboardingWelcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingWelcomeHeader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentOnboardingWelcomeBinding((RelativeLayout) rootView, binding_bottomLayout,
          leftDoubleQuotes, linearLayoutWelcome, onboardingWelcomeImg, thinLineLayer,
          tvOnboardingWelcomeHeader);
    }
    // The message uses the resource name of id, such as the entry for R.id.thinLineLayer if that
    // divider view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
