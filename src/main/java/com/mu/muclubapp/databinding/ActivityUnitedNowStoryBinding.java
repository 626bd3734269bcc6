/*
 * Binds the activity_united_now_story layout: inflate builds it, bind finds each required view
 * under the RelativeLayout root, and the private constructor stores the results in final fields.
 * Two ids, inc_app_bar_webview and inc_united_stories_bottom_black, point at nested layouts. For
 * those two, the fields hold AppBarWebviewNewBinding and UnitedStoriesBottomBlackBinding objects
 * made from the found views, not the views themselves. Any absent id stops bind with a
 * NullPointerException naming that id.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.unitedstoriesprogressview.StoriesProgressView;
import com.mu.muclubapp.R;

public final class ActivityUnitedNowStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout fullscreenLayout;

  /**
   * Holds a binding built from the view found under inc_app_bar_webview, not that view itself.
   */
  @NonNull
  public final AppBarWebviewNewBinding incAppBarWebview;

  @NonNull
  public final UnitedStoriesBottomBlackBinding incUnitedStoriesBottomBlack;

  @NonNull
  public final FrameLayout layoutMood;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a search.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final AppCompatImageView storyCloseBtn;

  /**
   * Comes from a search among the root's children, unlike rl, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout unitedNowStoryRootview;

  @NonNull
  public final FrameLayout unitedStoriesFrameParent;

  @NonNull
  public final ManuViewPager unitedStoriesPager;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View unitedStoriesReverse;

  private ActivityUnitedNowStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout cl, @NonNull FrameLayout fullscreenLayout,
      @NonNull AppBarWebviewNewBinding incAppBarWebview,
      @NonNull UnitedStoriesBottomBlackBinding incUnitedStoriesBottomBlack,
      @NonNull FrameLayout layoutMood, @NonNull RelativeLayout rl,
      @NonNull StoriesProgressView storiesProgressView, @NonNull AppCompatImageView storyCloseBtn,
      @NonNull RelativeLayout unitedNowStoryRootview, @NonNull FrameLayout unitedStoriesFrameParent,
      @NonNull ManuViewPager unitedStoriesPager, @NonNull View unitedStoriesReverse) {
    this.rootView = rootView;
    this.cl = cl;
    this.fullscreenLayout = fullscreenLayout;
    this.incAppBarWebview = incAppBarWebview;
    this.incUnitedStoriesBottomBlack = incUnitedStoriesBottomBlack;
    this.layoutMood = layoutMood;
    this.rl = rl;
    this.storiesProgressView = storiesProgressView;
    this.storyCloseBtn = storyCloseBtn;
    this.unitedNowStoryRootview = unitedNowStoryRootview;
    this.unitedStoriesFrameParent = unitedStoriesFrameParent;
    this.unitedStoriesPager = unitedStoriesPager;
    this.unitedStoriesReverse = unitedStoriesReverse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitedNowStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitedNowStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_united_now_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitedNowStoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fullscreen_layout;
      FrameLayout fullscreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLayout == null) {
        break missingId;
      }

      id = R.id.inc_app_bar_webview;
      // The include's root is fetched as a plain View because its class is not needed here; only
      // its presence is checked before it is bound.
      View incAppBarWebview = ViewBindings.findChildViewById(rootView, id);
      if (incAppBarWebview == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later ids are looked up, so its result is ready
      // for the constructor; anything it throws leaves this method without reaching the missing-id
      // path below.
      AppBarWebviewNewBinding binding_incAppBarWebview = AppBarWebviewNewBinding.bind(incAppBarWebview);

      id = R.id.inc_united_stories_bottom_black;
      View incUnitedStoriesBottomBlack = ViewBindings.findChildViewById(rootView, id);
      if (incUnitedStoriesBottomBlack == null) {
        break missingId;
      }
      // Same pattern for the second nested layout, reached only if the first one was found and
      // bound.
      UnitedStoriesBottomBlackBinding binding_incUnitedStoriesBottomBlack = UnitedStoriesBottomBlackBinding.bind(incUnitedStoriesBottomBlack);

      id = R.id.layout_mood;
      FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      // Cast before stories_progress_view is searched, so a root that is not a RelativeLayout
      // fails here with ClassCastException after the first five lookups succeeded.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.stories_progress_view;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.story_close_btn;
      AppCompatImageView storyCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (storyCloseBtn == null) {
        break missingId;
      }

      id = R.id.united_now_story_rootview;
      RelativeLayout unitedNowStoryRootview = ViewBindings.findChildViewById(rootView, id);
      if (unitedNowStoryRootview == null) {
        break missingId;
      }

      id = R.id.united_stories_frame_parent;
      FrameLayout unitedStoriesFrameParent = ViewBindings.findChildViewById(rootView, id);
      if (unitedStoriesFrameParent == null) {
        break missingId;
      }

      id = R.id.united_stories_pager;
      ManuViewPager unitedStoriesPager = ViewBindings.findChildViewById(rootView, id);
      if (unitedStoriesPager == null) {
        break missingId;
      }

      id = R.id.united_stories_reverse;
      View unitedStoriesReverse = ViewBindings.findChildViewById(rootView, id);
      if (unitedStoriesReverse == null) {
        break missingId;
      }

      // Passes the two nested binding objects rather than the raw include views, matching the
      // field types.
      return new ActivityUnitedNowStoryBinding((RelativeLayout) rootView, cl, fullscreenLayout,
          binding_incAppBarWebview, binding_incUnitedStoriesBottomBlack, layoutMood, rl,
          storiesProgressView, storyCloseBtn, unitedNowStoryRootview, unitedStoriesFrameParent,
          unitedStoriesPager, unitedStoriesReverse);
    }
    // For example, an absent story_close_btn leaves id at R.id.story_close_btn, and
    // getResourceName turns it into a name of the form package:id/story_close_btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
