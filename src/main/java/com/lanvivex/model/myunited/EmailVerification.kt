package com.lanvivex.model.myunited

import com.google.gson.annotations.SerializedName

/**
 * Reply of the account (e-mail) verification check; message is "success" when verified.
 */
data class EmailVerification(
    @SerializedName("message") var message: String? = null
)
