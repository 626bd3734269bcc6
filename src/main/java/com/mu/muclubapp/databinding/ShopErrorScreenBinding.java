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

/**
 * Typed handle onto the views of R.layout.shop_error_screen. Each field is set once in the
 * constructor and is final, so it points at the same view for the binding's whole life.
 */
public abstract class ShopErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blankOopsErrorLayout;

  @NonNull
  public final ManuButtonView errorContactSupport;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  @NonNull
  public final ImageView imageBackArrowErrorpage;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final ManuTextView oopsTextView;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Subclasses must pass views in this exact parameter order. Swapping two views of the same type,
   * such as the two ManuButtonViews, the two ImageViews or the two ManuTextViews, still compiles
   * but wires the wrong view to each field.
   */
  protected ShopErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blankOopsErrorLayout, ManuButtonView errorContactSupport,
      ManuTextView errorMessTextView, ManuButtonView errorRetryBtn,
      ImageView imageBackArrowErrorpage, ImageView imageView4, LinearLayout llCircle,
      ManuTextView oopsTextView, RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankOopsErrorLayout = blankOopsErrorLayout;
    this.errorContactSupport = errorContactSupport;
    this.errorMessTextView = errorMessTextView;
    this.errorRetryBtn = errorRetryBtn;
    this.imageBackArrowErrorpage = imageBackArrowErrorpage;
    this.imageView4 = imageView4;
    this.llCircle = llCircle;
    this.oopsTextView = oopsTextView;
    this.rlParent = rlParent;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, and null gives none.
   */
  @NonNull
  public static ShopErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root Container to attach the inflated View to.
   * @param attachToRoot Whether the inflated View should be attached to the root parameter.
   * @param component The DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShopErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class comes back, so this must stay
    // R.layout.shop_error_screen to match the return type.
    return ViewDataBinding.<ShopErrorScreenBinding>inflateInternal(inflater, R.layout.shop_error_screen, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ShopErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShopErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopErrorScreenBinding>inflateInternal(inflater, R.layout.shop_error_screen, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.shop_error_screen, because the result is cast
   * to this type.
   */
  public static ShopErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @Deprecated Use {@link #bind(View)}
   * @param view The view elements are inflated from.
   * @param component The DataBindingComponent.
   */
  @Deprecated
  public static ShopErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopErrorScreenBinding)bind(component, view, R.layout.shop_error_screen);
  }
}
