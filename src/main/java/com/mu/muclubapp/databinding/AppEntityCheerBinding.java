/*
 * Holds typed references to eight views of the app_entity_cheer layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. As a result, all inflation ends in inflateInternal and all binding in
 * ViewDataBinding.bind, both with R.layout.app_entity_cheer. The fields are final and are set
 * once, by the protected constructor a concrete subclass calls with the views it found.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class AppEntityCheerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cheerImg;

  @NonNull
  public final ImageView layoutMood;

  @NonNull
  public final ImageView pushUpArrowIcon;

  @NonNull
  public final LinearLayout pushUpArrowLayout;

  @NonNull
  public final ManuTextView skipBtn;

  @NonNull
  public final ManuTextView tapToShow;

  @NonNull
  public final ManuTextView textviewContent;

  @NonNull
  public final View thinLineLayer;

  /**
   * _localFieldCount goes to the base class unchanged, and each view argument is stored in the
   * field of the same name, in the same order as the fields are declared.
   */
  protected AppEntityCheerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cheerImg, ImageView layoutMood, ImageView pushUpArrowIcon,
      LinearLayout pushUpArrowLayout, ManuTextView skipBtn, ManuTextView tapToShow,
      ManuTextView textviewContent, View thinLineLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheerImg = cheerImg;
    this.layoutMood = layoutMood;
    this.pushUpArrowIcon = pushUpArrowIcon;
    this.pushUpArrowLayout = pushUpArrowLayout;
    this.skipBtn = skipBtn;
    this.tapToShow = tapToShow;
    this.textviewContent = textviewContent;
    this.thinLineLayer = thinLineLayer;
  }

  @NonNull
  public static AppEntityCheerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppEntityCheerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppEntityCheerBinding>inflateInternal(inflater, R.layout.app_entity_cheer, root, attachToRoot, component);
  }

  @NonNull
  public static AppEntityCheerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppEntityCheerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new hierarchy detached, so the caller has to place
    // binding.getRoot() itself.
    return ViewDataBinding.<AppEntityCheerBinding>inflateInternal(inflater, R.layout.app_entity_cheer, null, false, component);
  }

  @NonNull
  public static AppEntityCheerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppEntityCheerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is app_entity_cheer, and the result is cast to this type, so the
    // view should come from that layout.
    return (AppEntityCheerBinding)bind(component, view, R.layout.app_entity_cheer);
  }
}
