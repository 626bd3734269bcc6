/*
 * Maps each redirection constant to its screen-type string; one constant exists.
 */
package com.lanvivex.utilities

enum class MyUnitedRedirectionEnum(val screenType: String) {
    MY_TICKETS("myTickets")
}
