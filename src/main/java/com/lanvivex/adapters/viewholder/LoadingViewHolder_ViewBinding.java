/*
 * Binds a loading row's progress bar from its layout into the holder and clears that field on
 * unbind, which may be called only once.
 */
package com.lanvivex.adapters.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.muclubapp.R;

public class LoadingViewHolder_ViewBinding implements Unbinder {
  private LoadingViewHolder target;

  public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent, naming the field in the error, so the field
    // is never left null after construction.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_load_more, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
