/*
 * The abstract data-binding type for the myunited_video_carousel layout: it exposes six of the
 * layout's views as final fields and offers static inflate and bind entry points. Every entry
 * point either supplies the default binding component or accepts one explicitly, and then hands
 * the layout ID to ViewDataBinding, which creates the concrete binding for that layout.
 * MyunitedVideoCarouselBindingImpl supplies the views to this constructor and carries the
 * dirty-flag logic.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public abstract class MyunitedVideoCarouselBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutImageParent;

  @NonNull
  public final LinearLayout layoutvideo;

  @NonNull
  public final ManuTextView textviewContentAccessVd;

  @NonNull
  public final ManuTextView textviewDesc;

  @NonNull
  public final RoundedImageView videoViewBackground;

  @NonNull
  public final RoundedImageView videoViewIcon;

  /**
   * The views are passed in already resolved; the local field count tells ViewDataBinding how many
   * observable fields to track, and the Impl subclass passes 0.
   */
  protected MyunitedVideoCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutImageParent, LinearLayout layoutvideo,
      ManuTextView textviewContentAccessVd, ManuTextView textviewDesc,
      RoundedImageView videoViewBackground, RoundedImageView videoViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutImageParent = framelayoutImageParent;
    this.layoutvideo = layoutvideo;
    this.textviewContentAccessVd = textviewContentAccessVd;
    this.textviewDesc = textviewDesc;
    this.videoViewBackground = videoViewBackground;
    this.videoViewIcon = videoViewIcon;
  }

  @NonNull
  public static MyunitedVideoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds; if none was set, that
    // default may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyunitedVideoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects which concrete binding the data binding library creates, and the
    // result is cast to this type through the explicit type argument.
    return ViewDataBinding.<MyunitedVideoCarouselBinding>inflateInternal(inflater, R.layout.myunited_video_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static MyunitedVideoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyunitedVideoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching gives a detached root, like the single-argument view-binding
    // inflate.
    return ViewDataBinding.<MyunitedVideoCarouselBinding>inflateInternal(inflater, R.layout.myunited_video_carousel, null, false, component);
  }

  public static MyunitedVideoCarouselBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this does not inflate anything; it binds to a view whose tree
    // must already match myunited_video_carousel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyunitedVideoCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is checked against the view by ViewDataBinding's bind; the cast assumes the
    // returned binding belongs to this layout.
    return (MyunitedVideoCarouselBinding)bind(component, view, R.layout.myunited_video_carousel);
  }
}
