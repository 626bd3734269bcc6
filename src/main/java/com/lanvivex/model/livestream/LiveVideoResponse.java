/*
 * Groups the stream responses for a live video (live, audio, EPG and container) with a server UTC
 * time string, a post-live heading and a future request id, all filled by Gson. The two time
 * getters prefer the string from this response and otherwise fall back to the awsServerTime value
 * in the app Preferences. Only the time string, EPG response, live response and request id go
 * through the parcel; the audio and container responses and the heading are null after
 * unparcelling.
 */
package com.lanvivex.model.livestream;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.preferences.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class LiveVideoResponse implements Parcelable {

    /**
     * Parses with the pattern yyyy-MM-dd'T'HH:mm:ss read as UTC, building a fresh SimpleDateFormat
     * on each call. If the response field is non-empty but does not parse, it returns null without
     * trying the stored preference. Because parse reads from the start of the string, trailing
     * text after the seconds, such as fractional seconds or a zone letter, is ignored.
     */
    public Date getAwsServerUtcTime() {

        if (!TextUtils.isEmpty(AwsServerUtcTime)) {
            try {
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return mSimpleDateFormat.parse(AwsServerUtcTime);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        } else if (!TextUtils.isEmpty(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", ""))) {
            try {
                String response = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "");
                SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return mSimpleDateFormat.parse(response);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the raw string with the same precedence as getAwsServerUtcTime but without parsing,
     * so a malformed value is returned as is; returns null when both sources are empty.
     */
    public String getDefaultAwsServerUtcTime() {
        if (!TextUtils.isEmpty(AwsServerUtcTime)) {
            return  AwsServerUtcTime;
        } else if (!TextUtils.isEmpty(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", ""))) {
            return Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "");
        }
        return null;
    }

    public void setAwsServerUtcTime(String awsServerUtcTime) {
        AwsServerUtcTime = awsServerUtcTime;
    }

    /**
     * This field shares its name with its type; inside this class the bare name LiveStreamResponse
     * means the field in expressions and the type in casts and declarations.
     */
    @SerializedName("LiveStreamResponse")
    LiveStreamResponse LiveStreamResponse;

    public LiveStreamResponse getLiveStreamResponse() {
        return LiveStreamResponse;
    }

    public void setLiveStreamResponse(LiveStreamResponse liveStreamResponse) {
        LiveStreamResponse = liveStreamResponse;
    }

    public LiveStreamResponse getAudioStreamResponse() {
        return audioStreamResponse;
    }

    public void setAudioStreamResponse(LiveStreamResponse audioStreamResponse) {
        this.audioStreamResponse = audioStreamResponse;
    }

    public LiveStreamResponse getEpgLiveStreamResponse() {
        return epgLiveStreamResponse;
    }

    public void setEpgLiveStreamResponse(LiveStreamResponse epgLiveStreamResponse) {
        this.epgLiveStreamResponse = epgLiveStreamResponse;
    }

    public LiveStreamResponse getMuTvContainerResponse() {
        return muTvContainerResponse;
    }

    public void setMuTvContainerResponse(LiveStreamResponse muTvContainerResponse) {
        this.muTvContainerResponse = muTvContainerResponse;
    }

    public String getPostLiveHeading() {
        return postLiveHeading;
    }

    public void setPostLiveHeading(String postLiveHeading) {
        this.postLiveHeading = postLiveHeading;
    }

    public String getFutureAWSRequestId() {
        return FutureAWSRequestId;
    }

    public void setFutureAWSRequestId(String futureAWSRequestId) {
        FutureAWSRequestId = futureAWSRequestId;
    }

    @SerializedName("AudioStreamResponse")
    LiveStreamResponse audioStreamResponse;
    @SerializedName("EpgLiveStreamResponse")
    LiveStreamResponse epgLiveStreamResponse;
    @SerializedName("MuTvContainerResponse")
    LiveStreamResponse muTvContainerResponse;
    /**
     * Expected in the form parsed by getAwsServerUtcTime; an empty or null value makes both time
     * getters use the stored preference.
     */
    @SerializedName("AwsServerUtcTime")
    String AwsServerUtcTime;
    @SerializedName("postliveheading_t")
    String postLiveHeading;
    @SerializedName("FutureAWSRequestId")
    String FutureAWSRequestId;


    /**
     * Reads in the same order writeToParcel writes: time string, EPG response, live response,
     * request id; both nested responses need the LiveStreamResponse class loader to find its
     * CREATOR.
     */
    protected LiveVideoResponse(Parcel in) {
        AwsServerUtcTime = in.readString();
        epgLiveStreamResponse = (LiveStreamResponse) in.readValue(LiveStreamResponse.class.getClassLoader());
        LiveStreamResponse = (LiveStreamResponse) in.readValue(LiveStreamResponse.class.getClassLoader());
        FutureAWSRequestId = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AwsServerUtcTime);
        dest.writeValue(epgLiveStreamResponse);
        dest.writeValue(LiveStreamResponse);
        dest.writeString(FutureAWSRequestId);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LiveVideoResponse> CREATOR = new Parcelable.Creator<LiveVideoResponse>() {
        @Override
        public LiveVideoResponse createFromParcel(Parcel in) {
            return new LiveVideoResponse(in);
        }

        @Override
        public LiveVideoResponse[] newArray(int size) {
            return new LiveVideoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
