/*
 * Binds a list of players into head-to-head carousel cards and forwards taps on a card's player
 * image to a click listener, passing this adapter's tag. getItemViewType returns 1 for the entry
 * flagged as center and 0 for every other entry. onBindViewHolder reads that type back from the
 * holder to pick the text color, the content description and the underline's visibility and color.
 * The listener given to the constructor is passed to every ViewHolder, so a single callback
 * receives clicks from all cards.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers;
import com.lanvivex.ui.nextgen.HistogramFragment;
import com.lanvivex.ui.nextgen.PlayerCarousalClickListener;
import com.mu.muclubapp.R;

import java.util.ArrayList;

public class PlayerHeadToHeadAdapter extends RecyclerView.Adapter<PlayerHeadToHeadAdapter.ViewHolder> {

    /**
     * Sent as the second argument of onPlayerSelected, so the shared listener can tell that a
     * click came from this carousel.
     */
    public static String TAG="HEADTOHEAD";
    PlayerCarousalClickListener onClickListener;
    Context mContext;
    ArrayList<InfluencersPlayers> combinedTeamPlayerList;
    /**
     * Holds only the most recently created holder; each onCreateViewHolder call overwrites it and
     * the previously inflated view.
     */
    ViewHolder viewHolder;
    View mView;
    HistogramFragment fragment;

    public PlayerHeadToHeadAdapter(Context context, ArrayList<InfluencersPlayers> combinedTeamPlayerList, PlayerCarousalClickListener onClickListener) {
        this.mContext = context;
        this.combinedTeamPlayerList = combinedTeamPlayerList;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.player_headtohead_card, parent, false);
        viewHolder = new ViewHolder(mView, onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is skipped when the list is null or empty or the item is null, so a recycled
        // holder keeps its old text. Items are read by the holder's current adapter position
        // rather than the position argument.
        if (combinedTeamPlayerList != null && combinedTeamPlayerList.size() > 0 && combinedTeamPlayerList.get(holder.getAdapterPosition()) != null) {
            // Prefer the known name, fall back to the last name
            String playerName = "";
            // Known name wins when non-empty. For example, an empty known name with last name
            // "Smith" gives "Smith", and both empty leave "".
            if (!TextUtils.isEmpty(combinedTeamPlayerList.get(holder.getAdapterPosition()).getmPlayerKnownName())) {
                playerName = combinedTeamPlayerList.get(holder.getAdapterPosition()).getmPlayerKnownName();
            } else if (!TextUtils.isEmpty(combinedTeamPlayerList.get(holder.getAdapterPosition()).getmPlayerLastName())) {
                playerName = combinedTeamPlayerList.get(holder.getAdapterPosition()).getmPlayerLastName();
            }

            holder.textView.setText(playerName);
            // Type 1 is what getItemViewType returns for a center player.
            if (holder.getItemViewType() == 1) {
                holder.textView.setContentDescription(mContext.getResources()
                        .getString(R.string.TV_PlayerContentDesc_From_CloseOn, playerName));
                if(holder.view_playerline != null ){
                    holder.view_playerline.setVisibility(View.VISIBLE);
                }
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.pure_white));
                // Home-team players get the red underline and others white. The fire check runs
                // afterwards, so a home player on fire ends with the fire_on_red color.
                if (combinedTeamPlayerList.get(holder.getAdapterPosition()).isHomeTeamMu()) {
                    holder.view_playerline.setBackgroundColor(mContext.getResources().getColor(R.color.mu_manchester_red));
                } else {
                    holder.view_playerline.setBackgroundColor(mContext.getResources().getColor(R.color.pure_white));
                }
                if (combinedTeamPlayerList.get(holder.getAdapterPosition()).isPLayerOnFire()) {
                    holder.view_playerline.setBackgroundColor(mContext.getResources().getColor(R.color.fire_on_red));
                }
            }
            else {
                // Non-center cards use the bare name for accessibility and the langoustino color.
                // INVISIBLE hides the underline but keeps its space, so card heights stay equal.
                holder.textView.setContentDescription(playerName);
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.langoustino));
                if(holder.view_playerline != null){
                    holder.view_playerline.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list directly, so the list must be non-null and the position in range.
        if (combinedTeamPlayerList.get(position).isCenter()) {
            return 1;
        } else {
            return 0;
        }
    }
    @Override
    public int getItemCount() {
        return combinedTeamPlayerList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ManuTextView textView;
        public View view_playerline;
        FrameLayout frameLayoutPlayer;
        private PlayerCarousalClickListener mListener;

        public ViewHolder(View v, PlayerCarousalClickListener listener) {
            super(v);
            textView = (ManuTextView) v.findViewById(R.id.TV_HTH_Player);
            view_playerline = v.findViewById(R.id.view_playerline);
            frameLayoutPlayer = (FrameLayout)v.findViewById(R.id.flPlayerImage);
            mListener = listener;
            // Only the player image frame reacts to taps; the name text has no listener.
            frameLayoutPlayer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition reflects the item's current place in the adapter and is
            // RecyclerView.NO_POSITION (-1) while the item is being removed.
            mListener.onPlayerSelected(getAdapterPosition(),TAG);
        }
    }
}
