package com.lanvivex.model.matches;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "_parent" group of a grouped match listing: same shape as MatchMonthDateGrouped.
 */
public class Parent {

    @SerializedName("matches")
    private int matchesCount;
    @SerializedName("groups")
    private List<MatchesGroup> groups;
}
