/*
 * onShowFileChooser builds one chooser intent and starts it for a result under
 * MUWebView.INPUT_FILE_REQUEST_CODE. The chooser holds an image get-content intent, plus a camera
 * capture intent when a temp file for the photo could be made. Before launching, it stores the
 * page's callback and the photo's path on the view, where the result handler picks them up.
 */
package com.lanvivex.ui.webview

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lanvivex.customviews.MUWebView
import com.lanvivex.utilities.LoggerUtils
import java.io.File
import java.io.IOException

/**
 * Chrome client of MUWebView: a page's file input opens a chooser (camera photo or a picked image);
 * MUWebView.onActivityResult hands the result back to the page through mFilePathCallback.
 */
class MyWebClient(val muWebView: MUWebView) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // With no host activity nothing can start the chooser, so false is returned and the
        // callback is never kept.
        val activity = muWebView.activity ?: return false
        // A chooser still open gets no result: it is answered with none before the new one starts.
        muWebView.mFilePathCallback?.onReceiveValue(null)
        // Stored before launching, so the result that arrives later finds this page's callback.
        muWebView.mFilePathCallback = filePathCallback

        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent!!.resolveActivity(activity.packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = muWebView.createImageFile()
                takePictureIntent.putExtra("PhotoPath", muWebView.mCameraPhotoPath)
            } catch (ex: IOException) {
                LoggerUtils.d("MyWebClient", "Unable to create Image File: $ex")
            }
            // If the temp file could not be made, the camera option is dropped (set to null), so
            // no capture is sent without a place to write to.
            if (photoFile != null) {
                // Kept on the view as a file URI string, for use when the chooser returns.
                muWebView.mCameraPhotoPath = "file:" + photoFile.absolutePath
                // EXTRA_OUTPUT makes the camera app write the full image into the temp file.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile))
            } else {
                takePictureIntent = null
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        // A kept camera intent becomes an extra entry next to the image picker; otherwise the
        // chooser shows only the picker.
        val intentArray: Array<Intent> = if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOf()

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        activity.startActivityForResult(chooserIntent, MUWebView.INPUT_FILE_REQUEST_CODE)
        return true
    }
}
