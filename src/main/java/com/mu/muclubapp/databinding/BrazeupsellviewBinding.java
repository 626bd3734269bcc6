/*
 * Declares typed fields for seven views of the brazeupsellview layout and provides the standard
 * data binding factories. The views include a title, a description, an image inside a CardView and
 * a close ImageView. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.brazeupsellview, and binding an existing view goes through the static bind with that
 * same layout id. The constructor only stores what a subclass passes, and the fields are final, so
 * they are fixed once built.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class BrazeupsellviewBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView brazeDescription;

  @NonNull
  public final ImageView brazeImage;

  @NonNull
  public final RelativeLayout brazeMainFrame;

  @NonNull
  public final ManuTextView brazeTitle;

  @NonNull
  public final ManuTextView clickView;

  @NonNull
  public final ImageView closeUpsellBraze;

  @NonNull
  public final CardView upsellBrazeImageHolder;

  /**
   * The parameters arrive in alphabetical order of field name, not in layout order, so a subclass
   * must pass each view into its matching slot.
   */
  protected BrazeupsellviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView brazeDescription, ImageView brazeImage, RelativeLayout brazeMainFrame,
      ManuTextView brazeTitle, ManuTextView clickView, ImageView closeUpsellBraze,
      CardView upsellBrazeImageHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brazeDescription = brazeDescription;
    this.brazeImage = brazeImage;
    this.brazeMainFrame = brazeMainFrame;
    this.brazeTitle = brazeTitle;
    this.clickView = clickView;
    this.closeUpsellBraze = closeUpsellBraze;
    this.upsellBrazeImageHolder = upsellBrazeImageHolder;
  }

  @NonNull
  public static BrazeupsellviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point, and it forwards with
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrazeupsellviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrazeupsellviewBinding)ViewDataBinding.<BrazeupsellviewBinding>inflateInternal(inflater, R.layout.brazeupsellview, root, attachToRoot, component);
  }

  @NonNull
  public static BrazeupsellviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrazeupsellviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // parameters.
    return (BrazeupsellviewBinding)ViewDataBinding.<BrazeupsellviewBinding>inflateInternal(inflater, R.layout.brazeupsellview, null, false, component);
  }

  public static BrazeupsellviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrazeupsellviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from brazeupsellview, so the view must come
    // from this layout id.
    return (BrazeupsellviewBinding)bind(component, view, R.layout.brazeupsellview);
  }
}
