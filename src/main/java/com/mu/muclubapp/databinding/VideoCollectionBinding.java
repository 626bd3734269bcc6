/*
 * Declares the view fields of a data-bound layout, R.layout.video_collection, and the static ways
 * to get one. Subclasses supply the views through the protected constructor. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and pass it to the
 * component-taking forms. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and return the result typed as VideoCollectionBinding. Besides plain views,
 * two fields hold bindings for nested layouts rather than views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public abstract class VideoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutPlayerParent;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewBackgroundShadow;

  @NonNull
  public final RoundedImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewSponsor;

  @NonNull
  public final LinearLayout imageViewSponsorLayout;

  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final FrameLayout layoutParentRl;

  @NonNull
  public final RelativeLayout linearMoreInfo;

  @NonNull
  public final LinearLayout llUpsellData;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final RelativeLayout relativelayoutCotentparent;

  @NonNull
  public final ManuTextView textMoreInfo;

  @NonNull
  public final ManuTextView textMoreInfoDesc;

  @NonNull
  public final ManuTextView textTitle;

  @NonNull
  public final ManuTextView textTranscript;

  @NonNull
  public final ManuTextView textViewContentUpsell;

  @NonNull
  public final ManuTextView textViewContentUpsellOnVideo;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView upsellImage;

  @NonNull
  public final CardTemplateBottomBlackBinding videoCollectionBottomBlack;

  @NonNull
  public final View viewBackground;

  /**
   * Subclasses pass every view already cast. _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected VideoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutPlayerParent, ImageView imageViewBackground,
      ImageView imageViewBackgroundShadow, RoundedImageView imageViewPlay,
      ImageView imageViewSponsor, LinearLayout imageViewSponsorLayout,
      CardTemplateTopBinding incCardTempTop, FrameLayout layoutMood, FrameLayout layoutParentRl,
      RelativeLayout linearMoreInfo, LinearLayout llUpsellData, NestedScrollView nestedScrollview,
      ProgressBar progressbarLoading, RelativeLayout relativelayoutCotentparent,
      ManuTextView textMoreInfo, ManuTextView textMoreInfoDesc, ManuTextView textTitle,
      ManuTextView textTranscript, ManuTextView textViewContentUpsell,
      ManuTextView textViewContentUpsellOnVideo, LinearLayout title, ImageView upsellImage,
      CardTemplateBottomBlackBinding videoCollectionBottomBlack, View viewBackground) {
    // The superclass is set up first, then each field is assigned once; all are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutPlayerParent = framelayoutPlayerParent;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBackgroundShadow = imageViewBackgroundShadow;
    this.imageViewPlay = imageViewPlay;
    this.imageViewSponsor = imageViewSponsor;
    this.imageViewSponsorLayout = imageViewSponsorLayout;
    this.incCardTempTop = incCardTempTop;
    this.layoutMood = layoutMood;
    this.layoutParentRl = layoutParentRl;
    this.linearMoreInfo = linearMoreInfo;
    this.llUpsellData = llUpsellData;
    this.nestedScrollview = nestedScrollview;
    this.progressbarLoading = progressbarLoading;
    this.relativelayoutCotentparent = relativelayoutCotentparent;
    this.textMoreInfo = textMoreInfo;
    this.textMoreInfoDesc = textMoreInfoDesc;
    this.textTitle = textTitle;
    this.textTranscript = textTranscript;
    this.textViewContentUpsell = textViewContentUpsell;
    this.textViewContentUpsellOnVideo = textViewContentUpsellOnVideo;
    this.title = title;
    this.upsellImage = upsellImage;
    this.videoCollectionBottomBlack = videoCollectionBottomBlack;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static VideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; root and attachToRoot go straight to
    // inflateInternal, which inflates video_collection and returns its binding.
    return ViewDataBinding.<VideoCollectionBinding>inflateInternal(inflater, R.layout.video_collection, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it goes through the no-parent, no-attach overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated layout is returned unattached.
    return ViewDataBinding.<VideoCollectionBinding>inflateInternal(inflater, R.layout.video_collection, null, false, component);
  }

  public static VideoCollectionBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind gets the layout id so it can return the binding for video_collection;
    // the result is cast down to this type.
    return (VideoCollectionBinding)bind(component, view, R.layout.video_collection);
  }
}
