/*
 * Gives typed access to the views of the shop_header_new layout through fifteen final fields, one
 * of which, layoutHeaderInflate, is the layout's root. Callers get an instance from inflate, which
 * builds the layout from R.layout.shop_header_new, or from bind, which wraps a view already
 * inflated from that layout. Both routes hand off to ViewDataBinding, which returns an instance of
 * a concrete subclass. That subclass resolves and casts each view and passes them to the protected
 * constructor, so every field is set once and keeps pointing to the same view.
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

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ShopHeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView basketCount;

  @NonNull
  public final RelativeLayout basketLayout;

  @NonNull
  public final ImageView hamburgerMenu;

  @NonNull
  public final ImageView imgBarLanvivexLogo;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgWishlist;

  /**
   * The root container of the header; the implementation passes slot 0 of its mapped views here.
   */
  @NonNull
  public final RelativeLayout layoutHeaderInflate;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout liveAudioIconParent;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ManuTextView textViewTitle;

  @NonNull
  public final ManuTextView wishlistCount;

  @NonNull
  public final RelativeLayout wishlistLayout;

  /**
   * Receives views that the subclass has already found and cast; _localFieldCount goes straight to
   * ViewDataBinding, and the implementation passes 0.
   */
  protected ShopHeaderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView basketCount, RelativeLayout basketLayout, ImageView hamburgerMenu,
      ImageView imgBarLanvivexLogo, ImageView imgCart, ImageView imgSearch, ImageView imgWishlist,
      RelativeLayout layoutHeaderInflate, ImageView leftArrow, LinearLayout linearLayout,
      LinearLayout liveAudioIconParent, ImageView rightArrow, ManuTextView textViewTitle,
      ManuTextView wishlistCount, RelativeLayout wishlistLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketCount = basketCount;
    this.basketLayout = basketLayout;
    this.hamburgerMenu = hamburgerMenu;
    this.imgBarLanvivexLogo = imgBarLanvivexLogo;
    this.imgCart = imgCart;
    this.imgSearch = imgSearch;
    this.imgWishlist = imgWishlist;
    this.layoutHeaderInflate = layoutHeaderInflate;
    this.leftArrow = leftArrow;
    this.linearLayout = linearLayout;
    this.liveAudioIconParent = liveAudioIconParent;
    this.rightArrow = rightArrow;
    this.textViewTitle = textViewTitle;
    this.wishlistCount = wishlistCount;
    this.wishlistLayout = wishlistLayout;
  }

  @NonNull
  public static ShopHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, and the
    // header is not yet added to it.
    return ViewDataBinding.<ShopHeaderNewBinding>inflateInternal(inflater, R.layout.shop_header_new, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout parameters until a caller adds it
    // to a container.
    return ViewDataBinding.<ShopHeaderNewBinding>inflateInternal(inflater, R.layout.shop_header_new, null, false, component);
  }

  public static ShopHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHeaderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shop_header_new layout, because the cast assumes the binding
    // looked up for that layout id is this type.
    return (ShopHeaderNewBinding)bind(component, view, R.layout.shop_header_new);
  }
}
