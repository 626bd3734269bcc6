/*
 * Represents one penalty shot, read from JSON through Gson and sent between Android components as
 * a Parcelable. The int fields become 0 when their keys are missing. The outcome text is masked to
 * "" when it is null or the text "null". The Parcel constructor and writeToParcel must handle the
 * five fields in the same order.
 */
package com.lanvivex.model.unitednow.cards.spotlightlive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PenaltyShot implements Parcelable {

    @SerializedName("ID")
    private int id;
    @SerializedName("MatchDataID")
    private int matchDataId;
    /**
     * The only nullable field, and so the only one whose getter masks missing values.
     */
    @SerializedName("Outcome")
    private String outCome;
    @SerializedName("EventNumber")
    private int eventNumber;
    @SerializedName("PlayerRef")
    private int playerRef;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMatchDataId() {
        return matchDataId;
    }

    public void setMatchDataId(int matchDataId) {
        this.matchDataId = matchDataId;
    }

    public String getOutCome() {
        return (TextUtils.isEmpty(outCome) || outCome.equalsIgnoreCase("null")) ? "" : outCome;
    }

    public void setOutCome(String outCome) {
        this.outCome = outCome;
    }

    public int getEventNumber() {
        return eventNumber;
    }

    public void setEventNumber(int eventNumber) {
        this.eventNumber = eventNumber;
    }

    public int getPlayerRef() {
        return playerRef;
    }

    public void setPlayerRef(int playerRef) {
        this.playerRef = playerRef;
    }

    /**
     * Reads id, matchDataId, outCome, eventNumber and playerRef in exactly the order writeToParcel
     * writes them; reordering either side shifts every later value into the wrong field.
     */
    protected PenaltyShot(Parcel in) {
        id = in.readInt();
        matchDataId = in.readInt();
        // A null written by writeString comes back as null here, which getOutCome later shows as
        // "".
        outCome = in.readString();
        eventNumber = in.readInt();
        playerRef = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(matchDataId);
        dest.writeString(outCome);
        dest.writeInt(eventNumber);
        dest.writeInt(playerRef);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PenaltyShot> CREATOR = new Parcelable.Creator<PenaltyShot>() {
        @Override
        public PenaltyShot createFromParcel(Parcel in) {
            return new PenaltyShot(in);
        }

        @Override
        public PenaltyShot[] newArray(int size) {
            return new PenaltyShot[size];
        }
    };
}
