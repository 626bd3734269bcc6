/*
 * Holds typed references to the close icon, the podcast_speed_control LinearLayout, a title and
 * six more ManuTextView fields (tv_0_point_5x through tv_3x) in the audio_player_speed_controller
 * layout, whose root is a RelativeLayout. Either inflate overload creates the view and hands it to
 * bind. bind looks up the nine child ids in a fixed order and builds the binding only when all
 * nine are found. Every field is final and set once in the private constructor, so the binding
 * holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class AudioPlayerSpeedControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView podcastControlClose;

  @NonNull
  public final LinearLayout podcastSpeedControl;

  @NonNull
  public final ManuTextView speedTitle;

  @NonNull
  public final ManuTextView textView0Point5x;

  @NonNull
  public final ManuTextView textView1Point5x;

  @NonNull
  public final ManuTextView textView1x;

  @NonNull
  public final ManuTextView textView2Point5x;

  @NonNull
  public final ManuTextView textView2x;

  @NonNull
  public final ManuTextView textView3x;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private AudioPlayerSpeedControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView podcastControlClose,
      @NonNull LinearLayout podcastSpeedControl, @NonNull ManuTextView speedTitle,
      @NonNull ManuTextView textView0Point5x, @NonNull ManuTextView textView1Point5x,
      @NonNull ManuTextView textView1x, @NonNull ManuTextView textView2Point5x,
      @NonNull ManuTextView textView2x, @NonNull ManuTextView textView3x) {
    this.rootView = rootView;
    this.podcastControlClose = podcastControlClose;
    this.podcastSpeedControl = podcastSpeedControl;
    this.speedTitle = speedTitle;
    this.textView0Point5x = textView0Point5x;
    this.textView1Point5x = textView1Point5x;
    this.textView1x = textView1x;
    this.textView2Point5x = textView2Point5x;
    this.textView2x = textView2x;
    this.textView3x = textView3x;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerSpeedControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerSpeedControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; parent, when
    // given, only provides layout params, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.audio_player_speed_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerSpeedControllerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction,
    // while full success leaves through the return at its end.
    missingId: {
      // Each step assigns id before its lookup so that, on a miss, id names the view that was not
      // found.
      id = R.id.podcastControlClose;
      AppCompatImageView podcastControlClose = ViewBindings.findChildViewById(rootView, id);
      if (podcastControlClose == null) {
        break missingId;
      }

      id = R.id.podcast_speed_control;
      LinearLayout podcastSpeedControl = ViewBindings.findChildViewById(rootView, id);
      if (podcastSpeedControl == null) {
        break missingId;
      }

      id = R.id.speed_title;
      ManuTextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.tv_0_point_5x;
      ManuTextView textView0Point5x = ViewBindings.findChildViewById(rootView, id);
      if (textView0Point5x == null) {
        break missingId;
      }

      id = R.id.tv_1_point_5x;
      ManuTextView textView1Point5x = ViewBindings.findChildViewById(rootView, id);
      if (textView1Point5x == null) {
        break missingId;
      }

      id = R.id.tv_1x;
      ManuTextView textView1x = ViewBindings.findChildViewById(rootView, id);
      if (textView1x == null) {
        break missingId;
      }

      id = R.id.tv_2_point_5x;
      ManuTextView textView2Point5x = ViewBindings.findChildViewById(rootView, id);
      if (textView2Point5x == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      ManuTextView textView2x = ViewBindings.findChildViewById(rootView, id);
      if (textView2x == null) {
        break missingId;
      }

      id = R.id.tv_3x;
      ManuTextView textView3x = ViewBindings.findChildViewById(rootView, id);
      if (textView3x == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, such as a view from another
      // layout that happens to contain all nine ids.
      return new AudioPlayerSpeedControllerBinding((RelativeLayout) rootView, podcastControlClose,
          podcastSpeedControl, speedTitle, textView0Point5x, textView1Point5x, textView1x,
          textView2Point5x, textView2x, textView3x);
    }
    // Turns the failed numeric id into its resource name for the message, so a missing tv_2x is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
