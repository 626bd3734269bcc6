/*
 * Binds a TemplateArticleModal's web view, two frame layouts, error view and retry button from a
 * root view, and clears them in unbind. It uses the same ids as EntryCompetitionStories, but here
 * four of the five lookups are required.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuButtonView;

public class TemplateArticleModal_ViewBinding implements Unbinder {
  private TemplateArticleModal target;

  public TemplateArticleModal_ViewBinding(TemplateArticleModal target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException if the id is absent or the view has another
    // class.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", MUWebView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", FrameLayout.class);
    // This is an untyped required lookup: any View passes, and only a missing id fails.
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.error_ll, "field 'errorBlankScreen'");
    // retry alone is optional and may stay null.
    target.retry = Utils.findOptionalViewAsType(source, R.id.retry, "field 'retry'", ManuButtonView.class);
  }

  @Override
  public void unbind() {
    TemplateArticleModal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.frameLayout = null;
    target.rootview = null;
    target.errorBlankScreen = null;
    target.retry = null;
  }
}
