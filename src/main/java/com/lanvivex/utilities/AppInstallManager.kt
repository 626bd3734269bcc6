package com.lanvivex.utilities

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppInstallManager(private val context: Context) {

    // Get app install time
    fun getAppInstallTime(): String {
        val packageManager = context.packageManager
        val packageName = context.packageName

        // Only a failed package lookup yields "N/A"; any other exception propagates to the caller.
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // Both branches read firstInstallTime from the package info.
            val installTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // For Android 9 (API 28) and above
                packageInfo.firstInstallTime
            } else {
                // For older versions, firstInstallTime is also available
                packageInfo.firstInstallTime
            }

            // Convert to human-readable format
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // Formatted in the device's default time zone, so the same install shows different
            // strings across zones.
            dateFormat.format(Date(installTime))
        } catch (e: PackageManager.NameNotFoundException) {
            "N/A"
        }
    }

    // Get app's last update time
    fun getAppLastUpdateTime(): String {
        val packageManager = context.packageManager
        val packageName = context.packageName

        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // Equals firstInstallTime until an update is installed.
            val lastUpdateTime = packageInfo.lastUpdateTime

            // Convert to human-readable format
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.format(Date(lastUpdateTime))
        } catch (e: PackageManager.NameNotFoundException) {
            "N/A"
        }
    }
}
