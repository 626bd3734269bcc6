/*
 * Holds typed references to the thirteen views of the galrotro_error_screen layout and offers the
 * static entry points that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.galrotro_error_screen, and both bind overloads go
 * to the library's bind with the same layout, so the data binding library picks which concrete
 * subclass is built. Fields are assigned once, in the protected constructor, which subclasses call
 * after they have located the views.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class GalrotroErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView descriptionTextView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  /**
   * GalrotroErrorScreenBindingSw600dpImpl passes null for faqView, needHelp, showOffline,
   * ticketErrorHtmlTxt and ticketingFaq, so despite the annotation these five can be null when
   * that subclass is the one in use.
   */
  @NonNull
  public final LinearLayout faqView;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ManuButtonView loginButton;

  @NonNull
  public final ManuTextView needHelp;

  @NonNull
  public final ManuTextView primaryTextView;

  @NonNull
  public final ManuButtonView showOffline;

  @NonNull
  public final ManuTextView ticketErrorHtmlTxt;

  @NonNull
  public final ImageView ticketIcon;

  @NonNull
  public final ManuTextView ticketingFaq;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and both subclasses
   * pass 0. The view arguments arrive in this fixed order, not in the slot order of the subclass's
   * mapped bindings array.
   */
  protected GalrotroErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView descriptionTextView, ImageView errorIcon, ConstraintLayout errorLayout,
      ManuButtonView errorRetryBtn, LinearLayout faqView, LinearLayout imgLayout,
      ManuButtonView loginButton, ManuTextView needHelp, ManuTextView primaryTextView,
      ManuButtonView showOffline, ManuTextView ticketErrorHtmlTxt, ImageView ticketIcon,
      ManuTextView ticketingFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.errorRetryBtn = errorRetryBtn;
    this.faqView = faqView;
    this.imgLayout = imgLayout;
    this.loginButton = loginButton;
    this.needHelp = needHelp;
    this.primaryTextView = primaryTextView;
    this.showOffline = showOffline;
    this.ticketErrorHtmlTxt = ticketErrorHtmlTxt;
    this.ticketIcon = ticketIcon;
    this.ticketingFaq = ticketingFaq;
  }

  @NonNull
  public static GalrotroErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root, and
    // even with false a non-null root still supplies layout params for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalrotroErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalrotroErrorScreenBinding>inflateInternal(inflater, R.layout.galrotro_error_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GalrotroErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the top view have nothing to resolve
    // against until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalrotroErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalrotroErrorScreenBinding>inflateInternal(inflater, R.layout.galrotro_error_screen, null, false, component);
  }

  public static GalrotroErrorScreenBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from galrotro_error_screen. It wraps that view
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalrotroErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, which is why the result is cast
    // to this class.
    return (GalrotroErrorScreenBinding)bind(component, view, R.layout.galrotro_error_screen);
  }
}
