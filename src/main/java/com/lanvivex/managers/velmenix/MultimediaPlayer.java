/*
 * Control interface for a player: play from a position and source or resume, stop, pause, mute,
 * seek and toggle full screen, with matching state queries.
 */
package com.lanvivex.managers.velmenix;

public interface MultimediaPlayer {
    void play(int position, boolean isFullScreen, String source);

    void stop();

    void pause();

    void play(boolean isFullScreen);

    boolean isInitialised();

    boolean isPlaying();

    void mutePlayer(boolean isMuted);

    boolean isPlayerMuted();

    void seekTo(int startTime);

    void setFullscreen(boolean isFullScreen);

    boolean isInFullScreen();
}
