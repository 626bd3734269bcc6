/*
 * Represents one player on an influencer view. It holds identity and name fields, jersey number,
 * position, team side, an index score and six InfluencerState ratings (goalkeeping, passing,
 * attacking, shooting, possession, defending). It also holds view state: goal counts,
 * section-header fields, selection and prediction points. Only the player ID, on-fire flag, index
 * score and the six ratings carry explicit JSON names; the rest is set through setters or the copy
 * constructor. The copy constructor duplicates identity, rating and flag fields, while goal,
 * header, best-mate, rival, selection and prediction fields start at their defaults in the copy.
 * Best-mate and rival IDs read as "0" when unset.
 */
package com.lanvivex.model.influencerandhistogram;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.io.Serializable;

public class InfluencersPlayers extends MUBaseObject implements Serializable {

    public boolean isCenter = false;

    @SerializedName("FID")
    public String mPLayerId;

    public String mPlayerKnownName;

    public String mPlayerFirstName;

    public String mPlayerLastName;

    public int mPlayerJerssyNo;

    public String mPlayerTag;

    private String mPlayerImage;

    boolean isEnablePrediction;

    public String mPlayerPosition;

    boolean isHomeTeam;

    @SerializedName("IsPlayerOnFire")
    boolean isPLayerOnFire;

    /**
     * A primitive double, so it reads 0.0 when IndexScore is absent; getmIndexScore boxes it and
     * setmIndexScore unboxes its argument.
     */
    @SerializedName("IndexScore")
    public double mIndexScore;

    /**
     * The six rating fields are public references to InfluencerState objects; a copy made by the
     * copy constructor shares these same objects with its source.
     */
    @SerializedName("Goalkeeping")
    public InfluencerState mGoalKeepingState;

    @SerializedName("Passing")
    public InfluencerState mPassingState;

    @SerializedName("Attacking")
    public InfluencerState mAttackingState;

    @SerializedName("Shooting")
    public InfluencerState mShootingState;

    @SerializedName("Possession")
    public InfluencerState mPossessionState;

    @SerializedName("Defending")
    public InfluencerState mDefending;


    /**
     * The goal and own-goal counts are primitive ints starting at 0. Their Integer accessors box
     * on read and unbox on write, so passing null to either setter throws NullPointerException.
     */
    private int mGoalCount;

    /**
     * Package-private and null until set; the getters substitute "0" for null.
     */
    String mBestMatePlayerId;

    String mRivalPlayerId;

    private int mOwngoalCount;

    private boolean mShowGoal;

    private boolean mShowOwngoal;

    private String sectionHeaderText;

    private boolean isSectionHeader;

    private boolean isCorrect;

    public boolean isSelected;

    private int predPoint;

    private int predTotalPoint;

    /**
     * Returns "0" instead of null when no best mate has been set, so callers always get a non-null
     * string; an empty string is returned unchanged.
     */
    public String getmBestMatePlayerId() {
        if (mBestMatePlayerId != null) {
            return mBestMatePlayerId;
        }
        return "0";
    }

    public void setmBestMatePlayerId(String mBestMatePlayerId) {
        this.mBestMatePlayerId = mBestMatePlayerId;
    }

    public String getmRivalPlayerId() {
        if (mRivalPlayerId != null) {
            return mRivalPlayerId;
        }
        return "0";
    }

    public void setmRivalPlayerId(String mRivalPlayerId) {
        this.mRivalPlayerId = mRivalPlayerId;
    }

    /**
     * No-argument constructor that Gson can use when creating instances; every field starts at its
     * default.
     */
    public InfluencersPlayers(){}

    /**
     * Shallow copy: primitives are copied, and the strings and InfluencerState references are
     * shared with the source. mGoalCount, mOwngoalCount, mShowGoal, mShowOwngoal,
     * mBestMatePlayerId, mRivalPlayerId, sectionHeaderText, isSectionHeader, isCorrect,
     * isSelected, predPoint and predTotalPoint are not copied. A copy of a selected player
     * therefore starts unselected with zero prediction points. A null argument throws
     * NullPointerException on the first field read.
     */
    public InfluencersPlayers(InfluencersPlayers mInfluencersPlayers)
    {
        this.mPLayerId=mInfluencersPlayers.mPLayerId;

        this.mPlayerKnownName=mInfluencersPlayers.mPlayerKnownName;

        this.mPlayerFirstName=mInfluencersPlayers.mPlayerFirstName;

        this.mPlayerLastName=mInfluencersPlayers.mPlayerLastName;

        this.mPlayerJerssyNo=mInfluencersPlayers.mPlayerJerssyNo;

        this.mPlayerTag=mInfluencersPlayers.mPlayerTag;

        this.mPlayerImage=mInfluencersPlayers.mPlayerImage;

        this.mPlayerPosition=mInfluencersPlayers.mPlayerPosition;

        this.isHomeTeam=mInfluencersPlayers.isHomeTeam;

        this.isPLayerOnFire=mInfluencersPlayers.isPLayerOnFire;

        this.mIndexScore=mInfluencersPlayers.mIndexScore;

        this.mGoalKeepingState=mInfluencersPlayers.mGoalKeepingState;

        this.mPassingState=mInfluencersPlayers.mPassingState;

        this.mAttackingState=mInfluencersPlayers.mAttackingState;

        this.mShootingState=mInfluencersPlayers.mShootingState;
        this.mPossessionState=mInfluencersPlayers.mPossessionState;

        this.mDefending=mInfluencersPlayers.mDefending;

        this.isCenter=mInfluencersPlayers.isCenter;
        this.isEnablePrediction=mInfluencersPlayers.isEnablePrediction;

    }


    public InfluencerState getmDefending() {
        return mDefending;
    }

    public void setmDefending(InfluencerState mDefending) {
        this.mDefending = mDefending;
    }

    public String getmPLayerId() {
        return mPLayerId;
    }

    public void setmPLayerId(String mPLayerId) {
        this.mPLayerId = mPLayerId;
    }

    public String getmPlayerKnownName() {
        return mPlayerKnownName;
    }

    public void setmPlayerKnownName(String mPlayerKnownName) {
        this.mPlayerKnownName = mPlayerKnownName;
    }

    public boolean isPLayerOnFire() {
        return isPLayerOnFire;
    }

    public void setPLayerOnFire(boolean PLayerOnFire) {
        isPLayerOnFire = PLayerOnFire;
    }

    /**
     * Boxes the primitive score, so the result is never null.
     */
    public Double getmIndexScore() {
        return mIndexScore;
    }

    /**
     * The argument is unboxed, so null throws NullPointerException.
     */
    public void setmIndexScore(Double mIndexScore) {
        this.mIndexScore = mIndexScore;
    }

    public InfluencerState getmGoalKeepingState() {
        return mGoalKeepingState;
    }

    public void setmGoalKeepingState(InfluencerState mGoalKeepingState) {
        this.mGoalKeepingState = mGoalKeepingState;
    }

    public InfluencerState getmPassingState() {
        return mPassingState;
    }

    public void setmPassingState(InfluencerState mPassingState) {
        this.mPassingState = mPassingState;
    }

    public InfluencerState getmAttackingState() {
        return mAttackingState;
    }

    public void setmAttackingState(InfluencerState mAttackingState) {
        this.mAttackingState = mAttackingState;
    }

    public InfluencerState getmShootingState() {
        return mShootingState;
    }

    public void setmShootingState(InfluencerState mShootingState) {
        this.mShootingState = mShootingState;
    }

    public InfluencerState getmPossessionState() {
        return mPossessionState;
    }

    public void setmPossessionState(InfluencerState mPossessionState) {
        this.mPossessionState = mPossessionState;
    }

    public String getmPlayerFirstName() {
        return mPlayerFirstName;
    }

    public void setmPlayerFirstName(String mPlayerFirstName) {
        this.mPlayerFirstName = mPlayerFirstName;
    }

    public String getmPlayerLastName() {
        return mPlayerLastName;
    }

    public void setmPlayerLastName(String mPlayerLastName) {
        this.mPlayerLastName = mPlayerLastName;
    }

    public int getmPlayerJerssyNo() {
        return mPlayerJerssyNo;
    }

    public void setmPlayerJerssyNo(int mPlayerJerssyNo) {
        this.mPlayerJerssyNo = mPlayerJerssyNo;
    }

    public String getmPlayerTag() {
        return mPlayerTag;
    }

    public void setmPlayerTag(String mPlayerTag) {
        this.mPlayerTag = mPlayerTag;
    }

    public boolean isHomeTeamMu() {
        return isHomeTeam;
    }

    public void setHomeTeamMU(boolean home) {
        this.isHomeTeam = home;
    }

    public boolean isCenter() {
        return isCenter;
    }

    public void setCenter(boolean bCenter) {
        isCenter = bCenter;
    }

    public String getmPlayerImage() {
        return mPlayerImage;
    }

    public void setmPlayerImage(String playerImage) {
        this.mPlayerImage = playerImage;
    }


    public String getmPlayerPosition() {
        return mPlayerPosition;
    }

    public void setmPlayerPosition(String mPlayerPosition) {
        this.mPlayerPosition = mPlayerPosition;
    }

    public Integer getmOwngoalCount() {
        return mOwngoalCount;
    }

    public void setmOwngoalCount(Integer mOwngoalCount) {
        this.mOwngoalCount = mOwngoalCount;
    }

    public Integer getmGoalCount() {
        return mGoalCount;
    }

    public void setmGoalCount(Integer mGoalCount) {
        this.mGoalCount = mGoalCount;
    }

    public boolean ismShowOwngoal() {
        return mShowOwngoal;
    }

    public void setmShowOwngoal(boolean mShowOwngoal) {
        this.mShowOwngoal = mShowOwngoal;
    }

    public boolean ismShowGoal() {
        return mShowGoal;
    }

    public void setmShowGoal(boolean mShowGoal) {
        this.mShowGoal = mShowGoal;
    }
    public String getSectionHeaderText() {
        return sectionHeaderText;
    }
    public void setSectionHeaderText(String headerText) {
        this.sectionHeaderText = headerText;
    }
    public boolean isSectionHeader() {
        return isSectionHeader;
    }
    public void setSectionHeader(boolean sectionHeader) {
        this.isSectionHeader = sectionHeader;
    }

    public boolean getSelected() {
        return isSelected;
    }
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * isCorrect starts false and only changes here; the copy constructor does not carry it over.
     */
    public void setCorrect(boolean correct) {
        this.isCorrect = correct;
    }
    public boolean isCorrect() {
        return isCorrect;
    }

    /**
     * predPoint and predTotalPoint are stored separately and both start at 0; neither is derived
     * from the other or checked against it.
     */
    public void setPredictionPoint(int predPoint) {
        this.predPoint = predPoint;
    }
    public int getPredictionPoint() {
        return predPoint;
    }

    public void setPredictionTotalPoint(int predTotalPoint) {
        this.predTotalPoint = predTotalPoint;
    }
    public int getPredictionTotalPoint() {
        return predTotalPoint;
    }

    /**
     * Carried over by the copy constructor, unlike the prediction points and the correctness flag.
     */
    public boolean getIsEnablePrediction() {
        return isEnablePrediction;
    }
    public void setIsEnablePrediction(boolean isEnablePred) {
        this.isEnablePrediction = isEnablePred;
    }
}
