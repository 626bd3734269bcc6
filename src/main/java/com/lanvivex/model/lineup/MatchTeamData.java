/*
 * Holds one side of a match: formation, club and team names, team identifier, crest image,
 * starting players, substitutions, and goal, yellow-card and red-card events, all read by Gson
 * from the annotated keys. Players and crest are created empty on first access. Substitutions and
 * the three event lists are returned as stored and may be null. As a Parcelable, it writes each of
 * its five lists behind a flag byte, and the parcel constructor must read strings, crest and lists
 * in the order writeToParcel writes them.
 */
package com.lanvivex.model.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;

import java.util.ArrayList;

public class MatchTeamData extends MUBaseObject implements Parcelable {
    @SerializedName("FormationUsed")
    private String formationUsed;

    @SerializedName("ShortClubName")
    private String shortClubName;

    @SerializedName("TeamName")
    private String teamName;

    /***
     *
     *We have used alternate parameter to access the data from two different keys.They can be accessed in
     * a same variable using this.
     * 
     * */
    @SerializedName(alternate = "teamFID", value = "FID")
    private String teamId;

    @SerializedName("TeamCrestImage")
    private ImageCrop teamCrestImage;

    @SerializedName("TeamPlayers")
    private ArrayList<TeamPlayerData> players;

    @SerializedName("Substitutions")
    private ArrayList<TeamSubstituteData> substitutions;

    /**
     * These three event lists are public, so they can be set directly as well as through their
     * setters. Each may be null when its key was absent or a setter was given null.
     */
    @SerializedName("Goals")
    public ArrayList<MatchEvents> listOfGoals;

    @SerializedName("YellowCard")
    public ArrayList<MatchEvents> listOfYellowCards;

    @SerializedName("RedCard")
    public ArrayList<MatchEvents> listOfRedCard;

    public ArrayList<MatchEvents> getListOfGoals() {
        return listOfGoals;
    }

    public void setListOfGoals(ArrayList<MatchEvents> listOfGoals) {
        this.listOfGoals = listOfGoals;
    }

    public ArrayList<MatchEvents> getListOfYellowCards() {
        return listOfYellowCards;
    }

    public void setListOfYellowCards(ArrayList<MatchEvents> listOfYellowCards) {
        this.listOfYellowCards = listOfYellowCards;
    }

    public ArrayList<MatchEvents> getListOfRedCard() {
        return listOfRedCard;
    }

    public void setListOfRedCard(ArrayList<MatchEvents> listOfRedCard) {
        this.listOfRedCard = listOfRedCard;
    }

    /**
     * Stores the empty ImageCrop it creates, so callers can read from it without a null check and
     * later calls return that same object.
     */
    public ImageCrop getTeamCrestImage() {
        if(teamCrestImage == null) {
            teamCrestImage = new ImageCrop();
        }
        return teamCrestImage;
    }

    public String getFormationUsed() {
        return formationUsed;
    }

    public String getShortClubName() {
        return shortClubName;
    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * Unlike getSubstitutions, this never returns null: a missing list is replaced by a stored
     * empty one. Players added to the result are therefore kept, and later written to the parcel
     * with flag 0x01.
     */
    public ArrayList<TeamPlayerData> getPlayers() {
        if(players == null) {
            players = new ArrayList<>();
        }
        return players;
    }

    /**
     * True only when teamId is exactly the string "1". A null ID gives false, and the comparison
     * is exact, so " 1" also gives false.
     */
    public boolean isMU() {
        return teamId != null && teamId.equals("1");
    }

    public void setFormationUsed(String formationUsed) {
        this.formationUsed = formationUsed;
    }

    public ArrayList<TeamSubstituteData> getSubstitutions() {
        return substitutions;
    }

    /**
     * Package-private so MatchData can create an empty team when one is missing.
     */
    MatchTeamData() {
    }

    protected MatchTeamData(Parcel in) {
        formationUsed = in.readString();
        shortClubName = in.readString();
        teamName = in.readString();
        teamId = in.readString();
        teamCrestImage = (ImageCrop) in.readValue(ImageCrop.class.getClassLoader());
        // Each list is preceded by a flag byte: 0x00 restores null and 0x01 reads a list, which
        // may be empty. The five blocks follow the order players, substitutions, goals, yellow
        // cards, red cards, matching writeToParcel.
        if (in.readByte() == 0x01) {
            players = new ArrayList<TeamPlayerData>();
            in.readList(players, TeamPlayerData.class.getClassLoader());
        } else {
            players = null;
        }
        if (in.readByte() == 0x01) {
            substitutions = new ArrayList<TeamSubstituteData>();
            in.readList(substitutions, TeamSubstituteData.class.getClassLoader());
        } else {
            substitutions = null;
        }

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
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formationUsed);
        dest.writeString(shortClubName);
        dest.writeString(teamName);
        dest.writeString(teamId);
        dest.writeValue(teamCrestImage);
        // Writing the flag first lets the reader tell null apart from an empty list. Any new field
        // must be added at the same position here and in the parcel constructor.
        if (players == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(players);
        }
        if (substitutions == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(substitutions);
        }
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
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MatchTeamData> CREATOR = new Parcelable.Creator<MatchTeamData>() {
        @Override
        public MatchTeamData createFromParcel(Parcel in) {
            return new MatchTeamData(in);
        }

        @Override
        public MatchTeamData[] newArray(int size) {
            return new MatchTeamData[size];
        }
    };
}
