/*
 * Data-binding counterpart for item_podcast_category_list, exposing a LinearLayout and a
 * ManuTextView as final fields. The class is abstract, so callers get instances only from the
 * static inflate and bind methods. Those methods hand the layout id and a binding component to
 * ViewDataBinding or DataBindingUtil. The non-deprecated overloads always supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let the caller pass a component
 * explicitly.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ItemPodcastCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPodcastCategory;

  @NonNull
  public final ManuTextView podcastCategoryItem;

  /**
   * The component, root and local field count are passed straight to ViewDataBinding. This class
   * stores only the two child references.
   */
  protected ItemPodcastCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPodcastCategory, ManuTextView podcastCategoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPodcastCategory = llPodcastCategory;
    this.podcastCategoryItem = podcastCategoryItem;
  }

  @NonNull
  public static ItemPodcastCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPodcastCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPodcastCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and attach flag and returns its
    // binding. The type argument fixes the return type to this class.
    return ViewDataBinding.<ItemPodcastCategoryListBinding>inflateInternal(inflater, R.layout.item_podcast_category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPodcastCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPodcastCategoryListBinding>inflateInternal(inflater, R.layout.item_podcast_category_list, null, false, component);
  }

  public static ItemPodcastCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPodcastCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ItemPodcastCategoryListBinding)bind(component, view, R.layout.item_podcast_category_list);
  }
}
