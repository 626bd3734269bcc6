/*
 * Runs the first-launch onboarding pager and, alongside it, works out the user's ISO country code
 * and passes the Play install referrer to Adjust. init registers a connectivity receiver and
 * requests content items. setupDefaults resolves the country code, opens the referrer connection,
 * clears saved favourite-player fields and wires the ViewPager to its dot tabs. The country code
 * comes from the device lookup first, then from a throttled IP lookup answered in onResponse or
 * onFailure, then from GeoLocationManager when that lookup returns an empty code. Each resolved
 * code is stored through saveIsoCodeInPref. The skip methods move the pager forward one page at a
 * time and, on the last page in the Chinese locale, open HomeActivity.
 */
package com.lanvivex.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.adjust.sdk.Adjust
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.gson.Gson
import com.lanvivex.adapters.EntityPagerAdapter
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.LocationCallback
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.geo.GeoLocationManager
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.helper.MyUnitedScreenHelper
import com.lanvivex.model.ContentItemResponse
import com.lanvivex.model.unitednow.IsoCodeResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.podcast.epgschedule.EPGFragment
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkChangeListener
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.AppEntityWelcomeBinding
import java.util.Locale

/**
 * Acts as its own LocationCallback and NetworkResponseListener, so geo fixes and API replies for
 * both the country code and the content items come back to this activity.
 */
class AppEntryActivity : BaseFragmentActivity(),LocationCallback, NetworkResponseListener {

    /**
     * Created in setupDefaults and null until then, which is why every use goes through a safe
     * call.
     */
    internal var entityPagerAdapter: EntityPagerAdapter? = null

    private lateinit var appEntityWelcomeBinding: AppEntityWelcomeBinding

    /**
     * Inflates the view binding and keeps it in the lateinit field. Any method that touches
     * appEntityWelcomeBinding must run after this, or it throws
     * UninitializedPropertyAccessException.
     */
    override fun getLayoutResource(): View {
        appEntityWelcomeBinding = AppEntityWelcomeBinding.inflate(layoutInflater)
        return appEntityWelcomeBinding.root
    }

    /**
     * Created only when saveISOCountryCode runs with isFromApi true. Lifecycle, permission and
     * activity-result callbacks reach it only while it is non-null.
     */
    var geoLocationManager: GeoLocationManager? = null
    /**
     * Kept so that GeoLocationManager, which a network callback creates later, can receive the
     * bundle passed to setupDefaults.
     */
    private var mSavedInstanceState: Bundle? = null
    private var networkChangeListener: NetworkChangeListener? = null
    private lateinit var referrerClient: InstallReferrerClient
    /**
     * Working copy of the country code. Each resolution step overwrites it before the value is
     * lowercased and stored.
     */
    private var isoCode: String? = null
    private val mTag = "AppEntryActivity"
    /**
     * Holds the result of the last time-difference check against the stored IP API call time,
     * which is compared with 86400 to throttle the lookup.
     */
    var IPAPICallTime: Int = 0

    /**
     * Registers for connectivity and airplane-mode broadcasts, which onDestroy unregisters, and
     * requests container items. The content reply is handled in onResponse under the
     * "splashContentItems" tag.
     */
    override fun init() {
        CurrentContext.getInstance().currentActivity = this
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        networkChangeListener = NetworkChangeListener()
        registerReceiver(networkChangeListener, intentFilter)
        ManuApiRequesetHandler.getContainerItems(this@AppEntryActivity)
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        mSavedInstanceState = savedInstanceStates
        initiateLocationProcess()

        val context = this@AppEntryActivity
        // The client is a lateinit field because the listener below reads it again to fetch
        // details and to end the connection.
        referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {

                        // Connection established.
                        try {
                            // Reading installReferrer can throw RemoteException. The catch below
                            // logs it and then ends the connection.
                            val response: ReferrerDetails = referrerClient.installReferrer
                            val referrerUrl = response.installReferrer
                            LoggerUtils.e("PlayReferrer", "PlayReferrer Success" + referrerUrl)
                            // Passes the raw referrer string to the default Adjust instance. The
                            // connection is ended right after because the details are read only
                            // once.
                            Adjust.getDefaultInstance().sendReferrer(referrerUrl, this@AppEntryActivity);
                            referrerClient.endConnection()
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            referrerClient.endConnection()
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app.
                        LoggerUtils.e("PlayReferrer", "PlayReferrer not supported")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Connection couldn't be established.
                        LoggerUtils.e("PlayReferrer", "Unable to connect to the service")
                    }
                    else -> LoggerUtils.e("PlayReferrer", "responseCode not found.")
                }
            }

            // Disconnects are ignored, and nothing here retries the connection.
            override fun onInstallReferrerServiceDisconnected() {
            }
        })

        // Clears leftover favourite-player fields before the pager pages are created, so
        // onboarding starts from blank values. The jersey number resets to "00" and the user name
        // to "?".
        clearAppEntryPreferenceData()
        entityPagerAdapter = EntityPagerAdapter(supportFragmentManager) //Instantiating the adapter
        appEntityWelcomeBinding.entityWelcomePager?.adapter = entityPagerAdapter

        // On Android 13 or later in English the pager has an extra page (getTitle puts the
        // allow-notification page at index 1), so the offscreen limit is one higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
            appEntityWelcomeBinding.entityWelcomePager?.offscreenPageLimit = 4
        }else{
            appEntityWelcomeBinding.entityWelcomePager?.offscreenPageLimit = 3
        }
        // Binds the dot tabs after the adapter is set, so the tabs follow the adapter's pages that
        // updateTabContentDescription loops over.
        appEntityWelcomeBinding.tabDots.setupWithViewPager(appEntityWelcomeBinding.entityWelcomePager)
        DeviceUtility.getNavigationBarHeight(context)
        try {
            AnalyticsTag.setOnBoardingStart("Onboarding Start")
        } catch (e: Exception) {
            CommonUtils.catchException("", e.message)
        }
        appEntityWelcomeBinding.entityWelcomePager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            // Every scroll state change stops the ripple. A drag that starts while no scroll is
            // tracked sets both flags. Any other state, including a second drag report, clears
            // scrollStarted.
            override fun onPageScrollStateChanged(state: Int) {
                stopRipple()
                if (!scrollStarted && state == ViewPager.SCROLL_STATE_DRAGGING) {
                    scrollStarted = true
                    checkDirection = true

                } else {
                    scrollStarted = false
                }
            }

            private var scrollStarted = false
            private var checkDirection = false
            private val thresholdOffset = 0.5f

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // checkDirection is reset here, on a scroll callback after a drag starts, and only
                // for English.
                if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                    if (checkDirection) {
                        checkDirection = false
                    }

                }

            }

            // In English only, index 2 gets a top margin alone, while every other page also gets a
            // dp_150 bottom margin. Fresh LayoutParams replace the pager's old ones each time.
            // Example: selecting page 1 gives margins (0, top_margin_big_logo, 0, dp_150).
            override fun onPageSelected(position: Int) {
                hideSoftKeyboard()
                if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                    if (position == 2) {
                        val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        params.setMargins(
                            0,
                            resources.getDimensionPixelSize(R.dimen.top_margin_big_logo),
                            0,
                            0
                        )
                        appEntityWelcomeBinding.entityWelcomePager.setLayoutParams(params);
                    } else {
                        val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        params.setMargins(
                            0,
                            resources.getDimensionPixelSize(R.dimen.top_margin_big_logo),
                            0,
                            resources.getDimensionPixelSize(R.dimen.dp_150)
                        )
                        appEntityWelcomeBinding.entityWelcomePager.setLayoutParams(params);
                    }
                }
            }
        })
        // Registered with the local broadcast manager rather than the system, so only in-app sends
        // of this action reach it. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(mMessageReceiver, IntentFilter("GIGYA_LOGIN_BROADCAST"))
        // Runs last, after the adapter and tabs exist, because the loop needs both.
        updateTabContentDescription()
    }



    /**
     * Moves forward one page per call from the current index. On page 1 it moves to page 2 after a
     * 100 ms postDelayed and leaves screenName empty. Only on page 3 in the Chinese locale does it
     * set first_time to false and leave. On page 3 in any other locale only the skip event is
     * sent. Any exception goes to CommonUtils.catchException instead of propagating.
     */
    fun onBoardingSkipCalled() {
        hideSoftKeyboard()
        val mPreferences = Preferences.getInstance(this)
        try {
            var screenName = ""
            when (appEntityWelcomeBinding.entityWelcomePager.currentItem) {
                0 -> {
                    screenName = "Onboarding Welcome"
                    appEntityWelcomeBinding.entityWelcomePager?.currentItem = 1
                    // notifyDataSetChanged follows each page change so the adapter is asked to
                    // refresh its pages for the new index.
                    entityPagerAdapter?.notifyDataSetChanged()
                }

                1 -> {
                    appEntityWelcomeBinding.entityWelcomePager.postDelayed({
                        appEntityWelcomeBinding.entityWelcomePager.currentItem = 2
                        entityPagerAdapter?.notifyDataSetChanged()
                    }, 100)
                }

                2 -> {
                    screenName = "Favourite Player"
                    appEntityWelcomeBinding.entityWelcomePager?.currentItem = 3
                    entityPagerAdapter?.notifyDataSetChanged()
                }

                3 -> {
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                        screenName = "Cheer"
                        mPreferences.saveToPrefs("first_time", false)
                        openOtherActivity()
                    }
                }
            }
            // Sent for every index. The name is empty when no branch set one, which happens on
            // index 1 and on index 3 outside Chinese.
            AnalyticsTag.setOnBoardingSkipEvent(screenName)
        } catch (e: Exception) {
            CommonUtils.catchException("", e.message)
        }

    }

    /**
     * Same flow as onBoardingSkipCalled with one fewer page. Here index 1 moves straight to 2 with
     * a screen name, and the Chinese exit is on index 2.
     */
    fun skipCalled(){

        hideSoftKeyboard()
        val mPreferences = Preferences.getInstance(this)
        LoggerUtils.d("ONBoardingSkipCalled:::"+appEntityWelcomeBinding.entityWelcomePager.currentItem+"::::")
        try {
            var screenName = ""
            when (appEntityWelcomeBinding.entityWelcomePager.currentItem) {
                0 -> {
                    screenName = "Onboarding Welcome"
                    appEntityWelcomeBinding.entityWelcomePager?.currentItem = 1
                    entityPagerAdapter?.notifyDataSetChanged()
                }

                1 -> {
                    screenName = "Favourite Player"
                    appEntityWelcomeBinding.entityWelcomePager?.currentItem = 2
                    entityPagerAdapter?.notifyDataSetChanged()
                }

                2 -> {

                    if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                        screenName = "Cheer"
                        mPreferences.saveToPrefs("first_time", false)
                        openOtherActivity()
                    }
                }
            }
            AnalyticsTag.setOnBoardingSkipEvent(screenName)
        } catch (e: Exception) {
            CommonUtils.catchException("", e.message)
        }
    }

    /**
     * Stops before starting, so a running ripple restarts with the new scale and alpha setting.
     */
    fun generateRipple(value: Float, showAlphaAnimation: Boolean) {
        appEntityWelcomeBinding.rippleView.setScaleValue(value);
        appEntityWelcomeBinding.rippleView.setAnimationList(showAlphaAnimation);
        appEntityWelcomeBinding.rippleView.stopRippleAnimation();
        appEntityWelcomeBinding.rippleView.startRippleAnimation();
    }

    fun stopRipple() {
        appEntityWelcomeBinding.rippleView.stopRippleAnimation()
    }


    /**
     * Builds the HomeActivity intent and copies data, action and all extras from any pending deep
     * link in Constant.deeplinkIntent. The static field is cleared after startActivity so the link
     * is used once. finish removes onboarding from the back stack.
     */
    fun openOtherActivity() {
        val intent = Intent(this@AppEntryActivity, HomeActivity::class.java)
        if (Constant.deeplinkIntent!=null){
            with(Constant.deeplinkIntent) {
                if (this != null) {
                    if (hasExtra(EPGFragment.KEY_EPG_VIDEO_ITEM_ID)) {
                        intent.putExtra(
                            EPGFragment.KEY_EPG_VIDEO_ITEM_ID,
                            hasExtra(EPGFragment.KEY_EPG_VIDEO_ITEM_ID)
                        )
                    }
                    intent.data = data
                    intent.action = action
                    getExtras()?.let { intent.putExtras(it) }
                }
            }

        }
        startActivity(intent)
        Constant.deeplinkIntent = null
        finish()
    }

    /**
     * Smooth-scrolls to the given index. Unlike the skip methods, it does not notify the adapter.
     */
    fun scrollViewPager(position: Int) {
        appEntityWelcomeBinding.entityWelcomePager.setCurrentItem(position, true)
    }

    /**
     * Moves to index 3 when the Android 13 English layout has its extra page, and to 2 otherwise,
     * the same check used for offscreenPageLimit. It then calls getPlayerSharedPreferenceInfo on
     * the adapter's entityWearDesignFragment, which is skipped if either one is null.
     */
    fun updatePlayerJersey(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
            appEntityWelcomeBinding.entityWelcomePager?.currentItem = 3
        }else{
            appEntityWelcomeBinding.entityWelcomePager?.currentItem = 2
        }
        entityPagerAdapter?.notifyDataSetChanged()
        entityPagerAdapter?.entityWearDesignFragment?.getPlayerSharedPreferenceInfo()
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Acts only when some view has focus, since its window token is what hideSoftInputFromWindow
     * needs. With no focused view it does nothing.
     */
    fun hideSoftKeyboard() {
        val view = this@AppEntryActivity.currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A non-empty code from DeviceUtility is stored lowercased, so "GB" becomes "gb". A null or
     * empty code falls back to saveISOCountryCode(false) with this activity as the listener.
     */
    private fun initiateLocationProcess() {
        LoggerUtils.d(mTag, "initiateLocationProcess")

        isoCode = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("ISO_COUNTRY_CODE", "all")

        isoCode = DeviceUtility.getISOCountryCode(ManUApplication.getInstance())

        if(isoCode!= null && isoCode != "") {
            saveIsoCodeInPref(ManUApplication.getInstance(),isoCode!!.lowercase(Locale.getDefault()))

        }else {
            saveISOCountryCode(false, this)
        }
    }

    /**
     * With isFromApi true it starts GeoLocationManager with the saved bundle, and the fix arrives
     * in updateLocationCallback. Otherwise it first stores "all" when no code is saved, then calls
     * the IP API only when the time difference from the stored call time is 0 or at least 86400.
     * The reply goes to networkResponseListener.
     */
    fun saveISOCountryCode(
        isFromApi : Boolean,
        networkResponseListener: NetworkResponseListener?
    ) {

        if (isFromApi) {
            geoLocationManager = GeoLocationManager()
            // The callback is attached after onCreate and before onStart, so the manager has a
            // receiver in place when it starts.
            geoLocationManager?.onCreate(mSavedInstanceState,this)
            geoLocationManager?.setCallbackEvent(this)
            geoLocationManager?.onStart()
        } else {

            // Save tag in local storage
            val previousSavedTagCode: String = Preferences.getInstance(applicationContext)
                .getFromPrefs(
                    "ISO_COUNTRY_CODE",
                    ""
                )

            if (previousSavedTagCode.isEmpty()){
                saveIsoCodeInPref(this,"all")
            }

            val preferences = Preferences.getInstance(applicationContext)
            val startTime: String = preferences.getFromPrefs(UserInfoConstants.IPAPICallTime, "0")

            IPAPICallTime = DateTimeUtility.getTwoTimeDiffrent(
                CurrentContext.getInstance().currentActivity,
                startTime
            )
            // For any difference between these bounds the call is skipped and the stored code
            // stays as it is.
            if (IPAPICallTime >= 86400 || IPAPICallTime == 0) {
                ManuApiRequesetHandler.onFetchingCountryCode(
                    "ISO_COUNTRY_CODE",
                    networkResponseListener
                )
            }

        }
    }

    /**
     * Stores the lowercased code, then edits the push tag made from the PushTypes.GEO name plus
     * the uppercased code ("gb" gives the GEO name followed by "GB"), and finally changes the API
     * base URL.
     */
    private fun saveIsoCodeInPref(mContext: Context, isoCode :String){
        Preferences.getInstance(mContext).saveToPrefs(
            "ISO_COUNTRY_CODE",
            isoCode
        )
        MyUnitedScreenHelper.editTagByName(
            MyUnitedScreenHelper.PushTypes.GEO.toString()+
                    isoCode.uppercase(Locale.getDefault()))
        ManuApiRequesetHandler.changeApiBaseUrl()



    }

    /**
     * A null location is ignored. A fix replaces the stored code only while it is still the "all"
     * placeholder. Otherwise the stored code is saved again through saveIsoCodeInPref, which also
     * repeats the tag edit and the base URL change.
     */
    override fun updateLocationCallback(location: Location?) {

        if (location != null) {
            isoCode = Preferences.getInstance(this).getFromPrefs("ISO_COUNTRY_CODE", "all")
            if (isoCode.equals("all", ignoreCase = true)) {
                isoCode = GeoLocationManager.getCountryCode(location, this)
            }
            if (isoCode != null) {
                saveIsoCodeInPref(this,isoCode!!.lowercase(Locale.getDefault()))
            }
        }
    }

    /**
     * Only the country code request is handled here. The stored call time is reset to "0", and
     * "all" is stored only if no code exists yet, so an existing code is kept.
     */
    override fun onFailure(message: String?, tag: String?) {
        LoggerUtils.d(mTag, "onFailure")
        LoggerUtils.d("Android ", "$message mTag $tag")

        if (tag.equals("ISO_COUNTRY_CODE", ignoreCase = true)) {

            val previousSavedTagCode: String = Preferences.getInstance(applicationContext)
                .getFromPrefs(
                    "ISO_COUNTRY_CODE",
                    ""
                )

            Preferences.getInstance(applicationContext)
                .saveToPrefs(UserInfoConstants.IPAPICallTime, "0")

            if (previousSavedTagCode.isEmpty()){
                saveIsoCodeInPref(this,"all")
            }
        }
    }

    /**
     * The call time is stored before the body is checked, so a reply of another type still counts
     * as a finished call. An empty or null countryCode hands the lookup to GeoLocationManager
     * through saveISOCountryCode(true).
     */
    override fun onResponse(objects: Any?, tag: String?) {
        LoggerUtils.d("ISO_COUNTRY_CODE", "call2$tag")

        if (tag.equals("ISO_COUNTRY_CODE", ignoreCase = true)) {
            val dateOfLastAPICall: String = DateTimeUtility.getLastApiCallTime(applicationContext)
            Preferences.getInstance(applicationContext)
                .saveToPrefs(UserInfoConstants.IPAPICallTime, dateOfLastAPICall)

            if (objects is IsoCodeResponse) {
                isoCode = objects.countryCode
                val country = objects.country

                LoggerUtils.d("Android : isoCode", "" + isoCode)
                if (isoCode != null && isoCode != "") {
                    saveIsoCodeInPref(this,isoCode!!.lowercase(Locale.getDefault()))
                    Preferences.getInstance(this).saveToPrefs("COUNTRY", country)
                }else{
                    saveISOCountryCode(true,this)
                }
            }
        }else if(tag=="splashContentItems"){
                // The content reply is cached in ManuUtils and as JSON in preferences before
                // ManuUtils.isMuTVUser runs. A non-null body for this tag must be a
                // ContentItemResponse, because the as cast throws ClassCastException otherwise.
                if(objects!=null) {
                    val responseData = objects as ContentItemResponse
                    ManuUtils.mutvContentItemResponse = responseData
                    Preferences.getInstance(this)
                        .saveToPrefs("ContentItemResponse", Gson().toJson(responseData))
                    ManuUtils.isMuTVUser()
                }

        }
    }





    /**
     * Permission results reach the geo manager only once the fallback path has created it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        geoLocationManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        geoLocationManager?.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passed to the geo manager only if one exists.
     */
    override fun onPause() {
        super.onPause()
        geoLocationManager?.onPause()

    }

    /**
     * Passed to the geo manager only if one exists.
     */
    override fun onStop() {
        super.onStop()
        geoLocationManager?.onStop()
    }

    private fun clearAppEntryPreferenceData() {
        val mPreferences = Preferences.getInstance(this)
        mPreferences.saveToPrefs("fav_player_tag", "")
        mPreferences.saveToPrefs("fav_local_jersey_no", "")
        mPreferences.saveToPrefs("fav_player_first_name", "")
        mPreferences.saveToPrefs("fav_player_last_name", "")
        mPreferences.saveToPrefs("fav_favorite_player_img", "")
        mPreferences.saveToPrefs("fav_player_country_name", "")
        mPreferences.saveToPrefs("local_jersey_no", "00")
        mPreferences.saveToPrefs("local_user_name", "?")
    }

    /**
     * Unregisters the system receiver registered in init and the local one registered in
     * setupDefaults. Both registrations must have run before this.
     */
    override fun onDestroy() {
        super.onDestroy()
            unregisterReceiver(networkChangeListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }


    /**
     * Returns the accessibility label for a tab index, with the page order depending on the
     * Android 13 English layout. Indexes outside the listed ones get an empty string. For example,
     * on Android 12 index 1 is the favourite-player page.
     */
    private fun getTitle(position: Int): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
            when (position) {
                0 -> return "Onboard: Welcome Page"
                1 -> return "OnBoard: Allow Notification Page"
                2 -> return "OnBoard: Choose Favourite Player Page"
                3 -> {
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                        return "Cheer for United Page"
                    }
                    else{
                        return "OnBoard: Sign Up & Login Page"
                    }
                }
            }
        } else {
            when (position) {
                0 -> return "Onboard: Welcome Page"
                1 -> return "OnBoard: Choose Favourite Player Page"
                2 -> {
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE){
                        return "Cheer for United Page"
                    }
                    else{
                        return "OnBoard: Sign Up & Login Page"
                    }
                }

            }
        }

        return ""
    }

    /**
     * Sets each dot tab's content description from getTitle and skips any index with no tab.
     */
    private fun updateTabContentDescription() {
        val pagerAdapter = entityPagerAdapter
        pagerAdapter?.let { adapter ->
            for (i in 0 until adapter.count) {
                val tab = appEntityWelcomeBinding.tabDots.getTabAt(i)
                tab?.let {
                    LoggerUtils.d("TAG", adapter.getPageTitle(i).toString())
                    it.contentDescription = getTitle(i)
                }
            }
        }
    }

    /**
     * Nothing to wire here, since the page listeners are attached in setupDefaults.
     */
    override fun setupEvents() {}
}
