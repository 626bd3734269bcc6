/*
 * Binds four views of the match alerts settings layout into a SettingsMatchAlertsFragment and
 * nulls them in unbind. Every lookup is required, so a missing or wrongly typed view throws
 * IllegalStateException naming the field.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class SettingsMatchAlertsFragment_ViewBinding implements Unbinder {
  private SettingsMatchAlertsFragment target;

  public SettingsMatchAlertsFragment_ViewBinding(SettingsMatchAlertsFragment target,
      View source) {
    this.target = target;

    target.layoutOptions = Utils.findRequiredViewAsType(source, R.id.layout_options, "field 'layoutOptions'", LinearLayout.class);
    target.txtSettings = Utils.findRequiredViewAsType(source, R.id.Txt_Settings, "field 'txtSettings'", ManuTextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // headerLayout is cast to LinearLayout here, while the other settings bindings cast
    // header_layout_main to RelativeLayout, so this screen's layout must use a LinearLayout for
    // that id.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout_main, "field 'headerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsMatchAlertsFragment target = this.target;
    // Only the first unbind gets past this check; afterwards target is null and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutOptions = null;
    target.txtSettings = null;
    target.imgBack = null;
    target.headerLayout = null;
  }
}
