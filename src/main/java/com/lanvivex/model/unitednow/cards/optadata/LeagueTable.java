/*
 * Holds fixture results grouped under string keys in a LinkedHashMap, so the groups keep the order
 * in which Gson read them from the fixtureresult key.
 */
package com.lanvivex.model.unitednow.cards.optadata;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.fixtures.ScoreResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class LeagueTable implements Serializable {

    @SerializedName("fixtureresult")
    private LinkedHashMap<String, ArrayList<ScoreResult>> fixutureResult = new LinkedHashMap<>();

    /**
     * Falls back to a new empty map when the setter was given null. That map is not stored, so
     * anything added to it is lost.
     */
    public LinkedHashMap<String, ArrayList<ScoreResult>> getFixutureResult() {

        if (fixutureResult == null) {
            return new LinkedHashMap<>();
        } else {
            return fixutureResult;
        }
    }

    public void setFixutureResult(LinkedHashMap<String, ArrayList<ScoreResult>> fixutureResult) {
        this.fixutureResult = fixutureResult;
    }
}
