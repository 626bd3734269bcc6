package com.lanvivex.ui.nextgen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.customviews.animation.DotProgressBar
import com.lanvivex.model.momentumscreen.TeamMomentum
import com.lanvivex.model.momentumscreen.TeamStats
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(), NextgenBottomPaddingListener  {

    internal var matchStatsListAdapter: MatchStatsListAdapter? = null

    private var mMomentumSubscription: CompositeDisposable? = null
    internal var matchId: String? = null
    internal var preference: Preferences? = null
    internal var momentumStatsArrayList: ArrayList<TeamStats>? = null
    var dotProgressBar: DotProgressBar? = null
    var animationObj1: Animation? = null
    var animationObj2: Animation? = null
    var animationObj3: Animation? = null
    var mTeamMomentumResponse: TeamMomentum? = null
    private var isMatchstatsApiCallRunning = false

    internal var isMomentumHideFromServer: Boolean? = true

    /**
     * LOAD is sent while no momentum response is held yet, and POLL after one has been received.
     */
    private val TAG_MOMENTUM_LOAD = "MomentumLoad"
    private val TAG_MOMENTUM_POLL = "MomentumPoll"
    private var showOldMatchDataFrag = false
    var nextGenMainFragment: NextGenMainFragment? = null
    /**
     * Both handlers are bound to the main looper, so posted work runs on the UI thread.
     */
    var handlerRestartAnim = Handler(Looper.getMainLooper())
    var handlerAnimObj3 = Handler(Looper.getMainLooper())
    var thresholdWidthGradientView: Int? = 0
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAltMatchstatsBinding {
       return FragmentAltMatchstatsBinding.inflate(inflater, container, false)
    }

    override fun init() {
        mMomentumSubscription = CompositeDisposable()
        if(mActivity != null) {
            preference =
                Preferences.getInstance(mActivity!!.applicationContext)
        }
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {

        // Throws if the fragment was created without arguments.
        if (arguments!!.getString("keyMatchId") != null) {
            matchId=arguments!!.getString("keyMatchId")
        }

        if(getParentFragment() is NextGenMainFragment)
            nextGenMainFragment = getParentFragment() as NextGenMainFragment

        // On tablets, the scroll view and the pre-match loader are both fixed to
        // width_nextgen_tablet.
        if(requireActivity().getResources().getBoolean(R.bool.isTablet)) {
            var para = mBinding.momentumNestedscrollView.layoutParams
            para.width = activity?.resources?.getDimension(R.dimen.width_nextgen_tablet)?.toInt()!!

            var para2 = mBinding.incMatchStatsLoading.matchstatsPrematchParent.layoutParams
            para2.width = activity?.resources?.getDimension(R.dimen.width_nextgen_tablet)?.toInt()!!
        }
        mBinding.refreeLinearView.visibility=View.GONE
        mBinding.sponsorLinearView.visibility=View.GONE
        mBinding.attendanceLinearView.visibility=View.GONE

        showTimerUI()

        val matchstatsAwaitingParent = mBinding.incMatchStatsAwaiting.matchstatsAwaitingParent
        if (matchstatsAwaitingParent != null)
            matchstatsAwaitingParent.visibility = View.VISIBLE
        showMatchStatsLoader()
        scheduleDataLoadingFromServer()
        // Set even when scheduling took the combined-call path or added nothing.
        isMatchstatsApiCallRunning=true

        // The old list is cleared before being replaced, so anything still holding it sees it
        // empty.
        if (momentumStatsArrayList != null) {
            if (momentumStatsArrayList!!.size > 0)
                momentumStatsArrayList!!.clear()
        }
        momentumStatsArrayList = ArrayList()
        val baseContext = activity?.baseContext
        // With no attached activity the adapter stays null, and the RecyclerView below gets a null
        // adapter.
        matchStatsListAdapter = if (baseContext != null) MatchStatsListAdapter(baseContext) else null
        if (matchStatsListAdapter != null)
            // The same list is passed for both list arguments.
            matchStatsListAdapter!!.setData(
                momentumStatsArrayList!!,
                true,
                momentumStatsArrayList!!,
                "",
                ""
            )


        mBinding.matchstatsGroupListview.isNestedScrollingEnabled = false
        mBinding.matchstatsGroupListview.setAdapter(matchStatsListAdapter)
        mBinding.matchstatsGroupListview.setLayoutManager(LinearLayoutManager(getActivity()))

        scrollToTop()
        // The flag only moves the share icon. It goes in the left drawable slot when the flag is
        // on and in the right slot when it is off.
        if (CommonUtils.isButtonFeatureFlag()) {
            val img = ContextCompat.getDrawable(
                mActivity!!,
                R.drawable.ic_nextgen_share
            )
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
        } else {
            val img = ContextCompat.getDrawable(
                mActivity!!,
                R.drawable.ic_nextgen_share
            )
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
        }
    }

    private fun showMatchStatsLoader() {
        // Three grey dots with a 1700 ms animation, scaling between 0.0 and 0.8.
        dotProgressBar = activity?.let {
            DotProgressBar.Builder().setMargin(1).setAnimationDuration(1700L).setDotBackground(R.drawable.dot_grey)
                .setMaxScale(0.8f).setMinScale(0.0f).setNumberOfDots(3)
                .setdotRadius(10).build(it)
        }

        // The container is emptied before the loader is added, so only one loader shows. This
        // happens only when the bar is not already animating.
        if (!dotProgressBar!!.isAnimationRunning) {

            mBinding.incMatchStatsAwaiting.dottedLoaderMatchstats.removeAllViews()
            mBinding.incMatchStatsAwaiting.dottedLoaderMatchstats.addView(dotProgressBar)
            if (dotProgressBar != null)
                dotProgressBar!!.startAnimation()

        }
    }

    private fun scheduleDataLoadingFromServer() {
        try {
            // The view model lives in a static field on NextGenMainFragment. It is created with
            // this fragment as owner only when none exists yet; otherwise the existing one is
            // shared.
            if (NextGenMainFragment.mAltLineupViewModel == null)
                NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this)
                    .get(AltLineUpViewModel::class.java)

            if(mActivity != null) {
                // Accessibility mode and historical matches skip live polling and use the combined
                // calls instead. The early return means no polling subscription is added.
                if (CommonUtils.isAccessibilityEnabled(mActivity!!) || CommonUtils.isHistoricalMatch(matchId)) {
                    setUpCombinedAPICalls()
                    return
                }
            }

            // Nothing is requested when matchId is null or init() has not created the composite.
            if (matchId != null && mMomentumSubscription != null) {

                // Polls until mMomentumSubscription is disposed: repeatWhen resubscribes 15
                // seconds after each completion, and retryWhen resubscribes 15 seconds after every
                // error with no retry limit. The tag is chosen once, when the chain is built, so
                // every later poll reuses it.
                mMomentumSubscription!!.add(
                    NextGenMainFragment.mAltLineupViewModel!!
                        .getTeamMomentum(
                            matchId!!,
                            if (mTeamMomentumResponse == null) TAG_MOMENTUM_LOAD else TAG_MOMENTUM_POLL
                        )
                        .subscribeOn(Schedulers.computation())
                        .repeatWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                        .retryWhen { errorObservable ->
                            errorObservable.delay(15,
                                TimeUnit.SECONDS
                            )
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { teamMomentum ->
                                try {
                                    // Exceptions are caught here so they don't escape onNext,
                                    // where RxJava would dispose the polling subscription and
                                    // route them to the error callback.
                                    onMomentumResponse(
                                        teamMomentum
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            },
                            { error ->
                                try {
                                    onMomentumFailure(
                                        error
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            })
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setUpAPICalls() {
        if (NextGenMainFragment.mAltLineupViewModel == null)
            NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this)
                .get(AltLineUpViewModel::class.java)

        if (matchId != null && NextGenMainFragment.mAltLineupViewModel != null && mMomentumSubscription != null) {
            // Unlike the polling chain, this has no repeatWhen, so one successful response ends
            // the request. Errors get at most three retries, 15 seconds apart.
            mMomentumSubscription!!.add(
                NextGenMainFragment.mAltLineupViewModel!!
                    .getTeamMomentum(
                        matchId!!,
                        if (mTeamMomentumResponse == null) TAG_MOMENTUM_LOAD else TAG_MOMENTUM_POLL
                    )
                    .subscribeOn(Schedulers.computation())
                    .retryWhen { errorObservable ->
                        errorObservable
                            .take(3) // Max retries count
                            .delay(
                                15,
                                TimeUnit.SECONDS
                            )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { teamMomentum ->
                            try {
                                LoggerUtils.e("Momentum Response ","22222")
                                onMomentumResponse(teamMomentum)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },
                        { error ->
                            try {
                                onMomentumFailure(error)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
            )
        }
    }

}
