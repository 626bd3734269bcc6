/*
 * Exposes the views of the story cover layout as final fields and provides static factories that
 * return a binding of this type. Inflation goes through ViewDataBinding.inflateInternal with that
 * layout's resource id, while bind wraps a view tree that is already inflated. Every overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its counterpart.
 * Each field holds a plain view with no nested binding, and a concrete subclass supplies them all
 * through the protected constructor.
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

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class TemplateUnitedStoryCoverBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cardEndDivider;

  @NonNull
  public final ManuButtonView storyCoverBtn;

  @NonNull
  public final CardView storyCoverCardview;

  @NonNull
  public final View storyCoverGradientView;

  @NonNull
  public final ImageView storyCoverImageViewBackground;

  @NonNull
  public final LinearLayout storyCoverLinearLayoutHeading;

  @NonNull
  public final ImageView storyCoverSponsorLogo;

  @NonNull
  public final ManuTextView storyCoverTextviewHeadline;

  @NonNull
  public final ManuTextView storyCoverTextviewSubText;

  @NonNull
  public final ManuTextView storySkip;

  /**
   * Assigns each view to its field once. The parameters follow the alphabetical order of the field
   * names, not their position in the layout, so a subclass must pass each view to the parameter of
   * the same name.
   */
  protected TemplateUnitedStoryCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardEndDivider, ManuButtonView storyCoverBtn,
      CardView storyCoverCardview, View storyCoverGradientView, ImageView storyCoverImageViewBackground,
      LinearLayout storyCoverLinearLayoutHeading, ImageView storyCoverSponsorLogo,
      ManuTextView storyCoverTextviewHeadline, ManuTextView storyCoverTextviewSubText,
      ManuTextView storySkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEndDivider = cardEndDivider;
    this.storyCoverBtn = storyCoverBtn;
    this.storyCoverCardview = storyCoverCardview;
    this.storyCoverGradientView = storyCoverGradientView;
    this.storyCoverImageViewBackground = storyCoverImageViewBackground;
    this.storyCoverLinearLayoutHeading = storyCoverLinearLayoutHeading;
    this.storyCoverSponsorLogo = storyCoverSponsorLogo;
    this.storyCoverTextviewHeadline = storyCoverTextviewHeadline;
    this.storyCoverTextviewSubText = storyCoverTextviewSubText;
    this.storySkip = storySkip;
  }

  @NonNull
  public static TemplateUnitedStoryCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateUnitedStoryCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateUnitedStoryCoverBinding>inflateInternal(inflater, R.layout.template_united_story_cover, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateUnitedStoryCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateUnitedStoryCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<TemplateUnitedStoryCoverBinding>inflateInternal(inflater, R.layout.template_united_story_cover, null, false, component);
  }

  @NonNull
  public static TemplateUnitedStoryCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateUnitedStoryCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (TemplateUnitedStoryCoverBinding)bind(component, view, R.layout.template_united_story_cover);
  }
}
