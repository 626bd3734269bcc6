/*
 * Fills the header row above a stats block, choosing between a match header and a season overview
 * header. For a match stat, a live match with the player on the pitch shows the group label with
 * the date hidden; otherwise it shows the last-match text and the kickoff date formatted by
 * DateTimeUtility. A match header then shows "home vs away" short club names, with full team names
 * as the spoken description. Any other stat shows the group label over the season overview text.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.playerprofile.Team;
import com.lanvivex.utilities.DateTimeUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ItemStatsHeaderBinding;

public class TemplateStatHeader extends RecyclerView.ViewHolder {
    ManuTextView mHeadingText, mSubHeadingText, mDateText;
    Context mContext;
    private PlayerSeasonStat mPlayerSeasonStat;
    private PlayerLiveStatModel mPlayerLiveStatModel;
    private ItemStatsHeaderBinding mBinding;
    public TemplateStatHeader(ItemStatsHeaderBinding _binding) {
        super(_binding.getRoot());
        mBinding = _binding;
        mHeadingText = mBinding.statsheading;
        mSubHeadingText = mBinding.statssubheading;
        mDateText = mBinding.dateheading;
    }

    /**
     * Populates the stats header
     * @param context
     * @param playerSeasonStat
     * @param playerLiveStatModel
     */
    public void updateData(Context context, PlayerSeasonStat playerSeasonStat, PlayerLiveStatModel playerLiveStatModel) {
        // mContext must be set here because the subheading text is built with getString from it.
        mContext = context;
        mPlayerSeasonStat = playerSeasonStat;
        mPlayerLiveStatModel = playerLiveStatModel;

        if (null != playerSeasonStat && playerSeasonStat.isMatchStat()) { //check if header view is match stat
            // Only isPlayerPlayingLive counts here, so a player who has merely appeared in a live
            // match gets the last-match header.
            if (null != playerLiveStatModel && playerLiveStatModel.isMatchLive() &&
                    playerLiveStatModel.isPlayerPlayingLive()) { //if match is live then update header text as playerSeasonStat label
                mHeadingText.setText(playerSeasonStat.getmGroupLable());
                mDateText.setVisibility(View.GONE);
            } else {
                mHeadingText.setText(R.string.last_match_txt); //if match not live then update header text as Last match
                mDateText.setVisibility(View.VISIBLE);
                // Without a live model the date view stays visible but keeps its earlier text.
                if (null != playerLiveStatModel) {
                    mDateText.setText(DateTimeUtility.getLastMatchDate(playerLiveStatModel.getMatchKOTime()));
                }
            }

            mSubHeadingText.setVisibility(View.VISIBLE);
            if (null != playerLiveStatModel) {
                Team home = playerLiveStatModel.getHomeTeam();
                Team away = playerLiveStatModel.getAwayTeam();
                // If either team is missing, the visible subheading keeps its earlier text.
                if (null != home && null != away) {
                    mSubHeadingText.setText(home.getShortclubName() + " " +
                            mContext.getString(R.string.vs_txt) + " " + away.getShortclubName());
                    mSubHeadingText.setContentDescription(home.getTeamName() + " " +
                            mContext.getString(R.string.vs_txt) + " " + away.getTeamName());
                }
            }
        } else {//otherwise show the season overview
            mHeadingText.setText(playerSeasonStat.getmGroupLable());
            mSubHeadingText.setText(R.string.season_overview_txt);
            // The description is copied from the resolved string so screen readers speak the same
            // text.
            mSubHeadingText.setContentDescription(mSubHeadingText.getText());
            mDateText.setVisibility(View.GONE);
        }
    }
}
