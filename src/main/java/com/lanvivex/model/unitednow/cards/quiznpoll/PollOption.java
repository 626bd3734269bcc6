/*
 * Represents one option of a poll question as shown in a list: its id, text, index, vote count,
 * share of votes and whether the user picked it. Every value is set from outside, and nothing here
 * computes percentVotes from noOfVotes.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

/**
 * Model class added for the parsed data of Poll/Quiz used in list for one option for a question
 */
public class PollOption {
    String optionId;
    String pollOption;
    /**
     * optionIndex defaults to 0 when never set, which is the same as the first position.
     */
    int optionIndex;
    int noOfVotes;
    float percentVotes;
    boolean optionClicked;

    public String getOptionId() {
        // A null id is replaced with "" and stored, so this getter changes the object and every
        // later read returns that "".
        if (optionId == null) {
            optionId = "";
        }
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public int getOptionIndex() {
        return optionIndex;
    }

    public void setOptionIndex(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    public int getNoOfVotes() {
        return noOfVotes;
    }

    public void setNoOfVotes(int noOfVotes) {
        this.noOfVotes = noOfVotes;
    }

    public float getPercentVotes() {
        return percentVotes;
    }

    public void setPercentVotes(float percentVotes) {
        this.percentVotes = percentVotes;
    }

    public String getPollOption() {
        return pollOption;
    }

    public void setPollOption(String pollOption) {
        this.pollOption = pollOption;
    }

    public boolean isOptionClicked() {
        return optionClicked;
    }

    public void setOptionClicked(boolean optionClicked) {
        this.optionClicked = optionClicked;
    }
}
