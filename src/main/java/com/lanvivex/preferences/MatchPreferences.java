/*
 * Stores a season filter, a default CID and team id, a raw match time response string and two
 * lists of ids under fixed private keys. getInstance creates one shared instance on first use;
 * each save uses apply(), so reads see the value at once while the file is written later.
 */
package com.lanvivex.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvivex.application.ManUApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps match-related values in the file com.lanvivex.application.appconfig. It is opened from
 * normal credential storage, unlike the device-protected file of AppConfigPreferences. Getters
 * return "" or an empty list when nothing is saved.
 */
public final class MatchPreferences {
    private static final String SEASON_KEY = "SEASON_KEY";
    private static final String DEFAULT_CID = "DEFAULT_CID";
    private static final String DEFAULT_TEAM_ID = "DEFAULT_TEAM_ID";
    private static final String LIST_CIDS = "LIST_CIDS";
    private static final String MATCH_RESULT_TIME_FIELD_RESPONSE = "MATCH_RESULT_TIME_FIELD_RESPONSE";
    private static final String MU_TEAM_ID = "MU_TEAM_ID";



    private static MatchPreferences mPreferences;
    private final SharedPreferences mSharedPreferences;

    public MatchPreferences() {
        mSharedPreferences = ManUApplication.getInstance().getSharedPreferences("com.lanvivex.application.appconfig", Context.MODE_PRIVATE);
    }

    public static MatchPreferences getInstance() {

        if (mPreferences == null) {
            mPreferences = new MatchPreferences();
        }
        return mPreferences;
    }

    public void saveSeasonFilter(String SeasonFilter) {
        mSharedPreferences.edit().putString(SEASON_KEY, SeasonFilter).apply();
    }

    public String getSeasonFilter() {
        return mSharedPreferences.getString(SEASON_KEY, "");
    }

    public void saveDeafultCID(String defaultCID) {
        mSharedPreferences.edit().putString(DEFAULT_CID, defaultCID).apply();
    }

    public void saveDeafultTeamID(String defaultCID) {
        // Although the parameter is named defaultCID, the value is written under DEFAULT_TEAM_ID
        // and read by getDeafultTeamID.
        mSharedPreferences.edit().putString(DEFAULT_TEAM_ID, defaultCID).apply();
    }

    public String getDeafultCID() {
        return mSharedPreferences.getString(DEFAULT_CID, "");
    }

    public String getDeafultTeamID() {
        return mSharedPreferences.getString(DEFAULT_TEAM_ID, "");
    }

    /**
     * The list is copied into a set before saving, so duplicates are dropped and order is lost:
     * ["a", "b", "a"] reads back as two entries in no fixed order. listOfCIDs must not be null,
     * since addAll would throw.
     */
    public void saveListOfCIDs(ArrayList<String> listOfCIDs) {
        Set<String> mStringSet = new HashSet<>();
        mStringSet.addAll(listOfCIDs);
        mSharedPreferences.edit().putStringSet(LIST_CIDS, mStringSet).apply();
    }

    /**
     * Copies the stored set into a new list, so callers can change the result without touching the
     * set returned by getStringSet, which must not be modified; an absent key gives an empty list.
     */
    public ArrayList<String> getListOfCIDs() {

        Set<String> defItems = new HashSet<>();
        ArrayList<String> listOfCIds = new ArrayList<>();

        Set<String> items = mSharedPreferences.getStringSet(LIST_CIDS, defItems);

        if (!items.isEmpty()) {
            for (String item : items) {
                listOfCIds.add(item);
            }

        }

        return listOfCIds;
    }
    public void saveMatchTimeResponse(String matchResponse) {
        mSharedPreferences.edit().putString(MATCH_RESULT_TIME_FIELD_RESPONSE, matchResponse).apply();
    }

    public String getMatchTimeResponse() {
        return mSharedPreferences.getString(MATCH_RESULT_TIME_FIELD_RESPONSE, "");
    }

    /**
     * Same set-based storage as saveListOfCIDs, under MU_TEAM_ID, with the same loss of order and
     * duplicates.
     */
    public void saveMUTeamIDs(ArrayList<String> listOfCIDs) {
        Set<String> mStringSet = new HashSet<>();
        mStringSet.addAll(listOfCIDs);
        mSharedPreferences.edit().putStringSet(MU_TEAM_ID, mStringSet).apply();
    }

    public ArrayList<String> getMUTeamIDs() {

        Set<String> defItems = new HashSet<>();
        ArrayList<String> listOfCIds = new ArrayList<>();

        Set<String> items = mSharedPreferences.getStringSet(MU_TEAM_ID, defItems);

        if (!items.isEmpty()) {
           listOfCIds.addAll(items);
        }

        return listOfCIds;
    }
}
