/*
 * Shows either a maintenance screen or an app-alert screen, and defaults to maintenance mode.
 * setupDefaults reads the IS_MAINTENANCE flag from the launching intent's extras, treating a
 * missing flag as true. Only in alert mode does it also read an AppAlertDoc parcelable, and then
 * it calls setUpViews. setUpViews replaces the heading, description and button text with the
 * alert's values, falling back to a string resource for each field, and in alert mode the button
 * passes the alert's primary CTA URL to DeepLinkUtils. Pressing back closes the whole task
 * affinity rather than returning to an earlier screen.
 */
package com.lanvivex.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.lanvivex.model.appalert.AppAlertDoc
import com.lanvivex.ui.appalert.AppAlertNotificationDialog
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.utilities.DeepLinkUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityMaintenanceBinding

class MaintenanceActivity : BaseFragmentActivity() {

    /**
     * Defaults to true, so a launch with no extras, or with extras that lack the flag, shows the
     * maintenance screen.
     */
    private var isMaintenance: Boolean = true
    /**
     * setUpViews uses this binding, so getLayoutResource must run before setupDefaults; otherwise
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var activityMaintenanceBinding: ActivityMaintenanceBinding
    /**
     * Stays null in maintenance mode, and also when the extra is missing or is not an AppAlertDoc.
     */
    private var appAlertDoc: AppAlertDoc? = null

    override fun getLayoutResource(): View {
        // Inflated with no parent and attachToParent false, so the root comes back detached for
        // the caller to place.
        activityMaintenanceBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_maintenance,
            null,
            false
        )
        return activityMaintenanceBinding.root
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        intent?.let { intent ->
            intent.extras?.let { bundle ->
                this.isMaintenance =
                    bundle.getBoolean(AppAlertNotificationDialog.IS_MAINTENANCE, true)
                if (!isMaintenance) {
                    // The typed getParcelable(key, Class) exists only from API 33; older releases
                    // use the untyped call with a safe cast, which yields null for a wrong type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        appAlertDoc = bundle.getParcelable(AppAlertNotificationDialog.APP_ALERT_DOC_OBJ, AppAlertDoc::class.java)
                    } else{
                        appAlertDoc = bundle.getParcelable(AppAlertNotificationDialog.APP_ALERT_DOC_OBJ) as? AppAlertDoc
                    }
                }
            }
        }
        setUpViews()
    }

    override fun setupEvents() {}

    override fun init() {}


    private fun setUpViews() {
        if (!isMaintenance) {
            // Each field falls back to its resource on its own, so an alert that has only a
            // heading keeps the default description and button text; with no alert, the layout's
            // own text stays.
            this.appAlertDoc?.let { it ->
                activityMaintenanceBinding.maintenanceMainHead.setText(
                    it.heading ?: getString(R.string.maintenance_error_message)
                )
                activityMaintenanceBinding.maintenanceMainDesc.setText(
                    it.description ?: getString(R.string.maintenance_desc)
                )
                activityMaintenanceBinding.maintenaceBtn.setText(
                    it.primaryCTAText ?: getString(
                        R.string.check_status
                    )
                )
            }
        }
        activityMaintenanceBinding.maintenaceBtn.setOnClickListener {
            if(isMaintenance){
                if ("".isNotBlank()) {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                ""
                            )
                        )
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }else{
                // If the alert or its URL is missing, the deep link handler receives an empty
                // string.
                val deepLink = appAlertDoc?.allctaurl_s?.primaryCTAURL ?: ""
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(this, deepLink, "", false, false)
            }

        }

        // Registered with this activity as the lifecycle owner; finishAffinity also closes the
        // activities below this one that share its affinity in the task, so back leaves the app
        // instead of returning to it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }


    private fun showSnackBarMessage(message: String) {
        val snack = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
        val snackBarView = snack.view
        snackBarView.setBackgroundResource(R.drawable.snackbar_background)
        val textView =
            snackBarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.typeface = ResourcesCompat.getFont(this, R.font.caros_next)
        textView.setTextColor(Color.WHITE)
        snack.show()
    }
}
