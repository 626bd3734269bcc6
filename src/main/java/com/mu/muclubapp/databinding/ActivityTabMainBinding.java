/*
 * Holds typed references to the views of the activity_tab_main layout, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.activity_tab_main and pass its root to bind. bind searches that tree for each required
 * id in a fixed order and hands the results to the private constructor, which only stores them.
 * Every public field is therefore final and refers to a view from that one tree. When any id is
 * absent, bind throws a NullPointerException naming the first missing id, so no partly filled
 * object is ever returned.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the layout root
 * through getRoot.
 */
public final class ActivityTabMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts whatever view it receives to this
   * type, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and non-null because the constructor is private and only bind calls
   * it, after every lookup has succeeded.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ManuButtonView buttonFsClose;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout framelayoutParentBottom;

  @NonNull
  public final CoordinatorLayout framelayoutTabwidgetParent;

  @NonNull
  public final FrameLayout fsCloseLiveVideo;

  @NonNull
  public final ProgressBar fsLiveVideoProgressbarLoading;

  @NonNull
  public final RelativeLayout fullscreenCloseLiveVideo;

  @NonNull
  public final FrameLayout fullscreenLayout;

  @NonNull
  public final LinearLayout hclLogo;

  @NonNull
  public final ImageView imageViewFsLiveVideo;

  @NonNull
  public final ImageView imageViewFsLiveVideoStop;

  @NonNull
  public final RoundedImageView imageViewFsPlay;

  @NonNull
  public final ImageView imageviewSponsorTabbar;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar liveVideoProgressbarLoading;

  @NonNull
  public final ImageView logoSeparator;

  @NonNull
  public final FrameLayout podcastAudioPlayerContainer;

  @NonNull
  public final RoundedImageView podcastFsPlayIcon;

  @NonNull
  public final FrameLayout podcastShowContainer;

  @NonNull
  public final RelativeLayout relativeLivevideoStop;

  /**
   * Same object as rootView; bind fills it from a cast of the root rather than from a child
   * search, so it can never trigger the missing-id error.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout tabRel;

  @NonNull
  public final CoordinatorLayout tabhost;

  @NonNull
  public final ManuTextView textviewFsEndMsg;

  @NonNull
  public final ManuTextView textviewSponsor;

  /**
   * Declared as plain View, so any view class under view_status_bar is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ManuViewPager viewpager;

  /**
   * Parameters arrive in the same order bind passes them; adding a view means adding a field, a
   * parameter and a lookup in bind in matching positions.
   */
  private ActivityTabMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ManuButtonView buttonFsClose,
      @NonNull CoordinatorLayout cl, @NonNull FrameLayout framelayoutParentBottom,
      @NonNull CoordinatorLayout framelayoutTabwidgetParent, @NonNull FrameLayout fsCloseLiveVideo,
      @NonNull ProgressBar fsLiveVideoProgressbarLoading,
      @NonNull RelativeLayout fullscreenCloseLiveVideo, @NonNull FrameLayout fullscreenLayout,
      @NonNull LinearLayout hclLogo, @NonNull ImageView imageViewFsLiveVideo,
      @NonNull ImageView imageViewFsLiveVideoStop, @NonNull RoundedImageView imageViewFsPlay,
      @NonNull ImageView imageviewSponsorTabbar, @NonNull FrameLayout layoutMood,
      @NonNull LinearLayout linearLayout3, @NonNull ProgressBar liveVideoProgressbarLoading,
      @NonNull ImageView logoSeparator, @NonNull FrameLayout podcastAudioPlayerContainer,
      @NonNull RoundedImageView podcastFsPlayIcon, @NonNull FrameLayout podcastShowContainer,
      @NonNull RelativeLayout relativeLivevideoStop, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout tabRel, @NonNull CoordinatorLayout tabhost,
      @NonNull ManuTextView textviewFsEndMsg, @NonNull ManuTextView textviewSponsor,
      @NonNull View viewStatusBar, @NonNull ManuViewPager viewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.buttonFsClose = buttonFsClose;
    this.cl = cl;
    this.framelayoutParentBottom = framelayoutParentBottom;
    this.framelayoutTabwidgetParent = framelayoutTabwidgetParent;
    this.fsCloseLiveVideo = fsCloseLiveVideo;
    this.fsLiveVideoProgressbarLoading = fsLiveVideoProgressbarLoading;
    this.fullscreenCloseLiveVideo = fullscreenCloseLiveVideo;
    this.fullscreenLayout = fullscreenLayout;
    this.hclLogo = hclLogo;
    this.imageViewFsLiveVideo = imageViewFsLiveVideo;
    this.imageViewFsLiveVideoStop = imageViewFsLiveVideoStop;
    this.imageViewFsPlay = imageViewFsPlay;
    this.imageviewSponsorTabbar = imageviewSponsorTabbar;
    this.layoutMood = layoutMood;
    this.linearLayout3 = linearLayout3;
    this.liveVideoProgressbarLoading = liveVideoProgressbarLoading;
    this.logoSeparator = logoSeparator;
    this.podcastAudioPlayerContainer = podcastAudioPlayerContainer;
    this.podcastFsPlayIcon = podcastFsPlayIcon;
    this.podcastShowContainer = podcastShowContainer;
    this.relativeLivevideoStop = relativeLivevideoStop;
    this.rl = rl;
    this.tabRel = tabRel;
    this.tabhost = tabhost;
    this.textviewFsEndMsg = textviewFsEndMsg;
    this.textviewSponsor = textviewSponsor;
    this.viewStatusBar = viewStatusBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance held in rl.
    return rootView;
  }

  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any parent and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when attachToParent is false; if
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the return value the
    // layout root, which bind needs; inflate with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere from this layout. Lookups run in field order and
   * stop at the first null, so only the earliest missing id is reported even if several are
   * absent.
   */
  @NonNull
  public static ActivityTabMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with one break;
    // only a pass in which every view is found reaches the return.
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById searches the children of rootView for the id, and the result is cast to
      // the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.button_fs_close;
      ManuButtonView buttonFsClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonFsClose == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.framelayout_parent_bottom;
      FrameLayout framelayoutParentBottom = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutParentBottom == null) {
        break missingId;
      }

      id = R.id.framelayout_tabwidget_parent;
      CoordinatorLayout framelayoutTabwidgetParent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutTabwidgetParent == null) {
        break missingId;
      }

      id = R.id.fsCloseLiveVideo;
      FrameLayout fsCloseLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (fsCloseLiveVideo == null) {
        break missingId;
      }

      id = R.id.fs_live_video_progressbar_loading;
      ProgressBar fsLiveVideoProgressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (fsLiveVideoProgressbarLoading == null) {
        break missingId;
      }

      id = R.id.fullscreen_close_live_video;
      RelativeLayout fullscreenCloseLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenCloseLiveVideo == null) {
        break missingId;
      }

      id = R.id.fullscreen_layout;
      FrameLayout fullscreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLayout == null) {
        break missingId;
      }

      id = R.id.hcl_logo;
      LinearLayout hclLogo = ViewBindings.findChildViewById(rootView, id);
      if (hclLogo == null) {
        break missingId;
      }

      id = R.id.imageViewFsLiveVideo;
      ImageView imageViewFsLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFsLiveVideo == null) {
        break missingId;
      }

      id = R.id.imageViewFsLiveVideoStop;
      ImageView imageViewFsLiveVideoStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFsLiveVideoStop == null) {
        break missingId;
      }

      id = R.id.imageViewFsPlay;
      RoundedImageView imageViewFsPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFsPlay == null) {
        break missingId;
      }

      id = R.id.imageview_sponsor_tabbar;
      ImageView imageviewSponsorTabbar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsorTabbar == null) {
        break missingId;
      }

      id = R.id.layout_mood;
      FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.live_video_progressbar_loading;
      ProgressBar liveVideoProgressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoProgressbarLoading == null) {
        break missingId;
      }

      id = R.id.logo_separator;
      ImageView logoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (logoSeparator == null) {
        break missingId;
      }

      id = R.id.podcast_audio_player_container;
      FrameLayout podcastAudioPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastAudioPlayerContainer == null) {
        break missingId;
      }

      id = R.id.podcast_fs_play_icon;
      RoundedImageView podcastFsPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (podcastFsPlayIcon == null) {
        break missingId;
      }

      id = R.id.podcast_show_container;
      FrameLayout podcastShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastShowContainer == null) {
        break missingId;
      }

      id = R.id.relative_livevideo_stop;
      RelativeLayout relativeLivevideoStop = ViewBindings.findChildViewById(rootView, id);
      if (relativeLivevideoStop == null) {
        break missingId;
      }

      // The root itself fills rl with no search; this cast throws ClassCastException for a root
      // that is not a RelativeLayout, after the first nineteen views were found and before the
      // rest are checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tab_rel;
      RelativeLayout tabRel = ViewBindings.findChildViewById(rootView, id);
      if (tabRel == null) {
        break missingId;
      }

      id = R.id.tabhost;
      CoordinatorLayout tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.textview_fs_end_msg;
      ManuTextView textviewFsEndMsg = ViewBindings.findChildViewById(rootView, id);
      if (textviewFsEndMsg == null) {
        break missingId;
      }

      id = R.id.textview_sponsor;
      ManuTextView textviewSponsor = ViewBindings.findChildViewById(rootView, id);
      if (textviewSponsor == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ManuViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ActivityTabMainBinding((RelativeLayout) rootView, bottomNavigation, buttonFsClose,
          cl, framelayoutParentBottom, framelayoutTabwidgetParent, fsCloseLiveVideo,
          fsLiveVideoProgressbarLoading, fullscreenCloseLiveVideo, fullscreenLayout, hclLogo,
          imageViewFsLiveVideo, imageViewFsLiveVideoStop, imageViewFsPlay, imageviewSponsorTabbar,
          layoutMood, linearLayout3, liveVideoProgressbarLoading, logoSeparator,
          podcastAudioPlayerContainer, podcastFsPlayIcon, podcastShowContainer,
          relativeLivevideoStop, rl, tabRel, tabhost, textviewFsEndMsg, textviewSponsor,
          viewStatusBar, viewpager);
    }
    // getResourceName turns the numeric id into its full name; for example, if bottom_navigation
    // is found but button_fs_close is not, id still holds R.id.button_fs_close and the message
    // ends with a name of the form package:id/button_fs_close. An id with no resource name makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
