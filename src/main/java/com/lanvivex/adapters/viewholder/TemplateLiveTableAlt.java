/*
 * Binds a live league table card in a RecyclerView. updateData takes the first opta value of a
 * match document and sorts its team rows by standing position. For grouped tables it also moves
 * the group holding the row that CommonUtils.isMU accepts to the front. It then inflates one
 * TemplateLiveTableRow per kept row into a container. The holder keeps the last bound document and
 * adapter position, so the see-all button's handler can flip the document's expanded flag and
 * report it through the card click listener.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.LeagueTableConfig;
import com.lanvivex.model.unitednow.LeagueTableDefaultData;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.CardLiveTableBinding;
import com.mu.muclubapp.databinding.CardLiveTableItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class TemplateLiveTableAlt extends RecyclerView.ViewHolder {

    /**
     * Container that receives one inflated row per kept team; it is emptied at the start of every
     * table build so recycled holders never mix rows from two documents.
     */
    public LinearLayout mLinearLayoutParent;
    public static final int MAX_NO_OF_ROWS_FOR_NON_EUROPA_LEAGUE = 8;
    ManuButtonView btnSeeAll;
    private CardLiveTableBinding mBinding;
    private OnCardClickListener mOnCardClickListener;
    /**
     * Document and adapter position from the latest updateData call; the see-all handler
     * dereferences mDoc, so it relies on updateData having run at least once.
     */
    private MatchesDocObject mDoc;
    private int mPosition;
    ManuUtils manuUtils;
    /**
     * Passed to every row's updateData so a row knows whether it belongs to a grouped table.
     */
    boolean isGroupedLeague;
    ManuTextView manuTextViewLeagueName, manuTextViewGroupName, manuTextViewLastUpdated;
    LinearLayout linearLayoutParent, linearLayoutHeaderRow;
    View viewSponserlayoutDivider, viewTeamLastRanking, viewBelowLastUpdated, viewTopLayout, view;
    /**
     * Row limit for the build; both table branches set it to the full list size, and the expanded
     * path resets it to the kept list size.
     */
    int maxRows;
    AnimatedCardView mCardViewparent;
    ImageView imageViewLeague;
    public static final int MAX_NO_OF_ROWS_FOR_EUROPA_LEAGUE = 4;

    /**
     * The order matters: initializeViews must assign btnSeeAll before setupEvents attaches its
     * click listener, otherwise setupEvents would call a method on a null field.
     */
    public TemplateLiveTableAlt(CardLiveTableBinding binding, OnCardClickListener onCardClickListener) {
        super(binding.getRoot());
        this.mBinding = binding;
        initializeViews();
        mOnCardClickListener = onCardClickListener;
        manuUtils = new ManuUtils(itemView, mOnCardClickListener);

        setupEvents();

    }


    /**
     * Caches binding views in fields; view and viewTopLayout are the bottomParent of two different
     * included layouts, bottomLayout and topLayout.
     */
    private void initializeViews() {

        view = mBinding.bottomLayout.bottomParent;
        viewTopLayout = mBinding.topLayout.bottomParent;
        linearLayoutParent = mBinding.linearlayoutParent;
        linearLayoutHeaderRow = mBinding.headerLayout;
        manuTextViewLeagueName = mBinding.textviewLeagueName;
        manuTextViewGroupName = mBinding.textviewGroupname;
        mLinearLayoutParent = mBinding.layoutHomeLiveTableContainer;
        btnSeeAll = mBinding.incTableCtaLayout.textSeeAll;
        viewTeamLastRanking = mBinding.viewTeamLastRanking;
        mCardViewparent = mBinding.cardView;
        manuTextViewLastUpdated = mBinding.textviewLastupdated;
        imageViewLeague = mBinding.imageLeagueName;
        viewBelowLastUpdated = mBinding.view;
        viewSponserlayoutDivider = mBinding.viewHomeLiveTableViewDivider;
    }

    /**
     * All work runs inside one try block, so an exception part way through is logged and leaves
     * the card with whatever rows and visibility were set before it.
     */
    public void updateData(Context context, final int position, MatchesDocObject doc) {

        // These views are hidden on every bind because a recycled holder may still show them from
        // an earlier document.
        view.setVisibility(View.GONE);
        viewTopLayout.setVisibility(View.GONE);
        if (manuTextViewLastUpdated != null) manuTextViewLastUpdated.setVisibility(View.GONE);
        if (imageViewLeague != null) imageViewLeague.setVisibility(View.GONE);
        if (viewBelowLastUpdated != null) viewBelowLastUpdated.setVisibility(View.GONE);

        mDoc = doc;

        try {
            if (viewTeamLastRanking != null) viewTeamLastRanking.setVisibility(View.VISIBLE);
            List<LiveTableModel> mLiveTableArrayList;
            List<LiveTableModel> mLiveTableArrayListNew = new ArrayList<>();
            List<OptaValues> optaValues;
            mPosition = position;
            // Only the first OptaValues entry is read; a missing opta content object throws here
            // and lands in the catch below.
            optaValues = doc.getMatchesOptacontent().getMatchesOptaValues();
            // With no opta values the container is cleared, so no rows from an earlier bind stay,
            // and this returns.
            if (optaValues == null || optaValues.isEmpty()) {
                mLinearLayoutParent.removeAllViews();
                return;
            }

            mLiveTableArrayList = optaValues.get(0).getLiveTableModel();
            int muIndex = 0;
            if (mLiveTableArrayList != null) {
                // Sorts ascending by the integer value of each standing position, e.g. positions
                // 3, 1, 2 become 1, 2, 3; later sorts build on this order.
                Collections.sort(mLiveTableArrayList, (model1, model2) ->
                        Integer.valueOf(model1.getLiveTableTeamStandings().getmPosition())
                                .compareTo(Integer.valueOf(model2.getLiveTableTeamStandings().getmPosition())));
                // See-all is hidden and the card reset before either branch runs, so both grouped
                // and plain tables start from the same card state.
                btnSeeAll.setVisibility(View.GONE);
                mCardViewparent.resetCard();
                if (CommonUtils.isTableGrouped(doc)) {
                    // Forcing the expanded flag true here means the check further down always
                    // takes the full list path for grouped tables, whatever the see-all toggle set
                    // before.
                    doc.setExpandedOrCollapsed(true);
                    isGroupedLeague = true;
                    maxRows = mLiveTableArrayList.size();
                    manuTextViewGroupName.setVisibility(View.VISIBLE);
                    // The group label comes from the first row after the position sort, before the
                    // group reordering below.
                    manuTextViewGroupName.setText(mLiveTableArrayList.get(0).getLiveTableTeamStandings().getGroupName());

                    String groupCode = "";
                    // Finds the group code of the first row accepted by CommonUtils.isMU; if none
                    // matches, groupCode keeps its initial value.
                    for (LiveTableModel item : mLiveTableArrayList) {
                        if (CommonUtils.isMU(item.getCludId())) {
                            groupCode = item.getLiveTableTeamStandings().getGroupCode();
                            break;
                        }
                    }
                    final String muGroupCode = groupCode;
                    // Teams of the MU group first, the others ordered by group code
                    Collections.sort(mLiveTableArrayList, new Comparator<LiveTableModel>() {
                        @Override
                        public int compare(LiveTableModel lhs, LiveTableModel rhs) {
                            // Trace: lhs in the muGroupCode group and rhs outside gives -1; lhs
                            // outside and rhs inside gives 1; both outside compares group codes;
                            // both inside gives 0, and because Collections.sort is stable the
                            // position order inside that group survives. With codes B for the
                            // matched group plus A and C, the result is B rows, then A, then C.
                            return (!CommonUtils.isMU(lhs.getCludId()) && !lhs.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(muGroupCode)) ? (CommonUtils.isMU(rhs.getCludId()) || rhs.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(muGroupCode)) ? 1 : lhs.getLiveTableTeamStandings().getGroupCode().compareTo(rhs.getLiveTableTeamStandings().getGroupCode()) : (CommonUtils.isMU(rhs.getCludId()) || rhs.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(muGroupCode)) ? 0 : -1;
                        }
                    });

                    final String muGroupCode1 = groupCode;
                    Collections.sort(mLiveTableArrayList, new Comparator<LiveTableModel>() {
                        @Override
                        public int compare(LiveTableModel lhs, LiveTableModel rhs) {
                            return (!CommonUtils.isMU(lhs.getCludId()) && !lhs.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(muGroupCode1)) ? (CommonUtils.isMU(rhs.getCludId()) || rhs.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(muGroupCode1)) ? 1 : lhs.getLiveTableTeamStandings().getGroupCode().compareTo(rhs.getLiveTableTeamStandings().getGroupCode()) : (CommonUtils.isMU(rhs.getCludId()) || rhs.getLiveTableTeamStandings().getGroupCode().equalsIgnoreCase(muGroupCode1)) ? 0 : -1;
                        }
                    });
                    manuTextViewLeagueName.setVisibility(View.GONE);
                } else {
                    // The competition name is written to the league label, but the label stays
                    // hidden in this branch as well.
                    isGroupedLeague = false;
                    maxRows = mLiveTableArrayList.size();
                    manuTextViewLeagueName.setText(optaValues.get(0).getCompetitionName());
                    manuTextViewLeagueName.setVisibility(View.GONE);
                    manuTextViewGroupName.setVisibility(View.GONE);
                }

                // Collapsed path: muIndex ends as the index of the first isMU row, e.g. 2 when it
                // is the third row, or 0 when no row matches. Up to maxRows rows are then copied,
                // which is the whole list because maxRows equals its size.
                if (!doc.isExpandedOrCollapsed()) {
                    boolean isMUFound = false;
                    for (LiveTableModel item : mLiveTableArrayList) {
                        if (CommonUtils.isMU(item.getCludId())) {
                            isMUFound = true;
                            break;
                        }
                        muIndex++;
                    }
                    if (!isMUFound) muIndex = 0;
                    int i = 0;
                    for (LiveTableModel item : mLiveTableArrayList) {
                        if (i == maxRows) break;
                        if (muIndex < (maxRows - 1)) {
                            mLiveTableArrayListNew.add(item);
                        } else {
                            mLiveTableArrayListNew.add(item);
                        }
                        i++;
                    }
                } else {
                    // Expanded path keeps every row and passes muIndex 0 to the rows.
                    mLiveTableArrayListNew.addAll(mLiveTableArrayList);
                    muIndex = 0;
                    maxRows = mLiveTableArrayListNew.size();
                }
            }

            // After clearing, the child count is zero, so the following check builds rows whenever
            // the kept list is non-empty and maxRows is positive.
            mLinearLayoutParent.removeAllViews();

            if (mLiveTableArrayListNew.size() != mLinearLayoutParent.getChildCount() &&
                    mLinearLayoutParent.getChildCount() < maxRows) {

                LeagueTableConfig leagueTableConfig = null;

                // The league table config is optional; when it is absent, each row is given null.
                if (doc.getLeagueTableConfig() != null) {
                    leagueTableConfig = doc.getLeagueTableConfig();
                }

                for (int i = 0; i < mLiveTableArrayListNew.size(); i++) {
                    // Inflated without attaching to the parent so the row can be inserted at an
                    // explicit index below.
                    CardLiveTableItemBinding binding = CardLiveTableItemBinding.inflate(
                            LayoutInflater.from(context),
                            mLinearLayoutParent,
                            false
                    );
                    TemplateLiveTableRow row = new TemplateLiveTableRow(binding);

                    Objects.nonNull(leagueTableConfig);

                    if (null != leagueTableConfig) {
                        LeagueTableDefaultData leagueTableDefaultData = leagueTableConfig.getLeagueTableDefaultData();
                        Objects.nonNull(leagueTableDefaultData);
                        // A row only gets the config when its default data exists and has a
                        // non-empty display rules list; otherwise it gets null.
                        if (null != leagueTableDefaultData && !CollectionUtils.isEmpty(leagueTableConfig.getLeagueTableDefaultData().getDisplayRules())) {
                            row.setLeagueTableConfigObj(leagueTableConfig, false);
                        } else {
                            row.setLeagueTableConfigObj(null, false);
                        }
                    } else {
                        row.setLeagueTableConfigObj(null, false);
                    }

                    // The row is added at index i before its data is bound, so rows keep the
                    // sorted order. Each row also receives its index and the total count.
                    mLinearLayoutParent.addView(row.getViewGroup(), i);
                    row.updateData(context, mLiveTableArrayListNew.get(i), isGroupedLeague, muIndex, false, i, mLiveTableArrayListNew.size());
                }

                // For ungrouped tables the bottom margin of linearLayoutParent is zeroed, but only
                // when its layout params carry margins.
                if (!CommonUtils.isTableGrouped(doc) && linearLayoutParent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) linearLayoutParent.getLayoutParams()).bottomMargin = 0;
                }
            }

            // When every row is shown and the document is grouped, see-all stays hidden. After a
            // one second delay on this thread's looper, focus is announced on the group name for
            // accessibility services.
            if (mLiveTableArrayListNew.size() >= mLiveTableArrayList.size() && doc.isGrouped()) {
                btnSeeAll.setVisibility(View.GONE);
                mCardViewparent.resetCard();
                new Handler().postDelayed(() -> {

                    manuTextViewGroupName.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);


                }, 1000);
            }

            // Landscape screens and tablet resources get a different divider colour under the
            // sponsor layout.
            if (CommonUtils.getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE || context.getResources().getBoolean(R.bool.isTablet)) {
                viewSponserlayoutDivider.setBackgroundResource(R.color.divider_9);
            }
            //Accessibility: setting Content Description.
            mCardViewparent.setContentDescription(context.getResources().getString(R.string.live_table));
        } catch (Exception e) {
            // Failures are only logged under the "Livetable==>" tag; the exception is not rethrown
            // to the adapter.
            CommonUtils.catchException("Livetable==>", e.toString());
        }
    }


    /**
     * The see-all click flips the stored document's expanded flag and then reports event code 104
     * with the stored position and document. Nothing happens when no listener was supplied. The
     * new flag is read by the next updateData call on that document.
     */
    private void setupEvents() {

        btnSeeAll.setOnClickListener(view -> {
            if (mOnCardClickListener != null) {
                if (mDoc.isExpandedOrCollapsed()) {
                    mDoc.setExpandedOrCollapsed(false);
                } else
                    mDoc.setExpandedOrCollapsed(true);
                mOnCardClickListener.onCardClick(104, mPosition, mDoc);
            }
        });

    }
}
