/*
 * Composes three included sections (form guide, season stats and previous results) under a
 * LinearLayout root and exposes each as its own binding rather than as raw views. bind finds each
 * include by id, in order, and binds it right away with the matching binding class. So a view
 * missing inside an include fails in that class before later includes are checked. Only when all
 * three succeed is the instance built; otherwise a NullPointerException names the first missing
 * include id.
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

import com.mu.muclubapp.R;

public final class FragMatchstatsOldmatchesDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field's type is a binding, so callers reach the included section's child views through it.
   */
  @NonNull
  public final MatchstatsFormguideBinding incMatchstatsFormguide;

  @NonNull
  public final MatchstatsSeasonstatsBinding incMatchstatsSeasonstats;

  @NonNull
  public final NextgenPreviousResultsBinding incNextgenPrevResults;

  private FragMatchstatsOldmatchesDataBinding(@NonNull LinearLayout rootView,
      @NonNull MatchstatsFormguideBinding incMatchstatsFormguide,
      @NonNull MatchstatsSeasonstatsBinding incMatchstatsSeasonstats,
      @NonNull NextgenPreviousResultsBinding incNextgenPrevResults) {
    this.rootView = rootView;
    this.incMatchstatsFormguide = incMatchstatsFormguide;
    this.incMatchstatsSeasonstats = incMatchstatsSeasonstats;
    this.incNextgenPrevResults = incNextgenPrevResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMatchstatsOldmatchesDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMatchstatsOldmatchesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_matchstats_oldmatches_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMatchstatsOldmatchesDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inc_matchstats_formguide;
      View incMatchstatsFormguide = ViewBindings.findChildViewById(rootView, id);
      if (incMatchstatsFormguide == null) {
        break missingId;
      }
      // Passing the include's root to the nested bind ties that binding to the sub-tree; any
      // exception it throws leaves the remaining includes unchecked.
      MatchstatsFormguideBinding bindingIncMatchstatsFormguide = MatchstatsFormguideBinding.bind(incMatchstatsFormguide);

      id = R.id.inc_matchstats_seasonstats;
      View incMatchstatsSeasonstats = ViewBindings.findChildViewById(rootView, id);
      if (incMatchstatsSeasonstats == null) {
        break missingId;
      }
      MatchstatsSeasonstatsBinding bindingIncMatchstatsSeasonstats = MatchstatsSeasonstatsBinding.bind(incMatchstatsSeasonstats);

      id = R.id.inc_nextgen_prev_results;
      View incNextgenPrevResults = ViewBindings.findChildViewById(rootView, id);
      if (incNextgenPrevResults == null) {
        break missingId;
      }
      NextgenPreviousResultsBinding bindingIncNextgenPrevResults = NextgenPreviousResultsBinding.bind(incNextgenPrevResults);

      // Reached only after all three includes were found and bound; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragMatchstatsOldmatchesDataBinding((LinearLayout) rootView,
          bindingIncMatchstatsFormguide, bindingIncMatchstatsSeasonstats,
          bindingIncNextgenPrevResults);
    }
    // Reports the resource name of whichever include id was being looked up when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
