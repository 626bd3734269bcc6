/*
 * Fills eleven view fields of a TemplateTimeline holder, from its header and parent layouts down
 * to the card, by id lookups under one root, and nulls them in unbind. All lookups are required,
 * so a layout lacking any of these ids fails binding with an IllegalStateException that names the
 * field. unbind may be called only once per instance, and a second call throws.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateTimeline_ViewBinding implements Unbinder {
  private TemplateTimeline target;

  public TemplateTimeline_ViewBinding(TemplateTimeline target, View source) {
    this.target = target;

    target.linearLayoutHeaderParent = Utils.findRequiredViewAsType(source, R.id.linear_layout_header_parent, "field 'linearLayoutHeaderParent'", LinearLayout.class);
    target.mRelativeLayoutParent = Utils.findRequiredViewAsType(source, R.id.relative_parent, "field 'mRelativeLayoutParent'", RelativeLayout.class);
    // The grid, title and subtitle use the same ids and types as TemplateTimeLineModal.
    target.optionGridLayout = Utils.findRequiredViewAsType(source, R.id.option_play_score_grid_layout, "field 'optionGridLayout'", LinearLayout.class);
    target.mTextViewType = Utils.findRequiredViewAsType(source, R.id.textview_type, "field 'mTextViewType'", ManuTextView.class);
    target.textViewMore = Utils.findRequiredViewAsType(source, R.id.textview_see_more_video, "field 'textViewMore'", ManuTextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title_play, "field 'textViewTitle'", ManuTextView.class);
    target.textViewSubTitle = Utils.findRequiredViewAsType(source, R.id.text_view_subtitle_timeline_modal, "field 'textViewSubTitle'", ManuTextView.class);
    target.mImageViewBackground = Utils.findRequiredViewAsType(source, R.id.imageview_background, "field 'mImageViewBackground'", ImageView.class);
    target.mRelativeLayoutTopBarLayout = Utils.findRequiredViewAsType(source, R.id.relative_highlight_progress_alert, "field 'mRelativeLayoutTopBarLayout'", RelativeLayout.class);
    // The bottom bar must be a RelativeLayout here, while TemplateVideo binds the same id as a
    // plain View with no type check.
    target.mRelativeLayoutBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.card_bottom_layout, "field 'mRelativeLayoutBottomBarLayout'", RelativeLayout.class);
    // The card is checked only against CardView, so any CardView subclass in the layout is
    // accepted.
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardViewParent'", CardView.class);
  }

  @Override
  public void unbind() {
    TemplateTimeline target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind sees null and throws.
    this.target = null;

    target.linearLayoutHeaderParent = null;
    target.mRelativeLayoutParent = null;
    target.optionGridLayout = null;
    target.mTextViewType = null;
    target.textViewMore = null;
    target.textViewTitle = null;
    target.textViewSubTitle = null;
    target.mImageViewBackground = null;
    target.mRelativeLayoutTopBarLayout = null;
    target.mRelativeLayoutBottomBarLayout = null;
    target.mCardViewParent = null;
  }
}
