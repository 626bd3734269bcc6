/*
 * Holds typed references to the eleven views of the favourite player block, plus the static entry
 * points that create or attach a binding for R.layout.united_favorite_player. The inflate
 * overloads inflate the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that has already been inflated. Both return whichever subclass the data binding library
 * creates for the variant it inflated. The view fields are final and set once by the protected
 * constructor, so they never change for the life of the binding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract base for R.layout.united_favorite_player, the favourite player block of the profile.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class UnitedFavoritePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView buyShirt;

  @NonNull
  public final CardView playerBuyShirtView;

  @NonNull
  public final ManuTextView playerCountry;

  @NonNull
  public final ManuTextView playerFirstName;

  @NonNull
  public final ImageView playerFlag;

  @NonNull
  public final LinearLayout playerFlagView;

  @NonNull
  public final ImageView playerImg;

  @NonNull
  public final FrameLayout playerImgLayout;

  @NonNull
  public final ManuTextView playerLastName;

  @NonNull
  public final ImageView starPlayerImg;

  @NonNull
  public final LinearLayout unitedFavPlayerRootView;

  /**
   * _localFieldCount passes straight to ViewDataBinding. The views are stored in parameter order,
   * so swapping two arguments of the same type would point a field at the wrong view without any
   * error.
   */
  protected UnitedFavoritePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ManuTextView buyShirt, CardView playerBuyShirtView, ManuTextView playerCountry, ManuTextView playerFirstName, ImageView playerFlag, LinearLayout playerFlagView, ImageView playerImg, FrameLayout playerImgLayout, ManuTextView playerLastName, ImageView starPlayerImg, LinearLayout unitedFavPlayerRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyShirt = buyShirt;
    this.playerBuyShirtView = playerBuyShirtView;
    this.playerCountry = playerCountry;
    this.playerFirstName = playerFirstName;
    this.playerFlag = playerFlag;
    this.playerFlagView = playerFlagView;
    this.playerImg = playerImg;
    this.playerImgLayout = playerImgLayout;
    this.playerLastName = playerLastName;
    this.starPlayerImg = starPlayerImg;
    this.unitedFavPlayerRootView = unitedFavPlayerRootView;
  }

  /**
   * Uses the default DataBindingComponent. When root is given, LayoutInflater also uses it to
   * build layout params for the inflated view.
   */
  @NonNull
  public static UnitedFavoritePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload that does the work for the attach variant: it inflates
   * R.layout.united_favorite_player with an explicit component through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static UnitedFavoritePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnitedFavoritePlayerBinding>inflateInternal(inflater, R.layout.united_favorite_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no parent layout
   * params.
   */
  @NonNull
  public static UnitedFavoritePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, which the one-argument inflate relies on.
   */
  @NonNull
  @Deprecated
  public static UnitedFavoritePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnitedFavoritePlayerBinding>inflateInternal(inflater, R.layout.united_favorite_player, null, false, component);
  }

  /**
   * The view must be the root of an already inflated united_favorite_player; the default component
   * is supplied here.
   */
  public static UnitedFavoritePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by layout id and narrows it to this type with the cast.
   */
  @Deprecated
  public static UnitedFavoritePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnitedFavoritePlayerBinding)bind(component, view, R.layout.united_favorite_player);
  }
}
