/*
 * Connects the web view activity's view fields to views under a root view, and clears them when
 * unbound. The one-argument constructor uses the window's decor view as the root and hands off to
 * the two-argument constructor. That constructor calls the base binding first, then finds this
 * activity's views by id. unbind may run only once: it nulls these fields, then calls the base
 * unbind to clear the rest.
 */
package com.lanvivex.ui.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.MUWebView;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.ui.base.BaseActivity_ViewBinding;

public class MUWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MUWebViewActivity target;

  public MUWebViewActivity_ViewBinding(MUWebViewActivity target) {
    // Lookups search the whole decor view, so the activity's layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MUWebViewActivity_ViewBinding(MUWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another class makes this throw IllegalStateException, naming the
    // quoted field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ip_home_webview, "field 'mWebView'", MUWebView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textViewTitle'", ManuTextView.class);
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.errorBlankScreen, "field 'errorBlankScreen'");
    // Only retry is optional: with no btnRetry in the layout it is set to null instead of
    // throwing.
    target.retry = Utils.findOptionalViewAsType(source, R.id.btnRetry, "field 'retry'", ManuButtonView.class);
    target.mImageBackArrowErrorPage = Utils.findRequiredViewAsType(source, R.id.btnErrorBack, "field 'mImageBackArrowErrorPage'", ImageView.class);
    target.mImageInboxClose = Utils.findRequiredViewAsType(source, R.id.image_inbox_close, "field 'mImageInboxClose'", ImageView.class);
    // The imageBackUnited view must be present, since this lookup is required.
    target.mimageBackUnited = Utils.findRequiredViewAsType(source, R.id.imageBackUnited, "field 'mimageBackUnited'", ImageView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'mHeaderLayout'", FrameLayout.class);
    target.mImageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'mImageShare'", ImageView.class);
    target.mImageBackArrow = Utils.findRequiredViewAsType(source, R.id.image_back_arrow, "field 'mImageBackArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MUWebViewActivity target = this.target;
    // A second unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.textViewTitle = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.mImageBackArrowErrorPage = null;
    target.mImageInboxClose = null;
    target.mimageBackUnited = null;
    target.mHeaderLayout = null;
    target.mImageShare = null;
    target.mImageBackArrow = null;

    // Runs after this class's fields are cleared, so the base binding releases its own views last.
    super.unbind();
  }
}
