/*
 * Holds typed references to the views of the fragment_histogram layout so callers can reach them
 * without repeated id lookups. Control runs from inflate, which builds the view tree, to bind,
 * which looks up each required child by id, wraps the two included layouts in their own binding
 * objects, and passes every result to the private constructor. Once built, the object only stores
 * references, and every field is final and set once. If the layout lacks any id that bind looks
 * up, bind throws, so a partly filled binding is never returned.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.HeadToHeadCircleView;
import com.lanvivex.customviews.HistogramView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the same
 * CoordinatorLayout that the public mainContent field holds.
 */
public final class FragmentHistogramBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView attacking;

  @NonNull
  public final FrameLayout bestMateParent;

  @NonNull
  public final ManuTextView bestmate;

  @NonNull
  public final ImageView bestmatePlayerImage;

  @NonNull
  public final LinearLayout bestmateRivallayout;

  @NonNull
  public final HeadToHeadCircleView circleViewBestmate;

  @NonNull
  public final HeadToHeadCircleView circleViewRival;

  @NonNull
  public final TextView defending;

  @NonNull
  public final AppCompatImageView goalIcon;

  @NonNull
  public final FrameLayout goalLayout;

  @NonNull
  public final ManuTextView goaltext;

  @NonNull
  public final NestedScrollView histogramNestedscrollview;

  @NonNull
  public final HistogramView histogramView;

  @NonNull
  public final AppCompatImageView imageViewFav;

  @NonNull
  public final ImageView imageviewSponsorLogo;

  @NonNull
  public final AppCompatImageView imgHeaderFireIcon;

  /**
   * This is a nested binding, not a view. It wraps the view with id inc_histogram_docker, so its
   * own fields reach into that included layout rather than into this one.
   */
  @NonNull
  public final HistogramDockerBinding incHistogramDocker;

  @NonNull
  public final FrameLayout jersyLayout;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppCompatImageView owngoaIcon;

  @NonNull
  public final FrameLayout owngoalLayout;

  @NonNull
  public final ManuTextView owngoaltext;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView passing;

  /**
   * Nested binding over the view with id player_image_layout. Its fields reach the views of that
   * included layout.
   */
  @NonNull
  public final InfluencerCenterImageviewBinding playerImageLayout;

  @NonNull
  public final TextView possession;

  @NonNull
  public final RecyclerView recyclerviewPlayercarousal;

  @NonNull
  public final RelativeLayout relativelayoutSponsor;

  @NonNull
  public final ManuTextView rival;

  @NonNull
  public final FrameLayout rivalParent;

  @NonNull
  public final ImageView rivalPlayerImage;

  @NonNull
  public final TextView shootingLabel;

  @NonNull
  public final RelativeLayout spiderParent;

  @NonNull
  public final ManuTextView txtJerseyNumber;

  /**
   * Stores each argument as given. Many parameters share a type, such as the six TextViews and
   * ManuTextViews, so a swapped pair would still compile; the argument order in bind must match
   * this list exactly.
   */
  private FragmentHistogramBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView attacking, @NonNull FrameLayout bestMateParent,
      @NonNull ManuTextView bestmate, @NonNull ImageView bestmatePlayerImage,
      @NonNull LinearLayout bestmateRivallayout,
      @NonNull HeadToHeadCircleView circleViewBestmate,
      @NonNull HeadToHeadCircleView circleViewRival, @NonNull TextView defending,
      @NonNull AppCompatImageView goalIcon, @NonNull FrameLayout goalLayout,
      @NonNull ManuTextView goaltext, @NonNull NestedScrollView histogramNestedscrollview,
      @NonNull HistogramView histogramView, @NonNull AppCompatImageView imageViewFav,
      @NonNull ImageView imageviewSponsorLogo, @NonNull AppCompatImageView imgHeaderFireIcon,
      @NonNull HistogramDockerBinding incHistogramDocker, @NonNull FrameLayout jersyLayout,
      @NonNull CoordinatorLayout mainContent, @NonNull AppCompatImageView owngoaIcon,
      @NonNull FrameLayout owngoalLayout, @NonNull ManuTextView owngoaltext,
      @NonNull LinearLayout parentLayout, @NonNull TextView passing,
      @NonNull InfluencerCenterImageviewBinding playerImageLayout, @NonNull TextView possession,
      @NonNull RecyclerView recyclerviewPlayercarousal,
      @NonNull RelativeLayout relativelayoutSponsor, @NonNull ManuTextView rival,
      @NonNull FrameLayout rivalParent, @NonNull ImageView rivalPlayerImage,
      @NonNull TextView shootingLabel, @NonNull RelativeLayout spiderParent,
      @NonNull ManuTextView txtJerseyNumber) {
    this.rootView = rootView;
    this.attacking = attacking;
    this.bestMateParent = bestMateParent;
    this.bestmate = bestmate;
    this.bestmatePlayerImage = bestmatePlayerImage;
    this.bestmateRivallayout = bestmateRivallayout;
    this.circleViewBestmate = circleViewBestmate;
    this.circleViewRival = circleViewRival;
    this.defending = defending;
    this.goalIcon = goalIcon;
    this.goalLayout = goalLayout;
    this.goaltext = goaltext;
    this.histogramNestedscrollview = histogramNestedscrollview;
    this.histogramView = histogramView;
    this.imageViewFav = imageViewFav;
    this.imageviewSponsorLogo = imageviewSponsorLogo;
    this.imgHeaderFireIcon = imgHeaderFireIcon;
    this.incHistogramDocker = incHistogramDocker;
    this.jersyLayout = jersyLayout;
    this.mainContent = mainContent;
    this.owngoaIcon = owngoaIcon;
    this.owngoalLayout = owngoalLayout;
    this.owngoaltext = owngoaltext;
    this.parentLayout = parentLayout;
    this.passing = passing;
    this.playerImageLayout = playerImageLayout;
    this.possession = possession;
    this.recyclerviewPlayercarousal = recyclerviewPlayercarousal;
    this.relativelayoutSponsor = relativelayoutSponsor;
    this.rival = rival;
    this.rivalParent = rivalParent;
    this.rivalPlayerImage = rivalPlayerImage;
    this.shootingLabel = shootingLabel;
    this.spiderParent = spiderParent;
    this.txtJerseyNumber = txtJerseyNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root created when the binding was built, which is the same object for every
    // call.
    return rootView;
  }

  @NonNull
  public static FragmentHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag. With no container, the inflater has nothing
    // to build layout params from, so the root's layout_ attributes are not applied, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params that fit it, but attachToRoot is
    // false. With true, inflate would return parent instead of the layout root, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_histogram, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and reports only the first one missing. For example, if both
   * defending and passing are absent, the message names defending, because its check runs earlier.
   */
  @NonNull
  public static FragmentHistogramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break jumps past the return to the lines after the block. There, id still holds the
    // value assigned just before the failed check.
    missingId: {
      id = R.id.attacking;
      // ViewBindings.findChildViewById searches the children of rootView and returns null on no
      // match. Its generic result takes the type of the variable, so a view of another class at
      // this id fails with a ClassCastException rather than null.
      TextView attacking = ViewBindings.findChildViewById(rootView, id);
      if (attacking == null) {
        // The same assign-id, look-up and break pattern repeats for each required view below.
        break missingId;
      }

      id = R.id.bestMate_parent;
      FrameLayout bestMateParent = ViewBindings.findChildViewById(rootView, id);
      if (bestMateParent == null) {
        break missingId;
      }

      id = R.id.bestmate;
      ManuTextView bestmate = ViewBindings.findChildViewById(rootView, id);
      if (bestmate == null) {
        break missingId;
      }

      id = R.id.bestmate_player_image;
      ImageView bestmatePlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (bestmatePlayerImage == null) {
        break missingId;
      }

      id = R.id.bestmate_rivallayout;
      LinearLayout bestmateRivallayout = ViewBindings.findChildViewById(rootView, id);
      if (bestmateRivallayout == null) {
        break missingId;
      }

      id = R.id.circle_view_bestmate;
      HeadToHeadCircleView circleViewBestmate = ViewBindings.findChildViewById(rootView, id);
      if (circleViewBestmate == null) {
        break missingId;
      }

      id = R.id.circle_view_rival;
      HeadToHeadCircleView circleViewRival = ViewBindings.findChildViewById(rootView, id);
      if (circleViewRival == null) {
        break missingId;
      }

      id = R.id.defending;
      TextView defending = ViewBindings.findChildViewById(rootView, id);
      if (defending == null) {
        break missingId;
      }

      id = R.id.goal_icon;
      AppCompatImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.goal_layout;
      FrameLayout goalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.goaltext;
      ManuTextView goaltext = ViewBindings.findChildViewById(rootView, id);
      if (goaltext == null) {
        break missingId;
      }

      id = R.id.histogram_nestedscrollview;
      NestedScrollView histogramNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (histogramNestedscrollview == null) {
        break missingId;
      }

      id = R.id.histogram_view;
      HistogramView histogramView = ViewBindings.findChildViewById(rootView, id);
      if (histogramView == null) {
        break missingId;
      }

      id = R.id.image_view_fav;
      AppCompatImageView imageViewFav = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFav == null) {
        break missingId;
      }

      id = R.id.imageview_sponsor_logo;
      ImageView imageviewSponsorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSponsorLogo == null) {
        break missingId;
      }

      id = R.id.img_header_fire_icon;
      AppCompatImageView imgHeaderFireIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderFireIcon == null) {
        break missingId;
      }

      id = R.id.inc_histogram_docker;
      // Typed as a plain View because it is only handed to HistogramDockerBinding.bind and is not
      // stored itself.
      View incHistogramDocker = ViewBindings.findChildViewById(rootView, id);
      if (incHistogramDocker == null) {
        break missingId;
      }
      // Bound here, before the remaining checks run. If a later id is missing, this nested binding
      // is discarded along with everything else.
      HistogramDockerBinding binding_incHistogramDocker = HistogramDockerBinding.bind(incHistogramDocker);

      id = R.id.jersy_Layout;
      FrameLayout jersyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jersyLayout == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because the child search never matches rootView itself. The
      // cast throws if the layout root is not a CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.owngoa_icon;
      AppCompatImageView owngoaIcon = ViewBindings.findChildViewById(rootView, id);
      if (owngoaIcon == null) {
        break missingId;
      }

      id = R.id.owngoal_layout;
      FrameLayout owngoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (owngoalLayout == null) {
        break missingId;
      }

      id = R.id.owngoaltext;
      ManuTextView owngoaltext = ViewBindings.findChildViewById(rootView, id);
      if (owngoaltext == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.passing;
      TextView passing = ViewBindings.findChildViewById(rootView, id);
      if (passing == null) {
        break missingId;
      }

      id = R.id.player_image_layout;
      View playerImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerImgLayout == null) {
        break missingId;
      }
      // Same handling as the docker include: the raw view is found by id and then wrapped by
      // InfluencerCenterImageviewBinding.bind.
      InfluencerCenterImageviewBinding binding_playerImageLayout = InfluencerCenterImageviewBinding.bind(playerImgLayout);

      id = R.id.possession;
      TextView possession = ViewBindings.findChildViewById(rootView, id);
      if (possession == null) {
        break missingId;
      }

      id = R.id.recyclerview_playercarousal;
      RecyclerView recyclerviewPlayercarousal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPlayercarousal == null) {
        break missingId;
      }

      id = R.id.relativelayout_sponsor;
      RelativeLayout relativelayoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSponsor == null) {
        break missingId;
      }

      id = R.id.rival;
      ManuTextView rival = ViewBindings.findChildViewById(rootView, id);
      if (rival == null) {
        break missingId;
      }

      id = R.id.rival_parent;
      FrameLayout rivalParent = ViewBindings.findChildViewById(rootView, id);
      if (rivalParent == null) {
        break missingId;
      }

      id = R.id.rival_player_image;
      ImageView rivalPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (rivalPlayerImage == null) {
        break missingId;
      }

      id = R.id.shooting_label;
      TextView shootingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shootingLabel == null) {
        break missingId;
      }

      id = R.id.spider_parent;
      RelativeLayout spiderParent = ViewBindings.findChildViewById(rootView, id);
      if (spiderParent == null) {
        break missingId;
      }

      id = R.id.txt_jersey_number;
      ManuTextView txtJerseyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtJerseyNumber == null) {
        break missingId;
      }

      // Reached only when every check above has passed. rootView is cast again for the root field,
      // so rootView and mainContent end up as the same object.
      return new FragmentHistogramBinding((CoordinatorLayout) rootView, attacking, bestMateParent,
          bestmate, bestmatePlayerImage, bestmateRivallayout, circleViewBestmate, circleViewRival,
          defending, goalIcon, goalLayout, goaltext, histogramNestedscrollview, histogramView,
          imageViewFav, imageviewSponsorLogo, imgHeaderFireIcon, binding_incHistogramDocker,
          jersyLayout, mainContent, owngoaIcon, owngoalLayout, owngoaltext, parentLayout, passing,
          binding_playerImageLayout, possession, recyclerviewPlayercarousal, relativelayoutSponsor,
          rival, rivalParent, rivalPlayerImage, shootingLabel, spiderParent, txtJerseyNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can never hold a binding whose fields are
    // empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
