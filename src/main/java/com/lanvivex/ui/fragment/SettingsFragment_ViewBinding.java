/*
 * Binds eight views of the settings screen into a SettingsFragment and releases them in unbind.
 * The constructor resolves each id inside the source view and assigns the cast view to the
 * matching field. unbind captures the target, clears its own reference, then nulls the same eight
 * fields, so a second unbind is rejected.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null.
   */
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.layoutSettingCategories = Utils.findRequiredViewAsType(source, R.id.layout_setting_categories, "field 'layoutSettingCategories'", LinearLayout.class);
    target.layoutSocialNetworkSettings = Utils.findRequiredViewAsType(source, R.id.layout_social_network_setting, "field 'layoutSocialNetworkSettings'", LinearLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // Only this lookup is optional: if the layout has no Txt_Settings view, settingsTxt is left
    // null instead of the constructor throwing, so code that uses it must check for null.
    target.settingsTxt = Utils.findOptionalViewAsType(source, R.id.Txt_Settings, "field 'settingsTxt'", ManuTextView.class);
    // Required lookups throw IllegalStateException naming the field when the id is missing or the
    // view is of another class.
    target.txtOptionHeader = Utils.findRequiredViewAsType(source, R.id.txt_option_header, "field 'txtOptionHeader'", ManuTextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.header, "field 'mTopLayout'", RelativeLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout_main, "field 'headerLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_sttings_main, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding records it is spent.
    this.target = null;

    target.layoutSettingCategories = null;
    target.layoutSocialNetworkSettings = null;
    target.imgBack = null;
    target.settingsTxt = null;
    target.txtOptionHeader = null;
    target.mTopLayout = null;
    target.headerLayout = null;
    target.scrollView = null;
  }
}
