/*
 * Binds one row of a search results list to a view, picking the layout's content and its theme
 * colours by the integer view type given to updateData. The constructor inflates the layout, looks
 * up every view it might need, and attaches one shared card click listener, so updateData must
 * then be called to fill in mCardType, mPosition and mDoc before a click reports anything useful.
 * Depending on the type, a row shows a results count header with a sponsor badge, a horizontal
 * carousel, wrapped keyword chips, a load more button, or a text, media, podcast or page card.
 * Chip, load more and carousel clicks go to the OnSearchResultClickListener from the latest bind,
 * and card clicks go to the OnCardClickListener given at construction.
 */
package com.lanvivex.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.R;
import com.lanvivex.adapters.SearchViewCarouselAdapter;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CustomLinearLayoutManager;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuWrappedLinearLayout;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.interfaces.OnSearchCarousalClicked;
import com.lanvivex.interfaces.OnSearchResultClickListener;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchData;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also receives carousel item clicks: the carousel adapter built in updateData is given this
 * holder as its OnSearchCarousalClicked.
 */
public class SearchViewHolder extends RecyclerView.ViewHolder implements OnSearchCarousalClicked {
    /**
     * Row limit handed to populateWrapView for the related searches block (view type 27).
     */
    public static final int MAX_RELATED_SEARCH_ROWS = 4;
    /**
     * Limit handed to populateWrapView for the related keywords block (view type 26).
     */
    public static final int MAC_RELATED_SEARCH_KEYWORDS = 5;
    Context mContext;
    String textTime;
    RecyclerView mRecyclerView;
    ImageView camera_icon;
    /**
     * Fixed at construction, so a recycled holder keeps one theme; each branch picks its light or
     * dark colours from this flag alone.
     */
    private boolean isSearchThemeLight;

    CardView cardView;
    OnSearchResultClickListener onSearchResultClickListener;
    OnCardClickListener onCardClickListener;
    /**
     * Reads mCardType, mPosition and mDoc when the click happens, not when the listener is
     * created, so it reports whatever the most recent updateData bound; before the first bind
     * these are 0, 0 and null.
     */
    View.OnClickListener cardClickListener = v -> {
        if (onCardClickListener != null)
            onCardClickListener.onCardClick(this.mCardType, this.mPosition, this.mDoc);
    };
    ImageView media;
    LinearLayout linearLayout;
    RelativeLayout relativeLayoutParent;
    LinearLayout mLayoutContainer;
    ManuUtils manuUtils;
    TextView textViewResultInTimes;
    ImageView imageViewSponsorLogo;
    ManuButtonView btnSeachLoadMore;
    TextView contentTag, textViewDuration;
    TextView headlineText;
    TextView textViewSponsorHeader;
    ManuTextView subText;
    ManuTextView headingText;
    ManuTextView textViewCardTime;
    ManuTextView textViewCarouselHeader;
    LinearLayout linearLayoutMediaParent;
    LinearLayout linearLayoutLandscapeArticleContent;
    RelativeLayout mLinearLayoutSponsorParent;
    FrameLayout framleLayoutMediaParent;
    /**
     * Card type reported by cardClickListener; updateData sets it to the view type, and
     * setCardType can overwrite it.
     */
    int mCardType;
    int mPosition;
    Doc mDoc;
    /**
     * Holds the same Context as mContext once updateData runs; the constructor sets it from the
     * parent first.
     */
    Context context;


    /**
     * initializeViews must run before setupEvents, because setupEvents decides where to attach the
     * click listener by checking which view fields are non-null.
     */
    public SearchViewHolder(final ViewGroup parent, int resId, OnCardClickListener onCardClickListener, boolean isSearchThmeLight) {
        super(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
        initializeViews(itemView);
        this.onCardClickListener = onCardClickListener;
        context = parent.getContext();
        isSearchThemeLight = isSearchThmeLight;
        setupEvents();
    }

    /**
     * A row with a card view is clickable as a whole; a row without one falls back to its headline
     * and sub text. The media view gets the listener in both cases.
     */
    private void setupEvents() {
        if (cardView != null)
            cardView.setOnClickListener(cardClickListener);
        else {
            if (headlineText != null)
                headlineText.setOnClickListener(cardClickListener);
            if (subText != null)
                subText.setOnClickListener(cardClickListener);
        }
        if (media != null)
            media.setOnClickListener(cardClickListener);
    }

    /**
     * Each view type inflates its own layout, so findViewById returns null for ids that layout
     * lacks; many of these fields stay null, and later code relies on the id being present for the
     * type it handles.
     */
    private void initializeViews(View v) {
        textViewResultInTimes = v.findViewById(R.id.textViewResultInTimes);
        textViewSponsorHeader = v.findViewById(R.id.textViewSponsorHeader);
        imageViewSponsorLogo = v.findViewById(R.id.imageViewSponsorLogo);
        framleLayoutMediaParent = v.findViewById(R.id.frameLayout_media_parent);
        media = v.findViewById(R.id.media);
        mLayoutContainer = v.findViewById(R.id.linearLayoutParentAutoPlay);
        cardView = v.findViewById(R.id.cardview);
        contentTag = v.findViewById(R.id.contentTag);
        headlineText = v.findViewById(R.id.headlineText);
        linearLayout = v.findViewById(R.id.linear_layout);
        linearLayoutLandscapeArticleContent = v.findViewById(R.id.linearLayoutArticleLandscapeContent);
        textViewCardTime = v.findViewById(R.id.textViewCardTime);
        subText = v.findViewById(R.id.subText);
        headingText = v.findViewById(R.id.headingText);
        textViewCarouselHeader = v.findViewById(R.id.textViewCarouselHeader);
        mRecyclerView = v.findViewById(R.id.recycler_view);
        btnSeachLoadMore = v.findViewById(R.id.buttonLoadMore);
        textViewDuration = v.findViewById(R.id.textViewDuration);
        linearLayoutMediaParent = v.findViewById(R.id.mediaParent);
        camera_icon = v.findViewById(R.id.camera_icon);
        relativeLayoutParent = v.findViewById(R.id.relativeLayoutParent);
        mLinearLayoutSponsorParent = v.findViewById(R.id.sponsorParent);
    }

    /**
     * Records the bind state that the click listeners read later, then fills the views according
     * to viewType; a viewType with no branch only updates that state.
     */
    public void updateData(Context Context, int position, int viewType,
                           Doc doc,
                           final OnSearchResultClickListener onSearchResultClickListener) {
        mCardType = viewType;
        mPosition = position;
        mDoc = doc;
        mContext = Context;
        this.context = Context;
        this.onSearchResultClickListener = onSearchResultClickListener;
        // search results header
        if (viewType == 24) {
            textViewResultInTimes.setVisibility(View.VISIBLE);
            // Sponsor state 2 hides the sponsor header and logo but keeps their space (INVISIBLE),
            // while state 3 removes the results count line instead; any other state leaves both
            // visible.
            if (doc.getSponsorVisibleState() == 2) {
                textViewSponsorHeader.setVisibility(View.INVISIBLE);
                imageViewSponsorLogo.setVisibility(View.INVISIBLE);
            } else if (doc.getSponsorVisibleState() == 3)
                textViewResultInTimes.setVisibility(View.GONE);


            // Fills the results_in format string with the result count and the counting time from
            // the doc; the text is set even when state 3 has hidden the view.
            textViewResultInTimes.setText(String.format(Context.getResources().getString(R.string.results_in), doc.getResultsCount(), doc.getResultsCountingTime()));
            // Skipped for state 2, so the sponsor views hidden above are not shown again by
            // setTopSponsorIcon.
            if (doc.getSponsorVisibleState() != 2)
                setTopSponsorIcon();
            if (isSearchThemeLight)
                relativeLayoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mc8_background_color));
            else
                relativeLayoutParent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        } else if (viewType == 25) {
            LoggerUtils.d("SEARCH_VIEW_TYPE_CAROUSAL");
            if (isSearchThemeLight) {
                textViewCarouselHeader.setTextColor(ContextCompat.getColor(mContext, R.color.color_black));
            } else
                textViewCarouselHeader.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            textViewCarouselHeader.setText(String.format(Context.getResources().getString(R.string.latest_from), doc.getSearchedText()));
            List<Doc> itemList = doc.getSearchCarousalList();
            LinearLayoutManager horizontalLayoutManagaer
                    = new CustomLinearLayoutManager(Context, LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(horizontalLayoutManagaer);
            // Passing this holder means a tap on a carousel item reaches onImageClicked, which
            // forwards the Doc to the search result listener.
            SearchViewCarouselAdapter searchViewCarouselAdapter = new SearchViewCarouselAdapter(Context, itemList, this, isSearchThemeLight);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setDrawingCacheEnabled(true);
            mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            mRecyclerView.setAdapter(searchViewCarouselAdapter);

        } else if (viewType == 28) {
            LoggerUtils.d("SEARCH_VIEW_TYPE_SPONSER_LOGO");
        } else if (viewType == 26) {
            LoggerUtils.d("SEARCH_VIEW_TYPE_RELATED_KEYWORDS");
            // Index 0 gives the label shown on each chip and index 1 the value stored in its tag
            // and sent on click; both calls apply the same filter to each string, so entry i of
            // one list matches entry i of the other.
            List<String> relatedKeyWords = splitRelatedKeyWords(doc.getSearchDataString(), 0);
            List<String> relatedKeys = splitRelatedKeyWords(doc.getSearchDataString(), 1);

            if (relatedKeyWords != null) {
                headingText.setText(Context.getResources().getString(R.string.related_content));
                List<View> views = new ArrayList<>();
                for (int i = 0; i <  relatedKeyWords.size(); i++) {
                    views.add(getNewTextView(Context, relatedKeys.get(i), relatedKeyWords.get(i)));
                }
                ManuWrappedLinearLayout manuWrappedLinearLayout = new ManuWrappedLinearLayout();
                // The cast needs the bound Context to be an Activity; any other Context throws
                // ClassCastException here.
                manuWrappedLinearLayout.populateWrapView(linearLayout, views, (Activity) Context, MAC_RELATED_SEARCH_KEYWORDS, isSearchThemeLight);
            }


        } else if (viewType == 27) {
            LoggerUtils.d("SEARCH_VIEW_TYPE_RELATED_SEARCH");
            List<SearchData> list = doc.getSearchDataList();
            if (list != null) {
                headingText.setText(Context.getResources().getString(R.string.related_searches));
                List<View> views = new ArrayList<>();
                for (SearchData searchModel : list) {
                    // Empty suggestions get no chip; each remaining suggestion is both the chip
                    // label and the keyword sent when it is tapped.
                    if (!searchModel.getSuggestedText().isEmpty())
                        views.add(getNewTextView(Context, searchModel.getSuggestedText(), searchModel.getSuggestedText()));
                }
                ManuWrappedLinearLayout manuWrappedLinearLayout = new ManuWrappedLinearLayout();
                manuWrappedLinearLayout.populateWrapView(linearLayout, views, (Activity) Context, MAX_RELATED_SEARCH_ROWS, isSearchThemeLight);
            }
        } else if (viewType == 22 || viewType == 32 || viewType == 31) {
            // text-only cards: blog, pdf and landscape image

            manuUtils = new ManuUtils(itemView, onCardClickListener);
            // Builds a fresh ManuUtils on every bind, tied to this item view and the card
            // listener, and hands it the current type, doc, position and theme.
            manuUtils.setSearchValues(mContext, mCardType, mDoc, mPosition, isSearchThemeLight);
            if (isSearchThemeLight) {
                headlineText.setTextColor(ContextCompat.getColor(mContext, R.color.headline_text_color));
                subText.setTextColor(ContextCompat.getColor(mContext, R.color.headline_text_color));
                mLayoutContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            } else {
                headlineText.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                subText.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                mLayoutContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mc1_background_color));
                // Only the dark theme sets a card background; since the theme never changes for a
                // holder, no recycled dark colour has to be reset in the light branch.
                cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_search_card_background_color_grey));
            }
            // Text-only cards hide the media area altogether.
            framleLayoutMediaParent.setVisibility(View.GONE);
            contentTag.setText((ManuUtils.getContentTag(doc) != null ? ManuUtils.getContentTag(doc) : ""));
            textTime = DateTimeUtility.getTimeInterval(null, doc.getUpdatedDate(), true);

            String teaserText = "";
            String headLineText = "";
            // The text source depends on content type: quotes use the quote text with the
            // headline, blog cards use the blog description and heading, and all others use teaser
            // and headline.
            if (doc.getContentTypeText().equals(Constant.CardType.QUOTES.toString())) {
                teaserText = doc.getQuoteText();
                headLineText = doc.getHeadLine();
            } else if (doc.getContentTypeText().equals(Constant.CardType.BLOG_CARD.toString())) {
                teaserText = doc.getBlogdescription();
                headLineText = doc.getBlogheading();
            } else {
                teaserText = doc.getTeaser();
                headLineText = doc.getHeadLine();
            }
            // Puts the relative time in front of the teaser; with time "2h" and teaser "Match
            // report" the text is "2h - Match report", end is 2, and getBoldText gets the range 0
            // to 2, the "2h" part.
            teaserText = textTime + " - " + (teaserText == null ? "" : teaserText);
            textTime = teaserText;
            int start = 0;
            int end = teaserText.indexOf(" - ");
            subText.setText(CommonUtils.getBoldText(teaserText, start, end));
            headlineText.setText(headLineText);

            // Only layouts that have both views reach this; the separate time label is hidden
            // because the time is already inline in subText, and the content block gets right and
            // bottom margins of space_4x.
            if (textViewCardTime != null && linearLayoutLandscapeArticleContent != null) {
                textViewCardTime.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayoutLandscapeArticleContent.getLayoutParams();
                params.setMargins(0, 0, (int) mContext.getResources().getDimension(R.dimen.space_4x), (int) mContext.getResources().getDimension(R.dimen.space_4x));
                linearLayoutLandscapeArticleContent.setLayoutParams(params);
                linearLayoutLandscapeArticleContent.requestLayout();
            }

        } else if (viewType == 23 || viewType == 29) {
            // media cards: image and video
            manuUtils = new ManuUtils(itemView, onCardClickListener);
            manuUtils.setSearchValues(mContext, mCardType, mDoc, mPosition, isSearchThemeLight);
            // A default icon; the duration check further down replaces it with the play or image
            // icon.
            camera_icon.setImageResource(R.drawable.ic_animated_play_icon);
            if (isSearchThemeLight) {
                headlineText.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                subText.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                mLayoutContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            } else {
                headlineText.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                subText.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                mLayoutContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mc1_background_color));
                cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_search_card_background_color_grey));
            }
            framleLayoutMediaParent.setVisibility(View.VISIBLE);
            updateBackgroundImage();
            contentTag.setText((ManuUtils.getContentTag(doc) != null ? ManuUtils.getContentTag(doc) : ""));
            textTime = DateTimeUtility.getTimeInterval(null, doc.getUpdatedDate(), true);
            String teaserText = "";
            String headLineText = "";
            // Audio and video assets take their text from the blog description and heading instead
            // of teaser and headline.
            if (doc.isAudioAsset() || doc.isVideoAssest()) {
                teaserText = doc.getBlogdescription();
                headLineText = doc.getBlogheading();
            } else {
                teaserText = doc.getTeaser();
                headLineText = doc.getHeadLine();
            }
            headlineText.setText(headLineText);
            // Layouts with their own time label show the time there and the teaser alone; other
            // layouts put the time in bold in front of the teaser in subText.
            if (textViewCardTime != null) {
                textViewCardTime.setText(textTime);
                if (isSearchThemeLight) {
                    textViewCardTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                } else {
                    textViewCardTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                }
                subText.setText(teaserText);
            } else {
                textTime = textTime + " - " + (teaserText == null ? "" : teaserText);
                int start = 0;
                int end = textTime.indexOf(" - ");
                subText.setText(CommonUtils.getBoldText(textTime, start, end));
            }
            // A duration is shown only when the layout has the view, the doc has a duration, and
            // the content type is not IMAGE, compared without regard to case.
            if (textViewDuration != null && doc.getVideoDetails().getDuration() != null && !doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.IMAGE.toString())) {
                textViewDuration.setVisibility(View.VISIBLE);

                // The raw duration is lowercased and trimmed before "sec" is removed, so "95 Sec"
                // reaches getTimeInMinutes as "95 " with its trailing space.
                textViewDuration.setText(CommonUtils.getTimeInMinutes(doc.getVideoDetails().getDuration().toLowerCase().trim().replace("sec", "")));
                if (linearLayoutMediaParent != null) {
                    linearLayoutMediaParent.setContentDescription(Context.getResources().getString(R.string.video_duration_accessibility, doc.getVideoDetails().getDuration()));
                }
                // play icon for cards with a duration
                camera_icon.setImageResource(R.drawable.ic_animated_play_icon);
                // New layout params replace the icon's old ones: space_8x at left and right and
                // space_16x at top and bottom, the same in both branches.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins((int) Context.getResources().getDimension(R.dimen.space_8x), (int) Context.getResources().getDimension(R.dimen.space_16x),
                        (int) Context.getResources().getDimension(R.dimen.space_8x), (int) Context.getResources().getDimension(R.dimen.space_16x));
                camera_icon.setLayoutParams(params);
            } else {
                // Without a shown duration the icon becomes the image icon and the duration label
                // is removed.
                camera_icon.setImageResource(R.drawable.ic_icon_image_add);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins((int) Context.getResources().getDimension(R.dimen.space_8x), (int) Context.getResources().getDimension(R.dimen.space_16x),
                        (int) Context.getResources().getDimension(R.dimen.space_8x), (int) Context.getResources().getDimension(R.dimen.space_16x));
                camera_icon.setLayoutParams(params);
                if (textViewDuration != null)
                    textViewDuration.setVisibility(View.GONE);
            }
            // The accessibility text uses getHeadLine even when the visible headline came from the
            // blog heading.
            media.setContentDescription(mContext.getResources().getString(R.string.image_contentDescription, doc.getHeadLine()));
        } else if (viewType == 30) {
            // load more button
            if (isSearchThemeLight) {
                btnSeachLoadMore.setTextColor(ContextCompat.getColor(Context, R.color.color_black));
                btnSeachLoadMore.resetButtonTheme(Constant.StatsCardTheme.WHITE.toString());
            } else {
                btnSeachLoadMore.setTextColor(ContextCompat.getColor(Context, R.color.colorWhite));
                btnSeachLoadMore.resetButtonTheme(Constant.StatsCardTheme.BLACK.toString());
            }
            // The lambda uses the listener passed to this bind but reads mPosition when tapped, so
            // it reports the position of the latest bind.
            btnSeachLoadMore.setOnClickListener(view -> {
                if (onSearchResultClickListener != null) {
                    onSearchResultClickListener.onLoadMore(mPosition);
                }
            });
        } else if (viewType == 64) {
            // landscape podcast card
            String headerText = "";
            String subHeaderText = "";
            // Podcast cards set up ManuUtils and theme colours the same way as media cards, but
            // use the podcast icon.
            manuUtils = new ManuUtils(itemView, onCardClickListener);
            manuUtils.setSearchValues(mContext, mCardType, mDoc, mPosition, isSearchThemeLight);
            camera_icon.setImageResource(R.drawable.ic_podcast_icon);
            if (isSearchThemeLight) {
                headlineText.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                subText.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                mLayoutContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            } else {
                headlineText.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                subText.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                mLayoutContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.mc1_background_color));
                cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_search_card_background_color_grey));
            }
            framleLayoutMediaParent.setVisibility(View.VISIBLE);
            updateBackgroundImage();
            contentTag.setText(ManuUtils.getContentTag(doc) == null ? "" : ManuUtils.getContentTag(doc));
            textTime = DateTimeUtility.getTimeInterval(null, doc.getUpdatedDate(), true);
            // The header appears only with a non-empty getmHeadLinet value; a non-empty podcast
            // tag from the analytics tags is then added after a bullet, as in "Title • tag".
            if (doc.getmHeadLinet() != null && doc.getmHeadLinet().length() > 0) {
                headerText = doc.getmHeadLinet();
                String podcastTag = ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(),"Episode/");
                if(podcastTag!=null&&!podcastTag.isEmpty()) {
                    headerText = headerText + " \u2022 " + podcastTag;
                }
            }
            // subHeaderText stays empty when there is no episode description, so the card shows
            // the time alone or an empty sub text.
            if (doc.getEpisodeDesc() != null && doc.getEpisodeDesc().length() > 0)
                subHeaderText = doc.getEpisodeDesc();
            headlineText.setText(headerText);
            if (textViewCardTime != null) {
                textViewCardTime.setText(textTime);
                if (isSearchThemeLight) {
                    textViewCardTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
                } else {
                    textViewCardTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                }
                subText.setText(subHeaderText);
            } else {
                textTime = textTime + " - " + (subHeaderText == null ? "" : subHeaderText);
                int start = 0;
                int end = textTime.indexOf(" - ");
                subText.setText(CommonUtils.getBoldText(textTime, start, end));
            }

            // set duration
            // Unlike the media branch, this branch does not check the duration view for null
            // before using it.
            if (doc.getVideoDetails() != null && doc.getVideoDetails().getDuration() != null) {
                textViewDuration.setVisibility(View.VISIBLE);
                textViewDuration.setText(CommonUtils.getTimeInMinutes(doc.getVideoDetails().getDuration().toLowerCase().trim().replace("sec", "")));
                if (linearLayoutMediaParent != null) {
                    linearLayoutMediaParent.setContentDescription(Context.getResources().getString(R.string.video_duration_accessibility, doc.getVideoDetails().getDuration()));
                }
            } else {
                // The label is removed when no duration is available, so a value from an earlier
                // bind is not shown.
                textViewDuration.setVisibility(View.GONE);
            }
            // icon margins
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Podcast cards use smallMargin above and below the icon, while media cards use
            // space_16x.
            params.setMargins((int) Context.getResources().getDimension(R.dimen.space_8x), (int) Context.getResources().getDimension(R.dimen.smallMargin),
                    (int) Context.getResources().getDimension(R.dimen.space_8x), (int) Context.getResources().getDimension(R.dimen.smallMargin));
            camera_icon.setLayoutParams(params);
            // Podcast cards use the audio description string, filled with getHeadLine.
            media.setContentDescription(mContext.getResources().getString(R.string.audio_contentDescription, doc.getHeadLine()));
        } else if (viewType == 56) {
            // page card
            manuUtils = new ManuUtils(itemView, onCardClickListener);
            framleLayoutMediaParent.setVisibility(View.GONE);
            contentTag.setText(doc.getContentTypeText() == null ? "" : doc.getContentTypeText());
            textTime = DateTimeUtility.getTimeInterval(null, doc.getCreatedDate(), true);
            String pageDescription = doc.getPageDescription();
            // A blank or null description adds nothing, so subText shows only the time and indexOf
            // returns -1 for end.
            if (pageDescription != null && pageDescription.trim().length() > 0) {
                textTime = textTime + " - " + pageDescription;
            }
            int start = 0;
            int end = textTime.indexOf(" - ");
            subText.setText(CommonUtils.getBoldText(textTime, start, end));
            // A null page title leaves the headline empty rather than passing null to setText.
            headlineText.setText(doc.getPageTitle() != null ? doc.getPageTitle() : "");
            // As with text-only cards, the separate time label is hidden because the time is
            // already inline in subText, and the content block gets space_4x margins.
            if (textViewCardTime != null && linearLayoutLandscapeArticleContent != null) {
                textViewCardTime.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayoutLandscapeArticleContent.getLayoutParams();
                params.setMargins(0, 0, (int) Context.getResources().getDimension(R.dimen.space_4x), (int) Context.getResources().getDimension(R.dimen.space_4x));
                linearLayoutLandscapeArticleContent.setLayoutParams(params);
                linearLayoutLandscapeArticleContent.requestLayout();
            }
        }
    }

    /**
     * Changes the card type that cardClickListener reports for collection (16), quotes (8) and
     * quiz collection (60); any other content type keeps the current value. Only the quiz match
     * ignores case.
     */
    private void setCardType(Doc mDoc) {
        if (mDoc.getContentTypeText().equals(Constant.CardType.COLLECTION.toString())) {
            mCardType = 16;

        } else if (mDoc.getContentTypeText().equals(Constant.CardType.QUOTES.toString())) {
            mCardType = 8;

        } else if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.QUIZ_COLLECTION.toString())) {
            mCardType = 60;
        }
    }

    /**
     * itemView.post defers the work until after layout, so the media frame has a measured width
     * and height when CardRatio builds an image URL for that size. A null URL shows the
     * placeholder colour instead of an image.
     */
    private void updateBackgroundImage() {
        // The try covers the call to post only; the Runnable runs later on the main thread,
        // outside this try.
        try {
            itemView.post(new Runnable() {
                @Override
                public void run() {

                    String url = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc.getImageCropUrl(), framleLayoutMediaParent.getMeasuredWidth(), framleLayoutMediaParent.getMeasuredHeight());
                    if (url != null) {
                        GlideUtilities.getInstance().loadImage(mContext, url, media);
                    } else {
                        media.setImageResource(R.color.placeholder);
                    }
                }
            });
        } catch (Exception e) {
            media.setImageResource(R.color.placeholder);
            CommonUtils.catchException("Load BackgroundImage", e.getMessage());
        }
    }

    /**
     * Returns part i of each colon-separated entry, keeps entries with no colon unchanged, and
     * drops entries that have no colon but contain a digit. With i = 0, ["Goals:goals",
     * "Transfers", "Top 10"] gives ["Goals", "Transfers"], and with i = 1 it gives ["goals",
     * "Transfers"].
     */
    private List<String> splitRelatedKeyWords(List<String> strings, int i) {
        List<String> split = new ArrayList<>();
        for (String str : strings) {
            if (str.contains(":")) {
                String[] words = str.split(":");
                split.add(words[i]);
            } else if (!str.matches(".*\\d+.*")) {
                split.add(str);
            }
        }
        return split;
    }

    /**
     * Inflates a chip with no parent; the label text is keyword and the tag is value, which the
     * click handler sends as the new search. The colours come from mContext, so updateData must
     * have set it first.
     */
    private TextView getNewTextView(Context context, String value,
                                    String keyword) {
        ManuTextView textView =
                (ManuTextView) View.inflate(context, R.layout.textview, null);
        textView.setText(keyword);
        textView.setTag(value);
        if (isSearchThemeLight) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the listener field when tapped, so it uses the listener from the latest
                // bind.
                if (onSearchResultClickListener != null)
                    onSearchResultClickListener.onNewKeyRelatedSearch(v.getTag().toString());
            }
        });
        return textView;
    }

    /**
     * Only the first sponsor saved for the search page is used. If setSponsorIcon reports that it
     * set the logo, the header shows the partner text and the sponsor block gets a content
     * description and, when there is a CTA URL, a click action; otherwise the logo and header are
     * removed.
     */
    private void setTopSponsorIcon() {
                final ArrayList<SponsorDocResponse> sponsorList = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.SEARCH_PAGE.toString());
                if (sponsorList != null && sponsorList.size() > 0) {
                    if (sponsorList.get(0) != null && sponsorList.get(0).getSponsorDetailInfo() != null
                            && CommonUtils.setSponsorIcon(mContext, sponsorList.get(0), imageViewSponsorLogo, true, false)) {
                        // The accessibility text is built up in steps: with partner text
                        // "Presented by" and partner name "Brand" it becomes "Presented by Brand
                        // ", and the tap_to_open string is added only when a CTA URL exists.
                        if (null != sponsorList.get(0).getSponsorDetailInfo() && sponsorList.get(0).getSponsorDetailInfo().size() > 0
                                && null != sponsorList.get(0).getSponsorDetailInfo().get(0)) {
                            textViewSponsorHeader.setText(sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerText());
                            textViewSponsorHeader.setVisibility(View.VISIBLE);
                            String partnerName = sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerName();
                            String partnerText = sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerText();
                            // The literal string "null" counts as no value here, as it does for
                            // the CTA URL below.
                            if (partnerName != null && !partnerName.equalsIgnoreCase("null") && !TextUtils.isEmpty(partnerName))
                                partnerText += (" " + partnerName) + " ";
                            String CTAURL = sponsorList.get(0).getSponsorDetailInfo().get(0).getCTAURL();
                            if (CTAURL != null && !CTAURL.equalsIgnoreCase("null") && !TextUtils.isEmpty(CTAURL)) {
                                // The handler checks the list again when tapped, then records the
                                // click for analytics before opening the CTA URL with the partner
                                // name.
                                mLinearLayoutSponsorParent.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (sponsorList!=null&&sponsorList.size() > 0 && null != sponsorList.get(0).getSponsorDetailInfo() && sponsorList.get(0).getSponsorDetailInfo().size() > 0
                                                && null != sponsorList.get(0).getSponsorDetailInfo().get(0)) {
                                            AnalyticsTag.setsponsorClickTracking(sponsorList.get(0).getSponsorDetailInfo().get(0), CommonUtils.getCommonSponsorAnalyticsDataSearch("SEARCH RESULTS"));
                                            CommonUtils.extractURLFromHTML(mContext, CTAURL, partnerName);
                                        }
                                    }
                                });
                                partnerText += mContext.getResources().getString(R.string.tap_to_open);
                            }
                            mLinearLayoutSponsorParent.setContentDescription(partnerText);
                        }
                        if(mDoc!=null)
                        {
                            // Impression data is the common search-results sponsor data plus an
                            // impression_data entry, sent with the first sponsor detail.
                            HashMap<String, String> teamsSponsorData = new HashMap<>();
                            teamsSponsorData.putAll(CommonUtils.getCommonSponsorAnalyticsDataSearch("SEARCH RESULTS"));
                            teamsSponsorData.put("impression_data", "search-page|SEARCH RESULTS");
                            AnalyticsTag.setsponsorImpressionTracking(teamsSponsorData, sponsorList.get(0).getSponsorDetailInfo().get(0));
                        }
                    } else {
                        // The icon could not be set, so the logo and header are removed entirely
                        // (GONE), not just hidden.
                        imageViewSponsorLogo.setVisibility(View.GONE);
                        textViewSponsorHeader.setVisibility(View.GONE);
                    }
                } else {
                    imageViewSponsorLogo.setVisibility(View.GONE);
                    textViewSponsorHeader.setVisibility(View.GONE);
                }


    }

    /**
     * Called by the carousel adapter with the tapped item; the object must be a Doc, and the
     * listener from the latest bind must be non-null, or this throws.
     */
    @Override
    public void onImageClicked(Object o) {
        Doc doc = (Doc) o;
        onSearchResultClickListener.onCarousalClick(doc);
    }
}
