/*
 * Gives typed access to four children of item_player_rival_bestmate_layout under a LinearLayout
 * root: three ManuTextView fields and one ImageView. Instances come only from bind, reached
 * directly or through inflate. bind checks each id and fails on the first one that is absent.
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

public final class ItemPlayerRivalBestmateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView bestmateTextClick;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ManuTextView rivalTextClick;

  @NonNull
  public final ManuTextView selectPlayerTextClick;

  /**
   * Private, so each instance comes from bind with all four references already checked for null.
   */
  private ItemPlayerRivalBestmateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView bestmateTextClick, @NonNull ImageView emptyIcon,
      @NonNull ManuTextView rivalTextClick, @NonNull ManuTextView selectPlayerTextClick) {
    this.rootView = rootView;
    this.bestmateTextClick = bestmateTextClick;
    this.emptyIcon = emptyIcon;
    this.rivalTextClick = rivalTextClick;
    this.selectPlayerTextClick = selectPlayerTextClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params until it is added to a container.
   */
  @NonNull
  public static ItemPlayerRivalBestmateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerRivalBestmateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the return value as this layout's root.
    View root = inflater.inflate(R.layout.item_player_rival_bestmate_layout, parent, false);
    // This branch calls addView on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerRivalBestmateLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Ids are checked in field order. If empty_icon is missing, bestmate_text_click has already
    // been found and id holds R.id.empty_icon when the block is left. rival_text_click and
    // select_player_text_click are not searched.
    missingId: {
      id = R.id.bestmate_text_click;
      ManuTextView bestmateTextClick = ViewBindings.findChildViewById(rootView, id);
      if (bestmateTextClick == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.rival_text_click;
      ManuTextView rivalTextClick = ViewBindings.findChildViewById(rootView, id);
      if (rivalTextClick == null) {
        break missingId;
      }

      id = R.id.select_player_text_click;
      ManuTextView selectPlayerTextClick = ViewBindings.findChildViewById(rootView, id);
      if (selectPlayerTextClick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemPlayerRivalBestmateLayoutBinding((LinearLayout) rootView, bestmateTextClick,
          emptyIcon, rivalTextClick, selectPlayerTextClick);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
