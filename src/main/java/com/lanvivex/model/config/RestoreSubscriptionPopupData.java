/*
 * Gson-mapped strings for the restore-subscription popup: a title, headline, subheadline and two
 * button labels. Each getter returns "" in place of null, empty or the text "null" in any case,
 * and setters store values as given.
 */
package com.lanvivex.model.config;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class RestoreSubscriptionPopupData{

	@SerializedName("secondaryCtaTitle")
	private String mSecondaryCtaTitle;

	@SerializedName("subHeadline")
	private String mSubHeadline;

	@SerializedName("primaryCtaTitle")
	private String mPrimaryCtaTitle;

	@SerializedName("headline")
	private String mHeadline;

	@SerializedName("title")
	private String mTitle;

	public String getmSecondaryCtaTitle() {
		// Checking emptiness first keeps equalsIgnoreCase from being called on null, and "Null"
		// from the JSON is treated like a missing value.
		if(!TextUtils.isEmpty(mSecondaryCtaTitle)&&!mSecondaryCtaTitle.equalsIgnoreCase("null")){
			return mSecondaryCtaTitle;
		}else {
			return "";
		}
	}

	public void setmSecondaryCtaTitle(String mSecondaryCtaTitle) {
		this.mSecondaryCtaTitle = mSecondaryCtaTitle;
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

	/**
	 * Same normalisation, so a field set to null through setmTitle reads back as "".
	 */
	public String getmTitle() {
		if(!TextUtils.isEmpty(mTitle)&&!mTitle.equalsIgnoreCase("null")){
			return mTitle;
		}else {
			return "";
		}
	}

	public void setmTitle(String mTitle) {
		this.mTitle = mTitle;
	}
}
