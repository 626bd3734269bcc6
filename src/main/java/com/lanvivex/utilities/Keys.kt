/*
 * Loads native-lib on first use; both key functions are native.
 */
package com.lanvivex.utilities

object Keys {
    init {
        System.loadLibrary("native-lib")
    }

    external fun qaStgApiKey(): String
    external fun prodApiKey(): String
}
