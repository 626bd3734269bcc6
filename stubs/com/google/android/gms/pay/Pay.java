// Stand-in for the Google Pay API client (com.google.android.gms.pay), which no registry serves: the Pay API is never available here.
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {
    /** PayApiAvailabilityStatus.NOT_ELIGIBLE: no wallet on this device. */
    private static final int NOT_ELIGIBLE = 2;

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(NOT_ELIGIBLE);
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
                activity.finishActivity(requestCode);
            }
        };
    }
}
