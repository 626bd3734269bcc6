/*
 * Binds the video modal's close control, list, pull-back layout and Brightcove player view. It
 * implements Unbinder directly with no base binding. The one-argument constructor hands the
 * window's decor view to the two-argument one. unbind nulls the four fields once and throws on any
 * repeat call.
 */
package com.lanvivex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.R;
import com.lanvivex.customviews.PullBackLayout;

public class VideoModalActivity_ViewBinding implements Unbinder {
  private VideoModalActivity target;

  public VideoModalActivity_ViewBinding(VideoModalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoModalActivity_ViewBinding(VideoModalActivity target, View source) {
    this.target = target;

    // The type check uses the class argument, so the close control must be a FrameLayout under
    // source, or this throws.
    target.mImageViewClose = Utils.findRequiredViewAsType(source, R.id.imageView_close, "field 'mImageViewClose'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.pullBackLayout = Utils.findRequiredViewAsType(source, R.id.pullBackLayout, "field 'pullBackLayout'", PullBackLayout.class);
    // The player view in the layout must be a BrightcoveExoPlayerVideoView or a subclass,
    // otherwise this lookup throws.
    target.brightcoveExoPlayerVideoView = Utils.findRequiredViewAsType(source, R.id.brightcoveExoPlayerVideoView, "field 'brightcoveExoPlayerVideoView'", BrightcoveExoPlayerVideoView.class);
  }

  @Override
  public void unbind() {
    VideoModalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a second unbind throw at the check above.
    this.target = null;

    target.mImageViewClose = null;
    target.mRecyclerView = null;
    target.pullBackLayout = null;
    target.brightcoveExoPlayerVideoView = null;
  }
}
