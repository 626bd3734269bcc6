/*
 * Holds matches split into three lists of MatchesDocObject: results, fixtures and abandoned
 * fixtures. It is a plain holder with no Parcel or Gson mapping.
 */
package com.lanvivex.model.matches;

import com.lanvivex.model.matchlisting.MatchesDocObject;

import java.util.ArrayList;

public class MatchListingResponse {
    /**
     * The lists start empty, so the getters return non-null until a setter stores null. The
     * getters hand back the live list, so adding to a returned list changes this object.
     */
    private ArrayList<MatchesDocObject> resultsList = new ArrayList<>();
    private ArrayList<MatchesDocObject> fixturesList = new ArrayList<>();
    private ArrayList<MatchesDocObject> abandonedFixtures = new ArrayList<>();

    public ArrayList<MatchesDocObject> getResultsList() {
        return resultsList;
    }

    public void setResultsList(ArrayList<MatchesDocObject> resultsList) {
        this.resultsList = resultsList;
    }

    public ArrayList<MatchesDocObject> getFixturesList() {
        return fixturesList;
    }

    public void setFixturesList(ArrayList<MatchesDocObject> fixturesList) {
        this.fixturesList = fixturesList;
    }

    public ArrayList<MatchesDocObject> getAbandonedFixtures() {
        return abandonedFixtures;
    }

    public void setAbandonedFixtures(ArrayList<MatchesDocObject> abandonedFixtures) {
        this.abandonedFixtures = abandonedFixtures;
    }


}
