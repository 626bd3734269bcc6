/*
 * Wraps one inflated item layout, rooted at a RelativeLayout, that shows two player icons with
 * text and a PieGraph between them. inflate builds the tree and hands it to bind. bind fetches
 * seven container views that may be absent, then checks nine required views in a fixed order: the
 * two player-icon includes, the chart and five text views. Each player-icon include is wrapped in
 * its own nested binding, the left one with MsLayoutPlayericonBinding and the right one with
 * MsLayoutPlayericonRightBinding. If a required view is missing, bind stops at the first gap and
 * throws a NullPointerException that names that id. Fields are final and assigned once by the
 * private constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

/**
 * Instances come only from bind; because there is no other constructor, a binding always mirrors
 * exactly the tree it was made from.
 */
public final class ItemMsPlayervsplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final FrameLayout framelayoutCenterlayout;

  @Nullable
  public final LinearLayout linearLayoutLeftText;

  @Nullable
  public final LinearLayout linearLayoutPlayerRight;

  @Nullable
  public final LinearLayout linearLayoutRightText;

  @Nullable
  public final LinearLayout linearlayoutLeft;

  @Nullable
  public final LinearLayout linearlayoutPlayerlayoutleft;

  @Nullable
  public final LinearLayout linearlayoutRight;

  /**
   * Each side has its own binding type: the left include goes through
   * MsLayoutPlayericonBinding.bind and the right one through MsLayoutPlayericonRightBinding.bind,
   * so their fields are not interchangeable.
   */
  @NonNull
  public final MsLayoutPlayericonBinding mergeLeftPlayerlayout;

  @NonNull
  public final MsLayoutPlayericonRightBinding mergeRightPlayerlayout;

  /**
   * Required: bind throws if no PieGraph with this id is found.
   */
  @NonNull
  public final PieGraph pieChart;

  @Nullable
  public final RelativeLayout relativelayoutTopContainer;

  @NonNull
  public final ManuTextView textViewName1;

  @NonNull
  public final ManuTextView textViewName2;

  @NonNull
  public final ManuTextView textViewShotAway;

  @NonNull
  public final ManuTextView textViewShotHome;

  @NonNull
  public final ManuTextView textViewVersus;

  private ItemMsPlayervsplayerBinding(@NonNull RelativeLayout rootView,
      @Nullable FrameLayout framelayoutCenterlayout, @Nullable LinearLayout linearLayoutLeftText,
      @Nullable LinearLayout linearLayoutPlayerRight, @Nullable LinearLayout linearLayoutRightText,
      @Nullable LinearLayout linearlayoutLeft, @Nullable LinearLayout linearlayoutPlayerlayoutleft,
      @Nullable LinearLayout linearlayoutRight,
      @NonNull MsLayoutPlayericonBinding mergeLeftPlayerlayout,
      @NonNull MsLayoutPlayericonRightBinding mergeRightPlayerlayout, @NonNull PieGraph pieChart,
      @Nullable RelativeLayout relativelayoutTopContainer, @NonNull ManuTextView textViewName1,
      @NonNull ManuTextView textViewName2, @NonNull ManuTextView textViewShotAway,
      @NonNull ManuTextView textViewShotHome, @NonNull ManuTextView textViewVersus) {
    this.rootView = rootView;
    this.framelayoutCenterlayout = framelayoutCenterlayout;
    this.linearLayoutLeftText = linearLayoutLeftText;
    this.linearLayoutPlayerRight = linearLayoutPlayerRight;
    this.linearLayoutRightText = linearLayoutRightText;
    this.linearlayoutLeft = linearlayoutLeft;
    this.linearlayoutPlayerlayoutleft = linearlayoutPlayerlayoutleft;
    this.linearlayoutRight = linearlayoutRight;
    this.mergeLeftPlayerlayout = mergeLeftPlayerlayout;
    this.mergeRightPlayerlayout = mergeRightPlayerlayout;
    this.pieChart = pieChart;
    this.relativelayoutTopContainer = relativelayoutTopContainer;
    this.textViewName1 = textViewName1;
    this.textViewName2 = textViewName2;
    this.textViewShotAway = textViewShotAway;
    this.textViewShotHome = textViewShotHome;
    this.textViewVersus = textViewVersus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsPlayervsplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsPlayervsplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, because attachToParent is
    // handled separately below.
    View root = inflater.inflate(2131558775, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsPlayervsplayerBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view leaves the block with its id.
    int id;
    missingId: {
      // The seven optional lookups run first and never set id, so none of them can trigger the
      // throw at the end.
      FrameLayout framelayoutCenterlayout = ViewBindings.findChildViewById(rootView, R.id.framelayout_centerlayout);

      LinearLayout linearLayoutLeftText = ViewBindings.findChildViewById(rootView, R.id.linearLayout_leftText);

      LinearLayout linearLayoutPlayerRight = ViewBindings.findChildViewById(rootView, R.id.linearLayout_playerRight);

      LinearLayout linearLayoutRightText = ViewBindings.findChildViewById(rootView, R.id.linearLayout_rightText);

      LinearLayout linearlayoutLeft = ViewBindings.findChildViewById(rootView, R.id.linearlayout_left);

      LinearLayout linearlayoutPlayerlayoutleft = ViewBindings.findChildViewById(rootView, R.id.linearlayout_playerlayoutleft);

      LinearLayout linearlayoutRight = ViewBindings.findChildViewById(rootView, R.id.linearlayout_right);

      // From here on, each required lookup writes its id before searching, so the break leaves id
      // pointing at the view that failed.
      id = R.id.mergeLeftPlayerlayout;
      View mergeLeftPlayerlayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeLeftPlayerlayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never handed a null view.
      MsLayoutPlayericonBinding binding_mergeLeftPlayerlayout = MsLayoutPlayericonBinding.bind(mergeLeftPlayerlayout);

      id = R.id.mergeRightPlayerlayout;
      View mergeRightPlayerlayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeRightPlayerlayout == null) {
        break missingId;
      }
      MsLayoutPlayericonRightBinding binding_mergeRightPlayerlayout = MsLayoutPlayericonRightBinding.bind(mergeRightPlayerlayout);

      // Checks run in this order; if both pieChart and textView_name2 are missing, the message
      // names pieChart because it is reached first.
      id = R.id.pieChart;
      PieGraph pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      RelativeLayout relativelayoutTopContainer = ViewBindings.findChildViewById(rootView, R.id.relativelayout_top_container);

      id = R.id.textView_name1;
      ManuTextView textViewName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName1 == null) {
        break missingId;
      }

      id = R.id.textView_name2;
      ManuTextView textViewName2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewName2 == null) {
        break missingId;
      }

      id = R.id.textView_shot_away;
      ManuTextView textViewShotAway = ViewBindings.findChildViewById(rootView, id);
      if (textViewShotAway == null) {
        break missingId;
      }

      id = R.id.textView_shot_home;
      ManuTextView textViewShotHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewShotHome == null) {
        break missingId;
      }

      id = R.id.textView_versus;
      ManuTextView textViewVersus = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // instead of returning a binding.
      return new ItemMsPlayervsplayerBinding((RelativeLayout) rootView, framelayoutCenterlayout,
          linearLayoutLeftText, linearLayoutPlayerRight, linearLayoutRightText, linearlayoutLeft,
          linearlayoutPlayerlayoutleft, linearlayoutRight, binding_mergeLeftPlayerlayout,
          binding_mergeRightPlayerlayout, pieChart, relativelayoutTopContainer, textViewName1,
          textViewName2, textViewShotAway, textViewShotHome, textViewVersus);
    }
    // Turns the numeric id into its resource name so the error message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
