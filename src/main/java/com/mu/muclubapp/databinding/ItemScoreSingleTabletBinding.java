/*
 * Binds the inflated item_score_single_tablet layout, a LinearLayout root, to nine typed child
 * views: two team ImageViews and seven ManuTextViews. Both inflate overloads create the layout
 * unattached, add it to the parent only when asked, and pass the new view to bind. bind is also
 * the entry point for a view that is already inflated. It looks up each child by ID in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * ID. Every field is final and set once, so one binding always refers to the views of a single
 * inflated root.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemScoreSingleTabletBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as LinearLayout because bind casts the
   * layout root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamIcon;

  @NonNull
  public final ImageView homeTeamIcon;

  @NonNull
  public final ManuTextView textAwayTeamHighlight;

  @NonNull
  public final ManuTextView textAwayTeamName;

  @NonNull
  public final ManuTextView textHighlight;

  @NonNull
  public final ManuTextView textHomeTeamHighlight;

  @NonNull
  public final ManuTextView textHomeTeamName;

  @NonNull
  public final ManuTextView textMatchType;

  @NonNull
  public final ManuTextView textScore;

  private ItemScoreSingleTabletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayTeamIcon, @NonNull ImageView homeTeamIcon,
      @NonNull ManuTextView textAwayTeamHighlight, @NonNull ManuTextView textAwayTeamName,
      @NonNull ManuTextView textHighlight, @NonNull ManuTextView textHomeTeamHighlight,
      @NonNull ManuTextView textHomeTeamName, @NonNull ManuTextView textMatchType,
      @NonNull ManuTextView textScore) {
    this.rootView = rootView;
    this.awayTeamIcon = awayTeamIcon;
    this.homeTeamIcon = homeTeamIcon;
    this.textAwayTeamHighlight = textAwayTeamHighlight;
    this.textAwayTeamName = textAwayTeamName;
    this.textHighlight = textHighlight;
    this.textHomeTeamHighlight = textHomeTeamHighlight;
    this.textHomeTeamName = textHomeTeamName;
    this.textMatchType = textMatchType;
    this.textScore = textScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreSingleTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreSingleTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view. The parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.item_score_single_tablet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreSingleTabletBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id set to the ID that
    // failed. For example, if textHighlight is absent, the first four lookups succeed and the
    // error names textHighlight.
    missingId: {
      id = R.id.awayTeamIcon;
      ImageView awayTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamIcon == null) {
        break missingId;
      }

      id = R.id.homeTeamIcon;
      ImageView homeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamIcon == null) {
        break missingId;
      }

      id = R.id.textAwayTeamHighlight;
      ManuTextView textAwayTeamHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textAwayTeamHighlight == null) {
        break missingId;
      }

      id = R.id.textAwayTeamName;
      ManuTextView textAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textAwayTeamName == null) {
        break missingId;
      }

      id = R.id.textHighlight;
      ManuTextView textHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textHighlight == null) {
        break missingId;
      }

      id = R.id.textHomeTeamHighlight;
      ManuTextView textHomeTeamHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textHomeTeamHighlight == null) {
        break missingId;
      }

      id = R.id.textHomeTeamName;
      ManuTextView textHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textHomeTeamName == null) {
        break missingId;
      }

      id = R.id.textMatchType;
      ManuTextView textMatchType = ViewBindings.findChildViewById(rootView, id);
      if (textMatchType == null) {
        break missingId;
      }

      id = R.id.textScore;
      ManuTextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemScoreSingleTabletBinding((LinearLayout) rootView, awayTeamIcon, homeTeamIcon,
          textAwayTeamHighlight, textAwayTeamName, textHighlight, textHomeTeamHighlight,
          textHomeTeamName, textMatchType, textScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
