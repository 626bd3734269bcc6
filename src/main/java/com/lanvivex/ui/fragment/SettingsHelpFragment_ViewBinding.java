/*
 * Binds eleven views of the help settings screen into a SettingsHelpFragment and clears them all
 * in unbind. Among them are the version number text and a sponsor block made of an image, a name
 * and a container. The constructor resolves each id within source, throwing for any missing
 * required view and leaving settingsTxt null when Txt_Settings is absent. unbind must follow the
 * constructor exactly once: it takes the target, nulls its own reference, then nulls all eleven
 * fields.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class SettingsHelpFragment_ViewBinding implements Unbinder {
  private SettingsHelpFragment target;

  public SettingsHelpFragment_ViewBinding(SettingsHelpFragment target, View source) {
    this.target = target;

    // The field named layoutSettingCategories is filled from the layout_options id, not
    // layout_setting_categories, so that id must stay a LinearLayout in this layout.
    target.layoutSettingCategories = Utils.findRequiredViewAsType(source, R.id.layout_options, "field 'layoutSettingCategories'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Optional: stays null when the id is absent, whereas the other ten lookups throw
    // IllegalStateException.
    target.settingsTxt = Utils.findOptionalViewAsType(source, R.id.Txt_Settings, "field 'settingsTxt'", ManuTextView.class);
    target.mVersionNO = Utils.findRequiredViewAsType(source, R.id.txt_version_no, "field 'mVersionNO'", ManuTextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout_main, "field 'headerLayout'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'frameLayout'", FrameLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'mTopLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_sttings_main, "field 'scrollView'", ScrollView.class);
    // The three sponsor views are all required, so the layout must contain iv_sponsor,
    // textView_sponsor_name and linearLayout_sponsor or binding fails.
    target.imageViewSponsor = Utils.findRequiredViewAsType(source, R.id.iv_sponsor, "field 'imageViewSponsor'", ImageView.class);
    target.textViewSponsor = Utils.findRequiredViewAsType(source, R.id.textView_sponsor_name, "field 'textViewSponsor'", ManuTextView.class);
    target.linearLayoutSponsor = Utils.findRequiredViewAsType(source, R.id.linearLayout_sponsor, "field 'linearLayoutSponsor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSettingCategories = null;
    target.imgBack = null;
    target.settingsTxt = null;
    target.mVersionNO = null;
    target.headerLayout = null;
    target.frameLayout = null;
    target.mTopLayout = null;
    target.scrollView = null;
    target.imageViewSponsor = null;
    target.textViewSponsor = null;
    target.linearLayoutSponsor = null;
  }
}
