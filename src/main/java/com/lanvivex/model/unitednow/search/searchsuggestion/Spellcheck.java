/*
 * Carries the spell-check part of a suggestion reply: whether the query was spelled right and a
 * list of collated alternatives. The public no-argument constructor lets Gson run the field
 * initializer, so collations starts empty unless the JSON sets it. Parceling writes the boolean as
 * a byte, then a presence flag for the list.
 */
package com.lanvivex.model.unitednow.search.searchsuggestion;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Spellcheck implements Parcelable {

    @SerializedName("correctlySpelled")
    private boolean correctlySpelled;
    @SerializedName("collations")
    private List<String> collations = new ArrayList<>();

    public Spellcheck() {
    }

    protected Spellcheck(Parcel in) {
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        correctlySpelled = in.readByte() != 0x00;
        if (in.readByte() == 0x01) {
            collations = new ArrayList<>();
            in.readList(collations, String.class.getClassLoader());
        } else {
            collations = null;
        }
    }

    public boolean isCorrectlySpelled() {
        return correctlySpelled;
    }

    public void setCorrectlySpelled(boolean correctlySpelled) {
        this.correctlySpelled = correctlySpelled;
    }

    public List<String> getCollations() {
        // A missing list yields a new empty list that is not kept, so adding to it has no effect
        // on this object.
        return (null==collations)? new ArrayList<>():collations;
    }

    public void setCollations(List<String> collations) {
        this.collations = collations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (correctlySpelled ? 0x01 : 0x00));
        if (collations == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(collations);
        }
    }

    public static final Parcelable.Creator<Spellcheck> CREATOR = new Parcelable.Creator<Spellcheck>() {
        @Override
        public Spellcheck createFromParcel(Parcel in) {
            return new Spellcheck(in);
        }

        @Override
        public Spellcheck[] newArray(int size) {
            return new Spellcheck[size];
        }
    };
}
