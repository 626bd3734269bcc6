/*
 * Wraps the inflated podcast show layout and keeps a typed, non-null reference to each required
 * view so callers read fields instead of repeating id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. Bind looks up every id in a fixed order beneath that root and,
 * for included sub-layouts, wraps the found view in that layout's own binding. The first lookup
 * that returns null ends the search with an exception naming that id; otherwise the private
 * constructor just stores what bind found. The root must be a CoordinatorLayout, and it also fills
 * the podcastShowParent field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.mu.muclubapp.R;

public final class FragmentPodcastShowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; bind passes the same object for
   * podcastShowParent, so both refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding of an included layout rather than a raw view; the views inside that include
   * are reached through this binding's own fields.
   */
  @NonNull
  public final PodcastPlayerTopLayoutBinding cover;

  /**
   * This and errorInsideBlankPage are two separate instances of the same binding type,
   * distinguished only by the ids they were found under.
   */
  @NonNull
  public final PodcastErrorScreenBinding errorBlankPage;

  @NonNull
  public final PodcastErrorScreenBinding errorInsideBlankPage;

  @NonNull
  public final FrameLayout frameShowCheerup;

  @NonNull
  public final View gradientViewPodacast;

  @NonNull
  public final View mltTabDivider;

  @NonNull
  public final LinearLayout mltTabFragmentContainer;

  @NonNull
  public final TabLayout mltTabLayout1;

  @NonNull
  public final PodcastEpisodeNotesBinding podcastEpisodeNotes;

  @NonNull
  public final ManuViewPager podcastMlttabViewPager;

  @NonNull
  public final PodcastPlayerBottomLayoutBinding podcastPlayerBottom;

  @NonNull
  public final FrameLayout podcastShowAppbar;

  @NonNull
  public final ManuTextView podcastShowDesc;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout podcastShowParent;

  @NonNull
  public final AppCompatImageView podcastShowsBack;

  @NonNull
  public final ManuButtonView podcastShowsListenBtn;

  @NonNull
  public final NestedScrollView showNestedScrollview;

  /**
   * Only bind calls this private constructor, and bind null-checks every looked-up view first, so
   * no field is null once construction finishes.
   */
  private FragmentPodcastShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PodcastPlayerTopLayoutBinding cover,
      @NonNull PodcastErrorScreenBinding errorBlankPage,
      @NonNull PodcastErrorScreenBinding errorInsideBlankPage,
      @NonNull FrameLayout frameShowCheerup, @NonNull View gradientViewPodacast,
      @NonNull View mltTabDivider, @NonNull LinearLayout mltTabFragmentContainer,
      @NonNull TabLayout mltTabLayout1, @NonNull PodcastEpisodeNotesBinding podcastEpisodeNotes,
      @NonNull ManuViewPager podcastMlttabViewPager,
      @NonNull PodcastPlayerBottomLayoutBinding podcastPlayerBottom,
      @NonNull FrameLayout podcastShowAppbar, @NonNull ManuTextView podcastShowDesc,
      @NonNull CoordinatorLayout podcastShowParent, @NonNull AppCompatImageView podcastShowsBack,
      @NonNull ManuButtonView podcastShowsListenBtn,
      @NonNull NestedScrollView showNestedScrollview) {
    this.rootView = rootView;
    this.cover = cover;
    this.errorBlankPage = errorBlankPage;
    this.errorInsideBlankPage = errorInsideBlankPage;
    this.frameShowCheerup = frameShowCheerup;
    this.gradientViewPodacast = gradientViewPodacast;
    this.mltTabDivider = mltTabDivider;
    this.mltTabFragmentContainer = mltTabFragmentContainer;
    this.mltTabLayout1 = mltTabLayout1;
    this.podcastEpisodeNotes = podcastEpisodeNotes;
    this.podcastMlttabViewPager = podcastMlttabViewPager;
    this.podcastPlayerBottom = podcastPlayerBottom;
    this.podcastShowAppbar = podcastShowAppbar;
    this.podcastShowDesc = podcastShowDesc;
    this.podcastShowParent = podcastShowParent;
    this.podcastShowsBack = podcastShowsBack;
    this.podcastShowsListenBtn = podcastShowsListenBtn;
    this.showNestedScrollview = showNestedScrollview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // never left to the inflater but is done separately below.
    View root = inflater.inflate(R.layout.fragment_podcast_show, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastShowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    // The lookups run in this order, so when several views are missing only the first one reached
    // is reported; with cover and mltTabDivider both absent, the message names cover.
    missingId: {
      id = R.id.cover;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      // The binding built from the found view is stored, not the view itself, so fields of the
      // included layout are reached through it.
      PodcastPlayerTopLayoutBinding binding_cover = PodcastPlayerTopLayoutBinding.bind(cover);

      id = R.id.errorBlankPage;
      View errorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorBlankPage == null) {
        break missingId;
      }
      PodcastErrorScreenBinding binding_errorBlankPage = PodcastErrorScreenBinding.bind(errorBlankPage);

      id = R.id.errorInsideBlankPage;
      View errorInsideBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (errorInsideBlankPage == null) {
        break missingId;
      }
      PodcastErrorScreenBinding binding_errorInsideBlankPage = PodcastErrorScreenBinding.bind(errorInsideBlankPage);

      id = R.id.frame_show_cheerup;
      FrameLayout frameShowCheerup = ViewBindings.findChildViewById(rootView, id);
      if (frameShowCheerup == null) {
        break missingId;
      }

      id = R.id.gradientViewPodacast;
      View gradientViewPodacast = ViewBindings.findChildViewById(rootView, id);
      if (gradientViewPodacast == null) {
        break missingId;
      }

      id = R.id.mltTabDivider;
      View mltTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (mltTabDivider == null) {
        break missingId;
      }

      id = R.id.mltTabFragmentContainer;
      LinearLayout mltTabFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mltTabFragmentContainer == null) {
        break missingId;
      }

      id = R.id.mlt_tab_layout_1;
      TabLayout mltTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mltTabLayout1 == null) {
        break missingId;
      }

      id = R.id.podcast_episode_notes;
      View podcastEpisodeNotes = ViewBindings.findChildViewById(rootView, id);
      if (podcastEpisodeNotes == null) {
        break missingId;
      }
      PodcastEpisodeNotesBinding binding_podcastEpisodeNotes = PodcastEpisodeNotesBinding.bind(podcastEpisodeNotes);

      id = R.id.podcast_mlttab_view_pager;
      ManuViewPager podcastMlttabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (podcastMlttabViewPager == null) {
        break missingId;
      }

      id = R.id.podcast_player_bottom;
      View podcastPlayerBottom = ViewBindings.findChildViewById(rootView, id);
      if (podcastPlayerBottom == null) {
        break missingId;
      }
      PodcastPlayerBottomLayoutBinding binding_podcastPlayerBottom = PodcastPlayerBottomLayoutBinding.bind(podcastPlayerBottom);

      id = R.id.podcast_show_appbar;
      FrameLayout podcastShowAppbar = ViewBindings.findChildViewById(rootView, id);
      if (podcastShowAppbar == null) {
        break missingId;
      }

      id = R.id.podcast_show_desc;
      ManuTextView podcastShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (podcastShowDesc == null) {
        break missingId;
      }

      // There is no lookup and no null check here; if the layout's root is not a
      // CoordinatorLayout, the cast throws ClassCastException.
      CoordinatorLayout podcastShowParent = (CoordinatorLayout) rootView;

      id = R.id.podcast_shows_back;
      AppCompatImageView podcastShowsBack = ViewBindings.findChildViewById(rootView, id);
      if (podcastShowsBack == null) {
        break missingId;
      }

      id = R.id.podcast_shows_listen_btn;
      ManuButtonView podcastShowsListenBtn = ViewBindings.findChildViewById(rootView, id);
      if (podcastShowsListenBtn == null) {
        break missingId;
      }

      id = R.id.show_nested_scrollview;
      NestedScrollView showNestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (showNestedScrollview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the first argument,
      // the same object already passed as podcastShowParent.
      return new FragmentPodcastShowBinding((CoordinatorLayout) rootView, binding_cover,
          binding_errorBlankPage, binding_errorInsideBlankPage, frameShowCheerup,
          gradientViewPodacast, mltTabDivider, mltTabFragmentContainer, mltTabLayout1,
          binding_podcastEpisodeNotes, podcastMlttabViewPager, binding_podcastPlayerBottom,
          podcastShowAppbar, podcastShowDesc, podcastShowParent, podcastShowsBack,
          podcastShowsListenBtn, showNestedScrollview);
    }
    // This line runs only after a break, so id still holds the id whose lookup failed;
    // getResourceName gives it in package:type/entry form, ending in id/mltTabDivider if that view
    // was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
