/*
 * Inflates or wraps the live-card header layout and exposes its views as typed, non-null fields.
 * Both inflate overloads inflate without attaching, add the view to the parent only when asked,
 * and then call bind. bind looks up each required child by id in a fixed order and throws on the
 * first one it cannot find. The root view is cast to FrameLayout and serves both as getRoot() and
 * as framelayoutLivecard, so the two refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Instances come only from bind, so holding one means every required child was found when it was
 * built.
 */
public final class HeaderLiveCardBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the same object as framelayoutLivecard because bind
   * casts the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout animLinearLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout framelayoutLivecard;

  @NonNull
  public final AppCompatImageView imageExplore;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final ImageView imageLeftBack;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final AppCompatImageView ivCrest;

  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final ImageView liveAudioIcon;

  @NonNull
  public final LinearLayout liveAudioIconParent;

  @NonNull
  public final ManuTextView textViewNowCenter;

  @NonNull
  public final ManuTextView textViewNowHeaderTop;

  @NonNull
  public final ImageView textViewNowLeft;

  @NonNull
  public final ImageView textViewNowRight;

  /**
   * Typed as plain View, so any widget class under the viewDot id satisfies the lookup.
   */
  @NonNull
  public final View viewDot;

  /**
   * Private, so the null checks in bind are the only way in; each argument has already been
   * checked there.
   */
  private HeaderLiveCardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout animLinearLayout,
      @NonNull FrameLayout framelayoutLivecard, @NonNull AppCompatImageView imageExplore,
      @NonNull AppCompatImageView imageLeft, @NonNull ImageView imageLeftBack,
      @NonNull AppCompatImageView imageRight, @NonNull AppCompatImageView ivCrest,
      @NonNull RelativeLayout layoutScore, @NonNull LinearLayout layoutText,
      @NonNull ImageView liveAudioIcon, @NonNull LinearLayout liveAudioIconParent,
      @NonNull ManuTextView textViewNowCenter, @NonNull ManuTextView textViewNowHeaderTop,
      @NonNull ImageView textViewNowLeft, @NonNull ImageView textViewNowRight,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.animLinearLayout = animLinearLayout;
    this.framelayoutLivecard = framelayoutLivecard;
    this.imageExplore = imageExplore;
    this.imageLeft = imageLeft;
    this.imageLeftBack = imageLeftBack;
    this.imageRight = imageRight;
    this.ivCrest = ivCrest;
    this.layoutScore = layoutScore;
    this.layoutText = layoutText;
    this.liveAudioIcon = liveAudioIcon;
    this.liveAudioIconParent = liveAudioIconParent;
    this.textViewNowCenter = textViewNowCenter;
    this.textViewNowHeaderTop = textViewNowHeaderTop;
    this.textViewNowLeft = textViewNowLeft;
    this.textViewNowRight = textViewNowRight;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot resolve layout_ attributes on the layout root, so the root
   * gets no parent-derived layout params.
   */
  @NonNull
  public static HeaderLiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent is used only for layout params, and
    // attaching is done below so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.header_live_card, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as long as it has every required id. Example: if
   * anim_LinearLayout and imageExplore are found but imgLeft is not, id still holds R.id.imgLeft
   * at the break, so the exception names that resource.
   */
  @NonNull
  public static HeaderLiveCardBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
    // A labeled block: any break skips the return and falls through to the throw below, so no
    // partially filled binding is ever built.
    missingId: {
      id = R.id.anim_LinearLayout;
      LinearLayout animLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLinearLayout == null) {
        break missingId;
      }

      // The root is not searched by id; a root that is not a FrameLayout fails here with a
      // ClassCastException rather than the missing-id exception.
      FrameLayout framelayoutLivecard = (FrameLayout) rootView;

      id = R.id.imageExplore;
      AppCompatImageView imageExplore = ViewBindings.findChildViewById(rootView, id);
      if (imageExplore == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imgLeftBack;
      ImageView imageLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (imageLeftBack == null) {
        break missingId;
      }

      id = R.id.imgRight;
      AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.ivCrest;
      AppCompatImageView ivCrest = ViewBindings.findChildViewById(rootView, id);
      if (ivCrest == null) {
        break missingId;
      }

      id = R.id.layoutScore;
      RelativeLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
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

      id = R.id.textViewNowCenter;
      ManuTextView textViewNowCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNowCenter == null) {
        break missingId;
      }

      id = R.id.textViewNowHeaderTop;
      ManuTextView textViewNowHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewNowHeaderTop == null) {
        break missingId;
      }

      id = R.id.textViewNowLeft;
      ImageView textViewNowLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewNowLeft == null) {
        break missingId;
      }

      id = R.id.textViewNowRight;
      ImageView textViewNowRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewNowRight == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new HeaderLiveCardBinding((FrameLayout) rootView, animLinearLayout,
          framelayoutLivecard, imageExplore, imageLeft, imageLeftBack, imageRight, ivCrest,
          layoutScore, layoutText, liveAudioIcon, liveAudioIconParent, textViewNowCenter,
          textViewNowHeaderTop, textViewNowLeft, textViewNowRight, viewDot);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
