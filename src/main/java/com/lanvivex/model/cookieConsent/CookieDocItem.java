/*
 * Holds one cookie-consent text document as Gson maps it from JSON, with each field's server key
 * given by its @SerializedName. Most fields are strings, three are nested MessageCookie objects
 * and one is an int frequency. Items are reached from the outer CookiePolicyResponse through
 * CookieResponse and then CookieDocs, which holds the list of items. The getters and setters only
 * read and write the fields, with no defaults or checks, so a key missing from the JSON leaves its
 * field null, or 0 for frequency.
 */
package com.lanvivex.model.cookieConsent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CookieDocItem implements Parcelable {

    /**
     * Every field is public, so Gson and any caller can set it directly without going through the
     * accessors below, and none of those accessors add validation.
     */
    @SerializedName("ontext_t")
    public String onText;
    @SerializedName("ampbuttontextnonconsent_t")
    public String nonConsentButtonText;
    @SerializedName("title_t")
    public String titleCookie;
    @SerializedName("offtext_t")
    public String offText;
    /**
     * Filled from cancelbuttontext_t even though the field and its accessors say saveSettings; the
     * annotation string is what ties it to the JSON, so renaming the field or getter does not
     * change what is read.
     */
    @SerializedName("cancelbuttontext_t")
    public String saveSettingsText;
    @SerializedName("domain_t")
    public String domain;
    @SerializedName("consenttype_t")
    public String cookieConsentType;
    /**
     * A primitive int, so a missing frequency_tl key leaves 0 and callers cannot tell that apart
     * from a frequency of 0 actually sent by the server.
     */
    @SerializedName("frequency_tl")
    public int frequency;
    @SerializedName("ampheadlinenonconsent_t")
    public String nonConsentTitle;
    /**
     * This field, nonConsentDescription and manageDescription are MessageCookie objects rather
     * than strings, so their JSON values must be objects shaped like MessageCookie for Gson to
     * fill them.
     */
    @SerializedName("cookiepolicymessage_t")
    public MessageCookie cookiePolicyMessage;
    @SerializedName("ampdescriptionnonconsent_t")
    public MessageCookie nonConsentDescription;
    @SerializedName("rejectall_t")
    public String rejectAll;
    @SerializedName("settingsbuttontext_t")
    public String settingsButtonText;
    @SerializedName("confirmationbuttontext_t")
    public String confirmationButtonText;
    @SerializedName("description_t")
    public MessageCookie manageDescription;
    @SerializedName("heading_t")
    public String manageHeading;
    @SerializedName("essentialcookiestext_t")
    public String essentialHeading;
    @SerializedName("essentialcookiesdetails_t")
    public String essentialDescription;
    @SerializedName("nonessentialcookiestext_t")
    public String nonessentialHeading;
    @SerializedName("nonessentialcookiesdetails_t")
    public String nonessentialDescription;
    @SerializedName("alwayson_t")
    public String alwaysOnText;

    public MessageCookie getNonConsentDescription() {
        return nonConsentDescription;
    }

    public void setNonConsentDescription(MessageCookie nonConsentDescription) {
        this.nonConsentDescription = nonConsentDescription;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getNonConsentTitle() {
        return nonConsentTitle;
    }

    public void setNonConsentTitle(String nonConsentTitle) {
        this.nonConsentTitle = nonConsentTitle;
    }

    public String getNonConsentButtonText() {
        return nonConsentButtonText;
    }

    public void setNonConsentButtonText(String nonConsentButtonText) {
        this.nonConsentButtonText = nonConsentButtonText;
    }

    public String getCookieConsentType() {
        return cookieConsentType;
    }

    public void setCookieConsentType(String cookieConsentType) {
        this.cookieConsentType = cookieConsentType;
    }

    public MessageCookie getManageDescription() {
        return manageDescription;
    }

    public void setManageDescription(MessageCookie manageDescription) {
        this.manageDescription = manageDescription;
    }

    public String getManageHeading() {
        return manageHeading;
    }

    public void setManageHeading(String manageHeading) {
        this.manageHeading = manageHeading;
    }

    public String getEssentialHeading() {
        return essentialHeading;
    }

    public void setEssentialHeading(String essentialHeading) {
        this.essentialHeading = essentialHeading;
    }

    public String getEssentialDescription() {
        return essentialDescription;
    }

    public void setEssentialDescription(String essentialDescription) {
        this.essentialDescription = essentialDescription;
    }

    public String getNonessentialHeading() {
        return nonessentialHeading;
    }

    public void setNonessentialHeading(String nonessentialHeading) {
        this.nonessentialHeading = nonessentialHeading;
    }

    public String getNonessentialDescription() {
        return nonessentialDescription;
    }

    public void setNonessentialDescription(String nonessentialDescription) {
        this.nonessentialDescription = nonessentialDescription;
    }

    public String getAlwaysOnText() {
        return alwaysOnText;
    }

    public void setAlwaysOnText(String alwaysOnText) {
        this.alwaysOnText = alwaysOnText;
    }

    public String getOnText() {
        return onText;
    }

    public void setOnText(String onText) {
        this.onText = onText;
    }

    public String getOffText() {
        return offText;
    }

    public void setOffText(String offText) {
        this.offText = offText;
    }

    public String getSaveSettingsText() {
        return saveSettingsText;
    }

    public void setSaveSettingsText(String saveSettingsText) {
        this.saveSettingsText = saveSettingsText;
    }

    public String getTitleCookie() {
        return titleCookie;
    }

    public void setTitleCookie(String titleCookie) {
        this.titleCookie = titleCookie;
    }

    public MessageCookie getCookiePolicyMessage() {
        return cookiePolicyMessage;
    }

    public void setCookiePolicyMessage(MessageCookie cookiePolicyMessage) {
        this.cookiePolicyMessage = cookiePolicyMessage;
    }

    public String getRejectAll() {
        return rejectAll;
    }

    public void setRejectAll(String rejectAll) {
        this.rejectAll = rejectAll;
    }

    public String getSettingsButtonText() {
        return settingsButtonText;
    }

    public void setSettingsButtonText(String settingsButtonText) {
        this.settingsButtonText = settingsButtonText;
    }

    public String getConfirmationButtonText() {
        return confirmationButtonText;
    }

    public void setConfirmationButtonText(String confirmationButtonText) {
        this.confirmationButtonText = confirmationButtonText;
    }

    /**
     * Android rebuilds items through CREATOR: createFromParcel hands the Parcel to the protected
     * constructor, and newArray allocates an array of the requested size with every slot null.
     */
    public static final Creator<CookieDocItem> CREATOR = new Creator<CookieDocItem>() {
        @Override
        public CookieDocItem createFromParcel(Parcel in) {
            return new CookieDocItem(in);
        }

        @Override
        public CookieDocItem[] newArray(int size) {
            return new CookieDocItem[size];
        }
    };

    protected CookieDocItem(Parcel in){

    }

    /**
     * Returns 0 because no field is a file descriptor that the Parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
