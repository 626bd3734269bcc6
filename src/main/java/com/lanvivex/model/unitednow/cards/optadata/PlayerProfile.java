/*
 * Holds one player's profile as read by Gson, with each field bound to its feed key through
 * @SerializedName. Every value is kept as a String, including tallies such as appearances, goals
 * and wins. Every getter applies the same rule: a null or empty value, or the literal text "null"
 * in any case, comes back as "". Setters store their argument unfiltered, so the cleaning happens
 * on each read rather than on write. Because the class is Serializable and has only String fields,
 * the whole object can go through Java serialization.
 */
package com.lanvivex.model.unitednow.cards.optadata;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class created for the data used for player card on united-now tab
 */
public class PlayerProfile implements Serializable {

    /**
     * Every field starts as "", so a key missing from the JSON leaves "" in place; a key sent as
     * JSON null still sets the field to null, and the getter absorbs that.
     */
    @SerializedName("playercropurl_s")
    private String mPlayerImage = "";

    @SerializedName("CoverImage")
    private String mPlayerCoverImage = "";

    @SerializedName("name_t")
    private String mPlayerName = "";

    @SerializedName("position_t")
    private String mPlayerPlayArea = "";

    /**
     * Feed keys come in two styles, suffixed ones such as shirtnumber_t and capitalised ones such
     * as PlayerNumberHeading, and both bind the same way.
     */
    @SerializedName("PlayerNumberHeading")
    private String mPlayerNumberHeading = "";

    @SerializedName("shirtnumber_t")
    private String mPlayerNumber = "";

    /**
     * Tallies are Strings, so a caller that parses them as numbers must first handle "" for a
     * missing value.
     */
    @SerializedName("appearances_tl")
    private String mApps = "";

    @SerializedName("AppsHeading")
    private String mAppsHeading = "";

    @SerializedName("goals_t")
    private String mGoals = "";

    @SerializedName("cleansheets_tl")
    private String mCleanSheets = "";

    @SerializedName("GoalsHeading")
    private String mGoalsHeading = "";

    @SerializedName("UnitedDebutheading")
    private String mUnitedDebutheading = "";

    @SerializedName("debut_t")
    private String mUnitedDebut = "";

    @SerializedName("BirthPlaceHeading")
    private String mBirthPlaceHeading = "";

    @SerializedName("birthplace_t")
    private String mBirthPlace = "";

    /**
     * The birth date is kept exactly as the feed sends it, and nothing here parses or formats it.
     */
    @SerializedName("birthdate_tdt")
    private String mBirthDate = "";

    @SerializedName("BirthDateHeading")
    private String mBirthDateHeading = "";

    @SerializedName("matches_tl")
    private String mMatches = "";

    @SerializedName("wins_tl")
    private String mWins = "";

    @SerializedName("trophies_tl")
    private String mTrophies = "";

    /**
     * Returns "" for null, "", "null" or "NULL". TextUtils.isEmpty is tested first, so
     * equalsIgnoreCase is never called on null. For example, "Null" reads back as "", while a
     * single space is returned unchanged because it is neither empty nor "null".
     */
    public String getmPlayerCoverImage() {
        return TextUtils.isEmpty(mPlayerCoverImage) || mPlayerCoverImage.equalsIgnoreCase("null") ? "" : mPlayerCoverImage;
    }

    /**
     * The value is stored unfiltered, so setting null or "null" here still reads back as ""
     * through the getter.
     */
    public void setmPlayerCoverImage(String mPlayerCoverImage) {
        this.mPlayerCoverImage = mPlayerCoverImage;
    }

    public String getmPlayerImage() {
        return TextUtils.isEmpty(mPlayerImage) || mPlayerImage.equalsIgnoreCase("null") ? "" : mPlayerImage;
    }

    public void setmPlayerImage(String mPlayerImage) {
        this.mPlayerImage = mPlayerImage;
    }

    public String getmPlayerName() {
        return TextUtils.isEmpty(mPlayerName) || mPlayerName.equalsIgnoreCase("null") ? "" : mPlayerName;
    }

    public void setmPlayerName(String mPlayerName) {
        this.mPlayerName = mPlayerName;
    }

    public String getmPlayerPlayArea() {
        return TextUtils.isEmpty(mPlayerPlayArea) || mPlayerPlayArea.equalsIgnoreCase("null") ? "" : mPlayerPlayArea;
    }

    public void setmPlayerPlayArea(String mPlayerPlayArea) {
        this.mPlayerPlayArea = mPlayerPlayArea;
    }

    public String getmPlayerNumberHeading() {
        return TextUtils.isEmpty(mPlayerNumberHeading) || mPlayerNumberHeading.equalsIgnoreCase("null") ? "" : mPlayerNumberHeading;
    }

    public void setmPlayerNumberHeading(String mPlayerNumberHeading) {
        this.mPlayerNumberHeading = mPlayerNumberHeading;
    }

    public String getmPlayerNumber() {
        return TextUtils.isEmpty(mPlayerNumber) || mPlayerNumber.equalsIgnoreCase("null") ? "" : mPlayerNumber;
    }

    public void setmPlayerNumber(String mPlayerNumber) {
        this.mPlayerNumber = mPlayerNumber;
    }

    public String getmApps() {
        return TextUtils.isEmpty(mApps) || mApps.equalsIgnoreCase("null") ? "" : mApps;
    }

    public void setmApps(String mApps) {
        this.mApps = mApps;
    }

    public String getmAppsHeading() {
        return TextUtils.isEmpty(mAppsHeading) || mAppsHeading.equalsIgnoreCase("null") ? "" : mAppsHeading;
    }

    public void setmAppsHeading(String mAppsHeading) {
        this.mAppsHeading = mAppsHeading;
    }

    /**
     * A goals value of "0" is returned as "0". Only empty text or "null" turns into "", so zero
     * stays distinct from missing.
     */
    public String getmGoals() {
        return TextUtils.isEmpty(mGoals) || mGoals.equalsIgnoreCase("null") ? "" : mGoals;
    }

    public void setmGoals(String mGoals) {
        this.mGoals = mGoals;
    }

    public String getmGoalsHeading() {
        return TextUtils.isEmpty(mGoalsHeading) || mGoalsHeading.equalsIgnoreCase("null") ? "" : mGoalsHeading;
    }

    public void setmGoalsHeading(String mGoalsHeading) {
        this.mGoalsHeading = mGoalsHeading;
    }

    public String getmUnitedDebutheading() {
        return TextUtils.isEmpty(mUnitedDebutheading) || mUnitedDebutheading.equalsIgnoreCase("null") ? "" : mUnitedDebutheading;
    }

    public void setmUnitedDebutheading(String mUnitedDebutheading) {
        this.mUnitedDebutheading = mUnitedDebutheading;
    }

    public String getmUnitedDebut() {
        return TextUtils.isEmpty(mUnitedDebut) || mUnitedDebut.equalsIgnoreCase("null") ? "" : mUnitedDebut;
    }

    public void setmUnitedDebut(String mUnitedDebut) {
        this.mUnitedDebut = mUnitedDebut;
    }

    public String getmBirthPlaceHeading() {
        return TextUtils.isEmpty(mBirthPlaceHeading) || mBirthPlaceHeading.equalsIgnoreCase("null") ? "" : mBirthPlaceHeading;
    }

    public void setmBirthPlaceHeading(String mBirthPlaceHeading) {
        this.mBirthPlaceHeading = mBirthPlaceHeading;
    }

    public String getmBirthPlace() {
        return TextUtils.isEmpty(mBirthPlace) || mBirthPlace.equalsIgnoreCase("null") ? "" : mBirthPlace;
    }

    public void setmBirthPlace(String mBirthPlace) {
        this.mBirthPlace = mBirthPlace;
    }

    public String getmBirthDate() {
        return TextUtils.isEmpty(mBirthDate) || mBirthDate.equalsIgnoreCase("null") ? "" : mBirthDate;
    }

    public void setmBirthDate(String mBirthDate) {
        this.mBirthDate = mBirthDate;
    }

    public String getmBirthDateHeading() {
        return TextUtils.isEmpty(mBirthDateHeading) || mBirthDateHeading.equalsIgnoreCase("null") ? "" : mBirthDateHeading;
    }

    public void setmBirthDateHeading(String mBirthDateHeading) {
        this.mBirthDateHeading = mBirthDateHeading;
    }

    public String getmMatches() {
        return TextUtils.isEmpty(mMatches) || mMatches.equalsIgnoreCase("null") ? "" : mMatches;
    }

    public void setmMatches(String mMatches) {
        this.mMatches = mMatches;
    }

    public String getmWins() {
        return TextUtils.isEmpty(mWins) || mWins.equalsIgnoreCase("null") ? "" : mWins;
    }

    public void setmWins(String mWins) {
        this.mWins = mWins;
    }

    public String getmCleanSheets() {
        return TextUtils.isEmpty(mCleanSheets) || mCleanSheets.equalsIgnoreCase("null") ? "" : mCleanSheets;
    }

    public void setmCleanSheets(String mCleanSheets) {
        this.mCleanSheets = mCleanSheets;
    }

    public String getmTrophies() {
        return TextUtils.isEmpty(mTrophies) || mTrophies.equalsIgnoreCase("null") ? "" : mTrophies;
    }

    public void setmTrophies(String mTrophies) {
        this.mTrophies = mTrophies;
    }
}
