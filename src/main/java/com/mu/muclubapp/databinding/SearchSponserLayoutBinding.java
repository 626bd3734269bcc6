/*
 * Declares the data-binding base for search_sponser_layout, exposing its five views as final
 * fields that a subclass fills, such as SearchSponserLayoutBindingImpl. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads that take a component do the actual work.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mu.muclubapp.R;

public abstract class SearchSponserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewSearchSponsorLogo;

  @NonNull
  public final RelativeLayout linearlayoutSponsorlogoparent;

  /**
   * The layout's root view; the Impl passes binding slot 0 here.
   */
  @NonNull
  public final RelativeLayout relativelayoutSponsorParentLayout;

  @NonNull
  public final TextView textViewSearchResultTime;

  @NonNull
  public final TextView textViewSponsorHeader;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0 because nothing is
   * observed.
   */
  protected SearchSponserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewSearchSponsorLogo, RelativeLayout linearlayoutSponsorlogoparent,
      RelativeLayout relativelayoutSponsorParentLayout, TextView textViewSearchResultTime,
      TextView textViewSponsorHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewSearchSponsorLogo = imageviewSearchSponsorLogo;
    this.linearlayoutSponsorlogoparent = linearlayoutSponsorlogoparent;
    this.relativelayoutSponsorParentLayout = relativelayoutSponsorParentLayout;
    this.textViewSearchResultTime = textViewSearchResultTime;
    this.textViewSponsorHeader = textViewSponsorHeader;
  }

  @NonNull
  public static SearchSponserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, which is still the one that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSponserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's result be returned without a cast.
    return ViewDataBinding.<SearchSponserLayoutBinding>inflateInternal(inflater, R.layout.search_sponser_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSponserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSponserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<SearchSponserLayoutBinding>inflateInternal(inflater, R.layout.search_sponser_layout, null, false, component);
  }

  @NonNull
  public static SearchSponserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSponserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because this three-argument bind is ViewDataBinding's static method,
    // which returns the general binding type.
    return (SearchSponserLayoutBinding)bind(component, view, R.layout.search_sponser_layout);
  }
}
