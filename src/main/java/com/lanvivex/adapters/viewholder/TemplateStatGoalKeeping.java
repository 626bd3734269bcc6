/*
 * Renders one block of player statistics into a list row by inflating one child view per stat
 * entry into one of two LinearLayouts. updateData stores the context and live-match model, then
 * fills either the goalkeeping list (label and value only, icon hidden) or the general list (icon
 * chosen by stat key, with a live-match rule for the played value). Whichever list is filled is
 * cleared first and made visible while the other is hidden, so a reused holder does not keep rows
 * from an earlier bind.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemPlayerStatsGoalkeepingBinding;

/**
 * Goal keeping view holder
 */
public class TemplateStatGoalKeeping extends RecyclerView.ViewHolder {
    LinearLayout mGoalLayout,mGeneralLayout;
    ManuTextView mGoalHeading;
    private Context mContext;
    private PlayerLiveStatModel playerResponseModel;
    private ItemPlayerStatsGoalkeepingBinding mBinding;
    public TemplateStatGoalKeeping(ItemPlayerStatsGoalkeepingBinding _binding) {
        super(_binding.getRoot());
        this.mBinding = _binding;
        mGoalLayout = mBinding.layoutGoalsList;
        mGeneralLayout = mBinding.layoutGeneralList;
        mGoalHeading = mBinding.txtheading;
    }

    /**
     * update goalkeeper view
     *
     * @param context
     * @param playerSeasonStat
     * @param _goalkeeping_details
     */
    public void updateData(Context context, PlayerSeasonStat playerSeasonStat, boolean _goalkeeping_details, PlayerLiveStatModel response) {

        // These are assigned before the null check, so they are replaced even when no rows end up
        // being drawn; both layout methods inflate with mContext, and the general list reads
        // playerResponseModel.
        mContext  = context;
        playerResponseModel = response;
        try {

            // With no stats, both layouts and the heading keep whatever an earlier bind left in
            // them.
            if(playerSeasonStat != null && playerSeasonStat.getSeasonStat() != null) {

                if(_goalkeeping_details) {
                    setGoalKeepingLayout(playerSeasonStat);
                }else{
                    setGeneralLayout(playerSeasonStat);
                }

            }
        } catch (Exception e) {
            // Any exception while building rows is printed and swallowed, so a list may stay
            // partly filled.
            e.printStackTrace();
        }
    }

    private void setGeneralLayout(PlayerSeasonStat data) {
        // Clearing first matters because the holder is reused; without it, each bind would append
        // its rows after the previous ones.
        mGeneralLayout.removeAllViews();
        mGeneralLayout.setVisibility(View.VISIBLE);
        mGoalLayout.setVisibility(View.GONE);
        // A null group label leaves the heading text from the previous bind in place.
        if (null != data.getmGroupLable()) {
            mGoalHeading.setText(data.getmGroupLable());
        }
        for (int index = 0; index < data.getSeasonStat().size(); index++) {
            View view = View.inflate(mContext, R.layout.include_player_stats_content_view,
                    null);
            // The tag records the entry's position in the stat list.
            view.setTag(index);

            String statsText = data.getSeasonStat().get(index).getmStatsLabel();
            String statsValue = data.getSeasonStat().get(index).getmStatsValue();

            final ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
            ivImage.setVisibility(View.VISIBLE);

            String statsKey = data.getSeasonStat().get(index).getmStatskey();
            int drawable = getDrawableImage(statsKey);
            // A result of 0 means the key has no icon mapping, so the image stays visible with
            // whatever the inflated layout provides.
            if (drawable != 0) {
                ivImage.setImageDrawable(mContext.getResources().getDrawable(drawable));
            }

            ManuTextView tvLabel = (ManuTextView) view.findViewById(R.id.tv_label);
            ManuTextView tvValue = (ManuTextView) view.findViewById(R.id.tv_value);

            // A null or blank label leaves the layout's default text in the label view.
            if (null != statsText && statsText.trim().length() > 0) {
                tvLabel.setText(statsText);
            }

            if (null != statsValue && statsValue.trim().length() > 0) {
                // The live model is only read when this is a match stat, because the && stops
                // early. During a live match in which the player is playing or has appeared, a
                // PLAYED entry whose value is "45" shows "-", while any other key still shows its
                // real value.
                if(data.isMatchStat() && playerResponseModel.isMatchLive() &&
                        (playerResponseModel.isPlayerPlayingLive() || playerResponseModel.isPlayerAppeared())){//if live match and player is playing then show -
                    //Only for Played show -
                    if(Constant.GeneralDrawable.PLAYED.toString().equals(statsKey)) {
                        tvValue.setText("-");
                    }else{
                        tvValue.setText(statsValue);
                    }
                }else {
                    tvValue.setText(statsValue);
                }
                // The label carries the spoken text for both views, for example "Appearances 12",
                // and it is only set when a value is present.
                tvLabel.setContentDescription(tvLabel.getText() + " " + tvValue.getText());
            }
            mGeneralLayout.addView(view);
        }
    }

    /**
     * Maps a stat key through GeneralDrawable.fromStringValue to an icon resource, returning 0 for
     * a null key, an unrecognised key or a constant with no case below.
     */
    private int getDrawableImage(String statsKey) {
        int id = 0;
        // The null check on the lookup result keeps the switch from running on a null enum, which
        // would throw NullPointerException.
        if (statsKey != null && Constant.GeneralDrawable.fromStringValue(statsKey) != null) {
            switch (Constant.GeneralDrawable.fromStringValue(statsKey)) {
                case APPEARANCES:
                    id=R.drawable.ic_appearance;
                    break;
                case YELLOWCARD:
                    id=R.drawable.ic_yellow_card;
                    break;
                case REDCARD:
                    id=R.drawable.ic_red_card;
                    break;
                case SUBON:
                    id=R.drawable.ic_substitute;
                    break;
                case SUBOFF:
                    id=R.drawable.ic_substitute_off;
                    break;
                case STARTS:
                    id=R.drawable.ic_soccer_player;
                    break;
                case PLAYED:
                    id= R.drawable.ic_soccer_ball;
                    break;
            }
        }
        return id;
    }

    private void setGoalKeepingLayout(PlayerSeasonStat data) {

        mGoalLayout.removeAllViews();
        mGeneralLayout.setVisibility(View.GONE);
        mGoalLayout.setVisibility(View.VISIBLE);
        // Unlike the general list, the heading is set even when the group label is null.
        mGoalHeading.setText(data.getmGroupLable());
        for (int index = 0; index < data.getSeasonStat().size(); index++) {
            View view = View.inflate(mContext, R.layout.include_player_stats_content_view,
                    null);
            view.setTag(index);

            String statsText = data.getSeasonStat().get(index).getmStatsLabel();
            String statsValue = data.getSeasonStat().get(index).getmStatsValue();

            ManuTextView tvLabel = (ManuTextView) view.findViewById(R.id.tv_label);
            ManuTextView tvValue = (ManuTextView) view.findViewById(R.id.tv_value);

            if (null != statsText && statsText.trim().length() > 0) {
                tvLabel.setText(statsText);
            }

            if (null != statsValue && statsValue.trim().length() > 0) {
                tvValue.setText(statsValue);
                tvLabel.setContentDescription(tvLabel.getText() + " " + tvValue.getText());
            }

            ImageView ivImage = (ImageView)view.findViewById(R.id.iv_image);
            // Goalkeeping rows never show an icon.
            ivImage.setVisibility(View.GONE);

            mGoalLayout.addView(view);
        }
    }

}
