/*
 * Declares the data-binding base type for blank_screen_mylist_oops_error, exposing five views of
 * that error screen as final fields and leaving rebinding to a concrete subclass. Each static
 * factory goes through ViewDataBinding: inflate calls inflateInternal with the layout id, and bind
 * calls ViewDataBinding.bind. Both use DataBindingUtil's default component unless one is passed
 * in. The object returned is built by the library for this layout and cast back to this type.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class BlankScreenMylistOopsErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blankOopsErrorLayout;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ManuTextView oopsTextView;

  @NonNull
  public final RelativeLayout rlErrorParent;

  /**
   * Protected so only a subclass builds it; the views arrive already resolved, in this parameter
   * order, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected BlankScreenMylistOopsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blankOopsErrorLayout, ManuTextView errorMessTextView, ImageView imageView4,
      ManuTextView oopsTextView, RelativeLayout rlErrorParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankOopsErrorLayout = blankOopsErrorLayout;
    this.errorMessTextView = errorMessTextView;
    this.imageView4 = imageView4;
    this.oopsTextView = oopsTextView;
    this.rlErrorParent = rlErrorParent;
  }

  @NonNull
  public static BlankScreenMylistOopsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below accepts an explicit one and does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlankScreenMylistOopsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlankScreenMylistOopsErrorBinding>inflateInternal(inflater, R.layout.blank_screen_mylist_oops_error, root, attachToRoot, component);
  }

  @NonNull
  public static BlankScreenMylistOopsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlankScreenMylistOopsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<BlankScreenMylistOopsErrorBinding>inflateInternal(inflater, R.layout.blank_screen_mylist_oops_error, null, false, component);
  }

  @NonNull
  public static BlankScreenMylistOopsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlankScreenMylistOopsErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the result is cast to this
    // abstract type.
    return (BlankScreenMylistOopsErrorBinding)bind(component, view, R.layout.blank_screen_mylist_oops_error);
  }
}
