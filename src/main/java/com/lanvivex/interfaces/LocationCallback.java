/*
 * Callback that receives the current best Location when it updates.
 */
package com.lanvivex.interfaces;

import android.location.Location;

public interface LocationCallback {
    void updateLocationCallback(final Location currentBestLocation);
}
