/*
 * Declares the typed views of the slide-all layout for the data-binding library: a loading image,
 * a failure area with a message and a try-again label, a header list and a content list, a
 * separator and a scroll parent. The class is abstract. Instances come from
 * ViewDataBinding.inflateInternal or from ViewDataBinding's bind, each given this layout's id, and
 * the result is cast to this type. The overloads without a component delegate to the deprecated
 * ones using DataBindingUtil's default component.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class FragmentSlideAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout llFailView;

  @NonNull
  public final RecyclerView recyclerSlideMenuContent;

  @NonNull
  public final RecyclerView recyclerSlideMenuHeader;

  /**
   * Declared as a plain View, so only View methods are available on the separator without a cast.
   */
  @NonNull
  public final View rvViewSeparator;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final ManuTextView txtFailMsg;

  @NonNull
  public final ManuTextView txtTryAgain;

  /**
   * Protected, so only the data-binding library's subclass builds it. The component, root and
   * local field count go unchanged to ViewDataBinding, and the views arrive already resolved.
   */
  protected FragmentSlideAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, LinearLayout llFailView, RecyclerView recyclerSlideMenuContent,
      RecyclerView recyclerSlideMenuHeader, View rvViewSeparator, NestedScrollView scrollParent,
      ManuTextView txtFailMsg, ManuTextView txtTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.llFailView = llFailView;
    this.recyclerSlideMenuContent = recyclerSlideMenuContent;
    this.recyclerSlideMenuHeader = recyclerSlideMenuHeader;
    this.rvViewSeparator = rvViewSeparator;
    this.scrollParent = scrollParent;
    this.txtFailMsg = txtFailMsg;
    this.txtTryAgain = txtTryAgain;
  }

  @NonNull
  public static FragmentSlideAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the deprecated overload that accepts
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given the layout id, so the returned object is the binding for
    // fragment_slide_all. When attachToRoot is true, root should be a non-null container.
    return ViewDataBinding.<FragmentSlideAllBinding>inflateInternal(inflater, R.layout.fragment_slide_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlideAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideAllBinding>inflateInternal(inflater, R.layout.fragment_slide_all, null, false, component);
  }

  @NonNull
  public static FragmentSlideAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlideAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_slide_all. A view from another layout
    // does not yield a binding of this type.
    return (FragmentSlideAllBinding)bind(component, view, R.layout.fragment_slide_all);
  }
}
