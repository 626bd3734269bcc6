package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

/**
 * Typed handle onto R.layout.shop_grid_item. The fields are final and are set only in the
 * constructor.
 */
public abstract class ShopGridItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutGradient;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final AnimatedCardView shopGridCard;

  @NonNull
  public final ManuTextView textViewHeading;

  /**
   * Subclasses must pass the four views in this order. Each has a distinct type, so a mix-up fails
   * at the cast in the subclass rather than silently.
   */
  protected ShopGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutGradient, ImageView imageviewBackground,
      AnimatedCardView shopGridCard, ManuTextView textViewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutGradient = frameLayoutGradient;
    this.imageviewBackground = imageviewBackground;
    this.shopGridCard = shopGridCard;
    this.textViewHeading = textViewHeading;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. A list adapter normally passes
   * its parent and false here.
   */
  @NonNull
  public static ShopGridItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ShopGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class comes back, so it must stay
    // R.layout.shop_grid_item.
    return ViewDataBinding.<ShopGridItemBinding>inflateInternal(inflater, R.layout.shop_grid_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters.
   */
  @NonNull
  public static ShopGridItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ShopGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopGridItemBinding>inflateInternal(inflater, R.layout.shop_grid_item, null, false, component);
  }

  /**
   * The view must come from R.layout.shop_grid_item, because the result is cast to this type.
   */
  public static ShopGridItemBinding bind(@NonNull View view) {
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
  public static ShopGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopGridItemBinding)bind(component, view, R.layout.shop_grid_item);
  }
}
