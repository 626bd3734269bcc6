/*
 * Holds one past match for a team in the live table: an ID and the result for that team. Both
 * getters return "" in place of null, empty or the literal text "null", so a list of these can be
 * rendered without checks.
 */
package com.lanvivex.model.unitednow.cards.optadata;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveTableMatchHistoryList implements Serializable {
    @SerializedName("ID")
    private String mId;

    public String getmId() {
        if (TextUtils.isEmpty(mId) || mId.equalsIgnoreCase("null"))
            return "";
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmMatchResultForTeam() {
        if (TextUtils.isEmpty(mMatchResultForTeam) || mMatchResultForTeam.equalsIgnoreCase("null"))
            return "";
        return mMatchResultForTeam;
    }

    public void setmMatchResultForTeam(String mMatchResultForTeam) {
        this.mMatchResultForTeam = mMatchResultForTeam;
    }

    @SerializedName("MatchResultForTeam")
    private String mMatchResultForTeam;

}
