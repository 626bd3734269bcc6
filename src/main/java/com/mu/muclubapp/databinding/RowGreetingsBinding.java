/*
 * Gives typed access to the single greeting text view of the greeting row layout. Every inflate
 * and bind overload resolves R.layout.row_greetings, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass passes the text view to the constructor.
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

/**
 * Abstract base for R.layout.row_greetings, the greeting row of the United Now feed.
 * A subclass locates the views and passes them to the constructor in this parameter order.
 */
public abstract class RowGreetingsBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView greetingsText;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields.
   */
  protected RowGreetingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ManuTextView greetingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingsText = greetingsText;
  }

  @NonNull
  public static RowGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller attaches the view when attachToRoot is false, and root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowGreetingsBinding>inflateInternal(inflater, R.layout.row_greetings, root, attachToRoot, component);
  }

  @NonNull
  public static RowGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<RowGreetingsBinding>inflateInternal(inflater, R.layout.row_greetings, null, false, component);
  }

  public static RowGreetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGreetingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is for R.layout.row_greetings.
    return (RowGreetingsBinding)bind(component, view, R.layout.row_greetings);
  }
}
