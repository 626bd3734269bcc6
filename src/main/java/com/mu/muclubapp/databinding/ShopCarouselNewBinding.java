/*
 * Declares the data-binding holder for the shop_carousel_new layout, with a header text view and a
 * RecyclerView. Its fields carry a New suffix, which keeps them apart from ShopCarouselBinding's.
 * Inflation goes through ViewDataBinding.inflateInternal with shop_carousel_new, and bind asks the
 * base bind for the binding of an existing view. A concrete subclass supplies the views through
 * the protected constructor.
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

public abstract class ShopCarouselNewBinding extends ViewDataBinding {
  /**
   * The list is exposed unconfigured; the adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerShopNew;

  @NonNull
  public final ManuTextView textviewHeaderNew;

  /**
   * The local field count goes straight to ViewDataBinding.
   */
  protected ShopCarouselNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerShopNew, ManuTextView textviewHeaderNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerShopNew = recyclerShopNew;
    this.textviewHeaderNew = textviewHeaderNew;
  }

  @NonNull
  public static ShopCarouselNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCarouselNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCarouselNewBinding>inflateInternal(inflater, R.layout.shop_carousel_new, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCarouselNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCarouselNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller adds the root where needed.
    return ViewDataBinding.<ShopCarouselNewBinding>inflateInternal(inflater, R.layout.shop_carousel_new, null, false, component);
  }

  public static ShopCarouselNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCarouselNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives which binding the base bind creates, and the result is cast to this
    // type.
    return (ShopCarouselNewBinding)bind(component, view, R.layout.shop_carousel_new);
  }
}
