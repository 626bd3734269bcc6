/*
 * Top of a nested grouping read from JSON: each of the two keys maps to a MappingGroups, whose
 * groups list holds GroupResponse entries, each with a DocListResponse of SponsorDocResponse
 * items. The module and sponsor groupings share this structure.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupedResponse implements Serializable {
    @SerializedName("modulemappingtype_t")
    private MappingGroups moduleMappingType;

    @SerializedName("sponsormappingtype_t")
    private MappingGroups sponsorMappingType;

    public MappingGroups getModuleMappingType() {
        return moduleMappingType;
    }

    public void setModuleMappingType(MappingGroups moduleMappingType) {
        this.moduleMappingType = moduleMappingType;
    }

    public MappingGroups getSponsorMappingType() {
        return sponsorMappingType;
    }

    public void setSponsorMappingType(MappingGroups sponsorMappingType) {
        this.sponsorMappingType = sponsorMappingType;
    }
}
