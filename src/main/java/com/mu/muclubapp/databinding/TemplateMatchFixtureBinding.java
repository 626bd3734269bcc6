/*
 * Exposes the views of the template_match_fixture layout as typed final fields, with static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component passes DataBindingUtil's default component to a deprecated
 * overload, which hands the layout id to ViewDataBinding.inflateInternal. bind works the same way
 * through the base bind method and then casts the result. A subclass fills the fields once,
 * through the protected constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Three fields hold nested bindings for included layouts rather than views, so views inside the
 * card top, score and bottom sections are reached through those objects.
 */
public abstract class TemplateMatchFixtureBinding extends ViewDataBinding {
  @NonNull
  public final CardTemplateBottomBinding bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final MatchScoreWithLogoBinding incMatchScoreWithLogo;

  @NonNull
  public final ManuTextView textviewLeagueName;

  protected TemplateMatchFixtureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBinding bottomLayout, CardView cardView, LinearLayout headerLayout,
      CardTemplateTopBinding incCardTempTop, MatchScoreWithLogoBinding incMatchScoreWithLogo,
      ManuTextView textviewLeagueName) {
    // The base class uses _localFieldCount to size its per-field observer tracking, so a subclass
    // must pass the number of fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.incCardTempTop = incCardTempTop;
    this.incMatchScoreWithLogo = incMatchScoreWithLogo;
    this.textviewLeagueName = textviewLeagueName;
  }

  @NonNull
  public static TemplateMatchFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateMatchFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateMatchFixtureBinding>inflateInternal(inflater, R.layout.template_match_fixture, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateMatchFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateMatchFixtureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the new tree detached, and the caller must add
    // it to a parent.
    return ViewDataBinding.<TemplateMatchFixtureBinding>inflateInternal(inflater, R.layout.template_match_fixture, null, false, component);
  }

  public static TemplateMatchFixtureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateMatchFixtureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a template_match_fixture layout.
    return (TemplateMatchFixtureBinding)bind(component, view, R.layout.template_match_fixture);
  }
}
