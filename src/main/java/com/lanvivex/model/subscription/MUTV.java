package com.lanvivex.model.subscription;

/**
 * Subscription state for the MUTV product ("MUTV" beside "MobileeApp"): the same keys as MobileeApp.
 */
public class MUTV extends MobileeApp {
}
