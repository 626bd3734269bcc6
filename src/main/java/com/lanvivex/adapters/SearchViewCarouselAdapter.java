/*
 * Shows a carousel of image cards from a list of Doc items. Each card loads a crest image from a
 * crop URL that CardRatio derives from the item's crop URL and the image view's layout width and
 * height. Binding also tags the image with its position, sets an accessibility description of alt
 * text plus a link suffix and, for the light theme, a grey card background. Tapping a card hands
 * its Doc to OnSearchCarousalClicked.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;

import java.util.List;

public class SearchViewCarouselAdapter extends RecyclerView.Adapter<SearchViewCarouselAdapter.ImageViewHolder> {

    List<Doc> searchDataList;
    Context context;
    OnSearchCarousalClicked onSearchCarousalClicked;
    private boolean isSearchThemeLight;

    public SearchViewCarouselAdapter(Context context, List<Doc> searchDataList, OnSearchCarousalClicked onSearchCarousalClicked,
                                     boolean isSearchThemeLight) {
        this.context = context;
        this.searchDataList = searchDataList;
        this.onSearchCarousalClicked = onSearchCarousalClicked;
        this.isSearchThemeLight = isSearchThemeLight;
    }


    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflating with a null parent means the XML root's layout params are not applied to the
        // item view.
        view = View.inflate(parent.getContext(), R.layout.item_search_caraousal, null);

        return new ImageViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ImageViewHolder imageViewHolder, int position) {


        // getItem reads the image view's layout params, so the item layout must give
        // card_image_view a width and height.
        GlideUtilities.getInstance().loadCrestImage(context,
                getItem(imageViewHolder.getAdapterPosition(), imageViewHolder.imageView),
                imageViewHolder.imageView);

        imageViewHolder.imageView.setTag(imageViewHolder.getAdapterPosition());

        String altText = searchDataList.get(imageViewHolder.getAdapterPosition()).getmAltText();

        // The link_text string is appended so screen readers announce the card as a link.
        altText = altText.concat(context.getString(R.string.link_text));
        imageViewHolder.imageView.setContentDescription(altText);

        // Only the light theme sets a colour here; otherwise the card keeps the background from
        // its layout.
        if(isSearchThemeLight) {
            imageViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.light_grey_sponsor));
        }

        // The listener uses the position captured when this bind ran.
        imageViewHolder.cardView.setOnClickListener(view -> {

            onSearchCarousalClicked.onImageClicked(searchDataList.get(position));
        });

    }

    private String getItem(int position, ImageView imageView) {

        // The image view's layout width and height go to CardRatio together with the item's crop
        // URL, and the returned string is the URL passed to Glide.
        String croppedImageRatio = CardRatio.getInstance(context).
                getAbsoluteImageRatio(searchDataList.get(position).getImageCropUrl(),
                        imageView.getLayoutParams().width,
                        imageView.getLayoutParams().height);

        return croppedImageRatio;
    }

    @Override
    public int getItemCount() {
        return searchDataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Because each position is its own view type, RecyclerView never reuses a holder for another
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public CardView cardView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.card_image_view);
            cardView = itemView.findViewById(R.id.cdrCarousalItem);
        }
    }

}
