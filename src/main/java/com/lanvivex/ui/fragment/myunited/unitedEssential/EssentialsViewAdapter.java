/*
 * Fills a RecyclerView with essentials cards, each showing an item's headline and cropped image,
 * and routes card taps by the item's CTA URL. A URL containing "my-tickets" or "stadium-drawer"
 * goes to the host through EssentialFragmentCallBack, and any other non-null URL goes to the deep
 * link helper. Each tap on an item with a URL is then logged along with the stored UNSegment
 * value.
 */
package com.lanvivex.ui.fragment.myunited.unitedEssential;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.R;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

import java.util.List;

public class EssentialsViewAdapter extends RecyclerView.Adapter<EssentialsViewAdapter.ViewHolder> {

    /**
     * Held by reference as passed in; it may be null, and getItemCount then reports zero.
     */
    private List<EssentailsModelItem> essentials_items_list;

    private Context mContext;

    EssentialFragmentCallBack fragmentCallBack;


    /**
     * For ticket and stadium taps fragmentCallBack is called without a null check, so it must be
     * set whenever such items can appear.
     */
    public EssentialsViewAdapter(List<EssentailsModelItem> exploreMUunites_items_list, Context mContext, EssentialFragmentCallBack fragmentCallBack) {

        this.essentials_items_list = exploreMUunites_items_list;
        this.mContext = mContext;
        this.fragmentCallBack = fragmentCallBack;

    }

    @NonNull
    @Override
    public EssentialsViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_myunited_essential_item, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull EssentialsViewAdapter.ViewHolder viewHolder, int position) {
        viewHolder.mainCard.setVisibility(View.VISIBLE);
        viewHolder.imgView.setText(essentials_items_list.get(position).getHeadLine());

            // An item without an image or crop URL shows the placeholder.
            EssentailsModelItem item = essentials_items_list.get(position);
            String imageUrl = item.getImage() != null && item.getImage().getCropUrl() != null ? item.getImage().getCropUrl().getOriginal() : null;
            GlideUtilities.getInstance().loadImageWithCenterCropAndFallback(mContext, imageUrl, viewHolder.smallViewImg, R.drawable.com_manu_llp_placeholder);

        viewHolder.itemClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Order matters here: a URL containing both markers is treated as tickets. The
                // callback receives the fixed marker string, not the full URL.
                if (essentials_items_list.get(position).getCtaUrl() != null && essentials_items_list.get(position).getCtaUrl().contains("my-tickets")) {
                    fragmentCallBack.openTicketOrStadium("my-tickets");
                }
                else if (essentials_items_list.get(position).getCtaUrl() != null && essentials_items_list.get(position).getCtaUrl().contains("stadium-drawer")) {
                    fragmentCallBack.openTicketOrStadium("stadium-drawer");
                }
                else if (essentials_items_list.get(position).getCtaUrl() != null ){
                    DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext,essentials_items_list.get(position).getCtaUrl(),"",false,false);
                }

                // Logging runs after routing and covers every non-null URL, including the two
                // callback cases; the segment lookup passes an empty string as its default.
                if (essentials_items_list.get(position).getCtaUrl() != null) {
                    String unSegment = Preferences.getInstance(mContext).getFromPrefs("UNSegment", "");
                    AnalyticsTag.setCardClickEventForUnitedEssentail(mContext, essentials_items_list.get(position).getCtaUrl(), essentials_items_list.get(position).getHeadLine(), unSegment);
                }
            }
        });
    }


    @Override
    public int getItemCount() {

        // A null list counts as empty, so the adapter can be attached before any data is set.
        if (essentials_items_list != null) {
            return essentials_items_list.size();
        } else {
            return 0;
        }

    }

    /**
     * Looks up the title, image and click target once per holder, so each bind only sets data.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout bigView;
        ManuTextView imgView;
        ManuTextView name2;

        LinearLayout mainCard;
        ImageView smallViewImg;
        CardView itemClickView;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            // imgView holds the title text view, not an image.
            imgView = itemView.findViewById(R.id.textTitle);
            mainCard = itemView.findViewById(R.id.mainCard);
            smallViewImg = itemView.findViewById(R.id.smallViewImg);
            itemClickView = itemView.findViewById(R.id.itemClickView);
        }

    }
}
