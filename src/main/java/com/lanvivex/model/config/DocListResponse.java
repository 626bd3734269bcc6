/*
 * Wraps the "docs" array of SponsorDocResponse items; getDocList returns the stored list itself,
 * or null when the key was missing.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DocListResponse implements Serializable {
    @SerializedName("docs")
    private ArrayList<SponsorDocResponse> docs;


    public ArrayList<SponsorDocResponse> getDocList() {
        return docs;
    }

    public void setDocList(ArrayList<SponsorDocResponse> docs) {
        this.docs = docs;
    }
}
