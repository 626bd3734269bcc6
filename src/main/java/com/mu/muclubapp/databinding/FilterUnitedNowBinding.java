/*
 * Wraps the views of the filter_united_now layout so callers reach them through typed fields
 * instead of repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by id in a fixed order and binds the included user card
 * through UserBirthdayCardBinding. It builds the instance only when every view is found, so no
 * field is left null. A missing view stops binding with a NullPointerException naming that view's
 * resource id, and the root must be a ConstraintLayout because bind casts it.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Instances come only from bind, through the private constructor, so every field points into the
 * same inflated tree.
 */
public final class FilterUnitedNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout MainFilterView;

  /**
   * This is not a separate child: bind stores the root view itself here, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout MainFilterViewOld;

  @NonNull
  public final ManuTextView mDateTxt;

  @NonNull
  public final ImageView mFilterLay;

  @NonNull
  public final ManuTextView mLatestNewsTxt;

  @NonNull
  public final LinearLayout mLatestNewsView;

  /**
   * Binding for the included user card, built from the included view's root, so its own fields
   * come from that sub-tree.
   */
  @NonNull
  public final UserBirthdayCardBinding mUserCard;

  @NonNull
  public final LinearLayout parentLayoutComingUpCarousel;

  @NonNull
  public final LinearLayout parentLayoutComingUpCarouselNew;

  @NonNull
  public final RecyclerView rvComingUpCarousel;

  @NonNull
  public final RecyclerView rvComingUpCarouselView;

  private FilterUnitedNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout MainFilterView, @NonNull ConstraintLayout MainFilterViewOld,
      @NonNull ManuTextView mDateTxt, @NonNull ImageView mFilterLay,
      @NonNull ManuTextView mLatestNewsTxt, @NonNull LinearLayout mLatestNewsView,
      @NonNull UserBirthdayCardBinding mUserCard,
      @NonNull LinearLayout parentLayoutComingUpCarousel,
      @NonNull LinearLayout parentLayoutComingUpCarouselNew,
      @NonNull RecyclerView rvComingUpCarousel, @NonNull RecyclerView rvComingUpCarouselView) {
    this.rootView = rootView;
    this.MainFilterView = MainFilterView;
    this.MainFilterViewOld = MainFilterViewOld;
    this.mDateTxt = mDateTxt;
    this.mFilterLay = mFilterLay;
    this.mLatestNewsTxt = mLatestNewsTxt;
    this.mLatestNewsView = mLatestNewsView;
    this.mUserCard = mUserCard;
    this.parentLayoutComingUpCarousel = parentLayoutComingUpCarousel;
    this.parentLayoutComingUpCarouselNew = parentLayoutComingUpCarouselNew;
    this.rvComingUpCarousel = rvComingUpCarousel;
    this.rvComingUpCarouselView = rvComingUpCarouselView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterUnitedNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterUnitedNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately so bind always receives the layout's own root. When attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_united_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterUnitedNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361808;
      LinearLayout MainFilterView = ViewBindings.findChildViewById(rootView, id);
      if (MainFilterView == null) {
        break missingId;
      }

      // This cast runs right after the first lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any later view is checked.
      ConstraintLayout MainFilterViewOld = (ConstraintLayout) rootView;

      id = R.id.mDateTxt;
      ManuTextView mDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDateTxt == null) {
        break missingId;
      }

      id = R.id.mFilterLay;
      ImageView mFilterLay = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLay == null) {
        break missingId;
      }

      id = R.id.mLatestNewsTxt;
      ManuTextView mLatestNewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLatestNewsTxt == null) {
        break missingId;
      }

      id = R.id.mLatestNewsView;
      LinearLayout mLatestNewsView = ViewBindings.findChildViewById(rootView, id);
      if (mLatestNewsView == null) {
        break missingId;
      }

      id = R.id.mUserCard;
      View mUserCard = ViewBindings.findChildViewById(rootView, id);
      if (mUserCard == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the card
      // before the carousel ids here are checked.
      UserBirthdayCardBinding bindingMUserCard = UserBirthdayCardBinding.bind(mUserCard);

      id = R.id.parentLayoutComingUpCarousel;
      LinearLayout parentLayoutComingUpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutComingUpCarousel == null) {
        break missingId;
      }

      id = R.id.parentLayoutComingUpCarouselNew;
      LinearLayout parentLayoutComingUpCarouselNew = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutComingUpCarouselNew == null) {
        break missingId;
      }

      id = R.id.rvComingUpCarousel;
      RecyclerView rvComingUpCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvComingUpCarousel == null) {
        break missingId;
      }

      id = R.id.rvComingUpCarouselView;
      RecyclerView rvComingUpCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (rvComingUpCarouselView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument passed here is non-null.
      return new FilterUnitedNowBinding((ConstraintLayout) rootView, MainFilterView,
          MainFilterViewOld, mDateTxt, mFilterLay, mLatestNewsTxt, mLatestNewsView,
          bindingMUserCard, parentLayoutComingUpCarousel, parentLayoutComingUpCarouselNew,
          rvComingUpCarousel, rvComingUpCarouselView);
    }
    // Turns the id saved before the break into its resource name. For example, a missing mDateTxt
    // reports the name of R.id.mDateTxt rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
