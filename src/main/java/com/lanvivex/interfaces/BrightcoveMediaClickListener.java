/*
 * Callbacks for Brightcove media items: one hands over the container, player, media object, play
 * listener and view ID to start playback, others report completion, play taps and more-info
 * toggles by position.
 */
package com.lanvivex.interfaces;

import android.widget.FrameLayout;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.lanvivex.managers.velmenix.MultiMediaPlayListener;

/**
 * Listener that call click actions of media
 */

public interface BrightcoveMediaClickListener {
    void onMediaPlay(FrameLayout frameBrigthCove, BrightcoveExoPlayerVideoView brightCovePlayer,
                     Object media, MultiMediaPlayListener multiMediaPlayListener, String viewID);
    void onMediaComplete(int position);
    void onMediaPlayCLicked(int position);
    void onMoreInfoClicked(int position,boolean isMoreInfoExpanded);
}
