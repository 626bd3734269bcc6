/*
 * Describes one side of a match, as read by Gson from the annotated keys: names, an image, a
 * score, a formation, and lists of bookings, goals, score entries and players. For parcels, the
 * simple fields go in directly, and the optional team stats go behind a presence byte that carries
 * only the formation. The four collections are turned into JSON strings with Gson and parsed back,
 * so their element types need not be Parcelable. The constructor must read these values in the
 * same order writeToParcel writes them.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;
import com.lanvivex.model.unitednow.cards.fixtures.MatchTeamScores;
import com.lanvivex.model.unitednow.cards.fixtures.TeamPlayers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data model for showing team details.
 */

public class MatchesTeamData implements Parcelable {

    /**
     * Boxed, so a missing Score stays null instead of 0, and writeValue and readValue keep that
     * null across a parcel.
     */
    @Expose
    @SerializedName("Score")
    public Integer score;

    /**
     * After a parcel round trip this holds whatever its JSON string decodes to. Gson writes a null
     * list as the text null and parses that back to null, so a null list comes back null, not
     * empty.
     */
    @Expose
    @SerializedName("Bookings")
    public List<GoalDetailsNBooking> bookings = new ArrayList<>();

    @Expose
    @SerializedName("GoalDetails")
    public List<GoalDetailsNBooking> goalDetails = new ArrayList<>();

    @SerializedName("InitialTeamStats")
    public InitialTeamStats initialTeamStats;

    @SerializedName("ImageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("AbbrevName")
    public String abbrevName;

    @Expose
    @SerializedName("FID")
    public String fID;

    @Expose
    @SerializedName("TeamName")
    public String teamName;

    @Expose
    @SerializedName("ShortClubName")
    public String shortName;

    @SerializedName("MatchTeamScores")
    public MatchTeamScores[] matchTeamScores;

    @SerializedName("TeamPlayers")
    public List<TeamPlayers> listTeamPlayers;


    /**
     * Reads the fields in the order writeToParcel writes them. Because this is a
     * constructor, the field initialisers run first, and the lists are then read back from the parcel.
     */
    protected MatchesTeamData(Parcel in) {
        imageUrl = in.readString();
        fID = in.readString();
        abbrevName = in.readString();
        shortName = in.readString();
        teamName = in.readString();
        score = (Integer) in.readValue(Integer.class.getClassLoader());
        // Only the formation is stored for the stats, so any other field added to InitialTeamStats
        // is lost in a parcel unless both sides write and read it too.
        if (in.readByte() != 0) {
            initialTeamStats = new InitialTeamStats();
            initialTeamStats.formationUsed = in.readString();
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GoalDetailsNBooking items rather than plain maps.
        bookings = gson.fromJson(in.readString(), new TypeToken<List<GoalDetailsNBooking>>() { }.getType());
        goalDetails = gson.fromJson(in.readString(), new TypeToken<List<GoalDetailsNBooking>>() { }.getType());
        matchTeamScores = gson.fromJson(in.readString(), MatchTeamScores[].class);
        listTeamPlayers = gson.fromJson(in.readString(), new TypeToken<List<TeamPlayers>>() { }.getType());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(fID);
        dest.writeString(abbrevName);
        dest.writeString(shortName);
        dest.writeString(teamName);
        dest.writeValue(score);
        dest.writeByte((byte) (initialTeamStats != null ? 1 : 0));
        if (initialTeamStats != null) {
            dest.writeString(initialTeamStats.formationUsed);
        }
        Gson gson = new Gson();
        dest.writeString(gson.toJson(bookings));
        dest.writeString(gson.toJson(goalDetails));
        dest.writeString(gson.toJson(matchTeamScores));
        dest.writeString(gson.toJson(listTeamPlayers));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchesTeamData> CREATOR = new Creator<MatchesTeamData>() {
        @Override
        public MatchesTeamData createFromParcel(Parcel in) {
            return new MatchesTeamData(in);
        }

        @Override
        public MatchesTeamData[] newArray(int size) {
            return new MatchesTeamData[size];
        }
    };

    /**
     * Inner class for showing team stats.
     */

    public class InitialTeamStats implements Serializable {

        @SerializedName("FormationUsed")
        public String formationUsed;

    }
}
