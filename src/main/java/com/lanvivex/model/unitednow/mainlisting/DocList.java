/*
 * Serializable wrapper for the list of MatchesDoc under the "docs" key; the getter turns a missing
 * list into an empty one.
 */
package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.matches.MatchesDoc;

import java.io.Serializable;
import java.util.ArrayList;

public class DocList implements Serializable{


    @SerializedName("docs")
    private ArrayList<MatchesDoc> docs;

    /**
     * @return The docs
     */
    public ArrayList<MatchesDoc> getDocs() {
        // A null field yields a new empty list that is not stored, so items added to it are
        // dropped.
        if(docs == null){
            return new ArrayList<>();
        }
        return docs;
    }

    public void setDocs(ArrayList<MatchesDoc> docs) {
        this.docs = docs;
    }
}
