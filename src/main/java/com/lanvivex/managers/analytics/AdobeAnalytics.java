/*
 * Sends screen views and actions to Adobe through MobileCore, each call building and sending its
 * data on a newly started thread. Every call builds a map of context values (visitor ID from
 * getVisitorID, notification permission, and in trackView and trackEvent(View) also login ID and
 * language) and merges the caller's data into it. Both trackEvent overloads add member and ticket
 * fields for card, button and video events via includeGlobalAnalyticsAttributes; only the String
 * overload copies page_name to "&&pageName" and runs the base class's addGlobalAttributes. The
 * visitor ID is cached in a static field filled asynchronously by the Identity API.
 */
package com.lanvivex.managers.analytics;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.MobileCore;
import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.gigya.GigyaResponseModel;
import com.lanvivex.model.gigya.GigyaUserResponse;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AdobeAnalytics extends BaseAnalyticsManager {

  /**
   * Cached Experience Cloud visitor ID; "NA" marks that none is known yet and is what gets sent
   * until the Identity callback fills it in. Public and static, so all instances share it.
   */
  public static String visitorID="NA";
  @Override
  public void initialize() {

  }

  @Override
  public void updateUserProfile(String profileAttribute, String attributeValue) {

  }

  @Override
  public void updateUserProfileKey() {

  }

  @Override
  public void stopAnalytics(Activity session) {

  }

  /**
   * Builds a fresh map with default context values first and puts the caller's data last, so
   * caller keys replace defaults; e.g. screenname "Home" with data {page_name: "Home2"} sends
   * page_name "Home2" while the state name stays "Home".
   */
  @Override
  public void trackView(String screenname, Map<String, String> data) {
    // Each call starts its own thread, so the method returns before anything is built and sends
    // from separate calls have no guaranteed order.
    new Thread(() -> {
      HashMap<String, String> adobeAnalyticsData = new HashMap<>();
      adobeAnalyticsData.put(AnalyticsAttribute.MID,
              getVisitorID());
      adobeAnalyticsData.put(AnalyticsAttribute.UserLoginID,
              CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
      adobeAnalyticsData.put(AnalyticsAttribute.Language,
              Locale.getDefault().getLanguage());
      // A null or empty status from CommonUtils.checkIfUserIsSubscriber is sent as "NA".
      String subscriptionStatus = CommonUtils.checkIfUserIsSubscriber();
      if (TextUtils.isEmpty(subscriptionStatus)) {
        adobeAnalyticsData.put(AnalyticsAttribute.SubscriptionStatus,
                "NA");
      }else {
        adobeAnalyticsData.put(AnalyticsAttribute.SubscriptionStatus,
                subscriptionStatus);
      }
      // notification_status is "Allowed" when CommonUtils.isNotificationEnabled returns true,
      // otherwise "Denied".
      if(CommonUtils.isNotificationEnabled(ManUApplication.getInstance()))
        adobeAnalyticsData.put(AnalyticsAttribute.notification_status
                ,"Allowed");
      else
        adobeAnalyticsData.put(AnalyticsAttribute.notification_status
                ,"Denied");
      adobeAnalyticsData.put(AnalyticsAttribute.PageName,screenname);
      if (data!=null)
        adobeAnalyticsData.putAll(data);

      MobileCore.trackState(screenname,adobeAnalyticsData);

    }).start();
  }

  /**
   * A null data argument starts an empty map; MID and, for the listed event types, the member and
   * ticket fields go in first, then page_name is copied and the base class's addGlobalAttributes
   * runs.
   */
  @Override
  public void trackEvent(String event, Map<String, String> data) {
    new Thread(() -> {
      Map<String, String> analyticsData = data;
      if (analyticsData == null){
        analyticsData = new HashMap<>();
      }
      analyticsData.put(AnalyticsAttribute.MID,getVisitorID());
      includeGlobalAnalyticsAttributes(event,analyticsData);
      Map<String, String> trackedData = addGlobalAttributes(overrideAttributeNames(analyticsData));
      // Set on the map returned by addGlobalAttributes, so this value replaces any
      // notification_status already in it.
      if(CommonUtils.isNotificationEnabled(ManUApplication.getInstance()))
        trackedData.put(AnalyticsAttribute.notification_status
                ,"Allowed");
      else
        trackedData.put(AnalyticsAttribute.notification_status
                ,"Denied");
      // The action name is the event string itself, and a new HashMap copy of the final map is
      // what gets sent.
      MobileCore.trackAction(event, new HashMap<>(trackedData));

    }).start();
  }

  /**
   * Unlike the String overload, this one skips addGlobalAttributes and overrideAttributeNames and
   * never reads the control view.
   */
  @Override
  public void trackEvent(View control, String actionName, Map<String, String> data) {
    new Thread(() -> {
      HashMap<String, String> adobeAnalyticsData = new HashMap<>();

      Map<String, String> analyticsData = data;
      if (analyticsData == null){
        analyticsData = new HashMap<>();
      }
      analyticsData.put(AnalyticsAttribute.MID,getVisitorID());
      includeGlobalAnalyticsAttributes(actionName,analyticsData);
      adobeAnalyticsData.put(AnalyticsAttribute.UserLoginID, CommonUtils.getUserIdForAnalytics(CurrentContext.getInstance().getCurrentActivity()));
      adobeAnalyticsData.put(AnalyticsAttribute.Language, Locale.getDefault().getLanguage());
      if(CommonUtils.isNotificationEnabled(ManUApplication.getInstance()))
        adobeAnalyticsData.put(AnalyticsAttribute.notification_status
                ,"Allowed");
      else
        adobeAnalyticsData.put(AnalyticsAttribute.notification_status
                ,"Denied");

      // Caller entries are applied after the defaults, so a caller-supplied login_id, language or
      // notification_status replaces them; no subscription status is added here, unlike trackView.
      adobeAnalyticsData.putAll(analyticsData);
      MobileCore.trackAction(actionName,adobeAnalyticsData);

    }).start();
  }

  /**
   * Adds an "&&pageName" entry holding the page_name value and keeps the original key, e.g.
   * {page_name: "Home"} gains {"&&pageName": "Home"}; maps without page_name are returned as they
   * are, and the same map instance is returned.
   */
  private Map<String, String> overrideAttributeNames(Map<String, String> analyticData) {

    if(analyticData.containsKey(AnalyticsAttribute.PageName)) {
      analyticData.put("&&pageName",analyticData.get(AnalyticsAttribute.PageName));
    }

    return analyticData;
  }

  public static String  getVisitorID() {
    // An ID is requested only while the cache holds "NA"; the callback can arrive later, so this
    // call may still return "NA" and a later call picks up the stored ID.
    if (visitorID.equals("NA")) {
      Identity.getExperienceCloudId(new AdobeCallback<String>() {
        @Override
        public void call(String vid) {
          LoggerUtils.e("Visitors Id ",vid);
          visitorID = vid;
        }
      });
    }
      // A null or empty ID falls back to "NA", so a later call requests it again.
      if (TextUtils.isEmpty(visitorID))
        visitorID = "NA";

    LoggerUtils.e("Visitors Id 2",visitorID);

    return visitorID;
  }

  /**
   * Adds nine member and ticket attributes only for card click, button click and video play,
   * pause, stop, complete and 25/50/75 percent events, matching each EventType's toString()
   * without regard to case.
   */
  private void includeGlobalAnalyticsAttributes(String event, Map<String, String> data) {
    // For card click, button click and video events include global analytics attributes in the data packet
    if (event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString()) ||
        event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString()) ||
        event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_VIDEO_PLAY.toString()) ||
        event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_VIDEO_PAUSE.toString()) ||
        event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_VIDEO_STOP.toString()) ||
        event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_VIDEO_COMPLETE.toString()) ||
        event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_VIDEO_PLAY_25.toString()) ||
        event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_VIDEO_PLAY_50.toString()) ||
        event.equalsIgnoreCase(AnalyticsEvent.EventType.EVENT_VIDEO_PLAY_75.toString())){
      // Parses the stored "gigyaData" preference with Gson; when that yields null, nothing is
      // added.
      GigyaResponseModel gigyaResponse = new Gson().fromJson(Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("gigyaData",""), GigyaResponseModel.class);
      if (gigyaResponse != null)
      {
        GigyaUserResponse response = gigyaResponse.getGigyaUserResponse();
        // Each field is written as "None" when it is empty or only whitespace, e.g. a memberType
        // of "  " becomes "None"; otherwise the value is kept untrimmed.
        data.put(AnalyticsAttribute.memberType,
                (!TextUtils.isEmpty(response.getMemberType()) &&
                        !response.getMemberType().trim().isEmpty())
                        ? response.getMemberType():"None" );
        data.put(AnalyticsAttribute.memberPriceType,
                (!TextUtils.isEmpty(response.getMemberPriceType()) &&
                        !response.getMemberPriceType().trim().isEmpty())
                        ? response.getMemberPriceType():"None" );
        data.put(AnalyticsAttribute.memberExpiredDate,
                (!TextUtils.isEmpty(response.getMemberExpiredDate()) &&
                        !response.getMemberExpiredDate().trim().isEmpty())
                        ? response.getMemberExpiredDate():"None" );
        data.put(AnalyticsAttribute.mensTicketType,
                (!TextUtils.isEmpty(response.getMensTicketType()) &&
                        !response.getMensTicketType().trim().isEmpty())
                        ? response.getMensTicketType():"None" );
        data.put(AnalyticsAttribute.mensTicketPriceType,
                (!TextUtils.isEmpty(response.getMensTicketPriceType()) &&
                        !response.getMensTicketPriceType().trim().isEmpty())
                        ? response.getMensTicketPriceType():"None" );
        data.put(AnalyticsAttribute.mensTicketExpiredDate,
                (!TextUtils.isEmpty(response.getMensTicketExpiredDate()) &&
                        !response.getMensTicketExpiredDate().trim().isEmpty())
                        ? response.getMensTicketExpiredDate():"None" );
        data.put(AnalyticsAttribute.womensTicketType,
                (!TextUtils.isEmpty(response.getWomensTicketType()) &&
                        !response.getWomensTicketType().trim().isEmpty())
                        ? response.getWomensTicketType():"None" );
        data.put(AnalyticsAttribute.womensTicketPriceType,
                (!TextUtils.isEmpty(response.getWomensTicketPriceType()) &&
                        !response.getWomensTicketPriceType().trim().isEmpty())
                        ? response.getWomensTicketPriceType():"None" );
        data.put(AnalyticsAttribute.womensTicketExpiredDate,
                (!TextUtils.isEmpty(response.getWomensTicketExpiredDate()) &&
                        !response.getWomensTicketExpiredDate().trim().isEmpty())
                        ? response.getWomensTicketExpiredDate():"None" );
      }
    }

  }
}
