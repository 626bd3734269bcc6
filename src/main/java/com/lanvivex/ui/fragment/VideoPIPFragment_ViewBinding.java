/*
 * Binds the container and an optional progress bar of a picture-in-picture video fragment, and
 * nulls both on unbind. The container lookup throws if its id is absent; the progress bar simply
 * stays null when the layout has none.
 */
package com.lanvivex.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.R;

public class VideoPIPFragment_ViewBinding implements Unbinder {
  private VideoPIPFragment target;

  public VideoPIPFragment_ViewBinding(VideoPIPFragment target, View source) {
    this.target = target;

    target.frameLayoutVelmenix = Utils.findRequiredViewAsType(source, R.id.frameLayout_velmenix, "field 'frameLayoutVelmenix'", FrameLayout.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VideoPIPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutVelmenix = null;
    target.progressBar = null;
  }
}
