/*
 * Gives typed, non-null handles to the views of the comingupcarousel_items layout, whose root is a
 * CardView. inflate builds the view tree and hands it to bind. bind looks up each required child
 * by ID, casts it, and passes them all to the private constructor; callers then use the public
 * final fields and getRoot. If any child is missing, binding stops with a NullPointerException
 * naming that resource, so an instance exists only when every view was found. The root object
 * fills both rootView and cvComingUpCarousel.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Holds one reference per view; every field is final and set only in the constructor, so an
 * instance never changes which views it points to.
 */
public final class ComingupcarouselItemsBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is the same object stored in cvComingUpCarousel.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvComingUpCarousel;

  @NonNull
  public final ImageView ivCrestAwayTeam;

  @NonNull
  public final ImageView ivCrestHomeTeam;

  @NonNull
  public final LinearLayout llAwayTeamScore;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llHomeTeamScore;

  @NonNull
  public final LinearLayout llLeagueName;

  @NonNull
  public final ManuTextView tvAggregateText;

  @NonNull
  public final ManuTextView tvAwayTeam;

  @NonNull
  public final ManuTextView tvAwayTeamScore;

  @NonNull
  public final ManuTextView tvBroadcaster;

  @NonNull
  public final ManuTextView tvDate;

  @NonNull
  public final ManuTextView tvHomeTeam;

  @NonNull
  public final ManuTextView tvHomeTeamScore;

  @NonNull
  public final ManuTextView tvLeagueName;

  /**
   * Held as a plain Button; bind assigns the found view to a Button variable, so the layout must
   * place a Button subtype under this ID.
   */
  @NonNull
  public final Button tvMatchFixtures;

  @NonNull
  public final ManuTextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ComingupcarouselItemsBinding(@NonNull CardView rootView,
      @NonNull CardView cvComingUpCarousel, @NonNull ImageView ivCrestAwayTeam,
      @NonNull ImageView ivCrestHomeTeam, @NonNull LinearLayout llAwayTeamScore,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llHomeTeamScore,
      @NonNull LinearLayout llLeagueName, @NonNull ManuTextView tvAggregateText,
      @NonNull ManuTextView tvAwayTeam, @NonNull ManuTextView tvAwayTeamScore,
      @NonNull ManuTextView tvBroadcaster, @NonNull ManuTextView tvDate,
      @NonNull ManuTextView tvHomeTeam, @NonNull ManuTextView tvHomeTeamScore,
      @NonNull ManuTextView tvLeagueName, @NonNull Button tvMatchFixtures,
      @NonNull ManuTextView tvTime) {
    this.rootView = rootView;
    this.cvComingUpCarousel = cvComingUpCarousel;
    this.ivCrestAwayTeam = ivCrestAwayTeam;
    this.ivCrestHomeTeam = ivCrestHomeTeam;
    this.llAwayTeamScore = llAwayTeamScore;
    this.llDate = llDate;
    this.llHomeTeamScore = llHomeTeamScore;
    this.llLeagueName = llLeagueName;
    this.tvAggregateText = tvAggregateText;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayTeamScore = tvAwayTeamScore;
    this.tvBroadcaster = tvBroadcaster;
    this.tvDate = tvDate;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchFixtures = tvMatchFixtures;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComingupcarouselItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComingupcarouselItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. LayoutInflater.inflate
    // returns the parent when it attaches, so this keeps root as the layout's own top view.
    View root = inflater.inflate(R.layout.comingupcarousel_items, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComingupcarouselItemsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below, skipping the
    // constructor.
    missingId: {
      // The root is cast rather than searched for, because the card is the root itself; a root
      // that is not a CardView fails with ClassCastException.
      CardView cvComingUpCarousel = (CardView) rootView;

      id = R.id.ivCrestAwayTeam;
      // findChildViewById searches the root's descendants for this ID and returns null when no
      // view matches.
      ImageView ivCrestAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivCrestAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivCrestHomeTeam;
      ImageView ivCrestHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivCrestHomeTeam == null) {
        break missingId;
      }

      id = R.id.llAwayTeamScore;
      LinearLayout llAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (llAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llHomeTeamScore;
      LinearLayout llHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.llLeagueName;
      LinearLayout llLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueName == null) {
        break missingId;
      }

      id = R.id.tvAggregateText;
      ManuTextView tvAggregateText = ViewBindings.findChildViewById(rootView, id);
      if (tvAggregateText == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      ManuTextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamScore;
      ManuTextView tvAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.tvBroadcaster;
      ManuTextView tvBroadcaster = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcaster == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ManuTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      ManuTextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamScore;
      ManuTextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      ManuTextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvMatchFixtures;
      Button tvMatchFixtures = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchFixtures == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ManuTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded; the root is passed twice, once as
      // rootView and once as the card field.
      return new ComingupcarouselItemsBinding((CardView) rootView, cvComingUpCarousel,
          ivCrestAwayTeam, ivCrestHomeTeam, llAwayTeamScore, llDate, llHomeTeamScore, llLeagueName,
          tvAggregateText, tvAwayTeam, tvAwayTeamScore, tvBroadcaster, tvDate, tvHomeTeam,
          tvHomeTeamScore, tvLeagueName, tvMatchFixtures, tvTime);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, for example of the
    // form package:id/tvTime when tvTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first missing view is reported even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
