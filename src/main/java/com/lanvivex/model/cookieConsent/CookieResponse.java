/*
 * Maps the response JSON object to CookieDocs; getDoclist returns a new empty CookieDocs, not
 * stored, when the key was absent.
 */
package com.lanvivex.model.cookieConsent;

import com.google.gson.annotations.SerializedName;

public class CookieResponse {
    @SerializedName("response")
    private CookieDocs doclist;

    public CookieDocs getDoclist() {
        return doclist == null ? new CookieDocs() : doclist;
    }

    public void setDoclist(CookieDocs doclist) {
        this.doclist = doclist;
    }
}
