/*
 * Declares the data-binding class for the footer_text layout, exposing its button container, error
 * message and retry views. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.footer_text. The overloads without a component argument pass DataBindingUtil's default
 * component. Because the class is abstract, instances come from these ViewDataBinding paths and
 * not from a constructor called here.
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
import com.mu.muclubapp.R;

public abstract class FooterTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonParent;

  @NonNull
  public final ManuTextView errorMsg;

  @NonNull
  public final ManuTextView retry;

  /**
   * Hands the binding component, root and count of observed local fields to ViewDataBinding before
   * storing the three child views.
   */
  protected FooterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonParent, ManuTextView errorMsg, ManuTextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonParent = buttonParent;
    this.errorMsg = errorMsg;
    this.retry = retry;
  }

  @NonNull
  public static FooterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates footer_text and returns the binding that ViewDataBinding creates for it;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FooterTextBinding>inflateInternal(inflater, R.layout.footer_text, root, attachToRoot, component);
  }

  @NonNull
  public static FooterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the view is neither attached nor given a
    // parent's layout params.
    return ViewDataBinding.<FooterTextBinding>inflateInternal(inflater, R.layout.footer_text, null, false, component);
  }

  public static FooterTextBinding bind(@NonNull View view) {
    // Binds a view already inflated from footer_text, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.footer_text being a FooterTextBinding.
    return (FooterTextBinding)bind(component, view, R.layout.footer_text);
  }
}
