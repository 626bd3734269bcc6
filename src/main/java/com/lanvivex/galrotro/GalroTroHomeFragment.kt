/*
 * Runs the SDK ticket screen inside a fragment. setupEvents gets a salt, fetching the public key
 * first if none is stored, and manageInitialization decrypts and parses the connection string.
 * galroTroInit then picks a path from network state, ID token validity and stored flags: fresh
 * authentication through GalroTroAuthNewToken, straight to checkScope, or an error layout. Error
 * layouts are filled from GalroTroErrorData parsed from preferences. The stored "GalroTroError"
 * code is rewritten into prefixed forms such as "102-401" or "103-503" as it is shown. The retry,
 * login and offline buttons lead back into galroTroInit, onUserInfo or checkScope.
 */
package com.lanvivex.galrotro

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.auth0.jwt.JWT
import com.google.gson.Gson
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.BrazeConstants
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.animation.getColorCode
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.identity.GigyaIdentityManager
import com.lanvivex.model.config.GalroTroErrorData
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.webview.IDMTokenRefresh
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.TokenResponseCallback
import com.lanvivex.utilities.TokenUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.GalrotroHomeFragmentBinding
import com.galrotro.emea.sdk.GalroTroConfig
import com.galrotro.emea.sdk.GalroTroFragment
import com.galrotro.emea.sdk.GalroTroSDK
import com.galrotro.emea.sdk.GalroTroSDKBackButtonListener
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsHandler
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage
import com.galrotro.emea.sdk.analytics.GalroTroUserAction
import java.io.File
import java.util.Calendar
import java.util.Date

const val GALROTRO_IS_INITIALIZED_PREF = "GalroTroIsInitialized"
const val GALROTRO_IS_AUTHORISED_PREF = "GalroTroIsAuthorised"

/**
 * Hosts the GalroTro SDK screen. It decrypts the connection settings, checks the ID token,
 * authenticates through GalroTroViewModel, then swaps GalroTroFragment into R.id.seatnContainer or
 * shows an error layout. State that outlives the screen lives in Preferences under
 * "GalroTroIsInitialized", "GalroTroIsAuthorised", "GalroTroError" and "NoTicketScope".
 */
class GalroTroHomeFragment : BaseFragment<GalrotroHomeFragmentBinding>(),
    GetUserInfoObject {

    private val TAG = "GalroTroHomeFragment"

    /**
     * lateinit and assigned in init(). Any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeViewModel: GalroTroViewModel
    private var appConfigPreferences: AppConfigPreferences? = null
    /**
     * Set from the base class's mBinding in setupDefaults. Most UI calls go through ?. and do
     * nothing while it is null. The !! uses in setErrorData and setAuthErrorData need it set.
     */
    var binding: GalrotroHomeFragmentBinding? = null

    /**
     * Parsed by getPrefValues from the "galroTroErrorData" JSON. Gson returns null for an empty
     * string, so with no stored JSON this is null and every text read from it becomes null.
     */
    private var errorData: GalroTroErrorData? = null

    /**
     * Rebuilt by createGalroTroSdkWrapper each time galroTroInit runs online and on every
     * reinitializedAll call; it must be built before it is passed to homeViewModel.setUp.
     */
    private lateinit var galroTroSdkCustomWrapper: GalroTroSdkCustomWrapper

    /**
     * Shared by all instances, but not the source of truth: getPrefValues and galroTroInit reload
     * both flags from preferences before deciding anything.
     */
    companion object{
        var GALROTRO_IS_AUTHENTICATED = false
        var GALROTRO_IS_INITIALIZED = false
    }


    /**
     * Filled by splitDecryptValue or splitDecryptValue2. A key missing from the decrypted text
     * keeps its old value, and createGalroTroSdkWrapper passes these to GalroTroConfig as they
     * are.
     */
    private var SEAT_GEEK_API_KEY = ""
    private var SEAT_GEEK_CLIENT_KEY = ""
    private var SEAT_GEEK_REDIRECT_URL = ""
    private var SEAT_GEEK_API_URL = ""
    private var SEAT_GEEK_TENANT_ID = ""
    private var SEAT_GEEK_WEB_APP = ""

    private var TIMETOSHOW = 3000.toLong()

    /**
     * Written only by reinit. setupEvents uses a local variable of the same name instead.
     */
    private var saltKey: String = ""

    fun GalroTroHomeFragment() {

    }

    override fun getLayoutResource(): Int {
        return R.layout.galrotro_home_fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): GalrotroHomeFragmentBinding {
        return GalrotroHomeFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateStatusBarColor()
    }

    override fun onRestore(savedInstanceStates: Bundle?) {
    }


    /** This method is used to update the current fragment status bar color. */
    private fun updateStatusBarColor() {
        // If binding is still null here, the ?. chain adds no listener and the status bar colour
        // is never set.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener is never removed, so the flags and colour are applied again on every
            // layout pass.
            override fun onGlobalLayout() {

                // activity!! requires the fragment to still be attached when a layout pass fires.
                activity!!.window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // The window draws statusBarColor only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // set and FLAG_TRANSLUCENT_STATUS cleared, which is why both flag changes are
                    // made first.
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = activity!!.resources.getColor(R.color.status_bar_color)
                }
            }
        })
    }

    override fun init() {
        appConfigPreferences = AppConfigPreferences.getInstance()

        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        homeViewModel = ViewModelProvider(this).get(GalroTroViewModel::class.java)

    }

    override fun setupEvents() {
        LoggerUtils.d("galrotro", "..setupEvents")
        // Posted 100 ms later on the calling thread's looper. myLooper()!! throws if that thread
        // has no looper.
        Handler(Looper.myLooper()!!).postDelayed({
            initListeners()
        }, 100)

        homeViewModel.setAuthToken()

        // The stored salt decides which branch runs. An empty value is treated the same as a
        // missing one.
        var saltKey: String = Preferences.getInstance(context!!).getFromPrefs("salt_key", "")
        // With no stored salt, the public key is fetched first; with its salt the configuration
        // then loads and goes on to galroTroInit(), as with a stored salt.
        if (saltKey == null || saltKey.isEmpty()){
            TokenUtils.getInstance().getPublicKeyApiCall(mActivity as FragmentActivity, true,
            false, object : TokenResponseCallback {
                override fun getSaltKey() {
                    saltKey = Preferences.getInstance(context!!).getFromPrefs("salt_key", "")

                    manageInitialization(saltKey)

                }

                fun onGetPublicKeyResponseError(error: String?, errorCode: Int, errorBody: String?) {
                }

            })
        }else{
            manageInitialization(saltKey)
        }

    }

    override fun onResume() {
        super.onResume()
        var GALROTRO_OPEN = Preferences.getInstance(ManUApplication.getInstance())?.getFromPrefs("GALROTRO_OPEN", false)
        LoggerUtils.d("galrotro", "..onResume")

        // Detaches any user listener left on the identity manager, so a later login result is not
        // sent to an earlier listener from here.
        GigyaIdentityManager.previousUserListener = null

    }

    /**
     * Until this runs, every binding?. call in this class is a no-op.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        binding = mBinding
    }

    /**
     * Drops a pending manageRetry. Its galroTroInit calls requireContext(), which throws once the
     * fragment is detached.
     */
    override fun onDetach() {
        super.onDetach()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Main-looper handler. In this class only manageRetry posts to it and only onDetach and
     * manageRetry clear it. It is created lazily on first use.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }


    /**
     * The SDK analytics handler is registered only when "GalroTroIsInitialized" is stored as true.
     * Of the user actions, only PullToRefresh is forwarded; every page view is forwarded.
     */
    private fun galroTroAnalyticHandler() {
        // The stored flag is copied into the companion field, so this check sees the persisted
        // state rather than an in-memory one.
        GALROTRO_IS_INITIALIZED = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("GalroTroIsInitialized", false)
        if (GALROTRO_IS_INITIALIZED) {
            if (requireContext().applicationContext != null) {
                GalroTroSDK.setAnalyticsHandler(object : GalroTroAnalyticsHandler {
                    override fun userDidPerform(
                        action: GalroTroUserAction,
                        onPage: GalroTroPage,
                        crmId: String,
                        metadata: GalroTroAnalyticsMetadata
                    ) {
                        when (action) {
                            GalroTroUserAction.PullToRefresh -> {
                                trackGalroTroAnalytics(
                                    AnalyticsEvent.EventType.EVENT_GALROTRO_USER_ACTION.toString(),
                                    "pulltorefresh",
                                    onPage,
                                    crmId,
                                    metadata
                                )
                            }
                            else -> {}
                        }
                    }

                    override fun userDidView(
                        page: GalroTroPage,
                        crmId: String,
                        metadata: GalroTroAnalyticsMetadata
                    ) {
                        // Page views pass null as the action, so their events carry no "action"
                        // key.
                        trackGalroTroAnalytics(
                            AnalyticsEvent.EventType.EVENT_GALROTRO_PAGE_VIEW.toString(),
                            null,
                            page,
                            crmId,
                            metadata
                        )

                    }
                })
            }
        }
    }

    /**
     * Builds a flat string map and sends it with the event type. Example: pull-to-refresh on the
     * Tickets page gives action=pulltorefresh, page=tickets, crmID and the metadata text from
     * toStringLogs.
     */
    private fun trackGalroTroAnalytics(
        eventType: String,
        action: String? = null,
        page: GalroTroPage,
        crmId: String,
        metadata: GalroTroAnalyticsMetadata
    ) {
        val eventProps = HashMap<String, String>()
        // The action key is added only for user actions; page views leave it out.
        action?.let { eventProps.put("action", it) }

        eventProps.put("page", page.name())
        eventProps.put("crmID", crmId)
        eventProps.put("metadata", metadata.toStringLogs())

        // When the analytics manager is null the event is dropped without notice.
        if (Init.analyticsAdobeManager != null) {
            Init.analyticsAdobeManager.trackEvent(
                eventType, eventProps
            )
        }
    }

    /**
     * The share icon follows BrazeConstants.showGalroTroShareIcon. Tapping it shares
     * DigitalLogger.txt from the app files dir.
     */
    private fun initListeners() {

        // Any value other than true hides the share icon.
        if (BrazeConstants.showGalroTroShareIcon == true){
            binding?.toolBar?.shareImgView?.visibility = View.VISIBLE
        }else{
            binding?.toolBar?.shareImgView?.visibility = View.GONE
        }

        // The toolbar back button finishes the hosting activity, just like the SDK's own back
        // button set in openGalroTroFragment.
        binding?.toolBar?.backImgView?.setOnClickListener {
            if (activity != null)
                (activity as FragmentActivity).finish()
        }

        if (binding?.toolBar?.shareImgView != null){
            binding?.toolBar?.shareImgView?.setOnClickListener {

            LoggerUtils.d("Share", "..build")
            // Installs a VM policy with no checks enabled, replacing the current one for the whole
            // process.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val file = File(ManUApplication.getInstance().filesDir, "DigitalLogger.txt")
            LoggerUtils.d("ClearData", "file shared::" + file.path)
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared with a path that covers filesDir, or getUriForFile throws
            // IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                mActivity,
                activity?.applicationContext?.getPackageName() + ".provider",
                file
            )
            val intentShareFile = Intent(Intent.ACTION_SEND)
            intentShareFile.action = Intent.ACTION_SEND
            // The read grant lets the app that receives the share open the content URI.
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)


            // The wildcard type lets any share target offer to take the log file.
            intentShareFile.type = "*/*"


            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri)
            intentShareFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(intentShareFile, "Share..."))


        }
        }
    }


    /**
     * The key comes from the "SGConnetion" preference and falls back to the app-config object when
     * that is empty. It is decrypted with the salt, parsed, and then galroTroInit runs.
     */
    fun manageInitialization(saltKey: String) {
        // Loads the flags and errorData first, so galroTroInit, reached through splitDecryptValue,
        // sees current values.
        getPrefValues()

        val appConfigobject = ManuUtils.getAppConfigobject()

        var SGKey: String = appConfigPreferences?.getStringFromPrefs("SGConnetion", "") ?: ""
        // The ?: above already turns null into "", so in practice only the empty case falls back
        // to the app-config key.
        if (SGKey.isNullOrEmpty()){
            SGKey = appConfigobject.appConfigResponse.SGConnetion.android.getSGKey()
        }

        // This calls the member splitDecryptValue, not the top-level one: the fragment's private
        // fields are filled and galroTroInit follows at once.
        splitDecryptValue(GalroTroSecureManager().decryptAESToString(SGKey, saltKey))}

    private fun getPrefValues() {
        GALROTRO_IS_INITIALIZED = Preferences.getInstance(requireContext())
            .getFromPrefs("GalroTroIsInitialized", false)
        GALROTRO_IS_AUTHENTICATED = Preferences.getInstance(requireContext())
            .getFromPrefs("GalroTroIsAuthorised", false)

        val galrotroError: String? = appConfigPreferences?.getStringFromPrefs("galroTroErrorData", "")
        // A malformed JSON string makes Gson throw here, and an empty one leaves errorData null.
        errorData = Gson().fromJson(galrotroError, GalroTroErrorData::class.java)

    }


    /**
     * Same format and rules as the top-level parser: entries without exactly one '=' are skipped
     * and a later duplicate key wins. It writes this fragment's fields.
     */
    fun splitDecryptValue(decryptValue: String) {
        val entries = decryptValue.split(";")
        val properties = mutableMapOf<String, String>()

        for (entry in entries) {
            val keyValue = entry.split("=")
            if (keyValue.size == 2) {
                val key = keyValue[0]
                val value = keyValue[1]
                properties[key] = value
            } else {
                println("Invalid entry format: $entry")
            }
        }

        if (properties.containsKey("clientid")) {
            // The map holds no nulls and containsKey has been checked, so toString never gives the
            // text "null" here.
            SEAT_GEEK_API_KEY = properties["clientid"].toString()}

        if (properties.containsKey("secret")) {
            SEAT_GEEK_CLIENT_KEY = properties["secret"].toString()}

        if (properties.containsKey("esroURL")) {
            SEAT_GEEK_REDIRECT_URL = properties["esroURL"].toString()}

        if (properties.containsKey("apiUrl")) {
            SEAT_GEEK_API_URL = properties["apiUrl"].toString()}

        if (properties.containsKey("tenantId")) {
            SEAT_GEEK_TENANT_ID = properties["tenantId"].toString()}

        if (properties.containsKey("galroTroWebApp")) {
            SEAT_GEEK_WEB_APP = properties["galroTroWebApp"].toString()}


        // This variant always goes on to galroTroInit; splitDecryptValue2 stops after parsing.
        galroTroInit()
    }


    /**
     * context!! requires the fragment to be attached. The salt is stored in the field and parsing
     * restarts without starting galroTroInit.
     */
    fun reinit() {
        saltKey = Preferences.getInstance(context!!).getFromPrefs("salt_key", "")
        manageInitialization2(saltKey)
    }

    /**
     * Matches manageInitialization except that it ends in splitDecryptValue2. That keeps
     * galroTroInit, which calls reinitializedAll, which calls reinit, from calling itself again
     * without end.
     */
    fun manageInitialization2(saltKey: String) {
        getPrefValues()

        val appConfigobject = ManuUtils.getAppConfigobject()

        var SGKey: String = appConfigPreferences?.getStringFromPrefs("SGConnetion", "") ?: ""
        if (SGKey.isNullOrEmpty()){
            SGKey = appConfigobject.appConfigResponse.SGConnetion.android.getSGKey()
        }

        // Only refreshes the connection fields; building the wrapper from them is left to the
        // caller.
        splitDecryptValue2(GalroTroSecureManager().decryptAESToString(SGKey, saltKey))
    }


    /**
     * Registers analytics, hides progress and toolbar, and embeds the SDK fragment. The SDK's back
     * at its first screen finishes the activity. The stored error code is cleared only on
     * this path.
     */
    private fun openGalroTroFragment(){
        if (requireContext().applicationContext != null){
            // The analytics handler is set up before the SDK fragment is shown, so its first page
            // view can be reported.
            galroTroAnalyticHandler()
            binding?.progress?.visibility = View.GONE
            binding?.toolBar?.mainToolbar?.visibility = View.GONE

            activity?.let {
                // Uses the activity's fragment manager. The SDK fragment replaces whatever
                // R.id.seatnContainer holds in the activity, tagged "GalroTroFragment".
                val transaction = it.supportFragmentManager?.beginTransaction()

                val sampleFragment = GalroTroFragment()
                sampleFragment.setBackButtonListener(object : GalroTroSDKBackButtonListener {
                    override fun onBackButtonClicked() {
                        it.finish()
                    }
                })
                transaction?.replace(R.id.seatnContainer, sampleFragment, "GalroTroFragment")
                // commitAllowingStateLoss lets the swap go ahead even after the activity has saved
                // its state. The transaction is then lost if that saved state is restored.
                transaction?.commitAllowingStateLoss()
            }

            Preferences.getInstance(mActivity).saveToPrefs("GalroTroError","")
        }

    }


    /**
     * Not-authenticated, timeout and no-internet states show the auth error layout with the login
     * button. Any other state, including a null enum, whose name matches none of them, opens the
     * SDK if "GalroTroIsAuthorised" is stored true and otherwise shows the generic error layout.
     */
    private fun manageErrorLayout(){

        if (homeViewModel.galroTroErrorEnum?.name == GalroTroErrorEnum.NOT_AUTHENTICATE.name){
            // setAuthErrorData may hide this button again, for example for timeout or "50" codes
            // when not authorised.
            binding?.galrotroErrorLayout?.loginButton?.visibility = View.VISIBLE
            setAuthErrorData(errorData)
            binding?.progress?.visibility = View.GONE

        }else if (homeViewModel.galroTroErrorEnum?.name == GalroTroErrorEnum.REQUEST_TIME_OUT.name){
            binding?.galrotroErrorLayout?.loginButton?.visibility = View.VISIBLE
            setAuthErrorData(errorData)
            binding?.progress?.visibility = View.GONE

        }else if (homeViewModel.galroTroErrorEnum?.name == GalroTroErrorEnum.NOT_INTERNET.name){
            binding?.galrotroErrorLayout?.loginButton?.visibility = View.VISIBLE
            setAuthErrorData(errorData)
            binding?.progress?.visibility = View.GONE

        }else{
            // This is the stored flag, which GalroTroAuthNewToken has just set to true on success.
            if (checkGalroTroAuthStatus()){
                if(isAdded) {
                    openGalroTroFragment()
                } else {
                    // Wait until the fragment's view lifecycle owner is available
                    viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
                        if (owner != null && isAdded) {
                            openGalroTroFragment()
                        }
                    })
                }

            }
            else{
                setErrorData(errorData)
                binding?.progress?.visibility = View.GONE

            }

        }

    }


    /**
     * Appends the stored "GalroTroError" code to the message and lists supporter ID, email and
     * device details. Signed out, "gigyaData" is "" (as logout writes it): no supporter ID or email.
     */
    private fun showErrorCode(placeErrorCode: ManuTextView?, errorData: GalroTroErrorData?) {

        var GalroTroErrorCode = Preferences.getInstance(mActivity).getFromPrefs("GalroTroError","")

        // With errorData null, the null message is not equal to "", so the view is shown, and the
        // concatenation below starts with the text "null".
        if (errorData?.galrotroErrorMsg != ""){

            binding?.mainErrorView?.visibility = View.VISIBLE

            // Example: the message "Something went wrong" and the stored code "103-503" give
            // "Something went wrong 103-503".
            placeErrorCode?.text = errorData?.galrotroErrorMsg + " " + GalroTroErrorCode

            // For a signed-out user the stored "" makes Gson return null, so the supporter ID and
            // email rows are hidden below.
            var gigyaResponseModel: GigyaResponseModel? = Gson().fromJson(
                Preferences.getInstance(mActivity).getFromPrefs("gigyaData", ""),
                GigyaResponseModel::class.java
            )
            var supportID: String? = gigyaResponseModel?.gigyaPlayerResponse?.ticketingRef

            if (!supportID.isNullOrEmpty()){
                binding?.placeSupporterId?.text = "Supporter ID: " + supportID
            }else{
                binding?.placeSupporterId?.visibility = View.GONE
            }

            var userEmail: String? = gigyaResponseModel?.gigyaUserResponse?.getUserEmail()

            if (!userEmail.isNullOrEmpty()){
                binding?.placeErrorEmail?.text = "Email: " + userEmail
            }else{
                binding?.placeErrorEmail?.visibility = View.GONE
            }

            binding?.placeErrorVersion?.text = "Device: " + DeviceUtility.getBrandName() + " " + DeviceUtility.getModelName() + " (" + DeviceUtility.getOsVersion() + ") App: " + DeviceUtility.getAppVersion()

        }else{
            binding?.mainErrorView?.visibility = View.GONE
        }

        // Reported on every call, even when the message view is hidden.
        AnalyticsTag.galroTroError(context, "GalroTroHomeFragment", errorData?.sgEerrorSecondaryButtonCTA)


    }


    /**
     * Generic error screen: retry shown, login hidden, FAQ link and help text shown, then the code
     * block from showErrorCode. Used for non-auth failures and for offline use without
     * authorisation.
     */
    private fun setErrorData(errorData: GalroTroErrorData?) {

        binding?.galrotroErrorLayout?.errorLayout?.visibility = View.VISIBLE
        binding?.toolBar?.mainToolbar?.visibility = View.VISIBLE
        binding?.toolBar?.textViewTitle?.visibility = View.VISIBLE

        binding?.galrotroErrorLayout?.primaryTextView?.text = errorData?.sgErrorTitle
        binding?.galrotroErrorLayout?.descriptionTextView?.text = errorData?.sgEerrorDescription
        binding?.galrotroErrorLayout?.errorRetryBtn?.text = errorData?.sgEerrorPrimaryButtonTitle
        binding?.galrotroErrorLayout?.loginButton?.text = errorData?.sgEerrorSecondaryButtonTitle

        binding?.galrotroErrorLayout?.errorRetryBtn?.visibility = View.VISIBLE
        binding?.galrotroErrorLayout?.loginButton?.visibility = View.GONE

        // From here on binding!! throws if the binding is null.
        binding!!.galrotroErrorLayout.faqView.visibility = View.VISIBLE
        binding!!.galrotroErrorLayout.needHelp.text = errorData?.sgErrorSuggestionText
        binding!!.galrotroErrorLayout.ticketingFaq.text = errorData?.sgEerrorSecondaryButtonTitle
        // ORs in the underline flag and keeps the existing paint flags.
        binding!!.galrotroErrorLayout.ticketingFaq.setPaintFlags(binding!!.galrotroErrorLayout.ticketingFaq.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        if (binding?.galrotroErrorLayout?.ticketingFaq != null) {
            // This method never hides ticketingFaq, so the click listener is attached whenever the
            // layout or an earlier call left it visible.
            if (binding?.galrotroErrorLayout?.ticketingFaq?.visibility == View.VISIBLE) {
                binding?.galrotroErrorLayout?.ticketingFaq?.setOnClickListener(View.OnClickListener {
                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                        requireContext(),
                        errorData?.sgEerrorSecondaryButtonCTA,
                        Constant.CardType.POLL.toString(),
                        true,
                        false
                    )
                })
            }
        }

        binding!!.galrotroErrorLayout.needHelp.visibility = View.VISIBLE

        // Colours are applied only when set. Color.parseColor throws IllegalArgumentException if
        // getColorCode returns text it cannot parse.
        if (!errorData?.sgEerrorPrimaryButtonColor.isNullOrEmpty()){
            binding?.galrotroErrorLayout?.errorRetryBtn?.resetCustomButtonTheme("", Color.parseColor(getColorCode(errorData?.sgEerrorPrimaryButtonColor!!)))
        }

        if (!errorData?.sgEerrorSecondaryButtonColor.isNullOrEmpty()){
            binding?.galrotroErrorLayout?.loginButton?.resetCustomButtonTheme("", Color.parseColor(getColorCode(errorData?.sgEerrorSecondaryButtonColor!!)))
        }

        // Swaps the error views for the spinner and leaves the actual retry to manageRetry's 1500
        // ms debounce.
        binding?.galrotroErrorLayout?.errorRetryBtn?.setOnClickListener {

            binding?.galrotroErrorLayout?.errorLayout?.visibility = View.GONE
            binding?.mainErrorView?.visibility = View.GONE
            binding?.progress?.visibility = View.VISIBLE

            manageRetry()


        }

        // Opens the same secondary deep link as the FAQ link, using the same card type and flags.
        binding?.galrotroErrorLayout?.loginButton?.setOnClickListener {

            DeepLinkUtils.getInstance().onClickDeeplinkHandled(
                requireContext(),
                errorData?.sgEerrorSecondaryButtonCTA,
                Constant.CardType.POLL.toString(),
                true,
                false
            )

        }

        showErrorCode(binding?.placeErrorCode, errorData)
    }

    /**
     * Auth error screen, split on the stored "GalroTroIsAuthorised". When authorised it shows the
     * offline entry and the session-ended texts. When not, it rewrites the stored code, shows
     * retry for timeouts and codes containing "50", and otherwise the verification-required texts.
     * Both paths then wire the FAQ, offline, login and retry buttons and render any HTML
     * description.
     */
    private fun setAuthErrorData(errorData: GalroTroErrorData?) {
        binding?.galrotroErrorLayout?.errorLayout?.visibility = View.VISIBLE

        var ticketErrorHtmlText = ""

        // Read once at entry. The branches below save rewritten codes, so this local keeps the raw
        // value while later reads get the rewritten one.
        val GalroTroErrorCode = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("GalroTroError","")
        var status =
            Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("GalroTroIsAuthorised", false)
        // This local hides the companion field. The offline button's listener below uses the value
        // read at this moment.
        var GALROTRO_IS_INITIALIZED =
            Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("GalroTroIsInitialized", false)

        binding?.toolBar?.mainToolbar?.visibility = View.VISIBLE
        binding?.toolBar?.textViewTitle?.visibility = View.VISIBLE

        binding?.galrotroErrorLayout?.loginButton?.text = errorData?.sgEerrorLogin

        binding?.toolBar?.textViewTitle?.visibility = View.VISIBLE

        //To hide Retry button for authorisation issue
        binding?.galrotroErrorLayout?.errorRetryBtn?.visibility = View.GONE

        // Authorised but still on this screen: the offline entry is offered and the help text
        // starts hidden.
        if (status) {
            binding?.galrotroErrorLayout?.errorIcon!!.visibility = View.VISIBLE
            binding?.galrotroErrorLayout?.faqView!!.visibility = View.VISIBLE
            binding?.galrotroErrorLayout?.showOffline!!.visibility = View.VISIBLE
            binding?.galrotroErrorLayout?.needHelp!!.visibility = View.GONE
            binding?.galrotroErrorLayout?.ticketingFaq?.visibility = View.GONE
            binding?.galrotroErrorLayout?.showOffline!!.text = errorData?.sgErrorOffline

            binding?.galrotroErrorLayout?.ticketingFaq!!.text = errorData?.sgEerrorSecondaryButtonTitle
            binding?.galrotroErrorLayout?.needHelp!!.text = errorData?.sgErrorSuggestionText
            binding?.galrotroErrorLayout?.descriptionTextView?.text = errorData?.sgEerrorLoginOfflineDescription

            binding?.galrotroErrorLayout?.ticketingFaq!!.setPaintFlags(binding?.galrotroErrorLayout?.ticketingFaq!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

            if (errorData?.sgErrorSuggestionText.isNullOrEmpty()) binding?.galrotroErrorLayout?.needHelp?.visibility = View.GONE
            if (errorData?.sgEerrorLoginOfflineDescription.isNullOrEmpty()) binding?.galrotroErrorLayout?.descriptionTextView?.visibility = View.GONE
            if (errorData?.sgEerrorSecondaryButtonTitle.isNullOrEmpty()) binding?.galrotroErrorLayout?.ticketingFaq?.visibility = View.GONE

            // Example: a raw "401" is saved as "102-401". Later reads in this method see the
            // prefixed form.
            if (GalroTroErrorCode.equals("400") || GalroTroErrorCode.equals("401"))
                Preferences.getInstance(mActivity).saveToPrefs("GalroTroError", "102-$GalroTroErrorCode")

            // Tested on the raw local. The "400"/"401" checks match plain and prefixed forms
            // alike, and any code containing "201" qualifies too.
            if (GalroTroErrorCode.contains("400") || GalroTroErrorCode.contains("401") || GalroTroErrorCode.contains(
                    "201"
                )){
                // Retry was hidden near the top of this method and nothing in this branch shows
                // it, so this check passes whenever the binding exists.
                if (binding?.galrotroErrorLayout?.errorRetryBtn?.visibility == View.GONE) {
                    // Shown when the subheading has any characters at all, including only spaces.
                    // Only null or "" hides the view.
                    if (!errorData?.sgSessionEnded?.subHeading.isNullOrBlank() || errorData?.sgSessionEnded?.subHeading?.isNotEmpty() == true){
                        binding?.galrotroErrorLayout?.descriptionTextView?.text = errorData?.sgSessionEnded?.subHeading
                    }else{
                        binding?.galrotroErrorLayout?.descriptionTextView?.visibility = View.GONE
                    }

                    if (!errorData?.sgSessionEnded?.heading.isNullOrBlank() || errorData?.sgSessionEnded?.heading?.isNotEmpty() == true){
                        binding?.galrotroErrorLayout?.primaryTextView?.text = errorData?.sgSessionEnded?.heading
                    }else{
                        binding?.galrotroErrorLayout?.primaryTextView?.visibility = View.GONE
                    }

                    // Null or "" gives "", and any other text is kept as it is, even if it is only
                    // spaces.
                    ticketErrorHtmlText = if (errorData?.sgSessionEnded?.description.isNullOrBlank()) {
                        if (errorData?.sgSessionEnded?.description?.isNotEmpty() != true) ""
                        else errorData?.sgSessionEnded?.description.toString()
                    } else {
                        errorData?.sgSessionEnded?.description.toString()
                    }

                    // Read again after the possible rewrite, so a raw "401" now reads as "102-401"
                    // and matches the "102" prefix below.
                    var GalroTroErrorCode =
                        Preferences.getInstance(mActivity).getFromPrefs("GalroTroError", "")


                    // A "102" code with description text shows the help and FAQ rows and hides the
                    // HTML view. Any other case shows the HTML view, which is filled near the end
                    // of the method.
                    if (GalroTroErrorCode.startsWith("102") && ticketErrorHtmlText.isNotEmpty()) {
                        binding?.galrotroErrorLayout?.needHelp!!.visibility = View.VISIBLE
                        binding?.galrotroErrorLayout?.ticketingFaq?.visibility = View.VISIBLE
                        binding?.galrotroErrorLayout?.ticketErrorHtmlTxt?.visibility = View.GONE

                    } else {
                        binding?.galrotroErrorLayout?.ticketErrorHtmlTxt?.visibility = View.VISIBLE
                    }
                }



            }

        } else {
            // In this branch the login button takes the configured primary colour.
            if (!errorData?.sgEerrorPrimaryButtonColor.isNullOrEmpty()){
                binding?.galrotroErrorLayout?.loginButton?.resetCustomButtonTheme("", Color.parseColor(getColorCode(errorData?.sgEerrorPrimaryButtonColor!!)))
            }
            // A stored "SocketTimeoutException" is saved as "101". The checks further down still
            // test the raw local value.
            if (GalroTroErrorCode.equals("SocketTimeoutException")) Preferences.getInstance(mActivity)
                .saveToPrefs("GalroTroError", "101")

            // "400" or "401" become "102-…". Other codes containing "50" get "103-" unless they
            // already start with it. Example: "503" becomes "103-503", and "103-503" stays as it
            // is.
            if (GalroTroErrorCode.equals("400") || GalroTroErrorCode.equals("401"))
                Preferences.getInstance(mActivity).saveToPrefs("GalroTroError", "102-$GalroTroErrorCode")
            else if (GalroTroErrorCode.contains("50") && !GalroTroErrorCode.startsWith("103-")) Preferences.getInstance(mActivity)
                .saveToPrefs("GalroTroError", "103-$GalroTroErrorCode")

            // A raw timeout, or any code containing "50" such as "503" or "103-503", shows retry
            // instead of login.
            if (GalroTroErrorCode.equals("SocketTimeoutException") || GalroTroErrorCode.contains("50")) {
                binding?.galrotroErrorLayout?.loginButton?.visibility = View.GONE
                binding?.galrotroErrorLayout?.errorRetryBtn?.visibility = View.VISIBLE
                binding?.galrotroErrorLayout?.errorIcon!!.visibility = View.VISIBLE
                binding?.galrotroErrorLayout?.faqView!!.visibility = View.VISIBLE
                binding?.galrotroErrorLayout?.needHelp!!.text = errorData?.sgErrorSuggestionText
                binding?.galrotroErrorLayout?.ticketingFaq!!.text = errorData?.sgEerrorSecondaryButtonTitle

                if (errorData?.sgEerrorSecondaryButtonTitle.isNullOrEmpty()) binding?.galrotroErrorLayout?.ticketingFaq?.visibility = View.GONE




            } else {
                // Every other code keeps only the error icon and hides the ticket icon.
                binding?.galrotroErrorLayout?.errorIcon!!.visibility = View.VISIBLE
                binding?.galrotroErrorLayout?.ticketIcon!!.visibility = View.GONE
            }

            // Applies only when retry is hidden, so the verification texts never replace the
            // timeout or "50" layout.
            if (GalroTroErrorCode.contains("400") || GalroTroErrorCode.contains("401") || GalroTroErrorCode.contains(
                    "201"
                )) {
                if (binding?.galrotroErrorLayout?.errorRetryBtn?.visibility == View.GONE) {

                    // Unlike the heading, the subheading is shown only if it has text other than
                    // spaces after trimming; an all-space subheading is hidden.
                    if (!errorData?.sgVerificationRequired?.subHeading?.trim().isNullOrBlank() && errorData?.sgVerificationRequired?.subHeading!!.trim().isNotEmpty()){
                        binding?.galrotroErrorLayout?.descriptionTextView?.text = errorData?.sgVerificationRequired?.subHeading
                    }else{
                        binding?.galrotroErrorLayout?.descriptionTextView?.visibility = View.GONE
                    }
                    if (!errorData?.sgVerificationRequired?.heading.isNullOrBlank() || errorData?.sgVerificationRequired?.heading?.isNotEmpty() == true){
                        binding?.galrotroErrorLayout?.primaryTextView?.text = errorData?.sgVerificationRequired?.heading
                    }else{
                        binding?.galrotroErrorLayout?.primaryTextView?.visibility = View.GONE
                    }

                    ticketErrorHtmlText = if (errorData?.sgVerificationRequired?.description.isNullOrBlank()) {
                        if (errorData?.sgVerificationRequired?.description?.isNotEmpty() != true) ""
                        else errorData?.sgVerificationRequired?.description.toString()
                    } else {
                        errorData?.sgVerificationRequired?.description.toString()
                    }

                    var GalroTroErrorCode =
                        Preferences.getInstance(mActivity).getFromPrefs("GalroTroError", "")

                    if (GalroTroErrorCode.startsWith("102") && ticketErrorHtmlText.isNotEmpty()) {
                        binding?.galrotroErrorLayout?.faqView!!.visibility = View.VISIBLE
                        binding?.galrotroErrorLayout?.needHelp!!.text = errorData?.sgErrorSuggestionText
                        binding?.galrotroErrorLayout?.ticketingFaq!!.text = errorData?.sgEerrorSecondaryButtonTitle
                        binding?.galrotroErrorLayout?.ticketErrorHtmlTxt?.visibility = View.GONE

                    } else {
                        binding?.galrotroErrorLayout?.ticketErrorHtmlTxt?.visibility = View.VISIBLE
                    }
                }


            }

            // Reads the code as rewritten above. A code starting "001" switches to the
            // verification texts meant for signed-in users and hides the HTML view.
            val SEAT_GEEK_ERROR_CODE = Preferences.getInstance(mActivity).getFromPrefs("GalroTroError", "")!!

            if (SEAT_GEEK_ERROR_CODE.startsWith("001")) {
                binding?.galrotroErrorLayout?.ticketErrorHtmlTxt?.visibility = View.GONE
                binding?.galrotroErrorLayout?.faqView!!.visibility = View.VISIBLE
                binding?.galrotroErrorLayout?.needHelp!!.text = errorData?.sgErrorSuggestionText
                binding?.galrotroErrorLayout?.ticketingFaq!!.text =
                    errorData?.sgEerrorSecondaryButtonTitle
                // The two checks together reduce to null-or-empty, so an all-space description is
                // still set as text.
                if (errorData?.sgVerificationRequired?.gigyaUserDescription.isNullOrBlank() && errorData?.sgVerificationRequired?.gigyaUserDescription.isNullOrEmpty()) binding?.galrotroErrorLayout?.descriptionTextView?.visibility = View.GONE
                else binding?.galrotroErrorLayout?.descriptionTextView?.text = errorData?.sgVerificationRequired?.gigyaUserDescription
                if (errorData?.sgVerificationRequired?.heading.isNullOrEmpty() && errorData?.sgVerificationRequired?.heading.isNullOrBlank()) binding?.galrotroErrorLayout?.primaryTextView?.visibility = View.GONE
                else binding?.galrotroErrorLayout?.primaryTextView?.text = errorData?.sgVerificationRequired?.heading
            }

            if (binding?.galrotroErrorLayout?.ticketingFaq?.visibility == View.VISIBLE) {
                binding?.galrotroErrorLayout?.ticketingFaq!!.setPaintFlags(binding?.galrotroErrorLayout?.ticketingFaq!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            }
        }


        // The FAQ click is wired only if the branches above left the link visible.
        if (binding?.galrotroErrorLayout?.ticketingFaq != null && binding?.galrotroErrorLayout?.ticketingFaq?.visibility == View.VISIBLE)
            binding?.galrotroErrorLayout?.ticketingFaq?.setOnClickListener(View.OnClickListener {
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(requireContext(), errorData?.sgEerrorSecondaryButtonCTA, Constant.CardType.POLL.toString(), true, false)
            })

        if (binding?.galrotroErrorLayout?.showOffline != null && binding?.galrotroErrorLayout?.showOffline?.visibility == View.VISIBLE) {

            // Uses the flag captured when this screen was built. If it was false, the wrapper is
            // rebuilt before the scope check.
            binding?.galrotroErrorLayout?.showOffline?.setOnClickListener(View.OnClickListener {
                if (GALROTRO_IS_INITIALIZED) {
                    checkScope()
                    LoggerUtils.d("galrotro_error1", "...$GALROTRO_IS_INITIALIZED")
                } else {
                    reinitializedAll()
                    checkScope()
                    LoggerUtils.d("galrotro_error2 ", "...$GALROTRO_IS_INITIALIZED")
                }
            })
        }
        // Shows the code as saved by the rewrites above, for example "102-401" rather than "401".
        showErrorCode(binding?.placeErrorCode, errorData)

        // Starts login with this fragment as the callback, so onUserInfo runs afterwards. Clearing
        // "GalroTroIsInitialized" makes that path rebuild the SDK wrapper.
        binding?.galrotroErrorLayout?.loginButton?.setOnClickListener(View.OnClickListener {
            ManUApplication.identityManager.login(this, mActivity, getString(R.string.myaccount))
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("GalroTroIsInitialized", false)
        })


        binding?.galrotroErrorLayout?.errorRetryBtn?.setOnClickListener(View.OnClickListener {
            binding?.galrotroErrorLayout?.errorLayout?.visibility = View.GONE
            binding?.mainErrorView?.visibility = View.GONE
            binding?.progress?.visibility = View.VISIBLE
            manageRetry()
        })

        // Only text that CommonUtils.checkTextForHTMLTag accepts is rendered. Otherwise
        // ticketErrorHtmlTxt keeps whatever text it had.
        if (ticketErrorHtmlText.isNotEmpty()) {
            if (CommonUtils.checkTextForHTMLTag(ticketErrorHtmlText)) {
                var ticketText = Html.fromHtml(ticketErrorHtmlText)
                binding?.galrotroErrorLayout?.ticketErrorHtmlTxt?.text = ticketText.trim()

                binding?.galrotroErrorLayout?.ticketErrorHtmlTxt?.setLinkTextColor(resources.getColor(R.color.bright_blue))
                // Taps on a URL span go to the deep-link handler instead of the browser. Taps that
                // miss every link are consumed and do nothing.
                binding?.galrotroErrorLayout?.ticketErrorHtmlTxt?.movementMethod = object : TextViewLinkHandler() {
                    override fun onLinkClick(url: String?) {
                        if (!url.isNullOrEmpty())
                            DeepLinkUtils.getInstance().onClickDeeplinkHandled(requireContext(), url, null, false, false)
                    }
                }
            }
        }
    }

    /**
     * The order matters. reinit refreshes the private connection fields, the wrapper is built from
     * them and reinitialised, then it goes to the view model before the token is set. Building
     * before reinit would use the old field values.
     */
    private fun reinitializedAll(){
        reinit()
        createGalroTroSdkWrapper()
        galroTroSdkCustomWrapper.reinitializeGalroTro()
        homeViewModel.setUp(galroTroSdkCustomWrapper)
        homeViewModel.setAuthToken()
    }

    private fun createGalroTroSdkWrapper(){
        manageGalroTroConfigIsEnable()

        // The client key is logged as "***" so it is not written by AppendLog. The trailing
        // feature flags are fixed text in this log line only; GalroTroConfig gets just the values
        // below.
        var seatConfigEventPament = "SEAT_GEEK_API_KEY=$SEAT_GEEK_API_KEY,SEAT_GEEK_CLIENT_KEY=***,SEAT_GEEK_REDIRECT_URL=$SEAT_GEEK_REDIRECT_URL,SEAT_GEEK_API_URL=$SEAT_GEEK_API_URL,SEAT_GEEK_WEB_APP=$SEAT_GEEK_WEB_APP,tenantID=$SEAT_GEEK_TENANT_ID,loggingEnabled=$GALROTRO_LOGGING" +
                ",forwardingEnabled:true,resaleEnabled:true,donationEnabled:true,distributionEnabled:true,nfcEnabled:true"


        // Positional arguments in the order API key, client key, redirect URL, base URL, web app,
        // tenant ID, logging. Unlike GalroTroExtension, it sets supportsCancelButtonInSection and
        // not showBackButton.
        val config = GalroTroConfig(
            SEAT_GEEK_API_KEY,
            SEAT_GEEK_CLIENT_KEY,
            SEAT_GEEK_REDIRECT_URL,
            SEAT_GEEK_API_URL,
            SEAT_GEEK_WEB_APP,
            SEAT_GEEK_TENANT_ID,
            GALROTRO_LOGGING,
            supportsCancelButtonInSection = true
        )

        // The wrapper gets the application context, not the activity.
        val applicationContext = ManUApplication.getInstance().applicationContext

        galroTroSdkCustomWrapper = GalroTroSdkCustomWrapper(config, applicationContext)

        ManUApplication.getInstance().AppendLog(seatConfigEventPament, "", "", "")
    }


    /**
     * Same parsing and key mapping as splitDecryptValue, but it stops after filling the fields.
     * reinit relies on that to avoid starting galroTroInit again.
     */
    fun splitDecryptValue2(decryptValue: String) {
        val entries = decryptValue.split(";")
        val properties = mutableMapOf<String, String>()

        for (entry in entries) {
            val keyValue = entry.split("=")
            if (keyValue.size == 2) {
                val key = keyValue[0]
                val value = keyValue[1]
                properties[key] = value
            } else {
                println("Invalid entry format: $entry")
            }
        }

        if (properties.containsKey("clientid")) {
            SEAT_GEEK_API_KEY = properties["clientid"].toString()
        }

        if (properties.containsKey("secret")) {
            SEAT_GEEK_CLIENT_KEY = properties["secret"].toString()
        }

        if (properties.containsKey("esroURL")) {
            SEAT_GEEK_REDIRECT_URL = properties["esroURL"].toString()
        }

        if (properties.containsKey("apiUrl")) {
            SEAT_GEEK_API_URL = properties["apiUrl"].toString()
        }

        if (properties.containsKey("tenantId")) {
            SEAT_GEEK_TENANT_ID = properties["tenantId"].toString()
        }

        if (properties.containsKey("galroTroWebApp")) {
            SEAT_GEEK_WEB_APP = properties["galroTroWebApp"].toString()
        }
    }


    private fun isExpiredGalroTroToken(): Boolean {
        // An empty token counts as not expired.
        if (homeViewModel.idTokenString.isEmpty()) return false
        // JWT.decode throws JWTDecodeException if the stored text is not a well-formed JWT.
        val decodedJWT = JWT.decode(homeViewModel.idTokenString)
        return decodedJWT.expiresAt.before(Date()) //expired token
    }


    /**
     * This method is called to get current login user information.
     * @param user
     */
    override fun onUserInfo(user: String?) {
        // Runs 100 ms after login returns the user. Storing "GalroTroIsAuthorised" as false means
        // galroTroInit always authenticates again, whether or not the ID token changed.
        Handler(Looper.myLooper()!!).postDelayed({
            GigyaIdentityManager.previousUserListener = null

            // Reloads the flags, so a login started from the auth error screen, which stored
            // "GalroTroIsInitialized" as false, is read as not initialised.
            getPrefValues()

            binding?.galrotroErrorLayout?.errorLayout?.visibility = View.GONE
            binding?.toolBar?.textViewTitle?.visibility = View.GONE
            binding?.mainErrorView?.visibility = View.GONE
            binding?.progress?.visibility = View.VISIBLE

            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("GalroTroIsAuthorised", false)
            if (!GALROTRO_IS_INITIALIZED) reinitializedAll()
            else homeViewModel.setAuthToken()

            // When online, galroTroInit builds its own wrapper, replacing the one reinitializedAll
            // made just before.
            galroTroInit()
        }, 100)


    }

    /**
     * Online with a valid ID token: a token that differs from "OLD_ID_TOKEN" is always
     * authenticated again. Otherwise an authorised state goes to checkScope and an unauthorised
     * one authenticates. Either way the wrapper is rebuilt first when "GalroTroIsInitialized" is
     * false. Online without a valid token: checkScope runs only when authorised and the stored
     * code is not exactly "400" or "401"; otherwise the auth error layout is shown. Offline:
     * checkScope when authorised, else the generic error with request-failure codes saved.
     */
    fun galroTroInit() {
        var connectivityManager = requireContext().applicationContext

        if (NetworkUtility.isNetworkAvailable(activity))
        {
            createGalroTroSdkWrapper()
            homeViewModel.setUp(galroTroSdkCustomWrapper)

            var tokennn: String =
                Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs(Constant.ID_TOKEN, "")

            // checkValidateToken may run a token refresh, and its result becomes the answer. When
            // false it has already saved the ID-token error for empty tokens.
            if (checkValidateToken(tokennn)) {

                val SSO_Token_OLD: String =
                    Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("OLD_ID_TOKEN", "")
                val SSO_Token: String? =
                    Preferences.getInstance(mActivity).getFromPrefs(Constant.ID_TOKEN, "")

                // A different current token forces a new authentication whatever the stored flags
                // say.
                if (SSO_Token_OLD != SSO_Token) {
                    GalroTroAuthNewToken()
                } else {
                    val status = Preferences.getInstance(ManUApplication.getInstance())
                        .getFromPrefs("GalroTroIsAuthorised", false)
                    GALROTRO_IS_INITIALIZED = Preferences.getInstance(ManUApplication.getInstance())
                        .getFromPrefs("GalroTroIsInitialized", false)

                    // Authorised and initialised goes straight to the scope check with no network
                    // call to authenticate.
                    if (status)
                    {
                        if (GALROTRO_IS_INITIALIZED)
                            checkScope()
                         else
                        {
                            reinitializedAll()
                            checkScope()
                        }

                    } else {
                        GALROTRO_IS_INITIALIZED =
                            Preferences.getInstance(ManUApplication.getInstance())
                                .getFromPrefs("GalroTroIsInitialized", false)
                        if (GALROTRO_IS_INITIALIZED) {
                            GalroTroAuthNewToken()
                        } else {
                            reinitializedAll()
                            GalroTroAuthNewToken()
                        }

                    }

                }
            } else {

                val status = Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("GalroTroIsAuthorised", false)
                val SEAT_GEEK_ERROR_CODE =
                    Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("GalroTroError", "")

                // Example: authorised with a stored "102-401" still reaches checkScope, because
                // only exact "400" or "401" are excluded.
                if (status && SEAT_GEEK_ERROR_CODE != "400" && SEAT_GEEK_ERROR_CODE != "401") {
                    checkScope()
                } else {
                    setAuthErrorData(errorData)
                    binding?.progress?.visibility = View.GONE
                }

            }


        } else {

            // Offline, the stored authorisation alone decides whether the SDK opens, since nothing
            // can be checked over the network.
            if (checkGalroTroAuthStatus()) {
                GALROTRO_IS_INITIALIZED = Preferences.getInstance(ManUApplication.getInstance())
                    .getFromPrefs("GalroTroIsInitialized", false)
                if (!GALROTRO_IS_INITIALIZED) {
                    reinitializedAll()
                    checkScope()
                } else {
                    checkScope()
                }
            } else {
                // These saved values are what showErrorCode then shows next to the message.
                Preferences.getInstance(mActivity).saveToPrefs("GalroTroError", GalroTroConstants.OtherCodeCode)
                Preferences.getInstance(mActivity).saveToPrefs("GalroTroErrorMessage", GalroTroConstants.authenticate_fail)
                Preferences.getInstance(mActivity).saveToPrefs("GalroTroErrorType", GalroTroConstants.Request_fail)
                setErrorData(errorData)

                binding?.progress?.visibility = View.GONE
            }
        }


    }

    /**
     * Starts authentication, then handles only the first status this observer receives. LiveData
     * hands a new observer its current value if one is set.
     */
    private fun GalroTroAuthNewToken() {
        homeViewModel.authenticate()
        // removeObservers detaches every observer this view owner has on the status, not only this
        // one.
        homeViewModel.authenticationStatus.observe(viewLifecycleOwner, Observer { status ->
            homeViewModel.authenticationStatus.removeObservers(viewLifecycleOwner)
            ManUApplication.getInstance()
                .AppendLog(
                    "GalroTroAuthenticationStatus ---$status",
                    "GalroTroHomeFragment.java",
                    "GalroTroAuthNewToken()",
                    java.lang.String.valueOf(Thread.currentThread().stackTrace[2].lineNumber)
                )
            // Compared against the exact success text, so any change to that wording sends success
            // down the failure branch.
            if (status == "Authenticated successfully!") {
                homeViewModel.updateProgress(false)
                GALROTRO_IS_AUTHENTICATED = true
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("GalroTroIsAuthorised", true)
                // Any value other than "false", including the unset "", counts as having no ticket
                // scope. The error layout is then shown only if the view model also holds an error
                // enum.
                if (Preferences.getInstance(mActivity).getFromPrefs("NoTicketScope", "") == "false") {
                    openGalroTroFragment()
                } else {
                    if (homeViewModel.galroTroErrorEnum != null) {
                        homeViewModel.updateProgress(false)
                        manageErrorLayout()
                    }
                }
            } else if (homeViewModel.galroTroErrorEnum != null) {
                homeViewModel.updateProgress(false)
                manageErrorLayout()
            }
        })
    }

    /**
     * The spinner is shown first and hidden again only on the no-scope path; openGalroTroFragment
     * hides it itself.
     */
    private fun checkScope() {
        binding?.progress?.visibility = View.VISIBLE
        // Only the exact string "false" opens the SDK, so an unset preference ("") shows the auth
        // error layout.
        if (Preferences.getInstance(mActivity).getFromPrefs("NoTicketScope", "") == "false") {
            openGalroTroFragment()
        } else {
            setAuthErrorData(errorData)
            binding?.progress?.visibility = View.GONE
        }
    }


    /**
     * Returns false after saving ID-token error details and clearing authorisation when no token
     * is stored. Returns true when the token expires more than 20 minutes from now. Otherwise
     * returns the result of a refresh with the stored refresh token. Example: expiry 10:30 gives a
     * threshold of 10:10; at 10:15 that is already past, so the refresh runs.
     */
    fun checkValidateToken(token: String): Boolean {
        //When No Id token
        val expIn = token
        if (expIn.isEmpty()) {
            Preferences.getInstance(ManUApplication.getInstance())
                .saveToPrefs("GalroTroError", GalroTroConstants.ID_TOKEN_ERROR)
            Preferences.getInstance(mActivity)
                .saveToPrefs("GalroTroErrorMessage", "No ID token")
            Preferences.getInstance(mActivity)
                .saveToPrefs("GalroTroErrorType", "IDToken")
            Preferences.getInstance(ManUApplication.getInstance())
                .saveToPrefs("GalroTroIsAuthorised", false)
            return false
        }

        // Refresh the token 20 minutes before it expires
        val jwt = JWT.decode(token)

        val myDate: Date = jwt.getExpiresAt() //expired token date
        val calendar = Calendar.getInstance()
        calendar.time = myDate
        // Moves the threshold 20 minutes before the real expiry, so refreshing starts early.
        calendar.add(Calendar.MINUTE, -20)
        val newDate: Date = calendar.time



        LoggerUtils.d("TodaymyDate", "..." + myDate + "....." + newDate + "....." + Date())
        // True once the current time has reached the early threshold.
        val status = newDate.before(Date())

        // This checks the stored ID token, not the argument. galroTroInit passes that same stored
        // value.
        if (Preferences.getInstance(ManUApplication.getInstance())
                .getFromPrefs(Constant.ID_TOKEN, "") == null || Preferences.getInstance(
                ManUApplication.getInstance()
            ).getFromPrefs(Constant.ID_TOKEN, "").equals("")
        ) {
            Preferences.getInstance(ManUApplication.getInstance())
                .saveToPrefs("GalroTroError", GalroTroConstants.ID_TOKEN_ERROR)
            Preferences.getInstance(mActivity)
                .saveToPrefs("GalroTroErrorMessage", "No ID token")
            Preferences.getInstance(mActivity)
                .saveToPrefs("GalroTroErrorType", "IDToken")
            Preferences.getInstance(ManUApplication.getInstance())
                .saveToPrefs("GalroTroIsAuthorised", false)
            return false
        } else if (status) {
            LoggerUtils.d("TodaymyDate+old_SSO_Token", "...refreshing token")

            // An empty stored refresh token is passed to the refresh call as it is.
            val refresh_token = Preferences.getInstance(mActivity).getFromPrefs("refresh_token","")
            return IDMTokenRefresh().GalroTroUserTokenRefersh(refresh_token,requireContext())
        } else {
            return true
        }
    }


    /**
     * Reads the stored flag, not the companion GALROTRO_IS_AUTHENTICATED.
     */
    fun checkGalroTroAuthStatus(): Boolean{
        return Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("GalroTroIsAuthorised", false)
    }


    /**
     * Link movement method that, when the finger lifts, passes the URL of the link under it to
     * onLinkClick instead of opening it. Any other touch action keeps the default handling.
     */
    abstract class TextViewLinkHandler : LinkMovementMethod() {

        /**
         * The touch point is converted into layout coordinates before the text offset is looked
         * up.
         */
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action

            if (action != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(widget, buffer, event)
            }

            // Padding is removed and scroll offsets are added, so a scrolled or padded TextView
            // still maps the touch to the right character.
            var x = event.x
            var y = event.y.toInt()

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x)

            // A zero-length range at the touch offset finds the spans covering that character. If
            // spans overlap, only the first is used.
            val link = buffer.getSpans(off, off, URLSpan::class.java)

            if (link.size != 0) {
                onLinkClick(link[0].url)
            }
            // Returns true on every finger lift, so the tap is consumed even when no link is hit.
            return true
        }

        abstract fun onLinkClick(url: String?)
    }

    /**
     * Cancels any pending retry first, so taps within 1500 ms collapse into one galroTroInit.
     */
    private fun manageRetry() {
        // Removes everything queued on this handler; in this class that is only earlier retries.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            galroTroInit()
        }, 1500)
    }


}
