/*
 * Declares the data-binding holder for the shop_carousel layout, which pairs a header text view
 * with a RecyclerView for shop items. The inflate overloads pass the layout id and a component to
 * ViewDataBinding.inflateInternal. bind hands an existing view to the base bind with the same id.
 * Both routes return a concrete subclass that fills the two fields through the protected
 * constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ShopCarouselBinding extends ViewDataBinding {
  /**
   * The list view; the caller attaches its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerShop;

  @NonNull
  public final ManuTextView textviewHeader;

  /**
   * _localFieldCount is passed through for the base class to size its field tracking.
   */
  protected ShopCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerShop, ManuTextView textviewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerShop = recyclerShop;
    this.textviewHeader = textviewHeader;
  }

  @NonNull
  public static ShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCarouselBinding>inflateInternal(inflater, R.layout.shop_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root unattached for the caller to place.
    return ViewDataBinding.<ShopCarouselBinding>inflateInternal(inflater, R.layout.shop_carousel, null, false, component);
  }

  public static ShopCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the base bind which binding to create.
    return (ShopCarouselBinding)bind(component, view, R.layout.shop_carousel);
  }
}
