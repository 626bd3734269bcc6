/*
 * Holds an id, an optional timestamp and mood and share objects, and is Serializable. The getters
 * never return null for id, mood or share. They fall back to "" or to a fresh empty Mood or Share,
 * which is never assigned back, so each call on an unset field builds a new object and edits to it
 * are not kept. A Parcel constructor and CREATOR rebuild an instance from a parcel.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvivex.model.unitednow.cards.commondata.Mood;
import com.lanvivex.model.unitednow.cards.commondata.Share;

import java.io.Serializable;

public class Base implements Serializable {

    private String id;

    private Long timestamp;

    private Mood mood;

    private Share share;

    public String getId() {
        return TextUtils.isEmpty(id) || id.equalsIgnoreCase("null") ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Mood getMood() {
        return mood == null ? new Mood() : mood;
    }

    public void setMood(Mood mood) {
        this.mood = mood;
    }

    public Share getShare() {
        return share == null ? new Share() : share;
    }

    public void setShare(Share share) {
        this.share = share;
    }



    public Base() {
    }

    protected Base(Parcel in) {
        id = in.readString();
        // A zero byte marks a null timestamp and any other byte means a long follows. The parcel
        // must hold id, flag, timestamp, mood and share in that order.
        timestamp = in.readByte() == 0x00 ? null : in.readLong();
        mood = (Mood) in.readValue(Mood.class.getClassLoader());
        share = (Share) in.readValue(Share.class.getClassLoader());
    }

    public static final Parcelable.Creator<Base> CREATOR = new Parcelable.Creator<Base>() {
        @Override
        public Base createFromParcel(Parcel in) {
            return new Base(in);
        }

        @Override
        public Base[] newArray(int size) {
            return new Base[size];
        }
    };
}
