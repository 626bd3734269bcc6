/*
 * Callback that reports a tapped category's position and its matching filter.
 */
package com.lanvivex.ui.podcast.mylibrary

import com.lanvivex.networkinterface.repository.FilterData

interface CategoryListener {

fun podcastCategoryClicked(position:Int, filterDataDoc: FilterData?)


}
