/*
 * Links one player, by PlayerID, to the IDs of a best mate and a battle opponent, all kept as
 * strings read from JSON.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BRTeamDetail {

    @SerializedName("BestMateID")
    @Expose
    private String mBestMateID;

    @SerializedName("BattleOpponentID")
    @Expose
    private String mBattleOpponentID;

    @SerializedName("PlayerID")
    @Expose
    private String playerID;

    public String getPlayerID() {
        return playerID;
    }

    public void setPlayerID(String playerID) {
        this.playerID = playerID;
    }

    public String getmBattleOpponentID() {
        return mBattleOpponentID;
    }

    public void setmBattleOpponentID(String mBattleOpponentID) {
        this.mBattleOpponentID = mBattleOpponentID;
    }

    public String getmBestMateID() {
        return mBestMateID;
    }

    public void setmBestMateID(String mBestMateID) {
        this.mBestMateID = mBestMateID;
    }
}
