/*
 * Carries a counted query result: overall totalCount and objectsCount values plus a list of
 * Results, each pairing a selectedAnswer with its count. The fields are public and unannotated, so
 * under Gson's default naming the JSON keys must match the field names.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import java.util.ArrayList;

/**
 * Model class added for Poll/Quiz API Response
 */
public class PollGigyaResponse {

    public String callId;

    public long totalCount;

    public String statusCode;

    public int objectsCount;

    public ArrayList<Results> results;

    public class Results {
        public String selectedAnswer;
        public long count;
    }

}
