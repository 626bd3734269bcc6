/*
 * Gives typed access to the template_league_static_content layout, whose one exposed view is
 * bottomTextView, and supplies static factories that either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and that twin hands the layout id to
 * ViewDataBinding's shared inflate or bind logic.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class TemplateLeagueStaticContentBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView bottomTextView;

  /**
   * Subclasses call this once the view has been found in the inflated tree; the field is final, so
   * the same view object is returned for the life of the binding.
   */
  protected TemplateLeagueStaticContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManuTextView bottomTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTextView = bottomTextView;
  }

  @NonNull
  public static TemplateLeagueStaticContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new tree is added to root, and root may
    // be null, in which case no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateLeagueStaticContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateLeagueStaticContentBinding>inflateInternal(inflater, R.layout.template_league_static_content, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateLeagueStaticContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TemplateLeagueStaticContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, so the caller must add it
    // to a hierarchy itself.
    return ViewDataBinding.<TemplateLeagueStaticContentBinding>inflateInternal(inflater, R.layout.template_league_static_content, null, false, component);
  }

  public static TemplateLeagueStaticContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TemplateLeagueStaticContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from template_league_static_content; the layout id
    // tells the library which binding class to create or reuse for that view.
    return (TemplateLeagueStaticContentBinding)bind(component, view, R.layout.template_league_static_content);
  }
}
