/*
 * Declares the view fields of the include_myunited_jersey_profile layout for the data binding
 * library, with static entry points that create or attach a binding for it. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent(). It then
 * forwards to the deprecated overload that takes a component, which calls into ViewDataBinding
 * with this layout's id. The class is abstract: a subclass constructor, such as the one in
 * IncludeMyunitedJerseyProfileBindingImpl, supplies the found views to the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.utilities.customprogress.CircularProgressBar;
import com.mu.muclubapp.R;

public abstract class IncludeMyunitedJerseyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMessages;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final ImageView popupArrow;

  @NonNull
  public final CircularProgressBar profileAvatarProgress;

  @NonNull
  public final FrameLayout profileBg;

  @NonNull
  public final FrameLayout userProfileCircleBorder;

  @NonNull
  public final ImageView userProfileImg;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable local fields it
   * tracks. The view arguments are stored as given, without null checks.
   */
  protected IncludeMyunitedJerseyProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMessages, ImageView imgSettings,
      RelativeLayout playerLayout, ImageView popupArrow,
      CircularProgressBar profileAvatarProgress, FrameLayout profileBg,
      FrameLayout userProfileCircleBorder, ImageView userProfileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMessages = imgMessages;
    this.imgSettings = imgSettings;
    this.playerLayout = playerLayout;
    this.popupArrow = popupArrow;
    this.profileAvatarProgress = profileAvatarProgress;
    this.profileBg = profileBg;
    this.userProfileCircleBorder = userProfileCircleBorder;
    this.userProfileImg = userProfileImg;
  }

  @NonNull
  public static IncludeMyunitedJerseyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMyunitedJerseyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<IncludeMyunitedJerseyProfileBinding>inflateInternal(inflater, R.layout.include_myunited_jersey_profile, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMyunitedJerseyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMyunitedJerseyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<IncludeMyunitedJerseyProfileBinding>inflateInternal(inflater, R.layout.include_myunited_jersey_profile, null, false, component);
  }

  public static IncludeMyunitedJerseyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyunitedJerseyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for this layout id; the cast narrows it
    // to this type.
    return (IncludeMyunitedJerseyProfileBinding)bind(component, view, R.layout.include_myunited_jersey_profile);
  }
}
