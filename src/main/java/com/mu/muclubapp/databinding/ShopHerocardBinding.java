/*
 * Gives typed access to the nine views of the shop_herocard layout, such as its background image,
 * sponsor logo, heading and shop-now button. Instances come from inflate, which builds
 * R.layout.shop_herocard, or from bind, which wraps a view already inflated from it. Both routes
 * go through ViewDataBinding, which returns a concrete subclass that casts each view and passes it
 * to the protected constructor. The layout's root view has no field here.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ShopHerocardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutShop;

  /**
   * Declared as a plain View, so any view type with this id in the layout satisfies the
   * implementation's cast.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final ManuTextView textViewHeading;

  /**
   * A ManuButtonView, not a ManuTextView like textViewHeading.
   */
  @NonNull
  public final ManuButtonView textViewShopNow;

  @NonNull
  public final View viewRedBar;

  /**
   * Fields are assigned once here from views the subclass has already cast; _localFieldCount is
   * handed to ViewDataBinding unchanged.
   */
  protected ShopHerocardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutShop, View gradientView, ImageView imageviewBackground,
      LinearLayout layoutSponsor, LinearLayout linearLayoutMain, ImageView sponsorLogo,
      ManuTextView textViewHeading, ManuButtonView textViewShopNow, View viewRedBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutShop = frameLayoutShop;
    this.gradientView = gradientView;
    this.imageviewBackground = imageviewBackground;
    this.layoutSponsor = layoutSponsor;
    this.linearLayoutMain = linearLayoutMain;
    this.sponsorLogo = sponsorLogo;
    this.textViewHeading = textViewHeading;
    this.textViewShopNow = textViewShopNow;
    this.viewRedBar = viewRedBar;
  }

  @NonNull
  public static ShopHerocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHerocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout parameters.
    return ViewDataBinding.<ShopHerocardBinding>inflateInternal(inflater, R.layout.shop_herocard, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHerocardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHerocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card's root gets no layout parameters until a caller adds it to a
    // container.
    return ViewDataBinding.<ShopHerocardBinding>inflateInternal(inflater, R.layout.shop_herocard, null, false, component);
  }

  public static ShopHerocardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHerocardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shop_herocard layout, because the cast assumes the binding
    // looked up for that layout id is this type.
    return (ShopHerocardBinding)bind(component, view, R.layout.shop_herocard);
  }
}
