/*
 * Declares the view fields and factory methods for the fragment_my_united_user layout, while a
 * concrete subclass supplies the actual views. The protected constructor stores each view or
 * nested binding in a public final field that callers read directly. The static inflate methods
 * create the views from R.layout.fragment_my_united_user through inflateInternal, and bind wraps a
 * view that is already inflated. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

/**
 * FragmentMyUnitedUserBindingImpl passes null for addFavPlayerFrameLayout, framelayoutPopup,
 * popupArrowHeader and popupRelativeLayout, so those four fields are null when that subclass
 * builds the binding.
 */
public abstract class FragmentMyUnitedUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addFavPlayerFrameLayout;

  @NonNull
  public final ManuButtonView backToTopBtn;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final FrameLayout framelayoutPopup;

  @NonNull
  public final FrameLayout layoutFragmentContainer;

  /**
   * Nested binding for the header; the subclass creates it only when its view is present and
   * passes null otherwise.
   */
  @NonNull
  public final IncludeMyunitedHeaderBinding layoutMyUnitedHeader;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView myunitedScroll;

  @NonNull
  public final ImageView popupArrowHeader;

  @NonNull
  public final RelativeLayout popupRelativeLayout;

  @NonNull
  public final RadioButton radioActivity;

  @NonNull
  public final RadioGroup radioGroupMyUnitedTabs;

  @NonNull
  public final RadioButton radioProfile;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutMyunited;

  /**
   * Passes _bindingComponent, _root and _localFieldCount to ViewDataBinding, which sizes its
   * observer table from the count, then copies each argument into its field.
   */
  protected FragmentMyUnitedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addFavPlayerFrameLayout, ManuButtonView backToTopBtn, FrameLayout framelayout,
      FrameLayout framelayoutPopup, FrameLayout layoutFragmentContainer,
      IncludeMyunitedHeaderBinding layoutMyUnitedHeader, RelativeLayout layoutParent,
      LinearLayout linearLayout, NestedScrollView myunitedScroll, ImageView popupArrowHeader,
      RelativeLayout popupRelativeLayout, RadioButton radioActivity,
      RadioGroup radioGroupMyUnitedTabs, RadioButton radioProfile,
      SwipeRefreshLayout swipeRefreshLayoutMyunited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavPlayerFrameLayout = addFavPlayerFrameLayout;
    this.backToTopBtn = backToTopBtn;
    this.framelayout = framelayout;
    this.framelayoutPopup = framelayoutPopup;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.layoutMyUnitedHeader = layoutMyUnitedHeader;
    this.layoutParent = layoutParent;
    this.linearLayout = linearLayout;
    this.myunitedScroll = myunitedScroll;
    this.popupArrowHeader = popupArrowHeader;
    this.popupRelativeLayout = popupRelativeLayout;
    this.radioActivity = radioActivity;
    this.radioGroupMyUnitedTabs = radioGroupMyUnitedTabs;
    this.radioProfile = radioProfile;
    this.swipeRefreshLayoutMyunited = swipeRefreshLayoutMyunited;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentMyUnitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_united_user, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyUnitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<FragmentMyUnitedUserBinding>inflateInternal(inflater, R.layout.fragment_my_united_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentMyUnitedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_united_user, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyUnitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyUnitedUserBinding>inflateInternal(inflater, R.layout.fragment_my_united_user, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from fragment_my_united_user, since
   * the lookup goes by that layout id.
   */
  public static FragmentMyUnitedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyUnitedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyUnitedUserBinding)bind(component, view, R.layout.fragment_my_united_user);
  }
}
