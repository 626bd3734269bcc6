// Stand-in for the Google Pay API client (com.google.android.gms.pay), which no registry serves: the Pay API is available
// only when the Google Wallet app is installed on the device (on the host it is not, so the API is unavailable).
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {
    /** PayApiAvailabilityStatus.AVAILABLE. */
    private static final int AVAILABLE = 0;
    /** PayApiAvailabilityStatus.NOT_ELIGIBLE: no wallet on this device. */
    private static final int NOT_ELIGIBLE = 2;
    /** The Google Wallet app's package. */
    private static final String WALLET = "com.google.android.apps.walletnfcrel";

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                try {
                    context.getPackageManager().getPackageInfo(WALLET, 0);
                    return Tasks.forResult(AVAILABLE);
                } catch (PackageManager.NameNotFoundException noWallet) {
                    return Tasks.forResult(NOT_ELIGIBLE);
                }
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
                activity.finishActivity(requestCode);
            }
        };
    }
}
