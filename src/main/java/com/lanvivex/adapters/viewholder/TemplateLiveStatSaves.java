/*
 * Binds one group of player season stats to a goal-map layout: six field areas plus two circles
 * for the inside-box and outside-box counts. The constructor caches the bound views and, on
 * tablets, sets the graph to a taller height. updateData stores the stat and uses the stat type to
 * pick a key-to-slot mapping (170 for saves keys, 171 for goal keys). It fills an eight-slot list,
 * then setSavesLayout walks the slots and updateLayout writes each slot's value, visibility and
 * accessibility text. Any exception in this path is caught and printed, so a bad stat leaves the
 * row partly bound instead of crashing.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.utilities.DeviceUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemPlayerLiveStatsSavesBinding;

import java.util.ArrayList;
import java.util.Collections;

public class TemplateLiveStatSaves extends RecyclerView.ViewHolder {

    private ItemPlayerLiveStatsSavesBinding mBinding;
    ManuTextView mSavesHeading, mTopLeftText, mBottomLeftText, mHighCentreText, mLowCentreText, mTopRightText, mBottomRightText,
            mTextCircleOne, mTextCircleTwo, mTextSavesInside, mTextSavesOutside;
    ViewGroup graphLayout;
    Context mContext;
    private PlayerSeasonStat mPlayerSeasonStat;
    private int mStatType;
    /**
     * Slot order is fixed: 0 top-left, 1 bottom-left, 2 high-centre, 3 low-centre, 4 top-right, 5
     * bottom-right, 6 inside box, 7 outside box. A null slot means no stat with that key arrived.
     * The list is rebuilt on every prepare call.
     */
    private ArrayList<SeasonStatDoc> statsList;

    public TemplateLiveStatSaves(ItemPlayerLiveStatsSavesBinding mBinding) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        mSavesHeading = mBinding.savesHeading;
        mTopLeftText = mBinding.graphLayout.topLeftText;
        mBottomLeftText = mBinding.graphLayout.bottomLeftText;
        mHighCentreText = mBinding.graphLayout.highCentreText;
        mLowCentreText = mBinding.graphLayout.lowCentreText;
        mTopRightText = mBinding.graphLayout.topRightText;
        mBottomRightText = mBinding.graphLayout.bottomRightText;
        mTextCircleOne = mBinding.graphLayout.txtCircleOne;
        mTextCircleTwo = mBinding.graphLayout.txtCircleTwo;
        mTextSavesInside = mBinding.txtSavesInsideBox;
        mTextSavesOutside = mBinding.txtSavesOutsideBox;
        // Root of the included graph layout; only its height is changed, and only on tablets.
        graphLayout = mBinding.graphLayout.incPlayerGoalStatsRootView;
        Context context = this.mBinding.getRoot().getContext();
        if (DeviceUtility.isTabletByInches(context)) {
            // Writes straight into the existing LayoutParams at construction, so the taller height
            // stays for every later bind of this recycled holder.
            graphLayout.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.player_live_stats_row_1_field_height_tablet);
        }
    }

    /**
     * When the stat or its season list is null, nothing is redrawn and the views keep whatever an
     * earlier bind put in them.
     */
    public void updateData(Context context, PlayerSeasonStat mPlayerSeasonStat, int mStatType) {
        mContext = context;
        this.mPlayerSeasonStat = mPlayerSeasonStat;
        this.mStatType = mStatType;
        try {
            if (mPlayerSeasonStat != null && mPlayerSeasonStat.getSeasonStat() != null) {
                switch (mStatType) {
                    case 170:
                        prepareLiveSavesData();
                        break;
                    case 171:
                        prepareLiveGoalData();
                        break;
                }
                // Update all views
                setSavesLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareLiveGoalData() {
        // One slot per graph position, filled by stat key regardless of the order the stats arrive in
        statsList = new ArrayList<>(Collections.nCopies(8, null));
        // Walks every stat once. A key seen twice lands in the same slot, so the later one wins,
        // and unknown keys are skipped. For example, keys ["stats_LowCentre", "stats_HighCentre"]
        // fill slot 3 and then slot 2, leaving the other six slots null.
        int count = 0;
        while (count < mPlayerSeasonStat.getSeasonStat().size()) {
            switch (mPlayerSeasonStat.getSeasonStat().get(count).getmStatskey()) {
                case "stats_TopLeftCorner":
                    statsList.set(0, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_BottomLeftCorner":
                    statsList.set(1, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_HighCentre":
                    statsList.set(2, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_LowCentre":
                    statsList.set(3, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_TopRightCorner":
                    statsList.set(4, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_BottomRightCorner":
                    statsList.set(5, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_GoalsfromInsideBox":
                    statsList.set(6, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_GoalsfromOutsideBox":
                    statsList.set(7, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                default:
                    break;
            }
            count++;
        }
    }

    /**
     * Same slot layout as the goal mapping, but with the saves key names. String switches match
     * case exactly, so "stats_Savestopleftcorner" must arrive with that exact casing. A null key
     * makes the switch throw NullPointerException, which updateData catches, and any stats after
     * it go unplaced.
     */
    private void prepareLiveSavesData() {
        // One slot per graph position, filled by stat key regardless of the order the stats arrive in
        statsList = new ArrayList<>(Collections.nCopies(8, null));
        int count = 0;
        while (count < mPlayerSeasonStat.getSeasonStat().size()) {
            switch (mPlayerSeasonStat.getSeasonStat().get(count).getmStatskey()) {
                case "stats_Savestopleftcorner":
                    statsList.set(0, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_SavesBottomLeftCorner":
                    statsList.set(1, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_SavesHighCentre":
                    statsList.set(2, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_SavesLowCentre":
                    statsList.set(3, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_SavesTopRightCorner":
                    statsList.set(4, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_SavesBottomRightCorner":
                    statsList.set(5, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_SavesInsideTheBox":
                    statsList.set(6, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                case "stats_SavesOutsideTheBox":
                    statsList.set(7, mPlayerSeasonStat.getSeasonStat().get(count));
                    break;
                default:
                    break;
            }
            count++;
        }
    }

    /**
     * The heading is only replaced when a label exists; otherwise it keeps its current text.
     */
    private void setSavesLayout() {
        if (mPlayerSeasonStat.getmGroupLable() != null)
            mSavesHeading.setText(mPlayerSeasonStat.getmGroupLable());
        //Fill data in layout
        for (int i = 0; i <= statsList.size(); i++) {
            // Sends each slot to its view. Slots 6 and 7 also pass the caption view under their
            // circle, so the stat label can be shown there.
            switch (i) {
                case 0:
                    updateLayout(mTopLeftText, null, i);
                    break;

                case 1:
                    updateLayout(mBottomLeftText, null, i);
                    break;

                case 2:
                    updateLayout(mHighCentreText, null, i);
                    break;

                case 3:
                    updateLayout(mLowCentreText, null, i);
                    break;

                case 4:
                    updateLayout(mTopRightText, null, i);
                    break;

                case 5:
                    updateLayout(mBottomRightText, null, i);
                    break;

                case 6:
                    updateLayout(mTextCircleOne, mTextSavesInside, i);
                    break;

                case 7:
                    updateLayout(mTextCircleTwo, mTextSavesOutside, i);
                    break;
            }

        }
    }

    /**
     * Reads the slot i that setSavesLayout passes in. A null slot leaves both views exactly as
     * they were. A null or empty value leaves the text and visibility unchanged, but the content
     * description is still rebuilt from the text already in the view.
     */
    private void updateLayout(ManuTextView mValueText, ManuTextView mSaveText, int i) {
        SeasonStatDoc mStatDoc = statsList.get(i);

        if (mStatDoc != null) {
            String mStatValue = mStatDoc.getmStatsValue();
            String mStatLabel = mStatDoc.getmStatsLabel();
            if (mStatValue != null && !mStatValue.isEmpty()) {
                // A value of "0" hides a field-area view (indices 0-5). A circle shows the
                // zero.
                if (!mStatValue.equals("0") || i >= 6) {
                    mValueText.setText(mStatValue);
                    mValueText.setVisibility(View.VISIBLE);
                } else if (i < 6)
                    mValueText.setVisibility(View.GONE);
            }
            // Reads the view's current text rather than mStatValue, so a hidden zero or a skipped
            // empty value is described with whatever text the view already holds.
            mValueText.setContentDescription(mStatLabel + " " + mValueText.getText());
            // The caption is only set for the two circle slots and only when a label exists. Its
            // description pairs the label with the circle's value.
            if (mSaveText != null && mStatLabel != null) {
                mSaveText.setText(mStatLabel);
                mSaveText.setContentDescription(mStatLabel + " " + mValueText.getText());
            }
        }
    }
}
