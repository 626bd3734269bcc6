/*
 * Shows a connection or error banner as a Snackbar on the foreground activity, with retry
 * controls. showDialog picks the host activity (the parent activity when picture-in-picture is
 * available) and drops some messages. It then hands off to showDialog_tablet or builds the phone
 * banner itself; both inflate a custom view into the snackbar, set its duration from the request
 * tag, wire retry taps and fill the view by ErrorType. internetCheckMsg sorts the connection into
 * rules 1 to 4 and stores the rule and message in static fields; through dataForReachiability it
 * also copies configured text and icon URLs into prefs. loadInternetIcons reads ruleSet and those
 * prefs, so it gives the current icon only after internetCheckMsg has run.
 */
package com.lanvivex.errorhandling;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.ReachabilityItems;
import com.lanvivex.networkinterface.apihandler.NetworkCallback;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.ui.activity.AppEntryActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.MatchCenterActivity;
import com.lanvivex.ui.activity.RegistrationActivity;
import com.lanvivex.ui.activity.SettingsActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.ui.nextgen.chooseplayer.ChoosePlayerActivity;
import com.lanvivex.ui.nextgen.predictions.PredictionActivity;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.ui.podcast.epgschedule.PodCastVideoTemplateActivity;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

import java.util.ArrayList;

/**
 * All members are static, so the fields below are shared by every caller and hold whatever the
 * latest call wrote.
 */
public class BottomDialog {
    /**
     * showDialog sets this to whether the resolved host is a SettingsActivity; the early returns
     * before that step leave the previous value in place.
     */
    public static boolean flagToDisableSettingsToast;
    /**
     * Holds the snackbar most recently built by either show method; clearOnDismiss sets it back to
     * null once that same snackbar is dismissed.
     */
    public static Snackbar snackbarView;
    public static String NO_CONNECTION = "NO_CONNECTION";
    /**
     * Request tags are compared to requestTag with equals: ERROR_WEBPAGE keeps the banner until it
     * is dismissed, and LIVE_STREAM takes its display time in seconds from prefs.
     */
    public static String ERROR_WEBPAGE = "ERROR LOADING";
    public static String LIVE_STREAM = "Live_stream";
    /**
     * Default display time in milliseconds, and also the delay before the search bar is shown
     * again after a search-request banner.
     */
    private static final int DIALOG_DURATION = 3000;
    private static final int liveVideoEndedNoticeDuration = 10;
    /**
     * The phone-path snackbar; its retry listeners read this field when tapped, not when they are
     * created.
     */
    static Snackbar snackbarNew;
    /**
     * The next fields are written by internetCheckMsg and dataForReachiability and keep the last
     * classification between calls.
     */
    static ArrayList<ReachabilityItems> reachabilityItems;
    static String internetMsg;
    static int occurrence;
    static String networkIcon;
    static int timeInterval;
    /**
     * Starts at 0 until internetCheckMsg first runs; with 0, loadInternetIcons takes its fallback
     * branch.
     */
    static int ruleSet;
    static AppConfigPreferences appConfigPreferences = AppConfigPreferences.getInstance();


    /**
     * RETRY shows the reload button, ERRORMESSAGE and TOAST show the same status strip without it,
     * and HTTPERROR shows the separate error layout without checking the connection.
     */
    public enum ErrorType {
        RETRY, ERRORMESSAGE, HTTPERROR, TOAST
    }

    /**
     * Returns null when the context is null, when no host window is found, when the message
     * matches the suppressed string resource, or when the host is the entry or splash activity on
     * the phone path. requestTag must be non-null, because equals and contains are called on it.
     */
    public static Snackbar showDialog(final Context mContext, final ErrorType mErrorcase, String message, final String requestTag) {
        if (mContext == null)
            return null;
        LoggerUtils.d("NewState:" + mErrorcase + "error message " + message);
        // With picture-in-picture available the parent activity is used instead, so the banner
        // lands on the full-size window rather than the small one.
        Activity mContextnew = CurrentContext.getInstance().getCurrentActivity();
        if(PIPUtils.Companion.isPIPAvailable()) {
            mContextnew = CurrentContext.getInstance().getParentActivity();
        }
        // A message equal (ignoring case) to this string resource closes picture-in-picture before
        // anything is shown.
        if(mContext != null && message != null && message.equalsIgnoreCase(mContext.getResources().getString(2131953048)) && PIPUtils.Companion.isPIPAvailable()) {
            PIPUtils.Companion.closePIPmodeIfAvailable();
        }
        if (mContextnew == null || mContextnew.getWindow() == null){
            return null;
        }

        // Messages equal to this other string resource, ignoring case, are not shown and give
        // null.
        if(mContext != null && message != null && message.equalsIgnoreCase(mContext.getResources().getString(2131952425))){
            return null;
        }
        if (mContextnew != null && mContextnew instanceof SettingsActivity) {
            flagToDisableSettingsToast = true;
        }else{
            flagToDisableSettingsToast = false;
        }
        // The tablet layout is used when the boolean resource is true or the host is Settings;
        // showDialog_tablet looks up the host activity again on its own.
        if ((mContext != null && mContext.getResources().getBoolean(2131034125)) || (mContextnew != null && mContextnew instanceof SettingsActivity)) {

            return showDialog_tablet(mContext, mErrorcase, message, requestTag);
        } else {
            LoggerUtils.d("NewState" + mErrorcase + "error message for mobile  " + message);

            // Nothing is built for these two activities, so the method returns null.
            if ((mContextnew instanceof AppEntryActivity) || (mContextnew instanceof SplashScreenActivity)) {
                return null;
            }
            if (!(mContextnew instanceof AppEntryActivity) && !(mContextnew instanceof SplashScreenActivity)) {

                final View rootView = mContextnew.getWindow().getDecorView().findViewById(android.R.id.content);
                RelativeLayout rl_search = rootView.findViewById(R.id.ll_search);
                CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);

                // The coordinator is used only when it exists and is visible; otherwise the
                // snackbar attaches to the window's content root.
                if (coordinatorLayout != null && coordinatorLayout.getVisibility() == View.VISIBLE) {
                    snackbarNew = Snackbar.make(coordinatorLayout, "", Snackbar.LENGTH_LONG);
                    RelativeLayout.LayoutParams coordinatorLayoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    // Negative side margins stretch the coordinator 150 pixels past each side of
                    // its parent before it is raised above its siblings.
                    coordinatorLayoutParams.setMargins(-150, 0, -150, 0);
                    coordinatorLayout.setLayoutParams(coordinatorLayoutParams);
                    coordinatorLayout.bringToFront();
                } else
                    snackbarNew = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG);

                final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarNew.getView();
                // Flip the snackbar's own content container upside down
                for(int i=0; i<snackbarLayout.getChildCount();i++) {
                    View mView = snackbarLayout.getChildAt(i);
                    if(mView instanceof LinearLayout) {
                        LinearLayout mLinearLayout = (LinearLayout)mView;
                        mLinearLayout.setRotation(180);
                        break;
                    }
                }

                // The field is set before show so other code can reach the live banner, and
                // clearOnDismiss empties it when this banner goes away.
                snackbarView = snackbarNew;
                clearOnDismiss(snackbarNew);

                if (requestTag.equals(ERROR_WEBPAGE)) {
                    snackbarNew.setDuration(Snackbar.LENGTH_INDEFINITE);
                } else if (requestTag.equals(LIVE_STREAM)) {
                    // The pref holds seconds with a default of 10 and is read on each call; for
                    // example 10 gives 10 * 1000 = 10000 ms.
                    int duration = appConfigPreferences.getIntFromPrefs("liveVideoEndedNoticeDuration",10);
                    snackbarNew.setDuration(duration * 1000);
                } else
                    snackbarNew.setDuration(DIALOG_DURATION);
                // The transparent background lets only the inflated view's own colours show.
                if (snackbarLayout != null)
                    snackbarLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                snackbarLayout.setPadding(0, 0, 0, 0);
                // The snackbar layout is passed as parent only so the inflated view gets matching
                // layout params; it is attached later at index 0, ahead of the snackbar's own
                // content.
                View reloadSnackBar = inflater.inflate(2131558591, snackbarLayout, false);

                ManuTextView tvConnectionStatus = (ManuTextView) reloadSnackBar.findViewById(R.id.tv_status);
                ManuTextView re_load1 = (ManuTextView) reloadSnackBar.findViewById(R.id.re_load1);
                LinearLayout ll_layout = reloadSnackBar.findViewById(R.id.ll_layout);
                FrameLayout.LayoutParams statusBarLayoutParams = (FrameLayout.LayoutParams) ll_layout.getLayoutParams();
                LoggerUtils.d("BottomDialog", "flagBackOnline :" + appConfigPreferences.getBooleanFromPrefs("BACKONLINE", false));


                ViewGroup.LayoutParams parms = snackbarLayout.getLayoutParams();
                // For these hosts the coloured strip is made as tall as status bar plus action
                // bar, for example 63 + 147 = 210. For any other host the whole snackbar layout is
                // set to the action bar height.
                if (mContextnew instanceof HomeActivity || mContextnew instanceof MatchCenterActivity || mContextnew instanceof PodCastVideoTemplateActivity || mContextnew instanceof SingleFragmentActivity || mContextnew instanceof PredictionActivity || mContextnew instanceof ChoosePlayerActivity || mContextnew instanceof PlayerProfileActivity || mContextnew instanceof RegistrationActivity) {
                    LoggerUtils.d("BottomDialog:", "getNavigationBar in if :" + DeviceUtility.getNavigationBarHeight(mContext));
                    LoggerUtils.d("BottomDialog:", "context :" + mContextnew);
                    LoggerUtils.d("BottomDialog:", "getActionBarHeight in if :" + DeviceUtility.getActionBarHeight(mContext));
                    statusBarLayoutParams.height = DeviceUtility.getStatusBarHeight(mContext) + DeviceUtility.getActionBarHeight(mContext);
                    ll_layout.setLayoutParams(statusBarLayoutParams);
                } else {
                    LoggerUtils.d("BottomDialog:", "getStatusHeight in else:" + DeviceUtility.getStatusBarHeight(mContext));
                    parms.height = DeviceUtility.getActionBarHeight(mContext);
                    snackbarLayout.setLayoutParams(parms);

                }

                AppCompatImageView no_network_img = (AppCompatImageView) reloadSnackBar.findViewById(R.id.no_network_img);
                RelativeLayout rel_layout = (RelativeLayout) reloadSnackBar.findViewById(R.id.rel_layout);
                RelativeLayout error_layout = reloadSnackBar.findViewById(R.id.error_layout);
                RelativeLayout error_layout_top = reloadSnackBar.findViewById(R.id.error_layout_top);

                // Resends the request named by requestTag and only prints a failure. The banner is
                // dismissed only if the network is now available, so a tap while offline leaves it
                // up. Because snackbarNew is read at tap time, the banner dismissed is the one
                // most recently built on the phone path.
                re_load1.setOnClickListener(view -> {
                    try {
                        NetworkCallback.retryRequest(requestTag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (NetworkUtility.isNetworkAvailable(mContext))
                        snackbarNew.dismiss();
                });

                // The whole row does the same as the reload button, so it also retries in the
                // ERRORMESSAGE and TOAST cases, where the button is hidden.
                rel_layout.setOnClickListener(view -> {
                    try {
                        NetworkCallback.retryRequest(requestTag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (NetworkUtility.isNetworkAvailable(mContext))
                        snackbarNew.dismiss();
                });

                if (snackbarLayout != null) {
                    // The custom view has to be added before show so the banner first appears with
                    // its content.
                    snackbarLayout.addView(reloadSnackBar, 0);
                    snackbarNew.show();

                }
                // fetchResult must match exactly, but any tag containing fetchSuggestion
                // qualifies; the search bar is hidden and the window switches to resize while the
                // banner is up.
                if (requestTag.equals("fetchResult")||requestTag.contains("fetchSuggestion")) {
                    rl_search.setVisibility(View.GONE);
                    CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                if (requestTag.equals("fetchResult")||requestTag.contains("fetchSuggestion")) {
                    // Bring the search bar back once the message has been shown
                    Handler handler = new Handler();
                    final Activity searchActivity = mContextnew;
                    // Each setSoftInputMode call replaces the whole mode, so only the last one,
                    // ADJUST_PAN, stays in effect. The window updated when the delay ends is the
                    // one of the activity that showed the message.
                    handler.postDelayed(() -> {
                        rl_search.setVisibility(View.VISIBLE);
                        searchActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        searchActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                        searchActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                    }, DIALOG_DURATION);
                }

                LoggerUtils.d("NewState", "errorcase called :" + mErrorcase);
                switch (mErrorcase) {
                    case ERRORMESSAGE:
                    case TOAST:
                        // Concatenation runs left to right, so ruleSet is logged before the
                        // internetCheckMsg call in the same line updates it. That call is what
                        // makes ruleSet current for loadInternetIcons just below. The next line
                        // classifies again, so this path writes the prefs twice.
                        LoggerUtils.d("NewState", "errormessage called :" + ruleSet + " message :" + internetCheckMsg(mContext));
                        loadInternetIcons(mContext, ruleSet, no_network_img, ll_layout);
                        tvConnectionStatus.setText(internetCheckMsg(mContext));
                        re_load1.setVisibility(View.GONE);
                        error_layout_top.setVisibility(View.VISIBLE);
                        error_layout.setVisibility(View.GONE);
                        no_network_img.setVisibility(View.VISIBLE);
                        break;

                    case RETRY:
                        // internetCheckMsg runs first, so ruleSet is current when the icon and
                        // colour are loaded.
                        tvConnectionStatus.setText(internetCheckMsg(mContext));
                        loadInternetIcons(mContext, ruleSet, no_network_img, ll_layout);
                        re_load1.setVisibility(View.VISIBLE);
                        error_layout_top.setVisibility(View.VISIBLE);
                        error_layout.setVisibility(View.GONE);
                        no_network_img.setVisibility(View.VISIBLE);
                        break;
                    // No connection check runs here, so ruleSet, the prefs and the icon keep their
                    // earlier values.
                    case HTTPERROR:
                        re_load1.setVisibility(View.GONE);
                        error_layout.setVisibility(View.VISIBLE);
                        error_layout_top.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }
            }
        }
        return snackbarNew;
    }

    /**
     * Returns false when the application instance is not available; otherwise it returns
     * PowerManager.isInteractive.
     */
    public static boolean isDeviceOn() {
        boolean screenOn = false;
        if (ManUApplication.getInstance() != null) {
            PowerManager pw = (PowerManager) ManUApplication.getInstance().getSystemService(Context.POWER_SERVICE);
            screenOn = pw.isInteractive();
        }
        return screenOn;
    }

    /**
     * Reports locked by default when the context is null; otherwise it asks KeyguardManager
     * whether input is restricted by the keyguard.
     */
    public static boolean isDeviceLocked(Context context) {
        boolean isLocked = true;
        if (context != null) {
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            isLocked = keyguardManager.inKeyguardRestrictedInputMode();
        }
        return isLocked;
    }

    /**
     * Does not itself check for a null context or the suppressed message; those checks live only
     * in showDialog, so direct callers must pass a non-null context and requestTag. Returns null
     * only when no host window is found, and inflates a different layout from the phone path.
     */
    public static Snackbar showDialog_tablet(final Context mContext, final ErrorType mErrorcase, String message, final String requestTag) {
        LoggerUtils.d("Debug error case:" + mErrorcase + "error message " + message);
        Activity mContextnew = CurrentContext.getInstance().getCurrentActivity();
        if(PIPUtils.Companion.isPIPAvailable()) {
            mContextnew = CurrentContext.getInstance().getParentActivity();
        }

        if(message != null && message.equalsIgnoreCase(mContext.getResources().getString(2131953048)) && PIPUtils.Companion.isPIPAvailable()) {
            PIPUtils.Companion.closePIPmodeIfAvailable();
        }

        if (mContextnew == null || mContextnew.getWindow() == null){
            return null;
        }

        final View rootView = mContextnew.getWindow().getDecorView().findViewById(android.R.id.content);
        CoordinatorLayout coordinatorLayout = rootView.findViewById(2131362791);
        Snackbar snackbar;
        // On HomeActivity, when the view with this id (the same one looked up as
        // coordinatorLayout) is visible, the snackbar is built on it and anchored to
        // rl_4leg_bottom so it sits above that view.
        if (mContextnew instanceof HomeActivity) {
            View anchorView = mContextnew.findViewById(2131362791);
            if (anchorView != null && anchorView.getVisibility() == View.VISIBLE) {
                snackbar = Snackbar.make(mContextnew.findViewById(2131362791), "", Snackbar.LENGTH_LONG);
                snackbar.setAnchorView(mContextnew.findViewById(R.id.rl_4leg_bottom));
            } else
                snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG);
        } else {
            snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG);
        }

        // The snackbar is a local that the listeners capture, so a tap dismisses this exact
        // banner; it is never stored in snackbarNew.
        final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarView = snackbar;
        clearOnDismiss(snackbar);
        if (requestTag.equals(ERROR_WEBPAGE)) {
            snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        } else if (requestTag.equals(LIVE_STREAM)) {
            // Same seconds-to-milliseconds rule as the phone path: a stored 10 gives 10000 ms.
            int duration = AppConfigPreferences.getInstance().getIntFromPrefs("liveVideoEndedNoticeDuration",10);
            snackbar.setDuration(duration * 1000);
        } else
            snackbar.setDuration(DIALOG_DURATION);
        snackbarLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View reloadSnackBar = inflater.inflate(2131558592, snackbarLayout, false);
        ManuTextView tvConnectionStatus = (ManuTextView) reloadSnackBar.findViewById(R.id.tv_status);
        ManuTextView re_load1 = (ManuTextView) reloadSnackBar.findViewById(R.id.re_load1);

        LinearLayout ll_layout = reloadSnackBar.findViewById(R.id.ll_layout);
        LoggerUtils.d("BottomDialog", "flagBackOnline tablet :" + appConfigPreferences.getBooleanFromPrefs("BACKONLINE", false));


        AppCompatImageView no_network_img = (AppCompatImageView) reloadSnackBar.findViewById(R.id.no_network_img);
        RelativeLayout rel_layout = (RelativeLayout) reloadSnackBar.findViewById(R.id.rel_layout);
        RelativeLayout error_layout = reloadSnackBar.findViewById(R.id.error_layout);
        RelativeLayout error_layout_top = reloadSnackBar.findViewById(R.id.error_layout_top);

        // Same retry rule as the phone path: resend, swallow failures, and dismiss only when the
        // network is available.
        re_load1.setOnClickListener(view -> {
            try {
                NetworkCallback.retryRequest(requestTag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetworkUtility.isNetworkAvailable(mContext))
                snackbar.dismiss();
        });

        rel_layout.setOnClickListener(view -> {
            try {
                NetworkCallback.retryRequest(requestTag);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetworkUtility.isNetworkAvailable(mContext))
                snackbar.dismiss();
        });

        snackbarLayout.addView(reloadSnackBar, 0);
        snackbar.show();


        // Here the coordinator, not a search row, is hidden for search requests, and the window
        // switches to resize.
        if (requestTag.equals("fetchResult")|| requestTag.contains("fetchSuggestion")) {
            coordinatorLayout.setVisibility(View.GONE);
            CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (requestTag.equals("fetchResult")|| requestTag.contains("fetchSuggestion")) {
            Handler handler = new Handler();
            // The delayed task reads the current activity when it runs, so after navigation it
            // changes the window of whichever activity is in front then.
            handler.postDelayed(() -> {
                coordinatorLayout.setVisibility(View.VISIBLE);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }, DIALOG_DURATION);
        }

        // In every case Settings hides the whole status strip, so nothing of it shows there.
        switch (mErrorcase) {
            case RETRY:
                if (mContextnew instanceof SettingsActivity) {
                    ll_layout.setVisibility(View.GONE);
                } else {
                    ll_layout.setVisibility(View.VISIBLE);
                    // The text is set first because internetCheckMsg updates ruleSet, which the
                    // icon load on the next line reads.
                    tvConnectionStatus.setText(internetCheckMsg(mContext));
                    loadInternetIcons(mContext, ruleSet, no_network_img, ll_layout);
                    re_load1.setVisibility(View.VISIBLE);
                    error_layout_top.setVisibility(View.VISIBLE);
                    error_layout.setVisibility(View.GONE);
                    no_network_img.setVisibility(View.VISIBLE);
                }
                break;
            case ERRORMESSAGE:
            case TOAST:
                if (mContextnew instanceof SettingsActivity) {
                    ll_layout.setVisibility(View.GONE);
                } else {
                    ll_layout.setVisibility(View.VISIBLE);
                    tvConnectionStatus.setText(internetCheckMsg(mContext));
                    loadInternetIcons(mContext, ruleSet, no_network_img, ll_layout);
                    re_load1.setVisibility(View.GONE);
                    error_layout_top.setVisibility(View.VISIBLE);
                    error_layout.setVisibility(View.GONE);
                    no_network_img.setVisibility(View.VISIBLE);
                }
                break;

            case HTTPERROR:
                if (mContextnew instanceof SettingsActivity) {
                    ll_layout.setVisibility(View.GONE);
                } else {
                    ll_layout.setVisibility(View.VISIBLE);
                    re_load1.setVisibility(View.GONE);
                    error_layout.setVisibility(View.VISIBLE);
                    error_layout_top.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }
        return snackbar;
    }

    /**
     * Compares by identity, so a dismissed older banner does not clear a field that already points
     * at a newer one.
     */
    private static void clearOnDismiss(Snackbar snackbar) {
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (snackbarView == transientBottomBar) snackbarView = null;
                if (snackbarNew == transientBottomBar) snackbarNew = null;
            }
        });
    }

    /**
     * Picks the icon and strip colour from ruleSet. Icon URLs come from the prefs keys
     * networkIcon1 to networkIcon4, which dataForReachiability writes, with an empty string when a
     * key was never written. Each rule passes its own drawable resource as the fourth argument.
     */
    private static void loadInternetIcons(Context mContext, int ruleSet, AppCompatImageView no_network_img, LinearLayout ll_layout) {

        // Rule 4 gets its own background colour; rules 1 to 3 and the fallback share one other
        // colour.
        if (ruleSet == 4) {
            GlideUtilities.getInstance().loadImage(mContext, appConfigPreferences.getStringFromPrefs("networkIcon4", ""), no_network_img, 2131232730);
            LoggerUtils.d("BottomDialog", "ruleSet4 :" + appConfigPreferences.getStringFromPrefs("networkIcon4", ""));
            ll_layout.setBackgroundColor(Color.parseColor("#52AE32"));
        } else if (ruleSet == 1) {
            GlideUtilities.getInstance().loadImage(mContext, appConfigPreferences.getStringFromPrefs("networkIcon1", ""), no_network_img, 2131232006);
            LoggerUtils.d("BottomDialog", "ruleSet1 :" + appConfigPreferences.getStringFromPrefs("networkIcon1", ""));
            ll_layout.setBackgroundColor(Color.parseColor("#DB1D24"));
        } else if (ruleSet == 2) {
            LoggerUtils.d("BottomDialog", "ruleSet2 :" + appConfigPreferences.getStringFromPrefs("networkIcon2", ""));
            GlideUtilities.getInstance().loadImage(mContext, appConfigPreferences.getStringFromPrefs("networkIcon2", ""), no_network_img, 2131232731);
            ll_layout.setBackgroundColor(Color.parseColor("#DB1D24"));
        } else if (ruleSet == 3) {
            LoggerUtils.d("BottomDialog", "ruleSet3 :" + appConfigPreferences.getStringFromPrefs("networkIcon3", ""));
            GlideUtilities.getInstance().loadImage(mContext, appConfigPreferences.getStringFromPrefs("networkIcon3", ""), no_network_img, 2131232380);
            ll_layout.setBackgroundColor(Color.parseColor("#DB1D24"));
        } else {
            LoggerUtils.d("BottomDialog", "ruleSet else:");

            no_network_img.setImageResource(2131231954);
            ll_layout.setBackgroundColor(Color.parseColor("#DB1D24"));
        }
    }

    /**
     * Maps the connection state to a rule: online and fast is 4, online but slow is 1, offline
     * with airplane mode is 3, and offline otherwise is 2. When the network is up but neither
     * Wi-Fi nor mobile is connected, it is reported as online with rule 4. Each call also writes
     * prefs through dataForReachiability.
     */
    public static String internetCheckMsg(Context mContext) {
        boolean isconnected_fast;
        boolean mobileConnected;
        boolean networkConnected;
        boolean isAirplaneMode;

        // All the probes run on each call, even though each branch uses only some of the results.
        isconnected_fast = NetworkUtility.isConnectedFast(mContext);
        mobileConnected = NetworkUtility.isConnectedMobile(mContext);
        networkConnected = NetworkUtility.isConnectedToWifi(mContext);
        isAirplaneMode = NetworkUtility.isAirplaneModeOn(mContext);
        NetworkUtility.isMobileDataEnabled(mContext);

        // Availability is checked first; the Wi-Fi, mobile and speed results matter only when it
        // is true, and airplane mode only when it is false.
        if (NetworkUtility.isNetworkAvailable(mContext)) {

            if (networkConnected || mobileConnected) {
                if (isconnected_fast) {
                    // This resource text is only the default: dataForReachiability overwrites
                    // internetMsg with the configured status whenever an item for this rule
                    // exists, and that is what gets returned.
                    internetMsg = mContext.getString(2131951777);
                    LoggerUtils.d("BottomDialog", "Back online");
                    ruleSet = 4;
                    dataForReachiability(4);

                } else {
                    LoggerUtils.d("BottomDialog", "slow connection");
                    internetMsg = mContext.getString(2131952737);
                    ruleSet = 1;
                    dataForReachiability(1);
                }
            } else {
                LoggerUtils.d("BottomDialog", "online over another transport");
                internetMsg = mContext.getString(2131951777);
                ruleSet = 4;
                dataForReachiability(4);
            }
        } else {

            if (isAirplaneMode) {
                LoggerUtils.d("BottomDialog", "Airplane mode is on");
                internetMsg = mContext.getString(2131951720);
                ruleSet = 3;
                dataForReachiability(3);

            } else {
                LoggerUtils.d("BottomDialog", "no internet connection");
                internetMsg = mContext.getString(2131953049);
                ruleSet = 2;
                dataForReachiability(2);
            }
        }
        return internetMsg;
    }


    /**
     * Reads the configured reachability list again on each call. For items matching ruleId it
     * copies status, occurrences, interval and icon into the static fields and prefs. For each
     * item with rule 1 to 4 it stores that rule's icon URL.
     */
    public static void dataForReachiability(int ruleId) {
        reachabilityItems = appConfigPreferences.getReachabilityItems();
        if (reachabilityItems != null) {
            for (int i = 0; i < reachabilityItems.size(); i++) {
                // If several items share the rule, each one overwrites the fields and prefs in
                // turn, so the last match wins.
                if (reachabilityItems.get(i).getMsgRule() == ruleId) {
                    internetMsg = reachabilityItems.get(i).getConnectionStatus();
                    occurrence = reachabilityItems.get(i).getOccurrences();
                    timeInterval = reachabilityItems.get(i).getTimeInterval();
                    networkIcon = reachabilityItems.get(i).getNetworkIcon();
                    LoggerUtils.d("BottomDialog", "internet in method :" + internetMsg);
                    LoggerUtils.d("BottomDialog", "networkIcon:" + networkIcon);
                    LoggerUtils.d("BottomDialog", "occurrence:" + occurrence);
                    LoggerUtils.d("BottomDialog", "timeInterval:" + timeInterval);
                    appConfigPreferences.saveToPrefs("status", internetMsg);
                    appConfigPreferences.saveToPrefs("occurrence", occurrence);
                    appConfigPreferences.saveToPrefs("ruleId", reachabilityItems.get(i).getMsgRule());
                    appConfigPreferences.saveToPrefs("timeinterval", timeInterval);
                }
                // These writes happen for each item whatever ruleId is. For example, ruleId 2 with
                // items for rules 1, 2 and 4 saves status from the rule 2 item and networkIcon1, 2
                // and 4, leaving networkIcon3 at its earlier value.
                if (reachabilityItems.get(i).getMsgRule() == 1) {
                    appConfigPreferences.saveToPrefs("networkIcon1", reachabilityItems.get(i).getNetworkIcon());
                }
                if (reachabilityItems.get(i).getMsgRule() == 2) {
                    appConfigPreferences.saveToPrefs("networkIcon2", reachabilityItems.get(i).getNetworkIcon());
                }
                if (reachabilityItems.get(i).getMsgRule() == 3) {
                    appConfigPreferences.saveToPrefs("networkIcon3", reachabilityItems.get(i).getNetworkIcon());
                }
                if (reachabilityItems.get(i).getMsgRule() == 4) {
                    appConfigPreferences.saveToPrefs("networkIcon4", reachabilityItems.get(i).getNetworkIcon());
                }
            }
        } else {

            // With no list, the static fields and prefs keep their earlier values and internetMsg
            // keeps the resource text set by the caller.
            LoggerUtils.d("BottomDialog", "reachabilityItems is null");

        }
    }


}
