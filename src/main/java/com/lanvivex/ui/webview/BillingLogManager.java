/*
 * Turns a billing failure into a JSON record and sends it to the device log endpoint one second
 * later on the main thread. Each call first clears every pending post on one shared main-looper
 * handler, so failures that arrive within a second of each other collapse and only the last one is
 * sent. getLogJson returns the JSON text of the static failureLogs array.
 */
package com.lanvivex.ui.webview;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvivex.interfaces.NetworkResponseListener;
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingLogManager {
    private static final JSONArray failureLogs = new JSONArray();
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Builds the record from the caller's uid, state, code and reason plus fixed source and type
     * values, then adds the billing result's response code and debug message.
     */
    public static void logFailure(String uid, String state, int failCode, String failReason, BillingResult billingResult) {
        try {
            JsonObject log = new JsonObject();
            log.addProperty("uid", uid);
            log.addProperty("source", "android");
            log.addProperty("type", "deviceregistration");
            log.addProperty("State", state);
            log.addProperty("fail_code", failCode);
            log.addProperty("fail_reason", failReason);

            JsonObject debugMessage = new JsonObject();
            debugMessage.addProperty("code", billingResult.getResponseCode());
            debugMessage.addProperty("message", billingResult.getDebugMessage());
            // The debug details are added as a serialized string, not as a nested object, so the
            // receiver gets escaped JSON text.
            log.addProperty("debug_message", debugMessage.toString());

            log.addProperty("timestamp", getFormattedTimestamp());

            // Each call creates a new single-thread executor, and it only schedules the send;
            // sendToServer itself runs on the main looper.
            Executor executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                // For example, failures logged 300 ms apart cancel the first send, and only the
                // second goes out, one second after it was scheduled.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendToServer(log);
                    }
                }, 1000); // Delay execution by 1 second
            });
        } catch (Exception e) {
            // A null billingResult throws here and is caught, so that failure is only written to
            // logcat and never sent.
            Log.e("BILLING_LOG", "Error logging failure: " + e.getMessage());
        }
    }

    public static String getLogJson() {
        return failureLogs.toString();
    }

    private static String getFormattedTimestamp() {
        // Uses day-month-year with a 24-hour clock, the device locale and the device's default
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    private static void sendToServer(JsonObject logs) {
        Log.e("BILLING_LOG", "..." + logs);
        // This request tag must match the "DEVICE_LOGS" case in onResponse, or the response is not
        // logged.
        ManuApiRequesetHandler.onDeviceLogs("DEVICE_LOGS", new NetworkResponseListener() {
            @Override
            public void onResponse(Object response, String tag) {
                Log.e("BILLING_LOG", "response>>>>>   onResponse");
                switch (tag) {
                    case "DEVICE_LOGS":
                        // A String response is first converted with Gson, and any other type is
                        // logged as it is.
                        if (response instanceof String)
                            response = new Gson().fromJson(response.toString(), JSONObject.class);
                        Log.e("BILLING_LOG", "response>>>>>   " + response.toString());
                        break;
                }
            }

            @Override
            public void onFailure(String error, String tag) {
                Log.e("BILLING_LOG", "response>>>>>   onFailure");
            }
        }, logs);
    }
}
