/*
 * An activity shown as a dialog asks the user for cookie consent, builds its text and buttons from
 * the shared companion item, and stores the chosen answer in Preferences. Both onCreate and
 * onNewIntent call setDialogUI, which reads saved values, chooses consent or non-consent wording,
 * adds up a bottom padding from the visible buttons and sizes the card for phone or tablet. Button
 * taps reach onClick, which writes preference keys, may open AppConsentManageCookieDialog, and
 * then finishes. The companion item must be set before launch, because without it no text or
 * buttons are set up. TextViewLinkHandler sends links in HTML descriptions to DeepLinkUtils.
 */
package com.lanvivex.model.cookieConsent

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lanvivex.application.ManUApplication
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.AppCookiesConsentDialogBinding

/**
 * Registers itself as the click listener for the three text buttons, so onClick tells them apart
 * by view id.
 */
class AppConsentCookieDialog : AppCompatActivity(), View.OnClickListener {

    private val TAG: String = AppConsentCookieDialog::class.java.simpleName

    /**
     * Loaded from preferences in setDialogUI and force-unwrapped in onClick, so a button handler
     * that writes a timestamp relies on setDialogUI having run first.
     */
    private var awsCookieServerTime: String? = null
    private var cookieConsentValue: String? = null
    private var cookieNonConsentValue: String? = null
    /**
     * Running total of the bottom padding, in pixels, for relativeLayoutDescription. setDialogUI
     * resets it, adds to it for each visible button, takes away margin_thousand for each hidden
     * consent-mode button, and then applies it once.
     */
    var belowPaddingScrollview = 0f
    private lateinit var appCookiesConsentDialogBinding: AppCookiesConsentDialogBinding

    /**
     * The activity instance is reused here, so the UI is built again from the current companion
     * item, which may have changed since onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        LoggerUtils.d("CookieConsent", "onNewIntent called")
        if (null != item) {
            setDialogUI() //call method to setup the UI
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appCookiesConsentDialogBinding = AppCookiesConsentDialogBinding.inflate(layoutInflater)
        setContentView(appCookiesConsentDialogBinding.root)
        LoggerUtils.d("CookieConsent", "onCreate called")
        // Taps outside the card do not close it, and the back button does nothing either, so the
        // dialog can only be left through one of its buttons.
        setFinishOnTouchOutside(false)
        // Sends a local broadcast with action "ManageCookie" and MANAGE set to "remove" before the
        // dialog fills in, so any receiver registered for that action hears about it first.
        val manageIntent = Intent("ManageCookie")
        manageIntent.putExtra("MANAGE", "remove")
        LocalBroadcastManager.getInstance(this).sendBroadcast(manageIntent)
        if (null != item) {
            setDialogUI() //call method to setup the UI
        }
    }

    /**
     * Consent mode is used only when cookieConsentType equals "consent" with case ignored. A null,
     * empty or any other value selects the non-consent texts and the single-button layout. For
     * example, "CONSENT" gives consent mode and "nonconsent" gives non-consent mode.
     */
    fun setDialogUI() {
        LoggerUtils.d("CookieConsent", "setDialogUI called")
        // Resetting is needed because onNewIntent can call this again, and without it the padding
        // would keep adding up across calls.
        belowPaddingScrollview = 0F //reset padding
        cookieConsentValue = Preferences.getInstance(this).getFromPrefs("cookie_consent", "")
        cookieNonConsentValue = Preferences.getInstance(this).getFromPrefs("cookie_nonconsent", "")
        awsCookieServerTime = Preferences.getInstance(this).getFromPrefs("cookie_aws_time", "")
        appCookiesConsentDialogBinding.cardView.radius = resources.getDimension(R.dimen.cookie_popup_radius)
        appCookiesConsentDialogBinding.cardView.useCompatPadding = false
        if (item != null) {
            LoggerUtils.d("CookieConsent", "item called:$item")
            LoggerUtils.d("CookieConsent", "consentType>>$cookieConsentValue")
            LoggerUtils.d("CookieConsent", "consentType item>>" + item?.cookieConsentType)
            // Base padding that every layout gets before any button amounts are added.
            addScrollViewBelowPadding(22f)
            //set title
            if (item?.cookieConsentType.isNullOrEmpty() || !item?.cookieConsentType.equals("consent", ignoreCase = true)) {
                if (TextUtils.isEmpty(item?.nonConsentTitle)) {
                    appCookiesConsentDialogBinding.textviewHeading.visibility = View.GONE
                } else {
                    appCookiesConsentDialogBinding.textviewHeading.visibility = View.VISIBLE
                    appCookiesConsentDialogBinding.textviewHeading.text = item?.nonConsentTitle
                }
            } else {
                if (TextUtils.isEmpty(item?.titleCookie)) {
                    appCookiesConsentDialogBinding.textviewHeading.visibility = View.GONE
                } else {
                    appCookiesConsentDialogBinding.textviewHeading.visibility = View.VISIBLE
                    appCookiesConsentDialogBinding.textviewHeading.text = item?.titleCookie
                }
            }
            //set description
            if (item?.cookieConsentType.isNullOrEmpty() || !item?.cookieConsentType.equals("consent", ignoreCase = true)) {
                if (TextUtils.isEmpty(item?.nonConsentDescription?.message)) {
                    appCookiesConsentDialogBinding.textviewDescription.visibility = View.GONE
                } else {
                    appCookiesConsentDialogBinding.textviewDescription.visibility = View.VISIBLE

                    // The text is replaced by one of the two branches below: parsed and trimmed
                    // HTML with link handling, or the raw message with its tags left unparsed.
                    appCookiesConsentDialogBinding.textviewDescription.text = Html.fromHtml(item?.nonConsentDescription?.message)
                    if (CommonUtils.checkTextForHTMLTag(item?.nonConsentDescription?.message))
                    {
                        var sequence = Html.fromHtml(item?.nonConsentDescription?.message)
                        // The trim drops leading and trailing whitespace, such as the blank lines
                        // that Html.fromHtml can leave after block tags, so no empty space shows
                        // below the description.
                        appCookiesConsentDialogBinding.textviewDescription.setText(sequence.trim())

                        appCookiesConsentDialogBinding.textviewDescription.setLinkTextColor(resources.getColor(R.color.app_cookie_link_color))
                        // Link taps go to the deep-link handler inside this activity instead of
                        // the default URL opening, and null or empty URLs are ignored.
                        appCookiesConsentDialogBinding.textviewDescription.movementMethod = object : TextViewLinkHandler() {

                            override fun onLinkClick(url: String?) {
                                if(!url.isNullOrEmpty()) {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(this@AppConsentCookieDialog, url, null, false, false)
                                }
                            }
                        }
                    }
                    else
                    {
                        appCookiesConsentDialogBinding.textviewDescription.text = item?.nonConsentDescription?.message
                    }

                    val font = Typeface.createFromAsset(assets, "fonts/SourceSansPro-Regular.ttf")
                    appCookiesConsentDialogBinding.textviewDescription.typeface = font
                }
            } else {
                // Consent mode takes its description from cookiePolicyMessage and otherwise
                // follows the same HTML and plain-text handling as the non-consent branch above.
                if (TextUtils.isEmpty(item?.cookiePolicyMessage?.message)) {
                    appCookiesConsentDialogBinding.textviewDescription.visibility = View.GONE
                } else {
                    appCookiesConsentDialogBinding.textviewDescription.visibility = View.VISIBLE

                    appCookiesConsentDialogBinding.textviewDescription.text = Html.fromHtml(item?.cookiePolicyMessage?.message)
                    if (CommonUtils.checkTextForHTMLTag(item?.cookiePolicyMessage?.message))
                    {
                        var sequence = Html.fromHtml(item?.cookiePolicyMessage?.message)
                        appCookiesConsentDialogBinding.textviewDescription.setText(sequence.trim())

                        appCookiesConsentDialogBinding.textviewDescription.setLinkTextColor(resources.getColor(R.color.app_cookie_link_color))
                        appCookiesConsentDialogBinding.textviewDescription.movementMethod = object : TextViewLinkHandler() {

                            override fun onLinkClick(url: String?) {
                                if(!url.isNullOrEmpty()) {
                                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(this@AppConsentCookieDialog, url, null, false, false)
                                }
                            }
                        }
                    }
                    else
                    {
                        appCookiesConsentDialogBinding.textviewDescription.text = item?.cookiePolicyMessage?.message
                    }

                    val font = Typeface.createFromAsset(assets, "fonts/SourceSansPro-Regular.ttf")
                    appCookiesConsentDialogBinding.textviewDescription.typeface = font
                }
            }
            // The scroll area is hidden only when both the heading and the description are hidden.
            // If either one has text, it stays visible.
            appCookiesConsentDialogBinding.scrollviewDescription.visibility = View.VISIBLE
            if (null != appCookiesConsentDialogBinding.textviewDescription) {
                if (appCookiesConsentDialogBinding.textviewDescription.visibility == View.GONE) {
                    if (null != appCookiesConsentDialogBinding.textviewHeading) {
                        if (appCookiesConsentDialogBinding.textviewHeading.visibility == View.GONE) {
                            appCookiesConsentDialogBinding.scrollviewDescription.visibility = View.GONE
                        }
                    }
                }
            }
            // Buttons
            if (item?.cookieConsentType.isNullOrEmpty() || !item?.cookieConsentType.equals("consent", ignoreCase = true)) {
                if (TextUtils.isEmpty(item?.nonConsentButtonText)) {
                    appCookiesConsentDialogBinding.primaryText.visibility = View.GONE
                } else {
                    appCookiesConsentDialogBinding.primaryText.visibility = View.VISIBLE
                    appCookiesConsentDialogBinding.primaryText.text = item?.nonConsentButtonText
                    addScrollViewBelowPadding(resources.getDimension(R.dimen.manage_font_size_smaller) + resources.getDimension(R.dimen.manage_icon_height_width))
                    if (!TextUtils.isEmpty(item?.nonConsentButtonText)) {
                        appCookiesConsentDialogBinding.primaryText.setOnClickListener(this)
                    }
                }
                appCookiesConsentDialogBinding.secondaryText.visibility = View.GONE
                appCookiesConsentDialogBinding.tertiaryText.visibility = View.GONE
                appCookiesConsentDialogBinding.relativeLayoutDescription.setPadding(0, 0, 0, belowPaddingScrollview.toInt() - 50)
            } else {
                // Consent mode maps confirmation to primary, settings to secondary and rejectAll
                // to tertiary. With all three present, the padding is 22 + 2×(font size + icon
                // size) + (font size + thousand). Each missing settings or reject button instead
                // takes away margin_thousand.
                if (TextUtils.isEmpty(item?.confirmationButtonText)) {
                    appCookiesConsentDialogBinding.primaryText.visibility = View.GONE
                } else {
                    appCookiesConsentDialogBinding.primaryText.visibility = View.VISIBLE
                    appCookiesConsentDialogBinding.primaryText.text = item?.confirmationButtonText
                    addScrollViewBelowPadding(resources.getDimension(R.dimen.manage_font_size_smaller) + resources.getDimension(R.dimen.manage_icon_height_width))
                    if (!TextUtils.isEmpty(item?.confirmationButtonText)) {
                        appCookiesConsentDialogBinding.primaryText.setOnClickListener(this)
                    }
                }
                if (TextUtils.isEmpty(item?.settingsButtonText)) {
                    appCookiesConsentDialogBinding.secondaryText.visibility = View.GONE
                    belowPaddingScrollview -= resources.getDimension(R.dimen.margin_thousand)
                } else {
                    appCookiesConsentDialogBinding.secondaryText.visibility = View.VISIBLE
                    appCookiesConsentDialogBinding.secondaryText.text = item?.settingsButtonText
                    addScrollViewBelowPadding(resources.getDimension(R.dimen.manage_font_size_smaller) + resources.getDimension(R.dimen.manage_icon_height_width))
                    if (!TextUtils.isEmpty(item?.settingsButtonText)) {
                        appCookiesConsentDialogBinding.secondaryText.setOnClickListener(this)
                    }
                }
                if (TextUtils.isEmpty(item?.rejectAll)) {
                    appCookiesConsentDialogBinding.tertiaryText.visibility = View.GONE
                    belowPaddingScrollview -= resources.getDimension(R.dimen.margin_thousand)
                } else {
                    appCookiesConsentDialogBinding.tertiaryText.visibility = View.VISIBLE
                    appCookiesConsentDialogBinding.tertiaryText.text = item?.rejectAll
                    appCookiesConsentDialogBinding.tertiaryText.setOnClickListener(this)
                    // Unlike the other buttons, the tertiary button adds the thousand dimension in
                    // place of the icon height.
                    addScrollViewBelowPadding(resources.getDimension(R.dimen.manage_font_size_smaller) + resources.getDimension(R.dimen.thousand))
                }
                appCookiesConsentDialogBinding.relativeLayoutDescription.setPadding(0, 0, 0, belowPaddingScrollview.toInt())
            }
            LoggerUtils.d("HelpFragment", "padding >>>>" + belowPaddingScrollview.toInt())
            // On phones, the card width is the device width minus margin_seven_hundred on each
            // side. For example, a 1080 px wide screen with a 40 px margin gives a 1000 px card.
            // Tablets use a fixed width resource, and the height always wraps its content.
            if (!resources.getBoolean(R.bool.isTablet)) {
                val parentLayoutParams = appCookiesConsentDialogBinding.appCookieDialogParent.layoutParams
                parentLayoutParams.width = (DeviceUtility.getDeviceWidth(this) - resources.getDimension(R.dimen.margin_seven_hundred) * 2).toInt()
                parentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                appCookiesConsentDialogBinding.appCookieDialogParent.layoutParams = parentLayoutParams
            } else {
                val parentLayoutParams = appCookiesConsentDialogBinding.appCookieDialogParent.layoutParams
                parentLayoutParams.width = resources.getDimension(R.dimen.manage_cookie_tablet_width).toInt()
                parentLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                appCookiesConsentDialogBinding.appCookieDialogParent.layoutParams = parentLayoutParams
            }
            // A transparent window background leaves only the rounded card visible, with no
            // default dialog frame around it.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }  else {
            LoggerUtils.d("CookieConsent", "item null")
        }
    }

    /**
     * This only changes the layout when called before setDialogUI applies setPadding, because
     * later additions are not applied to any view.
     */
    fun addScrollViewBelowPadding(padding: Float) {
        belowPaddingScrollview += padding
    }

    /**
     * Every branch ends with finish, so each button tap closes this dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.primaryText ->
            {
                if (item != null) {
                    if (item?.cookieConsentType.isNullOrEmpty() || !item?.cookieConsentType.equals("consent", ignoreCase = true)) {
                        // The timestamp comes from the stored server time via
                        // CommonUtils.getAwsCookieTime and is formatted as an ISO-8601 UTC string
                        // with milliseconds. The item's consent type is stored under
                        // cookie_nonconsent, and infoAgree and region are recorded.
                        Preferences.getInstance(this).saveToPrefs("cookie_nonconsent_timestamp", DateTimeUtility.getCurrentDateInDateFormat(CommonUtils.getAwsCookieTime(awsCookieServerTime!!), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                        Preferences.getInstance(applicationContext).saveToPrefs("cookie_nonconsent", item!!.cookieConsentType)
                        Preferences.getInstance(this).saveToPrefs("infoAgree", "yes")
                        LoggerUtils.d("CookieConsent", "ok clicked time>>>" + CommonUtils.getAwsCookieTime(awsCookieServerTime!!))
                        Preferences.getInstance(this).saveToPrefs("region", Preferences.getInstance(this).getFromPrefs("ISO_COUNTRY_CODE", ""))
                        Preferences.getInstance(this).saveToPrefs("EnableCookiesClick", true)
                        ManUApplication.getInstance().enableInApp()
                    } else {
                        // Accepting in consent mode stores the type under cookie_consent, sets
                        // user_cookie_consent to "on" and turns non_essential_cookies on before
                        // enabling in-app features.
                        Preferences.getInstance(this).saveToPrefs("cookie_consent_timestamp", DateTimeUtility.getCurrentDateInDateFormat(CommonUtils.getAwsCookieTime(awsCookieServerTime!!), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                        Preferences.getInstance(applicationContext).saveToPrefs("cookie_consent", item!!.cookieConsentType)
                        Preferences.getInstance(this).saveToPrefs("user_cookie_consent", "on")
                        Preferences.getInstance(this).saveToPrefs("region", Preferences.getInstance(this).getFromPrefs("ISO_COUNTRY_CODE", ""))
                        Preferences.getInstance(this).saveToPrefs("non_essential_cookies", true)
                        ManUApplication.getInstance().enableInApp()
                        Preferences.getInstance(this).saveToPrefs("EnableCookiesClick", true)
                        ManUApplication.getInstance().enableInApp()
                    }
                }
                // This runs even when item is null, so the dialog still closes without writing
                // anything.
                finish()
            }
            R.id.secondaryText ->
            {
                // Settings passes the same item on through the static
                // AppConsentManageCookieDialog.itemManage and opens that screen in a new task.
                // Only region is saved before this dialog finishes. onClick already runs on the UI
                // thread, so runOnUiThread runs the Runnable straight away.
                val intent = Intent(this@AppConsentCookieDialog, AppConsentManageCookieDialog::class.java)
                runOnUiThread(Runnable {
                    AppConsentManageCookieDialog.itemManage = item
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@AppConsentCookieDialog.startActivity(intent)
                })
                Preferences.getInstance(this).saveToPrefs("region", Preferences.getInstance(this).getFromPrefs("ISO_COUNTRY_CODE", ""))
                finish()
            }
            R.id.tertiaryText ->
            {
                // Rejecting writes the same keys as accepting in consent mode, but with
                // user_cookie_consent set to "off" and non_essential_cookies set to false. This
                // button is only shown in consent mode, and it force-unwraps item.
                Preferences.getInstance(this).saveToPrefs("cookie_consent_timestamp", DateTimeUtility.getCurrentDateInDateFormat(CommonUtils.getAwsCookieTime(awsCookieServerTime!!), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                Preferences.getInstance(applicationContext).saveToPrefs("cookie_consent", item!!.cookieConsentType)
                Preferences.getInstance(this).saveToPrefs("user_cookie_consent", "off")
                Preferences.getInstance(this).saveToPrefs("region", Preferences.getInstance(this).getFromPrefs("ISO_COUNTRY_CODE", ""))
                Preferences.getInstance(applicationContext).saveToPrefs("non_essential_cookies", false)

                Preferences.getInstance(this).saveToPrefs("EnableCookiesClick", true)
                ManUApplication.getInstance().enableInApp()
                finish()
            }
        }
    }

    companion object {
        /**
         * Static state that callers set before launching this activity. It lives across instances
         * and is read by setDialogUI, onClick and, through itemManage, by the manage dialog.
         */
        var item: CookieDocItem? = null

        var APP_COOKIES_DOC_OBJ: String = "app_cookie_doc_obj"
    }

    // Routes taps on URL spans to onLinkClick instead of opening them directly
    abstract class TextViewLinkHandler : LinkMovementMethod() {

        /**
         * On ACTION_UP, the touch point is turned into text-layout coordinates by taking away the
         * padding and adding the scroll offset. For example, y=120 with 20 px top padding and
         * scrollY 40 gives 140. It then finds the line and character offset and passes the first
         * URLSpan there to onLinkClick. Every up event is consumed even when no link is hit, and
         * all other actions go to LinkMovementMethod.
         */
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_UP) {
                var x = event.x
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x)
                val spans = buffer.getSpans(off, off, URLSpan::class.java)
                if (spans.isNotEmpty()) {
                    onLinkClick(spans[0].url)
                }
                return true
            } else {
                return super.onTouchEvent(widget, buffer, event)
            }
        }

        /**
         * Receives the raw span URL, which may be null, and each subclass decides how to open it.
         */
        abstract fun onLinkClick(url: String?)
    }

    /**
     * Overridden without calling super, so the system back action never closes this dialog.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // disabled
    }
}
