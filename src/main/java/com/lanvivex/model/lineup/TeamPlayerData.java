/*
 * Models one squad entry of a lineup. Gson fills the jersey number, position, player, captain flag
 * and status from their JSON keys; the remaining fields are set later through setters or public
 * fields, and hold substitution details, goal and card event lists, home side, screen indexes and
 * FrameLayout placement. Instances pass between Android components as a Parcelable, and the
 * protected constructor reads fields in exactly the order writeToParcel writes them, so the two
 * methods must change together. Equality depends only on the nested player's id.
 */
package com.lanvivex.model.lineup;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.FrameLayout;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class TeamPlayerData extends MUBaseObject implements Parcelable {

    @SerializedName("JerseyNumber")
    private int jerseyNumber;
    @SerializedName("Position")
    private String position;
    @SerializedName("Player")
    public PlayerData player;
    /**
     * Layout parameters for two FrameLayout placements of this entry; they are not written to the
     * parcel, so an unparcelled copy has both null.
     */
    private FrameLayout.LayoutParams lineupParams, formationParams;
    private boolean isHome;
    /**
     * Unlike the other fields, this name starts with a capital; Gson matches it through the
     * IsCaptain key, and isCaptain and setCaptain are its accessors.
     */
    @SerializedName("IsCaptain")
    private boolean IsCaptain ;
    private String substitutionMins;
    public boolean playerSubOn;
    /**
     * These event lists stay null until assigned, and the parcel keeps null apart from an empty
     * list, so callers must check for null before iterating.
     */
    public ArrayList<MatchEvents> listOfGoals;
    public ArrayList<MatchEvents> listOfYellowCards;
    public ArrayList<MatchEvents> listOfRedCard;
    private boolean isFirstScorer;
    private String subPlayerName;
    private String subPlayerJerseyNo;
    @SerializedName("Status")
    private String status;
    /**
     * Both screen indexes start at -1 and keep it until a setter runs; both are parcelled, so -1
     * survives a round trip.
     */
    private int lineupScreenIndex =-1;
    private int playerIndexChoosePlayerScreen=-1;
    /**
     * Boxed to give three states: null until setCorrect is called, then true or false; callers
     * that unbox it must handle null.
     */
    private Boolean isCorrect=null;

    public boolean isCaptain() {
        return IsCaptain;
    }

    public void setCaptain(boolean captain) {
        IsCaptain = captain;
    }

    public int getLineupScreenIndex() {
        return lineupScreenIndex;
    }

    public void setLineupScreenIndex(int lineupScreenIndex) {
        this.lineupScreenIndex = lineupScreenIndex;
    }

    /**
     * isFirstScorer is false by default already; the explicit assignment makes both constructors
     * start alike.
     */
    public TeamPlayerData() {
        isFirstScorer = false;
    }
    public int getPlayerIndexChoosePlayerScreen() {
        return playerIndexChoosePlayerScreen;
    }

    public void setPlayerIndexChoosePlayerScreen(int playerIndexChoosePlayerScreen) {
        this.playerIndexChoosePlayerScreen = playerIndexChoosePlayerScreen;
    }


    public Boolean isCorrect() {
        return isCorrect;
    }

    public void setCorrect(Boolean correct) {
        isCorrect= correct;
    }

    public boolean isFirstScorer() {
        return isFirstScorer;
    }

    public void setFirstScorer(boolean firstScorer) {
        isFirstScorer = firstScorer;
    }

    public String getSubPlayerName() {
        return subPlayerName;
    }

    public void setSubPlayerName(String subPlayerName) {
        this.subPlayerName = subPlayerName;
    }

    public String getSubPlayerJerseyNo() {
        return subPlayerJerseyNo;
    }

    public void setSubPlayerJerseyNo(String subPlayerJerseyNo) {
        this.subPlayerJerseyNo = subPlayerJerseyNo;
    }

    public String getStatus() {
        return status;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public int getJerseyNumber() {
        return jerseyNumber;
    }

    public void setJerseyNumber(int jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public PlayerData getPlayer() {
        return player;
    }

    /**
     * Compares only the ids of the nested PlayerData objects, ignoring jersey, position, events
     * and flags, so two entries for the same player with different lineup data are equal; both
     * entries need a non-null player.
     */
    @Override
    public boolean equals(Object obj) {
        if (getPlayer().getPlayerId().equals(((TeamPlayerData) obj).getPlayer().getPlayerId())) {
            return true;
        } else {
            return false;
        }
    }

    public void setLineupParams(FrameLayout.LayoutParams params) {
        this.lineupParams = params;
    }

    public void setFormationParams(FrameLayout.LayoutParams params) {
        this.formationParams = params;
    }

    public FrameLayout.LayoutParams getLineupParams() {
        return lineupParams;
    }

    public FrameLayout.LayoutParams getFormationParams() {
        return formationParams;
    }

    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
    }

    public String getSubstitutionMins() {
        return substitutionMins;
    }

    public void setSubstitutionMins(String substitutionMins) {
        this.substitutionMins = substitutionMins;
    }

    public boolean isPlayerSubOn() {
        return playerSubOn;
    }

    public void setPlayerSubOn(boolean playerSubOn) {
        this.playerSubOn = playerSubOn;
    }



    /**
     * isFirstScorer, isCorrect and both layout params are not in the parcel, so they come back as
     * false, null, null and null regardless of the values that were written.
     */
    protected TeamPlayerData(Parcel in) {
        isFirstScorer = false;
        status = in.readString();
        position = in.readString();
        jerseyNumber = in.readInt();
        player = (PlayerData) in.readValue(PlayerData.class.getClassLoader());
        // Booleans travel as one byte; any non-zero byte reads as true.
        IsCaptain = in.readByte() != 0;
        substitutionMins = in.readString();
        playerSubOn = in.readByte() != 0;
        // Each list is preceded by a presence byte: 0x01 means a list follows and is read into a
        // new ArrayList, and any other value means the list was null and nothing more is read for
        // it.
        if (in.readByte() == 0x01) {
            listOfGoals = new ArrayList<MatchEvents>();
            in.readList(listOfGoals, MatchEvents.class.getClassLoader());
        } else {
            listOfGoals = null;
        }
        if (in.readByte() == 0x01) {
            listOfYellowCards = new ArrayList<MatchEvents>();
            in.readList(listOfYellowCards, MatchEvents.class.getClassLoader());
        } else {
            listOfYellowCards = null;
        }
        if (in.readByte() == 0x01) {
            listOfRedCard = new ArrayList<MatchEvents>();
            in.readList(listOfRedCard, MatchEvents.class.getClassLoader());
        } else {
            listOfRedCard = null;
        }

        subPlayerName = in.readString();
        subPlayerJerseyNo = in.readString();
        isHome = in.readByte() != 0;
        playerIndexChoosePlayerScreen = in.readInt();
        lineupScreenIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(status);
        dest.writeString(position);
        dest.writeInt(jerseyNumber);
        dest.writeValue(player);
        dest.writeByte((byte) (IsCaptain ? 0x01 : 0x00));
        dest.writeString(substitutionMins);
        dest.writeByte((byte) (playerSubOn ? 0x01 : 0x00));
        // A null list writes only 0x00; a non-null list, even an empty one, writes 0x01 then the
        // list, so an empty list returns as empty rather than null.
        if (listOfGoals == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(listOfGoals);
        }
        if (listOfYellowCards == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(listOfYellowCards);
        }
        if (listOfRedCard == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(listOfRedCard);
        }
        dest.writeString(subPlayerName);
        dest.writeString(subPlayerJerseyNo);
        dest.writeByte((byte) (isHome ? 0x01 : 0x00));
        dest.writeInt(playerIndexChoosePlayerScreen);
        dest.writeInt(lineupScreenIndex);

    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR even though no code here refers to it.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TeamPlayerData> CREATOR = new Parcelable.Creator<TeamPlayerData>() {
        @Override
        public TeamPlayerData createFromParcel(Parcel in) {
            return new TeamPlayerData(in);
        }

        @Override
        public TeamPlayerData[] newArray(int size) {
            return new TeamPlayerData[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
