/*
 * Declares the data-binding type for the highlight_content_card layout and holds eleven final view
 * references: the card and its frames, a gradient overlay, a HighlightStrokeView, two image views,
 * a RoundedImageView and three ManuTextView labels. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one. The root view of the layout is not among
 * these fields; a concrete subclass keeps it and passes the child views through the protected
 * constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.HighlightStrokeView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

@SuppressWarnings("unused")
public abstract class HighlightContentCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blackFrameLayout;

  @NonNull
  public final CardView cardViewHighlight;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final View gradientView;

  @NonNull
  public final HighlightStrokeView highlightProgressView;

  @NonNull
  public final AppCompatImageView imageViewFavIcon;

  @NonNull
  public final AppCompatImageView imageviewBackground;

  @NonNull
  public final ManuTextView textCarouselContentType;

  @NonNull
  public final ManuTextView tvTime;

  @NonNull
  public final ManuTextView tvTitle;

  @NonNull
  public final RoundedImageView unitedCarousalImageViewIcon;

  /**
   * The parameter order must match the order in which the subclass passes its casts; two
   * FrameLayouts and two AppCompatImageViews mean a swap here would still compile but assign the
   * wrong view.
   */
  protected HighlightContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blackFrameLayout, CardView cardViewHighlight, FrameLayout frameLayoutMain,
      View gradientView, HighlightStrokeView highlightProgressView,
      AppCompatImageView imageViewFavIcon, AppCompatImageView imageviewBackground,
      ManuTextView textCarouselContentType, ManuTextView tvTime, ManuTextView tvTitle,
      RoundedImageView unitedCarousalImageViewIcon) {
    // _localFieldCount is passed on unchanged for ViewDataBinding to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackFrameLayout = blackFrameLayout;
    this.cardViewHighlight = cardViewHighlight;
    this.frameLayoutMain = frameLayoutMain;
    this.gradientView = gradientView;
    this.highlightProgressView = highlightProgressView;
    this.imageViewFavIcon = imageViewFavIcon;
    this.imageviewBackground = imageviewBackground;
    this.textCarouselContentType = textCarouselContentType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.unitedCarousalImageViewIcon = unitedCarousalImageViewIcon;
  }

  @NonNull
  public static HighlightContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, so root must not be null then.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the highlight_content_card layout id; a binding returned for any other layout would not
    // match this type.
    return ViewDataBinding.<HighlightContentCardBinding>inflateInternal(inflater, R.layout.highlight_content_card, root, attachToRoot, component);
  }

  @NonNull
  public static HighlightContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is the usual form when the caller adds the view itself
    // later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean no parent layout parameters are applied at
    // inflation.
    return ViewDataBinding.<HighlightContentCardBinding>inflateInternal(inflater, R.layout.highlight_content_card, null, false, component);
  }

  public static HighlightContentCardBinding bind(@NonNull View view) {
    // Wraps an existing view with the default binding component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightContentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view by layout id; the cast relies on the view
    // coming from highlight_content_card.
    return (HighlightContentCardBinding)bind(component, view, R.layout.highlight_content_card);
  }
}
