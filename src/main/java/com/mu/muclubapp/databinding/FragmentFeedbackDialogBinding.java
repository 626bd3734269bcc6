/*
 * Holds typed references into the fragment_feedback_dialog layout: a CoordinatorLayout with a
 * content area, title bar, title and description texts, an image and two buttons. Both inflate
 * variants end in bind, so every instance passes the same checks. bind looks up seven children by
 * id in order and builds the object only when all of them are present. A missing child stops the
 * lookup at once and is reported by resource name through a NullPointerException, while the root
 * itself is cast rather than looked up.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class FragmentFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ManuButtonView feedbackCancelBtn;

  @NonNull
  public final ManuButtonView feedbackOkBtn;

  @NonNull
  public final ManuTextView feedbackTxtDescription;

  @NonNull
  public final ManuTextView feedbackTxtTitle;

  @NonNull
  public final ImageView ivDiscountImage;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a lookup that
   * was checked for null.
   */
  private FragmentFeedbackDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ManuButtonView feedbackCancelBtn,
      @NonNull ManuButtonView feedbackOkBtn, @NonNull ManuTextView feedbackTxtDescription,
      @NonNull ManuTextView feedbackTxtTitle, @NonNull ImageView ivDiscountImage,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.feedbackCancelBtn = feedbackCancelBtn;
    this.feedbackOkBtn = feedbackOkBtn;
    this.feedbackTxtDescription = feedbackTxtDescription;
    this.feedbackTxtTitle = feedbackTxtTitle;
    this.ivDiscountImage = ivDiscountImage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is built detached, and its root layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; the parent is
    // only attached afterwards by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The lookup order decides which id is reported: with both feedback_ok_btn and title_bar
    // missing, the break happens at feedback_ok_btn, so only that name appears in the message.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_cancel_btn;
      ManuButtonView feedbackCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCancelBtn == null) {
        break missingId;
      }

      id = R.id.feedback_ok_btn;
      ManuButtonView feedbackOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOkBtn == null) {
        break missingId;
      }

      id = R.id.feedback_txt_description;
      ManuTextView feedbackTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTxtDescription == null) {
        break missingId;
      }

      id = R.id.feedback_txt_title;
      ManuTextView feedbackTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTxtTitle == null) {
        break missingId;
      }

      id = R.id.ivDiscountImage;
      ImageView ivDiscountImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a CoordinatorLayout,
      // instead of the missing-view message.
      return new FragmentFeedbackDialogBinding((CoordinatorLayout) rootView, contentLayout,
          feedbackCancelBtn, feedbackOkBtn, feedbackTxtDescription, feedbackTxtTitle,
          ivDiscountImage, titleBar);
    }
    // Converts the recorded id into its readable resource name so the message identifies the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
