/*
 * Binds a league-table card to a RecyclerView row, using either the feed-card layout or the modal
 * layout, chosen by the constructor used. updateData takes the first Opta value of the Doc and
 * sorts its teams by standing position. For grouped tables it also brings the MU team (as
 * CommonUtils.isMU decides) and its group to the front. It then chooses the rows to show: every
 * team when the Doc is expanded, otherwise a window around the MU team, built from the league
 * config's display rules or from a fixed top-rows rule. It inflates one TemplateLiveTableRow per
 * chosen team into the container on every bind. maxRows, viewListCount and isGroupedLeague carry
 * state from updateData into the helpers and rows, while mDoc and mPosition feed the click
 * handlers.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.DisplayRulesItem;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.LeagueTableConfig;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.CardLiveTableBinding;
import com.mu.muclubapp.databinding.CardLiveTableItemBinding;
import com.mu.muclubapp.databinding.CardLiveTableModalBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class TemplateLiveTable extends RecyclerView.ViewHolder {
    LinearLayout manuTextViewGroupName;
    LinearLayout mLinearLayoutParent, linearlayoutParent;
    RelativeLayout mBottomLayoutModal;
    View viewSponserlayoutDivider, view, bottomLayout, topLayout;
    private OnCardClickListener mOnCardClickListener;
    ManuUtils manuUtils;
    ManuTextView linearLayoutheader_row;
    LinearLayout linearLayoutLike;
    ManuTextView manuTextViewLeagueName,manuTextViewLastUpdated, textViewTime;
    ImageView imageViewLeague;
    private Doc mDoc;
    /**
     * Last bound Doc and adapter position. The click listeners read these at click time, so they
     * always report the most recent updateData call.
     */
    private int mPosition;
    private boolean isFromModal = false;
    private CardLiveTableBinding mBinding;
    private CardLiveTableModalBinding mModalBinding;
    /**
     * Number of row views updateData inflates. Each selection path sets it to the size of the
     * selected-team list, which keeps the inflation loop's get(i) in range.
     */
    private int viewListCount = 0;
    ManuButtonView btnSeeAll;
    CardView mCardViewparent;
    private boolean isGroupedLeague;
    /**
     * Row limits for a collapsed table: 5 for ungrouped tables, 4 for grouped ones.
     */
    private static final int MAX_NO_OF_ROWS_FOR_NON_EUROPA_LEAGUE = 5;
    private static final int MAX_NO_OF_ROWS_FOR_EUROPA_LEAGUE = 4;
    /**
     * Row limit currently in force, passed to every row. In expanded mode it is raised to the full
     * team count. staticTableLogicForSeparator only splices the MU row in when this equals the
     * ungrouped limit.
     */
    private int maxRows;

    /**
     * Feed-card constructor. It is the only constructor that calls setupEvents, because
     * mCardViewparent is bound only in the feed branch of initializeViews.
     */
    public TemplateLiveTable(CardLiveTableBinding binding, OnCardClickListener onCardClickListener) {
        super(binding.getRoot());
        mBinding = binding;
        mOnCardClickListener = onCardClickListener;
        manuUtils = new ManuUtils(itemView, mOnCardClickListener);
        initializeViews();
        setupEvents();
    }

    public TemplateLiveTable(CardLiveTableModalBinding binding, OnCardClickListener onCardClickListener, Boolean mIsFromModal) {
        super(binding.getRoot());
        mModalBinding = binding;
        mOnCardClickListener = onCardClickListener;
        manuUtils = new ManuUtils(itemView, mOnCardClickListener);
        // Must be set before initializeViews, which reads it to choose mModalBinding over mBinding
        // (null in this mode).
        isFromModal = mIsFromModal;
        initializeViews();
    }

    /**
     * Copies views from whichever binding was supplied into shared fields, so updateData can treat
     * both layouts alike. Fields assigned in only one branch, such as mCardViewparent,
     * bottomLayout, topLayout and view for the feed layout, stay null in the other mode.
     */
    private void initializeViews() {
        if (isFromModal) {
            linearlayoutParent = mModalBinding.linearlayoutParent;
            manuTextViewLeagueName = mModalBinding.textviewLeagueName;
            linearLayoutheader_row = mModalBinding.textviewGroupname;
            manuTextViewGroupName = mModalBinding.headerLayout;
            mLinearLayoutParent = mModalBinding.layoutHomeLiveTableContainer;
            viewSponserlayoutDivider = mModalBinding.viewHomeLiveTableViewDivider;
            btnSeeAll = mModalBinding.incTableCtaLayout.textSeeAll;
            mBottomLayoutModal = mModalBinding.bottomLayoutModal.bottomParent;
            imageViewLeague = mModalBinding.imageLeagueName;
            textViewTime = mModalBinding.bottomLayoutModal.textViewTime;
            linearLayoutLike = mModalBinding.bottomLayoutModal.layoutLike;
        } else {
            linearlayoutParent = mBinding.linearlayoutParent;
            manuTextViewLeagueName = mBinding.textviewLeagueName;
            linearLayoutheader_row = mBinding.textviewGroupname;
            manuTextViewGroupName = mBinding.headerLayout;
            mLinearLayoutParent = mBinding.layoutHomeLiveTableContainer;
            viewSponserlayoutDivider = mBinding.viewHomeLiveTableViewDivider;
            btnSeeAll = mBinding.incTableCtaLayout.textSeeAll;
            mCardViewparent = mBinding.cardView;
            bottomLayout = mBinding.bottomLayout.bottomParent;
            // The feed binding may lack the modal bottom layout, so its three views are assigned
            // only when it is present.
            if (mBinding.bottomLayoutModal != null) {
                mBottomLayoutModal = mBinding.bottomLayoutModal.bottomParent;
                textViewTime = mBinding.bottomLayoutModal.textViewTime;
                linearLayoutLike = mBinding.bottomLayoutModal.layoutLike;
            }
            imageViewLeague = mBinding.imageLeagueName;
            manuTextViewLastUpdated = mBinding.textviewLastupdated;
            view = mBinding.view;
            topLayout = mBinding.topLayout.bottomParent;
        }

    }

    /**
     * Rebuilds the whole card for this doc and position. It styles the header, sorts and selects
     * the teams, then replaces the container's children with one row per selected team. Any
     * exception inside the try is logged and swallowed, leaving whatever was already applied to
     * the views.
     */
    public void updateData(Context context, int position, Doc doc) {
        mDoc = doc;
        int teamPosition = 0;
        String ctaText = context.getResources().getString(R.string.text_seeall);

        if (isFromModal) {
            // The modal layout shows its "see all" text in white.
            btnSeeAll.setTextColor(context.getResources().getColor(R.color.white));
        }

        try {
            List<LiveTableModel> liveTableModelListSorted = new ArrayList<>();
            mPosition = position;
            // 104 is the same card code the click handlers send to onCardClick.
            manuUtils.setValues(context, 104, doc, position);
            List<OptaValues> mListOptaValues = doc.getOptacontent().getValue();
            if (mListOptaValues == null || mListOptaValues.isEmpty()) {
                // A return here exits the whole method, so the modal styling after the catch block
                // is skipped too.
                return;
            }
            if (imageViewLeague != null){
                // The league logo comes from the first Opta value's dark-background image.
                // INVISIBLE rather than GONE keeps its space in the header.
                if (mListOptaValues.size() > 0 && mListOptaValues.get(0).getDarkbg() != null && mListOptaValues.get(0).getDarkbg().getImg() != null){
                    imageViewLeague.setVisibility(View.VISIBLE);
                    GlideUtilities.getInstance().loadImageWithoutError(context, CommonUtils.getHttpImageUrl(mListOptaValues.get(0).getDarkbg().getImg()), imageViewLeague);
                    imageViewLeague.setContentDescription(mListOptaValues.get(0).getCompetitionName());
                } else {
                    imageViewLeague.setVisibility(View.INVISIBLE);
                }
            }
            List<LiveTableModel> tableModelList = mListOptaValues.get(0).getLiveTableModel();
            if (tableModelList != null && !tableModelList.isEmpty()) {

                // Base order: ascending standing position. Every later step indexes into this
                // sorted list.
                Collections.sort(tableModelList, new Comparator<LiveTableModel>() {
                    @Override
                    public int compare(LiveTableModel team1, LiveTableModel team2) {
                        return Integer.valueOf(team1.getLiveTableTeamStandings().getmPosition()).compareTo(Integer.valueOf(team2.getLiveTableTeamStandings().getmPosition()));
                    }
                });
                    // Cards hosted in NowFragment show the top and bottom layouts and the
                    // last-updated line, and hide the league name.
                    if (mOnCardClickListener != null && mOnCardClickListener instanceof  NowFragment) {
                        maxRows = MAX_NO_OF_ROWS_FOR_NON_EUROPA_LEAGUE;

                        manuTextViewLeagueName.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.VISIBLE);
                        topLayout.setVisibility(View.VISIBLE);
                        if (textViewTime != null) textViewTime.setVisibility(View.GONE);

                        // Grouped tables get the 4-row limit, the grouped flag passed to rows and
                        // a different "see all" label.
                        if (CommonUtils.isTableGrouped(doc)) {
                            maxRows = MAX_NO_OF_ROWS_FOR_EUROPA_LEAGUE;
                            isGroupedLeague = true;
                            ctaText = context.getResources().getString(R.string.text_seeall_europa_league);

                            //find group of MU to sort other team of same group
                            String muGroup = "";
                            // Takes the group code of the first MU team found. If none is found,
                            // muGroup stays empty, so only MU teams and teams whose group code is
                            // empty count as in the group below.
                            for (LiveTableModel eachTeamInfo : tableModelList) {
                                if (CommonUtils.isMU(eachTeamInfo.getCludId())) {
                                    muGroup = eachTeamInfo.getLiveTableTeamStandings().getGroupCode();
                                    break;
                                }
                            }
                            String finalMuGroup = muGroup;

                            // Puts MU's group first and orders the other teams by group code.
                            Collections.sort(tableModelList,(team1, team2) -> {
                                boolean team1InMuGroup = CommonUtils.isMU(team1.getCludId()) || team1.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(finalMuGroup);
                                boolean team2InMuGroup = CommonUtils.isMU(team2.getCludId()) || team2.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(finalMuGroup);
                                if (team1InMuGroup && !team2InMuGroup) {
                                    return -1;
                                }
                                if (team2InMuGroup && !team1InMuGroup) {
                                    return 1;
                                }

                                return team1.getLiveTableTeamStandings().getGroupCode().compareTo(team2.getLiveTableTeamStandings().getGroupCode());

                            });

                            // Re-sorts with MU's group first, then by position. Collections.sort
                            // is stable, so teams with equal positions keep the group-code order
                            // from the sort above. For example, the first-placed teams of groups B
                            // and C stay as B then C.
                            Collections.sort(tableModelList, (team1, team2) -> {
                                boolean team1InMuGroup = CommonUtils.isMU(team1.getCludId()) || team1.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(finalMuGroup);
                                boolean team2InMuGroup = CommonUtils.isMU(team2.getCludId()) || team2.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(finalMuGroup);
                                if (team1InMuGroup && !team2InMuGroup) {
                                    return -1;
                                }
                                if (team2InMuGroup && !team1InMuGroup) {
                                    return 1;
                                }
                                return team1.getLiveTableTeamStandings().getmPosition().compareTo(team2.getLiveTableTeamStandings().getmPosition());

                            });
                        } else {
                            // An ungrouped table has no group name to show.
                            linearLayoutheader_row.setVisibility(View.GONE);
                        }
                        view.setVisibility(View.VISIBLE);

                        // After grouped sorting, the first team belongs to MU's group, so the
                        // header shows that group's name.
                        linearLayoutheader_row.setText(tableModelList.get(0).getLiveTableTeamStandings().getGroupName());

                        String mLastUpdatedTimestamp = mListOptaValues.get(0).getTimeStamp();
                        // The timestamp line is shown only when a non-empty value exists.
                        if (mLastUpdatedTimestamp != null && mLastUpdatedTimestamp.length() > 0) {
                            manuTextViewLastUpdated.setVisibility(View.VISIBLE);
                            manuTextViewLastUpdated.setText(DateTimeUtility.getTableLastUpdated(mLastUpdatedTimestamp));
                            manuTextViewLastUpdated.setGravity(GravityCompat.START);
                        } else {
                            manuTextViewLastUpdated.setVisibility(View.GONE);
                        }

                        if (btnSeeAll != null) btnSeeAll.setText(ctaText);


                } else {

                    // Outside NowFragment, grouping is decided only by the doc name matching
                    // "uefa", trimmed and ignoring case.
                    if(doc.getName().trim().equalsIgnoreCase("uefa")) {
                        isGroupedLeague = true;
                        maxRows = MAX_NO_OF_ROWS_FOR_EUROPA_LEAGUE;
                        linearLayoutheader_row.setVisibility(View.VISIBLE);
                    }else{
                        isGroupedLeague = false;
                        maxRows = MAX_NO_OF_ROWS_FOR_NON_EUROPA_LEAGUE;
                        linearLayoutheader_row.setVisibility(View.GONE);
                    }

                    ((FrameLayout.LayoutParams) linearlayoutParent.getLayoutParams()).setMargins(0, (int) context.getResources().getDimension(R.dimen.dimen_8dp), 0, 0);

                    if (!isFromModal) {
                        bottomLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Collapsed cards show a subset chosen around the MU team. Expanded cards show
                // every team.
                if (!doc.isExpandedOrCollapsed()) {
                    //find index of MU in team
                    int unitedPosition = 0;
                    boolean isUnitedFound = false;
                    // unitedPosition ends as MU's 0-based index in the sorted list. If MU is
                    // absent, the loop leaves it equal to the list size, hence the reset.
                    for (LiveTableModel eachTeamInfo : tableModelList) {
                        if (CommonUtils.isMU(eachTeamInfo.getCludId())) {
                            isUnitedFound = true;
                            break;
                        }
                        unitedPosition++;
                    }
                    // fall back to the top of the table when MU is not listed
                    if (!isUnitedFound) {
                        unitedPosition = 0;
                    }
                    // Each row receives this index.
                    teamPosition = unitedPosition;

                    LeagueTableConfig mLeagueTableConfig = doc.getLeagueTableConfig();
                    Objects.nonNull(mLeagueTableConfig);
                    if (mLeagueTableConfig != null && Objects.nonNull(mLeagueTableConfig.getLeagueTableDefaultData())  && !CollectionUtils.isEmpty(mLeagueTableConfig.getLeagueTableDefaultData().getDisplayRules())){

                        // The display rules work in 1-based table positions, so index 9 becomes
                        // position 10.
                        List<Integer> displayPosition = getTablePositions(unitedPosition +1, mLeagueTableConfig.getLeagueTableDefaultData().getDisplayRules());
                        Log.e("DisplayPosition", displayPosition.toString());

                        if (!CollectionUtils.isEmpty(displayPosition)) {
                            for (int i = 0; i < displayPosition.size(); i++) {
                                // Positions are 1-based, hence the -1. A position outside the list
                                // is skipped.
                                int rowIndex = displayPosition.get(i).intValue() - 1;
                                if (rowIndex >= 0 && rowIndex < tableModelList.size()) {
                                    liveTableModelListSorted.add(tableModelList.get(rowIndex));
                                }

                            }
                            viewListCount = liveTableModelListSorted.size();

                        } else {
                            // No rule covered MU's position, so the fixed top-rows rule is used
                            // instead.
                            staticTableLogicForSeparator(unitedPosition, tableModelList, liveTableModelListSorted);
                        }
                    } else {
                        // Same fixed rule when the doc carries no display rules.
                        staticTableLogicForSeparator(unitedPosition,tableModelList, liveTableModelListSorted);
                    }

                    if (btnSeeAll != null) btnSeeAll.setText(ctaText);


                }else {
                    // Expanded mode shows all teams. maxRows is raised to match so rows use the
                    // full count.
                    liveTableModelListSorted.addAll(tableModelList);
                    viewListCount = maxRows = liveTableModelListSorted.size();
                }
            }

            // Children are rebuilt from scratch on every bind, so a recycled holder never keeps
            // rows from an earlier doc.
            mLinearLayoutParent.removeAllViews();

            // The container is empty at this point, so this reduces to: some team was selected and
            // viewListCount is positive.
            if (liveTableModelListSorted.size() != mLinearLayoutParent.getChildCount() && mLinearLayoutParent.getChildCount() < viewListCount) {
                LeagueTableConfig mLeagueTableConfig = null;
                if (doc.getLeagueTableConfig() != null) {
                    mLeagueTableConfig = doc.getLeagueTableConfig();
                }
                for (int i = 0; i < viewListCount; i++) {
                    final CardLiveTableItemBinding binding = CardLiveTableItemBinding.inflate(LayoutInflater.from(context), mLinearLayoutParent, false);
                    TemplateLiveTableRow viewRows = new TemplateLiveTableRow(binding);
                    if (isFromModal) {
                        // The modal layout stripes the logo background by row index: even rows use
                        // bg_even, odd rows use bg_odd.
                        if (i % 2 == 0) {
                            viewRows.getViewGroup().findViewById(R.id.imageviewTeamLogo).setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.bg_even, null));
                        } else {
                            viewRows.getViewGroup().findViewById(R.id.imageviewTeamLogo).setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.bg_odd, null));
                        }
                    }
                    Objects.nonNull(mLeagueTableConfig);
                    // Rows get the config only when it has display rules; otherwise they get null.
                    if (mLeagueTableConfig != null && Objects.nonNull(mLeagueTableConfig.getLeagueTableDefaultData()) && !CollectionUtils.isEmpty(mLeagueTableConfig.getLeagueTableDefaultData().getDisplayRules())) {
                        viewRows.setLeagueTableConfigObj(mLeagueTableConfig,true);
                    } else {
                        viewRows.setLeagueTableConfigObj(null, true);
                    }
                    // The row view is attached at index i before it is filled with its team's
                    // data.
                    mLinearLayoutParent.addView(viewRows.getViewGroup(),i);
                    viewRows.updateData(context, liveTableModelListSorted.get(i), isGroupedLeague, teamPosition, isFromModal, i,maxRows);
                }
            }

            // In landscape or on tablets the divider is painted white.
            if (CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE || context.getResources().getBoolean(R.bool.isTab)) {
                viewSponserlayoutDivider.setBackgroundResource(R.color.white);
            }

            mCardViewparent.setContentDescription(context.getResources().getString(R.string.content_description_live_table));

        } catch (Exception ex) {
            // Every failure, including parse errors from getTablePositions, ends here and is only
            // logged. Views already changed keep their new state.
            CommonUtils.catchException("Livetable==>", ex.toString());
        }
        // Applied after the try, so the modal layout hides the league name and group header
        // whichever branch ran, unless the early return was taken.
        if (isFromModal) {
            manuTextViewLeagueName.setVisibility(View.GONE);
            linearLayoutheader_row.setVisibility(View.GONE);
            mBottomLayoutModal.setBackgroundResource(R.color.liveddraw);
        }
    }

    /**
     * Fixed selection used when no display rule applies. With the 5-row limit it takes the first
     * four teams, then MU as the fifth row if MU ranks below fourth. For example, MU at index 9
     * gives indexes 0, 1, 2, 3, 9, and MU at index 2 gives indexes 0 to 4. With the 4-row limit it
     * takes only the top four. A shorter list is taken whole.
     */
    private void staticTableLogicForSeparator(int position, List<LiveTableModel> liveTableModelList, List<LiveTableModel> liveTableModelListSorted){
        int index = 0;
        for (LiveTableModel eachTeamInfo : liveTableModelList) {
            // At index 4, position > index means MU was not among the rows already added, so it
            // takes the last slot and the loop stops.
            if((maxRows == MAX_NO_OF_ROWS_FOR_NON_EUROPA_LEAGUE) && (index>=MAX_NO_OF_ROWS_FOR_NON_EUROPA_LEAGUE-1) && (position > index)){
                liveTableModelListSorted.add(liveTableModelList.get(position));
                break;
            }
            if(index==maxRows){
                break;
            }
            liveTableModelListSorted.add(eachTeamInfo);
            index++;
        }
        // Row count is the number of teams added, at most maxRows.
        viewListCount = liveTableModelListSorted.size();
    }

    /**
     * Turns the display string of the first rule whose start..end range covers the 1-based
     * position into a sorted list of positions. Tokens are placeholders, single numbers or ranges.
     * For example, position 7 with "1,Position-1-Position+1" becomes "1,6-8", which gives [1, 6,
     * 7, 8]. If no rule matches, the list is empty and the caller falls back to the fixed
     * selection.
     */
    private List<Integer> getTablePositions(int position, List<DisplayRulesItem> mLeagueRulesItemList) {
        List<Integer> displayPosition = new ArrayList<>();
        String leagueConfigTable = null;
        for (int i = 0; i < mLeagueRulesItemList.size(); i++) {
            DisplayRulesItem mLeagueTableRow = mLeagueRulesItemList.get(i);
            if (position >= mLeagueTableRow.getStart() && position <= mLeagueTableRow.getEnd()) {
                leagueConfigTable = mLeagueTableRow.getDisplay();
                // The offset forms are replaced before plain "Position". Otherwise "Position-1"
                // would become "7-1" and be read as a range.
                if (leagueConfigTable.contains("Position-1")) {
                    leagueConfigTable = leagueConfigTable.replace("Position-1", String.valueOf(position - 1));
                }
                if (leagueConfigTable.contains("Position+1")) {
                    leagueConfigTable = leagueConfigTable.replace("Position+1", String.valueOf(position + 1));
                }
                if (leagueConfigTable.contains("Position")){
                    leagueConfigTable = leagueConfigTable.replace("Position", String.valueOf(position));
                }
                break;
            }
        }

        // expand the comma separated positions and ranges
        if (leagueConfigTable != null) {
            // Empty tokens from doubled commas are skipped. Any other token that is not a number
            // throws NumberFormatException, which updateData's catch handles.
            String[] test = leagueConfigTable.split(",");
            for (String t : test) {
                if(TextUtils.isEmpty(t)){
                    continue;
                }
                if (t.contains("-")) {
                    // A range uses its first and last parts. "6-8" adds 6, 7 and 8, and a reversed
                    // range such as "8-6" adds nothing.
                    String[] range = t.trim().split("-");
                    int startIndex = Integer.parseInt(range[0]);
                    int endIndex = Integer.parseInt(range[range.length - 1]);
                    while(startIndex <= endIndex) {
                        displayPosition.add(startIndex);
                        startIndex++;
                    }
                } else {
                    displayPosition.add(Integer.parseInt(t.trim()));
                }
            }
            // Sorting lets the rows appear in table order whatever order the rule lists them in.
            Collections.sort(displayPosition);
        }

        return displayPosition;
    }

    /**
     * The card and the "see all" button both send the same event, built from the fields the latest
     * updateData call stored.
     */
    private void setupEvents() {
        mCardViewparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCardClickListener.onCardClick(104, mPosition, mDoc);
            }
        });

        btnSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCardClickListener.onCardClick(104, mPosition, mDoc);
            }
        });
    }
}
