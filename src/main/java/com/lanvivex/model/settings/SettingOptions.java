/*
 * Describes one settings option as Gson reads it from JSON with capitalised keys such as
 * OptionName and OptionKey, plus a pushKey string array. getPushKey turns those raw strings into
 * MyUnitedScreenHelper.PushTypes values, while getOptionName and getOptionKey hide absent values
 * behind an empty string.
 */
package com.lanvivex.model.settings;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.managers.helper.MyUnitedScreenHelper;

public class SettingOptions {

    @SerializedName("OptionName")
    private
    String optionName;

    @SerializedName("SubOptionName")
    private
    String subOptionName;

    @SerializedName("OptionType")
    private
    int optionType;
    @SerializedName("pushKey")
    private
    String[] pushKey;
    @SerializedName("OptionKey")
    private
    String optionKey;
    @SerializedName("OptionValue")
    private
    boolean optionValue;


    public SettingOptions() {
    }

    /**
     * Builds an array of the same length, mapping position by position through
     * PushTypes.fromStringValue; pushKey must be set first, because a null array fails on its
     * length.
     */
    public MyUnitedScreenHelper.PushTypes[] getPushKey() {
        MyUnitedScreenHelper.PushTypes[] responsePushKeys = new MyUnitedScreenHelper.PushTypes[pushKey.length];
        for (int i = 0; i < pushKey.length; i++) {
            responsePushKeys[i] = MyUnitedScreenHelper.PushTypes.fromStringValue(pushKey[i]);
        }
        return responsePushKeys;
    }

    /**
     * Stored under the JSON key OptionPref and read back through getABoolean.
     */
    @SerializedName("OptionPref")
    private boolean OptionPref;

    public void setPushKey(String[] pushKey) {
        this.pushKey = pushKey;
    }


    /**
     * Returns the array as stored, without the PushTypes mapping.
     */
    public String[] getPushStringKey() {
        return pushKey;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public String getOptionName() {

        // Null, empty and the literal text null in any case all give an empty string, so a JSON
        // value of "NULL" returns "".
        if (!TextUtils.isEmpty(optionName) && !optionName.equalsIgnoreCase("null")) {

            return optionName;
        }
        return "";
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getSubOptionName() {
        return subOptionName;
    }

    public void setSubOptionName(String subOptionName) {
        this.subOptionName = subOptionName;
    }

    public String getOptionKey() {

        if (!TextUtils.isEmpty(optionKey) && !optionKey.equalsIgnoreCase("null")) {

            return optionKey;
        }
        return "";
    }


    public boolean isOptionValue() {
        return optionValue;
    }

    public void setOptionValue(boolean optionValue) {
        this.optionValue = optionValue;
    }

    public boolean getABoolean() {
        return OptionPref;
    }

    public void setOptionPref(boolean OptionPref) {
        this.OptionPref = OptionPref;
    }
}
