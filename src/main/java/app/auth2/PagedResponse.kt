/*
 * One page of list results with the link of the next page.
 */
package app.auth2

data class PagedResponse<T>(
    val list: List<T>,
    val nextLink: String?,
)
