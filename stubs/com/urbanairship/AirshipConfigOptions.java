// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship;

public class AirshipConfigOptions {
    public final boolean inProduction;
    public final String appKey;
    public final String appSecret;
    public final int notificationIcon;
    public final String fcmFirebaseAppName;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        appKey = builder.inProduction ? builder.productionAppKey : builder.developmentAppKey;
        appSecret = builder.inProduction ? builder.productionAppSecret : builder.developmentAppSecret;
        notificationIcon = builder.notificationIcon;
        fcmFirebaseAppName = builder.fcmFirebaseAppName;
    }

    public static class Builder {
        private boolean inProduction;
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private int notificationIcon;
        private String fcmFirebaseAppName;

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setDevelopmentAppKey(String developmentAppKey) {
            this.developmentAppKey = developmentAppKey;
            return this;
        }

        public Builder setDevelopmentAppSecret(String developmentAppSecret) {
            this.developmentAppSecret = developmentAppSecret;
            return this;
        }

        public Builder setProductionAppKey(String productionAppKey) {
            this.productionAppKey = productionAppKey;
            return this;
        }

        public Builder setProductionAppSecret(String productionAppSecret) {
            this.productionAppSecret = productionAppSecret;
            return this;
        }

        public Builder setNotificationIcon(int notificationIcon) {
            this.notificationIcon = notificationIcon;
            return this;
        }

        public Builder setFcmFirebaseAppName(String fcmFirebaseAppName) {
            this.fcmFirebaseAppName = fcmFirebaseAppName;
            return this;
        }

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
