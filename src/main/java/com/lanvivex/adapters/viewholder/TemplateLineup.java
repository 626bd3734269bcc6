/*
 * Binds a lineup card in a RecyclerView. It takes the first match from a Doc's Opta content and
 * shows its date, kick-off time, team names and crests, then lays out the selected team's starting
 * players as icons. updateData picks the home or away side and turns its formation string into
 * per-row digit counts with a leading goalkeeper row. It moves substitutes into a comma-separated
 * text, orders the other players by formation place, and builds either table rows (landscape or
 * tablet) or a flat list. Clicks on icons and team headers go to onClick, which opens a player
 * profile by the index stored in the icon's tag or passes the chosen side to OnCardClickListener.
 * Fields such as matchData, mTeamPlayerFormatedList and mPlayerView are filled by updateData and
 * read later by click and accessibility callbacks.
 */
package com.lanvivex.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.MUAppConfig;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CircleRevealBackgroundView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.fixtures.TeamPlayers;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.model.unitednow.mainlisting.Optacontent;
import com.lanvivex.ui.activity.LiveVideoPIPActivity;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateLineupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewHolder for the lineup card; it is its own click listener for team headers and player icons,
 * and implements the reveal-state callback with an empty body.
 */
public class TemplateLineup extends RecyclerView.ViewHolder implements View.OnClickListener, CircleRevealBackgroundView.OnStateChangeListener {


    /**
     * Static, so one decelerate interpolator is shared by every icon animation in every holder.
     */
    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();
    /**
     * Card type and position are kept from the last bind only so onClick can pass them back to the
     * card listener.
     */
    private int mCardType;
    private int mPosition;
    private Context mContext;
    /**
     * Points at the selected team's player list from the model, replaced on each bind; substitutes
     * are still in it.
     */
    private List<TeamPlayers> mTeamPlayerList = new ArrayList<>();
    /**
     * Holds teamPlayer.clone() results for the non-substitute players; cleared at the start of
     * each rebuild.
     */
    private List<TeamPlayers> mTeamPlayerListCopy = new ArrayList<>();
    /**
     * Starting players in display order; the index of each entry is the tag stored on its icon,
     * which openPlayerActvity uses to look it up again.
     */
    private List<TeamPlayers> mTeamPlayerFormatedList = new ArrayList<>();
    /**
     * Formation places loaded for the current formation; their order sets the display order, and a
     * null or empty list makes the players keep their original order.
     */
    private ArrayList<Integer> mLineUpFormations = new ArrayList<>();
    /**
     * First match of the bound doc; null until a bind gets that far, and onClick does nothing
     * while it is null.
     */
    private MatchDataList matchData;
    private boolean lockAnimation = false;
    private OnCardClickListener mOnCardClickListener;
    ManuUtils manuUtils;
    ImageView imageViewLeagueName;

    LinearLayout mLinearLayoutStarting11;
    LinearLayout mLayoutPlayersList, mLayoutTeamSecond, mLayoutTeamFirst, mLayoutSponsorRight;

    RelativeLayout mLayoutLineup;
    TableLayout mTablePlayersList;
    View mViewHomeTeam, mViewAwayTeam;
    TextView mSubs, mSubPlayer,mTextViewMatchDate,mTextViewMatchTime , mTextViewAwayTeam, mTextViewHomeTeam;
    ImageView mImageViewHomeTeam, mImageViewAwayTeam, mSponsorRightImage;

    /**
     * Last player icon built; only this one gets the accessibility delegate at the end of
     * updateData.
     */
    private View mPlayerView;
    /**
     * Written by the accessibility delegate; true only while the last icon's host with id
     * viewcolor1 holds accessibility focus.
     */
    private boolean isLayoutFocused;
    CardView mCardViewParent;
    private TemplateLineupBinding mBinding;


    /**
     * initializeViews must run before setupEvents, because setupEvents registers listeners on the
     * fields it fills.
     */
    public TemplateLineup(TemplateLineupBinding binding, OnCardClickListener cardClickListener) {
        super(binding.getRoot());
        this.mBinding = binding;
        initializeViews();
        this.mOnCardClickListener = cardClickListener;
        manuUtils = new ManuUtils(itemView, cardClickListener);
        setupEvents();
    }

    /**
     * Copies views from the binding, including the nested include and incCardTempTop bindings,
     * into fields so the bind code reads them directly.
     */
    private void initializeViews() {
        mLayoutTeamFirst = mBinding.include.layoutTeamHome;
        mLayoutTeamSecond = mBinding.include.layoutTeamAway;
        mLayoutLineup = mBinding.layoutLineup;
        mLayoutPlayersList = mBinding.layoutPlayersList;
        mTablePlayersList = mBinding.playersTableLayout;
        mViewHomeTeam = mBinding.include.viewTeamHome;
        mViewAwayTeam = mBinding.include.viewTeamAway;
        mSubs = mBinding.textViewSubs;
        mSubPlayer = mBinding.textViewSubsPlayer;
        mLayoutSponsorRight = mBinding.incCardTempTop.layoutSponsorRight;
        mSponsorRightImage = mBinding.incCardTempTop.iconSponsorRight;
        mTextViewMatchDate = mBinding.textViewMatchDate;
        mTextViewMatchTime = mBinding.textViewMatchTime;
        mImageViewHomeTeam = mBinding.include.imageViewTeamHome;
        mImageViewAwayTeam = mBinding.include.imageViewTeamAway;
        imageViewLeagueName = mBinding.imageLeagueName;
        mTextViewHomeTeam = mBinding.include.textViewTeamHome;
        mTextViewAwayTeam = mBinding.include.textViewTeamAway;
        mCardViewParent = mBinding.cardView;
        mLinearLayoutStarting11 = mBinding.linearLayoutStarting11;
    }

    /**
     * Binds one card. It returns early, leaving the shared card parts set by manuUtils, when there
     * is no Opta content, no values or no match. Everything else runs inside one try, so an
     * exception part way leaves the earlier steps applied and skips the rest.
     */
    public void updateData(final Context context, final int cardPosition, final Doc doc, final int cardType) {
        try {
            mContext = context;
            mCardType = cardType;
            mPosition = cardPosition;

            mLayoutLineup.setContentDescription(context.getResources().getString(R.string.two_span_card));
            // The card itself is hidden from accessibility so the screen reader moves through its
            // child views instead.
            mCardViewParent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            doc.setEmojiIconBlack(true);
            manuUtils.setValues(context,cardType, doc, cardPosition);
            Optacontent optacontent = doc.getOptacontent();
            if (optacontent == null)
                return;

            List<OptaValues> optaValuesList = optacontent.getValue();
            if (optaValuesList == null || optaValuesList.isEmpty())
                return;

            OptaValues optaValues = optaValuesList.get(0);
            // setmSubPlayer appends names, so the text is cleared here first; otherwise a recycled
            // holder would keep the previous card's substitutes.
            mSubPlayer.setText("");
            List<MatchDataList> matchDataList = optaValues.getListMatchData();
            if (matchDataList == null || matchDataList.isEmpty())
                return;

            // Only the first match of the first Opta value is shown.
            matchData = matchDataList.get(0);

            // The league image is shown only when a dark-background image is present, and it is
            // described by the competition name.
            if (imageViewLeagueName != null) {
                if (optaValues.getDarkbg() != null && optaValues.getDarkbg().getImg() != null) {
                    imageViewLeagueName.setVisibility(View.VISIBLE);
                    GlideUtilities.getInstance().loadImageWithoutError(context, CommonUtils.getHttpImageUrl(optaValues.getDarkbg().getImg()), imageViewLeagueName);
                    imageViewLeagueName.setContentDescription(optaValues.getCompetitionName());
                } else {
                    imageViewLeagueName.setVisibility(View.GONE);
                }
            }

            if (mLayoutSponsorRight != null) {
                // Traversal order depends on whether the league image was just made visible, so
                // this must run after the block above.
                if (imageViewLeagueName != null && imageViewLeagueName.getVisibility() == View.VISIBLE) {
                    mLayoutSponsorRight.setAccessibilityTraversalBefore(R.id.imageLeagueName);
                } else {
                    mLayoutSponsorRight.setAccessibilityTraversalBefore(R.id.viewColor2);
                }
            }
            // Date text ends with a comma so it reads on into the kick-off time; it is blank when
            // the match date string is empty.
            mTextViewMatchDate.setText(matchData.getMatchDate().isEmpty() ? "" : DateTimeUtility.getLineUpMatchDate(matchData.getMatchDate()) + ",");

            // The short label is used outside the English resource configuration, while the
            // content description below always says Kick Off.
            String kickOff = context.getResources().getBoolean(R.bool.isEnglish) ? "Kick Off" : "KO";

            if (mTextViewMatchTime != null) {
                mTextViewMatchTime.setText(matchData.getMatchDate().isEmpty() ? "" : kickOff + DateTimeUtility.getTime(new StringBuilder(matchData.getMatchDate()).toString()));
                mTextViewMatchTime.setContentDescription("Kick Off" + DateTimeUtility.getTime(new StringBuilder(matchData.getMatchDate()).toString()));
            }
            mTextViewAwayTeam.setText(CommonUtils.getTeamName(matchData.getAwayTeam()));
            mTextViewHomeTeam.setText(CommonUtils.getTeamName(matchData.getHomeTeam()));

            // Crest images are loaded only when the English resource flag is set.
            if (context.getResources().getBoolean(R.bool.isEnglish)) {
                GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getImageValue(matchData.getHomeTeam().getTeamCrestIamge()), mImageViewHomeTeam);
                GlideUtilities.getInstance().loadCrestImage(mContext, CommonUtils.getImageValue(matchData.getAwayTeam().getTeamCrestIamge()), mImageViewAwayTeam);
            }

            // Default formation, used when the selected team's formation cannot be loaded from
            // assets.
            String formatin = "442";
            char[] characters = null;
            // The selected side decides whose players are listed and which header is styled as
            // active; the else branch mirrors this with home and away swapped.
            if (matchData.isHomeTeamSelected()) {
                try {
                    mTeamPlayerList = matchData.getHomeTeam().getListTeamPlayers();
                    formatin = matchData.getHomeTeam().getLatestTeamStats().getFormationUsed();
                    // If the asset gives no places, the formation is reset to 442 and written back
                    // to the model so later binds find it; mLineUpFormations stays empty, so
                    // players keep list order. Example: 442 becomes 1442, giving rows of 1, 4, 4
                    // and 2 players.
                    mLineUpFormations = CommonUtils.loadFormationFromAsset(formatin);
                    if (mLineUpFormations == null || mLineUpFormations.size() == 0) {
                        formatin = "442";
                        matchData.getHomeTeam().getLatestTeamStats().setFormationUsed(formatin);
                    }
                    if (mLinearLayoutStarting11 != null) {
                        mLinearLayoutStarting11.setContentDescription(mContext.getString(R.string.line_up_formation) + formatin);
                    }
                    // "343d" is laid out row by row as 3-1-2-1-3
                    if ("343d".equals(formatin)) {
                        formatin = "31213";
                    }
                    // leading row holds the goalkeeper
                    formatin = "1" + formatin;
                    characters = formatin.toCharArray();
                } catch (Exception ex) {
                    // An empty array means the table layout builds no rows, while list mode still
                    // shows every starting player.
                    characters = new char[0];
                    CommonUtils.catchException("Player List", ex.getMessage());
                }

                if (context.getResources().getBoolean(R.bool.isEnglish)) {
                    // Saturation 1 keeps the selected team's crest in full colour; 0 shows the
                    // other crest in greyscale.
                    setColorMatrix(mImageViewHomeTeam, 1);
                    setColorMatrix(mImageViewAwayTeam, 0);
                }
                // The selected header gets black text on a white strip, the other white text on a
                // grey strip.
                mTextViewHomeTeam.setTextColor(FontUtils.getColor(mContext, R.color.black));
                mTextViewAwayTeam.setTextColor(FontUtils.getColor(mContext, R.color.pure_white));
                mViewAwayTeam.setBackgroundColor(context.getResources().getColor(R.color.color_GrayViews));
                mViewHomeTeam.setBackgroundColor(context.getResources().getColor(R.color.white));

                // The selected name is described with the link string and the other with
                // link_select_team, so the screen reader can tell the active side from the switch
                // action.
                mTextViewHomeTeam.setContentDescription(context.getResources().getString(R.string.link, mTextViewHomeTeam.getText()));
                mTextViewAwayTeam.setContentDescription(context.getResources().getString(R.string.link_select_team, mTextViewAwayTeam.getText()));
                // After a team tap, focus is sent to the selected team's name 1500 ms later so the
                // screen reader announces it after the card is redrawn.
                if (matchData.isCardClicked()) {
                    new Handler().postDelayed(() -> {
                        if (mTextViewHomeTeam != null) {
                            mTextViewHomeTeam.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }, 1500);
                }
            } else {
                try {
                    mTeamPlayerList = matchData.getAwayTeam().getListTeamPlayers();
                    formatin = matchData.getAwayTeam().getLatestTeamStats().getFormationUsed();
                    mLineUpFormations = CommonUtils.loadFormationFromAsset(formatin);
                    if (mLineUpFormations == null || mLineUpFormations.size() == 0) {
                        formatin = "442";
                        matchData.getAwayTeam().getLatestTeamStats().setFormationUsed(formatin);
                    }
                    // Unlike the home branch, this description uses a fixed English text and calls
                    // the view without a null check.
                    mLinearLayoutStarting11.setContentDescription("Starting 11 Player formation " + formatin);
                    if ("343d".equals(formatin)) {
                        formatin = "31213";
                    }
                    formatin = "1" + formatin;
                    characters = formatin.toCharArray();
                } catch (Exception ex) {
                    characters = new char[0];
                    CommonUtils.catchException("Player List", ex.getMessage());
                }

                if (context.getResources().getBoolean(R.bool.isEnglish)) {
                    setColorMatrix(mImageViewHomeTeam, 0);
                    setColorMatrix(mImageViewAwayTeam, 1);
                }
                mTextViewAwayTeam.setTextColor(FontUtils.getColor(mContext, R.color.black));
                mTextViewHomeTeam.setTextColor(FontUtils.getColor(mContext, R.color.pure_white));
                mViewHomeTeam.setBackgroundColor(context.getResources().getColor(R.color.color_GrayViews));
                // Only this branch sets the away strip visible; the home branch leaves its
                // visibility as it was.
                mViewAwayTeam.setVisibility(View.VISIBLE);
                mViewAwayTeam.setBackgroundColor(context.getResources().getColor(R.color.white));

                mTextViewAwayTeam.setContentDescription(context.getResources().getString(R.string.link, mTextViewAwayTeam.getText()));
                mTextViewHomeTeam.setContentDescription(context.getResources().getString(R.string.link_select_team, mTextViewHomeTeam.getText()));
                if (matchData.isCardClicked()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mTextViewAwayTeam != null) {
                                mTextViewAwayTeam.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            }
                        }
                    }, 1500);
                }
            }
            int playerCount = 0;
            // Nothing in this block runs when the selected team has no players, so the old icons
            // stay in their layouts.
            if (!mTeamPlayerList.isEmpty()) {
                mTeamPlayerListCopy.clear();
                for (TeamPlayers teamPlayer : mTeamPlayerList) {
                    // Substitutes are matched case-insensitively against the position_substitutes
                    // string and go only into the subs text; every other player is cloned into the
                    // copy list.
                    if (teamPlayer.getPosition().equalsIgnoreCase(mContext.getString(R.string.position_substitutes))) {
                        setmSubPlayer(teamPlayer);
                    } else {
                        try {
                            mTeamPlayerListCopy.add((TeamPlayers) teamPlayer.clone());
                        } catch (Exception ex) {
                            // A player whose clone fails is left out of the lineup and the failure
                            // is logged.
                            CommonUtils.catchException("Team Player", ex.getMessage());
                        }
                    }
                }
                // Count of starting players; the formatted list can never be longer than this.
                playerCount = mTeamPlayerListCopy.size();

                if ((mLineUpFormations == null) || (mLineUpFormations.size() == 0)) {
                    mTeamPlayerFormatedList = new ArrayList<>(mTeamPlayerListCopy);
                } else {
                    mTeamPlayerFormatedList.clear();
                    // For each formation place in order, the first starting player with that place
                    // is added. A player whose place is not in the formation is dropped, and when
                    // two players share a place only the first is shown.
                    for (int placeNumber = 0; placeNumber < mLineUpFormations.size(); placeNumber++) {
                        int formatedPlaceValue = mLineUpFormations.get(placeNumber);
                        for (TeamPlayers players : mTeamPlayerListCopy) {
                            if (formatedPlaceValue == players.getPlayer().getLatestPlayerStats().getmFormationPlace()) {
                                mTeamPlayerFormatedList.add(players);
                                break;
                            }
                        }
                    }
                }

                // Landscape screens and tablets get a pitch-like grid of rows; phones in portrait
                // get a single vertical list.
                if (CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE || DeviceUtility.isTabletByInches(mContext)) {
                    mTablePlayersList.removeAllViews();

                    TableRow tableRow = null;
                    int playerNumber = 0;
                    if (mTeamPlayerList != null) {
                        TableRow.LayoutParams params = null;
                        // Each cell is 100 dp tall, 80 dp wide on small screens and 120 dp wide
                        // otherwise.
                        if (context.getResources().getBoolean(R.bool.isSmallScreen)) {
                            params = new TableRow.LayoutParams(DeviceUtility.getDpToPx(mContext, 80), DeviceUtility.getDpToPx(mContext, 100));
                        } else {
                            params = new TableRow.LayoutParams(DeviceUtility.getDpToPx(mContext, 120), DeviceUtility.getDpToPx(mContext, 100));
                        }
                        // One row per formation digit, filled from the formatted list in order.
                        // Example: with 1442 and 11 players, the rows take indices 0, 1 to 4, 5 to
                        // 8 and 9 to 10; with fewer players the later rows stop early.
                        for (int rowCount = 0; rowCount < characters.length; rowCount++) {
                            tableRow = new TableRow(mContext);
                            TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                            tableRow.setLayoutParams(lp);
                            tableRow.setGravity(Gravity.CENTER);
                            // Each character is parsed as a digit; a non-digit would throw
                            // NumberFormatException, which the outer catch logs before the rest of
                            // the bind.
                            for (int countPlayer = 0; countPlayer < Integer.parseInt(String.valueOf(characters[rowCount])); countPlayer++) {
                                if ((playerNumber < mTeamPlayerFormatedList.size())) {
                                    mPlayerView = getRoundedImageView(mTeamPlayerFormatedList.get(playerNumber), countPlayer, false);
                                    // The tag is the index into mTeamPlayerFormatedList that
                                    // onClick reads back.
                                    mPlayerView.setTag(playerNumber);
                                    TeamPlayers onFocusTeamPlayers = mTeamPlayerFormatedList.get(playerNumber);
                                    // Only players with a non-empty player tag become clickable,
                                    // since the profile screen is opened by that tag.
                                    if (onFocusTeamPlayers.getPlayer().getPlayerTag() != null && !TextUtils.isEmpty(onFocusTeamPlayers.getPlayer().getPlayerTag())) {
                                        mPlayerView.setOnClickListener(this);
                                    }

                                    // Built from the jersey and name texts that
                                    // getRoundedImageView has just set, so it must come after the
                                    // view is created.
                                    mPlayerView.setContentDescription(mContext.getResources().getString(R.string.player, ((TextView) mPlayerView.findViewById(R.id.textViewPlayerJersyNo)).getText(),
                                            ((TextView) mPlayerView.findViewById(R.id.textViewPlayerName)).getText()));
                                    mPlayerView.setLayoutParams(params);
                                    tableRow.addView(mPlayerView);
                                    // In the grid the delay uses the column index, so every row
                                    // animates in at the same pace.
                                    animatePlayerIcons(countPlayer, mPlayerView);
                                    playerNumber++;
                                } else {
                                    break;
                                }
                            }
                            if (playerNumber <= playerCount) {
                                mTablePlayersList.addView(tableRow);
                            }
                        }
                    }

                } else {
                    mLayoutPlayersList.removeAllViews();
                    if (mTeamPlayerList != null) {
                        if (mLayoutPlayersList.getChildCount() != mTeamPlayerList.size()) {
                            for (int playerCount1 = 0; playerCount1 < mTeamPlayerFormatedList.size(); playerCount1++) {
                                if (!mTeamPlayerFormatedList.get(playerCount1).getPosition().equalsIgnoreCase(mContext.getString(R.string.position_substitutes))) {
                                    // Passing true turns on alternating row backgrounds keyed on
                                    // this index.
                                    mPlayerView = getRoundedImageView(mTeamPlayerFormatedList.get(playerCount1), playerCount1, true);
                                    mPlayerView.setTag(playerCount1);
                                    TeamPlayers onFocusTeamPlayers = mTeamPlayerFormatedList.get(playerCount1);
                                    if (onFocusTeamPlayers.getPlayer().getPlayerTag() != null && !TextUtils.isEmpty(onFocusTeamPlayers.getPlayer().getPlayerTag())) {
                                        mPlayerView.setOnClickListener(this);
                                    }
                                    mPlayerView.setContentDescription(mContext.getResources().getString(R.string.player, ((TextView) mPlayerView.findViewById(R.id.textViewPlayerJersyNo)).getText(),
                                            ((TextView) mPlayerView.findViewById(R.id.textViewPlayerName)).getText()));
                                    mLayoutPlayersList.addView(mPlayerView);
                                    // In list mode the delay uses the overall index; index 10
                                    // starts after 200 + 10 × 30 = 500 ms.
                                    animatePlayerIcons(playerCount1, mPlayerView);
                                }
                            }

                        }

                        // The lineup area is kept at least as tall as the device is wide.
                        mLayoutLineup.setMinimumHeight(DeviceUtility.getDeviceWidth(mContext));
                    }
                }
            }

            // The two_span_card label is put in front of the description of the first element that
            // exists: sponsor image, then league image, then match date.
            if (mLayoutSponsorRight != null && mLayoutSponsorRight.getVisibility()==View.VISIBLE){
                String secondaryCraeative = mSponsorRightImage.getContentDescription().toString();
                mSponsorRightImage.setContentDescription(mContext.getResources().getString(R.string.two_span_card)+" "+secondaryCraeative);
            } else if (imageViewLeagueName!=null && imageViewLeagueName.getVisibility()==View.VISIBLE) {
                imageViewLeagueName.setContentDescription(mContext.getResources().getString(R.string.two_span_card)+" "+imageViewLeagueName.getContentDescription());
            } else {
                String secondaryCraeative = mTextViewMatchDate.getText().toString();
                mTextViewMatchDate.setContentDescription(mContext.getResources().getString(R.string.two_span_card)+" "+secondaryCraeative);
            }
        } catch (Exception e) {
            // Any failure in binding is logged and swallowed; the accessibility step below still
            // runs because it is outside the try.
            CommonUtils.catchException("Article ==>", e.toString());
        }

        // mPlayerView is not reset per bind, so if no icon was built this time the delegate goes
        // on the icon from an earlier bind.
        if (mPlayerView != null) {
            mPlayerView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                    super.onPopulateAccessibilityEvent(host, event);
                    isLayoutFocused = event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && host.getId() == R.id.viewcolor1;
                }
            });
        }
    }//ENF OF METHOD

    /**
     * Pops an icon in from zero scale to full size over 200 ms after a delay of 200 + index × 30
     * ms; for example, index 3 starts at 290 ms.
     */
    private void animatePlayerIcons(int index, View v) {
        v.setScaleY(0);
        v.setScaleX(0);
        v.animate()
                .scaleY(1)
                .scaleX(1)
                .setDuration(200)
                .setInterpolator(INTERPOLATOR)
                .setStartDelay(200 + ((index) * 30))
                .start();
    }


    /**
     * Skips players without a player object or without both names; it prefers the known name and
     * joins names with a comma, so A then B gives A, B.
     */
    private void setmSubPlayer(TeamPlayers teamPlayer) {
        if (teamPlayer.getPlayer() == null || ((teamPlayer.getPlayer().getKnownName() == null) && (teamPlayer.getPlayer().getPlayerName() == null))) {
            return;
        }
        String subName = teamPlayer.getPlayer().getKnownName() != null ? teamPlayer.getPlayer().getKnownName() : teamPlayer.getPlayer().getPlayerName();
        if (mSubPlayer.getText().length() > 0) {
            mSubPlayer.append(", " + subName);
        } else {
            mSubPlayer.setText(subName);
        }
    }

    /**
     * Inflates one player icon. With highLightAlternate, even indices get grey_light and odd ones
     * white_grey. The name is the known name, and a jersey number of 0 shows blank. The photo URL
     * is the configured lineup base plus the player id, .jpg and the headshot version suffix; any
     * exception there shows the loading drawable instead.
     */
    private View getRoundedImageView(TeamPlayers mTeamPlayer, int playerNo, boolean highLightAlternate) {
        View playerView = View.inflate(mContext, R.layout.lineup_player_icon_layout, null);
        if (highLightAlternate) {
            if (playerNo % 2 == 0) {
                playerView.findViewById(R.id.viewcolor1).setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.grey_light, null));
            } else {
                playerView.findViewById(R.id.viewcolor1).setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white_grey, null));
            }
        }
        if (mTeamPlayer != null) {
            ((TextView) playerView.findViewById(R.id.textViewPlayerName)).setText(mTeamPlayer.getPlayer().getKnownName());
            ((TextView) playerView.findViewById(R.id.textViewPlayerJersyNo)).setText((mTeamPlayer.getJerseyNumber() != 0 ? "" + mTeamPlayer.getJerseyNumber() : ""));
            ImageView profileImg = playerView.findViewById(R.id.imageViewPlayer);
            String imageUrl = null;
            try {
                imageUrl = MUAppConfig.INSTANCE.getLINEUP_IMAGES() + mTeamPlayer.getPlayer().getPlayerId() + ".jpg" + ManuUtils.getPlayerHeadShotVersion();
                GlideUtilities.getInstance().loadImageWithRoundCorner(mContext, imageUrl, profileImg, R.drawable.ic_player_placeholder);
            } catch (Exception e) {
                profileImg.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.loading_image, null));
                CommonUtils.catchException("Player Image", e.getMessage());
            }
        }
        return playerView;
    }


    /**
     * Both the header layouts and the header texts go to onClick, so either one switches the side
     * shown.
     */
    private void setupEvents() {
        mLayoutTeamFirst.setOnClickListener(this);
        mLayoutTeamSecond.setOnClickListener(this);
        mTextViewHomeTeam.setOnClickListener(this);
        mTextViewAwayTeam.setOnClickListener(this);
    }

    /**
     * Applies a saturation filter: 0 makes the image greyscale and 1 leaves its colours unchanged.
     */
    public void setColorMatrix(ImageView imgView, int matrix) {
        ColorMatrix matrixA = new ColorMatrix();
        matrixA.setSaturation(matrix);
        ColorMatrixColorFilter filterA = new ColorMatrixColorFilter(matrixA);
        imgView.setColorFilter(filterA);
    }


    /**
     * Player icons open a profile. Team headers clear the subs text only when the tapped side
     * differs from the one shown, then pass the side as Home or Away to the card listener along
     * with the card type, position and match.
     */
    @Override
    public void onClick(View v) {
        if (matchData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.viewcolor1:
                // The tag is the Integer index set when the icon was built in updateData.
                int playerPosition = (Integer) v.getTag();
                openPlayerActvity(playerPosition);
                break;
            case R.id.textViewTeamHome:
            case R.id.layout_team_home:
                if (!matchData.isHomeTeamSelected()) {
                    mSubPlayer.setText("");
                }
                if (mOnCardClickListener != null)
                    mOnCardClickListener.onLineupTeamCLicked(mCardType, mPosition, matchData, "Home");
                break;
            case R.id.textViewTeamAway:
            case R.id.layout_team_away:
                if (matchData.isHomeTeamSelected()) {
                    mSubPlayer.setText("");
                }
                if (mOnCardClickListener != null)
                    mOnCardClickListener.onLineupTeamCLicked(mCardType, mPosition, matchData, "Away");
                break;
        }
    }


    /**
     * Sets the two static picture-in-picture flags before any check, so they change even when no
     * profile opens. The profile opens only when the match's isManchesterUnited flag is true and
     * the player has a non-empty tag. mContext must be an Activity for the cast, and
     * REORDER_TO_FRONT brings an existing profile screen forward instead of stacking a new one.
     */
    private void openPlayerActvity(int playerPosition) {
        LiveVideoPIPActivity.showLivePIP = true;
        LiveVideoPIPActivity.disableUserHint = true;
        TeamPlayers players = mTeamPlayerFormatedList.get(playerPosition);
        if (matchData.isManchesterUnited() && players.getPlayer().getPlayerTag() != null && !TextUtils.isEmpty(players.getPlayer().getPlayerTag())) {
            AnalyticsTag.setButtonClick("Players", "UNITED NOW");
            Intent intent = new Intent(mContext, PlayerProfileActivity.class);
            intent.putExtra("PlayerTag", players.getPlayer().getPlayerTag());
            intent.putExtra("PlayerFirstName", players.getPlayer().getFirstName());
            intent.putExtra("PlayerLastName", players.getPlayer().getLastName());
            intent.putExtra("PlayerJerseyNo", players.getJerseyNumber());
            intent.putExtra("ProfileType", Constant.PlayerType.PLAYER);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ((Activity)mContext).startActivityForResult(intent, 300);
        }
    }

    /**
     * Required by OnStateChangeListener; state changes have no effect on this card.
     */
    @Override
    public void onStateChange(int state) {

    }
}
