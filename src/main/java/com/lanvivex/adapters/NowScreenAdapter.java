/*
 * Builds RecyclerView rows from a list of Doc cards: getItemViewType maps each Doc's content type
 * text to an integer view type, onCreateViewHolder builds the matching holder from an inflated
 * binding and the stored listeners, and onBindViewHolder hands the Doc at the holder's position to
 * it. mListDocs is shared with the caller and edited in place by helpers that insert, replace or
 * remove greeting, filter and Braze cards. On the "United Now" screen getItemViewType itself runs
 * prepareGreetingList, so looking up a type can reorder the list. Listeners must be set before
 * rows are created, and removals post notifications through the RecyclerView stored at attach
 * time.
 */
package com.lanvivex.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.viewholder.EntryCompetitionFeed;
import com.lanvivex.adapters.viewholder.LoadingViewHolder;
import com.lanvivex.adapters.viewholder.TemplateArticle;
import com.lanvivex.adapters.viewholder.TemplateBlank;
import com.lanvivex.adapters.viewholder.TemplateBlog;
import com.lanvivex.adapters.viewholder.TemplateCollection;
import com.lanvivex.adapters.viewholder.TemplateCustomAdCard;
import com.lanvivex.adapters.viewholder.TemplateDfpAdNew;
import com.lanvivex.adapters.viewholder.TemplateEditorial;
import com.lanvivex.adapters.viewholder.TemplateFooter;
import com.lanvivex.adapters.viewholder.TemplateInline;
import com.lanvivex.adapters.viewholder.TemplateLargePollCard;
import com.lanvivex.adapters.viewholder.TemplateLineup;
import com.lanvivex.adapters.viewholder.TemplateLiveTable;
import com.lanvivex.adapters.viewholder.TemplateMatchDay;
import com.lanvivex.adapters.viewholder.TemplateMatchStatsNew;
import com.lanvivex.adapters.viewholder.TemplateNewsBottomButtons;
import com.lanvivex.adapters.viewholder.TemplatePlayerProfile;
import com.lanvivex.adapters.viewholder.TemplatePodcast;
import com.lanvivex.adapters.viewholder.TemplatePollCard;
import com.lanvivex.adapters.viewholder.TemplateQuoteTrivia;
import com.lanvivex.adapters.viewholder.TemplateScore;
import com.lanvivex.adapters.viewholder.TemplateSocialCard;
import com.lanvivex.adapters.viewholder.TemplateTimeline;
import com.lanvivex.adapters.viewholder.TemplateVideo;
import com.lanvivex.adapters.viewholder.TemplateVideoModal;
import com.lanvivex.braze.content_cards.TemplateContentCards;
import com.lanvivex.constants.Constant;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.DfpAdClickListener;
import com.lanvivex.interfaces.MediaClickListener;
import com.lanvivex.interfaces.NewsListBottomButtonClickListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnContextualButtonClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.model.unitednow.mainlisting.UnitedNowConfigurationResponse;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.ui.unitednowhighlights.GreetingsViewHolder;
import com.lanvivex.ui.unitednowhighlights.TemplateFilterUnitedNow;
import com.lanvivex.ui.unitednowhighlights.TemplateUnitednowHighlights;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.CardLiveTableBinding;
import com.mu.muclubapp.databinding.CustomAdCardBinding;
import com.mu.muclubapp.databinding.DialogFullscreenVideoBinding;
import com.mu.muclubapp.databinding.EnterCompetitionLayoutBinding;
import com.mu.muclubapp.databinding.FilterUnitedNowBinding;
import com.mu.muclubapp.databinding.FooterTextBinding;
import com.mu.muclubapp.databinding.MatchMatchDayBinding;
import com.mu.muclubapp.databinding.ProgressbarToolbarBinding;
import com.mu.muclubapp.databinding.RowGreetingsBinding;
import com.mu.muclubapp.databinding.SearchCarouselBinding;
import com.mu.muclubapp.databinding.TemplateArticleBinding;
import com.mu.muclubapp.databinding.TemplateBlogCardBinding;
import com.mu.muclubapp.databinding.TemplateDfpAdBinding;
import com.mu.muclubapp.databinding.TemplateEditorialBinding;
import com.mu.muclubapp.databinding.TemplateGalleryCollectionBinding;
import com.mu.muclubapp.databinding.TemplateLargePollcardBinding;
import com.mu.muclubapp.databinding.TemplateLineupBinding;
import com.mu.muclubapp.databinding.TemplateNewsBottomButtonsBinding;
import com.mu.muclubapp.databinding.TemplatePlayerProfileBinding;
import com.mu.muclubapp.databinding.TemplatePodcastBinding;
import com.mu.muclubapp.databinding.TemplateQuoteTriviaBinding;
import com.mu.muclubapp.databinding.TemplateScoreBinding;
import com.mu.muclubapp.databinding.TemplateTimelineBinding;
import com.mu.muclubapp.databinding.TemplateVideoBinding;
import com.mu.muclubapp.databinding.UnitednowCarouselBinding;

import java.util.List;
import java.util.Optional;

/**
 * Adapter for Models This adapter class is responsible for binding the card
 * from services.
 */
public class NowScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String TAG = "NowScreenAdapter";
    /**
     * Row type for anything that cannot be shown: a null list, a position outside 0..size-1,
     * content type text that is null or unknown to Constant.CardType, a poll without options, and
     * any card type with no mapping. onCreateViewHolder gives it a TemplateBlank, and neither bind
     * method binds it.
     */
    public static final int UNWANTED_VIEW = -1;
    /**
     * Read once in the constructor from the "united_now_state" preference, with "regular" as the
     * default when nothing is stored.
     */
    String spotlightState;
    private Activity mContext;
    /**
     * Held by reference as passed to setNowModel, so list edits made by the helpers below change
     * the caller's list, and caller edits change what this adapter shows.
     */
    private List<Doc> mListDocs;

    private OnCardClickListener mOnCardClickListener;
    private DfpAdClickListener mDfpAdClickListener;
    private BrightcoveMediaClickListener bMediaClickListener;
    private MediaClickListener mMediaClickListener;

    private OnContextualButtonClickListener mOnContextualButtonClickListener;
    private NewsListBottomButtonClickListener onNewsButtonClickListener;
    /**
     * Set to each holder onCreateViewHolder makes, so it always refers to the most recently
     * created row, whatever its type; deeplinkToStoriesModal relies on this.
     */
    private RecyclerView.ViewHolder mRecyclerViewHolder;
    /**
     * isNewsListing is passed to several holder constructors; isNewsOrVideoListing is passed only
     * to TemplateNewsBottomButtons.
     */
    private boolean isNewsListing, isNewsOrVideoListing;
    /**
     * When true, VIDEO, AUDIO and BLOG_CARD docs all map to the full-screen video type 113 instead
     * of their list layouts.
     */
    private boolean isVideoModal;
    int mycount = 0;
    /**
     * Compared case-insensitively with "United Now" to decide whether type lookups prepare the
     * greeting layout, and passed on to TemplateCustomAdCard.
     */
    private String mScreenName;
    /**
     * Feeds the greetings holder, the hide-greeting flag in prepareGreetingList and the Braze
     * display window in settingBrazeCard; null until setUnitedNowConfigurationResponse is called.
     */
    private UnitedNowConfigurationResponse unitedNowConfigurationResponse;
    /**
     * Null until onAttachedToRecyclerView runs; every helper that removes a row and notifies
     * through it needs the adapter to be attached first.
     */
    RecyclerView mRecyclerView;

    /**
     * Only stores the flags that choose holder variants and reads the saved spotlight state; the
     * card list is supplied later through setNowModel.
     */
    public NowScreenAdapter(Activity context, boolean isNewsListing, boolean isNewsOrVideoListing,
                            boolean isVideoModal, String mScreenName) {
        this.mContext = context;
        this.isNewsListing = isNewsListing;
        this.isNewsOrVideoListing = isNewsOrVideoListing;
        this.isVideoModal = isVideoModal;
        this.mScreenName = mScreenName;
        spotlightState = Preferences.getInstance(context).getFromPrefs("united_now_state", "regular");
    }

    /**
     * notifyDataSetChanged rebinds every row, which is how a GreetingsViewHolder created before
     * the configuration arrived receives it through setData.
     */
    public void setUnitedNowConfigurationResponse(UnitedNowConfigurationResponse unitedNowConfigurationResponse) {
        this.unitedNowConfigurationResponse = unitedNowConfigurationResponse;
        notifyDataSetChanged();
    }

    /**
     * Assigns without notifying, so the caller must trigger a notify for the RecyclerView to pick
     * up the new list; until the first call mListDocs is null and getItemCount returns 0.
     */
    public void setNowModel(List<Doc> listDocs) {
        this.mListDocs = listDocs;
    }

    /**
     * Holders receive listener references in their constructors, so a listener set after rows
     * exist does not reach holders already created; set all listeners before the adapter is
     * attached.
     */
    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.mOnCardClickListener = onCardClickListener;
    }

    public void setmMediaClickListener(MediaClickListener mediaClickListener) {
        this.mMediaClickListener = mediaClickListener;
    }

    /**
     * Passed to the article, editorial, video and video-modal holders, and again to the modal
     * holder on every bind.
     */
    public void setbMediaClickListener(BrightcoveMediaClickListener bMediaClickListener) {
        this.bMediaClickListener = bMediaClickListener;
    }

    /**
     * Only the news bottom buttons holder (type 105) receives this listener, in place of the card
     * click listener.
     */
    public void setNewsListButtonClickListener(NewsListBottomButtonClickListener onNewsButtonClickListener) {
        this.onNewsButtonClickListener = onNewsButtonClickListener;
    }

    public void setDfpAdClickListener(DfpAdClickListener onDfpAdClickListener) {
        this.mDfpAdClickListener = onDfpAdClickListener;
    }

    /**
     * Only the match-day holder (type 108) receives this listener, alongside the card click
     * listener.
     */
    public void setOnContextualButtonClickListener(OnContextualButtonClickListener onContextualButtonClickListener) {
        this.mOnContextualButtonClickListener = onContextualButtonClickListener;
    }

    /**
     * Each case inflates from the parent's context with attachToParent false, since RecyclerView
     * attaches the row itself, then wraps the binding in a holder. Some types share a holder: 16
     * and 60 both give a TemplateCollection, and 41 to 46 plus 56 all use the blog card binding.
     * The new holder is also kept in mRecyclerViewHolder, which is what gets returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            // TemplateBlank takes the parent directly rather than a binding.
            case UNWANTED_VIEW:
                mRecyclerViewHolder = new TemplateBlank(viewGroup);
                break;
            case 14:
                TemplateTimelineBinding templateTimelineBinding = TemplateTimelineBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateTimeline(templateTimelineBinding, mOnCardClickListener, false);
                break;

            case 15:
                TemplateLineupBinding templateLineupBinding = TemplateLineupBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateLineup(templateLineupBinding, mOnCardClickListener);
                break;

            case 16:
            case 60:
                // A collection (16) and a quiz collection (60) share this layout and holder;
                // onBindViewHolder binds both the same way.
                TemplateGalleryCollectionBinding templateCollectionBinding_ = TemplateGalleryCollectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateCollection(templateCollectionBinding_, mOnCardClickListener, false, isNewsListing, true);
                break;

            case 18:
                TemplateScoreBinding templateScoreBinding = TemplateScoreBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateScore(templateScoreBinding, mOnCardClickListener);
                break;
            case 21:
                // This holder and the poll and social cards (131, 132) take a layout id and the
                // parent instead of a ready binding.
                int statsTemplate = R.layout.combined_template_stats_new;
                mRecyclerViewHolder = new TemplateMatchStatsNew(viewGroup, mOnCardClickListener, statsTemplate);
                break;
            case 40:
                SearchCarouselBinding searchCarouselBinding = SearchCarouselBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // The blog carousel (40) reuses TemplateBlog with the search carousel binding; its
                // bind goes through updateMatchHighlights, not updateData.
                mRecyclerViewHolder = new TemplateBlog(searchCarouselBinding, mOnCardClickListener);
                break;
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 56:
                // One binding serves all blog card variants; onBindViewHolder passes the view type
                // so the holder knows which of them it shows.
                TemplateBlogCardBinding templateBlogCardList = TemplateBlogCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateBlog(templateBlogCardList, mOnCardClickListener);
                break;
            case 47:
                ProgressbarToolbarBinding progressbarToolbarBinding = ProgressbarToolbarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // Loading row for LOAD_MORE cards; its bind only needs the context.
                mRecyclerViewHolder = new LoadingViewHolder(progressbarToolbarBinding);
                break;
            case 57:
                FooterTextBinding footerTextBinding = FooterTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateFooter(footerTextBinding, mOnCardClickListener);
                break;

            case 63:
                TemplatePodcastBinding templatePodcastBinding = TemplatePodcastBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplatePodcast(templatePodcastBinding, mOnCardClickListener);
                break;
            case 99:
                TemplateArticleBinding templateArticleBinding = TemplateArticleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateArticle(templateArticleBinding, mOnCardClickListener, bMediaClickListener, isNewsListing, true);
                break;
            case 100:
                TemplateEditorialBinding tEditorialBinding = TemplateEditorialBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateEditorial(tEditorialBinding, mOnCardClickListener, bMediaClickListener, false, isNewsListing, true);
                break;
            case 102:
                TemplateGalleryCollectionBinding templateInlinesBinding = TemplateGalleryCollectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateInline(templateInlinesBinding, mOnCardClickListener, false, isNewsListing, true);
                break;

            case 103:
                TemplatePlayerProfileBinding templatePlayerProfileBinding = TemplatePlayerProfileBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplatePlayerProfile(templatePlayerProfileBinding, mOnCardClickListener, false, false, true);
                break;
            case 104:
                CardLiveTableBinding cardLiveTableBinding = CardLiveTableBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateLiveTable(cardLiveTableBinding, mOnCardClickListener);
                break;
            case 105:
                TemplateNewsBottomButtonsBinding templateNewsBottomButtonsBinding = TemplateNewsBottomButtonsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // Receives the news button listener and the news-or-video flag rather than the
                // card click listener.
                mRecyclerViewHolder = new TemplateNewsBottomButtons(templateNewsBottomButtonsBinding, onNewsButtonClickListener, false, isNewsOrVideoListing);
                break;
            case 106:
                TemplateQuoteTriviaBinding templateQuoteTriviaBinding = TemplateQuoteTriviaBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateQuoteTrivia(templateQuoteTriviaBinding, mOnCardClickListener, false, true);
                break;
            case 108:
                MatchMatchDayBinding matchMatchDayBinding = MatchMatchDayBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // The only holder that gets the contextual button listener; it serves both
                // SPOTLIGHT_TIMER and SPOTLIGHT_LIVE docs.
                mRecyclerViewHolder = new TemplateMatchDay(matchMatchDayBinding, mOnCardClickListener, mOnContextualButtonClickListener);
                break;

            case 109:
            case 110:
                TemplateVideoBinding templateVideoBinding = TemplateVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateVideo(templateVideoBinding, mOnCardClickListener, bMediaClickListener, false, isNewsListing);
                break;

            case 113:
                DialogFullscreenVideoBinding dialogFullscreenVideoBinding = DialogFullscreenVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // Built when isVideoModal is set; the layout id is passed along with the binding
                // inflated from that same layout.
                mRecyclerViewHolder = new TemplateVideoModal(dialogFullscreenVideoBinding, mOnCardClickListener, bMediaClickListener, R.layout.dialog_fullscreen_video);
                break;

            case 116:
                TemplateDfpAdBinding templateDfpAdBinding = TemplateDfpAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateDfpAdNew(templateDfpAdBinding, mDfpAdClickListener);
                break;
            case 131:
                // Both poll holders receive this adapter itself in addition to the click listener.
                mRecyclerViewHolder = new TemplatePollCard(viewGroup, mOnCardClickListener, this, false, false, R.layout.card_poll);
                break;
            case 132:
                mRecyclerViewHolder = new TemplateSocialCard(viewGroup, mOnCardClickListener, false, false, R.layout.cart_social_card, false);
                break;
            case 198:
                TemplateLargePollcardBinding templateLargePollcardBinding = TemplateLargePollcardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateLargePollCard(templateLargePollcardBinding, mOnCardClickListener, this, false, false, R.layout.card_large_poll);
                break;
            case 199:
                // Inflated through DataBindingUtil with an explicit layout id, unlike the
                // generated inflate calls of the other cases.
                RowGreetingsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_greetings, viewGroup, false);
                // Receives the configuration as it stands at creation, which may still be null;
                // later values reach it through setData on rebind.
                mRecyclerViewHolder = new GreetingsViewHolder(viewGroup, binding, unitedNowConfigurationResponse);
                break;
            case 61:
                UnitednowCarouselBinding unitednowCarouselBinding = UnitednowCarouselBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateUnitednowHighlights(unitednowCarouselBinding, mOnCardClickListener);
                break;
            case 160:
                CustomAdCardBinding customAdCardBinding = CustomAdCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // Receives the screen name and no click listener.
                mRecyclerViewHolder = new TemplateCustomAdCard(customAdCardBinding, mScreenName);
                break;
            case 401:
                EnterCompetitionLayoutBinding enterCompetitionLayout = EnterCompetitionLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new EntryCompetitionFeed(viewGroup, mOnCardClickListener, false, isNewsListing, true, enterCompetitionLayout);
                break;

            case 402:
                // The "filterParam" preference is read when the holder is created, so a later
                // change to it is not seen by holders already built.
                String filterPrefs = Preferences.getInstance(mContext).getFromPrefs("filterParam", "");
                // Inflated as a plain View rather than a binding, and handed to the holder
                // together with the parent.
                View brazeView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.template_content_cards, viewGroup, false);
                mRecyclerViewHolder = new TemplateContentCards(viewGroup, brazeView, filterPrefs);
                break;

            case 433:
                FilterUnitedNowBinding filterUnitedNowBinding = FilterUnitedNowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                mRecyclerViewHolder = new TemplateFilterUnitedNow(filterUnitedNowBinding, mOnCardClickListener);
                break;
        }
        // A view type that matches no case leaves mRecyclerViewHolder as it was, so whatever was
        // created before is returned.
        return mRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> payloads) {
        // Video cards receiving a Doc payload only refresh the card; everything else gets a full bind.
        int viewType = getItemViewType(viewHolder.getBindingAdapterPosition());
        // Blank rows get no bind at all.
        if (viewType != UNWANTED_VIEW) {
            if (viewType == 109 || viewType == 110) {
                // An empty payload list means a plain notify, so the whole card is bound; a holder
                // that is not a TemplateVideo at this position also falls back to the full bind.
                if (payloads.isEmpty() || !(viewHolder instanceof TemplateVideo)) {
                    onBindViewHolder(viewHolder, viewHolder.getBindingAdapterPosition());
                } else {
                    // Only the first payload is looked at; if it is not a Doc, nothing is bound,
                    // and any further payloads merged into the same pass are ignored.
                    Object payload = payloads.get(0);
                    if (payload instanceof Doc) {
                        ((TemplateVideo) viewHolder).updateVideocard((Doc) payload);
                    }
                }
            } else {
                // Handle other view types with default binding
                onBindViewHolder(viewHolder, viewHolder.getBindingAdapterPosition());
            }
        }
    }


    /**
     * Every case checks the holder's class and that the position lies in 0..size-1 before reading
     * the Doc, so a mismatched or stale holder is left unbound. For a holder no longer in the
     * adapter getBindingAdapterPosition gives -1, getItemViewType returns UNWANTED_VIEW for it,
     * and no case matches.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int actualPosition = holder.getBindingAdapterPosition();
        // Uses the holder's live position and the type computed for it now, rather than the
        // position argument, because getItemViewType may have shifted cards since the bind was
        // scheduled.
        int viewType = getItemViewType(actualPosition);

        switch (viewType) {

            case 18:
                if (holder instanceof TemplateScore) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateScore) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition));
                    }
                }
                break;
            case 14:
                if (holder instanceof TemplateTimeline) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateTimeline) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition));
                    }
                }
                break;
            case 21:
                if (holder instanceof TemplateMatchStatsNew) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateMatchStatsNew) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition));
                    }
                }
                break;
            case 15:
                if (holder instanceof TemplateLineup) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateLineup) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 16:
            case 60:
                if (holder instanceof TemplateCollection) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateCollection) holder).updateData(mContext, this.getCardType(actualPosition), actualPosition, mListDocs.get(actualPosition));
                    }
                }
                break;
            case 40:
                if (holder instanceof TemplateBlog) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateBlog) holder).updateMatchHighlights(mContext, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 41:
                if (holder instanceof TemplateBlog) {
                    if (mListDocs != null && actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateBlog) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), false, this.getCardType(actualPosition), 41);
                    }
                }
                break;
            case 42:
                if (holder instanceof TemplateBlog) {
                    if (mListDocs != null && actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateBlog) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), false, this.getCardType(actualPosition), 42);
                    }
                }
                break;
            case 43:
                if (holder instanceof TemplateBlog) {
                    if (mListDocs != null && actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateBlog) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), false, this.getCardType(actualPosition), 43);
                    }
                }
                break;
            case 44:
                if (holder instanceof TemplateBlog) {
                    if (mListDocs != null && actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateBlog) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), false, this.getCardType(actualPosition), 44);
                    }
                }
                break;
            case 45:
                if (holder instanceof TemplateBlog) {
                    if (mListDocs != null && actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateBlog) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), false, this.getCardType(actualPosition), 45);
                    }
                }
                break;
            case 46:
                if (holder instanceof TemplateBlog) {
                    if (mListDocs != null && actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateBlog) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), false, this.getCardType(actualPosition), 46);
                    }
                }
                break;
            case 56:
                if (holder instanceof TemplateBlog) {
                    if (mListDocs != null && actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateBlog) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), false, this.getCardType(actualPosition), 56);
                    }
                }
                break;

            case 47:
                if (holder instanceof LoadingViewHolder) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((LoadingViewHolder) holder).updateData(mContext);
                    }
                }
                break;
            case 57:
                if (holder instanceof TemplateFooter) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateFooter) holder).updateData(mContext, mListDocs.get(actualPosition), actualPosition, viewType);
                    }
                }
                break;
            case 99:
                if (holder instanceof TemplateArticle) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateArticle) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 102:
                // NowFragment's static gallery fields carry a chosen image across a rebind. When
                // this row is the remembered gallery row, the remembered image index is passed and
                // both fields are reset to -1 so later binds use the holder's own galleryPosition.
                // Example: row 7 saved with image 3 binds at 7 with 3, then both statics become
                // -1.
                if (actualPosition == NowFragment.getGalleryViewPosition()) {
                    if (holder instanceof TemplateInline) {
                        if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                            ((TemplateInline) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), NowFragment.getGallerySelectedViewPosition(),this.getCardType(actualPosition));
                            NowFragment.setGalleryViewPosition(-1);
                            NowFragment.setGallerySelectedViewPosition(-1);
                        }
                    }
                } else {
                    // For any other gallery row the holder's own galleryPosition is passed back,
                    // so it keeps the image it was already showing.
                    if (holder instanceof TemplateInline) {
                        if (actualPosition >= 0 && actualPosition < mListDocs.size()) {

                            ((TemplateInline) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), ((TemplateInline) holder).galleryPosition,this.getCardType(actualPosition));
                        }
                    }
                }
                break;
            case 100:
                if (holder instanceof TemplateEditorial) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateEditorial) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;

            case 103:
                if (holder instanceof TemplatePlayerProfile) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplatePlayerProfile) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 104:
                if (holder instanceof TemplateLiveTable) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateLiveTable) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition));
                    }
                }
                break;
            case 105:
                if (holder instanceof TemplateNewsBottomButtons) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateNewsBottomButtons) holder).updateData(mContext, mListDocs.get(actualPosition), holder);
                    }
                }
                break;
            case 106:
                if (holder instanceof TemplateQuoteTrivia) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateQuoteTrivia) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 108:
                if (holder instanceof TemplateMatchDay) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateMatchDay) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));

                    }
                }
                break;
            case 109:
            case 110:
                if (holder instanceof TemplateVideo) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateVideo) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;

            case 113:
                if (holder instanceof TemplateVideoModal) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        // The modal video is bound only when the Doc carries a player embed code;
                        // without one the holder is not updated at all.
                        if (mListDocs.get(actualPosition).getPlayerEmbedcode() != null)
                            ((TemplateVideoModal) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition),
                                    this.getCardType(actualPosition), bMediaClickListener);
                    }
                }
                break;

            case 116:
                if (holder instanceof TemplateDfpAdNew) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateDfpAdNew) holder).updateData(mContext, mListDocs.get(actualPosition), false, false, true);
                    }
                }
                break;
            case 131:
                if (holder instanceof TemplatePollCard) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplatePollCard) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 132:
                if (holder instanceof TemplateSocialCard) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateSocialCard) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 198:
                if (holder instanceof TemplateLargePollCard) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateLargePollCard) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;

            case 199:
                if (holder instanceof GreetingsViewHolder) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((GreetingsViewHolder) holder).setData(mContext, actualPosition, mListDocs, this.getCardType(actualPosition), unitedNowConfigurationResponse);
                    }
                }
                break;
            case 63:
                if (holder instanceof TemplatePodcast) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplatePodcast) holder).updateData(mContext, this.getCardType(actualPosition), actualPosition, mListDocs.get(actualPosition));
                    }
                }
                break;
            case 61:
                if (holder instanceof TemplateUnitednowHighlights) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateUnitednowHighlights) holder).updateUnitedHighlights(mContext, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 160:
                if (holder instanceof TemplateCustomAdCard) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateCustomAdCard) holder).updateData(mContext, mListDocs.get(actualPosition));
                    }
                }
                break;
            case 401:
                if (holder instanceof EntryCompetitionFeed) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((EntryCompetitionFeed) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                    }
                }
                break;
            case 402:
                if (holder instanceof TemplateContentCards) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        ((TemplateContentCards) holder).updateData(mContext);
                    }
                }
                break;

            case 433:
                if (holder instanceof TemplateFilterUnitedNow) {
                    if (actualPosition >= 0 && actualPosition < mListDocs.size()) {
                        // The filter row is bound only when getAppLanguage matches
                        // ENGLISH_LANG_CODE or is empty; for other language values the holder
                        // stays unbound.
                        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                            ((TemplateFilterUnitedNow) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                        } else if (LocaleUtility.getAppLanguage().equalsIgnoreCase("")) {
                            ((TemplateFilterUnitedNow) holder).updateData(mContext, actualPosition, mListDocs.get(actualPosition), this.getCardType(actualPosition));
                        }
                    }
                }
                break;
        }

    }

    /**
     * Maps a Doc's content type text to a row type through Constant.CardType.fromStringValue.
     * Besides returning a value it has side effects: on United Now it runs prepareGreetingList for
     * positions below 20, and for every recognised card it rewrites two preferences based on the
     * first Doc. RecyclerView calls this often and in no fixed order, so these effects repeat many
     * times per layout.
     */
    @Override
    public int getItemViewType(int position) {


        Preferences.getInstance(mContext).getFromPrefs("NewsSection", "");
        // Only lookups for positions 0 to 19 trigger greeting preparation, so the top of the list
        // is rearranged while those rows are being laid out or bound.
        if (mScreenName != null && mScreenName.equalsIgnoreCase("United Now")) {
            if (position < 20) {
                prepareGreetingList(mListDocs, position);
            }
        }
        int viewType = UNWANTED_VIEW;
        // A null list or an out-of-range position keeps UNWANTED_VIEW without writing any
        // preference.
        if (mListDocs != null && position < mListDocs.size() && position >= 0) {
            String getContentTypeText = mListDocs.get(position).getContentTypeText();
            // Unknown or null type text also returns UNWANTED_VIEW before the preference writes
            // below are reached.
            if (getContentTypeText != null && Constant.CardType.fromStringValue(getContentTypeText) != null) {
                // Saves "true" under the key "false" when the first Doc is any of the four
                // spotlight types, else "false". It reads index 0, not the current position, so
                // every call on the same list writes the same value.
                if (Constant.CardType.SPOTLIGHT_LIVE.toString().equalsIgnoreCase(mListDocs.get(0).getContentTypeText()) || Constant.CardType.SPOTLIGHT_TIMER.toString().equalsIgnoreCase(mListDocs.get(0).getContentTypeText()) || Constant.CardType.SPOTLIGHT_FIXTURE.toString().equalsIgnoreCase(mListDocs.get(0).getContentTypeText()) || Constant.CardType.SPOTLIGHT_RESULT.toString().equalsIgnoreCase(mListDocs.get(0).getContentTypeText())) {
                    Preferences.getInstance(mContext).saveToPrefs("false", "true");
                } else
                    Preferences.getInstance(mContext).saveToPrefs("false", "false");

                // "isSpotLightTimerAvailable" is "true" only when the first Doc is
                // SPOTLIGHT_TIMER, again judged from index 0 for every position.
                if (Constant.CardType.SPOTLIGHT_TIMER.toString().equalsIgnoreCase(mListDocs.get(0).getContentTypeText())) {
                    Preferences.getInstance(mContext).saveToPrefs("isSpotLightTimerAvailable", "true");
                } else
                    Preferences.getInstance(mContext).saveToPrefs("isSpotLightTimerAvailable", "false");

                switch (Constant.CardType.fromStringValue(getContentTypeText)) {
                    case GREETINGS:
                        viewType = 199;
                        break;
                    case SOCIAL:
                        viewType = 132;
                        break;
                    case FILTER_VIEW:
                        viewType = 433;
                        break;
                    case LOAD_MORE:
                        viewType = 47;
                        break;
                    case FOOTER:
                        viewType = 57;
                        break;
                    case ARTICLE:
                    case EXTERNAL_ARTICLE:
                    case PRINT_PRODUCT:
                        viewType = 99;
                        break;
                    case IMAGE:
                    case CHAT:
                    case INFO_GRAPHIC:
                        viewType = 100;
                        break;
                    case QUOTES:
                    case TRIVIA:
                        viewType = 106;
                        break;
                    case VIDEO:
                    case AUDIO:
                        // Video and audio docs take the full-screen modal row when isVideoModal is
                        // set, and the list video row 109 otherwise.
                        if (isVideoModal) viewType = 113;
                        else
                            viewType = 109;
                        break;
                    case NEWS_BOTTOM_BUTTONS:
                        viewType = 105;
                        break;
                    case IMAGE_GALLERY:
                        viewType = 102;
                        break;
                    case CUSTOM_AD:
                        viewType = 160;
                        break;
                    case POLL:
                        // A poll with null or empty options stays UNWANTED_VIEW. Otherwise the
                        // option count against getDefaultPollCount picks the layout: with a
                        // default of 4, four or more options give the large poll 198 and three
                        // give the small poll 131.
                        if (mListDocs != null && !mListDocs.isEmpty() && mListDocs.get(position).getPollOptions() != null && !mListDocs.get(position).getPollOptions().isEmpty()) {
                            if (mListDocs.get(position).getPollOptions().size() >= mListDocs.get(position).getDefaultPollCount())
                                viewType = 198;
                            else
                                viewType = 131;
                        }
                        break;
                    case COACH_PLAYER_PROFILE:
                    case MANAGER_PLAYER_PROFILE:
                    case PLAYER_PROFILE:
                        viewType = 103;
                        break;
                    case LIVE_TABLE:
                        viewType = 104;
                        break;
                    case TIME_LINE:
                        viewType = 14;
                        break;
                    case LINEUP:
                        viewType = 15;
                        break;
                    case COLLECTION:
                        viewType = 16;
                        break;
                    case SCORE:
                        viewType = 18;
                        break;
                    case MATCH_STATS:
                    case COMPETITION_STATS:
                    case SEASON_STATS:
                    case INFLUENCER_STAT:
                    case HISTOGRAM_STAT:
                        viewType = 21;
                        break;
                    case DFP_AD_NEW:
                        viewType = 116;
                        break;
                    case BlOG_CAROUSEL:
                        viewType = 40;
                        break;
                    case UNITEDNOW_HIGHLIGHT_CAROUSEL:
                        viewType = 61;
                        break;
                    case BLOG_CARD:
                        // With isVideoModal set a blog card also opens as the modal; otherwise
                        // CommonUtils.getBlogCardVarient picks the number, which needs matching
                        // cases in both onCreateViewHolder and onBindViewHolder, such as 41 to 46
                        // or 56.
                        if (isVideoModal) viewType = 113;
                        else
                            viewType = CommonUtils.getBlogCardVarient(mListDocs.get(position), false);
                        break;
                    // A fixture spotlight keeps UNWANTED_VIEW and shows as a blank row;
                    // SPOTLIGHT_RESULT reaches the default branch and does the same.
                    case SPOTLIGHT_FIXTURE:
                        break;
                    case SPOTLIGHT_TIMER:
                    case SPOTLIGHT_LIVE:
                        // Timer and live spotlights share the match-day row 108.
                        viewType = 108;
                        break;
                    case QUIZ_COLLECTION:
                        viewType = 60;
                        break;
                    case PODCAST:
                        viewType = 63;
                        break;
                    case UNITED_COMPETITION:
                        viewType = 401;
                        break;
                    case BRAZE_CARD:
                        viewType = 402;
                        break;
                    default:
                        viewType = UNWANTED_VIEW;
                        break;
                }
            }
        }

        return viewType;
    }

    /**
     * Places one Braze placeholder Doc a set offset after the card whose content type text equals
     * the stored "BrazeUnitedCard" name. The offset is 1 unless the first card is a live, timer or
     * result spotlight inside its time window, in which case it is 2. An existing Braze card at
     * the target slot is replaced, so repeated calls keep a single one.
     */
    private void settingBrazeCard(List<Doc> listDocs) {
        // Stores a fixed placement value under "BrazeCardPosition" every time this runs.
        Preferences.getInstance(mContext).saveToPrefs("BrazeCardPosition", "united-now-2nd-card");
        Preferences.getInstance(mContext).getFromPrefs("BrazeCardType", "");
        String unitedCard = Preferences.getInstance(mContext).getFromPrefs("BrazeUnitedCard", "");
        // Exact, case-sensitive match on content type text; -1 when the named card is absent, and
        // then nothing is inserted.
        int nowPosition = NowScreenAdapter.getIndexByname(unitedCard, listDocs);
        Doc bzrDoc = new Doc();
        bzrDoc.setContentTypeText(Constant.CardType.BRAZE_CARD.toString());

        int specialCaseSkip = 1;

        // Only the first card decides the offset; abandoned or postponed matches, or those without
        // a match date, keep it at 1.
        Doc firstDoc = listDocs.get(0);
        if ((firstDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())
                || firstDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                || firstDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString()))
                && !firstDoc.isAbandoned() && !firstDoc.isPostponed() && firstDoc.getMatchDateTdt() != null) {

            try {
                long matchMlls = DateTimeUtility.getMillisInLocalTimeZone(firstDoc.getMatchDateTdt());
                long currentMills = System.currentTimeMillis();

                // Hours come from the first configuration Doc's Braze display time; a null
                // configuration, response or docs list, or an empty docs list, yields 0.
                int displayHours = Optional.ofNullable(unitedNowConfigurationResponse)
                        .map(UnitedNowConfigurationResponse::getmResponse)
                        .map(Response::getDocs)
                        .filter(docs -> !docs.isEmpty())
                        .map(docs -> docs.get(0).getBrazecarddisplaytime())
                        .orElse(0);

                // A value of 0 or below falls back to 2 hours. Example: 3 configured hours give 3
                // × 60 × 60 × 1000 = 10,800,000 ms; the 60L makes the product a long so large hour
                // values cannot overflow int.
                long threeHoursAfterMatch =
                        displayHours > 0
                                ? displayHours * 60L * 60 * 1000     // configured hours in ms
                                : 2 * 60 * 60 * 1000L;
                if (firstDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())
                        || firstDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {

                    // Timer and live spotlights count from 2 hours before kick-off to the window
                    // after it. Example with a 2-hour window and a 15:00 kick-off: at 13:30 the
                    // match is 1.5 hours away, so the offset is 2; at 17:30 it is 2.5 hours past,
                    // so the offset stays 1.
                    if ((matchMlls >= currentMills && (matchMlls - currentMills) <= 2 * 60 * 60 * 1000L)
                            || (currentMills >= matchMlls && (currentMills - matchMlls) <= threeHoursAfterMatch)) {

                        specialCaseSkip = 2;
                    }

                } else if (firstDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {

                    // A result counts only after kick-off, within the same window; a kick-off
                    // still in the future keeps the offset at 1.
                    if (currentMills >= matchMlls && (currentMills - matchMlls) <= threeHoursAfterMatch) {
                        specialCaseSkip = 2;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while working out the match time falls back to the default offset of
                // 1.
                specialCaseSkip = 1;
            }
        }

        // Nothing is inserted when the named card is absent.
        if (!listDocs.isEmpty() && nowPosition >= 0) {
            // Example with the named card at 3 and offset 2: a Braze card already at 5 is
            // replaced; otherwise one is inserted at 5 when the size is over 4, which appends it
            // when the size is exactly 5.
            if (listDocs.size() > nowPosition + specialCaseSkip
                    && listDocs.get(nowPosition + specialCaseSkip).getContentTypeText().equalsIgnoreCase(Constant.CardType.BRAZE_CARD.toString())) {
                listDocs.set(nowPosition + specialCaseSkip, bzrDoc); // replace old Braze card
            } else if (listDocs.size() > (nowPosition + specialCaseSkip - 1)) {
                listDocs.add(nowPosition + specialCaseSkip, bzrDoc); // insert new Braze card
            } else {
                // Reached only with offset 2 and the named card last, so this appends the Braze
                // card straight after it.
                listDocs.add(nowPosition + 1, bzrDoc); // fallback
            }
        }
    }


    /**
     * Removes a Braze card sitting directly after the named card, the slot settingBrazeCard uses
     * when the offset is 1; one two rows after is not checked. When the named card is absent
     * nowPosition is -1, so index 0 is checked instead. No notification is sent.
     */
    private void removeBrazeCard(List<Doc> listDocs) {
        String urlBrazeCard = Preferences.getInstance(mContext).getFromPrefs("BrazeUnitedCard", "");
        int nowPosition = NowScreenAdapter.getIndexByname(urlBrazeCard, listDocs);
        Doc bzrDoc = new Doc();
        bzrDoc.setContentTypeText(Constant.CardType.BRAZE_CARD.toString());
        if (listDocs != null && listDocs.size() > 1 && (listDocs.get(nowPosition + 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.BRAZE_CARD.toString()))) {
            listDocs.remove(nowPosition + 1);
        }
    }


    /**
     * @param position the current adapter position
     * @return the corresponding matchcards variant number
     */
    public int getCardType(int position) {
        // A null Doc or null type text gives variant 1; otherwise CommonUtils combines the type
        // text with the Doc's variant name. The position must be inside the list, since it is read
        // without a range check.
        return mListDocs.get(position) != null && mListDocs.get(position).getContentTypeText() != null ? CommonUtils.getCardType(mListDocs.get(position).getContentTypeText(), mListDocs.get(position).getmVariantName()) : 1;
    }

    @Override
    public int getItemCount() {
        // A list never set through setNowModel counts as empty, so RecyclerView asks for no rows.
        if(mListDocs!=null) {
            return mListDocs.size();
        }else return 0;
    }

    /**
     * Returns the live list, not a copy; edits through it bypass the adapter's notifications.
     */
    public List<Doc> getItems() {
        return mListDocs;
    }

    public Doc getItem(int i) {
        // Out-of-range indexes throw IndexOutOfBoundsException, as List.get does.
        return mListDocs.get(i);
    }

    /**
     * Forwards a stories deeplink to the highlights carousel. When the last created holder is that
     * carousel and Constant.storiesDeeplinkCTA is set, it is called at once; otherwise, once
     * attached and with a non-negative position, it waits 300 ms so the row can be laid out and
     * then tries the holder found at that position once.
     */
    public void deeplinkToStoriesModal(String cta,int position) {
        if (mRecyclerViewHolder != null && Constant.storiesDeeplinkCTA != null && mRecyclerViewHolder instanceof TemplateUnitednowHighlights)
            ((TemplateUnitednowHighlights) mRecyclerViewHolder).deeplinkToStoriesModal(cta);
        else if (mRecyclerView != null && position > -1) {
            // The holder is looked up again inside the delayed task because the row may have been
            // recycled or not yet laid out when the call was made.
            mRecyclerView.postDelayed(() -> {
                if (mRecyclerView.findViewHolderForPosition(position) != null && Constant.storiesDeeplinkCTA != null && mRecyclerView.findViewHolderForPosition(position) instanceof TemplateUnitednowHighlights)
                 ((TemplateUnitednowHighlights) mRecyclerView.findViewHolderForPosition(position)).deeplinkToStoriesModal(cta);
            }, 300);
        }
    }

    /**
     * The card leaves the list at once, but notifyItemRemoved is posted, because this is reached
     * from getItemViewType during layout, and RecyclerView rejects structural notifications while
     * computing a layout. The adapter must be attached, since mRecyclerView is used.
     */
    public void removeGreetingByIndex(List<Doc> listDocs, int index){

        listDocs.remove(index);
        mRecyclerView.post(() -> notifyItemRemoved(index));


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stores the RecyclerView that the removal helpers post notifications to and that
        // deeplinkToStoriesModal searches for holders.
        this.mRecyclerView = recyclerView;
    }


    /**
     * Keeps the greeting card in the slot the top of the list calls for, in three branches. With
     * the hide flag set or a live spotlight first, one greeting in positions 0 to 4 is removed.
     * With a timer spotlight first, a greeting goes at 1 under the spotlight. Otherwise a fixture
     * or result spotlight at 0 is dropped and the greeting goes at 0. The position argument plays
     * no part.
     */
    private void prepareGreetingList(List<Doc> listDocs, int position)
    {
        try {
            // The greeting is hidden only when a configuration with at least one Doc exists, the
            // app language matches ENGLISH_LANG_CODE, and that first Doc's hide flag is set.
            boolean isRemoveGreetingCard = unitedNowConfigurationResponse != null && unitedNowConfigurationResponse.getmResponse() != null &&
                    unitedNowConfigurationResponse.getmResponse().getDocs().size() > 0 && (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) &&
                    unitedNowConfigurationResponse.getmResponse().getDocs().get(0).getHideUnstoriesMessageb();


            Doc greeting = new Doc();
            greeting.setContentTypeText(Constant.CardType.GREETINGS.toString());
            // && binds tighter than ||, so a SPOTLIGHT_LIVE first card always takes this removal
            // branch even when the hide flag is false.
            if (listDocs != null && !listDocs.isEmpty() && isRemoveGreetingCard || listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString())) {

                // Only the first greeting found in positions 0 to 4 is removed per call; because
                // getItemViewType calls this again for later positions, a further one goes on a
                // later call.
                if (listDocs.size() > 0 && listDocs.get(0)!=null &&
                        listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString()))
                {
                    removeGreetingByIndex(listDocs, 0);
                } else if (listDocs.size() > 1 && listDocs.get(1)!=null &&
                        listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString()))
                {
                    removeGreetingByIndex(listDocs, 1);
                } else if (listDocs.size() > 2 && listDocs.get(2)!=null &&
                        listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString()))
                {
                    removeGreetingByIndex(listDocs, 2);
                } else if (listDocs.size() > 3 && listDocs.get(3)!=null &&
                        listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString()))
                {
                    removeGreetingByIndex(listDocs, 3);
                } else if (listDocs.size() > 4 && listDocs.get(4)!=null &&
                        listDocs.get(4).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString()))
                {
                    removeGreetingByIndex(listDocs, 4);
                }
            } else if (listDocs != null && !listDocs.isEmpty() && listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) ||
                    listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString())) {

                // A carousel or greeting at 4 is removed; the removal is notified only when no
                // layout is in progress, and otherwise no notification is sent.
                if (listDocs.size() > 4  && listDocs.get(4)!=null && listDocs.get(4).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString()))
                {
                    listDocs.remove(4);
                    if(!mRecyclerView.isComputingLayout()){
                        notifyItemRemoved(4);
                    }

                }

                if (listDocs.size() > 4 && listDocs.get(4)!=null && listDocs.get(4).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString()))
                {
                    listDocs.remove(4);
                    if(!mRecyclerView.isComputingLayout()){
                        notifyItemRemoved(4);
                    }
                }

                // A greeting already at 1 is replaced by the fresh Doc; otherwise one is inserted
                // at 1, shifting every later card down by one without any notification.
                if (listDocs.size() > 1 && listDocs.get(1)!=null &&
                        listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString()))
                {
                    listDocs.set(1, greeting);
                }else {
                    listDocs.add(1, greeting);
                }

                if (listDocs != null && !listDocs.isEmpty() && listDocs.size() > 1 &&  listDocs.get(1)!=null && listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString())) {

                    // With the greeting at 1, further greetings in positions 2 to 4 are dropped.
                    for (int i = 2; i <= 4; i++){
                        if (listDocs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString())) {
                            listDocs.remove(i);
                        }
                    }
                }
                //for carousel
                if (listDocs != null && !listDocs.isEmpty() && listDocs.size() > 2 &&  listDocs.get(2)!=null  && listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString()))
                {
                    // A highlight carousel at 2 is kept and any repeats in positions 3 to 5 are
                    // dropped.
                    for (int i = 3; i <= 5; i++){
                        if (listDocs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString())) {
                            listDocs.remove(i);
                        }
                    }
                }

            } else {
                // A fixture or result spotlight at 0 is removed so the greeting can take the top
                // slot.
                if (listDocs != null && !listDocs.isEmpty() && listDocs.size() > 0 &&  listDocs.get(0)!=null  && listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_FIXTURE.toString()) ||
                        listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {
                    listDocs.remove(0);
                }
                // The greeting at 1 and the carousel at 2 are cleared because those are the slots
                // the timer layout above would have left them in.
                if (listDocs != null && !listDocs.isEmpty() && listDocs.size() > 1 &&  listDocs.get(1)!=null  && listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString())) {
                    listDocs.remove(1);
                }

                if (listDocs.size() > 2 &&  listDocs.get(2)!=null  && listDocs != null && !listDocs.isEmpty() && listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString())) {
                    listDocs.remove(2);
                }


                // The greeting at 0 is replaced with the fresh Doc, or inserted there, pushing
                // every other card down by one.
                if (listDocs != null && !listDocs.isEmpty() && listDocs.size() > 0 &&  listDocs.get(0)!=null  && listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString()))
                {
                    listDocs.set(0, greeting);
                } else {
                    listDocs.add(0, greeting);
                }

                if (listDocs != null && !listDocs.isEmpty() && listDocs.size() > 0 && listDocs.get(0)!=null  && listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString())) {
                    // Other greetings in indexes 1 to 4 are removed. A list shorter than five
                    // is checked only as far as it goes.
                    for (int i = Math.min(4, listDocs.size() - 1); i >= 1; i--) {
                        if (listDocs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString())) {
                            listDocs.remove(i);
                        }
                    }
                }

                //for carousel
                if (listDocs != null && !listDocs.isEmpty() && listDocs.size() > 1 &&  listDocs.get(1)!=null
                        && listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString()))
                {
                    // Repeated highlight carousels in indexes 2 to 5 are removed when one sits at
                    // index 1. A shorter list is checked only as far as it goes.
                    for (int i = Math.min(5, listDocs.size() - 1); i >= 2; i--) {
                        if (listDocs.get(i).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString())) {
                            listDocs.remove(i);
                        }
                    }
                }

            }
        }catch (Exception e){
            // Any exception stops the remaining steps and is only printed, so the list can be left
            // partly rearranged.
            e.printStackTrace();
        }
    }
    /**
     * Places a FILTER_VIEW card when the "displayfiltertabonun" preference is "true" and otherwise
     * removes one found in positions 0 to 3. With a spotlight first, the slot follows whichever
     * greeting, highlight carousel and blog carousel come next. Example: [SPOTLIGHT_LIVE,
     * GREETINGS, UNITEDNOW_HIGHLIGHT_CAROUSEL, BlOG_CAROUSEL, …] puts the filter at 4, while
     * [SPOTLIGHT_LIVE, GREETINGS, ARTICLE] puts it at 2.
     */
    private void prepareNewsList(List<Doc> listDocs, int position) {

        try {
            // When the preference is absent the default differs from "true", so the removal path
            // at the end runs.
            String filterFlag = Preferences.getInstance(mContext).getFromPrefs("displayfiltertabonun", "");

            Doc filter = new Doc();
            filter.setContentTypeText(Constant.CardType.FILTER_VIEW.toString());

            // Default slot for the filter when no greeting is found in the non-spotlight branch.
            int filterINdex = 0;

            if (filterFlag.equalsIgnoreCase("true")){

                if(!listDocs.isEmpty() && listDocs!=null && listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_LIVE.toString()) || listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_TIMER.toString()) ||
                        listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.SPOTLIGHT_RESULT.toString())) {

                    if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 1 && listDocs.get(1)!=null && listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.GREETINGS.toString())) {
                        if (listDocs.size() > 2 && listDocs.get(2)!=null && listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString())) {
                            if (listDocs.size() > 3 && listDocs.get(3)!=null && listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.BlOG_CAROUSEL.toString())) {

                                if (listDocs.size() > 4 && listDocs.get(4)!=null && listDocs.get(4).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                                    // An existing filter at the target slot is swapped for the
                                    // fresh Doc instead of adding a second one.
                                    listDocs.set(4, filter);

                                } else {
                                    listDocs.add(4, filter);
                                }

                            } else if (listDocs.size() > 4 && listDocs.get(4)!=null && listDocs.get(4).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                                // With a carousel at 2 but no blog carousel at 3, a filter left at
                                // 4 is removed and placed at 3 instead.
                                removeItemFirst(listDocs, 4);

                                if (listDocs.size() > 3 && listDocs.get(3)!=null && listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                                    listDocs.set(3, filter);
                                } else {
                                    listDocs.add(3, filter);
                                }

                            }else{
                                if (listDocs.size() > 3 && listDocs.get(3)!=null && listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                                    listDocs.set(3, filter);
                                } else {
                                    listDocs.add(3, filter);
                                }
                            }


                        }
                        else if (!listDocs.isEmpty() && listDocs != null && listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.BlOG_CAROUSEL.toString())) {

                            if (listDocs.size() > 3 && listDocs.get(3)!=null && listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                                listDocs.set(3, filter);
                            } else {
                                listDocs.add(3, filter);
                            }

                        }else{
                            // With only a greeting after the spotlight, a filter at 3 is removed
                            // and the filter is placed at 2.
                            if (!listDocs.isEmpty() && listDocs!=null && listDocs.size() > 3 && listDocs.get(3)!=null && listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString()))
                                removeItemFirst(listDocs, 3);

                            if (!listDocs.isEmpty() && listDocs!=null && listDocs.size() > 2 && listDocs.get(2)!=null && listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString()))
                            {
                                listDocs.set(2, filter);
                            } else {
                                listDocs.add(2, filter);
                            }
                        }

                    }
                    else if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 1 && listDocs.get(1)!=null &&
                            listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString())) {
                        // Spotlight followed by a highlight carousel: the filter goes at 3 after a
                        // blog carousel at 2, or at 2 otherwise.
                        if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 2 && listDocs.get(2)!=null &&
                                listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.BlOG_CAROUSEL.toString())) {
                            if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 3 && listDocs.get(3)!=null &&
                                    listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                                listDocs.set(3, filter);
                            }else {
                                listDocs.add(3, filter);
                            }

                        }else {
                            if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 3 && listDocs.get(3)!=null &&
                                    listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                                removeItemFirst(listDocs, 3);
                            }
                            if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 2 && listDocs.get(2)!=null &&
                                    listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                                listDocs.set(2, filter);
                            } else {
                                listDocs.add(2, filter);

                            }
                        }


                    }else if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 1 && listDocs.get(1)!=null && listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.BlOG_CAROUSEL.toString())) {

                        // Spotlight followed by a blog carousel: the filter goes at 2.
                        if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 2 && listDocs.get(2)!=null &&
                                listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                            listDocs.set(2, filter);
                        }else {
                            listDocs.add(2, filter);
                        }


                    } else {
                        // Spotlight followed by none of these cards: a filter at 2 is dropped and
                        // the filter is placed at 1.
                        if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 2 && listDocs.get(2) != null &&
                                listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                            removeItemFirst(listDocs, 2);

                        }
                        if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 1 && listDocs.get(1) != null &&
                                listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString()))
                        {
                            listDocs.set(1, filter);
                        } else {
                            listDocs.add(1, filter);
                        }
                    }

                }else {
                    // Without a spotlight first, the filter goes right after the highlight
                    // carousel when there is one, else right after the greeting, else at 0.
                    // Example: [GREETINGS, UNITEDNOW_HIGHLIGHT_CAROUSEL, ARTICLE] finds the
                    // carousel at 1 and inserts the filter at 2, giving [GREETINGS, carousel,
                    // filter, ARTICLE].
                    int carouselIndex = NowScreenAdapter.getIndexByname(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString(), listDocs);

                    if (!listDocs.isEmpty() && listDocs!=null && listDocs.size() > 3 && listDocs.get(3)!=null && listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.UNITEDNOW_HIGHLIGHT_CAROUSEL.toString()))
                    {
                        // A highlight carousel at 3 is removed; carouselIndex was taken before
                        // this removal.
                        listDocs.remove(3);
                    }


                    if (carouselIndex >= 0) {

                        int filterIndex = NowScreenAdapter.getIndexByname(Constant.CardType.FILTER_VIEW.toString(), listDocs);

                        if (filterIndex >= 0)
                            filterINdex = filterIndex;

                        // With no filter in the list the index stays 0, and the card there is left
                        // alone because it is not a filter.
                        if (listDocs.get(filterINdex).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                            listDocs.remove(filterINdex);
                        }

                        if (listDocs.get(carouselIndex + 1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                            listDocs.set(carouselIndex + 1, filter);
                        } else {
                            listDocs.add(carouselIndex + 1, filter);
                        }

                    } else {

                        int greetingIndex = NowScreenAdapter.getIndexByname(Constant.CardType.GREETINGS.toString(), listDocs);
                        int filterIndex = NowScreenAdapter.getIndexByname(Constant.CardType.FILTER_VIEW.toString(), listDocs);

                        // No filter present: index 0 is checked and kept, since it is not a
                        // filter.
                        if (filterIndex < 0) {
                            filterIndex = 0;
                        }

                        if (listDocs.get(filterIndex).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                            listDocs.remove(filterIndex);
                        }
                        if (greetingIndex >= 0) {
                            // The filter slot follows the greeting; without a greeting it stays 0,
                            // the top of the list.
                            filterINdex = greetingIndex + 1;
                        }
                        if (listDocs.get(filterINdex).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                            listDocs.set(filterINdex, filter);
                        } else {
                            listDocs.add(filterINdex, filter);
                        }

                    }

                }

            }else{
                // Only the first filter found in positions 0 to 3 is removed; one further down
                // stays.
                if (!listDocs.isEmpty() && listDocs != null && listDocs.get(0).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                    removeItemFirst(listDocs, 0);

                }
                else if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 1 && listDocs.get(1)!=null && listDocs.get(1).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                    removeItemFirst(listDocs, 1);
                }
                else if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 2 && listDocs.get(2)!=null && listDocs.get(2).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                    removeItemFirst(listDocs, 2);

                }
                else if (!listDocs.isEmpty() && listDocs != null && listDocs.size() > 3 && listDocs.get(3)!=null  && listDocs.get(3).getContentTypeText().equalsIgnoreCase(Constant.CardType.FILTER_VIEW.toString())) {
                    removeItemFirst(listDocs, 3);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the card at once and always posts notifyItemRemoved, in both branches, so the
     * notification runs after any layout pass in progress; the adapter must be attached, as
     * mRecyclerView is used.
     */
    private void removeItemFirst(List<Doc> listDocs, int index) {
        listDocs.remove(index);
        if (mRecyclerView.isComputingLayout()){
            mRecyclerView.post(() -> notifyItemRemoved(index));
        }else{
            mRecyclerView.post(() -> notifyItemRemoved(index));
        }
    }

    /**
     * Returns the index of the first card with the given content type, or -1 if there is none.
     */
    public static int getIndexByname(String pName, List<Doc> listDocs) {
        for (int i = 0; i < listDocs.size(); i++) {
            // pName.equals is case-sensitive, unlike the equalsIgnoreCase comparisons elsewhere,
            // so the name must match exactly; a Doc whose type text is null is skipped rather than
            // failing.
            if (pName.equals(listDocs.get(i).getContentTypeText())) {
                return i;
            }
        }
        return -1;
    }


}
