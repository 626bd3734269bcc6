/*
 * Wraps one inflated item layout, rooted at a FrameLayout, that sets two player icons and their
 * text views side by side. inflate builds the tree and passes it to bind, which needs every listed
 * view. The left and right containers are checked first, then the two player-icon includes, each
 * wrapped in its own nested binding, then five text views. The first view that is missing stops
 * the lookup, and bind throws a NullPointerException naming it. Unlike the other
 * player-versus-player binding, no field here is nullable, so callers can use every field without
 * a null check.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Built only through bind by way of the private constructor; every field is final and non-null
 * once construction succeeds.
 */
public final class ItemMsPlayervsplayerDuelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutLeft;

  @NonNull
  public final LinearLayout linearlayoutRight;

  /**
   * Nested bindings for the two player-icon includes; the left and right sides use different
   * binding classes, each bound from the view found under its id.
   */
  @NonNull
  public final MsLayoutPlayericonBinding mergeLeftPlayerlayout;

  @NonNull
  public final MsLayoutPlayericonRightBinding mergeRightPlayerlayout;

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

  private ItemMsPlayervsplayerDuelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearlayoutLeft, @NonNull LinearLayout linearlayoutRight,
      @NonNull MsLayoutPlayericonBinding mergeLeftPlayerlayout,
      @NonNull MsLayoutPlayericonRightBinding mergeRightPlayerlayout,
      @NonNull ManuTextView textViewName1, @NonNull ManuTextView textViewName2,
      @NonNull ManuTextView textViewShotAway, @NonNull ManuTextView textViewShotHome,
      @NonNull ManuTextView textViewVersus) {
    this.rootView = rootView;
    this.linearlayoutLeft = linearlayoutLeft;
    this.linearlayoutRight = linearlayoutRight;
    this.mergeLeftPlayerlayout = mergeLeftPlayerlayout;
    this.mergeRightPlayerlayout = mergeRightPlayerlayout;
    this.textViewName1 = textViewName1;
    this.textViewName2 = textViewName2;
    this.textViewShotAway = textViewShotAway;
    this.textViewShotHome = textViewShotHome;
    this.textViewVersus = textViewVersus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsPlayervsplayerDuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsPlayervsplayerDuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root to the parent by hand when attachToParent is
    // set; both paths pass the same root to bind.
    View root = inflater.inflate(2131558776, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsPlayervsplayerDuelBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id.
    int id;
    missingId: {
      // Every lookup here is required, so the id is written before each search and is still
      // current when a null causes the break.
      id = R.id.linearlayout_left;
      LinearLayout linearlayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutLeft == null) {
        break missingId;
      }

      id = R.id.linearlayout_right;
      LinearLayout linearlayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRight == null) {
        break missingId;
      }

      id = R.id.mergeLeftPlayerlayout;
      // The found view is the root of the include; its inner views are resolved by the nested
      // binding's bind on the next line, not here.
      View mergeLeftPlayerlayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeLeftPlayerlayout == null) {
        break missingId;
      }
      MsLayoutPlayericonBinding binding_mergeLeftPlayerlayout = MsLayoutPlayericonBinding.bind(mergeLeftPlayerlayout);

      id = R.id.mergeRightPlayerlayout;
      View mergeRightPlayerlayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeRightPlayerlayout == null) {
        break missingId;
      }
      MsLayoutPlayericonRightBinding binding_mergeRightPlayerlayout = MsLayoutPlayericonRightBinding.bind(mergeRightPlayerlayout);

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

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ItemMsPlayervsplayerDuelBinding((FrameLayout) rootView, linearlayoutLeft,
          linearlayoutRight, binding_mergeLeftPlayerlayout, binding_mergeRightPlayerlayout,
          textViewName1, textViewName2, textViewShotAway, textViewShotHome, textViewVersus);
    }
    // For example, if textView_shot_home is the first view missing, the message carries that id's
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
