/*
 * Binds one highlight document to a spotlight card in a RecyclerView and draws it either as an
 * upcoming fixture or as a finished result. bind reads the first Opta content entry and its first
 * match record, then fills the shared header: competition, date, team names, crests and the
 * aggregate line. It then branches on the document's card type to set colors, the score or
 * kick-off time, the action button, the margins and the click handlers. Fixture taps go to a
 * match-alert toggle, a prediction deep link or the fixtures page, while result taps go to
 * onResultCardOnClick, which with the card's fixture tap calls trackAnalytics.
 */
package com.lanvivex.ui.unitednowhighlights

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.application.Init
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.analytics.SubscriptionAnalytics
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.helper.MyUnitedScreenHelper
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.HighlightSpotlightCardBinding

import java.util.HashMap

/**
 * Holds the generated card binding, the context it inflates and resolves resources against, and
 * the listener that result-card clicks are forwarded to. The context is cast to Activity during
 * bind, so it must be an Activity.
 */
class SpotlightViewHolder(private val binding: HighlightSpotlightCardBinding, var context: Context, internal var mOnCardClickListener: OnCardClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Exposes the binding's root view, the same view passed to the RecyclerView.ViewHolder
     * constructor.
     */
    var view: View = binding.root

    /**
     * Does nothing unless optacontent and its first entry's listMatchData are both non-null. A
     * recycled holder then keeps whatever the previous bind left. Only the first match record is
     * shown, and viewType and position are not read here.
     */
    fun bind(mDoc:Doc,position:Int,viewType:Int){

        if(mDoc.optacontent != null){
            // Indexing value[0] requires the Opta content list to hold at least one entry, or this
            // throws before any view is touched.
            val listMatchData = mDoc.optacontent.value[0].listMatchData

            // A fixed path that only the fixture card's own click handler opens. The result branch
            // never uses it.
            val fixtureUrl = "en/matches"
            if (listMatchData!= null){
                // Sizes the card from the two spotlight dimension resources before any content is
                // set. It reads them through the Activity cast of context.
                CardRatio.getInstance(context).setUnitedNowCarddRatio(binding.cardView, (context as Activity).resources.getDimension(R.dimen.spotlight_any_card_width).toInt(), (context as Activity).resources.getDimension(R.dimen.spotlight_any_card_height).toInt())

                // A short competition name on the document wins. The full competition name from
                // the first Opta entry is the fallback.
                if (mDoc.shortCompetitionName != null){
                    binding.tvLeagueName.setText(mDoc.shortCompetitionName)
                }else {
                    binding.tvLeagueName.setText(mDoc.optacontent.value[0].competitionName)
                }
                // Marks the league label as selected, the state a TextView needs before it will
                // marquee text that is too long.
                binding.tvLeagueName.setSelected(true)


                // Requires listMatchData to be non-empty. The rest of the method treats this
                // record as the match being shown.
                val mData = listMatchData.get(0)


                // The date here and the kick-off time in getSpotlightMatchTime both derive from
                // the same getMatchDateTdt value.
                binding.tvLeagueDate.setText(DateTimeUtility.getMatchDateWithFullDayForHighLight(mDoc.getMatchDateTdt()))

                binding.tvHometeam.setText(CommonUtils.getTeamName(mData?.homeTeam))
                binding.tvAwayteam.setText(CommonUtils.getTeamName(mData?.awayTeam))

                val matchType  = CommonUtils.getMatchType(context, mData)

                // A second leg is detected by substring. Any match type text that contains the
                // localized second-leg string counts.
                if (matchType.contains(context.getResources().getString(R.string.second_leg))) {
                    binding.tvAggregate.setVisibility(View.VISIBLE)
                    // The aggregate label follows the text directly with no separator. Scores of 3
                    // and 2 produce "(" + aggregate + "3:2)".
                    binding.tvAggregate.setText("(" + context.getString(R.string.aggregate) + mData.aggregateSecondLegHomeTeamScore.toString() + ":" + mData.aggregateSecondLegAwayTeamScore.toString() + ")")

                } else {
                    // Hiding it here matters for recycled holders, because an earlier second-leg
                    // bind may have left it visible.
                    binding.tvAggregate.setVisibility(View.GONE)
                }

                // Throws if the match record has no home team. The crest loads through Glide with
                // the white crest as placeholder, and a null crest falls back to the white crest.
                if (mData?.homeTeam!!.teamCrestIamge != null) {
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(context, (CommonUtils.getImageValue(mData.homeTeam.teamCrestIamge)), binding.imageViewFirstTeamLogo, ContextCompat.getDrawable(context, R.drawable.white_crest))
                } else {
                    binding.imageViewFirstTeamLogo.setImageResource(R.drawable.white_crest)
                }

                // Same crest rule for the away side, which also must be non-null.
                if (mData.awayTeam!!.teamCrestIamge != null) {
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(context, (CommonUtils.getImageValue(mData.awayTeam.teamCrestIamge)), binding.imageViewSecondTeamLogo, ContextCompat.getDrawable(context, R.drawable.white_crest))
                } else {
                    binding.imageViewSecondTeamLogo.setImageResource(R.drawable.white_crest)
                }

                // Reads the team names back from the text views, so it follows whatever
                // CommonUtils.getTeamName produced. For example, "Home versus Away".
                binding.imageLayout.setContentDescription(binding.tvHometeam.getText().toString() + " versus " + binding.tvAwayteam.getText())

                // The card type comes from the document's content type text. Any type other than
                // fixture or result leaves colors, button and click handlers as a previous bind
                // set them.
                when (Constant.CardType.fromStringValue(mDoc.contentTypeText)) {
                    Constant.CardType.SPOTLIGHT_FIXTURE -> {
                        // Fixture cards are white with black text and a dark grey time label. Each
                        // color is set explicitly because the same holder may earlier have drawn a
                        // black result card.
                        binding.cardView.setCardBackgroundColor(context.resources.getColor(R.color.white))

                        binding.tvLeagueName.setTextColor(context.resources.getColor(R.color.black))
                        binding.tvHometeam.setTextColor(context.resources.getColor(R.color.black))
                        binding.tvAwayteam.setTextColor(context.resources.getColor(R.color.black))
                        binding.tvLeagueDate.setTextColor(context.resources.getColor(R.color.black))
                        binding.tvLeagueTime.setTextColor(context.resources.getColor(R.color.dark_grey))
                        binding.tvHometeamScore.setTextColor(context.resources.getColor(R.color.black))
                        binding.tvAwayteamscore.setTextColor(context.resources.getColor(R.color.black))
                        binding.spotlightBtn.setTextColor(context.resources.getColor(R.color.black))
                        // Applies the grey highlight theme to the button, whose text color was set
                        // on the line above.
                        binding.spotlightBtn.resetButtonTheme(ManuButtonView.ButtonType.HIGHLIGHT_GREY.toString())
                        binding.tvLeagueTime.setText(getSpotlightMatchTime(mDoc,context))
                        // Fixtures show the kick-off time, or an abandoned or postponed label, in
                        // place of the two score views.
                        binding.tvHometeamScore.setVisibility(View.GONE)
                        binding.tvAwayteamscore.setVisibility(View.GONE)
                        binding.tvLeagueTime.setVisibility(View.VISIBLE)

                        // Read once at bind time. The prediction branch of the click handler below
                        // uses this value, not a fresh read.
                        val matchId = mDoc.getOptaMid()
                        // The button appears only when the match id is non-empty, the match alerts
                        // feature is supported for the current locale, and the document is flagged
                        // as United Now. Otherwise it is hidden, though its click listener is
                        // still attached.
                        if (!TextUtils.isEmpty(matchId) && LocaleUtility.isFeatureSupported(context, Constant.DisabledFeatureKey.MATCH_ALERTS.toString()) && mDoc.isUnitedNow) {
                            binding.spotlightBtn.setVisibility(View.VISIBLE)
                            // This flag picks between two button modes: a bell-icon alert toggle
                            // when predictions are hidden, or a centered prediction button with
                            // dictionary text.
                            if (Constant.isHidePredictionTab) {
                                binding.spotlightBtn.setPadding(context.resources.getDimension(R.dimen.in_between_spotlight_margin).toInt(), 0, context.resources.getDimension(R.dimen.in_between_spotlight_margin).toInt(), 0)
                                // In alert mode the extra-large margin dimension is reused as the
                                // gap between the bell icon and the label.
                                binding.spotlightBtn.setCompoundDrawablePadding(context.resources.getDimensionPixelSize(R.dimen.margin_extra_large))
                                binding.spotlightBtn.setGravity(Gravity.CENTER_VERTICAL)
                                binding.spotlightBtn.setText(context.resources.getString(R.string.show_match_alerts_config_title))
                                // The filled bell icon is shown when the match tag is registered,
                                // when notifications are disabled, or when the super-switch state
                                // is true. Only the remaining case gets the unselected icon and
                                // the alert-set description.
                                if (context != null && MyUnitedScreenHelper.isMatchIdTagRegistered(context, matchId) || !CommonUtils.isNotificationEnabled(context) || CommonUtils.getMatchAlertSuperSwitchState()) {
                                    binding.spotlightBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.notification_icon), null, null, null)
                                    binding.spotlightBtn.setContentDescription(context.resources.getString(R.string.no_alerts_text))
                                } else {
                                    binding.spotlightBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.notification_unselect_icon), null, null, null)
                                    binding.spotlightBtn.setContentDescription(context.resources.getString(R.string.alert_set_text))
                                }
                            } else {
                                binding.spotlightBtn.setPadding(context.resources.getDimension(R.dimen.in_between_spotlight_result_margin).toInt(), 0, context.resources.getDimension(R.dimen.in_between_spotlight_result_margin).toInt(), 0)
                                binding.spotlightBtn.setCompoundDrawablePadding(0)
                                binding.spotlightBtn.setGravity(Gravity.CENTER)
                                // Prediction mode clears the icon padding and pulls its label from
                                // the shared Dictionary under the prediction button key.
                                binding.spotlightBtn.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.fixturePredictionButtonText.toString()))
                            }
                        } else {
                            binding.spotlightBtn.setVisibility(View.GONE)
                        }

                        binding.spotlightBtn.setOnClickListener{
                            // The flag is checked again when the click happens, so a change after
                            // bind decides which action runs.
                            if (Constant.isHidePredictionTab) {
                                // Hands the button itself to the helper so the helper can change
                                // its appearance for the match id.
                                CommonUtils.toggleSnoozeNotificationHighLight(context, binding.spotlightBtn, mDoc.getOptaMid(),mOnCardClickListener,false)
                                // Records in the tooltip preferences that the spotlight bell has
                                // been used.
                                ToolTipPreferences().putBoolean("IsSpotLightBellIconShown", true)

                            } else {
                                val params1 = HashMap<String, String>()
                                params1.put("page_name", "UNITED NOW HIGHLIGHTS MODAL")
                                params1.put("&&pageName", "UNITED NOW HIGHLIGHTS MODAL")
                                params1.put("content_type", mDoc.getContentTypeText())
                                params1.put("container_type", "UnitedNow_Highlights")
                                // Uses the bind-time match id and requires it to be non-null here.
                                params1.put("matchid", matchId!!)
                                params1.put("card_name", mDoc.getContentTypeText())
                                params1.put("button_name", Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.fixturePredictionButtonText.toString()))
                                // Analytics is skipped while the Adobe manager is not initialized,
                                // but the deep link below still opens.
                                if (Init.analyticsAdobeManager != null) {
                                    Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), params1)
                                }

                                val notificationModal = NotificationModal()
                                notificationModal.setLinkType("matchcenter_event")
                                notificationModal.setEventType(mDoc.getContentTypeText())
                                // The URL is app language + "/" + the prediction page constant + "/" + match id.
                                var url = LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION + "/" + matchId
                                // The URL is stored on the modal and read straight back, so the
                                // deep-link helper gets both the link and the modal carrying the
                                // link type and event type.
                                notificationModal.setCta(url)
                                DeepLinkUtils.getInstance().openDeeplinkPages(notificationModal.getCta(), notificationModal, false, context, false)
                            }
                        }

                        binding.cardView.setOnClickListener(View.OnClickListener {

                                // A tap on the fixture card opens the fixed matches path first,
                                // then sends the card-click analytics event.
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(context, fixtureUrl,  mDoc.getContentTypeText(),  true, false);
                                trackAnalytics(mDoc)

                        })
                        binding.spotlightBtn.setLines(1)
                        binding.cardView.setContentDescription(context.getString(R.string.spotlight_card))
                        // This runs after the bell states above set their descriptions, so it
                        // replaces them with the button text plus " button".
                        binding.spotlightBtn.setContentDescription(binding.spotlightBtn.getText().toString() + " button")

                        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // The time line was made visible above, so here the aggregate line
                        // decides. A second-leg card gets the tighter fixture margins, and every
                        // other fixture gets the extra-large ones.
                        if (binding.tvAggregate == null || binding.tvAggregate.getVisibility() != View.GONE) {
                            if (binding.tvLeagueTime == null || binding.tvLeagueTime.getVisibility() != View.GONE) {
                                params.setMargins(context.getResources().getDimension(R.dimen.any_fixture_team_margin).toInt(),  context.getResources().getDimension(R.dimen.any_fixture_team_margin_top).toInt(), 0, context.getResources().getDimension(R.dimen.any_fixture_team_margin_top).toInt())
                            } else {
                                params.setMargins(context.getResources().getDimension(R.dimen.any_fixture_team_margin).toInt(), context.getResources().getDimension(R.dimen.margin_extra_large).toInt(), 0, context.getResources().getDimension(R.dimen.margin_extra_large).toInt())
                            }
                        } else {
                            params.setMargins(context.getResources().getDimension(R.dimen.any_fixture_team_margin).toInt(), context.getResources().getDimension(R.dimen.margin_extra_large).toInt(), 0, context.getResources().getDimension(R.dimen.margin_extra_large).toInt())

                        }
                        // Replaces the team block's layout params on every bind, so margins from a
                        // previous card type do not carry over.
                        binding.imageLayout.setLayoutParams(params)



                    }

                    Constant.CardType.SPOTLIGHT_RESULT -> {
                        // Result cards invert the fixture scheme to a black card with white text.
                        // The time line gives way to the two scores.
                        binding.cardView.setCardBackgroundColor(context.resources.getColor(R.color.black))
                        binding.tvLeagueName.setTextColor(context.resources.getColor(R.color.white))
                        binding.tvHometeam.setTextColor(context.resources.getColor(R.color.white))
                        binding.tvAwayteam.setTextColor(context.resources.getColor(R.color.white))
                        binding.tvLeagueDate.setTextColor(context.resources.getColor(R.color.white))
                        binding.tvLeagueTime.setTextColor(context.resources.getColor(R.color.white))
                        binding.tvHometeamScore.setTextColor(context.resources.getColor(R.color.white))
                        binding.tvAwayteamscore.setTextColor(context.resources.getColor(R.color.white))
                        binding.tvHometeamScore.setVisibility(View.VISIBLE)
                        binding.tvAwayteamscore.setVisibility(View.VISIBLE)
                        binding.tvLeagueTime.setVisibility(View.GONE)
                        // A null team yields the text "null", because toString is called on the
                        // nullable score.
                        binding.tvHometeamScore.setText(mData.homeTeam?.score.toString())
                        binding.tvAwayteamscore.setText(mData.awayTeam?.score.toString())

                        // Runs after the scores were made visible, so a true super-switch state
                        // still hides both scores on a result card.
                        if(CommonUtils.getMatchAlertSuperSwitchState()){
                            binding.tvHometeamScore.setVisibility(View.GONE)
                            binding.tvAwayteamscore.setVisibility(View.GONE)
                        } else{
                            binding.tvHometeamScore.setVisibility(View.VISIBLE)
                            binding.tvAwayteamscore.setVisibility(View.VISIBLE)
                        }

                        // For results, the penalty line replaces the second-leg aggregate set
                        // earlier. Both teams' penalty lists must be non-null, and the line
                        // appears when either list has any shots.
                        if (mData.homeTeam.listPenaltyShots.isEmpty() && mData.awayTeam.listPenaltyShots.isEmpty())
                        {
                            binding.tvAggregate.setVisibility(View.GONE)
                        }
                        else {
                            binding.tvAggregate.setVisibility(View.VISIBLE)
                            // Each side's penalty count comes from CommonUtils.getPenaltyScore,
                            // giving "(" + pen header + ": " + home + "-" + away + ")".
                            binding.tvAggregate.setText("(" + (context.getResources().getString(R.string.shoutout_highlights_header_pen)) + ": " + CommonUtils.getPenaltyScore(context, mData.homeTeam.listPenaltyShots) + "-" + CommonUtils.getPenaltyScore(context, mData.awayTeam.listPenaltyShots)
                                    + ")")
                        }
                        val paramsLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        paramsLayout.setMargins(context.getResources().getDimension(R.dimen.any_fixture_team_margin).toInt(), context.getResources().getDimension(R.dimen.margin_extra_large).toInt(), 0, context.getResources().getDimension(R.dimen.margin_extra_large).toInt())
                        binding.imageLayout.setLayoutParams(paramsLayout)
                        binding.spotlightBtn.setTextColor(context.resources.getColor(R.color.white))
                        // Clears any bell icon and theme padding left by a fixture bind, so the
                        // result button shows only centered text.
                        binding.spotlightBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        binding.spotlightBtn.setPadding(context.resources.getDimension(R.dimen.in_between_spotlight_result_margin).toInt(), 0, context.resources.getDimension(R.dimen.in_between_spotlight_result_margin).toInt(), 0)
                        binding.spotlightBtn.setCompoundDrawablePadding(0)
                        binding.spotlightBtn.setGravity(Gravity.CENTER)

                        // Formats the accessibility string with each side's score and displayed
                        // team name, so each team block is read out with its result.
                        binding.homeLayout.setContentDescription(context.getResources().getString(R.string.spotlight_fixture_content_description, mData.homeTeam?.score, binding.tvHometeam.getText()))
                        binding.awayLayout.setContentDescription(context.getResources().getString(R.string.spotlight_fixture_content_description, mData.awayTeam?.score, binding.tvAwayteam.getText()))

                        val matchCtaUrl =  mDoc.getMatchCtaUrl()
                        val matchCtaTitle =  mDoc.getMatchCtaTitle()
                        // The button shows only when both the CTA title and the CTA URL are
                        // non-empty. A title with no URL is still written to the button but stays
                        // hidden.
                        if (matchCtaTitle == null || matchCtaTitle.isEmpty()) {
                            binding.spotlightBtn.setVisibility(View.GONE)
                        } else {
                            binding.spotlightBtn.setText(matchCtaTitle)
                            if (matchCtaUrl != null && matchCtaUrl.isNotEmpty()) {
                                binding.spotlightBtn.setVisibility(View.VISIBLE)
                            } else {
                                binding.spotlightBtn.setVisibility(View.GONE)
                            }
                        }


                        // The card and the button share one handler. It acts only under the same
                        // title-and-URL rule, so taps on a card without a CTA do nothing.
                        binding.cardView.setOnClickListener(View.OnClickListener
                                { onResultCardOnClick(mDoc)})
                        binding.spotlightBtn.setLines(1)
                        binding.spotlightBtn.setOnClickListener(View.OnClickListener
                                { onResultCardOnClick(mDoc)})
                        binding.spotlightBtn.setContentDescription(binding.spotlightBtn.getText().toString() + " button")
                        // The card's description is the CTA title. When the button is hidden, this
                        // may be the previous bind's text.
                        binding.cardView.setContentDescription(binding.spotlightBtn.getText())

                        // Set the new margin to the LinearLayout
                        val params1 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // Uses the extra-large vertical margins when the aggregate line or the
                        // time line is hidden, and the tighter fixture margins otherwise. These
                        // params replace the ones set a few lines above.
                        if (binding.tvAggregate != null && binding.tvAggregate.getVisibility() == View.GONE || binding.tvLeagueTime != null && binding.tvLeagueTime.getVisibility() == View.GONE) {
                            params1.setMargins(context.getResources().getDimension(R.dimen.any_fixture_team_margin).toInt(), context.getResources().getDimension(R.dimen.margin_extra_large).toInt(), 0, context.getResources().getDimension(R.dimen.margin_extra_large).toInt())
                            binding.imageLayout.setLayoutParams(params1)
                        } else {
                            params1.setMargins(context.getResources().getDimension(R.dimen.any_fixture_team_margin).toInt(), context.getResources().getDimension(R.dimen.any_fixture_team_margin_top).toInt(), 0, context.getResources().getDimension(R.dimen.any_fixture_team_margin_top).toInt())
                            binding.imageLayout.setLayoutParams(params1)
                        }

                    }
                    else -> {

                    }
                }
            }
        }


    }

    /**
     * Handles card and button taps on result cards. Analytics, the NewsSection preference, the
     * listener call and the tooltip flag all happen only when the CTA checks pass.
     */
    private fun onResultCardOnClick(mDoc: Doc)
    {
        // Same non-empty title and URL check that decides the button's visibility in bind.
        if (mDoc.getMatchCtaTitle() != null && mDoc.getMatchCtaTitle().length > 0 && mDoc.getMatchCtaUrl() != null && mDoc.getMatchCtaUrl().length > 0) {
            trackAnalytics(mDoc)
            // Stores the NewsSection flag as the string "false" before the listener is told, then
            // logs the stored value read back.
            Preferences.getInstance(context).saveToPrefs("NewsSection", "false")
            LoggerUtils.d("newValue1", "NewsSection" + Preferences.getInstance(context).getFromPrefs("NewsSection", ""))
            // Passes the holder's current position, read at click time, and the tapped document to
            // the listener with code 182.
            mOnCardClickListener.onCardClick(182, position, mDoc)
            val toolTipPreferences = ToolTipPreferences()
            // Records in the tooltip preferences that a result card has been opened.
            toolTipPreferences.putBoolean("IsResultCardShown", true)
        }
    }

    /**
     * Adds page, content and subscription fields to the document's analytics map, then sends it as
     * a card-click event. Fixture card taps and passing result-card taps both call it.
     */
    private fun trackAnalytics(doc: Doc) {
        val mAnalyticsData = doc.getAnalyticsData()
        mAnalyticsData.put("page_name", "UNITED NOW HIGHLIGHTS MODAL")
        mAnalyticsData.put("&&pageName", "UNITED NOW HIGHLIGHTS MODAL")
        mAnalyticsData.put("content_type", doc.getContentTypeText())
        mAnalyticsData.put("container_type", container_type)
        if (doc != null && doc.getContentaccessT() != null && !doc.getContentaccessT().isEmpty()) {
        } else if (doc != null && doc.contentTypeText != null && !doc.getContentTypeText().isEmpty()) {
            var contentAccessType = doc.getContentAccessType(doc)
        }
        // The content status comes from the document's access value via
        // CommonUtils.getContentAccessTypeMarket.
        var contentAccessType = CommonUtils.getContentAccessTypeMarket((doc.getContentaccessT()))
        // Content status is added only when the derived value is non-empty. Subscription status
        // below is always added.
        if (contentAccessType != null && !contentAccessType.isEmpty()) {
            mAnalyticsData.put("content_status", contentAccessType)
        }
        // Checks login against the current activity. Logged-in users are split into subscriber or
        // registered by the paywall purchase check, and anyone else is reported as Anonymous.
        if (CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity)) {
            if (PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                mAnalyticsData.put("subscription_status", SubscriptionAnalytics.SubscriptionStatus.SUBSCRIBER.toString())
            } else {
                mAnalyticsData.put("subscription_status", Constant.ContentAccessType.REGISTERED.toString())
            }
        } else {
            mAnalyticsData.put("subscription_status", "Anonymous")
        }
        // As with the button event, the card-click event is sent only when the Adobe manager
        // exists.
        if (Init.analyticsAdobeManager != null) {
                Init.analyticsAdobeManager.trackEvent(null, AnalyticsEvent.EventType.EVENT_CARD_CLICK.toString(), mAnalyticsData)
        }
    }

    /**
     * Picks the fixture's time label. Abandoned takes precedence over postponed, and otherwise the
     * match date is formatted as hours and minutes.
     */
    private fun getSpotlightMatchTime(mDoc: Doc, context: Context): CharSequence? {
        return if (mDoc.isAbandoned) {
            context.resources.getString(R.string.abandoned)
        } else if (mDoc.isPostponed) {
            context.resources.getString(R.string.postponed_text)
        } else DateTimeUtility.getMatchTimeInHrsNMins(mDoc.getMatchDateTdt())
    }


}
