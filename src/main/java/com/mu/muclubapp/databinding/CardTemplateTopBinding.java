/*
 * Declares the view fields for the card_template_top layout and static factories for its binding.
 * The fields include the binding of an included card_content_access layout. The inflate overloads
 * route to ViewDataBinding.inflateInternal with the layout id, filling in a null parent,
 * attachToRoot false or the default component where the caller omits them. bind maps a view
 * already inflated from the layout. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each in a final field.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public abstract class CardTemplateTopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomParent;

  @NonNull
  public final ImageView iconSponsorLeft;

  @NonNull
  public final ImageView iconSponsorRight;

  /**
   * Holds a nested binding rather than a view, so the included layout's views are reached through
   * it; CardTemplateTopBindingImpl registers it so its changes reach this binding.
   */
  @NonNull
  public final CardContentAccessBinding incCardContentAccess;

  @NonNull
  public final LinearLayout layoutSponsorLeft;

  @NonNull
  public final LinearLayout layoutSponsorRight;

  @NonNull
  public final ManuTextView textViewType;

  @NonNull
  public final ManuTextView textviewSponsorLeft;

  @NonNull
  public final ManuTextView textviewSponsorRight;

  /**
   * _localFieldCount is the number of observed objects; CardTemplateTopBindingImpl passes 1, for
   * the included binding.
   */
  protected CardTemplateTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomParent, ImageView iconSponsorLeft, ImageView iconSponsorRight,
      CardContentAccessBinding incCardContentAccess, LinearLayout layoutSponsorLeft,
      LinearLayout layoutSponsorRight, ManuTextView textViewType, ManuTextView textviewSponsorLeft,
      ManuTextView textviewSponsorRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomParent = bottomParent;
    this.iconSponsorLeft = iconSponsorLeft;
    this.iconSponsorRight = iconSponsorRight;
    this.incCardContentAccess = incCardContentAccess;
    this.layoutSponsorLeft = layoutSponsorLeft;
    this.layoutSponsorRight = layoutSponsorRight;
    this.textViewType = textViewType;
    this.textviewSponsorLeft = textviewSponsorLeft;
    this.textviewSponsorRight = textviewSponsorRight;
  }

  @NonNull
  public static CardTemplateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTemplateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTemplateTopBinding>inflateInternal(inflater, R.layout.card_template_top, root, attachToRoot, component);
  }

  @NonNull
  public static CardTemplateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardTemplateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container itself.
    return ViewDataBinding.<CardTemplateTopBinding>inflateInternal(inflater, R.layout.card_template_top, null, false, component);
  }

  public static CardTemplateTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTemplateTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_template_top.
    return (CardTemplateTopBinding)bind(component, view, R.layout.card_template_top);
  }
}
