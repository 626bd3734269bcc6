/*
 * Holds the list of documents that Gson fills from the JSON "docs" key, and lets the whole
 * response move between Android components as a Parcelable. The Parcel form is one flag byte
 * followed by the list only when the flag is 1. This lets a null list come back as null, while the
 * getter still gives callers a non-null list.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpsellResponse implements Parcelable {

    @SerializedName("docs")
    private List<UpsellDocObject> upsellDocObject = new ArrayList<>();

    public UpsellResponse() {
    }

    protected UpsellResponse(Parcel in) {
        // The flag must be read before the list, in the order writeToParcel writes them; any value
        // other than 1 leaves the field null.
        byte upsellDocObjectSet = in.readByte();
        if (upsellDocObjectSet == 1) {
            upsellDocObject = new ArrayList<UpsellDocObject>();
            in.readList(upsellDocObject, UpsellDocObject.class.getClassLoader());
        } else {
            upsellDocObject = null;
        }
    }

    public List<UpsellDocObject> getUpsellDocObject() {
        // When the field is null, a new empty list is built on every call, so items added to it
        // are never stored in the field.
        return upsellDocObject == null ? new ArrayList<UpsellDocObject>() : upsellDocObject;
    }

    public void setUpsellDocObject(List<UpsellDocObject> docs) {
        this.upsellDocObject = docs;
    }

    public static final Creator<UpsellResponse> CREATOR = new Creator<UpsellResponse>() {
        @Override
        public UpsellResponse createFromParcel(Parcel in) {
            return new UpsellResponse(in);
        }

        @Override
        public UpsellResponse[] newArray(int size) {
            return new UpsellResponse[size];
        }
    };

    @Override
    public String toString() {
        return "Response{" +
                "docs=" + upsellDocObject +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (upsellDocObject == null) {
            // Writing 0 with no list after it is what the Parcel constructor expects for a null
            // field.
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(upsellDocObject);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
