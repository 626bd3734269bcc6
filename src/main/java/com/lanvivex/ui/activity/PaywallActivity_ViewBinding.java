/*
 * Fills the view fields of a PaywallActivity from its layout and clears them again, implementing
 * ButterKnife's Unbinder. A constructor looks up each view by id in the source view and stores it
 * on the target. It then keeps the target so that unbind() can set every one of those fields back
 * to null. Nearly every lookup is optional, so the activity has to tolerate null for these fields.
 * The swipe-refresh layout is the only exception, and it must be present.
 */
package com.lanvivex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.mu.muclubapp.R;

public class PaywallActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbinding. unbind() sets it to null, and that null is
     * how a second unbind() call is detected.
     */
    private PaywallActivity target;

    public PaywallActivity_ViewBinding(PaywallActivity target) {
        // This form searches the window's decor view. It finds the paywall views only if the
        // activity's content view has already been set; otherwise every optional field comes back
        // null and the required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public PaywallActivity_ViewBinding(PaywallActivity target, View source) {
        this.target = target;

        // With findOptionalViewAsType, an id missing from the source leaves the field null without
        // an error. A view that is present but is not of the given class throws
        // IllegalStateException, whose message includes the quoted field description. The same
        // rule applies to every optional line that follows.
        target.subscriptionContainer = Utils.findOptionalViewAsType(source, R.id.subscription_container, "field 'subscriptionContainer'", LinearLayout.class);
        target.tvTeaser = Utils.findOptionalViewAsType(source, R.id.textview_teaser, "field 'tvTeaser'", ManuTextView.class);
        target.tvShortHeadlineText = Utils.findOptionalViewAsType(source, R.id.textview_shortheadline, "field 'tvShortHeadlineText'", ManuTextView.class);
        target.availablePlatform = Utils.findOptionalViewAsType(source, R.id.availablePlatform, "field 'availablePlatform'", ManuTextView.class);
        target.imvClose = Utils.findOptionalViewAsType(source, R.id.imv_paywall_close, "field 'imvClose'", AppCompatImageView.class);
        target.tvRestore = Utils.findOptionalViewAsType(source, R.id.tv_paywall_restore_purchase, "field 'tvRestore'", ManuTextView.class);
        target.frameProgress = Utils.findOptionalViewAsType(source, R.id.frameProgress, "field 'frameProgress'", FrameLayout.class);
        target.podcastBlankLayout = Utils.findOptionalViewAsType(source, R.id.blankLayout, "field 'podcastBlankLayout'", LinearLayout.class);
        target.errorTextView = Utils.findOptionalViewAsType(source, R.id.errorText, "field 'errorTextView'", ManuTextView.class);
        target.errorRetrybtn = Utils.findOptionalViewAsType(source, R.id.error_retry, "field 'errorRetrybtn'", ManuButtonView.class);
        target.tvAlreadyRegistered = Utils.findOptionalViewAsType(source, R.id.tv_paywall_already_subscribed, "field 'tvAlreadyRegistered'", ManuTextView.class);
        target.subscribedMutvActivate = Utils.findOptionalViewAsType(source, R.id.subscribed_mutv, "field 'subscribedMutvActivate'", ManuTextView.class);
        target.benefitsRecycler = Utils.findOptionalViewAsType(source, R.id.benefitsRecycler, "field 'benefitsRecycler'", RecyclerView.class);
        target.backToTop = Utils.findOptionalViewAsType(source, R.id.backToTop, "field 'backToTop'", ManuButtonView.class);
        target.faq = Utils.findOptionalViewAsType(source, R.id.faq, "field 'faq'", ManuTextView.class);
        target.haveQuestions = Utils.findOptionalViewAsType(source, R.id.have_questions, "field 'haveQuestions'", ManuTextView.class);
        target.viewBenefitsTitle = Utils.findOptionalViewAsType(source, R.id.view_benefits_title, "field 'viewBenefitsTitle'", ManuTextView.class);
        target.title = Utils.findOptionalViewAsType(source, butterknife.R.id.title, "field 'title'", ManuTextView.class);
        target.scrollView = Utils.findOptionalViewAsType(source, com.facebook.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.viewButton = Utils.findOptionalViewAsType(source, R.id.view_button, "field 'viewButton'", ManuButtonView.class);
        target.descriptionLayout = Utils.findOptionalViewAsType(source, R.id.description_layout, "field 'descriptionLayout'", LinearLayout.class);
        target.headerView = Utils.findOptionalViewAsType(source, R.id.headerView, "field 'headerView'", LinearLayout.class);
        target.subscriptionBenefits = Utils.findOptionalViewAsType(source, R.id.subscription_benefits, "field 'subscriptionBenefits'", ManuTextView.class);
        target.header = Utils.findOptionalViewAsType(source, R.id.header, "field 'header'", ManuTextView.class);
        target.faqLayout = Utils.findOptionalViewAsType(source, R.id.faq_layout, "field 'faqLayout'", LinearLayout.class);
        target.platformLayout = Utils.findOptionalViewAsType(source, R.id.platformLayout, "field 'platformLayout'", LinearLayout.class);
        // The two divider lines use plain findViewById, which does no class check and adds no
        // description. A missing id simply leaves the field null.
        target.dividerLine1 = source.findViewById(R.id.divider_line1);
        target.dividerLine2 = source.findViewById(R.id.divider_line2);
        // Each platform logo is looked up on its own, so a layout may contain any subset of them
        // and the rest stay null.
        target.mutv = Utils.findOptionalViewAsType(source, R.id.mutv, "field 'mutv'", AppCompatImageView.class);
        target.appstore = Utils.findOptionalViewAsType(source, R.id.appstore, "field 'appstore'", AppCompatImageView.class);
        target.playstore = Utils.findOptionalViewAsType(source, R.id.playstore, "field 'playstore'", AppCompatImageView.class);
        target.iostv = Utils.findOptionalViewAsType(source, R.id.iostv, "field 'iostv'", AppCompatImageView.class);
        target.amazon = Utils.findOptionalViewAsType(source, R.id.amazon, "field 'amazon'", AppCompatImageView.class);
        target.roku = Utils.findOptionalViewAsType(source, R.id.roku, "field 'roku'", AppCompatImageView.class);
        target.xbox = Utils.findOptionalViewAsType(source, R.id.xbox, "field 'xbox'", AppCompatImageView.class);
        target.linearLayoutSponsor = Utils.findOptionalViewAsType(source, R.id.linearlayout_sponsor, "field 'linearLayoutSponsor'", LinearLayout.class);
        target.imvBannerImage = Utils.findOptionalViewAsType(source, R.id.imv_banner, "field 'imvBannerImage'", ImageView.class);
        target.logo = Utils.findOptionalViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
        target.faqMutvLogo = Utils.findOptionalViewAsType(source, R.id.faq_mutv_logo, "field 'faqMutvLogo'", AppCompatImageView.class);
        target.faqAlertLogo = Utils.findOptionalViewAsType(source, R.id.faq_alert_logo, "field 'faqAlertLogo'", AppCompatImageView.class);
        target.manuSponsorText = Utils.findOptionalViewAsType(source, R.id.manutextview_sponsortext, "field 'manuSponsorText'", ManuTextView.class);
        target.imvSponsor = Utils.findOptionalViewAsType(source, R.id.imv_sponsor, "field 'imvSponsor'", ImageView.class);
        // This is the only required lookup in this binding. If swipe_refresh_layout_paywall is
        // missing, or is not a SwipeRefreshLayout, construction throws, so any layout used with
        // PaywallActivity must contain it.
        target.swipe_refresh_layout_paywall = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_paywall, "field 'swipe_refresh_layout_paywall'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, so the field can be cleared before the views are
        // released and the local is still available for nulling.
        PaywallActivity target = this.target;
        // A second unbind() finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the nulling below, so even a partial run leaves this
        // binding marked as released.
        this.target = null;

        // Nulling each field drops the activity's references to the view tree. Afterwards every
        // field bound above, optional or required, reads null, and code running after unbind()
        // must not use them.
        target.subscriptionContainer = null;
        target.tvTeaser = null;
        target.tvShortHeadlineText = null;
        target.availablePlatform = null;
        target.imvClose = null;
        target.tvRestore = null;
        target.frameProgress = null;
        target.podcastBlankLayout = null;
        target.errorTextView = null;
        target.errorRetrybtn = null;
        target.tvAlreadyRegistered = null;
        target.subscribedMutvActivate = null;
        target.benefitsRecycler = null;
        target.backToTop = null;
        target.faq = null;
        target.haveQuestions = null;
        target.viewBenefitsTitle = null;
        target.title = null;
        target.scrollView = null;
        target.viewButton = null;
        target.descriptionLayout = null;
        target.headerView = null;
        target.subscriptionBenefits = null;
        target.header = null;
        target.faqLayout = null;
        target.platformLayout = null;
        target.dividerLine1 = null;
        target.dividerLine2 = null;
        target.mutv = null;
        target.appstore = null;
        target.playstore = null;
        target.iostv = null;
        target.amazon = null;
        target.roku = null;
        target.xbox = null;
        target.linearLayoutSponsor = null;
        target.imvBannerImage = null;
        target.logo = null;
        target.faqMutvLogo = null;
        target.faqAlertLogo = null;
        target.manuSponsorText = null;
        target.imvSponsor = null;
        target.swipe_refresh_layout_paywall = null;
    }
}
