/*
 * Shows a modal consent screen where the user reads essential and non-essential cookie text,
 * toggles non-essential cookies, and confirms with one of two buttons. All copy comes from the
 * shared companion item. setUiDialog fills each view from it, hides any view whose text is empty,
 * sums a bottom padding from the visible buttons, and sizes the card for phone or tablet. The
 * switch writes the non-essential preference at once. The click handler later reads that
 * preference to record the consent type, a formatted timestamp built from the stored server time
 * and an on/off flag, then finishes. The nested link method turns taps on links in HTML text into
 * deep-link calls.
 */
package com.lanvivex.model.cookieConsent

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.lanvivex.application.ManUApplication
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.AppCookiesConsentManageDialogBinding

/**
 * Acts as its own click listener, so both buttons go through onClick. Outside touches and the back
 * key are both blocked, so the only finish() calls here are the ones in onClick.
 */
class AppConsentManageCookieDialog : AppCompatActivity(), OnClickListener {
    private val TAG = "AppConsentManageCookieDialog"
    private lateinit var appCookiesConsentManageDialogBinding: AppCookiesConsentManageDialogBinding

    private lateinit var appManageCookieViewModel: AppManageCookieViewModel

    /**
     * Bottom padding in pixels for the description area. Each setUiDialog pass rebuilds it from
     * zero and applies it once near the end.
     */
    var belowPaddingScrollview: Float = 0f

    /**
     * Tracks the switch position the user last chose in this instance.
     */
    private var nonEssentialCookieConsent: Boolean = false

    /**
     * Server time string read from preferences in onCreate, defaulting to empty. onClick passes it
     * to CommonUtils.getAwsCookieTime for every consent timestamp it writes.
     */
    private var awsCookieServerTime : String? = null

    companion object {
        /**
         * Static state shared across instances, which callers set before launching so setUiDialog
         * has content. When it is null, the content keeps its layout defaults, and a button click
         * only saves EnableCookiesClick and finishes, without writing any consent fields.
         */
        var itemManage: CookieDocItem? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appCookiesConsentManageDialogBinding =
            AppCookiesConsentManageDialogBinding.inflate(layoutInflater)
        setContentView(appCookiesConsentManageDialogBinding.root)
        LoggerUtils.d("CookieConsent","onCreate called")
        // Keeps the dialog open when the user taps outside the window. Together with the empty
        // onBackPressed, this forces the user to choose a button.
        setFinishOnTouchOutside(false)

        appManageCookieViewModel =
            ViewModelProviders.of(this@AppConsentManageCookieDialog)
                .get(AppManageCookieViewModel::class.java)

        awsCookieServerTime = Preferences.getInstance(
            this@AppConsentManageCookieDialog
        ).getFromPrefs("cookie_aws_time", "")
        setUiDialog()
    }

    private fun setUiDialog() {
        // Restores the switch from the saved preference. On the first pass no listener is attached
        // yet, so this assignment does not write back the value it just read.
        appCookiesConsentManageDialogBinding.switchOn.isChecked =
            Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("non_essential_cookies", false)

        // Reset because onResume calls setUiDialog again after onCreate. Without the reset, the
        // additions below would pile up on every resume.
        belowPaddingScrollview = 0f

        if (itemManage != null) {

            // Base padding whenever an item exists. For example, with the confirm button shown and
            // save-settings hidden, the total is 15dp + (10dp + the extra dimension) − 8dp, each
            // converted to pixels by getDimension.
            addScrollViewBelowPadding(resources.getDimension(R.dimen._15dp))

            LoggerUtils.d("CookieConsent","itemManage>>>"+ itemManage)
            if (!itemManage?.manageHeading.isNullOrEmpty()) {

                appCookiesConsentManageDialogBinding.textviewManageheading.text =
                    itemManage?.manageHeading
                appCookiesConsentManageDialogBinding.textviewManageheading.visibility = View.VISIBLE
                LoggerUtils.d("CookieConsent","if heading called>>>"+ itemManage?.manageHeading)

            } else {
                appCookiesConsentManageDialogBinding.textviewManageheading.visibility = View.GONE
                LoggerUtils.d("CookieConsent","else heading called>>>>"+ itemManage?.manageHeading)
            }
            if (!itemManage?.manageDescription?.message.isNullOrEmpty()) {
                // HTML parsing and the custom link handler apply only when CommonUtils reports
                // markup. Plain text is set as is, with no link handling.
                if (CommonUtils.checkTextForHTMLTag(itemManage?.manageDescription?.message)){
                    val spanned = Html.fromHtml(itemManage?.manageDescription?.message)

                    // trim drops surrounding whitespace, such as the trailing line breaks that
                    // fromHtml can produce for block tags.
                    appCookiesConsentManageDialogBinding.textviewManagedescription.text = spanned.trim()
                    appCookiesConsentManageDialogBinding.textviewManagedescription.setLinkTextColor(
                        resources.getColor(R.color.light_sky_blue)
                    )
                    // Overrides link taps in this text: a tapped URL goes to DeepLinkUtils with
                    // this activity as context, and empty URLs are ignored.
                    val linkHandler = object : TextViewLinkHandler() {
                        override fun onLinkClick(url: String?) {
                            if (!url.isNullOrEmpty()) {
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                                    this@AppConsentManageCookieDialog,
                                    url,
                                    null,
                                    false,
                                    false
                                )
                            }
                        }
                    }

                    appCookiesConsentManageDialogBinding.textviewManagedescription.movementMethod = linkHandler
                } else {
                    appCookiesConsentManageDialogBinding.textviewManagedescription.text =
                        itemManage?.manageDescription?.message
                }
                appCookiesConsentManageDialogBinding.textviewManagedescription.visibility =
                    View.VISIBLE

                // The font is loaded from assets again on each pass, for each description that is
                // shown.
                val typeface = Typeface.createFromAsset(assets,
                    "fonts/SourceSansPro-Regular.ttf")
                appCookiesConsentManageDialogBinding.textviewManagedescription.typeface = typeface
            }
            else {
                appCookiesConsentManageDialogBinding.textviewManagedescription.visibility =
                    View.GONE
            }
            if (!itemManage?.essentialHeading.isNullOrEmpty()) {
                appCookiesConsentManageDialogBinding.essentialHeading.text =
                    itemManage?.essentialHeading

                appCookiesConsentManageDialogBinding.essentialHeading.visibility = View.VISIBLE
            } else {
                appCookiesConsentManageDialogBinding.essentialHeading.visibility = View.GONE
            }
            if (!itemManage?.essentialDescription.isNullOrEmpty()) {
                // Same HTML check as the management description, but no link handler is attached
                // here, so links in this text get no tap handling from this class.
                if (CommonUtils.checkTextForHTMLTag(itemManage?.essentialDescription)) {
                    appCookiesConsentManageDialogBinding.essentialDesc.text =
                        Html.fromHtml(itemManage?.essentialDescription)
                } else {
                    appCookiesConsentManageDialogBinding.essentialDesc.text =
                        itemManage?.essentialDescription
                }

                appCookiesConsentManageDialogBinding.essentialDesc.visibility = View.VISIBLE

                val typeface = Typeface.createFromAsset(assets,
                    "fonts/SourceSansPro-Regular.ttf")
                appCookiesConsentManageDialogBinding.essentialDesc.typeface = typeface
            }
            else {
                appCookiesConsentManageDialogBinding.essentialDesc.visibility = View.GONE
            }

            // The always-on label and its icon are shown or hidden together.
            if (!itemManage?.alwaysOnText.isNullOrEmpty()) {
                appCookiesConsentManageDialogBinding.tvAlwaysOn.text = itemManage?.alwaysOnText
                appCookiesConsentManageDialogBinding.tvAlwaysOn.visibility = View.VISIBLE
                appCookiesConsentManageDialogBinding.imageviewAlwaysOn.visibility = View.VISIBLE
            } else {
                appCookiesConsentManageDialogBinding.tvAlwaysOn.visibility = View.GONE
                appCookiesConsentManageDialogBinding.imageviewAlwaysOn.visibility = View.GONE
            }

            if (!itemManage?.nonessentialHeading.isNullOrEmpty()) {
                appCookiesConsentManageDialogBinding.nonEssentialHeading.text =
                    itemManage?.nonessentialHeading

                appCookiesConsentManageDialogBinding.nonEssentialHeading.visibility = View.VISIBLE
            } else {
                appCookiesConsentManageDialogBinding.nonEssentialHeading.visibility = View.GONE
            }
            if (!itemManage?.nonessentialDescription.isNullOrEmpty()) {
                appCookiesConsentManageDialogBinding.nonEssentialDesc.visibility = View.VISIBLE

                val typeface = Typeface.createFromAsset(
                    assets,
                    "fonts/SourceSansPro-Regular.ttf"
                )
                appCookiesConsentManageDialogBinding.nonEssentialDesc.typeface = typeface
                // Text is chosen after the typeface is set; the order does not matter, because the
                // typeface applies to whatever text the view holds.
                if (CommonUtils.checkTextForHTMLTag(itemManage?.nonessentialDescription)) {
                    appCookiesConsentManageDialogBinding.nonEssentialDesc.text =
                        Html.fromHtml(itemManage?.nonessentialDescription)
                } else {
                    appCookiesConsentManageDialogBinding.nonEssentialDesc.text =
                        itemManage?.nonessentialDescription
                }
            }
            else {
                appCookiesConsentManageDialogBinding.nonEssentialDesc.visibility = View.GONE
            }

            // The switch row is hidden only when both labels are empty. If just one is set, the
            // row shows and the label follows the current switch state, so it can be blank in the
            // other state.
            if (itemManage?.onText.isNullOrEmpty() && itemManage?.offText.isNullOrEmpty()) {
                appCookiesConsentManageDialogBinding.tvOnText.visibility = View.GONE
                appCookiesConsentManageDialogBinding.switchOn.visibility = View.GONE
            }
            else {
                if (appCookiesConsentManageDialogBinding.switchOn.isChecked) {
                    appCookiesConsentManageDialogBinding.tvOnText.text = itemManage?.onText
                } else {
                    appCookiesConsentManageDialogBinding.tvOnText.text = itemManage?.offText
                }
                appCookiesConsentManageDialogBinding.tvOnText.visibility = View.VISIBLE
                appCookiesConsentManageDialogBinding.switchOn.visibility = View.VISIBLE
            }
            if (!itemManage?.confirmationButtonText.isNullOrEmpty()) {
                appCookiesConsentManageDialogBinding.primaryTextManageCookie.text =
                    itemManage?.confirmationButtonText
                appCookiesConsentManageDialogBinding.primaryTextManageCookie.visibility = View.VISIBLE
                // Each visible button adds 10dp plus a second dimension resource to the padding;
                // each hidden one subtracts 8dp instead.
                addScrollViewBelowPadding(resources.getDimension(R.dimen._10dp) + resources.getDimension(2131165973))
            } else {
                appCookiesConsentManageDialogBinding.primaryTextManageCookie.visibility = View.GONE
                belowPaddingScrollview = belowPaddingScrollview - resources.getDimension(R.dimen._8dp)
            }
            if (!itemManage?.saveSettingsText.isNullOrEmpty()) {
                appCookiesConsentManageDialogBinding.tertiaryTextManageCookie.text =
                    itemManage?.saveSettingsText
                appCookiesConsentManageDialogBinding.tertiaryTextManageCookie.visibility = View.VISIBLE
                // Same rule as the confirm button, but with a different second dimension resource.
                addScrollViewBelowPadding(resources.getDimension(R.dimen._10dp) + resources.getDimension(2131165980))
            } else {
                appCookiesConsentManageDialogBinding.tertiaryTextManageCookie.visibility = View.GONE
                belowPaddingScrollview = belowPaddingScrollview - resources.getDimension(R.dimen._8dp)
            }

            // Each toggle updates the label and saves non_essential_cookies immediately, so the
            // preference changes even if the user never presses a button. The save-settings branch
            // of onClick reads it back.
            appCookiesConsentManageDialogBinding.switchOn.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton, isCheck: Boolean) {
                    if (isCheck) {
                        appCookiesConsentManageDialogBinding.tvOnText.text =
                            itemManage?.onText

                        nonEssentialCookieConsent = true
                        Preferences.getInstance(
                            applicationContext
                        )
                            .saveToPrefs("non_essential_cookies", true)
                    } else {
                        appCookiesConsentManageDialogBinding.tvOnText.text =
                            itemManage?.offText

                        nonEssentialCookieConsent = false
                        Preferences.getInstance(
                            applicationContext
                        )
                            .saveToPrefs("non_essential_cookies",false)
                    }
                }
            })
        }
        // Runs whether or not an item exists, so the card shape, bottom padding and width are
        // always applied.
        appCookiesConsentManageDialogBinding.cardView.radius =
            resources.getDimension(R.dimen.corner_radius_15dp)
        appCookiesConsentManageDialogBinding.cardView.setUseCompatPadding(true)

        // Only the bottom edge gets the summed padding. toInt truncates any fractional pixels.
        appCookiesConsentManageDialogBinding.relativeLayoutCookieDescription.setPadding(
            0,
            0,
            0,
            belowPaddingScrollview.toInt()
        )

        // On phones, the width is the device width minus 40dp on each side; for example, 1080px at
        // 3x density gives 1080 − 2 × 120 = 840px. Tablets use a fixed width dimension instead.
        // Height wraps content in both cases.
        if (!resources.getBoolean(R.bool.isTablet)) {
            val params =
                appCookiesConsentManageDialogBinding.appCookieManageDialogParent.layoutParams
            params.width = (DeviceUtility.getDeviceWidth(this@AppConsentManageCookieDialog) -
            (resources.getDimension(R.dimen._40dp) * 2)).toInt()
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT

            appCookiesConsentManageDialogBinding.appCookieManageDialogParent.layoutParams = params
        } else {
            val params =
                appCookiesConsentManageDialogBinding.appCookieManageDialogParent.layoutParams
            params.width = (resources.getDimension(R.dimen.responsive_cookie_dialog_width)).toInt()
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT

            appCookiesConsentManageDialogBinding.appCookieManageDialogParent.layoutParams = params
        }
        // Clears the window background so only the rounded card shows.
        this.window.setBackgroundDrawableResource(android.R.color.transparent)

        // Listeners are reattached on every pass, each replacing the previous one on the same
        // view.
        appCookiesConsentManageDialogBinding.tertiaryTextManageCookie.setOnClickListener(this@AppConsentManageCookieDialog)
        appCookiesConsentManageDialogBinding.primaryTextManageCookie.setOnClickListener(this@AppConsentManageCookieDialog)
    }

    /**
     * Adds to belowPaddingScrollview. Callers pass pixel values obtained from getDimension.
     */
    fun addScrollViewBelowPadding(padding: Float) {
        belowPaddingScrollview += padding
    }

    override fun onResume() {
        super.onResume()
        setUiDialog()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Confirm path: sets non-essential cookies on regardless of the switch, then saves the
            // consent type, a timestamp and the "on" flag.
            R.id.primaryText_manageCookie -> {
                LoggerUtils.d("CookieConsent","accept all clicked")

                if (itemManage != null) {

                    Preferences.getInstance(
                        this@AppConsentManageCookieDialog
                    )
                        .saveToPrefs("non_essential_cookies",true)

                    // The consent type comes from the shared item; the !! follows the null check
                    // just above.
                    Preferences.getInstance(applicationContext).saveToPrefs("cookie_consent", itemManage!!.cookieConsentType)
                    // The stored time is passed through CommonUtils.getAwsCookieTime, and the
                    // result is formatted with the ISO-style pattern below.
                    Preferences.getInstance(this@AppConsentManageCookieDialog).saveToPrefs(
                        "cookie_consent_timestamp", DateTimeUtility.getCurrentDateInDateFormat(CommonUtils.getAwsCookieTime(awsCookieServerTime!!), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    Preferences.getInstance(this@AppConsentManageCookieDialog).saveToPrefs(
                        "user_cookie_consent", "on")

                }
                // Written even when itemManage is null. It is followed by enableInApp on the
                // application object and then finish.
                Preferences.getInstance(this@AppConsentManageCookieDialog).saveToPrefs(
                    "EnableCookiesClick", true
                )
                ManUApplication.getInstance().enableInApp()
                finish()
                return
            }

            // Save-settings path: keeps whatever the switch last stored and records "on" or "off"
            // to match it. Both branches write the timestamp the same way.
            R.id.tertiaryText_manageCookie -> {
                if (itemManage != null) {
                    Preferences.getInstance(
                        applicationContext
                    )
                        .saveToPrefs("cookie_consent", itemManage!!.cookieConsentType)

                    // Reads the preference rather than the switch, so it reflects the last value
                    // the listener saved.
                    if (Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("non_essential_cookies", false)) {
                        Preferences.getInstance(this@AppConsentManageCookieDialog).saveToPrefs(
                            "cookie_consent_timestamp", DateTimeUtility.getCurrentDateInDateFormat(CommonUtils.getAwsCookieTime(awsCookieServerTime!!), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

                        Preferences.getInstance(this@AppConsentManageCookieDialog).saveToPrefs(
                            "user_cookie_consent", "on")
                    }
                    else {
                        Preferences.getInstance(this@AppConsentManageCookieDialog).saveToPrefs(
                            "cookie_consent_timestamp", DateTimeUtility.getCurrentDateInDateFormat(CommonUtils.getAwsCookieTime(awsCookieServerTime!!), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

                        Preferences.getInstance(this@AppConsentManageCookieDialog).saveToPrefs(
                            "user_cookie_consent", "off")
                    }
                }
                // As in the confirm path, this runs regardless of itemManage before enableInApp
                // and finish.
                Preferences.getInstance(this@AppConsentManageCookieDialog).saveToPrefs(
                    "EnableCookiesClick", true
                )
                ManUApplication.getInstance().enableInApp()
                finish()
            }
        }
    }

    /**
     * Empty override so the back key cannot dismiss the dialog; the user must pick a button.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Subclasses supply onLinkClick. This class only maps a finger-up position to the URLSpan
     * under it.
     */
    abstract class TextViewLinkHandler : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action

            // Only the up event is handled here, and it returns true even when no link is under
            // the finger, so the base class never sees that up event. Down and move events fall
            // through to LinkMovementMethod.
            if (action == MotionEvent.ACTION_UP) {
                var x = event.x
                var y = event.y.toInt()

                // Converts view coordinates to layout coordinates by subtracting the padding and
                // adding the scroll. For example, a tap at y=60 with 20px top padding and 100px
                // scrolled maps to layout y=140.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout: Layout = widget.layout
                // Finds the line at that height, then the character offset nearest x on that line.
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x)

                // A zero-width range at the offset returns the spans covering that character; only
                // the first one is used.
                val link: Array<URLSpan> = buffer.getSpans(off, off, URLSpan::class.java)
                if (link.isNotEmpty()) {
                    onLinkClick(link[0].url)
                }
                return true
            }
            return super.onTouchEvent(widget, buffer, event)
        }

        abstract fun onLinkClick(url: String?)
    }
}
