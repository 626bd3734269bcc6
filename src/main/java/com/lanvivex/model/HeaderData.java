/*
 * Carries header values in public fields: cache age limits, a single cache value, or key, value
 * and list strings. Each constructor sets only its own fields and leaves the rest at 0 or null.
 */
package com.lanvivex.model;

import java.util.List;

/*
Header data class

 */

public class HeaderData {

    public int maxAge, maxStale;
    public String key, value;
    public int cacheValue;
    public List<String> listValues;

    // Constructors

    public HeaderData(int maxAge, int maxStale) {
        this.maxAge = maxAge;
        this.maxStale = maxStale;
    }
    public HeaderData(int cacheValue) {
        this.cacheValue = cacheValue;
    }
    public HeaderData() {}

}
