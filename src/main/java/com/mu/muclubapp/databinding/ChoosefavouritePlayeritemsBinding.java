/*
 * Binds the favourite-player item card, which has a CardView root, to typed fields for its
 * selection button, expand image, inner layout and two text views. inflate builds the view tree
 * and hands its root to bind. bind checks each child id in turn and either returns a complete
 * instance or throws, naming the first missing view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ChoosefavouritePlayeritemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton ibSelection;

  @NonNull
  public final ImageView imageViewExpand;

  /**
   * Refers to the same object as rootView. bind takes it from the root itself rather than looking
   * it up by id, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final CardView llCardBrd;

  @NonNull
  public final LinearLayout llFavPlayer;

  @NonNull
  public final ManuTextView textview1;

  @NonNull
  public final ManuTextView textview2;

  /**
   * Only bind calls this, and only after the required child lookups have all returned non-null, so
   * no field here is ever null.
   */
  private ChoosefavouritePlayeritemsBinding(@NonNull CardView rootView,
      @NonNull ImageButton ibSelection, @NonNull ImageView imageViewExpand,
      @NonNull CardView llCardBrd, @NonNull LinearLayout llFavPlayer,
      @NonNull ManuTextView textview1, @NonNull ManuTextView textview2) {
    this.rootView = rootView;
    this.ibSelection = ibSelection;
    this.imageViewExpand = imageViewExpand;
    this.llCardBrd = llCardBrd;
    this.llFavPlayer = llFavPlayer;
    this.textview1 = textview1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosefavouritePlayeritemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosefavouritePlayeritemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens manually below, so a parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.choosefavourite_playeritems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosefavouritePlayeritemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id appears in the exception when more than one
      // view is absent: the first failure wins.
      id = R.id.ibSelection;
      ImageButton ibSelection = ViewBindings.findChildViewById(rootView, id);
      if (ibSelection == null) {
        break missingId;
      }

      id = R.id.imageViewExpand;
      ImageView imageViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpand == null) {
        break missingId;
      }

      // This cast, like the one in the return statement, throws ClassCastException instead of the
      // NullPointerException below if the view given to bind is not a CardView.
      CardView llCardBrd = (CardView) rootView;

      id = R.id.llFavPlayer;
      LinearLayout llFavPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llFavPlayer == null) {
        break missingId;
      }

      id = R.id.textview1;
      ManuTextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      ManuTextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      return new ChoosefavouritePlayeritemsBinding((CardView) rootView, ibSelection, imageViewExpand,
          llCardBrd, llFavPlayer, textview1, textview2);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. The message
    // therefore names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
