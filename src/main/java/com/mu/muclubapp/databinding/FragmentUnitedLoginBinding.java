/*
 * Abstract binding for the united login screen, holding final references to its header, inbox,
 * scroll and jersey views plus two included sign-in bindings. A concrete subclass fills these
 * through the protected constructor. Callers get one from the static inflate or bind methods. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, which are marked deprecated. Those overloads go through
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_united_login, then cast
 * the result to this type.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class FragmentUnitedLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgSettingInflate;

  @NonNull
  public final ImageView imgStickerInflate;

  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final RelativeLayout inboxLayoutLogin;

  /**
   * Bindings of included layouts, not views, so their own child views are reached through these
   * objects.
   */
  @NonNull
  public final IncludeMyunitedBottomSigninBinding incMyUnitedBottomSignIn;

  @NonNull
  public final IncludeMyunitedJerseySigninBinding incMyUnitedJerseySignIn;

  @NonNull
  public final RelativeLayout layoutHeaderInflate;

  @NonNull
  public final FrameLayout layoutHeaderTitleInflate;

  @NonNull
  public final RelativeLayout layoutMyUnitedHeader;

  @NonNull
  public final LinearLayout linearLayoutJersey;

  @NonNull
  public final ManuTextView msgCount;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ManuTextView txtHeaderTitle;

  /**
   * Assigns each reference as given, with no null checks of its own. _localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  protected FragmentUnitedLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView imgFlash, ImageView imgSettingInflate,
      ImageView imgStickerInflate, ImageView inboxIcon, RelativeLayout inboxLayoutLogin,
      IncludeMyunitedBottomSigninBinding incMyUnitedBottomSignIn,
      IncludeMyunitedJerseySigninBinding incMyUnitedJerseySignIn,
      RelativeLayout layoutHeaderInflate, FrameLayout layoutHeaderTitleInflate,
      RelativeLayout layoutMyUnitedHeader, LinearLayout linearLayoutJersey, ManuTextView msgCount,
      RelativeLayout parentLayout, ScrollView scrollView, ManuTextView txtHeaderTitle) {
    // The base must be set up with the component, root and field count before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imgFlash = imgFlash;
    this.imgSettingInflate = imgSettingInflate;
    this.imgStickerInflate = imgStickerInflate;
    this.inboxIcon = inboxIcon;
    this.inboxLayoutLogin = inboxLayoutLogin;
    this.incMyUnitedBottomSignIn = incMyUnitedBottomSignIn;
    this.incMyUnitedJerseySignIn = incMyUnitedJerseySignIn;
    this.layoutHeaderInflate = layoutHeaderInflate;
    this.layoutHeaderTitleInflate = layoutHeaderTitleInflate;
    this.layoutMyUnitedHeader = layoutMyUnitedHeader;
    this.linearLayoutJersey = linearLayoutJersey;
    this.msgCount = msgCount;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @NonNull
  public static FragmentUnitedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates, giving the same result as the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the inflated root is returned unattached. The cast
    // relies on the layout id mapping to this binding type.
    return (FragmentUnitedLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_united_login, null, false, component);
  }

  @NonNull
  public static FragmentUnitedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as above, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root before the binding is returned.
    return (FragmentUnitedLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_united_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitedLoginBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitedLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and the view second, the reverse of this method's
    // parameters.
    return (FragmentUnitedLoginBinding)bind(component, view, R.layout.fragment_united_login);
  }
}
