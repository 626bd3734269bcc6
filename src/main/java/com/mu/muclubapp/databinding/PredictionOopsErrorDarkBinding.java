/*
 * Wraps the R.layout.prediction_oops_error_dark tree: a LinearLayout root holding two ManuTextView
 * texts, a ManuButtonView and an ImageView. inflate builds the tree and passes it to bind, and
 * PredictionLoaderBinding.bind also calls bind on the copy of this layout included in the loader.
 * bind either returns an instance with every view set or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class PredictionOopsErrorDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView errorMessTextView;

  @NonNull
  public final ManuButtonView errorRetryBtn;

  @NonNull
  public final ImageView imageView4;

  /**
   * Same object as rootView: the root carries this id and bind fills the field by casting the
   * root.
   */
  @NonNull
  public final LinearLayout llErrorParent;

  @NonNull
  public final ManuTextView oopsTextView;

  private PredictionOopsErrorDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView errorMessTextView, @NonNull ManuButtonView errorRetryBtn,
      @NonNull ImageView imageView4, @NonNull LinearLayout llErrorParent,
      @NonNull ManuTextView oopsTextView) {
    this.rootView = rootView;
    this.errorMessTextView = errorMessTextView;
    this.errorRetryBtn = errorRetryBtn;
    this.imageView4 = imageView4;
    this.llErrorParent = llErrorParent;
    this.oopsTextView = oopsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionOopsErrorDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes; the caller supplies params when it adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionOopsErrorDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.prediction_oops_error_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionOopsErrorDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; e.g. with the retry
    // button absent the message ends in ":id/errorRetryBtn".
    missingId: {
      id = R.id.error_mess_text_view;
      ManuTextView errorMessTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessTextView == null) {
        break missingId;
      }

      id = R.id.errorRetryBtn;
      ManuButtonView errorRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryBtn == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // The root's own id is not found by findChildViewById, so the root is cast instead; a root
      // that is not a LinearLayout throws ClassCastException, which a caller such as the loader's
      // bind also sees.
      LinearLayout llErrorParent = (LinearLayout) rootView;

      id = R.id.oops_text_view;
      ManuTextView oopsTextView = ViewBindings.findChildViewById(rootView, id);
      if (oopsTextView == null) {
        break missingId;
      }

      return new PredictionOopsErrorDarkBinding((LinearLayout) rootView, errorMessTextView,
          errorRetryBtn, imageView4, llErrorParent, oopsTextView);
    }
    // getResourceName turns the id into its "package:type/entry" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
