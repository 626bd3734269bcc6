/*
 * Declares the data-binding class for fragment_pip_video, with a FrameLayout and a loading
 * ProgressBar. Nothing here calls a constructor directly: the inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, both keyed
 * by R.layout.fragment_pip_video. These return a concrete subclass of this abstract type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public abstract class FragmentPipVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutPip;

  @NonNull
  public final ProgressBar progressbarLoading;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentPipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout frameLayoutPip, @NonNull ProgressBar progressbarLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutPip = frameLayoutPip;
    this.progressbarLoading = progressbarLoading;
  }

  @NonNull
  public static FragmentPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the other overloads forward here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPipVideoBinding>inflateInternal(inflater, R.layout.fragment_pip_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPipVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPipVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPipVideoBinding>inflateInternal(inflater, R.layout.fragment_pip_video, null, false, component);
  }

  public static FragmentPipVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPipVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID, and the cast narrows its
    // result to this type.
    return (FragmentPipVideoBinding)bind(component, view, R.layout.fragment_pip_video);
  }
}
