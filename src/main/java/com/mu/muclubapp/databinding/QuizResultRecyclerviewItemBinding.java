/*
 * Gives typed access to the views of the quiz result list item layout. inflate builds
 * R.layout.quiz_result_recyclerview_item and passes the new view to bind; callers that inflated it
 * themselves call bind directly. bind searches for each required child in a fixed order, stops at
 * the first one absent, and reports it by resource name. Apart from the root, the instance exposes
 * eleven final view references, and linearlayoutResultscreen is the root itself.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public final class QuizResultRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cardEndDivider;

  @NonNull
  public final View cardStartDivider;

  @NonNull
  public final LinearLayout linearlayoutRangetext;

  /**
   * Holds the same LinearLayout that getRoot() returns; bind assigns it from the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout linearlayoutResultscreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ManuButtonView quizContinue;

  @NonNull
  public final ImageView sponsorLogo;

  @NonNull
  public final ManuTextView textviewChallengeFriend;

  @NonNull
  public final ManuTextView textviewHeadline;

  @NonNull
  public final ManuTextView textviewScore;

  @NonNull
  public final ManuTextView textviewScoresubheading;

  /**
   * Only bind calls this, after all lookups succeed, so every field is non-null for the life of
   * the object.
   */
  private QuizResultRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull View cardEndDivider, @NonNull View cardStartDivider,
      @NonNull LinearLayout linearlayoutRangetext, @NonNull LinearLayout linearlayoutResultscreen,
      @NonNull ProgressBar progressBar, @NonNull ManuButtonView quizContinue,
      @NonNull ImageView sponsorLogo, @NonNull ManuTextView textviewChallengeFriend,
      @NonNull ManuTextView textviewHeadline, @NonNull ManuTextView textviewScore,
      @NonNull ManuTextView textviewScoresubheading) {
    this.rootView = rootView;
    this.cardEndDivider = cardEndDivider;
    this.cardStartDivider = cardStartDivider;
    this.linearlayoutRangetext = linearlayoutRangetext;
    this.linearlayoutResultscreen = linearlayoutResultscreen;
    this.progressBar = progressBar;
    this.quizContinue = quizContinue;
    this.sponsorLogo = sponsorLogo;
    this.textviewChallengeFriend = textviewChallengeFriend;
    this.textviewHeadline = textviewHeadline;
    this.textviewScore = textviewScore;
    this.textviewScoresubheading = textviewScoresubheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_ attributes have nothing to resolve against and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the item's own root, which bind requires,
    // while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.quiz_result_recyclerview_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before every search, so a break from any failed check leaves id pointing at
    // the missing view for the error below.
    missingId: {
      id = R.id.card_end_divider;
      View cardEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardEndDivider == null) {
        break missingId;
      }

      id = R.id.card_start_divider;
      View cardStartDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardStartDivider == null) {
        break missingId;
      }

      id = R.id.linearlayout_rangetext;
      LinearLayout linearlayoutRangetext = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutRangetext == null) {
        break missingId;
      }

      // The root stands in for this view, so there is nothing to check and id keeps its last
      // value; a root that is not a LinearLayout makes the cast throw ClassCastException.
      LinearLayout linearlayoutResultscreen = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quiz_continue;
      ManuButtonView quizContinue = ViewBindings.findChildViewById(rootView, id);
      if (quizContinue == null) {
        break missingId;
      }

      id = R.id.sponsor_logo;
      ImageView sponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogo == null) {
        break missingId;
      }

      id = R.id.textview_challenge_friend;
      ManuTextView textviewChallengeFriend = ViewBindings.findChildViewById(rootView, id);
      if (textviewChallengeFriend == null) {
        break missingId;
      }

      id = R.id.textview_headline;
      ManuTextView textviewHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadline == null) {
        break missingId;
      }

      id = R.id.textview_score;
      ManuTextView textviewScore = ViewBindings.findChildViewById(rootView, id);
      if (textviewScore == null) {
        break missingId;
      }

      id = R.id.textview_scoresubheading;
      ManuTextView textviewScoresubheading = ViewBindings.findChildViewById(rootView, id);
      if (textviewScoresubheading == null) {
        break missingId;
      }

      // The root is cast once more for the private root field; the argument order must match the
      // constructor parameters exactly.
      return new QuizResultRecyclerviewItemBinding((LinearLayout) rootView, cardEndDivider,
          cardStartDivider, linearlayoutRangetext, linearlayoutResultscreen, progressBar,
          quizContinue, sponsorLogo, textviewChallengeFriend, textviewHeadline, textviewScore,
          textviewScoresubheading);
    }
    // getResourceName turns the failing int ID into its full resource name, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
