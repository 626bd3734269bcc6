/*
 * One competition's block in the match-data feed, holding its name from CompetitionName and its
 * matches from MatchDataList, each one a MatchesTeamList. MatchesOptacontent collects these blocks
 * in a list.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class
MatchesOptaValues implements Parcelable {

    @SerializedName("CompetitionName")
    public String competitionName;

    @SerializedName("MatchDataList")
    public List<MatchesTeamList> listMatchData;

    protected MatchesOptaValues(Parcel in) {
        // Reads back the one string that writeToParcel writes, so the two methods must keep the
        // same fields in the same order.
        competitionName = in.readString();
    }

    public static final Creator<MatchesOptaValues> CREATOR = new Creator<MatchesOptaValues>() {
        @Override
        public MatchesOptaValues createFromParcel(Parcel in) {
            return new MatchesOptaValues(in);
        }

        @Override
        public MatchesOptaValues[] newArray(int size) {
            return new MatchesOptaValues[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(competitionName);
    }
}
