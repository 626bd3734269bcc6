/*
 * Defines the data-binding base type for the custom_ad_card layout. It holds the card, frame and
 * linear containers, a gradient view, a background image, a sponsor logo image and two text items.
 * The subheading is a ManuButtonView, not a text view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.custom_ad_card, which
 * resolve the concrete generated subclass. The deprecated overloads take an explicit binding
 * component, and the others supply DataBindingUtil's default.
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
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class CustomAdCardBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final ManuTextView textViewHeading;

  @NonNull
  public final ManuButtonView textViewSubHeading;

  /**
   * The count of observable local fields is supplied by the subclass. The generated implementation
   * passes 0 because this layout has no includes or observed variables.
   */
  protected CustomAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedCardView cardView, FrameLayout frameLayoutMain, View gradientView,
      ImageView imageviewBackground, LinearLayout linearLayoutMain, ImageView sponsorLogo,
      ManuTextView textViewHeading, ManuButtonView textViewSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayoutMain = frameLayoutMain;
    this.gradientView = gradientView;
    this.imageviewBackground = imageviewBackground;
    this.linearLayoutMain = linearLayoutMain;
    this.sponsorLogo = sponsorLogo;
    this.textViewHeading = textViewHeading;
    this.textViewSubHeading = textViewSubHeading;
  }

  @NonNull
  public static CustomAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding from its root. The root is
    // attached to the parent only when attachToRoot is true, so a null root with false returns a
    // detached tree.
    return ViewDataBinding.<CustomAdCardBinding>inflateInternal(inflater, R.layout.custom_ad_card, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<CustomAdCardBinding>inflateInternal(inflater, R.layout.custom_ad_card, null, false, component);
  }

  public static CustomAdCardBinding bind(@NonNull View view) {
    // bind works on a view tree that is already inflated, and does not inflate one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for this layout id, so the result is
    // cast to this type.
    return (CustomAdCardBinding)bind(component, view, R.layout.custom_ad_card);
  }
}
