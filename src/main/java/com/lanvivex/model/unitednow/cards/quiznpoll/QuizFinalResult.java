/*
 * Plain public-field holder that pairs a user id and a quiz id with a score and the per-question
 * Results.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import java.util.ArrayList;

public class QuizFinalResult {
    public String uId;
    public String quizId;
    public Data data;

    public class Data {

        public String score;
        public ArrayList<Results> results;
    }
}
