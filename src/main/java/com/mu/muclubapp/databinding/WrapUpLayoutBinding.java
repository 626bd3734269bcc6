/*
 * Declares typed handles for the three views of wrap_up_layout, plus static factories that create
 * or attach the binding. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated overloads that take one. Those
 * overloads hand R.layout.wrap_up_layout to ViewDataBinding, which supplies the concrete subclass
 * for that layout. Because the class is abstract, callers get instances only through these
 * factories.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class WrapUpLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutRelatedKeyWords;

  @NonNull
  public final RelativeLayout relatedParent;

  @NonNull
  public final ManuTextView txtRelatedKeys;

  /**
   * _localFieldCount is passed straight to the superclass, which uses it to size its table of
   * watched fields.
   */
  protected WrapUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRelatedKeyWords, RelativeLayout relatedParent,
      ManuTextView txtRelatedKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRelatedKeyWords = layoutRelatedKeyWords;
    this.relatedParent = relatedParent;
    this.txtRelatedKeys = txtRelatedKeys;
  }

  @NonNull
  public static WrapUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrapUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, attaches to root only when attachToRoot is true, and
    // returns the binding bound to the new view.
    return ViewDataBinding.<WrapUpLayoutBinding>inflateInternal(inflater, R.layout.wrap_up_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WrapUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrapUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<WrapUpLayoutBinding>inflateInternal(inflater, R.layout.wrap_up_layout, null, false, component);
  }

  public static WrapUpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrapUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, with no new inflation; the view should come from
    // wrap_up_layout for the cast to hold.
    return (WrapUpLayoutBinding)bind(component, view, R.layout.wrap_up_layout);
  }
}
