/*
 * Maps the bc_podcast_media_controller layout, rooted at a BrightcoveControlBar, to fifteen public
 * fields for its buttons, text labels, seek bar, spacer and two nested layouts. inflate produces
 * the view and passes it to bind, which looks up fourteen child ids one by one. Any miss jumps to
 * a NullPointerException carrying that id's resource name. The root is both the private rootView
 * behind getRoot and the public brightcoveControlBar field. Fields are final and assigned once in
 * the private constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.mu.muclubapp.R;

public final class BcPodcastMediaControllerBinding implements ViewBinding {
  @NonNull
  private final BrightcoveControlBar rootView;

  @NonNull
  public final Button audioTracks;

  @NonNull
  public final LinearLayout bcLl;

  @NonNull
  public final RelativeLayout bcRl;

  /**
   * Same object as rootView, not a child found by id.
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
  public final Button fastBackwardBtn;

  @NonNull
  public final Button fastForwardBtn;

  @NonNull
  public final Button live;

  @NonNull
  public final View oneLineSpacer;

  @NonNull
  public final Button play;

  @NonNull
  public final TextView rewindBackText;

  @NonNull
  public final TextView rewindForwardText;

  @NonNull
  public final BrightcoveSeekBar seekBar;

  /**
   * Parameter order matters: several parameters share the type Button or TextView, so a swap at
   * the call site would compile and silently bind the wrong view.
   */
  private BcPodcastMediaControllerBinding(@NonNull BrightcoveControlBar rootView,
      @NonNull Button audioTracks, @NonNull LinearLayout bcLl, @NonNull RelativeLayout bcRl,
      @NonNull BrightcoveControlBar brightcoveControlBar, @NonNull Button captions,
      @NonNull TextView currentTime, @NonNull TextView endTime, @NonNull Button fastBackwardBtn,
      @NonNull Button fastForwardBtn, @NonNull Button live, @NonNull View oneLineSpacer,
      @NonNull Button play, @NonNull TextView rewindBackText, @NonNull TextView rewindForwardText,
      @NonNull BrightcoveSeekBar seekBar) {
    this.rootView = rootView;
    this.audioTracks = audioTracks;
    this.bcLl = bcLl;
    this.bcRl = bcRl;
    this.brightcoveControlBar = brightcoveControlBar;
    this.captions = captions;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.fastBackwardBtn = fastBackwardBtn;
    this.fastForwardBtn = fastForwardBtn;
    this.live = live;
    this.oneLineSpacer = oneLineSpacer;
    this.play = play;
    this.rewindBackText = rewindBackText;
    this.rewindForwardText = rewindForwardText;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public BrightcoveControlBar getRoot() {
    return rootView;
  }

  @NonNull
  public static BcPodcastMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcPodcastMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the control bar and not parent; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bc_podcast_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcPodcastMediaControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These first three lookups run before the root cast below, so a view lacking audioTracks
      // reports a missing id rather than a ClassCastException.
      id = R.id.audioTracks;
      Button audioTracks = ViewBindings.findChildViewById(rootView, id);
      if (audioTracks == null) {
        break missingId;
      }

      id = R.id.bcLl;
      LinearLayout bcLl = ViewBindings.findChildViewById(rootView, id);
      if (bcLl == null) {
        break missingId;
      }

      id = R.id.bcRl;
      RelativeLayout bcRl = ViewBindings.findChildViewById(rootView, id);
      if (bcRl == null) {
        break missingId;
      }

      // Casts the root itself; this only runs once audioTracks, bcLl and bcRl are found, and
      // throws ClassCastException if the root is some other type.
      BrightcoveControlBar brightcoveControlBar = (BrightcoveControlBar) rootView;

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

      id = R.id.fastBackwardBtn;
      Button fastBackwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastBackwardBtn == null) {
        break missingId;
      }

      id = R.id.fastForwardBtn;
      Button fastForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardBtn == null) {
        break missingId;
      }

      id = R.id.live;
      Button live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.oneLineSpacer;
      View oneLineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (oneLineSpacer == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The snake-case ids rewind_back_text and rewind_forward_text feed the camel-case fields
      // rewindBackText and rewindForwardText.
      id = R.id.rewind_back_text;
      TextView rewindBackText = ViewBindings.findChildViewById(rootView, id);
      if (rewindBackText == null) {
        break missingId;
      }

      id = R.id.rewind_forward_text;
      TextView rewindForwardText = ViewBindings.findChildViewById(rootView, id);
      if (rewindForwardText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      BrightcoveSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; fastBackwardBtn and fastForwardBtn, or
      // rewindBackText and rewindForwardText, share a type, so swapping them would compile but
      // cross the views.
      return new BcPodcastMediaControllerBinding((BrightcoveControlBar) rootView, audioTracks, bcLl,
          bcRl, brightcoveControlBar, captions, currentTime, endTime, fastBackwardBtn,
          fastForwardBtn, live, oneLineSpacer, play, rewindBackText, rewindForwardText, seekBar);
    }
    // Reached only from a break, when id holds the first lookup that returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
