/*
 * Holds typed references to the views of layout resource 2131558733, plus static ways to get them.
 * The inflate overloads create new views through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap views that already exist. The concrete subclass sets every final field once
 * through the protected constructor, so callers read views as fields instead of looking them up.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;

public abstract class IncludePlayerProfileLayout2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final LinearLayout adViewContainer1;

  /**
   * A nested binding for an included layout, not a view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final IncludePlayerProfileVideoViewpagerBinding layoutPlayerCards;

  @NonNull
  public final LinearLayout layoutRelatedKeyWords;

  @NonNull
  public final LinearLayout linearlayoutBottomSponsorParent;

  @NonNull
  public final LinearLayout playerProfileLayoutRootView;

  @NonNull
  public final RecyclerView recyclerCarouselImages;

  @NonNull
  public final ManuTextView txtRelatedKeys;

  /**
   * Arguments are stored unchanged. _localFieldCount tells the base class how many observed fields
   * to track; the subclass passes 1, covering layoutPlayerCards.
   */
  protected IncludePlayerProfileLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adViewContainer, LinearLayout adViewContainer1,
      IncludePlayerProfileVideoViewpagerBinding layoutPlayerCards,
      LinearLayout layoutRelatedKeyWords, LinearLayout linearlayoutBottomSponsorParent,
      LinearLayout playerProfileLayoutRootView, RecyclerView recyclerCarouselImages,
      ManuTextView txtRelatedKeys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.adViewContainer1 = adViewContainer1;
    this.layoutPlayerCards = layoutPlayerCards;
    this.layoutRelatedKeyWords = layoutRelatedKeyWords;
    this.linearlayoutBottomSponsorParent = linearlayoutBottomSponsorParent;
    this.playerProfileLayoutRootView = playerProfileLayoutRootView;
    this.recyclerCarouselImages = recyclerCarouselImages;
    this.txtRelatedKeys = txtRelatedKeys;
  }

  @NonNull
  public static IncludePlayerProfileLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerProfileLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<IncludePlayerProfileLayout2Binding>inflateInternal(inflater, 2131558733, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePlayerProfileLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePlayerProfileLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new views stay detached.
    return ViewDataBinding.<IncludePlayerProfileLayout2Binding>inflateInternal(inflater, 2131558733, null, false, component);
  }

  public static IncludePlayerProfileLayout2Binding bind(@NonNull View view) {
    // Expects a view that was created from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePlayerProfileLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and layout id to the data binding library and casts the binding it returns.
    return (IncludePlayerProfileLayout2Binding)bind(component, view, 2131558733);
  }
}
