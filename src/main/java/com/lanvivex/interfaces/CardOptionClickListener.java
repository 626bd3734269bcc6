/*
 * Callbacks for quiz and poll cards, keyed by card position, that report option taps, submissions
 * and requests to refresh the list.
 */
package com.lanvivex.interfaces;

import com.lanvivex.model.unitednow.cards.quiznpoll.Poll;
import com.lanvivex.model.unitednow.cards.quiznpoll.Quiz;

public interface CardOptionClickListener {

    public void submitQuizData(int cardPosition, Quiz quiz);
    public void optionQuizClicked(int cardPosition,int questionPosition,int optionPosition,Quiz quiz);
    public void submitPollData(int cardPosition,int slotCutNo,Poll poll);
    public void refreshList();
}
