/*
 * Stores tag data in SharedPreferences as a PairStore. For each path template it keeps a JSON list
 * of dependency keys, and each dependency key maps directly to its latest tag value in the same
 * file, so templates sharing a dependency share its value. Public operations hold one lock, and
 * writes use commit = false, so they are applied asynchronously.
 */
package app.storage

import android.content.Context
import androidx.core.content.edit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LocalDataSource(private val context: Context) : PairStore {
    private val LISTTAGS = "GalroTroCacheTagsPrefs"
    private val lock = Any()

    /*
    The deps of a path template are stored under that template as {"Deps": [JSON array of dep names]}.
    Each ETag pair is stored under its own key: "ETagKey" : "ETagValue".
     */
    fun readDeps(path: String): List<String> {
        // readDeps takes no lock itself; loadPairs and savePairs call it while already holding the
        // lock.
        val sharedPrefs = context.getSharedPreferences(LISTTAGS, Context.MODE_PRIVATE)

        val buf = sharedPrefs.getString(path, null) ?: return emptyList()
        // Malformed JSON or a missing Deps array yields an empty list instead of an exception.
        return try {
            val obj = JSONObject(buf)
            val arr = obj.optJSONArray("Deps") ?: return emptyList()
            (0 until arr.length()).map { i -> arr.optString(i, null) }.filter { !it.isNullOrEmpty() }
        } catch (_: JSONException) {
            emptyList()
        }
    }
    override fun clear() {
        synchronized(lock) {
            // Use getSharedPreferences for your specific cache file
            val sharedPrefs = context.getSharedPreferences(LISTTAGS, Context.MODE_PRIVATE)

            // Wipes dependency lists and tag values alike, because both live in this one
            // preferences file.
            sharedPrefs.edit(commit = false) {
                clear()
            }
        }
    }

    override fun loadPairs(pathTemplate: String): List<Pair<String, String>> =
        synchronized(lock) {
            val deps = readDeps(pathTemplate)
            // When no dependencies are recorded, no pairs are returned, even if tag values exist.
            if (deps.isEmpty()) return emptyList()

            val sharedPrefs = context.getSharedPreferences(LISTTAGS, Context.MODE_PRIVATE)


            buildList {
                // Dependencies without a stored value are skipped, so the result keeps dependency
                // order but may be shorter than deps.
                for (k in deps) {
                    sharedPrefs.getString(k, null)?.let { v ->
                        add(k to v)
                    }
                }
            }
        }

    override fun savePairs(pathTemplate: String, deps: List<String>, pairs: List<Pair<String, String>>) {
        synchronized(lock) {
            if (deps.isNotEmpty()) {

                // Rewrites only when the list differs in content or order; an empty deps list
                // leaves the old list in place.
                if (readDeps(pathTemplate) != deps) {
                    val deps = JSONArray(deps)
                    val newList = JSONObject().put("Deps", deps)
                    val sharedPrefs = context.getSharedPreferences(LISTTAGS, Context.MODE_PRIVATE)
                    sharedPrefs.edit(commit = false) { putString(pathTemplate, newList.toString()) }}
            }
            // This return leaves savePairs entirely and releases the lock.
            if (pairs.isEmpty()) return
            val sharedPrefs = context.getSharedPreferences(LISTTAGS, Context.MODE_PRIVATE)

            // Only pairs whose stored value differs are written, and if none differ, nothing is
            // edited. Pair keys are stored whether or not they appear in deps.
            val changes: List<Pair<String, String>> =
                pairs.filter { (etagKey, etag) ->
                    sharedPrefs.getString(etagKey, null) != etag
                }.ifEmpty { null } ?: return
            sharedPrefs.edit(commit = false) {
                changes.forEach { (etagKey, etagValue) ->
                    putString(etagKey, etagValue)
                }
            }
        }
    }
}
