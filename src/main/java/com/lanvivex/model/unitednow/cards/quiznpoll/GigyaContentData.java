package com.lanvivex.model.unitednow.cards.quiznpoll;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The "data" part of a Gigya poll/quiz response: one map per voted option, holding "count(*)" and
 * the option index. Serializable so GigyaContent can write it into a parcel.
 */
public class GigyaContentData implements Serializable {

    @SerializedName("results")
    private ArrayList<HashMap<String, Object>> results;

    public ArrayList<HashMap<String, Object>> getResults() {
        return results;
    }

    public void setResults(ArrayList<HashMap<String, Object>> results) {
        this.results = results;
    }
}
