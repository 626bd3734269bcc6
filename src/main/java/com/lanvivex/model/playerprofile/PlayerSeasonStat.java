/*
 * One labelled group of season statistics: Gson fills the group name, group label and the "stats"
 * list of SeasonStatDoc rows, while boolean flags and an index sit alongside them, set through
 * setters or public fields. The parcel carries the two strings followed by the stat list behind a
 * 0x00/0x01 presence byte, and the Parcel constructor reads them in the same order.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PlayerSeasonStat implements Parcelable {
    @SerializedName("groupName")
    private String mGroupName;

    @SerializedName("groupLabel")
    private String mGroupLable;

    @SerializedName("stats")
    private ArrayList<SeasonStatDoc> SeasonStat;

    public String getmGroupName() {
        return mGroupName;
    }

    public void setmGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    public String getmGroupLable() {
        return mGroupLable;
    }

    public void setmGroupLable(String mGroupLable) {
        this.mGroupLable = mGroupLable;
    }

    public ArrayList<SeasonStatDoc> getSeasonStat() {
        return SeasonStat;
    }

    public void setSeasonStat(ArrayList<SeasonStatDoc> seasonStat) {
        SeasonStat = seasonStat;
    }

    public PlayerSeasonStat() {
    }

    protected PlayerSeasonStat(Parcel in) {
        mGroupName = in.readString();
        mGroupLable = in.readString();
        // Byte 0x01 means a list follows and is read into a new ArrayList; any other value leaves
        // SeasonStat null, matching a null list on the writing side.
        if (in.readByte() == 0x01) {
            SeasonStat = new ArrayList<SeasonStatDoc>();
            in.readList(SeasonStat, SeasonStatDoc.class.getClassLoader());
        } else {
            SeasonStat = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGroupName);
        dest.writeString(mGroupLable);
        // The marker goes first so the reader knows whether to expect a list; writeList records
        // each SeasonStatDoc so the reader can rebuild it with SeasonStatDoc's class loader.
        if (SeasonStat == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(SeasonStat);
        }
    }

    /**
     * None of these flags or the index is written by writeToParcel, so an instance rebuilt from a
     * Parcel starts with every flag false and index 0 until callers set them again.
     */
    private boolean isHeader;
    private boolean isMatchStat;
    private boolean isDFP;
    public boolean isRightPlayerMU;
    public boolean isLeftPlayerMU;
    public boolean isRightPlayeronFire;
    public boolean isLeftPlayeronFire;
    public int index;

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isMatchStat() {
        return isMatchStat;
    }

    public void setMatchStat(boolean MatchStat) {
        isMatchStat = MatchStat;
    }

    public boolean isDFP() {
        return isDFP;
    }

    public void setDFP(boolean DFP) {
        isDFP = DFP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlayerSeasonStat> CREATOR = new Parcelable.Creator<PlayerSeasonStat>() {
        @Override
        public PlayerSeasonStat createFromParcel(Parcel in) {
            return new PlayerSeasonStat(in);
        }

        @Override
        public PlayerSeasonStat[] newArray(int size) {
            return new PlayerSeasonStat[size];
        }
    };
}
