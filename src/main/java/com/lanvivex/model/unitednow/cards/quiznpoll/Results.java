/*
 * Public-field pair of a question and the answer selected for it.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

public class Results {
    public String question;
    public String selectedAnswer;
}
