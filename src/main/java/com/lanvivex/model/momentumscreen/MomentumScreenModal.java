/*
 * Groups the separate responses behind the momentum screen, each mapped by Gson from its own JSON
 * key. Five of them share the TeamMomentumResponse type: team stats, audio stream, live stream,
 * live stream preview and container data. Only the JSON key tells these five apart. A sixth field
 * carries a TimerResponse, and a plain boolean, isShowAudioIcon, sits alongside them. The getters
 * and setters only read and assign the fields.
 */
package com.lanvivex.model.momentumscreen;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.unitednow.mainlisting.TimerResponse;

public class MomentumScreenModal extends MUBaseObject {
    @SerializedName("TeamMomentumStatsResponse")
    private TeamMomentumResponse teamMomentumResponse;
    /**
     * Declared as TeamMomentumResponse like the field above it, so the key "AudioStreamResponse"
     * alone decides what fills it.
     */
    @SerializedName("AudioStreamResponse")
    private TeamMomentumResponse audioStreamResponse;
    @SerializedName("EpgLiveStreamResponse")
    private TeamMomentumResponse epgLiveStreamResponse;
    @SerializedName("EpgLiveStreamPreviewResponse")
    private TeamMomentumResponse epgLiveStreamPreviewResponse;
    @SerializedName("MuTvContainerResponse")
    private TeamMomentumResponse muTvContainerResponse;
    @SerializedName("TimerResponse")
    private TimerResponse timerResponse;
    /**
     * Unlike the other fields, it has no SerializedName and starts as false.
     */
    private boolean isShowAudioIcon;


    public TeamMomentumResponse getTeamMomentumResponse() {
        return teamMomentumResponse;
    }

    public void setTeamMomentumResponse(TeamMomentumResponse teamMomentumResponse) {
        this.teamMomentumResponse = teamMomentumResponse;
    }

    public TeamMomentumResponse getAudioStreamResponse() {
        return audioStreamResponse;
    }

    public void setAudioStreamResponse(TeamMomentumResponse audioStreamResponse) {
        this.audioStreamResponse = audioStreamResponse;
    }

    public TeamMomentumResponse getEpgLiveStreamResponse() {
        return epgLiveStreamResponse;
    }

    public void setEpgLiveStreamResponse(TeamMomentumResponse epgLiveStreamResponse) {
        this.epgLiveStreamResponse = epgLiveStreamResponse;
    }

    public TeamMomentumResponse getEpgLiveStreamPreviewResponse() {
        return epgLiveStreamPreviewResponse;
    }

    public void setEpgLiveStreamPreviewResponse(TeamMomentumResponse epgLiveStreamPreviewResponse) {
        this.epgLiveStreamPreviewResponse = epgLiveStreamPreviewResponse;
    }

    public TeamMomentumResponse getMuTvContainerResponse() {
        return muTvContainerResponse;
    }

    public void setMuTvContainerResponse(TeamMomentumResponse muTvContainerResponse) {
        this.muTvContainerResponse = muTvContainerResponse;
    }

    public TimerResponse getTimerResponse() {
        return timerResponse;
    }

    public void setTimerResponse(TimerResponse timerResponse) {
        this.timerResponse = timerResponse;
    }

    public boolean isShowAudioIcon() {
        return isShowAudioIcon;
    }

    public void setShowAudioIcon(boolean showAudioIcon) {
        isShowAudioIcon = showAudioIcon;
    }
}
