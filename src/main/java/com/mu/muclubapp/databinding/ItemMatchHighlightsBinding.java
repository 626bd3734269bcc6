/*
 * Holds a final reference to each view in the item_match_highlights layout, so code that shows a
 * highlights item can reach its views without looking them up by id. Callers get an instance from
 * the static inflate or bind methods, which pass the layout resource to ViewDataBinding. Because
 * this class is abstract, the object returned is a concrete subclass such as
 * ItemMatchHighlightsBindingImpl. That subclass pulls each view out of a slot array and hands it
 * to the protected constructor here, which stores it. Nothing in this class writes to the views;
 * it only keeps the references.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.mu.muclubapp.R;

/**
 * Abstract because the subclass owns the id-to-slot table that decides which view fills which
 * field.
 */
public abstract class ItemMatchHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final ManuTextView awayTeamName;

  @NonNull
  public final AnimatedCardView cardView;

  @NonNull
  public final ConstraintLayout graphLayout1;

  @NonNull
  public final ManuTextView headingAwayTeam;

  @NonNull
  public final ManuTextView headingHomeTeam;

  @NonNull
  public final ManuTextView homeTeamName;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout layoutCirclebar;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutProgressBar;

  @NonNull
  public final LinearLayout linearCarouselParent;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout linearlayoutHometeam;

  @NonNull
  public final RelativeLayout passesAwayTeam;

  @NonNull
  public final ManuTextView passesAwayTeamValue;

  @NonNull
  public final LinearLayout passesCompletedAwayTeam;

  @NonNull
  public final LinearLayout passesCompletedHomeTeam;

  @NonNull
  public final RelativeLayout passesHomeTeam;

  @NonNull
  public final ManuTextView passesHomeTeamValue;

  /**
   * Only the reference is kept here; nothing in this class sets the graph's values.
   */
  @NonNull
  public final PieGraph pieFitChart;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressBarAwayTeam;

  @NonNull
  public final View progressBarHomeTeam;

  @NonNull
  public final ManuTextView textAwayTeamName;

  @NonNull
  public final ManuTextView textAwayTeamValue;

  @NonNull
  public final ManuTextView textHeading;

  @NonNull
  public final ManuTextView textHomeTeamName;

  @NonNull
  public final ManuTextView textHomeTeamValue;

  @NonNull
  public final ManuTextView txtpercentage;

  /**
   * The arguments are positional and follow the alphabetical order of the fields, and the subclass
   * passes views in that same order. Swapping two arguments of the same type still compiles but
   * wires the wrong view to a field, so adding a view means changing the field list, this list and
   * every subclass call together.
   */
  protected ItemMatchHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ManuTextView awayTeamName, AnimatedCardView cardView, ConstraintLayout graphLayout1,
      ManuTextView headingAwayTeam, ManuTextView headingHomeTeam, ManuTextView homeTeamName,
      ImageView imageview, LinearLayout layoutCirclebar, LinearLayout layoutImage,
      LinearLayout layoutProgressBar, LinearLayout linearCarouselParent, LinearLayout linearlayout,
      LinearLayout linearlayoutHometeam, RelativeLayout passesAwayTeam,
      ManuTextView passesAwayTeamValue, LinearLayout passesCompletedAwayTeam,
      LinearLayout passesCompletedHomeTeam, RelativeLayout passesHomeTeam,
      ManuTextView passesHomeTeamValue, PieGraph pieFitChart, View progressBarAwayTeam,
      View progressBarHomeTeam, ManuTextView textAwayTeamName, ManuTextView textAwayTeamValue,
      ManuTextView textHeading, ManuTextView textHomeTeamName, ManuTextView textHomeTeamValue,
      ManuTextView txtpercentage) {
    // The subclass passes 0 for the local field count, so the base class tracks no observable
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamName = awayTeamName;
    this.cardView = cardView;
    this.graphLayout1 = graphLayout1;
    this.headingAwayTeam = headingAwayTeam;
    this.headingHomeTeam = headingHomeTeam;
    this.homeTeamName = homeTeamName;
    this.imageview = imageview;
    this.layoutCirclebar = layoutCirclebar;
    this.layoutImage = layoutImage;
    this.layoutProgressBar = layoutProgressBar;
    this.linearCarouselParent = linearCarouselParent;
    this.linearlayout = linearlayout;
    this.linearlayoutHometeam = linearlayoutHometeam;
    this.passesAwayTeam = passesAwayTeam;
    this.passesAwayTeamValue = passesAwayTeamValue;
    this.passesCompletedAwayTeam = passesCompletedAwayTeam;
    this.passesCompletedHomeTeam = passesCompletedHomeTeam;
    this.passesHomeTeam = passesHomeTeam;
    this.passesHomeTeamValue = passesHomeTeamValue;
    this.pieFitChart = pieFitChart;
    this.progressBarAwayTeam = progressBarAwayTeam;
    this.progressBarHomeTeam = progressBarHomeTeam;
    this.textAwayTeamName = textAwayTeamName;
    this.textAwayTeamValue = textAwayTeamValue;
    this.textHeading = textHeading;
    this.textHomeTeamName = textHomeTeamName;
    this.textHomeTeamValue = textHomeTeamValue;
    this.txtpercentage = txtpercentage;
  }

  /**
   * Preferred entry point; it fills in the default DataBindingComponent from DataBindingUtil,
   * which is null unless one was set.
   */
  @NonNull
  public static ItemMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout resource is inflated, and the object that comes back is
    // cast to this abstract type.
    return ViewDataBinding.<ItemMatchHighlightsBinding>inflateInternal(inflater, R.layout.item_match_highlights, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the overload below passes null and false, so the returned
   * root view is detached.
   */
  @NonNull
  public static ItemMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchHighlightsBinding>inflateInternal(inflater, R.layout.item_match_highlights, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ItemMatchHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchHighlightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding that is not an
    // ItemMatchHighlightsBinding.
    return (ItemMatchHighlightsBinding)bind(component, view, R.layout.item_match_highlights);
  }
}
