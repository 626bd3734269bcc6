/*
 * Builds one ViewPager page per content document in a player's latest-content pager. Each page is
 * inflated from the same squad layout, then shaped by the document's content type: some types only
 * toggle overlays and footers, while others inflate a template into the page's frame and fill it.
 * Every page also gets a ManuUtils helper stored as the view's tag and is recorded in
 * displayedViews by position. updateBottomBar later uses that map and tag to refresh the helper
 * for a page that is already shown. Taps on the hero image or the play icon go to the card click
 * listener with the card type from getCardType.
 */
package com.lanvivex.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanvivex.adapters.viewholder.EntryCompetitionFeed;
import com.lanvivex.adapters.viewholder.TemplateCollection;
import com.lanvivex.adapters.viewholder.TemplateCustomAdCard;
import com.lanvivex.adapters.viewholder.TemplateSocialCard;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.CustomAdCardBinding;
import com.mu.muclubapp.databinding.EnterCompetitionLayoutBinding;
import com.mu.muclubapp.databinding.TemplateGalleryCollectionBinding;

import java.util.List;

public class PlayerLatestVideosPagerAdapter extends PagerAdapter {

    private Activity mContext;
    private List<Doc> playerContentDocList;
    private LayoutInflater mLayoutInflater;
    /**
     * Maps pager position to the page root view. Entries are replaced when a position is
     * instantiated again and are not removed in destroyItem.
     */
    private SparseArray<View> displayedViews = new SparseArray<>();
    /**
     * Holds only the feed of the most recently built competition page.
     */
    private EntryCompetitionFeed entryCompetitionFeed = null;

    public PlayerLatestVideosPagerAdapter(Activity context,
                                          List<Doc> playerContentDocList,OnCardClickListener onCardClickListener) {
        this.mContext = context;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.playerContentDocList = playerContentDocList;
        this.mOnCardClickListener = onCardClickListener;
    }

    @Override
    public int getCount() {
        return playerContentDocList.size();
    }

    /**
     * Used by the click lambdas, the social and competition templates, and ManuUtils; may be null,
     * which the click handlers check.
     */
    private OnCardClickListener mOnCardClickListener;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Doc doc = playerContentDocList.get(position);
        View itemView = mLayoutInflater.inflate(R.layout.squad_pager_item_view, container, false);
        final ManuTextView playerLatestGallery =  (ManuTextView)itemView.findViewById(R.id.TV_Hedline);
        ImageView playerLatestGryImageView = (ImageView)itemView.findViewById(R.id.IMV_HeroImage);
        ImageView imgPlayVideo = (ImageView)itemView.findViewById(R.id.imgPlayVideo);
        View flView = itemView.findViewById(R.id.imgOverLay);
        RelativeLayout rlMainTemplate = (RelativeLayout)itemView.findViewById(R.id.RL_PlayerTemplateMainLayout);
        RelativeLayout rlSocialMainTemplate = (RelativeLayout)itemView.findViewById(R.id.contentLayout);
        RelativeLayout rlSocialFooterTemplate = (RelativeLayout)itemView.findViewById(R.id.RL_PlayerTemplateSocialFooterLayout);
        RelativeLayout rlContentFooterTemplate = (RelativeLayout)itemView.findViewById(R.id.layout_card_header);
        FrameLayout playerCollectionMainLayout = (FrameLayout)itemView.findViewById(R.id.playerCollectionMainLayout);
        // A null document still gets a blank page added to the container, with its ManuUtils card
        // type forced to 1.
        if( !(doc == null)){

            if(!TextUtils.isEmpty(doc.getContentTypeText())){

                // The accessibility label joins headline and type text with a space, for example
                // "Goal of the month VIDEO".
                rlMainTemplate.setContentDescription(doc.getHeadLine() + " " + doc.getContentTypeText());

                // When the type text maps to no known CardType, this returns null, the switch is
                // skipped, and the layout's default visibilities stay.
                Constant.CardType cardType =Constant.CardType.fromStringValue(doc.getContentTypeText());

                if(cardType != null) {
                    switch (cardType) {
                        // Video and audio share the same handling: both footers shown, the play
                        // icon visible and the image overlay hidden.
                        case VIDEO:
                            rlSocialFooterTemplate.setVisibility(View.VISIBLE);
                            rlContentFooterTemplate.setVisibility(View.VISIBLE);
                            rlMainTemplate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            imgPlayVideo.setVisibility(View.VISIBLE);
                            flView.setVisibility(View.GONE);
                            break;

                        case AUDIO:
                            rlSocialFooterTemplate.setVisibility(View.VISIBLE);
                            rlContentFooterTemplate.setVisibility(View.VISIBLE);
                            rlMainTemplate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            imgPlayVideo.setVisibility(View.VISIBLE);
                            flView.setVisibility(View.GONE);
                            break;

                        // Collection pages inflate the gallery binding attached straight into the
                        // frame, then TemplateCollection fills it from the document.
                        case COLLECTION:
                        case QUIZ_COLLECTION:
                            rlMainTemplate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            rlContentFooterTemplate.setVisibility(View.VISIBLE);
                            TemplateGalleryCollectionBinding binding = TemplateGalleryCollectionBinding.inflate(LayoutInflater.from(playerCollectionMainLayout.getContext()),
                                    playerCollectionMainLayout, true);
                            TemplateCollection templateCollectionBaseView =  new TemplateCollection(
                                    binding,
                                    null,
                                    true,
                                    false,
                                    true);
                            templateCollectionBaseView.updateData(mContext,0,position,doc);

                            break;

                        case SOCIAL:
                            rlMainTemplate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            rlSocialMainTemplate.setVisibility(View.GONE);
                            rlContentFooterTemplate.setVisibility(View.GONE);
                            // These two flags are reset on the document before the social template
                            // reads it, so the card renders as not opened in a modal and with the
                            // non-black emoji icon.
                            doc.setOpenedInModal(false);
                            doc.setEmojiIconBlack(false);
                            TemplateSocialCard templateSocialCard = new TemplateSocialCard(playerCollectionMainLayout,mOnCardClickListener
                                    ,true,false,R.layout.template_social_card,true);
                            templateSocialCard.updateData(mContext, position,doc,getCardType(position));
                            break;

                        // Ad pages are removed from the accessibility tree at both the main and
                        // the social layout level, and neither footer is shown.
                        case CUSTOM_AD:
                            rlMainTemplate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                            rlSocialMainTemplate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                            rlSocialFooterTemplate.setVisibility(View.GONE);
                            rlContentFooterTemplate.setVisibility(View.GONE);
                            CustomAdCardBinding customAdCardBinding = CustomAdCardBinding.inflate(LayoutInflater.from(playerCollectionMainLayout.getContext()),
                                    playerCollectionMainLayout, true);
                            // The string is passed as-is to the ad template alongside the inflated
                            // binding.
                            TemplateCustomAdCard customCardView = new TemplateCustomAdCard(customAdCardBinding, "PLAYERS PROFILE");
                            customCardView.updateData(mContext,doc);
                            break;

                        case UNITED_COMPETITION:
                            LoggerUtils.d("ViewPagerList:Inside");
                            rlMainTemplate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            rlSocialMainTemplate.setVisibility(View.GONE);
                            rlContentFooterTemplate.setVisibility(View.GONE);
                            // Unlike the collection and ad bindings, this one is not attached to
                            // the frame here; the frame and binding are both handed to
                            // EntryCompetitionFeed.
                            EnterCompetitionLayoutBinding enterCompetitionLayoutBinding = EnterCompetitionLayoutBinding.inflate(LayoutInflater.from(playerCollectionMainLayout.getContext()),
                                    playerCollectionMainLayout, false);
                            entryCompetitionFeed = new EntryCompetitionFeed(playerCollectionMainLayout, mOnCardClickListener
                                    ,true,false,false,enterCompetitionLayoutBinding);
                            updateMethod(entryCompetitionFeed,mContext,position,doc,getCardType(position));

                            break;

                        // Other known types show the social footer and the image overlay, while
                        // the play icon stays INVISIBLE so it keeps its space.
                        default:
                            rlMainTemplate.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            rlSocialFooterTemplate.setVisibility(View.VISIBLE);
                            imgPlayVideo.setVisibility(View.INVISIBLE);
                            flView.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            // The headline is always set, cleared to "" when empty, so text from layout defaults
            // never shows.
            if(!TextUtils.isEmpty(doc.getHeadLine())) {
                playerLatestGallery.setText(doc.getHeadLine());
            }else{
                playerLatestGallery.setText("");
            }

            // The hero image loads through Glide only when a non-empty thumb URL exists; otherwise
            // a fixed drawable resource id is set.
            if (doc.getImageCropUrl()!=null && doc.getImageCropUrl().getThumb() != null && !TextUtils.isEmpty(doc.getImageCropUrl().getThumb())) {
                GlideUtilities.getInstance().loadImage(mContext, doc.getImageCropUrl().getThumb(), playerLatestGryImageView);
                playerLatestGryImageView.setVisibility(View.VISIBLE);
            }else{
                playerLatestGryImageView.setImageResource(2131099988);
            }
        }

        // Both click targets report the same card type, position and document, and stay inert when
        // no listener was supplied.
        playerLatestGryImageView.setOnClickListener(v -> {
            if(mOnCardClickListener!=null) {
                mOnCardClickListener.onCardClick(getCardType(position), position,doc);
            }
        });
        imgPlayVideo.setOnClickListener(v -> {
            if(mOnCardClickListener!=null) {
                mOnCardClickListener.onCardClick(getCardType(position), position,doc);
            }
        });

        container.setBackgroundColor(mContext.getResources().getColor(R.color.purple_gradient_end));
        container.addView(itemView);
        // The helper is tagged on the view so updateBottomBar can get it back from displayedViews
        // by position.
        ManuUtils manuUtils = new ManuUtils(itemView,mOnCardClickListener);
        // The card type given here matches getCardType: 1 for a null document, else derived from
        // type text and variant name.
        manuUtils.setValues(mContext,doc == null ? 1 : CommonUtils.getCardType(doc.getContentTypeText(),doc.getmVariantName()),
                doc, position);
        itemView.setTag(manuUtils);
        displayedViews.put(position,itemView);
        return itemView;
    }

    /**
     * Delegates to the feed's updateData only when a feed exists; called right after the feed is
     * created in instantiateItem.
     */
    public void updateMethod(EntryCompetitionFeed entryCompetitionFeed, Activity context, Integer position, Doc data, Integer cardType){
        if(entryCompetitionFeed!=null) {
            entryCompetitionFeed.updateData(context, position, data, cardType);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page root view returned by instantiateItem from the pager container.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged, so
        // list changes always reach instantiateItem.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their root view, which instantiateItem returns as the page object.
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means ViewPager stores no adapter state for this pager.
        return null;
    }

    /**
     * Falls back to 1 when the document or its type text is null; otherwise the variant name also
     * feeds the lookup.
     */
    public int getCardType(int pos){
        if(playerContentDocList.get(pos)!=null && playerContentDocList.get(pos).getContentTypeText() !=null){
            return CommonUtils.getCardType(playerContentDocList.get(pos).getContentTypeText(),playerContentDocList.get(pos).getmVariantName());
        }
        return 1;
    }

    /**
     * The position must be one that instantiateItem has already stored in displayedViews, since
     * the view and its tag are read without a check.
     */
    public void updateBottomBar(int position)
    {
        View view1 = displayedViews.get(position);
        ManuUtils universalCardClass = (ManuUtils)view1.getTag();
        // The helper's values are set again with 0 as the card type, for the document now at this
        // position.
        universalCardClass.setValues(mContext,0,
                playerContentDocList.get(position),position);

        Constant.CardType cardType = Constant.CardType.fromStringValue(playerContentDocList.get(position).getContentTypeText());
        if (cardType != null) {
            int constantCardType = cardType.ordinal();
        }

    }
}
