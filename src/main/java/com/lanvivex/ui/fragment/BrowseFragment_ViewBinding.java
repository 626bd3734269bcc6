/*
 * Looks up twelve views of the browse screen under a given root view and stores each in a field of
 * the fragment; unbind later nulls all of them. Every lookup is required, so the constructor must
 * run only once the layout holding all these ids is inflated, and unbind must come after
 * construction and only once.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;

public class BrowseFragment_ViewBinding implements Unbinder {
  private BrowseFragment target;

  public BrowseFragment_ViewBinding(BrowseFragment target, View source) {
    this.target = target;

    // Each required typed lookup throws IllegalStateException naming the field when the id is
    // missing or the view has the wrong type; fields set before a failing line stay assigned on
    // the fragment.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.mTextViewSearch = Utils.findRequiredViewAsType(source, R.id.textViewSearch, "field 'mTextViewSearch'", TextView.class);
    target.mTextViewBrowseHeading = Utils.findRequiredViewAsType(source, R.id.textViewBrowseHeading, "field 'mTextViewBrowseHeading'", TextView.class);
    target.mTextViewPopularHeading = Utils.findRequiredViewAsType(source, R.id.textViewPopularHeading, "field 'mTextViewPopularHeading'", TextView.class);
    target.mTextViewCategoryHeading = Utils.findRequiredViewAsType(source, R.id.textViewCategoryHeading, "field 'mTextViewCategoryHeading'", TextView.class);
    // Untyped lookup: mView receives a plain View, so only presence is checked, not class.
    target.mView = Utils.findRequiredView(source, R.id.viewdiveder, "field 'mView'");
    target.browse_frameLayout = Utils.findRequiredViewAsType(source, R.id.browse_frameLayout, "field 'browse_frameLayout'", FrameLayout.class);
    target.browseImgArrowBack = Utils.findRequiredViewAsType(source, R.id.browseImgArrowBack, "field 'browseImgArrowBack'", AppCompatImageView.class);
    target.mListViewPopularSuggestion = Utils.findRequiredViewAsType(source, R.id.listViewPopularSuggestion, "field 'mListViewPopularSuggestion'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedview, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BrowseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above and throw
    // instead of silently succeeding.
    this.target = null;

    // Nulling every bound field drops the fragment's references to these views, so fragment code
    // running after unbind sees null.
    target.recyclerView = null;
    target.frameLayout = null;
    target.linearLayout = null;
    target.mTextViewSearch = null;
    target.mTextViewBrowseHeading = null;
    target.mTextViewPopularHeading = null;
    target.mTextViewCategoryHeading = null;
    target.mView = null;
    target.browse_frameLayout = null;
    target.browseImgArrowBack = null;
    target.mListViewPopularSuggestion = null;
    target.nestedScrollView = null;
  }
}
