/*
 * Binds two ManuButtonView fields and a LinearLayout of a TemplateNewsBottomButtons holder,
 * throwing during construction if any required view is missing or of the wrong class, and nulls
 * them on the single allowed unbind.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.mu.muclubapp.R;

public class TemplateNewsBottomButtons_ViewBinding implements Unbinder {
  private TemplateNewsBottomButtons target;

  public TemplateNewsBottomButtons_ViewBinding(TemplateNewsBottomButtons target, View source) {
    this.target = target;

    target.mButtonNewsLatest = Utils.findRequiredViewAsType(source, R.id.button_News_latest, "field 'mButtonNewsLatest'", ManuButtonView.class);
    // This lookup and the next use literal integer ids; the quoted field names are what a failed
    // lookup reports.
    target.mButtonOldNews = Utils.findRequiredViewAsType(source, 2131362115, "field 'mButtonOldNews'", ManuButtonView.class);
    target.mNewsParentLinearLayout = Utils.findRequiredViewAsType(source, 2131363409, "field 'mNewsParentLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TemplateNewsBottomButtons target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNewsLatest = null;
    target.mButtonOldNews = null;
    target.mNewsParentLinearLayout = null;
  }
}
