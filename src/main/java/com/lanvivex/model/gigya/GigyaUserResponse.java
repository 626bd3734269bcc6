/*
 * Holds the profile JSON object that Gson reads for an account, reached through
 * GigyaResponseModel.getGigyaUserResponse(). It keeps contact details, birth date parts as ints,
 * and membership and ticket fields. The getters for country, age, profile image, first name and
 * last name replace null, empty or the literal text null in any case with an empty string. Every
 * other getter returns the stored value, which may be null, or 0 for an int field whose key is
 * absent.
 */
package com.lanvivex.model.gigya;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigyaUserResponse implements Serializable {

    /**
     * A lowercase m; getUserGender returns the raw stored value with no case folding, so an equals
     * test against this constant matches only a lowercase m as sent.
     */
    public final static String GENDER_MALE = "m";

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("email")
    private String userEmail;

    @SerializedName("country")
    private String userCountry;

    /**
     * Age arrives as a string rather than an int, so getUserAge can return an empty string and
     * callers must parse it themselves.
     */
    @SerializedName("age")
    private String userAge;

    /**
     * Each birth date part is a primitive int, so a missing key leaves 0 and callers cannot tell
     * an absent value from a 0 that was sent.
     */
    @SerializedName("birthYear")
    private int userBirthYear;

    @SerializedName("birthMonth")
    private int userBirthMonth;

    /**
     * An int from the birthDay key despite the Date in its name; it holds a single number, not a
     * full date.
     */
    @SerializedName("birthDay")
    private int userBirthDate;

    @SerializedName("photoURL")
    private String userProfileImg;

    @SerializedName("lastName")
    private String userLastName;

    @SerializedName("firstName")
    private String userFirstName;

    @SerializedName("gender")
    private String userGender;

    /**
     * Membership data comes as one group, and ticket data as two parallel groups, mens and womens,
     * each with a type, an expired date and a price type; all are raw strings.
     */
    @SerializedName("memberType")
    private String memberType;

    /**
     * Expiry dates stay as the raw JSON strings; nothing here parses them, so their format is
     * whatever the server sends.
     */
    @SerializedName("memberExpiredDate")
    private String memberExpiredDate;

    @SerializedName("memberPriceType")
    private String memberPriceType;

    @SerializedName("memberStatus")
    private String memberStatus;

    @SerializedName("mensTicketType")
    private String mensTicketType;

    @SerializedName("mensTicketExpiredDate")
    private String mensTicketExpiredDate;

    @SerializedName("mensTicketPriceType")
    private String mensTicketPriceType;

    @SerializedName("womensTicketType")
    private String womensTicketType;

    @SerializedName("womensTicketExpiredDate")
    private String womensTicketExpiredDate;

    @SerializedName("womensTicketPriceType")
    private String womensTicketPriceType;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserCountry() {
        // Example: Null or an empty string gives an empty string, while GB is returned unchanged.
        return !TextUtils.isEmpty(userCountry) && !userCountry.equalsIgnoreCase("null") ? userCountry : "";
    }

    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    public String getUserAge() {
        return !TextUtils.isEmpty(userAge) && !userAge.equalsIgnoreCase("null") ? userAge : "";
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public int getUserBirthYear() {
        return userBirthYear;
    }

    public void setUserBirthYear(int userBirthYear) {
        this.userBirthYear = userBirthYear;
    }

    public int getUserBirthMonth() {
        return userBirthMonth;
    }

    public void setUserBirthMonth(int userBirthMonth) {
        this.userBirthMonth = userBirthMonth;
    }

    public String getUserProfileImg() {
        return !TextUtils.isEmpty(userProfileImg) && !userProfileImg.equalsIgnoreCase("null") ? userProfileImg : "";
    }

    public void setUserProfileImg(String userProfileImg) {
        this.userProfileImg = userProfileImg;
    }

    public int getUserBirthDate() {
        return userBirthDate;
    }

    public void setUserBirthDate(int userBirthDate) {
        this.userBirthDate = userBirthDate;
    }

    public String getUserLastName() {
        return !TextUtils.isEmpty(userLastName) && !userLastName.equalsIgnoreCase("null") ? userLastName : "";
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserFirstName() {
        return !TextUtils.isEmpty(userFirstName) && !userFirstName.equalsIgnoreCase("null") ? userFirstName : "";
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    /**
     * Returns the raw value, null included; unlike the name getters, it does not filter the text
     * null.
     */
    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberExpiredDate() {
        return memberExpiredDate;
    }

    public void setMemberExpiredDate(String memberExpiredDate) {
        this.memberExpiredDate = memberExpiredDate;
    }

    public String getMemberPriceType() {
        return memberPriceType;
    }

    public void setMemberPriceType(String memberPriceType) {
        this.memberPriceType = memberPriceType;
    }

    public String getMensTicketType() {
        return mensTicketType;
    }

    public void setMensTicketType(String mensTicketType) {
        this.mensTicketType = mensTicketType;
    }

    public String getMensTicketExpiredDate() {
        return mensTicketExpiredDate;
    }

    public void setMensTicketExpiredDate(String mensTicketExpiredDate) {
        this.mensTicketExpiredDate = mensTicketExpiredDate;
    }

    public String getMensTicketPriceType() {
        return mensTicketPriceType;
    }

    public void setMensTicketPriceType(String mensTicketPriceType) {
        this.mensTicketPriceType = mensTicketPriceType;
    }

    public String getWomensTicketType() {
        return womensTicketType;
    }

    public void setWomensTicketType(String womensTicketType) {
        this.womensTicketType = womensTicketType;
    }

    public String getWomensTicketExpiredDate() {
        return womensTicketExpiredDate;
    }

    public void setWomensTicketExpiredDate(String womensTicketExpiredDate) {
        this.womensTicketExpiredDate = womensTicketExpiredDate;
    }

    public String getWomensTicketPriceType() {
        return womensTicketPriceType;
    }

    public void setWomensTicketPriceType(String womensTicketPriceType) {
        this.womensTicketPriceType = womensTicketPriceType;
    }

    /**
     * GigyaPlayerResponse reads a MemberStatus key, while this class reads memberStatus in
     * lowercase, so the two fields are filled from different JSON keys.
     */
    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }
}
