/*
 * Declares the views of the item_match_group_view layout for data binding. Unlike the ViewBinding
 * classes above, it extends ViewDataBinding and is abstract, so inflate and bind return an
 * instance built by ViewDataBinding for that layout id. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component
 * explicitly. Its six view fields are final and set by the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ItemMatchGroupViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageviewSponsorTop;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout layoutScrollDotView;

  @NonNull
  public final RelativeLayout relativelayoutTables;

  @NonNull
  public final ManuTextView textviewMatchTables;

  @NonNull
  public final ManuTextView txtScrollFor;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are only stored.
   */
  protected ItemMatchGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageviewSponsorTop, ImageView imgResult, LinearLayout layoutScrollDotView,
      RelativeLayout relativelayoutTables, ManuTextView textviewMatchTables,
      ManuTextView txtScrollFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewSponsorTop = imageviewSponsorTop;
    this.imgResult = imgResult;
    this.layoutScrollDotView = layoutScrollDotView;
    this.relativelayoutTables = relativelayoutTables;
    this.textviewMatchTables = textviewMatchTables;
    this.txtScrollFor = txtScrollFor;
  }

  @NonNull
  public static ItemMatchGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_match_group_view and returns its binding. Here attachToRoot is
    // passed through with its usual LayoutInflater meaning, unlike the ViewBinding classes, which
    // always inflate detached and then add the view themselves.
    return ViewDataBinding.<ItemMatchGroupViewBinding>inflateInternal(inflater, R.layout.item_match_group_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the root without parent layout params and unattached.
    return ViewDataBinding.<ItemMatchGroupViewBinding>inflateInternal(inflater, R.layout.item_match_group_view, null, false, component);
  }

  public static ItemMatchGroupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchGroupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this view and layout id. The cast
    // narrows its general ViewDataBinding result to this type.
    return (ItemMatchGroupViewBinding)bind(component, view, R.layout.item_match_group_view);
  }
}
