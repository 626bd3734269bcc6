/*
 * Turns a SubscriptionEventObj into a flat string map of analytics parameters and sends it, under
 * the caller's event name, through Init.analyticsAdobeManager. getInstance lazily creates one
 * shared instance. setSubscriptionEvent copies each non-null field into the map under a fixed key
 * and merges in entries built from the tags. It then renames the page key before calling
 * trackEvent. Nothing is sent when the object or the manager is null.
 */
package com.lanvivex.managers.analytics;

import com.lanvivex.application.Init;
import com.lanvivex.model.subscription.SubscriptionEventObj;
import com.lanvivex.ui.podcast.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class SubscriptionAnalytics {

    private static SubscriptionAnalytics subscriptionAnalytics;

    public static final String TAG_SUBSCRIPTION_TYPE = "subscription_type";
    public static final String TAG_SUBSCRIPTION_STATUS = "subscription_status";
    public static final String TAG_SUBSCRIPTION_ID = "subscription_id";
    public static final String TAG_PACKAGE = "package_name";
    public static final String TAG_SUBSCRIPTION_MODEL = "business_model";

    /**
     * toString returns the display string, so the reported value differs from the constant name;
     * for example, LAPSED_SUBSCRIBER gives Expired Subscriber.
     */
    public enum SubscriptionStatus {

        SUBSCRIBER("Subscriber"), NOT_SUBSCRIBER("Not Subscriber"), ACTIVE_SUBSCRIBER("Active Subscriber"),
        LAPSED_SUBSCRIBER("Expired Subscriber"), NA("NA");

        String subscriptionStatus;

        SubscriptionStatus(String status) {
            subscriptionStatus = status;

        }

        @Override
        public String toString() {
            return subscriptionStatus;
        }
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the class
     * holds no other state, so each call works only from its arguments.
     */
    public static SubscriptionAnalytics getInstance() {

        if (subscriptionAnalytics == null) {
            subscriptionAnalytics = new SubscriptionAnalytics();
        }

        return subscriptionAnalytics;
    }

    public void setSubscriptionEvent(SubscriptionEventObj subscription, String eventType) {

        SubscriptionEventObj subscriptionEventObj = subscription;
        if (subscriptionEventObj != null) {

            // Only non-null fields are added, so an absent field leaves its key out of the map
            // entirely instead of sending an empty value.
            HashMap<String, String> params = new HashMap<>();

            if (subscriptionEventObj.getVisitorId() != null) {
                params.put("mid", subscriptionEventObj.getVisitorId());
            }

            if (subscriptionEventObj.getContentType() != null) {
                params.put("content_type", subscriptionEventObj.getContentType());
            }

            if (subscriptionEventObj.getCardName() != null) {
                params.put("card_name", subscriptionEventObj.getCardName());
            }

            // A video name is sent only when the object also reports a video card, so a name on a
            // non-video card is dropped.
            if (subscriptionEventObj.getVideoName() != null && subscriptionEventObj.isVideoCard()) {
                params.put("video_name", subscriptionEventObj.getVideoName());
            }

            if (subscriptionEventObj.getItemId() != null) {
                params.put("item_id", subscriptionEventObj.getItemId());
            }

            // The page name is stored under two keys, but page_name is removed again before
            // sending, so PageName is the one that stays.
            if (subscriptionEventObj.getPageName() != null) {
                params.put("page_name", subscriptionEventObj.getPageName());
                params.put("PageName", subscriptionEventObj.getPageName());
            }

            if (subscriptionEventObj.getLoginId() != null) {
                params.put("login_id", subscriptionEventObj.getLoginId());
            }

            if (subscriptionEventObj.getPackageName() != null) {
                params.put(TAG_PACKAGE, subscriptionEventObj.getPackageName());
            }

            if (subscriptionEventObj.getSubscriptionType() != null) {
                params.put(TAG_SUBSCRIPTION_TYPE, subscriptionEventObj.getSubscriptionType());
            }

            if (subscriptionEventObj.getSubscriptionStatus() != null) {
                params.put(TAG_SUBSCRIPTION_STATUS, subscriptionEventObj.getSubscriptionStatus());
            }

            if (subscriptionEventObj.getSubscriptionModel() != null) {
                params.put(TAG_SUBSCRIPTION_MODEL, subscriptionEventObj.getSubscriptionModel());
            }

            if (subscriptionEventObj.getDestinationUrl() != null) {
                params.put("destination_url", subscriptionEventObj.getDestinationUrl());
            }

            if (subscriptionEventObj.getOffer_code() != null) {
                params.put("offer_code", subscriptionEventObj.getOffer_code());
            }

            if (subscriptionEventObj.getPrice() != null) {
                params.put("price", subscriptionEventObj.getPrice());
            }

            if (subscriptionEventObj.getCurrency_code() != null) {
                params.put("currency_code", subscriptionEventObj.getCurrency_code());
            }

            if (subscriptionEventObj.getSku() != null) {
                params.put("SKU", subscriptionEventObj.getSku());
            }

            if (subscriptionEventObj.getCreated_datetime() != null) {
                params.put("created_datetime", subscriptionEventObj.getCreated_datetime());
            }

            if (subscriptionEventObj.getTag() != null) {
                // getTag must return an ArrayList, or the cast throws ClassCastException. putAll
                // overwrites any earlier key of the same name, while subscription_page_url, added
                // afterwards, overrides a tag entry with that key.
                HashMap<String, String> tagHashMapList = Utils.INSTANCE.getCompleteTagList((ArrayList<String>) subscriptionEventObj.getTag(), params);
                params.putAll(tagHashMapList);
            }

            if (subscriptionEventObj.getSubscription_page_url() != null) {
                params.put("subscription_page_url", subscriptionEventObj.getSubscription_page_url());
            }

            // The map is built even when the manager is null, but it is then discarded without
            // being sent.
            if (Init.analyticsAdobeManager != null) {
                params.remove("page_name");
                // getPageName is read again without a null check, so a null page name is stored as
                // a null value; for example, a page name of Home leaves PageName=Home and
                // &&pageName=Home, with no page_name.
                params.put("&&pageName", subscriptionEventObj.getPageName());
                // Passes a null view to the view-taking trackEvent overload.
                Init.analyticsAdobeManager.trackEvent(null, eventType, params);
            }
        }
    }
}
