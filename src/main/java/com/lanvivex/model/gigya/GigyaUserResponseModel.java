/*
 * Holds a user's UID, photo URL and first and last names as read from JSON, and every getter turns
 * a missing value into an empty string. Setters store their argument unchanged, so the normalising
 * happens only on read. A field set to null, "" or the text "null" in any letter case reads back
 * as "".
 */
package com.lanvivex.model.gigya;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
    Gigya user model
 */
public class GigyaUserResponseModel implements Serializable {

    @SerializedName("UID")
    private String userUID;

    @SerializedName("photoURL")
    private String userProfileImg;

    @SerializedName("lastName")
    private String userLastName;

    @SerializedName("firstName")
    private String userFirstName;

    /**
     * Example: a UID of "NULL" passes the isEmpty check but matches equalsIgnoreCase("null"), so
     * this returns "" rather than the four-letter string.
     */
    public String getUserUID() {
        return (!TextUtils.isEmpty(userUID) && !userUID.equalsIgnoreCase("null")) ? userUID : "";
    }

    /**
     * Stores the value exactly as given; null, empty and "null" are only filtered later, when
     * getUserUID reads it.
     */
    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }

    public String getUserProfileImg() {
        return (!TextUtils.isEmpty(userProfileImg) && !userProfileImg.equalsIgnoreCase("null")) ? userProfileImg : "";
    }

    public void setUserProfileImg(String userProfileImg) {
        this.userProfileImg = userProfileImg;
    }

    public String getUserLastName() {
        return (!TextUtils.isEmpty(userLastName) && !userLastName.equalsIgnoreCase("null")) ? userLastName : "";
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return (!TextUtils.isEmpty(userFirstName) && !userFirstName.equalsIgnoreCase("null")) ? userFirstName : "";
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }
}
