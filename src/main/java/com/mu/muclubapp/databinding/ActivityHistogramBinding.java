/*
 * Wraps the activity_histogram layout in typed references to its views. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order, wraps the included spotlight layout in its own binding, and only then calls the private
 * constructor. If any lookup fails, bind throws and no binding is created. The root RelativeLayout
 * is stored twice, as rootView and as rl, so both fields point to the same object.
 */
package com.mu.muclubapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

/**
 * Holds final, non-null references to every required view of the histogram screen, fixed at
 * construction and never reassigned.
 */
public final class ActivityHistogramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarHistogram;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FrameLayout framelayouthistogram;

  @NonNull
  public final FrameLayout framelayouthistogramParent;

  @NonNull
  public final RelativeLayout headtoheadTopPlayerView;

  @NonNull
  public final ManuTextView histogramChangePlayerLeft;

  @NonNull
  public final ManuTextView histogramChangePlayerRight;

  @NonNull
  public final TextView histogramGroupDivider;

  @NonNull
  public final ManuTextView histogramVs;

  @NonNull
  public final AppCompatImageView imageBackArrowHistogram;

  /**
   * A nested binding rather than a view, so the included layout's own children are reached through
   * it.
   */
  @NonNull
  public final NextgenSpotlightAnimLayoutBinding incNxtGenAnimLayout;

  @NonNull
  public final FrameLayout layoutAppBarHeaderHistogram;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ManuTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ActivityHistogramBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarHistogram, @NonNull CoordinatorLayout cl,
      @NonNull FrameLayout framelayouthistogram, @NonNull FrameLayout framelayouthistogramParent,
      @NonNull RelativeLayout headtoheadTopPlayerView,
      @NonNull ManuTextView histogramChangePlayerLeft,
      @NonNull ManuTextView histogramChangePlayerRight, @NonNull TextView histogramGroupDivider,
      @NonNull ManuTextView histogramVs, @NonNull AppCompatImageView imageBackArrowHistogram,
      @NonNull NextgenSpotlightAnimLayoutBinding incNxtGenAnimLayout,
      @NonNull FrameLayout layoutAppBarHeaderHistogram, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout rl, @NonNull ManuTextView textViewTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarHistogram = appbarHistogram;
    this.cl = cl;
    this.framelayouthistogram = framelayouthistogram;
    this.framelayouthistogramParent = framelayouthistogramParent;
    this.headtoheadTopPlayerView = headtoheadTopPlayerView;
    this.histogramChangePlayerLeft = histogramChangePlayerLeft;
    this.histogramChangePlayerRight = histogramChangePlayerRight;
    this.histogramGroupDivider = histogramGroupDivider;
    this.histogramVs = histogramVs;
    this.imageBackArrowHistogram = imageBackArrowHistogram;
    this.incNxtGenAnimLayout = incNxtGenAnimLayout;
    this.layoutAppBarHeaderHistogram = layoutAppBarHeaderHistogram;
    this.mainContent = mainContent;
    this.rl = rl;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned tree is detached until the caller
    // attaches getRoot(), for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the new layout when attaching, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_histogram, parent, false);
    // parent must be non-null when attachToParent is true, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistogramBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and leaves id
    // holding the resource id that was not found.
    missingId: {
      id = R.id.appbarHistogram;
      // Searches the descendants of rootView for the id and returns null when none matches, which
      // is what the break tests for.
      AppBarLayout appbarHistogram = ViewBindings.findChildViewById(rootView, id);
      if (appbarHistogram == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.framelayouthistogram;
      FrameLayout framelayouthistogram = ViewBindings.findChildViewById(rootView, id);
      if (framelayouthistogram == null) {
        break missingId;
      }

      id = R.id.framelayouthistogramParent;
      FrameLayout framelayouthistogramParent = ViewBindings.findChildViewById(rootView, id);
      if (framelayouthistogramParent == null) {
        break missingId;
      }

      id = R.id.headtohead_top_player_view;
      RelativeLayout headtoheadTopPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (headtoheadTopPlayerView == null) {
        break missingId;
      }

      id = R.id.histogram_change_player_left;
      ManuTextView histogramChangePlayerLeft = ViewBindings.findChildViewById(rootView, id);
      if (histogramChangePlayerLeft == null) {
        break missingId;
      }

      id = R.id.histogram_change_player_right;
      ManuTextView histogramChangePlayerRight = ViewBindings.findChildViewById(rootView, id);
      if (histogramChangePlayerRight == null) {
        break missingId;
      }

      id = R.id.histogram_group_divider;
      TextView histogramGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (histogramGroupDivider == null) {
        break missingId;
      }

      id = R.id.histogram_vs;
      ManuTextView histogramVs = ViewBindings.findChildViewById(rootView, id);
      if (histogramVs == null) {
        break missingId;
      }

      id = R.id.image_back_arrow_histogram;
      AppCompatImageView imageBackArrowHistogram = ViewBindings.findChildViewById(rootView, id);
      if (imageBackArrowHistogram == null) {
        break missingId;
      }

      id = R.id.incNxtGenAnimLayout;
      View incNxtGenAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (incNxtGenAnimLayout == null) {
        break missingId;
      }
      // Binding the included layout also checks that layout's own required views, and that check
      // can throw too.
      NextgenSpotlightAnimLayoutBinding binding_incNxtGenAnimLayout = NextgenSpotlightAnimLayoutBinding.bind(incNxtGenAnimLayout);

      id = R.id.layout_app_bar_header_histogram;
      FrameLayout layoutAppBarHeaderHistogram = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBarHeaderHistogram == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.text_view_title;
      ManuTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rl, so getRoot() and rl return the
      // same view.
      return new ActivityHistogramBinding((RelativeLayout) rootView, appbarHistogram, cl,
          framelayouthistogram, framelayouthistogramParent, headtoheadTopPlayerView,
          histogramChangePlayerLeft, histogramChangePlayerRight, histogramGroupDivider,
          histogramVs, imageBackArrowHistogram, binding_incNxtGenAnimLayout,
          layoutAppBarHeaderHistogram, mainContent, rl, textViewTitle, toolbar);
    }
    // getResourceName produces the full package:type/entry form, for example
    // com.mu.muclubapp:id/toolbar, which makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
