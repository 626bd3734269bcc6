/*
 * Gson-mapped text, image and action data for a failed subscription restore. Every String getter
 * normalises its field the same way: null, empty, or the literal text "null" in any letter case
 * all come back as "", so callers can show the result without a null check. Setters store raw
 * values, so the normalisation happens on each read rather than on write. The retry count is the
 * one int field, and it is returned unchanged.
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RestoreSubscriptionFailureData{

	@SerializedName("secondaryCtaUrl")
	private String mSecondaryCtaUrl;

	@SerializedName("image_url")
	private String mImage_url;

	@SerializedName("secondaryCtaTitle")
	private String mSecondaryCtaTitle;

	@SerializedName("headline")
	private String mHeadline;

	@SerializedName("subHeadline")
	private String mSubHeadline;

	@SerializedName("retryCount")
	private int mRetryCount;

	@SerializedName("retryText")
	private String mRetryText;

	@SerializedName("primaryCtaTitle")
	private String mPrimaryCtaTitle;

	@SerializedName("tertiaryCtaTitle")
	private String mTertiaryCtaTitle;

	public String getmSecondaryCtaUrl() {
		// TextUtils.isEmpty also covers null, so equalsIgnoreCase runs only on a non-empty string.
		// For example, "NULL" and "" both yield "", while "abc" is returned as is.
		if(!TextUtils.isEmpty(mSecondaryCtaUrl)&&!mSecondaryCtaUrl.equalsIgnoreCase("null")){
			return mSecondaryCtaUrl;
		}else {
			return "";
		}
	}

	public void setmSecondaryCtaUrl(String mSecondaryCtaUrl) {
		this.mSecondaryCtaUrl = mSecondaryCtaUrl;
	}

	public String getmImage_url() {
		if(!TextUtils.isEmpty(mImage_url)&&!mImage_url.equalsIgnoreCase("null")){
			return mImage_url;
		}else {
			return "";
		}
	}

	public void setmImage_url(String mImage_url) {
		this.mImage_url = mImage_url;
	}

	public String getmSecondaryCtaTitle() {
		if(!TextUtils.isEmpty(mSecondaryCtaTitle)&&!mSecondaryCtaTitle.equalsIgnoreCase("null")){
			return mSecondaryCtaTitle;
		}else {
			return "";
		}
	}

	public void setmSecondaryCtaTitle(String mSecondaryCtaTitle) {
		this.mSecondaryCtaTitle = mSecondaryCtaTitle;
	}

	public String getmHeadline() {
		if(!TextUtils.isEmpty(mHeadline)&&!mHeadline.equalsIgnoreCase("null")){
			return mHeadline;
		}else {
			return "";
		}
	}

	public void setmHeadline(String mHeadline) {
		this.mHeadline = mHeadline;
	}

	public String getmSubHeadline() {
		if(!TextUtils.isEmpty(mSubHeadline)&&!mSubHeadline.equalsIgnoreCase("null")){
			return mSubHeadline;
		}else {
			return "";
		}
	}

	public void setmSubHeadline(String mSubHeadline) {
		this.mSubHeadline = mSubHeadline;
	}

	/**
	 * Returned unchanged. A missing "retryCount" key leaves it 0, and no range check stops
	 * negative values.
	 */
	public int getmRetryCount() {
		return mRetryCount;
	}

	public void setmRetryCount(int mRetryCount) {
		this.mRetryCount = mRetryCount;
	}

	public String getmRetryText() {
		if(!TextUtils.isEmpty(mRetryText)&&!mRetryText.equalsIgnoreCase("null")){
			return mRetryText;
		}else {
			return "";
		}
	}

	public void setmRetryText(String mRetryText) {
		this.mRetryText = mRetryText;
	}

	public String getmPrimaryCtaTitle() {
		if(!TextUtils.isEmpty(mPrimaryCtaTitle)&&!mPrimaryCtaTitle.equalsIgnoreCase("null")){
			return mPrimaryCtaTitle;
		}else {
			return "";
		}
	}

	public void setmPrimaryCtaTitle(String mPrimaryCtaTitle) {
		this.mPrimaryCtaTitle = mPrimaryCtaTitle;
	}

	public String getmTertiaryCtaTitle() {
		if(!TextUtils.isEmpty(mTertiaryCtaTitle)&&!mTertiaryCtaTitle.equalsIgnoreCase("null")){
			return mTertiaryCtaTitle;
		}else {
			return "";
		}
	}

	public void setmTertiaryCtaTitle(String mTertiaryCtaTitle) {
		this.mTertiaryCtaTitle = mTertiaryCtaTitle;
	}
}
