/*
 * Binds the quiz_answer_list layout, whose FrameLayout root holds a ManuTextView, an
 * ExpandIconView and a RecyclerView. Inflation always happens unattached, the root is added to the
 * parent only when asked, and then it goes to bind. bind checks check_answers,
 * quiz_bottom_sheet_arrow and recyclerview_answer_list in that order, stops at the first one
 * missing and throws with that view's resource name. bottomSheetParent and getRoot return the same
 * view.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ExpandIconView;
import com.lanvivex.customviews.ManuTextView;

public final class QuizAnswerListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, so it is the whole layout, not a child of it.
   */
  @NonNull
  public final FrameLayout bottomSheetParent;

  @NonNull
  public final ManuTextView checkAnswers;

  @NonNull
  public final ExpandIconView quizBottomSheetArrow;

  @NonNull
  public final RecyclerView recyclerviewAnswerList;

  private QuizAnswerListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetParent, @NonNull ManuTextView checkAnswers,
      @NonNull ExpandIconView quizBottomSheetArrow,
      @NonNull RecyclerView recyclerviewAnswerList) {
    this.rootView = rootView;
    this.bottomSheetParent = bottomSheetParent;
    this.checkAnswers = checkAnswers;
    this.quizBottomSheetArrow = quizBottomSheetArrow;
    this.recyclerviewAnswerList = recyclerviewAnswerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAnswerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizAnswerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(com.mu.muclubapp.R.layout.quiz_answer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAnswerListBinding bind(@NonNull View rootView) {
    int id;
    // Suppose check_answers exists but quiz_bottom_sheet_arrow does not. The break then lands with
    // id holding quiz_bottom_sheet_arrow's id, and the RecyclerView is never searched for.
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id message is built.
      FrameLayout bottomSheetParent = (FrameLayout) rootView;

      id = com.mu.muclubapp.R.id.check_answers;
      ManuTextView checkAnswers = ViewBindings.findChildViewById(rootView, id);
      if (checkAnswers == null) {
        break missingId;
      }

      id = com.mu.muclubapp.R.id.quiz_bottom_sheet_arrow;
      ExpandIconView quizBottomSheetArrow = ViewBindings.findChildViewById(rootView, id);
      if (quizBottomSheetArrow == null) {
        break missingId;
      }

      id = com.mu.muclubapp.R.id.recyclerview_answer_list;
      RecyclerView recyclerviewAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAnswerList == null) {
        break missingId;
      }

      return new QuizAnswerListBinding((FrameLayout) rootView, bottomSheetParent, checkAnswers,
          quizBottomSheetArrow, recyclerviewAnswerList);
    }
    // This is reached only by a break, so id here is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
