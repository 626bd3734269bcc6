/*
 * Declares the typed handle for the live video layout used with Android data binding, with one
 * public field for each view the layout exposes. The static inflate and bind methods never
 * construct this abstract type themselves; they go through ViewDataBinding, which returns the
 * binding class mapped to R.layout.fragment_live_video. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work. The
 * protected constructor is the only place the fields are set, and FragmentLiveVideoBindingImpl
 * calls it with views it has already located.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

/**
 * Abstract because view lookup and rebinding live in FragmentLiveVideoBindingImpl; this class
 * fixes the public set of fields.
 */
public abstract class FragmentLiveVideoBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the subclass's bindings array, while every other field comes from an
   * id-mapped slot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout closeLiveVideo;

  @NonNull
  public final FrameLayout framelayoutMainContent;

  @NonNull
  public final FrameLayout framelayoutVelmenix;

  @NonNull
  public final FrameLayout framelayoutVideo;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final RoundedImageView imageViewPlay;

  @NonNull
  public final AppCompatImageView imageViewPlus;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout layoutRedCollapsedVideo;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout linearlayoutParentLV;

  @NonNull
  public final AppCompatImageView liveVideoImg;

  @NonNull
  public final LinearLayout velmenixVideoParentLayout;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final RelativeLayout relativeLayoutCollapsedVideo;

  @NonNull
  public final ManuTextView textViewHeading;

  @NonNull
  public final ManuTextView textViewHeading2;

  @NonNull
  public final ManuTextView textViewStatus;

  @NonNull
  public final View viewBlackline;

  @NonNull
  public final View viewDotCollapsedState;

  protected FragmentLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout closeLiveVideo, FrameLayout framelayoutMainContent,
      FrameLayout framelayoutVelmenix, FrameLayout framelayoutVideo, ImageView imageViewBackground,
      RoundedImageView imageViewPlay, AppCompatImageView imageViewPlus, FrameLayout layoutMood,
      LinearLayout layoutRedCollapsedVideo, LinearLayout layoutRight,
      LinearLayout linearlayoutParentLV, AppCompatImageView liveVideoImg,
      LinearLayout velmenixVideoParentLayout, ProgressBar progressbarLoading,
      RelativeLayout relativeLayoutCollapsedVideo, ManuTextView textViewHeading,
      ManuTextView textViewHeading2, ManuTextView textViewStatus, View viewBlackline,
      View viewDotCollapsedState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeLiveVideo = closeLiveVideo;
    this.framelayoutMainContent = framelayoutMainContent;
    this.framelayoutVelmenix = framelayoutVelmenix;
    this.framelayoutVideo = framelayoutVideo;
    this.imageViewBackground = imageViewBackground;
    this.imageViewPlay = imageViewPlay;
    this.imageViewPlus = imageViewPlus;
    this.layoutMood = layoutMood;
    this.layoutRedCollapsedVideo = layoutRedCollapsedVideo;
    this.layoutRight = layoutRight;
    this.linearlayoutParentLV = linearlayoutParentLV;
    this.liveVideoImg = liveVideoImg;
    this.velmenixVideoParentLayout = velmenixVideoParentLayout;
    this.progressbarLoading = progressbarLoading;
    this.relativeLayoutCollapsedVideo = relativeLayoutCollapsedVideo;
    this.textViewHeading = textViewHeading;
    this.textViewHeading2 = textViewHeading2;
    this.textViewStatus = textViewStatus;
    this.viewBlackline = viewBlackline;
    this.viewDotCollapsedState = viewDotCollapsedState;
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning whichever binding
    // class is mapped to fragment_live_video.
    return ViewDataBinding.<FragmentLiveVideoBinding>inflateInternal(inflater, R.layout.fragment_live_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the binding's root comes back detached.
    return ViewDataBinding.<FragmentLiveVideoBinding>inflateInternal(inflater, R.layout.fragment_live_video, null, false, component);
  }

  public static FragmentLiveVideoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the matching binding class; the cast
    // assumes that class is this one or a subclass.
    return (FragmentLiveVideoBinding) bind(component, view, R.layout.fragment_live_video);
  }
}
