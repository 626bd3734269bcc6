/*
 * Gives typed access to the views of the quiz question layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the layout from R.layout.quiz_question_screen and
 * then hand it to bind. Callers holding an already inflated view call bind directly. bind resolves
 * every reference once, in a fixed order, and throws as soon as one required view is absent. The
 * result holds the root FrameLayout and eleven public view references, all fixed at construction.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.animation.RoundedImageView;
import com.mu.muclubapp.R;

public final class QuizQuestionScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imagePlayPause;

  @NonNull
  public final ImageView imageQuestionForground;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final RoundedImageView imageViewPlay;

  @NonNull
  public final FrameLayout quizBackgroundImageVideoContainer;

  @NonNull
  public final FrameLayout quizForegroundImageVideoContainer;

  @NonNull
  public final ProgressBar quizProgressbarLoading;

  /**
   * Not a separate child: bind stores the root view itself here, so this and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout quizQuestionParent;

  @NonNull
  public final LinearLayout quizScreenContainer;

  @NonNull
  public final RecyclerView recyclerQuizOption;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this constructor only
   * after every lookup has succeeded.
   */
  private QuizQuestionScreenBinding(@NonNull FrameLayout rootView, @NonNull View gradientView,
      @NonNull ImageView imagePlayPause, @NonNull ImageView imageQuestionForground,
      @NonNull ImageView imageViewBackground, @NonNull RoundedImageView imageViewPlay,
      @NonNull FrameLayout quizBackgroundImageVideoContainer,
      @NonNull FrameLayout quizForegroundImageVideoContainer,
      @NonNull ProgressBar quizProgressbarLoading, @NonNull FrameLayout quizQuestionParent,
      @NonNull LinearLayout quizScreenContainer, @NonNull RecyclerView recyclerQuizOption) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.imagePlayPause = imagePlayPause;
    this.imageQuestionForground = imageQuestionForground;
    this.imageViewBackground = imageViewBackground;
    this.imageViewPlay = imageViewPlay;
    this.quizBackgroundImageVideoContainer = quizBackgroundImageVideoContainer;
    this.quizForegroundImageVideoContainer = quizForegroundImageVideoContainer;
    this.quizProgressbarLoading = quizProgressbarLoading;
    this.quizQuestionParent = quizQuestionParent;
    this.quizScreenContainer = quizScreenContainer;
    this.recyclerQuizOption = recyclerQuizOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied; use the three-argument form when the container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which bind
    // needs; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.quiz_question_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a failed check can break out of this block with id
    // naming the view that was not found; success leaves only through the return at the end.
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.image_play_pause;
      ImageView imagePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayPause == null) {
        break missingId;
      }

      id = R.id.image_question_forground;
      ImageView imageQuestionForground = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestionForground == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_play;
      RoundedImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.quiz_background_image_video_container;
      FrameLayout quizBackgroundImageVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizBackgroundImageVideoContainer == null) {
        break missingId;
      }

      id = R.id.quiz_foreground_image_video_container;
      FrameLayout quizForegroundImageVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizForegroundImageVideoContainer == null) {
        break missingId;
      }

      id = R.id.quiz_progressbar_loading;
      ProgressBar quizProgressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressbarLoading == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so id is not updated here; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout quizQuestionParent = (FrameLayout) rootView;

      id = R.id.quiz_screen_container;
      LinearLayout quizScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizScreenContainer == null) {
        break missingId;
      }

      id = R.id.recycler_quiz_option;
      RecyclerView recyclerQuizOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuizOption == null) {
        break missingId;
      }

      return new QuizQuestionScreenBinding((FrameLayout) rootView, gradientView, imagePlayPause,
          imageQuestionForground, imageViewBackground, imageViewPlay,
          quizBackgroundImageVideoContainer, quizForegroundImageVideoContainer,
          quizProgressbarLoading, quizQuestionParent, quizScreenContainer, recyclerQuizOption);
    }
    // Reached only via a break; for example, if gradient_view is found but image_play_pause is
    // not, id is R.id.image_play_pause and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
