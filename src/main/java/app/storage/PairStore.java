/*
 * Loads and saves lists of string pairs under the name given as what, takes an extra key list when
 * saving, and clears stored data.
 */
package app.storage;

import java.util.List;

import kotlin.Pair;

import org.json.JSONException;

public interface PairStore {
    List<Pair<String, String>> loadPairs(String what);

    void savePairs(String what, List<String> keys, List<Pair<String, String>> pairs) throws JSONException;

    void clear();
}
