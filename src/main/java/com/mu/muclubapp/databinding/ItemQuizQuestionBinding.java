/*
 * Binds the item_quiz_question layout, a LinearLayout root around one ManuTextView, to a holder
 * exposing that view as quizQuestion. inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind finds the single child by id or throws a NullPointerException naming it.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class ItemQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManuTextView quizQuestion;

  private ItemQuizQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ManuTextView quizQuestion) {
    this.rootView = rootView;
    this.quizQuestion = quizQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attachment is done by hand below, so a
    // true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizQuestionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.quizQuestion;
      ManuTextView quizQuestion = (ManuTextView) ViewBindings.findChildViewById(rootView, id);
      if (quizQuestion == null) {
        break missingId;
      }

      // The root cast needs the layout to start with a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemQuizQuestionBinding((LinearLayout) rootView, quizQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
