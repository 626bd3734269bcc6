/*
 * Bundles one match's momentum snapshot: home and away TeamDoc objects plus the match minute, FID,
 * venue, referee names and attendance as strings, all mapped by Gson. It is the element type of
 * the list in CurrentTeamMomentum, whose getter hands out only the first entry. The getters here
 * return fields unchanged, so unlike in TeamDoc a missing key comes back as null.
 */
package com.lanvivex.model.momentumscreen;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class TeamMomentum extends MUBaseObject {

    @SerializedName("HomeTeam")
    TeamDoc mHomeTeamDoc;
    @SerializedName("AwayTeam")
    TeamDoc mAwayTeamDoc;
    /**
     * The match minute and the attendance are strings, not numbers, so they must be parsed before
     * any arithmetic.
     */
    @SerializedName("MatchMin")
    String mMatchMins;
    @SerializedName("FID")
    String mFID;
    @SerializedName("VenueName")
    String mVenueName;
    @SerializedName("RefereeFirstName")
    String mRefereeFirstName;
    @SerializedName("RefereeLastName")
    String mRefereeLastName;
    @SerializedName("Attendance")
    String mAttendance;

    public String getmVenueName() {
        return mVenueName;
    }

    public void setmVenueName(String mVenueName) {
        this.mVenueName = mVenueName;
    }

    public String getmRefereeFirstName() {
        return mRefereeFirstName;
    }

    public void setmRefereeFirstName(String mRefereeFirstName) {
        this.mRefereeFirstName = mRefereeFirstName;
    }

    public String getmRefereeLastName() {
        return mRefereeLastName;
    }

    public void setmRefereeLastName(String mRefereeLastName) {
        this.mRefereeLastName = mRefereeLastName;
    }

    public String getmAttendance() {
        return mAttendance;
    }

    public void setmAttendance(String mAttendance) {
        this.mAttendance = mAttendance;
    }

    /**
     * May be null when the JSON lacks "HomeTeam". TeamDoc's own getters supply defaults only once
     * a TeamDoc object exists.
     */
    public TeamDoc getmHomeTeamDoc() {
        return mHomeTeamDoc;
    }

    public void setmHomeTeamDoc(TeamDoc mHomeTeamDoc) {
        this.mHomeTeamDoc = mHomeTeamDoc;
    }

    public TeamDoc getmAwayTeamDoc() {
        return mAwayTeamDoc;
    }

    public void setmAwayTeamDoc(TeamDoc mAwayTeamDoc) {
        this.mAwayTeamDoc = mAwayTeamDoc;
    }

    public String getmFID() {
        return mFID;
    }

    public void setmFID(String mFID) {
        this.mFID = mFID;
    }

    public String getmMatchMins() {
        return mMatchMins;
    }

    public void setmMatchMins(String mMatchMins) {
        this.mMatchMins = mMatchMins;
    }
}
