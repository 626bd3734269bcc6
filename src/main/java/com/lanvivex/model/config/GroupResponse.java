/*
 * Pairs the "groupValue" string with the DocListResponse under "doclist", which holds the group's
 * SponsorDocResponse items; each of the two is null when its key is missing.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupResponse implements Serializable {
    @SerializedName("groupValue")
    private String groupValue;
    @SerializedName("doclist")
    private DocListResponse docList;



    public DocListResponse getDocList() {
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
