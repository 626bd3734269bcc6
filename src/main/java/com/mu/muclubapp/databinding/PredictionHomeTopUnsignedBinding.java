/*
 * Wraps the R.layout.prediction_home_top_unsigned tree: a RelativeLayout root holding image views,
 * a FrameLayout, a ManuButtonView, two ManuTextView texts and a LinearLayout, each found by id.
 * inflate builds the tree from the layout resource and passes it to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind checks the ids one after another and either returns
 * an instance with every field set or throws naming the first id not found. Unlike the signed
 * variant, nothing here is a nested binding, so every field is a plain view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionHomeTopUnsignedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView predictionHomeBgImgUnsigned;

  @NonNull
  public final AppCompatImageView predictionHomeSponsorLogoUnsigned;

  @NonNull
  public final FrameLayout predictionHomeTopUnsignedFrame;

  @NonNull
  public final AppCompatImageView predictionHomeUnsignedImgPlayer;

  /**
   * Same object as rootView; the root carries this id and bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout predictionHomeUnsignedParent;

  /**
   * Typed as ManuButtonView, so the view with this id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ManuButtonView predictionsTopUnsignedBtn;

  @NonNull
  public final ManuTextView predictionsTopUnsignedHeadline;

  @NonNull
  public final ManuTextView predictionsTopUnsignedSubText;

  /**
   * A LinearLayout found below the root by id, separate from the root itself.
   */
  @NonNull
  public final LinearLayout predictionsTopUnsignedUi;

  /**
   * Reached only through bind, which guarantees each argument is non-null before calling.
   */
  private PredictionHomeTopUnsignedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView predictionHomeBgImgUnsigned,
      @NonNull AppCompatImageView predictionHomeSponsorLogoUnsigned,
      @NonNull FrameLayout predictionHomeTopUnsignedFrame,
      @NonNull AppCompatImageView predictionHomeUnsignedImgPlayer,
      @NonNull RelativeLayout predictionHomeUnsignedParent,
      @NonNull ManuButtonView predictionsTopUnsignedBtn,
      @NonNull ManuTextView predictionsTopUnsignedHeadline,
      @NonNull ManuTextView predictionsTopUnsignedSubText,
      @NonNull LinearLayout predictionsTopUnsignedUi) {
    this.rootView = rootView;
    this.predictionHomeBgImgUnsigned = predictionHomeBgImgUnsigned;
    this.predictionHomeSponsorLogoUnsigned = predictionHomeSponsorLogoUnsigned;
    this.predictionHomeTopUnsignedFrame = predictionHomeTopUnsignedFrame;
    this.predictionHomeUnsignedImgPlayer = predictionHomeUnsignedImgPlayer;
    this.predictionHomeUnsignedParent = predictionHomeUnsignedParent;
    this.predictionsTopUnsignedBtn = predictionsTopUnsignedBtn;
    this.predictionsTopUnsignedHeadline = predictionsTopUnsignedHeadline;
    this.predictionsTopUnsignedSubText = predictionsTopUnsignedSubText;
    this.predictionsTopUnsignedUi = predictionsTopUnsignedUi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionHomeTopUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped, so the caller must give the view
    // layout params when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionHomeTopUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params while attaching is left to the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.prediction_home_top_unsigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionHomeTopUnsignedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break carries the id of the view that failed; e.g.
    // with the button absent, id is R.id.predictions_top_unsigned_btn and the thrown message ends
    // in ":id/predictions_top_unsigned_btn".
    missingId: {
      id = R.id.prediction_home_bg_img_unsigned;
      // findChildViewById casts to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException rather than breaking out.
      AppCompatImageView predictionHomeBgImgUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeBgImgUnsigned == null) {
        break missingId;
      }

      id = R.id.prediction_home_sponsor_logo_unsigned;
      AppCompatImageView predictionHomeSponsorLogoUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeSponsorLogoUnsigned == null) {
        break missingId;
      }

      id = R.id.prediction_home_top_unsigned_frame;
      FrameLayout predictionHomeTopUnsignedFrame = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeTopUnsignedFrame == null) {
        break missingId;
      }

      id = R.id.prediction_home_unsigned_img_player;
      AppCompatImageView predictionHomeUnsignedImgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (predictionHomeUnsignedImgPlayer == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root's own id is taken by this
      // cast, which leaves id unchanged; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout predictionHomeUnsignedParent = (RelativeLayout) rootView;

      id = R.id.predictions_top_unsigned_btn;
      ManuButtonView predictionsTopUnsignedBtn = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopUnsignedBtn == null) {
        break missingId;
      }

      id = R.id.predictions_top_unsigned_headline;
      ManuTextView predictionsTopUnsignedHeadline = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopUnsignedHeadline == null) {
        break missingId;
      }

      id = R.id.predictions_top_unsigned_sub_text;
      ManuTextView predictionsTopUnsignedSubText = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopUnsignedSubText == null) {
        break missingId;
      }

      id = R.id.predictions_top_unsigned_ui;
      LinearLayout predictionsTopUnsignedUi = ViewBindings.findChildViewById(rootView, id);
      if (predictionsTopUnsignedUi == null) {
        break missingId;
      }

      // The second cast of rootView makes rootView and predictionHomeUnsignedParent the same
      // object.
      return new PredictionHomeTopUnsignedBinding((RelativeLayout) rootView,
          predictionHomeBgImgUnsigned, predictionHomeSponsorLogoUnsigned,
          predictionHomeTopUnsignedFrame, predictionHomeUnsignedImgPlayer,
          predictionHomeUnsignedParent, predictionsTopUnsignedBtn, predictionsTopUnsignedHeadline,
          predictionsTopUnsignedSubText, predictionsTopUnsignedUi);
    }
    // getResourceName converts the numeric id into its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
