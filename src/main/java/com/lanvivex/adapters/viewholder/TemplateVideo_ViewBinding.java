/*
 * Sets the thumbnail container, animated card, bottom container and separator of a TemplateVideo
 * holder from views under a root, and nulls them in a one-time unbind.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.animation.AnimatedCardView;

public class TemplateVideo_ViewBinding implements Unbinder {
  private TemplateVideo target;

  public TemplateVideo_ViewBinding(TemplateVideo target, View source) {
    this.target = target;

    target.frameLayoutVideoParentContainer = Utils.findRequiredViewAsType(source, R.id.frame_video_thumbnail_icon_container, "field 'frameLayoutVideoParentContainer'", FrameLayout.class);
    // The card must be an AnimatedCardView, a stricter type than the CardView that other holders
    // bind to the same id.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", AnimatedCardView.class);
    // The bottom container and separator are both fetched as plain View, so only the presence of
    // their ids is checked.
    target.relBottomContainer = Utils.findRequiredView(source, R.id.card_bottom_layout, "field 'relBottomContainer'");
    target.mVideoSeparator = Utils.findRequiredView(source, R.id.view_separator, "field 'mVideoSeparator'");
  }

  @Override
  public void unbind() {
    TemplateVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutVideoParentContainer = null;
    target.cardView = null;
    target.relBottomContainer = null;
    target.mVideoSeparator = null;
  }
}
