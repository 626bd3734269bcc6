/*
 * Request body for deleting a transaction or unlinking devices, made of four string fields filled
 * through setters. It can cross Android component boundaries as a Parcelable, and toJSON builds a
 * Gson JsonObject using the same four keys as the @SerializedName annotations. Getters return the
 * stored values unchanged, so any field may be null.
 */
package com.lanvivex.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DelinkRequest  implements Parcelable {

    @SerializedName("originalTransactionId")
    @Expose
    private String originalTransactionId;

    @SerializedName("deleteTransactionId")
    @Expose
    private String deleteTransactionId;


    @SerializedName("delinkAllDevices")
    @Expose
    private String delinkAllDevices;

    @SerializedName("delinkDeviceId")
    @Expose
    private String delinkDeviceId;


    /**
     * No-argument constructor so callers can build the request step by step with setters.
     */
    public DelinkRequest(){

    }


    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public String getDeleteTransactionId() {
        return deleteTransactionId;
    }

    public void setDeleteTransactionId(String deleteTransactionId) {
        this.deleteTransactionId = deleteTransactionId;
    }

    public String getDelinkAllDevices() {
        return delinkAllDevices;
    }

    public void setDelinkAllDevices(String delinkAllDevices) {
        this.delinkAllDevices = delinkAllDevices;
    }

    public String getDelinkDeviceId() {
        return delinkDeviceId;
    }

    public void setDelinkDeviceId(String delinkDeviceId) {
        this.delinkDeviceId = delinkDeviceId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other would shift each value into the wrong field.
     */
    protected DelinkRequest(Parcel in) {
        originalTransactionId = in.readString();
        deleteTransactionId = in.readString();
        delinkAllDevices = in.readString();
        delinkDeviceId = in.readString();
    }

    /**
     * Parcelable factory: Android calls createFromParcel to rebuild an instance and newArray to
     * make a typed array.
     */
    public static final Creator<DelinkRequest> CREATOR = new Creator<DelinkRequest>() {
        @Override
        public DelinkRequest createFromParcel(Parcel in) {
            return new DelinkRequest(in);
        }

        @Override
        public DelinkRequest[] newArray(int size) {
            return new DelinkRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor:
     * originalTransactionId, deleteTransactionId, delinkAllDevices, delinkDeviceId.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(originalTransactionId);
        parcel.writeString(deleteTransactionId);
        parcel.writeString(delinkAllDevices);
        parcel.writeString(delinkDeviceId);
    }

    /**
     * addProperty stores a null field as JsonNull, so all four keys are present even when unset.
     */
    public JsonObject toJSON() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("originalTransactionId", this.getOriginalTransactionId());
            jsonObject.addProperty("deleteTransactionId", this.getDeleteTransactionId());
            jsonObject.addProperty("delinkAllDevices", this.getDelinkAllDevices());
            jsonObject.addProperty("delinkDeviceId", this.getDelinkDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
