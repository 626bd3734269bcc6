/*
 * Gives typed access to the thirteen named child views of the include_player_stats_circularbar
 * layout, under a RelativeLayout root. These are two PieGraph charts with their LinearLayout
 * wrappers, two ConstraintLayout groups, six ManuTextView labels and a plain View. inflate creates
 * the layout and can add it to a parent; bind then resolves each id in a fixed order. It either
 * builds the instance or throws with the first id it could not resolve.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.mu.muclubapp.R;

public final class IncludePlayerStatsCircularbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieGraph fitChartSecond;

  @NonNull
  public final LinearLayout fitChartSecondLayout;

  @NonNull
  public final PieGraph fitChartfirst;

  @NonNull
  public final LinearLayout fitChartfirstLayout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ManuTextView textfour;

  @NonNull
  public final ManuTextView textone;

  @NonNull
  public final ManuTextView textthree;

  @NonNull
  public final ManuTextView texttwo;

  @NonNull
  public final ManuTextView txtpercentageone;

  @NonNull
  public final ManuTextView txtpercentagetwo;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private IncludePlayerStatsCircularbarBinding(@NonNull RelativeLayout rootView,
      @NonNull PieGraph fitChartSecond, @NonNull LinearLayout fitChartSecondLayout,
      @NonNull PieGraph fitChartfirst, @NonNull LinearLayout fitChartfirstLayout,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ManuTextView textfour, @NonNull ManuTextView textone,
      @NonNull ManuTextView textthree, @NonNull ManuTextView texttwo,
      @NonNull ManuTextView txtpercentageone, @NonNull ManuTextView txtpercentagetwo,
      @NonNull View view) {
    this.rootView = rootView;
    this.fitChartSecond = fitChartSecond;
    this.fitChartSecondLayout = fitChartSecondLayout;
    this.fitChartfirst = fitChartfirst;
    this.fitChartfirstLayout = fitChartfirstLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.textfour = textfour;
    this.textone = textone;
    this.textthree = textthree;
    this.texttwo = texttwo;
    this.txtpercentageone = txtpercentageone;
    this.txtpercentagetwo = txtpercentagetwo;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayerStatsCircularbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayerStatsCircularbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards gives the same final tree
    // as attaching during inflation, while still letting the parent supply layout params. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_player_stats_circularbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayerStatsCircularbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its id before searching, so when a break leaves this block, id
    // names the view that was missing.
    missingId: {
      id = R.id.fit_chart_Second;
      // Returns null when no view under rootView has the id, which sends control to the error path
      // after the block.
      PieGraph fitChartSecond = ViewBindings.findChildViewById(rootView, id);
      if (fitChartSecond == null) {
        break missingId;
      }

      id = R.id.fit_chart_Second_Layout;
      LinearLayout fitChartSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitChartSecondLayout == null) {
        break missingId;
      }

      id = R.id.fit_chart_first;
      PieGraph fitChartfirst = ViewBindings.findChildViewById(rootView, id);
      if (fitChartfirst == null) {
        break missingId;
      }

      id = R.id.fit_chart_first_Layout;
      LinearLayout fitChartfirstLayout = ViewBindings.findChildViewById(rootView, id);
      if (fitChartfirstLayout == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.textfour;
      ManuTextView textfour = ViewBindings.findChildViewById(rootView, id);
      if (textfour == null) {
        break missingId;
      }

      id = R.id.textone;
      ManuTextView textone = ViewBindings.findChildViewById(rootView, id);
      if (textone == null) {
        break missingId;
      }

      id = R.id.textthree;
      ManuTextView textthree = ViewBindings.findChildViewById(rootView, id);
      if (textthree == null) {
        break missingId;
      }

      id = R.id.texttwo;
      ManuTextView texttwo = ViewBindings.findChildViewById(rootView, id);
      if (texttwo == null) {
        break missingId;
      }

      id = R.id.txtpercentageone;
      ManuTextView txtpercentageone = ViewBindings.findChildViewById(rootView, id);
      if (txtpercentageone == null) {
        break missingId;
      }

      id = R.id.txtpercentagetwo;
      ManuTextView txtpercentagetwo = ViewBindings.findChildViewById(rootView, id);
      if (txtpercentagetwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      return new IncludePlayerStatsCircularbarBinding((RelativeLayout) rootView, fitChartSecond,
          fitChartSecondLayout, fitChartfirst, fitChartfirstLayout, layout1, layout2, textfour,
          textone, textthree, texttwo, txtpercentageone, txtpercentagetwo, view);
    }
    // Example: for a layout lacking layout_2, the first five checks pass and the block exits with
    // id equal to R.id.layout_2. The exception message carries that id's full resource name, and
    // the ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
