/*
 * Keeps a public map from string keys to SponsorsImageModel entries, each a pair of dark- and
 * light-background images, read and written directly by callers. It implements Parcelable with a
 * Parcel constructor and a CREATOR so instances can go into bundles and intents.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class PlayerSponsorsModel implements Parcelable {
    public Map<String, SponsorsImageModel> sponsorsImageModelMap;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected PlayerSponsorsModel(Parcel in) {
    }

    public static final Creator<PlayerSponsorsModel> CREATOR = new Creator<PlayerSponsorsModel>() {
        @Override
        public PlayerSponsorsModel createFromParcel(Parcel in) {
            return new PlayerSponsorsModel(in);
        }

        @Override
        public PlayerSponsorsModel[] newArray(int size) {
            return new PlayerSponsorsModel[size];
        }
    };
}
