/*
 * Binds the two ManuTextView children of the appearance_all_season_list_item layout, whose root is
 * a LinearLayout, to typed fields so callers skip repeated id lookups. Both inflate overloads end
 * in bind, which resolves each child id once and throws at the first one it cannot find. getRoot
 * returns the LinearLayout so the caller can place it in a hierarchy or list row.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class AppearanceAllSeasonListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView textViewCurrentTeamScore;

  @NonNull
  public final ManuTextView textViewFirstTeamPeriod;

  private AppearanceAllSeasonListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView textViewCurrentTeamScore,
      @NonNull ManuTextView textViewFirstTeamPeriod) {
    this.rootView = rootView;
    this.textViewCurrentTeamScore = textViewCurrentTeamScore;
    this.textViewFirstTeamPeriod = textViewFirstTeamPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppearanceAllSeasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppearanceAllSeasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and bind receives the layout root rather than the parent; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.appearance_all_season_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppearanceAllSeasonListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_current_team_score;
      ManuTextView textViewCurrentTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentTeamScore == null) {
        break missingId;
      }

      id = R.id.textView_first_team_period;
      ManuTextView textViewFirstTeamPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstTeamPeriod == null) {
        break missingId;
      }

      return new AppearanceAllSeasonListItemBinding((LinearLayout) rootView,
          textViewCurrentTeamScore, textViewFirstTeamPeriod);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order; with only textView_first_team_period gone, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
