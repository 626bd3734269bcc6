/*
 * Declares the typed view handles for the large poll card layout, including three included card
 * bindings, and the static inflate and bind entry points for R.layout.template_large_pollcard. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call the base class with this layout id. The concrete subclass maps
 * the inflated views into slots and passes them to the protected constructor, which stores them in
 * final fields.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public abstract class TemplateLargePollcardBinding extends ViewDataBinding {
  @NonNull
  public final CardTemplateBottomBlackBinding bottomLayout;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final FrameLayout frameLayoutMain;

  /**
   * Filled from the view with id mGradientView.
   */
  @NonNull
  public final View gradientView;

  /**
   * Filled from the view with id mImageViewBackground.
   */
  @NonNull
  public final AppCompatImageView imageviewBackground;

  /**
   * The included content-access card's binding. Together with the top and bottom card bindings it
   * makes three included bindings, which the subclass observes as its three local fields.
   */
  @NonNull
  public final CardContentAccessBinding incCardContentAccess;

  @NonNull
  public final CardTemplateTopBinding incCardTemplateTop;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final ManuTextView manuTextViewHeading;

  @NonNull
  public final ManuTextView manuTextViewSubHeading;

  /**
   * The view hosting the included top card, in the subclass's slot 1; it is found by tag, not by
   * id.
   */
  @NonNull
  public final FrameLayout sponsorMargin;

  @NonNull
  public final View viewRedBar;

  @NonNull
  public final ManuButtonView voteBtn;

  /**
   * The subclass passes 3 for _localFieldCount and supplies the views from its mapped slots in
   * exactly this parameter order.
   */
  protected TemplateLargePollcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardTemplateBottomBlackBinding bottomLayout,
      AnimatedCardView cardView, FrameLayout frameLayoutMain, View gradientView,
      AppCompatImageView imageviewBackground, CardContentAccessBinding incCardContentAccess,
      CardTemplateTopBinding incCardTemplateTop, FrameLayout layoutMood,
      LinearLayout linearLayoutContent, ManuTextView manuTextViewHeading,
      ManuTextView manuTextViewSubHeading, FrameLayout sponsorMargin, View viewRedBar,
      ManuButtonView voteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.frameLayoutMain = frameLayoutMain;
    this.gradientView = gradientView;
    this.imageviewBackground = imageviewBackground;
    this.incCardContentAccess = incCardContentAccess;
    this.incCardTemplateTop = incCardTemplateTop;
    this.layoutMood = layoutMood;
    this.linearLayoutContent = linearLayoutContent;
    this.manuTextViewHeading = manuTextViewHeading;
    this.manuTextViewSubHeading = manuTextViewSubHeading;
    this.sponsorMargin = sponsorMargin;
    this.viewRedBar = viewRedBar;
    this.voteBtn = voteBtn;
  }

  @NonNull
  public static TemplateLargePollcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateLargePollcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates template_large_pollcard and returns the binding created for that layout. component
    // may be null.
    return ViewDataBinding.<TemplateLargePollcardBinding>inflateInternal(inflater, R.layout.template_large_pollcard, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateLargePollcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateLargePollcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateLargePollcardBinding>inflateInternal(inflater, R.layout.template_large_pollcard, null, false, component);
  }

  /**
   * Use this for a view already inflated from template_large_pollcard.
   */
  public static TemplateLargePollcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateLargePollcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks the binding up by layout id, and the result is cast to this type.
    return (TemplateLargePollcardBinding)bind(component, view, R.layout.template_large_pollcard);
  }
}
