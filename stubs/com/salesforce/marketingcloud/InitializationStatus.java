// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no registry serves: accepts the calls the app makes and keeps nothing.
package com.salesforce.marketingcloud;

public class InitializationStatus {
    public enum Status {
        SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED
    }

    private final Status status;

    InitializationStatus(Status status) {
        this.status = status;
    }

    public boolean isUsable() {
        return status != Status.FAILED;
    }

    public Status status() {
        return status;
    }

    public int playServicesStatus() {
        return 0;
    }

    public boolean messagingPermissionError() {
        return false;
    }

    public boolean sslProviderEnablementError() {
        return false;
    }
}
