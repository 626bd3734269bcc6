/*
 * Declares the data-binding type for the highlight_blank_card layout, holding final references to
 * the outer card, its main frame, a gradient view and a background image. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A concrete
 * subclass finds the views and hands them in through the protected constructor.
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
import com.mu.muclubapp.R;

@SuppressWarnings("unused")
public abstract class HighlightBlankCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewHighlight;

  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView imageviewBackground;

  /**
   * Only stores the views the subclass has already located; _bindingComponent and _localFieldCount
   * go unchanged to ViewDataBinding.
   */
  protected HighlightBlankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewHighlight, FrameLayout frameLayoutMain, View gradientView,
      AppCompatImageView imageviewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewHighlight = cardViewHighlight;
    this.frameLayoutMain = frameLayoutMain;
    this.gradientView = gradientView;
    this.imageviewBackground = imageviewBackground;
  }

  @NonNull
  public static HighlightBlankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated card is added to root, so root must be non-null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightBlankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HighlightBlankCardBinding>inflateInternal(inflater, R.layout.highlight_blank_card, root, attachToRoot, component);
  }

  @NonNull
  public static HighlightBlankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightBlankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the card detached, so no parent layout
    // parameters are applied to it.
    return ViewDataBinding.<HighlightBlankCardBinding>inflateInternal(inflater, R.layout.highlight_blank_card, null, false, component);
  }

  public static HighlightBlankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightBlankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view by the layout id, and the cast relies on
    // that layout being highlight_blank_card.
    return (HighlightBlankCardBinding)bind(component, view, R.layout.highlight_blank_card);
  }
}
