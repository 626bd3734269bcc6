/*
 * Shows a signed-out inbox screen inside a login flow. It wires the back, sign-up and sign-in
 * buttons, and when a user JSON string arrives it stores that user's details in shared
 * preferences. In English only, it also fetches benefit content and lays it out under a collapsing
 * header. setupDefaults sets up the layout and starts the first fetch, and setUserVisibleHint
 * fetches again whenever the page becomes visible. A response flows from getInboxBenefits through
 * onHandleBenefitResponse into setBenefitView, which fills the texts, images and the two-column
 * grid. Every request is held in compositeDisposable until onDestroyView clears it.
 */
package com.lanvivex.ui.inboxmessagecenter

import androidx.viewbinding.ViewBinding
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.lanvivex.adapters.InboxBenefitAdapter
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.ManuViewPager
import com.lanvivex.managers.notification.ManUnitedAutopilot
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.gigya.GigyaResponseModel
import com.lanvivex.model.inbox.InboxBenefitModel
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.fragment.LoginFragment
import com.lanvivex.ui.fragment.MyUnitedFragment
import com.lanvivex.ui.fragment.onBoarding.OnBoardingSignForUnited
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * handleSignUpButton, handleLoginButtonClick and mActivity are not declared here and come from the
 * LoginFragment hierarchy.
 */
class InboxLoginFragment : LoginFragment<ViewBinding>() {

    /**
     * Blocks the sign-up click while true. Being private, it is only written by setLoginUI, which
     * sets it to false.
     */
    private var openExternalBrowser = false
    /**
     * Holds each benefits subscription. clear() disposes them but keeps the container usable, so
     * later calls to getInboxBenefits can add new ones.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Replaced by the benefitfeature docs in setBenefitView. The span lookup reads this field at
     * layout time, so it has to stay the same list that was handed to the adapter.
     */
    var benefitsList: List<InboxBenefitModel.InboxBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc> =
        arrayListOf()

    /**
     * Parses the user JSON into GigyaResponseModel and writes the uid, signature, timestamp and
     * signed date to the "gigyaShare" preferences. A null string returns at once and writes
     * nothing. Any parse or getter exception is caught and reported through
     * CommonUtils.catchException, leaving stored values as they were.
     */
    override fun onUserInfo(user: String?) {

        if (user == null)
            return
        // This apply is Kotlin's scope function, which makes the editor the receiver. The chained
        // .apply() at the end of the putString calls is what actually persists the four values,
        // asynchronously.
        mActivity.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE)
            .edit().apply {
                try {
                    val userGigya: GigyaResponseModel? =
                        Gson().fromJson(user.toString(), GigyaResponseModel::class.java)
                    if (userGigya != null) {
                        this.putString("gigya_uid", userGigya.getGigyaUid())
                            .putString(
                                "gigya_uid_signature",
                                userGigya.getGigyaUidSignature()
                            )
                            .putString(
                                "gigya_signature_timestamp",
                                userGigya.getSignatureTimestamp()
                            )
                            .putString(
                                "gigya_signed_date",
                                userGigya.getUserSignedDate()
                            ).apply()
                        // The first name goes to a separate preferences file with commit(), which
                        // blocks until written. That means the value is stored before
                        // InboxUtils.sendNametoAirship runs.
                        if (userGigya.getGigyaUserResponseModel() != null) {
                            mActivity.getSharedPreferences(
                                "myUnitedPlayerProfileSession",
                                Context.MODE_PRIVATE
                            )
                                .edit()
                                .putString(
                                    "user_jersey_name",
                                    userGigya.getGigyaUserResponse().getUserFirstName()
                                )
                                .commit()
                            InboxUtils.sendNametoAirship(ManUnitedAutopilot.airShip)

                        }
                    }
                } catch (ex: Exception) {
                    CommonUtils.catchException("", ex.message)
                }

            }

    }


    override fun init() {

    }


    /**
     * The back arrow delegates to backPressed. The sign-up listener is attached only when
     * OnBoardingSignForUnited reports login as shown, while the sign-in listener is always
     * attached. Both buttons log the same "Sign for United" analytics event first, and they catch
     * its exceptions so a logging failure cannot stop the click from being handled.
     */
    override fun setupEvents() {
        requireView().findViewById<AppCompatImageView>(R.id.image_backarrow_inbox_login)
            ?.setOnClickListener {
                backPressed()
            }
        if (OnBoardingSignForUnited().isShowLoginUI()) {
            (requireView().findViewById<ManuButtonView>(R.id.sign_in_text)).setOnClickListener {
                try {
                    AnalyticsTag.setOnBoardingSubmitEvent("Sign for United")
                } catch (e: Exception) {
                    CommonUtils.catchException("", e.message)
                }
                if (!openExternalBrowser) {
                    handleSignUpButton()
                }
            }
        }
        (requireView().findViewById<ManuButtonView>(R.id.already_signed_txt)).setOnClickListener {
            try {
                AnalyticsTag.setOnBoardingSubmitEvent("Sign for United")
            } catch (e: Exception) {
                CommonUtils.catchException("", e.message)
            }
            handleLoginButtonClick()
        }
    }

    /**
     * Acts only when hosted in MyUnitedFragment, and does nothing otherwise. On pager page 0 it
     * animates to page 1 instead of leaving. On any other page it forwards to the activity's back
     * handling.
     */
    fun backPressed() {
        if (parentFragment is MyUnitedFragment) {
            (parentFragment as MyUnitedFragment).requireView().apply {
                if (findViewById<ManuViewPager>(R.id.viewpager)?.currentItem==0) {
                    findViewById<ManuViewPager>(R.id.viewpager)?.setCurrentItem(1, true)
                } else {
                    activity?.onBackPressed()
                }
            }

        }
    }

    override fun onRestore(savedInstanceState: Bundle?) {

    }

    /**
     * Order matters here. Placeholders are hidden and the login UI is set before the button widths
     * are reset, and the benefits fetch and header listener run last, once the view exists.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {

        (requireView().findViewById<TextView>(R.id.view_bar))?.visibility = View.INVISIBLE
        (requireView().findViewById<ManuTextView>(R.id.skip_btn))?.visibility = View.GONE
        setLoginUI()

        requireView().findViewById<ManuButtonView>(R.id.sign_in_text).resetWidth()
        requireView().findViewById<ManuButtonView>(R.id.already_signed_txt).resetWidth()

        // The back_to_top button belongs to the benefits section, so its width is reset only in
        // the English case where benefits are fetched.
        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
            requireView().findViewById<ManuButtonView>(R.id.back_to_top).resetWidth()
            getInboxBenefits()
        }
        val layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        // Below API 30 (R), the parent gets a top margin equal to the status bar height so the
        // content starts beneath it. On API 30 and above the margin is zero.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            layoutParams.setMargins(
                0,
                DeviceUtility.getStatusBarHeight(mActivity),
                0,
                0
            )
        } else {
            layoutParams.setMargins(0, 0, 0, 0)
        }
        requireView().findViewById<RelativeLayout>(R.id.inbox_login_parent).layoutParams =
            layoutParams
        // The work runs in a posted Runnable, so view changes apply after the current layout pass
        // rather than inside the offset callback.
        requireView().findViewById<AppBarLayout>(R.id.appbar_layout_inbox)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

                requireView().findViewById<AppBarLayout>(R.id.appbar_layout_inbox)
                    .post(object : Runnable {
                        override fun run() {

                            //if inbox player image  not null
                            if (requireView().findViewById<AppCompatImageView>(R.id.inbox_player_image) != null) {
                                // The image scales from 1.0 down to 0.6 as the bar collapses. With
                                // totalScrollRange 300, an offset of 0 gives 1.0, -150 gives 1 -
                                // 0.5 × 0.4 = 0.8, and -300 gives 0.6.
                                val percentage: Float =
                                    1f - (-verticalOffset).toFloat() / appBarLayout.totalScrollRange * 0.4f

                                requireView().findViewById<AppCompatImageView>(
                                    R.id.inbox_player_image
                                ).scaleX = percentage
                                requireView().findViewById<AppCompatImageView>(
                                    R.id.inbox_player_image
                                ).scaleY = percentage

                                // Pivoting on the image centre makes it shrink toward its middle
                                // rather than its top-left corner.
                                requireView().findViewById<AppCompatImageView>(R.id.inbox_player_image).pivotX =
                                    requireView().findViewById<AppCompatImageView>(R.id.inbox_player_image).width / 2f
                                requireView().findViewById<AppCompatImageView>(R.id.inbox_player_image).pivotY =
                                    requireView().findViewById<AppCompatImageView>(R.id.inbox_player_image).height / 2f
                            }
                            // The background is hidden only once the bar is fully collapsed. At
                            // offset 0 and at every partial offset it is shown again.
                            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                                //if inbox background not null
                                if (requireView().findViewById<AppCompatImageView>(R.id.inbox_background) != null)
                                    requireView().findViewById<AppCompatImageView>(R.id.inbox_background)
                                        .visibility = View.GONE

                            } else if (verticalOffset == 0) {
                                //if inbox background not null
                                if (requireView().findViewById<AppCompatImageView>(R.id.inbox_background) != null)
                                    requireView().findViewById<AppCompatImageView>(R.id.inbox_background)
                                        .visibility = View.VISIBLE

                            } else {
                                if (requireView().findViewById<AppCompatImageView>(R.id.inbox_background) != null)
                                    requireView().findViewById<AppCompatImageView>(R.id.inbox_background)
                                        .visibility = View.VISIBLE

                            }


                        }
                    })
            })
        // Uses the dictionary title only when it is non-null and non-empty. Otherwise the layout's
        // own title text stays.
        val page_name = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.inboxSignedOutPageName.toString())

        if (page_name != null && page_name.isNotEmpty()) {
            requireView().findViewById<ManuTextView>(R.id.text_view_title_inbox)
                .setText(page_name)
        }


    }

    /**
     * Does nothing when offline, and the loader is never shown in that case. Calls are not
     * de-duplicated: both setupDefaults and setUserVisibleHint can call this, and each call adds
     * another subscription.
     */
    private fun getInboxBenefits() {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            showOrHideLoader(true)
            // Retries the request up to five times, 15 seconds apart. A further error is passed
            // on to the error handler.
            var observable = ManuApiRequesetHandler.getInboxBenefits("BENEFITS").retryWhen { error ->
                var attempts = 0
                // The counter is declared inside the retryWhen lambda, so each subscription counts
                // from zero. Errors 1 to 5 each trigger a resubscribe after the delay, and the
                // sixth error is thrown to onHandleBenefitFailure. That makes six attempts in all.
                error.map { e -> if (++attempts > 5) throw e else e }
                    .delay(15L, TimeUnit.SECONDS)
            }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { showOrHideLoader(false) }
            // The request runs on the computation scheduler, and results are observed on the main
            // thread because both handlers touch views. If the subscription is disposed
            // mid-request, doOnDispose hides the loader.
            compositeDisposable.add(
                observable.subscribe(
                    { success -> onHandleBenefitResponse(success) },
                    { error -> onHandleBenefitFailure(error) })
            )
        }
    }

    /**
     * The loader is always hidden. The view is built only when the response, its grouped section
     * and at least one group are present, and otherwise the screen is left unchanged.
     */
    private fun onHandleBenefitResponse(inboxBenefitModel: InboxBenefitModel) {
        showOrHideLoader(false)
        if (inboxBenefitModel.inboxBenefitsResponse != null
            && inboxBenefitModel.inboxBenefitsResponse.grouped != null
            && inboxBenefitModel.inboxBenefitsResponse.grouped.contenttypeT.groups.size > 0
        ) {
            setBenefitView(inboxBenefitModel.inboxBenefitsResponse.grouped.contenttypeT)
        }
    }

    /**
     * Only hides the loader. The error is dropped, and any benefits already shown stay on screen.
     */
    fun onHandleBenefitFailure(error: Throwable) {
        showOrHideLoader(false)
    }

    /**
     * The accessibility event is always sent with true, whether the loader is being shown or
     * hidden. The activity is assumed to be a BaseFragmentActivity.
     */
    private fun showOrHideLoader(isShow: Boolean) {
        if (mActivity != null) {
            (mActivity as BaseFragmentActivity).sendLoaderAccessibilityEvent(true)
            (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(isShow)
        }
    }

    /**
     * Scans the groups by groupValue, ignoring case. "benefitfeature" keeps the whole doclist and
     * "benefitsset" keeps only its first doc. If a value repeats, the last matching group wins.
     */
    private fun setBenefitView(inboxBenefitsResponse: InboxBenefitModel.InboxBenefitsResponse.Grouped.ContenttypeT) {
        var benefitfeature: InboxBenefitModel.InboxBenefitsResponse.Grouped.ContenttypeT.Group.Doclist? =
            null
        var benefitsset: InboxBenefitModel.InboxBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc? =
            null


        if (inboxBenefitsResponse.groups.size > 0) {
            val groups_data = inboxBenefitsResponse.groups
            for (data in 0 until groups_data.size) {
                if (groups_data[data].groupValue.equals(
                        "benefitfeature",
                        ignoreCase = true
                    )
                ) {
                    benefitfeature = groups_data[data].doclist
                } else if (groups_data[data].groupValue.equals(
                        "benefitsset",
                        ignoreCase = true
                    )
                ) {
                    benefitsset = groups_data[data].doclist.docs[0]
                }
            }
        }

        // The grid section appears only when the feature group has at least one doc, and in that
        // case the myunited_benefit text is hidden.
        if (benefitfeature != null && benefitfeature.docs.size > 0) {
            requireView().findViewById<LinearLayout>(R.id.benefitLayout)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.view_benefit_layout)?.visibility =
                View.VISIBLE
            requireView().findViewById<ManuTextView>(R.id.myunited_benefit)?.visibility = View.GONE

            benefitsList = benefitfeature.docs
            val gridLayoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)

            // Uses two columns. With an even count, every item takes one span. With an odd count,
            // such as 5, items 0 to 3 fill two rows and item 4 spans both columns on its own row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (benefitsList.size % 2 == 0) 1
                    else {
                        if (position == (benefitsList.size - 1)) {
                            2
                        } else
                            1
                    }
                }
            }

            requireView().findViewById<RecyclerView>(R.id.benefitsRecycler).layoutManager =
                gridLayoutManager
            requireView().findViewById<RecyclerView>(R.id.benefitsRecycler)?.adapter =
                InboxBenefitAdapter(benefitsList)
            // Turning off nested scrolling lets the grid scroll with the enclosing
            // NestedScrollView instead of on its own.
            requireView().findViewById<RecyclerView>(R.id.benefitsRecycler).isNestedScrollingEnabled = false
            // On tablets the grid gets new parameters: a fixed m360dp width, centred, with an
            // m10dp top margin. The MATCH_PARENT width passed to the constructor is overwritten.
            if (mActivity.resources.getBoolean(R.bool.isTablet)) {
                var recyclerLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                recyclerLayoutParams.width = mActivity.resources.getDimensionPixelSize(R.dimen.m360dp)
                recyclerLayoutParams.setMargins(
                    0, mActivity.resources.getDimensionPixelSize(R.dimen.m10dp), 0, 0
                )
                recyclerLayoutParams.gravity = Gravity.CENTER

                requireView().findViewById<RecyclerView>(R.id.benefitsRecycler).layoutParams =
                    recyclerLayoutParams
            }
            // Expanding the app bar and scrolling the NestedScrollView to 0,0 together resets both
            // the collapsing header and the content to the top.
            requireView().findViewById<ManuButtonView>(R.id.back_to_top).setOnClickListener {
                requireView().findViewById<AppBarLayout>(R.id.appbar_layout_inbox)
                    .setExpanded(true)
                requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                    .smoothScrollTo(0, 0)
            }
        }


        // Texts, title colour, description and images come only from the first benefitsset doc.
        // Without that group, the layout's defaults stay.
        if (benefitsset != null) {
            requireView().findViewById<ManuTextView>(R.id.view_benefits).text =
                benefitsset.inboxfindoutmoretextT
            requireView().findViewById<ManuButtonView>(R.id.back_to_top).text =
                benefitsset.inboxbacktotoptextT

            requireView().findViewById<ManuTextView>(R.id.united_textview).text =
                benefitsset.inboxtitletextT
            requireView().findViewById<ManuTextView>(R.id.united_textview)
                .setTextColor(resources.getColor(R.color.colorBlack))

            requireView().findViewById<ManuTextView>(R.id.tv_desc)?.setText(benefitsset.inboxteasertextT)
            // Runs after the description text is set, and adjusts its margins, size and line limit
            // for the screen height.
            setTextDescription()
            //if inbox player image  not null

            benefitsset?.imagecropurlS?.let {
                if ((it.img1x) != null)
                    GlideUtilities.getInstance().loadPlayerImage(
                        activity,
                        CommonUtils.getImageValue(it.img1x),
                        requireView().findViewById<AppCompatImageView>(
                            R.id.inbox_player_image
                        )
                    )
            }
            //if inbox background image details not empty
            if (benefitsset.celumimagesvariantS != null && benefitsset.celumimagesvariantS.imageDetails!!.size > 0) {
                val sortedList =
                    benefitsset.celumimagesvariantS.imageDetails!!

                for (item in sortedList.indices) {
                    if (sortedList[item]!!.name == "InboxBackgroundImage") {
                        var src = CardRatio.getInstance(mActivity).getAbsoluteImageRatio(
                            sortedList[item]!!.cropUrl,
                            DeviceUtility.getDeviceWidth(mActivity),
                            requireView().findViewById<AppCompatImageView>(R.id.inbox_background).height
                        )
                        // An empty sized URL falls back to the crop's original URL.
                        if (src.isEmpty()) {
                            src =
                                CommonUtils.getImageValue(sortedList[item]!!.cropUrl!!.original)
                        }
                        GlideUtilities.getInstance().loadImagebackground(
                            activity,
                            src,
                            requireView().findViewById<AppCompatImageView>(
                                R.id.inbox_background
                            )
                        )
                    }

                }
            }

        }

    }

    /**
     * Margins start at 20dp on each side. When the screen height in dp is 640 or less, they drop
     * to 12dp and the text size to 14sp. For example, 1280px at density 2.0 gives 640dp, which
     * takes the compact branch. Gravity and a four-line limit apply either way.
     */
    fun setTextDescription() {

        //set margins and text size according to device height
        val screenHeight = DeviceUtility.getDeviceHeight(mActivity)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            resources.getDimensionPixelSize(R.dimen.m20dp), 0,
            resources.getDimensionPixelSize(R.dimen.m20dp),
            0
        )
        if (DeviceUtility.convertPixelsToDp(activity, screenHeight) <= 640f) {
            params.setMargins(
                resources.getDimensionPixelSize(R.dimen.m12dp), 0,
                resources.getDimensionPixelSize(R.dimen.m12dp),
                0
            )
            requireView().findViewById<ManuTextView>(R.id.tv_desc)?.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 14f
            )
        }

        params.gravity = Gravity.CENTER
        requireView().findViewById<ManuTextView>(R.id.tv_desc)?.layoutParams = params
        requireView().findViewById<ManuTextView>(R.id.tv_desc)?.maxLines = 4

    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_inbox_login
    }

    /**
     * Clearing before super disposes pending requests while the view still exists, and the
     * doOnDispose hook hides the activity loader.
     */
    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * True when LocaleUtility reports the LOGIN feature key as supported. Note that setupEvents
     * checks OnBoardingSignForUnited's isShowLoginUI instead of this method.
     */
    fun isShowLoginUI(): Boolean {
        return LocaleUtility.isFeatureSupported(
            ManUApplication.getInstance(),
            Constant.DisabledFeatureKey.LOGIN.toString()
        )
    }

    /**
     * When login is supported, it shows the sign-in button and unlocks the sign-up click.
     * Otherwise both keep their current state.
     */
    private fun setLoginUI() {
        if (isShowLoginUI()) {
            requireView().findViewById<ManuButtonView>(R.id.already_signed_txt)?.visibility =
                View.VISIBLE
            openExternalBrowser = false
        }
    }

    /**
     * Each time the page becomes visible it refetches benefits in English and removes any tooltip.
     * It sets the "OFFERS & REWARDS" analytics tag only when the parent's pager is on page 0.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                getInboxBenefits()
            }
            if (parentFragment is MyUnitedFragment) {
                if ((parentFragment as MyUnitedFragment).requireView().findViewById<ManuViewPager>(
                        R.id.viewpager
                    )?.currentItem==0
                ) {
                    AnalyticsTag.setAnalyticTag("OFFERS & REWARDS")
                }
            }
            mActivity?.let {
                ManuUtils.removeToolTip(it)
            }
        }
    }
}
