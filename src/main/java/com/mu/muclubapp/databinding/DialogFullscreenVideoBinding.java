/*
 * Declares the data-binding class for the dialog_fullscreen_video layout: twenty-four final view
 * fields, two of which are nested bindings for included card templates. The class is abstract, so
 * its static inflate and bind methods never construct it directly. They pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the instance the data
 * binding library maps to that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and those with one are deprecated. The protected
 * constructor forwards the component, root and local field count to ViewDataBinding before storing
 * the views.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class DialogFullscreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout descLayout;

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

  // Nested binding for an included card template, so its children are reached through this object
  // rather than by id lookups on this layout.
  @NonNull
  public final CardTemplateBottomBlackBinding incCardTempBottom;

  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final FrameLayout layoutParentRl;

  @NonNull
  public final LinearLayout linearMoreInfo;

  @NonNull
  public final LinearLayout llUpsellData;

  @NonNull
  public final LinearLayout llUpsellDataVideo;

  @NonNull
  public final ProgressBar progressbarLoading;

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
  public final ImageView upsellImageVideo;

  // Typed as plain View, so only View methods are available on it without a cast.
  @NonNull
  public final View viewBackground;

  // Protected, so only a subclass supplies the views. _bindingComponent, _root and
  // _localFieldCount go to the ViewDataBinding constructor unchanged before any field is set.
  protected DialogFullscreenVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout descLayout, @NonNull FrameLayout framelayoutPlayerParent,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewBackgroundShadow,
      @NonNull RoundedImageView imageViewPlay, @NonNull ImageView imageViewSponsor,
      @NonNull CardTemplateBottomBlackBinding incCardTempBottom,
      @NonNull CardTemplateTopBinding incCardTempTop, @NonNull FrameLayout layoutMood,
      @NonNull FrameLayout layoutParentRl, @NonNull LinearLayout linearMoreInfo,
      @NonNull LinearLayout llUpsellData, @NonNull LinearLayout llUpsellDataVideo,
      @NonNull ProgressBar progressbarLoading, @NonNull ManuTextView textMoreInfo,
      @NonNull ManuTextView textMoreInfoDesc, @NonNull ManuTextView textTitle,
      @NonNull ManuTextView textTranscript, @NonNull ManuTextView textViewContentUpsell,
      @NonNull ManuTextView textViewContentUpsellOnVideo, @NonNull LinearLayout title,
      @NonNull ImageView upsellImage, @NonNull ImageView upsellImageVideo,
      @NonNull View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLayout = descLayout;
    this.framelayoutPlayerParent = framelayoutPlayerParent;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBackgroundShadow = imageViewBackgroundShadow;
    this.imageViewPlay = imageViewPlay;
    this.imageViewSponsor = imageViewSponsor;
    this.incCardTempBottom = incCardTempBottom;
    this.incCardTempTop = incCardTempTop;
    this.layoutMood = layoutMood;
    this.layoutParentRl = layoutParentRl;
    this.linearMoreInfo = linearMoreInfo;
    this.llUpsellData = llUpsellData;
    this.llUpsellDataVideo = llUpsellDataVideo;
    this.progressbarLoading = progressbarLoading;
    this.textMoreInfo = textMoreInfo;
    this.textMoreInfoDesc = textMoreInfoDesc;
    this.textTitle = textTitle;
    this.textTranscript = textTranscript;
    this.textViewContentUpsell = textViewContentUpsell;
    this.textViewContentUpsellOnVideo = textViewContentUpsellOnVideo;
    this.title = title;
    this.upsellImage = upsellImage;
    this.upsellImageVideo = upsellImageVideo;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static DialogFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which is null unless
    // one was set through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fullscreen_video with root and attachToRoot and
    // binds the result with component; the type argument only fixes the return type.
    return ViewDataBinding.<DialogFullscreenVideoBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<DialogFullscreenVideoBinding>inflateInternal(inflater, R.layout.dialog_fullscreen_video, null, false, component);
  }

  @NonNull
  public static DialogFullscreenVideoBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_fullscreen_video, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DialogFullscreenVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for this layout id, hence the cast.
    // This overload is declared @Nullable, so callers that use it directly should check the
    // result.
    return (DialogFullscreenVideoBinding)bind(component, view, R.layout.dialog_fullscreen_video);
  }
}
