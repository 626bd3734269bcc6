/*
 * Gives typed access to a blog card layout inside an animated card. It covers the header, author,
 * title, value, play-time and team-details texts, a goal row with its image, a divider, a mood
 * frame and a parent layout, plus the bindings of two included layouts, the top card and the
 * bottom card. The inflate overloads create R.layout.template_blog_card through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view of that layout. Either way the
 * library supplies the concrete subclass, which passes every reference to the protected
 * constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateBlogCardBinding extends ViewDataBinding {
  /**
   * This is the binding of the included bottom-card layout, not a view. Its own fields give access
   * to the views inside that include.
   */
  @NonNull
  public final CardTemplateBottomBinding bottomLayout;

  /**
   * Root of the layout, the card that wraps every other view.
   */
  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final LinearLayout goalLayout;

  @NonNull
  public final ImageView imageViewGoal;

  /**
   * Binding of the included top-card layout. Like bottomLayout, it is a nested binding rather than
   * a view.
   */
  @NonNull
  public final CardTemplateTopBinding incCardTemplateTop;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout linearLayoutParentBlog;

  @NonNull
  public final ManuTextView textViewAuthorName;

  @NonNull
  public final ManuTextView textViewBlogTitle;

  @NonNull
  public final ManuTextView textViewBlogValue;

  @NonNull
  public final ManuTextView textViewHeader;

  @NonNull
  public final ManuTextView textViewPlayTime;

  @NonNull
  public final ManuTextView textviewTeamdetails;

  @NonNull
  public final View viewDividerBlog;

  /**
   * Each reference is stored as passed, in parameter order. The subclass decides which mapped slot
   * feeds each parameter.
   */
  protected TemplateBlogCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardTemplateBottomBinding bottomLayout, AnimatedCardView cardView, LinearLayout goalLayout,
      ImageView imageViewGoal, CardTemplateTopBinding incCardTemplateTop, FrameLayout layoutMood,
      LinearLayout linearLayoutParentBlog, ManuTextView textViewAuthorName,
      ManuTextView textViewBlogTitle, ManuTextView textViewBlogValue, ManuTextView textViewHeader,
      ManuTextView textViewPlayTime, ManuTextView textviewTeamdetails, View viewDividerBlog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.goalLayout = goalLayout;
    this.imageViewGoal = imageViewGoal;
    this.incCardTemplateTop = incCardTemplateTop;
    this.layoutMood = layoutMood;
    this.linearLayoutParentBlog = linearLayoutParentBlog;
    this.textViewAuthorName = textViewAuthorName;
    this.textViewBlogTitle = textViewBlogTitle;
    this.textViewBlogValue = textViewBlogValue;
    this.textViewHeader = textViewHeader;
    this.textViewPlayTime = textViewPlayTime;
    this.textviewTeamdetails = textviewTeamdetails;
    this.viewDividerBlog = viewDividerBlog;
  }

  @NonNull
  public static TemplateBlogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root only supplies layout parameters unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBlogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and the component decide which concrete binding the library creates.
    return ViewDataBinding.<TemplateBlogCardBinding>inflateInternal(inflater, R.layout.template_blog_card, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateBlogCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateBlogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters here.
    return ViewDataBinding.<TemplateBlogCardBinding>inflateInternal(inflater, R.layout.template_blog_card, null, false, component);
  }

  public static TemplateBlogCardBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateBlogCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already holds the blog card layout and casts the result
    // to this base type.
    return (TemplateBlogCardBinding)bind(component, view, R.layout.template_blog_card);
  }
}
