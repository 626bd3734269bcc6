/*
 * Models a match lineup parsed by Gson: a home and an away Team, each with a name, formation,
 * image and a list of lists of TeamPlayer entries, plus a flag set from code. getHome and getAway
 * never return null, and every String getter turns null, empty or the literal text "null" into an
 * empty string. TeamPlayer can be built directly from six strings or copied with clone.
 */
package com.lanvivex.model.unitednow.cards.optadata;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.utilities.LoggerUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class Lineup implements Serializable {

    public boolean isUnselectedHomeTeam() {
        return unselectedHomeTeam;
    }

    public void setUnselectedHomeTeam(boolean unselectedHomeTeam) {
        this.unselectedHomeTeam = unselectedHomeTeam;
    }

    private boolean unselectedHomeTeam;

    /**
     * A missing team yields a fresh empty Team on each call. It is not stored, so setters called
     * on it do not change this lineup.
     */
    public Team getHome() {
        if (home == null)
            return new Team();
        return home;
    }

    public void setHome(Team home) {
        this.home = home;
    }


    public Team getAway() {
        if (away == null)
            return new Team();
        return away;
    }

    public void setAway(Team away) {
        this.away = away;
    }

    @SerializedName("HomeTeam")
    private Team home;

    @SerializedName("AwayTeam")
    private Team away;

    /**
     * Inner class whose getters return "" for missing text and an empty list for missing players.
     */
    public class Team implements Serializable {

        @SerializedName("TeamName")
        private String teamname;

        @SerializedName("TeamFormation")
        private String teamformation;

        @SerializedName("TeamImageUrl")
        private String imageuri;

        public String getTeamname() {
            if (TextUtils.isEmpty(teamname) || teamname.equalsIgnoreCase("null"))
                return "";
            return teamname;
        }

        public void setTeamname(String teamname) {
            this.teamname = teamname;
        }

        public String getImageuri() {
            if (TextUtils.isEmpty(imageuri) || imageuri.equalsIgnoreCase("null"))
                return "";
            return imageuri;
        }

        public void setImageuri(String imageuri) {
            this.imageuri = imageuri;
        }

        public String getTeamformation() {
            if (TextUtils.isEmpty(teamformation) || teamformation.equalsIgnoreCase("null"))
                return "";
            return teamformation;
        }

        public void setTeamformation(String teamformation) {
            this.teamformation = teamformation;
        }

        /**
         * Returns a new, unstored empty list when TeamPlayer was absent. Callers can iterate
         * without a null check, but cannot add players through that list.
         */
        public ArrayList<ArrayList<TeamPlayer>> getPlayer() {
            if (player == null) {
                return new ArrayList<>();
            }
            return player;
        }

        public void setPlayer(ArrayList<ArrayList<TeamPlayer>> player) {
            this.player = player;
        }

        /**
         * Read from a JSON array of arrays. Each inner JSON array becomes one inner list and keeps
         * its order.
         */
        @SerializedName("TeamPlayer")
        private ArrayList<ArrayList<TeamPlayer>> player;
    }


    public class TeamPlayer implements Cloneable, Serializable {
        @SerializedName("JerseyNumber")
        private String jerseynumber;
        @SerializedName("Position")
        private String playerposition;
        @SerializedName("IconImage")
        private String playerimage;
        /**
         * These keys contain a space and must match the JSON exactly.
         */
        @SerializedName("Player Id")
        private String playerid;
        @SerializedName("Player Name")
        private String playername;
        @SerializedName("Status")
        private String playerstatus;

        public String getJerseynumber() {
            if (TextUtils.isEmpty(jerseynumber) || jerseynumber.equalsIgnoreCase("null"))
                return "";
            return jerseynumber;
        }

        public void setJerseynumber(String jerseynumber) {
            this.jerseynumber = jerseynumber;
        }

        public String getPlayerposition() {
            if (TextUtils.isEmpty(playerposition) || playerposition.equalsIgnoreCase("null"))
                return "";
            return playerposition;
        }

        public void setPlayerposition(String playerposition) {
            this.playerposition = playerposition;
        }

        public String getPlayerimage() {
            if (TextUtils.isEmpty(playerimage) || playerimage.equalsIgnoreCase("null"))
                return "";
            return playerimage;
        }

        public void setPlayerimage(String playerimage) {
            this.playerimage = playerimage;
        }

        public String getPlayerid() {
            if (TextUtils.isEmpty(playerid) || playerid.equalsIgnoreCase("null"))
                return "";
            return playerid;
        }

        public void setPlayerid(String playerid) {
            this.playerid = playerid;
        }

        public String getPlayername() {
            if (TextUtils.isEmpty(playername) || playername.equalsIgnoreCase("null"))
                return "";
            return playername;
        }

        public void setPlayername(String playername) {
            this.playername = playername;
        }

        public String getPlayerstatus() {
            if (TextUtils.isEmpty(playerstatus) || playerstatus.equalsIgnoreCase("null"))
                return "";
            return playerstatus;
        }

        public void setPlayerstatus(String playerstatus) {
            this.playerstatus = playerstatus;
        }

        public TeamPlayer() {

        }

        /**
         * Stores the arguments as given. Null or "null" values are screened only later, by the
         * getters.
         */
        public TeamPlayer(String jerseynumber, String playerPosition, String playerImage, String playerId,
                          String playerName, String playerStatus) {
            this.jerseynumber = jerseynumber;
            this.playerposition = playerPosition;
            this.playerimage = playerImage;
            this.playerid = playerId;
            this.playername = playerName;
            this.playerstatus = playerStatus;
        }

        /**
         * super.clone makes a field-by-field copy, and since every field is an immutable String
         * the copy is independent of the original. Because the class implements Cloneable, the
         * catch is not expected to run. If it does, the message is logged and null is returned, so
         * callers should handle null.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (Exception e) {
                LoggerUtils.d(e.getMessage());
            }
            return null;
        }
    }
}
