/*
 * Wraps the "docs" array of a response and never hands callers a null list.
 */
package com.lanvivex.model.more;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Docs {
    @SerializedName("docs")
    private ArrayList<Doc> docs;

    /**
     * Returns a new empty list when the array is absent. Anything added to that list is not stored
     * in this object.
     */
    public ArrayList<Doc> getDocs() {
        if (docs == null) {
            return new ArrayList<>();
        }
        return docs;
    }

    public void setDocs(ArrayList<Doc> docs) {
        this.docs = docs;
    }


}
