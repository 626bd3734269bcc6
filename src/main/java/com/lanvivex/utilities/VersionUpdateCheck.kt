/*
 * Compares dotted version strings part by part, and pads one string's dot count to match
 * another's. isVersionUpdateRequired, and isVersionUpdateRequiredLatest with the same logic,
 * return true only when both strings have the same number of parts and apiVersion is numerically
 * ahead at the first part where they differ. checkVersionGreaterEquals builds on that test and
 * also accepts equal strings. correctVersionDecimalPlaces appends ".0" parts, so two strings can
 * meet the equal-length condition. Parts that don't parse become -1, and other exceptions leave
 * the result false.
 */
package com.lanvivex.utilities

import java.util.regex.Pattern

/**
 * @param currentVersion Current App Version
 * @param apiVersion     Received From API
 */
fun isVersionUpdateRequired(currentVersion: String, apiVersion: String): Boolean {
    // Starts false, so unequal part counts, empty input or a caught exception all return false.
    var versionUpdateRequired = false
    try {
        if (apiVersion != currentVersion) {
            // Despite the names, this array holds apiVersion's parts and the next one holds
            // currentVersion's. Splitting on literal dots and dropping trailing empty pieces turns
            // "1.2." into ["1","2"], while "" becomes empty and fails the check below.
            val currentVersionNameComponents =
                apiVersion.split("\\.".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
            val apiVersionNameComponents =
                currentVersion.split("\\.".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()

            // Part counts must match: "1.2" against "1.2.0" returns false without comparing.
            if (!(currentVersionNameComponents.isEmpty() || apiVersionNameComponents.isEmpty()) && currentVersionNameComponents.size == apiVersionNameComponents.size) {
                val currentVersion = IntArray(currentVersionNameComponents.size)
                val updatedVersion = IntArray(apiVersionNameComponents.size)

                // A part that isn't a whole number becomes -1, so "1.a" compares as 1 then -1 and
                // sits below "1.0".
                for (i in apiVersionNameComponents.indices) {
                    try {
                        currentVersion[i] = currentVersionNameComponents[i].toInt()
                    } catch (ex: NumberFormatException) {
                        currentVersion[i] = -1
                    }

                    try {
                        updatedVersion[i] = apiVersionNameComponents[i].toInt()
                    } catch (e: NumberFormatException) {
                        updatedVersion[i] = -1
                    }

                }
                // API values are on the left of each test: api "1.5" against app "1.3" ties at 1,
                // then 5 > 3 gives true; api "1.0.5" against app "1.2.3" stops at 0 < 2 with
                // false.
                for (i in apiVersionNameComponents.indices) {
                    if (currentVersion[i] > updatedVersion[i]) {
                        // The first differing part decides, so a higher first part counts too:
                        // app "1.9" and api "2.0" give true.
                        if (i == 0 || (currentVersion[i - 1] >= updatedVersion[i - 1])) {
                            versionUpdateRequired = true
                            break
                        }

                    } else if (currentVersion[i] < updatedVersion[i]) {
                        // An app part ahead of the API part ends the loop with false.
                        break
                    }
                }
            }
        }
    } catch (ex: Exception) {
        // Any other exception is printed and the result stays false.
        ex.printStackTrace()
    }
    return versionUpdateRequired
}

/**
 * @param currentVersion Current App Version
 * @param apiVersion     Received From API
 */

fun isVersionUpdateRequiredLatest(currentVersion: String, apiVersion: String): Boolean {
    // Gives the same result as isVersionUpdateRequired for every input; the i > 0 test below is
    // already implied once i == 0 is false.
    var versionUpdateRequired = false
    try {
        if (apiVersion != currentVersion) {
            val currentVersionNameComponents =
                apiVersion.split("\\.".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()
            val apiVersionNameComponents =
                currentVersion.split("\\.".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()

            if (!(currentVersionNameComponents.isEmpty() || apiVersionNameComponents.isEmpty()) && currentVersionNameComponents.size == apiVersionNameComponents.size) {
                val currentVersion = IntArray(currentVersionNameComponents.size)
                val updatedVersion = IntArray(apiVersionNameComponents.size)

                for (i in apiVersionNameComponents.indices) {
                    try {
                        currentVersion[i] = currentVersionNameComponents[i].toInt()
                    } catch (ex: NumberFormatException) {
                        currentVersion[i] = -1
                    }

                    try {
                        updatedVersion[i] = apiVersionNameComponents[i].toInt()
                    } catch (e: NumberFormatException) {
                        updatedVersion[i] = -1
                    }

                }
                for (i in apiVersionNameComponents.indices) {
                    if (currentVersion[i] > updatedVersion[i]) {
                        // As in isVersionUpdateRequired, a higher first part counts, so app "1.9"
                        // and api "2.0" give true.
                        if (i == 0 || (i > 0 && currentVersion[i - 1] >= updatedVersion[i - 1])) {
                            versionUpdateRequired = true
                            break
                        }
                    } else if (currentVersion[i] < updatedVersion[i]) {
                        break
                    }
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return versionUpdateRequired
}

/**
 * Counts the dots in each string and appends ".0" to value1 until it has as many as value2: "1.2"
 * with "1.2.3" becomes "1.2.0". A value1 with more dots comes back unchanged, since nothing is
 * ever removed.
 */
fun correctVersionDecimalPlaces(value1: String, value2: String): String {
    var value = value1
    if (value.contains(".") || value2.contains(".")) {
        // "([.])" matches a literal dot, one per find call.
        val pattern = Pattern.compile("([.])")
        val matcher = pattern.matcher(value)
        var maxDecimalPlacesCount = 0
        while (matcher.find()) maxDecimalPlacesCount++
        val matcher2 = pattern.matcher(value2)
        var minDecimalPlacesCount = 0
        while (matcher2.find()) minDecimalPlacesCount++
        while (minDecimalPlacesCount > maxDecimalPlacesCount) {
            value += ".0"
            maxDecimalPlacesCount++
        }

    }
    return value
}

/**
 * Returns true when the strings are equal, or when isVersionUpdateRequired finds
 * minimumSupportedVersion ahead at the first part where the two differ.
 */
fun checkVersionGreaterEquals(currentVersion: String, minimumSupportedVersion: String): Boolean {
    // Passes minimumSupportedVersion as the API version, so true means it is ahead of
    // currentVersion: current "1.2" with minimum "1.3" gives true, current "1.3" with minimum
    // "1.2" gives false, and "1.2" with "1.2.0" gives false because the part counts differ and the
    // strings are unequal.
    if (isVersionUpdateRequired(
            currentVersion,
            minimumSupportedVersion
        )
    ) {
        return true
    } else if (minimumSupportedVersion == currentVersion) {
        return true
    }
    return false

}
