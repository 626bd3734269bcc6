/*
 * Binds the filter_feed layout, whose root LinearLayout holds text views, a close image, a button,
 * a card and a list. inflate creates the tree and hands it to bind. bind checks the eight child
 * ids one after another and throws on the first one missing. FilterFrame needs no lookup because
 * it is the root, so it and getRoot are the same view, and the returned object always holds
 * non-null references.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class FilterFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ClearAllTitle;

  @NonNull
  public final LinearLayout FilterFrame;

  @NonNull
  public final ConstraintLayout TextrootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView filterFeedTitle;

  @NonNull
  public final Button filterUnitedNowButton;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final CardView mUnitedView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind once all eight lookups have succeeded.
   */
  private FilterFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView ClearAllTitle,
      @NonNull LinearLayout FilterFrame, @NonNull ConstraintLayout TextrootView,
      @NonNull ImageView close, @NonNull TextView filterFeedTitle,
      @NonNull Button filterUnitedNowButton, @NonNull LinearLayout llTopContent,
      @NonNull CardView mUnitedView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ClearAllTitle = ClearAllTitle;
    this.FilterFrame = FilterFrame;
    this.TextrootView = TextrootView;
    this.close = close;
    this.filterFeedTitle = filterFeedTitle;
    this.filterUnitedNowButton = filterUnitedNowButton;
    this.llTopContent = llTopContent;
    this.mUnitedView = mUnitedView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching.
   */
  @NonNull
  public static FilterFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFeedBinding bind(@NonNull View rootView) {
    // id carries the id being looked up, so the message after the labelled block names the view
    // not found. For example, it reports close when ClearAllTitle and TextrootView exist but close
    // does not.
    int id;
    missingId: {
      id = R.id.ClearAllTitle;
      TextView ClearAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (ClearAllTitle == null) {
        break missingId;
      }

      // FilterFrame is the root itself; a root of any type other than LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout FilterFrame = (LinearLayout) rootView;

      id = R.id.TextrootView;
      ConstraintLayout TextrootView = ViewBindings.findChildViewById(rootView, id);
      if (TextrootView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter_feed_title;
      TextView filterFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterFeedTitle == null) {
        break missingId;
      }

      id = R.id.filterUnitedNowButton;
      Button filterUnitedNowButton = ViewBindings.findChildViewById(rootView, id);
      if (filterUnitedNowButton == null) {
        break missingId;
      }

      id = R.id.llTopContent;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.mUnitedView;
      CardView mUnitedView = ViewBindings.findChildViewById(rootView, id);
      if (mUnitedView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the private root and once as FilterFrame.
      return new FilterFeedBinding((LinearLayout) rootView, ClearAllTitle, FilterFrame,
          TextrootView, close, filterFeedTitle, filterUnitedNowButton, llTopContent, mUnitedView,
          recyclerView);
    }
    // Reached only by a break; the resource name of the failing id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
