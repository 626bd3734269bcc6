/*
 * Wraps the Android-specific UI settings, which Gson reads from the "android" object in the JSON.
 * The nested class holds on/off flags for button and card corners, each with a float radius. If a
 * key is absent, its flag stays false and its radius stays 0.0f.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UIConfig {

    @SerializedName("android")
    @Expose
    public AndroidUIConfig androidUIConfig;

    public AndroidUIConfig getAndroidUIConfig() {
        // This returns null when the JSON has no "android" object, so callers must check it before
        // reading any corner setting.
        return androidUIConfig;
    }

    public void setAndroidUIConfig(AndroidUIConfig androidUIConfig) {
        this.androidUIConfig = androidUIConfig;
    }


    /**
     * This class is static, so Gson can create it without an outer UIConfig instance.
     */
    public static class AndroidUIConfig {

        @SerializedName("buttonCorner")
        @Expose
        private boolean buttonCorner;

        @SerializedName("buttonCornerRadius")
        @Expose
        private float buttonCornerRadius;

        @SerializedName("cardCorner")
        @Expose
        private boolean cardCorner;

        @SerializedName("cardCornerRadius")
        @Expose
        private float cardCornerRadius;

        /**
         * These boolean getters use the "get" prefix instead of "is", and each one returns the
         * stored flag as it is.
         */
        public boolean getButtonCorner() {
            return buttonCorner;
        }

        public float getButtonCornerRadius() {
            return buttonCornerRadius;
        }

        public boolean getCardCorner() {
            return cardCorner;
        }

        public float getCardCornerRadius() {
            return cardCornerRadius;
        }

        public void setButtonCorner(boolean buttonCorner) {
            this.buttonCorner = buttonCorner;
        }

        public void setButtonCornerRadius(float buttonCornerRadius) {
            this.buttonCornerRadius = buttonCornerRadius;
        }

        public void setCardCorner(boolean cardCorner) {
            this.cardCorner = cardCorner;
        }

        public void setCardCornerRadius(float cardCornerRadius) {
            this.cardCornerRadius = cardCornerRadius;
        }
    }
}
