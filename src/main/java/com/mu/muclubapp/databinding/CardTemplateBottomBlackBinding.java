/*
 * Declares the view fields for the card_template_bottom_black layout and the static entry points
 * that create or look up its binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the forms without a parent pass null
 * and attachToRoot false. bind returns the binding for a view already inflated from that layout.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once by the constructor, which a concrete subclass calls with views it has already
 * found.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleView;
import com.mu.muclubapp.R;

public abstract class CardTemplateBottomBlackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomParent;

  @NonNull
  public final AppCompatImageView imageViewLike;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final ManuTextView textViewTime;

  @NonNull
  public final View videoSeparator;

  @NonNull
  public final View viewDot;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks;
   * CardTemplateBottomBlackBindingImpl passes 0 because it observes nothing.
   */
  protected CardTemplateBottomBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomParent, AppCompatImageView imageViewLike, AppCompatImageView imageViewShare,
      LinearLayout layoutLike, LinearLayout layoutShare, RippleView rippleView,
      ManuTextView textViewTime, View videoSeparator, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomParent = bottomParent;
    this.imageViewLike = imageViewLike;
    this.imageViewShare = imageViewShare;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.rippleView = rippleView;
    this.textViewTime = textViewTime;
    this.videoSeparator = videoSeparator;
    this.viewDot = viewDot;
  }

  @NonNull
  public static CardTemplateBottomBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTemplateBottomBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<CardTemplateBottomBlackBinding>inflateInternal(inflater, R.layout.card_template_bottom_black, root, attachToRoot, component);
  }

  @NonNull
  public static CardTemplateBottomBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTemplateBottomBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container itself.
    return ViewDataBinding.<CardTemplateBottomBlackBinding>inflateInternal(inflater, R.layout.card_template_bottom_black, null, false, component);
  }

  public static CardTemplateBottomBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTemplateBottomBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_template_bottom_black, whose layout id is
    // passed so the matching binding class is used.
    return (CardTemplateBottomBlackBinding)bind(component, view, R.layout.card_template_bottom_black);
  }
}
