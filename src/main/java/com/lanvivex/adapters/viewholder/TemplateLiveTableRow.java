/*
 * Binds one team's row of a live league table to the views in a CardLiveTableItemBinding. The
 * constructor caches every bound view, plus the position and team text colours and typefaces as
 * first inflated. updateData uses those cached values to undo a highlight when the row is bound to
 * a team that should not be highlighted. setLeagueTableConfigObj should be called before
 * updateData; the config it stores decides which positions get a coloured divider, and without it
 * the divider falls back to fixed row indexes. updateData fills the text, accessibility
 * descriptions, movement arrow, highlight, last-five results and extra columns, with nested try
 * blocks so a failing divider, arrow or goal-difference step is logged without stopping the rest.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.common.util.CollectionUtils;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.unitednow.LeagueTableConfig;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableMatchHistoryList;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.CardLiveTableItemBinding;

import java.util.List;

/**
 * Holds references into one inflated row; state set by one updateData call stays on the views
 * until the next call overwrites it.
 */
public class TemplateLiveTableRow {
    /**
     * Used only when no LeagueTableConfig is set: the divider is coloured under index 3 (the
     * fourth row) and under index mCount - 4, e.g. with mCount 20 that is indexes 3 and 16.
     */
    private static final int SHOW_DIVIDER_AT_NUMBER = 4;
    public LinearLayout mLinearLayoutParent;
    public ViewGroup mViewGroup;
    public ImageView mImageViewTeam, mImageViewTeamLogo;
    public ManuTextView mTextViewPosition, mTextViewTeam,
            mTextViewPlayed, mTextViewWon, mTextViewLost,
            mTextViewDraw, mTextViewFor, mTextViewAgainst,
            mTextViewGD, mTextViewPoints, mTextViewGame1,
            mTextViewGame2, mTextViewGame3, mTextViewGame4,
            mTextViewGame5;
    /**
     * Line under the row whose colour marks a table zone boundary; chosen in updateData from the
     * config's separator positions or from SHOW_DIVIDER_AT_NUMBER.
     */
    View viewListDevider;
    /**
     * Message of the last exception caught by updateData's outer catch, kept after logging.
     */
    String exc;
    /**
     * Overwritten at the start of every updateData call, before makeHighlight reads it, so
     * highlight colours always match the current call.
     */
    private boolean isFromModal = true;
    private LeagueTableConfig leagueTableConfig;
    private CardLiveTableItemBinding mBinding;
    /**
     * When true and the config's united-now separator list is non-empty, that list replaces the
     * general separator list.
     */
    private boolean shouldUseUnitedNowConfig = false;
    /**
     * Captured once in initializeViews, before any binding changes them, so a non-highlighted team
     * can be restored to the inflated look.
     */
    private ColorStateList mDefaultPositionColors, mDefaultTeamColors;
    private Typeface mDefaultPositionTypeface, mDefaultTeamTypeface;

    /**
     * The binding's root must be a ViewGroup; the cast throws ClassCastException otherwise.
     */
    public TemplateLiveTableRow(CardLiveTableItemBinding binding) {
        mBinding = binding;
        mViewGroup = (ViewGroup) mBinding.getRoot();
        initializeViews();
    }

    private void initializeViews() {
        mLinearLayoutParent = mBinding.layoutHomeLiveTableRow;

        mTextViewPosition =  mBinding.tvHomeLiveTablePos;
        mTextViewTeam =  mBinding.tvHomeLiveTableTeam;
        mTextViewPlayed =  mBinding.tvHomeLiveTableP;
        mTextViewWon =  mBinding.tvHomeLiveTableW;
        mTextViewPoints =  mBinding.tvHomeLiveTablePts;
        mTextViewLost =  mBinding.tvHomeLiveTableL;
        mTextViewDraw =  mBinding.tvHomeLiveTableD;
        mTextViewFor =  mBinding.tvHomeLiveTableF;
        mTextViewAgainst =  mBinding.tvHomeLiveTableA;
        mTextViewGD =  mBinding.tvHomeLiveTableGd;

        mImageViewTeam =  mBinding.imvHomeLiveTableTeam;
        mImageViewTeamLogo =  mBinding.imvHomeLiveTableTeamLogo;
        mTextViewGame1 =  mBinding.tvHomeLiveTableGame1;
        mTextViewGame2 =  mBinding.tvHomeLiveTableGame2;
        mTextViewGame3 =  mBinding.tvHomeLiveTableGame3;
        mTextViewGame4 =  mBinding.tvHomeLiveTableGame4;
        mTextViewGame5 =  mBinding.tvHomeLiveTableGame5;

        viewListDevider =  mBinding.viewHomeLiveTableListDivider;

        // Must run before any updateData call; once makeHighlight has recoloured these views,
        // reading them would capture highlight colours instead of defaults.
        mDefaultPositionColors = mTextViewPosition.getTextColors();
        mDefaultTeamColors = mTextViewTeam.getTextColors();
        mDefaultPositionTypeface = mTextViewPosition.getTypeface();
        mDefaultTeamTypeface = mTextViewTeam.getTypeface();
    }

    public ViewGroup getViewGroup() {
        return mViewGroup;
    }

    /**
     * updateData later sets a white background whenever isFromModal is false, which replaces this
     * background for that row.
     */
    public void changeToDarkTheme() {
        mLinearLayoutParent.setBackgroundResource(2131099682);
    }

    /**
     * Both values are read only inside updateData's divider step, so they take effect on the next
     * bind.
     */
    public void setLeagueTableConfigObj(LeagueTableConfig leagueTableConfig, boolean shouldUseUnitedNowConfig) {
        this.leagueTableConfig = leagueTableConfig;
        this.shouldUseUnitedNowConfig = shouldUseUnitedNowConfig;
    }

    /**
     * index and mCount are used only by the index-based divider fallback, where index is the row's
     * zero-based place and mCount the row count. A null standings object makes the first line
     * throw, so the outer catch logs it and the row keeps whatever values it showed before.
     */
    public void updateData(Context pContext, final LiveTableModel pTableModel, boolean isManchesterUnitedGroup,
                           int selectedCategory, boolean isFromModal, int index, int mCount) {
        try {
            this.isFromModal = isFromModal;

            mTextViewPosition.setText(pTableModel.getLiveTableTeamStandings().getmPosition());

            String shortName = pTableModel.getShortName();

            // Falls back to the full team name when the short name is null or only whitespace,
            // e.g. "  " trims to empty and getmTeam() is shown.
            String mSourceTeamName = (shortName == null || shortName.trim().isEmpty()
                    || shortName.equalsIgnoreCase("")) ? pTableModel.getmTeam() : shortName;

            mTextViewTeam.setText(mSourceTeamName);

            mTextViewPlayed.setText(pTableModel.getLiveTableTeamStandings().getmPlayed());
            mTextViewPlayed.setContentDescription(
                    pContext.getResources().getString(R.string.live_table_content_description_played,
                            pTableModel.getLiveTableTeamStandings().getmPlayed()));

            mTextViewWon.setText(pTableModel.getLiveTableTeamStandings().getmWon());
            mTextViewWon.setContentDescription(pContext.getResources().getString(
                    R.string.live_table_content_description_won, pTableModel.getLiveTableTeamStandings().getmWon()));

            mTextViewPoints.setText(pTableModel.getLiveTableTeamStandings().getmPts());
            mTextViewPoints.setContentDescription(pContext.getResources().getString(
                    R.string.live_table_content_description_points, pTableModel.getLiveTableTeamStandings().getmPts()));

            // Tablet flag from a boolean resource; it gates the last-five results and, with
            // landscape, the extra columns.
            boolean isTablet = pContext.getResources().getBoolean(R.bool.is_tablet);

            // Only non-modal rows are forced to white; modal rows keep their existing background.
            if (!isFromModal) {
                mLinearLayoutParent.setBackgroundColor(ResourcesCompat.getColor(pContext.getResources(), R.color.white, null));
            }

            try {
                // Stays null when the config has no default data; the condition at the next check
                // then treats the row as a normal row.
                List<Integer> listDefaultDivider = null;
                if (leagueTableConfig != null) {
                    if (leagueTableConfig.getLeagueTableDefaultData() != null) {
                        // With the united-now flag, the united-now list wins if it has entries; an
                        // empty or missing one falls back to the general separator list.
                        if (shouldUseUnitedNowConfig) {
                            if (!CollectionUtils.isEmpty(leagueTableConfig.getLeagueTableDefaultData().getUnitednowSeparator())) {
                                listDefaultDivider = (leagueTableConfig.getLeagueTableDefaultData().getUnitednowSeparator());
                            } else {
                                listDefaultDivider = (leagueTableConfig.getLeagueTableDefaultData().getSeparator());
                            }

                        } else {
                            listDefaultDivider = (leagueTableConfig.getLeagueTableDefaultData().getSeparator());
                        }
                    }
                    // Defaults to "" so the TextUtils.isEmpty check skips Integer.parseInt when
                    // standings are missing.
                    String mPosition = "";
                    if (pTableModel.getLiveTableTeamStandings() != null) {
                        mPosition = pTableModel.getLiveTableTeamStandings().getmPosition();
                    }

                    // The divider is highlighted when the row's position appears in the separator
                    // list, e.g. list [4, 17] and position "4". A non-numeric position makes
                    // parseInt throw; the catch below logs it and the divider keeps its previous
                    // colour. The group flag passed in turns the highlight off entirely.
                    if (!isManchesterUnitedGroup && listDefaultDivider != null && !TextUtils.isEmpty(mPosition) && listDefaultDivider.contains(Integer.parseInt(mPosition))) {
                        // Modal rows use dark red. Non-modal rows use new_divider both inside and
                        // outside NowFragment here, because the position was already matched.
                        if (isFromModal) {
                            viewListDevider.setBackgroundResource(R.color.dark_red);
                        } else {
                            if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment) {
                                if (!TextUtils.isEmpty(mPosition) && listDefaultDivider.contains(Integer.parseInt(mPosition))) {
                                    viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.new_divider));
                                } else {
                                    viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.new_light_grey));
                                }
                            } else {
                                viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.new_divider));
                            }
                        }
                    } else {
                        // Rows that are not zone boundaries get a black line in the modal and
                        // light grey elsewhere.
                        if (isFromModal) {
                            viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.black));
                        } else {
                            viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.new_light_grey));
                        }
                    }
                } else {
                // Index-based fallback: with mCount 20, index 3 and index 16 qualify. In
                // NowFragment only index 3 gets new_divider and index 16 stays light grey; other
                // non-modal screens colour both.
                if (!isManchesterUnitedGroup && (index == SHOW_DIVIDER_AT_NUMBER - 1 || index == mCount - SHOW_DIVIDER_AT_NUMBER)) {
                    if (isFromModal) {
                        viewListDevider.setBackgroundResource(R.color.dark_red);
                    } else {
                        if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment) {
                            if (index == SHOW_DIVIDER_AT_NUMBER - 1) {
                                viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.new_divider));
                            } else {
                                viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.new_light_grey));
                            }
                        } else {
                            viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.new_divider));
                        }
                    }
                } else {
                    if (isFromModal) {
                        viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.black));
                    } else {
                        viewListDevider.setBackgroundColor(pContext.getResources().getColor(R.color.new_light_grey));
                    }
                }
                }
            } catch (Exception ex) {
                // Logging here means a divider failure leaves the arrow, highlight and columns
                // below still bound.
                CommonUtils.catchException("LiveTable Standing", ex.getMessage());
            }
            try {

                // The sign of the position state picks the arrow direction and tint. This runs
                // after the position and team texts are set because their text is built into the
                // team view's content description.
                setTablePostion(pTableModel.getLiveTableTeamStandings().getPositionState(), pContext);

            } catch (Exception e) {
                // On any failure the arrow is cleared so a recycled row doesn't show the previous
                // team's movement.
                mImageViewTeam.setImageResource(R.drawable.transparent);
                e.printStackTrace();
                CommonUtils.catchException("LiveTable Team Standing", e.getMessage());
            }

            // Highlighted rows are chosen by club id. The else branch restores the cached colours
            // and typefaces, so a row previously bound to the highlighted club doesn't keep its
            // styling.
            if (CommonUtils.isMU(pTableModel.getCludId())) {
                makeHighlight(mTextViewPosition, pContext);
                makeHighlight(mTextViewTeam, pContext);
            } else {
                mTextViewPosition.setTextColor(mDefaultPositionColors);
                mTextViewPosition.setTypeface(mDefaultPositionTypeface);
                mTextViewTeam.setTextColor(mDefaultTeamColors);
                mTextViewTeam.setTypeface(mDefaultTeamTypeface);
            }

            if (isTablet) {
                List<LiveTableMatchHistoryList> matchHistoryList = pTableModel.getMatchHistoryList();

                // History entries map by list index to the five game views. Only tablets show
                // them. The five views are cleared first, so views without an entry show nothing.
                for (ManuTextView game : new ManuTextView[]{mTextViewGame1, mTextViewGame2, mTextViewGame3, mTextViewGame4, mTextViewGame5}) {
                    game.setText("");
                    game.setBackgroundResource(0);
                }
                // Each history entry's result string styles the game view at the same index; views
                // with no entry stay blank from the clearing loop.
                if (matchHistoryList != null && matchHistoryList.size() > 0) {
                    for (int i = 0; i < matchHistoryList.size(); i++) {
                        setLastFiveGameStatus(pContext, i, matchHistoryList.get(i).getmMatchResultForTeam());
                    }
                }
            }

            // The view's current drawable is the placeholder, so the previously shown crest stays
            // visible until the new one loads.
            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(pContext,
                    CommonUtils.getImageValue(pTableModel.getTeamCrestImage()),
                    mImageViewTeamLogo, mImageViewTeamLogo.getDrawable());


            // Lost, draw, for, against and goal difference are filled only in landscape or on
            // tablets. The "" + concatenation turns whatever the getters return into text, e.g. 12
            // becomes "12", so setText never receives an int and treats it as a resource id.
            if (CommonUtils.getScreenOrientation(pContext) == Configuration.ORIENTATION_LANDSCAPE || isTablet) {

                if (mTextViewFor != null)
                    mTextViewFor.setText("" + pTableModel.getLiveTableTeamStandings().getmFor());
                if (mTextViewAgainst != null)
                    mTextViewAgainst.setText("" + pTableModel.getLiveTableTeamStandings().getmAgainst());

                mTextViewLost.setText("" + pTableModel.getLiveTableTeamStandings().getmLost());
                mTextViewDraw.setText("" + pTableModel.getLiveTableTeamStandings().getmDraw());

                // Modal rows draw the draw and lost counts in white; non-modal rows keep their
                // existing colour.
                if (isFromModal) {
                    mTextViewDraw.setTextColor(FontUtils.getColor(pContext, R.color.white));
                    mTextViewLost.setTextColor(FontUtils.getColor(pContext, R.color.white));

                }
                // The goal-difference description reads back the text just set, so both always
                // show the same value.
                try {
                    mTextViewGD.setText("" + pTableModel.getLiveTableTeamStandings().getGoalDiff());
                    mTextViewGD.setContentDescription(pContext.getResources().getString(
                            R.string.live_table_content_description_goal_difference, mTextViewGD.getText()));

                } catch (Exception ex) {
                    // In this branch a failure blanks the goal difference; the portrait branch
                    // below only logs and leaves the previous text.
                    mTextViewGD.setText("");
                    CommonUtils.catchException("LiveTable GD", ex.getMessage());
                }
            } else {
                try {
                    mTextViewGD.setText("" + pTableModel.getLiveTableTeamStandings().getGoalDiff());
                    mTextViewGD.setContentDescription(pContext.getResources().getString(
                            R.string.live_table_content_description_goal_difference, mTextViewGD.getText()));

                } catch (Exception ex) {
                    CommonUtils.catchException("LiveTable GD", ex.getMessage());
                }
            }

        } catch (Exception pException) {
            // Any failure not caught by an inner try ends the bind here, and every later step is
            // skipped for this row.
            exc = pException.getMessage();
            LoggerUtils.d("live table", exc);
            CommonUtils.catchException("Table Row ==>", pException.toString());
        }
    }

    /**
     * Maps history index 0 to 4 onto the five game views. Results match "Won", "Lost" or "Draw"
     * ignoring case, e.g. "won" shows the win key; any other string leaves the view blank as
     * updateData cleared it. A null result string throws, which updateData's outer catch logs.
     */
    private void setLastFiveGameStatus(Context pContext, int i, String pMatchResultForTeam) {
        ManuTextView view;

        switch (i) {
            case 0:
                view = mTextViewGame1;
                break;
            case 1:
                view = mTextViewGame2;
                break;
            case 2:
                view = mTextViewGame3;
                break;
            case 3:
                view = mTextViewGame4;
                break;
            case 4:
                view = mTextViewGame5;
                break;
            default:
                view = null;
                break;
        }

        // Text is set only when a context is given, but the background is set regardless.
        if (pMatchResultForTeam.equalsIgnoreCase("Won")) {
            if (pContext != null)
                view.setText(pContext.getResources().getString(R.string.liveTableWinKey));
            view.setBackgroundResource(2131099789);
        } else if (pMatchResultForTeam.equalsIgnoreCase("Lost")) {
            if (pContext != null)
                view.setText(pContext.getResources().getString(R.string.liveTableLostKey));
            view.setBackgroundResource(2131100006);
        } else if (pMatchResultForTeam.equalsIgnoreCase("Draw")) {
            if (pContext != null)
                view.setText(pContext.getResources().getString(R.string.liveTableDrawKey));
            // The draw background depends on whether the current fragment is a NowFragment.
            if (CurrentContext.getInstance().getCurrentFragment() instanceof NowFragment)
                view.setBackgroundResource(2131099785);
            else
                view.setBackgroundResource(2131100818);
        }
    }


    /**
     * Uses one down-arrow drawable for all three states. A positive value rotates it 180 degrees
     * with the down tint; a negative value leaves it at 0 with the up tint; zero turns it 270
     * degrees and clears the tint. The team view's description combines the team name, the
     * movement phrase and the position text, so both texts must be set before this call.
     */
    private void setTablePostion(int pTablePostion, Context pContext) {
        if (pTablePostion > 0) {
            mImageViewTeam.setRotation(180);
            mImageViewTeam.setImageResource(R.drawable.new_arrow_down_small);
            mImageViewTeam.setColorFilter(ContextCompat.getColor(pContext, R.color.down_arrow_color));

            mTextViewTeam.setContentDescription(mTextViewTeam.getText() + " " +
                    pContext.getResources().getString(R.string.live_table_content_description_has_gone_down) + " " +
                    pContext.getResources().getString(R.string.live_table_content_description_at_position,
                            mTextViewPosition.getText().toString()));

        } else if (pTablePostion < 0) {
            mImageViewTeam.setRotation(0);
            mImageViewTeam.setImageResource(R.drawable.new_arrow_down_small);
            mImageViewTeam.setColorFilter(ContextCompat.getColor(pContext, R.color.up_arrow_color));

            mTextViewTeam.setContentDescription(mTextViewTeam.getText() + " " +
                    pContext.getResources().getString(R.string.live_table_content_description_has_gone_up) + " " +
                    pContext.getResources().getString(R.string.live_table_content_description_at_position,
                            mTextViewPosition.getText().toString()));

        } else if (pTablePostion == 0) {
            mImageViewTeam.setRotation(270);
            mImageViewTeam.setImageResource(R.drawable.new_arrow_down_small);
            mImageViewTeam.clearColorFilter();

            mTextViewTeam.setContentDescription(mTextViewTeam.getText() + " " +
                    pContext.getResources().getString(R.string.live_table_content_description_remained) + " " +
                    pContext.getResources().getString(R.string.live_table_content_description_at_position,
                            mTextViewPosition.getText().toString()));
        }
    }

    /**
     * Null views are ignored. The font depends on the view id: the team view gets the regular face
     * and the points view the heavy face. The position view matches neither id, so it only gets
     * the colour and bold typeface.
     */
    private void makeHighlight(ManuTextView pManuTextView, Context pContext) {

        if (pManuTextView == null)
            return;

        if (pManuTextView.getId() == R.id.tv_home_live_table_team) {
            // teamName text
            pManuTextView.changeFont(pContext.getResources().getString(R.string.font_pk_regular));

        } else if (pManuTextView.getId() == R.id.tv_home_live_table_pts) {

            pManuTextView.changeFont(pContext.getResources().getString(R.string.font_pk_heavy));
        }

        // White in the modal, luc_red elsewhere, matching the white draw and lost counts set for
        // modal rows.
        if (isFromModal) {
            pManuTextView.setTextColor(FontUtils.getColor(pContext, R.color.white));
        } else {
            pManuTextView.setTextColor(FontUtils.getColor(pContext, R.color.luc_red));
        }
        // Applied after changeFont, so it is the last typeface call on the view.
        pManuTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Styles position, team, points, played, won and goal difference together from three flags.
     * Fonts depend on the club flag, then on NowFragment and tablet. Colours change only in the
     * modal, where every one of those views turns white.
     */
    private void makeHighlight(Context pContext, boolean isNowFragment, boolean isManchesterUnitedTeam,
                               boolean isTablet) {

        if (isFromModal) {
            mTextViewTeam.setTextColor(pContext.getResources().getColor(R.color.white));
        } else {
            // In the modal this white is set again by the block at the end; non-modal rows keep
            // new_divider for the team name.
            mTextViewTeam.setTextColor(pContext.getResources().getColor(R.color.new_divider));
        }

        // For the highlighted club, NowFragment on tablets gets regular faces with heavy points.
        // NowFragment on phones swaps this to medium points and a heavy position. Other screens
        // use heavy position and team with regular stats.
        if (isManchesterUnitedTeam) {
            if (isNowFragment) {
                if (isTablet) {
                    mTextViewPosition.changeFont(pContext.getResources().getString(R.string.font_pk_regular));
                    mTextViewTeam.changeFont(pContext.getResources().getString(R.string.font_pk_regular));
                    mTextViewPoints.changeFont(pContext.getResources().getString(R.string.font_pk_heavy));
                    mTextViewPlayed.changeFont(pContext.getResources().getString(R.string.font_pk_regular));
                    mTextViewWon.changeFont(pContext.getResources().getString(R.string.font_pk_regular));
                    mTextViewGD.changeFont(pContext.getResources().getString(R.string.font_pk_regular));

                } else {

                    mTextViewPoints.changeFont(pContext.getResources().getString(R.string.font_default_medium));
                    mTextViewPosition.changeFont(pContext.getResources().getString(R.string.font_pk_heavy));

                }
            } else {
                mTextViewPosition.changeFont(pContext.getResources().getString(R.string.font_pk_heavy));
                mTextViewTeam.changeFont(pContext.getResources().getString(R.string.font_pk_heavy));
                mTextViewPoints.changeFont(pContext.getResources().getString(R.string.font_pk_regular));
                mTextViewPlayed.changeFont(pContext.getResources().getString(R.string.font_pk_regular));
                mTextViewWon.changeFont(pContext.getResources().getString(R.string.font_pk_regular));
                mTextViewGD.changeFont(pContext.getResources().getString(R.string.font_pk_regular));

            }

        } else {

            mTextViewPlayed.changeFont(pContext.getResources().getString(R.string.font_default_medium));
            mTextViewWon.changeFont(pContext.getResources().getString(R.string.font_default_medium));

            mTextViewPosition.changeFont(pContext.getResources().getString(R.string.font_default_medium));
            mTextViewTeam.changeFont(pContext.getResources().getString(R.string.font_default_medium));
            mTextViewPoints.changeFont(pContext.getResources().getString(R.string.font_pk_heavy));

            // NowFragment replaces the points and position fonts just set above, ending with
            // medium points and a heavy position.
            if (isNowFragment){

                mTextViewPoints.changeFont(pContext.getResources().getString(R.string.font_default_medium));
                mTextViewPosition.changeFont((pContext.getResources().getString(R.string.font_pk_heavy)));
            }
        }

        if (isFromModal) {
            mTextViewPosition.setTextColor(FontUtils.getColor(pContext, R.color.white));
            mTextViewTeam.setTextColor(FontUtils.getColor(pContext, R.color.white));

            mTextViewPlayed.setTextColor(FontUtils.getColor(pContext, R.color.white));
            mTextViewWon.setTextColor(FontUtils.getColor(pContext, R.color.white));

            mTextViewPoints.setTextColor(FontUtils.getColor(pContext, R.color.white));

            mTextViewGD.setTextColor(FontUtils.getColor(pContext, R.color.white));
        }
    }
}
