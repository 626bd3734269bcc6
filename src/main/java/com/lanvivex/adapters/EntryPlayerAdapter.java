/*
 * Shows each player in a list of Doc items as an image in a RecyclerView, with an accessibility
 * description. getItemViewType marks items whose isCenter() is true as type 1, and
 * onBindViewHolder reads that type back to tell the owning EntityFavoritePlayerFragment which
 * position is centred and to describe that player as selected. Both types use one layout and one
 * holder class. The list is stored as passed in, without copying.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.fragment.EntityFavoritePlayerFragment;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;

import java.util.List;

public class EntryPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Doc> mPlayerList;
    Context context;
    EntityFavoritePlayerFragment fragment;

    public EntryPlayerAdapter(EntityFavoritePlayerFragment fragment,Context context, List<Doc> mlist) {
        mPlayerList = mlist;
        this.context = context;
        this.fragment=fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the centred player; it is the only per-item difference that
        // onBindViewHolder later acts on.
        if (mPlayerList.get(position).isCenter()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument i is ignored, so centred and ordinary items both inflate
        // viewer_center and both become ImagesViewHolder, which keeps the cast in onBindViewHolder
        // valid.
        return new ImagesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewer_center, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {

        String mImageUrl=CommonUtils.getImageValue(mPlayerList.get(i).getmPlayerGridImage());
        // A null URL becomes "" so that the single isEmpty check below covers both null and empty
        // and picks the silhouette drawable.
        if(mImageUrl==null)
            mImageUrl="";
            ImagesViewHolder playerHolder = (ImagesViewHolder) holder;
            if (TextUtils.isEmpty(mImageUrl)) {
                playerHolder.imgPlayer.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_sill_player_light));
            } else {
                // The same silhouette drawable serves as Glide's placeholder while the remote
                // image loads.
                GlideUtilities.getInstance().loadImageWithDynamicPlaceHolder(context, mImageUrl, playerHolder.imgPlayer, R.drawable.ic_sill_player_light);
            }

            if (holder.getItemViewType() == 1) {
                // This call passes the bound position i to the fragment every time a centred item
                // is bound or rebound, not only once per scroll.
                fragment.callFromScrollListener(i);
                playerHolder.imgPlayer.setContentDescription(context.getResources().getString(R.string.cd_Player_currently_selected,
                        mPlayerList.get(holder.getAdapterPosition()).getmPlayerName()));
            }else
                playerHolder.imgPlayer.setContentDescription(mPlayerList.get(holder.getAdapterPosition()).getmPlayerName());

    }


    @Override
    public int getItemCount() {
        return mPlayerList.size();
    }

    private class ImagesViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgPlayer;

        private ImagesViewHolder(View itemView) {
            super(itemView);
            imgPlayer = (ImageView) itemView.findViewById(R.id.imgPlayer);
        }
    }
}
