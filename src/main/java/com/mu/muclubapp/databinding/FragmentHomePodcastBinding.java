/*
 * Collects typed references to the fragment_home_podcast views, whose root is a LinearLayout.
 * inflate builds the tree, and bind resolves each required child by id in a fixed order. bind also
 * wraps the two included layouts, inc_live_match_toast and podcastErrorBlankPage, in
 * LiveMatchToastBinding and PodcastErrorScreenBinding. The constructor only stores what bind
 * found, and bind throws on the first missing id, so callers get either a full binding or an
 * exception.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mu.muclubapp.R;

/**
 * Created only through bind, since the constructor is private. getRoot and mainContent return the
 * same LinearLayout.
 */
public final class FragmentHomePodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout audioPlayerParent;

  @NonNull
  public final RecyclerView dynamicLayout;

  @NonNull
  public final FrameLayout framelayoutLiveVideoContainer;

  @NonNull
  public final ImageView hamburgerMenu;

  @NonNull
  public final ImageView imgEpgShedular;

  @NonNull
  public final ImageView imgSearch;

  /**
   * A nested binding for an included layout rather than a view. The included views are reached
   * through its fields.
   */
  @NonNull
  public final LiveMatchToastBinding incLiveMatchToast;

  @NonNull
  public final RelativeLayout layoutHeaderInflate;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView liveAudioIcon;

  @NonNull
  public final LinearLayout liveAudioIconParent;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final AppCompatImageView mutvPodcastLogo;

  /**
   * Also a nested binding, built from the view with id podcastErrorBlankPage.
   */
  @NonNull
  public final PodcastErrorScreenBinding podcastErrorBlankPage;

  @NonNull
  public final SwipeRefreshLayout podcastHomeSwipeRefreshLayout;

  /**
   * Arguments are positional, and several share a type, such as the ImageViews and LinearLayouts.
   * Their order must match the call in bind exactly, or values would land in the wrong fields
   * without any compile error.
   */
  private FragmentHomePodcastBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout audioPlayerParent,
      @NonNull RecyclerView dynamicLayout, @NonNull FrameLayout framelayoutLiveVideoContainer,
      @NonNull ImageView hamburgerMenu, @NonNull ImageView imgEpgShedular,
      @NonNull ImageView imgSearch, @NonNull LiveMatchToastBinding incLiveMatchToast,
      @NonNull RelativeLayout layoutHeaderInflate, @NonNull LinearLayout linearLayout,
      @NonNull ImageView liveAudioIcon, @NonNull LinearLayout liveAudioIconParent,
      @NonNull LinearLayout mainContent, @NonNull AppCompatImageView mutvPodcastLogo,
      @NonNull PodcastErrorScreenBinding podcastErrorBlankPage,
      @NonNull SwipeRefreshLayout podcastHomeSwipeRefreshLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.audioPlayerParent = audioPlayerParent;
    this.dynamicLayout = dynamicLayout;
    this.framelayoutLiveVideoContainer = framelayoutLiveVideoContainer;
    this.hamburgerMenu = hamburgerMenu;
    this.imgEpgShedular = imgEpgShedular;
    this.imgSearch = imgSearch;
    this.incLiveMatchToast = incLiveMatchToast;
    this.layoutHeaderInflate = layoutHeaderInflate;
    this.linearLayout = linearLayout;
    this.liveAudioIcon = liveAudioIcon;
    this.liveAudioIconParent = liveAudioIconParent;
    this.mainContent = mainContent;
    this.mutvPodcastLogo = mutvPodcastLogo;
    this.podcastErrorBlankPage = podcastErrorBlankPage;
    this.podcastHomeSwipeRefreshLayout = podcastHomeSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // params for. The caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects. With true,
    // it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_home_podcast, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked from top to bottom. For example, if both img_search and mutv_podcast_logo are
   * absent, the exception names img_search, because its check runs first.
   */
  @NonNull
  public static FragmentHomePodcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break lands after the block with id still set to the lookup that failed.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.audio_player_parent;
      FrameLayout audioPlayerParent = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerParent == null) {
        break missingId;
      }

      id = R.id.dynamicLayout;
      RecyclerView dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.framelayout_live_video_container;
      FrameLayout framelayoutLiveVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutLiveVideoContainer == null) {
        break missingId;
      }

      id = R.id.hamburger_menu;
      ImageView hamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.img_epg_shedular;
      ImageView imgEpgShedular = ViewBindings.findChildViewById(rootView, id);
      if (imgEpgShedular == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.inc_live_match_toast;
      // Kept as a plain View and passed to LiveMatchToastBinding.bind before the later ids are
      // checked.
      View incLiveMatchToast = ViewBindings.findChildViewById(rootView, id);
      if (incLiveMatchToast == null) {
        break missingId;
      }
      LiveMatchToastBinding binding_incLiveMatchToast = LiveMatchToastBinding.bind(incLiveMatchToast);

      id = R.id.layout_headerInflate;
      RelativeLayout layoutHeaderInflate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInflate == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.live_audio_icon;
      ImageView liveAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveAudioIcon == null) {
        break missingId;
      }

      id = R.id.live_audio_icon_parent;
      LinearLayout liveAudioIconParent = ViewBindings.findChildViewById(rootView, id);
      if (liveAudioIconParent == null) {
        break missingId;
      }

      // rootView is cast rather than searched for, because findChildViewById looks only among the
      // children. A root of any other class throws ClassCastException here.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.mutv_podcast_logo;
      AppCompatImageView mutvPodcastLogo = ViewBindings.findChildViewById(rootView, id);
      if (mutvPodcastLogo == null) {
        break missingId;
      }

      id = R.id.podcastErrorBlankPage;
      View podcastErrorBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (podcastErrorBlankPage == null) {
        break missingId;
      }
      // Wrapped as soon as it is found. If a later lookup fails, this nested binding is dropped
      // with the rest.
      PodcastErrorScreenBinding binding_podcastErrorBlankPage = PodcastErrorScreenBinding.bind(podcastErrorBlankPage);

      id = R.id.podcast_home_swipe_refresh_layout;
      SwipeRefreshLayout podcastHomeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastHomeSwipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so none of the stored references is null.
      return new FragmentHomePodcastBinding((LinearLayout) rootView, appbarLayout, audioPlayerParent,
          dynamicLayout, framelayoutLiveVideoContainer, hamburgerMenu, imgEpgShedular, imgSearch,
          binding_incLiveMatchToast, layoutHeaderInflate, linearLayout, liveAudioIcon,
          liveAudioIconParent, mainContent, mutvPodcastLogo, binding_podcastErrorBlankPage,
          podcastHomeSwipeRefreshLayout);
    }
    // Converts the int id left by the failed check into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
