/*
 * Result of a delink call: it echoes the DelinkRequest and carries one boolean outcome for each
 * operation (transaction delete, all-devices unlink, single-device unlink). Gson fills it from
 * JSON, and as a Parcelable it can be passed between Android components. The booleans are
 * primitives, so each defaults to false when the JSON omits it.
 */
package com.lanvivex.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DelinkResponse implements Parcelable {

    @SerializedName("request")
    @Expose
    private DelinkRequest request;

    @SerializedName("deleteTransactionStatus")
    @Expose
    private boolean deleteTransactionStatus;


    @SerializedName("delinkAllDevicesStatus")
    @Expose
    private boolean delinkAllDevicesStatus;

    @SerializedName("delinkDeviceIdStatus")
    @Expose
    private boolean delinkDeviceIdStatus;




    public DelinkRequest getRequest() {
        return request;
    }

    public void setRequest(DelinkRequest request) {
        this.request = request;
    }

    public boolean isDeleteTransactionStatus() {
        return deleteTransactionStatus;
    }

    public void setDeleteTransactionStatus(boolean deleteTransactionStatus) {
        this.deleteTransactionStatus = deleteTransactionStatus;
    }

    public boolean isDelinkAllDevicesStatus() {
        return delinkAllDevicesStatus;
    }

    public void setDelinkAllDevicesStatus(boolean delinkAllDevicesStatus) {
        this.delinkAllDevicesStatus = delinkAllDevicesStatus;
    }

    public boolean isDelinkDeviceIdStatus() {
        return delinkDeviceIdStatus;
    }

    public void setDelinkDeviceIdStatus(boolean delinkDeviceIdStatus) {
        this.delinkDeviceIdStatus = delinkDeviceIdStatus;
    }






    /**
     * Reads in the same order writeToParcel writes: the request first, then three status bytes.
     */
    protected DelinkResponse(Parcel in) {
        // readValue with the DelinkRequest class loader pairs with writeValue below; a null
        // request is written as a null marker and comes back as null.
        request = (DelinkRequest) in.readValue(DelinkRequest.class.getClassLoader());
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        deleteTransactionStatus = in.readByte() != 0;
        delinkAllDevicesStatus = in.readByte() != 0;
        delinkDeviceIdStatus = in.readByte() != 0;
    }

    public static final Creator<DelinkResponse> CREATOR = new Creator<DelinkResponse>() {
        @Override
        public DelinkResponse createFromParcel(Parcel in) {
            return new DelinkResponse(in);
        }

        @Override
        public DelinkResponse[] newArray(int size) {
            return new DelinkResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must stay in step with the constructor's reads, or the status flags land
        // in the wrong fields.
        parcel.writeValue(request);
        parcel.writeByte((byte) (deleteTransactionStatus ? 1 : 0));
        parcel.writeByte((byte) (delinkAllDevicesStatus ? 1 : 0));
        parcel.writeByte((byte) (delinkDeviceIdStatus ? 1 : 0));
    }
}
