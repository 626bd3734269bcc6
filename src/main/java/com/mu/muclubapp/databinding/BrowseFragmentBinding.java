/*
 * Declares typed fields for the twelve views of the browse_fragment layout and supplies the data
 * binding factories for that layout. The views include two RecyclerView lists, a NestedScrollView,
 * headings, a back arrow and a ManuTextView named editTextSearch. The protected constructor only
 * stores what a concrete subclass passes after looking the views up. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.browse_fragment, and the bind overloads go through
 * the static bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class BrowseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView browseImgArrowBack;

  @NonNull
  public final FrameLayout browseParent;

  @NonNull
  public final RecyclerView browseRecyclerView;

  @NonNull
  public final ManuTextView editTextSearch;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final NestedScrollView nestedScrollViewBrowse;

  @NonNull
  public final RecyclerView popularRecyclerView;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View searchViewline;

  @NonNull
  public final ManuTextView textBrowseHeading;

  @NonNull
  public final ManuTextView textCategoryHeading;

  @NonNull
  public final ManuTextView textPopularHeading;

  /**
   * Twelve view parameters follow the three base ones and are stored in the same alphabetical
   * order, so a subclass must pass each view into its matching slot.
   */
  protected BrowseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView browseImgArrowBack, FrameLayout browseParent,
      RecyclerView browseRecyclerView, ManuTextView editTextSearch, FrameLayout framelayout,
      LinearLayout layoutParent, NestedScrollView nestedScrollViewBrowse,
      RecyclerView popularRecyclerView, View searchViewline, ManuTextView textBrowseHeading,
      ManuTextView textCategoryHeading, ManuTextView textPopularHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseImgArrowBack = browseImgArrowBack;
    this.browseParent = browseParent;
    this.browseRecyclerView = browseRecyclerView;
    this.editTextSearch = editTextSearch;
    this.framelayout = framelayout;
    this.layoutParent = layoutParent;
    this.nestedScrollViewBrowse = nestedScrollViewBrowse;
    this.popularRecyclerView = popularRecyclerView;
    this.searchViewline = searchViewline;
    this.textBrowseHeading = textBrowseHeading;
    this.textCategoryHeading = textCategoryHeading;
    this.textPopularHeading = textPopularHeading;
  }

  @NonNull
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. root supplies layout
    // parameters, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever concrete subclass the library creates for browse_fragment.
    return (BrowseFragmentBinding)ViewDataBinding.<BrowseFragmentBinding>inflateInternal(inflater, R.layout.browse_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned detached for the caller to place.
    return (BrowseFragmentBinding)ViewDataBinding.<BrowseFragmentBinding>inflateInternal(inflater, R.layout.browse_fragment, null, false, component);
  }

  public static BrowseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from browse_fragment, and the layout id tells the
    // library which binding to build.
    return (BrowseFragmentBinding)bind(component, view, R.layout.browse_fragment);
  }
}
