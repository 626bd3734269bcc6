/*
 * Drives key-based paging. Each load passes the stored key to onRequest, then sends a failure to
 * onError, or sends items to onSuccess and stores the returned key.
 */
package app.paging

class Pager<Key : Any, Item : Any>(
    private val onRequest: suspend (nextKey: Key?) -> LoadResult<Key, Item>,
    private val onError: suspend (message: String) -> Unit,
    private val onSuccess: suspend (items: List<Item>) -> Unit,
    private val onEndReached: () -> Unit,
) {
    var nextKey: String? = null
    var endReached = false

    suspend fun load() {
        if (endReached) return
        // The String key is cast to Key unchecked and is null on the first request. A failure
        // leaves it unchanged, so the next load asks again.
        @Suppress("UNCHECKED_CAST")
        when (val result = onRequest.invoke(nextKey as Key?)) {
            is LoadResult.Failure<Key, Item> -> onError.invoke(result.message)
            is LoadResult.Success<Key, Item> -> {
                onSuccess.invoke(result.items)
                nextKey = result.nextKey
                // An empty page or a null key ends paging, and later load calls return at once.
                if (result.items.isEmpty() || result.nextKey == null) {
                    endReached = true
                    onEndReached.invoke()
                }
            }
        }
    }
}
