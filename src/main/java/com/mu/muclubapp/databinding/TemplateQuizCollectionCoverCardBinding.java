/*
 * Holds direct references to the views of a quiz collection cover card and builds them from an
 * inflated or an existing view tree. inflate loads the layout, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up each required child by id and throws as soon as
 * one is missing. The root is itself a CardView and fills both rootView and coverPageParent.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * An instance is obtained only through inflate or bind, because the constructor is private.
 */
public final class TemplateQuizCollectionCoverCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View cardStartDivider;

  @NonNull
  public final CardView coverPageParent;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LinearLayout linearLayoutHeading;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final ManuTextView teasertext;

  @NonNull
  public final ManuTextView textviewHeadline;

  @NonNull
  public final ManuTextView textviewSwipeRefresh;

  private TemplateQuizCollectionCoverCardBinding(@NonNull CardView rootView,
      @NonNull View cardStartDivider, @NonNull CardView coverPageParent,
      @NonNull View gradientView, @NonNull ImageView imageViewBackground,
      @NonNull LinearLayout linearLayoutHeading, @NonNull ImageView sponsorLogo,
      @NonNull ManuTextView teasertext, @NonNull ManuTextView textviewHeadline,
      @NonNull ManuTextView textviewSwipeRefresh) {
    this.rootView = rootView;
    this.cardStartDivider = cardStartDivider;
    this.coverPageParent = coverPageParent;
    this.gradientView = gradientView;
    this.imageViewBackground = imageViewBackground;
    this.linearLayoutHeading = linearLayoutHeading;
    this.sponsorLogo = sponsorLogo;
    this.teasertext = teasertext;
    this.textviewHeadline = textviewHeadline;
    this.textviewSwipeRefresh = textviewSwipeRefresh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateQuizCollectionCoverCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateQuizCollectionCoverCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A non-null parent still supplies layout params,
    // and attaching is done explicitly below.
    View root = inflater.inflate(2131559154, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateQuizCollectionCoverCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the missing
    // view. Success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.card_start_divider;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id.
      View cardStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardStartDivider == null) {
        break missingId;
      }

      // The root itself is taken as this field instead of being looked up, so it cannot be
      // missing. The cast throws a ClassCastException if the root is not a CardView.
      CardView coverPageParent = (CardView) rootView;

      id = R.id.mGradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.manuTouchImageView;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.linearlayoutChildView;
      LinearLayout linearLayoutHeading = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHeading == null) {
        break missingId;
      }

      id = R.id.sponsorLogo;
      ImageView sponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.teasertext;
      ManuTextView teasertext = ViewBindings.findChildViewById(rootView, id);
      if (teasertext == null) {
        break missingId;
      }

      id = R.id.manuTextViewSponsor;
      ManuTextView textviewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadline == null) {
        break missingId;
      }

      id = R.id.textviewSwipeRefresh;
      ManuTextView textviewSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (textviewSwipeRefresh == null) {
        break missingId;
      }

      return new TemplateQuizCollectionCoverCardBinding((CardView) rootView, cardStartDivider,
          coverPageParent, gradientView, imageViewBackground, linearLayoutHeading, sponsorLogo,
          teasertext, textviewHeadline, textviewSwipeRefresh);
    }
    // Turns the recorded id into its resource name for the message. For example, a failed
    // teasertext lookup leaves R.id.teasertext in id, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
