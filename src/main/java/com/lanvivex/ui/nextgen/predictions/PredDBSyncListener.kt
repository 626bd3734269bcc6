/*
 * Reports a database sync finishing, with an updated flag, or failing.
 */
package com.lanvivex.ui.nextgen.predictions

interface PredDBSyncListener {
    fun onDBSyncCompleted(isUpdated: Boolean)
    fun onDBSyncError()
}
