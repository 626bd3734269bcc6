/*
 * Abstract binding for the upsell card layout, holding final references to its card, close strip,
 * cross and upsell images, container and three text views. A concrete subclass fills these through
 * the protected constructor. The static inflate and bind overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, which are marked
 * deprecated. Those overloads inflate or bind R.layout.fragment_upsell and cast the result to this
 * type.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class FragmentUpsellBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout closeUpsellStrip;

  @NonNull
  public final AppCompatImageView imageViewCross;

  @NonNull
  public final AppCompatImageView imageviewUpsell;

  @NonNull
  public final RelativeLayout relativeLayoutUpsell;

  @NonNull
  public final ManuTextView textViewDescription;

  @NonNull
  public final ManuTextView textViewHeading;

  @NonNull
  public final ManuTextView textViewStatus;

  /**
   * Stores each view reference as given. _localFieldCount is passed up for the base class's
   * observation bookkeeping.
   */
  protected FragmentUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout closeUpsellStrip, AppCompatImageView imageViewCross,
      AppCompatImageView imageviewUpsell, RelativeLayout relativeLayoutUpsell,
      ManuTextView textViewDescription, ManuTextView textViewHeading, ManuTextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.closeUpsellStrip = closeUpsellStrip;
    this.imageViewCross = imageViewCross;
    this.imageviewUpsell = imageviewUpsell;
    this.relativeLayoutUpsell = relativeLayoutUpsell;
    this.textViewDescription = textViewDescription;
    this.textViewHeading = textViewHeading;
    this.textViewStatus = textViewStatus;
  }

  @NonNull
  public static FragmentUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. Parent and attach flag are left to the next overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated card comes back detached.
    return (FragmentUpsellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upsell, null, false, component);
  }

  @NonNull
  public static FragmentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.fragment_upsell being mapped to this binding class.
    return (FragmentUpsellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upsell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpsellBinding bind(@NonNull View view) {
    // For a view that already exists; no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpsellBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and the view second, the reverse of this method's
    // parameters.
    return (FragmentUpsellBinding)bind(component, view, R.layout.fragment_upsell);
  }
}
