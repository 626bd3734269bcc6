/*
 * Binds the mood text and image of a TemplateVideoMoodFilter holder, both optional, and its card,
 * which is required, then clears all three in unbind.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;

public class TemplateVideoMoodFilter_ViewBinding implements Unbinder {
  private TemplateVideoMoodFilter target;

  public TemplateVideoMoodFilter_ViewBinding(TemplateVideoMoodFilter target, View source) {
    this.target = target;

    // Text and image come back null when their ids are absent, so the holder must check them
    // before use. The card lookup below still throws if its id is missing.
    target.moodFilterText = Utils.findOptionalViewAsType(source, R.id.mood_filter_text, "field 'moodFilterText'", ManuTextView.class);
    target.moodFilterImage = Utils.findOptionalViewAsType(source, R.id.mood_filter_image, "field 'moodFilterImage'", ImageView.class);
    target.mCardViewParent = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardViewParent'", CardView.class);
  }

  @Override
  public void unbind() {
    TemplateVideoMoodFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moodFilterText = null;
    target.moodFilterImage = null;
    target.mCardViewParent = null;
  }
}
