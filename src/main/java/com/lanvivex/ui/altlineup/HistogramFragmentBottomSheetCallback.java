/*
 * Reacts to a bottom sheet in HistogramFragment changing state by switching the fragment's
 * overlay, accessibility and analytics state. On expansion it shows the overlay and hides the
 * fragment's content from accessibility services; on collapse it restores them and, after a short
 * delay, resets scrolling and images. While dragging, onSlide fades the overlay with the sheet's
 * offset.
 */
package com.lanvivex.ui.altlineup;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvivex.constants.AnalyticsTag;
import com.mu.muclubapp.R;

class HistogramFragmentBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

  final HistogramFragment histogramFragment;

  HistogramFragmentBottomSheetCallback(final HistogramFragment histogramFragment) {
    this.histogramFragment = histogramFragment;
  }

  @Override
  public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
      histogramFragment.setOverlayVisibility(true);
      // The swipe event is logged with the screen name from before this expansion, since the name
      // is overwritten only afterwards; when isDockerTab is set the event is skipped and the flag
      // cleared, so it suppresses one expansion only.
      if (!histogramFragment.isDockerTab) {
        AnalyticsTag.setSwipeButtonClick(
            "HEAD-TO-HEAD",
            histogramFragment.mAnalyticScreenName,
            "swipe");
      } else {
        histogramFragment.isDockerTab = false;
      }
      histogramFragment.mAnalyticScreenName = "HEAD-TO-HEAD";
      AnalyticsTag.setAnalyticTag(histogramFragment.mAnalyticScreenName);
      histogramFragment.setDelegate(
          histogramFragment
              .mActivity
              .getResources()
              .getString(R.string.cd_momentum_docker_collapse));
      histogramFragment.setAccessibilityForHeadToHead(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      histogramFragment.histogramNestedScrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
      // Handler() uses the calling thread's looper, so these resets run on that thread 200 ms
      // after the collapse is reported.
      new Handler()
          .postDelayed(
              () -> {
                histogramFragment.resetDockerScroll();
                histogramFragment.resetInstructionScroll();
                histogramFragment.loadStaticImageForBestMateAndRival();
              },
              200);
      histogramFragment.setDelegate(
          histogramFragment.getResources().getString(R.string.cd_momentum_docker_expand));
      histogramFragment.mAnalyticScreenName = "INFLUENCERS - DETAIL";
      histogramFragment.setAccessibilityForHeadToHead(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      histogramFragment.histogramNestedScrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      histogramFragment.setOverlayVisibility(false);
    }
    // Runs for every new state, including dragging and settling, which change nothing else here.
    histogramFragment.hideToolbar();
  }

  @Override
  public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
    histogramFragment.setDefaultDockerPeekHeight();
    histogramFragment.setOverlayVisibility(true);
    // BottomSheetBehavior reports 0 when collapsed and 1 when expanded, and the raw offset goes to
    // setOverlayAlpha, so the overlay follows the sheet's position.
    histogramFragment.setOverlayAlpha(slideOffset);
  }
}
