/*
 * Binds one stats card in a RecyclerView list. updateData takes a Doc, picks a template type and a
 * layout type derived from it, themes the card, then builds a template view and adds it to the
 * center container. Data comes from the Doc's MatchStats array: entry 0 is the first player or
 * team, entry 1 (when present) the opponent. Each entry holds stat values whose index 0 is the
 * headline stat. The render helpers share holder fields written during the bind, such as context,
 * Doc, template and layout type, theme flag, CTA path and the current child view, so the bind
 * steps must run in their order. Taps on the card or its CTA pass the Doc back through
 * OnCardClickListener.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.R;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.matchstats.MatchStats;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

/**
 * RecyclerView reuses one instance for many Docs, so every updateData call rebuilds this holder's
 * state. The fields below carry values from one bind step to the next and into the click listeners
 * created during the bind.
 */
public class TemplateMatchStatsNew extends RecyclerView.ViewHolder {

    private final String mTAG = TemplateMatchStatsNew.class.getSimpleName();
    /**
     * initializeViews finds these views once. mTextViewTime is the exception: it is looked up
     * again on every bind from the time row that setStatCardTheme inflates.
     */
    FrameLayout mParentLayout;
    FrameLayout mCenterLayout;
    LinearLayout mBottomLayout;
    ManuTextView mTextViewCardHeading;
    ManuTextView mTextViewTime;
    ManuTextView mTextViewMatchMins;
    ManuTextView mTextViewTeamDetails;
    ManuButtonView mTextViewCta;
    PieGraph mBackgroundPieGraph;
    View mViewLine;

    PieGraph mPieChartSingleStat;
    /**
     * Entity type of the bound Doc. Every team/player branch compares it case-insensitively with
     * playerTypeTeam, so a value other than "Team" is handled as a player.
     */
    String mPlayerType;
    String playerTypeTeam = "Team";
    /**
     * Written by setStatCardTheme and read by nearly every renderer to choose text, jersey,
     * separator and graph colours. It must therefore be set before the template is filled.
     */
    boolean isLightTheme = false;
    AnimatedCardView cardView;
    /**
     * Deep-link path for the CTA. updateData starts it for match, influencer and histogram cards,
     * and several helpers append player ids to it. onCtaDeeplinkClick copies its value onto the
     * Doc at tap time.
     */
    String ctaUrl;
    /**
     * setLayoutType derives this from templateType, and for two templates also from the first
     * stat's percentage flag. It selects the graph style, the spacing and which helper branches
     * run.
     */
    Constant.LayoutType layoutType;
    Constant.TemplateType templateType;
    private Context mContext;
    private Doc mDoc;
    private ManuUtils manuUtils;
    private MatchStats[] matchStatsobject;
    private final OnCardClickListener onCardClickListener;
    /**
     * Template view for the current bind. Helpers look up their sub-views inside it, and
     * updateData adds it to mCenterLayout once the template switch has finished.
     */
    private View child = null;

    /**
     * The layout is inflated against the parent but not attached, because RecyclerView attaches
     * the item view itself. The sub-views are then cached.
     */
    public TemplateMatchStatsNew(ViewGroup parent, OnCardClickListener cardClickListener, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        this.onCardClickListener = cardClickListener;
        initializeViews(itemView);

    }

    /**
     * Caches the fixed views of the inflated card so that each bind reuses them instead of
     * searching the tree again.
     */
    private void initializeViews(View itemView) {
        mCenterLayout = itemView.findViewById(R.id.center_parent_layout);
        mParentLayout = itemView.findViewById(R.id.frame_layout_parent);
        mTextViewCardHeading = itemView.findViewById(R.id.layout_match_score_card_text_view_card_heading);
        mTextViewTeamDetails = itemView.findViewById(R.id.layout_match_score_card_text_view_team_detail);
        cardView = itemView.findViewById(R.id.layout_card_view);
        mTextViewMatchMins = itemView.findViewById(R.id.layout_match_score_card_text_view_match_time);
        mBackgroundPieGraph = itemView.findViewById(R.id.background_graph);
        mViewLine = itemView.findViewById(R.id.line_view);
        mPieChartSingleStat = itemView.findViewById(R.id.graph);
        mTextViewCta = itemView.findViewById(R.id.match_option_tv);
        mBottomLayout = itemView.findViewById(R.id.bottom_parent_layout);
    }

    /**
     * Binds one Doc. It resolves the template type, CTA base and sponsor group, themes the card,
     * then builds the template into mCenterLayout and hands the card to ManuUtils. Each field
     * written here is read by later steps, so the order of the steps below matters.
     */
    public void updateData(Context context, int position, Doc doc) {
        mContext = context;
        mDoc = doc;
        mPlayerType = doc.getEntityType();

        // Both containers are cleared because the holder is recycled. Without this, each bind
        // would append another template and another time row beside those of the previous card.
        mCenterLayout.removeAllViews();
        mBottomLayout.removeAllViews();
        // child is reset so that a template branch which inflates nothing leaves the center empty
        // instead of re-adding the last card's view. ctaUrl is reset so that no path from an
        // earlier Doc carries over.
        child = null;
        ctaUrl = null;
        matchStatsobject = doc.getMatchStats();
        // Animation is on by default; only the season-stats branch below turns it off for this
        // bind.
        cardView.enableAnimation(true);

        // Top-scorer cards ignore the Doc's template type and always use the top-4 ranking
        // template.
        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.MATCHES_TOP_SCORER.toString())) {
            templateType = Constant.TemplateType.STATS_TOP4;
            // When the Doc carries opta content, the stats of its first value replace
            // getMatchStats. With no content or an empty list, the Doc's own array is kept.
            if (doc.getOptacontent() != null && doc.getOptacontent().getValue() != null && doc.getOptacontent().getValue().size() > 0) {
                matchStatsobject = ((OptaValues) doc.getOptacontent().getValue().get(0)).getMatchStats();
            }
        } else {
            templateType = Constant.TemplateType.fromStringValue(doc.getTemplateType());
        }

        // The head-to-head number template is kept only for teams. For players it becomes the
        // percentage variant, which setLayoutType maps to the no-graph layout.
        if (templateType == Constant.TemplateType.STATS_HEAD_TO_HEAD_NUMBER && !mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
            templateType = Constant.TemplateType.STATS_HEAD_TO_HEAD_PERCENTAGE;
        }
        // The default sponsor group is the lowercased content type. The known card types below
        // replace it with a sponsor location name.
        String actionType = mDoc.getContentTypeText().toLowerCase();

        if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.MATCH_STATS.toString())) {
            // The path is "/en/" plus the MATCH_STATS card type text, a slash, and the match id.
            // Match, influencer and histogram cards all build the same base, and the template
            // branches may append player ids to it.
            ctaUrl = "/en/" + Constant.CardType.MATCH_STATS.toString() + "/" + mDoc.getOptaStatsMatchId();
            actionType = Constant.SponsorLocationType.MATCH_STATS.toString();
            mParentLayout.setContentDescription(mContext.getString(R.string.match_stats_card));
        } else if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.COMPETITION_STATS.toString())) {
            actionType = Constant.SponsorLocationType.COMPETITION_STATS.toString();
            mParentLayout.setContentDescription(mContext.getString(R.string.competition_stats_card));
        } else if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SEASON_STATS.toString())) {
            cardView.enableAnimation(false);
            actionType = Constant.SponsorLocationType.SEASON_STATS.toString();
            mParentLayout.setContentDescription(mContext.getString(R.string.season_stats_card));
        } else if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.INFLUENCER_STAT.toString())) {
            ctaUrl = "/en/" + Constant.CardType.MATCH_STATS.toString() + "/" + mDoc.getOptaStatsMatchId();
            actionType = Constant.SponsorLocationType.MATCH_STATS.toString();
            mParentLayout.setContentDescription(mContext.getString(R.string.fire_card));
        } else if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.HISTOGRAM_STAT.toString())) {
            ctaUrl = "/en/" + Constant.CardType.MATCH_STATS.toString() + "/" + mDoc.getOptaStatsMatchId();
            actionType = Constant.SponsorLocationType.MATCH_STATS.toString();
            mParentLayout.setContentDescription(mContext.getString(R.string.goals_card));
        }
        // The group is stored on the Doc, which later goes to ManuUtils.setValues and to the click
        // listener.
        mDoc.setmSponsorGroupValue(actionType);

        // Order matters here. setLayoutType needs templateType and matchStatsobject.
        // setStatCardTheme reads layoutType for the full-layout styling, and it inflates the time
        // row whose view setTime uses later in setCardHeadingDetails.
        setLayoutType();
        setStatCardTheme(doc, position);

        // Both pies and the separator line go back to their defaults, because an earlier bind of
        // this holder may have shown them or changed the line colour and alpha.
        mBackgroundPieGraph.setVisibility(View.GONE);
        mPieChartSingleStat.setVisibility(View.GONE);
        mViewLine.setBackgroundColor(mContext.getResources().getColor(R.color.card_bg_hilighted));
        mViewLine.setAlpha(1f);

        // If any of the three is null, the card keeps only its theme and CTA; no heading, template
        // or ManuUtils values are set. An unknown template type leads here through setLayoutType.
        if (matchStatsobject != null && templateType != null && layoutType != null) {
            setCardHeadingDetails(matchStatsobject);

            switch (templateType) {
                case STATS_PLAYER_OR_TEAM4:
                case STATS_PLAYER_VS_TEAM:
                    // The player-vs-team CTA gets the first entry's player id. An empty array, or
                    // a card type that built no CTA base, leaves the path unchanged.
                    if (ctaUrl != null && matchStatsobject.length > 0) {
                        ctaUrl = ctaUrl + "/" + matchStatsobject[0].getPlayerId();
                    }
                    mDoc.setMatchCtaUrl(ctaUrl);
                    child = View.inflate(mContext, R.layout.row_player_vs_team_4, null);
                    setPlayerVsTeamLayout(matchStatsobject);
                    break;
                case STATS_NUMBER_BREAKDOWN:
                case STATS_PERCENTAGE_BREAKDOWN:
                    child = View.inflate(mContext, R.layout.row_breakdown_8, null);
                    // Histogram cards get the dimmer highlight line on the dark theme, and
                    // setBreakdownLayout gives them name wrapping and tablet spacing.
                    boolean ishistogramstats = false;
                    if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.HISTOGRAM_STAT.toString())) {
                        ishistogramstats = true;
                        if (!isLightTheme) {
                            mViewLine.setBackgroundColor(mContext.getResources().getColor(R.color.card_bg_hilighted_color_1));
                            mViewLine.setAlpha(0.2f);
                        }
                    }
                    setBreakdownLayout(child, matchStatsobject, ishistogramstats);
                    break;
                case STATS_TOP4:
                    // Top-4 cards always point at the multi-player path. The influencer flag
                    // switches the rows to fire/favourite colouring and spoken descriptions.
                    ctaUrl = ctaUrl + "/" + "multiplePlayer";
                    boolean isInfluencer = false;
                    if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.INFLUENCER_STAT.toString())) {
                        isInfluencer = true;
                        if (!isLightTheme) {
                            mViewLine.setBackgroundColor(mContext.getResources().getColor(R.color.card_bg_hilighted_color_1));
                            mViewLine.setAlpha(0.2f);
                        }
                    }
                    setTop4Layout(matchStatsobject, isInfluencer);
                    break;
                case STATS_SINGLE:
                case STATS_HEAD_TO_HEAD4:
                    // The graph target depends on layout. The full layout draws into
                    // mPieChartSingleStat; the bar layout passes the background pie on, but
                    // setDuelTemplate never draws into it.
                    PieGraph backgroundPie = mBackgroundPieGraph;
                    // setLayoutType maps only STATS_SINGLE to MATCH_STATS_FULL.
                    // STATS_HEAD_TO_HEAD4 maps to MATCH_STATS_BAR and therefore takes the else
                    // branch.
                    if (layoutType.equals(Constant.LayoutType.MATCH_STATS_FULL)) {
                        backgroundPie = mPieChartSingleStat;
                        if (mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                            child = View.inflate(mContext, R.layout.row_duel_1, null);
                        } else {
                            // For players the CTA gets both player ids when two entries exist,
                            // e.g. base + "/11/22" for ids 11 and 22. It gets just the first id
                            // when only one entry exists.
                            if (matchStatsobject.length > 1) {
                                ctaUrl = ctaUrl + "/" + matchStatsobject[0].getPlayerId() + "/" + matchStatsobject[1].getPlayerId();
                            } else if (matchStatsobject.length > 0) {
                                ctaUrl = ctaUrl + "/" + matchStatsobject[0].getPlayerId();
                            }
                            mDoc.setMatchCtaUrl(ctaUrl);
                            child = View.inflate(mContext, R.layout.row_duel_1_without_img, null);
                        }
                    } else {
                        // The bar duel and both head-to-head templates use this same layout
                        // resource. setHeadToHeadLayout looks up its stats_top_linear_parent,
                        // center and bottom containers inside it.
                        child = View.inflate(mContext, 2131558772, null);
                    }
                    setDuelTemplate(backgroundPie, matchStatsobject);
                    break;

                case STATS_HEAD_TO_HEAD_NUMBER:
                case STATS_HEAD_TO_HEAD_PERCENTAGE:
                    child = View.inflate(mContext, 2131558772, null);
                    // Start index 1 leaves the first stat out of the row list, because that stat
                    // is already shown as the heading score or the donut.
                    setHeadToHeadLayout(1, false, matchStatsobject);
                    break;
            }

            // STATS_TOP4 assigns child inside setTop4Layout, so the view is added only after the
            // switch has run.
            if (child != null) {
                mCenterLayout.addView(child);
            }

            // A new ManuUtils is created on each bind to wire the shared card actions to the
            // current Doc and position. The numeric argument differs between the full layout and
            // the others.
            manuUtils = new ManuUtils(itemView, onCardClickListener);
            if (layoutType == Constant.LayoutType.MATCH_STATS_FULL) {
                manuUtils.setValues(mContext, 48, mDoc, position);
            } else {
                manuUtils.setValues(mContext, 21, mDoc, position);
            }
        }
    }

    /**
     * Chooses dark or light styling for the card, CTA and heading texts, and adds a fresh time row
     * to the bottom container. It then decides whether the card has a CTA and wires both click
     * paths to onCtaDeeplinkClick.
     */
    private void setStatCardTheme(Doc mDoc, final int mPosition) {
        View view1 = null;
        // Only an explicit BLACK theme value selects the dark card. Null, empty or any other value
        // falls through to the white branch.
        if (mDoc.getmCardTheme() != null && mDoc.getmCardTheme() != "" &&
                mDoc.getmCardTheme().equalsIgnoreCase(Constant.StatsCardTheme.BLACK.toString())) {
            mParentLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_1));
            mTextViewCta.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mTextViewCta.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_enter, 0);
            // Each theme inflates its own time layout, which is added to mBottomLayout below.
            // mTextViewTime is taken from this new row so that setTime always acts on the current
            // one.
            view1 = View.inflate(mContext, R.layout.time_black, null);
            RelativeLayout mBottomParentLayout = view1.findViewById(R.id.bottom_layout);
            mBottomParentLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black_1));
            setCardHeadingDetailsTextColor(ContextCompat.getColor(mContext, R.color.white));
            isLightTheme = false;
            mDoc.setEmojiIconBlack(false);
            mTextViewCta.resetButtonTheme(Constant.StatsCardTheme.BLACK.toString());

        } else {
            mParentLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            mTextViewCta.setTextColor(ContextCompat.getColor(mContext, R.color.black_1));
            mTextViewCta.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_enter_black, 0);
            view1 = View.inflate(mContext, R.layout.time, null);
            mDoc.setEmojiIconBlack(true);
            // A white-themed card with the full layout still gets white heading text and the BLACK
            // button style. isLightTheme stays false, so the renderers colour its graphs and texts
            // as dark.
            if (layoutType == Constant.LayoutType.MATCH_STATS_FULL) {
                mTextViewCta.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_enter, 0);
                mTextViewCta.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                setCardHeadingDetailsTextColor(ContextCompat.getColor(mContext, R.color.white));
                isLightTheme = false;
                mTextViewCta.resetButtonTheme(Constant.StatsCardTheme.BLACK.toString());
            } else {
                setCardHeadingDetailsTextColor(ContextCompat.getColor(mContext, R.color.black_1));
                isLightTheme = true;
                mTextViewCta.resetButtonTheme(Constant.StatsCardTheme.WHITE.toString());
            }
        }
        // The Doc records the resulting theme so that code receiving the Doc through the click
        // listener or ManuUtils can match it.
        mDoc.setLightBackground(isLightTheme);
        if (view1 != null) {
            mTextViewTime = view1.findViewById(R.id.time);
            mBottomLayout.addView(view1);
        }

        // Cards with a CTA are: match stats, influencer stats, and histogram stats whose
        // getOptaStatsMatch equals "match" ignoring case.
        if (((this.mDoc.getContentTypeText() != null && this.mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.MATCH_STATS.toString())) ||
                this.mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.INFLUENCER_STAT.toString())) || (this.mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.HISTOGRAM_STAT.toString())
                && this.mDoc.getOptaStatsMatch().equalsIgnoreCase("match"))) {
            String title;
            // While live stats are on and this Doc's match is the activity's current match, the
            // live CTA title is used; otherwise the post-match title is used.
            if (NowFragment.isLiveStats && mContext instanceof HomeActivity
                    && this.mDoc != null && this.mDoc.getOptaStatsMatchId() != null && this.mDoc.getOptaStatsMatchId().equals(((HomeActivity) mContext).getCurrentMatchId())) {
                title = this.mDoc.getmMatchstatctaTitle();
            } else {
                title = this.mDoc.getmMatchctaPostTile();
            }

            // Tapping anywhere on the card follows the deep link only while the CTA is visible, so
            // a CTA card with an empty title does nothing on tap.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTextViewCta != null && mTextViewCta.getVisibility() == View.VISIBLE) {
                        onCtaDeeplinkClick(mPosition);
                    }
                }
            });

            mTextViewCta.setClickable(true);
            mTextViewCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCtaDeeplinkClick(mPosition);
                }
            });

            // A blank or whitespace-only title hides the CTA and gives the center area the smaller
            // bottom margin. A real title shows the button and makes room for it with a larger
            // margin.
            if (title != null && title.trim().length() > 0) {
                mTextViewCta.setVisibility(View.VISIBLE);
                mTextViewCta.setText(title);
                mTextViewCta.setContentDescription(mTextViewCta.getText() + " button");
                ((LinearLayout.LayoutParams) mCenterLayout.getLayoutParams()).setMargins(0, 0, 0,
                        mContext.getResources().getDimensionPixelSize(R.dimen.margin_detail_show_more_xlarge_v2));
            } else {
                mTextViewCta.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) mCenterLayout.getLayoutParams()).setMargins(0, 0, 0,
                        mContext.getResources().getDimensionPixelSize(R.dimen.padding_XL));
            }
        } else {
            // Cards without a CTA hide the button, use the small bottom margin and make the parent
            // frame non-clickable.
            mTextViewCta.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) mCenterLayout.getLayoutParams()).setMargins(0, 0, 0,
                    mContext.getResources().getDimensionPixelSize(R.dimen.padding_XL));
            mParentLayout.setClickable(false);
        }
    }

    /**
     * The current template type and ctaUrl are copied onto the Doc just before the listener is
     * notified, so path segments appended anywhere during the bind reach the handler.
     */
    private void onCtaDeeplinkClick(int position) {
        if (onCardClickListener != null) {
            mDoc.setTemplateType(templateType.toString());
            mDoc.setMatchCtaUrl(ctaUrl);
            onCardClickListener.onCardClick(21, position, mDoc);
        }
    }

    /**
     * Maps the template type to a layout type and, on tablets, pads the center container. A null
     * templateType clears layoutType, so updateData skips rendering. A type missing from the
     * switch keeps the previous bind's layoutType.
     */
    void setLayoutType() {
        if (templateType == null) {
            layoutType = null;
            return;
        }
        switch (templateType) {

            case STATS_SINGLE:
                layoutType = Constant.LayoutType.MATCH_STATS_FULL;
                break;

            case STATS_HEAD_TO_HEAD_NUMBER:
                layoutType = Constant.LayoutType.MATCH_STATS_DONUT;
                // Tablets get horizontal padding on the center container for the two-sided
                // head-to-head templates. The padding is set before any template view is added.
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    mCenterLayout.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.medium_padding_XXL), 0,
                            mContext.getResources().getDimensionPixelOffset(2131167144), 0);
                }
                break;

            case STATS_HEAD_TO_HEAD_PERCENTAGE:
                layoutType = Constant.LayoutType.MATCH_STATS_NO_GRAPH;
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    mCenterLayout.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.medium_padding_XXL), 0,
                            mContext.getResources().getDimensionPixelOffset(2131167144), 0);
                }
                break;

            case STATS_HEAD_TO_HEAD4:
                layoutType = Constant.LayoutType.MATCH_STATS_BAR;
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    mCenterLayout.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.medium_padding_XXL), 0,
                            mContext.getResources().getDimensionPixelOffset(2131167144), 0);
                }
                break;

            case STATS_PERCENTAGE_BREAKDOWN:
                layoutType = Constant.LayoutType.MATCH_STATS_FULL;
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    mCenterLayout.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.medium_padding_XXL_1), 0, 0, 0);
                }
                break;

            case STATS_NUMBER_BREAKDOWN:
                // Number breakdowns whose first stat is flagged as a percentage ("true", any case)
                // use the line graph. Any other case, including an empty stats array, uses the
                // dotted circle.
                if (matchStatsobject != null && matchStatsobject.length > 0 && matchStatsobject[0].getStatValues() != null
                        && matchStatsobject[0].getStatValues().length > 0 && matchStatsobject[0].getStatValues()[0].getIsPercentage().equalsIgnoreCase("true")) {
                    layoutType = Constant.LayoutType.MATCH_STATS_LINE;
                } else {
                    layoutType = Constant.LayoutType.MATCH_STATS_DOTTED;
                }
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    mCenterLayout.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.medium_padding_XXL_1), 0, 0, 0);
                }
                break;

            case STATS_PLAYER_VS_TEAM:
                layoutType = Constant.LayoutType.MATCH_STATS_NO_GRAPH;
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    // On tablets, player-vs-team cards get 20dp, converted to pixels, on both
                    // sides instead of the dimension resources used by the other templates.
                    mCenterLayout.setPadding(DeviceUtility.getDpToPx(mContext, 20), 0, DeviceUtility.getDpToPx(mContext, 20), 0);
                }
                break;
            case STATS_PLAYER_OR_TEAM4:
                layoutType = Constant.LayoutType.MATCH_STATS_NO_GRAPH;
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    mCenterLayout.setPadding(DeviceUtility.getDpToPx(mContext, 20), 0, DeviceUtility.getDpToPx(mContext, 20), 0);
                }

                break;
            case STATS_TOP4:
                // Top-4 uses the same percentage test as number breakdowns: a percentage first
                // stat gives a line bar in every row, otherwise the rows have no graph.
                if (matchStatsobject != null && matchStatsobject.length > 0 && matchStatsobject[0].getStatValues() != null
                        && matchStatsobject[0].getStatValues().length > 0 && matchStatsobject[0].getStatValues()[0].getIsPercentage().equalsIgnoreCase("true")) {
                    layoutType = Constant.LayoutType.MATCH_STATS_LINE;
                } else {
                    layoutType = Constant.LayoutType.MATCH_STATS_NO_GRAPH;
                }
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    mCenterLayout.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.medium_padding_XXL), 0,
                            mContext.getResources().getDimensionPixelOffset(2131167144), 0);
                }
                break;
        }
    }

    /**
     * Fills the heading area. setTime first writes the minutes or date line; for competition and
     * season cards the season name then replaces that line.
     */
    void setCardHeadingDetails(MatchStats[] matchStatsobject) {
        setTime();

        if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.COMPETITION_STATS.toString())
                || mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SEASON_STATS.toString())) {
            // The season name must not be null here. An empty name hides the line instead of
            // showing the time or date set just before.
            if (!mDoc.getMatchStatsSeasonName().isEmpty()) {
                mTextViewMatchMins.setVisibility(View.VISIBLE);
                mTextViewMatchMins.setText(mDoc.getMatchStatsSeasonName());
                mTextViewMatchMins.setContentDescription(mDoc.getMatchStatsSeasonName());
                mTextViewMatchMins.setAllCaps(true);
            } else {
                mTextViewMatchMins.setVisibility(View.GONE);
            }

            if ((mDoc.getMatchStatsCompetitionName() != null) && !TextUtils.isEmpty(mDoc.getMatchStatsCompetitionName())) {
                mTextViewTeamDetails.setVisibility(View.VISIBLE);
                mTextViewTeamDetails.setText(mDoc.getMatchStatsCompetitionName());
                mTextViewTeamDetails.setContentDescription(mDoc.getMatchStatsCompetitionName());
            } else {
                mTextViewTeamDetails.setVisibility(View.GONE);
            }
        } else {
            // For the other card types, team profiles hide the detail line, and player cards show
            // the game name when there is one.
            boolean isTeamProfile = false;
            if (mPlayerType != null && mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                isTeamProfile = true;
            }

            String matchName = "";
            if (isTeamProfile) {
                mTextViewTeamDetails.setVisibility(View.GONE);
            } else {
                matchName = mDoc.getmGameName();
                // The game name is shown only when the stats array has a non-null first entry and
                // the name is non-empty.
                if (matchStatsobject.length > 0 && matchStatsobject[0] != null && (matchName != null) && !TextUtils.isEmpty(matchName)) {
                    mTextViewTeamDetails.setVisibility(View.VISIBLE);
                    mTextViewTeamDetails.setText(matchName);
                    mTextViewTeamDetails.setContentDescription(mTextViewTeamDetails.getText().toString());
                }
            }
        }

        // Player-vs-team templates never show the card heading. For the others an empty heading
        // hides the view.
        if (templateType == Constant.TemplateType.STATS_PLAYER_OR_TEAM4 || templateType == Constant.TemplateType.STATS_PLAYER_VS_TEAM) {
            mTextViewCardHeading.setVisibility(View.GONE);
        } else {
            if (!mDoc.getMatchStatsCardHeading().isEmpty()) {
                mTextViewCardHeading.setVisibility(View.VISIBLE);
                mTextViewCardHeading.setText(mDoc.getMatchStatsCardHeading());
                mTextViewCardHeading.setAllCaps(true);
            } else {
                mTextViewCardHeading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the theme colour to the heading, minutes and detail texts together, so the three
     * always share one colour.
     */
    void setCardHeadingDetailsTextColor(int color) {
        mTextViewCardHeading.setTextColor(color);
        mTextViewMatchMins.setTextColor(color);
        mTextViewTeamDetails.setTextColor(color);
    }

    /**
     * Shows either the live match minutes or the match date in mTextViewMatchMins, and toggles the
     * separate time row. It runs after setStatCardTheme has set mTextViewTime.
     */
    private void setTime() {
        String period = mDoc.getMatchPeriod();
        String minutes = mDoc.getMatchminutesStat();

        // Live mode needs a non-empty minutes value and a period other than "FullTime" or "FT"
        // (any case). The minutes text must parse as an integer, or parseInt throws.
        if (minutes != null && !TextUtils.isEmpty(minutes) && !"FullTime".equalsIgnoreCase(period) && !"FT".equalsIgnoreCase(period)) {
            int timePeriod = Integer.parseInt(minutes);

            String actualTime = "";
            String cdtActualTime = "";
            // Above one minute, CommonUtils builds the display text from the Doc's period, and the
            // spoken text drops "mins"; extra time 2 and shootout get their own spoken phrases.
            // Example: minutes "1" takes the else branch and shows "1 min".
            if (timePeriod > 1) {
                actualTime = CommonUtils.getMatchStatPeriodTime(mContext, mDoc);
                cdtActualTime = mContext.getString(R.string.match_info_in) + " " + actualTime.replace("mins", "");
                if (actualTime.equalsIgnoreCase(mContext.getString(R.string.extratime_2))) {
                    cdtActualTime = mContext.getString(R.string.extra_time_2_in);
                }
                if (actualTime.equalsIgnoreCase(mContext.getString(R.string.shootout))) {
                    cdtActualTime = mContext.getString(R.string.shootout_in);
                }
            } else {
                actualTime = minutes + " min";
                cdtActualTime = mContext.getString(R.string.match_info_live) + " " + actualTime;
            }

            // In live mode the time row is hidden and the minutes line carries the information on
            // its own.
            mTextViewTime.setVisibility(View.GONE);

            mTextViewMatchMins.setVisibility(View.VISIBLE);
            mTextViewMatchMins.setText(actualTime);
            mTextViewMatchMins.setAllCaps(true);
            mTextViewMatchMins.setContentDescription(cdtActualTime);
        } else {

            // Otherwise DateTimeUtility formats the match date. With no date the line is hidden,
            // while the time row is still shown.
            if (mDoc.getMatchDateTdt() != null && !TextUtils.isEmpty(mDoc.getMatchDateTdt())) {
                String matchDate = DateTimeUtility.getProfileDateFormats(mDoc.getMatchDateTdt());

                mTextViewMatchMins.setVisibility(View.VISIBLE);
                mTextViewMatchMins.setText(matchDate);
                mTextViewMatchMins.setContentDescription(mTextViewMatchMins.getText());
                mTextViewMatchMins.setAllCaps(true);
            } else {
                mTextViewMatchMins.setVisibility(View.GONE);
            }
            mTextViewTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Draws a two-slice comparison into the given PieGraph from stat 0 of the first entry and,
     * when present, of the second entry. Colours depend on which entry is flagged isMUEntity.
     */
    private void setPieChart(PieGraph backgroundPie, MatchStats[] matchStats) {

        // Drawing needs a first entry whose first stat has a value. Otherwise the graph is left as
        // updateData reset it.
        if (matchStats != null && matchStats[0].getStatValues() != null && matchStats[0].getStatValues()[0].getValue() != null) {

            int[] colors = {Color.rgb(199, 0, 0), Color.rgb(56, 56, 56)};

            if (layoutType == Constant.LayoutType.MATCH_STATS_FULL) {
                colors[1] = Color.rgb(42, 42, 42);
            }

            float valueOne = 0, valueTwo = 0;

            // An empty value is written back into the model as "0" before parsing, so later
            // readers of this MatchStats also see "0".
            if (TextUtils.isEmpty(matchStats[0].getStatValues()[0].getValue())) {
                matchStats[0].getStatValues()[0].setValue("0");
            }
            valueOne = Float.parseFloat(matchStats[0].getStatValues()[0].getValue());

            if (matchStats[0].isMUEntity()) {
                colors[0] = Color.rgb(56, 56, 56);
                colors[1] = Color.rgb(199, 0, 0);

                if (layoutType == Constant.LayoutType.MATCH_STATS_FULL) {
                    colors[0] = Color.rgb(42, 42, 42);
                }
            }
            // With one entry, the second slice is the remainder up to 100. Example: "62" gives
            // valueOne 62 and valueTwo 38, drawn as {38, 62}.
            valueTwo = 100 - valueOne;

            // A second entry replaces the remainder with its own value: "62" against "40" draws
            // {40, 62}, so the slices need not add up to 100.
            if (matchStats.length > 1 && matchStats[1] != null) {

                if (matchStats[1].getStatValues()[0] != null && matchStats[1].getStatValues()[0].getValue() != null) {

                    if (TextUtils.isEmpty(matchStats[1].getStatValues()[0].getValue())) {
                        matchStats[1].getStatValues()[0].setValue("0");
                    }
                    valueTwo = Float.parseFloat(matchStats[1].getStatValues()[0].getValue());
                }

                // Colours follow the value order {valueTwo, valueOne}. By default red marks the
                // second slice; a flagged first entry takes red, and a flagged second entry takes
                // it only when the first is not flagged. The full layout uses a darker grey for
                // the other slice.
                if (matchStats[1].isMUEntity() && !matchStats[0].isMUEntity()) {
                    colors[0] = Color.rgb(199, 0, 0);
                    colors[1] = Color.rgb(56, 56, 56);

                    if (layoutType == Constant.LayoutType.MATCH_STATS_FULL) {
                        colors[1] = Color.rgb(42, 42, 42);
                    }
                }
            }

            backgroundPie.setVisibility(View.VISIBLE);
            float[] values = {50, 50};
            values[0] = valueTwo;
            values[1] = valueOne;
            // Only the donut and full layouts set data. The graph was made visible above, so other
            // layouts show it without new data.
            if (layoutType != null) {
                switch (layoutType) {
                    case MATCH_STATS_DONUT:
                        backgroundPie.setData(PieGraph.TYPE_CIRCLE_DONUT, values, colors);
                        break;

                    case MATCH_STATS_FULL:
                        backgroundPie.setDataLinear(PieGraph.TYPE_LINEAR, values, colors);
                        break;
                }
            }
        }
    }

    /**
     * Builds the two-sided head-to-head view: names or crests on top, then either a donut or a
     * center heading with the first stat, then one row per stat starting at index parent.
     * isSingleTeam only affects padding and crest sizing on team cards.
     */
    void setHeadToHeadLayout(int parent, boolean isSingleTeam, MatchStats[] matchStatsobject) {
        String name = "";
        // Teams are named by getName and players by getKnownName. For players each entry's player
        // id is also appended to ctaUrl and stored on the Doc.
        if (mPlayerType != null && mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
            name = matchStatsobject[0].getName();
        } else {
            name = matchStatsobject[0].getKnownName();
            if (matchStatsobject.length > 0) {
                ctaUrl = ctaUrl + "/" + matchStatsobject[0].getPlayerId();
            }
            mDoc.setMatchCtaUrl(ctaUrl);
        }
        // The spoken label reads the first name, an optional jersey, the R.string.by text and the
        // second name with its jersey. For two players with jerseys 7 and 10 it is name1 +
        // jersey_no + "7" + by + name2 + jersey_no + "10".
        if (!TextUtils.isEmpty(name)) {
            String playerJerseyNo = matchStatsobject[0].getJerseyNo();
            String teamTwoName = "";
            String playerTwoJerseyNo = "";
            if (!TextUtils.isEmpty(playerJerseyNo)) {
                name = name + mContext.getString(R.string.jersey_no) + playerJerseyNo;
            }
            if (matchStatsobject.length > 1 && matchStatsobject[1] != null) {
                if (mPlayerType != null && mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                    teamTwoName = matchStatsobject[1].getName();
                } else {
                    teamTwoName = matchStatsobject[1].getKnownName();
                    if (matchStatsobject.length > 0) {
                        ctaUrl = ctaUrl + "/" + matchStatsobject[1].getPlayerId();
                    }
                    mDoc.setMatchCtaUrl(ctaUrl);
                }
                name = name + mContext.getString(R.string.by) + teamTwoName;
                playerTwoJerseyNo = matchStatsobject[1].getJerseyNo();
                if (!TextUtils.isEmpty(playerTwoJerseyNo)) {
                    name = name + mContext.getString(R.string.jersey_no) + playerTwoJerseyNo;
                }
            }
        } else {
            name = "";
        }
        LinearLayout parentLayout = child.findViewById(R.id.stats_top_linear_parent);
        RelativeLayout centerLayout = child.findViewById(R.id.stats_top_linear_parent_center);
        LinearLayout shotRowLayout = child.findViewById(R.id.stats_top_linear_parent_bottom);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // row_duel_1 is always inflated. Teams use it as the top row; player cards only use its
        // title view and then swap scoreViewOne for teamLayoutTop.
        View scoreViewOne = View.inflate(mContext, R.layout.row_duel_1, null);

        View teamLayoutTop = null;

        // Tablet player cards of the HEAD_TO_HEAD4 template use the percentage-style top row.
        // Every other case uses the duel row without images.
        if (templateType == Constant.TemplateType.STATS_HEAD_TO_HEAD4 && mPlayerType != null && !mPlayerType.equals(playerTypeTeam) && mContext.getResources().getBoolean(R.bool.isTablet)) {
            teamLayoutTop = View.inflate(mContext, R.layout.row_head2head_percentage, null);
        } else {
            teamLayoutTop = View.inflate(mContext, R.layout.row_duel_1_without_img, null);
        }

        View teamTopLeftLayout = teamLayoutTop.findViewById(R.id.tvScoreOne);
        View teamTopRightLayout = teamLayoutTop.findViewById(R.id.tvScoreTwo);

        ManuTextView teamLblTwoTop = scoreViewOne.findViewById(R.id.player_vs_player_title);
        ManuTextView teamLblLeftBottomTop = teamLayoutTop.findViewById(R.id.player_vs_player_title);

        // On tablets, except for player cards of HEAD_TO_HEAD4, the left and right name blocks of
        // both rows are pinned to the edges of their RelativeLayout parents.
        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            if (templateType != Constant.TemplateType.STATS_HEAD_TO_HEAD4 || mPlayerType.equals(playerTypeTeam)) {
                RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);

                ((LinearLayout) scoreViewOne.findViewById(R.id.left_layout_player_name)).setLayoutParams(paramsLeft);
                ((LinearLayout) scoreViewOne.findViewById(R.id.right_layout_player_name)).setLayoutParams(paramsRight);

                ((LinearLayout) teamLayoutTop.findViewById(R.id.left_layout_player_name)).setLayoutParams(paramsLeft);
                ((LinearLayout) teamLayoutTop.findViewById(R.id.right_layout_player_name)).setLayoutParams(paramsRight);
            }
        }

        // isSingleTeam removes the left padding so that a single crest sits flush. Phones and
        // tablets name that container differently.
        if (mPlayerType != null && mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
            if (isSingleTeam) {
                if (!mContext.getResources().getBoolean(R.bool.isTablet)) {
                    FrameLayout leftLayout = scoreViewOne.findViewById(R.id.left_layout);
                    leftLayout.setPadding(0, 0, 0, 0);
                } else {
                    RelativeLayout leftLayout = scoreViewOne.findViewById(R.id.stats_top_linear_parent_left);
                    leftLayout.setPadding(0, 0, 0, 0);
                }
            }
            setTwoTeamImages(scoreViewOne, isSingleTeam, matchStatsobject);
        } else {
            // Each side is filled only when its entry exists, so a single-player card leaves the
            // right side of the row as inflated.
            if (matchStatsobject[0] != null) {

                setPlayerImageInfo(teamTopLeftLayout, 0, matchStatsobject);
                String playerName = matchStatsobject[0].getKnownName();
                ManuTextView textViewTeamOne = teamLayoutTop.findViewById(R.id.team_one_name);
                textViewTeamOne.setText(playerName);
                setThemeTextColor(textViewTeamOne);
            }
            if (matchStatsobject.length > 1 && matchStatsobject[1] != null) {
                setPlayerImageInfo(teamTopRightLayout, 1, matchStatsobject);
                String playerName2 = matchStatsobject[1].getKnownName();
                ManuTextView textViewTeam2Two = teamLayoutTop.findViewById(R.id.team_two_name);
                textViewTeam2Two.setText(playerName2);
                setThemeTextColor(textViewTeam2Two);
            }

            scoreViewOne = teamLayoutTop;
        }

        // The donut layout puts the heading scores inside the top row around the pie and hides the
        // center block. Other layouts show the scores and the stat name in the center block, with
        // a theme background and theme title labels.
        if (layoutType.equals(Constant.LayoutType.MATCH_STATS_DONUT)) {
            centerLayout.setVisibility(View.GONE);
            if (mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                teamLblTwoTop.setVisibility(View.GONE);
                setTwoTeamHeadingScores(scoreViewOne, false, matchStatsobject);
                setPieChart((PieGraph) scoreViewOne.findViewById(R.id.background_graph), matchStatsobject);
            } else {
                teamLblLeftBottomTop.setVisibility(View.GONE);
                setTwoTeamHeadingScores(teamLayoutTop, false, matchStatsobject);
                parentLayout.setFocusable(false);
                setPieChart((PieGraph) teamLayoutTop.findViewById(R.id.background_graph), matchStatsobject);
            }
        } else {
            centerLayout.setVisibility(View.VISIBLE);
            setTwoTeamHeadingScores(centerLayout, true, matchStatsobject);
            teamLblTwoTop.setVisibility(View.VISIBLE);
            teamLblLeftBottomTop.setVisibility(View.VISIBLE);
            if (isLightTheme) {
                centerLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white_smoke_1));
            } else {
                centerLayout.setBackgroundColor(mContext.getResources().getColor(R.color.dark_background_color_fancy_darker));
            }
            setThemeTextBackgroundColor(teamLblTwoTop);
            setThemeTextBackgroundColor(teamLblLeftBottomTop);
        }
        // Only these two templates expose the whole top row as one focusable item, read aloud with
        // the built name.
        if (templateType == Constant.TemplateType.STATS_HEAD_TO_HEAD_PERCENTAGE || templateType == Constant.TemplateType.STATS_HEAD_TO_HEAD4) {
            scoreViewOne.setFocusable(true);
            scoreViewOne.setContentDescription(name);
        }
        parentLayout.addView(scoreViewOne);
        // The rows go below the top row. The start index decides whether stat 0 appears again as a
        // row.
        setShotRowData(shotRowLayout, parent, matchStatsobject);
    }

    /**
     * Sets both the text colour and the pill background of title labels, because these sit on
     * their own background, unlike the texts handled by setThemeTextColor.
     */
    private void setThemeTextBackgroundColor(ManuTextView textViewPlayer) {
        if (isLightTheme) {
            textViewPlayer.setTextColor(mContext.getResources().getColor(R.color.black_1));
            textViewPlayer.setBackground(mContext.getResources().getDrawable(R.drawable.background_text_white));
        } else {
            textViewPlayer.setTextColor(mContext.getResources().getColor(R.color.white));
            textViewPlayer.setBackground(mContext.getResources().getDrawable(R.drawable.background_text_dark_theme_custom));
        }
    }

    /**
     * For the full layout, fills the single duel row and draws the stat into backgroundPie as a
     * linear graph. Any other layout is handed to the bar version, which is built on
     * setHeadToHeadLayout.
     */
    private void setDuelTemplate(PieGraph backgroundPie, MatchStats[] matchStats) {
        if (layoutType.equals(Constant.LayoutType.MATCH_STATS_FULL)) {
            ManuTextView textView = child.findViewById(R.id.player_vs_player_title);
            // INVISIBLE rather than GONE keeps the title's space, so the row layout does not
            // shift.
            textView.setVisibility(View.INVISIBLE);

            if (mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                // Team duels draw into mPieChartSingleStat, so the row's own background graph is
                // hidden to avoid showing two graphs.
                child.findViewById(R.id.background_graph).setVisibility(View.GONE);
                setTwoTeamImages(child, true, matchStats);
                setTwoTeamHeadingScores(child, false, matchStats);
            } else {
                View teamTopRightLayoutSecond = child.findViewById(R.id.tvScoreTwo);
                View teamTopLeftLayoutSecond = child.findViewById(R.id.tvScoreOne);

                // On tablets the names are pushed toward the middle: the left block aligns right
                // and the right block aligns left.
                if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                    LinearLayout leftSingleLayout = child.findViewById(R.id.left_layout_player_name);
                    LinearLayout rightSingleLayout = child.findViewById(R.id.right_layout_player_name);
                    leftSingleLayout.setGravity(Gravity.RIGHT);
                    rightSingleLayout.setGravity(Gravity.LEFT);
                }

                if (matchStats[0] != null) {

                    setPlayerImageInfo(teamTopLeftLayoutSecond, 0, matchStats);
                    String playerName = matchStats[0].getKnownName();
                    ManuTextView textViewTeamOne = child.findViewById(R.id.team_one_name);
                    textViewTeamOne.setText(playerName);
                    setThemeTextColor(textViewTeamOne);
                }
                if (matchStats.length > 1 && matchStats[1] != null) {
                    setPlayerImageInfo(teamTopRightLayoutSecond, 1, matchStats);
                    String playerName2 = matchStats[1].getKnownName();
                    ManuTextView textViewTeam2Two = child.findViewById(R.id.team_two_name);
                    textViewTeam2Two.setText(playerName2);
                    setThemeTextColor(textViewTeam2Two);
                }

                setTwoTeamHeadingScores(child, false, matchStats);
            }

            // For the full layout the separator becomes a faint white line before the graph is
            // drawn.
            backgroundPie.setVisibility(View.VISIBLE);
            mViewLine.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            mViewLine.setAlpha(0.2f);

            setPieChart(backgroundPie, matchStats);

        } else {

            setDuelTemplateWithBarLayout(matchStats);
        }
    }

    /**
     * Runs the head-to-head builder from stat 0, then hides the center block it made visible.
     * Every stat, the first included, therefore appears as a bar row.
     */
    void setDuelTemplateWithBarLayout(MatchStats[] matchStats) {
        setHeadToHeadLayout(0, true, matchStats);
        RelativeLayout top = child.findViewById(R.id.stats_top_linear_parent_center);
        top.setVisibility(View.GONE);
    }

    /**
     * One side shows a player, the other a team crest. Team-entity cards take the crest from entry
     * 0 and the player from entry 1; player-entity cards do the reverse.
     */
    void setPlayerVsTeamLayout(MatchStats[] matchStats) {
        // Parent focus is cleared first. setPlayerImageInfo then makes the phone or tablet
        // container focusable with the player description.
        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            LinearLayout parentLayout = child.findViewById(R.id.stats_top_linear_parent);
            if (parentLayout != null) {
                parentLayout.setFocusable(false);
            }
        } else {
            FrameLayout parentLayout = child.findViewById(R.id.parent_top_layout_right);
            if (parentLayout != null)
                parentLayout.setFocusable(false);
        }
        if (matchStats[0] != null) {
            ImageView team_one_crest = child.findViewById(R.id.team_one_crest);
            View team_top_left_layout = child.findViewById(R.id.tvScoreOne);
            ManuTextView textViewPlayerOne = child.findViewById(R.id.team_one_name);
            if (mPlayerType.equals(playerTypeTeam)) {
                String url = CommonUtils.getImageValue(matchStats[0].getImageUrl());
                GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getHttpImageUrl(url), team_one_crest);

                // With only the team entry, the player side is hidden: the image block goes
                // INVISIBLE to keep its space, and the name goes GONE.
                if (matchStats.length > 1) {
                    setPlayerImageInfo(child, 1, matchStats);
                    textViewPlayerOne.setText(matchStats[1].getKnownName());
                } else {
                    team_top_left_layout.setVisibility(View.INVISIBLE);
                    textViewPlayerOne.setVisibility(View.GONE);
                }
            } else {
                setPlayerImageInfo(child, 0, matchStats);
                textViewPlayerOne.setText(matchStats[0].getKnownName());
                if (matchStats.length > 1) {
                    String url = CommonUtils.getImageValue(matchStats[1].getImageUrl());
                    GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getHttpImageUrl(url), team_one_crest);
                }
            }
            setThemeTextColor(textViewPlayerOne);
            LinearLayout shotRowLayout = child.findViewById(R.id.stats_top_linear_parent_bottom);
            // Every stat of entry 0, from index 0, becomes a row. setRowForSingleTeam with
            // parentCounter 0 scales the line bars against the largest of those values.
            if (matchStats[0].getStatValues() != null) {
                for (int i = 0; i < matchStats[0].getStatValues().length; i++) {
                    View rowView = View.inflate(mContext, R.layout.row_player_vs_team_4_2, null);
                    setRowForSingleTeam(rowView, i, 0, false, matchStats);
                    shotRowLayout.addView(rowView);
                }
            }
            // The title label gets the theme text colour and pill background.
            ManuTextView mHeadingDuringTemplate = child.findViewById(R.id.player_vs_player_title);
            setThemeTextBackgroundColor(mHeadingDuringTemplate);
        }
    }

    /**
     * Builds a vertical list with one row per MatchStats entry, in array order, and makes it the
     * child that updateData adds. A null entry still gets an inflated row, which setMultiTeamRow
     * leaves unfilled.
     */
    void setTop4Layout(MatchStats[] matchStats, boolean isInfluencer) {
        LinearLayout topLayout = new LinearLayout(mContext);
        topLayout.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < matchStats.length; i++) {
            View teamTopLeftLayout = View.inflate(mContext, R.layout.row_single_team_3, null);
            setMultiTeamRow(teamTopLeftLayout, i, matchStats, isInfluencer);
            topLayout.addView(teamTopLeftLayout);
        }

        child = topLayout;
    }

    /**
     * Fills one ranking row from the first stat of entry parent: score text, crest or player info,
     * a spoken label, and either a line bar or a separator, depending on layoutType.
     */
    private void setMultiTeamRow(View rowView, int parent, MatchStats[] matchStats, boolean isInfluencerCard) {
        MatchStats statsData = matchStats[parent];
        if (statsData != null) {
            String headingScoreBottom;
            // Example: "12.7" formats to "13", and a percentage flag turns it into "13%".
            headingScoreBottom = formatValue(matchStats[parent].getStatValues()[0].getValue());

            if (matchStats[parent].getStatValues()[0].getIsPercentage().equalsIgnoreCase("true")) {
                headingScoreBottom = headingScoreBottom + "%";
            }

            ManuTextView txtView = rowView.findViewById(R.id.score_right);
            txtView.setText(headingScoreBottom);

            setThemeTextColor(txtView);

            if (mPlayerType != null && mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                rowView.findViewById(R.id.playerinfolayout).setVisibility(View.GONE);
                ImageView logo = rowView.findViewById(R.id.team_one_crest);
                logo.setVisibility(View.VISIBLE);

                String teamCrestImage = CommonUtils.getImageValue(matchStats[parent].getImageUrl());
                GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getHttpImageUrl(teamCrestImage), logo);
            } else {
                rowView.findViewById(R.id.playerinfolayout).setVisibility(View.VISIBLE);
                rowView.findViewById(R.id.team_one_crest).setVisibility(View.GONE);

                setPlayerImageInfo(rowView, parent, matchStats);
                String playerName = matchStats[parent].getKnownName();
                ManuTextView textViewTeamOne = rowView.findViewById(R.id.textViewName);
                textViewTeamOne.setText(playerName);
                setThemeTextColor(textViewTeamOne);
            }

            /********CONTENT DESCRIPTION FOR RENDERED CARD****/
            String jerseyNo = matchStats[parent].getJerseyNo();
            String playerName = matchStats[parent].getKnownName();
            AppCompatImageView playerFavoriteFireIcon = rowView.findViewById(R.id.fire);

            // Influencer labels read the name, shirt number, fire/favourite phrase and score.
            // Other cards read the score, "by" and name, then the jersey number; they also hide
            // the fire icon.
            if (isInfluencerCard) {
                ManuTextView playerJerseyNo = rowView.findViewById(R.id.jersey_number);
                playerJerseyNo.setTextColor(mContext.getResources().getColor(R.color.white));
                playerJerseyNo.setBackground(mContext.getResources().getDrawable(R.drawable.circular_red_background));

                String playerNameDesc = setFavouriteplayerandFire(playerFavoriteFireIcon, matchStats[parent]);
                if (jerseyNo != null && !jerseyNo.isEmpty()) {
                    playerName = playerName + " shirt number " + jerseyNo;
                }
                headingScoreBottom = playerName + " " + playerNameDesc + " " + headingScoreBottom;
            } else {
                playerFavoriteFireIcon.setVisibility(View.GONE);
                headingScoreBottom = headingScoreBottom + " by " + matchStats[parent].getName();
                if (jerseyNo != null && !jerseyNo.isEmpty()) {
                    headingScoreBottom = headingScoreBottom + " jersey number " + jerseyNo;
                }
            }
            txtView.setContentDescription(headingScoreBottom);


            View teamTopRightLayout = rowView.findViewById(R.id.top_middle_view);
            PieGraph graphView = rowView.findViewById(R.id.pieChartRow);
            boolean isFire = matchStats[parent].isPlayeronFire();
            switch (layoutType) {
                case MATCH_STATS_LINE:
                    // The bar fills to the stat value out of 100: "62" gives {38, 62}, where the
                    // first colour is the track and the second the fill. An empty value gives
                    // {100, 0}.
                    float valueTwo = 50, valueOne = 50;
                    int[] colors = {Color.argb(0, 255, 255, 255), Color.rgb(199, 0, 0)};

                    if (!TextUtils.isEmpty(matchStats[parent].getStatValues()[0].getValue())) {
                        valueTwo = Float.parseFloat(matchStats[parent].getStatValues()[0].getValue());
                    } else {
                        valueTwo = 0;
                    }
                    valueOne = 100 - valueTwo;
                    // Fill colour: on an influencer card a player on fire gets the rgb(188,157,76)
                    // colour whatever the entity. Otherwise flagged entities fill red and others
                    // grey or light grey by theme. The track colour depends only on the theme.
                    if (matchStats[parent].isMUEntity()) {
                        if (isInfluencerCard && isFire) {
                            colors[1] = Color.rgb(188, 157, 76);
                        } else {
                            colors[1] = Color.rgb(199, 0, 0);
                        }

                        if (isLightTheme) {
                            colors[0] = Color.rgb(233, 233, 233);
                        } else {
                            colors[0] = Color.rgb(56, 56, 56);
                        }
                    } else {
                        if (isLightTheme) {
                            if (isInfluencerCard && isFire) {
                                colors[1] = Color.rgb(188, 157, 76);
                            } else {
                                colors[1] = Color.rgb(56, 56, 56);
                            }
                            colors[0] = Color.rgb(233, 233, 233);
                        } else {
                            if (isInfluencerCard && isFire) {
                                colors[1] = Color.rgb(188, 157, 76);
                            } else {
                                colors[1] = Color.rgb(233, 233, 233);
                            }
                            colors[0] = Color.rgb(56, 56, 56);
                        }
                    }

                    graphView.setBackgroundResource(R.drawable.background_line);
                    graphView.setData(PieGraph.TYPE_LINEAR, new float[]{valueOne, valueTwo}, colors);
                    graphView.getLayoutParams().height = DeviceUtility.getDpToPx(mContext, 5);
                    graphView.setVisibility(View.VISIBLE);
                    teamTopRightLayout.setVisibility(View.GONE);
                    break;

                default:
                    // Without a graph, every row but the last keeps its separator. The last row's
                    // separator goes INVISIBLE so all rows keep the same height.
                    if (parent == matchStats.length - 1) {
                        teamTopRightLayout.setVisibility(View.INVISIBLE);
                    } else {
                        teamTopRightLayout.setVisibility(View.VISIBLE);
                    }
                    graphView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Draws the headline graph of a number breakdown: the rounded value and name of stat 0, then
     * either a dotted circle of the remaining stats or a circle comparing stat 0 with the second
     * entry or the remainder.
     */
    private void setTopGraphWithDetail(View view, MatchStats[] matchStats) {

        int[] colors = {Color.rgb(56, 56, 56), Color.rgb(199, 1, 1)};

        MatchStats matchStats0 = matchStats[0];

        if (matchStats0 != null && matchStats0.getStatValues() != null && matchStats[0].getStatValues()[0] != null) {
            String secondValue = "0";

            if (TextUtils.isEmpty(matchStats[0].getStatValues()[0].getValue())) {
                matchStats[0].getStatValues()[0].setValue("0");
            }
            AppCompatImageView playerFavoriteFireIcon = view.findViewById(R.id.fire_graph);
            PieGraph graphView = view.findViewById(R.id.background_graph);
            graphView.setFocusable(true);
            ManuTextView statsNumber = view.findViewById(R.id.top_score_value);
            ManuTextView statsValueName = view.findViewById(R.id.top_single_team_heading);

            // The number shown is rounded to an int with Math.round, so "62.5" gives 63.
            // formatValue, by contrast, would keep "62.5".
            int roundedValue = Math.round(Float.parseFloat(matchStats[0].getStatValues()[0].getValue()));
            String playerScoreDesc = "";
            String pValue = "" + roundedValue;
            String pPercentageSuffix = matchStats[0].getStatValues()[0].getStateName();
            statsValueName.setText(pPercentageSuffix);
            setThemeTextColor(statsNumber);
            setThemeTextColor(statsValueName);
            float[] values = {50, 50};
            values[0] = Float.parseFloat("0");
            values[1] = Float.parseFloat(pValue);

            MatchStats finalMatchStats;
            // secondValue is the second entry's raw value, plus "%" when flagged. With no second
            // entry it is 100 minus the rounded first value; 62 gives "38.0", because a float is
            // joined to a string.
            if (matchStats.length > 1 && (finalMatchStats = matchStats[1]) != null && finalMatchStats.getStatValues() != null
                    && matchStats[1].getStatValues()[0] != null) {
                String value = matchStats[1].getStatValues()[0].getValue();
                if (TextUtils.isEmpty(value)) {
                    matchStats[1].getStatValues()[0].setValue("0");
                } else {
                    secondValue = value;
                }
                if (matchStats[1].getStatValues()[0].getIsPercentage().equalsIgnoreCase("true")) {
                    secondValue = secondValue + "%";
                }
            } else {
                secondValue = 100 - Float.parseFloat(pValue) + "";
            }

            if (matchStats[0].getStatValues()[0].getIsPercentage().equalsIgnoreCase("true")) {
                pValue = pValue + "%";
            }
            statsNumber.setText(pValue);
            if (!pValue.isEmpty()) {
                playerScoreDesc = pValue;
            }
            if (!pPercentageSuffix.isEmpty()) {
                playerScoreDesc = playerScoreDesc + " " + pPercentageSuffix;
            }
            String playerName;
            // For players the first player id is appended to ctaUrl. This helper does not store
            // the path on the Doc; onCtaDeeplinkClick does that when the card is tapped.
            if (mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                playerName = matchStats[0].getName();
            } else {
                playerName = matchStats[0].getKnownName();
                if (matchStats.length > 0) {
                    ctaUrl = ctaUrl + "/" + matchStats[0].getPlayerId();
                }
            }

            colors[0] = Color.rgb(56, 56, 56);
            colors[1] = Color.rgb(199, 0, 0);

            if (layoutType != null) {
                switch (layoutType) {
                    // Dotted layout: the label reads score, stat name, "by" name and jersey
                    // number, and the circle is built from stats 1 to n-1.
                    case MATCH_STATS_DOTTED:
                        if (playerName != null && !playerName.isEmpty()) {
                            playerScoreDesc = playerScoreDesc + " by " + playerName;
                        }
                        String jerseyNo = matchStats[0].getJerseyNo();
                        if (jerseyNo != null && !jerseyNo.isEmpty()) {
                            playerScoreDesc += " jersey number " + jerseyNo;
                        }
                        graphView.setContentDescription(playerScoreDesc);
                        // Example: stat values "5", "2", "", "3" give index 3 and piValues {2, 0,
                        // 3}. If all of them are zero or empty, showGraph stays false and no data
                        // is set.
                        int index = (matchStats[0].getStatValues().length) - 1;
                        float[] piValues = new float[index];
                        boolean showGraph = false;
                        for (int counter = 0; counter < index; counter++) {
                            if (!TextUtils.isEmpty(matchStats[0].getStatValues()[counter + 1].getValue())) {
                                piValues[counter] = Float.parseFloat(matchStats[0].getStatValues()[counter + 1].getValue());
                                if (piValues[counter] != 0) {
                                    showGraph = true;//display graph only if any stats value is available
                                }
                            } else {
                                piValues[counter] = 0;
                            }
                        }

                        // Both colours are set to the same value, so every dot has one colour: red
                        // for flagged entities, otherwise grey on light theme or light grey on
                        // dark.
                        if (isLightTheme) {

                            if (matchStats[0].isMUEntity()) {
                                colors[0] = colors[1] = Color.rgb(199, 0, 0);
                            } else {
                                colors[0] = colors[1] = Color.rgb(56, 56, 56);
                            }
                        } else {

                            if (matchStats[0].isMUEntity()) {
                                colors[0] = colors[1] = Color.rgb(199, 0, 0);
                            } else {
                                colors[0] = colors[1] = Color.rgb(233, 233, 233);
                            }
                        }

                        if (showGraph) {
                            graphView.setData(PieGraph.TYPE_CIRCLE_DOTTED, piValues, colors);
                        }
                        break;
                    case MATCH_STATS_LINE:
                        // The line layout reuses stat 0 as the circle. The label reads name, shirt
                        // number, fire/favourite phrase and value, and the stat-name text is
                        // hidden.
                        String playerNameDesc = setFavouriteplayerandFire(playerFavoriteFireIcon, matchStats[0]);
                        if (playerName != null && !playerName.isEmpty()) {
                            playerScoreDesc = playerName + "  ";
                        }
                        String playerJerseyNumber = matchStats[0].getJerseyNo();
                        if (playerJerseyNumber != null && !playerJerseyNumber.isEmpty()) {
                            playerScoreDesc = playerScoreDesc + " shirt number " + playerJerseyNumber;
                        }

                        playerScoreDesc = playerScoreDesc + " " + playerNameDesc + " " + pValue;
                        graphView.setContentDescription(playerScoreDesc);
                        statsValueName.setVisibility(View.GONE);
                        // Example: "62.4" with no second entry draws {62, 38.0}. With a second
                        // entry of "45" flagged as a percentage, the "%" is stripped and the
                        // circle draws {62, 45}.
                        values[0] = Math.round(Float.parseFloat(matchStats[0].getStatValues()[0].getValue()));
                        values[1] = Float.parseFloat(secondValue.replace("%", ""));
                        if (isLightTheme) {

                            if (matchStats[0].isMUEntity()) {
                                colors[0] = Color.rgb(199, 0, 0);
                            } else {
                                colors[0] = Color.rgb(56, 56, 56);
                            }

                            // Being on fire overrides the entity colour for the filled part. The
                            // second part always uses the theme's track colour.
                            if (matchStats[0].isPlayeronFire()) {
                                colors[0] = Color.rgb(188, 157, 76);
                            }
                            colors[1] = Color.rgb(233, 233, 233);
                        } else {

                            if (matchStats[0].isMUEntity()) {
                                colors[0] = Color.rgb(199, 0, 0);
                            } else {
                                colors[0] = Color.rgb(233, 233, 233);
                            }

                            if (matchStats[0].isPlayeronFire()) {
                                colors[0] = Color.rgb(188, 157, 76);
                            }
                            colors[1] = Color.rgb(56, 56, 56);
                        }

                        graphView.setData(PieGraph.TYPE_CIRCLE, values, colors);
                        break;
                }
            }
        }
    }

    /**
     * Fills row_breakdown_8: the headline part first, then the entity (crest or player), then
     * either the histogram styling or the list of remaining stats.
     */
    private void setBreakdownLayout(View itemView, MatchStats[] matchStats, boolean ishistogramstats) {

        String entityType = mDoc.getEntityType();
        AppCompatImageView playerFavoriteFireIcon = child.findViewById(R.id.fire_graph);
        // Among breakdowns, only the percentage breakdown's full layout reaches this branch; it
        // draws the background pie and a large score. Dotted and line layouts go to
        // setTopGraphWithDetail.
        if (!layoutType.equals(Constant.LayoutType.MATCH_STATS_DOTTED) && !layoutType.equals(Constant.LayoutType.MATCH_STATS_LINE)) {
            mBackgroundPieGraph.setVisibility(View.VISIBLE);
            mViewLine.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            mViewLine.setAlpha(0.2f);
            setPieChart(mBackgroundPieGraph, matchStats);

            FrameLayout backgroundScoreLayout = itemView.findViewById(R.id.top_single_team_layout_three_back);

            // On phones, player cards move the score block to the bottom end corner of its frame.
            if (!entityType.equalsIgnoreCase(playerTypeTeam)) {
                if (!mContext.getResources().getBoolean(R.bool.isTablet)) {
                    if (backgroundScoreLayout instanceof FrameLayout) {
                        FrameLayout.LayoutParams paramas = (FrameLayout.LayoutParams) backgroundScoreLayout.getLayoutParams();
                        paramas.gravity = Gravity.BOTTOM | Gravity.END;
                    }
                }
            }
            ManuTextView topSingleTeamScore = itemView.findViewById(R.id.top_single_team_score);
            topSingleTeamScore.setVisibility(View.VISIBLE);
            FrameLayout second_layout = itemView.findViewById(R.id.top_linear_layout_single);
            second_layout.setVisibility(View.GONE);

            // Label example: "45" flagged as a percentage, with stat name X, gives "45%" and then
            // "45%X", followed by " by " and the name and jersey. Without the flag the label
            // starts with " by " and the name.
            String headingScoreBottom = formatValue(matchStats[0].getStatValues()[0].getValue());
            String percentageSuffix = "";
            if (matchStats[0].getStatValues()[0].getIsPercentage().equalsIgnoreCase("true")) {
                headingScoreBottom = headingScoreBottom + "%";
                percentageSuffix = headingScoreBottom + matchStats[0].getStatValues()[0].getStateName();
            }
            topSingleTeamScore.setText(headingScoreBottom);
            setThemeTextColor(topSingleTeamScore);
            topSingleTeamScore.setFocusable(true);
            String playerName = "";
            if (mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                playerName = matchStats[0].getName();
            } else {
                playerName = matchStats[0].getKnownName();
                if (matchStats.length > 0) {
                    ctaUrl = ctaUrl + "/" + matchStats[0].getPlayerId();
                }
                mDoc.setMatchCtaUrl(ctaUrl);
            }

            if (!TextUtils.isEmpty(playerName)) {
                percentageSuffix = percentageSuffix + " by " + playerName;
                String playerJerseyNo = matchStats[0].getJerseyNo();
                if (!TextUtils.isEmpty(playerJerseyNo)) {
                    percentageSuffix = percentageSuffix + mContext.getString(R.string.jersey_no) + playerJerseyNo;
                }
                topSingleTeamScore.setContentDescription(percentageSuffix);
            }
        } else {
            setTopGraphWithDetail(itemView, matchStats);
            // Tablet histogram cards with the line layout get a left margin chosen by screen
            // orientation and a fixed width for the right block.
            if (ishistogramstats && mContext.getResources().getBoolean(R.bool.isTablet) && layoutType.equals(Constant.LayoutType.MATCH_STATS_LINE)) {
                FrameLayout backgroundScoreLayout = itemView.findViewById(R.id.top_single_team_layout_three_back);
                LinearLayout.LayoutParams paramas = (LinearLayout.LayoutParams) backgroundScoreLayout.getLayoutParams();

                if (CommonUtils.getScreenOrientation(mContext) == Configuration.ORIENTATION_LANDSCAPE) {
                    paramas.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_line_15);
                } else {
                    paramas.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_detail_show_more_xlarge_v2);
                }

                LinearLayout layout = itemView.findViewById(R.id.team_top_right_layout);
                LinearLayout.LayoutParams layoutParamas = (LinearLayout.LayoutParams) layout.getLayoutParams();
                layoutParamas.width = mContext.getResources().getDimensionPixelSize(R.dimen.margin_line_50);
            }
        }
        // Team cards show a 75dp crest and hide the name and the player image block. Player cards
        // get a headshot, jersey badge and name.
        if (entityType.equalsIgnoreCase(playerTypeTeam)) {
            ImageView teamCrestImage = itemView.findViewById(R.id.top_single_team_image);
            teamCrestImage.setVisibility(View.VISIBLE);
            ManuTextView mPlayerName = itemView.findViewById(R.id.team_one_name);
            mPlayerName.setVisibility(View.GONE);
            teamCrestImage.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtility.getDpToPx(mContext, 75), DeviceUtility.getDpToPx(mContext, 75)));
            View mTeamSide1 = itemView.findViewById(R.id.tvScoreOne);
            mTeamSide1.setVisibility(View.GONE);

            String imageUrl = CommonUtils.getImageValue(matchStats[0].getImageUrl());
            GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getHttpImageUrl(imageUrl), teamCrestImage);
        } else {
            setPlayerImageInfo(itemView, 0, matchStats);
            String playerName = matchStats[0].getKnownName();
            ManuTextView textViewPlayerOne = itemView.findViewById(R.id.team_one_name);
            textViewPlayerOne.setText(playerName);
            setThemeTextColor(textViewPlayerOne);
        }
        // Histogram cards keep the header compact. On phones, names longer than 13 characters get
        // an 80dp width; they wrap to two lines when they contain a space and stay on one line
        // otherwise.
        if (ishistogramstats) {
            ManuTextView mPlayerName = itemView.findViewById(R.id.team_one_name);
            if (!mContext.getResources().getBoolean(R.bool.isTablet)) {
                if (mPlayerName.getText().length() > 13 && mPlayerName.getText().toString().trim().contains(" ")) {
                    mPlayerName.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtility.getDpToPx(mContext, 80), LinearLayout.LayoutParams.WRAP_CONTENT));
                    mPlayerName.setMaxLines(2);
                } else {
                    if (mPlayerName.getText().length() > 13) {
                        mPlayerName.setLayoutParams(new LinearLayout.LayoutParams(DeviceUtility.getDpToPx(mContext, 80), LinearLayout.LayoutParams.WRAP_CONTENT));
                        mPlayerName.setSingleLine();
                    }
                }
            }

            ManuTextView mJerseyNumber = itemView.findViewById(R.id.jersey_number);
            mJerseyNumber.setTextColor(mContext.getResources().getColor(R.color.white));
            mJerseyNumber.setBackground(mContext.getResources().getDrawable(R.drawable.circular_red_background));
        } else {
            // Other breakdowns hide the fire icon and list stats from index 1, because stat 0 is
            // already the headline.
            playerFavoriteFireIcon.setVisibility(View.GONE);
            LinearLayout shotRowLayout = itemView.findViewById(R.id.stats_top_linear_parent_bottom);
            shotRowLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = null;
            for (int j = 1; j < matchStats[0].getStatValues().length; j++) {
                rowView = View.inflate(mContext, R.layout.row_player_vs_team_4_2, null);
                setRowForSingleTeam(rowView, j, 0, false, matchStats);
                shotRowLayout.addView(rowView);
            }
        }
    }

    /**
     * Compares the player's tag with the stored favourite tag and returns a spoken phrase:
     * favourite and on fire, favourite, on fire, or empty. The icon is shown in any of these
     * states, and fire takes precedence over favourite.
     */
    private String setFavouriteplayerandFire(AppCompatImageView playerFavoriteFireIcon, MatchStats playerDetails) {
        boolean isFire = playerDetails.isPlayeronFire();
        String playerTag = playerDetails.getPlayerTag();
        // A missing tag, or the text "null", is replaced by a fixed marker, so an absent tag never
        // counts as a match with an absent favourite.
        if (playerTag == null || playerTag.isEmpty() || playerTag.equals("null")) {
            playerTag = "NO PLAYERTAG";
        }
        Preferences prefs = Preferences.getInstance(mContext);
        // "fav_player_tag" is read first; "favorite_player_tag" is used only when the first is
        // empty.
        String favoritePlayerTag = prefs.getFromAltPrefs("fav_player_tag", "");
        if (favoritePlayerTag == null || favoritePlayerTag.equals("")) {
            favoritePlayerTag = prefs.getFromAltPrefs("favorite_player_tag", "");
        }

        String desc = "";
        if (favoritePlayerTag.equals(playerTag) && isFire) {
            desc = mContext.getString(R.string.player_is_fav_on_fire);
        } else if (favoritePlayerTag.equals(playerTag)) {
            desc = mContext.getString(R.string.player_is_favorite);
        } else if (isFire) {
            desc = mContext.getString(R.string.player_on_fire);
        }

        // When neither state applies, the icon's visibility is not changed here; callers hide it
        // where needed.
        if (isFire || favoritePlayerTag.equals(playerTag)) {
            playerFavoriteFireIcon.setVisibility(View.VISIBLE);
            if (isFire) {
                playerFavoriteFireIcon.setImageResource(R.drawable.fire_smiley_icon);
            } else if (favoritePlayerTag.equals(playerTag)) {
                playerFavoriteFireIcon.setImageResource(R.drawable.fav_player_icon);
            }
        }
        return desc;
    }

    /**
     * Loads the crests: entry 0 into top_single_team_image, which is always shown, and entry 1
     * into team_one_crest only when that entry exists.
     */
    private void setTwoTeamImages(View teamLayoutTop, boolean isSingleTeam, MatchStats[] matchStats) {
        ImageView teamOneImage = teamLayoutTop.findViewById(R.id.top_single_team_image);
        ImageView teamTwoImage = teamLayoutTop.findViewById(R.id.team_one_crest);

        teamOneImage.setVisibility(View.VISIBLE);

        // The crest side is 75dp, or 85dp on tablets. It is applied only for single-team layouts;
        // otherwise the layout's own sizes stay.
        int dpiForTeamCrestIcon = DeviceUtility.getDpToPx(mContext, 75);

        if (mContext.getResources().getBoolean(R.bool.isTablet)) {
            dpiForTeamCrestIcon = DeviceUtility.getDpToPx(mContext, 85);
        }

        if (isSingleTeam) {
            teamTwoImage.setLayoutParams(new LinearLayout.LayoutParams(dpiForTeamCrestIcon, dpiForTeamCrestIcon));
            teamOneImage.setLayoutParams(new LinearLayout.LayoutParams(dpiForTeamCrestIcon, dpiForTeamCrestIcon));
        }

        String imageUrl = CommonUtils.getImageValue(matchStats[0].getImageUrl());
        GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getHttpImageUrl(imageUrl), teamOneImage);

        if (matchStats.length > 1 && matchStats[1] != null) {
            GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getHttpImageUrl(CommonUtils.getImageValue(matchStats[1].getImageUrl())), teamTwoImage);
            teamTwoImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes stat 0 of both entries into score_one and score_two, with spoken labels. isSingleTeam
     * also shows the stat name in heading_text_top.
     */
    private void setTwoTeamHeadingScores(View teamLayoutTop, boolean isSingleTeam, MatchStats[] matchStats) {
        ManuTextView teamScoreOne = teamLayoutTop.findViewById(R.id.score_one);
        ManuTextView teamScoreTwo = teamLayoutTop.findViewById(R.id.score_two);

        MatchStats statsEntry = matchStats[0];
        if (statsEntry != null && statsEntry.getStatValues()[0] != null) {
            String headingScoreTop;
            headingScoreTop = formatValue(matchStats[0].getStatValues()[0].getValue());
            if (matchStats[0].getStatValues()[0].getIsPercentage().equalsIgnoreCase("true")) {
                headingScoreTop = headingScoreTop + "%";
            }

            String contentDescription = "";
            String pSuffix = matchStats[0].getStatValues()[0].getStateName();

            if (isSingleTeam) {
                ManuTextView headingTextTop = teamLayoutTop.findViewById(R.id.heading_text_top);
                headingTextTop.setText(pSuffix);
                setThemeTextColor(headingTextTop);
            }
            teamScoreOne.setText(headingScoreTop);
            teamScoreOne.setFocusable(true);
            teamScoreOne.setVisibility(View.VISIBLE);
            // Label example: "13%" + stat name + " by " + name, then the jersey_no text and
            // number, except for the head-to-head percentage template.
            contentDescription = headingScoreTop + matchStats[0].getStatValues()[0].getStateName() + " by ";

            if (mPlayerType != null && mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                contentDescription = contentDescription + matchStats[0].getName();
            } else {
                contentDescription = contentDescription + matchStats[0].getKnownName();
            }

            String playerJerseyNo = matchStats[0].getJerseyNo();
            if (templateType != Constant.TemplateType.STATS_HEAD_TO_HEAD_PERCENTAGE && (playerJerseyNo != null && !playerJerseyNo.isEmpty())) {
                contentDescription += mContext.getString(R.string.jersey_no) + matchStats[0].getJerseyNo();
            }
            teamScoreOne.setContentDescription(contentDescription);
        }
        // The second entry is optional; without it score_two keeps its inflated state.
        if (matchStats.length > 1) {
            statsEntry = matchStats[1];
            if (statsEntry != null && statsEntry.getStatValues()[0] != null) {
                String headingScoreTop;
                headingScoreTop = formatValue(matchStats[1].getStatValues()[0].getValue());
                if (matchStats[1].getStatValues()[0].getIsPercentage().equalsIgnoreCase("true")) {
                    headingScoreTop = headingScoreTop + "%";
                }

                teamScoreTwo.setText(headingScoreTop);

                String contentDescription;
                contentDescription = headingScoreTop + matchStats[1].getStatValues()[0].getStateName() + " by ";
                if (mPlayerType != null && mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                    contentDescription = contentDescription + matchStats[1].getName();
                } else {
                    contentDescription = contentDescription + matchStats[1].getKnownName();
                }
                String playerJerseyNo = matchStats[1].getJerseyNo();
                if (templateType != Constant.TemplateType.STATS_HEAD_TO_HEAD_PERCENTAGE && (playerJerseyNo != null && !playerJerseyNo.isEmpty())) {
                    contentDescription += mContext.getString(R.string.jersey_no) + matchStats[1].getJerseyNo();
                }


                teamScoreTwo.setFocusable(true);
                teamScoreTwo.setContentDescription(contentDescription);
                teamScoreTwo.setVisibility(View.VISIBLE);
            }
        }

        // On the dark theme only these three templates recolour the scores; the other templates
        // keep the colours set by their layouts.
        if (!isLightTheme && (templateType == Constant.TemplateType.STATS_SINGLE || templateType == Constant.TemplateType.STATS_HEAD_TO_HEAD_NUMBER || templateType == Constant.TemplateType.STATS_HEAD_TO_HEAD_PERCENTAGE)) {
            setThemeTextColor(teamScoreTwo);
            setThemeTextColor(teamScoreOne);
        }
    }

    /**
     * Loads the headshot for entry teamIndex, sets the jersey badge and builds a description.
     * Player-vs-team templates place that description on the row's parent container.
     */
    private void setPlayerImageInfo(View teamTopLeftLayout, int teamIndex, MatchStats[] matchStats) {
        ImageView image = teamTopLeftLayout.findViewById(R.id.team_one_image);
        String contentdesciption = "";
        if (matchStats[teamIndex] != null) {
            contentdesciption = matchStats[teamIndex].getName();
            String PLAYER_IMAGES = MUAppConfig.INSTANCE.getLINEUP_IMAGES();
            // Headshot URL: the configured lineup image base, then the player id, ".jpg" and the
            // headshot version suffix.
            String requestUri = PLAYER_IMAGES + matchStats[teamIndex].getPlayerId() + ".jpg" + ManuUtils.getPlayerHeadShotVersion();
            GlideUtilities.getInstance().loadImageWithRoundCorner(mContext, requestUri, image, R.drawable.circular_image_red_bg);
            String jersyNo = matchStats[teamIndex].getJerseyNo();
            if (!TextUtils.isEmpty(jersyNo)) {
                contentdesciption = contentdesciption + " " + mContext.getString(R.string.jersey_no) + jersyNo;
            }
            // Player-vs-team descriptions add " from " and the player's team, then the
            // R.string.and text and the other entry's team when the two team names differ.
            if (templateType.equals(Constant.TemplateType.STATS_PLAYER_VS_TEAM)||templateType.equals(Constant.TemplateType.STATS_PLAYER_OR_TEAM4)) {
                String playerteamname = matchStats[teamIndex].getTeamName();
                if (!playerteamname.isEmpty()) {
                    contentdesciption = contentdesciption + " from " + playerteamname;
                }
                if (matchStats.length > 1) {
                    if (matchStats[1] != null) {
                        String teamname;
                        if (teamIndex == 0) {
                            teamname = matchStats[1].getTeamName();
                        } else {
                            teamname = matchStats[0].getTeamName();
                        }

                        if (!playerteamname.equalsIgnoreCase(teamname)) {
                            contentdesciption = contentdesciption + mContext.getResources().getString(R.string.and) + teamname;
                        }
                    }
                }
            }

            ManuTextView jersyNumber = teamTopLeftLayout.findViewById(R.id.jersey_number);
            // An empty jersey hides the badge and sets its text to "0". Otherwise the number shows
            // on circular_red_background with white text on the light theme, or on
            // background_circular with dark text on the dark theme.
            if (TextUtils.isEmpty(jersyNo)) {
                jersyNumber.setVisibility(View.GONE);
                ((ManuTextView) teamTopLeftLayout.findViewById(R.id.jersey_number)).setText("0");
            } else {
                jersyNumber.setVisibility(View.VISIBLE);
                jersyNumber.setText(jersyNo);
                if (isLightTheme) {
                    jersyNumber.setTextColor(mContext.getResources().getColor(R.color.white));
                    jersyNumber.setBackground(mContext.getResources().getDrawable(R.drawable.circular_red_background));
                } else {
                    jersyNumber.setTextColor(mContext.getResources().getColor(R.color.black_1));
                    jersyNumber.setBackground(mContext.getResources().getDrawable(R.drawable.background_circular));
                }
            }
        }

        // On tablets the description goes on stats_top_linear_parent; on phones it goes on
        // parent_top_layout_right when that view exists.
        if (templateType.equals(Constant.TemplateType.STATS_PLAYER_VS_TEAM)||templateType.equals(Constant.TemplateType.STATS_PLAYER_OR_TEAM4)) {
            if (mContext.getResources().getBoolean(R.bool.isTablet)) {
                LinearLayout parentLayout = teamTopLeftLayout.findViewById(R.id.stats_top_linear_parent);
                parentLayout.setContentDescription(contentdesciption);
                parentLayout.setFocusable(true);
            } else {
                FrameLayout parentTopLayoutRight = teamTopLeftLayout.findViewById(R.id.parent_top_layout_right);
                if (parentTopLayoutRight != null) {
                    parentTopLayoutRight.setContentDescription(contentdesciption);
                    parentTopLayoutRight.setFocusable(true);
                }
            }
        }
    }

    /**
     * Clears the rows and adds one two-sided row for each stat index from parentCounter to the end
     * of entry 0's stats. Entry 1 is read at the same indices.
     */
    private void setShotRowData(LinearLayout shotRowLayout, int parentCounter, MatchStats[] matchStats) {
        shotRowLayout.removeAllViews();

        for (int j = parentCounter; j < matchStats[0].getStatValues().length; j++) {
            View rowView = View.inflate(mContext, R.layout.row_player_vs_team_4_3, null);
            setTwoTeamRow(rowView, j, matchStats);
            shotRowLayout.addView(rowView);
        }
    }

    /**
     * Fills a stat row for index i of entry 0: name, formatted value, and either a bar scaled from
     * parentCounter onward or a separator.
     */
    private void setRowForSingleTeam(View rowView, int i, int parentCounter, boolean addPlayer2Logo, MatchStats[] matchStats) {
        MatchStats statsEntry = matchStats[0];
        if (statsEntry != null && statsEntry.getStatValues() != null && matchStats[0].getStatValues()[i] != null) {
            String statName = matchStats[0].getStatValues()[i].getStateName();
            String headingScoreBottom = formatValue(matchStats[0].getStatValues()[i].getValue());

            if (matchStats[0].getStatValues()[i].getIsPercentage().equalsIgnoreCase("true")) {
                headingScoreBottom = headingScoreBottom + "%";
            }

            ManuTextView scoreLeft = rowView.findViewById(R.id.heading_text_top);
            scoreLeft.setText(statName);
            ManuTextView scoreRight = rowView.findViewById(R.id.score_right);
            scoreRight.setText(headingScoreBottom);
            scoreRight.setGravity(Gravity.RIGHT);

            setThemeTextColor(scoreLeft);
            setThemeTextColor(scoreRight);
            scoreRight.setContentDescription(headingScoreBottom + statName);

            View teamTopRightLayout = rowView.findViewById(R.id.top_middle_view);

            PieGraph graphView = rowView.findViewById(R.id.pieChartRow);
            // Dotted and line layouts draw a bar. Other layouts show a separator on every row
            // except the last.
            if (layoutType.equals(Constant.LayoutType.MATCH_STATS_DOTTED) || layoutType.equals(Constant.LayoutType.MATCH_STATS_LINE)) {

                // valueOne ends up as the largest value from parentCounter on, valueTwo as this row's value
                float valueOne = 50, valueTwo = 50;
                if (!TextUtils.isEmpty(matchStats[0].getStatValues()[parentCounter].getValue()) && !matchStats[0].getStatValues()[parentCounter].getValue().equals("")) {
                    valueOne = Float.parseFloat(matchStats[0].getStatValues()[parentCounter].getValue());
                    for (int counter = parentCounter; counter < matchStats[0].getStatValues().length; counter++) {
                        // A value that fails to parse is printed and skipped, so the maximum and
                        // this row's value stay as they were.
                        try {
                            if (!matchStats[0].getStatValues()[counter].getValue().equals("") && valueOne < Float.parseFloat(matchStats[0].getStatValues()[counter].getValue())) {
                                valueOne = Float.parseFloat(matchStats[0].getStatValues()[counter].getValue());
                            }
                            if (!matchStats[0].getStatValues()[i].getValue().equals(""))
                                valueTwo = Float.parseFloat(matchStats[0].getStatValues()[i].getValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    valueOne = 0;
                }

                int[] colors = {Color.argb(0, 255, 255, 255), Color.rgb(199, 0, 0)};
                // Flagged entities fill red. Others fill grey on the light theme or light grey on
                // the dark, and the track colour follows the theme.
                if (matchStats[0].isMUEntity()) {
                    if (isLightTheme) {
                        colors[1] = Color.rgb(199, 0, 0);
                        colors[0] = Color.rgb(233, 233, 233);
                    } else {
                        colors[1] = Color.rgb(199, 0, 0);
                        colors[0] = Color.rgb(56, 56, 56);
                    }

                } else {

                    if (isLightTheme) {
                        colors[1] = Color.rgb(56, 56, 56);
                        colors[0] = Color.rgb(233, 233, 233);
                    } else {
                        colors[0] = Color.rgb(56, 56, 56);
                        colors[1] = Color.rgb(233, 233, 233);
                    }
                }
                // Example: values "10", "4", "7", with parentCounter 0 and i 1, give valueOne 10
                // and valueTwo 4, drawn as {6, 4}, so the row fills 4 out of the largest 10.
                graphView.setData(PieGraph.TYPE_LINEAR, new float[]{valueOne - valueTwo, valueTwo}, colors);

                graphView.setBackgroundResource(R.drawable.background_line);

                graphView.setVisibility(View.VISIBLE);
                teamTopRightLayout.setVisibility(View.GONE);
            } else {
                graphView.setVisibility(View.GONE);

                if (i == matchStats[0].getStatValues().length - 1) {
                    teamTopRightLayout.setVisibility(View.INVISIBLE);
                } else {
                    teamTopRightLayout.setVisibility(View.VISIBLE);

                    // Player-vs-team separators use the highlight colour at full opacity.
                    if (templateType == Constant.TemplateType.STATS_PLAYER_VS_TEAM || templateType == Constant.TemplateType.STATS_PLAYER_OR_TEAM4) {
                        teamTopRightLayout.setBackgroundColor(mContext.getResources().getColor(R.color.card_bg_hilighted));
                        teamTopRightLayout.setAlpha(1.0f);
                    }
                }
            }
        }
    }

    /**
     * Fills one comparison row: the stat name, entry 0's value on one side and entry 1's on the
     * other, then a bar, a thin line or a separator, depending on the layout type.
     */
    private void setTwoTeamRow(View rowView, int counter, MatchStats[] matchStats) {
        int[] colors = {Color.rgb(56, 56, 56), Color.rgb(199, 1, 1)};
        float valueTwo = 80;

        colors[0] = Color.rgb(56, 56, 56);
        colors[1] = Color.rgb(199, 0, 0);

        MatchStats statsEntry = matchStats[0];

        if (statsEntry != null && statsEntry.getStatValues() != null && matchStats[0].getStatValues()[counter] != null) {
            String pValue = "0", pSuffix = "", headingScoreRight, headingScoreLeft = "";

            headingScoreRight = matchStats[0].getStatValues()[counter].getStateName();
            headingScoreLeft = formatValue(matchStats[0].getStatValues()[counter].getValue());
            float valueOne = 50;
            valueTwo = Float.parseFloat("0");
            // The bar uses the formatted, rounded values, so "12.7" becomes 13. With no second
            // entry, or no stat there at this index, the right-hand value stays "0".
            valueOne = Float.parseFloat(headingScoreLeft);
            if (matchStats[0].getStatValues()[counter].getIsPercentage().equalsIgnoreCase("true")) {
                headingScoreLeft = headingScoreLeft + "%";
            }
            String contentDescription = "";
            if (matchStats.length > 1) {

                statsEntry = matchStats[1];

                if (statsEntry != null && statsEntry.getStatValues()[counter] != null) {
                    pValue = formatValue(matchStats[1].getStatValues()[counter].getValue());
                    valueTwo = Float.parseFloat(pValue);
                    pSuffix = matchStats[1].getStatValues()[counter].getStateName();
                    if (matchStats[1].getStatValues()[counter].getIsPercentage().equalsIgnoreCase("true")) {
                        pValue = pValue + "%";
                    }
                    contentDescription = pValue + pSuffix + " by " + matchStats[1].getName();

                    // Colours follow the value order {valueTwo, valueOne}. Red marks entry 0 by
                    // default and moves to entry 1 only when entry 1 alone is flagged isMUEntity.
                    if (matchStats[0].isMUEntity() && !matchStats[1].isMUEntity()) {
                        colors[1] = Color.rgb(199, 0, 0);
                        colors[0] = Color.rgb(56, 56, 56);
                    } else if (matchStats[1].isMUEntity() && !matchStats[0].isMUEntity()) {
                        colors[0] = Color.rgb(199, 0, 0);
                        colors[1] = Color.rgb(56, 56, 56);
                    }
                }
            }

            View teamTopMiddleLayout = rowView.findViewById(R.id.top_middle_view);
            PieGraph graphView = rowView.findViewById(R.id.pieChartRow);
            ManuTextView headingLeftText = rowView.findViewById(R.id.heading_text_top);
            // textViewtwo shows entry 0's value and textViewOne shows entry 1's; each gets its own
            // spoken label.
            ManuTextView textViewtwo = rowView.findViewById(2131364925);
            ManuTextView textViewOne = rowView.findViewById(2131364924);

            headingLeftText.setText(headingScoreRight);
            headingLeftText.setVisibility(View.VISIBLE);
            textViewtwo.setText(headingScoreLeft);
            textViewtwo.setVisibility(View.VISIBLE);
            textViewOne.setText(pValue);
            textViewOne.setVisibility(View.VISIBLE);

            if (templateType == Constant.TemplateType.STATS_HEAD_TO_HEAD_NUMBER ||
                    templateType == Constant.TemplateType.STATS_HEAD_TO_HEAD_PERCENTAGE) {
                textViewtwo.setGravity(Gravity.CENTER);
                textViewOne.setGravity(Gravity.CENTER);
            }
            String playerName = headingScoreLeft + matchStats[0].getStatValues()[counter].getStateName() + " by ";
            if (mPlayerType != null && mPlayerType.equalsIgnoreCase(playerTypeTeam)) {
                playerName = playerName + matchStats[0].getName();
            } else {
                playerName = playerName + matchStats[0].getKnownName();
            }
            textViewtwo.setFocusable(true);
            textViewtwo.setContentDescription(playerName);
            textViewOne.setFocusable(true);
            textViewOne.setContentDescription(contentDescription);

            // Example: 4 against 13 draws {4, 13}, so the bar is split in proportion to the two
            // values.
            graphView.setData(PieGraph.TYPE_LINEAR, new float[]{valueTwo, valueOne}, colors);
            graphView.setVisibility(View.VISIBLE);

            teamTopMiddleLayout.setVisibility(View.INVISIBLE);
            // Bar layout: white text on a 44dp graph with no separator. Line layout: dark text on
            // a 5dp line with 10dp bottom padding. Other layouts hide the graph and show the
            // separator except on the last row.
            switch (layoutType) {
                case MATCH_STATS_BAR:
                    headingLeftText.setTextColor(FontUtils.getColor(mContext, R.color.white));
                    textViewtwo.setTextColor(FontUtils.getColor(mContext, R.color.white));
                    textViewOne.setTextColor(FontUtils.getColor(mContext, R.color.white));
                    graphView.getLayoutParams().height = DeviceUtility.getDpToPx(mContext, 44);
                    teamTopMiddleLayout.setVisibility(View.GONE);
                    break;
                case MATCH_STATS_LINE:
                    headingLeftText.setTextColor(FontUtils.getColor(mContext, R.color.black_1));
                    textViewtwo.setTextColor(FontUtils.getColor(mContext, R.color.black_1));
                    textViewOne.setTextColor(FontUtils.getColor(mContext, R.color.black_1));
                    graphView.getLayoutParams().height = DeviceUtility.getDpToPx(mContext, 5);
                    headingLeftText.setPadding(0, 0, 0, DeviceUtility.getDpToPx(mContext, 10));
                    textViewtwo.setPadding(0, 0, 0, DeviceUtility.getDpToPx(mContext, 10));
                    textViewOne.setPadding(0, 0, 0, DeviceUtility.getDpToPx(mContext, 10));
                    break;
                default:
                    if (counter == matchStats[0].getStatValues().length - 1) {
                        teamTopMiddleLayout.setVisibility(View.INVISIBLE);
                    } else {
                        teamTopMiddleLayout.setVisibility(View.VISIBLE);
                    }
                    graphView.setVisibility(View.GONE);

                    if (!isLightTheme) {
                        setThemeTextColor(textViewOne);
                        setThemeTextColor(textViewtwo);
                        setThemeTextColor(headingLeftText);
                    }
                    break;
            }
        }
    }

    /**
     * Rounds a numeric string for display: a fractional part above .5 rounds up, below .5 rounds
     * down, and exactly .5 keeps the float text. Examples: "12.7" gives "13", "3" gives "3", "2.5"
     * stays "2.5", and empty or null gives "0". Non-numeric text makes parseFloat throw.
     */
    String formatValue(String value) {

        if (TextUtils.isEmpty(value)) {
            return "0";
        }

        float statValue = Float.parseFloat(value);
        String headingScoreLeft;
        headingScoreLeft = "" + statValue;

        if (statValue % 1 > 0.5) {
            headingScoreLeft = "" + (int) Math.ceil(statValue);
        } else if (statValue % 1 < 0.5) {
            headingScoreLeft = "" + (int) Math.floor(statValue);
        }
        return headingScoreLeft;
    }

    /**
     * Changes only the text colour: black on the light theme, white on the dark.
     */
    private void setThemeTextColor(ManuTextView textViewPlayer) {
        if (isLightTheme) {
            textViewPlayer.setTextColor(ContextCompat.getColor(mContext, R.color.black_1));
        } else {
            textViewPlayer.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
