/*
 * Supplies a ViewPager with one page per Doc: each page is a layout_collection_model shell whose
 * container frame receives a card template chosen from the doc's content type. instantiateItem
 * inflates the shell, stores its container in layoutParent, asks getItemViewType for a numeric
 * code and hands that code to inflateTemplate, which builds the matching binding and view holder,
 * fills it from the doc and records it in displayedViews under the page position. destroyItem
 * drops that record together with the view, so getItemViewAt and isWebViewScrolledIfAny only see
 * pages the pager currently holds. The hosting Activity is cast to OnCardClickListener for most
 * templates, and bMediaClickListener is read when a video page is built, so setting it afterwards
 * does not reach pages already created.
 */
package com.lanvivex.adapters;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.lanvivex.adapters.viewholder.EntryCompetitionStories;
import com.lanvivex.adapters.viewholder.TemplateArticleModal;
import com.lanvivex.adapters.viewholder.TemplateCollectionCoverCard;
import com.lanvivex.adapters.viewholder.TemplateCustomAdCard;
import com.lanvivex.adapters.viewholder.TemplateImageModal;
import com.lanvivex.adapters.viewholder.TemplateLineupModal;
import com.lanvivex.adapters.viewholder.TemplateLiveTable;
import com.lanvivex.adapters.viewholder.TemplateMatchResultModal;
import com.lanvivex.adapters.viewholder.TemplatePlayerProfile;
import com.lanvivex.adapters.viewholder.TemplatePollCard;
import com.lanvivex.adapters.viewholder.TemplateQuoteTriviaModal;
import com.lanvivex.adapters.viewholder.TemplateSocialCard;
import com.lanvivex.adapters.viewholder.TemplateTimeLineModal;
import com.lanvivex.adapters.viewholder.TemplateUnitedStoryCoverCard;
import com.lanvivex.adapters.viewholder.TemplateVideoModal;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.interfaces.BrightcoveMediaClickListener;
import com.lanvivex.interfaces.MediaClickListener;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.CardLiveTableModalBinding;
import com.mu.muclubapp.databinding.CustomAdCardBinding;
import com.mu.muclubapp.databinding.EntryCompetitionStoryCardBinding;
import com.mu.muclubapp.databinding.TemplateCollectionModalArticleBinding;
import com.mu.muclubapp.databinding.TemplateCollectionModalTimelineBinding;
import com.mu.muclubapp.databinding.TemplateCollectionmodalEndcardBinding;
import com.mu.muclubapp.databinding.TemplateImageModelBinding;
import com.mu.muclubapp.databinding.TemplateLineupModalBinding;
import com.mu.muclubapp.databinding.TemplateModalQuoteTriviaBinding;
import com.mu.muclubapp.databinding.TemplatePlayerProfileModalBinding;
import com.mu.muclubapp.databinding.TemplateResultModalBinding;
import com.mu.muclubapp.databinding.TemplateUnitedStoryCoverBinding;
import com.mu.muclubapp.databinding.VideoCollectionBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectionCardAdapter extends PagerAdapter {

    /**
     * The hosting Activity; inflateTemplate casts it to OnCardClickListener, and getItemViewType
     * checks whether it is a StoriesUnitedNowActivity.
     */
    private Activity context;
    private static final String TAG = CollectionCardAdapter.class.getSimpleName();
    private List<String> imageUrlList;
    private MediaClickListener mMediaClickListener;
    /**
     * Holds the list reference passed to the constructor, so flag changes made here, such as
     * setOpenedInModal, are visible to the caller's list.
     */
    List<Doc> mDocs = new ArrayList<>();
    /**
     * Code most recently computed in instantiateItem; it becomes the tag of the page view.
     */
    int itemViewType;
    private LayoutInflater layoutInflater;
    /**
     * Lineup holder from the latest lineup page built in inflateTemplate; refreshPagerItem updates
     * through this one instance.
     */
    TemplateLineupModal templateLineupModal;
    ManuViewPager manuViewPager;
    /**
     * Container frame of the page currently being built; instantiateItem assigns it before calling
     * inflateTemplate, which inflates every template into it.
     */
    FrameLayout layoutParent;
    /**
     * Holder produced by the latest inflateTemplate call, or null when its code matched no
     * template.
     */
    RecyclerView.ViewHolder viewHolder;
    /**
     * Live holders keyed by page position, added in inflateTemplate and removed in destroyItem.
     */
    private SparseArray<RecyclerView.ViewHolder> displayedViews = new SparseArray<>();
    private BrightcoveMediaClickListener bMediaClickListener;

    /**
     * The inflater is created once from the Activity and reused for every page shell.
     */
    public CollectionCardAdapter(Activity context, ManuViewPager manuViewPager, List<Doc> docs) {
        super();

        this.context = context;
        this.mDocs = docs;
        this.manuViewPager = manuViewPager;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setmMediaClickListener(MediaClickListener listener)
    {
        this.mMediaClickListener = listener;
    }

    public void setbMediaClickListener(BrightcoveMediaClickListener listener)
    {
        this.bMediaClickListener = listener;
    }

    /**
     * A null doc list yields zero pages instead of failing.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (mDocs != null) {
            count = mDocs.size();
        }
        return count;
    }

    /**
     * Re-binds the doc at the given position into the stored lineup holder, whatever page that
     * holder was built for, using the card type derived from the doc's content type and variant
     * name.
     */
    public void refreshPagerItem(int position) {
        templateLineupModal.updateData(context,position, mDocs.get(position),
                CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()));

    }

    /**
     * Builds one page; the shell is inflated without attaching so it can be added to the container
     * explicitly before being returned as the page key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = layoutInflater.inflate(R.layout.layout_collection_model, container, false);
        layoutParent = view.findViewById(R.id.container);
        Doc temp = mDocs.get(position);
        if (temp != null) {
            // Flags the doc as shown in a modal before any template reads it.
            mDocs.get(position).setOpenedInModal(true);
            String type = mDocs.get(position).getContentTypeText();
            LoggerUtils.d("SAP"+type);
            // Computing the code can change the doc itself: audio and video docs get flagged in
            // getItemViewType.
            itemViewType = getItemViewType(position);
            if (type != null || Constant.CardType.fromStringValue(type) != null ) {
                inflateTemplate(itemViewType,position);
            }
        }
        // Needed because the shell was inflated with attachToRoot false; without it the page would
        // stay blank.
        container.addView(view);
        // Tags the page view with its template code, for example 122 for an article page.
        view.setTag(itemViewType);

        return view;
    }

    /**
     * Maps a doc's content type to the template code used by inflateTemplate; out-of-range
     * positions, null docs, null types and unrecognised types all give -1, which matches no
     * template, so the page stays an empty shell.
     */
    public int getItemViewType(int position) {
        if (mDocs.size() <= position || mDocs.get(position) == null
                || mDocs.get(position).getContentTypeText() == null
                || Constant.CardType.fromStringValue(mDocs.get(position).getContentTypeText())==null) {
            return -1;
        }
        switch (Constant.CardType.fromStringValue(mDocs.get(position).getContentTypeText())) {

            case ARTICLE:
            case PRINT_PRODUCT:
                return 122;

            case COLLECTION_START:
            case COLLECTION_END:
                return 114;

            case AUDIO:
                // Besides choosing a code, audio docs are marked as collection cards and set to
                // start playing automatically.
                mDocs.get(position).setCollectionCard(true);
                mDocs.get(position).getState().startAutoPlaying = true;
                // Child variants give 110 and all others 109; both reach the same video template,
                // and the variant is told apart later through CommonUtils.getCardType. For
                // example, a VIDEO doc whose variant equals VARIANT_CHILD ignoring case returns
                // 110.
                if (mDocs.get(position).getmVariantName().equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString()))
                    return 110;
                else return 109;
            case VIDEO:
                mDocs.get(position).setCollectionCard(true);
                if(mDocs.get(position).getmVariantName().equalsIgnoreCase(Constant.CardType.VARIANT_CHILD.toString())) {
                    return 110;
                }else return 109;

            case TRIVIA:
            case QUOTES:
                return 124;

            case IMAGE:
            case INFO_GRAPHIC:
            case BLOG_CARD:
                return 125;

            case TIME_LINE: return 126;
            case MANAGER_PLAYER_PROFILE: return 127;
            case LIVE_TABLE: return 128;
            case SPOTLIGHT_RESULT:
            case SPOTLIGHT_FIXTURE: return 129;
            case LINEUP: return 130;
            case CUSTOM_AD: return 160;
            // Shares code 127 with MANAGER_PLAYER_PROFILE, so all three profile types use the
            // player profile template.
            case PLAYER_PROFILE:
            case COACH_PLAYER_PROFILE:return 127;
            // story cover only inside the stories screen, otherwise shown as entry competition card
            case IMAGE_GALLERY:case COLLECTION:case QUIZ_COLLECTION: if(context instanceof StoriesUnitedNowActivity)
                                                                        return 182;
            case UNITED_COMPETITION:
                return 401;
            case POLL: return 131;
            case SOCIAL: return 132;
            default:
                return -1;
        }
    }

    /**
     * Inflates the template for the given code into layoutParent, binds it with the doc at the
     * position and registers the resulting holder; callers must set layoutParent first.
     */
    void inflateTemplate(int viewType,int position) {
        // Cleared first so an unmatched code cannot register the holder left over from the
        // previous page.
        viewHolder = null;
        switch (viewType) {
            // Each case inflates its binding with attachToRoot true, so the template becomes a
            // child of the page container straight away.
            case 114:
                TemplateCollectionmodalEndcardBinding templateCollectionmodalEndcardBinding = TemplateCollectionmodalEndcardBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                TemplateCollectionCoverCard cellTempImgModel = new TemplateCollectionCoverCard(templateCollectionmodalEndcardBinding, (OnCardClickListener) context);
                cellTempImgModel.updateData(context, position, mDocs.get(position));
                viewHolder = cellTempImgModel;
                break;
            // Codes 113, 110 and 109 all build the video template, which also receives the
            // Brightcove listener both at construction and when bound.
            case 113:
            case 110:
            case 109:
                VideoCollectionBinding videoCollectionBinding = VideoCollectionBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                TemplateVideoModal templateVideoModal = new TemplateVideoModal(videoCollectionBinding, (OnCardClickListener) context, bMediaClickListener,R.layout.video_collection);
                templateVideoModal.updateData(context, position, mDocs.get(position),
                        CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()),bMediaClickListener);
                viewHolder = templateVideoModal;
                break;
            case 124:
                TemplateModalQuoteTriviaBinding templateimagemodelBinding1 = TemplateModalQuoteTriviaBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                TemplateQuoteTriviaModal templateimagemodel = new TemplateQuoteTriviaModal(templateimagemodelBinding1,(OnCardClickListener) context,true);
                templateimagemodel.updateData(context, position, mDocs.get(position),
                        CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()));
                LoggerUtils.d(TAG, "displaySymbolFlag"+mDocs.get(position).isDisplaySingleQuote());
                viewHolder = templateimagemodel;
                break;
            case 401:
                EntryCompetitionStoryCardBinding entryCompetitionStoryCardBinding = EntryCompetitionStoryCardBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                EntryCompetitionStories entryCompetitionStories = new EntryCompetitionStories(entryCompetitionStoryCardBinding,(OnCardClickListener) context);
                entryCompetitionStories.updateData(context,mDocs.get(position),position,
                        CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()));
                viewHolder = entryCompetitionStories;
                break;
            case 125:
                TemplateImageModelBinding templateImageModelBinding = TemplateImageModelBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                TemplateImageModal templateImageModal = new TemplateImageModal(templateImageModelBinding,(OnCardClickListener) context);
                // The image template also receives the total page count along with its own
                // position.
                templateImageModal.updateData(context, position, mDocs.size(),mDocs.get(position),
                        CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()));
                viewHolder = templateImageModal;
                LoggerUtils.d(TAG,"Image card clicked");
                break;
            case 126:
                TemplateCollectionModalTimelineBinding timelineBinding = TemplateCollectionModalTimelineBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                TemplateTimeLineModal templateTimelineModal = new TemplateTimeLineModal(timelineBinding);
                templateTimelineModal.updateData(context, position, mDocs.get(position));
                viewHolder = templateTimelineModal;
                break;
            case 127:
                TemplatePlayerProfileModalBinding playerModalBinding = TemplatePlayerProfileModalBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                TemplatePlayerProfile templatePlayerProfile = new TemplatePlayerProfile(playerModalBinding,(OnCardClickListener) context,true,true);
                templatePlayerProfile.updateData(context, position, mDocs.get(position),CommonUtils.getCardType(mDocs.get(position)
                        .getContentTypeText(),mDocs.get(position).getmVariantName()));
                viewHolder = templatePlayerProfile;
                break;
            case 128:
                 CardLiveTableModalBinding tempFirstMatchBinding = CardLiveTableModalBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                 TemplateLiveTable templateLiveTable = new TemplateLiveTable(tempFirstMatchBinding,(OnCardClickListener) context, true);
                 templateLiveTable.updateData(context, position, mDocs.get(position));
                 viewHolder = templateLiveTable;
                 break;
            case 129:
                 TemplateResultModalBinding resultModalBinding = TemplateResultModalBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                 TemplateMatchResultModal templateMatchResult = new TemplateMatchResultModal(resultModalBinding,(OnCardClickListener) context);
                 templateMatchResult.updateData(context, position, mDocs.get(position));
                 viewHolder = templateMatchResult;
                 break;
            case 130:
                 TemplateLineupModalBinding templateLineupModalBinding = TemplateLineupModalBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                 // Kept in the field rather than a local so refreshPagerItem can rebind this
                 // lineup later.
                 templateLineupModal = new TemplateLineupModal(templateLineupModalBinding, (OnCardClickListener) context);
                 templateLineupModal.updateData(context,position, mDocs.get(position),
                         CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()));
                 viewHolder = templateLineupModal;
                 break;
            case 160:
                 CustomAdCardBinding customAdCardBinding = CustomAdCardBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                 // The custom ad holder gets the literal "COLLECTION" and no click listener, and
                 // is bound with only the Activity and the doc.
                 TemplateCustomAdCard templateCustomAdCard = new TemplateCustomAdCard(customAdCardBinding,"COLLECTION");
                 templateCustomAdCard.updateData(context, mDocs.get(position));
                 viewHolder = templateCustomAdCard;
                 break;
            case 122:
                 TemplateCollectionModalArticleBinding cellTempArticleModel1Binding = TemplateCollectionModalArticleBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                 TemplateArticleModal cellTempArticleModel = new TemplateArticleModal(cellTempArticleModel1Binding,(OnCardClickListener) context);
                 cellTempArticleModel.updateData(context, mDocs.get(position), position,
                         CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()));
                 viewHolder = cellTempArticleModel;
                 break;
            case 182:
                 TemplateUnitedStoryCoverBinding templateUnitedCoverBinding = TemplateUnitedStoryCoverBinding.inflate(LayoutInflater.from(layoutParent.getContext()), layoutParent, true);
                 TemplateUnitedStoryCoverCard unitedCoverCard = new TemplateUnitedStoryCoverCard(templateUnitedCoverBinding,(OnCardClickListener) context,true);
                 unitedCoverCard.updateData(context, position, mDocs.get(position));
                 viewHolder = unitedCoverCard;
                 break;
            case 131:
                 // Poll and social holders are built from the container and a layout resource
                 // instead of a pre-inflated binding.
                 TemplatePollCard pollCard = new TemplatePollCard(layoutParent,(OnCardClickListener) context,null,true,true,R.layout.template_poll);
                 pollCard.updateData(context, position, mDocs.get(position), CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()));
                 viewHolder = pollCard;
                 break;
            case 132:
                // The doc is marked as opened in a modal with black emoji icons before the social
                // holder reads it.
                mDocs.get(position).setOpenedInModal(true);
                mDocs.get(position).setEmojiIconBlack(true);
                 TemplateSocialCard socialCard = new TemplateSocialCard(layoutParent,(OnCardClickListener) context,true,true, R.layout.template_social,false);
                mDocs.get(position).setOpenedInModal(true);
                mDocs.get(position).setEmojiIconBlack(true);
                 socialCard.updateData(context, position, mDocs.get(position), CommonUtils.getCardType(mDocs.get(position).getContentTypeText(),mDocs.get(position).getmVariantName()));
                 viewHolder = socialCard;
                 break;

        }
        // Only codes that produced a holder are recorded; a later page at the same position
        // replaces the earlier entry.
        if(viewHolder != null) {
            displayedViews.put(position, viewHolder);
            LoggerUtils.d(TAG, position + " " + displayedViews.size());
            LoggerUtils.d(TAG," viewholder"+viewHolder);
        }
    }

    /**
     * Forgets the holder for the position, if one was recorded, then detaches the page view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {

        if(displayedViews.indexOfKey(position) >= 0) {
            displayedViews.remove(position);
        }

        // The cast assumes the root of layout_collection_model is a FrameLayout; any other root
        // type would throw here.
        container.removeView((FrameLayout) object);

    }

    /**
     * Pages are keyed by their own root view, which is what instantiateItem returns.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns null for positions with no live holder, such as pages already destroyed or pages
     * whose code matched no template.
     */
    public RecyclerView.ViewHolder getItemViewAt(int position){
        return displayedViews.get(position);
    }

    /**
     * Only article and entry competition holders report the state of their web view; every other
     * holder, or no holder at all, reports false.
     */
    public boolean isWebViewScrolledIfAny(int position){
       if(getItemViewAt(position) instanceof TemplateArticleModal ){
            return ((TemplateArticleModal) getItemViewAt(position)).isWebViewScrolled();
        }else if(getItemViewAt(position) instanceof EntryCompetitionStories ){
            return ((EntryCompetitionStories) getItemViewAt(position)).isWebViewScrolled();
        }
       return false;
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged, so
     * all pages are destroyed and rebuilt through instantiateItem.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
