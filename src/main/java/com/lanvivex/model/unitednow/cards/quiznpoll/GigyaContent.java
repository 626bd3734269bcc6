/*
 * Wraps one response from a remote call: a data payload, a numeric error code, an error message
 * and a call id, each read from JSON by Gson. It also implements Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must agree on field order,
 * and both handle errorCode first and then data.
 */
package com.lanvivex.model.unitednow.cards.quiznpoll;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

/**
 * Model class for the Gigya API calls
 */
public class GigyaContent extends MUBaseObject implements Parcelable {

    @SerializedName("data")
    GigyaContentData data;

    @SerializedName("errorCode")
    int errorCode;

    @SerializedName("errorMessage")
    String errorMessage;

    @SerializedName("callId")
    String callId;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCallId() {
        return callId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public GigyaContentData getData() {
        return data;
    }

    public void setData(GigyaContentData data) {
        this.data = data;
    }

    public GigyaContent() {

    }

    protected GigyaContent(Parcel in) {
        errorCode = in.readInt();
        // readValue needs the class loader of GigyaContentData to rebuild the nested object, and
        // the read order mirrors writeToParcel.
        data = (GigyaContentData) in.readValue(GigyaContentData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        // writeValue records the value's type along with it, which is why the reader uses
        // readValue rather than a typed read.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GigyaContent> CREATOR = new Creator<GigyaContent>() {
        @Override
        public GigyaContent createFromParcel(Parcel in) {
            return new GigyaContent(in);
        }

        @Override
        public GigyaContent[] newArray(int size) {
            return new GigyaContent[size];
        }
    };
}
