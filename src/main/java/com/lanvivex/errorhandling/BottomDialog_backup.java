/*
 * Builds and shows a custom error notice inside a Snackbar on the activity that CurrentContext
 * tracks, choosing its text, buttons, icon and display time from the error type and the request
 * tag. showDialog drives the flow: it calls internetCheckMsg, which sorts the connection into rule
 * 1 to 4 and calls dataForReachiability to look up the matching configured message and save it,
 * and the icon of each rule, to preferences. All state is static: snackbarView and snackbarNew
 * hold the notice on screen, and a dismiss callback clears them, so a call made while a notice is
 * visible returns null. Retry and dismiss taps resend the tagged request through NetworkCallback.
 */
package com.lanvivex.errorhandling;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

import java.util.ArrayList;

public class BottomDialog_backup {
    /**
     * Default display time in milliseconds for notices that are neither webpage nor live-stream
     * errors; showDialog_old also waits this long before restoring the layout.
     */
    private static final int DIALOG_DURATION = 3500;
    /**
     * Fallback in seconds when the live-stream duration preference is absent; it is multiplied by
     * 1000, so 10 becomes 10000 ms.
     */
    private static final int liveVideoEndedNoticeDuration = 10;

    /**
     * showDialog and showDialog_old take BottomDialog.ErrorType, not this enum.
     */
    public enum ErrorType {
        RETRY, ERRORMESSAGE, HTTPERROR, TOAST
    }

    /**
     * The notice currently on screen; while it reports isShown, showDialog returns null instead of
     * stacking a second notice.
     */
    public static Snackbar snackbarView;
    /**
     * Request tags are compared with equals against these values: ERROR_WEBPAGE keeps the notice
     * up until it is dismissed, and LIVE_STREAM uses the configured duration.
     */
    public static String ERROR_WEBPAGE = "ERROR LOADING";

    public static String LIVE_STREAM = "Live_stream";
    public static String NO_CONNECTION = "NO_CONNECTION";
    Context context;
    int rule;
    static Handler mWorkerHandler;
    /**
     * Returns null when there is no activity, no window, or a notice already visible. On entry and
     * splash screens nothing is shown, and the snackbar stored by an earlier call (null on the
     * first call or once it is dismissed) is returned.
     */
    public static Snackbar showDialog(final Context mContext, BottomDialog.ErrorType mErrorcase, String message, final String requestTag) {
        // With PIP available the parent activity is used as the host instead of the current one.
        Activity instance = CurrentContext.getInstance().getCurrentActivity();
        LoggerUtils.d("Debug error case:" + mErrorcase + "error message " + message);
        //to get activity context

        if (PIPUtils.Companion.isPIPAvailable()) {
            instance = CurrentContext.getInstance().getParentActivity();
        }
        // This runs before the null and visibility checks, so PIP is closed for this message even
        // when no notice ends up being shown.
        if (message.equalsIgnoreCase(mContext.getResources().getString(R.string.cant_stream_video)) && PIPUtils.Companion.isPIPAvailable()) {
            PIPUtils.Companion.closePIPmodeIfAvailable();
        }

        if (instance == null) {
            return null;
        }
        if (instance.getWindow() == null) {
            return null;
        }
        if (snackbarView != null && snackbarView.isShown()) {
            return null;
        }
        // Entry and splash screens get no new notice, only the reference left by an earlier call.
        if (instance instanceof AppEntryActivity) {
            return snackbarNew;
        }
        if (instance instanceof SplashScreenActivity) {
            return snackbarNew;
        }
        View contentView = instance.getWindow().getDecorView().findViewById(android.R.id.content);

        // setLayoutParams is called on this view without a null check, so the host content must
        // contain R.id.invisible_back, and likewise R.id.bottomLayout for bringToFront below.
        RelativeLayout invisible_back = contentView.findViewById(R.id.invisible_back);
        LoggerUtils.d("BottomDialog", "instance :" + instance);
        LoggerUtils.d("BottomDialog:", "getStatusHeight:" + getStatusBarHeight());
        LoggerUtils.d("BottomDialog:", "getStatusHeight new :" + statusBarHeight(mContext.getResources()));

        LoggerUtils.d("BottomDialog:", "device dimension new :" + DeviceUtility.getDeviceSizes(mContext));


        // Stretches the overlay to fill the content frame before the notice is attached.
        invisible_back.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        CoordinatorLayout coordinatorLayout = contentView.findViewById(R.id.bottomLayout);
        coordinatorLayout.bringToFront();
        // The notice is anchored to the bottom layout when it is visible, otherwise to the whole
        // content view.
        View bottomLayout = instance.findViewById(R.id.bottomLayout);
        if (bottomLayout != null && bottomLayout.getVisibility() == View.VISIBLE) {
            snackbarNew = Snackbar.make(bottomLayout, "", Snackbar.LENGTH_LONG);

        } else {
            snackbarNew = Snackbar.make(contentView, "", Snackbar.LENGTH_LONG);
        }


        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarNew.getView();
        // Rotates only the first LinearLayout child of the snackbar by 180 degrees, then stops the
        // scan.
        for (int i = 0; i < snackbarLayout.getChildCount(); i++) {
            View v = snackbarLayout.getChildAt(i);
            if (v instanceof LinearLayout) {
                LinearLayout l1 = (LinearLayout) v;
                l1.setRotation(180);
                break;
            }
        }

        // Show the snackbar at the top of the screen
        if (snackbarLayout.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            snackbarLayout.setLayoutParams(params);
        } else if (snackbarLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            snackbarLayout.setLayoutParams(params);
        }

        // Stored before show so a later call sees it; the callback clears each field only if it
        // still points at this snackbar, so dismissing an older notice cannot wipe the reference
        // to a newer one.
        snackbarView = snackbarNew;
        snackbarNew.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                if (snackbarView == transientBottomBar) {
                    snackbarView = null;
                }
                if (snackbarNew == transientBottomBar) {
                    snackbarNew = null;
                }
            }
        });
        // Duration choice, for example: ERROR_WEBPAGE stays until dismissed, LIVE_STREAM with a
        // saved value of 5 lasts 5000 ms, and any other tag lasts 3500 ms.
        if (requestTag.equals(ERROR_WEBPAGE)) {
            snackbarNew.setDuration(Snackbar.LENGTH_INDEFINITE);
        } else if (requestTag.equals(LIVE_STREAM)) {
            int duration = appConfigPreferences.getIntFromPrefs("liveVideoEndedNoticeDuration", liveVideoEndedNoticeDuration);
            snackbarNew.setDuration(duration * 1000);
        } else {
            snackbarNew.setDuration(DIALOG_DURATION);
        }
        if (snackbarLayout != null) {
            // Transparent so that only the inflated layout's own root background shows.
            snackbarLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        }
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View snackView = inflater.inflate(R.layout.layout_custom_snackbar, snackbarLayout, false);
        ManuTextView tvErrorMsg = snackView.findViewById(R.id.tvErrorMessage);
        ManuTextView tvReload = snackView.findViewById(R.id.tv_reload);
        LinearLayout root = snackView.findViewById(R.id.root);
        // The BACKONLINE preference, true when unset, picks which of two background colors the
        // notice root gets.
        if (appConfigPreferences.getBooleanFromPrefs("BACKONLINE", true)) {
            LoggerUtils.d("BottomDialog", "BACKONLINE");
            root.setBackgroundColor(Color.parseColor("#52AE32"));
        } else {
            LoggerUtils.d("BottomDialog", " NOT BACKONLINE");
            root.setBackgroundColor(Color.parseColor("#DB1D24"));
        }
        final AppCompatImageView imgNoConnection = snackView.findViewById(R.id.img_no_connection);

        // The icon is shown for either of these two messages, and only the shop message swaps its
        // drawable; for ERRORMESSAGE and TOAST the switch below sets the image again.
        if (message.equalsIgnoreCase(mContext.getResources().getString(R.string.cant_stream_video)) || message.equalsIgnoreCase(mContext.getResources().getString(R.string.cant_connect_to_shop))) {
            imgNoConnection.setVisibility(View.VISIBLE);
            if (message.equalsIgnoreCase(mContext.getResources().getString(R.string.cant_connect_to_shop))) {
                imgNoConnection.setImageResource(R.drawable.ic_no_shop_connection);
            }

        }

        RelativeLayout btnDismiss = snackView.findViewById(R.id.btnDismis);
        RelativeLayout btn_error_dismiss = snackView.findViewById(R.id.btn_error_dismiss);
        RelativeLayout btn_error_http = snackView.findViewById(R.id.btn_error_http);
        // Final copy captured by the click listeners, because snackbarNew is a shared static that
        // a later call or the dismiss callback can change.
        final Snackbar shownSnackbar = snackbarNew;

        // The retry is always attempted, and any exception from it is printed and swallowed; the
        // notice closes only if the network is available, so it stays up while offline.
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    NetworkCallback.retryRequest(requestTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetworkUtility.isNetworkAvailable(mContext))
                    shownSnackbar.dismiss();
            }
        });
        // The dismiss button does exactly what the reload text does: retry, then close only when
        // online.
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NetworkCallback.retryRequest(requestTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetworkUtility.isNetworkAvailable(mContext))
                    shownSnackbar.dismiss();
            }
        });

        // The custom layout goes in at index 0 with the padding cleared, and the notice is shown
        // only on this path.
        if (snackbarLayout != null) {
            snackbarLayout.addView(snackView, 0);
            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarNew.show();
        }

        // Search tags, either exactly fetchResult or any tag containing fetchSuggestion, hide the
        // overlay and switch the window to resize mode while the notice is up.
        if (requestTag.equals("fetchResult") || requestTag.contains("fetchSuggestion")) {
            invisible_back.setVisibility(View.GONE);
            CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (requestTag.equals("fetchResult") || requestTag.contains("fetchSuggestion")) {
            // After 3500 ms the overlay comes back; each setSoftInputMode call replaces the whole
            // mode, so ADJUST_PAN, the last one, is what stays, applied to whichever activity is
            // current at that moment.
            new Handler().postDelayed(() -> {
                invisible_back.setVisibility(View.VISIBLE);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }, 3500);
        }
        // RETRY, ERRORMESSAGE and TOAST ignore the message argument and show the text from
        // internetCheckMsg, which also sets ruleSet; HTTPERROR leaves the text from the inflated
        // layout.
        switch (mErrorcase) {
            case RETRY:

                // The text can be null when no reachability item matches the rule, and it keeps
                // the previous rule's text when the network is up but neither wifi nor mobile.
                tvErrorMsg.setText(internetCheckMsg(mContext));

                tvReload.setVisibility(View.VISIBLE);
                btn_error_dismiss.setVisibility(View.VISIBLE);
                btn_error_http.setVisibility(View.GONE);
                break;
            case ERRORMESSAGE:
            case TOAST:
                tvErrorMsg.setText(internetCheckMsg(mContext));
                tvReload.setVisibility(View.GONE);
                btn_error_dismiss.setVisibility(View.VISIBLE);
                btn_error_http.setVisibility(View.GONE);
                imgNoConnection.setVisibility(View.VISIBLE);
                // set the network icon matching the current connection rule
                if (ruleSet == 4) {
                    // Each rule loads the icon URL saved under networkIcon plus its number,
                    // passing a bundled drawable as the last argument: rule 4 fast, 1 slow, 2 no
                    // connection, 3 airplane mode.
                    GlideUtilities.getInstance().loadImage(mContext, appConfigPreferences.getStringFromPrefs("networkIcon4", ""), imgNoConnection, R.drawable.ic_network_connected);
                    LoggerUtils.d("BottomDialog", "ruleSet4 :" + appConfigPreferences.getStringFromPrefs("networkIcon4", ""));

                } else if (ruleSet == 1) {
                    GlideUtilities.getInstance().loadImage(mContext, appConfigPreferences.getStringFromPrefs("networkIcon1", ""), imgNoConnection, R.drawable.ic_ping);
                    LoggerUtils.d("BottomDialog", "ruleSet1 :" + appConfigPreferences.getStringFromPrefs("networkIcon1", ""));

                } else if (ruleSet == 2) {
                    LoggerUtils.d("BottomDialog", "ruleSet2 :" + appConfigPreferences.getStringFromPrefs("networkIcon2", ""));
                    GlideUtilities.getInstance().loadImage(mContext, appConfigPreferences.getStringFromPrefs("networkIcon2", ""), imgNoConnection, R.drawable.ic_slow_connection);

                } else if (ruleSet == 3) {

                    LoggerUtils.d("BottomDialog", "ruleSet3 :" + appConfigPreferences.getStringFromPrefs("networkIcon3", ""));
                    GlideUtilities.getInstance().loadImage(mContext, appConfigPreferences.getStringFromPrefs("networkIcon3", ""), imgNoConnection, R.drawable.ic_flight);

                } else {
                    // Reached when ruleSet is still 0, which is its value until internetCheckMsg
                    // first sets it.
                    LoggerUtils.d("BottomDialog", "ruleSet else:");
                    imgNoConnection.setImageResource(R.drawable.ic_no_shop_connection);
                }

                break;
            case HTTPERROR:
                tvReload.setVisibility(View.GONE);
                btn_error_http.setVisibility(View.VISIBLE);
                btn_error_dismiss.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The snackbar built and shown in this call, also kept in snackbarNew until it is
        // dismissed.
        return snackbarNew;
    }

    /**
     * Posts on the calling thread's looper after periodTimeInterval ms, 0 on the first call; the
     * task adds one to occuranceCount and sets the interval to 10000, so each later call waits 10
     * seconds.
     */
    private static void computersTurn() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoggerUtils.d("TodayshandleMessage", "handleMessage - what = " + occuranceCount + "..." + periodTimeInterval);
                occuranceCount++;
                periodTimeInterval = 10000;
            }
        }, periodTimeInterval);
    }
    /**
     * Last notice built by showDialog; returned unchanged on entry and splash screens and set to
     * null by the dismiss callback.
     */
    static Snackbar snackbarNew;


    /**
     * Preferences singleton fetched once when the class is initialised and shared by all static
     * methods.
     */
    static AppConfigPreferences appConfigPreferences = AppConfigPreferences.getInstance();
    /**
     * Connection rule from internetCheckMsg: 4 fast wifi or mobile, 1 slow, 3 airplane mode, 2
     * offline; 0 until first set.
     */
    static int ruleSet;
    /**
     * These fields hold the values of the last reachability item that matched the requested rule.
     */
    static ArrayList<ReachabilityItems> reachabilityItems;
    static int timeInterval;
    static String internetMsg;
    static String networkIcon;
    static int occurrence;
    static int occuranceCount = 0;
    static int periodTimeInterval = 0;

    /**
     * False when there is no application instance; otherwise whether PowerManager reports the
     * screen as interactive.
     */
    public static boolean isDeviceOn() {
        if (ManUApplication.getInstance() != null) {
            PowerManager pm = (PowerManager) ManUApplication.getInstance().getSystemService(Context.POWER_SERVICE);
            return pm.isInteractive();
        }
        return false;
    }

    /**
     * A null context is treated as locked and returns true.
     */
    public static boolean isDeviceLocked(Context context) {

        if (context != null) {
            KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return myKM.inKeyguardRestrictedInputMode();
        }
        return true;
    }


    /**
     * Differs from showDialog: no entry or splash exclusion, anchors above bottom_navigation on
     * HomeActivity, shows the message argument as given, sets no icon by rule, and hides the
     * coordinator layout rather than the overlay for search tags.
     */
    public static Snackbar showDialog_old(final Context mContext, BottomDialog.ErrorType mErrorcase, String message, final String requestTag) {
        Activity instance = CurrentContext.getInstance().getCurrentActivity();
        LoggerUtils.d("Debug error case:" + mErrorcase + "error message " + message);
        //to get activity context
        if (PIPUtils.Companion.isPIPAvailable()) {
            instance = CurrentContext.getInstance().getParentActivity();
        }
        if (message.equalsIgnoreCase(mContext.getResources().getString(R.string.cant_stream_video)) && PIPUtils.Companion.isPIPAvailable()) {
            PIPUtils.Companion.closePIPmodeIfAvailable();
        }

        if (instance == null || instance.getWindow() == null) {
            return null;
        }
        if (snackbarView != null && snackbarView.isShown()) {
            return null;
        }
        View contentView = instance.getWindow().getDecorView().findViewById(android.R.id.content);

        CoordinatorLayout coordinatorLayout = contentView.findViewById(R.id.coordinatorLayout);

        Snackbar snackbar;
        if (instance instanceof HomeActivity) {

            View bottomLayout = instance.findViewById(R.id.coordinatorLayout);

            if (bottomLayout != null && bottomLayout.getVisibility() == View.VISIBLE) {
                snackbar = Snackbar.make(instance.findViewById(R.id.coordinatorLayout), "", Snackbar.LENGTH_LONG);
                snackbar.setAnchorView(instance.findViewById(R.id.bottom_navigation));

            } else {
                snackbar = Snackbar.make(contentView, "", Snackbar.LENGTH_LONG);
            }

        } else {
            snackbar = Snackbar.make(contentView, "", Snackbar.LENGTH_LONG);

        }

        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        // No dismiss callback is added here, so snackbarView keeps this notice after it closes;
        // the isShown check still lets the next call through.
        snackbarView = snackbar;
        if (requestTag.equals(ERROR_WEBPAGE)) {
            snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        } else if (requestTag.equals(LIVE_STREAM)) {
            int duration = AppConfigPreferences.getInstance().getIntFromPrefs("liveVideoEndedNoticeDuration", liveVideoEndedNoticeDuration);
            snackbar.setDuration(duration * 1000);
        } else {
            snackbar.setDuration(DIALOG_DURATION);
        }
        snackbarLayout.setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View snackView = inflater.inflate(R.layout.layout_custom_snackbar, snackbarLayout, false);
        ManuTextView tvErrorMsg = snackView.findViewById(R.id.tvErrorMessage);
        ManuTextView tvReload = snackView.findViewById(R.id.tv_reload);
        final AppCompatImageView imgNoConnection = snackView.findViewById(R.id.img_no_connection);

        if (message.equalsIgnoreCase(mContext.getResources().getString(R.string.cant_stream_video)) || message.equalsIgnoreCase(mContext.getResources().getString(R.string.cant_connect_to_shop))) {
            imgNoConnection.setVisibility(View.VISIBLE);
            if (message.equalsIgnoreCase(mContext.getResources().getString(R.string.cant_connect_to_shop))) {
                imgNoConnection.setImageResource(R.drawable.ic_no_shop_connection);
            }

        }

        RelativeLayout btnDismiss = snackView.findViewById(R.id.btnDismis);
        RelativeLayout btn_error_dismiss = snackView.findViewById(R.id.btn_error_dismiss);
        RelativeLayout btn_error_http = snackView.findViewById(R.id.btn_error_http);
        final Snackbar shownSnackbar = snackbar;

        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NetworkCallback.retryRequest(requestTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (NetworkUtility.isNetworkAvailable(mContext))
                    shownSnackbar.dismiss();
            }
        });
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    NetworkCallback.retryRequest(requestTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetworkUtility.isNetworkAvailable(mContext))
                    shownSnackbar.dismiss();
            }
        });

        // The custom layout is added at index 0 and the notice shown before the search-tag
        // handling and the switch fill in the text and buttons.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
        if (requestTag.equals("fetchResult") || requestTag.contains("fetchSuggestion")) {
            coordinatorLayout.setVisibility(View.GONE);
            CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if (requestTag.equals("fetchResult") || requestTag.contains("fetchSuggestion")) {
            new Handler().postDelayed(() -> {
                coordinatorLayout.setVisibility(View.VISIBLE);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                CurrentContext.getInstance().getCurrentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }, DIALOG_DURATION);
        }
        // No default branch; HTTPERROR sets no text, so the inflated layout's own text remains.
        switch (mErrorcase) {
            case RETRY:
                tvErrorMsg.setText(message);
                tvReload.setVisibility(View.VISIBLE);
                btn_error_dismiss.setVisibility(View.VISIBLE);
                btn_error_http.setVisibility(View.GONE);
                break;
            case ERRORMESSAGE:
            case TOAST:
                tvErrorMsg.setText(message);
                tvReload.setVisibility(View.GONE);
                btn_error_dismiss.setVisibility(View.VISIBLE);
                btn_error_http.setVisibility(View.GONE);
                break;
            case HTTPERROR:
                tvReload.setVisibility(View.GONE);
                btn_error_http.setVisibility(View.VISIBLE);
                btn_error_dismiss.setVisibility(View.GONE);
                break;
        }


        return snackbar;
    }


    /**
     * Returns the configured text for the current connection and sets ruleSet as a side effect.
     * Example: wifi connected but not fast gives rule 1 and the message of the item whose msgRule
     * is 1.
     */
    public static String internetCheckMsg(Context mContext) {
        boolean isConnectedFast = NetworkUtility.isConnectedFast(mContext);
        boolean isMobile = NetworkUtility.isConnectedMobile(mContext);
        boolean isConnectedToWifi = NetworkUtility.isConnectedToWifi(mContext);
        boolean isAirplaneModeOn = NetworkUtility.isAirplaneModeOn(mContext);
        // The result of this call is not used.
        NetworkUtility.isMobileDataEnabled(mContext);

        if (NetworkUtility.isNetworkAvailable(mContext)) {
            // If the network is available but neither wifi nor mobile, nothing is updated and the
            // previous internetMsg and ruleSet are kept.
            if (isConnectedToWifi || isMobile) {
                if (isConnectedFast) {
                    LoggerUtils.d("BottomDialog", "Back online");
                    ruleSet = 4;
                    dataForReachiability(ruleSet);
                } else {
                    LoggerUtils.d("BottomDialog", "slow connection");
                    ruleSet = 1;
                    dataForReachiability(ruleSet);

                }
            }

        } else {
            // Without a network, airplane mode picks rule 3 and anything else rule 2.
            if (isAirplaneModeOn) {
                LoggerUtils.d("BottomDialog", "Airplane mode is on");
                ruleSet = 3;
                dataForReachiability(ruleSet);

            } else {
                LoggerUtils.d("BottomDialog", "no internet connection");
                ruleSet = 2;
                dataForReachiability(ruleSet);

            }

        }

        return internetMsg;
    }


    /**
     * Scans every item: the ones matching the rule set the static fields and save status,
     * occurrence, ruleId and timeinterval, so the last match wins; the icons of rules 1 to 4 are
     * saved whatever rule is passed.
     */
    public static void dataForReachiability(int rule) {
        reachabilityItems = appConfigPreferences.getReachabilityItems();
        if (reachabilityItems != null) {

            for (int i = 0; i < reachabilityItems.size(); i++) {
                if (reachabilityItems.get(i).getMsgRule() == rule) {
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
                    // Reads the msgRule field directly rather than through getMsgRule.
                    appConfigPreferences.saveToPrefs("ruleId", reachabilityItems.get(i).msgRule);
                    appConfigPreferences.saveToPrefs("timeinterval", timeInterval);

                }
                // Every pass overwrites the stored icon for the item's rule, so a later item with
                // the same rule replaces an earlier one's icon.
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
            // With no items the static fields keep their earlier values and nothing is saved.
            LoggerUtils.d("BottomDialog", "reachabilityItems is null");

        }

    }

    /**
     * Looks up the platform status_bar_height dimension through the current activity's resources;
     * getIdentifier returns 0 when it is not found, and the height then stays 0.
     */
    public static int getStatusBarHeight() {
        int height = 0;
        int resourceId = CurrentContext.getInstance().getCurrentActivity().getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            height = CurrentContext.getInstance().getCurrentActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }
    /**
     * Fixed 24 dp converted to pixels and truncated, for example density 2.75 gives 66.
     */
    private static int statusBarHeight(Resources res) {
        return (int) (24 * res.getDisplayMetrics().density);
    }
}
