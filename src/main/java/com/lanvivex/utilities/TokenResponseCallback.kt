/*
 * Declares a single no-argument callback, getSaltKey, which returns nothing.
 */
package com.lanvivex.utilities

interface TokenResponseCallback {
    fun getSaltKey()
}
