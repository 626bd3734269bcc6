/*
 * Binds the podcast library layout, whose root is a `CoordinatorLayout`. It holds an app bar, tab
 * strip, view pager, header title and arrow, plus two included layouts: an error page and a login
 * fallback view. `bind` finds each view below the root in order. Each include is wrapped in its
 * own binding as soon as it is found, then the rest of the views are looked up. Any absent ID ends
 * the lookup and raises a `NullPointerException` with that ID's resource name.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.ui.shop.CustomShopViewPager;
import com.mu.muclubapp.R;

public final class FragmentPodcastMylibraryBinding implements ViewBinding {
  /**
   * This is the private root returned by `getRoot`. The public `rootLayout` field refers to this
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * An included layout. Its binding's `bind` runs on the found view, so a view missing inside the
   * include raises that binding's own error, not this class's.
   */
  @NonNull
  public final BlankScreenMylistOopsErrorBinding errorBlankPage;

  @NonNull
  public final LinearLayout llViewpager;

  /**
   * A second include, wrapped the same way as `errorBlankPage`.
   */
  @NonNull
  public final CommonLoginFallbackViewBinding loginFallbackView;

  @NonNull
  public final TabLayout mylibraryTabLayout;

  @NonNull
  public final CustomShopViewPager podcastLibraryViewPager;

  @NonNull
  public final AppCompatImageView podcastMylibraryRightArrow;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * The same object as `rootView`, filled by a cast in `bind`.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ManuTextView txtHeaderTitle;

  /**
   * The constructor is private, so instances come only from `bind`, after every required view has
   * been found.
   */
  private FragmentPodcastMylibraryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BlankScreenMylistOopsErrorBinding errorBlankPage,
      @NonNull LinearLayout llViewpager, @NonNull CommonLoginFallbackViewBinding loginFallbackView,
      @NonNull TabLayout mylibraryTabLayout, @NonNull CustomShopViewPager podcastLibraryViewPager,
      @NonNull AppCompatImageView podcastMylibraryRightArrow, @NonNull RelativeLayout rlView,
      @NonNull CoordinatorLayout rootLayout, @NonNull ManuTextView txtHeaderTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorBlankPage = errorBlankPage;
    this.llViewpager = llViewpager;
    this.loginFallbackView = loginFallbackView;
    this.mylibraryTabLayout = mylibraryTabLayout;
    this.podcastLibraryViewPager = podcastLibraryViewPager;
    this.podcastMylibraryRightArrow = podcastMylibraryRightArrow;
    this.rlView = rlView;
    this.rootLayout = rootLayout;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastMylibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastMylibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The next step adds the root when attaching is
    // requested.
    View root = inflater.inflate(R.layout.fragment_podcast_mylibrary, parent, false);
    if (attachToParent) {
      // If `attachToParent` is true, `parent` must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastMylibraryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its ID.
    int id;
    missingId: {
      // Lookups go in this fixed order. When several IDs are absent, only the first in this
      // sequence appears in the exception.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      View errorBlankPage = ViewBindings.findChildViewById(rootView, R.id.error_blank_page);
      if (errorBlankPage == null) {
        id = R.id.error_blank_page;
        break missingId;
      }
      // The include is bound before the later lookups run. A failure inside the error page
      // therefore surfaces before any missing ID further down, such as `txt_header_title`.
      BlankScreenMylistOopsErrorBinding binding_errorBlankPage = BlankScreenMylistOopsErrorBinding.bind(errorBlankPage);

      LinearLayout llViewpager = ViewBindings.findChildViewById(rootView, R.id.ll_viewpager);
      if (llViewpager == null) {
        id = R.id.ll_viewpager;
        break missingId;
      }

      View loginFallbackView = ViewBindings.findChildViewById(rootView, R.id.login_fallback_view);
      if (loginFallbackView == null) {
        id = R.id.login_fallback_view;
        break missingId;
      }
      // Wrapping this include happens here for the same reason, ahead of the remaining lookups.
      CommonLoginFallbackViewBinding binding_loginFallbackView = CommonLoginFallbackViewBinding.bind(loginFallbackView);

      TabLayout mylibraryTabLayout = ViewBindings.findChildViewById(rootView, R.id.mylibrary_tab_layout);
      if (mylibraryTabLayout == null) {
        id = R.id.mylibrary_tab_layout;
        break missingId;
      }

      CustomShopViewPager podcastLibraryViewPager = ViewBindings.findChildViewById(rootView, R.id.podcast_library_view_pager);
      if (podcastLibraryViewPager == null) {
        id = R.id.podcast_library_view_pager;
        break missingId;
      }

      AppCompatImageView podcastMylibraryRightArrow = ViewBindings.findChildViewById(rootView, R.id.podcast_mylibrary_right_arrow);
      if (podcastMylibraryRightArrow == null) {
        id = R.id.podcast_mylibrary_right_arrow;
        break missingId;
      }

      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, R.id.rl_view);
      if (rlView == null) {
        id = R.id.rl_view;
        break missingId;
      }

      // This cast runs before the `txt_header_title` lookup. A root that is not a
      // `CoordinatorLayout` throws a `ClassCastException` even when that title view is also
      // missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      ManuTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.txt_header_title);
      if (txtHeaderTitle == null) {
        id = R.id.txt_header_title;
        break missingId;
      }

      return new FragmentPodcastMylibraryBinding((CoordinatorLayout) rootView, appbar,
          binding_errorBlankPage, llViewpager, binding_loginFallbackView, mylibraryTabLayout,
          podcastLibraryViewPager, podcastMylibraryRightArrow, rlView, rootLayout, txtHeaderTitle);
    }
    // Only reached through a `break`, and each `break` sets `id` first. The resource name, in the
    // form package:id/entry, identifies the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
