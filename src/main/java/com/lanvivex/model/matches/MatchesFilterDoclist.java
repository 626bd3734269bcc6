package com.lanvivex.model.matches;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "doclist" of one MatchesGroup: the matches of the group and how many there are.
 */
public class MatchesFilterDoclist {

    @SerializedName("numFound")
    public int numFound;

    @SerializedName("docs")
    public List<MatchesDoc> docs;

    /**
     * Never null: a missing "docs" reads as an empty list.
     */
    public List<MatchesDoc> getDocs() {
        return docs != null ? docs : new ArrayList<>();
    }

    public int getNumFound() {
        return numFound;
    }
}
