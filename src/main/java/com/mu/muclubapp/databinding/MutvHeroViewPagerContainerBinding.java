/*
 * Declares the typed view fields for mutv_hero_view_pager_container under the data binding
 * framework, as opposed to the plain view binding holders alongside it. The class is abstract: the
 * static inflate and bind methods delegate to ViewDataBinding, and a concrete subclass,
 * MutvHeroViewPagerContainerBindingImpl, fills these fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take an explicit component, which do the actual work.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class MutvHeroViewPagerContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView imageviewBackground;

  @NonNull
  public final ImageView imgTickReminder;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout mutvDotIndicator;

  @NonNull
  public final FrameLayout mutvVideo;

  /**
   * Holds the layout root; the subclass passes its root slot, bindings[0], here.
   */
  @NonNull
  public final FrameLayout mutvViewPagerContainer;

  @NonNull
  public final ImageView playLogoMutv;

  @NonNull
  public final RelativeLayout podcastHomeSponsor;

  @NonNull
  public final ImageView podcastHomeSponsorLogo;

  @NonNull
  public final RelativeLayout progressMutv;

  @NonNull
  public final RelativeLayout setReminderBtn;

  @NonNull
  public final Button subscribeBtn;

  @NonNull
  public final ManuTextView tvCategory;

  @NonNull
  public final ManuTextView tvDuration;

  @NonNull
  public final ManuTextView tvLabel;

  @NonNull
  public final ManuTextView tvTags;

  @NonNull
  public final ManuTextView tvTitle;

  @NonNull
  public final TextView txtSetReminder;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  /**
   * The views arrive already located, in this parameter order; _localFieldCount is the number of
   * observable fields the subclass tracks and is passed unchanged to ViewDataBinding along with
   * the component and root.
   */
  protected MutvHeroViewPagerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame, View gradientView,
      AppCompatImageView imageviewBackground, ImageView imgTickReminder, Button loginBtn,
      LinearLayout mutvDotIndicator, FrameLayout mutvVideo, FrameLayout mutvViewPagerContainer,
      ImageView playLogoMutv, RelativeLayout podcastHomeSponsor, ImageView podcastHomeSponsorLogo,
      RelativeLayout progressMutv, RelativeLayout setReminderBtn, Button subscribeBtn,
      ManuTextView tvCategory, ManuTextView tvDuration, ManuTextView tvLabel, ManuTextView tvTags,
      ManuTextView tvTitle, TextView txtSetReminder, View viewDot, View viewDot1, View viewDot2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.gradientView = gradientView;
    this.imageviewBackground = imageviewBackground;
    this.imgTickReminder = imgTickReminder;
    this.loginBtn = loginBtn;
    this.mutvDotIndicator = mutvDotIndicator;
    this.mutvVideo = mutvVideo;
    this.mutvViewPagerContainer = mutvViewPagerContainer;
    this.playLogoMutv = playLogoMutv;
    this.podcastHomeSponsor = podcastHomeSponsor;
    this.podcastHomeSponsorLogo = podcastHomeSponsorLogo;
    this.progressMutv = progressMutv;
    this.setReminderBtn = setReminderBtn;
    this.subscribeBtn = subscribeBtn;
    this.tvCategory = tvCategory;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.txtSetReminder = txtSetReminder;
    this.viewDot = viewDot;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
  }

  @NonNull
  public static MutvHeroViewPagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating against root lets the layout params come from that parent; passing the default
    // component keeps any app-wide binding adapters in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MutvHeroViewPagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; inflateInternal inflates the layout by its
    // ID and binds it with the given component.
    return ViewDataBinding.<MutvHeroViewPagerContainerBinding>inflateInternal(inflater, R.layout.mutv_hero_view_pager_container, root, attachToRoot, component);
  }

  @NonNull
  public static MutvHeroViewPagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MutvHeroViewPagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MutvHeroViewPagerContainerBinding>inflateInternal(inflater, R.layout.mutv_hero_view_pager_container, null, false, component);
  }

  public static MutvHeroViewPagerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MutvHeroViewPagerContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout ID to this type.
    return (MutvHeroViewPagerContainerBinding)bind(component, view, R.layout.mutv_hero_view_pager_container);
  }
}
