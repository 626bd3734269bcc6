/*
 * Gives typed access to the views of the include_player_profile_header layout: the player image,
 * the share icon, the background jersey-number text and a nested jersey-block binding. Both
 * inflate overloads lead to bind, which looks up each required child by id. For the
 * layoutHeaderInfo child, bind builds an IncludePlayerProfileJerseyBlockBinding so that the
 * child's own views are checked too. Once built, the instance never changes. A missing child stops
 * construction with a NullPointerException that names the absent id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class IncludePlayerProfileHeaderBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgPlayer;

  @NonNull
  public final ImageView imgShare;

  /**
   * A nested binding rather than a raw view, so callers reach the jersey block's fields through it
   * and its children have already been checked.
   */
  @NonNull
  public final IncludePlayerProfileJerseyBlockBinding layoutHeaderInfo;

  @NonNull
  public final RelativeLayout layoutPlayerImage;

  @NonNull
  public final ManuTextView txtHeaderBackGroundJerseyNo;

  private IncludePlayerProfileHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgPlayer, @NonNull ImageView imgShare,
      @NonNull IncludePlayerProfileJerseyBlockBinding layoutHeaderInfo,
      @NonNull RelativeLayout layoutPlayerImage,
      @NonNull ManuTextView txtHeaderBackGroundJerseyNo) {
    this.rootView = rootView;
    this.imgPlayer = imgPlayer;
    this.imgShare = imgShare;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.layoutPlayerImage = layoutPlayerImage;
    this.txtHeaderBackGroundJerseyNo = txtHeaderBackGroundJerseyNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, with no parent; the caller must add getRoot() to a container
    // before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. This way root is always the
    // layout's own top view; if the inflater attached the view, it would return the parent
    // instead. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_player_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerProfileHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found. The only way past the block is such a break, so falling through always means a
    // required view is missing.
    missingId: {
      id = R.id.imgPlayer;
      AppCompatImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutHeaderInfo;
      View layoutHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInfo == null) {
        break missingId;
      }
      // Binding the child here means that a view missing inside the jersey block throws from that
      // class's bind with the inner id, before layoutPlayerImage and the text view are checked.
      IncludePlayerProfileJerseyBlockBinding binding_layoutHeaderInfo = IncludePlayerProfileJerseyBlockBinding.bind(layoutHeaderInfo);

      id = R.id.layoutPlayerImage;
      RelativeLayout layoutPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerImage == null) {
        break missingId;
      }

      id = R.id.txtHeaderBackGroundJerseyNo;
      ManuTextView txtHeaderBackGroundJerseyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderBackGroundJerseyNo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new IncludePlayerProfileHeaderBinding((RelativeLayout) rootView, imgPlayer, imgShare,
          binding_layoutHeaderInfo, layoutPlayerImage, txtHeaderBackGroundJerseyNo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
