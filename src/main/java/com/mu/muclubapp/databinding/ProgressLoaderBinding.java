/*
 * Declares the data-binding holder for the progress_loader layout: six public view fields filled
 * once by a subclass constructor, plus static factories that go through ViewDataBinding. The
 * inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. Those overloads pass the progress_loader
 * layout id to ViewDataBinding.inflateInternal or to ViewDataBinding's bind. The library creates
 * the concrete binding from that layout id, and the result is cast to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;

public abstract class ProgressLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetry;

  @NonNull
  public final FrameLayout framelayoutLoaderParent;

  @NonNull
  public final AppCompatImageView imageviewLoader;

  @NonNull
  public final LinearLayout podcastBlankOopsErrorLayout;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * The parameters are in alphabetical field order, not layout order. ProgressLoaderBindingImpl
   * passes its array slots in this same order, so reordering them here means changing that call
   * too.
   */
  protected ProgressLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView errorMessTextView, ManuButtonView errorRetry,
      FrameLayout framelayoutLoaderParent, AppCompatImageView imageviewLoader,
      LinearLayout podcastBlankOopsErrorLayout, RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessTextView = errorMessTextView;
    this.errorRetry = errorRetry;
    this.framelayoutLoaderParent = framelayoutLoaderParent;
    this.imageviewLoader = imageviewLoader;
    this.podcastBlankOopsErrorLayout = podcastBlankOopsErrorLayout;
    this.rlParent = rlParent;
  }

  @NonNull
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, which always inflate unattached and then call addView
    // themselves, this hands attachToRoot to inflateInternal.
    return ViewDataBinding.<ProgressLoaderBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.progress_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ProgressLoaderBinding>inflateInternal(inflater, com.mu.muclubapp.R.layout.progress_loader, null, false, component);
  }

  public static ProgressLoaderBinding bind(@NonNull View view) {
    // Binds a view that was inflated some other way, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // down to this type.
    return (ProgressLoaderBinding)bind(component, view, com.mu.muclubapp.R.layout.progress_loader);
  }
}
