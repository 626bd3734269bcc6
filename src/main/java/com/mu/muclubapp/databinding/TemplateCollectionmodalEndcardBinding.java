/*
 * Exposes the end-card layout's fourteen views as public final fields: two image views, three text
 * views, three button views, a card view, three layouts and two plain views. A subclass
 * constructor fills every field once from views it has already looked up. The static inflate
 * overloads inflate template_collectionmodal_endcard through inflateInternal, and the bind
 * overloads cast the binding found for that layout on an existing view.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Abstract, so instances come from a subclass reached through inflate or bind.
 */
public abstract class TemplateCollectionmodalEndcardBinding extends ViewDataBinding {
  @NonNull
  public final View cardEndDivider;

  @NonNull
  public final CardView collectionCardview;

  @NonNull
  public final View collectionGradientView;

  @NonNull
  public final ImageView collectionImageViewBackground;

  @NonNull
  public final LinearLayout collectionLayoutSwipeRefresh;

  @NonNull
  public final LinearLayout collectionLinearLayoutHeading;

  @NonNull
  public final ImageView collectionSponsorLogo;

  @NonNull
  public final ManuTextView collectionTeasertext;

  @NonNull
  public final ManuTextView collectionTextviewHeadline;

  @NonNull
  public final ManuTextView collectionTextviewSwipeRefresh;

  @NonNull
  public final ManuButtonView contentUpsellLayout;

  @NonNull
  public final ManuButtonView shareCollectionContinue;

  @NonNull
  public final ManuButtonView shareCollectionLayout;

  @NonNull
  public final RelativeLayout startCollectionLayout;

  protected TemplateCollectionmodalEndcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardEndDivider, CardView collectionCardview,
      View collectionGradientView, ImageView collectionImageViewBackground,
      LinearLayout collectionLayoutSwipeRefresh, LinearLayout collectionLinearLayoutHeading,
      ImageView collectionSponsorLogo, ManuTextView collectionTeasertext,
      ManuTextView collectionTextviewHeadline, ManuTextView collectionTextviewSwipeRefresh,
      ManuButtonView contentUpsellLayout, ManuButtonView shareCollectionContinue,
      ManuButtonView shareCollectionLayout, RelativeLayout startCollectionLayout) {
    // The fields are final, so this is the only place they are set; each argument is stored as
    // given, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEndDivider = cardEndDivider;
    this.collectionCardview = collectionCardview;
    this.collectionGradientView = collectionGradientView;
    this.collectionImageViewBackground = collectionImageViewBackground;
    this.collectionLayoutSwipeRefresh = collectionLayoutSwipeRefresh;
    this.collectionLinearLayoutHeading = collectionLinearLayoutHeading;
    this.collectionSponsorLogo = collectionSponsorLogo;
    this.collectionTeasertext = collectionTeasertext;
    this.collectionTextviewHeadline = collectionTextviewHeadline;
    this.collectionTextviewSwipeRefresh = collectionTextviewSwipeRefresh;
    this.contentUpsellLayout = contentUpsellLayout;
    this.shareCollectionContinue = shareCollectionContinue;
    this.shareCollectionLayout = shareCollectionLayout;
    this.startCollectionLayout = startCollectionLayout;
  }

  @NonNull
  public static TemplateCollectionmodalEndcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCollectionmodalEndcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; root and attachToRoot pass straight to inflation.
    return ViewDataBinding.<TemplateCollectionmodalEndcardBinding>inflateInternal(inflater, R.layout.template_collectionmodal_endcard, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateCollectionmodalEndcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCollectionmodalEndcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached to anything.
    return ViewDataBinding.<TemplateCollectionmodalEndcardBinding>inflateInternal(inflater, R.layout.template_collectionmodal_endcard, null, false, component);
  }

  public static TemplateCollectionmodalEndcardBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateCollectionmodalEndcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to belong to this layout.
    return (TemplateCollectionmodalEndcardBinding)bind(component, view, R.layout.template_collectionmodal_endcard);
  }
}
