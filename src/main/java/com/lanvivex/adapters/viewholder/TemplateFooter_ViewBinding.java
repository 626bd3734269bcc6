/*
 * Binds the list footer's retry label, message label and button container from source into the
 * holder, and clears them again in unbind. All three views are required, so a layout missing any
 * of them makes construction throw.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class TemplateFooter_ViewBinding implements Unbinder {
  private TemplateFooter target;

  public TemplateFooter_ViewBinding(TemplateFooter target, View source) {
    this.target = target;

    // The retry control is bound as a ManuTextView, so the layout must use that class or a
    // subclass for this id.
    target.mRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'mRetry'", ManuTextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", ManuTextView.class);
    target.button_parent_layout = Utils.findRequiredViewAsType(source, R.id.button_parent_layout, "field 'button_parent_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reaching here with a null target means unbind already ran once for this binding.
    TemplateFooter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetry = null;
    target.mMessage = null;
    target.button_parent_layout = null;
  }
}
