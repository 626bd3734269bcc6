/*
 * Groups the app's settings menus as lists of SettingsValue, each list filled by Gson from its own
 * JSON key, and lets the whole set travel in a Parcel. writeToParcel and the Parcel constructor
 * agree on a fixed list order and a presence byte per list, so a null list comes back null and an
 * empty list comes back empty. CREATOR is the platform's entry point for rebuilding a dictionary
 * from a parcel, and the getters and setters share the same eleven fields.
 */
package com.lanvivex.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SettingsDictionary implements Parcelable {

	 
    @SerializedName("general")
	ArrayList<SettingsValue> general;

	/**
	 * Filled from the JSON key helpV2, separate from the help list below.
	 */
	@SerializedName("helpV2")
	ArrayList<SettingsValue> helpNew;

    @SerializedName("help")
	ArrayList<SettingsValue> help;

    /**
     * Filled from the JSON key myalertsnew, not myalerts.
     */
    @SerializedName("myalertsnew")
	ArrayList<SettingsValue> myalerts;

    @SerializedName("myprofile")
	ArrayList<SettingsValue> myprofile;

    @SerializedName("notifications")
	ArrayList<SettingsValue> notifications;

    @SerializedName("notificationCategories")
	ArrayList<SettingsValue> notificationCategories;

    @SerializedName("settings")
	ArrayList<SettingsValue> settings;

	@SerializedName("mutvalerts")
	ArrayList<SettingsValue> mutvalerts;

	/**
	 * Filled from the JSON key language.
	 */
	@SerializedName("language")
	ArrayList<SettingsValue> appLanguages;

	@SerializedName("settingsNew")
	ArrayList<SettingsValue> settingsNew;

	public ArrayList<SettingsValue> getSettings() {
		return settings;
	}

	public void setSettings(ArrayList<SettingsValue> settings) {
		this.settings = settings;
	}

	public ArrayList<SettingsValue> getGeneral() {
		return general;
	}

	public void setGeneral(ArrayList<SettingsValue> general) {
		this.general = general;
	}

	public ArrayList<SettingsValue> getHelp() {
		return help;
	}

	public void setHelp(ArrayList<SettingsValue> help) {
		this.help = help;
	}

	public ArrayList<SettingsValue> getHelpNew() {
		return helpNew;
	}

	public void setHelpNew(ArrayList<SettingsValue> helpNew) {
		this.helpNew = helpNew;
	}

	public ArrayList<SettingsValue> getMyalerts() {
		return myalerts;
	}

	public void setMyalerts(ArrayList<SettingsValue> myalerts) {
		this.myalerts = myalerts;
	}

	public ArrayList<SettingsValue> getMyprofile() {
		return myprofile;
	}

	public void setMyprofile(ArrayList<SettingsValue> myprofile) {
		this.myprofile = myprofile;
	}

	public ArrayList<SettingsValue> getNotifications() {
		return notifications;
	}

	public void setNotifications(ArrayList<SettingsValue> notifications) {
		this.notifications = notifications;
	}

	public ArrayList<SettingsValue> getNotificationCategories() {
		return notificationCategories;
	}

	/**
	 * Setter for appLanguages; the setter for notificationCategories is named
	 * setNotificationsCategories, with an extra s.
	 */
	public void setAppLanguages(ArrayList<SettingsValue> appLanguages) {
		this.appLanguages = appLanguages;
	}

	public ArrayList<SettingsValue> getAppLanguages() {
		return appLanguages;
	}

	public void setNotificationsCategories(ArrayList<SettingsValue> notificationCategories) {
		this.notificationCategories = notificationCategories;
	}

	/**
	 * mutvalerts has a getter but no setter in this class; it is filled by Gson or by the Parcel
	 * constructor.
	 */
	public ArrayList<SettingsValue> getMutvAlerts() {
		return mutvalerts;
	}

	public ArrayList<SettingsValue> getSettingsNew() {
		return settingsNew;
	}

	public void setSettingsNew(ArrayList<SettingsValue> settingsNew) {
		this.settingsNew = settingsNew;
	}

	/**
	 * 0 says the parcel holds no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Each list is preceded by one byte: 1 means a list follows, anything else means null. Fields
	 * are read in exactly the order writeToParcel writes them: settings, general, help, myalerts,
	 * myprofile, notifications, notificationCategories, appLanguages, helpNew, mutvalerts,
	 * settingsNew. Inserting or
	 * reordering on one side only makes every later read consume the wrong bytes.
	 */
	protected SettingsDictionary(Parcel in) {
		if (in.readByte() == 1) {
			// The new list is assigned to the field inside the call, so readList fills the field's
			// own list; the SettingsValue class loader lets the platform find that class's CREATOR
			// for each entry.
			in.readList(settings = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			// Restores null rather than an empty list, matching a 0 byte from writeToParcel.
			settings = null;
		}
		if (in.readByte() == 1) {
			in.readList(general = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			general = null;
		}
		if (in.readByte() == 1) {
			in.readList(help = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			help = null;
		}
		if (in.readByte() == 1) {
			in.readList(myalerts = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			myalerts = null;
		}
		if (in.readByte() == 1) {
			in.readList(myprofile = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			myprofile = null;
		}
		if (in.readByte() == 1) {
			in.readList(notifications = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			notifications = null;
		}
		if (in.readByte() == 1) {
			in.readList(notificationCategories = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			notificationCategories = null;
		}
		if (in.readByte() == 1) {
			// helpNew and appLanguages sit at different positions here than in the field
			// declarations; only the parcel order has to agree with writeToParcel.
			in.readList(appLanguages = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			appLanguages = null;
		}
		if (in.readByte() == 1) {
			in.readList(helpNew = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			helpNew = null;
		}
		if (in.readByte() == 1) {
			in.readList(mutvalerts = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			mutvalerts = null;
		}
		if (in.readByte() == 1) {
			in.readList(settingsNew = new ArrayList<>(), SettingsValue.class.getClassLoader());
		} else {
			settingsNew = null;
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// For each list in turn, writes a 0 byte for null, or a 1 byte followed by writeList. An
		// empty list writes 1 and a zero-length list, so it reads back as an empty list, not null.
		if (settings == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			// writeList writes each entry together with its class, and SettingsValue's own
			// writeToParcel lays out that entry's fields.
			dest.writeList(settings);
		}
		if (general == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(general);
		}
		if (help == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(help);
		}
		if (myalerts == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(myalerts);
		}
		if (myprofile == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(myprofile);
		}
		if (notifications == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(notifications);
		}
		if (notificationCategories == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(notificationCategories);
		}
		if (appLanguages == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(appLanguages);
		}
		if (helpNew == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(helpNew);
		}
		if (mutvalerts == null) {
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(mutvalerts);
		}
		if (settingsNew == null) {
			// settingsNew is the last list written; a list appended after it also has to be read
			// last in the Parcel constructor.
			dest.writeByte((byte) (0));
		} else {
			dest.writeByte((byte) (1));
			dest.writeList(settingsNew);
		}
	}

	/**
	 * Used by the platform to rebuild a dictionary, or an array to hold them, from a parcel.
	 */
	public static final Parcelable.Creator<SettingsDictionary> CREATOR = new Parcelable.Creator<SettingsDictionary>() {
        @Override
        public SettingsDictionary createFromParcel(Parcel in) {
            return new SettingsDictionary(in);
        }

        @Override
        public SettingsDictionary[] newArray(int size) {
            return new SettingsDictionary[size];
        }
    };
}
