/*
 * Holds constant store-build flags; the private constructor blocks instantiation.
 */
package com.lanvivex.application;

public final class StoreConfig {

    private StoreConfig() {
    }

    public static final boolean removeRateAppSetting = false;
}
