/*
 * Shows a player's stats as a RecyclerView list built from two sources, live-match rows followed
 * by season rows, joined into combinedStats. getItemViewType maps each row's group name through
 * Constant.SeasonStat to an integer view-type code. onCreateViewHolder inflates the binding and
 * holder for that code, and onBindViewHolder casts the holder back by the same code and hands it
 * its row, so the three switches must agree on every code. updateLiveData and updateSeasonData
 * each replace one source and rebuild the joined list in the same live-then-season order before a
 * full refresh. Ad rows are bound to a Doc built by getDFPAdDocObj, not to list data.
 */
package com.lanvivex.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.viewholder.TemplateDefendingStats;
import com.lanvivex.adapters.viewholder.TemplateDfpAdNew;
import com.lanvivex.adapters.viewholder.TemplateLiveStatSaves;
import com.lanvivex.adapters.viewholder.TemplateShooting;
import com.lanvivex.adapters.viewholder.TemplateStatAttacking;
import com.lanvivex.adapters.viewholder.TemplateStatGoalKeeping;
import com.lanvivex.adapters.viewholder.TemplateStatHeader;
import com.lanvivex.adapters.viewholder.TemplateStatSaves;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerSeasonStat;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.IncludePlayerStatsDefendingBinding;
import com.mu.muclubapp.databinding.ItemPlayerLiveStatsSavesBinding;
import com.mu.muclubapp.databinding.ItemPlayerStatsAttackingBinding;
import com.mu.muclubapp.databinding.ItemPlayerStatsGoalkeepingBinding;
import com.mu.muclubapp.databinding.ItemPlayerStatsSavesBinding;
import com.mu.muclubapp.databinding.ItemPlayerStatsShootingBinding;
import com.mu.muclubapp.databinding.ItemStatsHeaderBinding;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;

import java.util.ArrayList;

public class PlayerProfileStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The Activity passed in; holders use it for binding, and the ad builder uses it for the
     * orientation check.
     */
    private Context mContext;
    /**
     * Neither source list is ever null once set, because the constructor and both update methods
     * replace a null argument with an empty list.
     */
    private ArrayList<PlayerSeasonStat> playerSeasonStat;
    private ArrayList<PlayerSeasonStat> playerLiveStat;
    /**
     * Adapter positions index straight into this list, which is rebuilt rather than edited: with 2
     * live rows and 5 season rows, season row 0 sits at position 2 and the count is 7.
     */
    private ArrayList<PlayerSeasonStat> combinedStats;
    /**
     * Stored without a null check and passed only to the header and general/goalkeeping holders.
     */
    private PlayerLiveStatModel playerLiveStatModel;
    /**
     * Scratch holder that onCreateViewHolder fills and returns; it is overwritten on every call.
     */
    private RecyclerView.ViewHolder mRecyclerViewHolder;

    public PlayerProfileStatsAdapter(Activity mActivity,
                                     ArrayList<PlayerSeasonStat> playerSeasonStat,
                                     ArrayList<PlayerSeasonStat> playerLiveStat,
                                     PlayerLiveStatModel playerResponseModel) {
        this.mContext = mActivity;
        this.playerLiveStatModel = playerResponseModel;

        // Turning null into an empty list lets the addAll calls here and in the update methods run
        // without null checks.
        this.playerSeasonStat = playerSeasonStat != null ?
                playerSeasonStat : new ArrayList<>();
        this.playerLiveStat = playerLiveStat != null ? playerLiveStat : new ArrayList<>();

        combinedStats = new ArrayList<>();
        combinedStats.addAll(this.playerLiveStat);
        combinedStats.addAll(this.playerSeasonStat);

        // Stable ids are on, but getItemId returns the position, so an id follows the row's place
        // rather than its content.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so each code handled here must be one that method
        // can return.
        switch (viewType) {
            case 169: // header
                ItemStatsHeaderBinding itemStatsHeaderBinding =
                        ItemStatsHeaderBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                mRecyclerViewHolder = new TemplateStatHeader(itemStatsHeaderBinding);
                break;

            case 161: // shooting
                ItemPlayerStatsShootingBinding shootingBinding =
                        ItemPlayerStatsShootingBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                mRecyclerViewHolder = new TemplateShooting(shootingBinding);
                break;

            case 162: // attacking
                ItemPlayerStatsAttackingBinding attackingBinding =
                        ItemPlayerStatsAttackingBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                mRecyclerViewHolder = new TemplateStatAttacking(attackingBinding);
                break;
            case 116: // DFP ad
                TemplateDfpAdBinding templateDfpAdBinding =
                        TemplateDfpAdBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                mRecyclerViewHolder = new TemplateDfpAdNew(templateDfpAdBinding, null);
                break;

            // Passing, goals and saves share the saves layout; onBindViewHolder passes the code on
            // so the holder can tell them apart.
            case 163: // passing
            case 164: // goals
            case 168: // saves
                ItemPlayerStatsSavesBinding savesItemBinding =
                        ItemPlayerStatsSavesBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                mRecyclerViewHolder = new TemplateStatSaves(savesItemBinding);
                break;

            // Match-stat saves and goals share the live layout, chosen in getItemViewType by
            // isMatchStat.
            case 170: // live saves
            case 171: // live goals
                ItemPlayerLiveStatsSavesBinding itemPlayerLiveStatsSavesBinding =
                        ItemPlayerLiveStatsSavesBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                mRecyclerViewHolder = new TemplateLiveStatSaves(itemPlayerLiveStatsSavesBinding);
                break;

            case 167: // defending
                IncludePlayerStatsDefendingBinding defendingBinding =
                        IncludePlayerStatsDefendingBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                mRecyclerViewHolder = new TemplateDefendingStats(defendingBinding);
                // Returning here has the same effect as breaking to the final return.
                return mRecyclerViewHolder;

            // General and goalkeeping share one layout; binding tells them apart with a boolean,
            // false for 166 and true for 165.
            case 166: // general
            case 165: // goalkeeping
                ItemPlayerStatsGoalkeepingBinding goalkeepingBinding =
                        ItemPlayerStatsGoalkeepingBinding.inflate(
                                LayoutInflater.from(parent.getContext()), parent, false);
                mRecyclerViewHolder = new TemplateStatGoalKeeping(goalkeepingBinding);
                break;
            // Code -1, for a null or unrecognised group name, lands here; onBindViewHolder has no
            // case for it, so the row stays an empty View.
            default: // unrecognised group name: empty row
                mRecyclerViewHolder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return mRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder customViewHolder, int position) {

        // The type and every row lookup below use the holder's current adapter position rather
        // than the position argument.
        int typeOfCard = getItemViewType(customViewHolder.getAdapterPosition());
        switch (typeOfCard) {

            case 169:
                ((TemplateStatHeader) customViewHolder).updateData(
                        mContext, combinedStats.get(customViewHolder.getAdapterPosition()), playerLiveStatModel);
                break;

            case 161:
                ((TemplateShooting) customViewHolder).updateData(
                        mContext, combinedStats.get(customViewHolder.getAdapterPosition()));
                break;

            case 162:
                ((TemplateStatAttacking) customViewHolder).updateData(
                        mContext, combinedStats.get(customViewHolder.getAdapterPosition()));
                break;
            // Ad rows ignore their list entry and get a freshly built Doc on each bind.
            case 116:
                ((TemplateDfpAdNew) customViewHolder).updateData(mContext, getDFPAdDocObj(), false, true, true);
                break;

            // The code is passed through so the shared saves holder knows whether the row is
            // passing, goals or saves.
            case 168:
            case 163:
            case 164:
                ((TemplateStatSaves) customViewHolder).updateData(
                        mContext, combinedStats.get(customViewHolder.getAdapterPosition()), typeOfCard);
                break;

            case 171:
            case 170:
                ((TemplateLiveStatSaves) customViewHolder).updateData(
                        mContext, combinedStats.get(customViewHolder.getAdapterPosition()), typeOfCard);
                break;

            case 167:
                ((TemplateDefendingStats) customViewHolder).updateData(
                        mContext, combinedStats.get(customViewHolder.getAdapterPosition()));
                break;

            case 166:
                ((TemplateStatGoalKeeping) customViewHolder).updateData(
                        mContext, combinedStats.get(customViewHolder.getAdapterPosition()),
                        false, playerLiveStatModel);
                break;
            case 165:
                ((TemplateStatGoalKeeping) customViewHolder).updateData(
                        mContext, combinedStats.get(customViewHolder.getAdapterPosition()),
                        true, playerLiveStatModel);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the group name decides the layout, plus isMatchStat for saves and goals.
        String type = combinedStats.get(position).getmGroupName();
        // A null name, or one that fromStringValue does not recognise, yields -1.
        if (type != null && Constant.SeasonStat.fromStringValue(type) != null) {
            switch (Constant.SeasonStat.fromStringValue(type)) {
                case HEADER:
                    return 169;
                case SHOOTING:
                    return 161;
                case ATTACKING:
                    return 162;
                case DEFENDING:
                    return 167;
                case SAVES:
                    // A saves row with isMatchStat true gets the live layout (170); otherwise it
                    // gets the season layout (168).
                    return combinedStats.get(position).isMatchStat() ? 170 :
                            168;
                case PASSING:
                    return 163;
                case GENERAL:
                    return 166;
                case GOALS:
                    // Goals split the same way: match stats give 171 and season stats give 164.
                    return combinedStats.get(position).isMatchStat() ? 171
                            : 164;
                case GOALKEEPING:
                    return 165;
                case DFP_AD:
                    return 116;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        // combinedStats is set in the constructor, so this gives 0 only when both sources are
        // empty.
        return combinedStats != null ? combinedStats.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the live list and model but keeps the season list, then rebuilds live-first;
     * notifyDataSetChanged rebinds every row, including the header that reads the model.
     */
    public void updateLiveData(PlayerLiveStatModel playermodel, ArrayList<PlayerSeasonStat> playerStat) {
        this.playerLiveStat = playerStat != null ? playerStat : new ArrayList<>();
        this.playerLiveStatModel = playermodel;
        combinedStats = new ArrayList<>();
        combinedStats.addAll(playerLiveStat);
        combinedStats.addAll(playerSeasonStat);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the season list; the live rows stay at the front of the rebuilt list.
     */
    public void updateSeasonData(ArrayList<PlayerSeasonStat> playerStat) {
        this.playerSeasonStat = playerStat != null ? playerStat : new ArrayList<>();
        combinedStats = new ArrayList<>();
        combinedStats.addAll(playerLiveStat);
        combinedStats.addAll(playerSeasonStat);
        notifyDataSetChanged();
    }

    /**
     * Builds a new ad Doc on each call, so each bind of an ad row sees the current device type and
     * orientation.
     */
    private Doc getDFPAdDocObj() {
        Doc docObj = new Doc();
        docObj.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID");
        docObj.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
        docObj.setDfpAdVisibility(true);
        docObj.setScreenName("PLAYERPROFILESTATS");

        // On a tablet only one size is set: 970x90 for landscape or 728x90 for portrait, chosen by
        // the current orientation. Phones get 300x250 for both orientations.
        boolean isTabletType = ManUApplication.sInstance.getResources().getBoolean(R.bool.isTab);
        if (isTabletType) {
            if (CommonUtils.getScreenOrientation(mContext) == Configuration.ORIENTATION_LANDSCAPE) {
                docObj.setScreenSizeLandscape("970x90");
            } else {
                docObj.setScreenSizePortrait("728x90");
            }
        } else {
            docObj.setScreenSizeLandscape("300x250");
            docObj.setScreenSizePortrait("300x250");
        }

        return docObj;
    }

    /**
     * Uses the row's isHeader and isDFP flags rather than the group-name mapping; a position at or
     * past the end returns false instead of throwing.
     */
    public boolean isHeaderOrDFP(int position) {
        if (combinedStats != null && combinedStats.size() > position) {
            return combinedStats.get(position).isHeader() || combinedStats.get(position).isDFP();
        }
        return false;
    }
}
