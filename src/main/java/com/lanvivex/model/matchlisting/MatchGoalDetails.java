/*
 * Holds one match event from JSON, with ids, a type, a period, an active flag, a numeric id and a
 * nested player, and moves it between components as a Parcelable. Gson fills the fields by the
 * annotated keys. The parcel constructor must read the same eight values, in the same order and
 * with the same types, that writeToParcel writes.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MatchGoalDetails implements Parcelable{
    @SerializedName("FEventID")
    String fEventId;

    @SerializedName("Type")
    String type;

    @SerializedName("IsActive")
    boolean isActive;

    @SerializedName("FTeamID")
    String fTeamId;

    @SerializedName("FPlayerId")
    String fPlayerId;

    @SerializedName("Period")
    String period;

    @SerializedName("ID")
    int id;

    @SerializedName("Player")
    MatchPlayer player;

    public String getfEventId() {
        return fEventId;
    }

    public void setfEventId(String fEventId) {
        this.fEventId = fEventId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * When the IsActive key is missing from the JSON, the field keeps the boolean default of
     * false.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getfTeamId() {
        return fTeamId;
    }

    public void setfTeamId(String fTeamId) {
        this.fTeamId = fTeamId;
    }

    public String getfPlayerId() {
        return fPlayerId;
    }

    public void setfPlayerId(String fPlayerId) {
        this.fPlayerId = fPlayerId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public MatchPlayer getPlayer() {
        return player;
    }

    public void setPlayer(MatchPlayer player) {
        this.player = player;
    }

    protected MatchGoalDetails(Parcel in) {
        fEventId = in.readString();
        type = in.readString();
        // The flag travels as one byte here: true is written as 1, and any nonzero byte reads back
        // as true.
        isActive = in.readByte() != 0;
        fTeamId = in.readString();
        fPlayerId = in.readString();
        period = in.readString();
        id = in.readInt();
        // writeValue stores a type tag before the player, so readValue can rebuild it, or return
        // null when the player was null. The class loader lets it find the classes it needs for
        // MatchPlayer.
        player = (MatchPlayer) in.readValue(MatchPlayer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fEventId);
        dest.writeString(type);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeString(fTeamId);
        dest.writeString(fPlayerId);
        dest.writeString(period);
        dest.writeInt(id);
        dest.writeValue(player);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchGoalDetails> CREATOR = new Creator<MatchGoalDetails>() {
        @Override
        public MatchGoalDetails createFromParcel(Parcel in) {
            return new MatchGoalDetails(in);
        }

        @Override
        public MatchGoalDetails[] newArray(int size) {
            return new MatchGoalDetails[size];
        }
    };

}
