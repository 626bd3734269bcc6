/*
 * Callback that a scroll listener invokes when more items are needed.
 */
package com.lanvivex.ui.podcast.viewholder

interface ViewAllOnLoadMoreListener {
    fun onViewAllLoadMore()
}
