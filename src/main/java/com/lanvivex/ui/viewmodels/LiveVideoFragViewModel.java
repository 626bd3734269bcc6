/*
 * Keeps live video screen state in an AndroidViewModel so that it outlives the fragment's view. It
 * holds the last response, a flag for bottom layout visibility and several stream dates plus a
 * countdown value, each behind a plain getter and setter with no logic linking them. Fetching is
 * delegated to the repository singleton taken in the constructor, and the Observable it returns is
 * not subscribed here, so the caller must subscribe to start the request.
 */
package com.lanvivex.ui.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.lanvivex.model.livestream.LiveVideoResponse;
import com.lanvivex.networkinterface.repository.LivevideoRepository;

import io.reactivex.Observable;

import java.util.Date;

public class LiveVideoFragViewModel extends AndroidViewModel {
    LiveVideoResponse liveVideoResponse;
    /**
     * Defaults to true, so the bottom layout counts as shown until a setter changes it.
     */
    private boolean isBottomLayoutVisible = true;
    /**
     * These dates stay null until set, so readers must handle null before comparing them.
     */
    Date mLiveStreamStopDate = null;
    Date mLiveStreamUserStartDate = null;
    /**
     * Stays 0 until a countdown is stored.
     */
    long liveVideoCountDownTime = 0L;
    Date mCurrentServerTime = null;
    Date mLiveStreamEndDate = null;


    public LiveVideoResponse getLiveVideoResponse() {
        return liveVideoResponse;
    }

    public void setLiveVideoResponse(LiveVideoResponse liveVideoResponse) {
        this.liveVideoResponse = liveVideoResponse;
    }

    public boolean isBottomLayoutVisible() {
        return isBottomLayoutVisible;
    }

    public void setBottomLayoutVisible(boolean bottomLayoutVisible) {
        isBottomLayoutVisible = bottomLayoutVisible;
    }

    private final LivevideoRepository mLiveVideoRepo;


    public LiveVideoFragViewModel(@NonNull Application application) {
        super(application);
        // Takes the shared repository instance, so every instance of this view model uses the same
        // repository.
        mLiveVideoRepo = LivevideoRepository.getInstance();
    }


    /**
     * The tag is passed through unchanged to the repository call.
     */
    public Observable<LiveVideoResponse> getLiveVideo(String anotherReqTag) {
        return mLiveVideoRepo.getLiveVideo(anotherReqTag);
    }

    public Date getmLiveStreamStopDate() {
        return mLiveStreamStopDate;
    }

    public void setmLiveStreamStopDate(Date mLiveStreamStopDate) {
        this.mLiveStreamStopDate = mLiveStreamStopDate;
    }

    public Date getmLiveStreamUserStartDate() {
        return mLiveStreamUserStartDate;
    }

    /**
     * Despite the parameter name, this stores the user start date.
     */
    public void setmLiveStreamUserStartDate(Date mLiveStreamStartDate) {
        this.mLiveStreamUserStartDate = mLiveStreamStartDate;
    }

    public long getLiveVideoCountDownTime() {
        return liveVideoCountDownTime;
    }

    public void setLiveVideoCountDownTime(long liveVideoCountDownTime) {
        this.liveVideoCountDownTime = liveVideoCountDownTime;
    }

    public Date getmCurrentServerTime() {
        return mCurrentServerTime;
    }

    public void setmCurrentServerTime(Date mCurrentServerTime) {
        this.mCurrentServerTime = mCurrentServerTime;
    }

    public Date getmLiveStreamEndDate() {
        return mLiveStreamEndDate;
    }

    public void setmLiveStreamEndDate(Date mLiveStreamEndDate) {
        this.mLiveStreamEndDate = mLiveStreamEndDate;
    }
}
