/*
 * Declares the typed holder for a layout with two cards, one for stadium and one for tickets, each
 * holding a LinearLayout with an image and a title. Because it extends ViewDataBinding, inflation
 * and binding go through the data binding runtime, keyed by the layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. The class is abstract, and its fields are filled once through the protected
 * constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The eight final view fields are set only by the constructor. They take whatever the data binding
 * runtime hands it, since the constructor itself does no null checks.
 */
public abstract class IncludeTicketstadiumCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView myunitedMyticketCard;

  @NonNull
  public final CardView myunitedStadiumCard;

  @NonNull
  public final LinearLayout stadiumCard;

  @NonNull
  public final ImageView stadiumCardImage;

  @NonNull
  public final ManuTextView stadiumCardTitle;

  @NonNull
  public final LinearLayout ticketCard;

  @NonNull
  public final ImageView ticketCardImage;

  @NonNull
  public final ManuTextView ticketCardTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observed local fields.
   */
  protected IncludeTicketstadiumCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView myunitedMyticketCard, CardView myunitedStadiumCard,
      LinearLayout stadiumCard, ImageView stadiumCardImage, ManuTextView stadiumCardTitle,
      LinearLayout ticketCard, ImageView ticketCardImage, ManuTextView ticketCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myunitedMyticketCard = myunitedMyticketCard;
    this.myunitedStadiumCard = myunitedStadiumCard;
    this.stadiumCard = stadiumCard;
    this.stadiumCardImage = stadiumCardImage;
    this.stadiumCardTitle = stadiumCardTitle;
    this.ticketCard = ticketCard;
    this.ticketCardImage = ticketCardImage;
    this.ticketCardTitle = ticketCardTitle;
  }

  @NonNull
  public static IncludeTicketstadiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component use the same
    // path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketstadiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_ticketstadium_card into root, honours attachToRoot, and
    // returns the binding created for that layout. The explicit type argument fixes the return
    // type.
    return ViewDataBinding.<IncludeTicketstadiumCardBinding>inflateInternal(inflater, R.layout.include_ticketstadium_card, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTicketstadiumCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketstadiumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path with no parent and no attaching, so the returned root carries no
    // container layout params.
    return ViewDataBinding.<IncludeTicketstadiumCardBinding>inflateInternal(inflater, R.layout.include_ticketstadium_card, null, false, component);
  }

  public static IncludeTicketstadiumCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTicketstadiumCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view. The cast
    // then narrows the general ViewDataBinding result to this type.
    return (IncludeTicketstadiumCardBinding)bind(component, view, R.layout.include_ticketstadium_card);
  }
}
