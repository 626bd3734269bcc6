/*
 * Binds a SearchFragment's result list, related-search list, progress and search frames,
 * no-results layout, sponsor views and error layout, then clears them in unbind(). Required IDs
 * throw IllegalStateException when absent or of the wrong class, and optional ones leave their
 * field null.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // mRecyclerView is looked up by a numeric ID literal rather than an R.id constant. The view
    // with that ID must still be a RecyclerView, or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131364365, "field 'mRecyclerView'", RecyclerView.class);
    // The related-search list is optional, so mRecyclerViewRelatedSearch can be null in layouts
    // without it.
    target.mRecyclerViewRelatedSearch = Utils.findOptionalViewAsType(source, R.id.recycler_view_related_search, "field 'mRecyclerViewRelatedSearch'", RecyclerView.class);
    target.frameLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.framelayout_progressbar, "field 'frameLayoutProgressBar'", FrameLayout.class);
    target.frameLayoutsearch = Utils.findRequiredViewAsType(source, R.id.framelayout_search, "field 'frameLayoutsearch'", FrameLayout.class);
    target.linearLayoutNoSearchDataFound = Utils.findRequiredViewAsType(source, R.id.linearlayout_no_search_data_found, "field 'linearLayoutNoSearchDataFound'", LinearLayout.class);
    target.imageViewSponsorLogo = Utils.findOptionalViewAsType(source, R.id.imageView_sponsor_logo, "field 'imageViewSponsorLogo'", ImageView.class);
    target.textViewSponsorHeader = Utils.findOptionalViewAsType(source, R.id.textView_sponsor_header, "field 'textViewSponsorHeader'", TextView.class);
    // mLinearLayoutSponsorParent holds a RelativeLayout from relativeLayout_sponsor_parent. Like
    // the sponsor logo and header above, it may be null.
    target.mLinearLayoutSponsorParent = Utils.findOptionalViewAsType(source, R.id.relativeLayout_sponsor_parent, "field 'mLinearLayoutSponsorParent'", RelativeLayout.class);
    // Here errorBlankScreen must be a LinearLayout, a type check that the plain-View lookups of
    // this field in other bindings do not make.
    target.errorBlankScreen = Utils.findRequiredViewAsType(source, R.id.errorBlankScreen, "field 'errorBlankScreen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind() throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewRelatedSearch = null;
    target.frameLayoutProgressBar = null;
    target.frameLayoutsearch = null;
    target.linearLayoutNoSearchDataFound = null;
    target.imageViewSponsorLogo = null;
    target.textViewSponsorHeader = null;
    target.mLinearLayoutSponsorParent = null;
    target.errorBlankScreen = null;
  }
}
