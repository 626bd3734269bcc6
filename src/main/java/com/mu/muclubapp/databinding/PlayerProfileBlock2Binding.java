/*
 * Exposes four views of the player_profile_block_2 layout as final fields of an abstract
 * ViewDataBinding: two ImageViews and two ManuTextViews. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * without a component parameter fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it. The instance returned is built by the data binding library for
 * that layout id, and that instance supplies the views.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class PlayerProfileBlock2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayerCountry;

  @NonNull
  public final ImageView imgPlayerPosition;

  @NonNull
  public final ManuTextView txtPlayerCountry;

  @NonNull
  public final ManuTextView txtPlayerPosition;

  /**
   * Only a subclass can call this; it passes the views it found, and the base constructor keeps
   * the component, the root and the count of observable local fields.
   */
  protected PlayerProfileBlock2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlayerCountry, ImageView imgPlayerPosition, ManuTextView txtPlayerCountry,
      ManuTextView txtPlayerPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayerCountry = imgPlayerCountry;
    this.imgPlayerPosition = imgPlayerPosition;
    this.txtPlayerCountry = txtPlayerCountry;
    this.txtPlayerPosition = txtPlayerPosition;
  }

  @NonNull
  public static PlayerProfileBlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflation call for the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerProfileBlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned binding's root view itself.
    return ViewDataBinding.<PlayerProfileBlock2Binding>inflateInternal(inflater, R.layout.player_profile_block_2, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerProfileBlock2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerProfileBlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // left detached.
    return ViewDataBinding.<PlayerProfileBlock2Binding>inflateInternal(inflater, R.layout.player_profile_block_2, null, false, component);
  }

  public static PlayerProfileBlock2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerProfileBlock2Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that has already been inflated. The cast narrows the library's general
    // ViewDataBinding result to this class.
    return (PlayerProfileBlock2Binding)bind(component, view, R.layout.player_profile_block_2);
  }
}
