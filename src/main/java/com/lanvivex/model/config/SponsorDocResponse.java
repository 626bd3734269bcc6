/*
 * Holds one sponsor document that Gson fills from JSON, with each field tied to a JSON key by
 * @SerializedName. The class implements Serializable, so a whole instance, including its sponsor
 * detail list, can go through Java serialization. The content-type, blog-event and screen getters
 * turn a missing, empty or literal "null" value into "". The list getter never returns null. The
 * name and filter getters return the stored value as it is, which may be null.
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SponsorDocResponse implements Serializable {

    @SerializedName("_name")
    private String name;
    @SerializedName("mappedcontenttype_t")
    private String mappedContentType;
    @SerializedName("mappedblogevent_t")
    private String mappedBlogEventType;
    @SerializedName("mappedfilter_t")
    private String mappedFilter;
    @SerializedName("mappedscreen_t")
    private String mappedScreenName;
    @SerializedName("sponsordetailinfo_s")
    private ArrayList<SponsorDetailInfo> sponsorDetailInfo;

    public String getMappedFilter() {
        // Unlike the three mapped-string getters below, this getter does no cleanup, so callers
        // must handle null, "" and "null" themselves.
        return mappedFilter;
    }

    public void setMappedFilter(String mappedFilter) {
        this.mappedFilter = mappedFilter;
    }

    public ArrayList<SponsorDetailInfo> getSponsorDetailInfo() {
        // When the key was absent, a new empty list is built on each call, so items added to that
        // list are not stored back in this object.
        return sponsorDetailInfo == null ? new ArrayList<SponsorDetailInfo>() : sponsorDetailInfo;
    }

    public void setSponsorDetailInfo(ArrayList<SponsorDetailInfo> sponsorDetailInfo) {
        this.sponsorDetailInfo = sponsorDetailInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMappedContentType() {
        // The text is not trimmed and is compared without regard to case. For example, "NULL"
        // gives "", but " null " is returned as it is.
        return !TextUtils.isEmpty(mappedContentType) && !mappedContentType.equalsIgnoreCase("null") ? mappedContentType : "";
    }

    public void setMappedContentType(String mappedContentType) {
        this.mappedContentType = mappedContentType;
    }

    public String getMappedBlogEventType() {
        return !TextUtils.isEmpty(mappedBlogEventType) && !mappedBlogEventType.equalsIgnoreCase("null") ? mappedBlogEventType : "";
    }

    public void setMappedBlogEventType(String mappedBlogEventType) {
        this.mappedBlogEventType = mappedBlogEventType;
    }

    public String getMappedScreenName() {
        return !TextUtils.isEmpty(mappedScreenName) && !mappedScreenName.equalsIgnoreCase("null") ? mappedScreenName : "";
    }

    public void setMappedScreenName(String mappedScreenName) {
        this.mappedScreenName = mappedScreenName;
    }
}
