/*
 * Gson model for one linked device entry: an update time, a "UID" string and a nested Data object
 * holding country code, device id, oid, OS, model and OS version. Most string getters turn null,
 * empty or the literal "null" into "", and getData never returns null, so chained reads such as
 * getData().getDeviceId() never give null. Data is a non-static inner class, so each Data instance
 * belongs to an enclosing DeviceListResult.
 */
package com.lanvivex.model.subscription;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceListResult {

    @SerializedName("lastUpdatedTime")
    @Expose
    private String lastUpdatedTime;

    @SerializedName("UID")
    @Expose
    private String uId;

    public String getLastUpdatedTime() {

        // Null, "" or any case of "null" all give "".
        if(!TextUtils.isEmpty(lastUpdatedTime) && !lastUpdatedTime.equalsIgnoreCase("null"))
            return lastUpdatedTime;
        return "";
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public Data getData() {
        // When data is absent, a fresh empty Data is returned but not stored, so each call gives a
        // new object and setters called on it do not change this entry.
        return data == null ? new Data() : data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @SerializedName("data")
    @Expose
    private Data data;



    public String getuId() {

        if(!TextUtils.isEmpty(uId) && !uId.equalsIgnoreCase("null"))
            return uId;
        return "";
    }

    public void setuId(String uId) {
        this.uId = uId;
    }



    /**
     * Inner, non-static class: creating one needs an enclosing DeviceListResult, which getData
     * provides through its own instance.
     */
    public class Data {

        @SerializedName("cCode")
        @Expose
        private String cCode;

        @SerializedName("deviceId")
        @Expose
        private String deviceId;

        @SerializedName("oid")
        @Expose
        private String oId;

        @SerializedName("os")
        @Expose
        private String os;

        @SerializedName("model")
        @Expose
        private String model;


        @SerializedName("osVersion")
        @Expose
        private String osVersion;

        /**
         * getCCode and getcCode both return the same cCode field unchanged, possibly null;
         * setCCode and setcCode likewise write the same field.
         */
        public String getCCode() {
            return cCode;
        }

        public void setCCode(String cCode) {
            this.cCode = cCode;
        }

        public String getOs() {

            if(!TextUtils.isEmpty(os) && !os.equalsIgnoreCase("null"))
                return os;
            return "";
        }

        public void setOs(String os) {
            this.os = os;
        }

        public String getModel() {

            if(!TextUtils.isEmpty(model) && !model.equalsIgnoreCase("null"))
                return model;
            return "";
        }

        public void setModel(String model) {
            this.model = model;
        }

        /**
         * Returns the raw value, so null or the text "null" passes through, unlike the os and
         * model getters.
         */
        public String getOsVersion() {
            return osVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;

        }


        public String getcCode() {
            return cCode;
        }

        public void setcCode(String cCode) {
            this.cCode = cCode;
        }

        public String getDeviceId() {

            if(!TextUtils.isEmpty(deviceId) && !deviceId.equalsIgnoreCase("null"))
                return deviceId;
            return "";
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getoId() {

            if(!TextUtils.isEmpty(oId) && !oId.equalsIgnoreCase("null"))
                return oId;
            return "";
        }

        public void setoId(String oId) {
            this.oId = oId;
        }


    }
}
