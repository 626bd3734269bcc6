/*
 * Maps the bc_media_controller layout, whose root is a BrightcoveControlBar, onto typed fields for
 * its buttons, time labels, seek bar, cast button and spacer. inflate creates the view and
 * delegates to bind. bind checks each required child id in turn and throws with the resource name
 * of the first one missing. The root appears twice, as the private rootView returned by getRoot
 * and as the public brightcoveControlBar field, and both refer to one object. All fields are final
 * and set once in the private constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.mu.muclubapp.R;

public final class BcMediaControllerBinding implements ViewBinding {
  @NonNull
  private final BrightcoveControlBar rootView;

  /**
   * Refers to the same object as rootView rather than to a looked-up child.
   */
  @NonNull
  public final BrightcoveControlBar brightcoveControlBar;

  @NonNull
  public final Button captions;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final Button fullScreen;

  @NonNull
  public final Button live;

  /**
   * Bound to the media_route_button id; the field name does not follow that id, so search by id
   * when tracing it to the layout.
   */
  @NonNull
  public final MediaRouteButton mMediaCastButton;

  @NonNull
  public final View oneLineSpacer;

  @NonNull
  public final Button pipBtn;

  @NonNull
  public final Button play;

  @NonNull
  public final BrightcoveSeekBar seekBar;

  @NonNull
  public final TextView timeSeparator;

  private BcMediaControllerBinding(@NonNull BrightcoveControlBar rootView,
      @NonNull BrightcoveControlBar brightcoveControlBar, @NonNull Button captions,
      @NonNull TextView currentTime, @NonNull TextView endTime, @NonNull Button fullScreen,
      @NonNull Button live, @NonNull MediaRouteButton mMediaCastButton, @NonNull View oneLineSpacer,
      @NonNull Button pipBtn, @NonNull Button play, @NonNull BrightcoveSeekBar seekBar,
      @NonNull TextView timeSeparator) {
    this.rootView = rootView;
    this.brightcoveControlBar = brightcoveControlBar;
    this.captions = captions;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.fullScreen = fullScreen;
    this.live = live;
    this.mMediaCastButton = mMediaCastButton;
    this.oneLineSpacer = oneLineSpacer;
    this.pipBtn = pipBtn;
    this.play = play;
    this.seekBar = seekBar;
    this.timeSeparator = timeSeparator;
  }

  @Override
  @NonNull
  public BrightcoveControlBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BcMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the control bar itself; adding to parent happens
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.bc_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcMediaControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root with no lookup, so it can never reach the missing-id path; a root that
      // is not a BrightcoveControlBar throws ClassCastException here, before any child is checked.
      BrightcoveControlBar brightcoveControlBar = (BrightcoveControlBar) rootView;

      // Lookups run in this order, so with both captions and play missing only captions is
      // reported.
      id = R.id.captions;
      Button captions = ViewBindings.findChildViewById(rootView, id);
      if (captions == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      Button fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.live;
      Button live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mMediaCastButton = ViewBindings.findChildViewById(rootView, id);
      if (mMediaCastButton == null) {
        break missingId;
      }

      // The spacer is as required as any button: a layout without oneLineSpacer fails bind just
      // like one missing play.
      id = R.id.oneLineSpacer;
      View oneLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (oneLineSpacer == null) {
        break missingId;
      }

      id = R.id.pipBtn;
      Button pipBtn = ViewBindings.findChildViewById(rootView, id);
      if (pipBtn == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seekBar;
      BrightcoveSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.timeSeparator;
      TextView timeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator == null) {
        break missingId;
      }

      // The first argument repeats the cast that already succeeded above, so it cannot fail at
      // this point.
      return new BcMediaControllerBinding((BrightcoveControlBar) rootView, brightcoveControlBar,
          captions, currentTime, endTime, fullScreen, live, mMediaCastButton, oneLineSpacer, pipBtn,
          play, seekBar, timeSeparator);
    }
    // id holds the failed lookup's id, which getResourceName turns into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
