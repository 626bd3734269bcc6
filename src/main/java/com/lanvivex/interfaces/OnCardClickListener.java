/*
 * Callbacks from cards, mostly identified by fragment ID and card position with an untyped
 * payload: card taps, shares, likes, snooze, hashtags, switch toggles, a finished countdown timer
 * and lineup team taps.
 */
package com.lanvivex.interfaces;

import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;

public interface OnCardClickListener {
    public void onCardClick(int fragmentID,int position,Object object);

    public void onShareClick(int fragmentID,Object object);

    /**
     * The lineup callback carries the MatchDataList and a team code along with the card position.
     */
    public void onLineupTeamCLicked(int cardPos,int fragmentID,MatchDataList matchDataList,String teamCode);

    public void onFinishCountDownTimer();

    public void onLikeClick(int fragmentID, Object object);

    public void onSnoozeButtonClick(int cardPosition);

    void onHashTagClick(int cardPosition, int cardId, Object object);

    void onSwitchItemChanged(boolean isChecked, String tag, Object object);
}
