/*
 * Holds one team-momentum item as read from JSON by Gson, with each field filled from the key
 * named in its @SerializedName annotation. The getters and setters only read and write those
 * fields, and no date, stream or URL value is parsed or checked here. Most flags are primitive
 * booleans, so a missing key leaves them false. The two boxed Boolean flags work the other way:
 * their getters report true when the key is absent.
 */
package com.lanvivex.model.momentumscreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.podcast.epgshedule.ScheduleMetaData;

import java.util.List;

public class TeamMomentumDoc extends MUBaseObject {
    @SerializedName("contenttype_t")
    private String contentTypeText;
    /**
     * The field name says updated, but the value comes from the "__published_tdt" key and is kept
     * as the raw string.
     */
    @SerializedName("__published_tdt")
    private String updatedDate;
    @Expose
    @SerializedName("contentaccess_t")
    private String contentaccessT;
    /**
     * The start and end date-times stay as unparsed strings, and this class does no comparison or
     * formatting on them.
     */
    @SerializedName("startdatetime_tdt")
    private String startdate;
    @SerializedName("enddatetime_tdt")
    private String enddate;
    @SerializedName("destinationurl_s")
    private String destinationUrl;
    @SerializedName("itemid_s")
    private String itemId;

    /**
     * This key and "enableliveaudiomatchcenter_b" below fill two separate fields with separate
     * accessors. Nothing merges them, so a caller must read the field that matches the key the
     * payload actually sends.
     */
    @SerializedName("isenableliveaudiomatchcenter_b")
    private boolean isEnableLiveAudioMatchCenter;

    /**
     * This field pairs with enableVideoUnitedNowB in the same way: two distinct keys, two
     * independent values.
     */
    @SerializedName("isenablevideounitednow_b")
    private boolean isEnableVideoUnitedNow;

    @SerializedName("enableliveaudiomatchcenter_b")
    private boolean enableLiveAudioMatchCenterB;

    @SerializedName("enablevideounitednow_b")
    private boolean enableVideoUnitedNowB;

    @SerializedName("enableaudiounitednow_b")
    private boolean enableAudioUnitedNowB;

    /**
     * The MUTV flags are primitive, so a payload without these keys reads as false, not as
     * unknown.
     */
    @SerializedName("enablevideomutv_b")
    private boolean enableVideoMutv;

    @SerializedName("enableaudiomutv_b")
    private boolean enableAudioMutv;


    @SerializedName("audiostreamid_t")
    private String audioStreamId;

    @SerializedName("videostreamid_t")
    private String videoStreamId;

    /**
     * The getter returns this list as it is, so it is null when the key is missing. Callers must
     * null-check it before iterating.
     */
    @SerializedName("taglist_sm")
    private List<String> analyticsTagList;

    @SerializedName("schedulemetadata_t")
    private ScheduleMetaData scheduleMetaData;

    /**
     * These fields have no access modifier, so code in the same package can read or write them
     * directly without going through the accessors.
     */
    @SerializedName("episode_s")
    String episode_s;

    /**
     * These flags are boxed so that a missing key stays null and can be told apart from an
     * explicit false. The getters below turn that null into true.
     */
    @SerializedName("hidematchprediction_b")
    Boolean hideMatchPrediction;

    @SerializedName("ishide_b")
    Boolean isTeamMomentumHide;

    @SerializedName("currentteammomentum_t")
    CurrentTeamMomentum currentTeamMomentum;

    public String getAudioStreamId() {
        return audioStreamId;
    }

    public void setAudioStreamId(String audioStreamId) {
        this.audioStreamId = audioStreamId;
    }

    public List<String> getAnalyticsTagList() {
        return analyticsTagList;
    }

    public void setAnalyticsTagList(List<String> analyticsTagList) {
        this.analyticsTagList = analyticsTagList;
    }

    public boolean isEnableLiveAudioMatchCenter() {
        return isEnableLiveAudioMatchCenter;
    }

    public void setEnableLiveAudioMatchCenter(boolean enableLiveAudioMatchCenter) {
        isEnableLiveAudioMatchCenter = enableLiveAudioMatchCenter;
    }

    public boolean isEnableVideoUnitedNow() {
        return isEnableVideoUnitedNow;
    }

    public void setEnableVideoUnitedNow(boolean enableVideoUnitedNow) {
        isEnableVideoUnitedNow = enableVideoUnitedNow;
    }

    /**
     * The B-suffixed accessors read the fields filled from the keys without the "is" prefix, not
     * the isEnable... fields above.
     */
    public boolean isEnableLiveAudioMatchCenterB() {
        return enableLiveAudioMatchCenterB;
    }

    public void setEnableLiveAudioMatchCenterB(boolean enableLiveAudioMatchCenterB) {
        this.enableLiveAudioMatchCenterB = enableLiveAudioMatchCenterB;
    }

    public boolean isEnableVideoUnitedNowB() {
        return enableVideoUnitedNowB;
    }

    public void setEnableVideoUnitedNowB(boolean enableVideoUnitedNowB) {
        this.enableVideoUnitedNowB = enableVideoUnitedNowB;
    }

    public boolean isEnableAudioUnitedNowB() {
        return enableAudioUnitedNowB;
    }

    public void setEnableAudioUnitedNowB(boolean enableAudioUnitedNowB) {
        this.enableAudioUnitedNowB = enableAudioUnitedNowB;
    }

    public boolean isEnableVideoMutv() {
        return enableVideoMutv;
    }

    public void setEnableVideoMutv(boolean enableVideoMutv) {
        this.enableVideoMutv = enableVideoMutv;
    }

    public boolean isEnableAudioMutv() {
        return enableAudioMutv;
    }

    public void setEnableAudioMutv(boolean enableAudioMutv) {
        this.enableAudioMutv = enableAudioMutv;
    }

    public String getEpisode_s() {
        return episode_s;
    }

    public void setEpisode_s(String episode_s) {
        this.episode_s = episode_s;
    }

    public ScheduleMetaData getScheduleMetaData() {
        return scheduleMetaData;
    }

    public void setScheduleMetaData(ScheduleMetaData scheduleMetaData) {
        this.scheduleMetaData = scheduleMetaData;
    }

    public CurrentTeamMomentum getCurrentTeamMomentum() {
        return currentTeamMomentum;
    }

    public void setCurrentTeamMomentum(CurrentTeamMomentum currentTeamMomentum) {
        this.currentTeamMomentum = currentTeamMomentum;
    }

    /**
     * A null value means the key was absent, and that reads as hidden. For example, a payload
     * without "ishide_b" gives true, while "ishide_b": false gives false. This class has no setter
     * for the field, so only Gson or same-package code can change it.
     */
    public boolean isTeamMomentumHide() {
        if(isTeamMomentumHide == null){
            return true;
        }
        return isTeamMomentumHide;
    }


    /**
     * Uses the same null-means-true rule: if "hidematchprediction_b" is absent, the prediction
     * counts as hidden.
     */
    public boolean isHideMatchPrediction() {
        if(hideMatchPrediction == null){
            return true;
        }
        return hideMatchPrediction;
    }

    /**
     * Passing null here does not give false; it restores the default-true result of
     * isHideMatchPrediction.
     */
    public void setHideMatchPrediction(Boolean hideMatchPrediction) {
        this.hideMatchPrediction = hideMatchPrediction;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getContentTypeText() {
        return contentTypeText;
    }

    public void setContentTypeText(String contentTypeText) {
        this.contentTypeText = contentTypeText;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }


    public String getContentaccessT() {
        return contentaccessT;
    }

    public void setContentaccessT(String contentaccessT) {
        this.contentaccessT = contentaccessT;
    }


}
