/*
 * Connects the inbox web view activity's view fields to views found under a root view, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as that root and
 * passes it to the two-argument constructor. That constructor lets the base binding bind its own
 * views first, then looks up each view by id. Call unbind at most once: it nulls this class's
 * fields, then the base class clears its own.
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

public class MUInboxWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MUInboxWebViewActivity target;

  public MUInboxWebViewActivity_ViewBinding(MUInboxWebViewActivity target) {
    // Every view looked up below must already be inflated under the decor view, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MUInboxWebViewActivity_ViewBinding(MUInboxWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw IllegalStateException if the id is missing or the view is not of the
    // given class; the quoted string names the field in that message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ip_home_webview, "field 'mWebView'", MUWebView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textViewTitle'", ManuTextView.class);
    target.errorBlankScreen = Utils.findRequiredView(source, R.id.errorBlankScreen, "field 'errorBlankScreen'");
    // retry is the only optional binding here, so it stays null when btnRetry is absent and
    // callers must check it.
    target.retry = Utils.findOptionalViewAsType(source, R.id.btnRetry, "field 'retry'", ManuButtonView.class);
    target.mImageBackArrowErrorPage = Utils.findRequiredViewAsType(source, R.id.btnErrorBack, "field 'mImageBackArrowErrorPage'", ImageView.class);
    target.mImageInboxClose = Utils.findRequiredViewAsType(source, R.id.image_inbox_close, "field 'mImageInboxClose'", ImageView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'mHeaderLayout'", FrameLayout.class);
    target.mImageShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'mImageShare'", ImageView.class);
    target.mImageBackArrow = Utils.findRequiredViewAsType(source, R.id.image_back_arrow, "field 'mImageBackArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MUInboxWebViewActivity target = this.target;
    // Nulling target right after this check makes a second unbind fail here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.textViewTitle = null;
    target.errorBlankScreen = null;
    target.retry = null;
    target.mImageBackArrowErrorPage = null;
    target.mImageInboxClose = null;
    target.mHeaderLayout = null;
    target.mImageShare = null;
    target.mImageBackArrow = null;

    // The base class clears the fields it bound in its own constructor.
    super.unbind();
  }
}
