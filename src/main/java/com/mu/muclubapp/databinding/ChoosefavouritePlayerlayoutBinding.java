/*
 * Declares the typed fields of the favourite-player layout, a FrameLayout root holding a category
 * label, an expand image and a RecyclerView grid. It declares the static entry points that create
 * or attach a binding. It is abstract: each inflate and bind call goes through ViewDataBinding,
 * which picks the concrete subclass for the inflated layout and returns it cast to this type. The
 * subclasses fill these fields from their mapped view array and handle rebinding.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ChoosefavouritePlayerlayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutParent;

  @NonNull
  public final RecyclerView gridLayoutTeamgrid;

  @NonNull
  public final ImageView imageViewExpand;

  @NonNull
  public final ManuTextView textviewTeamCategory;

  /**
   * The subclasses pass 0 as the local field count, and their fields are assigned once here from
   * views mapped by id.
   */
  protected ChoosefavouritePlayerlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutParent, RecyclerView gridLayoutTeamgrid,
      ImageView imageViewExpand, ManuTextView textviewTeamCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutParent = frameLayoutParent;
    this.gridLayoutTeamgrid = gridLayoutTeamgrid;
    this.imageViewExpand = imageViewExpand;
    this.textviewTeamCategory = textviewTeamCategory;
  }

  @NonNull
  public static ChoosefavouritePlayerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil. Callers that never set one get null
    // passed on, which the deprecated overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosefavouritePlayerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.choosefavourite_playerlayout and attaches it to root when
    // attachToRoot is true. Creating the matching binding is left to the data binding library, not
    // done here.
    return ViewDataBinding.<ChoosefavouritePlayerlayoutBinding>inflateInternal(inflater, R.layout.choosefavourite_playerlayout, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosefavouritePlayerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChoosefavouritePlayerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoosefavouritePlayerlayoutBinding>inflateInternal(inflater, R.layout.choosefavourite_playerlayout, null, false, component);
  }

  /**
   * Like inflate, this defers to the default component. The view must come from this layout,
   * because the library picks the binding by the layout id given below.
   */
  public static ChoosefavouritePlayerlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChoosefavouritePlayerlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns whatever binding the library creates for this layout id. The cast assumes that
    // binding extends this class, which holds for the three implementations shown.
    return (ChoosefavouritePlayerlayoutBinding)bind(component, view, R.layout.choosefavourite_playerlayout);
  }
}
