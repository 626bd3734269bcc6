/*
 * Declares the data-binding type for the template_footer_sponsor layout, exposing one LinearLayout
 * field and static factories. Each non-deprecated factory adds DataBindingUtil's default component
 * and delegates to a deprecated overload taking a component. Those overloads call
 * ViewDataBinding's inflateInternal, or bind, with this layout's id. Because the class is
 * abstract, the instances returned are subclass objects created by those calls.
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

import com.mu.muclubapp.R;

public abstract class TemplateFooterSponsorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearlayoutSponsorParent;

  protected TemplateFooterSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearlayoutSponsorParent) {
    // _localFieldCount goes to the superclass, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutSponsorParent = linearlayoutSponsorParent;
  }

  @NonNull
  public static TemplateFooterSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFooterSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id lets inflateInternal produce the binding matching
    // template_footer_sponsor.
    return ViewDataBinding.<TemplateFooterSponsorBinding>inflateInternal(inflater, R.layout.template_footer_sponsor, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFooterSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateFooterSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<TemplateFooterSponsorBinding>inflateInternal(inflater, R.layout.template_footer_sponsor, null, false, component);
  }

  public static TemplateFooterSponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFooterSponsorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from template_footer_sponsor; it throws
    // ClassCastException if bind returns a binding of another type.
    return (TemplateFooterSponsorBinding)bind(component, view, R.layout.template_footer_sponsor);
  }
}
