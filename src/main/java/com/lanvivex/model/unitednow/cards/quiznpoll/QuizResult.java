/*
 * Public-field holder for a result list; its inner Results carries only a "Valid" string and is a
 * different type from the top-level Results class.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuizResult {
    public String callId;
    public ArrayList<Results> results;
    public int objectsCount;


    public class Results {
        @SerializedName("Valid")
        public String valid;
    }
}
