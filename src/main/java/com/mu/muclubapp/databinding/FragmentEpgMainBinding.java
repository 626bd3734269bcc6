/*
 * Binds the fragment_epg_main layout, whose root is a CoordinatorLayout, to one object of typed
 * child references. inflate builds the tree without attaching it, attaches it to parent only on
 * request, and then goes through bind. bind finds each required child by id in a fixed order,
 * wraps the included error screen in its own PodcastErrorScreenBinding, and reuses the root as
 * rootLayout. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming that view's resource id, so a partly filled binding is never
 * returned.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentEpgMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView epgRightArrow;

  @NonNull
  public final TabLayout epgTabLayout;

  @NonNull
  public final ViewPager epgViewPager;

  /**
   * Holds the included error layout as its own binding, so its children are reached through it and
   * not through this class.
   */
  @NonNull
  public final PodcastErrorScreenBinding errorBlankPage;

  /**
   * Same object as the one getRoot returns, because bind casts rootView for both.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ManuTextView txtHeaderTitle;

  private FragmentEpgMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView epgRightArrow, @NonNull TabLayout epgTabLayout,
      @NonNull ViewPager epgViewPager, @NonNull PodcastErrorScreenBinding errorBlankPage,
      @NonNull CoordinatorLayout rootLayout, @NonNull ManuTextView txtHeaderTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.epgRightArrow = epgRightArrow;
    this.epgTabLayout = epgTabLayout;
    this.epgViewPager = epgViewPager;
    this.errorBlankPage = errorBlankPage;
    this.rootLayout = rootLayout;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params are generated for it; adding happens
    // through addView, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_epg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.epg_right_arrow;
      AppCompatImageView epgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (epgRightArrow == null) {
        break missingId;
      }

      id = R.id.epg_tab_layout;
      TabLayout epgTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (epgTabLayout == null) {
        break missingId;
      }

      id = R.id.epg_view_pager;
      ViewPager epgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (epgViewPager == null) {
        break missingId;
      }

      id = R.id.error_blank_page;
      View errorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorBlankPage == null) {
        break missingId;
      }
      // Reached only after the include root was found, so the nested bind receives a non-null
      // view.
      PodcastErrorScreenBinding binding_errorBlankPage = PodcastErrorScreenBinding.bind(errorBlankPage);

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.txt_header_title;
      ManuTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      return new FragmentEpgMainBinding((CoordinatorLayout) rootView, appbar, epgRightArrow,
          epgTabLayout, epgViewPager, binding_errorBlankPage, rootLayout, txtHeaderTitle);
    }
    // Example: if epg_tab_layout is absent, id still holds R.id.epg_tab_layout, and the message
    // ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
