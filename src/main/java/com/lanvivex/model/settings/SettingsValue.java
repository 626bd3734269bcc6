/*
 * Describes one settings entry, with display text, key, icon, description, a MasterSwitch and a
 * list of Value options, as Gson reads it from JSON, and carries it through a Parcel.
 * SettingsDictionary stores lists of these and writes them through these same parcel methods, so
 * the read and write order here must stay paired.
 */
package com.lanvivex.model.settings;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SettingsValue implements Parcelable {

    @SerializedName("disp")
    String disp;
    @SerializedName("val")
    ArrayList<Value> valueList;
    @SerializedName("key")
    String key;
    @SerializedName("desc")
    String summary;
    @SerializedName("masterSwitch")
    MasterSwitch masterSwitch;
    @SerializedName("icon")
    String icon;
    @SerializedName("requiresLogin")
    boolean requiresLogin;
    @SerializedName("iosonly")
    boolean iOSOnly;

    public boolean isRequiresLogin() {
        return requiresLogin;
    }

    public void setRequiresLogin(boolean requiresLogin) {
        this.requiresLogin = requiresLogin;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Read order is a presence byte plus list, then disp, key, icon and summary, then the login byte, the
     * master switch and the iOS byte. Any byte other than 0 reads back as true.
     */
    protected SettingsValue(Parcel in) {

        // The presence byte separates a null list from an empty one; an empty list is written as 1
        // plus zero entries and reads back empty.
        if (in.readByte() == 1) {
            // Assigning inside the call makes readList fill the field's own list; the Value class
            // loader is used to find Value.CREATOR for each entry.
            in.readList(valueList = new ArrayList<>(), Value.class.getClassLoader());
        } else {
            valueList = null;
        }
        disp = in.readString();
        key = in.readString();
        icon = in.readString();
        summary = in.readString();
        requiresLogin = in.readByte() != 0;
        // readParcelable returns null when writeParcelable was given null, so a missing
        // masterSwitch stays null across the parcel.
        masterSwitch = in.readParcelable(MasterSwitch.class.getClassLoader());
        iOSOnly = in.readByte() != 0;
    }


    /**
     * Lowercases with the default locale, e.g. "Bell" gives "bell"; null or empty gives "".
     */
    public String getIcon() {

        if (!TextUtils.isEmpty(icon)) {

            return icon.toLowerCase();
        }
        return "";
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ArrayList<Value> getValueList() {
        return valueList;
    }

    public void setValueList(ArrayList<Value> valueList) {
        this.valueList = valueList;
    }

    public String getDisp() {
        return disp;
    }

    public void setDisp(String disp) {
        this.disp = disp;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMasterSwitch(MasterSwitch masterSwitch) {
        this.masterSwitch = masterSwitch;
    }

    public MasterSwitch getMasterSwitch() {
        return masterSwitch;
    }

    /**
     * iOSOnly has no setter in this class; it comes from the JSON key iosonly or from the parcel.
     */
    public boolean isIOSOnly() {
        return iOSOnly;
    }


    // Written in the same order the Parcel constructor reads back.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (valueList == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(valueList);
        }
        dest.writeString(disp);
        dest.writeString(key);
        dest.writeString(icon);
        dest.writeString(summary);
        dest.writeByte((byte) (requiresLogin ? 1 : 0));
        // writeParcelable writes the MasterSwitch class name before its contents, which
        // readParcelable needs together with the class loader.
        dest.writeParcelable(masterSwitch, flags);
        dest.writeByte((byte) (iOSOnly ? 1 : 0));
    }

    public static final Parcelable.Creator<SettingsValue> CREATOR = new Parcelable.Creator<SettingsValue>() {
        @Override
        public SettingsValue createFromParcel(Parcel in) {
            return new SettingsValue(in);
        }

        @Override
        public SettingsValue[] newArray(int size) {
            return new SettingsValue[size];
        }
    };
}
