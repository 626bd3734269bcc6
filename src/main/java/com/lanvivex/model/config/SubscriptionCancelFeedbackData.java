/*
 * Holds the headline, sub-headline, two button titles and a button CTA value for a cancel-feedback
 * screen, all filled by Gson from the JSON keys shown. Every getter turns null, empty or "null" in
 * any casing into "", so the values can go straight into views.
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SubscriptionCancelFeedbackData {

    @SerializedName("headline")
    private String mHeadline;

    @SerializedName("subHeadline")
    private String mSubHeadline;

    @SerializedName("feedbackBtnTitle")
    private String mFeedbackBtnTitle;

    @SerializedName("cancelBtnTitle")
    private String mCancelBtnTitle;

    /**
     * The JSON key is "feedbackBtnCta", which is separate from "feedbackBtnTitle", so the button
     * text and its CTA value come from two different fields.
     */
    @SerializedName("feedbackBtnCta")
    private String mFeedbackBtnCta;

    public String getmFeedbackBtnCta() {
        // Text that is blank but not empty, such as " ", passes both checks and is returned as it
        // is.
        return !TextUtils.isEmpty(mFeedbackBtnCta) && !mFeedbackBtnCta.equalsIgnoreCase("null") ? mFeedbackBtnCta : "";
    }

    public void setmFeedbackBtnCta(String mFeedbackBtnCta) {
        this.mFeedbackBtnCta = mFeedbackBtnCta;
    }

    public String getmSubHeadline() {
        return !TextUtils.isEmpty(mSubHeadline) && !mSubHeadline.equalsIgnoreCase("null") ? mSubHeadline : "";
    }

    public void setmSubHeadline(String mSubHeadline) {
        this.mSubHeadline = mSubHeadline;
    }

    public String getmCancelBtnTitle() {
        return !TextUtils.isEmpty(mCancelBtnTitle) && !mCancelBtnTitle.equalsIgnoreCase("null") ? mCancelBtnTitle : "";
    }

    public void setmCancelBtnTitle(String mCancelBtnTitle) {
        this.mCancelBtnTitle = mCancelBtnTitle;
    }

    public String getmHeadline() {
        return !TextUtils.isEmpty(mHeadline) && !mHeadline.equalsIgnoreCase("null") ? mHeadline : "";
    }

    public void setmHeadline(String mHeadline) {
        this.mHeadline = mHeadline;
    }

    public String getmFeedbackBtnTitle() {
        return !TextUtils.isEmpty(mFeedbackBtnTitle) && !mFeedbackBtnTitle.equalsIgnoreCase("null") ? mFeedbackBtnTitle : "";
    }

    public void setmFeedbackBtnTitle(String mFeedbackBtnTitle) {
        this.mFeedbackBtnTitle = mFeedbackBtnTitle;
    }
}
