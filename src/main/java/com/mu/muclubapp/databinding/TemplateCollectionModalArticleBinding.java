/*
 * Holds the article modal's three included child bindings (error screen, progress loader and black
 * bottom card) and three views as public final fields, which a subclass constructor sets once.
 * Every inflate overload ends in inflateInternal with template_collection_modal_article. Both bind
 * overloads cast the binding found for that layout on an existing view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.MUWebView;
import com.mu.muclubapp.R;

public abstract class TemplateCollectionModalArticleBinding extends ViewDataBinding {
  @NonNull
  public final BlankScreenOopsErrorBinding errorBlankPage;

  @NonNull
  public final ProgressLoaderBinding incProgressLoader;

  @NonNull
  public final CardTemplateBottomBlackBinding incTemplateBottomBlack;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MUWebView webView;

  protected TemplateCollectionModalArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlankScreenOopsErrorBinding errorBlankPage,
      ProgressLoaderBinding incProgressLoader, CardTemplateBottomBlackBinding incTemplateBottomBlack,
      FrameLayout layoutMood, FrameLayout rootView, MUWebView webView) {
    // The base class receives the field count for change tracking; the child bindings and views
    // arrive already looked up by the implementation class.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBlankPage = errorBlankPage;
    this.incProgressLoader = incProgressLoader;
    this.incTemplateBottomBlack = incTemplateBottomBlack;
    this.layoutMood = layoutMood;
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public static TemplateCollectionModalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCollectionModalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; root and attachToRoot are handed straight to inflation.
    return ViewDataBinding.<TemplateCollectionModalArticleBinding>inflateInternal(inflater, R.layout.template_collection_modal_article, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateCollectionModalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCollectionModalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<TemplateCollectionModalArticleBinding>inflateInternal(inflater, R.layout.template_collection_modal_article, null, false, component);
  }

  public static TemplateCollectionModalArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateCollectionModalArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to have been inflated from this layout.
    return (TemplateCollectionModalArticleBinding)bind(component, view, R.layout.template_collection_modal_article);
  }
}
