/*
 * Hosts one live-video player fragment in an activity that asks for picture-in-picture as soon as
 * it is set up, and hands playback back to the home screen when PiP ends. setupDefaults reads the
 * intent extras to choose between the podcast-doc path and the plain live-video path. It adds a
 * VideoPIPFragment under the tag "LiveVideoFragment", registers the Brightcove video view with
 * PictureInPictureManager and then requests PiP. The companion flags are process-wide state shared
 * with other screens; isPIPActivityOpened turns true on the first onResume and from then on makes
 * onResume, onStop and onPictureInPictureModeChanged tear the activity down. On leaving PiP,
 * finishAndClearValues resets the flags and, unless onStopCalled is set, resumes either the MUTV
 * podcast tab or the United Now tab in HomeActivity through delayed handler posts.
 */
package com.lanvivex.ui.activity

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.lanvivex.adapters.HomePagerAdapter
import com.lanvivex.constants.Constant
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.ui.base.BaseActivity
import com.lanvivex.ui.fragment.BrowseFragment
import com.lanvivex.ui.fragment.HomeFragment
import com.lanvivex.ui.fragment.MatchListingMainFragment
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.fragment.NowWrapperFragment
import com.lanvivex.ui.fragment.TableListingMainFragment
import com.lanvivex.ui.fragment.TeamGridMainFragment
import com.lanvivex.ui.fragment.VideoPIPFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.PIPUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityPipLiveVideoBinding

/**
 * Activity which holds [VideoPIPFragment]
 * This helps to run video inside application and outside application
 */
class LiveVideoPIPActivity : BaseActivity() {

    private val TAG = "LiveVideoPIPActivity"
    /**
     * Set only on the podcast path, from the "PodCastLiveVideoDoc" extra; it stays null for plain
     * live video.
     */
    var mDoc: Doc? = null
    /**
     * Derived from mDoc in setupDefaults and handed to the home podcast fragment by refreshMUTV.
     */
    var podCastDoc: PodcastDoc? = null
    private val mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
    /**
     * Read from the "MUTvLiveVideo" extra; it picks which fragment is added and whether leaving
     * PiP resumes MUTV or United Now.
     */
    var isPodCastLiveVideo = false
    var arguments: Bundle? = null
    var liveVideoFragment: VideoPIPFragment? = null
    var podCastLiveVideoFragment: VideoPIPFragment? = null
    /**
     * Updated only while isPIPActivityOpened is true, so it stays false until the first onResume
     * has run.
     */
    var isInPiP = false  // true if video is playing in PIP

    /**
     * global variables
     */
    companion object {
        /**
         * False until the first onResume sets it; a later onResume while it is true finishes the
         * activity. onDestroy, the onResume teardown and finishAndClearValues reset it.
         */
        @JvmField
        var isPIPActivityOpened = false
        /**
         * Reset in setupDefaults and onStop; set true only when onResume finishes the activity.
         */
        @JvmField
        var isPIPActivityClosedOnResume = false
        /**
         * This class only ever clears it, on the first onResume and in finishAndClearValues.
         */
        @JvmField
        var isPIPActivityInvoked = false
        @JvmField
        var isDailyStreaksDialogCalled = false
        @JvmField
        var receivepushifPIPavilable = false // Receive push whether PIP is available or not
        @JvmField
        var isLiveVideoPIPExit = false // True once the video has left PIP mode
        /**
         * True from onResume; cleared in onPause while in PiP and when onResume finishes.
         * onPictureInPictureModeChanged reads it to decide whether to bring HomeActivity forward.
         */
        @JvmField
        var isLiveVideoinForeground = false  // True while the activity is in the foreground
        @JvmField
        var isNotificationTappedInPIP = false  //True if notification is tapped in PIP
        @JvmField
        var isLivePIPIconClicked =
            false // True if user has clicked on "PiP" icon , so that any back press of live fixtures, it should goto previous screen

        @JvmField
        var showPodCastLivePIP = false // On cancel of reminder in mutv we need tp show video in PIP
        @JvmField
        var isPodCastLiveVideoPlaying = false  //True is podcast live video only is playing
        @JvmField
        var isPIPModeHomeBackPress = false
        @JvmField
        var disableUserHint = false
        /**
         * Set in setupDefaults and cleared in finishAndClearValues and onDestroy.
         */
        @JvmField
        var currentInstance: LiveVideoPIPActivity? = null
        @JvmField
        var isUserLeaveHintcalled = false  // IF we press the rctnt btn while it should't call anyother method of activity/fragment
        @JvmField
        var isNoisyFocusRegistered = false
        @JvmField
        var showLivePIP = false
    }

    /**
     * Extras are read before any fragment is added because isPodCastLiveVideo chooses the
     * fragment. The player view is registered with PictureInPictureManager before PiP is
     * requested.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        BrightcovePlayerManager.getInstance().mPlayingStarted_from_event = true
        CommonUtils.lockOrientationInPortrait(this)
        // Lets other code reach the running PiP activity; onDestroy clears it only if it still
        // points at this instance.
        currentInstance = this
        isPIPActivityClosedOnResume = false
        arguments = intent.extras
        if (arguments != null) {
            // getBoolean returns false when the key is missing, so extras without it take the
            // live-video path.
            isPodCastLiveVideo = arguments!!.getBoolean("MUTvLiveVideo")
            if (isPodCastLiveVideo) {
                mDoc = intent.getParcelableExtra("PodCastLiveVideoDoc")
                // The podcast path requires a PodCastLiveVideoDoc extra; if it is missing, the !!
                // throws here.
                podCastDoc = Utils.convertDocToPodcastDoc(mDoc!!)
            }
        }

        if (!isPodCastLiveVideo) {
            addLiveVideoFragment()
        } else {
            addPodCastLiveVideoFragment()
        }
        // Registers the same getBrightcoveVideoView(false) view that onResume later stops.
        PictureInPictureManager.getInstance()
            .registerActivity(this, BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false))
        // Fragment commits are asynchronous, so this request can run before the fragment is
        // attached.
        PIPUtils.enterPictureInPictureMode(this)
    }

    override fun setupEvents() {}

    override fun getLayoutResource(): View {
        val mBinding = ActivityPipLiveVideoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Points the player manager and CurrentContext at this activity; finishAndClearValues later
     * points the player back at the parent activity.
     */
    override fun init() {
        BrightcovePlayerManager.getInstance().setActivity(this)
        CurrentContext.getInstance().setCurrentActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoggerUtils.d("PIPMode  closed in Livevideo isPIPActivityOpened: " + isPIPActivityOpened)
        // The identity check stops an older instance's destruction from clearing the reference to
        // a newer one.
        if (currentInstance === this) currentInstance = null
        // Unregisters only if neither onResume nor finishAndClearValues has already done it, since
        // both reset the flag.
        if (isPIPActivityOpened) {
            PictureInPictureManager.getInstance().unregisterActivity(this)
            isPIPActivityOpened = false
            liveVideoFragment = null
        }
    }

    /**
     * When the activity stops while playing in PiP, the player is stopped and destroyed.
     * onStopCalled is set so that finishAndClearValues and the exit branch of
     * onPictureInPictureModeChanged skip resuming the home tabs.
     */
    override fun onStop() {
        super.onStop()
        if (isPIPActivityOpened && isInPiP) {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            PIPUtils.resumeNormalVideo()
            isPIPActivityClosedOnResume = false
            onStopCalled = true
            BrightcovePlayerManager.getInstance().stopVideo()
            BrightcovePlayerManager.getInstance().destroy()
            isInPiP = false
        }
    }

    override fun onPause() {
        super.onPause()
        // In PiP the activity is paused but still visible. The live fragment's onResume is called
        // again here; the podcast fragment is left alone.
        if (isInPiP) {
            isLiveVideoinForeground = false
            liveVideoFragment?.let {
                it.onResume()
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        Log.d(TAG, "pipMode  isPIPActivityOpened:  $isPIPActivityOpened  isInPictureInPictureMode:  $isInPictureInPictureMode ")
        // Mode changes are ignored until the first onResume has set isPIPActivityOpened.
        if (isPIPActivityOpened) {
            isInPiP = isInPictureInPictureMode
            PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
            if (isInPictureInPictureMode) {
                isLivePIPIconClicked = false
                isLiveVideoPIPExit = false
                // Entering PiP forces the player out of fullscreen.
                if (BrightcovePlayerManager.getInstance().isInFullScreen) {
                    BrightcovePlayerManager.getInstance().setFullscreen(false)
                }
            } else {
                //              when user exit from PIP mode
                isLiveVideoPIPExit = true
                // The podcast path and the foreground case both finish at once. HomeActivity is
                // brought to the front only when the activity is not in the foreground, for
                // example a podcast PiP closed from the background.
                if (isLiveVideoinForeground || isPodCastLiveVideo) {
                    Log.d(TAG, "pipMode finishAndClearValues isLiveVideoinForeground:  $isLiveVideoinForeground " +
                            "  isInPictureInPictureMode:  $isInPictureInPictureMode ")
                    finishAndClearValues()
                    if (!isLiveVideoinForeground){
                        var intent: Intent?
                        intent = Intent(this, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                } else {
                    // Plain live video not in the foreground: finish, then, unless onStop has
                    // already destroyed the player, bring HomeActivity forward and schedule a
                    // second resumeUnitedNow. finishAndClearValues has already made the first
                    // call.
                    finishAndClearValues()
                    if (!onStopCalled) {
                        var intent: Intent?
                        intent = Intent(this, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                        Handler(Looper.getMainLooper()).postDelayed({
                            // After 300 ms this activity has normally been finished, so the
                            // delayed call runs only if it is still at least STARTED.
                            if (!isFinishing && !isDestroyed && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                resumeUnitedNow()
                            }
                        }, 300)
                    }

                }
            }
        }
    }

    /**
     * Called when user request to exit PIP
     */
    override fun onResume() {
        // First resume: isPIPActivityOpened is false, so it is set true. Any later resume, such as
        // the PiP window being expanded, takes the teardown branch instead.
        super.onResume()
        isLiveVideoinForeground = true
        if (isPIPActivityOpened) {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            PictureInPictureManager.getInstance().unregisterActivity(this)
            BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false).stopPlayback()
            isPIPActivityClosedOnResume = true
            isPIPActivityOpened = false
            liveVideoFragment = null
            isInPiP = false
            // finishAndRemoveTask also drops the task from recents; finish follows it.
            finishAndRemoveTask()
            isLiveVideoinForeground = false
            finish()
        } else {
            isPIPActivityOpened = true
            isPIPActivityInvoked = false
        }
    }

    /**
     * Flags are reset and the task is finished before control returns to the parent. The player
     * manager is re-pointed at CurrentContext's parentActivity, and a live HomeActivity gets
     * onResume called directly. The target tab is then resumed unless onStopCalled is set.
     */
    fun finishAndClearValues() {
        BrightcovePlayerManager.getInstance().setFullscreen(false)
        PictureInPictureManager.getInstance().unregisterActivity(this)
        isPIPActivityOpened = false
        isPIPActivityInvoked = false
        liveVideoFragment = null
        isInPiP = false
        currentInstance = null
        finishAndRemoveTask()
        BrightcovePlayerManager.getInstance().activity = CurrentContext.getInstance().parentActivity
        if (CurrentContext.getInstance().parentActivity is HomeActivity) {
            if (!(CurrentContext.getInstance().parentActivity as HomeActivity).isFinishing && !(CurrentContext.getInstance().parentActivity as HomeActivity).isDestroyed) {
                (CurrentContext.getInstance().parentActivity as HomeActivity).onResume()
            }
        }


        // onStopCalled is set only in onStop, after the player was destroyed, so nothing is
        // resumed in that case.
        if (!onStopCalled) {
            Log.d(TAG, "PIPMode isPodCastLiveVideo:: $isPodCastLiveVideo  onStopCalled: $onStopCalled")
            if (isPodCastLiveVideo)
                resumeMUTV()
            else
                resumeUnitedNow()
        }
    }

    /**
     * If a live HomeActivity is current, switch it to the podcast tab, adjust sub-screens after
     * the tab delay, then refresh MUTV 500 ms later. Otherwise finish the current activity,
     * relaunch HomeActivity and try again after 500 ms.
     */
    private fun resumeMUTV() {
        try {
            val currentActivity = CurrentContext.getInstance().currentActivity
            if (currentActivity != null && currentActivity is HomeActivity &&
                    !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                val homeActivity = currentActivity
                var delayTab = 0L
                // Already on the podcast tab: delay 0. Any other tab: updateTab, then wait 300 ms
                // before reading the tab again.
                if (homeActivity.currentSelectedTab != R.id.mutvPodcastItem) {
                    homeActivity.updateTab(R.id.mutvPodcastItem)
                    delayTab = 300
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    // Re-checked after the delay; if the tab did not change, nothing further
                    // happens.
                    if (homeActivity.currentSelectedTab == R.id.mutvPodcastItem) {
                        val homePagerAdapter = homeActivity.getmBinding().viewpager.adapter as HomePagerAdapter
                        if (CurrentContext.getInstance().currentFragment is NowFragment) {
                            val podCastMainFragment = (homeActivity.getmBinding().viewpager.adapter as HomePagerAdapter).getFragment(
                                    1) as HomeFragment?
                            if (podCastMainFragment!!.mPodCastMainFragment != null && podCastMainFragment.mPodCastMainFragment!!.getPodCastMainCurrentPage() != 1) {
                                podCastMainFragment.mPodCastMainFragment!!.setPodcastHomeTab()
                            }
                        } else if (CurrentContext.getInstance().currentFragment is BrowseFragment || Constant.isExploreScreen) {
                            homeActivity.closeBrowseFragment()
                        } else if (CurrentContext.getInstance().currentFragment is TeamGridMainFragment ||
                                CurrentContext.getInstance().currentFragment is NewsVideoListingMainFragment ||
                                CurrentContext.getInstance().currentFragment is MatchListingMainFragment ||
                                CurrentContext.getInstance().currentFragment is TableListingMainFragment) {
                            homeActivity.browseFragment.closeCurrentFragOnBrowse()
                            homeActivity.closeBrowseFragment()
                        }
                        // Handler() binds to the calling thread's looper; here that is the main
                        // looper, because this runs inside a main-looper callback.
                        Handler().postDelayed({ refreshMUTV() }, 500)
                    }
                }, delayTab)
            } else {
                // Requires a non-null current activity; a null one throws, and the catch below
                // prints it.
                CurrentContext.getInstance().currentActivity!!.finish()
                var intent: Intent?
                intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                Handler().postDelayed({ resumeMUTV() }, 500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors resumeMUTV for the unitedNowItem tab, with 300 ms for both the tab delay and the
     * retry.
     */
    private fun resumeUnitedNow() {
        try {
            val currentActivity = CurrentContext.getInstance().currentActivity
            if (currentActivity != null && currentActivity is HomeActivity &&
                    !currentActivity.isFinishing && !currentActivity.isDestroyed) {
                val homeActivity = currentActivity
                var delayTab = 0L
                if (homeActivity.currentSelectedTab != R.id.unitedNowItem) {
                    homeActivity.updateTab(R.id.unitedNowItem)
                    delayTab = 300
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    if (homeActivity.currentSelectedTab == R.id.unitedNowItem) {
                        // If the pager is not on item 1 it is only moved there, and
                        // refreshUnitedNow is skipped on this call. For example, a pager on item 0
                        // moves to 1 and nothing is refreshed; the delayed call from
                        // onPictureInPictureModeChanged can then do the refresh.
                        if (homeActivity.getmBinding().viewpager.currentItem != 1) {
                            homeActivity.getmBinding().viewpager.currentItem = 1
                        } else {
                            // For the NextGen screen or after an ALT button click, the Now
                            // wrapper's pager returns to its first page.
                            if (CurrentContext.getInstance().currentFragment is NextGenMainFragment || NowFragment.isALtButtonClicked) {
                                if (homeActivity.nowWrapperFragment != null)
                                    (homeActivity.nowWrapperFragment as NowWrapperFragment).viewPager?.setCurrentItem(0)
                            } else if (CurrentContext.getInstance().currentFragment is BrowseFragment) {
                                homeActivity.closeBrowseFragment()
                            } else if (Constant.isExploreScreen ||
                                    CurrentContext.getInstance().currentFragment is TeamGridMainFragment ||
                                    CurrentContext.getInstance().currentFragment is NewsVideoListingMainFragment ||
                                    CurrentContext.getInstance().currentFragment is MatchListingMainFragment ||
                                    CurrentContext.getInstance().currentFragment is TableListingMainFragment) {
                                homeActivity.browseFragment.closeCurrentFragOnBrowse()
                                homeActivity.closeBrowseFragment()
                            }
                            // Runs only when the pager was already on item 1.
                            refreshUnitedNow()
                        }

                    } else if (homeActivity.currentSelectedTab == R.id.mutvPodcastItem) {
                        if (CurrentContext.getInstance().currentFragment is BrowseFragment) {
                            homeActivity.closeBrowseFragment()
                        } else if (CurrentContext.getInstance().currentFragment is TeamGridMainFragment ||
                                CurrentContext.getInstance().currentFragment is NewsVideoListingMainFragment ||
                                CurrentContext.getInstance().currentFragment is MatchListingMainFragment ||
                                CurrentContext.getInstance().currentFragment is TableListingMainFragment) {
                            homeActivity.browseFragment.closeCurrentFragOnBrowse()
                            homeActivity.closeBrowseFragment()
                        }
                    }
                    ((homeActivity.getmBinding().viewpager.adapter as HomePagerAdapter).getItem(1) as HomeFragment).scrollNowToTop()
                    // 300 ms later, the home live fragment is asked to allow playback again.
                    Handler().postDelayed({
                        (CurrentContext.getInstance().currentActivity as? HomeActivity)?.liveVideoFragment?.enablePlayifPIPExit()
                    }, 300)
                }, delayTab)
            } else {
                CurrentContext.getInstance().currentActivity!!.finish()
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                Handler().postDelayed({ resumeUnitedNow() }, 300)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshMUTV() {
        // Set before the HomeActivity check, so it stays true even when the method returns early.
        HomeActivity.wasPodCastLivePlaying = true
        val homeActivity = CurrentContext.getInstance().currentActivity as? HomeActivity ?: return
        if (homeActivity.podCastHomeFragment != null)
            homeActivity.podCastHomeFragment!!.resumeMUTV(podCastDoc)
    }

    private fun refreshUnitedNow() {
        // Requires the current activity to be a HomeActivity that has a liveVideoFragment;
        // otherwise the cast or the !! throws inside the posted callback.
        val homeActivity = CurrentContext.getInstance().currentActivity as HomeActivity
        homeActivity.liveVideoFragment!!.resumeLiveVideoOnFragmentVisible()
        homeActivity.liveVideoFragment!!.expandLiveVideoView(true)
    }

    /**
     * Set only in onStop and never reset by this class, so it holds for the rest of the instance's
     * life.
     */
    var onStopCalled = false

    /**
     * Reuses a fragment already under the tag and replaces its arguments; otherwise a new fragment
     * carrying the "PODCAST_ONLY_DOC" doc is created.
     */
    private fun addPodCastLiveVideoFragment() {
        val existingFragment = supportFragmentManager.findFragmentByTag("LiveVideoFragment")
        val args = Bundle()
        args.putParcelable("PODCAST_ONLY_DOC", mDoc)
        if (existingFragment is VideoPIPFragment) {
            podCastLiveVideoFragment = existingFragment
            existingFragment.arguments = args
        } else {
            podCastLiveVideoFragment = VideoPIPFragment()
            podCastLiveVideoFragment!!.arguments = args
            // When state is saved or the manager is destroyed, the fragment is created and stored
            // but not attached.
            if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                supportFragmentManager.beginTransaction()
                        .add(R.id.frame_main_layout, podCastLiveVideoFragment!!, "LiveVideoFragment")
                        .addToBackStack("LiveVideoFragment")
                        .commit()
            }


        }
    }

    /**
     * A fragment found under the tag is reused, so the manager does not hold two players; a new
     * one is committed with replace.
     */
    private fun addLiveVideoFragment() {
        val existingFragment = supportFragmentManager.findFragmentByTag("LiveVideoFragment")
        if (existingFragment is VideoPIPFragment) {
            liveVideoFragment = existingFragment
        } else {
            liveVideoFragment = VideoPIPFragment()
            if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.frame_main_layout, liveVideoFragment!!, "LiveVideoFragment")
                        .addToBackStack("LiveVideoFragment")
                        .commit()
            }
        }
    }

}
