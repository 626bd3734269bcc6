/*
 * Callback interface through which a player reports events to a listener: attachment, play and
 * playback state changes, errors, seeking, buffering, full-screen changes and ad start, skip and
 * completion, plus quarter-point milestone constants.
 */
package com.lanvivex.managers.velmenix;

public interface MultiMediaPlayListener {

    void didVideoAttached();

    void didPlay();


    void startedPlaying();

    void pausedPlaying();

    void stoppedPlaying();

    void completedPlaying();

    void errorOccured(String errorMessage);


    void seekStarted();

    void seekCompleted();

    void bufferingStarted();

    void buffering();

    void bufferingCompleted();


    void onFullScreen(boolean isFullScreen);


    void adStarted();

    void adSkipped();

    void adCompleted();

    enum VideoMilestone {
        TWENTY_FIVE_PERCENT,
        FIFTY_PERCENT,
        SEVENTY_FIVE_PERCENT
    }
}
