package com.lanvivex.ui.nextgen

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.momentumscreen.TeamMomentum
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.fragment.MomentumInfoFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.ShareScreenshot
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(), NextgenBottomPaddingListener{
    private val TAG_MOMENTUM_POLL: String
    private val TAG_MOMENTUM_LOAD: String


    private var mMomentumSubscription: CompositeDisposable? = null
    private var matchId: String? = null
    private var nextGenMainFragment: NextGenMainFragment? = null
    private var showOldMatchDataFrag = false

    private var mTeamMomentumResponse: TeamMomentum? = null

    private var isMatchstatsApiCallRunning = false


    fun setUpCombinedAPICalls() {
        // The view model is held statically on NextGenMainFragment. It is created here, scoped to
        // this fragment, only when no other screen has set it.
        if (NextGenMainFragment.mAltLineupViewModel == null) {
            NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        }
        if (matchId != null && NextGenMainFragment.mAltLineupViewModel != null) {
            // A spotlight fixture takes the spotlight path and returns before the momentum
            // request.
            if (NextGenMainFragment.mAltLineupViewModel?.getMCustomSpotlightResponse() != null && NextGenMainFragment.mAltLineupViewModel?.getMCustomSpotlightResponse()?.contentType == com.lanvivex.constants.Constant.CardType.SPOTLIGHT_FIXTURE.toString())
            {
                updateSpotlightInformation()
                setUpAPICalls()
                return
            }
            if(mMomentumSubscription!=null) {
                // The tag is LOAD while mTeamMomentumResponse is still null and POLL once a
                // response is held. Adding to a CompositeDisposable that is already disposed
                // cancels the new request at once.
                mMomentumSubscription!!.add(NextGenMainFragment.mAltLineupViewModel!!.getCombinedMomentumMatchDayData(matchId!!,
                        (if(mTeamMomentumResponse==null) TAG_MOMENTUM_LOAD else TAG_MOMENTUM_POLL))
                    .subscribeOn(Schedulers.computation())
                    // Retry up to three times, waiting 15 seconds before each retry
                    .retryWhen { completed -> completed.take(3).delay(15, TimeUnit.SECONDS) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ teamMomentumDoc ->
                        try {
                            LoggerUtils.e("Momentum Response ", "1111")
                            onMomentumResponse(teamMomentumDoc)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }) { throwable ->
                        try {
                            onMomentumFailure(throwable)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
            }
        }

    }

    override fun setupEvents() {
        mBinding.shareButton.setOnClickListener(View.OnClickListener {
            AnalyticsTag.setButtonClickEvent("Share", "MOMENTUM", null, "MATCH STATS")
            // The info row and share button are hidden and the view is scrolled to the top so the
            // screenshot is taken without them.
            mBinding.infoLayout.visibility = View.GONE
            mBinding.shareButton.visibility = View.GONE
            scrollToTop()
            // The URL is host, app language, MOMENTUM and matchId joined by "/", for example
            // ".../en/MOMENTUM/123" for language "en" and match "123".
            var shareUrl = DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + com.lanvivex.constants.Constant.CardType.MOMENTUM + "/" + matchId
            ShareScreenshot.getInstance().startScreenshot(mActivity,
                mBinding.momentumParent,
                mBinding.momentumNestedscrollView,
                mBinding.momentumNestedscrollView.getChildAt(0).height,
                mBinding.momentumNestedscrollView.getChildAt(0).width,
                shareUrl,
                com.lanvivex.constants.Constant.CardType.MOMENTUM,
                mBinding.infoLayout,
                mBinding.shareButton, "MOMENTUM", "MATCH STATS")
        })

        mBinding.frameLayoutInfoButton.setOnClickListener(View.OnClickListener {
            AnalyticsTag.setButtonClick("Momentum info","MATCH STATS")
            if (mActivity != null && mActivity.getFragmentManager() != null){
                MomentumInfoFragment().show(mActivity.getFragmentManager(), "MomentumInfoFragment")
            }
        })

        mBinding.incMatchStatsAwaiting.layoutMoreInfoMatchstats.setOnClickListener(View.OnClickListener {
            AnalyticsTag.setButtonClick("Momentum info","MATCH STATS")
            if (mActivity != null && mActivity.getFragmentManager() != null){
                MomentumInfoFragment().show(mActivity.getFragmentManager(), "MomentumInfoFragment")
            }
        })

        mBinding.momentumNestedscrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (nextGenMainFragment != null) {
                // The scroll offset is passed on every scroll change so the match-centre app bar
                // tracks this list.
                nextGenMainFragment?.handleMatchCenterAppBar(mBinding.momentumNestedscrollView.computeVerticalScrollOffset())
            }
        })
    }



    override fun onResume() {
        super.onResume()
        // When offline, this returns before matchId is refreshed or any load is scheduled.
        if(activity!=null && !NetworkUtility.isNetworkAvailable(activity)){
            BottomDialog.showDialog(activity, BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.msg_no_internet),BottomDialog.NO_CONNECTION)
            return
        }

        if (matchId != null)
        {
            // When the match has changed, pending momentum work is cleared and disposed. The
            // disposed composite then meets the isDisposed check below and forces a reload.
            if(matchId!=nextGenMainFragment?.getMatchId())
            {
                mMomentumSubscription?.clear()
                mMomentumSubscription?.dispose()
                matchId = nextGenMainFragment?.getMatchId()
            }
        }
        else{
            matchId = nextGenMainFragment?.getMatchId()
        }

        if (!isMatchstatsApiCallRunning)  {

            // A reload runs when matchId is set but there is no view model, when the view model
            // has no momentum doc, or when a non-historical match has an empty or disposed
            // subscription. A historical match with a doc already loaded is not fetched again.
            if (matchId == null || NextGenMainFragment.mAltLineupViewModel != null) {
                if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getTeamMomentumDoc() == null)
                {
                    scheduleDataLoadingFromServer()
                    return
                }
                else if (mMomentumSubscription != null && !CommonUtils.isHistoricalMatch(matchId) && (mMomentumSubscription!!.isDisposed || mMomentumSubscription?.size() == 0))
                {
                    scheduleDataLoadingFromServer()
                    return
                }
            } else {
                scheduleDataLoadingFromServer()
            }
        }

    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser)
        {
            // Unlike onResume, being offline does not return early, so sponsor impressions below
            // are still tracked.
            if(activity!=null && !NetworkUtility.isNetworkAvailable(activity)){
                BottomDialog.showDialog(activity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.msg_no_internet),BottomDialog.NO_CONNECTION)
            } else {
                if (matchId != null)
                {
                    if(matchId!=nextGenMainFragment?.getMatchId())
                    {
                        mMomentumSubscription?.clear()
                        mMomentumSubscription?.dispose()
                        matchId = nextGenMainFragment?.getMatchId()
                    }
                }
                else{
                    matchId = nextGenMainFragment?.getMatchId()
                }

                if (!isMatchstatsApiCallRunning)  {
                    if (matchId == null || NextGenMainFragment.mAltLineupViewModel != null) {
                        if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getTeamMomentumDoc() == null)
                        {
                            scheduleDataLoadingFromServer()
                        }
                        else if (mMomentumSubscription != null && !CommonUtils.isHistoricalMatch(matchId) && (mMomentumSubscription!!.isDisposed || mMomentumSubscription?.size() == 0))
                        {
                            scheduleDataLoadingFromServer()
                        }
                    } else {
                        scheduleDataLoadingFromServer()
                    }
                }
            }
            val fragMatchSponsorLinearLayout: LinearLayout = mBinding.sponsorLinearView
            // An impression is sent only when the sponsor row is visible and the first stored
            // sponsor doc has details. Only the first detail entry is reported.
            if (fragMatchSponsorLinearLayout != null && fragMatchSponsorLinearLayout.visibility == View.VISIBLE) {
                val obj: ArrayList<*>? = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.NEXTGEN_MATCHSTATS.toString())
                if (obj != null && obj!!.size > 0 && obj!!.get(0) != null && (obj!!.get(0) as SponsorDocResponse).sponsorDetailInfo != null && (obj!!.get(0) as SponsorDocResponse).sponsorDetailInfo.size > 0) {
                    val mMutableMap: HashMap<String, String> = HashMap<String, String>()
                    mMutableMap.putAll(AlternateScreenUtils.getCommonSponsorAnalyticsData("MATCH STATS") as Map<String, String>)
                    mMutableMap.put("impression_data","nextgen-momentum-screen|MATCH STATS")
                    AnalyticsTag.setsponsorImpressionTracking(mMutableMap, (obj!!.get(0) as SponsorDocResponse).sponsorDetailInfo.get(0) as SponsorDetailInfo)
                }
            }


        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This repeats the reload rules without the network check, the isMatchstatsApiCallRunning
        // guard or a matchId refresh.
        if (matchId == null || NextGenMainFragment.mAltLineupViewModel != null) {
            if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getTeamMomentumDoc() == null)
            {
                scheduleDataLoadingFromServer()
                return
            }
            else if (mMomentumSubscription != null && !CommonUtils.isHistoricalMatch(matchId) && (mMomentumSubscription!!.isDisposed || mMomentumSubscription?.size() == 0))
            {
                scheduleDataLoadingFromServer()
            }
        } else {
            scheduleDataLoadingFromServer()
        }
    }


    fun showOrHideLoader(isShow: Boolean) {
        // This assumes the host activity is a BaseFragmentActivity; any other host throws
        // ClassCastException.
        if (mActivity != null) {
            (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(isShow)
        }
    }

    fun getShowOldMatchDataFrag(): Boolean {
        return showOldMatchDataFrag
    }

    fun setShowOldMatchDataFrag(showOldMatchData: Boolean) {
        showOldMatchDataFrag = showOldMatchData
    }
}
