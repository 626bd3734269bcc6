/*
 * Saves the reminder at the dialog's selected position; reminderItems must be non-null or this
 * throws.
 */
package com.lanvivex.ui.podcast

import com.lanvivex.database.DatabaseOperations

internal fun saveReminder(myListDialogFragment: MyListDialogFragment) {
    DatabaseOperations.getInstance().insertOrUpdatePodcastReminder(
        myListDialogFragment.activity,
        myListDialogFragment.reminderItems!![myListDialogFragment.positionSelected],
        true
    )
}
