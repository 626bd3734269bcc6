/*
 * Holds typed references to the views of the item_choose_formation layout. Its LinearLayout root
 * doubles as cfParent. Both inflate overloads build the layout and pass the root to bind, which
 * takes cfParent by casting the root. bind then looks up the two image views and the title by ID,
 * throwing for the first one missing.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemChooseFormationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout cfParent;

  @NonNull
  public final AppCompatImageView imageviewCheck;

  @NonNull
  public final AppCompatImageView imageviewChooseFormationPitch;

  @NonNull
  public final ManuTextView textviewFormationTitle;

  private ItemChooseFormationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cfParent, @NonNull AppCompatImageView imageviewCheck,
      @NonNull AppCompatImageView imageviewChooseFormationPitch,
      @NonNull ManuTextView textviewFormationTitle) {
    this.rootView = rootView;
    this.cfParent = cfParent;
    this.imageviewCheck = imageviewCheck;
    this.imageviewChooseFormationPitch = imageviewChooseFormationPitch;
    this.textviewFormationTitle = textviewFormationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params without adding
    // it. Adding happens only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_choose_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseFormationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout cfParent = (LinearLayout) rootView;

      // From here the lookups run in a fixed order. If both imageview_check and
      // textview_formation_title are absent, the message names imageview_check, because the first
      // failure breaks out.
      id = R.id.imageview_check;
      AppCompatImageView imageviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheck == null) {
        break missingId;
      }

      id = R.id.imageview_choose_formation_pitch;
      AppCompatImageView imageviewChooseFormationPitch = ViewBindings.findChildViewById(rootView, id);
      if (imageviewChooseFormationPitch == null) {
        break missingId;
      }

      id = R.id.textview_formation_title;
      ManuTextView textviewFormationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewFormationTitle == null) {
        break missingId;
      }

      return new ItemChooseFormationBinding((LinearLayout) rootView, cfParent, imageviewCheck,
          imageviewChooseFormationPitch, textviewFormationTitle);
    }
    // This is reached only through a break, and id still holds the failed ID, which is turned into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
