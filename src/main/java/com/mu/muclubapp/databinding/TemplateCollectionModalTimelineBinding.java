/*
 * Exposes the timeline modal's LinearLayout and its title and subtitle text views as public final
 * fields, which a subclass constructor assigns once. The inflate overloads resolve to
 * inflateInternal with template_collection_modal_timeline. The bind overloads cast whatever
 * binding is found for that layout on a given view.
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

public abstract class TemplateCollectionModalTimelineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout optionGridLayout;

  @NonNull
  public final ManuTextView textViewSubtitle;

  @NonNull
  public final ManuTextView textViewTitle;

  protected TemplateCollectionModalTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout optionGridLayout, ManuTextView textViewSubtitle,
      ManuTextView textViewTitle) {
    // Forwards the field count to the base for change tracking, then keeps the views the
    // implementation class has already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionGridLayout = optionGridLayout;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static TemplateCollectionModalTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCollectionModalTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the deprecated form also
    // accepts a custom component.
    return ViewDataBinding.<TemplateCollectionModalTimelineBinding>inflateInternal(inflater, R.layout.template_collection_modal_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateCollectionModalTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCollectionModalTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is returned unattached.
    return ViewDataBinding.<TemplateCollectionModalTimelineBinding>inflateInternal(inflater, R.layout.template_collection_modal_timeline, null, false, component);
  }

  public static TemplateCollectionModalTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateCollectionModalTimelineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout.
    return (TemplateCollectionModalTimelineBinding)bind(component, view, R.layout.template_collection_modal_timeline);
  }
}
