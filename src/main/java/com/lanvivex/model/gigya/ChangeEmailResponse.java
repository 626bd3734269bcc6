/*
 * Reads the message key into status; getStatus turns null, empty or the text null in any letter
 * case into an empty string, so callers never receive null.
 */
package com.lanvivex.model.gigya;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangeEmailResponse implements Serializable {

        @SerializedName("message")
        private String status;

        public String getStatus() {
            return !TextUtils.isEmpty(status) && !status.equalsIgnoreCase("null") ? status : "";
        }

        public void setStatus(String status) {
            this.status = status;
        }
}
