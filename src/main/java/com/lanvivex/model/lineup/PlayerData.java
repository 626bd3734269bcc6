/*
 * Describes one player in a lineup: identifier, formation place, tag, names and jersey number from
 * Gson keys. It also holds an attached InfluencersPlayers object and a lineupPredVisibleName
 * string, neither of which carries an annotation. As a Parcelable, its parcel constructor reads
 * the nine fields in the order writeToParcel writes them.
 */
package com.lanvivex.model.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers;

public class PlayerData extends MUBaseObject implements Parcelable {
    @SerializedName("FID")
    private String playerId;

    @SerializedName("FormationPlace")
    private String formationPlace;

    @SerializedName("PlayerTag")
    private String playerTag;

    @SerializedName("FirstName")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("KnownName")
    private String knownName;

    @SerializedName("JerseyNo")
    private String jerseyNo;

    InfluencersPlayers influencersPlayers;

    private String lineupPredVisibleName;

    public String getJerseyNo() {
        return jerseyNo;
    }

    public void setJerseyNo(String jerseyNo) {
        this.jerseyNo = jerseyNo;
    }

    public String getFormationPlace() {
        return formationPlace;
    }

    public String getPlayerTag() {
        return playerTag;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerTag(String playerTag) {
        this.playerTag = playerTag;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPlayerId() {
        return playerId;
    }

    /**
     * Falls back to getLastName when the known name is null, only whitespace, or the text "null"
     * in any case. For example, "  " or "NULL" give the last name, and if the last name is also
     * null the result is null.
     */
    public String getKnownName() {
        return knownName == null || knownName.trim().length() <= 0 || knownName.equalsIgnoreCase("null")
                ? getLastName() : knownName;
    }

    public InfluencersPlayers getInfluencerPlayers() {
        return influencersPlayers;
    }

    public void setInfluencersPlayers(InfluencersPlayers influencersPlayers) {
        this.influencersPlayers = influencersPlayers;
    }

    public String getLineupPredVisibleName() {
        return lineupPredVisibleName;
    }

    public void setLineupPredVisibleName(String lineupPredVisibleName) {
        this.lineupPredVisibleName = lineupPredVisibleName;
    }

    /**
     * Public, unlike the no-argument constructors of MatchData, MatchTeamData, LineupDoc and
     * Response, so code outside this package can build a player and fill it through the setters.
     */
    public PlayerData() {
    }

    protected PlayerData(Parcel in) {
        playerId = in.readString();
        formationPlace = in.readString();
        playerTag = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        knownName = in.readString();
        jerseyNo = in.readString();
        // readValue needs the InfluencersPlayers class loader to rebuild the nested object. A null
        // written by writeValue comes back as null.
        influencersPlayers = (InfluencersPlayers) in.readValue(InfluencersPlayers.class.getClassLoader());
        lineupPredVisibleName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playerId);
        dest.writeString(formationPlace);
        dest.writeString(playerTag);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(knownName);
        dest.writeString(jerseyNo);
        // Keep this between jerseyNo and lineupPredVisibleName, since the parcel constructor reads
        // fields by position and not by name.
        dest.writeValue(influencersPlayers);
        dest.writeString(lineupPredVisibleName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlayerData> CREATOR = new Parcelable.Creator<PlayerData>() {
        @Override
        public PlayerData createFromParcel(Parcel in) {
            return new PlayerData(in);
        }

        @Override
        public PlayerData[] newArray(int size) {
            return new PlayerData[size];
        }
    };
}
