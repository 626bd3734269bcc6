/*
 * Shows a view pager whose current page depends on whether the identity manager reports a valid
 * session, and passes paged sticker results from an activity-scoped StickersViewModel to whichever
 * child page needs them. Paging state lives in static fields on Constant: the loaded docs list,
 * start position, total found, selected page and an orientation-change flag. Other classes share
 * these fields, and they outlive this fragment. init binds the view model and starts observing it,
 * setupDefaults builds the pager and registers a local login receiver, and onDestroy unregisters
 * that receiver. setupAPICall requests a page of rows, and each accepted response is appended to
 * Constant.stickersDocs and handed to the child pages by fragmentNaviation.
 */
package com.lanvivex.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import com.lanvivex.adapters.MyUnitedPagerAdapter
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuViewPager
import com.lanvivex.customviews.NowTransformer
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.stickers.StickersData
import com.lanvivex.rewards.ui.fragment.RewardListFragment
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.stickers.StickersViewAllFragment
import com.lanvivex.ui.stickers.StickersViewModel
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentMyUnitedBinding

class MyUnitedFragment : BaseFragment<FragmentMyUnitedBinding>(), GetUserInfoObject {
    var adapter: MyUnitedPagerAdapter? = null
    /**
     * When the "gigya_logout" argument is true, checkForUserStatus treats the user as logged out
     * even if the session is valid. The value persists while that argument is absent.
     */
    private var isSession = false
    private lateinit var mStickersViewModel: StickersViewModel
    /**
     * Stops setupAPICall from starting overlapping requests. It is set before each request, and
     * both the success and failure observers clear it.
     */
    var isLoading = false
    var stickerData: StickersData? = null
    /**
     * Page size passed to getStickersData together with the current start position.
     */
    var rows = 30
    var fragmentStickersViewAllFragment: StickersViewAllFragment? = null
    /**
     * Set by init and consumed once by onRestore, so already loaded stickers are re-sent at most
     * once per init. onConfigurationChanged clears it when no login page is stored.
     */
    var fromInit: Boolean = false

    val viewPager: ManuViewPager?
        get() {
            return if (mBinding != null) mBinding.viewpager else null
        }

    /**
     * Bundle keys written by onSaveInstanceState.
     */
    private val STICKERS_STATE_ITEMS = "stickerItems"
    private val STICKERS_STATE_INDEX = "stickerIndex"
    private val STICKERS_STATE_COUNT = "stickerCount"

    override fun getLayoutResource(): Int {
        return R.layout.fragment_my_united
    }

    override fun retainData() {
        super.retainData()

        // Keeps this fragment instance, including its adapter and fields, across configuration
        // changes instead of recreating it.
        retainInstance = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only when docs have been loaded. The start index and total count are
        // stored with the list so paging can continue from the same point.
        if (Constant.stickersDocs?.size!! > 0) {
            outState.putParcelableArrayList(STICKERS_STATE_ITEMS, Constant.stickersDocs)
            outState.putInt(STICKERS_STATE_INDEX, Constant.stickersStartPosition)
            outState.putInt(STICKERS_STATE_COUNT, Constant.stickersNumFound)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentMyUnitedBinding {
        return FragmentMyUnitedBinding.inflate(inflater, viewGroup, false)
    }

    override fun init() {
        fromInit = true
        if (activity != null) {
            // The view model is scoped to the activity, so other fragments of the same activity
            // share its LiveData.
            val mStickersViewModel = ViewModelProviders.of(requireActivity()).get(StickersViewModel::class.java)
            if (mStickersViewModel != null) {
                this@MyUnitedFragment.mStickersViewModel = mStickersViewModel
                observeViewModel()
                // Unless this init follows a rotation, the shared paging state is reset to empty.
                // The next setupAPICall then starts again at position 0.
                if (Constant.stickersOrientationChange == false) {
                    if (Constant.stickersDocs?.size!! > 0) {
                        Constant.stickersDocs?.run {
                            clear()
                        }
                    }
                    Constant.stickersNumFound = 0
                    Constant.stickersStartPosition = 0
                }
                return
            }
        }
        // Reached only when there is no activity, because the success path returns first.
        throw Exception("Invalid Activity")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CurrentContext.getInstance().setCurrentFragment(this@MyUnitedFragment)
            // The login-success flag is consumed here, so the pager refreshes only once for each
            // login.
            if (Constant.IS_LOGIN_SUCCESS_FROM_GIGYA_IDENTITYMANAGER == true) {
                Constant.IS_LOGIN_SUCCESS_FROM_GIGYA_IDENTITYMANAGER = false
                refreshMyUnited()
            }
            // Forwards visibility to the current child page, but only when it is a user, login or
            // reward list page. Other page types get nothing.
            if (adapter != null && mBinding.viewpager != null) {
                if (adapter!!.getItem(mBinding.viewpager.getCurrentItem()) is MyUnitedUserFragment) {
                    val currentFragment = adapter!!.getItem(mBinding.viewpager.getCurrentItem()) as MyUnitedUserFragment?
                    currentFragment!!.setUserVisibleHint(true)
                } else if (adapter!!.getItem(mBinding.viewpager.getCurrentItem()) is MyUnitedLoginFragment) {
                    val currentFragment = adapter!!.getItem(mBinding.viewpager.getCurrentItem()) as MyUnitedLoginFragment?
                    currentFragment!!.setUserVisibleHint(true)
                } else if (adapter!!.getItem(mBinding.viewpager.getCurrentItem()) is RewardListFragment) {
                    val currentFragment = adapter!!.getItem(mBinding.viewpager.getCurrentItem()) as RewardListFragment?
                    currentFragment!!.setUserVisibleHint(true)
                }
            }
        }
    }

    fun refreshMyUnited() {
        if (adapter != null && mBinding!!.viewpager != null) {
            LoggerUtils.e("refreshMyUnited", "refreshMyUnited called 2")
            // stateId is also the pager index: 0 when logged out, 1 when logged in. With a valid
            // session and no logout argument, updatePager(true) runs and the pager jumps to item 1
            // without animation.
            var stateId = 0
            if (checkForUserStatus()) {
                stateId = 1
            }
            if (adapter != null)
                adapter!!.updatePager(stateId == 1)
            if (mBinding != null && mBinding.viewpager != null) {
                mBinding.viewpager.setCurrentItem(stateId, false)
            }
        }
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        CurrentContext.getInstance().setCurrentFragment(this@MyUnitedFragment)
        // The pager is created before the receiver is registered, so a login broadcast always
        // finds an adapter to refresh.
        initializePager()
        (LocalBroadcastManager.getInstance(mActivity!!)).registerReceiver(mMessageReceiver,
                IntentFilter("GIGYA_LOGIN_BROADCAST"))
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts are ignored during an orientation change. The flag is cleared before
            // refreshing so that setUserVisibleHint(true) below does not refresh a second time.
            if (!Constant.stickersOrientationChange) {
                Constant.IS_LOGIN_SUCCESS_FROM_GIGYA_IDENTITYMANAGER = false
                refreshMyUnited()
                setUserVisibleHint(true)
                if (mActivity != null) {
                    (mActivity as HomeActivity).refreshPodCastHomeScreen()
                }
            }
        }
    }

    override fun setupEvents() {}

    private fun initializePager() {
        // Builds the pager only when no adapter exists yet; because the instance is retained, the
        // adapter can survive recreation.
        if (adapter == null) {
            adapter = MyUnitedPagerAdapter(childFragmentManager, arguments)
            mBinding.viewpager.setAdapter(adapter)
            // Keeps two pages on each side of the current one alive.
            mBinding.viewpager.setOffscreenPageLimit(2)
            // Reopens the page last recorded by onPageSelected.
            mBinding.viewpager.setCurrentItem(Constant.stickersPagePosition, true)
            adapter!!.notifyDataSetChanged()

            // The page transformer animation is skipped when accessibility services are on.
            if (!CommonUtils.isAccessibilityEnabled(context)) {
                mBinding.viewpager.setPageTransformer(false, NowTransformer())
            }
            mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Records the chosen page, except during rotation, when page selections come
                    // from rebuilding rather than the user.
                    if (!Constant.stickersOrientationChange) {
                        Constant.stickersPagePosition = position
                    }
                    // Hides the activity loader 400 ms after every page selection.
                    Handler().postDelayed({
                        if (mActivity != null) {
                            (mActivity as HomeActivity).showOrHideLoaderGifView(false)
                        }
                    }, 400)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    override fun onUserInfo(user: String) {
    }

    /**
     * Returns true only if the identity manager exists, its session is valid and isSession is
     * false. With arguments {"gigya_logout": true} it returns false even for a valid session.
     */
    fun checkForUserStatus(): Boolean {
        val arg = arguments
        if (arg != null && arg.containsKey("gigya_logout")) {
            isSession = arg.getBoolean("gigya_logout", false)
        }
        return ManUApplication.identityManager !== null && ManUApplication.identityManager
                .isSessionValid() && !isSession
    }

    override fun onResume() {
        super.onResume()
        // Shows the tab host only while this fragment's tab is the selected one.
        if (activity != null && HomeFragment.mCurrentSelectedTabId == R.id.myUnitedItem) {
            (activity as HomeActivity).switchTabHostVisibility(true)
        }
        // After the sticker login flow, the stored login page is dropped. The pager is then
        // re-selected for the current session in the same way as refreshMyUnited, unless a
        // rotation is in progress.
        if (Constant.stickersLoginClicked) {
            Constant.stickerLoginFragm = null
            Constant.stickersLoginClicked = false
            if (!Constant.stickersOrientationChange) {
                var stateId = 0
                if (checkForUserStatus()) {
                    stateId = 1
                }
                if (adapter != null)
                    adapter!!.updatePager(stateId == 1)
                if (mBinding != null && mBinding.viewpager != null) {
                    mBinding.viewpager.setCurrentItem(stateId, false)
                }
            }
        }
    }

    override fun onRestore(savedInstanceState: Bundle?) {
        // After a rotation, the stickers already loaded are re-sent to the child pages rather than
        // fetched again.
        if (Constant.stickersOrientationChange && Constant.stickersDocs?.size!! > 0 && fromInit) {
            fromInit = false
            if (stickerData == null) {
                stickerData = StickersData()
            }
            stickerData?.stickersList = Constant.stickersDocs
            stickerData?.let {
                fragmentNaviation(it)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is marked only when no login page is stored. The flag then blocks the reset in
        // init, fetching, broadcast handling and page-position saves.
        if (Constant.stickerLoginFragm == null) {
            Constant.stickersOrientationChange = true
            fromInit = false
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in setupDefaults so the receiver does not outlive the
        // fragment.
        LocalBroadcastManager.getInstance(mActivity!!).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }

    private fun observeViewModel() {
        mStickersViewModel.run {
            // On failure, a no-connection dialog appears only when the network is down. Passing
            // null still notifies the children.
            observe(stickersResponseFailure) {
                isLoading = false
                if (!NetworkUtility.isNetworkAvailable(mActivity))
                    BottomDialog.showDialog(mActivity, BottomDialog.ErrorType.ERRORMESSAGE, getString(2131953048), BottomDialog.NO_CONNECTION)
                (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(false)
                fragmentNaviation(null)
            }
            observe(stickersResponse) {
                if (it != null) {
                    isLoading = false
                    (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(false)

                    // For a logged-in user, the view-all list is reset and the user page's refresh
                    // loader is updated before new data arrives.
                    if (ManUApplication.identityManager !== null && ManUApplication.identityManager
                                    .isSessionValid() && !isSession) {
                        fragmentStickersViewAllFragment?.resetData()
                        adapter?.myUnitedUserFragment?.updateRefreshLoader()
                    }
                    // A response is appended only if it has items and fewer docs are loaded than
                    // were found. With numFound 75 and 60 docs loaded, a 15-item response brings
                    // the list to 75. Any later response is ignored while numFound stays at 75.
                    if (it.stickersList?.size!! > 0 && Constant.stickersNumFound > Constant.stickersDocs.size) {
                        stickerData = it
                        it.stickersList?.let { stickersList ->
                            Constant.stickersDocs?.addAll(stickersList)
                        }
                        fragmentNaviation(it)
                    }
                }
            }
        }
    }

    /**
     * The implicit LifecycleOwner here is this fragment, so each observer follows the fragment's
     * lifecycle and LiveData removes it on destroy.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) {
        liveData.observe(this, Observer(body))
    }

    private fun fragmentNaviation(stickersData: StickersData?) {
        // Nothing is sent while the activity hides stickers. Logged-in users get updates in the
        // view-all and user pages; otherwise only a stored login page receives images.
        if (!HomeActivity.shouldStickerHide) {
            if (ManUApplication.identityManager !== null && ManUApplication.identityManager.isSessionValid() && !isSession) {
                Constant.stickersLoginClicked = false
                fragmentStickersViewAllFragment?.updateStickerData(stickersData)
                adapter?.myUnitedUserFragment?.stickerUpdate(stickersData)
            } else if (Constant.stickerLoginFragm != null) {
                Constant.stickerLoginFragm?.run {
                    setImages(stickersData)
                }
            }
        }
    }

    /**
     * Stores the fragment that later receives resetData and updateStickerData calls.
     */
    fun setStickersViewAllFragment(stickersViewAllFragment: StickersViewAllFragment) {
        fragmentStickersViewAllFragment = stickersViewAllFragment
    }

    fun setupAPICall(showLoader: Boolean) {
        // A fetch needs no rotation, no request in flight, and either the first page (start 0) or
        // more results remaining. Start 30 with numFound 75 fetches, but start 90 with numFound 75
        // does not. Start 0 is always allowed because numFound is still 0 before the first
        // response.
        if (Constant.stickersOrientationChange == false && !isLoading && (Constant.stickersStartPosition == 0 || Constant.stickersNumFound > Constant.stickersStartPosition)) {
            isLoading = true
            if (showLoader) {
                (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(true)
            }
            mStickersViewModel.getStickersData("STICKERS", Constant.stickersStartPosition, rows)
        }
    }

    /**
     * Makes the pager rebuild its pages, for example after an orientation change.
     */
    fun notifyOrientationChange() {
        adapter?.run {
            notifyDataSetChanged()
        }
    }

    fun scrollFragmentToTop() {
        if (mBinding?.viewpager != null) {
            // Only login and user pages support scrolling to the top, so any other current page is
            // left untouched.
            val adapter: MyUnitedPagerAdapter = (mBinding?.viewpager?.adapter) as MyUnitedPagerAdapter

            val item = adapter.getItem(mBinding?.viewpager?.currentItem ?: 0)
            if (item is MyUnitedLoginFragment) {
                Log.e("Double Tab", "MyUnitedLoginFragment")
                item.onDoubleTapScrollToTop()
            } else if (item is MyUnitedUserFragment) {
                Log.e("Double Tab", "MyUnitedUserFragment")
                item.onDoubleTapScrollToTop()
            }
        }
    }
}
