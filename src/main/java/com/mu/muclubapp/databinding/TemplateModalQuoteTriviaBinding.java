/*
 * Declares the typed views of the quote trivia modal layout and the static factories that create
 * it through the data binding library. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts. Those ask
 * ViewDataBinding to inflate or bind R.layout.template_modal_quote_trivia. The subclass
 * constructor fills the views once and never reassigns them, so callers read the fields directly
 * after creation. Two fields hold nested bindings for included layouts rather than plain views.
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
import com.mu.muclubapp.R;

public abstract class TemplateModalQuoteTriviaBinding extends ViewDataBinding {
  /**
   * Binding of the included bottom card layout; its inner views are reached through it, and the
   * concrete class invalidates, flushes and lifecycles it together with this binding.
   */
  @NonNull
  public final CardTemplateBottomBlackBinding bottomLayoutModal;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewSponsor;

  /**
   * Binding of the included top card layout, handled the same way as bottomLayoutModal.
   */
  @NonNull
  public final CardTemplateTopBinding include4;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final LinearLayout llSponsorHolder;

  @NonNull
  public final LinearLayout llUpsellData;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout rlQuoteContent;

  @NonNull
  public final FrameLayout sponsorMargin;

  @NonNull
  public final ManuTextView textViewAuthor;

  @NonNull
  public final ManuTextView textViewContentUpsellOnImage;

  @NonNull
  public final ManuTextView textViewQuoteSymbol;

  @NonNull
  public final ManuTextView textViewTeaser;

  @NonNull
  public final ManuTextView textViewTitle;

  @NonNull
  public final ImageView upsellImage;

  /**
   * Only the subclass calls this; _localFieldCount is the number of observed fields, which
   * TemplateModalQuoteTriviaBindingImpl passes as 2, one for each nested binding.
   */
  protected TemplateModalQuoteTriviaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardTemplateBottomBlackBinding bottomLayoutModal,
      ImageView imageViewBackground, ImageView imageViewSponsor,
      CardTemplateTopBinding include4, FrameLayout layoutMood, LinearLayout llSponsorHolder,
      LinearLayout llUpsellData, FrameLayout parentLayout, RelativeLayout rlQuoteContent,
      FrameLayout sponsorMargin, ManuTextView textViewAuthor,
      ManuTextView textViewContentUpsellOnImage, ManuTextView textViewQuoteSymbol,
      ManuTextView textViewTeaser, ManuTextView textViewTitle, ImageView upsellImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutModal = bottomLayoutModal;
    this.imageViewBackground = imageViewBackground;
    this.imageViewSponsor = imageViewSponsor;
    this.include4 = include4;
    this.layoutMood = layoutMood;
    this.llSponsorHolder = llSponsorHolder;
    this.llUpsellData = llUpsellData;
    this.parentLayout = parentLayout;
    this.rlQuoteContent = rlQuoteContent;
    this.sponsorMargin = sponsorMargin;
    this.textViewAuthor = textViewAuthor;
    this.textViewContentUpsellOnImage = textViewContentUpsellOnImage;
    this.textViewQuoteSymbol = textViewQuoteSymbol;
    this.textViewTeaser = textViewTeaser;
    this.textViewTitle = textViewTitle;
    this.upsellImage = upsellImage;
  }

  @NonNull
  public static TemplateModalQuoteTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the library's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateModalQuoteTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and builds the binding for it; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<TemplateModalQuoteTriviaBinding>inflateInternal(inflater, R.layout.template_modal_quote_trivia, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateModalQuoteTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    // Component-free form of the unattached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateModalQuoteTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<TemplateModalQuoteTriviaBinding>inflateInternal(inflater, R.layout.template_modal_quote_trivia, null, false, component);
  }

  public static TemplateModalQuoteTriviaBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateModalQuoteTriviaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a template_modal_quote_trivia layout, since the library's
    // result is cast to this type.
    return (TemplateModalQuoteTriviaBinding)bind(component, view, R.layout.template_modal_quote_trivia);
  }
}
