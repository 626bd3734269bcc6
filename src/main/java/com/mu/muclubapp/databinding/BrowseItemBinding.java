/*
 * Declares the typed view fields for the browse_item layout and the static entry points that
 * create a binding for it. Each inflate overload either supplies the library's default binding
 * component or forwards one passed in. All of them end in inflateInternal with the browse_item
 * layout id, while bind wraps a view that is already inflated. The fields are set once in the
 * constructor, which a concrete subclass calls with the views it has located.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class BrowseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backGroundImage;

  @NonNull
  public final AnimatedCardView browseCardParent;

  @NonNull
  public final FrameLayout frameLayoutGradient;

  @NonNull
  public final ManuTextView textViewDescription;

  @NonNull
  public final ManuTextView textViewHeading;

  /**
   * Stores the views in the order given. _localFieldCount goes to the superclass and sets how many
   * observable fields the binding can track.
   */
  protected BrowseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backGroundImage, AnimatedCardView browseCardParent, FrameLayout frameLayoutGradient,
      ManuTextView textViewDescription, ManuTextView textViewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backGroundImage = backGroundImage;
    this.browseCardParent = browseCardParent;
    this.frameLayoutGradient = frameLayoutGradient;
    this.textViewDescription = textViewDescription;
    this.textViewHeading = textViewHeading;
  }

  @NonNull
  public static BrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point; it fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library's result to this type. The layout id decides which layout is inflated.
    return (BrowseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.browse_item, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the new view stays detached and gets no layout
    // params from a parent.
    return (BrowseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.browse_item, null, false, component);
  }

  public static BrowseItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view from the library, keyed by the browse_item layout id, and casts
    // the result.
    return (BrowseItemBinding)bind(component, view, R.layout.browse_item);
  }
}
