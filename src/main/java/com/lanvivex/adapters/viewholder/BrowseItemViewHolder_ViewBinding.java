/*
 * Wires the views of a browse card layout into a BrowseItemViewHolder and later releases them. The
 * constructor looks up five views by id under the given root and stores each in the holder's
 * matching field. unbind reverses this by nulling the same fields. The constructor must run before
 * unbind, and unbind may run only once per instance.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;

public class BrowseItemViewHolder_ViewBinding implements Unbinder {
  private BrowseItemViewHolder target;

  /**
   * Every lookup here is required. Butter Knife throws IllegalStateException, naming the field
   * from the description string, if an id is absent or its view is not of the requested class.
   */
  public BrowseItemViewHolder_ViewBinding(BrowseItemViewHolder target, View source) {
    this.target = target;

    target.manuTextViewHeading = Utils.findRequiredViewAsType(source, R.id.manuTextViewHeading, "field 'manuTextViewHeading'", ManuTextView.class);
    target.manuTextViewDesc = Utils.findRequiredViewAsType(source, R.id.manuTextViewDesc, "field 'manuTextViewDesc'", ManuTextView.class);
    target.imageViewBackground = Utils.findRequiredViewAsType(source, R.id.imageViewBackground, "field 'imageViewBackground'", ImageView.class);
    target.frameLayoutGradient = Utils.findRequiredViewAsType(source, R.id.frameLayoutGradient, "field 'frameLayoutGradient'", FrameLayout.class);
    target.browse_card_parent = Utils.findRequiredViewAsType(source, R.id.browse_card_parent, "field 'browse_card_parent'", AnimatedCardView.class);
  }

  @Override
  public void unbind() {
    BrowseItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call throw at the guard above.
    this.target = null;

    target.manuTextViewHeading = null;
    target.manuTextViewDesc = null;
    target.imageViewBackground = null;
    target.frameLayoutGradient = null;
    target.browse_card_parent = null;
  }
}
