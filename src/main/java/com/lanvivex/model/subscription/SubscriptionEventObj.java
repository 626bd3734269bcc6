/*
 * Collects the values of one subscription analytics event in plain fields that callers set one at
 * a time and the sender reads back through the getters. No checking or formatting happens here:
 * every String and the tag list start null, videoCard starts false, and each setter stores exactly
 * what it is given. Nothing in the class ties one field to another, so callers must fill every
 * value the event needs themselves.
 */
package com.lanvivex.model.subscription;

import java.util.List;

/**
 * Values of one subscription analytics event (card, page, user and purchase), sent by SubscriptionAnalytics and CommonUtils.setCbrCbsEvent; a null value is left out of the event.
 */
public class SubscriptionEventObj {

    private String visitorId;
    private String contentType;
    private String cardName;
    private String videoName;
    /**
     * A primitive, so it reads false until it is set and cannot be left out the way a null String
     * can.
     */
    private boolean videoCard;
    private String itemId;
    /**
     * Kept as a String with no format imposed, so the caller decides how the time is written.
     */
    private String created_datetime;
    private String destinationUrl;
    private String pageName;
    /**
     * A separate field from pageName, with its own accessors. Setting one leaves the other as it
     * was.
     */
    private String page_name;
    private String buttonName;
    private String loginId;
    private String subscriptionStatus;
    private String subscriptionType;
    private String subscriptionModel;
    private String subscriptionId;
    private String transactionID;
    private String containerType;
    private String contentAccessType;
    /**
     * Held by reference: setTag stores the caller's own list, later changes to that list show up
     * here, and getTag returns that same list.
     */
    private List<String> tag;
    private String packageName;
    private String offer_code;
    /**
     * Kept as text, so its format is whatever the caller put in; nothing here parses or rounds it.
     */
    private String price;
    private String currency_code;
    private String sku;
    private String subscription_page_url;

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public boolean isVideoCard() {
        return videoCard;
    }

    /**
     * The only setter that takes a primitive; every other setter accepts null.
     */
    public void setVideoCard(boolean videoCard) {
        this.videoCard = videoCard;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public void setCreated_datetime(String created_datetime) {
        this.created_datetime = created_datetime;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getSubscriptionModel() {
        return subscriptionModel;
    }

    public void setSubscriptionModel(String subscriptionModel) {
        this.subscriptionModel = subscriptionModel;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getContentAccessType() {
        return contentAccessType;
    }

    public void setContentAccessType(String contentAccessType) {
        this.contentAccessType = contentAccessType;
    }

    public List<String> getTag() {
        return tag;
    }

    /**
     * Accepts null, which leaves the tag list unset just like a null String field.
     */
    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getOffer_code() {
        return offer_code;
    }

    public void setOffer_code(String offer_code) {
        this.offer_code = offer_code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSubscription_page_url() {
        return subscription_page_url;
    }

    /**
     * Stored exactly as given; like every other setter here, it does not trim or check the value.
     */
    public void setSubscription_page_url(String subscription_page_url) {
        this.subscription_page_url = subscription_page_url;
    }
}
