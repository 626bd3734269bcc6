/*
 * Callback contract reporting whether a database sync changed data or failed.
 */
package com.lanvivex.ui.podcast

interface PodCastDBSyncListener {
    fun onDBSyncCompleted(isUpdated: Boolean)
    fun onDBSyncError()
}
