/*
 * Gives typed, non-null references to every view of the podcast_home_generic_item layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by ID
 * in a fixed order, throws on the first one absent, and otherwise builds an immutable holder. The
 * root LinearLayout is both getRoot and layoutCarousal, so the two refer to one object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastHomeGenericItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView description;

  @NonNull
  public final ManuTextView header;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Not found by ID: bind assigns the cast root here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutCarousal;

  @NonNull
  public final RecyclerView podcastOrderedList;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final LinearLayout shimmerPlaceholderParent;

  @NonNull
  public final ManuButtonView viewAll;

  private PodcastHomeGenericItemBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView description, @NonNull ManuTextView header,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayout layoutCarousal,
      @NonNull RecyclerView podcastOrderedList, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull LinearLayout shimmerPlaceholderParent, @NonNull ManuButtonView viewAll) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.imgLogo = imgLogo;
    this.layoutCarousal = layoutCarousal;
    this.podcastOrderedList = podcastOrderedList;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerPlaceholderParent = shimmerPlaceholderParent;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastHomeGenericItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot supply layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastHomeGenericItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for that
    // container, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.podcast_home_generic_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here, so a parent is
      // required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastHomeGenericItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the last ID tried, so the message names the first absent view in this order;
    // with header and viewAll both missing, header is reported.
    missingId: {
      id = R.id.description;
      ManuTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      ManuTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException before the later
      // lookups run.
      LinearLayout layoutCarousal = (LinearLayout) rootView;

      id = R.id.podcast_ordered_list;
      RecyclerView podcastOrderedList = ViewBindings.findChildViewById(rootView, id);
      if (podcastOrderedList == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_placeholder_parent;
      LinearLayout shimmerPlaceholderParent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholderParent == null) {
        break missingId;
      }

      id = R.id.viewAll;
      ManuButtonView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only when all seven ID lookups found a view.
      return new PodcastHomeGenericItemBinding((LinearLayout) rootView, description, header,
          imgLogo, layoutCarousal, podcastOrderedList, shimmerFrameLayout,
          shimmerPlaceholderParent, viewAll);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
