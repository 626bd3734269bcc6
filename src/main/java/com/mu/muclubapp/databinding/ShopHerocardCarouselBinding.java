/*
 * Gives typed access to the two views of the shop_herocard_carousel layout: a ViewPager for the
 * hero cards and a TabLayout for the dots beside it. Instances come from inflate, which builds
 * R.layout.shop_herocard_carousel, or from bind, which wraps a view already inflated from it. Both
 * routes go through ViewDataBinding, which returns a concrete subclass that passes the views to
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mu.muclubapp.R;

public abstract class ShopHerocardCarouselBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager viewPagerShopHeroCard;

  /**
   * Both views are stored once as final fields; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ShopHerocardCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabDots, ViewPager viewPagerShopHeroCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabDots = tabDots;
    this.viewPagerShopHeroCard = viewPagerShopHeroCard;
  }

  @NonNull
  public static ShopHerocardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHerocardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ShopHerocardCarouselBinding>inflateInternal(inflater, R.layout.shop_herocard_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHerocardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHerocardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ShopHerocardCarouselBinding>inflateInternal(inflater, R.layout.shop_herocard_carousel, null, false, component);
  }

  public static ShopHerocardCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHerocardCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from shop_herocard_carousel.
    return (ShopHerocardCarouselBinding)bind(component, view, R.layout.shop_herocard_carousel);
  }
}
