/*
 * Holds the data JSON object as Gson maps it: a flat set of string fields reached through
 * GigyaResponseModel.getGigyaPlayerResponse(). The getters for favoritePlayer, userJerseyNo and
 * memberShipID normalise missing values, so null, empty or the literal text null in any case come
 * back as an empty string. Every other getter returns the stored value unchanged, so it may return
 * null.
 */
package com.lanvivex.model.gigya;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GigyaPlayerResponse implements Serializable {

    @SerializedName("memberType")
    private String memberType;

    @SerializedName("mutvMemberId")
    private String mutvMemberId;

    /**
     * The key is MemberStatus with a capital M, as are ExpiredDate and PurchaseChannel below,
     * unlike memberType; Gson matches keys case-sensitively, so a lowercase key would leave these
     * fields null.
     */
    @SerializedName("MemberStatus")
    private String MemberStatus;

    @SerializedName("ExpiredDate")
    private String ExpiredDate;

    @SerializedName("PurchaseChannel")
    private String PurchaseChannel;

    @SerializedName("marketingConsent")
    private String marketingConsent;

    /**
     * The field name differs from its key favoritePlayerID; only the annotated key decides what
     * Gson fills.
     */
    @SerializedName("favoritePlayerID")
    private String favoritePlayer;

    @SerializedName("jerseyNo")
    private String userJerseyNo;

    @SerializedName("mufcNumber")
    private String memberShipID;

    /**
     * Public, unlike its siblings, so callers can read or set it without the accessors.
     */
    @SerializedName("ticketingRef")
    public String  ticketingRef;

    public String getTicketingRef() {
        return ticketingRef;
    }

    public void setTicketingRef(String ticketingRef) {
        this.ticketingRef = ticketingRef;
    }

    public String getMutvMemberId() {
        return mutvMemberId;
    }

    public void setMutvMemberId(String mutvMemberId) {
        this.mutvMemberId = mutvMemberId;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberStatus() {
        return MemberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        MemberStatus = memberStatus;
    }

    public String getExpiredDate() {
        return ExpiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        ExpiredDate = expiredDate;
    }

    public String getPurchaseChannel() {
        return PurchaseChannel;
    }

    public void setPurchaseChannel(String purchaseChannel) {
        PurchaseChannel = purchaseChannel;
    }

    public String getMarketingConsent() {
        return marketingConsent;
    }

    public void setMarketingConsent(String marketingConsent) {
        this.marketingConsent = marketingConsent;
    }

    public String getFavoritePlayer() {
        // Example: a stored value of NULL passes isEmpty but matches equalsIgnoreCase("null"), so
        // the getter returns an empty string, while 7 is returned as is.
        return !TextUtils.isEmpty(favoritePlayer) && !favoritePlayer.equalsIgnoreCase("null") ? favoritePlayer : "";
    }

    public void setFavoritePlayer(String favoritePlayer) {
        this.favoritePlayer = favoritePlayer;
    }

    public String getUserJerseyNo() {
        return !TextUtils.isEmpty(userJerseyNo) && !userJerseyNo.equalsIgnoreCase("null") ? userJerseyNo : "";
    }

    public void setUserJerseyNo(String userJerseyNo) {
        this.userJerseyNo = userJerseyNo;
    }

    public String getMemberShipID() {
        return !TextUtils.isEmpty(memberShipID) && !memberShipID.equalsIgnoreCase("null") ? memberShipID : "";
    }

    public void setMemberShipID(String memberShipID) {
        this.memberShipID = memberShipID;
    }
}
