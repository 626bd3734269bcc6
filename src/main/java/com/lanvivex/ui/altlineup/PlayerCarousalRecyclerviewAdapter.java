/*
 * Shows a list of InfluencersPlayers as a row of name labels and styles the items whose isCenter
 * flag is set as selected. getItemViewType returns 1 for those items and 0 for the rest, and
 * onBindViewHolder reads that value back from the holder to choose text colour, underline and
 * content description. A tap on an item's frame reports the item's adapter position and TAG to the
 * PlayerCarousalClickListener. Each holder copies that listener when it is created, so
 * setOnClickListener must be called first.
 */
package com.lanvivex.ui.altlineup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers;
import com.mu.muclubapp.R;

import java.util.ArrayList;

public class PlayerCarousalRecyclerviewAdapter extends RecyclerView.Adapter<PlayerCarousalRecyclerviewAdapter.ViewHolder> {

    /**
     * Stored as passed, with no copy. Changes the caller makes to this list show up on the next
     * bind or count.
     */
    private ArrayList<InfluencersPlayers> combinedTeamPlayerList;
    private Context mContext;
    private View mView;
    private ViewHolder viewHolder;
    private PlayerCarousalClickListener onClickListener;
    /**
     * Sent as the tag with every click from this adapter.
     */
    public static String TAG = "HISTOGRAM";
    private HistogramFragment fragment;

    PlayerCarousalRecyclerviewAdapter(Context context, ArrayList<InfluencersPlayers> combinedUsaTeamPayer, HistogramFragment fragment) {
        this.mContext = context;
        this.combinedTeamPlayerList = combinedUsaTeamPayer;
        this.fragment = fragment;
    }

    /**
     * Reaches only holders created after this call. Holders that already exist keep the listener
     * they were built with.
     */
    public void setOnClickListener(PlayerCarousalClickListener onClickListener) {

        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        mView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_item_histogram_player, parent, false);
        viewHolder = new ViewHolder(mView, onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Stays empty when both the known name and the last name are empty. The label is then set
        // to an empty string.
        String playerName = "";

        if (combinedTeamPlayerList != null && combinedTeamPlayerList.size() > 0 && combinedTeamPlayerList.get(position) != null) {
            // The known name wins over the last name. For example, a non-empty known name with any
            // last name shows the known name, while an empty known name with a non-empty last name
            // shows the last name.
            if (!TextUtils.isEmpty(combinedTeamPlayerList.get(position).getmPlayerKnownName())) {
                playerName = combinedTeamPlayerList.get(position).getmPlayerKnownName();
            } else if (!TextUtils.isEmpty(combinedTeamPlayerList.get(position).getmPlayerLastName())) {
                playerName = combinedTeamPlayerList.get(position).getmPlayerLastName();
            }

            holder.textView.setText(playerName);

            // The value is 1 because getItemViewType found isCenter true for this position when
            // the holder was created.
            if (holder.getItemViewType() == 1) {
                holder.textView.setContentDescription(mContext.getResources().getString(R.string.cd_Player_currently_selected, playerName));
                holder.view_playerline.setVisibility(View.VISIBLE);
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.colorWhite));

                if (combinedTeamPlayerList.get(position).isHomeTeamMu()) {
                    holder.view_playerline.setBackgroundColor(mContext.getResources().getColor(R.color.momentum_status_progress_color));
                } else
                    holder.view_playerline.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));

                // This check comes after the team colour so that the on-fire colour overrides it.
                // It also replaces the selected description with one that adds the on-fire text.
                if (combinedTeamPlayerList.get(position).isPLayerOnFire()) {
                    holder.textView.setContentDescription(mContext.getResources().getString(R.string.cd_Player_currently_selected, playerName + " " + mContext.getString(R.string.player_on_fire)));
                    holder.view_playerline.setBackgroundColor(mContext.getResources().getColor(R.color.camel));
                }

            } else {
                // Unselected items describe the name plus a double-tap hint. They hide the
                // underline with INVISIBLE, so the line keeps its space in the layout.
                holder.textView.setContentDescription(playerName + " " + mContext.getString(R.string.player_double_tap));
                holder.textView.setTextColor(mContext.getResources().getColor(R.color.sponsor_text_color));
                holder.view_playerline.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Only the isCenter flag decides the type, so whichever items have it set get the selected
        // styling.
        if (combinedTeamPlayerList.get(position).isCenter()) {
            return 1;   //Selected Player Item
        } else {
            return 0;//Player list items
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

        public ViewHolder(View view, PlayerCarousalClickListener listener) {
            super(view);
            textView = view.findViewById(R.id.textview_playerName);
            view_playerline = view.findViewById(R.id.view_playerline);
            frameLayoutPlayer = view.findViewById(R.id.framelayout_Player);
            mListener = listener;
            frameLayoutPlayer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION, which is -1, while an update is
            // pending. The listener receives the value as is.
            mListener.onPlayerSelected(getAdapterPosition(), TAG);
        }
    }

}
