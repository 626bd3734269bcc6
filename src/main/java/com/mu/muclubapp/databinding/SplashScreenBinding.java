/*
 * Declares the typed view handles for the splash_screen layout and the static entry points that
 * create them through the data binding library. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.splash_screen. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead. The
 * concrete subclass supplies the view references to the protected constructor, which stores them
 * once in final fields.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class SplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final ManuTextView bottomSponsorText;

    @NonNull
    public final AppCompatImageView bottomView;

    @NonNull
    public final ManuTextView greetingText;

    @NonNull
    public final FrameLayout layoutRelativeSplash;

    @NonNull
    public final AppCompatImageView lanvivexLogoImg;

    @NonNull
    public final ManuTextView topSponsorText;

    @NonNull
    public final AppCompatImageView topView;

    @NonNull
    public final ManuTextView welcomeText;

    /**
     * Hands the component, root and local field count to ViewDataBinding before storing the eight
     * views; each argument must already be the view found for its id, since no lookup happens
     * here.
     */
    protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ManuTextView bottomSponsorText, AppCompatImageView bottomView, ManuTextView greetingText,
        FrameLayout layoutRelativeSplash, AppCompatImageView lanvivexLogoImg,
        ManuTextView topSponsorText, AppCompatImageView topView, ManuTextView welcomeText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bottomSponsorText = bottomSponsorText;
      this.bottomView = bottomView;
      this.greetingText = greetingText;
      this.layoutRelativeSplash = layoutRelativeSplash;
      this.lanvivexLogoImg = lanvivexLogoImg;
      this.topSponsorText = topSponsorText;
      this.topView = topView;
      this.welcomeText = welcomeText;
    }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the default component at call time and forwards to the four-argument overload, so
    // callers need not hold a component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, R.layout.splash_screen, parent, attachToParent, component);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root gets no layout params from a
    // container and is left unattached.
    return ViewDataBinding.<SplashScreenBinding>inflateInternal(inflater, R.layout.splash_screen, null, false, component);
  }

  public static SplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the splash_screen layout id; the cast holds only if
    // that id maps to this binding type.
    return (SplashScreenBinding)bind(component, view, R.layout.splash_screen);
  }
}
