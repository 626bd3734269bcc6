/*
 * Captures a view as a PNG in the app cache and offers it for sharing. The view is drawn into a
 * bitmap of the given size and written to images/image.png. If that file is missing afterwards,
 * the two optional views are made visible again and nothing is shared. Otherwise a FileProvider
 * URI for the file is wrapped in an ACTION_SEND intent and handed to ShareUtils. That call builds
 * a dialog, and when the dialog is dismissed the same two views are made visible.
 */
package com.lanvivex.utilities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import com.lanvivex.constants.Constant
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareScreenshot {

    companion object {

        /**
         * Returns a new instance on each call; no state is shared between instances.
         */
        fun getInstance(): ShareScreenshot {
            return ShareScreenshot()
        }
    }

    fun startScreenshot(
        activity: Activity?,
        parentLayout: View?,
        scrollParent: View?,
        height: Int,
        width: Int,
        url: String,
        cardType: Constant.CardType,
        viewToRemove1: View?,
        viewToRemove2: View?,
        lineupPredCardName: String?,
        pagename: String?
    ) {
        val bitmap = takeScreenShot(activity, parentLayout, scrollParent, height, width)
        storeScreenshot(activity, bitmap)
        // With a null activity this check is skipped, and shareImage then returns at once.
        if (activity != null && !File(activity.cacheDir, "images/image.png").exists()) {
            viewToRemove1?.visibility = View.VISIBLE
            viewToRemove2?.visibility = View.VISIBLE
            return
        }
        shareImage(
            activity,
            url,
            cardType,
            viewToRemove1,
            viewToRemove2,
            lineupPredCardName,
            pagename
        )
    }

    private fun takeScreenShot(
        activity: Activity?,
        parentLayout: View?,
        scrollParent: View?,
        height: Int,
        width: Int
    ): Bitmap {
        if (null != parentLayout) {
            // The drawing cache on parentLayout is only enabled around the capture; the view
            // actually drawn is scrollParent.
            parentLayout.isDrawingCacheEnabled = true
        }
        if (null != parentLayout) {
            parentLayout.buildDrawingCache(true)
        }
        // The cast throws if scrollParent is null.
        val b = ShareScreenshot().getBitmapFromView(activity, scrollParent as View, height, width)
        if (null != parentLayout) {
            parentLayout.isDrawingCacheEnabled = false
        }

        return b
    }

    /**
     * The bitmap size comes from the arguments, not from the view, so content outside width by
     * height is clipped. A zero or negative size makes createBitmap throw.
     */
    private fun getBitmapFromView(activity: Activity?, view: View, height: Int, width: Int): Bitmap {
        val b = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        val bgDrawable: Drawable? = view.getBackground()
        // Views without a background get a solid fill from a colour resource
        if (bgDrawable != null) bgDrawable.draw(c) else c.drawColor(activity!!.resources.getColor(2131099781))
        view.draw(c)
        return b
    }

    /**
     * Write errors are logged and the image file is removed, so no earlier image is shared.
     */
    private fun storeScreenshot(activity: Activity?, bitmap: Bitmap) {
        try {
            val cachePath = File(activity?.cacheDir, "images")
            // mkdirs returns false when the folder already exists; that result is ignored and the
            // write still proceeds.
            cachePath.mkdirs()
            val fileOutputStream =
                FileOutputStream("$cachePath/image.png")
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            val written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()
            // compress returns false, rather than throwing, when the stream's write fails.
            if (!written) throw IOException("screenshot not written")
        } catch (e: IOException) {
            e.printStackTrace()
            File(activity?.cacheDir, "images/image.png").delete()
        }
    }

    private fun shareImage(
        activity: Activity?,
        shareUrl: String,
        cardType: Constant.CardType,
        viewToRemove1: View?,
        viewToRemove2: View?,
        lineupPredCardName: String?,
        pagename: String?
    ) {
        if (activity == null)
            return
        val imagePath = File(activity.cacheDir, "images")
        val newFile = File(imagePath, "image.png")
        val contentUri = activity.let {
            // The authority must match a FileProvider declared by the app, and the file must lie
            // under its configured paths, or getUriForFile throws.
            FileProvider.getUriForFile(
                it,
                "com.mu.muclubapp.momentum",
                newFile
            )
        }

        if (contentUri != null) {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // This grants the receiving app read access to the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(contentUri, activity.contentResolver?.getType(contentUri))
                putExtra(Intent.EXTRA_STREAM, contentUri)
            }
            val alertDialog = ShareUtils.createDialouge(
                activity, shareIntent, "", Bundle(), shareUrl,
                contentUri, cardType, lineupPredCardName, pagename
            )
            // If no dialog is returned, the views are never made visible again here.
            alertDialog?.setOnDismissListener {
                if (null != viewToRemove1) {
                    viewToRemove1.visibility = View.VISIBLE
                }
                if (null != viewToRemove2) {
                    viewToRemove2.visibility = View.VISIBLE
                }
            }
        }
    }
}
