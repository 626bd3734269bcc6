/*
 * Gson-mapped holder for error-related text. Each field is bound to the JSON key named in its
 * annotation, so the Java name and the key can differ, as with "my-tickets" feeding myTickets. All
 * fields are public, with no getters, defaults or checks, so any key missing from the JSON leaves
 * its field null and callers must handle that. Two nested objects group the session-ended and
 * verification-required texts.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;

public class GalroTroErrorData {

    @SerializedName("my-tickets")
    public String myTickets;

    @SerializedName("sgErrorTitle")
    public String sgErrorTitle;

    @SerializedName("sgEerrorDescription")
    public String sgEerrorDescription;

    @SerializedName("sgEerrorLogin")
    public String sgEerrorLogin;

    @SerializedName("sgEerrorLoginDescription")
    public String sgEerrorLoginDescription;

    @SerializedName("sgErrorLoginTitle")
    public String sgErrorLoginTitle;

    @SerializedName("sgErrorOffline")
    public String sgErrorOffline;

    @SerializedName("sgEerrorLoginOfflineDescription")
    public String sgEerrorLoginOfflineDescription;

    @SerializedName("sgEerrorSecondaryButtonTitle")
    public String sgEerrorSecondaryButtonTitle;

    @SerializedName("sgEerrorSecondaryButtonCTA")
    public String sgEerrorSecondaryButtonCTA;

    @SerializedName("sgEerrorSecondaryButtonColor")
    public String sgEerrorSecondaryButtonColor;

    @SerializedName("sgEerrorPrimaryButtonTitle")
    public String sgEerrorPrimaryButtonTitle;

    @SerializedName("sgEerrorPrimaryButtonColor")
    public String sgEerrorPrimaryButtonColor;

    @SerializedName("sgErrorSuggestionText")
    public String sgErrorSuggestionText;

    /**
     * Stays null when the "sgSessionEnded" object is absent, so callers must check it before
     * reading heading, subHeading or description.
     */
    @SerializedName("sgSessionEnded")
    public SgSessionEnded sgSessionEnded;

    @SerializedName("sgVerificationRequired")
    public SgVerificationRequired sgVerificationRequired;

    @SerializedName("galrotroErrorMsg")
    public String galrotroErrorMsg;

    /**
     * Declared static, so it can be created without an enclosing GalroTroErrorData instance.
     */
    public static class SgSessionEnded {
        @SerializedName("heading")
        public String heading;

        @SerializedName("subHeading")
        public String subHeading;

        @SerializedName("description")
        public String description;

    }

    /**
     * Carries the same heading, subHeading and description keys as SgSessionEnded plus one more
     * description string. The two classes share no type, so code reading either must handle them
     * separately.
     */
    public static class SgVerificationRequired {
        @SerializedName("heading")
        public String heading;

        @SerializedName("subHeading")
        public String subHeading;

        @SerializedName("description")
        public String description;

        @SerializedName("gigyaUserDescription")
        public String gigyaUserDescription;
    }
}
