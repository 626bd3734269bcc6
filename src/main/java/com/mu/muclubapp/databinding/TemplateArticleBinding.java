/*
 * Exposes the views of the article card layout (the bottom layout, the card, the editorial frame
 * and the mood frame), together with the binding of the included top card. Callers get an instance
 * through the inflate overloads, which create R.layout.template_article, or through bind on an
 * existing view. The data binding library supplies the concrete subclass, which fills all fields
 * through the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateArticleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayoutArticle;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final FrameLayout framelayoutArticleEditorialParent;

  /**
   * This is the binding of the included top-card layout rather than a view. The views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final CardTemplateTopBinding incCardTemplateTop;

  @NonNull
  public final FrameLayout layoutMood;

  /**
   * References are stored exactly as passed. The subclass decides which mapped slot feeds each
   * parameter.
   */
  protected TemplateArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout bottomLayoutArticle, AnimatedCardView cardView,
                                   FrameLayout framelayoutArticleEditorialParent,
                                   CardTemplateTopBinding incCardTemplateTop, FrameLayout layoutMood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutArticle = bottomLayoutArticle;
    this.cardView = cardView;
    this.framelayoutArticleEditorialParent = framelayoutArticleEditorialParent;
    this.incCardTemplateTop = incCardTemplateTop;
    this.layoutMood = layoutMood;
  }

  @NonNull
  public static TemplateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root only provides layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class from R.layout.template_article and the given component.
    return ViewDataBinding.<TemplateArticleBinding>inflateInternal(inflater, R.layout.template_article, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view has no container layout parameters.
    return ViewDataBinding.<TemplateArticleBinding>inflateInternal(inflater, R.layout.template_article, null, false, component);
  }

  public static TemplateArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds the article layout. The layout id tells the library which
    // binding to build.
    return (TemplateArticleBinding)bind(component, view, R.layout.template_article);
  }
}
