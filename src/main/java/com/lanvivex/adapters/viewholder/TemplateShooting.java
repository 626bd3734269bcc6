/*
 * Fills a player-profile shooting card with a heading, one labelled text view per shot category,
 * and a donut chart. updateData styles the donut, then passes each of the model's stat documents
 * to setValues. setValues matches each key to a Constant.Shooting entry, sets label text and
 * accessibility descriptions, and records numeric values in a map keyed by the enum's string form.
 * Only after the loop is that map handed to the donut with setData, so the chart sees every value
 * collected in the same call. The accuracy stat fills the donut's centre label instead of the map.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.chart.DonutProgress;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.utilities.DeviceUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemPlayerStatsShootingBinding;

import java.util.HashMap;

/**
 * TemplateShooting Card
 */
public class TemplateShooting extends RecyclerView.ViewHolder {

    DonutProgress donutView;
    ManuTextView textViewHeading;
    ManuTextView textViewTotalShots;
    ManuTextView textViewOnTargetShots;
    ManuTextView textViewOffTargetShots;
    ManuTextView textViewBlockedShots;
    FrameLayout mParentLayout;
    /**
     * Kept for the life of the holder and reused on each bind. A key is overwritten only when a
     * stat with that key arrives again, and only the blocked-shots entry is ever removed.
     */
    private HashMap<String, Float> dataSource = new HashMap<>();
    private ItemPlayerStatsShootingBinding mBinding;


    public TemplateShooting(ItemPlayerStatsShootingBinding mBinding) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;

        this.donutView = mBinding.donutProcess;
        textViewHeading = mBinding.txtheading;

        textViewTotalShots = mBinding.totalShots;
        textViewOnTargetShots = mBinding.shotsOnTarget;
        textViewOffTargetShots = mBinding.shotsOffTarget;
        textViewBlockedShots = mBinding.blockedShots;
        mParentLayout = mBinding.parentLayout;
        Context mContext = mBinding.getRoot().getContext();
        // On tablets the card's top margin comes from a dimension resource. The cast requires
        // mParentLayout's parent to be a LinearLayout; otherwise a ClassCastException is thrown
        // here.
        if (DeviceUtility.isTabletByInches(mContext)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mParentLayout.getLayoutParams();
            layoutParams.topMargin = (int) mContext.getResources().getDimension(R.dimen.curve_card_size_h_t);
            mParentLayout.setLayoutParams(layoutParams);
        }
    }

    public void updateData(Context mContext, PlayerSeasonStat model) {

        // A null or empty group label leaves whatever heading text the view already had.
        if (model.getmGroupLable() != null && !TextUtils.isEmpty(model.getmGroupLable())) {
            textViewHeading.setText(model.getmGroupLable());
        }

        // All donut styling is applied before setValues runs, because setValues may set the label
        // value and progress on the same donut.
        donutView.setShowText(true);
        donutView.setTextSize(mContext.getResources().getDimension(R.dimen.blox_summary_side_text));
        donutView.setTextColor(mContext.getResources().getColor(R.color.black_adapter));
        donutView.setStrokeWidth(mContext.getResources().getDimension(R.dimen.stroke_width_pie));
        donutView.setFinishedStrokeColor(mContext.getResources().getColor(R.color.blue));
        donutView.setUnfinishedStrokeColor(mContext.getResources().getColor(R.color.line_color_unstarred));
        donutView.setMediumStrokeColor(mContext.getResources().getColor(R.color.dark_red));
        donutView.setMarginForInnerRect(mContext.getResources().getDimension(R.dimen.stroke_marging_pie));
        donutView.setLiveStat(model.isMatchStat());
        donutView.setInnerBottomTextSize(mContext.getResources().getDimension(R.dimen.grid_inner_bottom_text_size));
        donutView.setInnerBottomTextColor(Color.rgb(179, 0, 0));
        donutView.setInnerBottomTextPercentageTextSize(mContext.getResources().getDimension(R.dimen.grid_inner_bottom_per_text_size));
        donutView.setInnerBottomPercentageTextColor(Color.rgb(179, 0, 0));
        donutView.setIsPlayerProfilePage(true);


        // A null or empty stat list still reaches setData below, which then passes whatever the
        // map already holds.
        if (model.getSeasonStat() != null && model.getSeasonStat().size() > 0) {
            for (SeasonStatDoc seasonStat : model.getSeasonStat()) {
                setValues(mContext,seasonStat, model.isMatchStat());
            }
        }

        donutView.setData(dataSource);
    }

    /**
     * Method to set text values of shooting stats
     *
     * @param seasonStat
     */
    private void setValues(Context mContext, SeasonStatDoc seasonStat, boolean isMatchStat) {
        // Keys that Constant.Shooting cannot map come back as null and are skipped, so unknown
        // stats change nothing.
        String key = seasonStat.getmStatskey();
        Constant.Shooting shooting = Constant.Shooting.fromStringValue(key);
        if (shooting == null) {
            return;
        }
        switch (shooting) {
            case TOTALSHOTS:
                // Each shot case sets the label text first, then builds the content description
                // from that text plus the raw value with the talk_back_player_stat format.
                // Float.parseFloat throws NumberFormatException for a non-numeric value and
                // nothing here catches it, so the exception propagates out of updateData.
                textViewTotalShots.setText(seasonStat.getmStatsLabel());
                textViewTotalShots.setContentDescription(mContext.getResources().getString(R.string.talk_back_player_stat,textViewTotalShots.getText(),seasonStat.getmStatsValue()));
                dataSource.put(Constant.Shooting.TOTALSHOTS.toString(), Float.parseFloat(seasonStat.getmStatsValue()));
                break;
            case ONTARGET:
                textViewOnTargetShots.setText(seasonStat.getmStatsLabel());
                textViewOnTargetShots.setContentDescription(mContext.getResources().getString(R.string.talk_back_player_stat,textViewOnTargetShots.getText(),seasonStat.getmStatsValue()));
                dataSource.put(Constant.Shooting.ONTARGET.toString(), Float.parseFloat(seasonStat.getmStatsValue()));
                break;
            case OFFTARGET:
                textViewOffTargetShots.setText(seasonStat.getmStatsLabel());
                textViewOffTargetShots.setContentDescription(mContext.getResources().getString(R.string.talk_back_player_stat,textViewOffTargetShots.getText(),seasonStat.getmStatsValue()));
                dataSource.put(Constant.Shooting.OFFTARGET.toString(), Float.parseFloat(seasonStat.getmStatsValue()));
                break;
            case BLOCKEDSHOTS:
                // Blocked shots are shown only for match stats. For season stats the view is
                // hidden and its map entry removed, so a value stored by an earlier match bind
                // does not reach the chart.
                if (isMatchStat) {
                    textViewBlockedShots.setVisibility(View.VISIBLE);
                    textViewBlockedShots.setText(seasonStat.getmStatsLabel());
                    textViewBlockedShots.setContentDescription(mContext.getResources().getString(R.string.talk_back_player_stat,textViewBlockedShots.getText(),seasonStat.getmStatsValue()));
                    dataSource.put(Constant.Shooting.BLOCKEDSHOTS.toString(), Float.parseFloat(seasonStat.getmStatsValue()));
                } else {
                    textViewBlockedShots.setVisibility(View.GONE);
                    dataSource.remove(Constant.Shooting.BLOCKEDSHOTS.toString());
                }
                break;
            case ACCURACY:
                int value;
                // Percentage values are shown as whole numbers. "66.7" and "66.5" both go through
                // Math.round to 67, while "66" is parsed directly, giving "67%" or "66%" as the
                // centre label and in the heading's description.
                if (seasonStat.isPercentage()) {
                    if (seasonStat.getmStatsValue().contains(".")) {
                        value = Math.round(Float.parseFloat(seasonStat.getmStatsValue()));
                    } else {
                        value = Integer.parseInt(seasonStat.getmStatsValue());
                    }

                    donutView.setLableValue(value + "%");
                    textViewHeading.setContentDescription(seasonStat.getmStatsLabel() + " " + value + "%");
                } else {
                    // Non-percentage values appear on the donut exactly as received.
                    donutView.setLableValue(seasonStat.getmStatsValue());
                    textViewHeading.setContentDescription(seasonStat.getmStatsLabel() + " " + seasonStat.getmStatsValue() + "%");
                }
                donutView.setDonut_progress(seasonStat.getmStatsLabel());
                break;

        }
    }


}
