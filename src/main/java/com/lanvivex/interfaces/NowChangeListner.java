/*
 * Callback interface with one hook for each of three screens opening.
 */
package com.lanvivex.interfaces;

public interface NowChangeListner {

    void onNowOpened();
    void onLineupOpen();
    void onTeamGridOpened();
}
