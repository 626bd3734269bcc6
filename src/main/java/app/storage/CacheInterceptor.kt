/*
 * OkHttp interceptor that attaches stored tag pairs to requests and records new ones from
 * responses, keyed by a normalized path template. Before proceeding, it loads the pairs for the
 * template from the PairStore and adds them as a "tag" query parameter. Mutating methods also get
 * a weak If-Match header. After the response, it parses the Cache-Deps and ETag headers and saves
 * them under the same template. When tagsEnabled is false, requests pass through untouched.
 */
package app.storage

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

internal class CacheInterceptor(
    private val store: PairStore,
    private val tagsEnabled: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!tagsEnabled) return chain.proceed(chain.request())

        val req = chain.request()
        // For example, /events/123/tickets becomes /events/{id}/tickets, so every event shares one
        // store entry.
        val path = normalizedPath(req.url)
        val tagPairs = store.loadPairs(path)

        val modified = if (tagPairs.isNotEmpty()) {
            val q = TagHeaderFormatter.joinTags(tagPairs)
            // Only these four methods get If-Match, while GET and the rest carry just the query
            // parameter.
            val isMutation = req.method == "POST" || req.method == "PUT" || req.method == "PATCH" || req.method == "DELETE"

            req.newBuilder()
                .url(req.url.newBuilder().setQueryParameter("tag", q).build())
                .apply {
                    if (isMutation) {
                        header("If-Match", "W/\"${TagHeaderFormatter.joinTags(tagPairs)}\"")
                    }
                }
                .build()
        } else req

        val resp = chain.proceed(modified)

        // For example, "a, b,," becomes [a, b], because blank entries are dropped.
        val deps = resp.header(CACHE_DEPS)
            ?.split(',')
            ?.mapNotNull { id -> id.trim().takeIf { it.isNotEmpty() } }
            ?: emptyList()

        // For example, W/"k1:v1,k2:v2" loses its W/" prefix and closing quote and is then split
        // into (k1,v1) and (k2,v2). A plain quoted value is unwrapped by the second
        // removeSurrounding.
        val pairs = resp.header(CACHE_ETAG)
            ?.let { header ->
                header
                    .removeSurrounding("W/\"", "\"")
                    .removeSurrounding("\"")
                    .let { s ->
                        if (s.isEmpty()) emptyList() else s.split(',')
                            .mapNotNull { part ->
                                part.trim().let {
                                    val i = it.indexOf(':')
                                    // A part is dropped if it has no colon or starts or ends with
                                    // one. The split happens at the first colon, so "k:a:b"
                                    // becomes (k, "a:b").
                                    if (i <= 0 || i == it.lastIndex) null else it.substring(
                                        0,
                                        i
                                    ) to it.substring(i + 1)
                                }
                            }
                    }
            }
            ?: emptyList()


        // Nothing is written when both lists are empty, so a response without these headers leaves
        // the stored data unchanged.
        if (deps.isEmpty() && pairs.isEmpty()) return resp
        store.savePairs(path, deps, pairs)
        return resp
    }
    fun normalizedPath(url: HttpUrl): String {
        // UUIDs and all-digit segments are replaced so paths map to one template
        return url.encodedPathSegments.map { seg ->
            when {
                // Empty segments, such as one left by a trailing slash, stay empty instead of
                // becoming {id}.
                UUID_REGEX.matches(seg) || (seg.isNotEmpty() && seg.all { it.isDigit() }) -> "{id}"
                else -> seg
            }
        }.joinToString(separator = "/", prefix = "/")
    }

    internal object TagHeaderFormatter {
        /**
         * Produces the same key:value form that the ETag parsing splits apart, and joinTags joins
         * several with commas.
         */
        fun formatTagPair(pair: Pair<String, String>) = "${pair.first}:${pair.second}"

        fun joinTags(tagPairs: List<Pair<String, String>>) =
            tagPairs.joinToString(",") {
                formatTagPair(
                    it
                )
            }
    }

    internal companion object {

        private val UUID_REGEX =
            Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
        private const val CACHE_DEPS = "Cache-Deps"
        private const val CACHE_ETAG = "ETag"
    }
}
