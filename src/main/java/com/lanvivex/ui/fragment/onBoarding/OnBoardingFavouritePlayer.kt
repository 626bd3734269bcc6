/*
 * Lets the user pick a favourite player from a snapping horizontal carousel, either during
 * onboarding (AppEntryActivity host) or as an update screen (SingleFragmentActivity host). Player
 * data comes from the grid saved in the application's persistent map, or else from a server
 * request. That request answers through onResponse, which builds filter tabs, merges the four
 * position categories and hands the list to FavPlayerAdapter. Scroll and item-change callbacks
 * copy the centred player's tag, number, names, image and country into fields. The bottom button
 * then persists those fields: onboarding writes them to preferences and advances the pager, while
 * the update flow sends them to Gigya before writing prefixed preferences and finishing with a
 * result.
 */
package com.lanvivex.ui.fragment.onBoarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaCallback
import com.gigya.android.sdk.api.GigyaApiResponse
import com.gigya.android.sdk.network.GigyaError
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lanvivex.adapters.FavPlayerAdapter
import com.lanvivex.adapters.TypeOfFavPlayerAdapter
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.CustomPlayerListManager
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.discretescrollview.DiscreteScrollView
import com.lanvivex.customviews.discretescrollview.ScaleTransformer
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.CenterLockListener
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.interfaces.PlayerImageListener
import com.lanvivex.model.PersistentData
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.model.playerprofile.ImageModel
import com.lanvivex.model.teamgrid.Category
import com.lanvivex.model.teamgrid.PlayerGridResponse
import com.lanvivex.model.teamgrid.TeamGrid
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.Response
import com.lanvivex.model.unitednow.mainlisting.FavouritePlayerFiltersResponse
import com.lanvivex.model.unitednow.mainlisting.FilterDoc
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.AppEntryActivity
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.SingleFragmentActivity
import com.lanvivex.ui.base.BaseFragment
import androidx.viewbinding.ViewBinding
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as image/swipe listener for the adapter, as network listener for the team grid request, and
 * as scroll and item-change listener for the DiscreteScrollView, so all selection state lives in
 * this fragment's fields.
 */
class OnBoardingFavouritePlayer : BaseFragment<ViewBinding>(), PlayerImageListener,
    NetworkResponseListener,
    DiscreteScrollView.ScrollStateChangeListener<FavPlayerAdapter.ImagesViewHolder>,
    DiscreteScrollView.OnItemChangedListener<FavPlayerAdapter.ImagesViewHolder> {

    val bundle = Bundle()
    var imageview_close: ImageView? = null
    var recyclerViewAdapter: FavPlayerAdapter? = null
    var recyclerViewAdapterTypePlayer: TypeOfFavPlayerAdapter? = null
    var mCenterLockListener: CenterLockListener? = null
    var mFavouritePlayerFiltersResponse: FavouritePlayerFiltersResponse? = null
    var linearLayout_selector: FrameLayout? = null
    var linearLayout_playerHolder: LinearLayout? = null
    var tabLayout: TabLayout? = null
    /**
     * Document from the "apponboarding" group of the onboarding modal; it supplies the texts when
     * the host is AppEntryActivity.
     */
    var benefitSet: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? = null
    /**
     * Backing list shared with FavPlayerAdapter; an index here is a carousel position, and during
     * onboarding index 0 is the "select a player" placeholder.
     */
    private var mGetPlayersList: MutableList<Doc>? = null
    /**
     * Tab labels, index-aligned with mGetTypeUrlPlayerList and with the tab positions in
     * tabLayout.
     */
    private var mGetTypeOfPlayersList: MutableList<String>? = null
    /**
     * First page-filter value of each tab, sent as the filter when that tab is selected.
     */
    private var mGetTypeUrlPlayerList: MutableList<String>? = null
    private var gigyaUid: String? = null
    /**
     * Jersey number from the fragment arguments; closeFragment returns this value in the result,
     * not the number of the centred player.
     */
    private var userJerseyNo: String? = null
    /**
     * The fields from mPlayerJerseyNo down to mFavPlayerCountry hold the currently centred player
     * and are what the confirm button saves.
     */
    private var mPlayerJerseyNo: String? = null
    private var mPlayerTag: String? = null
    private var mFavPlayerFirstName: String? = null
    private var mFavPlayerLastName: String? = null
    private var mFavPlayerImage: String? = null
    private var mFavPlayerCountry: String? = null
    private var recyclerViewItemPosition: Int = 0
    private var childView: View? = null
    /**
     * Last team grid received; onSaveInstanceState stores it so that a recreated screen can
     * rebuild the list without a request.
     */
    var mPlayerGridResponse: PlayerGridResponse? = null
    var mIndicator: View? = null
    /**
     * Holds either a tab label or a page-filter value, depending on which path set it last; it is
     * saved and restored through PLAYER_LABEL.
     */
    private var mTabKey: String? = null
    private var mFilterDoc: ArrayList<FilterDoc>? = null
    var mFiltersResponse: FavouritePlayerFiltersResponse.FilterResponse? = null
    var playerImgNameList: HashMap<ImageModel, String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        imageview_close = view.findViewById(R.id.imageview_close)
        linearLayout_selector = view.findViewById(R.id.linearLayout_selector)
        linearLayout_playerHolder = view.findViewById(R.id.ll_playerTypeHolder)
        tabLayout = view.findViewById(R.id.tab_layout)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_onboarding_fav_player
    }

    override fun init() {

    }

    /**
     * When the host is not AppEntryActivity, adds status bar padding and hides the skip button and
     * the bottom description, which exist only for onboarding.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        if (mActivity !is AppEntryActivity) {
            CommonUtils.setStatusBarPadding(
                mActivity,
                this@OnBoardingFavouritePlayer.requireView().findViewById(R.id.layout_fav_player),
                0
            )
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<ManuTextView>(R.id.skip_btn).visibility = View.INVISIBLE
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<ManuTextView>(R.id.tv_onboarding_bottom_desc).visibility =
                View.INVISIBLE
        }
        // Restores the selected tag and tab; initialize runs afterwards and overwrites mPlayerTag
        // from arguments whenever arguments are present.
        if (savedInstanceStates != null) {
            mPlayerTag = savedInstanceStates.getString(PLAYER_TAG_KEY)
            mTabKey = savedInstanceStates.getString(PLAYER_LABEL)
        }
        this@OnBoardingFavouritePlayer.requireView().findViewById<AppCompatTextView>(R.id.bottom_button)?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.fav_player_button_selector)
        initialize()

        // accessibilityTraversalAfter needs API 22 or newer, so on older devices the screen reader
        // order is left alone; otherwise the header is read after the close icon.
        if (mActivity is SingleFragmentActivity && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            this@OnBoardingFavouritePlayer.requireView().findViewById<ManuTextView>(R.id.tv_onboarding_fav_player_header)
                .accessibilityTraversalAfter = R.id.imageview_close
        }

        // The else below belongs to this outer if: with no modal the texts come from string
        // resources, and with a modal setFavouritePlayerScreenUI fills them.
        if (Constant.ONBOARDING_MODAL == null)
            if (mActivity is AppEntryActivity) {
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.tv_onboarding_fav_player_header).text =
                    getString(R.string.onboarding_fav_screen_heading)
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.tv_onboarding_bottom_desc).text =
                    getString(R.string.onboarding_fav_screen_desc)
            } else {
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.tv_onboarding_fav_player_header).text =
                    getString(R.string.entity_content_favorite_player)
            }
        else {
            setFavouritePlayerScreenUI(Constant.ONBOARDING_MODAL!!)
        }
        val height = DeviceUtility.getDeviceHeight(activity)
        val size = height * 25 / 100
        val imageParam = LinearLayout.LayoutParams(size, size)
        imageParam.gravity = Gravity.CENTER
        // Tighten the bottom margins on short screens
        if (DeviceUtility.convertPixelsToDp(activity, height) <= 640) {
            val layoutParams =
                this@OnBoardingFavouritePlayer.requireView().findViewById<AppCompatTextView>(R.id.bottom_button)?.layoutParams as LinearLayout.LayoutParams
            // setMargins takes pixels, so these top margins are 20 px and 5 px, not dp.
            layoutParams.setMargins(0, 20, 0, 0)
            this@OnBoardingFavouritePlayer.requireView().findViewById<AppCompatTextView>(R.id.bottom_button)?.layoutParams =
                layoutParams
            val titleParam =
                this@OnBoardingFavouritePlayer.requireView().findViewById<ManuTextView>(R.id.tv_onboarding_bottom_title)!!.layoutParams as LinearLayout.LayoutParams
            titleParam.setMargins(0, 5, 0, 0)
            this@OnBoardingFavouritePlayer.requireView().findViewById<ManuTextView>(R.id.tv_onboarding_bottom_title)!!.layoutParams =
                titleParam
        }
    }

    /**
     * Scans every group and keeps the first document of the last group whose value matches
     * "apponboarding" ignoring case; a matching group with an empty doc list throws at docs[0].
     */
    private fun setFavouritePlayerScreenUI(benefitModal: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT) {
        if (benefitModal.groups.isNotEmpty()) {
            val count = benefitModal.groups.size
            for (i in 0 until count) {
                if (benefitModal.groups[i].groupValue.equals("apponboarding", true)) {
                    benefitSet = benefitModal.groups[i].doclist.docs[0]
                }
            }
        }
        if (mActivity is AppEntryActivity) {
            if (benefitSet != null) {
                // The heading markup uses "<br>", which is turned into real line breaks for the
                // text view.
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.tv_onboarding_fav_player_header).text =
                    benefitSet!!.onBoardingFavouritePlayerHeading.replace("<br>", "\n")
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.tv_onboarding_bottom_title).text =
                    benefitSet!!.onBoardingFavouritePlayerTitle
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.tv_onboarding_bottom_desc).text =
                    benefitSet!!.onBoardingFavouritePlayerDesc
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.skip_btn).text =
                    benefitSet!!.onBoardingFavouritePlayerSecondaryButtonSkip
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<AppCompatTextView>(R.id.bottom_button).text =
                    benefitSet!!.onBoardingFavouritePlayerConfirmButton
            }
        } else {
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<ManuTextView>(R.id.tv_onboarding_fav_player_header).text =
                getString(R.string.entity_content_favorite_player)
        }
    }

    /**
     * Wires the whole screen in a fixed order: it reads the stored account UID and arguments,
     * styles the bottom button for the host, sets up the carousel, adds back-key and click
     * handling, and only then starts the data load, because the load callbacks use the lists
     * created here.
     */
    fun initialize() {
        // The account UID is read from the "gigyaUid" preferences file; a missing value becomes an
        // empty string, which is then sent as the UID on update.
        val sharedPreferences = mActivity.getSharedPreferences("gigyaUid", Context.MODE_PRIVATE)

        if (sharedPreferences != null)
            gigyaUid =
                sharedPreferences.getString("gigya_uid", "")
        if (arguments != null) {
            userJerseyNo = arguments!!.getString("gigya_user_jerseyNo")
            mPlayerTag = arguments!!.getString("fav_player_tag")
        }
        if (mActivity is AppEntryActivity) {
            this@OnBoardingFavouritePlayer.imageview_close?.visibility =
                View.GONE
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<AppCompatTextView>(R.id.bottom_button)?.text =
                getString(R.string.btn_confirm)
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<AppCompatTextView>(R.id.bottom_button)?.isAllCaps =
                true
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<AppCompatTextView>(R.id.bottom_button)?.contentDescription =
                mActivity.resources.getString(R.string.confirm_btn_desc)

            // With the button feature flag off the confirm button gets a red arrow at its end;
            // with it on, the button's padding is cleared instead.
            if (!CommonUtils.isButtonFeatureFlag()) {
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<AppCompatTextView>(R.id.bottom_button)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.wrapper_ic_cta_arrow_red
                        ),
                        null
                    )
            } else {
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<AppCompatTextView>(R.id.bottom_button).setPadding(0, 0, 0, 0)
            }
        } else {
            // Update flow: the close icon is shown and the button reads "update" without a
            // trailing drawable.
            this@OnBoardingFavouritePlayer.imageview_close?.visibility =
                View.VISIBLE
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<AppCompatTextView>(R.id.bottom_button).text =
                getString(R.string.update)
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<AppCompatTextView>(R.id.bottom_button).isAllCaps =
                true
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<AppCompatTextView>(R.id.bottom_button).contentDescription =
                mActivity.resources.getString(R.string.cd_update)
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<AppCompatTextView>(R.id.bottom_button)
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        if (!CommonUtils.isAccessibilityEnabled(activity)) {
            CustomPlayerListManager(
                ManUApplication.sInstance,
                0,
                false
            )
        } else {
            CustomPlayerListManager(
                ManUApplication.sInstance,
                0,
                false
            )
        }

        // Fling snaps to the next item, a 125 ms transition is used, and items away from the
        // centre are scaled down to 60 percent of full size.
        this@OnBoardingFavouritePlayer.requireView()
            .findViewById<DiscreteScrollView>(R.id.recycler_view)?.setSlideOnFling(true)
        this@OnBoardingFavouritePlayer.requireView()
            .findViewById<DiscreteScrollView>(R.id.recycler_view)?.addOnItemChangedListener(this)
        this@OnBoardingFavouritePlayer.requireView()
            .findViewById<DiscreteScrollView>(R.id.recycler_view)?.addScrollStateChangeListener(this)
        this@OnBoardingFavouritePlayer.requireView()
            .findViewById<DiscreteScrollView>(R.id.recycler_view)?.setItemTransitionTimeMillis(125)
        this@OnBoardingFavouritePlayer.requireView()
            .findViewById<DiscreteScrollView>(R.id.recycler_view)
            .setItemTransformer(ScaleTransformer.Builder().setMinScale(0.6f).build())
        try {
            // The root layout must be focusable and focused, because a View.OnKeyListener only
            // receives key events dispatched to the focused view.
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<RelativeLayout>(R.id.layout_fav_player).isFocusableInTouchMode = true
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<RelativeLayout>(R.id.layout_fav_player)
                .requestFocus()
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<RelativeLayout>(R.id.layout_fav_player).setOnKeyListener(object :
                    View.OnKeyListener {
                    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                        // Handles the back key on key-down only; it returns true, consuming the
                        // key, only while the fragment is added, so a detached fragment lets the
                        // activity handle back.
                        return if (event.action == KeyEvent.ACTION_DOWN) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                if (this@OnBoardingFavouritePlayer.isAdded) {
                                    if (activity is SingleFragmentActivity)
                                        (activity as SingleFragmentActivity).onFinish()
                                    else if (activity is AppEntryActivity) {
                                        // Onboarding: the fragment is removed in a back-stack
                                        // transaction before the host's onFinish runs.
                                        requireActivity().supportFragmentManager.beginTransaction()
                                            .addToBackStack(null)
                                            .remove(this@OnBoardingFavouritePlayer).commit()
                                        (activity as AppEntryActivity).onFinish()

                                    }

                                    return true
                                }
                                return false

                            } //code for back button
                            else
                                false
                        } else
                            false
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Fresh lists on every initialize; anything built by an earlier call is discarded.
        mGetPlayersList = ArrayList()
        mGetTypeOfPlayersList = ArrayList()
        mGetTypeUrlPlayerList = ArrayList()
        playerImgNameList = HashMap()

        // The update host closes itself through onFinish; any other host goes through
        // closeFragment, which removes this fragment and finishes the activity with RESULT_OK.
        imageview_close?.setOnClickListener {
            if (activity != null && activity is SingleFragmentActivity)
                (activity as SingleFragmentActivity).onFinish()
            else
                closeFragment()
        }
        this@OnBoardingFavouritePlayer.requireView()
            .findViewById<AppCompatTextView>(R.id.bottom_button).setOnClickListener {

                // The loader is shown here and is hidden by savePlayerDataLocally, or by the Gigya
                // callback in the update flow.
                showOrHideLoader(true)

                // The two hosts persist differently. The update flow sends the choice to Gigya
                // and writes "fav_"-prefixed keys once it is saved. Onboarding writes the
                // unprefixed keys and advances the pager.
                if (mActivity is SingleFragmentActivity) {
                    gigyaCallToSaveData(mPlayerTag, mPlayerJerseyNo, gigyaUid, true)
                } else if (mActivity is AppEntryActivity) {
                    // The preferences are written before the pager moves, so the next onboarding
                    // page can read them.
                    savePlayerDataLocally(it.context)
                    try {
                        AnalyticsTag.setOnBoardingSubmitEvent("Favourite Player")
                    } catch (ex: Exception) {
                        CommonUtils.catchException(
                            "",
                            ex.message
                        )
                    }

                    (mActivity as AppEntryActivity).updatePlayerJersey()
                }
            }
        // A grid saved by onSaveInstanceState is reused with no network request; the 100 ms delay
        // posts the rebuild to run after the current setup finishes.
        val persistentData =
            ManUApplication.sInstance.persistentMapData["persistentDataStorageFavPlayerTag"]
        if (persistentData != null) {
            mPlayerGridResponse = persistentData.playerGridResponse
            if (mPlayerGridResponse != null) {
                Handler().postDelayed({
                    getAllCategoryPlayerList(mPlayerGridResponse)
                }, 100)
            } else {
                CommonUtils.showToast(
                    mActivity,
                    mActivity.resources.getString(R.string.no_data_to_show)
                )
            }
        } else {
            // With no saved tab the unfiltered list is requested; otherwise the restored tab key
            // is sent as the filter.
            if (mTabKey == null)
                loadFromServer()
            else
                loadFromServerNew(mTabKey)
        }
    }

    /**
     * Update-flow keys carry a "fav_" prefix so they stay apart from the onboarding keys written
     * by saveDataInPreferences; it runs only after Gigya reports success.
     */
    private fun saveDataInPreferencesFromService(context: Context) {

        Preferences.getInstance(context).run {
            saveToPrefs("fav_player_tag", mPlayerTag)
            saveToPrefs("fav_local_jersey_no", mPlayerJerseyNo)
            saveToPrefs("fav_player_first_name", mFavPlayerFirstName)
            saveToPrefs("fav_player_last_name", mFavPlayerLastName)
            saveToPrefs("fav_favorite_player_img", mFavPlayerImage)
            saveToPrefs("fav_player_country_name", mFavPlayerCountry)
        }
    }

    /**
     * Onboarding confirm path: it saves the unprefixed keys, hides the loader and moves the host
     * pager to page 1.
     */
    private fun savePlayerDataLocally(context: Context) {
        saveDataInPreferences(context)
        showOrHideLoader(false)
        (mActivity as AppEntryActivity).scrollViewPager(1)
    }


    private fun saveDataInPreferences(context: Context) {
        Preferences.getInstance(context).run {
            saveToPrefs("favorite_player_tag", mPlayerTag)
            saveToPrefs("local_jersey_no", mPlayerJerseyNo)
            saveToPrefs("player_first_name", mFavPlayerFirstName)
            saveToPrefs("player_last_name", mFavPlayerLastName)
            saveToPrefs("favorite_player_img", mFavPlayerImage)
            saveToPrefs("player_country_name", mFavPlayerCountry)
        }
    }


    /**
     * Stores the favourite player tag and jersey number on the Gigya account. The data is sent as
     * a JSON string under "data". A null value passed to JSONObject.put removes that key, so a
     * null tag or number is omitted. The fragment is closed only on a zero error code, and only
     * when closeFragment is true. onError hides the loader and leaves the screen open.
     */
    fun gigyaCallToSaveData(
        playerTag: String?,
        userJerseyNo: String?,
        gigyaUid: String?,
        closeFragment: Boolean
    ) {
        // The tag and number go into a JSON object that is sent as a string under "data", next to
        // the UID.
        val data = JSONObject()
        try {
            data.put("favoritePlayerID", playerTag)
            data.put("jerseyNo", userJerseyNo)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val params: MutableMap<String, Any?> = HashMap()
        params["UID"] = gigyaUid
        params["data"] = data.toString()

        Gigya.getInstance().send(
            "accounts.setAccountInfo", params,
            object : GigyaCallback<GigyaApiResponse>() {
                override fun onSuccess(response: GigyaApiResponse) {
                    try {
                        if (closeFragment) {
                            showOrHideLoader(false)

                            if (response.errorCode == 0) {
                                // Preferences are written before closeFragment so the prefixed
                                // keys already exist when the caller gets the result.
                                saveDataInPreferencesFromService(mActivity)
                                closeFragment()
                            } else
                                LoggerUtils.d("Gigya Error Code : " + response.errorCode)
                        }
                    } catch (e: Exception) {
                        LoggerUtils.v("onGSResponse", "Exception: " + e.message)
                    }
                }

                override fun onError(gigyaError: GigyaError) {
                    showOrHideLoader(false)
                    LoggerUtils.d("Gigya Error Code : " + gigyaError.errorCode)
                }
            })
    }


    /**
     * Removes the fragment only when the host is not SingleFragmentActivity, then returns tag,
     * arguments jersey number and tab key as RESULT_OK extras and finishes the host activity.
     */
    private fun closeFragment() {

        if (activity != null && activity !is SingleFragmentActivity)
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(this@OnBoardingFavouritePlayer).commit()

        val intent = Intent()
        intent.putExtra("PlayerJerseyNo", userJerseyNo)
        intent.putExtra("PlayerTag", mPlayerTag)
        intent.putExtra(PLAYER_LABEL, mTabKey)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    /**
     * The skip button is hidden for non-onboarding hosts in setupDefaults, so this
     * AppEntryActivity cast only runs under onboarding; API 33 and newer use a different skip
     * handler.
     */
    override fun setupEvents() {
        this@OnBoardingFavouritePlayer.requireView().findViewById<ManuTextView>(R.id.skip_btn)
            .setOnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    (mActivity as AppEntryActivity).onBoardingSkipCalled()
                else
                    (mActivity as AppEntryActivity).skipCalled()

            }
    }

    /**
     * After 300 ms, announces the loader if it is still showing, or otherwise moves accessibility
     * focus to the close icon; hosts other than HomeActivity and AppEntryActivity get neither.
     */
    override fun onResume() {
        super.onResume()
        Handler().postDelayed({
            if (mActivity is HomeActivity) {
                if ((mActivity as HomeActivity).isloaderVisible())
                    (mActivity as HomeActivity).sendLoaderAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                else if (imageview_close != null) {
                    imageview_close?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }

            } else if (mActivity is AppEntryActivity) {
                if ((mActivity as AppEntryActivity).isloaderVisible())
                    (mActivity as AppEntryActivity).sendLoaderAccessibilityEvent(
                        AccessibilityEvent.TYPE_ANNOUNCEMENT
                    )
                else if (imageview_close != null) {
                    imageview_close?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }


            }
        }, 300)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so its fields and lists, across configuration changes.
        retainInstance = true
    }

    /**
     * Tag and tab go into the bundle, but the grid response goes into the application-wide map
     * under "persistentDataStorageFavPlayerTag", which initialize checks before making any
     * request.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString(PLAYER_TAG_KEY, mPlayerTag)
        bundle.putString(PLAYER_LABEL, mTabKey)
        val persistentData = PersistentData()
        persistentData.playerGridResponse = mPlayerGridResponse
        val hashMapObject = ManUApplication.sInstance.persistentMapData
        hashMapObject["persistentDataStorageFavPlayerTag"] = persistentData
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * Builds the carousel list in a fixed order: the placeholder first (onboarding only), then
     * goalkeepers, defenders, midfielders and forwards. For example, a placeholder, 2 goalkeepers
     * and 3 defenders fill positions 0 to 5. All four categories must yield a list, because a null
     * one throws at the !! below.
     */
    fun getAllCategoryPlayerList(mPlayerGridResponse: PlayerGridResponse?) {
        val mAllCatPlayerList: MutableList<Doc>?
        val emptyPlayerGrouped = mPlayerGridResponse?.getmGrouped()
        val mAllGoalKeeperCatPlayerList: List<Doc>?
        val mAllDefCatPlayerList: List<Doc>?
        val mAllMidfilCatPlayerList: List<Doc>?
        val mAllForwardCatPlayerList: List<Doc>?
        if (null != emptyPlayerGrouped) {

            mAllGoalKeeperCatPlayerList =
                getPlayerListOfaCategory(emptyPlayerGrouped.getmCategoryGoalKeeper())
            mAllDefCatPlayerList = getPlayerListOfaCategory(emptyPlayerGrouped.getmCategoryDefender())
            mAllMidfilCatPlayerList =
                getPlayerListOfaCategory(emptyPlayerGrouped.getmCategoryMidfielder())
            mAllForwardCatPlayerList = getPlayerListOfaCategory(emptyPlayerGrouped.getmCategoryForward())
            mAllCatPlayerList = ArrayList()
            // The list is cleared before the placeholder is inserted, so it ends up at index 0 and
            // the players follow it.
            mGetPlayersList!!.clear()
            setDefaultSelectPlayer()
            mAllCatPlayerList.addAll(mAllGoalKeeperCatPlayerList!!)
            mAllCatPlayerList.addAll(mAllDefCatPlayerList!!)
            mAllCatPlayerList.addAll(mAllMidfilCatPlayerList!!)
            mAllCatPlayerList.addAll(mAllForwardCatPlayerList!!)
            mGetPlayersList!!.addAll(mAllCatPlayerList)

            setFavPlayerListInAdapter()
        }
    }


    /**
     * Adds one tab per filter doc only when there are at least two docs; with zero or one doc the
     * tab holder is hidden. Tabs are added only for indices at or beyond the current tab count, so
     * a repeat response adds no duplicate tabs.
     */
    private fun setFavTypePlayerListInAdapter() {
        LoggerUtils.d(TAG, "doc element after :" + mFilterDoc)
        if (mFilterDoc != null && mFilterDoc!!.size > 1) {
            for (i in mFilterDoc!!.indices) {
                val b = arguments
                if (tabLayout!!.tabCount <= i) {
                    // The mode switches when a fifth tab is about to be added (four already
                    // exist), so up to four tabs stay fixed and five or more scroll.
                    if (tabLayout!!.tabCount >= 4) {
                        tabLayout!!.tabMode = TabLayout.MODE_SCROLLABLE
                    }
                    mTabKey = (mFilterDoc as ArrayList<FilterDoc>)[i].labelT

                    tabLayout!!.addTab(tabLayout!!.newTab().setText(mTabKey))
                    LoggerUtils.d(TAG, "tab name in tab layout :" + mTabKey)
                    // Each filter doc must have at least one page-filter value; only the first is
                    // used as that tab's request filter.
                    mGetTypeUrlPlayerList!!.add(mFilterDoc!![i].pagefilterSm[0])
                    mGetTypeOfPlayersList!!.add(
                        (mFilterDoc as ArrayList<FilterDoc>)[i].labelT
                    )

                }
            }
            // Old listeners are cleared first so that re-running this setup does not fire a
            // request twice per selection.
            tabLayout!!.clearOnTabSelectedListeners()
            tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    run {
                        // The selected tab position indexes both parallel lists: the label becomes
                        // mTabKey and the page-filter value is sent to the server.
                        for (i in mGetTypeUrlPlayerList!!.indices) {
                            if (tabLayout!!.selectedTabPosition == i) {
                                mTabKey = mGetTypeOfPlayersList!![i]
                                loadFromServerNew(mGetTypeUrlPlayerList!![i])
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        } else {
            linearLayout_playerHolder!!.visibility = View.GONE
        }
    }

    /**
     * Drops every entry whose favourite flag is off (the placeholder sets its flag on, so it
     * stays), binds the result to the carousel, and centres the previously chosen player if one is
     * found.
     */
    private fun setFavPlayerListInAdapter() {
        if (null != mGetPlayersList) {
            if (mGetPlayersList!!.size > 0) {
                // Keep only the players that can be picked as favourite
                val mTemp: MutableList<Doc> = ArrayList()
                for (i in mGetPlayersList!!.indices) {
                    if (mGetPlayersList!![i].isEnableMyFavouritePlayer)
                        mTemp.add(mGetPlayersList!![i])
                }

                mGetPlayersList?.clear()
                mGetPlayersList?.addAll(mTemp)
                recyclerViewAdapter =
                    FavPlayerAdapter(
                        this@OnBoardingFavouritePlayer,
                        mActivity,
                        mGetPlayersList!!
                    )
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<DiscreteScrollView>(R.id.recycler_view)?.adapter =
                    recyclerViewAdapter
                // Initial position: the first entry whose tag equals mPlayerTag ignoring case, or
                // 0 when the tag is null, empty or not found.
                var postionCount = 0
                if (mPlayerTag != null && !mPlayerTag!!.equals("", ignoreCase = true))
                    for (i in mGetPlayersList!!.indices) {
                        if (mPlayerTag!!.equals(mGetPlayersList!![i].getmPlayerTag(), true)) {
                            postionCount = i
                            break
                        }
                    }
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<DiscreteScrollView>(R.id.recycler_view)
                    ?.scrollToPosition(postionCount)
                val tab = tabLayout!!.getTabAt(postionCount)
                // Called directly so that the button state and selection fields match the initial
                // position even before any scroll callback fires.
                callFromScrollListener(postionCount)
                // The selector overlay is shown only without accessibility services running.
                if (!CommonUtils.isAccessibilityEnabled(ManUApplication.sInstance)) {
                    linearLayout_selector?.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Only for onboarding. With no modal the placeholder shows the "swipe to select" text; with a
     * modal it uses the benefit title, and if benefitSet is null it gets no name. Its number "0"
     * and enabled flag keep it through the filter in setFavPlayerListInAdapter.
     */
    private fun setDefaultSelectPlayer() {
        // Placeholder entry at the head of the list prompting the user to pick a player
        if (mActivity is AppEntryActivity) {
            val selectPlayerDoc = Doc()
            if (Constant.ONBOARDING_MODAL == null)
                selectPlayerDoc.setmPlayerName(mActivity.resources.getString(R.string.swipe_to_select))
            else {
                if (benefitSet != null)
                    selectPlayerDoc.setmPlayerName(benefitSet!!.onBoardingFavouritePlayerTitle)
            }
            selectPlayerDoc.setmPlayerNumber("0")
            selectPlayerDoc.setEnableMyFavouritePlayer(true)
            mGetPlayersList!!.add(0, selectPlayerDoc)
        }
    }

    /**
     * Returns null when the category or its response is missing, which getAllCategoryPlayerList
     * does not accept.
     */
    fun getPlayerListOfaCategory(category: Category?): List<Doc>? {
        if (null != category) {
            val categoryResponse: Response? = category.getmResponse()
            if (null != categoryResponse) {
                return categoryResponse.docs as List<Doc>?
            }
        }
        return null
    }

    /**
     * Requests the unfiltered grid under the tag that onResponse checks, with results returned to
     * this fragment through onResponse or onFailure.
     */
    fun loadFromServer() {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            showOrHideLoader(true)
            ManuApiRequesetHandler.onDownloadingTeamGridPage(
                "MYUNITED_PLAYER_LOAD_LIST",
                true,
                null, this
            )
        } else {
            // Offline: shows the error dialog and builds the list from whatever it already holds;
            // on a fresh onboarding screen that is just the placeholder, and on other hosts the
            // empty list leaves the carousel unbound.
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.no_network), BottomDialog.NO_CONNECTION)

            setDefaultSelectPlayer()
            setFavPlayerListInAdapter()
        }
    }


    /**
     * Same request as loadFromServer but with a filter; the boolean argument is false here and
     * true for the unfiltered call.
     */
    fun loadFromServerNew(mTabKey: String?) {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            showOrHideLoader(true)
            LoggerUtils.d(TAG, "tab clicked")
            // The key is URL-encoded, so "First Team" becomes "First%20Team"; a null key turns
            // into the text "null" because toString on a null value gives "null".
            val encodeTabKey = Uri.encode(mTabKey.toString())
            LoggerUtils.d(TAG, "tab clicked :" + encodeTabKey)
            ManuApiRequesetHandler.onDownloadingTeamGridPage(
                "MYUNITED_PLAYER_LOAD_LIST",
                false,
                encodeTabKey, this
            )

            LoggerUtils.d(TAG, "player read from api call")
        } else {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.no_network), BottomDialog.NO_CONNECTION)
            setDefaultSelectPlayer()
            setFavPlayerListInAdapter()
        }
    }


    /**
     * Sends the same filtered request as loadFromServerNew, with identical offline handling.
     */
    fun loadFromServerWomen(mTabKey: String?) {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            showOrHideLoader(true)
            LoggerUtils.d(TAG, "tab clicked")
            val encodeTabKey = Uri.encode(mTabKey.toString())
            LoggerUtils.d(TAG, "tab clicked :" + encodeTabKey)
            ManuApiRequesetHandler.onDownloadingTeamGridPage(
                "MYUNITED_PLAYER_LOAD_LIST",
                false,
                encodeTabKey, this
            )

            LoggerUtils.d(TAG, "player read from api call")
        } else {
            BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.no_network), BottomDialog.NO_CONNECTION)
            setDefaultSelectPlayer()
            setFavPlayerListInAdapter()
        }
    }

    /**
     * Sets the bottom title to the name at that position; a position outside the list leaves the
     * title unchanged.
     */
    override fun imageCallBack(position: Int) {
        for (i in mGetPlayersList!!.indices) {
            if (i == position) {
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.tv_onboarding_bottom_title)
                    .text = mGetPlayersList!![i].getmPlayerName()
            }
        }
    }

    companion object {
        val TAG: String = OnBoardingFavouritePlayer::class.java.canonicalName
        /**
         * Bundle keys used by onSaveInstanceState and setupDefaults; PLAYER_LABEL is also the
         * result extra key in closeFragment.
         */
        private const val PLAYER_TAG_KEY = "playertag_key"
        private const val PLAYER_LABEL = "player_label"
        private var isVeryFirstTime = true
        fun newInstance(): OnBoardingFavouritePlayer {
            return OnBoardingFavouritePlayer()
        }
    }

    /**
     * Hides the loader, turns a String response into a TeamGrid with Gson (any other response must
     * already be a TeamGrid), and handles only the player-list tag. Filter tabs are built before
     * the player list, and accessibility focus moves to the close icon at the end on every path.
     */
    override fun onResponse(response: Any, tag: String) {
        showOrHideLoader(false)
        var response: Any? = response
        if (response is String) {
            val gson = Gson()
            val jsonAds = response.toString()
            response = gson.fromJson(jsonAds, TeamGrid::class.java)
        }

        if (response != null) {
            if (tag.equals("MYUNITED_PLAYER_LOAD_LIST", ignoreCase = true)) {
                // The first tab's grid becomes the current list, and it is the same object
                // onSaveInstanceState stores.
                mPlayerGridResponse = (response as TeamGrid).firstTabResponse
                if ((response as TeamGrid).getmFavouritePlayerFiltersResponse() != null) {
                    mFiltersResponse =
                        (response as TeamGrid).getmFavouritePlayerFiltersResponse().getmResponse()
                    LoggerUtils.d(TAG, "mFilterResponse :" + mFiltersResponse)

                    if (mFiltersResponse != null) {
                        mFilterDoc = mFiltersResponse!!.docs as ArrayList<FilterDoc>?
                        LoggerUtils.d(TAG, "tabName :" + (mFilterDoc?.size ?: 0))
                        LoggerUtils.d(TAG, "doc element :" + mFilterDoc)
                        for (j in mFilterDoc!!.indices) {
                            LoggerUtils.d(TAG, "doc element before :" + mFilterDoc!![j])
                        }
                    }
                    LoggerUtils.d(TAG, "doc element before :" + mFilterDoc)
                    // Tabs are sorted by their sort order before any are added, so tab positions
                    // follow that order.
                    CommonUtils.sortFilterListBySortOrderId(mFilterDoc)
                    LoggerUtils.d(TAG, "doc element after :" + mFilterDoc)

                    setFavTypePlayerListInAdapter()

                }

                if (null != mPlayerGridResponse) {
                    getAllCategoryPlayerList(mPlayerGridResponse)
                } else {
                    CommonUtils.showToast(
                        mActivity,
                        mActivity.resources.getString(R.string.no_data_to_show)
                    )
                }
            }
        } else {
            CommonUtils.showToast(mActivity, mActivity.resources.getString(R.string.no_data_to_show))
        }
        imageview_close?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * On failure only the loader and focus change; the carousel keeps whatever it already shows.
     */
    override fun onFailure(message: String, tag: String) {
        showOrHideLoader(false)
        imageview_close?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        LoggerUtils.v("onFailure", "$tag : $message")
    }

    /**
     * Drives the host's loader and its accessibility announcement together; a host that is neither
     * AppEntryActivity nor SingleFragmentActivity is cast to HomeActivity.
     */
    private fun showOrHideLoader(isShow: Boolean) {
        if (null != mActivity) {
            if (mActivity is AppEntryActivity) {
                (mActivity as AppEntryActivity).sendLoaderAccessibilityEvent(isShow)
                (mActivity as AppEntryActivity).showOrHideLoaderGifView(isShow)
            } else if (mActivity is SingleFragmentActivity) {
                (mActivity as SingleFragmentActivity).sendLoaderAccessibilityEvent(isShow)
                (mActivity as SingleFragmentActivity).showOrHideLoaderGifView(isShow)
            } else {
                (mActivity as HomeActivity).sendLoaderAccessibilityEvent(isShow)
                (mActivity as HomeActivity).showOrHideLoaderGifView(isShow)

            }

        }
    }

    override fun onScrollStart(
        currentItemHolder: FavPlayerAdapter.ImagesViewHolder,
        adapterPosition: Int
    ) {
        // The selector overlay hides while the carousel moves and returns in onScrollEnd.
        linearLayout_selector?.visibility = View.GONE
    }

    override fun onScrollEnd(
        currentItemHolder: FavPlayerAdapter.ImagesViewHolder,
        adapterPosition: Int
    ) {
        linearLayout_selector?.visibility = View.VISIBLE
    }

    override fun onScroll(
        scrollPosition: Float,
        currentPosition: Int,
        newPosition: Int,
        currentHolder: FavPlayerAdapter.ImagesViewHolder?,
        newCurrent: FavPlayerAdapter.ImagesViewHolder?
    ) {
        // The adapter must already be set when scrolling starts; newPosition is checked against 0
        // and the item count so callFromScrollListener only gets real indices.
        val itemCount = this@OnBoardingFavouritePlayer.requireView()
            .findViewById<DiscreteScrollView>(R.id.recycler_view)?.adapter!!.itemCount
        if (newPosition >= 0 && itemCount > newPosition) {
            callFromScrollListener(newPosition)
        }
    }

    /**
     * Makes the entry at position the current choice: it enables or disables confirm, shows the
     * name, marks that entry alone as centred and copies its data into the fields that confirm
     * saves. A position of -1 is ignored, and any exception (such as an index out of range) is
     * printed and swallowed, leaving earlier values in place.
     */
    fun callFromScrollListener(position: Int) {
        if (position != -1) {
            try {
                // The placeholder at position 0 cannot be confirmed during onboarding
                if (position == 0 && mActivity is AppEntryActivity) {
                    this@OnBoardingFavouritePlayer.requireView()
                        .findViewById<AppCompatTextView>(R.id.bottom_button)?.isClickable = false
                    this@OnBoardingFavouritePlayer.requireView()
                        .findViewById<AppCompatTextView>(R.id.bottom_button)?.isEnabled = false
                    this@OnBoardingFavouritePlayer.requireView()
                        .findViewById<AppCompatTextView>(R.id.bottom_button)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.confirm_disable_color
                            )
                        )
                    this@OnBoardingFavouritePlayer.requireView()
                        .findViewById<AppCompatTextView>(R.id.bottom_button)?.contentDescription =
                        mActivity.resources.getString(R.string.disable_appentry_confirm_button)
                } else {
                    this@OnBoardingFavouritePlayer.requireView()
                        .findViewById<AppCompatTextView>(R.id.bottom_button)?.isClickable = true
                    this@OnBoardingFavouritePlayer.requireView()
                        .findViewById<AppCompatTextView>(R.id.bottom_button)?.isEnabled = true
                    this@OnBoardingFavouritePlayer.requireView()
                        .findViewById<AppCompatTextView>(R.id.bottom_button)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorWhite
                            )
                        )
                    this@OnBoardingFavouritePlayer.requireView()
                        .findViewById<AppCompatTextView>(R.id.bottom_button)?.contentDescription =
                        mActivity.resources.getString(R.string.confirm_btn_desc)
                }
                this@OnBoardingFavouritePlayer.requireView()
                    .findViewById<ManuTextView>(R.id.tv_onboarding_bottom_title)?.text =
                    mGetPlayersList!![position].getmPlayerName()
                val playerImgUrl = CommonUtils.getImageValue(mGetPlayersList!![position].getmPlayerGridImage())
                // Every flag is cleared before one is set, so exactly one entry is centred
                // afterwards.
                for (i in mGetPlayersList!!.indices) {
                    mGetPlayersList!![i].setCenter(false)
                }
                mGetPlayersList!![position].setCenter(true)
                mPlayerTag = mGetPlayersList!![position].getmPlayerTag()
                mPlayerJerseyNo = mGetPlayersList!![position].getmPlayerNumber()
                mFavPlayerFirstName = mGetPlayersList!![position].getmFirstName()
                mFavPlayerLastName = mGetPlayersList!![position].getmLastName()
                mFavPlayerImage = playerImgUrl
                mFavPlayerCountry = mGetPlayersList!![position].getPlayerCountry()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called when the carousel settles on an item; without accessibility it smooth-scrolls to snap
     * that item to the centre, and callFromScrollListener then refreshes the button and title for
     * it.
     */
    override fun onCurrentItemChanged(
        viewHolder: FavPlayerAdapter.ImagesViewHolder?,
        adapterPosition: Int
    ) {
        recyclerViewItemPosition = adapterPosition
        if (!CommonUtils.isAccessibilityEnabled(viewHolder?.itemView?.context)) {
            this@OnBoardingFavouritePlayer.requireView()
                .findViewById<DiscreteScrollView>(R.id.recycler_view)
                ?.smoothScrollToPosition(recyclerViewItemPosition)
        }
        mPlayerTag = mGetPlayersList!![adapterPosition].getmPlayerTag()
        mPlayerJerseyNo = mGetPlayersList!![adapterPosition].getmPlayerNumber()
        mFavPlayerFirstName = mGetPlayersList!![adapterPosition].getmFirstName()
        mFavPlayerLastName = mGetPlayersList!![adapterPosition].getmLastName()
        mFavPlayerImage =
            CommonUtils.getImageValue(mGetPlayersList!![adapterPosition].getmPlayerGridImage())
        mFavPlayerCountry = mGetPlayersList!![adapterPosition].getPlayerCountry()
        callFromScrollListener(recyclerViewItemPosition)
        val handler = Handler()
        // After 500 ms the carousel takes accessibility focus; view?. skips this when the view has
        // already been destroyed.
        handler.postDelayed({
            this@OnBoardingFavouritePlayer.view
                ?.findViewById<DiscreteScrollView>(R.id.recycler_view)
                ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 500)
    }

    override fun swipeCallBack(position: Int) {

    }

    /**
     * Unlike onTabSelected, this stores the page-filter value, not the label, in mTabKey before
     * requesting that filter.
     */
    fun TabClicked(position: Int) {
        LoggerUtils.d(TAG, "position  clicked")
        val tabName = mFilterDoc!![position].labelT
        mTabKey = mFilterDoc!![position].pagefilterSm[0]
        LoggerUtils.d(TAG, "tabName :" + tabName)
        LoggerUtils.d(TAG, "mTabKey :" + mTabKey)
        LoggerUtils.d(TAG, "api called on tab selected")
        loadFromServerNew(mTabKey)

    }

}
