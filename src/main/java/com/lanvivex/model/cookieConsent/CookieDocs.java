/*
 * Wraps the docs JSON array as a list of CookieDocItem; getDocs returns a new empty list when the
 * array was absent, and that list is not stored.
 */
package com.lanvivex.model.cookieConsent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CookieDocs {
    @SerializedName("docs")
    private ArrayList<CookieDocItem> docs;

    public ArrayList<CookieDocItem> getDocs() {
        return docs == null ? new ArrayList<CookieDocItem>() : docs;
    }

    public void setDocs(ArrayList<CookieDocItem> docs) {
        this.docs = docs;
    }
}
