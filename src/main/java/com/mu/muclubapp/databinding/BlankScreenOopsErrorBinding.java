/*
 * Holds typed references to the nine views of the blank_screen_oops_error layout and offers static
 * factories that either inflate that layout or attach to an already inflated view through the data
 * binding library. The protected constructor only stores the views it is handed, so a concrete
 * subclass must look them up and pass them in. Each inflate and bind overload ends in a deprecated
 * overload that carries an explicit binding component, and the non-deprecated ones supply
 * DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class BlankScreenOopsErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blankOopsErrorLayout;

  @NonNull
  public final CardView cardMsgView;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  @NonNull
  public final ImageView imageBackArrowErrorpage;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ManuTextView oopsTextView;

  /**
   * In the concrete subclass this is entry 0 of the mapped bindings, which is the tagged root of
   * the layout.
   */
  @NonNull
  public final RelativeLayout rlErrorParent;

  @NonNull
  public final ManuTextView txtMsg;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected BlankScreenOopsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blankOopsErrorLayout, CardView cardMsgView, ManuTextView errorMessTextView,
      ManuButtonView errorRetryBtn, ImageView imageBackArrowErrorpage, ImageView imageView4,
      ManuTextView oopsTextView, RelativeLayout rlErrorParent, ManuTextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankOopsErrorLayout = blankOopsErrorLayout;
    this.cardMsgView = cardMsgView;
    this.errorMessTextView = errorMessTextView;
    this.errorRetryBtn = errorRetryBtn;
    this.imageBackArrowErrorpage = imageBackArrowErrorpage;
    this.imageView4 = imageView4;
    this.oopsTextView = oopsTextView;
    this.rlErrorParent = rlErrorParent;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static BlankScreenOopsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater give the new view root's layout parameters, and with
    // attachToRoot true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankScreenOopsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.blank_screen_oops_error and returns the binding that the
    // library creates for it.
    return (BlankScreenOopsErrorBinding)ViewDataBinding.<BlankScreenOopsErrorBinding>inflateInternal(inflater, R.layout.blank_screen_oops_error, root, attachToRoot, component);
  }

  @NonNull
  public static BlankScreenOopsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlankScreenOopsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the view comes back detached and without parent-derived
    // layout parameters, so the caller must add it somewhere.
    return (BlankScreenOopsErrorBinding)ViewDataBinding.<BlankScreenOopsErrorBinding>inflateInternal(inflater, R.layout.blank_screen_oops_error, null, false, component);
  }

  public static BlankScreenOopsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankScreenOopsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, which looks up the binding for a view already inflated
    // from this layout id.
    return (BlankScreenOopsErrorBinding)bind(component, view, R.layout.blank_screen_oops_error);
  }
}
