/*
 * Binds one match document to a card in a RecyclerView list. The card shows team names, crests,
 * the score or kickoff time, header and competition lines, a broadcaster logo, a tickets/CTA
 * button and an expandable panel of goals and bookings. updateData is the entry point: it stores
 * the context, position, document and chosen match data in fields, and every helper and click
 * listener reads those fields, so updateData has to run before any click. The expanded state lives
 * on the document itself, so a card click and a later rebind of a reused holder show the same
 * panel state. compareMatchDate, showTickets and handleMatchCTAUrl decide the CTA text and click
 * target, and navigationControl sets the rule fields that the tickets click reads.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.MatchesHelper;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.spotlightlive.PenaltyShot;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.MatchDayUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemMatchesResultBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds cached view references plus per-bind state. Because RecyclerView reuses holders across
 * positions, every visibility, text and listener that one bind may change must be set again on the
 * next bind, or the previous match's values stay on screen.
 */
public class TemplateMatchListItem extends RecyclerView.ViewHolder {
    ManuTextView manuTextViewHeader;
    ManuTextView manuTextViewLeagueYoHeader;
    RelativeLayout relativeLayoutTeamResultParent;
    ManuTextView txtTeamResult;
    CardView card_result;
    ManuTextView txtTeamNameA;
    ManuTextView txtTeamNameB;
    ManuTextView txtTeamTickets;
    ManuTextView txtDateTBC;
    ImageView imgTeamSponserLogo;
    ImageView imgTeamIconA;
    ImageView imgTeamIconB, imageViewExpand;
    LinearLayout mlayoutParent, linearlayoutChildView;
    RelativeLayout relativeLayoutteam1, layoutLogoTickets;
    RelativeLayout relativeLayoutteam2;
    FrameLayout frameLayoutMatchGoalParent;
    TextView blank_center_view;
    ManuTextView manuTextViewPeriod,textViewTables, manuTextViewMatchVenue, manuTextViewPenalty;
    LinearLayout lLinearlayoutParentPlayerGoals;
    private Context mContext;
    /**
     * The match data chosen in updateData, either the result data or the first entry of the first
     * value list. showOrHideGoalDetails reads it later on a card click.
     */
    private MatchDataList matchesOptaDataList;
    /**
     * Stored only so the live CTA click can report the bound position to the listener.
     */
    private int mPosition;
    /**
     * Recomputed on every bind from the team ids. They drive name styling, whether the tickets
     * view may appear, penalty counting and whether the custom accessibility click label is set.
     */
    private boolean isHomeMU, isFirstTab, isAwayMU;
    /**
     * Receives card events with code 52 from the table icon (position 0) and code 53 from the live
     * CTA (bound position).
     */
    private final OnCardClickListener onCardClickListener;
    static final int MATCHLIVE_TIMEGAP = 3;
    private MatchesDocObject matchesDocObject;

    View viewHeaderBottomBar;

    private ItemMatchesResultBinding mBinding;
    /**
     * Filled by navigationControl from the app config preferences on each tickets click.
     */
    ArrayList<WebViewRulesItems> webViewRulesItems;
    /**
     * Shared by every bind through setupEvents. It first toggles the goals panel, then sends an
     * analytics event whose label is home team, away team and formatted date joined by "|".
     */
    View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showOrHideGoalDetails();
            String label = matchesDocObject.getHomeTeam() + "|" + matchesDocObject.getAwayTeam() + "|" + matchesDocObject.getFormatedDate();
            String cardContentType = matchesDocObject.getContentType();
            // The content type defaults to the document's own type and is replaced by "Result" or
            // "Fixture" only when the period equals one of two string resources, ignoring case.
            if (matchesDocObject.getResultData() != null && matchesDocObject.getResultData().getPeriod() != null) {
                if (matchesDocObject.getResultData().getPeriod().toLowerCase().equalsIgnoreCase(mContext.getResources().getString(2131952776))) {
                    cardContentType = "Result";
                } else if (matchesDocObject.getResultData().getPeriod().toLowerCase().equalsIgnoreCase(mContext.getResources().getString(2131952785))) {
                    cardContentType = "Fixture";
                }
            }
            // The language comes from the default locale at click time, and the screen name passed
            // is always "FIXTURES".
            AnalyticsTag.setCardClickEvent(label, cardContentType, "", matchesDocObject.getDestinationUrl(), matchesDocObject.getItemId(), matchesDocObject.getSmallUpdateDate(), Locale.getDefault().getLanguage(), "", "FIXTURES");
        }
    };

    /**
     * The views are cached from the binding before the listener is assigned. Neither step depends
     * on the other, since no listener is used until updateData runs.
     */
    public TemplateMatchListItem(ItemMatchesResultBinding binding, OnCardClickListener onCardClickListener) {
        super(binding.getRoot());
        this.mBinding = binding;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
    }

    /**
     * Copies each binding reference into a field once per holder, so later binds skip the lookups.
     */
    private void initializeViews() {
        manuTextViewHeader = mBinding.textviewHeader;
        manuTextViewLeagueYoHeader = mBinding.textviewLeagueYoHeader;
        relativeLayoutTeamResultParent = mBinding.layoutTeamResult;
        txtTeamResult = mBinding.txtTeamResult;
        card_result = mBinding.cardResult;
        txtTeamNameA = mBinding.txtTeamNameA;
        txtTeamNameB = mBinding.txtTeamNameB;
        txtTeamTickets = mBinding.txtTeamTickets;
        imgTeamSponserLogo = mBinding.imgTeamSponserLogo;
        imgTeamIconB = mBinding.imgTeamIconB;
        imgTeamIconA = mBinding.imgTeamIconA;
        mlayoutParent = mBinding.layoutParent;
        relativeLayoutteam1 = mBinding.relativeLayoutteam1;
        relativeLayoutteam2 = mBinding.relativeLayoutteam2;
        frameLayoutMatchGoalParent = mBinding.framelayoutMatchesGoalParent;
        manuTextViewPeriod = mBinding.textviewPeriod;
        lLinearlayoutParentPlayerGoals = mBinding.linearlayoutParentPlayerGoal;
        manuTextViewMatchVenue = mBinding.textviewMatchVenue;
        manuTextViewPenalty = mBinding.textviewPenalty;
        viewHeaderBottomBar = mBinding.viewHeaderBottomBar;
        txtDateTBC = mBinding.txtDateTBC;
        imageViewExpand = mBinding.imageviewExpand;
        textViewTables = mBinding.textviewMatchTables;
        linearlayoutChildView = mBinding.linearlayoutChildView;
        blank_center_view  = mBinding.blankCenterView;
        layoutLogoTickets = mBinding.layoutLogoTickets;
    }

    /**
     * Written only by navigationControl when a rule matches. If no rule matches, they keep
     * whatever an earlier click stored.
     */
    String RuleId, UrlView, Screen;


    /**
     * Asks the locale utility whether the venue-city feature key is supported. getVenueDetails
     * appends the city only when this returns true.
     */
    public boolean isShowVenueCity(){
        return LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.VENUE_CITY_NAME.toString());
    }
    /**
     * Fills the card in a fixed order: layout span, fields and listeners, broadcaster logo, match
     * data choice, header and names, status text, crests, accessibility descriptions, expand icon,
     * TBC date and finally the logo/tickets row. The row placement at the end reads visibilities
     * set by the earlier steps, so it must stay last.
     */
    public void updateData(final Context context, int position, final MatchesDocObject matchesChildDoc, final boolean isFirstTab) {
        boolean isOnlyResultCardExist = false;
        // When the boolean resource is true and the screen is in portrait, a card inside a
        // staggered grid is made full span so it stretches across every column. Other layout
        // managers are left alone.
        if (context.getResources().getBoolean(2131034125)
                && CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
            if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
        }

        // mContext must be set before setupEvents, which uses it for the accessibility check, and
        // before any helper that reads resources.
        this.mContext = context;
        setupEvents();
        mPosition = position;
        matchesDocObject = matchesChildDoc;
        this.isFirstTab = isFirstTab;
        // The home flag reads the id from the parameter and the away flag from the field. Both
        // point to the same document by this point.
        isHomeMU = CommonUtils.isMU(matchesChildDoc.getHomeTeamId());
        isAwayMU = CommonUtils.isMU(matchesDocObject.getAwayTeamId());
        LoggerUtils.d("Alex", "TemplateMatchListItem");
        // The logo appears only when broadcaster details exist and the dark icon URL is non-empty.
        // Its content description is a string resource followed by the broadcaster name. Otherwise
        // the logo is GONE, and that also affects the row placement at the end.
        if (matchesDocObject.getBroadcasterDetails() != null) {
            String str = matchesDocObject.getBroadcasterDetails().getBroadCastIconDark();
            if (!TextUtils.isEmpty(str)) {
                imgTeamSponserLogo.setVisibility(View.VISIBLE);
                imgTeamSponserLogo.setContentDescription(mContext.getString(2131951943) + matchesDocObject.getBroadcasterDetails().getBroadCasterName());
                GlideUtilities.getInstance().loadImageWithoutError(mContext, str, imgTeamSponserLogo);
            } else
                imgTeamSponserLogo.setVisibility(View.GONE);
        } else
            imgTeamSponserLogo.setVisibility(View.GONE);

        // For this card type the match data comes from the first entry of the first value list,
        // or from the result data when that list is empty; isOnlyResultCardExist then keeps the
        // TBC date hidden. Other cards use the result data directly.
        if (matchesDocObject.getCardtypeT() != null && matchesDocObject.getCardtypeT().equalsIgnoreCase(mContext.getString(2131951862))) {
            isOnlyResultCardExist = true;
            matchesOptaDataList = matchesDocObject.getResultData();
            // Each level of the nested list is checked for null or emptiness, so a missing level
            // at any depth keeps the result data chosen just above rather than throwing.
            if (matchesDocObject.getMatchesOptacontent() != null && matchesDocObject.getMatchesOptacontent().getMatchesOptaValues() != null && matchesDocObject.getMatchesOptacontent().getMatchesOptaValues().size() > 0 && matchesDocObject.getMatchesOptacontent().getMatchesOptaValues().get(0).getListMatchData() != null && matchesDocObject.getMatchesOptacontent().getMatchesOptaValues().get(0).getListMatchData().size() > 0 && matchesDocObject.getMatchesOptacontent().getMatchesOptaValues().get(0).getListMatchData().get(0) != null){
                matchesOptaDataList = matchesDocObject.getMatchesOptacontent().getMatchesOptaValues().get(0).getListMatchData().get(0);
            }
        } else {
            matchesOptaDataList = matchesDocObject.getResultData();
        }
        // Reset on every bind. Only showPlayerGoalLayout turns it back on, when either side has
        // penalty shots.
        manuTextViewPenalty.setVisibility(View.GONE);
        //Spoken between the away team name and the result text
        String teamResultPrefix = " At ";
        // All header, name, status and crest updates sit inside this block. When no match data is
        // found, those views keep the text and images from the previous bind of this holder.
        if (matchesOptaDataList != null) {
            // A collapsed card empties the goals container so the rows of a previous match are not
            // left behind.
            if (matchesDocObject.isPlayerGoalsExpanded()) {
                showGoalView(View.VISIBLE);
                if (matchesOptaDataList != null) {
                    showPlayerGoalLayout(matchesOptaDataList);
                }
            } else {
                lLinearlayoutParentPlayerGoals.removeAllViews();
                showGoalView(View.GONE);
            }
            if (matchesOptaDataList != null) {
                // On tablets the header uses the tablet date format of the raw kickoff string, and
                // on phones the document's preformatted date. Both are joined to the competition
                // name with "   |   ".
                if (mContext.getResources().getBoolean(2131034125))
                    manuTextViewLeagueYoHeader.setText(DateTimeUtility.getMatchListingDateForTablet(matchesDocObject.getMatchDateTdt()) + "   |   " + matchesDocObject.getCompetitionName());
                else
                    manuTextViewLeagueYoHeader.setText(matchesDocObject.getFormatedDate() + "   |   " + matchesDocObject.getCompetitionName());

                // The card's content description is a string resource chosen by results versus
                // fixtures, with the header text just set passed as its argument.
                if(!matchesDocObject.isResults()) {
                    mlayoutParent.setContentDescription(context.getResources().getString(2131952020, manuTextViewLeagueYoHeader.getText()));
                }else
                    mlayoutParent.setContentDescription(context.getResources().getString(2131952024, manuTextViewLeagueYoHeader.getText()));

                //For TalkBack and cardClick
            }
            // The header bar beneath follows the header's visibility so neither appears without
            // the other.
            if (matchesDocObject.isHeaderVisible()) {
                manuTextViewHeader.setVisibility(View.VISIBLE);
                if (matchesOptaDataList != null) {
                    manuTextViewHeader.setText(matchesDocObject.getHeader());
                }
                viewHeaderBottomBar.setVisibility(View.VISIBLE);
            } else {
                manuTextViewHeader.setVisibility(View.GONE);
                viewHeaderBottomBar.setVisibility(View.GONE);
            }
            // The table icon can show only when the date line shows. Its click sends code 52 with
            // position 0 instead of the holder position.
            if (matchesDocObject.isDateVisible()) {
                manuTextViewLeagueYoHeader.setVisibility(View.VISIBLE);
                if(matchesDocObject.isTableIconVisible()){
                    textViewTables.setVisibility(View.VISIBLE);
                    textViewTables.setOnClickListener(v -> {
                        if (onCardClickListener != null) {
                            onCardClickListener.onCardClick(52, 0, matchesDocObject);
                        }
                    });
                } else{
                   textViewTables.setVisibility(View.GONE);
                }
            } else {
                manuTextViewLeagueYoHeader.setVisibility(View.GONE);
                textViewTables.setVisibility(View.GONE);
            }
            txtTeamNameA.setText(CommonUtils.getHomeTeamName(matchesDocObject));
            txtTeamNameB.setText(CommonUtils.getAwayTeamName(matchesDocObject));
            //Decorate Home And Away Teams
            decorateHomeNAwayTeam();

            // Order matters. Abandoned is checked first, then postponed, then the period against
            // two string resources, so an abandoned match whose period matches a resource still
            // shows the abandoned text. The final branch covers every other period, shows a live
            // score on a third colour and switches the spoken prefix.
            if (matchesChildDoc.isAbandoned()) {
                txtTeamResult.setText(context.getString(2131952761));
                txtTeamResult.setBackgroundColor(ContextCompat.getColor(context, 2131100818));
                onHightLightNTicketsClicked(false);
            } else if (matchesDocObject.isPostponed()) {
                txtTeamResult.setText(context.getResources().getString(2131952805));
                txtTeamResult.setBackgroundColor(ContextCompat.getColor(context, 2131100818));
                txtTeamTickets.setVisibility(View.GONE);
                manuTextViewHeader.setText(context.getResources().getString(2131952795));
                manuTextViewLeagueYoHeader.setText(matchesDocObject.getCompetitionName());
                linearlayoutChildView.setOnClickListener(null);
            } else if (matchesOptaDataList.getPeriod().toLowerCase().equalsIgnoreCase(mContext.getResources().getString(2131952776))) {
                // Score text is "home - away". For example, scores 2 and 1 give "2 - 1".
                txtTeamResult.setText(matchesOptaDataList.getHomeTeam().getScore() + " - " + matchesOptaDataList.getAwayTeam().getScore());
                txtTeamResult.setBackgroundColor(ContextCompat.getColor(context, 2131100804));
                onHightLightNTicketsClicked(true);
            } else if (matchesOptaDataList.getPeriod().toLowerCase().equalsIgnoreCase(mContext.getResources().getString(2131952785))) {
                // For a fixture, the kickoff time is derived from the document's kickoff string
                // rather than from the match data.
                txtTeamResult.setText(DateTimeUtility.getMatchTimeMatches(matchesDocObject.getMatchDateTdt()));
                txtTeamResult.setBackgroundColor(ContextCompat.getColor(context, 2131100818));
                onHightLightNTicketsClicked(true);
            } else {
                txtTeamResult.setText(matchesOptaDataList.getHomeTeam().getScore() + " - " + matchesOptaDataList.getAwayTeam().getScore());
                txtTeamResult.setBackgroundColor(ContextCompat.getColor(context, 2131099799));
                onHightLightNTicketsClicked(true);
                // This prefix is used later for the away team's spoken description. For example,
                // with away name "B" and result "2 - 1" it reads "B:Score:2 - 1" instead of "B At
                // 2 - 1".
                teamResultPrefix = ":Score:";
            }

            //Display team icon and set View Width according to the same
            String imgUrlA = "";
            // The crest URL is the 1x image. The current drawable is passed as a placeholder so
            // the old crest stays until the new one loads.
            if (matchesDocObject.getHomeTeamImage() != null && !TextUtils.isEmpty(matchesDocObject.getHomeTeamImage().img1x)) {
                imgUrlA = matchesDocObject.getHomeTeamImage().img1x;
                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mContext, imgUrlA, imgTeamIconA,imgTeamIconA.getDrawable());

                // Only on phones, and only when a home crest URL exists, is the start margin of
                // the result card set from a dimension resource. Without a crest the margin is not
                // changed on this bind.
                if(!mContext.getResources().getBoolean(2131034125)) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) card_result.getLayoutParams();
                    relativeParams.setMarginStart((int) mContext.getResources().getDimension(2131166996));
                }
            } else {
                // With no crest URL, a fixed drawable resource is shown instead.
                imgTeamIconA.setImageDrawable(mContext.getResources().getDrawable(2131232654));
            }
            String imgUrlB = "";
            if (matchesDocObject.getAwayTeamImage() != null && !TextUtils.isEmpty(matchesDocObject.getAwayTeamImage().img1x)) {
                imgUrlB = matchesDocObject.getAwayTeamImage().img1x;
                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mContext, imgUrlB, imgTeamIconB,imgTeamIconB.getDrawable());

                if(!mContext.getResources().getBoolean(2131034125)) {
                    RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) card_result.getLayoutParams();
                    // Mirrors the home case by setting the end margin when an away crest is
                    // present on a phone.
                    relativeParams.setMarginEnd((int) mContext.getResources().getDimension(2131166996));
                }
            } else {
                imgTeamIconB.setImageDrawable(mContext.getResources().getDrawable(2131232654));
            }
        }
        // Builds the spoken text for each team block. Results that are not abandoned read a score
        // plus name through a format resource. Abandoned matches read the name plus a string
        // resource. Fixtures and live matches pair the away name with the prefix and the current
        // result text.
        if (matchesDocObject.isResults() && !matchesChildDoc.isAbandoned()) {
            if (matchesOptaDataList != null) {
                if (matchesOptaDataList.getHomeTeam() != null) {
                    relativeLayoutteam1.setContentDescription(this.mContext.getResources().getString(2131951983, matchesOptaDataList.getHomeTeam().getScore(), txtTeamNameA.getText()));
                }
                if (matchesOptaDataList.getAwayTeam() != null) {
                    relativeLayoutteam2.setContentDescription(this.mContext.getResources().getString(2131951983, matchesOptaDataList.getAwayTeam().getScore(), txtTeamNameB.getText()));
                }
            }
            // For results, the tickets description is cleared so that it carries no fixture
            // wording.
            txtTeamTickets.setContentDescription(null);
        } else if (matchesChildDoc.isAbandoned()) {
            relativeLayoutteam1.setContentDescription(txtTeamNameA.getText() + " " + this.mContext.getResources().getString(2131952118));
            relativeLayoutteam2.setContentDescription(txtTeamNameB.getText() + " " + this.mContext.getResources().getString(2131952761));
        } else {
            relativeLayoutteam1.setContentDescription(txtTeamNameA.getText() + " " + this.mContext.getResources().getString(2131952118));
            relativeLayoutteam2.setContentDescription(txtTeamNameB.getText() + teamResultPrefix + txtTeamResult.getText());
            txtTeamTickets.setContentDescription(this.mContext.getResources().getString(2131952031));
        }
        //Player Goals and Subs
        if (matchesDocObject.isPlayerGoalsExpanded()) {
            // showPlayerGoalLayout empties the container before inflating, so an expanded card
            // whose panel was also built above ends with one set of rows, not two.
            showGoalView(View.VISIBLE);
            if (matchesOptaDataList != null) {
                showPlayerGoalLayout(matchesOptaDataList);
            }
            // Chooses the expand icon from the stored state. showOrHideGoalDetails swaps the same
            // two drawables when the card is clicked.
            imageViewExpand.setImageDrawable(ContextCompat.getDrawable(mContext, 2131232658));
        } else {
            imageViewExpand.setImageDrawable(ContextCompat.getDrawable(mContext, 2131232651));
        }
        // The custom click label is installed only when neither team is the one checked by
        // CommonUtils.isMU. It names the action a double tap would take next: expand when
        // collapsed, collapse when expanded.
        if (!isHomeMU && !isAwayMU) {
            //For non-MU matches, TalkBack announces the expand or collapse action of the card
            setDelegate(!matchesDocObject.isPlayerGoalsExpanded() ?
                    context.getResources().getString(2131952019)
                    : context.getResources().getString(2131952018));
        }
        // The parent's description combines the two team descriptions just set, with an empty
        // third format argument.
        relativeLayoutTeamResultParent.setContentDescription(context.getResources().getString(2131952022, relativeLayoutteam1.getContentDescription(), relativeLayoutteam2.getContentDescription(), ""));
        // The TBC date shows only for an unplayed, non-abandoned fixture of a card type other than
        // the first-list one, with no broadcaster details, the TBC flag set and a non-empty TBC
        // string. Because it needs null broadcaster details, the logo and the TBC date never show
        // together.
        if (null == matchesChildDoc.getBroadcasterDetails() && !matchesChildDoc.isResults() && !isOnlyResultCardExist
                && !matchesChildDoc.isAbandoned() && matchesChildDoc.getIsMatchDateTBC()
                && !TextUtils.isEmpty(matchesChildDoc.getMatchDateTBC()) && matchesChildDoc.getMatchDateTBC().length() > 0) {
            txtDateTBC.setVisibility(View.VISIBLE);
            txtDateTBC.setText(matchesChildDoc.getMatchDateTBC());
        } else {
            txtDateTBC.setVisibility(View.GONE);
        }
        // The row appears if any of its three views is visible. A single visible view is centred.
        // A pair is split around a hidden spacer: for example, logo plus tickets puts the logo
        // left of the centre spacer and the tickets right of it.
        if ((imgTeamSponserLogo != null && imgTeamSponserLogo.getVisibility() == View.VISIBLE) ||
                (txtTeamTickets != null && txtTeamTickets.getVisibility() == View.VISIBLE) ||
                (txtDateTBC != null && txtDateTBC.getVisibility() == View.VISIBLE)) {
            layoutLogoTickets.setVisibility(View.VISIBLE);

            if (imgTeamSponserLogo != null && imgTeamSponserLogo.getVisibility() == View.VISIBLE
                    && txtTeamTickets != null && txtTeamTickets.getVisibility() == View.GONE && txtDateTBC != null && txtDateTBC.getVisibility() == View.GONE) {
                //Center in Parent
                centerInParentView(imgTeamSponserLogo, false);
            } else if (txtTeamTickets != null && txtTeamTickets.getVisibility() == View.VISIBLE && imgTeamSponserLogo != null
                    && imgTeamSponserLogo.getVisibility() == View.GONE && txtDateTBC != null && txtDateTBC.getVisibility() == View.GONE) {
                //Center in Parent
                centerInParentView(txtTeamTickets, false);
            } else if (txtDateTBC != null && txtDateTBC.getVisibility() == View.VISIBLE && txtTeamTickets != null
                    && txtTeamTickets.getVisibility() == View.GONE && imgTeamSponserLogo != null && imgTeamSponserLogo.getVisibility() == View.GONE) {
                //Center in Parent
                centerInParentView(txtDateTBC, false);
            } else if (imgTeamSponserLogo != null && imgTeamSponserLogo.getVisibility() == View.VISIBLE && txtTeamTickets != null
                    && txtTeamTickets.getVisibility() == View.VISIBLE) {
                //Left of Center
                setLeftAndRightofView(imgTeamSponserLogo, txtTeamTickets);
            } else if (txtDateTBC != null && txtDateTBC.getVisibility() == View.VISIBLE && txtTeamTickets != null
                    && txtTeamTickets.getVisibility() == View.VISIBLE) {
                //Left of Center
                setLeftAndRightofView(txtDateTBC, txtTeamTickets);
            }

        } else {
            // Every view in the row is gone, so the row itself is hidden.
            if (layoutLogoTickets != null) {
                layoutLogoTickets.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the centre-in-parent rule with -1, the value RelativeLayout uses for true. The flag
     * only decides whether the spacer is shown, because it is needed only when two views sit on
     * either side of it.
     */
    private void centerInParentView(View view, boolean isLeftAndRight) {
        if(isLeftAndRight){
            blank_center_view.setVisibility(View.VISIBLE);
        }else{
            blank_center_view.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        relParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        view.setLayoutParams(relParams);
    }

    /**
     * The spacer is centred and made visible first, so the two views have an anchor. The left view
     * gets LEFT_OF the spacer and the right view gets RIGHT_OF the spacer.
     */
    private void setLeftAndRightofView(View leftPositionView, View rightPositionView) {
        //Center in Parent
        centerInParentView(blank_center_view, true);
        //Left to View
        RelativeLayout.LayoutParams relParamsLeft = (RelativeLayout.LayoutParams) leftPositionView.getLayoutParams();

        relParamsLeft.addRule(RelativeLayout.LEFT_OF, R.id.blank_center_view);
        leftPositionView.setLayoutParams(relParamsLeft);

        //Right to View
        RelativeLayout.LayoutParams relParamsRight = (RelativeLayout.LayoutParams) rightPositionView.getLayoutParams();
        relParamsRight.addRule(RelativeLayout.RIGHT_OF, R.id.blank_center_view);
        rightPositionView.setLayoutParams(relParamsRight);
    }

    /**
     * Replaces any earlier delegate on the team-result block. It relabels the standard click
     * action, so TalkBack reads the given instruction instead of the default double-tap wording.
     */
    private void setDelegate(String doubleTapInstruction) {
        relativeLayoutTeamResultParent.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(v, info);
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK.getId(), doubleTapInstruction));
            }
        });
    }

    /**
     * Hides the tickets view first. It is shown again only when one of the teams matches
     * CommonUtils.isMU and the caller passes true, and compareMatchDate may then hide it again or
     * change its text.
     */
    private void onHightLightNTicketsClicked(boolean isFixtureNResultPage) {
        txtTeamTickets.setVisibility(View.GONE);
        if ((isHomeMU || isAwayMU ) && isFixtureNResultPage) {
            txtTeamTickets.setVisibility(View.VISIBLE);
            //to check the date of match with the current date
            compareMatchDate();
        }
    }

    /**
     * Uses two style pairs, each a colour and font resource. With no matching team, both names get
     * the first pair. When the home team matches, the first tab gives home the first pair and away
     * the second, and other tabs swap them. When the away team matches, the first tab gives home
     * the second pair and away the first, and other tabs swap them. On any tab, then, both teams
     * are styled differently and the assignment flips between tabs.
     */
    private void decorateHomeNAwayTeam() {
        if (matchesDocObject != null && isHomeMU) {
            if (isFirstTab) {
                txtTeamNameA.setTextColor(mContext.getResources().getColor(2131100754));
                txtTeamNameA.changeFont(mContext.getResources().getString(2131951671));
                txtTeamNameB.setTextColor(mContext.getResources().getColor(2131100804));
                txtTeamNameB.changeFont(mContext.getResources().getString(2131951672));
            } else {
                txtTeamNameA.setTextColor(mContext.getResources().getColor(2131100804));
                txtTeamNameA.changeFont(mContext.getResources().getString(2131951672));
                txtTeamNameB.setTextColor(mContext.getResources().getColor(2131100754));
                txtTeamNameB.changeFont(mContext.getResources().getString(2131951671));
            }
        } else if (matchesDocObject != null && isAwayMU) {
            if (isFirstTab) {
                txtTeamNameA.setTextColor(mContext.getResources().getColor(2131100804));
                txtTeamNameA.changeFont(mContext.getResources().getString(2131951672));
                txtTeamNameB.setTextColor(mContext.getResources().getColor(2131100754));
                txtTeamNameB.changeFont(mContext.getResources().getString(2131951671));
            } else {
                txtTeamNameA.setTextColor(mContext.getResources().getColor(2131100754));
                txtTeamNameA.changeFont(mContext.getResources().getString(2131951671));
                txtTeamNameB.setTextColor(mContext.getResources().getColor(2131100804));
                txtTeamNameB.changeFont(mContext.getResources().getString(2131951672));
            }
        } else {
            txtTeamNameA.setTextColor(mContext.getResources().getColor(2131100754));
            txtTeamNameA.changeFont(mContext.getResources().getString(2131951671));
            txtTeamNameB.setTextColor(mContext.getResources().getColor(2131100754));
            txtTeamNameB.changeFont(mContext.getResources().getString(2131951671));
        }
    }

    /**
     * Toggles the goals and bookings panel and stores the new state in the document, so a recycled
     * holder shows the same state when rebound. Collapsing returns early, relabelling the
     * accessibility action of a non-MU card but leaving the description as it was.
     */
    private void showOrHideGoalDetails() {
        if (matchesDocObject.isPlayerGoalsExpanded()) {
            matchesDocObject.setPlayerGoalsExpanded(false);
            lLinearlayoutParentPlayerGoals.removeAllViews();
            showGoalView(View.GONE);
            imageViewExpand.setImageDrawable(ContextCompat.getDrawable(mContext, 2131232651));
            if (!isHomeMU && !isAwayMU) {
                setDelegate(mContext.getResources().getString(2131952019));
            }
            return;
        } else {
            imageViewExpand.setImageDrawable(ContextCompat.getDrawable(mContext, 2131232658));
        }
        matchesDocObject.setPlayerGoalsExpanded(true);
        showGoalView(View.VISIBLE);
        // Uses the match data chosen at the last bind. If none was found, the panel and venue
        // become visible with nothing inflated.
        if (matchesOptaDataList != null) {
            showPlayerGoalLayout(matchesOptaDataList);
        }
        if (!isHomeMU && !isAwayMU && matchesDocObject.isPlayerGoalsExpanded()) {
            //For non-MU matches, TalkBack announces the collapse action once the card is expanded
            setDelegate(mContext.getResources().getString(2131952018));
        }
        // Rebuilt so the combined team-result description stays current after the panel opens.
        relativeLayoutTeamResultParent.setContentDescription(mContext.getResources().getString(2131952022, relativeLayoutteam1.getContentDescription(), relativeLayoutteam2.getContentDescription(), ""));
    }

    /**
     * Runs on every bind, so the card click is restored even after a postponed bind cleared it.
     * The focus delegate is attached only if accessibility was on when the card was bound.
     */
    private void setupEvents() {
        linearlayoutChildView.setOnClickListener(cardClickListener);
        //For TalkBack
        if (CommonUtils.isAccessibilityEnabled(mContext)) {
            mlayoutParent.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                    super.onPopulateAccessibilityEvent(host, event);
                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        // Assumes the card's parent layout is the RecyclerView itself and that its
                        // layout manager is a LinearLayoutManager, because both casts depend on
                        // it.
                        final RecyclerView recyclerView = (RecyclerView) mlayoutParent.getParent();
                        final int index = recyclerView.getChildAdapterPosition(mlayoutParent);
                        int scrollOffset = 0;
                        // Nudges the list so a focused card at an edge comes into view. For
                        // example, if the card is at adapter index 7 and the last visible item is
                        // 7, the list scrolls by 50 pixels. If the first visible item is 7 or
                        // later, it scrolls by -50. Any card in between scrolls by 0.
                        if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() <= index) {
                            scrollOffset = 50;
                        } else if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= index) {
                            scrollOffset = -50;
                        }
                        recyclerView.scrollBy(0, scrollOffset);
                    }
                }
            });
        }
    }

    /**
     * Builds the expanded panel: venue line, penalty line, then one row per event for each side,
     * placed side by side in two columns.
     */
    private void showPlayerGoalLayout(final MatchDataList matchData) {
        String strPeriod = getPeriodAbbr(matchData.getPeriod());
        manuTextViewMatchVenue.setText(getVenueDetails());
        manuTextViewMatchVenue.setContentDescription("At :" + manuTextViewMatchVenue.getText());
        // The penalty line shows only when either side has shots. When one of the teams matches
        // CommonUtils.isMU, the line shows counted outcomes. Otherwise it shows raw shot counts:
        // for example, 5 home shots and 4 away shots format the resource with "5" and "4".
        if (matchData.getHomeTeam().getListPenaltyShots().size() > 0 || matchData.getAwayTeam().getListPenaltyShots().size() > 0) {
            if (isAwayMU || isHomeMU) {
                setPenaltyForMUMatch(matchData);
            } else {
                manuTextViewPenalty.setText(mContext.getString(2131952809, String.valueOf(matchData.getHomeTeam().getListPenaltyShots().size()),
                        String.valueOf(matchData.getAwayTeam().getListPenaltyShots().size())));
            }
            manuTextViewPenalty.setVisibility(View.VISIBLE);
        } else {
            manuTextViewPenalty.setVisibility(View.GONE);
        }

        // Goals and bookings are merged into one list per side, sorted, and then passed through
        // MatchDayUtils.createCombinedGoalDetailNBookingList. The rows come from those combined
        // lists.
        ArrayList<GoalDetailsNBooking> listGoalDetailsNBookingsHomeTeam = new ArrayList<>();
        ArrayList<GoalDetailsNBooking> listGoalDetailsNBookingsAwayTeam = new ArrayList<>();

        listGoalDetailsNBookingsHomeTeam.addAll(matchData.getHomeTeam().getGoalDetails());
        listGoalDetailsNBookingsHomeTeam.addAll(matchData.getHomeTeam().getBookings());
        listGoalDetailsNBookingsAwayTeam.addAll(matchData.getAwayTeam().getGoalDetails());
        listGoalDetailsNBookingsAwayTeam.addAll(matchData.getAwayTeam().getBookings());
        //  Sort Team Data
        MatchDayUtils.sortGoalDetailsNBookingList(mContext, listGoalDetailsNBookingsHomeTeam);
        MatchDayUtils.sortGoalDetailsNBookingList(mContext, listGoalDetailsNBookingsAwayTeam);

        //remove view from layout
        lLinearlayoutParentPlayerGoals.removeAllViews();

        ArrayList<GoalDetailsNBooking> listfinalGoalDetailsNBookingsHomeTeam = MatchDayUtils.createCombinedGoalDetailNBookingList(mContext, listGoalDetailsNBookingsHomeTeam);
        ArrayList<GoalDetailsNBooking> listfinalGoalDetailsNBookingsAwayTeam = MatchDayUtils.createCombinedGoalDetailNBookingList(mContext, listGoalDetailsNBookingsAwayTeam);
        int homeSize = listfinalGoalDetailsNBookingsHomeTeam.size();
        int awaySize = listfinalGoalDetailsNBookingsAwayTeam.size();
        // The loop runs as many times as the longer side. With 3 home events and 1 away event, it
        // runs 3 times and adds an away row only on the first pass.
        int nCount = homeSize > awaySize ? homeSize : awaySize;
        // Inflating with attachToRoot set returns the container itself, so the three lookups below
        // search the container for the inflated child views.
        View view = LayoutInflater.from(mContext).inflate(2131558845, lLinearlayoutParentPlayerGoals, true);
        LinearLayout linearlayoutParentPlayerGoalsLeft = view.findViewById(R.id.linearLayout_goal_home);
        LinearLayout linearlayoutParentPlayerGoalsRight = view.findViewById(R.id.linearLayout_goal_away);
        ManuTextView maunTextViewPeriod = view.findViewById(R.id.text_match_period);

        // When the period equals this string resource, the panel frame is hidden if neither side
        // has events and the period label keeps its layout visibility. For any other period, the
        // label shows the abbreviation.
        if (matchData.getPeriod().equalsIgnoreCase(mContext.getString(2131952785))) {
            if (nCount == 0)
                frameLayoutMatchGoalParent.setVisibility(View.GONE);
            else
                frameLayoutMatchGoalParent.setVisibility(View.VISIBLE);
        } else {
            // A label made only of digits is shown blank.
            maunTextViewPeriod.setText(TextUtils.isDigitsOnly(strPeriod) ? "" : strPeriod);
            maunTextViewPeriod.setVisibility(View.VISIBLE);
        }

        //accessibility traversal order of period and left and right layouts
        maunTextViewPeriod.setAccessibilityTraversalAfter(R.id.linearLayout_goal_away);
        // Sets the TalkBack reading order to home column, then away column, then period label.
        linearlayoutParentPlayerGoalsRight.setAccessibilityTraversalAfter(R.id.linearLayout_goal_home);


        GoalDetailsNBooking objGoalDetailsNBooking;
        // Each row is a freshly inflated layout, and the home and away sides use different row
        // layouts and icon ids.
        for (int nCnt = 0; nCnt < nCount; nCnt++) {
            if (nCnt < homeSize) {
                View childView = View.inflate(mContext, 2131558844, null);
                objGoalDetailsNBooking = listfinalGoalDetailsNBookingsHomeTeam.get(nCnt);
                ManuTextView textViewLeftFirstName = childView.findViewById(R.id.textviewPlayerGoal);
                textViewLeftFirstName.setTextColor(Color.BLACK);

                // The two own-goal card types add " (og)" after the name and combined time. Other
                // types show just the name and time.
                if (objGoalDetailsNBooking.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.OWNG.toString()) || objGoalDetailsNBooking.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.OWN.toString()))
                    textViewLeftFirstName.setText(objGoalDetailsNBooking.getPlayer().getKnownName() + " " + MatchDayUtils.getCombinedTime(objGoalDetailsNBooking) + " (og)");
                else
                    textViewLeftFirstName.setText(objGoalDetailsNBooking.getPlayer().getKnownName() + " " + MatchDayUtils.getCombinedTime(objGoalDetailsNBooking));

                ImageView imageViewLeftGoalIcon = childView.findViewById(R.id.imageviewHometeamPlayerGoal);
                // The icon resource is derived from the card type, and MatchDayUtils uses the same
                // icon id to choose the spoken wording for the row.
                int imageIcon = CommonUtils.getGoalNBookingType(objGoalDetailsNBooking.getCardType(), true);
                imageViewLeftGoalIcon.setImageResource(imageIcon);

                MatchDayUtils.setContentDescriptionForEvents(imageIcon, textViewLeftFirstName, objGoalDetailsNBooking.getPlayer().getKnownName(), MatchDayUtils.getCombinedTime(objGoalDetailsNBooking));
                linearlayoutParentPlayerGoalsLeft.addView(childView);
                // The column description and the period's spoken text are rewritten on every home
                // row with the same values. One row is enough to set them.
                String strTxtTemp = "Activity Done by " + txtTeamNameA.getText();
                if (maunTextViewPeriod != null && maunTextViewPeriod.getVisibility() == View.VISIBLE) {
                    String strPeriodText = maunTextViewPeriod.getText().toString();
                    maunTextViewPeriod.setContentDescription(MatchDayUtils.setContentDescriptionForTime(mContext, strPeriodText));

                }
                linearlayoutParentPlayerGoalsLeft.setContentDescription(strTxtTemp);
            }


            // Away rows mirror the home logic with their own row layout and icon id.
            if (nCnt < awaySize) {
                View childView = View.inflate(mContext, 2131558843, null);
                objGoalDetailsNBooking = listfinalGoalDetailsNBookingsAwayTeam.get(nCnt);
                ManuTextView textViewRightFirstName = childView.findViewById(R.id.textviewPlayerGoal);
                textViewRightFirstName.setTextColor(Color.BLACK);
                if (objGoalDetailsNBooking.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.OWNG.toString()) || objGoalDetailsNBooking.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.OWN.toString()))
                    textViewRightFirstName.setText(objGoalDetailsNBooking.getPlayer().getKnownName() + " " + MatchDayUtils.getCombinedTime(objGoalDetailsNBooking) + " (og)");
                else
                    textViewRightFirstName.setText(objGoalDetailsNBooking.getPlayer().getKnownName() + " " + MatchDayUtils.getCombinedTime(objGoalDetailsNBooking));
                ImageView imageViewRightGoalIcon = childView.findViewById(R.id.imageviewAwayteamPlayerGoal);
                int imageIcon = CommonUtils.getGoalNBookingType(objGoalDetailsNBooking.getCardType(), true);
                imageViewRightGoalIcon.setImageResource(imageIcon);
                MatchDayUtils.setContentDescriptionForEvents(imageIcon, textViewRightFirstName, objGoalDetailsNBooking.getPlayer().getKnownName(), MatchDayUtils.getCombinedTime(objGoalDetailsNBooking));
                linearlayoutParentPlayerGoalsRight.addView(childView);
                linearlayoutParentPlayerGoalsRight.setContentDescription("Activity Done by " + txtTeamNameB.getText());
            }
        }
    }

    /**
     * Counts, for each side separately, the shots whose outcome equals a string resource, ignoring
     * case. Shots with a null outcome are skipped. For example, home outcomes of match, miss and
     * match give a home count of 2.
     */
    private void setPenaltyForMUMatch(MatchDataList matchData) {
        int count = 0;
        int mu = 0;
        for (PenaltyShot penaltyShot : matchData.getHomeTeam().getListPenaltyShots()) {
            if (penaltyShot.getOutCome() != null && penaltyShot.getOutCome().equalsIgnoreCase(mContext.getResources().getString(2131953114))) {
                count++;
            }
        }
        for (PenaltyShot penaltyShot : matchData.getAwayTeam().getListPenaltyShots()) {
            if (penaltyShot.getOutCome() != null && penaltyShot.getOutCome().equalsIgnoreCase(mContext.getResources().getString(2131953114))) {
                mu++;
            }

        }
        // Home count first, then away count, matching the argument order used for non-team
        // matches.
        manuTextViewPenalty.setText(mContext.getString(2131952809, "" + count, "" + mu));
    }

    /**
     * Maps a period string to a short label through string resources, ignoring case. Several
     * periods share one label in each of the last two groups, and any period not listed yields an
     * empty string.
     */
    private String getPeriodAbbr(String strPeriod) {

        if (strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952774)))
            return mContext.getResources().getString(2131952775);
        else if (strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952781)))
            return mContext.getResources().getString(2131952782);
        else if (strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952787)))
            return mContext.getResources().getString(2131952788);
        else if (strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952777)) ||
                strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952767)) ||
                strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952770)) ||
                strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952772)) ||
                strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952768)))
            return mContext.getResources().getString(2131952773);
        else if (strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952776)) ||
                strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952779)) ||
                strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952780)) ||
                strPeriod.equalsIgnoreCase(mContext.getResources().getString(2131952789)))
            return mContext.getResources().getString(2131952778);
        else {
            return "";
        }
    }

    /**
     * The panel frame and the venue line always change together, so opening or closing the panel
     * never leaves one without the other.
     */
    private void showGoalView(int visibility) {
        frameLayoutMatchGoalParent.setVisibility(visibility);
        manuTextViewMatchVenue.setVisibility(visibility);
    }

    /**
     * Joins venue and city with ", ". For example, venue "Ground" and city "Town" give "Ground,
     * Town". A city alone gives "Town", and the city is dropped when the feature check fails. When
     * neither is set, the result is empty.
     */
    private String getVenueDetails() {
        StringBuilder strBuilderVenue = new StringBuilder();
        if (null != matchesDocObject.getVenue() && !matchesDocObject.getVenue().isEmpty()) {
            strBuilderVenue.append(matchesDocObject.getVenue());
        }
        if (null != matchesDocObject.getVenueCity() && !matchesDocObject.getVenueCity().isEmpty() && isShowVenueCity()) {
            if (strBuilderVenue.length() > 0)
                strBuilderVenue.append(", ");
            strBuilderVenue.append(matchesDocObject.getVenueCity());
        }
        return strBuilderVenue.toString();
    }

    /**
     * Compares kickoff with the current time to choose what the tickets/CTA view shows. More than
     * 3 hours ahead: the ticket offer. 3 hours or less ahead: the live CTA. Kickoff now or past:
     * the live CTA while checkLive says the match is live, otherwise the result CTA. If the CTA
     * title is empty, the view is hidden. Any exception, such as a kickoff string not in this
     * pattern, is caught, and the view is hidden.
     */
    void compareMatchDate() {
        SimpleDateFormat formatter;

        // The current time is formatted and then parsed again, so both sides of the comparison are
        // whole-second GMT dates in the same pattern as the kickoff string.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        Date date_today = c.getTime();
        formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        String dateToday = formatter.format(date_today);
        try {
            Date date_api = formatter.parse(dateToday);
            String dateNextMatch = matchesDocObject.getMatchDateTdt();
            // This fixed literal kickoff value hides the CTA before any parsing.
            if (dateNextMatch.equalsIgnoreCase("0001-01-01T00:00:00Z")) {
                txtTeamTickets.setVisibility(View.GONE);
                return;
            }
            Date date_db = formatter.parse(dateNextMatch);
            // dateNextMatch is in future’s Date
            if (date_db.compareTo(date_api) > 0) {
                //greater than 3 hrs
                float matchTime = (date_db.getTime() - date_api.getTime()) / (1000f * 60 * 60);
                // For example, a kickoff at 18:00 with the time now at 14:30 gives 3.5 hours, so
                // the ticket offer is shown. At 15:30 it gives 2.5 hours, so the live CTA is shown
                // instead.
                if (matchTime > 3) {
                    //show Tickets if both the condition suffices
                    showTickets();
                } else {
                    if (!TextUtils.isEmpty(matchesDocObject.getMatchDayLiveCtaTitle_t())) {
                        txtTeamTickets.setText(matchesDocObject.getMatchDayLiveCtaTitle_t());
                        handleMatchCTAUrl();
                    } else {
                        txtTeamTickets.setVisibility(View.GONE);
                    }
                }
            }  // dateNextMatch is in Past’s Date
            else {

                // Without result data for a past kickoff, neither branch runs, and the tickets
                // view keeps the visibility and text from before this call.
                MatchDataList objResultData = matchesDocObject.getResultData();
                if (null != objResultData) {
                    // MatchesHelper.checkLive on the result data decides between the live and
                    // result CTA titles.
                    boolean isLive = new MatchesHelper().checkLive(objResultData, mContext);
                    if (isLive) {
                        if (!TextUtils.isEmpty(matchesDocObject.getMatchDayLiveCtaTitle_t())) {
                            txtTeamTickets.setText(matchesDocObject.getMatchDayLiveCtaTitle_t());
                            handleMatchCTAUrl();

                        } else {
                            txtTeamTickets.setVisibility(View.GONE);
                        }
                    } else {
                        LoggerUtils.d("Alex", "CTA:" + matchesDocObject.getMatchDayResultCtaTitle_t());
                        if (!TextUtils.isEmpty(matchesDocObject.getMatchDayResultCtaTitle_t())) {
                            txtTeamTickets.setText(matchesDocObject.getMatchDayResultCtaTitle_t());
                            handleMatchCTAUrl();
                        } else {
                            txtTeamTickets.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            txtTeamTickets.setVisibility(View.GONE);
        }
    }

    /**
     * Show Tickets Option
     */
    private void showTickets() {
        // Needs a CTA URL, a CTA title and a match that is not postponed. The URL is stored as the
        // view's tag, and the click handler reads it back from the tag.
        if (!TextUtils.isEmpty(matchesDocObject.getCtaUrl()) && !TextUtils.isEmpty(matchesDocObject.getCtaTitle()) && !matchesDocObject.isPostponed()) {
            txtTeamTickets.setVisibility(View.VISIBLE);
            txtTeamTickets.setText(matchesDocObject.getCtaTitle());
            txtTeamTickets.setTag(matchesDocObject.getCtaUrl());
            txtTeamTickets.setOnClickListener(v -> {
                if (txtTeamTickets.getTag() != null && !TextUtils.isEmpty(txtTeamTickets.getTag().toString())) {
                    String strUrl = txtTeamTickets.getTag().toString();
                    // Must run before the branch below, because it sets UrlView and RuleId from
                    // the first config rule that matches the URL.
                    navigationControl(strUrl);
                    // Four tracking parameters are added to the URL before it is opened, whichever
                    // route is taken.
                    Uri uri = Uri.parse(strUrl).buildUpon().appendQueryParameter("utm_source", "lanvivex_app")
                            .appendQueryParameter("utm_medium", "referral")
                            .appendQueryParameter("utm_campaign", "buy_tickets")
                            .appendQueryParameter("utm_content", "matches_individual_fixture").build();

                    if ("WebView".equalsIgnoreCase(UrlView)) {
                        // Both login helpers must agree that the user is logged in. Each login
                        // state then passes the tagged URL to the deep link handler, unless RuleId
                        // is one of that state's listed ids.
                        if (CommonUtils.isUserLoggedIn(mContext) && CommonUtils.checkUserIsLoggedIn(mContext)) {
                            if (RuleId.equalsIgnoreCase("10") || RuleId.equalsIgnoreCase("11")) {

                            } else {
                                //If Url required login
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, uri.toString(), matchesDocObject.getContentTypeText(), false, false);

                            }
                        } else {
                            if (RuleId.equalsIgnoreCase("12") || RuleId.equalsIgnoreCase("13") || RuleId.equalsIgnoreCase("14")) {

                            } else {
                                //If Url doesn't required login
                                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, uri.toString(), matchesDocObject.getContentTypeText(), false, false);
                            }
                        }
                    } else {
                        // Any view type other than WebView, including none set, sends the URL to
                        // the browser chooser.
                        CommonUtils.chooseBrowser(mContext, uri.toString());
                    }
                }
            });
        } else {
            txtTeamTickets.setVisibility(View.GONE);
        }
    }

    /**
     * Handle the MatchCTA URL for to give deep linking to Live and result and ticket link
     */
    private void handleMatchCTAUrl() {
        // The CTA opens the in-app match screen through code 53 only when a first-team id is
        // involved, the app language is English and the CTA URL is empty or contains the
        // match-centre page path. Any other non-empty URL goes to the deep link handler, and with
        // no URL the CTA is hidden.
        if (matchesDocObject != null) {
            if ((CommonUtils.isMUFirstTeam(matchesDocObject.getAwayTeamId()) || CommonUtils.isMUFirstTeam(matchesDocObject.getHomeTeamId()))
                    && LocaleUtility.getAppLanguage().equalsIgnoreCase(LocaleUtility.ENGLISH_LANG_CODE) && (
                    TextUtils.isEmpty(matchesDocObject.getMatchDayCtaUrl_t()) || (!TextUtils.isEmpty(matchesDocObject.getMatchDayCtaUrl_t())
                            && matchesDocObject.getMatchDayCtaUrl_t().contains("/" + Constant.DeepLinkingPages.MATCH_CENTER.toString())))) {
                txtTeamTickets.setOnClickListener(v -> {
                    onCardClickListener.onCardClick(53, mPosition, matchesDocObject);
                });
            } else if (!TextUtils.isEmpty(matchesDocObject.getMatchDayCtaUrl_t())) {
                txtTeamTickets.setOnClickListener(v -> {
                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, matchesDocObject.getMatchDayCtaUrl_t(), matchesDocObject.getContentTypeText(), false, false);
                });
            } else {
                txtTeamTickets.setVisibility(View.GONE);
            }
        } else
            txtTeamTickets.setVisibility(View.GONE);
    }

    /**
     * Loads the web rules on each call and uses the first rule whose expression matches the
     * lower-cased URL. Expressions not ending in ".*" get it appended, so for example "a/b"
     * becomes "a/b.*" and matches any URL beginning with that text.
     */
    public void navigationControl(String strUrl) {
        webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
        if (null != webViewRulesItems) {
            for (WebViewRulesItems cList : webViewRulesItems) {
                String strT = cList.getExpression();
                // Reads the expression again instead of strT. The two hold the same value here,
                // since strT was just assigned from it.
                if (!cList.getExpression().endsWith(".*"))
                    strT = cList.getExpression() + ".*";
                if (CommonUtils.isValidURL(strUrl.toLowerCase(), strT)) {
                    UrlView = cList.getView();
                    RuleId = cList.getRuleID();
                    Screen = cList.getScreen();
                    break;
                }

            }
        }
    }
}
