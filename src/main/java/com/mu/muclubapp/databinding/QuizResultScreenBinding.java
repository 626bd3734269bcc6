/*
 * Gives typed access to the quiz result screen, whose root is a CoordinatorLayout. inflate builds
 * R.layout.quiz_result_screen and forwards it to bind. bind looks up each child in a fixed order.
 * For the two included sub-layouts, bind finds each sub-layout's root view and passes it to that
 * layout's own binding class, so callers reach those nested views through incProgressLoader and
 * incQuizAnswerList.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mu.muclubapp.R;

public final class QuizResultScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageViewBackground;

  /**
   * Holds the result of ProgressLoaderBinding.bind on the included view, not the view itself.
   */
  @NonNull
  public final ProgressLoaderBinding incProgressLoader;

  @NonNull
  public final QuizAnswerListBinding incQuizAnswerList;

  @NonNull
  public final RecyclerView recyclerviewResultview;

  @NonNull
  public final View resultOverlay;

  private QuizResultScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull View gradientView,
      @NonNull ImageView imageViewBackground, @NonNull ProgressLoaderBinding incProgressLoader,
      @NonNull QuizAnswerListBinding incQuizAnswerList,
      @NonNull RecyclerView recyclerviewResultview, @NonNull View resultOverlay) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.imageViewBackground = imageViewBackground;
    this.incProgressLoader = incProgressLoader;
    this.incQuizAnswerList = incQuizAnswerList;
    this.recyclerviewResultview = recyclerviewResultview;
    this.resultOverlay = resultOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the CoordinatorLayout itself, which bind needs
    // for its cast; attaching happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.quiz_result_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.inc_progress_loader;
      // The included layout's root is first found as a plain View; if it is missing, control
      // breaks out with id set to R.id.inc_progress_loader before any nested bind is attempted.
      View incProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (incProgressLoader == null) {
        break missingId;
      }
      // Delegates the lookup of the included layout's own children to its binding class.
      ProgressLoaderBinding binding_incProgressLoader = ProgressLoaderBinding.bind(incProgressLoader);

      id = R.id.inc_quiz_answer_list;
      View incQuizAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (incQuizAnswerList == null) {
        break missingId;
      }
      // Same pattern as the progress loader: find the include's root, then wrap it in
      // QuizAnswerListBinding.
      QuizAnswerListBinding binding_incQuizAnswerList = QuizAnswerListBinding.bind(incQuizAnswerList);

      id = R.id.recyclerview_resultview;
      RecyclerView recyclerviewResultview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewResultview == null) {
        break missingId;
      }

      id = R.id.result_overlay;
      View resultOverlay = ViewBindings.findChildViewById(rootView, id);
      if (resultOverlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new QuizResultScreenBinding((CoordinatorLayout) rootView, gradientView,
          imageViewBackground, binding_incProgressLoader, binding_incQuizAnswerList,
          recyclerviewResultview, resultOverlay);
    }
    // id still holds the ID of the first view not found, which becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
