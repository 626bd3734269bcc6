/*
 * Declares the typed view fields and static factories for the common_login_fallback_view layout,
 * built on the data-binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID. Every bind overload ends in
 * ViewDataBinding.bind, and the library creates the concrete subclass that fills the fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). No binding
 * variables are declared, so the class only exposes views.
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

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class CommonLoginFallbackViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blankOopsErrorLayout;

  @NonNull
  public final ManuButtonView btnLogin;

  @NonNull
  public final ImageView imageBackArrowErrorpage;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final ManuTextView txtHeading;

  @NonNull
  public final ManuTextView txtMesssage;

  /**
   * Protected: a subclass supplies views it has already located. _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  protected CommonLoginFallbackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blankOopsErrorLayout, ManuButtonView btnLogin,
      ImageView imageBackArrowErrorpage, ImageView imageView4, LinearLayout llCircle,
      RelativeLayout rlParent, ManuTextView txtHeading, ManuTextView txtMesssage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankOopsErrorLayout = blankOopsErrorLayout;
    this.btnLogin = btnLogin;
    this.imageBackArrowErrorpage = imageBackArrowErrorpage;
    this.imageView4 = imageView4;
    this.llCircle = llCircle;
    this.rlParent = rlParent;
    this.txtHeading = txtHeading;
    this.txtMesssage = txtMesssage;
  }

  @NonNull
  public static CommonLoginFallbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil instead of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoginFallbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it in one step. The view is added to root only when
    // attachToRoot is true, and the result is typed as this class.
    return ViewDataBinding.<CommonLoginFallbackViewBinding>inflateInternal(inflater, R.layout.common_login_fallback_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoginFallbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLoginFallbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place getRoot() into a hierarchy.
    return ViewDataBinding.<CommonLoginFallbackViewBinding>inflateInternal(inflater, R.layout.common_login_fallback_view, null, false, component);
  }

  public static CommonLoginFallbackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLoginFallbackViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's ID and narrows the result to this
    // type.
    return (CommonLoginFallbackViewBinding)bind(component, view, R.layout.common_login_fallback_view);
  }
}
