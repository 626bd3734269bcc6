/*
 * Wraps one inflated item layout, rooted at a LinearLayout, so callers reach its child views
 * through typed fields. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id, wraps the nested player-icon view in its own binding, and builds the
 * object only when every required view is there. The two top containers may be absent and then
 * stay null. Any other missing view makes bind throw a NullPointerException that names that id.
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

/**
 * Instances come only from bind, because the constructor is private; each field is set once from
 * the tree that bind was given.
 */
public final class ItemMsPlayerVsTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind stores whatever the lookup returns, so this is null when the bound tree has no view with
   * this id; the same holds for linearlayoutTop.
   */
  @Nullable
  public final FrameLayout framelayoutTop;

  @NonNull
  public final ImageView imageAwayTeam;

  @NonNull
  public final LinearLayout linearlayoutRows;

  @Nullable
  public final LinearLayout linearlayoutTop;

  /**
   * Built by passing the view found under mergeLeftPlayerlayout to MsLayoutPlayericonBinding.bind,
   * so that binding's fields reach into the included layout.
   */
  @NonNull
  public final MsLayoutPlayericonBinding mergeLeftPlayerlayout;

  @NonNull
  public final ManuTextView textViewName1;

  @NonNull
  public final ManuTextView textViewVersus;

  private ItemMsPlayerVsTeamBinding(@NonNull LinearLayout rootView,
      @Nullable FrameLayout framelayoutTop, @NonNull ImageView imageAwayTeam,
      @NonNull LinearLayout linearlayoutRows, @Nullable LinearLayout linearlayoutTop,
      @NonNull MsLayoutPlayericonBinding mergeLeftPlayerlayout,
      @NonNull ManuTextView textViewName1, @NonNull ManuTextView textViewVersus) {
    this.rootView = rootView;
    this.framelayoutTop = framelayoutTop;
    this.imageAwayTeam = imageAwayTeam;
    this.linearlayoutRows = linearlayoutRows;
    this.linearlayoutTop = linearlayoutTop;
    this.mergeLeftPlayerlayout = mergeLeftPlayerlayout;
    this.textViewName1 = textViewName1;
    this.textViewVersus = textViewVersus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsPlayerVsTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsPlayerVsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; a non-null parent only supplies layout params for
    // the root, and attaching is done on the next line.
    View root = inflater.inflate(2131558774, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsPlayerVsTeamBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves the block with its id.
    int id;
    missingId: {
      // This id is never written to the id variable, so a null result here can never end up in the
      // exception message.
      FrameLayout framelayoutTop = ViewBindings.findChildViewById(rootView, R.id.framelayout_top);

      id = R.id.image_away_team;
      ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageAwayTeam == null) {
        break missingId;
      }

      id = R.id.linearlayout_rows;
      LinearLayout linearlayoutRows = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRows == null) {
        break missingId;
      }

      LinearLayout linearlayoutTop = ViewBindings.findChildViewById(rootView, R.id.linearlayout_top);

      id = R.id.mergeLeftPlayerlayout;
      View mergeLeftPlayerlayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeLeftPlayerlayout == null) {
        break missingId;
      }
      MsLayoutPlayericonBinding binding_mergeLeftPlayerlayout = MsLayoutPlayericonBinding.bind(mergeLeftPlayerlayout);

      id = R.id.textView_name1;
      ManuTextView textViewName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName1 == null) {
        break missingId;
      }

      id = R.id.textView_versus;
      ManuTextView textViewVersus = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersus == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ItemMsPlayerVsTeamBinding((LinearLayout) rootView, framelayoutTop, imageAwayTeam,
          linearlayoutRows, linearlayoutTop, binding_mergeLeftPlayerlayout, textViewName1,
          textViewVersus);
    }
    // id still holds the last required id assigned before the break; for example, if only
    // textView_versus is missing, getResourceName returns its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
