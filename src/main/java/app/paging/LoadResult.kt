/*
 * The outcome of one page request: either a failure message or items plus the next key, held as a
 * String.
 */
package app.paging

sealed class LoadResult<Key : Any, Item : Any> {
    data class Failure<Key : Any, Item : Any>(
        val message: String = "Error occurred!",
    ) : LoadResult<Key, Item>()

    data class Success<Key : Any, Item : Any>(
        val items: ArrayList<Item>,
        val nextKey: String?,
    ) : LoadResult<Key, Item>()
}
