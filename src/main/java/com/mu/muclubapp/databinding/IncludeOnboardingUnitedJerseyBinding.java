/*
 * Gives typed access to the include_onboarding_united_jersey layout. Its FrameLayout root holds a
 * jersey ImageView, a LinearLayout for text, and two ManuTextView labels for player name and
 * player number. inflate creates the layout and passes the root to bind. bind looks up the four
 * children by id and fails with a NullPointerException naming the first id it cannot find. A
 * returned binding therefore never holds a null field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludeOnboardingUnitedJerseyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout jerseyTextLayout;

  @NonNull
  public final ImageView onboardingUnitedJersyImg;

  @NonNull
  public final ManuTextView playerName;

  @NonNull
  public final ManuTextView playerNumber;

  private IncludeOnboardingUnitedJerseyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout jerseyTextLayout, @NonNull ImageView onboardingUnitedJersyImg,
      @NonNull ManuTextView playerName, @NonNull ManuTextView playerNumber) {
    this.rootView = rootView;
    this.jerseyTextLayout = jerseyTextLayout;
    this.onboardingUnitedJersyImg = onboardingUnitedJersyImg;
    this.playerName = playerName;
    this.playerNumber = playerNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOnboardingUnitedJerseyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOnboardingUnitedJerseyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent. Attaching is done afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_onboarding_united_jersey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOnboardingUnitedJerseyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when the block is left by break it still holds the id
    // that failed. The order is text layout, image, name, number.
    missingId: {
      id = R.id.jersey_text_layout;
      LinearLayout jerseyTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (jerseyTextLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_united_jersy_img;
      ImageView onboardingUnitedJersyImg = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUnitedJersyImg == null) {
        break missingId;
      }

      id = R.id.player_name;
      ManuTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.player_number;
      ManuTextView playerNumber = ViewBindings.findChildViewById(rootView, id);
      if (playerNumber == null) {
        break missingId;
      }

      // Every child was found, so only the root cast remains. It throws ClassCastException if
      // rootView is not a FrameLayout.
      return new IncludeOnboardingUnitedJerseyBinding((FrameLayout) rootView, jerseyTextLayout,
          onboardingUnitedJersyImg, playerName, playerNumber);
    }
    // Reached only through a break, never after the return, so id here is always the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
