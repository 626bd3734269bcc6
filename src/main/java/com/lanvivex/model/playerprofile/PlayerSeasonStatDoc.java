/*
 * One player's season-stats record: Gson fills the player id, full name, a hide flag and the
 * "seasonstatsjson_t" list of PlayerSeasonStat groups, each holding its own SeasonStatDoc rows.
 * Parceling writes the id, the name and then the group list behind a presence byte, and the Parcel
 * constructor reads them back in that same order.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerSeasonStatDoc implements Parcelable {
    /**
     * Exposed only through a getter with no setter, so its value comes from the
     * "hideseasonstats_b" JSON key and stays false when that key is absent.
     */
    @SerializedName("hideseasonstats_b")
    private boolean hideSeasonStats;

    public boolean isHideSeasonStats() {
        return hideSeasonStats;
    }

    @SerializedName("optaplayerid_t")
    private String mOptaPlayerid;

    @SerializedName("fullname_t")
    private String mPlayername;

    public String getmOptaPlayerid() {
        return mOptaPlayerid;
    }

    public void setmOptaPlayerid(String mOptaPlayerid) {
        this.mOptaPlayerid = mOptaPlayerid;
    }

    public String getmPlayername() {
        return mPlayername;
    }

    public void setmPlayername(String mPlayername) {
        this.mPlayername = mPlayername;
    }

    @SerializedName("seasonstatsjson_t")
    private ArrayList<PlayerSeasonStat> playerSeasonStat;

    public ArrayList<PlayerSeasonStat> getPlayerSeasonStat() {
        return playerSeasonStat;
    }

    public void setPlayerSeasonStat(ArrayList<PlayerSeasonStat> playerSeasonStat) {
        this.playerSeasonStat = playerSeasonStat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOptaPlayerid);
        dest.writeString(mPlayername);
        // A null list is written as the 0x00 marker alone; a non-null list, even an empty one,
        // gets 0x01 followed by its elements.
        if (playerSeasonStat == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(playerSeasonStat);
        }
    }

    protected PlayerSeasonStatDoc(Parcel in) {
        mOptaPlayerid = in.readString();
        mPlayername = in.readString();
        // Reads must follow the write order of id, name, then marker; any reordering shifts every
        // later read onto the wrong bytes.
        if (in.readByte() == 0x01) {
            playerSeasonStat = new ArrayList<PlayerSeasonStat>();
            in.readList(playerSeasonStat, PlayerSeasonStat.class.getClassLoader());
        } else {
            playerSeasonStat = null;
        }
    }

    public static final Creator<PlayerSeasonStatDoc> CREATOR = new Creator<PlayerSeasonStatDoc>() {
        @Override
        public PlayerSeasonStatDoc createFromParcel(Parcel in) {
            return new PlayerSeasonStatDoc(in);
        }

        @Override
        public PlayerSeasonStatDoc[] newArray(int size) {
            return new PlayerSeasonStatDoc[size];
        }
    };
}
