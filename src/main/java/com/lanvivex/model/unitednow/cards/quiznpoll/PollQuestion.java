/*
 * Represents one poll question prepared for a list: its poll id, text, options, expiry stamp,
 * whether the user has already voted, and the total vote count. Only expiryTimeStamp carries a
 * JSON key annotation (enddate_tdt); the other fields have none.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Model class added for the parsed data of Poll/Quiz packets used in list for one question
 */
public class PollQuestion {
    String pollId;
    String pollQuestion;
    ArrayList<PollOption> pollOptions;
    @SerializedName("enddate_tdt")
    private String expiryTimeStamp;
    boolean hasPolledAlready;
    /**
     * totalNoOfVotes is set separately from each option's noOfVotes. Nothing here sums them, so a
     * caller that updates one must also update the other.
     */
    int totalNoOfVotes;

    public String getPollId() {
        return pollId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public ArrayList<PollOption> getPollOptions() {
        // Unlike Poll.getQuestions, this getter stores the new empty list in the field, so options
        // added to the returned list stay with this question.
        if (pollOptions == null) {
            pollOptions = new ArrayList<>();
        }
        return pollOptions;
    }

    public void setPollOptions(ArrayList<PollOption> pollOptions) {
        this.pollOptions = pollOptions;
    }

    public String getExpiryTimeStamp() {
        return expiryTimeStamp;
    }

    public void setExpiryTimeStamp(String expiryTimeStamp) {
        this.expiryTimeStamp = expiryTimeStamp;
    }

    public boolean isHasPolledAlready() {
        return hasPolledAlready;
    }

    public void setHasPolledAlready(boolean hasPolledAlready) {
        this.hasPolledAlready = hasPolledAlready;
    }

    public int getTotalNoOfVotes() {
        return totalNoOfVotes;
    }

    public void setTotalNoOfVotes(int totalNoOfVotes) {
        this.totalNoOfVotes = totalNoOfVotes;
    }

    public String getPollQuestion() {
        // A null question text is replaced with "" and kept, in the same way
        // PollOption.getOptionId handles a null id.
        if (pollQuestion == null)
            pollQuestion = "";
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }
}
