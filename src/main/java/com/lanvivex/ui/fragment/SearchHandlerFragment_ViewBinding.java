/*
 * Attaches a SearchHandlerFragment to its toolbar, suggestion list, tabbed content pager, progress
 * frame, web view and error layout, and releases them in unbind(). Every field is required except
 * suggestedTextview. A layout missing any other listed ID fails at construction with an
 * IllegalStateException naming the field.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanvivex.R;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuTextView;

public class SearchHandlerFragment_ViewBinding implements Unbinder {
  private SearchHandlerFragment target;

  public SearchHandlerFragment_ViewBinding(SearchHandlerFragment target, View source) {
    this.target = target;

    target.mListViewSearchSuggestion = Utils.findRequiredViewAsType(source, R.id.listView_search_suggestion, "field 'mListViewSearchSuggestion'", ListView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLinearLayoutSearchSuggestion = Utils.findRequiredViewAsType(source, R.id.linearLayout_search_suggestion, "field 'mLinearLayoutSearchSuggestion'", LinearLayout.class);
    target.linearLayoutSearchContent = Utils.findRequiredViewAsType(source, R.id.linearLayout_search_content, "field 'linearLayoutSearchContent'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The pager comes from the lowercase viewpager ID, not the viewPager ID used by
    // NewsVideoListingMainFragment_ViewBinding.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.frameLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.frame_layout_progress_bar, "field 'frameLayoutProgressBar'", FrameLayout.class);
    // The view under mu_web_view must be of the MUWebView class, or the type check throws.
    target.muWebView = Utils.findRequiredViewAsType(source, R.id.mu_web_view, "field 'muWebView'", MUWebView.class);
    target.mLinearlayoutParent = Utils.findRequiredViewAsType(source, R.id.linear_layout_parent, "field 'mLinearlayoutParent'", LinearLayout.class);
    target.errorBlankScreen = Utils.findRequiredViewAsType(source, R.id.errorBlankScreen, "field 'errorBlankScreen'", LinearLayout.class);
    // The only optional view here: suggestedTextview is null when suggested_textview is not in the
    // layout.
    target.suggestedTextview = Utils.findOptionalViewAsType(source, R.id.suggested_textview, "field 'suggestedTextview'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    SearchHandlerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() fails the check above.
    this.target = null;

    target.mListViewSearchSuggestion = null;
    target.mToolbar = null;
    target.mLinearLayoutSearchSuggestion = null;
    target.linearLayoutSearchContent = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.frameLayoutProgressBar = null;
    target.muWebView = null;
    target.mLinearlayoutParent = null;
    target.errorBlankScreen = null;
    target.suggestedTextview = null;
  }
}
