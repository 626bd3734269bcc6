/*
 * Declares the typed view fields shared by the quote trivia card's binding classes, together with
 * static factories that create or attach a binding for R.layout.template_quote_trivia. Concrete
 * subclasses supply every field through the protected constructor. The last three View fields are
 * nullable: TemplateQuoteTriviaBindingImpl passes null for them, while
 * TemplateQuoteTriviaBindingSw600dpImpl maps real views. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the library picks the concrete
 * binding for the resource that was actually inflated.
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

public abstract class TemplateQuoteTriviaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayoutTrivia;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final ImageView imageViewBackground;

  /**
   * A nested binding for an included layout rather than a plain view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final CardTemplateTopBinding incCardTempTop;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final LinearLayout linearlayoutTitle;

  @NonNull
  public final RelativeLayout relativelayoutParent;

  @NonNull
  public final ManuTextView textviewAuthor;

  @NonNull
  public final ManuTextView textviewDescription;

  @NonNull
  public final ManuTextView textviewHeading;

  /**
   * Null in the default layout variant and set in the sw600dp variant, so callers must check it
   * before use.
   */
  @Nullable
  public final View viewAuthor;

  @Nullable
  public final View viewDesc;

  @Nullable
  public final View viewHeading;

  /**
   * _localFieldCount is the number of observed children the subclass tracks, which is 1 in both
   * subclasses shown. The views are stored exactly as passed.
   */
  protected TemplateQuoteTriviaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayoutTrivia, AnimatedCardView cardView, ImageView imageViewBackground,
      CardTemplateTopBinding incCardTempTop, FrameLayout layoutMood,
      LinearLayout linearlayoutContent, LinearLayout linearlayoutTitle,
      RelativeLayout relativelayoutParent, ManuTextView textviewAuthor,
      ManuTextView textviewDescription, ManuTextView textviewHeading, View viewAuthor,
      View viewDesc, View viewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutTrivia = bottomLayoutTrivia;
    this.cardView = cardView;
    this.imageViewBackground = imageViewBackground;
    this.incCardTempTop = incCardTempTop;
    this.layoutMood = layoutMood;
    this.linearlayoutContent = linearlayoutContent;
    this.linearlayoutTitle = linearlayoutTitle;
    this.relativelayoutParent = relativelayoutParent;
    this.textviewAuthor = textviewAuthor;
    this.textviewDescription = textviewDescription;
    this.textviewHeading = textviewHeading;
    this.viewAuthor = viewAuthor;
    this.viewDesc = viewDesc;
    this.viewHeading = viewHeading;
  }

  @NonNull
  public static TemplateQuoteTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateQuoteTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and binds it in one step, returning the concrete subclass typed as this
    // base class.
    return ViewDataBinding.<TemplateQuoteTriviaBinding>inflateInternal(inflater, R.layout.template_quote_trivia, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateQuoteTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateQuoteTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither given parent layout params nor
    // attached.
    return ViewDataBinding.<TemplateQuoteTriviaBinding>inflateInternal(inflater, R.layout.template_quote_trivia, null, false, component);
  }

  @NonNull
  public static TemplateQuoteTriviaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateQuoteTriviaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on the view having come from this
    // layout id.
    return (TemplateQuoteTriviaBinding)bind(component, view, R.layout.template_quote_trivia);
  }
}
