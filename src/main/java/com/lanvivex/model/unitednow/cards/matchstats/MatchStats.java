/*
 * Models one entry of match statistics as Gson parses it from JSON: a player or team identity, its
 * crest image, jersey number, two flags and an array of named stat values. Most String getters
 * turn null, empty or the literal text "null" into an empty string, so views can bind them
 * directly. getStatValues swaps a null array for an empty one. getKnownName falls back to
 * getLastName, and getJerseyNo renders 0 as empty text.
 */
package com.lanvivex.model.unitednow.cards.matchstats;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MatchStats implements Serializable {


    /**
     * Declared as Object, so Gson stores whatever JSON it finds here: a string becomes a String,
     * an object a map, and a number a Double. Callers must check the type before use.
     */
    @SerializedName("CrestImage")
    private Object imageUrl;
    @SerializedName("statValues")
    private StatValues[] statValues;
    @SerializedName("type")
    private String type;
    @SerializedName("Name")
    private String name;
    @SerializedName("ID")
    private String playerId;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("KnownName")
    private String knownName;
    @SerializedName("AbbrevTeamName")
    private String abbrevTeamName;
    @SerializedName("TeamName")
    private String teamName;

    /**
     * Gson leaves this at 0 when the key is missing, and getJerseyNo treats 0 as no number.
     */
    @SerializedName("JerseyNumber")
    private int jerseyNo;

    @SerializedName("IsMUEntity")
    private boolean isMUEntity;

    /**
     * TextUtils.isEmpty does not trim, so whitespace-only text passes through unchanged. Only
     * null, "" and "null" in any letter case become "".
     */
    public String getType() {
        if (TextUtils.isEmpty(type) || type.equalsIgnoreCase("null"))
            return "";
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        if (TextUtils.isEmpty(name) || name.equalsIgnoreCase("null"))
            return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbrevTeamName() {
        if (TextUtils.isEmpty(abbrevTeamName) || abbrevTeamName.equalsIgnoreCase("null"))
            return "";
        return abbrevTeamName;
    }

    public void setAbbrevTeamName(String abbrevTeamName) {
        this.abbrevTeamName = abbrevTeamName;
    }

    public String getTeamName() {
        if (TextUtils.isEmpty(teamName) || teamName.equalsIgnoreCase("null"))
            return "";
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Example: 7 gives "7", while 0 gives "", so a real jersey number 0 cannot be shown.
     */
    public String getJerseyNo() {
        if (jerseyNo != 0) {
            return String.valueOf(jerseyNo);
        }
        return "";
    }

    public void setJerseyNo(int jerseyNo) {
        this.jerseyNo = jerseyNo;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns a new zero-length array when Gson found no statValues, so loops need no null check.
     * The array is not stored.
     */
    public StatValues[] getStatValues() {
        if (statValues == null) {
            return new StatValues[0];
        }
        return statValues;
    }

    public void setStatValues(StatValues[] statValues) {
        this.statValues = statValues;
    }

    public String getPlayerId() {
        if (TextUtils.isEmpty(playerId) || playerId.equalsIgnoreCase("null"))
            return "";
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }


    public String getLastName() {
        if (TextUtils.isEmpty(lastName) || lastName.equalsIgnoreCase("null"))
            return "";
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Unlike the other getters this one trims, so "  " also counts as absent. In that case the
     * last name is used, and it becomes "" when blank or "null". Example: knownName "  " with
     * lastName "Ab" returns "Ab", and knownName "null" with lastName "" returns "".
     */
    public String getKnownName() {
        if (knownName == null || knownName.trim().length() == 0 || knownName.equalsIgnoreCase("null"))
            return getLastName();
        return knownName;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public boolean isMUEntity() {
        return isMUEntity;
    }


    public void setMUEntity(boolean MUEntity) {
        isMUEntity = MUEntity;
    }

    @SerializedName("PlayerTag")
    private String playerTag;

    /**
     * Returned as stored, with no null or "null" screening, unlike the name getters.
     */
    public String getPlayerTag() {
        return playerTag;
    }

    public void setPlayerTag(String playerTag) {
        this.playerTag = playerTag;
    }

    /**
     * Filled from the IsPlayerOnfire key, and false when that key is missing.
     */
    @SerializedName("IsPlayerOnfire")
    private boolean playeronFire;

    public boolean isPlayeronFire() {
        return playeronFire;
    }

    public void setPlayeronFire(boolean playeronFire) {
        this.playeronFire = playeronFire;
    }


    /**
     * One named stat reading. value and stateName use the same null and "null" screening as the
     * outer getters. isPercentage is returned raw as text and is not parsed to a boolean.
     */
    public class StatValues implements Serializable {


        @SerializedName("Value")
        private String value;

        @SerializedName("StatsName")
        private String stateName;

        @SerializedName("IsPercentage")
        private String isPercentage;

        public String getIsPercentage() {
            return isPercentage;
        }

        public void setIsPercentage(String isPercentage) {
            this.isPercentage = isPercentage;
        }

        public String getValue() {
            if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null"))
                return "";
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getStateName() {
            if (TextUtils.isEmpty(stateName) || stateName.equalsIgnoreCase("null"))
                return "";
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }


    }


}
