/*
 * View binding for the head-to-head attacking item layout. It inflates the layout, looks up each
 * required child by id and keeps them as final fields beside a LinearLayout root. Both inflate
 * overloads end in bind, which checks the views in a fixed order and stops at the first missing
 * one, naming it in a NullPointerException. The graph child is wrapped by its own binding's bind,
 * so its checks run before the text views are looked up.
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

/**
 * Holds only view references, and each instance matches one inflated view tree.
 */
public final class ItemPlayerStatsAttackingHeadtoheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included graph view, built from the child with id graphLayout.
   */
  @NonNull
  public final IncludePlayerStatsAttackingHeadtoheadBinding graphLayout;

  @NonNull
  public final ManuTextView txtAssists;

  @NonNull
  public final ManuTextView txtBigChances;

  @NonNull
  public final ManuTextView txtChances;

  @NonNull
  public final ManuTextView txtForward;

  @NonNull
  public final ManuTextView txtThrough;

  @NonNull
  public final ManuTextView txtTouches;

  private ItemPlayerStatsAttackingHeadtoheadBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePlayerStatsAttackingHeadtoheadBinding graphLayout,
      @NonNull ManuTextView txtAssists, @NonNull ManuTextView txtBigChances,
      @NonNull ManuTextView txtChances, @NonNull ManuTextView txtForward,
      @NonNull ManuTextView txtThrough, @NonNull ManuTextView txtTouches) {
    this.rootView = rootView;
    this.graphLayout = graphLayout;
    this.txtAssists = txtAssists;
    this.txtBigChances = txtBigChances;
    this.txtChances = txtChances;
    this.txtForward = txtForward;
    this.txtThrough = txtThrough;
    this.txtTouches = txtTouches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerStatsAttackingHeadtoheadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerStatsAttackingHeadtoheadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, because inflating
    // with attach true returns the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.item_player_stats_attacking_headtohead, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerStatsAttackingHeadtoheadBinding bind(@NonNull View rootView) {
    // Holds the id under check, so after a break it names the view that was missing.
    int id;
    // Each break leaves this block and falls through to the exception below, and only a full pass
    // returns a binding.
    missingId: {
      id = R.id.graphLayout;
      View graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }
      // A failure inside the included layout's own bind surfaces here, before any text view is
      // checked.
      IncludePlayerStatsAttackingHeadtoheadBinding binding_graphLayout = IncludePlayerStatsAttackingHeadtoheadBinding.bind(graphLayout);

      id = R.id.txt_assists;
      ManuTextView txtAssists = ViewBindings.findChildViewById(rootView, id);
      if (txtAssists == null) {
        break missingId;
      }

      id = R.id.txt_big_chances;
      ManuTextView txtBigChances = ViewBindings.findChildViewById(rootView, id);
      if (txtBigChances == null) {
        break missingId;
      }

      id = R.id.txt_chances;
      ManuTextView txtChances = ViewBindings.findChildViewById(rootView, id);
      if (txtChances == null) {
        break missingId;
      }

      id = R.id.txt_forward;
      ManuTextView txtForward = ViewBindings.findChildViewById(rootView, id);
      if (txtForward == null) {
        break missingId;
      }

      id = R.id.txt_through;
      ManuTextView txtThrough = ViewBindings.findChildViewById(rootView, id);
      if (txtThrough == null) {
        break missingId;
      }

      id = R.id.txt_touches;
      ManuTextView txtTouches = ViewBindings.findChildViewById(rootView, id);
      if (txtTouches == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a LinearLayout.
      return new ItemPlayerStatsAttackingHeadtoheadBinding((LinearLayout) rootView, binding_graphLayout,
          txtAssists, txtBigChances, txtChances, txtForward, txtThrough, txtTouches);
    }
    // Gives the full resource name in package:id/name form, so a missing txt_forward is reported
    // with its full name ending in id/txt_forward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
