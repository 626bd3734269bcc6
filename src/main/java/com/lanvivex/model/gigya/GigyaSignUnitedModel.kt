/*
 * Immutable Gson-mapped record of an account's email, verification flag, login provider, privacy
 * status, provider and UID.
 */
package com.lanvivex.model.gigya

import com.google.gson.annotations.SerializedName

/**
 * Gson binds the JSON key UID to uid, and every other key matches its property name.
 */
data class GigyaSignUnitedModel(@SerializedName("email") val email: String,
                                @SerializedName("isVerified") val isVerified: Boolean,
                                @SerializedName("loginProvider") val loginProvider: String,
                                @SerializedName("privacystatus") val privacystatus: String,
                                @SerializedName("provider") val provider: String,
                                @SerializedName("UID") val uid: String)
