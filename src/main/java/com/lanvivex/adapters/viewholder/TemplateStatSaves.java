/*
 * Binds one player statistic group into a card with a headline total, four labelled values and two
 * pie charts. updateData picks a builder by stat type (164, 168 or 163) that arranges the group's
 * SeasonStatDoc entries by key into statsList. Slot 0 of that list is the total and slots 1 to 4
 * are the four breakdown values. setSavesLayout writes each slot to a fixed pair of value and
 * label views, parses the four value texts back into numbers and hands them to setGraphLayout,
 * which draws slots 1/2 on the left pie and 3/4 on the right. For type 163 it also shows each
 * pie's first value as a rounded percentage of its pair.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.PieGraph;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.utilities.DeviceUtility;
import com.mu.muclubapp.databinding.ItemPlayerStatsSavesBinding;

import java.util.ArrayList;
import java.util.Collections;

public class TemplateStatSaves extends RecyclerView.ViewHolder {

    PieGraph mFitChartright;
    PieGraph mFitChartleft;
    ManuTextView mTotalvalue;
    ManuTextView mTotalvaluetext;
    ManuTextView mValueTextOne;
    ManuTextView mValueTextTwo;
    ManuTextView mValueTextThree;
    ManuTextView mValueTextFour;
    ManuTextView mTextinsideBox;
    ManuTextView mTextOutsideBox;
    ManuTextView mTextCaught;
    ManuTextView mTextParried;
    ManuTextView mTextPassingPerLeft;
    ManuTextView mTextPassingPerRight;
    ManuTextView mTextHeading;
    ManuTextView mTextpercentage;
    ViewGroup graphLayout;
    /**
     * Set only by updateData; the constructor declares a local of the same name that shadows it,
     * so the string lookups in setSavesLayout rely on updateData having stored the context first.
     */
    Context mContext;
    private ItemPlayerStatsSavesBinding mBinding;
    private PlayerSeasonStat mPlayerSeasonStat;
    /**
     * Filled by one of the prepare methods and read by slot index in setSavesLayout and
     * updateLayout; it keeps its previous contents whenever updateData does not rebuild it.
     */
    private ArrayList<SeasonStatDoc> statsList;
    private int mStatType;

    public TemplateStatSaves(ItemPlayerStatsSavesBinding mBinding) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mFitChartright = mBinding.incPlayerStatsCircularBar.fitChartSecond;
        this.mFitChartleft = mBinding.incPlayerStatsCircularBar.fitChartfirst;
        this.mTotalvalue = mBinding.txttotalsavesvalue;
        this.mTotalvaluetext = mBinding.txttotalsaves;
        this.mValueTextOne = mBinding.incPlayerStatsCircularBar.textone;
        this.mValueTextTwo = mBinding.incPlayerStatsCircularBar.texttwo;
        this.mValueTextThree = mBinding.incPlayerStatsCircularBar.textthree;
        this.mValueTextFour = mBinding.incPlayerStatsCircularBar.textfour;
        this.mTextinsideBox = mBinding.txtinside;
        this.mTextOutsideBox = mBinding.txtoutside;
        this.mTextCaught = mBinding.txtcaught;
        this.mTextParried = mBinding.txtparried;
        this.mTextPassingPerLeft = mBinding.incPlayerStatsCircularBar.txtpercentageone;
        this.mTextPassingPerRight = mBinding.incPlayerStatsCircularBar.txtpercentagetwo;
        this.mTextHeading = mBinding.txtheading;
        this.mTextpercentage = mBinding.txtpercentage;
        graphLayout = mBinding.graphLayout;

        final Context mContext = mBinding.getRoot().getContext();
        // On tablets the graph container's height is taken from a dimension resource, written into
        // the container's existing layout params.
        if (DeviceUtility.isTabletByInches(mContext)) {
            ViewGroup.LayoutParams params = graphLayout.getLayoutParams();
            params.height = mContext.getResources().getDimensionPixelSize(2131166286);
        }
    }

    /**
     * The arguments are stored in fields because the builders and setSavesLayout read them instead
     * of taking parameters. Any exception below is printed, and views already written before the
     * throw keep their new text. Causes include an out-of-range slot, a null value or a
     * non-numeric value.
     */
    public void updateData(Context mContext, PlayerSeasonStat mPlayerSeasonStat, int mStatType) {
        this.mContext = mContext;
        this.mPlayerSeasonStat = mPlayerSeasonStat;
        this.mStatType = mStatType;
        try {
            if (mPlayerSeasonStat != null && mPlayerSeasonStat.getSeasonStat() != null) {
                // Types 164 and 168 rebuild only for non-match stats. A match stat, or any other
                // type, leaves statsList as an earlier bind set it, and a still-null list throws
                // in setSavesLayout and is caught above.
                switch (mStatType) {
                    case 164:
                        if (!mPlayerSeasonStat.isMatchStat()) {
                            prepareGoalData();
                        }
                        break;
                    case 168:
                        if (!mPlayerSeasonStat.isMatchStat()) {
                            prepareSavesData();
                        }
                        break;
                    case 163:
                        if (mPlayerSeasonStat.isMatchStat()) {
                            statsList = prepareLivePassingData(mPlayerSeasonStat);
                        } else {
                            preparePassingData();
                        }
                        break;
                } /*End of Switch */


                setSavesLayout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * add(index, …) on an empty list only accepts an index no larger than the current size, and
     * each insert shifts later entries. Keys arriving as accuracy, the two opposition-half values,
     * then the two own-half values land in slots 0 to 4. An own-half key arriving first throws
     * IndexOutOfBoundsException, which updateData catches.
     */
    private void preparePassingData() {
        statsList = new ArrayList<>();


        for (int i = 0; i < mPlayerSeasonStat.getSeasonStat().size(); i++) {

            switch (mPlayerSeasonStat.getSeasonStat().get(i).getmStatskey()) {
                case "stats_SuccessfulPassesownhalf":
                    statsList.add(3, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_UnsuccessfulPassesOwnHalf":
                    statsList.add(4, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_PassingAccuracy":
                    statsList.add(0, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_SuccessfulPassesOppositionHalf":
                    statsList.add(1, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_UnsuccessfulPassesOppositionHalf":
                    statsList.add(2, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
            }
        }
    }

    /**
     * Same insertion rule as preparePassingData: total goals, inside box, outside box, left foot
     * and right foot fill slots 0 to 4 when they arrive in that order.
     */
    private void prepareGoalData() {
        statsList = new ArrayList<>();


        for (int i = 0; i < mPlayerSeasonStat.getSeasonStat().size(); i++) {

            switch (mPlayerSeasonStat.getSeasonStat().get(i).getmStatskey()) {
                case "stats_GoalsfromInsideBox":
                    statsList.add(1, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_GoalsfromOutsideBox":
                    statsList.add(2, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_Goals":
                    statsList.add(0, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_LeftFootgoals":

                    statsList.add(3, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_RightFootGoals":
                    statsList.add(4, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
            }
        }
        // For that arrival order, right-foot goals move to slot 3 and left-foot goals to slot 4,
        // so right-foot feeds the third value view. Fewer than five collected entries make this
        // swap throw.
        Collections.swap(statsList,3,4);
    }


    /**
     * Same insertion rule with no swap afterwards. Saves made, inside, outside, caught and parried
     * fill slots 0 to 4, so caught and parried feed the right pie.
     */
    private void prepareSavesData() {
        statsList = new ArrayList<>();
        for (int i = 0; i < mPlayerSeasonStat.getSeasonStat().size(); i++) {

            switch (mPlayerSeasonStat.getSeasonStat().get(i).getmStatskey()) {
                case "stats_SavesInsideTheBox":

                    statsList.add(1, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_SavesOutsideTheBox":

                    statsList.add(2, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_SavesMade":

                    statsList.add(0, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_SavesMadeCaught":

                    statsList.add(3, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_SavesMadeParried":
                    statsList.add(4, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
            }
        }


    }


    private void setSavesLayout() {


        double value1 = 0, value2 = 0, value3 = 00, value4 = 0;


        if (mPlayerSeasonStat.getmGroupLable() != null) {
            mTextHeading.setText(mPlayerSeasonStat.getmGroupLable());
        }

        // Indexes above 4 match no case and are ignored. With fewer than five entries, the views
        // for the missing slots keep their earlier text.
        for (int i = 0; i < statsList.size(); i++) {

            switch (i) {

                case 0:
                    updateLayout(mTotalvalue, mTotalvaluetext, i);

                    break;

                case 1:
                    updateLayout(mValueTextOne, mTextinsideBox, i);
                    break;
                case 2:
                    updateLayout(mValueTextTwo, mTextOutsideBox, i);
                    break;
                case 3:
                    updateLayout(mValueTextThree, mTextCaught, i);
                    break;
                case 4:
                    updateLayout(mValueTextFour, mTextParried, i);


                    break;
            }

        }

        // The numbers are read back from the view text, not from statsList. A slot that was null
        // or had an empty value therefore contributes whatever the view already showed, and
        // non-numeric text throws NumberFormatException.
        value1 = Double.parseDouble(mValueTextOne.getText().toString());
        value2 = Double.parseDouble(mValueTextTwo.getText().toString());

        value3 = Double.parseDouble(mValueTextThree.getText().toString());

        value4 = Double.parseDouble(mValueTextFour.getText().toString());


        setGraphLayout(value1, value2, value3, value4);
        if (mStatType == 163) {
            // Example: values 30 and 10 give round(30 / 40 * 100) = 75, shown as "75%". Two zeros
            // give 0/0 = NaN, which Math.round turns into 0.
            int leftValue = (int) Math.round((value1 / (value1 + value2)) * 100);
            int rightValue = (int) Math.round((value3 / (value3 + value4)) * 100);
            mTextPassingPerLeft.setText(String.format("%d%%", leftValue));
            mTextPassingPerRight.setText(String.format("%d%%", rightValue));

            // Match stats describe each percentage with a label string and the number. Season
            // stats prefix the total's label and reuse the shown text, which already ends in %.
            if (mPlayerSeasonStat.isMatchStat()) {
                mTextPassingPerLeft.setContentDescription(mContext.getString(2131952003) + " " + leftValue);
                mTextPassingPerRight.setContentDescription(mContext.getString(2131952082) + " " + rightValue);
            } else {
                mTextPassingPerLeft.setContentDescription(mTotalvaluetext.getText() + " " + mContext.getString(2131952002) + " " + mTextPassingPerLeft.getText());
                mTextPassingPerRight.setContentDescription(mTotalvaluetext.getText() + " " + mContext.getString(2131952081) + " " + mTextPassingPerRight.getText());

            }
        }
    }


    /**
     * Writes one slot's value and label into the given pair of views and sets the label's
     * accessibility text. A null doc changes nothing, and a null or empty value keeps the view's
     * previous text.
     */
    private void updateLayout(ManuTextView mValueText1, ManuTextView mTextSave, int i) {
        SeasonStatDoc mStatdoc = statsList.get(i);
        if (mStatdoc != null) {
            String statsValue = mStatdoc.getmStatsValue();
            String statsLabel = mStatdoc.getmStatsLabel();
            if (statsValue != null && !statsValue.isEmpty()) {
                mValueText1.setText(statsValue);
            }

            if (mStatType == 163) {
                mTextPassingPerLeft.setVisibility(View.VISIBLE);
                mTextPassingPerRight.setVisibility(View.VISIBLE);

                // Slot 0 of type 163 is rounded to a whole number, so "72.6" becomes "73". A null
                // value here makes parseDouble throw.
                if (i == 0) {
                    mValueText1.setText("" + (int) Math.round(Double.parseDouble(statsValue)));
                }


            } else {
                mTextPassingPerLeft.setVisibility(View.GONE);
                mTextPassingPerRight.setVisibility(View.GONE);
                mTextpercentage.setVisibility(View.GONE);

            }

            if (statsLabel != null) {
                mTextSave.setText(statsLabel);
                mTextSave.setContentDescription(statsLabel + " " + mValueText1.getText());

                // For slot 0 of type 163, season stats get a trailing % in the description and
                // show mTextpercentage, while match stats hide it. Other types already hid it
                // above.
                if (mStatType == 163 && i == 0 && mPlayerSeasonStat.isMatchStat()) {
                    mTextSave.setContentDescription(statsLabel + " " + mValueText1.getText());
                    mTextpercentage.setVisibility(View.GONE);
                } else if (mStatType == 163 && i == 0) {
                    mTextSave.setContentDescription(statsLabel + " " + mValueText1.getText() + "%");
                    mTextpercentage.setVisibility(View.VISIBLE);
                }


            }
        }
    }

    /**
     * The left pie takes value1/value2 in the first two colours and the right pie takes
     * value3/value4 in the other two. After each pie, a zero value's text is hidden when its
     * partner is non-zero; both texts stay visible when both values are zero or both are non-zero.
     */
    private void setGraphLayout(double value1, double value2, double value3, double value4) {
        int[] mTeamColor = {0, 0, 0, 0};

        mTeamColor[1] = Color.rgb(248, 231, 28);
        mTeamColor[0] = Color.rgb(174, 0, 0);
        mTeamColor[2] = Color.rgb(15, 135, 35);
        mTeamColor[3] = Color.rgb(188, 157, 76);
        setGraph(value1, value2, mTeamColor[0], mTeamColor[1], mFitChartleft, 13, true);

        if (value1 != 0 && value2 == 0) {
            mValueTextOne.setVisibility(View.VISIBLE);
            mValueTextTwo.setVisibility(View.GONE);
        } else if (value1 == 0 && value2 != 0) {
            mValueTextTwo.setVisibility(View.VISIBLE);
            mValueTextOne.setVisibility(View.GONE);
        } else {
            mValueTextOne.setVisibility(View.VISIBLE);
            mValueTextTwo.setVisibility(View.VISIBLE);
        }

        setGraph(value3, value4, mTeamColor[2], mTeamColor[3], mFitChartright, 13, true);

        if (value3 != 0 && value4 == 0) {
            mValueTextThree.setVisibility(View.VISIBLE);
            mValueTextFour.setVisibility(View.GONE);
        } else if (value3 == 0 && value4 != 0) {
            mValueTextFour.setVisibility(View.VISIBLE);
            mValueTextThree.setVisibility(View.GONE);
        } else {
            mValueTextFour.setVisibility(View.VISIBLE);
            mValueTextThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One segment is drawn when exactly one value is non-zero, in that side's colour and with
     * spacing off. Otherwise two segments are drawn and isSpaceReq is passed through.
     */
    public static void setGraph(double mLeftValue, double mRightValue, int mLeftColor, int mRightColor, PieGraph pieGraph, int mPieGraphType, boolean isSpaceReq) {
        if (mLeftValue == 0 && mRightValue != 0) {
            float[] mValue = {0};
            mValue[0] = (float) mRightValue;

            int[] teamColor = {0};
            teamColor[0] = mRightColor;

            pieGraph.setData(mPieGraphType, mValue, teamColor, false);

        } else if (mRightValue == 0 && mLeftValue != 0) {

            float[] mValue = {0};
            mValue[0] = (float) mLeftValue;

            int[] teamColor = {0};
            teamColor[0] = mLeftColor;

            pieGraph.setData(mPieGraphType, mValue, teamColor, false);
        } else {
            float[] mValue = {0, 0};
            mValue[0] = (float) mLeftValue;
            mValue[1] = (float) mRightValue;

            int[] teamColor = {0, 0};


            // In this branch, a zero on either side means both are zero, so 0 and 0 draw two empty
            // grey segments.
            if (mRightValue == 0 || mLeftValue == 0) {

                teamColor[1] = Color.rgb(123, 123, 123);
                teamColor[0] = Color.rgb(123, 123, 123);
            } else {
                teamColor[1] = mRightColor;
                teamColor[0] = mLeftColor;
            }

            pieGraph.setData(mPieGraphType, mValue, teamColor, isSpaceReq);
        }
    }

    /**
     * Returns a new list and does not touch the holder's fields; the caller assigns it to
     * statsList. Each key has its own one of five slots whatever order the keys arrive in, total
     * passes taking slot 0 over passing accuracy; a key that does not arrive leaves its slot null.
     */
    public static ArrayList<SeasonStatDoc> prepareLivePassingData(PlayerSeasonStat mPlayerSeasonStat) {

        // Pre-filling five null slots lets set() work by index in any arrival order, unlike the
        // add() calls in the season builders. updateLayout skips any slot left null.
        ArrayList<SeasonStatDoc> statsList = new ArrayList<>(Collections.nCopies(5, (SeasonStatDoc) null));

        for (int i = 0; i < mPlayerSeasonStat.getSeasonStat().size(); i++) {

            switch (mPlayerSeasonStat.getSeasonStat().get(i).getmStatskey()) {
                case "stats_TotalPasses":
                    statsList.set(0, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_Successfulpasses":
                    statsList.set(2, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_UnsuccessfulPasses":
                    statsList.set(1, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_UnsuccessfulFinalThirdPasses":
                    statsList.set(3, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_Successfulfinalthirdpasses":
                    statsList.set(4, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
                case "stats_PassingAccuracy":
                    if (statsList.get(0) == null)
                        statsList.set(0, mPlayerSeasonStat.getSeasonStat().get(i));
                    break;
            }
        }
        // Swaps within each pair, so the slot order set above is reversed for slots 1/2 and for
        // slots 3/4 before the pies read them.
        Collections.swap(statsList, 1, 2);
        Collections.swap(statsList, 3, 4);
        // Resulting order: total (or accuracy), successful, unsuccessful, successful final third,
        // unsuccessful final third. With 40 successful and 10 unsuccessful, the left percentage is
        // 80%.
        return statsList;
    }
}
