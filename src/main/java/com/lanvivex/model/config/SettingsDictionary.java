/*
 * Gson-mapped menu structure: six named lists of Setting, where each Setting carries its own list
 * of Val entries with a boolean state and a list of notification tags. Every list starts null and
 * stays null, not empty, when its key is absent.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsDictionary {

    @Expose
    @SerializedName("settings")
    public List<Setting> settings = null;
    @Expose
    @SerializedName("general")
    public List<Setting> general = null;
    @Expose
    @SerializedName("help")
    public List<Setting> help = null;
    @Expose
    @SerializedName("myalerts")
    public List<Setting> myalerts = null;
    @Expose
    @SerializedName("myprofile")
    public List<Setting> myprofile = null;
    @Expose
    @SerializedName("notifications")
    public List<Setting> notifications = null;

    public class Setting {

        @Expose
        @SerializedName("key")
        public String key;
        @Expose
        @SerializedName("disp")
        public String disp;
        @Expose
        @SerializedName("val")
        public List<Val> val = null;
        @Expose
        @SerializedName("icon")
        public String icon;

    }


    public class Val {

        @Expose
        @SerializedName("key")
        public String key;
        @Expose
        @SerializedName("disp")
        public String disp;
        /**
         * A missing "val" key leaves this false.
         */
        @Expose
        @SerializedName("val")
        public boolean val;
        @Expose
        @SerializedName("icon")
        public String icon;
        @Expose
        @SerializedName("pushNotificationTag")
        public List<String> pushNotificationTag = null;

    }
}
