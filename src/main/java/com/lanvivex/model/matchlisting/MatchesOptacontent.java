/*
 * Wraps a list of Opta values decoded from the JSON key value and supports a deep copy through
 * clone. It carries the list through a parcel behind a one-byte null marker.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Data model for Opta feeds.
 */

public class MatchesOptacontent implements Parcelable {

    @SerializedName("value")
    @Expose
    public List<OptaValues> matchesOptaValues;

    public List<OptaValues> getMatchesOptaValues() {
        return matchesOptaValues;
    }

    public void setMatchesOptaValues(List<OptaValues> matchesOptaValues) {
        this.matchesOptaValues = matchesOptaValues;
    }


    /**
     * clone uses this to build the empty copy before the list is filled.
     */
    MatchesOptacontent() {
    }

    @Override
    public MatchesOptacontent clone() {
        final MatchesOptacontent optaContent = new MatchesOptacontent();
        if (matchesOptaValues != null) {
            optaContent.matchesOptaValues = new ArrayList<>();
            for (OptaValues value : matchesOptaValues) {
                optaContent.matchesOptaValues.add(value.clone());
            }
        }
        return optaContent;
    }

    protected MatchesOptacontent(Parcel in) {
        // 0x01 means a list follows, and 0x00 means the list was null, which keeps null apart from
        // empty after the trip.
        if (in.readByte() == 0x01) {
            matchesOptaValues = new ArrayList<>();
            in.readList(matchesOptaValues, MatchesOptaValues.class.getClassLoader());
        } else {
            matchesOptaValues = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (matchesOptaValues == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(matchesOptaValues);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchesOptacontent> CREATOR = new Creator<MatchesOptacontent>() {
        @Override
        public MatchesOptacontent createFromParcel(Parcel in) {
            return new MatchesOptacontent(in);
        }

        @Override
        public MatchesOptacontent[] newArray(int size) {
            return new MatchesOptacontent[size];
        }
    };
}
