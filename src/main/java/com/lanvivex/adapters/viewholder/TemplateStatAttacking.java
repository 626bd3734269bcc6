/*
 * Fills the attacking-stats card of a player profile: a heading, four circle values, two arrow
 * values and a text label beside each. updateData stores the context and model, then picks the
 * live-match or season mapping from isMatchStat. Each mapping walks the stat documents and routes
 * known keys to a value/label pair through updateLayout. The two mappings send some of the same
 * keys to different slots, so a slot's meaning depends on which path ran. Exceptions during the
 * update are caught and printed rather than thrown.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.utilities.DeviceUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemPlayerStatsAttackingBinding;

public class TemplateStatAttacking extends RecyclerView.ViewHolder {
    ManuTextView mCircleOne;
    ManuTextView mCircleTwo;
    ManuTextView mCircleThree;
    ManuTextView mCircleFour;
    ManuTextView mArrowOne;
    ManuTextView mArrowTwo;
    ManuTextView mTouches, mAssists, mChances, mBigChances, mForward, mThrough,mTextHeading;
    ConstraintLayout graphLayout;
    Context mContext;
    private PlayerSeasonStat mPlayerSeasonStat;
    private ItemPlayerStatsAttackingBinding mBinding;

    public TemplateStatAttacking(ItemPlayerStatsAttackingBinding model) {
        super(model.getRoot());
        mBinding = model;
        mCircleOne = model.graphLayout.txtCircleOne;
        mCircleTwo = mBinding.graphLayout.txtCircleTwo;
        mCircleThree = mBinding.graphLayout.txtCircleThree;
        mCircleFour = mBinding.graphLayout.txtCircleFour;
        mArrowOne = mBinding.graphLayout.txtArrowOne;
        mArrowTwo = mBinding.graphLayout.txtArrowTwo;
        mTouches = mBinding.txtTouches;
        mAssists = mBinding.txtAssists;
        mChances = mBinding.txtChances;
        mBigChances = mBinding.txtBigChances;
        mForward = mBinding.txtForward;
        mThrough = mBinding.txtThrough;
        mTextHeading = mBinding.attackingHeading;
        graphLayout = mBinding.graphLayout.incPlayerStatsAttackingRootView;

        // A local context read from the root view; the mContext field stays unset until
        // updateData.
        Context mContext = mBinding.getRoot().getContext();
        // On tablets the graph area gets a fixed height from a dimension resource.
        if (mContext != null && DeviceUtility.isTabletByInches(mContext)) {
            graphLayout.getLayoutParams().height = mContext.getResources().getDimensionPixelSize(R.dimen.season_attacking);
        }
    }

    public void updateData(Context mContext, PlayerSeasonStat model) {
        this.mContext = mContext;
        mPlayerSeasonStat = model;
        try {
            // A null model or a null stat list leaves every view as it was.
            if (model != null) {
                if (model.getSeasonStat() != null) {
                    if (model.isMatchStat()) {
                        setLiveAttackingLayout();
                    } else {
                        setSeasonAttackingLayout();
                    }
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Method to set text values for SeasonAttacking view
     */
    private void setSeasonAttackingLayout() {

        // A null group label keeps the previous heading text.
        if (mPlayerSeasonStat.getmGroupLable() != null) {
            mTextHeading.setText(mPlayerSeasonStat.getmGroupLable());
        }

        for (SeasonStatDoc seasonStat : mPlayerSeasonStat.getSeasonStat()) {
            String key = seasonStat.getmStatskey();

            // Season mapping sends created chances to circle three, intentional assists to circle
            // four, forward passes to arrow one and through balls to arrow two. Any other key is
            // ignored.
            switch (key) {
                case "stats_ChancesCreated":
                    updateLayout(mCircleThree, mChances, seasonStat);
                    break;
                case "stats_TotalTouchesInOppositionBox":
                    updateLayout(mCircleOne, mTouches, seasonStat);
                    break;
                case "stats_GoalAssists":
                    updateLayout(mCircleTwo, mAssists, seasonStat);
                    break;
                case "stats_Assistsintentional":
                    updateLayout(mCircleFour, mBigChances, seasonStat);
                    break;
                case "stats_Forwardpasses":
                    updateLayout(mArrowOne, mForward, seasonStat);
                    break;
                case "stats_ThroughBalls":
                    updateLayout(mArrowTwo, mThrough, seasonStat);
                    break;
            }
        }
    }

    /**
     * Method to set value and label text of one attacking stat
     *
     * @param mValueText
     * @param mAttckingText
     * @param seasonStat
     */
    private void updateLayout(ManuTextView mValueText, ManuTextView mAttckingText, SeasonStatDoc seasonStat) {
        // A null or empty value shows "0", so every slot this method touches displays a number.
        if (seasonStat != null && seasonStat.getmStatsValue() != null && !seasonStat.getmStatsValue().isEmpty()) {
            mValueText.setText(seasonStat.getmStatsValue());
        } else {
            mValueText.setText("0");
        }

        // The description joins label and value with two spaces: label "Assists" and value "3"
        // give "Assists  3". With no label, the label text is cleared and the description is the
        // value alone.
        if (seasonStat != null && seasonStat.getmStatsLabel() != null && !seasonStat.getmStatsLabel().isEmpty()) {
            mAttckingText.setText(seasonStat.getmStatsLabel());
            mAttckingText.setContentDescription(mAttckingText.getText()+"  "+mValueText.getText());
        } else {
            mAttckingText.setText("");
            mAttckingText.setContentDescription(mValueText.getText());
        }
    }


    /**
     * Method to set text values for Live Match Attacking view
     */
    private void setLiveAttackingLayout() {

        if (mPlayerSeasonStat.getmGroupLable() != null) {
            mTextHeading.setText(mPlayerSeasonStat.getmGroupLable());
        }

        for (SeasonStatDoc seasonStat : mPlayerSeasonStat.getSeasonStat()) {
            String key = seasonStat.getmStatskey();

             // Live mapping differs from the season one. Created chances move to circle four, big
             // chances created take circle three, through balls take arrow one and successful
             // through balls take arrow two.
             switch (key) {
                case "stats_ChancesCreated":
                    //circle 4
                    updateLayout(mCircleFour, mBigChances, seasonStat);
                    break;
                case "stats_TotalTouchesInOppositionBox":
                    //circle 1
                    updateLayout(mCircleOne, mTouches, seasonStat);
                    break;
                case "stats_GoalAssists":
                    //circle 2
                    updateLayout(mCircleTwo, mAssists, seasonStat);
                    break;
                case "stats_BigChancesCreated":
                    //circle 3
                    updateLayout(mCircleThree, mChances, seasonStat);
                    break;
                case "stats_ThroughBalls":
                    //Arrow 1
                    updateLayout(mArrowOne, mForward, seasonStat);
                    break;
                case "stats_SuccessfulThroughBalls":
                    //Arrow 2
                    updateLayout(mArrowTwo, mThrough, seasonStat);
                    break;
            }
        }
    }
}
