/*
 * Holds timeline entries, each a map of string keys to string values, read from the
 * "TimelineValue" JSON array; Serializable so it can be passed whole.
 */
package com.lanvivex.model.unitednow.cards.timeline;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class TimeLine implements Serializable {

    @SerializedName("TimelineValue")
    private ArrayList<HashMap<String, String>> timeLineList;

    public TimeLine() {
        // Starting with an empty list means a missing key still leaves a usable list, while an
        // explicit JSON null replaces it and is then masked by the getter.
        timeLineList = new ArrayList<>();
    }

    public ArrayList<HashMap<String, String>> getTimeLineList() {
        return timeLineList == null ? new ArrayList<>() : timeLineList;
    }

    public void setTimeLineList(ArrayList<HashMap<String, String>> timeLineList) {
        this.timeLineList = timeLineList;
    }

    @Override
    public String toString() {
        // The label printed here is "timeline", not the field or JSON key name.
        return "TimelineValue{" +
                "timeline=" + timeLineList +
                '}';
    }
}
