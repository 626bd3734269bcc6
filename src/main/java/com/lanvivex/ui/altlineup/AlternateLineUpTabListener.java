/*
 * Handles tab events for AlternateLineUpFragment. Selecting tab 0 or 1 opens the formation or
 * influencer page and records the analytics screen name, every selection hides the tooltip, and
 * reselecting a tab schedules checkForCollectionFirstTime on the fragment's handler one second
 * later.
 */
package com.lanvivex.ui.altlineup;

import com.google.android.material.tabs.TabLayout;

class AlternateLineUpTabListener implements TabLayout.OnTabSelectedListener {

    final AlternateLineUpFragment fragment;

    AlternateLineUpTabListener(AlternateLineUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                fragment.openLineupPage();
                fragment.mAnalyticScreenName = "FORMATION";
                break;
            case 1:
                fragment.openInfluencerPage();
                fragment.mAnalyticScreenName = "INFLUENCERS";
                break;
            default:
                break;
        }
        fragment.hideTooltip();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        fragment.handler.postDelayed(() -> fragment.checkForCollectionFirstTime(), 1000);
    }
}
