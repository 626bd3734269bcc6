/*
 * Looks up the title, subtitle and date text views of a TemplateStatHeader holder by id under a
 * root and assigns them to its fields. unbind sets the three fields and the stored target back to
 * null, and it can do so only once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateStatHeader_ViewBinding implements Unbinder {
  private TemplateStatHeader target;

  public TemplateStatHeader_ViewBinding(TemplateStatHeader target, View source) {
    this.target = target;

    target.mHeadingText = Utils.findRequiredViewAsType(source, R.id.template_stat_text_title, "field 'mHeadingText'", ManuTextView.class);
    target.mSubHeadingText = Utils.findRequiredViewAsType(source, R.id.template_stat_text_subtitle, "field 'mSubHeadingText'", ManuTextView.class);
    // The date field is read from the id ending in text_data. If that view is not a ManuTextView,
    // binding fails with IllegalStateException.
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.template_stat_text_data, "field 'mDateText'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    TemplateStatHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadingText = null;
    target.mSubHeadingText = null;
    target.mDateText = null;
  }
}
