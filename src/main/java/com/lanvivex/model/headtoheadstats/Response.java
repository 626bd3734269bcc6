/*
 * Maps the JSON docs array onto a list of HeadDoc, each carrying one HeadToHeadJson; the accessors
 * name this list StatDoc.
 */
package com.lanvivex.model.headtoheadstats;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class Response extends MUBaseObject {
    @SerializedName("docs")
     ArrayList<HeadDoc> headDoc;

    public ArrayList<HeadDoc> getStatDoc() {
        return headDoc;
    }

    public void setStatDoc(ArrayList<HeadDoc> headDoc) {
        this.headDoc = headDoc;
    }
}
