/*
 * Gson model that pairs a group value string with its doc list. getGroupValue maps null, "" or
 * "null" to "", and getDocList returns a new DocList that it does not store when none was parsed.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Group implements Serializable {

    public Group() {
    }

    public String getGroupValue() {
        return groupValue == null || TextUtils.isEmpty(groupValue) || groupValue.equalsIgnoreCase("null") ? "" : groupValue;
    }

    public void setGroupValue(String groupValue) {
        this.groupValue = groupValue;
    }

    @SerializedName("groupValue")
    private String groupValue;

    public DocList getDocList() {
        return docList == null ? new DocList() : docList;
    }

    public void setDocList(DocList docList) {
        this.docList = docList;
    }

    @SerializedName("doclist")
    private DocList docList;

}
