/*
 * Listens for Braze push events and handles three of their types: an opened notification
 * relaunches the app through the splash screen with the push data attached, a received one may be
 * queued as an in-app message, and a deleted one is only logged. The open and receive paths both
 * first turn the push's extras Bundle into a NotificationModal through
 * prepareBrazeNotificationModel. Receive routing reads shared static state (the foreground flag,
 * the current fragment, picture-in-picture flags). When a push qualifies, it writes to
 * Constant.NOTIFICATION_MODELS and to the application's in-app manager. onBrazePushReceivedCustome
 * applies the same routing to a raw Bundle with a caller-supplied alert.
 */
package com.lanvivex.braze.pushnotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.events.IEventSubscriber
import com.braze.models.push.BrazeNotificationPayload
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.helper.MyUnitedScreenHelper
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.activity.SplashScreenActivity
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.nextgen.HistogramFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.PIPUtils
import java.util.Locale

private const val TAG = "CustomPushEventSubscrib"
private const val MESSAGE_CENTER_ACTION = "^mc"

class CustomPushEventSubscriber : IEventSubscriber<BrazePushEvent>
{

    /**
     * Event types other than opened, received and deleted fall through every branch and are
     * ignored.
     */
    override fun trigger(message: BrazePushEvent) {

        val notificationPayload = message.notificationPayload

        val isNotificationOpened = message.eventType == BrazePushEventType.NOTIFICATION_OPENED
        val isNotificationReceived = message.eventType == BrazePushEventType.NOTIFICATION_RECEIVED
        val isNotificationDeleted = message.eventType == BrazePushEventType.NOTIFICATION_DELETED

        if (isNotificationOpened) {

            LoggerUtils.d(TAG,"Braze Listener NOTIFICATION_OPENED")
            navigateBrazeActivity(notificationPayload)

        } else if (isNotificationReceived) {

            LoggerUtils.d(TAG,"Braze Listener NOTIFICATION_RECEIVED")
            onBrazePushReceived(notificationPayload)

        } else if (isNotificationDeleted){

            // A dismissed notification is only logged and changes no state.
            LoggerUtils.d(TAG,"Braze Listener NOTIFICATION_DELETED")
        }
    }


    /**
     * Copies fixed string keys from the push extras into a new modal. A key that is absent from
     * the Bundle leaves its field null. The alert comes from the caller, and the opened and
     * received paths both pass an empty string.
     */
    private fun prepareBrazeNotificationModel(pushBundle: Bundle,alert:String) : NotificationModal {

        val modal = NotificationModal()
        modal.eventType = pushBundle.getString("event")
        modal.cta = pushBundle.getString("cta")
        modal.desc = pushBundle.getString("desc")
        modal.title = pushBundle.getString("title")
        modal.linkType = pushBundle.getString("linktype")
        modal.imageUrl = pushBundle.getString("imageURL")
        modal.extTitle = pushBundle.getString("extTitle")
        modal.dest = pushBundle.getString("dest")
        modal.alert = alert
        // Braze pushes never carry a rich message id here, so it is always cleared.
        modal.richMessageId = null

        return modal
    }

    /**
     * Handles a tapped notification by recording the tap and then starting SplashScreenActivity
     * with the parsed push data and the deeplink.
     */
    private fun navigateBrazeActivity(parsedData: BrazeNotificationPayload) {

        // The flag is stored as the string "true", not as a boolean.
        Preferences.getInstance(ManUApplication.getInstance() as Context)
            .saveToPrefs("NotificationOpened", "true")

        LiveVideoPIPActivity.isNotificationTappedInPIP = true

        // Picture-in-picture is closed before the splash activity is launched, and only when its
        // activity is open.
        if (LiveVideoPIPActivity.isPIPActivityOpened) PIPUtils.closePIPmodeIfAvailable()

        Constant.isNotificationTapped = true

        val title = parsedData.titleText
        val timeStamp = parsedData.notificationReceivedTimestampMillis

        val deeplink = parsedData.deeplink

        val brazeExtras = parsedData.brazeExtras

        // The extras are parsed with an empty alert, the same way as on the receive path.
        val fireExtras = prepareBrazeNotificationModel(brazeExtras,"")

        val intent = Intent(ManUApplication.getInstance() as Context, SplashScreenActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        // When audio is playing, the SINGLE_TOP and NEW_TASK flags keep the existing task, so
        // playback's activities survive. Otherwise flags is replaced with CLEAR_TASK and
        // CLEAR_TOP, so the splash activity starts in a fresh task.
        if (!BrightcoveAudioPlayerManager.getInstance().isPlaying) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) // Clear all activities on stack
            @Suppress("DEPRECATION")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) //Finish the activities on stack (except activities with singletop launch mode) which are above the activity to be started
        }
        // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK, and both
        // flag sets include it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("EXIT", true)
        // The modal travels under the "message" key as a Parcelable, so NotificationModal has to
        // implement Parcelable or this cast throws.
        intent.putExtra("message", fireExtras as Parcelable)
        intent.putExtra("notificationBraze", "braze")
        // The deeplink may be null, and it is put as a String extra under "ctaUrl".
        intent.putExtra("ctaUrl", deeplink)
        ManUApplication.getInstance()
            .startActivity(intent)
    }

    /**
     * Decides whether a received push should also be shown in-app. Each accepted case inserts the
     * modal at index 0 of Constant.NOTIFICATION_MODELS (newest first) and hands it to the in-app
     * manager as the pending message. A push that matches no branch is dropped silently.
     */
    fun onBrazePushReceived(message: BrazeNotificationPayload) {

        LoggerUtils.d("onBrazePushReceived", "Braze Listener NOTIFICATION_RECEIVED")

        val parsedData = message.brazeExtras

        val notificationModal = prepareBrazeNotificationModel(parsedData,"")

        // The three clauses cover every combination of the PIP flags: receive flag true, PIP
        // unavailable, or PIP available with the flag false. In effect, the block runs whenever
        // the application instance exists and is in the foreground.
        if (null!=ManUApplication.getInstance() && ManUApplication.getInstance().isAppInForeground && LiveVideoPIPActivity.receivepushifPIPavilable
            || null!=ManUApplication.getInstance() && ManUApplication.getInstance().isAppInForeground && !PIPUtils.isPIPAvailable()
            || null!=ManUApplication.getInstance() && ManUApplication.getInstance().isAppInForeground && PIPUtils.isPIPAvailable() && !LiveVideoPIPActivity.receivepushifPIPavilable) {

            // Comparisons ignore case. A null eventType equals no type name, so it can reach only
            // the last branch.
            val isBreakingNewsOrGoals = notificationModal.eventType
                .equals(MyUnitedScreenHelper.PushTypes.BREAKING_NEWS.toString(), true) || notificationModal.eventType
                .equals(MyUnitedScreenHelper.PushTypes.GOALS.toString(), true)

            val isLive = notificationModal.eventType
                .equals(MyUnitedScreenHelper.PushTypes.LIVESTREAM.toString(), true)

            // currentFragment is read from CurrentContext at the moment the push arrives, not when
            // the message is shown.
            val isNow = CurrentContext.getInstance().currentFragment is NowFragment

            // LIVESTREAM is queued unless the user is on NowFragment. In that case only the final
            // else-if can still apply.
            if (isBreakingNewsOrGoals || (isLive && !isNow)) {
                Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)
                LoggerUtils.d("onBrazePushReceived5", "Braze Listener NOTIFICATION_RECEIVED")
            } else if (notificationModal.eventType.equals(MyUnitedScreenHelper.PushTypes.LINE_UP.toString(), true) &&
                CurrentContext.getInstance().currentFragment !is NextGenMainFragment &&
                CurrentContext.getInstance().currentFragment !is NowFragment
            ) {
                Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)
            } else if (notificationModal.eventType.equals(MyUnitedScreenHelper.PushTypes.LIVESTAT.toString(), true)) {
                // A null cta becomes an empty string, which matches no deep-link path below. The
                // cta is lowercased before contains(), so the DeepLinkingPages constants must
                // themselves be lowercase to ever match.
                val isCta = notificationModal.cta ?: ""

                // Branch order matters for LIVESTAT. An influencer link off NextGenMainFragment is
                // queued first. Next comes a histogram link off HistogramFragment. Last is an
                // influencer link on NextGenMainFragment, but only while isInfluencer is false.
                // For example, on NextGenMainFragment with an influencer link and isInfluencer
                // true, nothing is queued.
                if (CurrentContext.getInstance().currentFragment !is NextGenMainFragment &&
                        isCta.lowercase(Locale.getDefault())
                            .contains("/" + Constant.DeepLinkingPages.INFLUENCER)
                ) {
                    Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                    ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)

                } else if (CurrentContext.getInstance().currentFragment !is HistogramFragment &&
                    isCta.lowercase(Locale.getDefault())
                        .contains("/" + Constant.DeepLinkingPages.HISTOGRAM)
                ) {
                    Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                    ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)

                } else if (CurrentContext.getInstance().currentFragment is NextGenMainFragment &&
                    isCta.lowercase(Locale.getDefault()).contains("/" + Constant.DeepLinkingPages.INFLUENCER)
                    && !NextGenMainFragment.isInfluencer
                ) {
                    Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                    ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)
                }
            } else if (CurrentContext.getInstance().currentFragment is NextGenMainFragment && (NextGenMainFragment.isInfluencer || NextGenMainFragment.isMatchStats)
            ) {
                // Any other event type, including null, is queued only while NextGenMainFragment
                // is showing its influencer or match-stats view. A LIVESTAT push that failed its
                // own checks never reaches this branch.
                Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)
            }
        }
    }

    /**
     * Same routing as onBrazePushReceived, but the caller supplies the extras Bundle directly and
     * the alert text is stored on the modal.
     */
    fun onBrazePushReceivedCustome(message: Bundle, alert: String)
    {
        LoggerUtils.d("onBrazePushReceived", "Braze Listener NOTIFICATION_RECEIVED")

        val notificationModal = prepareBrazeNotificationModel(message,alert)

        // As on the Braze path, this is true whenever the app exists and is in the foreground,
        // whatever the PIP flags hold.
        if (null!= ManUApplication.getInstance() && ManUApplication.getInstance().isAppInForeground && LiveVideoPIPActivity.receivepushifPIPavilable
            || null!=ManUApplication.getInstance() && ManUApplication.getInstance().isAppInForeground && !PIPUtils.isPIPAvailable()
            || null!=ManUApplication.getInstance() && ManUApplication.getInstance().isAppInForeground && PIPUtils.isPIPAvailable() && !LiveVideoPIPActivity.receivepushifPIPavilable) {

            val isBreakingNewsOrGoals = notificationModal.eventType
                .equals(MyUnitedScreenHelper.PushTypes.BREAKING_NEWS.toString(), true) || notificationModal.eventType
                .equals(MyUnitedScreenHelper.PushTypes.GOALS.toString(), true)

            val isLive = notificationModal.eventType
                .equals(MyUnitedScreenHelper.PushTypes.LIVESTREAM.toString(), true)

            val isNow = CurrentContext.getInstance().currentFragment is NowFragment

            if (isBreakingNewsOrGoals || (isLive && !isNow)) {
                Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)
                LoggerUtils.d("onBrazePushReceived5", "Braze Listener NOTIFICATION_RECEIVED")
            } else if (notificationModal.eventType.equals(MyUnitedScreenHelper.PushTypes.LINE_UP.toString(), true) &&
                CurrentContext.getInstance().currentFragment !is NextGenMainFragment &&
                CurrentContext.getInstance().currentFragment !is NowFragment
            ) {
                Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)
            } else if (notificationModal.eventType.equals(MyUnitedScreenHelper.PushTypes.LIVESTAT.toString(), true)) {
                val isCta = notificationModal.cta ?: ""

                if (CurrentContext.getInstance().currentFragment !is NextGenMainFragment &&
                    isCta.lowercase(Locale.getDefault())
                        .contains("/" + Constant.DeepLinkingPages.INFLUENCER)
                ) {
                    Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                    ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)

                } else if (CurrentContext.getInstance().currentFragment !is HistogramFragment &&
                    isCta.lowercase(Locale.getDefault())
                        .contains("/" + Constant.DeepLinkingPages.HISTOGRAM)
                ) {
                    Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                    ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)

                } else if (CurrentContext.getInstance().currentFragment is NextGenMainFragment &&
                    isCta.lowercase(Locale.getDefault()).contains("/" + Constant.DeepLinkingPages.INFLUENCER)
                    && !NextGenMainFragment.isInfluencer
                ) {
                    Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                    ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)
                }
            } else if (CurrentContext.getInstance().currentFragment is NextGenMainFragment && (NextGenMainFragment.isInfluencer || NextGenMainFragment.isMatchStats)
            ) {
                Constant.NOTIFICATION_MODELS.add(0, notificationModal)
                ManUApplication.getInstance().inAppManager.setPendingMessage(notificationModal)
            }
        }
    }
}
