/*
 * Declares the views of the item_inboxholder layout for use with the data binding library. The
 * class extends ViewDataBinding and is abstract, so instances come from ViewDataBinding's
 * inflateInternal and bind, which produce the binding for R.layout.item_inboxholder. Each
 * non-deprecated inflate or bind overload fetches DataBindingUtil's default component and forwards
 * to its deprecated counterpart. Only those counterparts call into ViewDataBinding.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.CircleImageView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class ItemInboxholderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewInbox;

  @NonNull
  public final AppCompatImageView expiryClock;

  @NonNull
  public final LinearLayout expiryLayout;

  @NonNull
  public final ManuTextView expiryView;

  @NonNull
  public final FrameLayout framelayoutParentItem;

  @NonNull
  public final AppCompatImageView imageviewIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ManuTextView messageTitle;

  @NonNull
  public final CircleImageView newDot;

  @NonNull
  public final FrameLayout parentImage;

  @NonNull
  public final ManuTextView textviewDate;

  /**
   * Only subclasses can call this, passing views that are already found, while _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ItemInboxholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewInbox, AppCompatImageView expiryClock, LinearLayout expiryLayout,
      ManuTextView expiryView, FrameLayout framelayoutParentItem, AppCompatImageView imageviewIcon,
      LinearLayout linearLayout, ManuTextView messageTitle, CircleImageView newDot,
      FrameLayout parentImage, ManuTextView textviewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewInbox = cardViewInbox;
    this.expiryClock = expiryClock;
    this.expiryLayout = expiryLayout;
    this.expiryView = expiryView;
    this.framelayoutParentItem = framelayoutParentItem;
    this.imageviewIcon = imageviewIcon;
    this.linearLayout = linearLayout;
    this.messageTitle = messageTitle;
    this.newDot = newDot;
    this.parentImage = parentImage;
    this.textviewDate = textviewDate;
  }

  @NonNull
  public static ItemInboxholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, possibly null,
    // and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemInboxholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the explicit type argument
    // gives the return type without a cast.
    return ViewDataBinding.<ItemInboxholderBinding>inflateInternal(inflater, R.layout.item_inboxholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInboxholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the layout inflates detached through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given DataBindingComponent, passed as Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemInboxholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the root is neither attached to a parent nor given a parent's layout
    // params.
    return ViewDataBinding.<ItemInboxholderBinding>inflateInternal(inflater, R.layout.item_inboxholder, null, false, component);
  }

  public static ItemInboxholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view with the given DataBindingComponent.
   *
   * @param view The view for which the binding needs to be performed
   * @param component The bindingComponent to be used for binding
   * @return The binding for passed view.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemInboxholderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, hence the cast, which throws
    // ClassCastException if the binding found for the view is of another class.
    return (ItemInboxholderBinding)bind(component, view, R.layout.item_inboxholder);
  }
}
