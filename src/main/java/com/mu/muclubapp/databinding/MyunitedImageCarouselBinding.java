/*
 * Exposes the views of the myunited_image_carousel layout as typed final fields and offers static
 * ways to get an instance, either by inflating that layout or by binding to a view that already
 * holds it. Every factory passes this layout's resource id to ViewDataBinding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so they act like the deprecated
 * overloads called with the default component. Concrete subclasses find the views and hand them to
 * the constructor, which stores each one once.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;

public abstract class MyunitedImageCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageviewBackground;

  @NonNull
  public final LinearLayout layoutimage;

  @NonNull
  public final ManuTextView textviewContentAccessCarousel;

  @NonNull
  public final ManuTextView textviewDesc;

  /**
   * _localFieldCount goes straight to the base class; both subclasses shown pass 0, because the
   * layout observes no fields.
   */
  protected MyunitedImageCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageviewBackground, LinearLayout layoutimage,
      ManuTextView textviewContentAccessCarousel, ManuTextView textviewDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewBackground = imageviewBackground;
    this.layoutimage = layoutimage;
    this.textviewContentAccessCarousel = textviewContentAccessCarousel;
    this.textviewDesc = textviewDesc;
  }

  @NonNull
  public static MyunitedImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyunitedImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding does the inflation and, when attachToRoot is true, adds the result to root;
    // the type argument only fixes the returned type.
    return ViewDataBinding.<MyunitedImageCarouselBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.myunited_image_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static MyunitedImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyunitedImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must place getRoot() in a view hierarchy
    // itself.
    return ViewDataBinding.<MyunitedImageCarouselBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.myunited_image_carousel, null, false, component);
  }

  public static MyunitedImageCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyunitedImageCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated here: the view must already be the root of this layout, and the
    // base-typed result is cast down to this class.
    return (MyunitedImageCarouselBinding)bind(component, view, com.mu.muclubapp.R.layout.myunited_image_carousel);
  }
}
