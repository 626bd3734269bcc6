/*
 * Wraps the Gson "docs" array and exposes only entries 0 and 1. Each getter returns null when the
 * list lacks that index, so a one-entry list gives a doc and a null second doc.
 */
package com.lanvivex.model.momentumscreen;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response{
    @SerializedName("docs")
    private ArrayList<TeamMomentumDoc> docs;

    public TeamMomentumDoc getDoc() {
        return docs != null && docs.size() > 0 ? docs.get(0) : null;
    }

    public TeamMomentumDoc getSecondDoc() {
        return docs != null && docs.size() > 1 ? docs.get(1) : null;
    }
}
