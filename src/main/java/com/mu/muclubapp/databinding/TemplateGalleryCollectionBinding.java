/*
 * Declares the data-binding type for the template_gallery_collection layout. It exposes eleven
 * view fields and one included CardTemplateTopBinding, all set once in the constructor. The static
 * inflate and bind methods fill in DataBindingUtil's default component where none is given. They
 * then delegate to ViewDataBinding's inflateInternal or bind with this layout's id, which produce
 * the concrete subclass instance.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateGalleryCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayoutCollection;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView imageviewBackground;

  /**
   * A binding for an included layout, not a view; the top card's own views are reached through it.
   */
  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final ManuButtonView manuTextViewGallery;

  @NonNull
  public final ManuTextView manuTextViewHeading;

  @NonNull
  public final ManuTextView manuTextViewSubHeading;

  @NonNull
  public final View viewRedBar;

  /**
   * Arguments map to fields by position. Several share a type: two LinearLayouts, two
   * FrameLayouts, two Views and two ManuTextViews. A swapped pair of same-typed arguments would
   * still compile but bind the wrong views.
   */
  protected TemplateGalleryCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayoutCollection, AnimatedCardView cardView,
      FrameLayout frameLayoutMain, View gradientView, AppCompatImageView imageviewBackground,
      CardTemplateTopBinding incCardTempTop, FrameLayout layoutMood,
      LinearLayout linearLayoutContent, ManuButtonView manuTextViewGallery,
      ManuTextView manuTextViewHeading, ManuTextView manuTextViewSubHeading, View viewRedBar) {
    // _localFieldCount goes to the superclass, which uses it to size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutCollection = bottomLayoutCollection;
    this.cardView = cardView;
    this.frameLayoutMain = frameLayoutMain;
    this.gradientView = gradientView;
    this.imageviewBackground = imageviewBackground;
    this.incCardTempTop = incCardTempTop;
    this.layoutMood = layoutMood;
    this.linearLayoutContent = linearLayoutContent;
    this.manuTextViewGallery = manuTextViewGallery;
    this.manuTextViewHeading = manuTextViewHeading;
    this.manuTextViewSubHeading = manuTextViewSubHeading;
    this.viewRedBar = viewRedBar;
  }

  @NonNull
  public static TemplateGalleryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateGalleryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's id, so inflateInternal creates the gallery collection binding;
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<TemplateGalleryCollectionBinding>inflateInternal(inflater, R.layout.template_gallery_collection, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateGalleryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Root-less form; the result is inflated detached through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateGalleryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attaching, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<TemplateGalleryCollectionBinding>inflateInternal(inflater, R.layout.template_gallery_collection, null, false, component);
  }

  public static TemplateGalleryCollectionBinding bind(@NonNull View view) {
    // Supplies the default component before casting the bound result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateGalleryCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from template_gallery_collection; it throws
    // ClassCastException if bind returns another binding type.
    return (TemplateGalleryCollectionBinding)bind(component, view, R.layout.template_gallery_collection);
  }
}
