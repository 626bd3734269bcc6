/*
 * Gives typed references to the podcast_more_like_this_fragment layout: an app bar, a tab layout,
 * a ViewPager and an included error page, under a CoordinatorLayout root that is also exposed as
 * rootLayout. bind requires four child IDs in order. The included error view is wrapped by
 * BlankScreenOopsErrorBinding.bind, so callers reach its children through a nested binding.
 * inflate creates the tree and delegates to bind.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mu.muclubapp.R;

public final class PodcastMoreLikeThisFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding over the included view with ID error_blank_page, not a raw View.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final TabLayout mltTabLayout;

  @NonNull
  public final ViewPager podcastMlttabViewPager;

  /**
   * Same object as the root view, set by cast in bind.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  private PodcastMoreLikeThisFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BlankScreenOopsErrorBinding errorBlankPage,
      @NonNull TabLayout mltTabLayout, @NonNull ViewPager podcastMlttabViewPager,
      @NonNull CoordinatorLayout rootLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.errorBlankPage = errorBlankPage;
    this.mltTabLayout = mltTabLayout;
    this.podcastMlttabViewPager = podcastMlttabViewPager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastMoreLikeThisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastMoreLikeThisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when asked, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.podcast_more_like_this_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastMoreLikeThisFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.error_blank_page;
      // Held as a plain View because it is only passed on to the nested bind below.
      View errorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorBlankPage == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out here, so a fault inside the error page
      // surfaces before mlt_tab_layout and the pager are checked.
      BlankScreenOopsErrorBinding binderrorBlankPage = BlankScreenOopsErrorBinding.bind(errorBlankPage);

      id = R.id.mlt_tab_layout;
      TabLayout mltTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mltTabLayout == null) {
        break missingId;
      }

      id = R.id.podcast_mlttab_view_pager;
      ViewPager podcastMlttabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (podcastMlttabViewPager == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      return new PodcastMoreLikeThisFragmentBinding((CoordinatorLayout) rootView, appbar,
          binderrorBlankPage, mltTabLayout, podcastMlttabViewPager, rootLayout);
    }
    // Reached only by break, with id naming the first absent view of the four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
