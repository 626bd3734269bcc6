/*
 * Inflates layout_drag_view directly into a required parent and then binds that parent. The
 * binding's root is therefore the container that received the inflated content, not a separate
 * inflated view, and the binding exposes no child references.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mu.muclubapp.R;

public final class LayoutDragViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDragViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_drag_view, parent);
    // The two-argument inflate attaches the content to parent, which is why parent, not the result
    // of inflate, is passed to bind.
    return bind(parent);
  }

  @NonNull
  public static LayoutDragViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDragViewBinding(rootView);
  }
}
