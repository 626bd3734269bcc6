/*
 * Assigns the option grid, title and subtitle views of a TemplateTimeLineModal holder from a root
 * view and clears them in a single-use unbind.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateTimeLineModal_ViewBinding implements Unbinder {
  private TemplateTimeLineModal target;

  public TemplateTimeLineModal_ViewBinding(TemplateTimeLineModal target, View source) {
    this.target = target;

    // TemplateTimeline binds these three ids with the same types, so both holders expect the same
    // inner views.
    target.optionGridLayout = Utils.findRequiredViewAsType(source, R.id.option_play_score_grid_layout, "field 'optionGridLayout'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title_play, "field 'textViewTitle'", ManuTextView.class);
    target.textViewSubTitle = Utils.findRequiredViewAsType(source, R.id.text_view_subtitle_timeline_modal, "field 'textViewSubTitle'", ManuTextView.class);
  }

  @Override
  public void unbind() {
    TemplateTimeLineModal target = this.target;
    // Throws if unbind already ran, because the stored target was set to null at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionGridLayout = null;
    target.textViewTitle = null;
    target.textViewSubTitle = null;
  }
}
