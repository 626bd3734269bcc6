/*
 * Holds typed references to the views of the template_social_modal layout, including the
 * NestedScrollView socialModalScrollview, and offers static factories that return a binding of
 * this type. The inflate overloads inflate R.layout.template_social_modal through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent(). All fields
 * are final and are assigned once by the concrete subclass's constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateSocialModalBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final FrameLayout framelayoutCardParent;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final ManuTextView likes;

  @NonNull
  public final RelativeLayout parentRelativeLayout;

  @NonNull
  public final LinearLayout parentTweetview;

  @NonNull
  public final ManuTextView retweet;

  @NonNull
  public final NestedScrollView socialModalScrollview;

  /**
   * Parameters follow field order, not the slot order in which the subclass finds the views, so
   * the subclass must pass each slot to the parameter of the same name.
   */
  protected TemplateSocialModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedCardView cardView, FrameLayout framelayoutCardParent, FrameLayout layoutMood,
      ManuTextView likes, RelativeLayout parentRelativeLayout, LinearLayout parentTweetview,
      ManuTextView retweet, NestedScrollView socialModalScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.framelayoutCardParent = framelayoutCardParent;
    this.layoutMood = layoutMood;
    this.likes = likes;
    this.parentRelativeLayout = parentRelativeLayout;
    this.parentTweetview = parentTweetview;
    this.retweet = retweet;
    this.socialModalScrollview = socialModalScrollview;
  }

  @NonNull
  public static TemplateSocialModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root lends layout parameters to the inflated
    // view without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSocialModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateSocialModalBinding>inflateInternal(inflater, R.layout.template_social_modal, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateSocialModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSocialModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<TemplateSocialModalBinding>inflateInternal(inflater, R.layout.template_social_modal, null, false, component);
  }

  @NonNull
  public static TemplateSocialModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateSocialModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a template_social_modal layout.
    return (TemplateSocialModalBinding)bind(component, view, R.layout.template_social_modal);
  }
}
