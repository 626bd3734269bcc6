/*
 * Declares the typed view handles for the image-model card layout and the static entry points that
 * create them. The inflate overloads build a new view tree from R.layout.template_image_model, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work. The concrete subclass supplies every view to the protected constructor, and the fields are
 * final, so they cannot change once the binding exists.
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
import com.lanvivex.customviews.ManuTouchImageView;
import com.mu.muclubapp.R;

public abstract class TemplateImageModelBinding extends ViewDataBinding {
  @NonNull
  public final CardTemplateBottomBlackBinding bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout framelayoutTopHeader;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * The subclass fills this from the view with id imageViewNormalPosition.
   */
  @NonNull
  public final ImageView imageViewBackToNormalPosition;

  /**
   * A custom touch image view, filled from the view with id manuTouchImageView.
   */
  @NonNull
  public final ManuTouchImageView imageViewBackground;

  /**
   * Filled from the view with id imageViewGif.
   */
  @NonNull
  public final ImageView imageViewBackgroundGif;

  /**
   * Filled from the view with id mImageViewSponsor.
   */
  @NonNull
  public final ImageView imageViewSponsor;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout linearlayoutDesParent;

  @NonNull
  public final LinearLayout llUpsellData;

  @NonNull
  public final ManuTextView manutextViewDisplayitem;

  @NonNull
  public final FrameLayout sponsorMargin;

  @NonNull
  public final ManuTextView textViewContentUpsell;

  @NonNull
  public final ManuTextView textViewContentUpsellOnImage;

  @NonNull
  public final ManuTextView textViewContentUpsellOnStories;

  @NonNull
  public final ManuTextView textViewDescription;

  @NonNull
  public final ImageView upsellImage;

  @NonNull
  public final View viewSeparator;

  /**
   * _localFieldCount tells the base class how many observed fields this binding tracks; the
   * subclass passes 1. The views arrive from the subclass's mapped slots in exactly this parameter
   * order.
   */
  protected TemplateImageModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBlackBinding bottomLayout, CardView cardView,
      FrameLayout framelayoutTopHeader, ImageView imageViewBack,
      ImageView imageViewBackToNormalPosition, ManuTouchImageView imageViewBackground,
      ImageView imageViewBackgroundGif, ImageView imageViewSponsor, FrameLayout layoutMood,
      LinearLayout linearlayoutDesParent, LinearLayout llUpsellData,
      ManuTextView manutextViewDisplayitem, FrameLayout sponsorMargin,
      ManuTextView textViewContentUpsell, ManuTextView textViewContentUpsellOnImage,
      ManuTextView textViewContentUpsellOnStories, ManuTextView textViewDescription,
      ImageView upsellImage, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.framelayoutTopHeader = framelayoutTopHeader;
    this.imageViewBack = imageViewBack;
    this.imageViewBackToNormalPosition = imageViewBackToNormalPosition;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBackgroundGif = imageViewBackgroundGif;
    this.imageViewSponsor = imageViewSponsor;
    this.layoutMood = layoutMood;
    this.linearlayoutDesParent = linearlayoutDesParent;
    this.llUpsellData = llUpsellData;
    this.manutextViewDisplayitem = manutextViewDisplayitem;
    this.sponsorMargin = sponsorMargin;
    this.textViewContentUpsell = textViewContentUpsell;
    this.textViewContentUpsellOnImage = textViewContentUpsellOnImage;
    this.textViewContentUpsellOnStories = textViewContentUpsellOnStories;
    this.textViewDescription = textViewDescription;
    this.upsellImage = upsellImage;
    this.viewSeparator = viewSeparator;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root supplies only
   * layout parameters.
   */
  @NonNull
  public static TemplateImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates template_image_model and returns the binding created for that layout. component may
    // be null.
    return ViewDataBinding.<TemplateImageModelBinding>inflateInternal(inflater, R.layout.template_image_model, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateImageModelBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout is inflated detached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateImageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null root and no attaching.
    return ViewDataBinding.<TemplateImageModelBinding>inflateInternal(inflater, R.layout.template_image_model, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from template_image_model.
   */
  public static TemplateImageModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateImageModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks the binding up by layout id, and the result is cast to this type.
    return (TemplateImageModelBinding)bind(component, view, R.layout.template_image_model);
  }
}
