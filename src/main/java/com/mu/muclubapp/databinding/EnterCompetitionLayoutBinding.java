/*
 * Binds the enter-competition card layout to typed view fields, with the root AnimatedCardView
 * also exposed as cardView. inflate creates the layout detached, adds it to the parent on request,
 * and delegates to bind. bind resolves each required child in field order and stops at the first
 * missing one, throwing with its resource name. If all are found, it builds the binding through
 * the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

public final class EnterCompetitionLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view, and cardView holds the same object.
   */
  @NonNull
  private final AnimatedCardView rootView;

  @NonNull
  public final LinearLayout bottomLayoutCollection;

  @NonNull
  public final AnimatedCardView cardView;

  /**
   * Looked up under id frame_layout_main.
   */
  @NonNull
  public final FrameLayout frameLayoutMain;

  /**
   * Looked up under id mGradientView and typed as plain View.
   */
  @NonNull
  public final View gradientView;

  /**
   * Looked up under id mImageViewBackground.
   */
  @NonNull
  public final AppCompatImageView imageviewBackground;

  @NonNull
  public final LinearLayout layoutContentAccess;

  @NonNull
  public final FrameLayout layoutMood;

  @NonNull
  public final ConstraintLayout linearLayoutContent;

  /**
   * Typed as ManuButtonView and looked up under id manuTextViewGallery.
   */
  @NonNull
  public final ManuButtonView manuTextViewGallery;

  @NonNull
  public final ManuTextView manuTextViewHeading;

  @NonNull
  public final ManuTextView manuTextViewSubHeading;

  /**
   * Looked up under id tvContentaccess.
   */
  @NonNull
  public final ManuTextView tvContentAccess;

  @NonNull
  public final View viewRedBar;

  /**
   * Only bind constructs instances, after every lookup succeeded, so all fields are non-null.
   */
  private EnterCompetitionLayoutBinding(@NonNull AnimatedCardView rootView,
      @NonNull LinearLayout bottomLayoutCollection, @NonNull AnimatedCardView cardView,
      @NonNull FrameLayout frameLayoutMain, @NonNull View gradientView,
      @NonNull AppCompatImageView imageviewBackground,
      @NonNull LinearLayout layoutContentAccess, @NonNull FrameLayout layoutMood,
      @NonNull ConstraintLayout linearLayoutContent, @NonNull ManuButtonView manuTextViewGallery,
      @NonNull ManuTextView manuTextViewHeading, @NonNull ManuTextView manuTextViewSubHeading,
      @NonNull ManuTextView tvContentAccess, @NonNull View viewRedBar) {
    this.rootView = rootView;
    this.bottomLayoutCollection = bottomLayoutCollection;
    this.cardView = cardView;
    this.frameLayoutMain = frameLayoutMain;
    this.gradientView = gradientView;
    this.imageviewBackground = imageviewBackground;
    this.layoutContentAccess = layoutContentAccess;
    this.layoutMood = layoutMood;
    this.linearLayoutContent = linearLayoutContent;
    this.manuTextViewGallery = manuTextViewGallery;
    this.manuTextViewHeading = manuTextViewHeading;
    this.manuTextViewSubHeading = manuTextViewSubHeading;
    this.tvContentAccess = tvContentAccess;
    this.viewRedBar = viewRedBar;
  }

  @Override
  @NonNull
  public AnimatedCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCompetitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCompetitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout params. Adding happens below, and
    // a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.enter_competition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterCompetitionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and reaches the throw, with id holding the
    // failed lookup's id.
    missingId: {
      // This id is a literal integer, and the missing-view message depends on getResourceName
      // resolving it.
      id = 2131362040;
      LinearLayout bottomLayoutCollection = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutCollection == null) {
        break missingId;
      }

      // The root fills this field directly; a root of another class throws ClassCastException.
      AnimatedCardView cardView = (AnimatedCardView) rootView;

      id = R.id.frame_layout_main;
      FrameLayout frameLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMain == null) {
        break missingId;
      }

      // Lookups follow field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.mGradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.mImageViewBackground;
      AppCompatImageView imageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackground == null) {
        break missingId;
      }

      id = 2131363290;
      LinearLayout layoutContentAccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentAccess == null) {
        break missingId;
      }

      // This id is a literal integer, as at the first lookup.
      id = 2131363315;
      FrameLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
        break missingId;
      }

      id = R.id.linearLayout_content;
      ConstraintLayout linearLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.manuTextViewGallery;
      ManuButtonView manuTextViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (manuTextViewGallery == null) {
        break missingId;
      }

      id = R.id.manuTextViewHeading;
      ManuTextView manuTextViewHeading = ViewBindings.findChildViewById(rootView, id);
      if (manuTextViewHeading == null) {
        break missingId;
      }

      id = R.id.manuTextViewSubHeading;
      ManuTextView manuTextViewSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (manuTextViewSubHeading == null) {
        break missingId;
      }

      id = R.id.tvContentaccess;
      ManuTextView tvContentAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAccess == null) {
        break missingId;
      }

      id = R.id.viewRedBar;
      View viewRedBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRedBar == null) {
        break missingId;
      }

      // The same root is passed as both rootView and cardView.
      return new EnterCompetitionLayoutBinding((AnimatedCardView) rootView, bottomLayoutCollection,
          cardView, frameLayoutMain, gradientView, imageviewBackground, layoutContentAccess,
          layoutMood, linearLayoutContent, manuTextViewGallery, manuTextViewHeading,
          manuTextViewSubHeading, tvContentAccess, viewRedBar);
    }
    // Only reached through a break. For example, if everything up to frame_layout_main is found
    // but mGradientView is not, the message names mGradientView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time keeps a missing view from surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
