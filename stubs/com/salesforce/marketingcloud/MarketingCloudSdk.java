// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: accepts the calls the app makes and keeps nothing.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {
    private static MarketingCloudSdk instance;
    private final RegistrationManager registrationManager = new RegistrationManager();

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public static synchronized void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        instance = new MarketingCloudSdk();
        if (listener != null) {
            listener.complete(new InitializationStatus(InitializationStatus.Status.SUCCESS));
        }
    }

    /** Calls back only once init has run, as the SDK does. */
    public static synchronized void requestSdk(WhenReadyListener listener) {
        if (instance != null && listener != null) {
            listener.ready(instance);
        }
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
