/*
 * Maps each screen to the name matched against campaign "container_type" extras.
 */
package com.lanvivex.braze.inapp

enum class BrazeInAppScreenNameEnum(val screenName: String) {
    UNITED_NOW("united-now"),
    MUTV("mutv"),
    SHOP("shop"),
    MY_UNITED("myunited");
}
