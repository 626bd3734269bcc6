/*
 * Holds the "groups" array as GroupResponse objects; getGroups returns the stored list itself, so
 * changes to it change this object.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MappingGroups implements Serializable {
    @SerializedName("groups")
    private ArrayList<GroupResponse> groups;

    public ArrayList<GroupResponse> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<GroupResponse> groups) {
        this.groups = groups;
    }
}
