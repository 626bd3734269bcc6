/*
 * Carries one team's standing in a league table: games played, won, drawn and lost, points, goals
 * for and against, current and start-of-day position, group, and last update. Text fields come
 * from JSON as strings, and their getters turn null, empty or "null" into "". The goal counts are
 * ints that default to 0. getGoalDiff and getPositionState derive values from these fields, and
 * clone gives the field copy used by LiveTableModel.clone.
 */
package com.lanvivex.model.unitednow.cards.optadata;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveTableTeamStandings implements Serializable {

    public String getmPlayed() {
        if (TextUtils.isEmpty(mPlayed) || mPlayed.equalsIgnoreCase("null"))
            return "";
        return mPlayed;
    }

    public void setmPlayed(String mPlayed) {
        this.mPlayed = mPlayed;
    }

    @SerializedName("Played")
    private String mPlayed;

    public String getmPts() {
        if (TextUtils.isEmpty(mPts) || mPts.equalsIgnoreCase("null"))
            return "";
        return mPts;
    }

    public void setmPts(String mPts) {
        this.mPts = mPts;
    }

    @SerializedName("Points")
    private String mPts;

    public String getmWon() {
        if (TextUtils.isEmpty(mWon) || mWon.equalsIgnoreCase("null"))
            return "";
        return mWon;
    }

    public void setmWon(String mWon) {
        this.mWon = mWon;
    }

    @SerializedName("Won")
    private String mWon;

    public String getmLost() {
        if (TextUtils.isEmpty(mLost) || mLost.equalsIgnoreCase("null"))
            return "";
        return mLost;
    }

    public void setmLost(String mLost) {
        this.mLost = mLost;
    }

    @SerializedName("Lost")
    private String mLost;

    public String getmDraw() {
        if (TextUtils.isEmpty(mDraw) || mDraw.equalsIgnoreCase("null"))
            return "";
        return mDraw;
    }

    public void setmDraw(String mDraw) {
        this.mDraw = mDraw;
    }

    @SerializedName("Drawn")
    private String mDraw;

    @SerializedName("GroupCode")
    private String groupCode;

    @SerializedName("GroupName")
    private String groupName;

    public int getmFor() {
        return mFor;
    }

    public void setmFor(int mFor) {
        this.mFor = mFor;
    }

    /**
     * Parsed as an int, so a missing key leaves 0, which getGoalDiff then uses.
     */
    @SerializedName("For")
    private int mFor;

    public int getmAgainst() {
        return mAgainst;
    }

    public void setmAgainst(int mAgainst) {
        this.mAgainst = mAgainst;
    }

    @SerializedName("Against")
    private int mAgainst;


    public String getmPosition() {
        if (TextUtils.isEmpty(mPosition) || mPosition.equalsIgnoreCase("null"))
            return "";
        return mPosition;
    }

    public void setmPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    @SerializedName(value = "Position")
    private String mPosition;

    public String getmStartDayPosition() {
        if (TextUtils.isEmpty(mStartDayPosition) || mStartDayPosition.equalsIgnoreCase("null"))
            return "";
        return mStartDayPosition;
    }

    public void setmStartDayPosition(String mStartDayPosition) {
        this.mStartDayPosition = mStartDayPosition;
    }

    @SerializedName(value = "StartDayPosition")
    private String mStartDayPosition;

    /**
     * Reads the same field as getmPlayed with the same screening. Several other pairs, such as
     * getPts and getmPts, also share one field.
     */
    public String getPlayed() {
        if (TextUtils.isEmpty(mPlayed) || mPlayed.equalsIgnoreCase("null"))
            return "";
        return mPlayed;
    }

    public String getPts() {
        if (TextUtils.isEmpty(mPts) || mPts.equalsIgnoreCase("null"))
            return "";
        return mPts;
    }

    public String getWon() {
        if (TextUtils.isEmpty(mWon) || mWon.equalsIgnoreCase("null"))
            return "";
        return mWon;
    }

    public String getLost() {
        if (TextUtils.isEmpty(mLost) || mLost.equalsIgnoreCase("null"))
            return "";
        return mLost;
    }

    public String getDraw() {
        if (TextUtils.isEmpty(mDraw) || mDraw.equalsIgnoreCase("null"))
            return "";
        return mDraw;
    }

    public void setDraw(String mDraw) {
        this.mDraw = mDraw;
    }

    public String getPosition() {
        if (TextUtils.isEmpty(mPosition) || mPosition.equalsIgnoreCase("null"))
            return "";
        return mPosition;
    }

    public void setPosition(String mPosition) {
        this.mPosition = mPosition;
    }


    /**
     * Example: For 45 and Against 30 gives 15, while For 10 and Against 22 gives -12. Missing
     * values count as 0.
     */
    public int getGoalDiff() {
        int goalDiff;

        goalDiff = mFor - mAgainst;

        return goalDiff;
    }


    /**
     * Returns 1 when the team now stands higher than at the start of the day, -1 when lower, and 0
     * when unchanged or when either position is missing. Example: start 5 and now 3 gives signum(5
     * - 3) = 1. Text that is not an integer, including the word "null", reaches parseInt and
     * throws NumberFormatException.
     */
    public int getPositionState() {
        if (mStartDayPosition == null || TextUtils.isEmpty(mStartDayPosition) || mPosition == null || TextUtils.isEmpty(mPosition))
            return 0;
        return (int) Math.signum((Integer.parseInt(mStartDayPosition) - Integer.parseInt(mPosition)));
    }


    public String getGroupCode() {
        if (TextUtils.isEmpty(groupCode) || groupCode.equalsIgnoreCase("null"))
            return "";
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }


    public String getGroupName() {
        if (TextUtils.isEmpty(groupName) || groupName.equalsIgnoreCase("null"))
            return "";
        return groupName;
    }

    /**
     * Only null is replaced here. Empty text and the word "null" are returned as they are.
     */
    public String getmLastUpdated() {
        if (mLastUpdated != null) {
            return mLastUpdated;
        }
        return "";
    }

    public void setmLastUpdated(String mLastUpdated) {
        this.mLastUpdated = mLastUpdated;
    }

    @SerializedName(value = "LastUpdated")
    private String mLastUpdated;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Copies every field except mLastUpdated, so the copy's getmLastUpdated returns "". Sharing
     * the strings is sound because String is immutable.
     */
    @Override
    public LiveTableTeamStandings clone() {
        LiveTableTeamStandings data = new LiveTableTeamStandings();
        data.groupName = groupName;
        data.mPlayed = mPlayed;
        data.mPts = mPts;
        data.mWon = mWon;
        data.mLost = mLost;
        data.mDraw = mDraw;
        data.mFor = mFor;
        data.mAgainst = mAgainst;
        data.mPosition = mPosition;
        data.mStartDayPosition = mStartDayPosition;
        data.groupCode = groupCode;
        return data;
    }

}
