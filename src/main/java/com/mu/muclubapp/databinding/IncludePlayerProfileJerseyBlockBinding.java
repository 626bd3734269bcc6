/*
 * Gives typed access to the nine views of the include_player_profile_jersey_block layout: the
 * favourite icon, the header and call-to-action containers, the live-status row, four text views
 * and a dot view. inflate produces the view tree and passes it to bind. bind looks up each child
 * by id in a fixed order and returns a finished, unchangeable binding only when all nine are
 * found. IncludePlayerProfileHeaderBinding.bind calls this bind on its layoutHeaderInfo child, so
 * a missing view here also fails the header binding.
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

/**
 * Holds only references; it keeps no state of its own beyond the views found at bind time.
 */
public final class IncludePlayerProfileJerseyBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFavPlayer;

  @NonNull
  public final LinearLayout jerseyHeader;

  @NonNull
  public final LinearLayout layoutCtaTitleContainer;

  @NonNull
  public final LinearLayout playerLiveLayout;

  @NonNull
  public final ManuTextView txtCtaTitle;

  @NonNull
  public final ManuTextView txtHeaderPlayerFullName;

  @NonNull
  public final ManuTextView txtHeaderPlayerJerseyNo;

  @NonNull
  public final ManuTextView txtLoan;

  /**
   * Kept as a plain View because only its visibility or background can be used without a cast.
   */
  @NonNull
  public final View viewDot;

  private IncludePlayerProfileJerseyBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFavPlayer, @NonNull LinearLayout jerseyHeader,
      @NonNull LinearLayout layoutCtaTitleContainer, @NonNull LinearLayout playerLiveLayout,
      @NonNull ManuTextView txtCtaTitle, @NonNull ManuTextView txtHeaderPlayerFullName,
      @NonNull ManuTextView txtHeaderPlayerJerseyNo, @NonNull ManuTextView txtLoan,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.imgFavPlayer = imgFavPlayer;
    this.jerseyHeader = jerseyHeader;
    this.layoutCtaTitleContainer = layoutCtaTitleContainer;
    this.playerLiveLayout = playerLiveLayout;
    this.txtCtaTitle = txtCtaTitle;
    this.txtHeaderPlayerFullName = txtHeaderPlayerFullName;
    this.txtHeaderPlayerJerseyNo = txtHeaderPlayerJerseyNo;
    this.txtLoan = txtLoan;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerProfileJerseyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerProfileJerseyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params from the XML can be resolved. Attaching is done
    // by hand below, so the returned root is the layout's top view and not the parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_player_profile_jersey_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerProfileJerseyBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, and the first missing view ends the block. For example, if
    // both txtCtaTitle and txtLoan were absent, only txtCtaTitle would be named in the exception.
    missingId: {
      id = R.id.imgFavPlayer;
      ImageView imgFavPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgFavPlayer == null) {
        break missingId;
      }

      id = R.id.jerseyHeader;
      LinearLayout jerseyHeader = ViewBindings.findChildViewById(rootView, id);
      if (jerseyHeader == null) {
        break missingId;
      }

      id = R.id.layoutCtaTitleContainer;
      LinearLayout layoutCtaTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtaTitleContainer == null) {
        break missingId;
      }

      id = R.id.playerLiveLayout;
      LinearLayout playerLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLiveLayout == null) {
        break missingId;
      }

      id = R.id.txtCtaTitle;
      ManuTextView txtCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCtaTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderPlayerFullName;
      ManuTextView txtHeaderPlayerFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPlayerFullName == null) {
        break missingId;
      }

      id = R.id.txtHeaderPlayerJerseyNo;
      ManuTextView txtHeaderPlayerJerseyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPlayerJerseyNo == null) {
        break missingId;
      }

      id = R.id.txtLoan;
      ManuTextView txtLoan = ViewBindings.findChildViewById(rootView, id);
      if (txtLoan == null) {
        break missingId;
      }

      // viewDot is the last lookup; when it succeeds, every field has a non-null view, which
      // matches the NonNull annotations.
      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new IncludePlayerProfileJerseyBlockBinding((LinearLayout) rootView, imgFavPlayer,
          jerseyHeader, layoutCtaTitleContainer, playerLiveLayout, txtCtaTitle,
          txtHeaderPlayerFullName, txtHeaderPlayerJerseyNo, txtLoan, viewDot);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
