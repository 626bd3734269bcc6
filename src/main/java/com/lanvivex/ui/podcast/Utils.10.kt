package com.lanvivex.ui.podcast

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.gson.Gson
import com.lanvivex.R
import com.lanvivex.application.ManUApplication
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.Preferences

object Utils {
    /**
     * The doc is stored as JSON and replaces any earlier value under this key.
     */
    fun saveMUTVPodcastData(context: Context, mutvPodcastDoc: PodcastDoc) {
        Preferences.getInstance(context)
            .saveToPrefs("PODCASTREMINDERDOC", Gson().toJson(mutvPodcastDoc))

    }

    fun hideSupportActionBar(context: Context) {

    }


    fun showSupportActionBar(context: Context) {

    }


    // Asks the user to enable notifications and opens the app's details settings on confirm.
    fun alertDialog(context: Activity) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setMessage(R.string.dailog_podcast_notification_text);
        builder.setTitle(R.string.dailog_podcast_noti_heading);
        // The flag is saved before settings is launched, so it is recorded even if the user never
        // comes back to the app.
        builder.setPositiveButton(R.string.dailog_podcast_noti_positive_btn) { dialog, which ->
            Preferences.getInstance(ManUApplication.getInstance())
                .saveToPrefs("onBoardingNotificationKey", 1);
            var intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            )
            // The details-settings action needs a "package:<name>" URI to know which app's
            // settings page to open.
            val uri = Uri.fromParts("package", ManUApplication.getInstance()?.packageName, null)
            intent.data = uri;
            context.startActivity(intent)

        }

        // Declining only closes the dialog and leaves the flag unset.
        builder.setNegativeButton(R.string.dailog_podcast_noti_negative_btn) { p0, p1 ->
        }

        var dialog: AlertDialog = builder.create();
        dialog.show();


    }
}
