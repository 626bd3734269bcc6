package com.lanvivex.ui.podcast.video

import android.content.Intent
import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.R
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.PIPUtils
import retrofit2.Callback

class PodCastVideoActivity : AppCompatActivity(), OnCardClickListener, MultiMediaPlayListener
    , BrightcoveMediaClickListener, PodcastUpNextListner, PodCastDBSyncListener,
    AppAlertDialogListener, GetUserInfoObject, Callback<EpgSheduleAPIResponse> {
    private var seasonId:String?=null
    private var seriesNo:String?=null
    private var episodeNumber:String?=null
    private var isEPGItem = false
    private var podCastDoc: PodcastDoc?= null
    private var clipsList:ArrayList<PodcastDoc>
    = ArrayList()
    private val TAG = PodCastVideoActivity::class.java.simpleName

    private var onbackPressCalled = false
    lateinit var onRefreshListener: SwipeRefreshLayout.OnRefreshListener
    private var isSwipeRefreshRunning = false

    private val rotationObserver = object : ContentObserver(Handler()) {}
    private var mFullscreenFramelayout: FrameLayout? = null

    private fun closePullToRefresh() {
        // Acts only while a pull-to-refresh is running, so calls on other paths do nothing.
        if(isSwipeRefreshRunning) {
            if(mBinding.swipeRefreshLayout != null) {
                isSwipeRefreshRunning = false
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    companion object {
        @JvmField
        var PodCastVideoCurrentPosition: Int = 0
    }


    override fun onResume() {
        super.onResume()
        VideoModalActivity.isExitFromPiP = false
        if (PIPUtils.isPIPAvailable()) {
            PIPUtils.closePIPmodeIfAvailable()
            LiveVideoPIPActivity.isNoisyFocusRegistered = false
        } else {
            LiveVideoPIPActivity.isPIPActivityInvoked = false
        }
        var isUsrLogin = CommonUtils.checkUserIsLoggedIn(this)
        var hasPurchasedPack = PaywallDataValidator.getInstance().checkPurchasedSubscription()
        // Registered EPG content closes for a logged-out user before the subscription check runs.
        if(isEPGItem && podCastDoc?.contentaccessT.equals(Constant.ContentAccessType.REGISTERED.toString())) {
            if(!isUsrLogin){
                finish()
                return
            }
        }
        // Subscription content closes without a purchased pack, whether or not it is an EPG item.
        if (podCastDoc?.contentaccessT.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !hasPurchasedPack) {
            finish()
        } else {
            LoggerUtils.d("EPGIntent", "free to view 2>>")
            // Leaves fullscreen whenever the screen comes back to the foreground.
            if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isInFullScreen) {
                BrightcovePlayerManager.getInstance().setFullscreen(false)
            }
            setUserVisibleHint(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "PIPMode onDestroy-------stopTimer()")
        stopTimer()
        // The shared position is reset here and on back press, so the next screen starts from
        // zero.
        PodCastVideoCurrentPosition =0

        // Same partial-playback rule as on back press, so leaving by any route keeps the resume
        // point.
        if(BrightcovePlayerManager.getInstance().currentDuration > 0 && BrightcovePlayerManager.getInstance().currentDuration < BrightcovePlayerManager.getInstance().duration) {
            insertOrUpdatePodCastHistory(BrightcovePlayerManager.getInstance().currentDuration)
        }
        if (BrightcovePlayerManager.getInstance().isPlaying) {
            BrightcovePlayerManager.getInstance().stop()
            mFullscreenFramelayout?.visibility = View.GONE
            enableAccessibility()
        }
        if (PIPUtils.getCurrentPIPActivity() is PodCastVideoActivity) {
            VideoModalActivity.isNormalVideoOpened=false
        }

        if (rotationObserver != null) contentResolver.unregisterContentObserver(rotationObserver)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back from picture-in-picture relaunches the app's entry screen when the video modal is
        // not already in the foreground.
        if (VideoModalActivity.isPipOnBackPress && PIPUtils.getCurrentPIPActivity() is PodCastVideoActivity) {
            if (!VideoModalActivity.isVideoModalinForeground) {
                startActivity(packageManager.getLaunchIntentForPackage(packageName))
            }
            VideoModalActivity.isPipOnBackPress = false
        }

        if (BrightcovePlayerManager.getInstance().isInFullScreen
            && resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            && resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            enableAccessibility()
        }

        onbackPressCalled = true
        // History is saved only for partial playback: a position of zero or one at or past the
        // duration is not recorded.
        if(BrightcovePlayerManager.getInstance().currentDuration > 0 && BrightcovePlayerManager.getInstance().currentDuration < BrightcovePlayerManager.getInstance().duration) {
            insertOrUpdatePodCastHistory(BrightcovePlayerManager.getInstance().currentDuration)
        }
        // Playback is stopped unless it is being cast. With an expanded live stream, the
        // user-stopped flag is also cleared.
        if (LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed) {
            if (!VideoModalActivity.isVideoCastingInProgress && !LiveVideoFragment.isLiveVideoCasting) {
                BrightcovePlayerManager.getInstance().stop()
            }
            LiveVideoFragment.isLiveStreamStoppedByUser = false
        } else if (!VideoModalActivity.isVideoCastingInProgress && !LiveVideoFragment.isLiveVideoCasting) {
            BrightcovePlayerManager.getInstance().stop()
        }
        PodCastVideoCurrentPosition = 0
        // Result code 192 is returned to the caller with an empty intent.
        setResult(192, Intent())
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
        PodCastHomeFragment.setRefreshPodcastHome(false)
        super.onBackPressed()
        BrightcovePlayerManager.getInstance().cleanIMAComponent()
        finish()
    }

    private fun observeViewModel() {
        // On failure, clips already on screen are kept, and the error screen is shown only when
        // there is nothing to display.
        observe(podcastViewModel.podcastAPIFailure) {
            closePullToRefresh()
            if (clipsList != null && clipsList.isNotEmpty()) {
                hideLoader()
            } else {
                showOopsScreen(true)
            }
        }
        observe(podcastViewModel.podcastPlayerResponseEvent) { responseItem ->
            if (responseItem != null) {
                try {
                    closePullToRefresh()
                    hideLoader()
                    if(responseItem?.episodeResponse?.response?.podcastDoc!=null && responseItem?.episodeResponse?.response?.podcastDoc!!.isNotEmpty()){
                        var podcastDoc=responseItem.episodeResponse?.response?.podcastDoc?.get(0)
                        // When the fresh first doc lacks image variants or metadata, the ones from
                        // the doc already held are carried over so that data is not lost on
                        // replacement.
                        if(podcastDoc?.celumimagesvariantS ==null && this.podCastDoc?.celumimagesvariantS!=null && podcastDoc != null){
                            podcastDoc.celumimagesvariantS = this.podCastDoc?.celumimagesvariantS
                        }
                        if(podcastDoc?.celumMetaDatadetails ==null && this.podCastDoc?.celumMetaDatadetails!=null && podcastDoc != null){
                            podcastDoc.celumMetaDatadetails = this.podCastDoc?.celumMetaDatadetails
                        }
                        this.podCastDoc=podcastDoc
                    }

                    // The list is rebuilt on every response, so a refresh never keeps stale clips.
                    clipsList = ArrayList<PodcastDoc>()
                    val podCastClips = Utils.getPodCastClips(responseItem, seasonId)
                    if (podCastClips != null) {
                        for (doc in podCastClips) {
                            if (doc.contentTypeText.equals(Constant.CardType.VIDEO.toString())) {
                                clipsList!!.add(doc)
                            }
                        }
                    }
                    // At most one up-next item is appended: the first one whose type is VIDEO.
                    var podCastUpNext = Utils.getPodCastUpNext(responseItem, seasonId)
                    if (podCastUpNext != null && podCastUpNext!!.isNotEmpty()) {
                        for(i in 0 until podCastUpNext.size){
                            if(podCastUpNext?.get(i)?.contentTypeText.equals(Constant.CardType.VIDEO.toString())){
                                clipsList!!.add(podCastUpNext?.get(i)!!)
                                break
                            }
                        }
                    }
                    if (clipsList != null && clipsList!!.size>0) {
                        mBinding.podcastList?.layoutManager = LinearLayoutManager(
                            this@PodCastVideoActivity,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                        mBinding.podcastList?.adapter = PodCastVideoClipsAdapter(
                            this, clipsList, this, "podcast stories"
                        )
                    }else{
                        showOopsScreen(true)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showOopsScreen(true)
                }
            }else{
                showOopsScreen(true)
            }
        }
        initiatePodCastMltAPICall()

    }

    private fun initiatePodCastMltAPICall() {
        if (NetworkUtility.isNetworkAvailable(this)) {
            // EPG items never request episode data here, and no loader is shown for them.
            if (!isEPGItem) {
                showLoader()
                val podcatFltr = getPodCastEpisodeFilter(seasonId, seriesNo, episodeNumber)
                if (podcatFltr != null) {
                    podcastViewModel.getPodcastEpisodeData(
                        "PodcastPlayerAPURequestTag", podcatFltr
                    )
                } else {
                    showOopsScreen(true)
                }
            }
        }else{
            // false selects the no-network text, while true selects the general error text.
            showOopsScreen(false)
        }
    }

    // Binds the observer to this activity's lifecycle, so updates stop once it is destroyed.
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
        liveData.observe(this, androidx.lifecycle.Observer(body))

    private fun getPodCastEpisodeFilter(
        sid: String?,
        series: String?,
        episodeNo: String?
    ): String? {
        // Builds a "~"-separated filter and skips any null or empty part, e.g. sid "12", series
        // "3", episode "4" gives "sid:12~series:3~epNo:4". Without a sid the result starts with
        // "~series:", and with all three missing it is an empty string.
        val sb = StringBuilder()
        if (sid != null && sid.isNotEmpty()) {
            sb.append("sid:").append(sid)
        }
        if (series != null && series.isNotEmpty()) {
            sb.append("~series:").append(series)
        }
        if (episodeNo != null && episodeNo.isNotEmpty()) {
            sb.append("~epNo:").append(episodeNo)
        }
        return sb.toString()
    }

    private fun showLoader() {
        mBinding.podcastList?.setVisibility(View.GONE)
        mBinding.upNextTitle?.setVisibility(View.GONE)
        mBinding.shimmerFrameLayout?.setVisibility(View.VISIBLE)
        mBinding.shimmerFrameLayout?.startShimmer()
        mBinding.podcastVideoErrorParent?.setVisibility(View.GONE)
    }

    private fun hideLoader() {
        mBinding.mainContent?.setVisibility(View.VISIBLE)
        mBinding.podcastList?.setVisibility(View.VISIBLE)
        mBinding.upNextTitle?.setVisibility(View.VISIBLE)
        // The up-next title text is reloaded from the dictionary each time content is shown.
        mBinding.upNextTitle?.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epgschedule_upnext.toString()))
        mBinding.podcastVideoErrorParent?.setVisibility(View.GONE)
        mBinding.shimmerFrameLayout?.setVisibility(View.GONE)
        mBinding.shimmerFrameLayout?.stopShimmer()
    }

    private fun showOopsScreen(isLoaded: Boolean) {
        // The error panel appears only after 500 ms, but its text is set at once.
        Handler().postDelayed({
            mBinding.podcastVideoErrorParent?.setVisibility(View.VISIBLE)
            mBinding.shimmerFrameLayout?.stopShimmer()
        }, 500)
        if (isLoaded) {
            mBinding?.podcastVideoErrorMessTextView?.setText(resources.getString(R.string.general_network_error_txt));
        } else {
            mBinding?.podcastVideoErrorMessTextView?.setText(Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.podcast_no_nw_txt.toString())
            )
        }
        // Tapping the error panel retries the same request.
        mBinding?.podcastVideoErrorParent?.setOnClickListener {
            initiatePodCastMltAPICall()
        }
    }
}
