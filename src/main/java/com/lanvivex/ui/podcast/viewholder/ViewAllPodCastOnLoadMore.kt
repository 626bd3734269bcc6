/*
 * Requests more items when a downward scroll brings the last visible position within a threshold
 * of the list end. The constructor fixes the layout manager. onScrolled fires the listener once
 * and sets isLoading, which blocks further calls until setLoaded is invoked. setOnLoadMoreListener
 * must run before the first downward scroll.
 */
package com.lanvivex.ui.podcast.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ViewAllPodCastOnLoadMore : RecyclerView.OnScrollListener {
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var isLoading = false

    /**
     * Three for linear lists; the grid constructors replace it with the span count.
     */
    private var visibleThreshold = 3
    /**
     * Being lateinit, reading it on a downward scroll before it is set throws.
     */
    private lateinit var mOnLoadMoreListener: ViewAllOnLoadMoreListener
    private lateinit var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold = layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold = layoutManager.spanCount
    }

    fun setLoaded() {
        isLoading = false
    }

    fun getLoaded(): Boolean {
        return isLoading
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: ViewAllOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward and purely horizontal scrolls are ignored.
        if (dy > 0) {
            totalItemCount = mLayoutManager.itemCount
            // GridLayoutManager extends LinearLayoutManager, so its branch must stay above the
            // linear one to be reached.
            when (mLayoutManager) {
                is StaggeredGridLayoutManager -> {
                    val lastVisibleItemPositions =
                        (mLayoutManager as StaggeredGridLayoutManager)
                            .findLastVisibleItemPositions(null)
                    // get maximum element within the list
                    lastVisibleItem = getLastVisibleItem(lastVisibleItemPositions)
                }
                is GridLayoutManager -> {
                    lastVisibleItem = (mLayoutManager as GridLayoutManager)
                        .findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    lastVisibleItem = (mLayoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()
                }
            }
            // For example, 20 items with last visible 17 and threshold 3 gives 20 <= 20, so it
            // loads.
            if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                mOnLoadMoreListener.onViewAllLoadMore()

                isLoading = true
            }
        }
    }

    /**
     * Returns the largest of the spans' last visible positions, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }
}
