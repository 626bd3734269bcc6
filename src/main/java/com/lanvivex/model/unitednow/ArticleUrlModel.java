/*
 * Gson maps a JSON reply into this holder through the @SerializedName keys: an untyped error value
 * plus id, status and URL strings. The three string getters share one rule, so callers get ""
 * rather than null from them.
 */
package com.lanvivex.model.unitednow;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ArticleUrlModel {

    @SerializedName("ErrorMessage")
    private Object errorMessage;

    @SerializedName("Id")
    private String id;

    @SerializedName("Status")
    private String status;

    @SerializedName("Url")
    private String url;


    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getId() {
        // Null, "" and the text "null" in any case, such as "NULL", all come back as ""; any other
        // value is returned unchanged.
        return TextUtils.isEmpty(id) || id.equalsIgnoreCase("null") ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return TextUtils.isEmpty(status) || status.equalsIgnoreCase("null") ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) || url.equalsIgnoreCase("null") ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
