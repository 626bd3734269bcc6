/*
 * Splits text into entries on splitOn, then splits each entry at the first splitWith character
 * into a name and a value. Entries without the character, or starting with it, are skipped, and
 * later duplicate names overwrite earlier ones. For example, "a:1,b:" with "," and ':' gives {a=1,
 * b=}.
 */
package com.lanvivex.utilities

object SplitterCustom {
    @JvmStatic
    fun splitString(splitOn: String?, splitWith: Char?, stringToSplit: String?): Map<String, String>? {
        val listUrls: MutableMap<String, String> = HashMap()
        if (!stringToSplit.isNullOrEmpty()) {
            val substrings: List<String>? = splitOn?.let { stringToSplit.split(it) }
            if (null != splitWith) {
                if (!substrings.isNullOrEmpty()) {
                    for (substr in substrings) {
                        val str = substr.trim()
                        if (str.contains(splitWith) && !str[0].equals(splitWith, ignoreCase = true)) {
                            val videoUrlName = substr.substring(0, substr.indexOf(splitWith)).trim()
                            val videoUrlLink =
                                if (str.indexOf(splitWith) + 1 < substr.length) substr.substring(substr.indexOf(splitWith) + 1).trim() else ""
                            listUrls[videoUrlName] = videoUrlLink
                        }
                    }
                    return listUrls
                }
            }
        }
        // Null is returned for empty text, for a null splitOn or splitWith, or when there are no
        // pieces to split.
        return null
    }
}
