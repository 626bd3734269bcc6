/*
 * Holds one parsed content item, made of a status string and an OptaContentValue. Gson fills it
 * from the keys "value" and "status", and it is passed between Android components as a Parcelable.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OptaContent implements Parcelable {

    @SerializedName("value")
    OptaContentValue value;
    @SerializedName("status")
    String status;

    public OptaContentValue getValue() {
        return value;
    }

    public void setValue(OptaContentValue value) {
        this.value = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The read order must match writeToParcel exactly: value first, then status. Swapping the
     * order on only one side would put the data into the wrong fields.
     */
    protected OptaContent(Parcel in) {
        value = (OptaContentValue) in.readValue(OptaContentValue.class.getClassLoader());
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the nested object with its type so that readValue can rebuild it, and it
        // also accepts null.
        dest.writeValue(value);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OptaContent> CREATOR = new Creator<OptaContent>() {
        @Override
        public OptaContent createFromParcel(Parcel in) {
            return new OptaContent(in);
        }

        @Override
        public OptaContent[] newArray(int size) {
            return new OptaContent[size];
        }
    };
}
