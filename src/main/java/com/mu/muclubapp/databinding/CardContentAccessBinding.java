/*
 * Exposes a LinearLayout and a text view from the card_content_access layout as public final
 * fields. It offers static ways to get the binding: inflate overloads that build the layout, and
 * bind for a view that is already inflated. The overloads without a component fill in the
 * library's default component and delegate to the deprecated variants. Those variants call the
 * library with this layout's id and cast the result.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class CardContentAccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContentAccess;

  @NonNull
  public final ManuTextView textviewContentAccess;

  /**
   * A concrete subclass calls this after locating the views; the fields do not change afterwards.
   */
  protected CardContentAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContentAccess, ManuTextView textviewContentAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentAccess = layoutContentAccess;
    this.textviewContentAccess = textviewContentAccess;
  }

  @NonNull
  public static CardContentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardContentAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_content_access, root, attachToRoot, component);
  }

  @NonNull
  public static CardContentAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardContentAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view stays detached and gets no layout params from a
    // parent.
    return (CardContentAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_content_access, null, false, component);
  }

  public static CardContentAccessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardContentAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's base-type result. The layout id names card_content_access as the layout
    // to bind against.
    return (CardContentAccessBinding)bind(component, view, R.layout.card_content_access);
  }
}
