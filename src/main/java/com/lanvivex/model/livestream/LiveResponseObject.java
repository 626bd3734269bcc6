/*
 * Holds the docs list and found count of a live-stream reply and carries them across a Parcel.
 * Gson fills the fields by their serialized names, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads the same fields in the order writeToParcel writes them.
 */
package com.lanvivex.model.livestream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Doc;

import java.util.ArrayList;
import java.util.List;

/**
 * The "response" of a live-stream block: the live docs (start and end dates, stream ids, schedule)
 * and how many were found.
 */
public class LiveResponseObject implements Parcelable {

    /**
     * Starts as an empty list, and Gson builds the object through the public no-argument
     * constructor, so a reply without a "docs" key leaves an empty list here rather than null.
     */
    @SerializedName("docs")
    private List<Doc> docs = new ArrayList<>();

    @SerializedName("numFound")
    private int numFound;

    public LiveResponseObject() {
    }

    public List<Doc> getDocs() {
        return docs;
    }

    public void setDocs(List<Doc> docs) {
        this.docs = docs;
    }

    public int getNumFound() {
        return numFound;
    }

    public void setNumFound(int numFound) {
        this.numFound = numFound;
    }

    /**
     * Same order as writeToParcel: a presence byte and the list, then numFound.
     */
    protected LiveResponseObject(Parcel in) {
        if (in.readByte() == 0x01) {
            docs = new ArrayList<>();
            in.readList(docs, Doc.class.getClassLoader());
        } else {
            docs = null;
        }
        // numFound is read after the list branch whether the list was present or not, matching the
        // last write of writeToParcel.
        numFound = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a single 0x00 byte with no list after it, so the reader
        // restores null rather than an empty list.
        if (docs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(docs);
        }
        dest.writeInt(numFound);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveResponseObject> CREATOR = new Creator<LiveResponseObject>() {
        @Override
        public LiveResponseObject createFromParcel(Parcel in) {
            return new LiveResponseObject(in);
        }

        @Override
        public LiveResponseObject[] newArray(int size) {
            return new LiveResponseObject[size];
        }
    };
}
