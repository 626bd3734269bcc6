/*
 * Wraps the "response" object of one content section in a Docs list holder.
 */
package com.lanvivex.model.more;

import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("response")
    private Docs doclist;

    /**
     * Returns a new Docs when the object is absent, so getDoclist().getDocs() ends in an empty
     * list rather than a NullPointerException.
     */
    public Docs getDoclist() {
        if (doclist == null) {
            return new Docs();
        }
        return doclist;
    }

    public void setDoclist(Docs doclist) {
        this.doclist = doclist;
    }


}
