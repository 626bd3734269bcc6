/*
 * One row of a season-stats group: Gson maps the player code, stat key, raw value, label, display
 * value, order and percentage flag from their JSON keys, and further strings for a total and a
 * right-hand head-to-head value and label sit alongside them. Values and order are kept as
 * strings, so numeric comparison or sorting has to parse them first. Parceling writes six strings
 * and then one byte for the percentage flag, and the Parcel constructor reads them in that exact
 * order.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SeasonStatDoc implements Parcelable {
    @SerializedName("CompetitionPlayerCode")
    private String mCompetitionPlayerCode;

    @SerializedName("statsKey")
    private String mStatskey;

    @SerializedName("statsValue")
    private String mStatsValue;

    @SerializedName("statsLabel")
    private String mStatsLabel;

    @SerializedName("order")
    private String mOrder;

    private String mStatsValueTotal;

    public String getmHeadToHeadRightPlayerStatsValue() {
        return mHeadToHeadRightPlayerStatsValue;
    }

    public void setmHeadToHeadRightPlayerStatsValue(String mHeadToHeadRightPlayerStatsValue) {
        this.mHeadToHeadRightPlayerStatsValue = mHeadToHeadRightPlayerStatsValue;
    }

    private String mHeadToHeadRightPlayerStatsValue;

    public String getmHeadToHeadRightPlayerStatsLabel() {
        return mHeadToHeadRightPlayerStatsLabel;
    }

    public void setmHeadToHeadRightPlayerStatsLabel(String mHeadToHeadRightPlayerStatsLabel) {
        this.mHeadToHeadRightPlayerStatsLabel = mHeadToHeadRightPlayerStatsLabel;
    }

    private String mHeadToHeadRightPlayerStatsLabel;

    public boolean isPercentage() {
        return isPercentage;
    }

    public void setPercentage(boolean percentage) {
        isPercentage = percentage;
    }

    /**
     * Declared after its accessors; the "isPercentage" JSON key fills it, and the parcel stores it
     * as the final byte, 0x01 for true and 0x00 for false.
     */
    @SerializedName("isPercentage")
    private boolean isPercentage;

    public String getmOrder() {
        return mOrder;
    }

    public void setmOrder(String mOrder) {
        this.mOrder = mOrder;
    }

    public String getmStatsLabel() {
        return mStatsLabel;
    }

    public void setmStatsLabel(String mStatsLabel) {
        this.mStatsLabel = mStatsLabel;
    }

    public String getmStatsValue() {
        return mStatsValue;
    }

    public void setmStatsValue(String mStatsValue) {
        this.mStatsValue = mStatsValue;
    }

    public String getmStatskey() {
        return mStatskey;
    }

    public void setmStatskey(String mStatskey) {
        this.mStatskey = mStatskey;
    }

    public String getmCompetitionPlayerCode() {
        return mCompetitionPlayerCode;
    }

    public void setmCompetitionPlayerCode(String mCompetitionPlayerCode) {
        this.mCompetitionPlayerCode = mCompetitionPlayerCode;
    }

    public SeasonStatDoc() {
    }

    /**
     * Reads in the order writeToParcel writes: statsDisplayValue comes fifth, between label and
     * order, even though it is declared last in the class. The total and head-to-head fields are
     * not read here and stay null.
     */
    protected SeasonStatDoc(Parcel in) {
        mCompetitionPlayerCode = in.readString();
        mStatskey = in.readString();
        mStatsValue = in.readString();
        mStatsLabel = in.readString();
        statsDisplayValue = in.readString();
        mOrder = in.readString();
        // Any non-zero byte counts as true, so only the 0x00 written for false maps back to false.
        isPercentage = in.readByte() != 0x00;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCompetitionPlayerCode);
        dest.writeString(mStatskey);
        dest.writeString(mStatsValue);
        dest.writeString(mStatsLabel);
        dest.writeString(statsDisplayValue);
        dest.writeString(mOrder);
        dest.writeByte((byte) (isPercentage ? 0x01 : 0x00));

    }

    public String getmStatsValueTotal() {
        return mStatsValueTotal;
    }

    public void setmStatsValueTotal(String mStatsValueTotal) {
        this.mStatsValueTotal = mStatsValueTotal;
    }

    /**
     * Kept apart from mStatsValue: the raw value and the display value are both parsed and
     * parceled, and getStatsDisplayValue returns only this one.
     */
    @SerializedName("statsDisplayValue")
    private String statsDisplayValue;

    public String getStatsDisplayValue() {
        return statsDisplayValue;
    }

    public void setStatsDisplayValue(String statsDisplayValue) {
        this.statsDisplayValue = statsDisplayValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SeasonStatDoc> CREATOR = new Parcelable.Creator<SeasonStatDoc>() {
        @Override
        public SeasonStatDoc createFromParcel(Parcel in) {
            return new SeasonStatDoc(in);
        }

        @Override
        public SeasonStatDoc[] newArray(int size) {
            return new SeasonStatDoc[size];
        }
    };
}
