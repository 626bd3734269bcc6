/*
 * Holds one team's score, aggregate score and list of goal detail entries decoded from JSON. It
 * carries them through a parcel with the two ints first and the list behind a presence byte.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;

import java.util.ArrayList;

/**
 * Model for MatchTeam Score object.
 */

public class MatchTeamResult implements Parcelable {
    /**
     * Gson leaves this at 0 when AggScore is absent, so 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("AggScore")
    int aggScore;

    @SerializedName("Score")
    int score;

    @SerializedName("GoalDetailEntityList")
    ArrayList<GoalDetailsNBooking> goalDetails;

    public int getAggScore() {
        return aggScore;
    }

    public void setAggScore(int aggScore) {
        this.aggScore = aggScore;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public ArrayList<GoalDetailsNBooking> getGoalDetails() {
        return goalDetails;
    }

    public void setGoalDetails(ArrayList<GoalDetailsNBooking> goalDetails) {
        this.goalDetails = goalDetails;
    }

    protected MatchTeamResult(Parcel in) {
        aggScore = in.readInt();
        score = in.readInt();
        // The marker byte keeps a null list distinct from an empty one. A null list writes only
        // 0x00 and reads back as null. An empty list writes 0x01 and a count of zero, and reads
        // back as an empty list.
        if (in.readByte() == 0x01) {
            goalDetails = new ArrayList<>();
            in.readList(goalDetails, MatchGoalDetails.class.getClassLoader());
        } else {
            goalDetails = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(aggScore);
        dest.writeInt(score);
        if (goalDetails == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(goalDetails);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchTeamResult> CREATOR = new Creator<MatchTeamResult>() {
        @Override
        public MatchTeamResult createFromParcel(Parcel in) {
            return new MatchTeamResult(in);
        }

        @Override
        public MatchTeamResult[] newArray(int size) {
            return new MatchTeamResult[size];
        }
    };

}
