/*
 * Describes one option inside a SettingsValue list: display text, key, icon, description, type,
 * URL, push tags and several flags, filled by Gson from JSON and carried through a Parcel. The
 * Parcel constructor and writeToParcel form a pair that must keep one shared order; getIcon and
 * getUrl replace a null string with "" so callers get a non-null string.
 */
package com.lanvivex.model.settings;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Value implements Parcelable {

    @SerializedName("disp")
    String disp;
    /**
     * The JSON key val is a single boolean here, whereas SettingsValue uses the same key for a
     * list of Value objects.
     */
    @SerializedName("val")
    boolean value;

    @SerializedName("key")
    String key;
    @SerializedName("desc")
    String summary;
    @SerializedName("BrazeMapping")
    String BrazeMapping;
    @SerializedName("icon")
    String icon;
    /**
     * Has no JSON name annotation and starts false; setHeading changes it, and the parcel carries
     * it.
     */
    boolean isHeading = false;
    @SerializedName("type")
    String type;
    @SerializedName("requiresLogin")
    boolean requiresLogin;
    @SerializedName("iosonly")
    boolean iOSOnly;
    @SerializedName("hiddenInProduction")
    boolean hiddenInProduction;
    @SerializedName("url")
    String url;

    public String getBrazeMapping() {
        return BrazeMapping;
    }

    public void setBrazeMapping(String brazeMapping) {
        BrazeMapping = brazeMapping;
    }

    public boolean isRequiresLogin() {
        return requiresLogin;
    }

    public void setRequiresLogin(boolean requiresLogin) {
        this.requiresLogin = requiresLogin;
    }

    /**
     * Declared among the methods but held like any other field; in the parcel it follows
     * performHash.
     */
    @SerializedName("requiresSiteIdentity")
    boolean requiresSiteIdentity;

    /**
     * Stays null when the JSON has no tags; the parcel keeps null apart from an empty list.
     */
    @SerializedName("pushNotificationTag")
    ArrayList<String> pushNotificationTag;

    public String getDisp() {
        return disp;
    }

    public void setDisp(String disp) {
        this.disp = disp;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIcon() {

        // Lowercased with the default locale, e.g. "Star" becomes "star"; null or empty returns
        // "".
        if (!TextUtils.isEmpty(icon)) {

            return icon.toLowerCase();
        }
        return "";
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    @SerializedName("performHash")
    boolean performHash;

    public boolean isRequiresSiteIdentity() {
        return requiresSiteIdentity;
    }

    public void setRequiresSiteIdentity(boolean requiresSiteIdentity) {
        this.requiresSiteIdentity = requiresSiteIdentity;
    }

    public ArrayList<String> getPushNotificationTag() {
        return pushNotificationTag;
    }

    public void setPushNotificationTag(ArrayList<String> pushNotificationTag) {
        this.pushNotificationTag = pushNotificationTag;
    }

    public boolean isPerformHash() {
        return performHash;
    }

    public void setPerformHash(boolean performHash) {
        this.performHash = performHash;
    }

    public boolean isIOSOnly() {
        return iOSOnly;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only null is replaced with ""; the URL is not lowercased or trimmed.
     */
    public String getUrl() {
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHeading() {
        return isHeading;
    }

    public void setHeading(boolean heading) {
        isHeading = heading;
    }


    /**
     * Leaves the booleans false and the strings and tag list null.
     */
    public Value() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields come back in the exact order writeToParcel writes them: four flag bytes, four
     * strings, two more flag bytes, the tag list, then three more strings and a last flag byte.
     * Booleans travel as one byte each, 1 for
     * true, and any nonzero byte reads back as true. Changing either side alone shifts every later
     * read.
     */
    protected Value(Parcel in) {
        // The four leading flag bytes are requiresLogin, value, hiddenInProduction and isHeading,
        // in that order.
        requiresLogin = in.readByte() != 0;
        value = in.readByte() != 0;
        hiddenInProduction = in.readByte() != 0;
        isHeading = in.readByte() != 0;
        disp = in.readString();
        key = in.readString();
        icon = in.readString();
        url = in.readString();
        performHash = in.readByte() != 0;
        requiresSiteIdentity = in.readByte() != 0;
        // 1 means a tag list follows; a 0 byte restores null.
        if (in.readByte() == 1) {
            // Assigning inside the call lets readList fill the field's own list; the raw ArrayList
            // receives the String entries that writeList stored.
            in.readList(pushNotificationTag = new ArrayList(), String.class.getClassLoader());
        } else {
            pushNotificationTag = null;
        }
        summary = in.readString();
        type = in.readString();
        BrazeMapping = in.readString();
        iOSOnly = in.readByte() != 0;
    }


    public boolean isHiddenInProduction() {
        return hiddenInProduction;
    }

    public void setHiddenInProduction(boolean hiddenInProduction) {
        this.hiddenInProduction = hiddenInProduction;
    }


    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (requiresLogin ? 1 : 0));
        dest.writeByte((byte) (value ? 1 : 0));
        dest.writeByte((byte) (hiddenInProduction ? 1 : 0));
        dest.writeByte((byte) (isHeading ? 1 : 0));
        dest.writeString(disp);
        dest.writeString(key);
        dest.writeString(icon);
        dest.writeString(url);
        dest.writeByte((byte) (performHash ? 1 : 0));
        dest.writeByte((byte) (requiresSiteIdentity ? 1 : 0));
        // An empty tag list writes 1 and zero entries and reads back empty; only null writes 0.
        if (pushNotificationTag == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(pushNotificationTag);
        }
        dest.writeString(summary);
        dest.writeString(type);
        dest.writeString(BrazeMapping);
        // iOSOnly is the last byte; a field appended after it must be read last as well.
        dest.writeByte((byte) (iOSOnly ? 1 : 0));
    }

    /**
     * Rebuilds a Value from a parcel, as happens when SettingsValue reads its list with the Value
     * class loader.
     */
    public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
        @Override
        public Value createFromParcel(Parcel in) {
            return new Value(in);
        }

        @Override
        public Value[] newArray(int size) {
            return new Value[size];
        }
    };
}
