/*
 * Binds the quiz_question_list_item layout, a RelativeLayout root holding an AppCompatImageView, a
 * LinearLayout and two ManuTextView children. The inflate overloads inflate unattached, optionally
 * add the root to a parent, and then call bind. bind searches for the four children in a fixed
 * order and throws a NullPointerException naming the first one missing, so a returned binding has
 * every field set. The root is reachable only through getRoot, since it has no named field of its
 * own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;

public final class QuizQuestionListItemBinding implements ViewBinding {
  /**
   * This is the only reference to the root, and it is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView answerStatusImage;

  @NonNull
  public final LinearLayout linearLayoutText;

  @NonNull
  public final ManuTextView quizAnswerItem;

  @NonNull
  public final ManuTextView quizQuestionItem;

  private QuizQuestionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView answerStatusImage, @NonNull LinearLayout linearLayoutText,
      @NonNull ManuTextView quizAnswerItem, @NonNull ManuTextView quizQuestionItem) {
    this.rootView = rootView;
    this.answerStatusImage = answerStatusImage;
    this.linearLayoutText = linearLayoutText;
    this.quizAnswerItem = quizAnswerItem;
    this.quizQuestionItem = quizQuestionItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(com.mu.muclubapp.R.layout.quiz_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Suppose answer_status_image and linearLayout_text are found but quiz_answer_item is not. The
    // break then leaves id set to quiz_answer_item, and quiz_question_item is never checked.
    missingId: {
      id = com.mu.muclubapp.R.id.answer_status_image;
      AppCompatImageView answerStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (answerStatusImage == null) {
        break missingId;
      }

      // The resource name linearLayout_text is used exactly as written; renaming it in the layout
      // means changing this lookup.
      id = com.mu.muclubapp.R.id.linearLayout_text;
      LinearLayout linearLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutText == null) {
        break missingId;
      }

      id = com.mu.muclubapp.R.id.quiz_answer_item;
      ManuTextView quizAnswerItem = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswerItem == null) {
        break missingId;
      }

      id = com.mu.muclubapp.R.id.quiz_question_item;
      ManuTextView quizQuestionItem = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionItem == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new QuizQuestionListItemBinding((RelativeLayout) rootView, answerStatusImage,
          linearLayoutText, quizAnswerItem, quizQuestionItem);
    }
    // getResourceName converts the id of the first missing view into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
