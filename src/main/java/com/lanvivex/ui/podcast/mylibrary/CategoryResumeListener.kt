/*
 * Callback that reports a tapped category's position and filter for resume lists.
 */
package com.lanvivex.ui.podcast.mylibrary

import com.lanvivex.networkinterface.repository.FilterData

interface CategoryResumeListener {
    fun podcastCategoryResumeClicked(position: Int, filterDataDoc: FilterData?)

}
