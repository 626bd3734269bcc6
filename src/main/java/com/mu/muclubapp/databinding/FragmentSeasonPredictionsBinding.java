/*
 * Binds the season predictions layout, which has a tab strip, a list and a score text under a
 * RelativeLayout root. inflate creates the view tree and calls bind. bind finds the three
 * children, throws with the missing id's name if any is absent, and otherwise returns a binding
 * whose fields are non-null.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentSeasonPredictionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout predictionTablayout;

  @NonNull
  public final RecyclerView seasonRecyclerView;

  @NonNull
  public final ManuTextView seasonScore;

  /**
   * Private; bind supplies all arguments after null checks.
   */
  private FragmentSeasonPredictionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout predictionTablayout, @NonNull RecyclerView seasonRecyclerView,
      @NonNull ManuTextView seasonScore) {
    this.rootView = rootView;
    this.predictionTablayout = predictionTablayout;
    this.seasonRecyclerView = seasonRecyclerView;
    this.seasonScore = seasonScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. addView below does so only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_season_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonPredictionsBinding bind(@NonNull View rootView) {
    int id;
    // A break here means a lookup failed, and id then holds that view's id for the error message.
    missingId: {
      id = R.id.prediction_tablayout;
      TabLayout predictionTablayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionTablayout == null) {
        break missingId;
      }

      // The same id name is used by the season prediction layout, but the lookup is confined to
      // this rootView, so a view in another layout is not picked up.
      id = R.id.seasonRecyclerView;
      RecyclerView seasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.seasonScore;
      ManuTextView seasonScore = ViewBindings.findChildViewById(rootView, id);
      if (seasonScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSeasonPredictionsBinding((RelativeLayout) rootView, predictionTablayout,
          seasonRecyclerView, seasonScore);
    }
    // Builds a readable message such as one ending in id/seasonScore, then fails with a
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
