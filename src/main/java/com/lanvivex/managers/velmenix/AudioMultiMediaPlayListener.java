/*
 * Callback interface that receives two integers: the current and total playback times.
 */
package com.lanvivex.managers.velmenix;

public interface AudioMultiMediaPlayListener {
    void progress(int currentTime,int totaltime);
}
