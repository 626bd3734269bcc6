/*
 * Exposes the views of the template_timeline layout, plus two nested bindings, incCardTempTop and
 * bottomLayout, for the included card top and card bottom layouts. The inflate overloads build
 * R.layout.template_timeline through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view tree that is already inflated. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). Views inside the included layouts are reached through the
 * two nested binding fields, not through fields of this class.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateTimelineBinding extends ViewDataBinding {
  /**
   * This field is a binding object, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final CardTemplateBottomBinding bottomLayout;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final LinearLayout layoutHeaderParent;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutQuiz;

  @NonNull
  public final LinearLayout optionGridLayout;

  @NonNull
  public final ManuTextView textViewMore;

  @NonNull
  public final ManuTextView textViewSubtitle;

  @NonNull
  public final ManuTextView textViewTitle;

  /**
   * Takes the two included bindings alongside the views. _localFieldCount is the number of local
   * field slots the subclass reserves for change observation.
   */
  protected TemplateTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBinding bottomLayout, AnimatedCardView cardView, View gradientView,
      ImageView imageViewBackground, CardTemplateTopBinding incCardTempTop,
      LinearLayout layoutHeaderParent, FrameLayout layoutMood, RelativeLayout layoutParent,
      LinearLayout layoutQuiz, LinearLayout optionGridLayout, ManuTextView textViewMore,
      ManuTextView textViewSubtitle, ManuTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.gradientView = gradientView;
    this.imageViewBackground = imageViewBackground;
    this.incCardTempTop = incCardTempTop;
    this.layoutHeaderParent = layoutHeaderParent;
    this.layoutMood = layoutMood;
    this.layoutParent = layoutParent;
    this.layoutQuiz = layoutQuiz;
    this.optionGridLayout = optionGridLayout;
    this.textViewMore = textViewMore;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static TemplateTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters. With attachToRoot
    // true, the inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateTimelineBinding>inflateInternal(inflater, R.layout.template_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view carries no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<TemplateTimelineBinding>inflateInternal(inflater, R.layout.template_timeline, null, false, component);
  }

  @NonNull
  public static TemplateTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a template_timeline layout for the cast to hold.
    return (TemplateTimelineBinding)bind(component, view, R.layout.template_timeline);
  }
}
