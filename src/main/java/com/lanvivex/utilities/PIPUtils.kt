/*
 * Manages picture-in-picture video playback through static state held in a companion object.
 * hasPIPPermission gates every launch path: the openLiveVideoPIPMode overloads start
 * LiveVideoPIPActivity, and enterPictureInPictureMode asks the Brightcove PictureInPictureManager
 * to shrink the current player and records the host in currentPIPActivity. Teardown happens in
 * closePIPmodeIfAvailable, which walks the application's activity list, and in resumeNormalVideo,
 * which works on the current activity and fragment; both clear currentPIPActivity. Static flags on
 * VideoModalActivity and LiveVideoPIPActivity pick which branch runs, so those flags must already
 * be set when these methods are called.
 */
package com.lanvivex.utilities

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.os.Process
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.fragment.dialogfragment.PermissionDialog
import com.lanvivex.ui.podcast.audioplayer.PodCastPlayerFragment
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.ui.podcast.video.PodCastVideoActivity
import com.lanvivex.ui.quiz.QuizCollectionActivity
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity

class PIPUtils
{
    companion object
    {
        // @JvmStatic lets Java callers read and write this as a plain static field; nothing in
        // this object reads or writes it.
        @JvmStatic
        var iscollectionclose: Boolean = false

        // Finishes every activity currently hosting a PIP video; when the user left from HomeActivity the process is killed
        fun closePIPmodeIfAvailable()
        {
            // Nothing is done when the application instance is null or has no tracked activities,
            // or when no PIP activity is flagged as opened.
            if (ManUApplication.getInstance() != null && ManUApplication.getInstance().activities != null && ManUApplication.getInstance().activities.size > 0)
            {
                if (LiveVideoPIPActivity.isPIPActivityOpened)
                {
                    VideoModalActivity.isPipOnBackPress = false
                    LoggerUtils.d("PIP closed")
                    // The size is read once, and the list is then walked by index from 0 to count
                    // - 1.
                    var count = 0
                    if (ManUApplication.getInstance().activities != null)
                    {
                        count = ManUApplication.getInstance().activities.size
                    }
                    for (i in 0 until count)
                    {
                        var activity: Activity? = ManUApplication.getInstance().activities[i]
                        // Each entry is matched by type, and the is check also smart-casts it.
                        // VideoModalActivity, CollectionCardActivity and PodCastVideoActivity are
                        // only finished while isNormalVideoInPiP is true.
                        if (activity != null && activity is VideoModalActivity && LiveVideoPIPActivity.isPIPActivityOpened)
                        {
                            if (VideoModalActivity.isNormalVideoInPiP)
                            {
                                activity.let {
                                    currentPIPActivity = null
                                    activity.finishAndClearValues()
                                }
                            }
                        }
                        else  if (activity != null && activity is LiveVideoPIPActivity)
                        {

                                // This branch finishes the static currentInstance rather than the
                                // list entry itself. onStopCalled is raised before
                                // finishAndClearValues runs on that instance.
                                if (LiveVideoPIPActivity.currentInstance != null)
                                {
                                    currentPIPActivity = null
                                    LiveVideoPIPActivity.currentInstance!!.onStopCalled = true
                                    LiveVideoPIPActivity.currentInstance!!.finishAndClearValues()
                                }
                        }
                        else if (activity!=null && activity is CollectionCardActivity && LiveVideoPIPActivity.isPIPActivityOpened)
                        {
                            if (VideoModalActivity.isNormalVideoInPiP)
                            {
                                activity.let {
                                    currentPIPActivity = null
                                    (activity as CollectionCardActivity).finishAndClearValues()
                                }
                            }
                        }
                        else if (activity!=null && activity is PodCastVideoActivity )
                        {
                            if (VideoModalActivity.isNormalVideoInPiP)
                            {
                                activity.let {
                                    currentPIPActivity = null
                                    (activity as PodCastVideoActivity).finishAndClearValues()
                                }
                            }
                        }

                        else if (activity != null && activity is HomeActivity && LiveVideoPIPActivity.isUserLeaveHintcalled)
                        {
                            // Only taken when isUserLeaveHintcalled is true. The activity is
                            // cleared and finished, then the app kills its own process, so no code
                            // after killProcess runs.
                            activity.let {
                                currentPIPActivity = null
                                (activity as HomeActivity).finishAndClearValues()
                                (activity as HomeActivity).finish()
                                Process.killProcess(Process.myPid())
                            }
                        }

                    }
                }
            }
        }

        // Does nothing, without any feedback, when the app-op is not allowed. Otherwise it marks
        // the PIP activity as invoked and a podcast live video as playing, then passes the tab
        // choice under "MUTvLiveVideo" and, if present, the Doc as a Parcelable under
        // "PodCastLiveVideoDoc".
        fun openLiveVideoPIPMode(activity: FragmentActivity, isMUTvTabSelected: Boolean, videoDoc: Doc?)
        {
            if (hasPIPPermission(ManUApplication.getInstance()))
            {
                LiveVideoPIPActivity.isPIPActivityInvoked = true
                LiveVideoPIPActivity.isPodCastLiveVideoPlaying = true
                val i = Intent(activity, LiveVideoPIPActivity::class.java)
                i.putExtra("MUTvLiveVideo", isMUTvTabSelected)
                if (videoDoc != null)
                {
                    i.putExtra("PodCastLiveVideoDoc", videoDoc as Parcelable)
                }
                // With REORDER_TO_FRONT, an existing LiveVideoPIPActivity in the task is brought
                // forward instead of a second copy being stacked.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(i)

                // When the MUTv tab opened PIP, the podcast live stream flag is cleared, so the
                // two are not both treated as playing.
                if (isMUTvTabSelected)
                {
                    PodCastLiveVideoFragment.isPodcastLiveStreamPlaying = false
                }
            }
        }

        // A lighter overload that sets only isPIPActivityInvoked and sends no extras, so the
        // receiving activity gets neither the tab flag nor a Doc.
        fun openLiveVideoPIPMode(activity: FragmentActivity)
        {
            if (hasPIPPermission(ManUApplication.getInstance()))
            {
                LiveVideoPIPActivity.isPIPActivityInvoked = true
                val i = Intent(activity, LiveVideoPIPActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(i)
            }
        }

        @JvmStatic
        fun enterPictureInPictureMode(activity: Activity)
        {
            // Any exception thrown while entering PIP is printed and swallowed, so callers never
            // see a failure.
            try
            {

            // PIP is entered only when playback was started from an event, no live or modal cast
            // is running, and the app-op allows PIP.
            if (BrightcovePlayerManager.getInstance().mPlayingStarted_from_event &&
                    !LiveVideoFragment.isLiveVideoCasting && !VideoModalActivity.isVideoCastingInProgress && hasPIPPermission(ManUApplication.getInstance()))
            {
                // The host is recorded before entering PIP, so the teardown paths can later clear
                // it.
                currentPIPActivity = activity
                PictureInPictureManager.getInstance().enterPictureInPictureMode()
                // Only HomeActivity and VideoModalActivity hosts get locked to portrait; other
                // hosts keep their current orientation.
                if (CurrentContext.getInstance().currentActivity is HomeActivity || CurrentContext.getInstance().currentActivity is VideoModalActivity)
                {
                    CommonUtils.lockOrientationInPortrait(CurrentContext.getInstance().currentActivity)
                }
            }
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        }

        @JvmStatic
        fun hasPIPPermission(context: Context): Boolean
        {
            // If the app-ops service is unavailable, PIP is reported as not permitted.
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            if (appOps == null)
            {
                return false
            }
            val mode: Int
            // From API 29, checkOpNoThrow is deprecated in favour of unsafeCheckOpNoThrow; both
            // check the PIP op for this app's uid and package.
            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                appOps.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.packageName)
            }
            else
            {
                appOps.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.packageName)
            }
            // Only MODE_ALLOWED counts. MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all return
            // false.
            return mode == AppOpsManager.MODE_ALLOWED
        }

        fun showPermissionDialog(context: Activity)
        {
            val dialog = PermissionDialog()
            // Uses the platform Activity.fragmentManager with an empty tag, so the dialog cannot
            // be looked up by tag afterwards.
            dialog.show(context.fragmentManager, "")
        }

        fun isPIPAvailable(): Boolean
        {
            // Reflects the Brightcove manager's own PIP state, not any of the static flags kept
            // here.
            return PictureInPictureManager.getInstance().isInPictureInPictureMode
        }

        @JvmStatic
        fun moveToFront(context: Context)
        {
            // Only runs while Constant.movetoFront is set; otherwise the call does nothing.
            if (Constant.movetoFront)
            {
                val intent = Intent(context, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                context.startActivity(intent)
            }
        }

        // Holds the activity passed to enterPictureInPictureMode. Every teardown branch in this
        // object sets it back to null.
        @JvmStatic
        var currentPIPActivity: Activity? = null


        fun resumeNormalVideo()
        {
            // If no current activity is known, nothing is dismissed, not even a podcast fragment.
            val currentActivity = CurrentContext.getInstance().currentActivity
            currentActivity.let {
                if (currentActivity != null)
                {
                    // The three activity checks are separate ifs, not else-ifs. Each one resets
                    // isPipOnBackPress, calls onPIPDismiss and then drops the recorded PIP host.
                    if (currentActivity is StoriesUnitedNowActivity)
                    {
                        VideoModalActivity.isPipOnBackPress = false
                        currentActivity.onPIPDismiss()
                        currentPIPActivity = null
                    }
                    if (currentActivity is CollectionCardActivity)
                    {
                        VideoModalActivity.isPipOnBackPress = false
                        currentActivity.onPIPDismiss()
                        currentPIPActivity = null
                    }
                    if (currentActivity is QuizCollectionActivity)
                    {
                        VideoModalActivity.isPipOnBackPress = false
                        currentActivity.onPIPDismiss()
                        currentPIPActivity = null
                    }
                    // The fragment check runs whatever the activity's type, so a
                    // PodCastPlayerFragment inside any non-null current activity is also
                    // dismissed.
                    val currentFragment: Fragment? = CurrentContext.getInstance().currentFragment
                    currentFragment.let {
                        if (currentFragment != null && currentFragment is PodCastPlayerFragment)
                        {
                            VideoModalActivity.isPipOnBackPress = false
                            currentFragment.onPIPDismiss()
                            currentPIPActivity = null
                        }
                    }
                }
            }
        }
    }
}
