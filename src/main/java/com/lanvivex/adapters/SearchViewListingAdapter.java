/*
 * Shows search results in a RecyclerView, choosing a card layout for each Doc. getItemViewType
 * maps a Doc's content-type text through Constant.CardType to a numeric view type. When searchType
 * is "all", most content types collapse into the compact search cards 22 and 23.
 * onCreateViewHolder builds the holder class for that number. onBindViewHolder recomputes the
 * number from the holder's adapter position, flags the Doc as a search result and casts the holder
 * to that class to fill it. The two switches must therefore stay in step: any number added to
 * getItemViewType needs a creation case and a binding case that use the same holder class.
 */
package com.lanvivex.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.viewholder.SearchViewHolder;
import com.lanvivex.adapters.viewholder.TemplateArticle;
import com.lanvivex.adapters.viewholder.TemplateBlank;
import com.lanvivex.adapters.viewholder.TemplateCollection;
import com.lanvivex.adapters.viewholder.TemplateDfpAdNew;
import com.lanvivex.adapters.viewholder.TemplateEditorial;
import com.lanvivex.adapters.viewholder.TemplateFooterSponsor;
import com.lanvivex.adapters.viewholder.TemplateInline;
import com.lanvivex.adapters.viewholder.TemplatePlayerProfile;
import com.lanvivex.adapters.viewholder.TemplateQuoteTrivia;
import com.lanvivex.adapters.viewholder.TemplateSocialCard;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnSearchResultClickListener;
import com.lanvivex.managers.helper.NowHelper;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateArticleBinding;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;
import com.mu.muclubapp.databinding.TemplateEditorialBinding;
import com.mu.muclubapp.databinding.TemplateFooterSponsorBinding;
import com.mu.muclubapp.databinding.TemplateGalleryCollectionBinding;
import com.mu.muclubapp.databinding.TemplatePlayerProfileBinding;
import com.mu.muclubapp.databinding.TemplateQuoteTriviaBinding;

import java.util.List;

public class SearchViewListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used when binding every card. For player-profile types (12) it is cast to Activity, so it
     * must be an Activity whenever profiles can appear.
     */
    private Context context;
    /**
     * Held by reference, not copied. getItemCount tolerates a null list, but getItemViewType and
     * binding index it directly. Null elements are allowed and map to UNWANTED_VIEW.
     */
    private List<Doc> docs;
    /**
     * Compared case-insensitively with "all" only for some card types (for example IMAGE_GALLERY
     * or ARTICLE). It must be non-null whenever such a Doc is present.
     */
    private String searchType;
    /**
     * Holder built by the most recent onCreateViewHolder call. Because it is a field rather than a
     * local, a type with no matching case returns whatever was built last, or null if nothing has
     * been built yet.
     */
    private RecyclerView.ViewHolder recyclerViewHolder;
    /**
     * Returned for a null Doc, a Doc with no content-type text, or text that Constant.CardType
     * does not recognise. It produces an empty TemplateBlank that binding skips.
     */
    private static final int UNWANTED_VIEW = -1;
    /**
     * Used only by the default branch of binding, so only SearchViewHolder cards receive it. The
     * Template* holders get onCardClickListener instead.
     */
    OnSearchResultClickListener onSearchResultClickListener;
    OnCardClickListener onCardClickListener;
    /**
     * Passed into almost every holder constructor. The ad holder (116) is the exception and
     * receives it at bind time instead.
     */
    private boolean isSearchThemeLight;

    /**
     * Stores every argument as given. Later changes to the caller's list show up here only once
     * the caller notifies the adapter.
     */
    public SearchViewListingAdapter(Context context, List<Doc> docs, String searchType,
                                    OnSearchResultClickListener onSearchResultClickListener
            , OnCardClickListener onCardClickListener, boolean isSearchThemeLight) {
        this.context = context;
        this.searchType = searchType;
        this.onSearchResultClickListener = onSearchResultClickListener;
        this.onCardClickListener = onCardClickListener;
        this.docs = docs;
        this.isSearchThemeLight = isSearchThemeLight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LoggerUtils.d("onCreateViewHolder: type: " + type);
        // Unknown types keep the previously created holder
        switch (type) {
            // Types 1, 2 and 17 (ARTICLE, EXTERNAL_ARTICLE and PRINT_PRODUCT outside "all" mode)
            // build identical TemplateArticle holders. They differ only in the viewType passed to
            // updateData during binding.
            case 1:
                TemplateArticleBinding templateArticleBinding = TemplateArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateArticle(templateArticleBinding, onCardClickListener, null, false, this.isSearchThemeLight);
                break;
            case 2:
                TemplateArticleBinding templateArticleBinding1 = TemplateArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateArticle(templateArticleBinding1, onCardClickListener, null, false, this.isSearchThemeLight);
                break;
            // Types 4, 20 and 111 all use TemplateEditorial. Binding passes the number through, so
            // the holder can tell image, infographic and image-blog cards apart.
            case 4:
                TemplateEditorialBinding templateEditorialBinding = TemplateEditorialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateEditorial(templateEditorialBinding, onCardClickListener, null, false, false, this.isSearchThemeLight);
                break;
            // TemplateInline reuses the gallery/collection binding layout, as do types 16 and 60
            // with TemplateCollection.
            case 5:
                TemplateGalleryCollectionBinding templateGalleryCollectionBinding = TemplateGalleryCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateInline(templateGalleryCollectionBinding, onCardClickListener, false, false, this.isSearchThemeLight);
                break;
            case 8:
            case 9:
                TemplateQuoteTriviaBinding templateQuoteTriviaBinding = TemplateQuoteTriviaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateQuoteTrivia(templateQuoteTriviaBinding, onCardClickListener, false, this.isSearchThemeLight);
                break;
            case 12:
                TemplatePlayerProfileBinding templatePlayerProfileBinding = TemplatePlayerProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplatePlayerProfile(templatePlayerProfileBinding, onCardClickListener, false, false, this.isSearchThemeLight);
                break;
            case 16:
                TemplateGalleryCollectionBinding templateGalleryCollectionBinding1 = TemplateGalleryCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateCollection(templateGalleryCollectionBinding1, onCardClickListener, false, false, this.isSearchThemeLight);
                break;
            case 17:
                TemplateArticleBinding templateArticleBinding2 = TemplateArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateArticle(templateArticleBinding2, onCardClickListener, null, false, this.isSearchThemeLight);
                break;
            case 20:
                TemplateEditorialBinding templateEditorialBinding1 = TemplateEditorialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateEditorial(templateEditorialBinding1, onCardClickListener, null, false, false, this.isSearchThemeLight);
                break;
            // Search-card types use SearchViewHolder with a layout resource instead of a data
            // binding. Types 22, 23, 29, 31, 32, 56 and 64 share card_search_single; 24, 25, 26/27
            // and 30 each get their own layout.
            case 22:
            case 23:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.card_search_single, onCardClickListener
                        , this.isSearchThemeLight);
                break;
            case 24:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.new_search_single_sponsor_card, onCardClickListener
                        , this.isSearchThemeLight);
                break;
            case 25:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.new_search_mgd_carousel_card, onCardClickListener
                        , this.isSearchThemeLight);
                break;
            case 26:
            case 27:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.search_related_views, onCardClickListener
                        , this.isSearchThemeLight);
                break;
            case 29:
            case 31:
            case 32:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.card_search_single, onCardClickListener
                        , this.isSearchThemeLight);
                break;
            case 30:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.mgdview_left_aligned_text_card, onCardClickListener
                        , this.isSearchThemeLight);
                break;
            case 56:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.card_search_single, onCardClickListener
                        , this.isSearchThemeLight);
                break;
            case 60:
                TemplateGalleryCollectionBinding templateGalleryCollectionBinding3 = TemplateGalleryCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateCollection(templateGalleryCollectionBinding3, onCardClickListener, false, false, this.isSearchThemeLight);
                break;
            case 64:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.card_search_single, onCardClickListener
                        , this.isSearchThemeLight);
                break;
            case 111:
                TemplateEditorialBinding templateEditorialBinding2 = TemplateEditorialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateEditorial(templateEditorialBinding2, onCardClickListener, null, false, false, this.isSearchThemeLight);
                break;
            // The ad holder gets no card listener and no theme flag here. The theme flag reaches
            // it through updateData during binding.
            case 116:
                TemplateDfpAdBinding templateDfpAdNew = TemplateDfpAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateDfpAdNew(templateDfpAdNew, null);
                break;
            case 132:
                // The social card is inflated by the holder itself from the parent and a layout
                // resource, not from a generated binding.
                recyclerViewHolder = new TemplateSocialCard(parent, onCardClickListener, false, true, R.layout.template_card_social_view, false);
                break;
            case UNWANTED_VIEW:
                recyclerViewHolder = new TemplateBlank(parent);
                break;
            case 133:
                TemplateFooterSponsorBinding templateFooterSponsorBinding = TemplateFooterSponsorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                recyclerViewHolder = new TemplateFooterSponsor(templateFooterSponsorBinding, false, this.isSearchThemeLight);
                break;
        }
        return recyclerViewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The type is re-derived from the current adapter position rather than from the position
        // argument. Every docs lookup below likewise uses getAdapterPosition.
        int viewType = getItemViewType(holder.getAdapterPosition());
        // setSearch(true) mutates the shared Doc object itself, so the flag persists in the
        // caller's list after binding. Null Docs skip this and fall through to the UNWANTED_VIEW
        // case.
        if (docs.get(holder.getAdapterPosition()) != null) {
            docs.get(holder.getAdapterPosition()).setSearch(true);
        }
        // Each case casts the holder to the class that onCreateViewHolder built for the same
        // number. A mismatch between the two switches would throw ClassCastException here.
        switch (viewType) {
            case 1:
            case 2:
            case 17:
                ((TemplateArticle) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), viewType);
                break;
            case 4:
                ((TemplateEditorial) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), viewType);
                break;
            case 5:
                ((TemplateInline) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), 0, CommonUtils.getCardType(docs, holder.getAdapterPosition()));
                break;
            case 8:
            case 9:
                ((TemplateQuoteTrivia) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), viewType);
                break;
            case 12:
                ((TemplatePlayerProfile) holder).updateData(context, holder.getAdapterPosition(), (new NowHelper()).getPlayerProfile((Activity) context, docs.get(holder.getAdapterPosition())), viewType);
                break;
            case 16:
            case 60:
                ((TemplateCollection) holder).updateData(context, CommonUtils.getCardType(docs, holder.getAdapterPosition()), holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()));
                break;
            case 20:
            case 111:
                ((TemplateEditorial) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), viewType);
                break;
            case 116:
                ((TemplateDfpAdNew) holder).updateData(context, docs.get(holder.getAdapterPosition()), false, false, this.isSearchThemeLight);
                break;
            case 132:
                ((TemplateSocialCard) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), CommonUtils.getCardType(docs, holder.getAdapterPosition()));
                break;
            // Blank rows have no data, so nothing is bound.
            case UNWANTED_VIEW:
                break;
            case 133:
                ((TemplateFooterSponsor) holder).updateData(context);
                break;
            // The default branch also covers 24–27, 29–32, 56 and 64, all of which were created as
            // SearchViewHolder.
            case 22:
            case 23:
            default:
                ((SearchViewHolder) holder).updateData(context, holder.getAdapterPosition(), viewType, docs.get(holder.getAdapterPosition()), onSearchResultClickListener);
                break;
        }
    }

    /**
     * A null Doc or unrecognised content type gives UNWANTED_VIEW. Otherwise the card type decides
     * the number. Example: an ARTICLE doc gives 22 when searchType is "All" but 1 for any other
     * searchType. A VIDEO doc gives 23 in every mode.
     */
    @Override
    public int getItemViewType(int position) {
        if (docs.get(position) != null && docs.get(position).getContentTypeText() != null &&
                Constant.CardType.fromStringValue(docs.get(position).getContentTypeText()) != null) {
            // fromStringValue is evaluated twice, once in the null guard and once here. Both calls
            // see the same text.
            switch (Constant.CardType.fromStringValue(docs.get(position).getContentTypeText())) {
                case IMAGE_GALLERY:
                    return searchType.equalsIgnoreCase("all") ? 22 : 5;
                case MANAGER_PLAYER_PROFILE:
                case COACH_PLAYER_PROFILE:
                case PLAYER_PROFILE:
                    return 12;
                case ARTICLE:
                    return searchType.equalsIgnoreCase("all") ? 22 : 1;
                case PRINT_PRODUCT:
                    return searchType.equalsIgnoreCase("all") ? 22 : 17;
                case EXTERNAL_ARTICLE:
                    return searchType.equalsIgnoreCase("all") ? 22 : 2;
                case TRIVIA:
                    return searchType.equalsIgnoreCase("all") ? 22 : 9;
                case QUOTES:
                    return searchType.equalsIgnoreCase("all") ? 22 : 8;
                case COLLECTION:
                    return searchType.equalsIgnoreCase("all") ? 22 : 16;
                case QUIZ_COLLECTION:
                    return searchType.equalsIgnoreCase("all") ? 22 : 60;
                // VIDEO, SEARCH_SPONSOR, SEARCH_CAROUSEL and the cases after them ignore
                // searchType and always map to the same number.
                case VIDEO:
                    return 23;
                case IMAGE:
                    return searchType.equalsIgnoreCase("all") ? 23 : 4;
                case INFO_GRAPHIC:
                    return searchType.equalsIgnoreCase("all") ? 23 : 20;
                case SEARCH_SPONSOR:
                    return 24;
                case SEARCH_CAROUSEL:
                    return 25;
                case DFP_AD_NEW:
                    return 116;
                case SEARCH_RELATED_KEYWORDS:
                    return 26;
                case SEARCH_RELATED_SEARCH:
                    return 27;
                case AUDIO:
                    return 29;
                case SEARCH_MORE:
                    return 30;
                case SEARCH_MENU_ITEM:
                case SEARCH_SUB_MENU_ITEM:
                    return 56;
                case PODCAST:
                    return 64;
                case FOOTER_SPONSOR:
                    return 133;
                // The asset checks run in order, so an image wins over video or audio. In "all"
                // mode an image blog gives 23 and anything else 22. Otherwise image gives 111
                // (editorial), video 23, audio 29 and the rest 32.
                case BLOG_CARD:
                    Doc doc = docs.get(position);
                    if (searchType.equalsIgnoreCase("all")) {
                        return doc.isImageAssest() ? 23 : 22;
                    } else {
                        return doc.isImageAssest() ? 111 : doc.isVideoAssest() ? 23 : doc.isAudioAsset() ? 29 : 32;
                    }
                case SOCIAL:
                    return 132;
                default:
                    // Recognised card types without a case still get the generic search card 32
                    // rather than a blank.
                    return 32;
            }
        }
        return UNWANTED_VIEW;
    }

    @Override
    public int getItemCount() {
        return docs != null ? docs.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }
}
