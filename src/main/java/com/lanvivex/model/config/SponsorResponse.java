/*
 * Wraps one grouped result: the group key string and the nested document list that Gson reads from
 * the "doclist" key.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SponsorResponse implements Serializable {

    @SerializedName("groupValue")
    private String groupValue;
    @SerializedName("doclist")
    private DocListResponse docList;

    public DocListResponse getDocList() {
        // This is null when the JSON has no "doclist" key, because no default is applied.
        return docList;
    }

    public void setDocList(DocListResponse docList) {
        this.docList = docList;
    }

    public String getGroupValue() {
        return groupValue;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }
}
