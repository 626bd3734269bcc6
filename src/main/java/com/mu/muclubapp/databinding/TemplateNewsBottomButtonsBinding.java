/*
 * Declares the typed views of the news bottom-buttons layout, a LinearLayout root holding two
 * ManuButtonView buttons, and the static factories that build it through the data binding library.
 * The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking ones, which inflate or bind R.layout.template_news_bottom_buttons via
 * ViewDataBinding.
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

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

public abstract class TemplateNewsBottomButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ManuButtonView buttonNewsLatest;

  @NonNull
  public final ManuButtonView buttonNewsOld;

  @NonNull
  public final LinearLayout linearlayoutNewsBottomButton;

  /**
   * Called only by the subclass; the three views are set once here and never change, so callers
   * can keep references to the buttons.
   */
  protected TemplateNewsBottomButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ManuButtonView buttonNewsLatest, ManuButtonView buttonNewsOld,
      LinearLayout linearlayoutNewsBottomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewsLatest = buttonNewsLatest;
    this.buttonNewsOld = buttonNewsOld;
    this.linearlayoutNewsBottomButton = linearlayoutNewsBottomButton;
  }

  @NonNull
  public static TemplateNewsBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateNewsBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and builds its binding; root and attachToRoot follow
    // LayoutInflater.inflate.
    return ViewDataBinding.<TemplateNewsBottomButtonsBinding>inflateInternal(inflater, R.layout.template_news_bottom_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateNewsBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateNewsBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached.
    return ViewDataBinding.<TemplateNewsBottomButtonsBinding>inflateInternal(inflater, R.layout.template_news_bottom_buttons, null, false, component);
  }

  public static TemplateNewsBottomButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateNewsBottomButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, because the library's result is cast to this
    // type.
    return (TemplateNewsBottomButtonsBinding)bind(component, view, R.layout.template_news_bottom_buttons);
  }
}
