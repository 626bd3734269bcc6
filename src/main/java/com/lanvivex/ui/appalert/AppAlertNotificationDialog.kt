/*
 * Shows an in-app alert as a dialog-styled activity, built from an AppAlertDoc taken from the
 * launching intent or kept in companion state from an earlier launch. setDialogUI runs from
 * onCreate and again from onNewIntent. It fills the heading, description, up to three buttons and
 * an image, and adds up a bottom padding based on which buttons are shown. A button click logs a
 * click event, saves dismissible alerts to the database, may open a deep link, then clears
 * isDialogOpen and finishes. onResume logs an impression, and back press works only for a
 * dismissible alert that ended up not forced.
 */
package com.lanvivex.ui.appalert

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.InAppAlertMsgs
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.appalert.AppAlertDoc
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.AppAlertNotificationDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppAlertNotificationDialog : AppCompatActivity(), View.OnClickListener {
    private val TAG = "AppAlertNotificationDialog"
    private lateinit var mBinding: AppAlertNotificationDialogBinding
    lateinit var appAlertViewModel: AppAlertViewModel
    /**
     * Bottom padding in pixels for the description area. It is reset to zero at the start of each
     * setDialogUI pass and applied once, after all buttons are handled.
     */
    var belowPaddingScrollview = 0f
    /**
     * Set to "0" for the forced content type and "1" for the dismissible one, then stored with the
     * item id when the alert is saved. It keeps its last value if the content type matches
     * neither.
     */
    var appAlerttype: String? = null
    var TAG_APP_DIALOG_PAGE_NAME = "IN-APP MESSAGE"


    /**
     * Companion values are shared by every instance and outlive the activity. appAlertDoc here is
     * replaced only when an intent carries APP_ALERT_DOC_OBJ, so a later launch without that extra
     * shows the previous alert again.
     */
    companion object {
        var isDialogOpen = false
        var appAlertDoc: AppAlertDoc? = null
        var isForcedMsg = false
        var APP_ALERT_DOC_OBJ = "app_alert_doc_obj"
        var IS_MAINTENANCE = "is_maintenance"
    }


    /**
     * Primary and secondary call saveItemIdInDB before the analytics and deep-link calls that read
     * appAlertDoc. That order still works because the doc is cleared later, from a UI-thread post
     * queued after the background insert, which cannot run while this handler is running.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.primary_text -> {
                saveItemIdInDB()
                clickAnalyticsEvent(
                    appAlertDoc?.allctaurl_s?.primaryCTAURL,
                    appAlertDoc?.primaryCTAText
                )
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                    this,
                    appAlertDoc?.allctaurl_s?.primaryCTAURL,
                    "",
                    false,
                    false
                )
                isDialogOpen = false
                finish()
            }
            R.id.secondary_text -> {
                saveItemIdInDB()
                clickAnalyticsEvent(
                    appAlertDoc?.allctaurl_s?.secondaryCTAURL,
                    appAlertDoc?.secondaryCTAText
                )
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                    this,
                    appAlertDoc?.allctaurl_s?.secondaryCTAURL,
                    "",
                    false,
                    false
                )
                isDialogOpen = false
                finish()
            }
            // The tertiary button only dismisses. No deep link is followed, and its click event
            // carries an empty URL.
            R.id.tertiary_cta -> {
                clickAnalyticsEvent("", appAlertDoc?.tertiaryCTAText)
                saveItemIdInDB()
                isDialogOpen = false
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent must be stored before setDialogUI runs, because setDialogUI reads the
        // extra from getIntent().
        setIntent(intent)
        setDialogUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = AppAlertNotificationDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Touches outside the dialog don't close it, so it closes only through the buttons or back
        // press.
        setFinishOnTouchOutside(false)
        appAlertViewModel = ViewModelProviders.of(this).get(AppAlertViewModel::class.java)
        setDialogUI()
    }

    fun setDialogUI() {

        isDialogOpen = true

        belowPaddingScrollview = 0f
        mBinding.cardView.radius = this.resources.getDimension(R.dimen._8sdp)
        mBinding.cardView.useCompatPadding = false

        // Without the extra, the doc already in companion state is reused. If that is null,
        // nothing below runs and the layout keeps its inflated defaults.
        if (intent.hasExtra(APP_ALERT_DOC_OBJ))
            appAlertDoc = intent.getParcelableExtra<Parcelable>(APP_ALERT_DOC_OBJ) as? AppAlertDoc
        if (appAlertDoc != null) {

            // This and the next check set the type code and a first value for isForcedMsg. The
            // tertiary-button check further down overwrites isForcedMsg either way.
            if (appAlertDoc?.mContentType != null && appAlertDoc?.mContentType.equals(
                    Constant.CardType.INAPP_FORCED_MSG.toString()
                )
            ) {
                appAlerttype = "0"
                isForcedMsg = true
            }

            if (appAlertDoc?.mContentType != null && appAlertDoc?.mContentType.equals(
                    Constant.CardType.INAPP_DISMISSIBLE_MSG.toString()
                )
            ) {
                appAlerttype = "1"
                isForcedMsg = false
            }

            // The base padding is 15sdp. Each shown primary or secondary button adds 15sdp (10 +
            // 5), and a missing secondary or missing tertiary button subtracts 40sdp each.
            // Example: primary only gives 15 + 15 − 40 − 40 = −50sdp, which is truncated to Int in
            // setPadding.
            addScrollViewBelowPadding(this.resources.getDimension(R.dimen._15sdp))

            if (appAlertDoc?.heading != null && !TextUtils.isEmpty(appAlertDoc?.heading)) {
                mBinding.textviewHeading.visibility = View.VISIBLE
                mBinding.textviewHeading.text = appAlertDoc?.heading
            } else {
                mBinding.textviewHeading.visibility = View.GONE
            }

            if (appAlertDoc?.description != null && !TextUtils.isEmpty(appAlertDoc?.description)) {
                mBinding.textviewDescription.visibility = View.VISIBLE
                mBinding.textviewDescription.text = appAlertDoc?.description
            } else {
                mBinding.textviewDescription.visibility = View.GONE
            }
            Log.d(
                TAG,
                "inapptestSequence cms..appAlertDoc?.description: ${appAlertDoc?.description}"
            )

            // The scroll container is hidden only when both the heading and the description are
            // hidden.
            if (mBinding.textviewDescription != null && mBinding.textviewDescription.visibility == View.GONE && mBinding.textviewHeading != null && mBinding.textviewHeading.visibility == View.GONE) {
                mBinding.scrollviewDescription.visibility = View.GONE
            } else {
                mBinding.scrollviewDescription.visibility = View.VISIBLE
            }

            if (appAlertDoc?.primaryCTAText != null && !TextUtils.isEmpty(appAlertDoc?.primaryCTAText)) {
                mBinding.primaryText.visibility = View.VISIBLE
                mBinding.primaryText.text = appAlertDoc?.primaryCTAText
                addScrollViewBelowPadding(
                    this.resources.getDimension(R.dimen._10sdp) + this.resources.getDimension(
                        R.dimen._5sdp
                    )
                )
                // A primary button with text but no URL stays visible, but its listener is
                // removed, so taps do nothing.
                if (appAlertDoc?.allctaurl_s?.primaryCTAURL != null && !TextUtils.isEmpty(
                        appAlertDoc?.allctaurl_s?.primaryCTAURL
                    )
                ) {
                    mBinding.primaryText.setOnClickListener(this)
                } else {
                    mBinding.primaryText.setOnClickListener(null)
                }
            } else {
                mBinding.primaryText.visibility = View.GONE

            }

            if (appAlertDoc?.secondaryCTAText != null && !TextUtils.isEmpty(appAlertDoc?.secondaryCTAText)) {
                mBinding.secondaryText.visibility = View.VISIBLE
                mBinding.secondaryText.text = appAlertDoc?.secondaryCTAText
                addScrollViewBelowPadding(
                    this.resources.getDimension(R.dimen._10sdp) + this.resources.getDimension(
                        R.dimen._5sdp
                    )
                )

                if (appAlertDoc?.allctaurl_s?.secondaryCTAURL != null && !TextUtils.isEmpty(
                        appAlertDoc?.allctaurl_s?.secondaryCTAURL
                    )
                ) {
                    mBinding.secondaryText.setOnClickListener(this)
                } else {
                    mBinding.secondaryText.setOnClickListener(null)
                }
            } else {
                mBinding.secondaryText.visibility = View.GONE
                belowPaddingScrollview -= this.resources.getDimension(R.dimen._40sdp)
            }

            if (appAlertDoc?.tertiaryCTAText != null && !TextUtils.isEmpty(appAlertDoc?.tertiaryCTAText)) {
                mBinding.tertiaryCta.visibility = View.VISIBLE
                mBinding.tertiaryCta.text = appAlertDoc?.tertiaryCTAText
                mBinding.tertiaryCta.setOnClickListener(this)
                // Whether the tertiary button is present decides isForcedMsg alone: if it is shown
                // the alert is not forced, and if it is missing the alert is forced, regardless of
                // content type.
                isForcedMsg = false
                addScrollViewBelowPadding(
                    this.resources.getDimension(R.dimen._10sdp) + this.resources.getDimension(
                        2131165980
                    )
                )
            } else {
                mBinding.tertiaryCta.visibility = View.GONE
                isForcedMsg = true
                belowPaddingScrollview -= this.resources.getDimension(R.dimen._40sdp)
            }

            mBinding.relativeLayoutDescription.setPadding(
                0,
                0,
                0,
                belowPaddingScrollview.toInt()
            )

            val width: Float
            // On phones the width is the device width minus lwl_margin on each side. When is_tab
            // is true it is a fixed 280sdp. The same width then sets the image height and the crop
            // URL size.
            if (!this.resources.getBoolean(R.bool.is_tab)) {
                val layoutParams =
                    mBinding.appAlertDialogParent.layoutParams
                layoutParams.width =
                    (DeviceUtility.getDeviceWidth(this) - (this.resources.getDimension(R.dimen.lwl_margin) * 2)).toInt()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.appAlertDialogParent.layoutParams = layoutParams
                width = DeviceUtility.getDeviceWidth(this) - (this.resources.getDimension(R.dimen.lwl_margin) * 2)
            } else {
                val layoutParams =
                    mBinding.appAlertDialogParent.layoutParams
                layoutParams.width =
                    this.resources.getDimension(R.dimen._280sdp).toInt()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.appAlertDialogParent.layoutParams = layoutParams
                width = this.resources.getDimensionPixelSize(R.dimen._280sdp).toFloat()
            }

            // Image height keeps roughly a 16:9 ratio of the dialog width
            val height = Math.round(CardRatio.SIXTEEN_X_NINE * width)
            val layoutParams =
                mBinding.imageviewAppupgrade.layoutParams
            layoutParams.height = height
            mBinding.imageviewAppupgrade.layoutParams = layoutParams
            val cardRatio =
                CardRatio.getInstance(this)
            // The image URL is built from imageCropUrl for the computed width and height. If the
            // URL is null or empty, the image view is hidden instead of loaded.
            val url = cardRatio.getAbsoluteImageRatio(
                appAlertDoc?.imageCropUrl,
                width, height.toFloat()
            )

            if (url == null || url.isEmpty()) {
                mBinding.imageviewAppupgrade.visibility = View.GONE
            } else {
                mBinding.imageviewAppupgrade.visibility = View.VISIBLE
                GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(
                    this,
                    url,
                    mBinding.imageviewAppupgrade,
                    mBinding.imageviewAppupgrade.drawable
                )
                mBinding.imageviewAppupgrade.contentDescription = appAlertDoc?.alttext_s
            }
            // A transparent window background leaves the area around the card see-through.
            window.setBackgroundDrawableResource(android.R.color.transparent)

        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (appAlertDoc != null && appAlertDoc?.mContentType != null &&  appAlertDoc?.mContentType.equals(
                Constant.CardType.INAPP_DISMISSIBLE_MSG.toString()
            )
        ) {
            if (!isForcedMsg) {
                saveItemIdInDB()
                isDialogOpen = false
                super.onBackPressed()
            }
        }
    }

    /**
     * Padding only ever accumulates here. Subtractions are done directly on the field in
     * setDialogUI.
     */
    fun addScrollViewBelowPadding(padding: Float) {
        belowPaddingScrollview += padding
    }


    /**
     * Only dismissible alerts are recorded. The doc and type are captured before launching so the
     * coroutine stores the values from click time, and itemId must be non-null or the !! throws
     * inside the coroutine.
     */
    fun saveItemIdInDB() {
        if (appAlertDoc != null && appAlertDoc?.mContentType != null &&  appAlertDoc?.mContentType.equals(
                Constant.CardType.INAPP_DISMISSIBLE_MSG.toString()
            )
        ) {
            val savedDoc = appAlertDoc
            val savedType = appAlerttype
            GlobalScope.launch(Dispatchers.Default) {
                AppDatabase.getInstance(applicationContext).InAppAlertMsgsDao()
                    .insertInAppMsg(
                        InAppAlertMsgs(savedDoc?.itemId!!, savedType)
                    )
                runOnUiThread {
                    // The shared doc is cleared only if it is still the same object, so a doc
                    // delivered meanwhile through onNewIntent is kept.
                    if (appAlertDoc === savedDoc) appAlertDoc = null
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so an impression is logged again each time the activity
        // returns to the foreground.
        impressionTracking()
    }

    fun impressionTracking() {

        // If the doc or its analyticsData is null, every set below is skipped and trackEvent
        // receives null.
        val data = appAlertDoc?.analyticsData

        data?.set("impression_data", appAlertDoc?.impressionData)

        data?.set("page_name", TAG_APP_DIALOG_PAGE_NAME)

        // getDestinationUrl resolves the doc's destination URL before it is added as
        // destination_URL.
        val populated_destination_url = DeepLinkUtils.getInstance().getDestinationUrl(
            appAlertDoc?.mDestinationUrl
        )
        data?.set("destination_URL", populated_destination_url)

        // Events are sent only when the analytics manager is non-null. The same check guards
        // clickAnalyticsEvent.
        if (Init.analyticsAdobeManager != null) Init.analyticsAdobeManager.trackEvent(
            AnalyticsEvent.EventType.EVENT_CARD_IMPRESSION.toString(),
            data
        )
    }


    /**
     * This adds the page name, the resolved CTA destination and the button label to the doc's
     * analyticsData. The tertiary button passes an empty URL here.
     */
    fun clickAnalyticsEvent(ctaUrl: String?, buttonName: String?) {
        val destinationUrl = DeepLinkUtils.getInstance().getDestinationUrl(ctaUrl)
        val data = appAlertDoc?.analyticsData
        data?.set("page_name", TAG_APP_DIALOG_PAGE_NAME)
        data?.set("destination_URL", destinationUrl)
        data?.set("button_name", buttonName)
        if (Init.analyticsAdobeManager != null) Init.analyticsAdobeManager.trackEvent(
            AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(),
            data
        )
    }
}
