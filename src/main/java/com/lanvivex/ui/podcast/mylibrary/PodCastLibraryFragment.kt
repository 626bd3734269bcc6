/*
 * Shows a podcast library screen. It has tabs for saved items, reminders and resume lists, built
 * from settings docs that a fragment-scoped ViewModel fetches. setupDefaults sets the header and
 * error texts, chooses between the tab layout and a login fallback from the login state, attaches
 * the observers once, and requests the settings when the network is up. The success observer
 * stores the docs and builds the tabs in setTablayout, which records each category's tab index.
 * setUserVisibleHint later reads those indices to open a deep-linked tab, or tab 0, and retries
 * the load while no docs are held.
 */
package com.lanvivex.ui.podcast.mylibrary

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.networkinterface.repository.PodcastSettingDoc
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.home.PodCastMainFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastMylibraryBinding

class PodCastLibraryFragment: BaseFragment<FragmentPodcastMylibraryBinding>(), GetUserInfoObject {
    var adapter: PodCastLibraryPagerAdapter? = null
    /**
     * Last settings list received; null until the first response. While it is null or empty,
     * becoming visible re-requests it and skips the deep-link jump.
     */
    var librarysettingDoc: ArrayList<PodcastSettingDoc>? = null

    /**
     * Tab indices per category, set only while tabs are built. A category absent from the response
     * keeps 0 or an earlier value, so a deep link to it lands there.
     */
    private var reminderIndex: Int = 0
    private var resumeIndex: Int = 0
    private var savedIndex: Int = 0
    private var currentTabPosition: Int = 0
    /**
     * observeViewModel is reached from both setupDefaults and setUserVisibleHint. Without this
     * guard each call would register another pair of observers, and every response would be
     * handled several times.
     */
    private var observersAttached: Boolean = false
    lateinit var podcastLibraryViewModel: PodCastLibraryViewModel



    override fun init() {
        // The ViewModel is scoped to this fragment. It must be assigned before observeViewModel or
        // initiateAPICall reads the lateinit property.
        podcastLibraryViewModel = ViewModelProviders.of(this).get(PodCastLibraryViewModel::class.java)

    }
    override fun getViewBinding( inflater: LayoutInflater,container: ViewGroup?): FragmentPodcastMylibraryBinding {
        return FragmentPodcastMylibraryBinding.inflate(inflater, container, false)
    }

    override fun setupDefaults(savedInstanceState: Bundle?) {
        LoggerUtils.d("PodcastLibraryFragment","setupDefaults")
        mBinding.txtHeaderTitle.text= Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_library_title.toString())
        inflateViewBasedOnLogin()
        setErrorLayoutValues()
        // Observers are attached before the request is made, and the fallback texts and click
        // listener are set after both.
        observeViewModel()
        initiateAPICall()

        setUpLoginFallbackView()
        setUpClickListeners()
    }
    private fun setUpLoginFallbackView() {
        mBinding?.loginFallbackView?.txtHeading?.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.mylistlogintoaccesstitle.toString())
        mBinding?.loginFallbackView?.txtMesssage?.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.mylistlogintoaccessdesc.toString())

        mBinding?.loginFallbackView?.btnLogin?.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.Logintoaddcalendar.toString())

    }
    private fun setUpClickListeners() {
        // The parent activity is cast to FragmentActivity, and the cast throws if it is anything
        // else.
        mBinding?.loginFallbackView?.btnLogin?.setOnClickListener(View.OnClickListener {
            CommonUtils.handleLoginButton(
                this,
                CurrentContext.getInstance().getParentActivity() as FragmentActivity
            )
        })

    }
    /**
     * Receiver-scoped helper: inside this fragment the receiver is the fragment itself, so
     * observers are tied to the fragment's lifecycle rather than its view's.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(
        liveData: L,
        body: (T) -> Unit
    ) =
        liveData.observe(this, Observer(body))
    /**
     * Logged out hides the tabs and shows the login fallback; logged in does the reverse. It is
     * re-run on visibility changes and user-info callbacks.
     */
    private fun inflateViewBasedOnLogin() {
        if (!CommonUtils.isUserLoggedIn(ManUApplication.getInstance() as Context)) {
            mBinding?.mylibraryTabLayout?.visibility = View.GONE
            mBinding?.loginFallbackView?.rlParent?.visibility = View.VISIBLE
        }else{
            mBinding?.mylibraryTabLayout?.visibility = View.VISIBLE
            mBinding?.loginFallbackView?.rlParent?.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        if (observersAttached) return
        observersAttached = true
        // A failed settings request shows the error layout. The current network state is passed
        // along.
        observe(podcastLibraryViewModel.podcastSettingAPIFailure) {

            showOopsScreen(NetworkUtility.isNetworkAvailable(context))
        }

        observe(podcastLibraryViewModel.podcastSettingResponseEvent) { value ->
            try {
                // A null event is ignored and leaves the screen as it was.
                if (value != null) {
                    // Any missing level in this chain yields null, which reaches the empty branch
                    // and shows the error layout.
                    val response = value.podcastMyListSettingResponse?.response?.podcastSettingDoc
                    librarysettingDoc = response
                    if (!librarysettingDoc.isNullOrEmpty()) {
                        mBinding?.errorBlankPage!!.rlErrorParent.visibility = View.GONE
                        mBinding?.errorBlankPage!!.blankOopsErrorLayout.visibility = View.GONE
                        setTablayout(librarysettingDoc!!)
                        // The deep-link branch in setUserVisibleHint needs a non-empty doc list. A
                        // visible fragment holding a pending deep link is therefore re-notified
                        // once the tabs and indices exist.
                        if (userVisibleHint && DeepLinkUtils.FROM_LIST_DEEPLINK) {
                            setUserVisibleHint(true)
                        }
                    } else {
                        LoggerUtils.d("PodcastLibraryFragment", "doc is empty")

                        showOopsScreen(true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                showOopsScreen(NetworkUtility.isNetworkAvailable(context))
            }
        }

    }
    /**
     * When offline, no request is made and the error layout is shown at once.
     */
    fun initiateAPICall() {
        if (NetworkUtility.isNetworkAvailable(context)) {
            podcastLibraryViewModel.getPodcastLibraryData("PodcastSettingTag")
        } else {
            showOopsScreen(false)
        }
    }
    override fun setupEvents() {
        // The arrow clears IS_MY_LIST and moves the parent pager to page 1. The cast throws if the
        // parent is not PodCastMainFragment.
        mBinding!!.podcastMylibraryRightArrow!!.setOnClickListener {
            Constant.IS_MY_LIST = false
            (this@PodCastLibraryFragment.parentFragment as PodCastMainFragment).mBinding?.podcastViewPager?.currentItem = 1
        }

    }
    private fun setTablayout(librarysettingDoc: ArrayList<PodcastSettingDoc>) {

        // Only the three known categories are kept, in response order, and each one's position in
        // this filtered list becomes its tab index. Example: docs [Resume, Other, SavedItems] give
        // filtered [Resume, SavedItems], so resumeIndex is 0 and savedIndex is 1. A repeated
        // category adds two tabs, and its index is the later one.
        val filteredList = librarysettingDoc
            .filter { it.filterCategory in listOf("SavedItems", "MylistReminder", "Resume") }
            .toList()

        if (filteredList.isNotEmpty()) {
            // Initialize the adapter
            adapter = PodCastLibraryPagerAdapter(childFragmentManager, count = filteredList.size)

            // Add a tab for each supported category and remember its position
            filteredList.forEachIndexed { index, item ->
                when (item.filterCategory) {
                    "SavedItems" -> {
                        // A missing headline falls back to a fixed English tab title.
                        adapter?.addFragment(PodCastMyListFragment.newInstance(item), item.headline ?: "Saved Items")
                        savedIndex = index
                    }
                    "MylistReminder" -> {
                        adapter?.addFragment(PodCastMyReminderListFragment.newInstance(item), item.headline ?: "Reminders")
                        reminderIndex = index
                    }
                    "Resume" -> {
                        adapter?.addFragment(PodCastMyResumeListFragment.newInstance(item), item.headline ?: "Resume")
                        resumeIndex = index
                    }
                }
            }
        } else {
            showOopsScreen(true)
            LoggerUtils.d("LibrarySetup", "Filtered librarysettingDoc is empty. Adapter not initialized.")
        }

        // Update UI components
        mBinding.podcastLibraryViewPager.offscreenPageLimit = librarysettingDoc.size
        mBinding.podcastLibraryViewPager.adapter = adapter
        // setupWithViewPager creates the tabs from the adapter's pages and titles, so it must
        // follow assigning the adapter.
        mBinding.mylibraryTabLayout.setupWithViewPager(mBinding.podcastLibraryViewPager)

        // Set TabLayout Listener
        mBinding.mylibraryTabLayout.setOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Any selection change restyles every tab, so only the selected position gets the
                // bold style.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setTabTypeface(tab.position)
                    currentTabPosition = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    setTabTypeface(tab.position)
                    currentTabPosition = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
    }
    fun setPodcastHomeTab(){
        if(this.parentFragment is PodCastMainFragment){
            (this.parentFragment as PodCastMainFragment).setPodcastHomeTab()
        }
    }
    /**
     * Called when this page's visibility in the parent pager changes, and called directly once the
     * settings arrive during a deep link.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

         inflateViewBasedOnLogin()

        if (isVisibleToUser) {

            // Each time the page becomes visible, the non-deep-link path returns to the first tab.
            currentTabPosition = 0

            observeViewModel()
            if (librarysettingDoc.isNullOrEmpty()) {
                initiateAPICall()
            }

            // The deep-link endpoint is matched case-insensitively against the three paths to pick
            // the stored tab index.
            var deeplinkTabPoisition = 0
            // One-shot flag: it is cleared below once settings are loaded, so only the first such
            // visible call after a deep link jumps to its tab. An unmatched endpoint leaves position 0.
            if(DeepLinkUtils.FROM_LIST_DEEPLINK && !librarysettingDoc.isNullOrEmpty()){
                val tabToChange = DeepLinkUtils.MYLIST_END_POINT
                LoggerUtils.d("PodcastLibraryFragment", "tabToChange>>$tabToChange")
                if(tabToChange.equals("/en/mutv/continue-watching", ignoreCase = true)){
                    deeplinkTabPoisition =  resumeIndex
                }else if(tabToChange.equals("/en/mutv/reminders", ignoreCase = true)){
                    deeplinkTabPoisition =  reminderIndex
                }else if(tabToChange.equals("/en/mutv/saveditems", ignoreCase = true)){
                    deeplinkTabPoisition =  savedIndex
                }
                LoggerUtils.d("PodcastLibraryFragment", "deeplinkTabPoisition>>$deeplinkTabPoisition")
                // Setting the page is posted so it runs after the current layout pass, once the
                // pager has its adapter and pages.
                mBinding.podcastLibraryViewPager.post {
                    mBinding.podcastLibraryViewPager.currentItem = deeplinkTabPoisition
                }
                setTabTypeface(deeplinkTabPoisition)
                DeepLinkUtils.FROM_LIST_DEEPLINK = false
            }else{
                LoggerUtils.d("PodcastLibraryFragment", "currentTabPosition>>$currentTabPosition")
                mBinding.podcastLibraryViewPager.post {
                    mBinding.podcastLibraryViewPager.currentItem = currentTabPosition
                }

                setTabTypeface(currentTabPosition)
            }


            // Only the first child page is told it is visible, whichever tab is selected.
            adapter?.let { it ->
                if(it.count >0) {
                    val temp = adapter?.getItem(0)
                    temp?.setUserVisibleHint(true)
                }
            }

            // Records that the library screen has been shown, under the isFirstTimeMylist tooltip
            // key.
            ToolTipPreferences().saveToolTipState("isFirstTimeMylist",true)
        }

    }

    /**
     * Forwards onResume to the first child page only, mirroring the visibility forwarding above.
     */
    override fun onResume() {
        super.onResume()
        LoggerUtils.d("PodcastLibraryFragment", "onResume called")
        // Resume fragment of first index only
        adapter?.let { it ->
            if(it.count >0) {
                val temp = adapter?.getItem(0)
                temp?.onResume()
            }
        }
    }
    /**
     * Rebuilds every tab's custom view on each call, copying the tab's text into a new TextView.
     * The selected position gets white semi-bold text, and the others get mylist_tab-colored
     * medium text. Fonts are loaded from assets on every call.
     */
    private fun setTabTypeface(position: Int) {
        for (i in 0 until mBinding!!.mylibraryTabLayout.tabCount) {
            val tab = mBinding!!.mylibraryTabLayout.getTabAt(i)!!
            tab?.let {
                val tabCopy = TextView(mActivity)
                // The custom view is assigned before layoutParams is touched, because a new
                // TextView has no layout params until the tab's view adds it.
                it.customView = tabCopy
                tabCopy.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                tabCopy.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                tabCopy.text = it.text
                tabCopy.setTextColor(mActivity.getColor(R.color.white))
                tabCopy.textSize = 12.0f
                tabCopy.isAllCaps = true

                if (i == position) {
                    tabCopy.setTextColor(mActivity.getColor(R.color.white))
                    tabCopy.setTypeface(
                        Typeface.createFromAsset(
                            mActivity.getAssets(),
                            "fonts/Montserrat-SemiBold.otf"
                        )
                    )
                } else {
                    tabCopy.setTextColor(mActivity.getColor(R.color.mylist_tab))
                    tabCopy.setTypeface(
                        Typeface.createFromAsset(
                            mActivity.getAssets(),
                            "fonts/Montserrat-Medium.ttf"
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows both the error container and the blank-oops layout. The success observer hides them
     * again when a non-empty doc list arrives.
     */
    private fun showOopsScreen(value:Boolean) {

        mBinding!!.errorBlankPage.rlErrorParent.visibility = View.VISIBLE
        mBinding.errorBlankPage.blankOopsErrorLayout.visibility = View.VISIBLE
    }

    /**
     * A user-info callback re-applies the login-based visibility, so the view toggles between tabs
     * and fallback without reloading.
     */
    override fun onUserInfo(user: String) {
        inflateViewBasedOnLogin()
    }

    /**
     * Dictionary texts replace the layout's error texts only when they are non-empty. Otherwise
     * the texts already in the layout stay.
     */
    private fun setErrorLayoutValues() {
        val errorMessage = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.mylistappErrorHandlingtext.toString())

        if(!TextUtils.isEmpty(errorMessage)){
            mBinding.errorBlankPage.oopsTextView.text = errorMessage
        }
        val oopsErrorMessage = Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.mylistErrorHandlingdesc.toString())

        if(!TextUtils.isEmpty(oopsErrorMessage)){
            mBinding.errorBlankPage.errorMessTextView.text = oopsErrorMessage
        }

    }

    override fun onRestore(savedInstanceState: Bundle) {}

    override fun getLayoutResource(): Int {
        return R.layout.fragment_podcast_mylibrary
    }
}
