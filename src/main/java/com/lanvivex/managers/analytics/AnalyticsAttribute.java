/*
 * String constants for analytics data maps, plus a few fixed values. AdobeAnalytics uses PageName,
 * MID, UserLoginID, Language, SubscriptionStatus and notification_status as map keys, and the
 * member and ticket keys for card, button and video events. Two fields are mutable statics rather
 * than constants.
 */
package com.lanvivex.managers.analytics;

public final class AnalyticsAttribute {
  public static final String LeftTap = "LEFT TAP";
  public static final String RightTap =  "RIGHT TAP";
  public static final String LiveVideoCardPortrait = "Portrait";
  public static final String LiveVideoCardLandscape = "Landscape";
  public static final String CloseButtonName = "Close";
  public static final String NextButtonName = "Next Story";
  public static final String AppQueryParameter =  "AppQueryParameter";
  public static final String NavigationType =  "nav_type";
  public static final String ContentItems =  "content_items";
  public static final String ContentViewed =  "content_items_viewed";

  /**
   * Key for the screen name in trackView; trackEvent(String) also copies its value to
   * "&&pageName".
   */
  public static final String PageName = "page_name";
  /**
   * Key for the ID from CommonUtils.getUserIdForAnalytics, set in trackView and trackEvent(View).
   */
  public static final String UserLoginID = "login_id";
  public static final String UserLogoutDate = "logout_date";
  public static final String UserLoginProvider = "login_provider";

  public static final String SubscriptionId = "subscription_id";
  /**
   * Holds the same string as subscriptionStatus further down, so both constants address one map
   * entry; trackView sets it, using "NA" when no status is found.
   */
  public static final String SubscriptionStatus = "subscription_status";
  public static final String SubscriptionType = "subscription_type";
  /**
   * Key for the visitor ID from AdobeAnalytics.getVisitorID, sent as "NA" until one is known.
   */
  public static final String MID = "mid";
  public static final String Event = "Event";
  public static final String Subscription = "Subscription";
  public static final String Anonymous = "Anonymous";
  /**
   * Not final: it starts as "icon" and, like PushInfoData below, can be reassigned by any code, so
   * what a reader sees depends on earlier writes.
   */
  public static String AppLaunchType = "icon";
  public static String PushInfoData = "";
  public static final String SeasonID ="season_id";
  public static final String AdCardTheme ="a_theme";
  public static final String Sponsor_Name ="a_sponsor_name";
  public static final String AdCardItemName ="a_item_name";
  public static final String PlayWindow ="play_window";
  /**
   * Filled from Locale.getDefault().getLanguage(), e.g. "en", in trackView and trackEvent(View).
   */
  public static final String Language ="language";
  public static final String BannerAdCreativeId =  "ad_creative_ID";
  public static final String BannerAdLineItem =  "ad_lineitemID";
  public static final String CreatedDatetime =  "created_datetime";
  public static final String ContentType =  "content_type";
  public static final String ContentExit =  "content_exit";
  public static final String LinkName =  "link_name";
  public static final String ItemID =  "item_id";
  public static final String CardName =  "card_name";
  public static final String ContainerType =  "container_type";
  public static final String ButtonName =  "button_name";
  public static final String ImpressionData =  "impression_data";
  public static final String Value =  "value";
  public static  final String DestinationURL = "destination_URL";
  public static  final String DestinationPlatform = "destination_platform";
  public static final String UpsellAdName =  "ad-name";
  public static final String Tags =  "tag";
  public static final String contentStatus =  "content_status";
  public static final String Videomode =  "videomode";
  public static final String VideoName ="video_name";
  public static final String VelmenixID ="velmenix_id";
  /**
   * Same string as metadata further down; both constants name one map key.
   */
  public static final String Metadata = "metadata";
  public static final String FileName = "filename";
  public static final String VideoURL =  "video_URL";
  public static final String action =  "action";
  public static final String Platform ="platform";
  public static final String CarrierInfo=  "carrier_info";
  public static final String BusinessModel = "business_model";
  public static final String PageURL = "page_url";
  public static final String version = "version";
  public static final String page = "page";
  public static final String metadata = "metadata";
  public static final String LiveVideoStreamTime ="stream_time";
  public static final String OnboardingStage ="onboarding_stage";
  public static final String SearchTerm ="search_term";
  public static final String EmojiType ="emoji_type";
  /**
   * Member and ticket keys, through womensTicketExpiredDate, filled by AdobeAnalytics for the
   * listed click and video events, with "None" where the stored value is empty or blank.
   */
  public static final String memberType= "memberType";
  public static final String memberPriceType= "memberPriceType";
    public static final String memberExpiredDate= "memberExpiredDate";
    public static final String mensTicketType= "mensTicketType";
    public static final String mensTicketPriceType= "mensTicketPriceType";
    public static final String mensTicketExpiredDate= "mensTicketExpiredDate";
    public static final String womensTicketType= "womensTicketType";
    public static final String womensTicketPriceType= "womensTicketPriceType";
    public static final String womensTicketExpiredDate= "womensTicketExpiredDate";
  public static final String crmID="crmID";
  public static final String subscriptionStatus="subscription_status";
    public static final String Quiz_Cover_cardName="start";
    public static final String Quiz_Result_cardName="result";
    public static final String Author ="author";

    /**
     * Written on every AdobeAnalytics call as "Allowed" or "Denied", from the notification
     * permission check.
     */
    public static final String notification_status ="notification_status";
}
