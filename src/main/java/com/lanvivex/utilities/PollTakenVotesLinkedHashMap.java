/*
 * Keeps at most 20 string-to-integer entries: the put that adds a 21st key drops the earliest
 * inserted one.
 */
package com.lanvivex.utilities;

import java.util.LinkedHashMap;
import java.util.Map;

public class PollTakenVotesLinkedHashMap<K, V> extends LinkedHashMap<String, Integer> {
    public static PollTakenVotesLinkedHashMap createInstance() {
        return new PollTakenVotesLinkedHashMap();
    }
    @Override
    protected boolean removeEldestEntry(Map.Entry<String,Integer> eldest) {
        return size() > 20;
    }
}
