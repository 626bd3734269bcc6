/*
 * Turns a list of search result docs into RecyclerView rows. getItemViewType resolves each doc's
 * content type text to a card type and then to an integer view type. When the search type is
 * "all", most card types collapse onto the compact search cards 22 or 23. onCreateViewHolder maps
 * that integer to a holder class and layout. onBindViewHolder casts the holder back using the same
 * integer and feeds it the doc. The three switches must agree on every integer, because the
 * bind-time cast depends on the holder built for that type.
 */
package com.lanvivex.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

import java.util.List;

public class SearchViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for a null doc, a doc with no content type text, or text that fromStringValue does
     * not recognise; such rows get a TemplateBlank and are skipped at bind time.
     */
    private static final int UNWANTED_VIEW = -1;
    private Context context;
    /**
     * Set by the matching case of onCreateViewHolder and returned from it; it is not read anywhere
     * else.
     */
    private RecyclerView.ViewHolder recyclerViewHolder;
    /**
     * This is the caller's own list, held by reference, so entries the caller changes show up
     * here. Indexes in it are the adapter positions used by every method below.
     */
    private List<Doc> docs;
    /**
     * Handed only to SearchViewHolder rows at bind time. The template holders that take a listener
     * get onCardClickListener when they are created instead.
     */
    OnSearchResultClickListener onSearchResultClickListener;
    OnCardClickListener onCardClickListener;
    /**
     * Compared case-insensitively with "all" for many card types, so it must be non-null whenever
     * such docs are in the list.
     */
    private String searchType;

    public SearchViewAdapter(Context context, List<Doc> searchResultsDocs, String searchType, OnSearchResultClickListener listener, OnCardClickListener onCardClickListener) {
        this.context = context;
        this.searchType = searchType;
        this.onSearchResultClickListener = listener;
        this.onCardClickListener = onCardClickListener;
        this.docs = searchResultsDocs;
    }

    /**
     * Several view types share one holder class and differ only in layout. Types 22, 23, 29, 31,
     * 32 and 56 all use card_search_artical, while 24, 25, 26/27 and 30 each get their own layout.
     * Types 1, 2 and 17 all build the same TemplateArticle.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LoggerUtils.d("onCreateViewHolder: type: " + viewType);
        switch (viewType) {

            case 1:
            case 2:
                recyclerViewHolder = new TemplateArticle(parent, onCardClickListener, null, false, false, false);
                break;

            case 22:
            case 23:
            case 29:
            case 31:
            case 32:
            case 56:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.card_search_artical, onCardClickListener);
                break;

            case 12:
                recyclerViewHolder = new TemplatePlayerProfile(parent, onCardClickListener, false);
                break;
            case 5:
                recyclerViewHolder = new TemplateInline(parent, onCardClickListener, false, false, true);
                break;

            case 16:
            case 60:
                recyclerViewHolder = new TemplateCollection(parent, onCardClickListener, false, false, true);
                break;

            case 8:
            case 9:
                recyclerViewHolder = new TemplateQuoteTrivia(parent, onCardClickListener, false);
                break;
            
            case 17:
                recyclerViewHolder = new TemplateArticle(parent, onCardClickListener, null, false, false, false);
                break;

            case 132:
                recyclerViewHolder = new TemplateSocialCard(parent, onCardClickListener, false, false, R.layout.template_social, false);
                break;

            case 4:
            case 20:
            case 111:
                recyclerViewHolder = new TemplateEditorial(parent, onCardClickListener, null, false, false, true);
                break;

            case 24:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.search_sponser_layout, onCardClickListener);
                break;

            case 25:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.search_carousel, onCardClickListener);
                break;
            case 26:
            case 27:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.wrap_up_layout, onCardClickListener);
                break;

            case 30:
                recyclerViewHolder = new SearchViewHolder(parent, R.layout.search_more, onCardClickListener);
                break;

            case 133:
                recyclerViewHolder = new TemplateFooterSponsor(parent, false);
                break;

            case 116:
                recyclerViewHolder = new TemplateDfpAdNew(parent, null, false);
                break;

            case UNWANTED_VIEW:
                recyclerViewHolder = new TemplateBlank(parent);
                break;

            default:
                break;

        }
        return recyclerViewHolder;
    }

    /**
     * Reads the position from holder.getAdapterPosition() rather than the position argument. The
     * view type is recomputed from the doc, so the doc must still resolve to the type the holder
     * was created for, or the casts below fail.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(holder.getAdapterPosition());
        // Flags the doc as a search result before any holder reads it.
        docs.get(holder.getAdapterPosition()).setSearch(true);
        switch (viewType) {
            case UNWANTED_VIEW:
                // nothing to bind
                break;
            // Player profile rows get a value built by NowHelper from the doc rather than the doc
            // itself. The cast of context to Activity means the adapter needs an Activity context
            // whenever such rows exist.
            case 12:
                ((TemplatePlayerProfile) holder).updateData(context, holder.getAdapterPosition(), new NowHelper().getPlayerProfile((Activity) context, docs.get(holder.getAdapterPosition())), viewType);
                break;

            case 17:
            case 1:
            case 2:
                ((TemplateArticle) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), viewType);
                break;

            // Types 5, 16, 60 and 132 also receive CommonUtils.getCardType, computed from the
            // whole list and this position.
            case 5:
                ((TemplateInline) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), 0, CommonUtils.getCardType(docs, holder.getAdapterPosition()));
                break;
            case 16:
            case 60:
                ((TemplateCollection) holder).updateData(context, CommonUtils.getCardType(docs, holder.getAdapterPosition()), holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()));
                break;

            case 8:
            case 9:
                ((TemplateQuoteTrivia) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), viewType);
                break;

            case 132:
                ((TemplateSocialCard) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), CommonUtils.getCardType(docs, holder.getAdapterPosition()));
                break;

            case 4:
            case 20:
            case 111:
                ((TemplateEditorial) holder).updateData(context, holder.getAdapterPosition(), docs.get(holder.getAdapterPosition()), viewType);
                break;

            // Catches every SearchViewHolder type (22 to 27, 29 to 32 and 56) and is the only
            // branch that passes onSearchResultClickListener. It sits above cases 133 and 116, but
            // case order in a Java switch does not change which case matches.
            default:
                ((SearchViewHolder) holder).updateData(context, holder.getAdapterPosition(), viewType, docs.get(holder.getAdapterPosition()), onSearchResultClickListener);
                break;

            case 133:
                ((TemplateFooterSponsor) holder).updateData(context);
                break;

            case 116:
                ((TemplateDfpAdNew) holder).updateData(context, docs.get(holder.getAdapterPosition()), false, false);
                break;
        }


    }

    /**
     * Worked BLOG_CARD case: with searchType "all", an image asset gives 23 and anything else
     * gives 22. With any other search type, an image gives 111 (TemplateEditorial), a video 23,
     * audio 29, and none of these 32. Known card types without their own case also fall to 32.
     */
    @Override
    public int getItemViewType(int position) {
        // fromStringValue runs twice, once here to reject unknown text and again for the switch.
        // The switch relies on this check, since switching on a null enum would throw.
        if (docs.get(position) == null || docs.get(position).getContentTypeText() == null || Constant.CardType.fromStringValue(docs.get(position).getContentTypeText()) == null) {
            return UNWANTED_VIEW;
        }
        switch (Constant.CardType.fromStringValue(docs.get(position).getContentTypeText())) {
            

            case BLOG_CARD:
                final Doc doc = docs.get(position);
                if (searchType.equalsIgnoreCase("all")) {
                    if (doc.isImageAssest()) {
                        return 23;
                    }
                    return 22;
                } else {
                    if (doc.isImageAssest()) {
                        return 111;
                    } else if (doc.isVideoAssest()) {
                        return 23;
                    } else if (doc.isAudioAsset()) {
                        return 29;
                    }
                    return 32;
                }
            // For collections, quizzes, articles, print products, external articles, galleries,
            // quotes and trivia, "all" collapses the row to text card 22; any other search type
            // gets the full template.
            case COLLECTION:
                if (searchType.equalsIgnoreCase("all")) {
                    return 22;
                }
                return 16;
            case QUIZ_COLLECTION:
                if (searchType.equalsIgnoreCase("all")) {
                    return 22;
                }
                return 60;
            // Menu entries use type 56 whatever the search type, a SearchViewHolder with the
            // card_search_artical layout.
            case SEARCH_SUB_MENU_ITEM:
            case SEARCH_MENU_ITEM:
                return 56;
            case ARTICLE:
                if (searchType.equalsIgnoreCase("all")) {
                    return 22;
                }
                return 1;

            case PRINT_PRODUCT:
                if (searchType.equalsIgnoreCase("all")) {
                    return 22;
                }
                return 17;

            // Images and infographics collapse to media card 23 under "all" rather than to 22.
            case IMAGE:
                if (searchType.equalsIgnoreCase("all")) {
                    return 23;
                }
                return 4;

            // Video and audio ignore searchType.
            case VIDEO:
                return 23;

            case AUDIO:
                return 29;

            case SEARCH_MORE:
                return 30;

            case EXTERNAL_ARTICLE:
                if (searchType.equalsIgnoreCase("all")) {
                    return 22;
                }
                return 2;

            case MANAGER_PLAYER_PROFILE:
            case PLAYER_PROFILE:
            case COACH_PLAYER_PROFILE:
                return 12;

            case IMAGE_GALLERY:
                if (searchType.equalsIgnoreCase("all")) {
                    return 22;
                }
                return 5;

            case QUOTES:
                if (searchType.equalsIgnoreCase("all")) {
                    return 22;
                }
                return 8;
            case TRIVIA:
                if (searchType.equalsIgnoreCase("all")) {
                    return 22;
                }
                return 9;

            case INFO_GRAPHIC:
                if (searchType.equalsIgnoreCase("all")) {
                    return 23;
                }
                return 20;

            case DFP_AD_NEW:
                return 116;

            case SOCIAL:
                return 132;

            // Sponsor, related-keyword, related-search and carousel entries each map to a
            // dedicated SearchViewHolder layout in onCreateViewHolder.
            case SEARCH_SPONSOR:
                return 24;
            case SEARCH_RELATED_KEYWORDS:
                return 26;
            case SEARCH_RELATED_SEARCH:
                return 27;
            case SEARCH_CAROUSEL:
                return 25;

            case FOOTER_SPONSOR:
                return 133;

            default:
                return 32;
        }
    }

    /**
     * The id is the position, so an item's id changes when items are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        if (docs != null) {
            return docs.size();
        }
        return 0;
    }
}
