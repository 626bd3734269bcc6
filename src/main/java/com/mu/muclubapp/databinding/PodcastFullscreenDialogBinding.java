/*
 * Holds the views of the podcast_fullscreen_dialog layout, including a nested binding for a
 * follow-dialog layout placed inside it. inflate builds the tree and passes its root to bind,
 * which looks up each child in a fixed order. For the included layout, bind finds the container by
 * id and then runs PodcastFollowDialogBinding.bind on it, so the inner views are checked too. A
 * missing view anywhere stops the whole bind with a NullPointerException naming that view's id. A
 * finished instance has every field set, the inner ones included.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.blurview.RealtimeBlurView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PodcastFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout followLayout;

  /**
   * Views inside the included layout are reached through this nested binding, for example
   * incPodcastFollowDialog.okBtn, not as fields of this class.
   */
  @NonNull
  public final PodcastFollowDialogBinding incPodcastFollowDialog;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatImageView podcastControlClose;

  @NonNull
  public final LinearLayout podcastDialogTitle;

  @NonNull
  public final RecyclerView podcastFullscreenDialogListView;

  @NonNull
  public final RelativeLayout podcastListContainer;

  @NonNull
  public final ManuTextView sleepTimeLeft;

  @NonNull
  public final View sleepTimerWhiteDot;

  @NonNull
  public final ManuTextView speedTitle;

  /**
   * Private; bind is the only caller, and it passes the nested binding rather than the raw
   * included view.
   */
  private PodcastFullscreenDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RealtimeBlurView blurView, @NonNull FrameLayout followLayout,
      @NonNull PodcastFollowDialogBinding incPodcastFollowDialog,
      @NonNull RelativeLayout mainLayout, @NonNull AppCompatImageView podcastControlClose,
      @NonNull LinearLayout podcastDialogTitle,
      @NonNull RecyclerView podcastFullscreenDialogListView,
      @NonNull RelativeLayout podcastListContainer, @NonNull ManuTextView sleepTimeLeft,
      @NonNull View sleepTimerWhiteDot, @NonNull ManuTextView speedTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.followLayout = followLayout;
    this.incPodcastFollowDialog = incPodcastFollowDialog;
    this.mainLayout = mainLayout;
    this.podcastControlClose = podcastControlClose;
    this.podcastDialogTitle = podcastDialogTitle;
    this.podcastFullscreenDialogListView = podcastFullscreenDialogListView;
    this.podcastListContainer = podcastListContainer;
    this.sleepTimeLeft = sleepTimeLeft;
    this.sleepTimerWhiteDot = sleepTimerWhiteDot;
    this.speedTitle = speedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only for its LayoutParams. attachToRoot must stay false so
    // the call returns the root itself for binding; the optional attach follows.
    View root = inflater.inflate(R.layout.podcast_fullscreen_dialog, parent, false);
    // A null parent with attachToParent set to true throws at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastFullscreenDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup in this method breaks out of the block with id naming it, but a failure
    // inside the nested bind throws from there instead.
    missingId: {
      id = R.id.blurView;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      FrameLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.incPodcastFollowDialog;
      // The included layout is fetched as a plain View because only its presence is checked here;
      // its inner views are typed by the nested bind.
      View incPodcastFollowDialog = ViewBindings.findChildViewById(rootView, id);
      if (incPodcastFollowDialog == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the inner id, if a view inside
      // the include is absent. In that case the lookups after this line are never reached.
      PodcastFollowDialogBinding binding_incPodcastFollowDialog = PodcastFollowDialogBinding.bind(incPodcastFollowDialog);

      // Lookups in this layout resume after the nested bind, and id is set again before each one,
      // so a later failure names a view of this layout.
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.podcastControlClose;
      AppCompatImageView podcastControlClose = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlClose == null) {
        break missingId;
      }

      id = R.id.podcastDialogTitle;
      LinearLayout podcastDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastDialogTitle == null) {
        break missingId;
      }

      id = R.id.podcast_fullscreen_dialog_listView;
      RecyclerView podcastFullscreenDialogListView = ViewBindings.findChildViewById(rootView, id);
      if (podcastFullscreenDialogListView == null) {
        break missingId;
      }

      id = R.id.podcast_list_container;
      RelativeLayout podcastListContainer = ViewBindings.findChildViewById(rootView, id);
      if (podcastListContainer == null) {
        break missingId;
      }

      id = R.id.sleepTimeLeft;
      ManuTextView sleepTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeLeft == null) {
        break missingId;
      }

      id = R.id.sleepTimerWhiteDot;
      View sleepTimerWhiteDot = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerWhiteDot == null) {
        break missingId;
      }

      id = R.id.speedTitle;
      ManuTextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup, nested one included, has run, so
      // a root of another class with all children present fails with ClassCastException.
      return new PodcastFullscreenDialogBinding((FrameLayout) rootView, blurView, followLayout,
          binding_incPodcastFollowDialog, mainLayout, podcastControlClose, podcastDialogTitle,
          podcastFullscreenDialogListView, podcastListContainer, sleepTimeLeft, sleepTimerWhiteDot,
          speedTitle);
    }
    // This line is not reached when the failure came from the nested bind; that exception passes
    // through from PodcastFollowDialogBinding.bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
