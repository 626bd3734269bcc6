/*
 * Shows sticker images from the app's assets/stickers folder in a RecyclerView, one fixed-size
 * image per item, and hands the sticker name to the OnSearchCarousalClicked callback when an image
 * is tapped. The constructor reads the app's version code once, and binding uses it as the Glide
 * cache signature, so cached images are loaded again after the version code changes.
 */
package com.lanvivex.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.model.stickers.Stickers;
import com.mu.muclubapp.R;
import com.urbanairship.UAirship;

import java.util.ArrayList;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.ImageViewHolder> {

    Context mContext;
    private ArrayList<Stickers> stickersItems;
    /**
     * Stays "1" if the package lookup below fails.
     */
    String appVersionCode = "1";
    private OnSearchCarousalClicked onSearchCarousalClicked;

    public StickersAdapter(Context mContext, ArrayList<Stickers> stickersItems,OnSearchCarousalClicked onSearchCarousalClicked) {
        this.mContext = mContext;
        this.stickersItems = stickersItems;
        this.onSearchCarousalClicked=onSearchCarousalClicked;
        try {
            appVersionCode = String.valueOf(PackageInfoCompat.getLongVersionCode(UAirship.getPackageManager().getPackageInfo(UAirship.getPackageName(), 0)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, layout attributes on the inflated root view are not applied; the lint
        // warning for this is suppressed.
        @SuppressLint("InflateParams") View view = View.inflate(parent.getContext(), R.layout.horizontal_recyclerview_item, null);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StickersAdapter.ImageViewHolder holder, int position) {
        try {

            Glide.with(holder.context)
                    .load(Uri.parse("file:///android_asset/stickers/" + stickersItems.get(holder.getAdapterPosition()).getStickerName()))
                    .signature(new ObjectKey(String.valueOf(appVersionCode)))

                    .into(holder.imageView);

            holder.imageView.setContentDescription(stickersItems.get(holder.getAdapterPosition()).getStickerDescription());
        } catch (Exception e) {
            // Any exception while loading returns before the click listener is set, so that item
            // has no click handler.
            return;
        }
        // The adapter position is read at click time, so a tap reports the sticker currently at
        // that row.
        holder.imageView.setOnClickListener(view -> onSearchCarousalClicked.onImageClicked(stickersItems.get(holder.getAdapterPosition()).getStickerName()));
    }

    public int getItemCount() {
        // A null list is counted as zero items.
        if (stickersItems != null && stickersItems.size() > 0)
            return stickersItems.size();
        else
            return 0;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public ImageView imageView;


        private ImageViewHolder(View itemView) {
            super(itemView);
            /*All the views will be initialized here */
            imageView = itemView.findViewById(R.id.image_view_in_result);
            // Both sides are set to 108dp, converted to pixels and truncated to int.
            imageView.getLayoutParams().height = (int) itemView.getContext().getResources().getDimension(R.dimen.m108dp);
            imageView.getLayoutParams().width = (int) itemView.getContext().getResources().getDimension(R.dimen.m108dp);
            // The cast requires the image view's parent in the item layout to be a LinearLayout.
            LinearLayout.LayoutParams viewLayoutParam = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            viewLayoutParam.setMargins((int) itemView.getContext().getResources().getDimension(R.dimen.m16dp), 0,
                    (int) itemView.getContext().getResources().getDimension(R.dimen.m16dp), 0);
            imageView.setLayoutParams(viewLayoutParam);

            // Kept for Glide.with during binding.
            this.context = itemView.getContext();
        }
    }
}
