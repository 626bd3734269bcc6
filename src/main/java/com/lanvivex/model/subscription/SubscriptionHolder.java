/*
 * One static slot holding a single SubscriptionOfferModal for the whole process: set replaces it,
 * and get returns the last value set, or null before any set.
 */
package com.lanvivex.model.subscription;

public class SubscriptionHolder {
    private static SubscriptionOfferModal subscriptionOfferModal;

    public static void set(SubscriptionOfferModal info) {
        subscriptionOfferModal = info;
    }

    public static SubscriptionOfferModal get() {
        return subscriptionOfferModal;
    }
}
