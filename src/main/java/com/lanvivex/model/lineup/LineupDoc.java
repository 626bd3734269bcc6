/*
 * One document in a lineup reply: a nested Response under "lineupdata_t", a list of match data, a
 * competition name and a sid. Gson can read it, and as a Parcelable it can be passed between
 * Android components. Response and LineupDoc nest inside each other, and the getters here feed the
 * chain that LineupAPIResponse walks to reach match data. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.lanvivex.model.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class LineupDoc extends MUBaseObject implements Parcelable {

    @SerializedName("lineupdata_t")
    private Response lineupData;

    @SerializedName("MatchDataList")
    private ArrayList<MatchData> matchData;

    @SerializedName("CompetitionName")
    private String competitionName;

    @SerializedName("opta_sid_t")
    private String opta_sid_t;

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    /**
     * Access the Response instance.
     */
    public Response getLineupData() {
        // Unlike getMatchData, the placeholder Response is stored, so changes made to it stay with
        // this doc.
        if (lineupData == null) {
            lineupData = new Response();
        }
        return lineupData;
    }

    /**
     * Access the MatchData instance.
     */
    public MatchData getMatchData() {
        // Only the first entry is used. A null or empty list gives a new MatchData on each call,
        // and that object is not kept.
        if (matchData != null && matchData.size() > 0)
            return matchData.get(0);
        return new MatchData();
    }

    public void setMatchData(MatchData matchdata) {
        // Replaces any existing list, so after this call getMatchData returns exactly the object
        // passed in.
        matchData = new ArrayList<>();
        matchData.add(matchdata);
    }

    public String getOpta_sid_t() {
        return opta_sid_t;
    }

    public void setOpta_sid_t(String opta_sid_t) {
        this.opta_sid_t = opta_sid_t;
    }

    /**
     * Package-private so Response can build a placeholder doc when its lists are empty.
     */
    LineupDoc() {
    }

    protected LineupDoc(Parcel in) {
        lineupData = (Response) in.readValue(Response.class.getClassLoader());
        // The flag byte tells a null list (0x00) from a present one, empty or not (0x01). Reading
        // it out of order would shift every later field.
        if (in.readByte() == 0x01) {
            matchData = new ArrayList<MatchData>();
            in.readList(matchData, MatchData.class.getClassLoader());
        } else {
            matchData = null;
        }
        competitionName = in.readString();
        opta_sid_t = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(lineupData);
        if (matchData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(matchData);
        }
        dest.writeString(competitionName);
        dest.writeString(opta_sid_t);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LineupDoc> CREATOR = new Parcelable.Creator<LineupDoc>() {
        @Override
        public LineupDoc createFromParcel(Parcel in) {
            return new LineupDoc(in);
        }

        @Override
        public LineupDoc[] newArray(int size) {
            return new LineupDoc[size];
        }
    };
}
