/*
 * Converts a list of strings to a JSON array string with Gson and back, so that the whole list can
 * be stored as one text value.
 */
package com.lanvivex.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {

    public static ArrayList<String> fromString(String userRole) {
        Type listType = new TypeToken<ArrayList<String>>() {}.getType();
        return new Gson().fromJson(userRole, listType);
    }

    public static String fromArrayLisr(ArrayList<String> userRole) {
        Gson gson = new Gson();
        return gson.toJson(userRole);

    }
}
