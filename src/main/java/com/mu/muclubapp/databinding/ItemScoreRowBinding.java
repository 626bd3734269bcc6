/*
 * Binds the item_score_row layout to typed final fields. Its LinearLayout root holds home and away
 * team icons, a FrameLayout score area, and ManuTextView labels for names, highlights, score and
 * status. Either inflate overload produces the tree and hands it to bind. bind reuses the root as
 * layoutRowParent and resolves the other children by id, in the order the fields are declared. All
 * ten looked-up children are required: the first absent one stops binding, and its id names the
 * failure.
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

public final class ItemScoreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamIcon;

  @NonNull
  public final ImageView homeTeamIcon;

  /**
   * Same object as rootView; bind assigns it from the root by cast rather than by id.
   */
  @NonNull
  public final LinearLayout layoutRowParent;

  /**
   * Typed as FrameLayout, so the view with this id in item_score_row must be a FrameLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout scoreLayout;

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
  public final ManuTextView textScore;

  @NonNull
  public final ManuTextView textStatus;

  private ItemScoreRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayTeamIcon,
      @NonNull ImageView homeTeamIcon, @NonNull LinearLayout layoutRowParent,
      @NonNull FrameLayout scoreLayout, @NonNull ManuTextView textAwayTeamHighlight,
      @NonNull ManuTextView textAwayTeamName, @NonNull ManuTextView textHighlight,
      @NonNull ManuTextView textHomeTeamHighlight, @NonNull ManuTextView textHomeTeamName,
      @NonNull ManuTextView textScore, @NonNull ManuTextView textStatus) {
    this.rootView = rootView;
    this.awayTeamIcon = awayTeamIcon;
    this.homeTeamIcon = homeTeamIcon;
    this.layoutRowParent = layoutRowParent;
    this.scoreLayout = scoreLayout;
    this.textAwayTeamHighlight = textAwayTeamHighlight;
    this.textAwayTeamName = textAwayTeamName;
    this.textHighlight = textHighlight;
    this.textHomeTeamHighlight = textHomeTeamHighlight;
    this.textHomeTeamName = textHomeTeamName;
    this.textScore = textScore;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The row is attached afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_score_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreRowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // id always holds the most recent lookup, so the break target can report exactly which child
    // was absent.
    missingId: {
      id = R.id.awayTeamIcon;
      ImageView awayTeamIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamIcon == null) {
        break missingId;
      }

      id = R.id.homeTeamIcon;
      ImageView homeTeamIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamIcon == null) {
        break missingId;
      }

      // No id is assigned for this step, so the next check still reports its own id correctly. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutRowParent = (LinearLayout) rootView;

      id = R.id.scoreLayout;
      FrameLayout scoreLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      // The two team highlight labels and textHighlight are separate required views. Dropping any
      // of them from the layout makes every bind of this row throw.
      id = R.id.textAwayTeamHighlight;
      ManuTextView textAwayTeamHighlight = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAwayTeamHighlight == null) {
        break missingId;
      }

      id = R.id.textAwayTeamName;
      ManuTextView textAwayTeamName = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAwayTeamName == null) {
        break missingId;
      }

      id = R.id.textHighlight;
      ManuTextView textHighlight = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHighlight == null) {
        break missingId;
      }

      id = R.id.textHomeTeamHighlight;
      ManuTextView textHomeTeamHighlight = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHomeTeamHighlight == null) {
        break missingId;
      }

      id = R.id.textHomeTeamName;
      ManuTextView textHomeTeamName = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textHomeTeamName == null) {
        break missingId;
      }

      id = R.id.textScore;
      ManuTextView textScore = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.textStatus;
      ManuTextView textStatus = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as layoutRowParent.
      return new ItemScoreRowBinding((LinearLayout) rootView, awayTeamIcon, homeTeamIcon,
          layoutRowParent, scoreLayout, textAwayTeamHighlight, textAwayTeamName, textHighlight,
          textHomeTeamHighlight, textHomeTeamName, textScore, textStatus);
    }
    // For instance, if only textStatus is missing, all nine earlier lookups succeed. id ends at
    // R.id.textStatus, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
