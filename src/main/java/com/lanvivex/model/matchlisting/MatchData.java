/*
 * Holds four text fields of a match, read from JSON by Gson under the annotated keys, and carries
 * them across Android parcels. The parcel constructor reads the strings in exactly the order
 * writeToParcel writes them, so the two lists of calls must change together.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchData implements Parcelable{

    @SerializedName("MatchType")
    String matchType;

    @SerializedName("FirstLegMatchID")
    String firstLegMatchId;

    @SerializedName("RoundNumber")
    String roundNumber;

    @SerializedName("RoundType")
    String roundType;

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getFirstLegMatchId() {
        return firstLegMatchId;
    }

    public void setFirstLegMatchId(String firstLegMatchId) {
        this.firstLegMatchId = firstLegMatchId;
    }

    public String getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(String roundNumber) {
        this.roundNumber = roundNumber;
    }

    public String getRoundType() {
        return roundType;
    }

    public void setRoundType(String roundType) {
        this.roundType = roundType;
    }

    /**
     * Reads by position, so swapping two lines here, or adding a field on only one side, silently
     * shifts every later value into the wrong field instead of failing.
     */
    protected MatchData(Parcel in) {
        matchType = in.readString();
        firstLegMatchId = in.readString();
        roundNumber = in.readString();
        roundType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(matchType);
        dest.writeString(firstLegMatchId);
        dest.writeString(roundNumber);
        dest.writeString(roundType);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<MatchData> CREATOR = new Creator<MatchData>() {
        @Override
        public MatchData createFromParcel(Parcel in) {
            return new MatchData(in);
        }

        @Override
        public MatchData[] newArray(int size) {
            return new MatchData[size];
        }
    };
}
