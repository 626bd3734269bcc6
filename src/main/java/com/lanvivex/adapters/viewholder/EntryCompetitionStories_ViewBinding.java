/*
 * Binds the web view, two frame layouts, error view and retry button of an EntryCompetitionStories
 * holder from a root view, and clears them again in unbind.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuButtonView;

public final class EntryCompetitionStories_ViewBinding implements Unbinder {
  private EntryCompetitionStories target;

  public EntryCompetitionStories_ViewBinding(EntryCompetitionStories target, View source) {
    this.target = target;

    // These lookups are optional: an id missing from the inflated layout leaves its field null
    // instead of throwing, so code using these fields must check for null.
    target.mWebView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'mWebView'", MUWebView.class);
    target.frameLayout = Utils.findOptionalViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rootview = Utils.findOptionalViewAsType(source, R.id.rootview, "field 'rootview'", FrameLayout.class);
    // This is a plain findViewById call. It returns null when the view is absent and does no cast,
    // so any View subclass is accepted.
    target.errorBlankScreen = source.findViewById(R.id.error_ll);
    target.retry = Utils.findOptionalViewAsType(source, R.id.retry, "field 'retry'", ManuButtonView.class);
  }

  @Override
  public void unbind() {
    EntryCompetitionStories target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.frameLayout = null;
    target.rootview = null;
    target.errorBlankScreen = null;
    target.retry = null;
  }
}
