/*
 * Gson model that reads the JSON "docs" array into a list of Doc and is Serializable.
 */
package com.lanvivex.ui.fragment;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Doc;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchesDocList implements Serializable {
    @SerializedName("docs")
    public ArrayList<Doc> docs;
}
