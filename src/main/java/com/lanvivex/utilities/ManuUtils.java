/*
 * Binds the shared header and footer of a content card to a Doc: sponsor logos, the content-access
 * badge, the time text, and the share and emoji like buttons. It also hosts static helpers for
 * sponsor lookup, analytics tag parsing, card-type mappings, app config loading, MUTV access
 * checks and tooltips. An instance wraps one card view: the constructor finds the child views and
 * attaches click listeners, and setValues or setSearchValues must run next to supply the context,
 * Doc, card type and position those listeners read. Like taps count up in clickCount, play an
 * emoji animation and report to the OnCardClickListener, while a delayed MyRunnable resets the
 * count after a pause. Static state is shared by every instance: the cached app config, the MUTV
 * content response and the isMuTvUser flag, which getMuTvUserItemId reads as last set by
 * isMuTVUser.
 */
package com.lanvivex.utilities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.gson.Gson;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.RippleView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.ContentItemResponse;
import com.lanvivex.model.LandingScreenItem;
import com.lanvivex.model.config.AppLevelConfigResponse;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.MoodsPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.ui.nextgen.InfluencerFragment;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds references to the child views of one card layout plus the Doc last bound to it; any
 * looked-up view may be null when the layout lacks that id, so several methods null-check the
 * views they touch.
 */
public final class ManuUtils {

    /**
     * Tap limit per burst: the tap that finds clickCount equal to 4 (the fifth in quick
     * succession) saves the mood stick and is the last one animated; taps with clickCount above 4
     * are ignored until MyRunnable resets the count.
     */
    public static final int mLikeThreshold = 4;
   
    /**
     * Container the emoji animation is drawn into; when it is absent, taps still report and count
     * but show no animation.
     */
    public FrameLayout mMoodLayout;
    LinearLayout mLayoutSponsorRight;
    LinearLayout mLayoutContentaccess;
    LinearLayout mLayoutSponsorLeft;
    ImageView mSponsorImageRight;
    ManuTextView mTextViewSponsorRight;
    ManuTextView mTextViewType;
    View mDividerView;
    ManuTextView mTextViewTime;
    ManuTextView mTextViewContentaccess;
    ImageView mImageViewShare;
    AppCompatImageView mImageViewLike;
    RippleView mRippleViewLike;
    RelativeLayout bottom_parent;
    ImageView mSponsorImageLeft;
    ManuTextView mTextViewSponsorLeft;
    /**
     * Built with no argument, so it binds to the looper of the constructing thread and MyRunnable
     * runs there.
     */
    private final Handler mHandler;
    /**
     * Process-wide cache checked by getMuTvContentItemResponse before it falls back to the JSON
     * stored in preferences.
     */
    public static ContentItemResponse mutvContentItemResponse;
    /**
     * Written only by isMuTVUser and read by getMuTvUserItemId to choose between the MUTV and
     * Podcast landing items.
     */
    public static boolean isMuTvUser = false;


    /**
     * Taps in the current burst; raised after each handled tap and reset to 0 by the matching
     * MyRunnable one second after the last counted tap.
     */
    private int clickCount = 0;
    /**
     * Set only by setValues or setSearchValues and null until then, so the click handlers that use
     * it depend on one of those having run.
     */
    private Context mContext;
    private int mCardType;
    private Doc mDoc;
    private int mPosition;
    /**
     * Static cache filled from the bundled asset by getAppConfigobject or replaced by
     * getAppConfigObjectFromApi; getAppConfig returns it whenever it is set.
     */
    private static AppLevelConfigResponse appLevelConfigResponse;

    /**
     * Set by setSearchValues but not by setValues, so it keeps the value from the last search
     * bind.
     */
    private boolean isSearchThemeLight;
    private final OnCardClickListener onCardClickListener;
    private final View mView;
    /**
     * Stores per item whether the mood has stuck; getEmojiId reads it to choose the _active icon.
     */
    private final MoodsPreferences moodsPreferences = new MoodsPreferences();
    /**
     * True only after setSearchValues; setTopBarValues reads it to hide the bottom bar and the
     * right sponsor for search results.
     */
    private boolean isFromSearch = false;

    //Sponsor Analytics Data
    private String sponsorCtaUrl;
    /**
     * Filled by setCardSponsorLogo from the first sponsor entry and read by the right-sponsor
     * click handler; these fields keep their previous values when a later bind finds no sponsor.
     */
    private String sponsorCtaName;
    /**
     * Read by setSponsorLogoMatchStatesAndSeasonStatsFromModule to decide whether the right
     * sponsor slot gets a background; it stays null until setCardSponsorLogo has run on this
     * instance.
     */
    private String displayContainer;
    private SponsorDetailInfo sponsorDetailList;

    /**
     * Views are looked up before setupEvents so the listeners attach to the found views; the Doc,
     * context and position stay unset until setValues or setSearchValues.
     */
    public ManuUtils(View view, final OnCardClickListener mListener) {
        initializeViews(view);
        onCardClickListener = mListener;
        mView = view;
        mHandler = new Handler();
        setupEvents();
    }

    //Initializing Controls
    private void initializeViews(final View v) {
        // Each lookup returns null when the inflated layout has no view with that id.
        mMoodLayout = v.findViewById(R.id.layout_mood_view);
        mLayoutSponsorRight = v.findViewById(R.id.layout_sponsor_right);
        mSponsorImageRight = v.findViewById(R.id.imageview_sponsor_right);
        mTextViewSponsorRight = v.findViewById(R.id.textview_sponsor_right);
        mLayoutSponsorLeft = v.findViewById(R.id.layout_sponsor_left);
        mSponsorImageLeft = v.findViewById(R.id.imageview_sponsor_left);
        mTextViewSponsorLeft = v.findViewById(R.id.textview_sponsor_left);
        mTextViewType = v.findViewById(R.id.textview_type);
        mDividerView = v.findViewById(R.id.dividerview);
        bottom_parent = v.findViewById(R.id.bottom_parent);
        mTextViewTime = v.findViewById(R.id.textview_time);
        mTextViewContentaccess = v.findViewById(R.id.textview_contentaccess);
        mLayoutContentaccess = v.findViewById(R.id.layout_sarticle_access);
        mImageViewShare = v.findViewById(R.id.imageview_share);
        mImageViewLike = v.findViewById(R.id.imgview_like);
        mRippleViewLike = v.findViewById(R.id.rippleview_like);
    }

    /**
     * Like, share and hashtag listeners are attached only when the layout has a time view; in that
     * case the like ripple and the share view are used without null checks.
     */
    private void setupEvents() {
        if (mTextViewTime != null) {

            // Each tap first clears any visible tooltip and shows the emoji tooltip only while its
            // first-tap flag is unset. Within the tap limit it then animates emojis, reports
            // onLikeClick and advances clickCount. Five quick taps see counts 0 to 4; a sixth
            // within one second sees 5 and does nothing.
            mRippleViewLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        removeToolTip(mContext);
                        if (!ToolTipPreferences.getInstance().getEmojiState("isFirstTimeTappedemoji")) {
                            ToolTipPreferences.getInstance().saveEmojiState("isFirstTimeTappedemoji", true);
                            Tooltip.TooltipView mToolTip = showToolTip(mContext, mRippleViewLike, mContext.getResources().getString(R.string.tooltip_emoji),
                                    Tooltip.Gravity.TOP);
                            if (mToolTip != null) {
                                NowFragment.LIKE_TOOL_TIP_ID = mToolTip.getTooltipId();
                            }
                        }
                        // Checked before the increment, so it fires on the tap that finds the
                        // count at 4; getEmojiId with the image view then sees the saved stick and
                        // loads the untinted _active icon.
                        if (clickCount == mLikeThreshold) {
                            moodsPreferences.saveMoodStick(mDoc.getItemId(), true);
                            getEmojiId(false, mImageViewLike);
                        }
                        // The tap is handled while clickCount is 0 to 4; from 5 on nothing runs
                        // until the count is reset.
                        if (onCardClickListener != null && !(clickCount > mLikeThreshold)) {
                            try {
                                if (mMoodLayout != null) {
                                    String sEmojiName = "";
                                    try {
                                        // Card type 111 takes the emoji name from selectedemojiT,
                                        // other cards from emojiS; spaces are removed and it is
                                        // lower-cased, so "Big Smile" becomes "bigsmile". A
                                        // failing getter leaves the name empty.
                                        if (mCardType == 111) {
                                            sEmojiName = mDoc.getSelectedemojiT().replaceAll(" ", "").toLowerCase(Locale.ROOT);
                                        } else {
                                            sEmojiName = mDoc.getEmojiS().replaceAll(" ", "").toLowerCase(Locale.ROOT);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Height of the area the emoji animation runs over
                                    int height = 0;
                                    // In the video modal the animation area runs from the window
                                    // top down to 40 dp above the like button; for example, a
                                    // button at y=1600 px on a density-2.0 screen gives 1600 - 80
                                    // = 1520 px.
                                    if (CurrentContext.getInstance().getCurrentActivityName().equalsIgnoreCase("VideoModalActivity")) {
                                        int[] values = new int[2];
                                        mRippleViewLike.getLocationInWindow(values);
                                        int mContentLikeMarginBottom = DeviceUtility.getDpToPx(mContext, 40);
                                        height = values[1] - mContentLikeMarginBottom;
                                    } else {
                                        // Live streams limit the area to the measured height of
                                        // the video frame plus 44 dp, and height stays 0 if that
                                        // frame isn't found; every other card uses the whole card
                                        // height.
                                        if (mDoc.getContentTypeText().equalsIgnoreCase(Constant.CardType.LIVESTREAM.toString())) {
                                            FrameLayout mLayoutYoutubeMedia = mView.findViewById(R.id.layout_youtube_media);
                                            if (mLayoutYoutubeMedia != null) {
                                                int videoHeight = mLayoutYoutubeMedia.getMeasuredHeight();
                                                videoHeight = videoHeight + DeviceUtility.getDpToPx(mContext, 44);
                                                height = videoHeight;
                                            }
                                        } else {
                                            height = mView.getHeight();
                                        }
                                    }

                                    AnimUtils mAnimUtil = new AnimUtils(mContext, mMoodLayout);
                                    // The count is passed before the increment, so the first tap
                                    // of a burst passes 0.
                                    mAnimUtil.addRandomViews(getEmojiDisplayText(sEmojiName), getEmojiId(true), getGifId(sEmojiName), mView.getWidth(), height, clickCount);
                                }
                                onCardClickListener.onLikeClick(mPosition, mDoc);
                                clickCount++;
                                // Each runnable carries the count after this tap, so only the one
                                // from the latest tap can reset it.
                                mHandler.postDelayed(new MyRunnable(clickCount), 1000);
                                // Scales the icon back from 80% to full size on both axes together
                                // over 200 ms as tap feedback.
                                ObjectAnimator scaleDown = ObjectAnimator.ofFloat(mImageViewLike, "scaleX", 0.8f, 1);
                                scaleDown.setDuration(200);
                                ObjectAnimator scaleDown2 = ObjectAnimator.ofFloat(mImageViewLike, "scaleY", 0.8f, 1);
                                scaleDown2.setDuration(200);
                                AnimatorSet scaleDown3 = new AnimatorSet();
                                scaleDown3.play(scaleDown2).with(scaleDown);
                                scaleDown3.play(scaleDown2);
                                scaleDown3.start();
                            } catch (Exception e) {
                                CommonUtils.catchException("ManuUtils", "Exception on like click:" + e.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Share and hashtag clicks forward the position and Doc from the last bind; the
            // hashtag callback also gets the int card type.
            mImageViewShare.setOnClickListener(view -> {
                if (onCardClickListener != null) {
                    onCardClickListener.onShareClick(mPosition, mDoc);
                }
            });

            if (mTextViewType != null) {
                mTextViewType.setOnClickListener(view -> {
                    if (onCardClickListener != null) {
                        onCardClickListener.onHashTagClick(mCardType, mPosition, mDoc);
                    }
                });
            }
        }
        //Setting sponsor logo right
        if (mLayoutSponsorRight != null) {
            // Click tracking runs only when a sponsor entry was stored, but the CTA link is opened
            // in every case, using the URL and name the last card-sponsor bind left.
            mLayoutSponsorRight.setOnClickListener(view -> {
                if (sponsorDetailList != null) {
                    AnalyticsTag.setsponsorClickTracking(sponsorDetailList, mDoc.getSponsorAnalyticsData());
                }
                CommonUtils.extractURLFromHTML(mContext, sponsorCtaUrl, sponsorCtaName);
            });
        }
    }

    //Setting values to controls
    public void setValues(final Context context, final int cardtype, final Doc doc, final int position) {
        // Rebinds this holder to a card; the fields set here are what the click listeners read
        // later. isFromSearch is cleared because an earlier setSearchValues call on this instance
        // may have set it.
        mCardType = cardtype;
        mDoc = doc;
        mPosition = position;
        mContext = context;
        isFromSearch = false;
        // Inside StoriesUnitedNowActivity, the share, like, time and divider views are hidden and
        // setBottomBarValues never runs. The top bar is bound only for the layout tagged
        // "Top_Layout", and any other bottom bar is hidden.
        if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity && bottom_parent != null) {
            mImageViewShare.setVisibility(View.GONE);
            if (bottom_parent.getTag() != null && bottom_parent.getTag().equals("Top_Layout")) {
                setTopBarValues(context, cardtype, doc);
            } else {
                bottom_parent.setVisibility(View.GONE);
            }
            mRippleViewLike.setVisibility(View.GONE);
            mImageViewLike.setVisibility(View.GONE);
            mTextViewTime.setVisibility(View.GONE);
            if (mDividerView != null) {
                mDividerView.setVisibility(View.GONE);
            }
        } else {
            setTopBarValues(context, cardtype, doc);
            setBottomBarValues(context, cardtype, doc);
        }


    }

    /**
     * Search results bind only the top bar, along with the light-theme flag that recolours the
     * access badge; the time and like views are left as they are.
     */
    public void setSearchValues(final Context context, final int cardtype, final Doc doc, final int position, final boolean isThemeLight) {
        mCardType = cardtype;
        mDoc = doc;
        mPosition = position;
        mContext = context;
        isSearchThemeLight = isThemeLight;
        isFromSearch = true;
        setTopBarValues(context, cardtype, doc);
    }

    //Setting values to Bottom Controls
    private void setBottomBarValues(final Context context, final int cardtype, final Doc doc) {
        // Search docs show their updated date and other docs the unitednow timestamp. An empty
        // interval hides the time view, keeping its space (INVISIBLE rather than GONE) only in the
        // stories activity.
        String finaltdt;
        if (doc.isSearch()) {
            finaltdt = doc.getUpdatedDate();
        } else {
            finaltdt = doc.getUnitednowTdt();
        }
        //set time with like text view
        String mDayInterval = DateTimeUtility.getTimeInterval(mTextViewTime, finaltdt, false);
        if (!TextUtils.isEmpty(mDayInterval)) {
            mTextViewTime.setText(mDayInterval);
        } else {
            if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
                mTextViewTime.setVisibility(View.INVISIBLE);
            } else {
                mTextViewTime.setVisibility(View.GONE);
            }
        }
        // Loads the static emoji into the like image (the active variant when the mood stuck) and
        // returns 0 when no drawable of that name exists, which hides the like button further
        // down.
        int mEmojiId = getEmojiId(false, mImageViewLike);
        String emojiName = "";
        if (cardtype == 111 && doc.getSelectedemojiT() != null) {
            emojiName = doc.getSelectedemojiT();
        } else if (!doc.getEmojiS().equals("")) {
            emojiName = doc.getEmojiS();
        }
        // This will assign emoji accessibility label
        if (emojiName.equalsIgnoreCase(context.getString(R.string.emoji_happy_dict_key))) {
            emojiName = context.getString(R.string.emoji_happy_dict_key_desc);
        } else if (emojiName.equalsIgnoreCase(context.getString(R.string.emoji_sad_dict_key))) {
            emojiName = context.getString(R.string.emoji_sad_dict_key_desc);
        } else if (emojiName.equalsIgnoreCase(context.getString(R.string.emoji_angry_dict_key))) {
            emojiName = context.getString(R.string.emoji_angry_dict_key_desc);
        }

        // The content description is set only when an emoji name source applies, so otherwise it
        // keeps any earlier value.
        if (cardtype == 111 && doc.getSelectedemojiT() != null) {
            mRippleViewLike.setContentDescription(context.getResources().getString(R.string.acc_emoji, emojiName));
        } else if (!doc.getEmojiS().equals("")) {
            mRippleViewLike.setContentDescription(context.getResources().getString(R.string.acc_emoji, emojiName));
        }

        // The like button shows only when a drawable was resolved; otherwise it is INVISIBLE in
        // the stories activity, to keep the spacing, and GONE elsewhere.
        if (mEmojiId > 0) {
            mRippleViewLike.setVisibility(View.VISIBLE);
        } else {
            if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity) {
                mRippleViewLike.setVisibility(View.INVISIBLE);
            } else {
                mRippleViewLike.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up a raw resource named after the normalised emoji, such as "<package>:raw/bigsmile";
     * getIdentifier yields 0 when there is none, and 0 is also returned on any exception.
     */
    private int getGifId(String sEmojiName) {
        try {
            String packageName = mContext.getPackageName() + ":raw/" + sEmojiName;
            return mContext.getResources().getIdentifier(packageName, null, null);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Resolves the string resource "emoji_<name>"; when it doesn't exist the identifier is 0,
     * getString throws, and the empty string is returned.
     */
    private String getEmojiDisplayText(String sEmojiName) {
        try {
            String emojiId = "emoji_" + sEmojiName;
            int emojiresId = mContext.getResources().getIdentifier(emojiId, "string", mContext.getPackageName());
            return mContext.getResources().getString(emojiresId);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Animation variant: passing no image view means no _active suffix and no view is changed.
     */
    private int getEmojiId(boolean requiredForAnimation) {
        return getEmojiId(requiredForAnimation, null);
    }

    /**
     * Builds a drawable name from a prefix, the normalised emoji name and an optional suffix, such
     * as "emoji_anim_bigsmile" for animation or "emoji_bigsmile_active" for a stuck mood, and
     * resolves it with getIdentifier. It returns 0 when mDoc is null, when neither emoji source
     * applies, or when no such drawable exists.
     */
    private int getEmojiId(boolean requiredForAnimation, AppCompatImageView imgEmoji) {
        int resourceId = 0;
        if (mDoc != null) {
            String emojiString = "emoji_";
            boolean isLightIcon = true;
            if (requiredForAnimation) {
                emojiString = "emoji_anim_";
            } else {
                // The black-or-white choice only matters for the static icon, since animation
                // lookups never reach the tint step.
                if (mDoc.isEmojiIconBlack()) {
                    isLightIcon = false;
                }
            }
            String isActive = "";
            // _active applies only when a view is being updated, so lookups for animation ignore
            // the stuck state.
            if (moodsPreferences.getMoodStick(mDoc.getItemId()) && imgEmoji != null) {
                isActive = "_active";
            }
            if (mCardType == 111 && mDoc.getSelectedemojiT() != null) {
                String key = mContext.getPackageName() + ":drawable/" + emojiString + mDoc.getSelectedemojiT().replaceAll(" ", "").toLowerCase(Locale.ROOT) + isActive;
                resourceId = mContext.getResources().getIdentifier(key, null, null);
            } else if (!mDoc.getEmojiS().equals("")) {
                String key = mContext.getPackageName() + ":drawable/" + emojiString + mDoc.getEmojiS().replaceAll(" ", "").toLowerCase(Locale.ROOT) + isActive;
                resourceId = mContext.getResources().getIdentifier(key, null, null);
            }
            // setImageResource(0) clears the image, so getDrawable is then null and no tint is
            // applied. Active icons keep their own colours; the others are tinted white or black
            // on a mutated copy, so other users of the same drawable aren't recoloured.
            if (imgEmoji != null) {
                imgEmoji.setImageResource(resourceId);
                if (isActive.length() == 0 && imgEmoji.getDrawable() != null) {
                    Drawable wrappedDrawable = DrawableCompat.wrap(imgEmoji.getDrawable());
                    if (isLightIcon) {
                        DrawableCompat.setTint(wrappedDrawable.mutate(), ContextCompat.getColor(mContext, R.color.colorWhite));
                    } else {
                        DrawableCompat.setTint(wrappedDrawable.mutate(), ContextCompat.getColor(mContext, R.color.colorBottomBarTextBlack));
                    }
                }
            }
        }
        return resourceId;
    }

    //Setting values to top controls
    private void setTopBarValues(final Context context, final int cardtype, final Doc doc) {
        // Does nothing for a null Doc. Both sponsor slots are reset, then re-shown by the chosen
        // helper. The access badge is bound only when the content type supports it and the app
        // language is English; otherwise the access layout is hidden.
        if (doc != null) {
            if (mLayoutSponsorLeft != null && mLayoutSponsorRight != null) {
                // Both sponsor logos start hidden and are shown as required
                mLayoutSponsorLeft.setVisibility(View.GONE);
                mLayoutSponsorRight.setVisibility(View.GONE);
                if (!doc.isShowNoSponsor()) {
                    // Histogram and influencer stats take their sponsor from the module group
                    // value. Match, season and competition stats do too, but with a background
                    // that depends on displayContainer. All other cards look up a sponsor for
                    // their own content type.
                    boolean isStatsContent = doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.HISTOGRAM_STAT.toString())
                            || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.INFLUENCER_STAT.toString());
                    if (isStatsContent) {
                        setSponsorLogoFromModule(doc);
                    } else if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.MATCH_STATS.toString())
                            || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.SEASON_STATS.toString())
                            || doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.COMPETITION_STATS.toString())) {
                        setSponsorLogoMatchStatesAndSeasonStatsFromModule(doc);
                    } else {
                        setCardSponsorLogo(doc);
                    }
                }
            }
            // This local CardType shadows the int field mCardType for the rest of the method; here
            // the int card type is the cardtype parameter.
            Constant.CardType mCardType = Constant.CardType.fromStringValue(doc.getContentTypeText());
            if (mCardType != null && filterCardTypeContentaccess(mCardType)
                    && mLayoutContentaccess != null && LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                // A missing access type is derived from the Doc and written back to it, so later
                // binds of the same Doc reuse it; the result is then mapped through the
                // market-specific lookup.
                String contentAccessType = doc.getContentaccessT();
                if (contentAccessType == null || contentAccessType.isEmpty()) {
                    contentAccessType = doc.getContentAccessType(doc);
                    doc.setContentaccessT(contentAccessType);
                }
                if (contentAccessType != null) {
                    //this is to make app get the market content access type
                    contentAccessType = CommonUtils.getContentAccessTypeMarket(contentAccessType);
                }
                if (mTextViewContentaccess != null) {
                    mTextViewContentaccess.setVisibility(View.GONE);
                }
                // For card types 22, 29, 64 and 23, the bottom bar and right sponsor are hidden.
                // The bar returns only when the content is locked for this user: subscription
                // content without a purchase, or registered content while logged out. On phones
                // the access layout also gets fixed margins and the bar a fixed height.
                if (cardtype == 22 || cardtype == 29 || cardtype == 64 || cardtype == 23) {
                    bottom_parent.setVisibility(View.GONE);
                    mLayoutSponsorRight.setVisibility(View.GONE);
                    if (!context.getResources().getBoolean(R.bool.isTablet)) {
                        RelativeLayout.LayoutParams contentaccessParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        contentaccessParams.setMargins(context.getResources()
                                        .getDimensionPixelSize(R.dimen.content_access_post_margin_left),
                                context.getResources().getDimensionPixelSize(R.dimen.dimen_4dp),
                                context.getResources().getDimensionPixelSize(R.dimen.dimen_4dp), 0);
                        mLayoutContentaccess.setLayoutParams(contentaccessParams);
                        bottom_parent.getLayoutParams().height = context.getResources()
                                .getDimensionPixelOffset(R.dimen.body_card_content_access_height);
                    }

                    if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                        if (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())
                                && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                            bottom_parent.setVisibility(View.VISIBLE);
                        } else if (contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString())
                                && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                            bottom_parent.setVisibility(View.VISIBLE);
                        }
                    }
                    // The light search theme switches the badge to a grey background, black text
                    // and a black lock icon.
                    if (isSearchThemeLight) {
                        mLayoutContentaccess.setBackgroundColor(context.getResources().getColor(R.color.colorDividerGreyLight));
                        mTextViewContentaccess.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
                        mTextViewContentaccess.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_black, 0, 0, 0);
                    } else {
                        mTextViewContentaccess.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
                    }
                } else {
                    mTextViewContentaccess.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock, 0, 0, 0);
                }

                // Subscription content without a purchase gets the subscription label and premium
                // icon, and registered content while logged out gets the registration label; both
                // hide the left sponsor. Anything else clears and hides the badge.
                if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                    if (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())
                            && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                        mTextViewContentaccess.setVisibility(View.VISIBLE);
                        mLayoutSponsorLeft.setVisibility(View.GONE);

                        mTextViewContentaccess.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscription_badge.toString()));
                        mTextViewContentaccess.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_subscription_premium, 0, 0, 0);
                    } else if (contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString())
                            && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                        mTextViewContentaccess.setVisibility(View.VISIBLE);
                        mLayoutSponsorLeft.setVisibility(View.GONE);

                        mTextViewContentaccess.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.registration_badge.toString()));
                    } else if (contentAccessType.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())) {
                        mTextViewContentaccess.setText("");
                        mTextViewContentaccess.setVisibility(View.GONE);
                    } else {
                        mTextViewContentaccess.setText("");
                        mTextViewContentaccess.setVisibility(View.GONE);
                    }
                }
                // Card type 131 never shows the badge when the bound context is the stories
                // activity.
                if (cardtype == 131 && context instanceof StoriesUnitedNowActivity) {
                    mTextViewContentaccess.setVisibility(View.GONE);
                }

            } else {
                // Unsupported types or a non-English app hide the access layout, and search
                // results also lose the bottom bar and right sponsor.
                if (mLayoutContentaccess != null) {
                    mTextViewContentaccess.setText("");
                    mLayoutContentaccess.setVisibility(View.GONE);
                }
                if (isFromSearch) {
                    bottom_parent.setVisibility(View.GONE);
                    mLayoutSponsorRight.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Light docs get the light background. The slot shows whenever the module group has a sponsor
     * entry, because getModuleSponsor reports that rather than whether the icon loaded.
     */
    private void setSponsorLogoFromModule(Doc doc) {
        if (doc.isLightBackground()) {
            mLayoutSponsorRight.setBackgroundResource(R.drawable.light_sponsor_bg);
        } else {
            mLayoutSponsorRight.setBackgroundResource(R.drawable.dark_sponsor_bg);
        }
        if (getModuleSponsor(mContext, doc.getmSponsorGroupValue(), doc.isLightBackground(),
                mSponsorImageRight, doc.getSponsorAnalyticsData())) {
            mLayoutSponsorRight.setVisibility(View.VISIBLE);
        } else {
            mLayoutSponsorRight.setVisibility(View.GONE);
        }
    }

    /**
     * Blog cards pick the sponsor location by asset: image, audio and video assets use the
     * content-type location with that type, and other blogs use the blog-event location with their
     * blog variant. Every other card uses the content-type location with its own content type
     * text. Only the first entry returned is used.
     */
    private void setCardSponsorLogo(Doc doc) {
        ArrayList<SponsorDetailInfo> sponsorDetailInfoList;
        String entityType;
        if (doc.getContentTypeText().equalsIgnoreCase(Constant.CardType.BLOG_CARD.toString())) {
            if (doc.isImageAssest()) {
                entityType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                sponsorDetailInfoList = doc.getSponsorDetailInfo(mContext, entityType, Constant.CardType.IMAGE.toString());
            } else if (doc.isAudioAsset()) {
                entityType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                sponsorDetailInfoList = doc.getSponsorDetailInfo(mContext, entityType, Constant.CardType.AUDIO.toString());
            } else if (doc.isVideoAssest()) {
                entityType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
                sponsorDetailInfoList = doc.getSponsorDetailInfo(mContext, entityType, Constant.CardType.VIDEO.toString());
            } else {
                entityType = Constant.SponsorLocationType.BLOG_EVENT.toString();
                sponsorDetailInfoList = doc.getSponsorDetailInfo(mContext, entityType, doc.getBlogVariant());
            }
        } else {
            entityType = Constant.SponsorLocationType.CONTENT_TYPE.toString();
            sponsorDetailInfoList = doc.getSponsorDetailInfo(mContext, entityType, doc.getContentTypeText());
        }
        if (sponsorDetailInfoList != null && sponsorDetailInfoList.size() > 0 && sponsorDetailInfoList.get(0) != null) {
            // Modal docs show the sponsor in the left slot on a dark background; all others use
            // the right slot.
            if (doc.isModal() || doc.isOpenedInModal()) {
                mLayoutSponsorLeft.setVisibility(View.VISIBLE);
                mLayoutSponsorLeft.setBackgroundResource(R.drawable.dark_sponsor_bg);
                if (!CommonUtils.setSponsorIcon(mContext, sponsorDetailInfoList.get(0), mSponsorImageLeft, false, true)) {
                    mLayoutSponsorLeft.setVisibility(View.GONE);
                }
            } else {
                // For card types listed as special sponsor locations, the right slot gets the
                // light background and dark icon when the Doc is light or the location demands it.
                // Other card types get the non-dark icon and keep the slot's existing background.
                if (filterCardType(mCardType)) {
                    boolean darkIconRequired;
                    if (doc.isLightBackground() || Constant.SponsorSpecialLocations.isDarkIconRequired(mCardType)) {
                        mLayoutSponsorRight.setBackgroundResource(R.drawable.light_sponsor_bg);
                        darkIconRequired = true;
                    } else {
                        mLayoutSponsorRight.setBackgroundResource(R.drawable.dark_sponsor_bg);
                        LoggerUtils.d("ManuUtils", "Light theme");
                        darkIconRequired = false;
                    }
                    mLayoutSponsorRight.setVisibility(View.VISIBLE);
                    // A slot shown in advance is hidden again if setSponsorIcon reports that the
                    // icon could not be set.
                    if (!CommonUtils.setSponsorIcon(mContext, sponsorDetailInfoList.get(0), mSponsorImageRight, darkIconRequired, true)) {
                        mLayoutSponsorRight.setVisibility(View.GONE);
                        LoggerUtils.d("ManuUtils", "Light theme 1");
                        LoggerUtils.d("ManuUtils", "Light theme 2 :" + mCardType);
                    }
                } else {
                    mLayoutSponsorRight.setVisibility(View.VISIBLE);
                    if (!CommonUtils.setSponsorIcon(mContext, sponsorDetailInfoList.get(0), mSponsorImageRight, false, true)) {
                        mLayoutSponsorRight.setVisibility(View.GONE);
                    }
                }
            }
            // Kept for the right-sponsor click handler in setupEvents and for the stats-sponsor
            // background choice.
            sponsorCtaUrl = sponsorDetailInfoList.get(0).getCTAURL();
            sponsorCtaName = sponsorDetailInfoList.get(0).getPartnerName();
            sponsorDetailList = sponsorDetailInfoList.get(0);
            displayContainer = sponsorDetailInfoList.get(0).getDisplayContainer();
        } else {
            // Without an entry both slots are hidden, and the stored CTA fields are left
            // unchanged.
            mLayoutSponsorLeft.setVisibility(View.GONE);
            mLayoutSponsorRight.setVisibility(View.GONE);
        }
    }

    /**
     * True when the int card type has an entry in SponsorSpecialLocations.
     */
    private boolean filterCardType(int cardHolder) {
        return Constant.SponsorSpecialLocations.fromIntValue(cardHolder) != null;
    }

    /**
     * True only for article, external article, poll, collection, video, quiz collection, image
     * gallery and podcast; null and every other type give false.
     */
    public static boolean filterCardTypeContentaccess(final Constant.CardType mcardType) {
        if (mcardType != null) {
            switch (mcardType) {
                case ARTICLE:
                case EXTERNAL_ARTICLE:
                case POLL:
                case COLLECTION:
                case VIDEO:
                case QUIZ_COLLECTION:
                case IMAGE_GALLERY:
                case PODCAST:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Podcasts use the text after the last slash of the first analytics tag containing
     * "Category/", so "Category/Football" gives "Football", or "" when none matches. Other content
     * prefers a non-empty display tag, then the category tag, and returns null when both are
     * missing.
     */
    public static String getContentTag(final Doc mContent) {
        if (mContent.getContentTypeText().equals(Constant.CardType.PODCAST.toString())) {
            return getContentPodcastTag(mContent.getAnalyticsTagList(), "Category/");
        }
        if (mContent.getDisplayTagModel() != null && mContent.getDisplayTagModel().getDisplay() != null
                && !TextUtils.isEmpty(mContent.getDisplayTagModel().getDisplay())) {
            return mContent.getDisplayTagModel().getDisplay();
        } else if (mContent.getmCategoryTag() != null && mContent.getmCategoryTag().getCategory() != null
                && !TextUtils.isEmpty(mContent.getmCategoryTag().getCategory())) {
            return mContent.getmCategoryTag().getCategory();
        }
        return null;
    }

    /**
     * Returns the text after the last slash of the first entry containing tag, so "a/b/c" gives
     * "c"; a null or empty list, or no match, gives "".
     */
    public static String getContentPodcastTag(final List<String> mContent,final String tag) {
        String label = "";
        if (mContent!=null && mContent.size()>0) {
            for(int i=0;i<mContent.size();i++){
                String value = mContent.get(i);
                if (value.contains(tag)){
                    label=   value.substring(value.lastIndexOf("/") + 1);
                    break;
                }
            }
        }

        return label;
    }

    /**
     * Same lookup as getContentPodcastTag: the first entry containing tag, the text after its last
     * slash, else "".
     */
    public static String getLabelPodcastTag(final List<String> mContent,final String tag) {
        String label = "";
        if (mContent!=null && mContent.size()>0) {
            for(int i=0;i<mContent.size();i++){
                String value = mContent.get(i);
                if (value.contains(tag)){
                    label=   value.substring(value.lastIndexOf("/") + 1);
                    break;
                }
            }
        }

        return label;
    }

    /**
     * Joins the last segment of every entry containing tag with ", " in list order; ["People/A",
     * "Topic/X", "People/B"] with "People/" gives "A, B", and no match gives "".
     */
    public static String getContentPodcastPeopleTag(final List<String> mContent,final String tag) {
        String label = "";
        if (mContent!=null && mContent.size()>0) {
            for(int i=0;i<mContent.size();i++){
                String value = mContent.get(i);
                if (value.contains(tag)){
                    String lastitem = value.substring(value.lastIndexOf("/") + 1);
                    if (label.isEmpty()){
                        label = label+ lastitem;
                    }
                    else {
                        label = label+", "+ lastitem;
                    }
                }
            }
        }

        return label;
    }

    // Groups "key/value" tags by key, joining values of the same key with "|"
    public static Map<String, String> getContentTagwithPipe(final List<String> mContent) {
        Map<String, String> tagMap = new HashMap<>();
        if (mContent != null && mContent.size() > 0) {
            for (int i = 0; i < mContent.size(); i++) {
                String value = mContent.get(i);
                if (value.contains("/")) {
                    // Only the first two segments are used, so "a/b/c" adds b under key a, and
                    // entries without a slash are skipped. ["Player/A", "Player/B",
                    // "Category/News"] gives {Player=A|B, Category=News}, in HashMap order.
                    String[] parts = value.split("/");
                    if (tagMap.containsKey(parts[0])) {
                        tagMap.put(parts[0], tagMap.get(parts[0]) + "|" + parts[1]);
                    } else {
                        tagMap.put(parts[0], parts[1]);
                    }
                }
            }
        }
        LoggerUtils.d("Analytics", "values :" + tagMap);
        return tagMap;
    }

    /**
     * Several ints share a content type (1 and 35 are articles; 33, 34 and 113 are videos), and
     * any unlisted value returns null.
     */
    public static String getContentType(final int cardType) {
        switch (cardType) {
            case 1:
            case 35:
                return Constant.CardType.ARTICLE.toString();
            case 2:
                return Constant.CardType.EXTERNAL_ARTICLE.toString();
            case 4:
                return Constant.CardType.IMAGE.toString();
            case 5:
                return Constant.CardType.IMAGE_GALLERY.toString();
            case 7:
                return Constant.CardType.AUDIO.toString();
            case 8:
                return Constant.CardType.QUOTES.toString();
            case 9:
                return Constant.CardType.TRIVIA.toString();
            case 11:
                return Constant.CardType.POLL.toString();
            case 14:
                return Constant.CardType.TIME_LINE.toString();
            case 15:
                return Constant.CardType.LINEUP.toString();
            case 16:
                return Constant.CardType.COLLECTION.toString();
            case 17:
                return Constant.CardType.PRINT_PRODUCT.toString();
            case 18:
                return Constant.CardType.SCORE.toString();
            case 19:
                return Constant.CardType.CHAT.toString();
            case 20:
                return Constant.CardType.INFO_GRAPHIC.toString();
            case 33:
            case 34:
            case 113:
                return Constant.CardType.VIDEO.toString();
            case 60:
                return Constant.CardType.QUIZ_COLLECTION.toString();
            case 104:
                return Constant.CardType.LIVE_TABLE.toString();
            case 111:
                return Constant.CardType.BLOG_CARD.toString();
        }
        return null;
    }

    /**
     * Reads the whole language-specific JSON asset into a buffer sized by available(), parses it
     * with Gson and stores the result in the static cache. Returns null when the application
     * instance isn't set, or on a read or parse error, which is logged.
     */
    public static AppLevelConfigResponse getAppConfigobject() {
        try {
            String json = null;
            if (ManUApplication.sInstance != null) {
                InputStream is = ManUApplication.sInstance.getAssets().open(getAppConfigFileName());
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            }
            if (json != null) {
                Gson gson = new Gson();
                appLevelConfigResponse = gson.fromJson(json, AppLevelConfigResponse.class);
                return appLevelConfigResponse;

            }
        } catch (Exception e) {
            LoggerUtils.e("ManuUtils", e.getMessage());
        }
        return null;
    }

    /**
     * Prefers the in-memory response; otherwise it parses the JSON saved under
     * "ContentItemResponse" in preferences on each call, without storing it in the static field.
     * Returns null when neither exists.
     */
    public static ContentItemResponse getMuTvContentItemResponse() {
        ContentItemResponse mContentItemResponse = null;
        if (mutvContentItemResponse != null) {
            mContentItemResponse = mutvContentItemResponse;
            return mContentItemResponse;
        }
        String contentItemResponseStr = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("ContentItemResponse", null);
        if (contentItemResponseStr != null) {
            Gson gson = new Gson();
            mContentItemResponse = gson.fromJson(contentItemResponseStr, ContentItemResponse.class);
        }
        return mContentItemResponse;
    }


    /**
     * Resets the static flag, then sets it when any landing item titled MUTV (any case) is free,
     * registration-gated with a logged-in user, or subscription-gated with a logged-in user who
     * has purchased. With no response it returns false and leaves the flag reset.
     */
    public static boolean isMuTVUser() {
        ContentItemResponse contentItemResponse = getMuTvContentItemResponse();
        isMuTvUser = false;
        if (contentItemResponse != null) {
            if (contentItemResponse.getLandingScreenItemsResponse() != null
                    && contentItemResponse.getLandingScreenItemsResponse().getResponse() != null
                    && contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList() != null
                    && !contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList().isEmpty()) {

                for (LandingScreenItem item : contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList()) {
                    if (item.getNativeTitle() != null && item.getNativeTitle().equalsIgnoreCase("MUTV") && item.getContentAccess() != null) {
                        if (item.getContentAccess().equalsIgnoreCase(Constant.ContentAccessType.FREE_TO_VIEW.toString())
                                || (item.getContentAccess().equalsIgnoreCase(Constant.ContentAccessType.REGISTERED.toString()) && CommonUtils.isUserLoggedIn(ManUApplication.getInstance()))
                                || (item.getContentAccess().equalsIgnoreCase(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && CommonUtils.isUserLoggedIn(ManUApplication.getInstance())
                                && PaywallDataValidator.getInstance().checkPurchasedSubscription())) {
                            // User has access to the MUTV container
                            isMuTvUser = true;
                        }
                    }

                }
            }
            return isMuTvUser;
        }
        return false;
    }

    /**
     * Targets the MUTV landing item when the flag from isMuTVUser is true, and the Podcast item
     * otherwise. Without fromHeroAPI it returns the first such item with a non-null id. Otherwise,
     * or when no match has an id, it keeps the access type of the last match and returns the id of
     * the first hero item with exactly that access type. Returns null when nothing matches.
     */
    public static String getMuTvUserItemId(boolean fromHeroAPI) {
        ContentItemResponse contentItemResponse = getMuTvContentItemResponse();
        if (contentItemResponse != null) {
            String contentAccessType = null;
            if (contentItemResponse.getLandingScreenItemsResponse() != null
                    && contentItemResponse.getLandingScreenItemsResponse().getResponse() != null
                    && contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList() != null
                    && !contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList().isEmpty()) {

                for (LandingScreenItem item : contentItemResponse.getLandingScreenItemsResponse().getResponse().getLandingScreenList()) {
                    if (((isMuTvUser && (item.getNativeTitle() != null && item.getNativeTitle().equalsIgnoreCase("MUTV"))) || (!isMuTvUser && (item.getNativeTitle() != null
                            && item.getNativeTitle().equalsIgnoreCase("Podcast")))) && item.getContentAccess() != null) {
                        contentAccessType = item.getContentAccess();
                        if (!fromHeroAPI && item.getItemId() != null) {
                            return item.getItemId();
                        }
                    }

                }
            }
            if (contentItemResponse.getMuTvHeroContainerItemsResponse() != null
                    && contentItemResponse.getMuTvHeroContainerItemsResponse().getResponse() != null
                    && contentItemResponse.getMuTvHeroContainerItemsResponse().getResponse().getLandingScreenList() != null
                    && !contentItemResponse.getMuTvHeroContainerItemsResponse().getResponse().getLandingScreenList().isEmpty()) {
                for (LandingScreenItem item : contentItemResponse.getMuTvHeroContainerItemsResponse().getResponse().getLandingScreenList()) {
                    if (contentAccessType != null && item.getContentAccess() != null && item.getContentAccess().equals(contentAccessType)) {
                        return item.getItemId();
                    }
                }
            }
        }
        return null;
    }


    /**
     * Replaces the static cache with a non-null API response and returns it; null input returns
     * null and keeps the current cache.
     */
    public static AppLevelConfigResponse getAppConfigObjectFromApi(AppLevelConfigResponse appConfigResponse) {
        try {
            if (appConfigResponse != null) {
                appLevelConfigResponse = appConfigResponse;
                return appLevelConfigResponse;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns the cached config and loads the bundled asset only when nothing is cached yet.
     */
    public static AppLevelConfigResponse getAppConfig() {
        if (appLevelConfigResponse != null) {
            return appLevelConfigResponse;
        }
        return getAppConfigobject();
    }

    /**
     * Checks the first sponsor detail of the first entry stored for the group: a light background
     * needs the dark icon URL and a dark one the light URL. True only when that URL is non-empty.
     */
    public static boolean checkIfSponsorIconIsAvailable(final String groupValue, final boolean isLightBackground) {
        AppConfigPreferences mAppConfigPreferences = AppConfigPreferences.getInstance();
        ArrayList<SponsorDocResponse> sponsorDocResponseList = mAppConfigPreferences.getFromPrefs(groupValue);
        if (sponsorDocResponseList != null && sponsorDocResponseList.size() > 0 && sponsorDocResponseList.get(0) != null && sponsorDocResponseList.get(0).getSponsorDetailInfo() != null && sponsorDocResponseList.get(0).getSponsorDetailInfo().size() > 0) {
            SponsorDetailInfo sponsorDetailInfo1 = sponsorDocResponseList.get(0).getSponsorDetailInfo().get(0);
            String iconURL;
            if (isLightBackground) {
                iconURL = sponsorDetailInfo1.getPartnerIconDark();
            } else {
                iconURL = sponsorDetailInfo1.getPartnerIconLight();
            }
            return (iconURL != null && !iconURL.isEmpty());

        }
        return false;
    }

    /**
     * Shows the image and loads the first sponsor's icon, returning true whenever the group has a
     * sponsor detail, even if the icon could not be set. A click listener that tracks with tagMap
     * and opens the CTA link is added only when that detail has a CTA URL.
     */
    public static boolean getModuleSponsor(final Context mContext, final String groupValue, final boolean isLightBackground, final ImageView sponsorImage, final Map<String, String> tagMap) {
        AppConfigPreferences mAppConfigPreferences = AppConfigPreferences.getInstance();
        ArrayList<SponsorDocResponse> sponsorList = mAppConfigPreferences.getFromPrefs(groupValue);
        if (sponsorList != null && sponsorList.size() > 0 && sponsorList.get(0) != null && sponsorList.get(0).getSponsorDetailInfo() != null && sponsorList.get(0).getSponsorDetailInfo().size() > 0) {
            sponsorImage.setVisibility(View.VISIBLE);
            CommonUtils.setSponsorIcon(mContext, sponsorList.get(0), sponsorImage, isLightBackground, true);
            if (sponsorList.get(0).getSponsorDetailInfo().get(0).getCTAURL() != null) {
                sponsorImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (sponsorList != null && sponsorList.size() > 0
                                && sponsorList.get(0).getSponsorDetailInfo() != null
                                && sponsorList.get(0).getSponsorDetailInfo().size() > 0
                                && sponsorList.get(0).getSponsorDetailInfo().get(0) != null) {
                            AnalyticsTag.setsponsorClickTracking(sponsorList.get(0).getSponsorDetailInfo().get(0), tagMap);
                            CommonUtils.extractURLFromHTML(mContext, sponsorList.get(0).getSponsorDetailInfo().get(0).getCTAURL(), sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerName());
                        }
                    }
                });
            }
            return true;
        }
        return false;
    }

    /**
     * Splash variant whose analytics carry a top or bottom location and the splash page name. The
     * partner text is shown, and an impression tracked with impression_data such as
     * "splashscreentop|SPLASH SCREEN", only when the icon loads, the partner name is set and the
     * partner text is non-empty; otherwise the text view is hidden.
     */
    public static boolean getModuleSponsorForSplash(final Context mContext, final String groupValue,
                                                    final boolean isLightBackground, final AppCompatImageView sponsorImage, final ManuTextView sponsorPartnerText, final boolean istopsponsor) {
        AppConfigPreferences mAppConfigPreferences = AppConfigPreferences.getInstance();
        ArrayList<SponsorDocResponse> sponsorList = mAppConfigPreferences.getFromPrefs(groupValue);
        if (sponsorList != null && sponsorList.size() > 0 && sponsorList.get(0) != null && sponsorList.get(0).getSponsorDetailInfo() != null
                && sponsorList.get(0).getSponsorDetailInfo().size() > 0) {
            sponsorImage.setVisibility(View.VISIBLE);
            HashMap<String, String> sponsorAnalytics = new HashMap<>();
            String location = istopsponsor ? "splashscreentop" : "splashscreenbottom";
            sponsorAnalytics.put("content_type", location);
            sponsorAnalytics.put("&&pageName", "SPLASH SCREEN");
            sponsorAnalytics.put("page_name", "SPLASH SCREEN");
            if (CommonUtils.setSponsorIcon(mContext, sponsorList.get(0), sponsorImage, isLightBackground, true)) {
                SponsorDetailInfo sponsorDetailList = sponsorList.get(0).getSponsorDetailInfo().get(0);
                if (sponsorDetailList.getPartnerName() != null) {
                    String sponsorPartner = sponsorDetailList.getPartnerText();
                    if (sponsorPartner != null && sponsorPartner.length() > 0) {
                        sponsorPartnerText.setVisibility(View.VISIBLE);
                        sponsorPartnerText.setText(sponsorPartner);
                        HashMap<String, String> tagMap = new HashMap<>();
                        tagMap.putAll(sponsorAnalytics);
                        tagMap.put("impression_data", location.concat("|SPLASH SCREEN"));
                        AnalyticsTag.setsponsorImpressionTracking(tagMap, sponsorList.get(0).getSponsorDetailInfo().get(0));
                    } else {
                        sponsorPartnerText.setVisibility(View.GONE);
                    }
                } else {
                    sponsorPartnerText.setVisibility(View.GONE);
                }
            } else {
                sponsorPartnerText.setVisibility(View.GONE);
            }
            if (sponsorList.get(0).getSponsorDetailInfo().get(0).getCTAURL() != null) {
                sponsorImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (sponsorList != null && sponsorList.size() > 0
                                && sponsorList.get(0).getSponsorDetailInfo() != null
                                && sponsorList.get(0).getSponsorDetailInfo().size() > 0
                                && sponsorList.get(0).getSponsorDetailInfo().get(0) != null) {
                            AnalyticsTag.setsponsorClickTracking(sponsorList.get(0).getSponsorDetailInfo().get(0), sponsorAnalytics);
                            CommonUtils.extractURLFromHTML(mContext, sponsorList.get(0).getSponsorDetailInfo().get(0).getCTAURL(), sponsorList.get(0).getSponsorDetailInfo().get(0).getPartnerName());
                        }
                    }
                });
            }
            // True whenever sponsor data exists for the group, whatever the icon or text outcome.
            return true;
        }
        return false;
    }

    /**
     * Shows the first sponsor's partner text when the partner name is set and the text is
     * non-empty, and hides the view otherwise; with no sponsor data for the group, the view's
     * visibility is left unchanged.
     */
    public static void setSponsorPartnerText(final Context mContext, final String groupValue, final boolean isLightBackground, final ManuTextView rvTitle) {
        final AppConfigPreferences mAppConfigPreferences = AppConfigPreferences.getInstance();
        final ArrayList<SponsorDocResponse> sponsorList = mAppConfigPreferences.getFromPrefs(groupValue);

        if (sponsorList != null && sponsorList.size() > 0 && sponsorList.get(0) != null && sponsorList.get(0).getSponsorDetailInfo() != null
                && sponsorList.get(0).getSponsorDetailInfo().size() > 0) {
            SponsorDetailInfo sponsorDetailList = sponsorList.get(0).getSponsorDetailInfo().get(0);
            if (sponsorDetailList.getPartnerName() != null) {
                String sponsorPartner = sponsorDetailList.getPartnerText();
                if (sponsorPartner != null && sponsorPartner.length() > 0) {
                    rvTitle.setVisibility(View.VISIBLE);
                    rvTitle.setText(sponsorPartner);
                } else {
                    rvTitle.setVisibility(View.GONE);
                }
            } else {
                rvTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps card types to fixed values: 15 has its own, 18, 21 and 48 share one, 19 has another,
     * and every other type gets the default.
     */
    public static int getContentTypeBg(final int mCardType) {
        switch (mCardType) {
            case 15:
                return 2131099973;
            case 21:
            case 48:
            case 18:
                return 2131100809;
            case 19:
                return 2131099776;
            default:
                return 2131099972;
        }
    }

    /**
     * Card types 15, 18, 19 and 21 get the black text colour; all others get white.
     */
    public static int getFontColor(final int mCardType) {
        switch (mCardType) {
            case 15:
            case 21:
            case 18:
            case 19:
                return R.color.colorTextBlack;
            default:
                return R.color.colorWhite;
        }
    }

    /**
     * Card types 19 and 111 share one value; all others get the default.
     */
    public static int getFontId(final int mCardType) {
        switch (mCardType) {
            case 19:
            case 111:
                return 2131951671;
            default:
                return 2131951642;
        }
    }

    /**
     * Like getContentTypeBg, except that 19 joins the 18/21/48 group, 44 has its own value and 104
     * maps to the white colour.
     */
    public static int getHashTagBg(final int mCardType) {
        switch (mCardType) {
            case 15:
                return 2131099973;
            case 21:
            case 48:
            case 18:
            case 19:
                return 2131100809;
            case 44:
                return 2131099785;
            case 104:
                return R.color.colorWhite;
            default:
                return 2131099972;
        }
    }

    /**
     * Card type 19 maps to white, 21 and 48 share a value, 44 has its own, and the rest get the
     * default.
     */
    private static int getDividerColor(final int mCardType) {
        switch (mCardType) {
            case 19:
                return R.color.colorWhite;
            case 21:
            case 48:
                return 2131099939;
            case 44:
                return 2131099785;
            default:
                return 2131099938;
        }
    }

    /**
     * Card types 15, 18, 19, 21, 48 and 104 share one value; all others get the default.
     */
    private static int getSponsorBg(final int mCardType) {
        switch (mCardType) {
            case 15:
            case 21:
            case 48:
            case 104:
            case 18:
            case 19:
                return 2131100809;
            default:
                return 2131099972;
        }
    }

    /**
     * Blog cards match their blog variant against the sponsor's mapped blog event type, and other
     * cards match their content type against the mapped content type, both ignoring case.
     */
    private boolean checkCardTypeForSponsorUrl(final Doc doc, final SponsorDocResponse sponsorDocResponse, final boolean isBlogCard) {
        if (isBlogCard) {
            return doc.getBlogVariant().equalsIgnoreCase(sponsorDocResponse.getMappedBlogEventType());
        } else {
            return doc.getContentTypeText().equalsIgnoreCase(sponsorDocResponse.getMappedContentType());
        }
    }

    /**
     * Returns null without showing anything while the live video is fullscreen; otherwise it shows
     * the tooltip without left alignment.
     */
    public static Tooltip.TooltipView showToolTip(final Context cntxt, final View view, final String msg, final Tooltip.Gravity gravity) {
        if (!LiveVideoFragment.isFullscreenMode()) {
            return showToolTip(cntxt, view, msg, gravity, false);
        }
        return null;
    }

    /**
     * Removes every existing tooltip first so only one shows at a time, and shows none when
     * accessibility is enabled. The callbacks keep Constant.isTooltipVisible in step with the
     * tooltip, which removeToolTip relies on. Returns the shown tooltip, or null when
     * accessibility is on or creation fails.
     */
    public static Tooltip.TooltipView showToolTip(final Context contxt, final View view, final String msg, final Tooltip.Gravity gravity, final boolean leftMargin) {
        Tooltip.removeAll(contxt);
        // this is to avoid tooltip appearing for accessibility mode
        if (!CommonUtils.isAccessibilityEnabled(contxt)) {
            final Tooltip.TooltipView long_tip2;
            Tooltip.Builder builder = new Tooltip.Builder()
                    .anchor(view, gravity)
                    .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_CONSUME, 0L)
                    .text(msg)
                    .withArrow(true)
                    .setLeftAligned(leftMargin)
                    .withOverlay(false)
                    .withCallback(new Tooltip.Callback() {
                        @Override
                        public void onTooltipClose(Tooltip.TooltipView tipView, boolean fromUser, boolean containsTouch) {
                            // Every close clears the visibility flag; a close by the user may also
                            // update the influencer tooltip count below.
                            Constant.isTooltipVisible = false;
                            Preferences preferences = Preferences.getInstance(contxt.getApplicationContext());

                            // A user-closed collection tooltip marks the influencer tooltip as done
                            if (fromUser && preferences.getFromPrefs(InfluencerFragment.COLLECTION_FIRST, false)
                                    && ToolTipPreferences.getInstance().getInfluencerCount("IsInfluencerShown") == 1) {
                                ToolTipPreferences.getInstance().saveInfluencerCount("IsInfluencerShown", 5);
                            }
                        }

                        @Override
                        public void onTooltipFailed(Tooltip.TooltipView arg0) {
                            Constant.isTooltipVisible = false;
                        }

                        @Override
                        public void onTooltipShown(Tooltip.TooltipView arg0) {
                            Constant.isTooltipVisible = true;
                        }

                        @Override
                        public void onTooltipHidden(Tooltip.TooltipView arg0) {
                            Constant.isTooltipVisible = false;
                        }
                    })
                    .typeface(FontUtils.fromAsset(contxt, contxt.getString(R.string.font_opensans_regular)));
            try {
                long_tip2 = Tooltip.make(contxt, builder.build());
                long_tip2.show();
                if (long_tip2 != null) {
                    return long_tip2;
                }
            } catch (Exception e) {
                LoggerUtils.e("Exception ", "tooltip" + e.toString());
            }
        }
        return null;
    }

    /**
     * Removes tooltips only while the shared flag says one is visible, then clears the flag;
     * errors are printed and ignored.
     */
    public static void removeToolTip(final Context contxt) {
        try {
            if (Constant.isTooltipVisible) {
                Tooltip.removeAll(contxt);
                Constant.isTooltipVisible = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a version query from the config, so a headshot cache version of 12 gives "?v=12"; it
     * loads the bundled config if none is cached.
     */
    public static String getPlayerHeadShotVersion() {
        return "?v=" + getAppConfig().getAppConfigResponse().headshotsCacheVersion;
    }

    private static String getAppConfigFileName() {
        // Chinese gets the zh asset; English and every other language get the en asset.
        String filename = "appconfig-en.json";
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            filename = "appconfig-zh.json";
        } else if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
            filename = "appconfig-en.json";
        }

        return filename;
    }

    // Resets the like counter when no further tap came in after this one
    public class MyRunnable implements Runnable {
        /**
         * The count after the tap that scheduled this runnable; any later counted tap raises
         * clickCount past it, so this reset is skipped.
         */
        private final int count;

        public MyRunnable(final int count) {
            this.count = count;
        }

        @Override
        public void run() {
            // Example: two taps raise the count to 1, then 2, within a second. The runnable for 1
            // finds 2 and does nothing, and the one for 2 resets the count to 0.
            if (clickCount == count) {
                clickCount = 0;
            }
        }
    }

    private void setSponsorLogoMatchStatesAndSeasonStatsFromModule(Doc doc) {
        // A background is applied only when the displayContainer stored by an earlier
        // setCardSponsorLogo call on this instance equals "true" in any case; otherwise the
        // background is removed. Visibility then follows getModuleSponsor, as for the other stats
        // cards.
        if (displayContainer != null && displayContainer.equalsIgnoreCase("true")) {
            if (doc.isLightBackground()) {
                mLayoutSponsorRight.setBackgroundResource(R.drawable.light_sponsor_bg);
            } else {
                mLayoutSponsorRight.setBackgroundResource(R.drawable.dark_sponsor_bg);
            }
        } else {
            mLayoutSponsorRight.setBackgroundResource(0);
        }
        if (getModuleSponsor(mContext, doc.getmSponsorGroupValue(),
                doc.isLightBackground(), mSponsorImageRight, doc.getSponsorAnalyticsData())) {
            mLayoutSponsorRight.setVisibility(View.VISIBLE);
        } else {
            mLayoutSponsorRight.setVisibility(View.GONE);
        }
    }
}
