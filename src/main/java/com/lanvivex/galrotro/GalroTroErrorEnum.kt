/*
 * Outcome states of the SDK authentication, compared by name in GalroTroHomeFragment's error
 * handling.
 */
package com.lanvivex.galrotro

enum class GalroTroErrorEnum {
    AUTHENTICATE,
    REQUEST_TIME_OUT,
    NOT_INTERNET,
    UNEXPECTED,
    NOT_AUTHENTICATE,
    NOT_INITIALIZED
}
