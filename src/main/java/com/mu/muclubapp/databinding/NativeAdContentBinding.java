/*
 * Wraps a parent ViewGroup after inflating a layout straight into it. No child views are looked
 * up, so the binding holds only that parent as its root.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NativeAdContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NativeAdContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the non-null parent, which is why bind
    // receives parent rather than a new view.
    inflater.inflate(2131558957, parent);
    return bind(parent);
  }

  @NonNull
  public static NativeAdContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NativeAdContentBinding(rootView);
  }
}
