/*
 * Binds the item_score_single layout to typed final fields. Its LinearLayout root holds team
 * icons, ManuTextView labels for names, highlights, match type and score, and three optional
 * LinearLayout containers. inflate builds the tree and always passes it to bind. bind requires
 * nine children and throws on the first missing one, but records the two team layouts and the
 * score layout as either found or null. Callers must therefore null-check linearLayoutteam1,
 * linearLayoutteam2 and scoreLayout before use.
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

public final class ItemScoreSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamIcon;

  @NonNull
  public final ImageView homeTeamIcon;

  /**
   * Null when the inflated tree has no view with id linear_layoutteam1; bind does not treat that
   * as an error.
   */
  @Nullable
  public final LinearLayout linearLayoutteam1;

  @Nullable
  public final LinearLayout linearLayoutteam2;

  /**
   * Unlike in ItemScoreRowBinding, this scoreLayout is a LinearLayout and may be absent. Code
   * shared between the two bindings cannot assume one type or a non-null value.
   */
  @Nullable
  public final LinearLayout scoreLayout;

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

  private ItemScoreSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayTeamIcon,
      @NonNull ImageView homeTeamIcon, @Nullable LinearLayout linearLayoutteam1,
      @Nullable LinearLayout linearLayoutteam2, @Nullable LinearLayout scoreLayout,
      @NonNull ManuTextView textAwayTeamHighlight, @NonNull ManuTextView textAwayTeamName,
      @NonNull ManuTextView textHighlight, @NonNull ManuTextView textHomeTeamHighlight,
      @NonNull ManuTextView textHomeTeamName, @NonNull ManuTextView textMatchType,
      @NonNull ManuTextView textScore) {
    this.rootView = rootView;
    this.awayTeamIcon = awayTeamIcon;
    this.homeTeamIcon = homeTeamIcon;
    this.linearLayoutteam1 = linearLayoutteam1;
    this.linearLayoutteam2 = linearLayoutteam2;
    this.scoreLayout = scoreLayout;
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
  public static ItemScoreSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after the
    // unattached inflate.
    View root = inflater.inflate(R.layout.item_score_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreSingleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // the team and score layouts are optional and may be null.
    int id;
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

      // These three lookups bypass id and the null checks. A missing team or score layout neither
      // changes the reported id nor stops binding. A found view of another type still throws
      // ClassCastException.
      LinearLayout linearLayoutteam1 = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.linear_layoutteam1);

      LinearLayout linearLayoutteam2 = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.linear_layoutteam2);

      LinearLayout scoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.scoreLayout);

      // From here id is reassigned before each required lookup, so its value at a break always
      // matches the view that was null.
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

      // textMatchType is required here, though ItemScoreRowBinding has no such field. The two
      // layouts are bound separately and are not interchangeable.
      id = R.id.textMatchType;
      ManuTextView textMatchType = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textMatchType == null) {
        break missingId;
      }

      id = R.id.textScore;
      ManuTextView textScore = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }

      // The three optional layouts go in as found, possibly null, which matches their @Nullable
      // fields.
      return new ItemScoreSingleBinding((LinearLayout) rootView, awayTeamIcon, homeTeamIcon,
          linearLayoutteam1, linearLayoutteam2, scoreLayout, textAwayTeamHighlight,
          textAwayTeamName, textHighlight, textHomeTeamHighlight, textHomeTeamName, textMatchType,
          textScore);
    }
    // Example: with linear_layoutteam1 and textScore both absent, linearLayoutteam1 silently
    // becomes null and only textScore is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
