/*
 * Holds two lists of LineupDoc from the "docs" and "value" keys and hands out the first entry of
 * each. LineupAPIResponse calls getDoc on the outer reply and getValue on a doc's nested Response
 * to reach match data. As a Parcelable, it writes each list behind a flag byte.
 */
package com.lanvivex.model.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

import java.util.ArrayList;

public class Response extends MUBaseObject implements Parcelable {

    @SerializedName("docs")
    private ArrayList<LineupDoc> docs;

    @SerializedName("value")
    private ArrayList<LineupDoc> values;

    /**
     * Access the LineupDoc instance.
     */
    public LineupDoc getDoc() {
        // A null or empty list gives a new LineupDoc that is not stored, so changes to it are
        // lost. getValue follows the same rule for the second list.
        if (docs != null && docs.size() > 0) {
            return docs.get(0);
        }
        return new LineupDoc();
    }

    public LineupDoc getValue() {
        if (values != null && values.size() > 0) {
            return values.get(0);
        }
        return new LineupDoc();
    }

    /**
     * Package-private so LineupDoc can store a placeholder when its lineup data is missing.
     */
    Response() {
    }

    protected Response(Parcel in) {
        // 0x00 restores null and 0x01 reads a list. docs must be read before values because
        // writeToParcel writes them in that order.
        if (in.readByte() == 0x01) {
            docs = new ArrayList<LineupDoc>();
            in.readList(docs, LineupDoc.class.getClassLoader());
        } else {
            docs = null;
        }

        if (in.readByte() == 0x01) {
            values = new ArrayList<LineupDoc>();
            in.readList(values, LineupDoc.class.getClassLoader());
        } else {
            values = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (docs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(docs);
        }

        if (values == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(values);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };
}
