/*
 * Binds the view-all podcast layout through plain view binding, with no observation or rebinding.
 * inflate inflates the layout and passes the root to bind. bind looks up each required child by id
 * and returns a fully populated instance, or throws with the resource name of the first view it
 * cannot find. The root CoordinatorLayout is stored both as rootView and as mainContent. The
 * included error screen is wrapped in its own PodcastErrorScreenBinding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentViewallPodcastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final RelativeLayout layoutHeaderInflate;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final PodcastErrorScreenBinding podcastErrorBlankPage;

  @NonNull
  public final RecyclerView podcastListView;

  @NonNull
  public final ManuTextView txtHeaderTitle;

  @NonNull
  public final AppCompatImageView viewMore;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentViewallPodcastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView back,
      @NonNull RelativeLayout contentView, @NonNull RelativeLayout layoutHeaderInflate,
      @NonNull CoordinatorLayout mainContent,
      @NonNull PodcastErrorScreenBinding podcastErrorBlankPage,
      @NonNull RecyclerView podcastListView, @NonNull ManuTextView txtHeaderTitle,
      @NonNull AppCompatImageView viewMore) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.back = back;
    this.contentView = contentView;
    this.layoutHeaderInflate = layoutHeaderInflate;
    this.mainContent = mainContent;
    this.podcastErrorBlankPage = podcastErrorBlankPage;
    this.podcastListView = podcastListView;
    this.txtHeaderTitle = txtHeaderTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The same object as mainContent.
    return rootView;
  }

  @NonNull
  public static FragmentViewallPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewallPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(2131558693, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewallPodcastBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the failure path can name the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // reaches the throw.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contentView;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.layout_headerInflate;
      RelativeLayout layoutHeaderInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInflate == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup. A root that is not a CoordinatorLayout fails
      // this cast with ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.podcastErrorBlankPage;
      // The include is found as a plain View, then wrapped below.
      View podcastErrorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (podcastErrorBlankPage == null) {
        break missingId;
      }
      // The included root is handed to the nested binding, which resolves its own children.
      PodcastErrorScreenBinding binding_podcastErrorBlankPage = PodcastErrorScreenBinding.bind(podcastErrorBlankPage);

      id = R.id.podcastListView;
      RecyclerView podcastListView = ViewBindings.findChildViewById(rootView, id);
      if (podcastListView == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      ManuTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      AppCompatImageView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentViewallPodcastBinding((CoordinatorLayout) rootView, appbarLayout, back,
          contentView, layoutHeaderInflate, mainContent, binding_podcastErrorBlankPage,
          podcastListView, txtHeaderTitle, viewMore);
    }
    // id still holds the failed lookup's id. For example, if the back view is absent, id equals
    // R.id.back, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
