/*
 * Gives typed access to the include_onboarding_bottom_view layout: a LinearLayout root holding an
 * AppCompatTextView button and two ManuTextView labels. inflate creates the layout and hands its
 * root to bind. bind finds each child by id and throws if any is absent, so a returned binding has
 * all fields filled. llParent and rootView refer to the same LinearLayout.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeOnboardingBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bottomButton;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ManuTextView tvOnboardingBottomDesc;

  @NonNull
  public final ManuTextView tvOnboardingBottomTitle;

  private IncludeOnboardingBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bottomButton, @NonNull LinearLayout llParent,
      @NonNull ManuTextView tvOnboardingBottomDesc,
      @NonNull ManuTextView tvOnboardingBottomTitle) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.llParent = llParent;
    this.tvOnboardingBottomDesc = tvOnboardingBottomDesc;
    this.tvOnboardingBottomTitle = tvOnboardingBottomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOnboardingBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOnboardingBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
    // parent is still passed so the root's layout params are read from it. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.include_onboarding_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOnboardingBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first view that was not
    // found. The search order is button, then description, then title.
    missingId: {
      id = R.id.bottom_button;
      AppCompatTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // llParent is the root itself, so no lookup is done and it cannot be missing. The cast
      // throws ClassCastException if the view is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_onboarding_bottom_desc;
      ManuTextView tvOnboardingBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_bottom_title;
      ManuTextView tvOnboardingBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingBottomTitle == null) {
        break missingId;
      }

      return new IncludeOnboardingBottomViewBinding((LinearLayout) rootView, bottomButton,
          llParent, tvOnboardingBottomDesc, tvOnboardingBottomTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
