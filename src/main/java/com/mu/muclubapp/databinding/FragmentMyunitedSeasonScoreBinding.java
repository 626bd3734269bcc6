/*
 * Holds typed references to the views of the fragment_myunited_season_score layout, rooted at a
 * LinearLayout. Callers either inflate the layout, which always ends in bind, or call bind
 * directly on an existing root. bind looks up six required child views and either returns a
 * binding holding all of them or throws, naming the first id it could not find. All fields are
 * final, so a binding does not change once built.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentMyunitedSeasonScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarMyunitedScore;

  @NonNull
  public final FrameLayout layoutAppBarHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ManuTextView textViewMyunitedScoreTitle;

  @NonNull
  public final Toolbar toolbarPrediction;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMyunitedSeasonScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarMyunitedScore, @NonNull FrameLayout layoutAppBarHeader,
      @NonNull TabLayout tabLayout, @NonNull ManuTextView textViewMyunitedScoreTitle,
      @NonNull Toolbar toolbarPrediction, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarMyunitedScore = appbarMyunitedScore;
    this.layoutAppBarHeader = layoutAppBarHeader;
    this.tabLayout = tabLayout;
    this.textViewMyunitedScoreTitle = textViewMyunitedScoreTitle;
    this.toolbarPrediction = toolbarPrediction;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from the root View.
    return rootView;
  }

  @NonNull
  public static FragmentMyunitedSeasonScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyunitedSeasonScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view itself, so the result wraps the inflated
    // layout rather than the parent. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_myunited_season_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyunitedSeasonScoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found; only a lookup pass that finds all six views reaches the return.
    missingId: {
      id = R.id.appbarMyunitedScore;
      AppBarLayout appbarMyunitedScore = ViewBindings.findChildViewById(rootView, id);
      if (appbarMyunitedScore == null) {
        break missingId;
      }

      id = R.id.layoutAppBarHeader;
      FrameLayout layoutAppBarHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeader == null) {
        break missingId;
      }

      id = 2131364703;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewMyunitedScoreTitle;
      ManuTextView textViewMyunitedScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyunitedScoreTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_prediction;
      Toolbar toolbarPrediction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrediction == null) {
        break missingId;
      }

      id = R.id.voteBtn;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyunitedSeasonScoreBinding((LinearLayout) rootView, appbarMyunitedScore,
          layoutAppBarHeader, tabLayout, textViewMyunitedScoreTitle, toolbarPrediction, viewPager);
    }
    // Reached only through a break. The failing id is turned into its resource name, so the
    // message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
