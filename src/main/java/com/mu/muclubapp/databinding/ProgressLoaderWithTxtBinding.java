/*
 * Declares the data-binding holder for the progress_loader_with_txt layout: nine public view
 * fields that a protected constructor sets once. The static factories come in pairs. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which pass this layout id to ViewDataBinding.inflateInternal or to ViewDataBinding's
 * bind. The library creates the concrete object from the layout id and casts it to this type, and
 * ProgressLoaderWithTxtBindingImpl supplies the views by array slot.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ProgressLoaderWithTxtBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetry;

  @NonNull
  public final FrameLayout framelayoutLoaderParent;

  @NonNull
  public final AppCompatImageView imageviewloader;

  @NonNull
  public final LinearLayout mainViewLoader;

  @NonNull
  public final LinearLayout podcastBlankOopsErrorLayout;

  @NonNull
  public final ManuTextView processMessTextMsg;

  @NonNull
  public final ManuTextView processMessTextTitle;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * The parameters are in alphabetical field order, not layout order. The subclass passes its
   * array slots in this same order, so changing one side means changing the other.
   */
  protected ProgressLoaderWithTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView errorMessTextView, ManuButtonView errorRetry,
      FrameLayout framelayoutLoaderParent, AppCompatImageView imageviewloader,
      LinearLayout mainViewLoader, LinearLayout podcastBlankOopsErrorLayout,
      ManuTextView processMessTextMsg, ManuTextView processMessTextTitle,
      RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessTextView = errorMessTextView;
    this.errorRetry = errorRetry;
    this.framelayoutLoaderParent = framelayoutLoaderParent;
    this.imageviewloader = imageviewloader;
    this.mainViewLoader = mainViewLoader;
    this.podcastBlankOopsErrorLayout = podcastBlankOopsErrorLayout;
    this.processMessTextMsg = processMessTextMsg;
    this.processMessTextTitle = processMessTextTitle;
    this.rlParent = rlParent;
  }

  @NonNull
  public static ProgressLoaderWithTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoaderWithTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal decides from attachToRoot whether the new view is added to root.
    return ViewDataBinding.<ProgressLoaderWithTxtBinding>inflateInternal(inflater, R.layout.progress_loader_with_txt, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLoaderWithTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoaderWithTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ProgressLoaderWithTxtBinding>inflateInternal(inflater, R.layout.progress_loader_with_txt, null, false, component);
  }

  public static ProgressLoaderWithTxtBinding bind(@NonNull View view) {
    // Binds a view inflated some other way, for example by a plain LayoutInflater, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoaderWithTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout the view came from, or the resulting binding will not
    // fit this type.
    return (ProgressLoaderWithTxtBinding)bind(component, view, R.layout.progress_loader_with_txt);
  }
}
