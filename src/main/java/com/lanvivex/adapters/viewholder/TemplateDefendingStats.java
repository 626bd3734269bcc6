/*
 * Shows a player's defending season stats as rows of label, value, "out of" total and a percentage
 * bar. updateData pairs the raw stats with processStats, keeps the result in stats, and then
 * setDefendingLayout inflates one row per pair into the list container. processStats is static and
 * uses no view state, so it works without a holder.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ProgressBarAnimation;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.IncludePlayerStatsDefendingBinding;

import java.util.ArrayList;

public class TemplateDefendingStats extends RecyclerView.ViewHolder{
    private IncludePlayerStatsDefendingBinding mBinding;
    LinearLayout mDefendingList;
    ManuTextView mDefendingHeading;
    private Context mContext;
    private ArrayList<SeasonStatDoc> stats;

    public TemplateDefendingStats(IncludePlayerStatsDefendingBinding playerStatsFittnessBinding) {
        super(playerStatsFittnessBinding.getRoot());
        this.mBinding = playerStatsFittnessBinding;
        mDefendingList = mBinding.layoutDefendingList;
        mDefendingHeading = mBinding.defendingHeading;
    }

    /**
     * Nothing is rebuilt when the result or its stat list is null, and any exception during
     * pairing or layout is only printed.
     */
    public void updateData(Context ctx, PlayerSeasonStat result) {
        mContext = ctx;

        try {
            //Load Data
            if (result != null && result.getSeasonStat() != null) {
                stats = processStats(result);
                setDefendingLayout(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs each "won" stat with its matching total in four groups: tackles, duels, aerial duels
     * and interceptions or fifty-fifties. The first member of a pair that arrives is held. When
     * the second arrives the holder ends up with the won key, value and label plus the total
     * value, and it is added to the list. A stat whose partner never appears is not added, and
     * unlisted keys are ignored.
     */
    public static ArrayList<SeasonStatDoc> processStats(PlayerSeasonStat result) {
        SeasonStatDoc tackleStat = null;
        SeasonStatDoc duelsStat = null;
        SeasonStatDoc aerialStat = null;
        SeasonStatDoc interceptionStat = null;

        ArrayList<SeasonStatDoc> seasonStats = new ArrayList<>();

        for (SeasonStatDoc sDoc : result.getSeasonStat()) {

            switch (sDoc.getmStatskey()) {
                case "stats_TacklesWon":
                    // The total arrived first: the won stat's key, value and label overwrite it,
                    // and the total stays in the total field. The input docs themselves are
                    // changed.
                    if (tackleStat != null) {
                        tackleStat.setmStatskey(sDoc.getmStatskey());
                        tackleStat.setmStatsValue(sDoc.getmStatsValue());
                        tackleStat.setmStatsLabel(sDoc.getmStatsLabel());
                        seasonStats.add(tackleStat);
                    } else
                        tackleStat = sDoc;
                    break;
                case "stats_TotalTackles":
                    if (tackleStat != null) {
                        tackleStat.setmStatsValueTotal(sDoc.getmStatsValue());
                        seasonStats.add(tackleStat);
                    } else {
                        // When the total comes first, its own value is copied into its total field
                        // so that the won stat can overwrite the value later. For example,
                        // TotalTackles "20" followed by TacklesWon "12" gives value 12 out of 20.
                        sDoc.setmStatsValueTotal(sDoc.getmStatsValue());
                        tackleStat = sDoc;
                    }
                    break;
                case "stats_GroundDuelswon":
                case "stats_Duelswon":
                    if (duelsStat != null) {
                        duelsStat.setmStatskey(sDoc.getmStatskey());
                        duelsStat.setmStatsValue(sDoc.getmStatsValue());
                        duelsStat.setmStatsLabel(sDoc.getmStatsLabel());
                        seasonStats.add(duelsStat);
                    } else
                        duelsStat = sDoc;
                    break;

                case "stats_GroundDuels":
                case "stats_Duels":
                    if (duelsStat != null) {
                        duelsStat.setmStatsValueTotal(sDoc.getmStatsValue());
                        seasonStats.add(duelsStat);
                    } else {
                        sDoc.setmStatsValueTotal(sDoc.getmStatsValue());
                        duelsStat = sDoc;
                    }
                    break;
                case "stats_AerialDuelsWon":
                    if (aerialStat != null) {
                        aerialStat.setmStatskey(sDoc.getmStatskey());
                        aerialStat.setmStatsValue(sDoc.getmStatsValue());
                        aerialStat.setmStatsLabel(sDoc.getmStatsLabel());
                        seasonStats.add(aerialStat);
                    } else
                        aerialStat = sDoc;
                    break;

                case "stats_AerialDuels":
                    if (aerialStat != null) {
                        aerialStat.setmStatsValueTotal(sDoc.getmStatsValue());
                        seasonStats.add(aerialStat);
                    } else {
                        sDoc.setmStatsValueTotal(sDoc.getmStatsValue());
                        aerialStat = sDoc;
                    }
                    break;
                case "stats_InterceptionWon":
                case "stats_SuccessfulFiftyFifty":
                    if (interceptionStat != null) {
                        interceptionStat.setmStatskey(sDoc.getmStatskey());
                        interceptionStat.setmStatsValue(sDoc.getmStatsValue());
                        interceptionStat.setmStatsLabel(sDoc.getmStatsLabel());
                        seasonStats.add(interceptionStat);
                    } else
                        interceptionStat = sDoc;
                    break;
                case "stats_FiftyFifty":
                case "stats_Interceptions":
                    if (interceptionStat != null) {
                        interceptionStat.setmStatsValueTotal(sDoc.getmStatsValue());
                        seasonStats.add(interceptionStat);
                    } else {
                        sDoc.setmStatsValueTotal(sDoc.getmStatsValue());
                        interceptionStat = sDoc;
                    }
                    break;
            }
        }
        return seasonStats;
    }

    private void setDefendingLayout(PlayerSeasonStat result) {

        // Old rows are removed because the holder is reused.
        mDefendingList.removeAllViews();
        mDefendingList.setVisibility(View.VISIBLE);
        if (result.getmGroupLable() != null) {
            mDefendingHeading.setText(result.getmGroupLable());
        }

        // Each row is built in its own try, so a row that fails is logged and skipped while the
        // other rows are still added.
        for (SeasonStatDoc stat : stats) {
            try {
                View view = View.inflate(mContext, R.layout.player_stat_list_item_open_play, null);
                ManuTextView mLabel = view.findViewById(R.id.textViewLabel);
                mLabel.setText(stat.getmStatsLabel());
                ManuTextView mValue = view.findViewById(R.id.textViewValue);
                mValue.setText(stat.getmStatsValue());
                ManuTextView mTotal = view.findViewById(R.id.textViewTotal);
                mTotal.setText(stat.getmStatsValueTotal());

                mLabel.setContentDescription(mLabel.getText() + " " + mValue.getText() + " "
                        + mContext.getString(R.string.out_of) + " " + mTotal.getText());

                ProgressBar progressBar = view.findViewById(R.id.progressBar);

                // Values are parsed from strings, so a non-numeric value throws and drops only
                // this row. Integer division gives, for example, 12 of 20 → 60; a total of 0
                // leaves 0 and avoids dividing by zero.
                int value = Integer.valueOf(stat.getmStatsValue());
                int total = Integer.valueOf(stat.getmStatsValueTotal());
                int progress = 0;
                if (total > 0) {
                    progress = value * 100 / total;
                }

                progressBar.setMax(100);
                ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, 0, (float) progress);
                anim.setDuration(1000);
                // The final progress is set directly, so the bar is correct even when the
                // animation is skipped. The one-second fill from 0 runs only when accessibility is
                // off.
                progressBar.setProgress(progress);

                if (!CommonUtils.isAccessibilityEnabled(mContext))
                    progressBar.startAnimation(anim);

                mDefendingList.addView(view);

            } catch (Exception e) {
                LoggerUtils.e(TemplateDefendingStats.class.getName(), "Error creating stat view");
            }
        }
    }
}
