/*
 * Holds at most ten entries: the put that adds an eleventh key drops the one inserted earliest.
 */
package com.lanvivex.utilities;

import java.util.LinkedHashMap;
import java.util.Map;

public class PollsDataLinkedHashMap<K,V> extends LinkedHashMap<K,V> {
    public static PollsDataLinkedHashMap createInstance(){
        return new PollsDataLinkedHashMap();
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size()>10;
    }
}
