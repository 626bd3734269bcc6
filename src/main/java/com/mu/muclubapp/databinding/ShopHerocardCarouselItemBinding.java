/*
 * Gives typed access to the sixteen views of the shop_herocard_carousel_item layout. Besides a
 * heading, sponsor logo and background like the single hero card, this layout has a subheading, a
 * video frame, a play icon, two Button views, a dot container and a progress container. Instances
 * come from inflate, which builds R.layout.shop_herocard_carousel_item, or from bind, which wraps
 * a view already inflated from it. Both routes go through ViewDataBinding, which returns a
 * concrete subclass that casts each view and passes it to the protected constructor. The root
 * CardView is not exposed here.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ShopHerocardCarouselItemBinding extends ViewDataBinding {
  /**
   * A LinearLayout; the implementation reads it from slot 15 of the mapped views.
   */
  @NonNull
  public final LinearLayout dot2;

  @NonNull
  public final FrameLayout frameLayoutShop;

  /**
   * Typed as a plain View, so any view type carrying this id passes the cast.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageviewBackground1;

  @NonNull
  public final LinearLayout layoutPlayIcon;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final ImageView playLogo;

  /**
   * A RelativeLayout held in the last mapped slot, 16.
   */
  @NonNull
  public final RelativeLayout progressRl;

  /**
   * A FrameLayout, distinct from frameLayoutShop, read from slot 3.
   */
  @NonNull
  public final FrameLayout shopVideo;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final ManuTextView textViewHeading;

  /**
   * Plain android.widget.Button views, unlike the ManuButtonView used on the single hero card.
   */
  @NonNull
  public final Button textViewShopNowMen;

  @NonNull
  public final Button textViewShopNowSecondary;

  @NonNull
  public final ManuTextView textViewSubHeading;

  @NonNull
  public final View viewRedBar;

  /**
   * The parameter order here fixes which cast slot becomes which field in the implementation; each
   * field is set once.
   */
  protected ShopHerocardCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dot2, FrameLayout frameLayoutShop, View gradientView,
      ImageView imageviewBackground1, LinearLayout layoutPlayIcon, LinearLayout layoutSponsor,
      LinearLayout linearLayoutMain, ImageView playLogo, RelativeLayout progressRl,
      FrameLayout shopVideo, ImageView sponsorLogo, ManuTextView textViewHeading,
      Button textViewShopNowMen, Button textViewShopNowSecondary, ManuTextView textViewSubHeading,
      View viewRedBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot2 = dot2;
    this.frameLayoutShop = frameLayoutShop;
    this.gradientView = gradientView;
    this.imageviewBackground1 = imageviewBackground1;
    this.layoutPlayIcon = layoutPlayIcon;
    this.layoutSponsor = layoutSponsor;
    this.linearLayoutMain = linearLayoutMain;
    this.playLogo = playLogo;
    this.progressRl = progressRl;
    this.shopVideo = shopVideo;
    this.sponsorLogo = sponsorLogo;
    this.textViewHeading = textViewHeading;
    this.textViewShopNowMen = textViewShopNowMen;
    this.textViewShopNowSecondary = textViewShopNowSecondary;
    this.textViewSubHeading = textViewSubHeading;
    this.viewRedBar = viewRedBar;
  }

  @NonNull
  public static ShopHerocardCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHerocardCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the item
    // stays detached.
    return ViewDataBinding.<ShopHerocardCarouselItemBinding>inflateInternal(inflater, R.layout.shop_herocard_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHerocardCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHerocardCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which suits callers that add the root to a container themselves.
    return ViewDataBinding.<ShopHerocardCarouselItemBinding>inflateInternal(inflater, R.layout.shop_herocard_carousel_item, null, false, component);
  }

  public static ShopHerocardCarouselItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHerocardCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shop_herocard_carousel_item layout, or the returned binding
    // may not be this type.
    return (ShopHerocardCarouselItemBinding)bind(component, view, R.layout.shop_herocard_carousel_item);
  }
}
