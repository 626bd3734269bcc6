/*
 * Gson-mapped content for a successful restore, with the "primaryCtaUrl" and "primaryCtaTitle"
 * keys stored under the names mCtaURL and mCtaTitle. Most getters return "" for null, empty or
 * "null" text, as in the other restore models.
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RestoreSubscriptionSuccessData{

	@SerializedName("primaryCtaUrl")
	private String mCtaURL;

	@SerializedName("image_url")
	private String mImage_url;

	@SerializedName("secondaryCtaTitle")
	private String mSecondaryCtaTitle;

	@SerializedName("headline")
	private String mHeadline;

	@SerializedName("subHeadline")
	private String mSubHeadline;

	@SerializedName("primaryCtaTitle")
	private String mCtaTitle;

	/**
	 * Unlike the other getters here, this returns the field as stored. It can be null, or the
	 * literal "null" when the JSON carries that, so callers must check it themselves.
	 */
	public String getmSecondaryCtaTitle() {
		return mSecondaryCtaTitle;
	}

	public void setmSecondaryCtaTitle(String mSecondaryCtaTitle) {
		this.mSecondaryCtaTitle = mSecondaryCtaTitle;
	}

	public String getmCtaURL() {
		// An absent "primaryCtaUrl" key leaves the field null, which reads back here as "".
		if(!TextUtils.isEmpty(mCtaURL)&&!mCtaURL.equalsIgnoreCase("null")){
			return mCtaURL;
		}else {
			return "";
		}
	}

	public void setmCtaURL(String mCtaURL) {
		this.mCtaURL = mCtaURL;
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

	public String getmCtaTitle() {
		if(!TextUtils.isEmpty(mCtaTitle)&&!mCtaTitle.equalsIgnoreCase("null")){
			return mCtaTitle;
		}else {
			return "";
		}
	}

	public void setmCtaTitle(String mCtaTitle) {
		this.mCtaTitle = mCtaTitle;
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
}
