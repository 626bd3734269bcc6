/*
 * Holds typed references to the views of the template_social layout and offers static factories
 * that produce a binding of this type. The inflate overloads inflate R.layout.template_social
 * through ViewDataBinding.inflateInternal, while the bind overloads attach to a view tree that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The concrete subclass
 * fills every field once in its constructor, so all fields are final and set before any caller can
 * reach the object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateSocialBinding extends ViewDataBinding {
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

  /**
   * Receives the views the subclass has already located and passes the binding component, the root
   * view and the count of locally observed fields on to ViewDataBinding.
   */
  protected TemplateSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedCardView cardView, FrameLayout framelayoutCardParent, FrameLayout layoutMood,
      ManuTextView likes, RelativeLayout parentRelativeLayout, LinearLayout parentTweetview,
      ManuTextView retweet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.framelayoutCardParent = framelayoutCardParent;
    this.layoutMood = layoutMood;
    this.likes = likes;
    this.parentRelativeLayout = parentRelativeLayout;
    this.parentTweetview = parentTweetview;
    this.retweet = retweet;
  }

  @NonNull
  public static TemplateSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the inflated card is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateSocialBinding>inflateInternal(inflater, R.layout.template_social, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout
    // parameters until it is added to a container.
    return ViewDataBinding.<TemplateSocialBinding>inflateInternal(inflater, R.layout.template_social, null, false, component);
  }

  @NonNull
  public static TemplateSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a template_social layout, because the result is cast to this
    // type.
    return (TemplateSocialBinding)bind(component, view, R.layout.template_social);
  }
}
