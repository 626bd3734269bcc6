/*
 * Declares the views, included bindings and ShopViewModel variable of the shop_new_fragment
 * layout, plus the static factories that inflate or bind it. Each field is set once by the
 * constructor; the concrete subclass supplies setShopViewModel. Every inflate and bind path ends
 * in a ViewDataBinding helper keyed by R.layout.shop_new_fragment, using the default
 * DataBindingUtil component when none is given.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvivex.customviews.MUWebView;
import com.lanvivex.ui.shop.ShopViewModel;
import com.mu.muclubapp.R;

public abstract class ShopNewFragmentBinding extends ViewDataBinding {

  /**
   * A binding for the included error layout rather than a view; its getRoot() gives the view.
   */
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NestedScrollView nestedScrollviewNew;

  @NonNull
  public final RecyclerView recyclerViewShopNew;

  /**
   * Also an included binding, for the loader with text.
   */
  @NonNull
  public final ProgressLoaderWithTxtBinding shopLoader;

  @NonNull
  public final SwipeRefreshLayout shopSwipeRefreshLayoutNew;

  @NonNull
  public final MUWebView webView;

  /**
   * Backing field of the bindable variable; getShopViewModel returns null until a model is set.
   */
  @Bindable
  protected ShopViewModel mShopViewModel;

  /**
   * _localFieldCount tells the base class how many watched fields to reserve; the subclass passes
   * the number of includes it observes.
   */
  protected ShopNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlankScreenOopsErrorBinding errorBlankPage, FrameLayout frameContainer,
      NestedScrollView nestedScrollviewNew, RecyclerView recyclerViewShopNew,
      ProgressLoaderWithTxtBinding shopLoader, SwipeRefreshLayout shopSwipeRefreshLayoutNew,
      MUWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBlankPage = errorBlankPage;
    this.frameContainer = frameContainer;
    this.nestedScrollviewNew = nestedScrollviewNew;
    this.recyclerViewShopNew = recyclerViewShopNew;
    this.shopLoader = shopLoader;
    this.shopSwipeRefreshLayoutNew = shopSwipeRefreshLayoutNew;
    this.webView = webView;
  }

  public abstract void setShopViewModel(@Nullable ShopViewModel ShopViewModel);

  @Nullable
  public ShopViewModel getShopViewModel() {
    return mShopViewModel;
  }

  @NonNull
  public static ShopNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is forwarded unchanged to inflateInternal along with the layout id.
    return ViewDataBinding.<ShopNewFragmentBinding>inflateInternal(inflater, R.layout.shop_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ShopNewFragmentBinding>inflateInternal(inflater, R.layout.shop_new_fragment, null, false, component);
  }

  public static ShopNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shop_new_fragment layout; the result is cast to this type.
    return (ShopNewFragmentBinding)bind(component, view, R.layout.shop_new_fragment);
  }
}
