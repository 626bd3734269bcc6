/*
 * Shows a player's profile content documents as image cards in a RecyclerView. Each card loads the
 * document's original crop image and gets a content description from its headline. Only documents
 * typed as video show the play icon and get a tap handler, which reports the holder's current
 * position and document to CarouselItemClickListener. Every bind first resets the play icon and
 * click listener, so recycled holders do not keep a previous card's video state.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.Constant;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;

import java.util.ArrayList;

public class PlayerProfileCarouselContentAdapter extends RecyclerView.Adapter<PlayerProfileCarouselContentAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<Doc> playerCarouselModels;
    /**
     * Receives only video card taps; other card types never register a click.
     */
    private CarouselItemClickListener carouselItemClickListener;

    public PlayerProfileCarouselContentAdapter(Context mContext, ArrayList<Doc> playerCarouselModels, CarouselItemClickListener carouselItemClickListener) {
        this.mContext = mContext;
        this.playerCarouselModels = playerCarouselModels;
        this.carouselItemClickListener = carouselItemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_carousel_content, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // The document is read by the holder's current adapter position, not the position
        // argument.
        final Doc playerCarouselModel = playerCarouselModels.get(holder.getAdapterPosition());
        // The reset is needed because holders are recycled. Without it, an image card bound after
        // a video card would keep that card's play icon and click handler.
        holder.imgPlayVideo.setVisibility(View.GONE);
        holder.relativeLayout.setOnClickListener(null);
        if (!TextUtils.isEmpty(playerCarouselModel.getContentTypeText())) {
            // Other card types keep the hidden play icon and no click listener set above.
            switch (Constant.CardType.fromStringValue(playerCarouselModel.getContentTypeText())) {

                case IMAGE:
                    holder.imgPlayVideo.setVisibility(View.GONE);
                    break;

                // Video is the only case that makes the card clickable. The click reads
                // getAdapterPosition at tap time, so moves after binding are reflected, and any
                // exception from the listener is caught inside the handler.
                case VIDEO:
                    holder.imgPlayVideo.setVisibility(View.VISIBLE);
                    holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                if (playerCarouselModel != null) {
                                    carouselItemClickListener.onCarouselCardClick(holder.getAdapterPosition(), playerCarouselModel);
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
                    break;
            }
        }

        // The original image URL is run through getHttpImageUrl and then getImageValue before
        // Glide loads it; an empty URL hides the image view instead.
        if (!TextUtils.isEmpty(playerCarouselModel.getImageCropUrl().getOriginal())) {
            String imageUrl = CommonUtils.getHttpImageUrl(playerCarouselModel.getImageCropUrl().getOriginal());
            GlideUtilities.getInstance().loadImage(mContext, CommonUtils.getImageValue(imageUrl), holder.imgPlayer);
            holder.imgPlayer.setVisibility(View.VISIBLE);
        } else {
            holder.imgPlayer.setVisibility(View.GONE);
        }
        // The headline is put into a string resource to build the card's accessibility label.
        holder.relativeLayout.setContentDescription(mContext.getResources().getString(R.string.ctd_player_content_heading,
                playerCarouselModel.getHeadLine()));
    }

    @Override
    public int getItemCount() {
        return playerCarouselModels.size();
    }

    /**
     * Holds the card root, hero image and play icon; the card root is the view that receives video
     * taps.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        ImageView imgPlayer, imgPlayVideo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            initializeMyViewHolderViews(itemView);
        }

        private void initializeMyViewHolderViews(View view){
            imgPlayer = view.findViewById(R.id.IMV_HeroImage);
            imgPlayVideo = view.findViewById(R.id.imgPlayVideo);
            relativeLayout = view.findViewById(R.id.relativeLayout);
        }
    }

    /**
     * Implemented by the host screen to handle a tap on a video card, given its adapter position
     * and document.
     */
    public interface CarouselItemClickListener {
        void onCarouselCardClick(int position, Doc playerCarouselModel);
    }
}
