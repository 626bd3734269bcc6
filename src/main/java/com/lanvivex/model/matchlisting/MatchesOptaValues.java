/*
 * Pairs a competition name with a list of match entries decoded from JSON, and carries both
 * through a parcel, the name first and then the list.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchesOptaValues implements Parcelable {

    @SerializedName("CompetitionName")
    public String competitionName;

    @SerializedName("MatchDataList")
    public List<MatchesTeamList> listMatchData;

    /**
     * Reads back the string and match list writeToParcel writes. The count and order of reads and writes
     * must stay in step.
     */
    protected MatchesOptaValues(Parcel in) {
        competitionName = in.readString();
        // readArrayList builds a new list and uses the MatchesTeamList loader to find each entry's
        // creator. A list written as null reads back as null.
        listMatchData = in.readArrayList(MatchesTeamList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(competitionName);
        dest.writeList(listMatchData);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
