/*
 * Displays incoming in-app notification messages as a fragment laid over the content of the
 * current screen. setPendingMessage moves to the UI thread of the activity from CurrentContext,
 * builds a fresh InAppMessageFragment through the factory, fills its arguments from the message
 * and picks a host activity. If an InAppMessageFragment is already showing there, the message is
 * handed to it; otherwise the new fragment is added with a slide-down animation. Display is
 * skipped while picture-in-picture is available and LiveVideoPIPActivity's receive flag is set.
 */
package com.lanvivex.managers.notification.inApp;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.push.NotificationModal;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.appalert.AppAlertNotificationDialog;
import com.lanvivex.utilities.InAppUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.PIPUtils;

/**
 * Shows in-app notification messages.
 */
public class InAppManager {

    /**
     * Both fields are overwritten on every call, so they hold the latest message and fragment even
     * when display is skipped.
     */
    private NotificationModal currentMessage;
    private InAppMessageFragment currentFragment;

    /**
     * The constant IN_APP_TAG.
     */
    private static final String IN_APP_TAG = "com.urbanairship.in_app_fragment";

    /**
     * Factory used to create the fragment to display a new in-app message.
     */
    private InAppMessageFragmentFactory fragmentFactory = new InAppMessageFragmentFactory() {
        // Ignores the message and returns a new fragment each time; the message reaches the
        // fragment through the arguments set in setPendingMessage.
        @Override
        public InAppMessageFragment createFragment(NotificationModal message) {
            return new InAppMessageFragment();
        }
    };

    /**
     * The Tag.
     */
    private String TAG = "InAppManager";

    private InAppMessageFragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    /**
     * Set pending message.
     *
     * @param pending the pending
     */
    public void setPendingMessage(NotificationModal pending) {
        // Without a current activity there is no UI thread to post to, so the message is dropped.
        if (CurrentContext.getInstance() == null || CurrentContext.getInstance().getCurrentActivity() == null) {
            return;
        }
        // Fragment transactions must run on the main thread, so all the work is posted there.
        CurrentContext.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    currentMessage = pending;
                    currentFragment = getFragmentFactory().createFragment(currentMessage);
                    if (PIPUtils.Companion.isPIPAvailable() && LiveVideoPIPActivity.receivepushifPIPavilable) {
                        return;
                    }

                    if (currentFragment == null) {
                        LoggerUtils.e(IN_APP_TAG, "InAppMessageManager - InAppMessageFragmentFactory returned a null"
                                + " fragment, unable to display an in-app message.");
                        return;
                    }

                    Bundle args = InAppMessageFragment.createArgs(currentMessage);

                    // Restore any additional arguments
                    if (currentFragment.getArguments() != null) {
                        // putAll runs after createArgs, so arguments already on the fragment
                        // replace any with the same key.
                        args.putAll(currentFragment.getArguments());
                    }

                    currentFragment.setArguments(args);
                    currentFragment.setDismissOnRecreate(true);


                    // Chooses the host activity. It is the top activity by default, the parent
                    // activity from CurrentContext when picture-in-picture is available, and the
                    // activity below an AppAlertNotificationDialog when that dialog is on top and
                    // the activity below it is known.
                    if (ManUApplication.getInstance() != null && ManUApplication.getInstance().getTopActivity() != null) {
                        Activity activity = ManUApplication.getInstance().getTopActivity();
                        if (PIPUtils.Companion.isPIPAvailable()) {
                            activity = CurrentContext.getInstance().getParentActivity();
                        } else if (ManUApplication.getInstance().getTopActivity() instanceof AppAlertNotificationDialog) {
                            if (ManUApplication.getInstance().getBelowInAppAlertActivity() != null) {
                                activity = ManUApplication.getInstance().getBelowInAppAlertActivity();
                            } else {
                                activity = ManUApplication.getInstance().getTopActivity();
                            }
                        }

                        // A visible InAppMessageFragment receives the message in a queue instead
                        // of a second overlay being stacked. The casts require a FragmentActivity
                        // host; any other activity throws and lands in the catch below.
                        Fragment currentFragmentVisible = InAppUtils.Companion.getInstance().getInAppNotificationFragment(((FragmentActivity) activity).getSupportFragmentManager());
                        if (currentFragmentVisible != null && currentFragmentVisible instanceof InAppMessageFragment) {
                            ((InAppMessageFragment) currentFragmentVisible).addInAppNotificationModal(currentMessage);
                        } else {
                            ((FragmentActivity) activity).getSupportFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.anim.slide_down, 0)
                                    .add(android.R.id.content, currentFragment, IN_APP_TAG)
                                    .commit();
                        }

                    }
                } catch (Exception e) {
                    // Any failure here is printed and the message is not shown.
                    e.printStackTrace();
                }
            }
        });
    }

}
