/*
 * Pairs an email id with its encoded form in public fields; toString prints both, with a null
 * shown as null.
 */
package com.lanvivex.model.settings;

public class SecureHashResponse {
    public String encodedemailId;

    public String emailId;

    @Override
    public String toString() {
        return "SecureHashResponse{" +
                "encodedemailId = '" + encodedemailId + '\'' +
                ",emailId = '" + emailId + '\'' +
                "}";
    }
}
