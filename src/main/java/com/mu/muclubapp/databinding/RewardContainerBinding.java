/*
 * Collects typed references to the views of the reward container layout: the earn-reward card, two
 * lists, the refresh wrapper and an included empty-state layout. inflate creates the tree from
 * R.layout.reward_container and passes its root to bind. bind looks up each id in turn and only
 * then calls the private constructor. The first id that cannot be found stops the lookup and
 * raises an exception that names it, so a returned object always has every field set.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Implements ViewBinding so that getRoot can be used without knowing the concrete layout.
 */
public final class RewardContainerBinding implements ViewBinding {
  /**
   * Private root, cast to ConstraintLayout in bind. The layout's root must be that type or binding
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ManuTextView additionalsupportheadline;

  @NonNull
  public final ManuTextView cardItemCount;

  @NonNull
  public final ImageView earnRewardImage;

  @NonNull
  public final ManuTextView earnrewarddescription;

  @NonNull
  public final ManuTextView earnrewardtitle;

  @NonNull
  public final CardView howDoEarn;

  @NonNull
  public final ManuTextView learnMore;

  /**
   * Binding of the included empty-state layout. Its inner views are reached through this nested
   * object.
   */
  @NonNull
  public final NoRewardScreenBinding noRewardLayout;

  @NonNull
  public final RecyclerView productsRv;

  @NonNull
  public final LinearLayout rewardContainer;

  @NonNull
  public final RecyclerView supportdataList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, after all lookups have succeeded. The constructor just stores the
   * references.
   */
  private RewardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ManuTextView additionalsupportheadline, @NonNull ManuTextView cardItemCount,
      @NonNull ImageView earnRewardImage, @NonNull ManuTextView earnrewarddescription,
      @NonNull ManuTextView earnrewardtitle, @NonNull CardView howDoEarn,
      @NonNull ManuTextView learnMore, @NonNull NoRewardScreenBinding noRewardLayout,
      @NonNull RecyclerView productsRv, @NonNull LinearLayout rewardContainer,
      @NonNull RecyclerView supportdataList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.additionalsupportheadline = additionalsupportheadline;
    this.cardItemCount = cardItemCount;
    this.earnRewardImage = earnRewardImage;
    this.earnrewarddescription = earnrewarddescription;
    this.earnrewardtitle = earnrewardtitle;
    this.howDoEarn = howDoEarn;
    this.learnMore = learnMore;
    this.noRewardLayout = noRewardLayout;
    this.productsRv = productsRv;
    this.rewardContainer = rewardContainer;
    this.supportdataList = supportdataList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent, which the caller must attach through getRoot().
   */
  @NonNull
  public static RewardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so the value returned here
    // is the layout root that bind needs.
    View root = inflater.inflate(R.layout.reward_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. A different root type fails with
   * ClassCastException in the constructor call below.
   */
  @NonNull
  public static RewardContainerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup skips the return and reaches the throw.
    // id still holds the id that failed.
    missingId: {
      id = R.id.additionalsupportheadline;
      // Searches inside rootView. Lookups run in a fixed order, so with several views missing,
      // only the first in this order is reported.
      ManuTextView additionalsupportheadline = ViewBindings.findChildViewById(rootView, id);
      if (additionalsupportheadline == null) {
        break missingId;
      }

      id = R.id.card_item_count;
      ManuTextView cardItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cardItemCount == null) {
        break missingId;
      }

      id = R.id.earn_reward_image;
      ImageView earnRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (earnRewardImage == null) {
        break missingId;
      }

      id = R.id.earnrewarddescription;
      ManuTextView earnrewarddescription = ViewBindings.findChildViewById(rootView, id);
      if (earnrewarddescription == null) {
        break missingId;
      }

      id = R.id.earnrewardtitle;
      ManuTextView earnrewardtitle = ViewBindings.findChildViewById(rootView, id);
      if (earnrewardtitle == null) {
        break missingId;
      }

      id = R.id.how_do_earn;
      CardView howDoEarn = ViewBindings.findChildViewById(rootView, id);
      if (howDoEarn == null) {
        break missingId;
      }

      id = R.id.learn_more;
      ManuTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.no_reward_layout;
      // Found as a plain View because it is the root of an included layout, then wrapped below.
      View noRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRewardLayout == null) {
        break missingId;
      }
      // The nested bind checks the ids inside the included layout and can throw before products_rv
      // and the later views are looked up.
      NoRewardScreenBinding binding_noRewardLayout = NoRewardScreenBinding.bind(noRewardLayout);

      id = R.id.products_rv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      id = R.id.reward_container;
      LinearLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      id = R.id.supportdata_list;
      RecyclerView supportdataList = ViewBindings.findChildViewById(rootView, id);
      if (supportdataList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view, so no field receives null.
      return new RewardContainerBinding((ConstraintLayout) rootView, additionalsupportheadline,
          cardItemCount, earnRewardImage, earnrewarddescription, earnrewardtitle, howDoEarn,
          learnMore, binding_noRewardLayout, productsRv, rewardContainer, supportdataList,
          swipeRefreshLayout);
    }
    // Converts the numeric id to its resource name, for example com.mu.muclubapp:id/learn_more,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
