/*
 * Holds direct references to the views of the item_lineup_row_alternate layout, a LinearLayout
 * root with parallel home and away sets of views, so callers need not look up ids again. An
 * instance comes either from inflate, which inflates the layout and hands its root to bind, or
 * from bind on a root inflated elsewhere. bind looks up each required id in a fixed order and
 * wraps the two included circle views in LineupCircleViewBinding. It throws NullPointerException
 * on the first id it cannot find, so a returned instance never has a null field. Every field is
 * final and set once by the private constructor.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * getRoot returns the LinearLayout that bind received, which is how this type meets the
 * ViewBinding contract.
 */
public final class ItemLineupRowAlternateBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it. bind casts the passed view to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout awayCircleLayout;

  @NonNull
  public final ImageView awayPlayerImage;

  @NonNull
  public final RelativeLayout awayView;

  @NonNull
  public final FrameLayout homeCircleLayout;

  @NonNull
  public final ImageView homePlayerImage;

  @NonNull
  public final RelativeLayout homeView;

  /**
   * This is a nested binding, not a view. bind wraps the included layout's root with
   * LineupCircleViewBinding.bind, so the views inside the include are reached through this object.
   */
  @NonNull
  public final LineupCircleViewBinding incAwayLineupCircleView;

  /**
   * This is the second include, handled the same way. Its id carries no home or away prefix,
   * unlike most ids here.
   */
  @NonNull
  public final LineupCircleViewBinding incLineupCircleView;

  @NonNull
  public final AppCompatImageView ivAwaySubIcon;

  @NonNull
  public final AppCompatImageView ivHomeSubIcon;

  @NonNull
  public final RelativeLayout relativeLayoutAwayPlayer;

  @NonNull
  public final RelativeLayout relativeLayoutHomePlayer;

  @NonNull
  public final RelativeLayout relativeLayoutSubAway;

  @NonNull
  public final RelativeLayout relativeLayoutSubHome;

  @NonNull
  public final ManuTextView textviewCaptain;

  @NonNull
  public final ManuTextView textviewCaptainHome;

  @NonNull
  public final ManuTextView textviewSubMinAway;

  @NonNull
  public final ManuTextView textviewSubMinHome;

  @NonNull
  public final ManuTextView tvAwayJerseyCircle;

  @NonNull
  public final ManuTextView tvAwayJerseyNumber;

  @NonNull
  public final ManuTextView tvAwayJerseySubNumber;

  @NonNull
  public final ManuTextView tvAwayName;

  @NonNull
  public final ManuTextView tvAwaySubName;

  @NonNull
  public final ManuTextView tvHomeJerseyCircle;

  @NonNull
  public final ManuTextView tvHomeJerseyNumber;

  @NonNull
  public final ManuTextView tvHomeName;

  @NonNull
  public final ManuTextView tvHomeSubJerseyNumber;

  @NonNull
  public final ManuTextView tvHomeSubName;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores what it is given.
   */
  private ItemLineupRowAlternateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout awayCircleLayout, @NonNull ImageView awayPlayerImage,
      @NonNull RelativeLayout awayView, @NonNull FrameLayout homeCircleLayout,
      @NonNull ImageView homePlayerImage, @NonNull RelativeLayout homeView,
      @NonNull LineupCircleViewBinding incAwayLineupCircleView,
      @NonNull LineupCircleViewBinding incLineupCircleView,
      @NonNull AppCompatImageView ivAwaySubIcon, @NonNull AppCompatImageView ivHomeSubIcon,
      @NonNull RelativeLayout relativeLayoutAwayPlayer,
      @NonNull RelativeLayout relativeLayoutHomePlayer,
      @NonNull RelativeLayout relativeLayoutSubAway, @NonNull RelativeLayout relativeLayoutSubHome,
      @NonNull ManuTextView textviewCaptain, @NonNull ManuTextView textviewCaptainHome,
      @NonNull ManuTextView textviewSubMinAway, @NonNull ManuTextView textviewSubMinHome,
      @NonNull ManuTextView tvAwayJerseyCircle, @NonNull ManuTextView tvAwayJerseyNumber,
      @NonNull ManuTextView tvAwayJerseySubNumber, @NonNull ManuTextView tvAwayName,
      @NonNull ManuTextView tvAwaySubName, @NonNull ManuTextView tvHomeJerseyCircle,
      @NonNull ManuTextView tvHomeJerseyNumber, @NonNull ManuTextView tvHomeName,
      @NonNull ManuTextView tvHomeSubJerseyNumber, @NonNull ManuTextView tvHomeSubName) {
    this.rootView = rootView;
    this.awayCircleLayout = awayCircleLayout;
    this.awayPlayerImage = awayPlayerImage;
    this.awayView = awayView;
    this.homeCircleLayout = homeCircleLayout;
    this.homePlayerImage = homePlayerImage;
    this.homeView = homeView;
    this.incAwayLineupCircleView = incAwayLineupCircleView;
    this.incLineupCircleView = incLineupCircleView;
    this.ivAwaySubIcon = ivAwaySubIcon;
    this.ivHomeSubIcon = ivHomeSubIcon;
    this.relativeLayoutAwayPlayer = relativeLayoutAwayPlayer;
    this.relativeLayoutHomePlayer = relativeLayoutHomePlayer;
    this.relativeLayoutSubAway = relativeLayoutSubAway;
    this.relativeLayoutSubHome = relativeLayoutSubHome;
    this.textviewCaptain = textviewCaptain;
    this.textviewCaptainHome = textviewCaptainHome;
    this.textviewSubMinAway = textviewSubMinAway;
    this.textviewSubMinHome = textviewSubMinHome;
    this.tvAwayJerseyCircle = tvAwayJerseyCircle;
    this.tvAwayJerseyNumber = tvAwayJerseyNumber;
    this.tvAwayJerseySubNumber = tvAwayJerseySubNumber;
    this.tvAwayName = tvAwayName;
    this.tvAwaySubName = tvAwaySubName;
    this.tvHomeJerseyCircle = tvHomeJerseyCircle;
    this.tvHomeJerseyNumber = tvHomeJerseyNumber;
    this.tvHomeName = tvHomeName;
    this.tvHomeSubJerseyNumber = tvHomeSubJerseyNumber;
    this.tvHomeSubName = tvHomeSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent and
   * is left unattached.
   */
  @NonNull
  public static ItemLineupRowAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupRowAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_lineup_row_alternate, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether the root came from here or from elsewhere. A layout lacking any
    // required id therefore fails on this call.
    return bind(root);
  }

  /**
   * For example, if the root has every id except tvHomeName, lookups succeed through
   * tvHomeJerseyNumber. Then id is set to R.id.tvHomeName, the lookup returns null, the break
   * leaves the block, and the message names that id. tvHomeSubJerseyNumber and tvHomeSubName are
   * never looked up.
   */
  @NonNull
  public static ItemLineupRowAlternateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below it. The success path
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.awayCircleLayout;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast to the declared variable type, so a view of another class under
      // this id fails here with ClassCastException.
      FrameLayout awayCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayCircleLayout == null) {
        break missingId;
      }

      id = R.id.awayPlayerImage;
      ImageView awayPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerImage == null) {
        break missingId;
      }

      id = R.id.awayView;
      RelativeLayout awayView = ViewBindings.findChildViewById(rootView, id);
      if (awayView == null) {
        break missingId;
      }

      id = R.id.homeCircleLayout;
      FrameLayout homeCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCircleLayout == null) {
        break missingId;
      }

      id = R.id.homePlayerImage;
      ImageView homePlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerImage == null) {
        break missingId;
      }

      id = R.id.homeView;
      RelativeLayout homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.incAwayLineupCircleView;
      // Typed only as View because this root is passed to LineupCircleViewBinding.bind instead of
      // being stored.
      View incAwayLineupCircleView = ViewBindings.findChildViewById(rootView, id);
      if (incAwayLineupCircleView == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found. The field keeps this binding, not the raw
      // view.
      LineupCircleViewBinding binding_incAwayLineupCircleView = LineupCircleViewBinding.bind(incAwayLineupCircleView);

      id = R.id.incLineupCircleView;
      View incLineupCircleView = ViewBindings.findChildViewById(rootView, id);
      if (incLineupCircleView == null) {
        break missingId;
      }
      LineupCircleViewBinding binding_incLineupCircleView = LineupCircleViewBinding.bind(incLineupCircleView);

      id = R.id.ivAwaySubIcon;
      AppCompatImageView ivAwaySubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwaySubIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeSubIcon;
      AppCompatImageView ivHomeSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSubIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAwayPlayer;
      RelativeLayout relativeLayoutAwayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAwayPlayer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHomePlayer;
      RelativeLayout relativeLayoutHomePlayer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHomePlayer == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSubAway;
      RelativeLayout relativeLayoutSubAway = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSubAway == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSubHome;
      RelativeLayout relativeLayoutSubHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSubHome == null) {
        break missingId;
      }

      // From here some ids are snake_case while the fields are camelCase, so textviewCaptain maps
      // to textview_captain. Search the layout by the id, not by the field name.
      id = R.id.textview_captain;
      ManuTextView textviewCaptain = ViewBindings.findChildViewById(rootView, id);
      if (textviewCaptain == null) {
        break missingId;
      }

      id = R.id.textview_captain_home;
      ManuTextView textviewCaptainHome = ViewBindings.findChildViewById(rootView, id);
      if (textviewCaptainHome == null) {
        break missingId;
      }

      id = R.id.textview_sub_min_away;
      ManuTextView textviewSubMinAway = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubMinAway == null) {
        break missingId;
      }

      id = R.id.textview_sub_min_home;
      ManuTextView textviewSubMinHome = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubMinHome == null) {
        break missingId;
      }

      id = R.id.tvAwayJerseyCircle;
      ManuTextView tvAwayJerseyCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayJerseyCircle == null) {
        break missingId;
      }

      id = R.id.tvAwayJerseyNumber;
      ManuTextView tvAwayJerseyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayJerseyNumber == null) {
        break missingId;
      }

      id = R.id.tvAwayJerseySubNumber;
      ManuTextView tvAwayJerseySubNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayJerseySubNumber == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      ManuTextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwaySubName;
      ManuTextView tvAwaySubName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySubName == null) {
        break missingId;
      }

      id = R.id.tvHomeJerseyCircle;
      ManuTextView tvHomeJerseyCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeJerseyCircle == null) {
        break missingId;
      }

      id = R.id.tvHomeJerseyNumber;
      ManuTextView tvHomeJerseyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeJerseyNumber == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      ManuTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeSubJerseyNumber;
      ManuTextView tvHomeSubJerseyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubJerseyNumber == null) {
        break missingId;
      }

      id = R.id.tvHomeSubName;
      ManuTextView tvHomeSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSubName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes a LinearLayout root. Argument
      // order must match the constructor: many neighbouring parameters share a type, so a swap
      // would still compile but bind the wrong views.
      return new ItemLineupRowAlternateBinding((LinearLayout) rootView, awayCircleLayout,
          awayPlayerImage, awayView, homeCircleLayout, homePlayerImage, homeView,
          binding_incAwayLineupCircleView, binding_incLineupCircleView, ivAwaySubIcon, ivHomeSubIcon,
          relativeLayoutAwayPlayer, relativeLayoutHomePlayer, relativeLayoutSubAway,
          relativeLayoutSubHome, textviewCaptain, textviewCaptainHome, textviewSubMinAway,
          textviewSubMinHome, tvAwayJerseyCircle, tvAwayJerseyNumber, tvAwayJerseySubNumber,
          tvAwayName, tvAwaySubName, tvHomeJerseyCircle, tvHomeJerseyNumber, tvHomeName,
          tvHomeSubJerseyNumber, tvHomeSubName);
    }
    // getResourceName turns the stored id into its full package:type/name form, for example ending
    // in id/tvHomeName, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a partial binding being returned, so callers never see a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
