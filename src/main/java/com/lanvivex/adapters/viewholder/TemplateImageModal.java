/*
 * Binds one Doc to an image card in a RecyclerView: a description with a leading icon, a zoomable
 * image or a GIF, a sponsor icon and an upsell call-to-action. The constructor caches views,
 * shifts the sponsor and upsell margins when the current activity holds more than one doc, and
 * attaches one shared click listener. updateData runs on each bind: it stores the doc, context,
 * card type and position, resets the doc's view state, refreshes the bottom bar, sets the
 * description and image, then runs the stories or collection sponsor and upsell setup.
 * ManuTouchImageView callbacks then move the doc's image state among 1, 2 and 3 and fade the
 * overlays, and CTA clicks go through onClickToUpSell.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuTouchImageView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.managers.paywall.PaywallDataValidator;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.commondata.Icon;
import com.lanvivex.model.unitednow.cards.commondata.IconRegisteredUser;
import com.lanvivex.model.unitednow.cards.commondata.IconSubscribedUser;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.cards.commondata.Upsell;
import com.lanvivex.model.unitednow.cards.gallery.GalleryImage;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplateImageModelBinding;

import java.util.ArrayList;

/**
 * Registers itself with the touch image view in updateData, so onMove, onReset and
 * onSingleClickConfirmed come back here as the user drags, resets or taps the image of a non-GIF
 * card.
 */
public class TemplateImageModal extends RecyclerView.ViewHolder implements ManuTouchImageView.OnTouchImageViewListener {

    public static final String TAG = "TemplateImageModal";


    /**
     * Position and card type are stored on each bind and passed unchanged to ManuUtils and to
     * OnCardClickListener.onCardClick, so listeners can tell which card changed state.
     */
    private int mPosition;
    private int mCardType;
    /**
     * Starts as the root view's context and is replaced by the context passed to updateData. Later
     * code casts it to AppCompatActivity, CollectionCardActivity or StoriesUnitedNowActivity, so
     * it is expected to be an activity.
     */
    private Context mContext;
    /**
     * Text picked on each bind from either the blog description or the teaser, depending on card
     * type; an empty value hides the description view.
     */
    String description = "";
    /**
     * Set on each bind with a non-null doc. The touch and click callbacks read it directly, so
     * they expect updateData to have bound a document first.
     */
    public Doc mDoc;
    private TemplateImageModelBinding mBinding;

    CardView cardView;
    ImageView imageViewGif;
    ManuTouchImageView manuTouchImageView;
    ManuTextView manuTextViewContentUpsell, manuTextViewContentUpsellOnImage , manuTextViewContentUpsellOnStories;
    ManuTextView manuTextViewDescription;
    RelativeLayout relBottomLayout;
    LinearLayout linearLayoutDesParent , mUpsell_Data;
    ManuTextView manuTextViewDisplayPosition;
    FrameLayout frameLayoutTopHeader;
    ImageView imageViewBack;
    ImageView imageViewNormalPosition;
    ImageView mImageView_Sponsor;
    ImageView mUpsellImage;
    View viewSeparator;
    FrameLayout sponsorLayout;

    /**
     * Built once in the constructor around itemView and the click listener; updateBottomBar hands
     * it the current bind's values.
     */
    ManuUtils manuUtils;


    private OnCardClickListener onCardClickListener;

    /**
     * Created in the constructor, so it posts to the looper of the thread that built the holder;
     * showTopHeaderLayout uses it for a delayed accessibility focus.
     */
    private Handler handler;
    private FrameLayout.LayoutParams relLayoutParams;

    /**
     * The upsell chosen during the last upsell setup. onClickToUpSell reads it, so a null value
     * makes CTA clicks do nothing; updateData and both setup methods reset it to null before
     * choosing.
     */
    Upsell upSellData = null;


    public TemplateImageModal(TemplateImageModelBinding modelBinding, OnCardClickListener onCardClickListener1) {
        super(modelBinding.getRoot());
        mBinding = modelBinding;
        // Gives the holder a usable context before the first bind, since the margin code below
        // resolves dimensions through it.
        this.mContext = modelBinding.getRoot().getContext();
        // Must run before the margin changes and setupEvents, which both use the cached view
        // fields.
        initializeViews();
        // The listener is stored before ManuUtils is built so that ManuUtils receives it rather
        // than a null field.
        this.onCardClickListener = onCardClickListener1;
        manuUtils = new ManuUtils(itemView, onCardClickListener);
        // Margins are only changed when the current activity is a collection or stories screen
        // holding more than one doc; otherwise the layout's own margins stay.
        if(CurrentContext.getInstance().getCurrentActivity()instanceof CollectionCardActivity)
        {
            if(((CollectionCardActivity)CurrentContext.getInstance().getCurrentActivity()).mDocs.size() > 1) {
                LoggerUtils.d("TemplateImageModal", "inside collection");
                // The sponsor container is set to full width and wrap height, offset by left and
                // top margins resolved to pixels from dimension resources; the upsell container
                // wraps both ways with left, top and bottom margins.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                int sponsorLeftMargin = mContext.getResources().getDimensionPixelSize(2131167019);
                int sponsorTopMargin = mContext.getResources().getDimensionPixelSize(2131166962);
                params.setMargins(sponsorLeftMargin, sponsorTopMargin, 0, 0);
                sponsorLayout.setLayoutParams(params);
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                int upsellLeftMargin = mContext.getResources().getDimensionPixelSize(2131166468);
                int upsellTopMargin = mContext.getResources().getDimensionPixelSize(2131167009);
                int upsellBottomMargin = mContext.getResources().getDimensionPixelSize(2131166493);
                params1.setMargins(upsellLeftMargin, upsellTopMargin, 0, upsellBottomMargin);
                mUpsell_Data.setLayoutParams(params1);
            }
        }
        else if(CurrentContext.getInstance().getCurrentActivity()instanceof StoriesUnitedNowActivity)
        {
            // Same margins as the collection case except for the sponsor top margin, which comes
            // from a different dimension resource.
            if(((StoriesUnitedNowActivity)CurrentContext.getInstance().getCurrentActivity()).getMDocs().size() > 1)
            {

                LoggerUtils.d("TemplateImageModal", "inside stories");

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                    int sponsorLeftMargin = mContext.getResources().getDimensionPixelSize(2131167019);
                    int sponsorTopMargin = mContext.getResources().getDimensionPixelSize(2131166985);
                    params.setMargins(sponsorLeftMargin, sponsorTopMargin, 0, 0);
                    sponsorLayout.setLayoutParams(params);
                    LoggerUtils.d("TemplateImageModal", "inside update stories");
                    FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    int upsellLeftMargin = mContext.getResources().getDimensionPixelSize(2131166468);
                    int upsellTopMargin = mContext.getResources().getDimensionPixelSize(2131167009);
                    int upsellBottomMargin = mContext.getResources().getDimensionPixelSize(2131166493);
                    params1.setMargins(upsellLeftMargin, upsellTopMargin, 0, upsellBottomMargin);
                    mUpsell_Data.setLayoutParams(params1);

            }
        }

        // Uses the looper of the constructing thread, normally the main thread for view holders.
        handler = new Handler();

        // Wired last so the listener attaches to views already cached by initializeViews.
        setupEvents();
    }

    /**
     * Copies views from the binding into fields; relBottomLayout comes from the bottom bar's
     * included layout.
     */
    private void initializeViews() {
        cardView = mBinding.cardView;
        imageViewGif = mBinding.imageViewBackgroundGif;
        manuTouchImageView = mBinding.imageViewBackground;
        manuTextViewContentUpsell = mBinding.textViewContentUpsell;
        manuTextViewContentUpsellOnImage = mBinding.textViewContentUpsellOnImage;
        manuTextViewContentUpsellOnStories = mBinding.textViewContentUpsellOnStories;
        manuTextViewDescription = mBinding.textViewDescription;
        relBottomLayout = mBinding.bottomLayout.bottomParent;
        manuTextViewDisplayPosition = mBinding.manutextViewDisplayitem;
        linearLayoutDesParent = mBinding.linearlayoutDesParent;
        frameLayoutTopHeader = mBinding.framelayoutTopHeader;
        imageViewBack = mBinding.imageViewBack;
        imageViewNormalPosition = mBinding.imageViewBackToNormalPosition;
        mImageView_Sponsor = mBinding.imageViewSponsor;
        viewSeparator = mBinding.viewSeparator;
        mUpsell_Data = mBinding.llUpsellData;
        mUpsellImage = mBinding.upsellImage;
        sponsorLayout = mBinding.sponsorMargin;

    }


    /**
     * The mContext parameter shadows the field inside this method, so the unqualified name below
     * means the caller's context. A null doc returns at once and leaves the previous bind's views
     * in place.
     */
    public void updateData(Context mContext, final int mPosition, int mListSize, final Doc doc, final int mCardType) {

        if (doc == null) return;

        mDoc = doc;
        // Copying the parameter into the field makes the later helpers, which read the field (the
        // runOnUiThread casts, startAnim, sponsor lookup), use the same context as this bind.
        this.mContext = mContext;
        this.mCardType = mCardType;
        this.mPosition = mPosition;

        // Each bind starts the doc unzoomed (state 1) with overlays shown. onMove and onReset
        // compare against state 3, so a stale 3 from an earlier view of this doc would block the
        // first move transition.
        mDoc.setImageState(1);
        mDoc.setShowOrHide(true);
        mDoc.setEmojiIconBlack(false);

        // Called after the fields are assigned because ManuUtils.setValues reads mContext,
        // mCardType, mDoc and mPosition.
        updateBottomBar();


        // The bottom bar draws no background over the image.
        relBottomLayout.setBackgroundColor(Color.TRANSPARENT);
        LoggerUtils.d(TAG,"Context of image modal :"+CurrentContext.getInstance().getCurrentActivity().toString());

        // Card types 20 and 4 show the teaser and every other type shows the blog description; for
        // example mCardType 7 reads getBlogdescription.
        if (mCardType != 20 && mCardType != 4) {
            description = mDoc.getBlogdescription();
        }else {
            description = mDoc.getTeaser();
        }

        // The upsell CTAs of a previous bind are hidden and cleared; the upsell setup below shows
        // this card's own, if any.
        manuTextViewContentUpsell.setVisibility(View.GONE);
        manuTextViewContentUpsellOnStories.setVisibility(View.GONE);
        manuTextViewContentUpsellOnImage.setVisibility(View.GONE);
        upSellData = null;

        if(!description.isEmpty()) {
            // Inside a gallery in a collection, the description is set as plain text without the
            // leading icon span. This branch makes it visible.
            if(mContext instanceof CollectionCardActivity && ((CollectionCardActivity)mContext).isGalleryCard()) {
                LoggerUtils.d("TemplateImageModal","Gallery in collection card");
                manuTextViewDescription.setVisibility(View.VISIBLE);
                manuTextViewDescription.setText(description);
                // The gallery path takes the doc's own upsell here; setUpsellButton then
                // recomputes it from the doc when run.
                upSellData = mDoc.getUpsellData();
                LoggerUtils.d("TemplateImageModal","upSellData  in collection card :"+upSellData);
                // Global flag chosen elsewhere: when true the gallery runs the sponsor lookup and
                // the upsell setup, otherwise it only shows the sponsor container.
                if(Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED){
                    LoggerUtils.d("TemplateImageModal","Gallery opened from stories");
                    getSponsorNameUrl();
                    setUpsellButton(mContext);
                }else {
                    LoggerUtils.d("TemplateImageModal","Gallery opened from collection");
                    sponsorLayout.setVisibility(View.VISIBLE);
                }
            }else{
                LoggerUtils.d("TemplateImageModal","inside image card");
                // The plain text set first is replaced by the spanned text at the end of this
                // branch.
                manuTextViewDescription.setVisibility(View.VISIBLE);
                manuTextViewDescription.setText(description);
                // Three spaces are prefixed so the image span can replace the first character only
                // (span range 0 to 1), leaving two spaces between the icon and the text.
                SpannableString str = new SpannableString("   " + description);
                // The icon is drawn as a square of the text size in pixels, truncated to int, so
                // it scales with the font.
                int textSize = (int) manuTextViewDescription.getTextSize();
                Drawable d = mContext.getResources().getDrawable(2131231494);
                // A boolean resource picks the icon's top offset: 5 or 8 pixels. With textSize 42,
                // bounds become 0,5,42,42 (37 px tall) or 0,8,42,42 (34 px tall).
                boolean isRTL = mContext.getResources().getBoolean(2131034125);
                if (isRTL) {
                    d.setBounds(0, 5, textSize, textSize);
                } else {
                    d.setBounds(0, 8, textSize, textSize);

                }
                // ALIGN_BASELINE sits the icon on the text baseline; inclusive flags make the span
                // also cover text inserted at its edges.
                str.setSpan(new ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                manuTextViewDescription.setText(str);
            }

        } else {
            manuTextViewDescription.setVisibility(View.GONE);
        }


        // The original crop is preferred and the large crop is the fallback. If both are empty, no
        // image is loaded, but the sponsor and upsell setup below still runs.
        ImageCrop cropUrl = mDoc.getImageCropUrl();
        String imgurl = cropUrl.getOriginal();

        if (TextUtils.isEmpty(imgurl))
        {
            imgurl = cropUrl.getLarge();
        }

        if (!TextUtils.isEmpty(imgurl)) {

            // A GIF returns here, so the stories touch wiring, sponsor lookup and upsell setup
            // below never run for a GIF card. Apart from the upsell CTAs, hidden at the start of
            // the bind, any state they would set stays as the previous bind of this recycled
            // holder left it.
            if (imgurl.toLowerCase().contains(".gif")) {
                imageViewGif.setVisibility(View.VISIBLE);
                manuTouchImageView.setVisibility(View.GONE);
                GlideUtilities.getInstance().loadGifImageFromUrl(mContext, imgurl, imageViewGif);
                return;
            }else {
                manuTouchImageView.setVisibility(View.VISIBLE);
                imageViewGif.setVisibility(View.GONE);
                // The touch listener is attached only for static images, so GIF cards never send
                // onMove, onReset or single-click callbacks.
                manuTouchImageView.setOnTouchImageViewListener(this);
                GlideUtilities.getInstance().loadTouchViewImage(mContext, imgurl, manuTouchImageView);
            }

        }

        // The branch is chosen by the tracked current activity, while the cast uses mContext, so
        // this path relies on both being the stories activity. Touches go to the activity's own
        // parent listener and zoom is disabled, leaving gestures to the stories screen.
        if(CurrentContext.getInstance().getCurrentActivity()instanceof StoriesUnitedNowActivity) {
            LoggerUtils.d(TAG,"if called in update data");
            manuTouchImageView.setOnTouchListener(((StoriesUnitedNowActivity)mContext).getOnStoriesParentTouchListener());
            manuTouchImageView.disableZoom();

            getSponsorNameUrl();
            // Image cards in stories always use the stories-style CTA, whatever the stories flag
            // holds.
            setUpsellButtonImage(mContext);

        }else {
            LoggerUtils.d(TAG,"else called in update data");
            // Outside the stories activity, a gallery opened from stories gets only the sponsor
            // lookup, while a collection shows the sponsor container and runs the collection
            // upsell setup.
            if(Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED){
                LoggerUtils.d("TemplateImageModal","Gallery opened from stories of update method");
                getSponsorNameUrl();
            }else {
                LoggerUtils.d("TemplateImageModal","Gallery opened from collection of update method");
                sponsorLayout.setVisibility(View.VISIBLE);
                setUpsellButton(mContext);
            }
        }

    }

    /**
     * Does nothing when the app language is Chinese, so the CTAs stay hidden as updateData left
     * them and upSellData keeps whatever updateData set. Otherwise the work runs through
     * runOnUiThread on the field context, which runs at once when already on the main thread.
     */
    public void setUpsellButton(Context context){
        LoggerUtils.d(TAG,"Upsell called");
        if(!CommonUtils.isChineseLanguage()) {
            ((AppCompatActivity)mContext).runOnUiThread(() -> {
                    // Hiding all three CTAs and clearing the choice first means that a doc with no
                    // matching upsell shows no button from an earlier bind.
                    manuTextViewContentUpsell.setVisibility(View.GONE);
                    manuTextViewContentUpsellOnStories.setVisibility(View.GONE);
                    manuTextViewContentUpsellOnImage.setVisibility(View.GONE);
                    upSellData=null;
                    for(int ik=0;ik<mDoc.getGalleryImageList().size();ik++){
                        GalleryImage galleryImage = mDoc.getGalleryImageList().get(ik);
                        Upsell upsell1 = galleryImage.getUpsellData();
                        if (upsell1 != null) {
                            String contentAccess = upsell1.ContentAccess;
                            LoggerUtils.d(TAG, "Upsell data for gallery 2 :" + contentAccess);
                        }
                    }

                    // The doc's single upsell wins. Otherwise the list is scanned in order and the
                    // first entry with GlobalOverride, or whose geoList holds the stored country
                    // code in upper case, is taken. Example: code "gb" becomes "GB"; with list [A
                    // geo [US], B global] B wins, and with [A geo [GB], B global] A wins. Without
                    // a stored code the default "all" becomes "ALL". If nothing matches,
                    // upSellData stays null and no CTA is shown.
                    if (mDoc.getUpsellData() != null){
                        upSellData = mDoc.getUpsellData();
                        LoggerUtils.d(TAG,"Upsell data for gallery");
                    }
                    else if (mDoc.getUpsellListData() != null && !mDoc.getUpsellListData().isEmpty()) {
                        Preferences preferences = Preferences.getInstance(context);
                        String countryCode = preferences.getFromPrefs("ISO_COUNTRY_CODE", "all");
                        for(int ij=0;ij<mDoc.getUpsellListData().size();ij++){
                            if (mDoc.getUpsellListData().get(ij).GlobalOverride) {
                                upSellData = mDoc.getUpsellListData().get(ij);
                                LoggerUtils.d(TAG,"Upsell data for image");
                                break;
                            } else {
                                if (mDoc.getUpsellListData().get(ij).geoList != null && mDoc.getUpsellListData().get(ij).geoList.contains(countryCode.toUpperCase())) {
                                    upSellData = mDoc.getUpsellListData().get(ij);
                                    LoggerUtils.d(TAG,"Upsell data for image");
                                    break;
                                }
                            }
                        }

                    }

                    if(upSellData!=null) {
                        LoggerUtils.d(TAG,"Upsell data not null");
                        String contentAccess = upSellData.ContentAccess ;
                        // Null or empty access becomes "" so the equals checks below cannot throw,
                        // and such an upsell falls to the final else branch.
                        if(contentAccess == null || contentAccess.isEmpty()) contentAccess = "";
                        // Four branches: subscription content for a user without a purchase,
                        // registered content for a logged-out user, free content, and everything
                        // else, including gated content the user can already open. The first two
                        // show the subscribed-user or registered-user title, and the last two show
                        // CTATitle.
                        if (contentAccess.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                            LoggerUtils.d(TAG,"ACCOUNT_SUBSCRIPTION called ");
                            // In the stories path the stories CTA is shown and the whole upsell
                            // container is animated in, with an optional icon; in the collection
                            // path a single CTA is chosen by position.
                            if(Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED){
                                LoggerUtils.d(TAG,"Upsell called from stories ");
                                manuTextViewContentUpsellOnStories.setVisibility(View.VISIBLE);
                                manuTextViewContentUpsellOnStories.setText(upSellData.CTATitleSubscribedUser);
                                manuTextViewContentUpsellOnStories.setContentDescription(upSellData.CTATitleSubscribedUser);
                                startAnim();

                                    // Icon rule, repeated in each stories branch: an icon object
                                    // with a non-empty URL loads it and shows the image and
                                    // container; an icon object with an empty URL sets a fallback
                                    // image without changing visibility; no icon object shows the
                                    // container and leaves the image as it was.
                                    IconSubscribedUser iconSubscribedUser = upSellData.getIconSubscribedUser();
                                    if (iconSubscribedUser != null) {
                                        LoggerUtils.d(TAG, "Iconsubscribe is outside coming :" + iconSubscribedUser.getOriginal());
                                        if (upSellData.getIconSubscribedUser() != null && upSellData.getIconSubscribedUser().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIconSubscribedUser().getOriginal())) {
                                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIconSubscribedUser().getOriginal(), mUpsellImage);
                                            mUpsellImage.setVisibility(View.VISIBLE);
                                            mUpsell_Data.setVisibility(View.VISIBLE);
                                        } else {
                                            mUpsellImage.setImageResource(2131099988);
                                        }
                                    } else {
                                        LoggerUtils.d(TAG, "IconSubscribe is empty");
                                        mUpsell_Data.setVisibility(View.VISIBLE);
                                    }

                            }else {
                                // The on-image CTA is the default; an UpsellPosition of
                                // "BelowImage", compared without regard to case, switches to the
                                // CTA below the image.
                                ManuTextView manuTextViewTag_Upsell = manuTextViewContentUpsellOnImage;
                                if( upSellData.UpsellPosition.equalsIgnoreCase("BelowImage"))
                                {
                                    manuTextViewTag_Upsell = manuTextViewContentUpsell;
                                }
                                LoggerUtils.d(TAG,"Upsell called from collection ");
                                manuTextViewTag_Upsell.setVisibility(View.VISIBLE);
                                manuTextViewTag_Upsell.setText(upSellData.CTATitleSubscribedUser);
                                manuTextViewTag_Upsell.setContentDescription(upSellData.CTATitleSubscribedUser);
                                // Gated branches set a leading drawable and the free branches
                                // clear it, so a recycled view does not keep a lock icon from an
                                // earlier bind.
                                manuTextViewTag_Upsell.setCompoundDrawablesWithIntrinsicBounds(2131231917, 0, 0, 0);

                            }

                        } else if (contentAccess.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                            LoggerUtils.d(TAG,"REGISTERED called ");
                            if(Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED){
                                LoggerUtils.d(TAG,"Upsell called from stories ");
                                manuTextViewContentUpsellOnStories.setVisibility(View.VISIBLE);
                                manuTextViewContentUpsellOnStories.setText(upSellData.CTATitleRegisteredUser);
                                manuTextViewContentUpsellOnStories.setContentDescription(upSellData.CTATitleRegisteredUser);
                                startAnim();

                                IconRegisteredUser iconRegisteredUser = upSellData.getIconRegisteredUser();
                                if (iconRegisteredUser != null) {
                                    LoggerUtils.d(TAG, "Iconregister is outside coming :" + iconRegisteredUser.getOriginal());
                                    if (upSellData.getIconRegisteredUser() != null && upSellData.getIconRegisteredUser().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIconRegisteredUser().getOriginal())) {
                                        GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIconRegisteredUser().getOriginal(), mUpsellImage);
                                        mUpsellImage.setVisibility(View.VISIBLE);
                                        mUpsell_Data.setVisibility(View.VISIBLE);
                                    } else {
                                        mUpsellImage.setImageResource(2131099988);
                                    }
                                } else {
                                    LoggerUtils.d(TAG, "IconRegister is empty");
                                    mUpsell_Data.setVisibility(View.VISIBLE);
                                }

                            }else {
                                ManuTextView manuTextViewTag_Upsell = manuTextViewContentUpsellOnImage;
                                if( upSellData.UpsellPosition.equalsIgnoreCase("BelowImage"))
                                {
                                    manuTextViewTag_Upsell = manuTextViewContentUpsell;
                                }
                                LoggerUtils.d(TAG,"Upsell called from collection ");
                                manuTextViewTag_Upsell.setVisibility(View.VISIBLE);
                                manuTextViewTag_Upsell.setText(upSellData.CTATitleRegisteredUser);
                                manuTextViewTag_Upsell.setContentDescription(upSellData.CTATitleRegisteredUser);
                                // The registered-user branch uses a different leading drawable
                                // resource from the subscription branch.
                                manuTextViewTag_Upsell.setCompoundDrawablesWithIntrinsicBounds(2131231877, 0, 0, 0);

                            }

                        } else if(contentAccess.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())){
                            LoggerUtils.d(TAG,"FREE_TO_VIEW called ");
                            if(Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED){
                                LoggerUtils.d(TAG,"Upsell called from stories ");
                                manuTextViewContentUpsellOnStories.setVisibility(View.VISIBLE);
                                manuTextViewContentUpsellOnStories.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                manuTextViewContentUpsellOnStories.setText(upSellData.CTATitle);
                                // Free and other access read the content description from a
                                // formatted string resource with CTATitle as its argument, while
                                // the gated branches use the title itself.
                                manuTextViewContentUpsellOnStories.setContentDescription(context.getResources().getString(2131953616, upSellData.CTATitle));
                                startAnim();

                                    Icon icon = upSellData.getIcon();
                                    if (icon != null) {
                                        LoggerUtils.d(TAG, "Icon free is outside coming :" + icon.getOriginal());
                                        if (upSellData.getIcon() != null && upSellData.getIcon().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIcon().getOriginal())) {
                                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIcon().getOriginal(), mUpsellImage);
                                            mUpsellImage.setVisibility(View.VISIBLE);
                                            mUpsell_Data.setVisibility(View.VISIBLE);
                                        } else {
                                            mUpsellImage.setImageResource(2131099988);
                                        }
                                    } else {
                                        LoggerUtils.d(TAG, "Icon free is empty");
                                        mUpsell_Data.setVisibility(View.VISIBLE);
                                    }

                            }else {
                                ManuTextView manuTextViewTag_Upsell = manuTextViewContentUpsellOnImage;
                                if( upSellData.UpsellPosition.equalsIgnoreCase("BelowImage"))
                                {
                                    manuTextViewTag_Upsell = manuTextViewContentUpsell;
                                }
                                LoggerUtils.d(TAG,"Upsell called from collection ");
                                manuTextViewTag_Upsell.setVisibility(View.VISIBLE);
                                manuTextViewTag_Upsell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                manuTextViewTag_Upsell.setText(upSellData.CTATitle);
                                manuTextViewTag_Upsell.setContentDescription(context.getResources().getString(2131953616, upSellData.CTATitle));


                            }

                        } else {
                            LoggerUtils.d(TAG, "No icon coming ");
                            if (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
                                LoggerUtils.d(TAG,"Upsell called from stories ");
                                manuTextViewContentUpsellOnStories.setVisibility(View.VISIBLE);
                                manuTextViewContentUpsellOnStories.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                manuTextViewContentUpsellOnStories.setText(upSellData.CTATitle);
                                manuTextViewContentUpsellOnStories.setContentDescription(context.getResources().getString(2131953616, upSellData.CTATitle));
                                startAnim();

                                    Icon icon = upSellData.getIcon();
                                    if (icon != null) {
                                        LoggerUtils.d(TAG, "No icon is outside coming :" + icon.getOriginal());
                                        if (upSellData.getIcon() != null && upSellData.getIcon().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIcon().getOriginal())) {
                                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIcon().getOriginal(), mUpsellImage);
                                            mUpsellImage.setVisibility(View.VISIBLE);
                                            mUpsell_Data.setVisibility(View.VISIBLE);
                                        } else {
                                            mUpsellImage.setImageResource(2131099988);
                                        }
                                    } else {
                                        LoggerUtils.d(TAG, "No icon  is empty");
                                        mUpsell_Data.setVisibility(View.VISIBLE);
                                    }

                            }else {
                                ManuTextView manuTextViewTag_Upsell = manuTextViewContentUpsellOnImage;
                                if( upSellData.UpsellPosition.equalsIgnoreCase("BelowImage"))
                                {
                                    manuTextViewTag_Upsell = manuTextViewContentUpsell;
                                }
                                LoggerUtils.d(TAG,"Upsell called from collection ");
                                manuTextViewTag_Upsell.setVisibility(View.VISIBLE);
                                manuTextViewTag_Upsell.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                manuTextViewTag_Upsell.setText(upSellData.CTATitle);
                                manuTextViewTag_Upsell.setContentDescription(context.getResources().getString(2131953616, upSellData.CTATitle));

                            }

                        }

                    }

            });

        }
    }

    /**
     * Same Chinese-language skip, reset and upsell selection as setUpsellButton, but every branch
     * uses the stories CTA and the animated container, with no stories-flag check and no
     * per-position CTA choice.
     */
    public void setUpsellButtonImage(Context context){
        LoggerUtils.d(TAG,"Upsell called image cards");
        if(!CommonUtils.isChineseLanguage()) {
            ((AppCompatActivity)mContext).runOnUiThread(() -> {
                    manuTextViewContentUpsell.setVisibility(View.GONE);
                    manuTextViewContentUpsellOnStories.setVisibility(View.GONE);
                    manuTextViewContentUpsellOnImage.setVisibility(View.GONE);
                    upSellData=null;
                    // Selection order matches setUpsellButton: the doc's own upsell first, then
                    // the first list entry that is global or matches the stored country code in
                    // upper case.
                    if (mDoc.getUpsellData() != null){
                        upSellData = mDoc.getUpsellData();
                        LoggerUtils.d(TAG,"Upsell data for gallery image cards");
                    }
                    else if (mDoc.getUpsellListData() != null && !mDoc.getUpsellListData().isEmpty()) {
                        Preferences preferences = Preferences.getInstance(context);
                        String countryCode = preferences.getFromPrefs("ISO_COUNTRY_CODE", "all");
                        for(int ij=0;ij<mDoc.getUpsellListData().size();ij++){
                            if (mDoc.getUpsellListData().get(ij).GlobalOverride) {
                                upSellData = mDoc.getUpsellListData().get(ij);
                                LoggerUtils.d(TAG,"Upsell data for image image cards");
                                break;
                            } else {
                                if (mDoc.getUpsellListData().get(ij).geoList != null && mDoc.getUpsellListData().get(ij).geoList.contains(countryCode.toUpperCase())) {
                                    upSellData = mDoc.getUpsellListData().get(ij);
                                    LoggerUtils.d(TAG,"Upsell data for image image cards");
                                    break;
                                }
                            }
                        }

                    }

                    if(upSellData!=null) {
                        LoggerUtils.d(TAG, "Upsell data not null image cards");
                        String contentAccess = upSellData.ContentAccess;
                        if (contentAccess == null || contentAccess.isEmpty())
                            contentAccess = "";
                        // Branches and titles match setUpsellButton: the subscription and
                        // registered gates use their own titles and icons, and the rest use
                        // CTATitle and the plain icon.
                        if (contentAccess.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
                            LoggerUtils.d(TAG, "ACCOUNT_SUBSCRIPTION called  image cards");
                                LoggerUtils.d(TAG, "Upsell called from stories  image cards");
                                manuTextViewContentUpsellOnStories.setVisibility(View.VISIBLE);
                                manuTextViewContentUpsellOnStories.setText(upSellData.CTATitleSubscribedUser);
                                manuTextViewContentUpsellOnStories.setContentDescription(upSellData.CTATitleSubscribedUser);
                                startAnim();

                                    IconSubscribedUser iconSubscribedUser = upSellData.getIconSubscribedUser();
                                    if (iconSubscribedUser != null) {
                                        LoggerUtils.d(TAG, "Iconsubscribe is outside coming image cards :" + iconSubscribedUser.getOriginal());
                                        if (upSellData.getIconSubscribedUser() != null && upSellData.getIconSubscribedUser().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIconSubscribedUser().getOriginal())) {
                                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIconSubscribedUser().getOriginal(), mUpsellImage);
                                            mUpsellImage.setVisibility(View.VISIBLE);
                                            mUpsell_Data.setVisibility(View.VISIBLE);
                                        } else {
                                            mUpsellImage.setImageResource(2131099988);
                                        }
                                    } else {
                                        LoggerUtils.d(TAG, "IconSubscribe is empty image cards");
                                        mUpsell_Data.setVisibility(View.VISIBLE);
                                    }


                        } else if (contentAccess.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
                            LoggerUtils.d(TAG, "REGISTERED called image cards ");
                                LoggerUtils.d(TAG, "Upsell called from stories image cards ");
                                manuTextViewContentUpsellOnStories.setVisibility(View.VISIBLE);
                                manuTextViewContentUpsellOnStories.setText(upSellData.CTATitleRegisteredUser);
                                manuTextViewContentUpsellOnStories.setContentDescription(upSellData.CTATitleRegisteredUser);
                                startAnim();

                                    IconRegisteredUser iconRegisteredUser = upSellData.getIconRegisteredUser();
                                    if (iconRegisteredUser != null) {
                                        LoggerUtils.d(TAG, "Iconregister is outside coming image cards :" + iconRegisteredUser.getOriginal());
                                        if (upSellData.getIconRegisteredUser() != null && upSellData.getIconRegisteredUser().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIconRegisteredUser().getOriginal())) {
                                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIconRegisteredUser().getOriginal(), mUpsellImage);
                                            mUpsellImage.setVisibility(View.VISIBLE);
                                            mUpsell_Data.setVisibility(View.VISIBLE);
                                        } else {
                                            mUpsellImage.setImageResource(2131099988);
                                        }
                                    } else {
                                        LoggerUtils.d(TAG, "IconRegister is empty image cards");
                                        mUpsell_Data.setVisibility(View.VISIBLE);
                                    }


                        } else if(contentAccess.equals(Constant.ContentAccessType.FREE_TO_VIEW.toString())){
                            LoggerUtils.d(TAG,"FREE_TO_VIEW called image cards ");
                                LoggerUtils.d(TAG,"Upsell called from stories image cards ");
                                manuTextViewContentUpsellOnStories.setVisibility(View.VISIBLE);
                                manuTextViewContentUpsellOnStories.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                manuTextViewContentUpsellOnStories.setText(upSellData.CTATitle);
                                manuTextViewContentUpsellOnStories.setContentDescription(context.getResources().getString(2131953616, upSellData.CTATitle));
                                startAnim();

                                    Icon icon = upSellData.getIcon();
                                    if (icon != null) {
                                        LoggerUtils.d(TAG, "Icon free is outside coming image cards :" + icon.getOriginal());
                                        if (upSellData.getIcon() != null && upSellData.getIcon().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIcon().getOriginal())) {
                                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIcon().getOriginal(), mUpsellImage);
                                            mUpsellImage.setVisibility(View.VISIBLE);
                                            mUpsell_Data.setVisibility(View.VISIBLE);
                                        } else {
                                            mUpsellImage.setImageResource(2131099988);
                                        }
                                    } else {
                                        LoggerUtils.d(TAG, "Icon free is empty image cards");
                                        mUpsell_Data.setVisibility(View.VISIBLE);
                                    }

                        } else {
                            LoggerUtils.d(TAG, "No icon coming image cards ");
                                LoggerUtils.d(TAG,"Upsell called from stories image cards ");
                                manuTextViewContentUpsellOnStories.setVisibility(View.VISIBLE);
                                manuTextViewContentUpsellOnStories.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                manuTextViewContentUpsellOnStories.setText(upSellData.CTATitle);
                                manuTextViewContentUpsellOnStories.setContentDescription(context.getResources().getString(2131953616, upSellData.CTATitle));
                                startAnim();

                                    Icon icon = upSellData.getIcon();
                                    if (icon != null) {
                                        LoggerUtils.d(TAG, "No icon is outside coming image cards :" + icon.getOriginal());
                                        if (upSellData.getIcon() != null && upSellData.getIcon().getOriginal() != null && !TextUtils.isEmpty(upSellData.getIcon().getOriginal())) {
                                            GlideUtilities.getInstance().loadCrestImage(mContext, upSellData.getIcon().getOriginal(), mUpsellImage);
                                            mUpsellImage.setVisibility(View.VISIBLE);
                                            mUpsell_Data.setVisibility(View.VISIBLE);
                                        } else {
                                            mUpsellImage.setImageResource(2131099988);
                                        }
                                    } else {
                                        LoggerUtils.d(TAG, "No icon  is empty image cards");
                                        mUpsell_Data.setVisibility(View.VISIBLE);
                                    }

                        }

                    }

            });

        }
    }
    /**
     * Passes the current fields to ManuUtils, so it shows the values of the last updateData call.
     */
    public void updateBottomBar() {
        manuUtils.setValues(mContext, mCardType, mDoc, mPosition);
    }

    /**
     * True when the upsell would gate the user: subscription content without a purchase, or
     * registered content while logged out. It is always false when the app language is Chinese.
     */
    private boolean isRegorSub( Doc doc){
        if(LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE))
        {
            return  false;
        }
        String contentAccess = doc.getContentaccessT();

        return (contentAccess.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription())||
                (contentAccess.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity()));

    }
    /**
     * Runs only with a non-empty CTA URL. A throwaway Doc carries the upsell's item id, URL and
     * access level into the subscription check, and both docs are flagged as upsell-clicked while
     * the check decides.
     */
    public void onClickToUpSell() {
        if(upSellData!=null && upSellData.CTAUrl!=null && !upSellData.CTAUrl.isEmpty()) {
            LoggerUtils.d(TAG, "inside CTA call method");
            Doc docUpsell = new Doc();
            docUpsell.setItemId(upSellData.ItemId);
            docUpsell.setmCtaurl(upSellData.CTAUrl);
            docUpsell.setContentaccessT(upSellData.ContentAccess);
            docUpsell.setDestinationUrl(upSellData.CTAUrl);
            docUpsell.isUpsellClicked = true;
            mDoc.isUpsellClicked = true;
            // A playing video from the shared player manager is paused before the CTA flow
            // continues.
            BrightcovePlayerManager brightcovePlayer = BrightcovePlayerManager.Companion.getInstance();
            if(brightcovePlayer != null && brightcovePlayer.isPlaying()) {
                brightcovePlayer.pause();
            }
            // Only gated upsells pause the story progress, and only when the holder's context is
            // the stories activity; free CTAs leave the story running.
            if(isRegorSub(docUpsell))
            {
                if(mContext instanceof StoriesUnitedNowActivity) {
                    ((StoriesUnitedNowActivity) mContext).pauseStoryProgressAlone();
                }
            }
            // When the check returns true, both upsell-clicked flags are cleared and the CTA deep
            // link opens; when it returns false, both flags stay true.
            if (CommonUtils.checkSubscription(CurrentContext.getInstance().getCurrentActivity()
                    , docUpsell, mPosition, 4, "Player")) {
                docUpsell.isUpsellClicked = false;
                mDoc.isUpsellClicked = false;
                docUpsell.setDestinationUrl(upSellData.CTAUrl);
                DeepLinkUtils deepLinkUtils = DeepLinkUtils.getInstance();
                deepLinkUtils.upsellDeeplinkOpen(docUpsell, mContext);
            }
        }
    }

    /**
     * One listener serves the reset-zoom button and all three CTA variants; it tells them apart by
     * view id.
     */
    private void setupEvents() {

        imageViewNormalPosition.setOnClickListener(onClickListener);
        manuTextViewContentUpsell.setOnClickListener(onClickListener);
        manuTextViewContentUpsellOnStories.setOnClickListener(onClickListener);
        manuTextViewContentUpsellOnImage.setOnClickListener(onClickListener);


    }

    /**
     * On Click listener
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // View ids outside the cases below are logged and ignored.
            int id = v.getId();
            LoggerUtils.d(TAG,"view for CTA :" + id);
            switch (id) {
                case R.id.imageViewBackToNormalPosition:
                    manuTouchImageView.resetZoom(); // resetting back to normal position
                    break;

                // The three CTA variants share one action, so whichever one is visible starts the
                // same upsell flow.
                case R.id.textViewContentUpsell:
                case R.id.textViewContentUpsellOnStories:
                case R.id.textViewContentUpsellOnImage:
                    onClickToUpSell();
                    break;
            }
        }
    };

    // Handling single tap of imageview for hide and show
    public void onSingleTap(boolean isShowOrHideView) {

        // True fades the description in and, only while zoomed (state 3), shows the header again;
        // false fades the description out and, while zoomed, fades the header's alpha to 0 without
        // changing its visibility.
        if (isShowOrHideView) {
            if (mDoc.getImageState() == 3) {
                showTopHeaderLayout();
            }
            CommonUtils.animateViewAlphaValue(linearLayoutDesParent, 1);

        } else {
            CommonUtils.animateViewAlphaValue(linearLayoutDesParent, 0);
            if (mDoc.getImageState() == 3) {
                CommonUtils.animateViewAlphaValue(frameLayoutTopHeader, 0);
            }
        }
    }


    // On move listener of imageview
    @Override
    public void onMove() {
        LoggerUtils.d(TAG, "ON MOVE IS CALLED :");
        // Only the first move out of state 1 or 2 acts: the state becomes 3, the listener is told
        // once, the description fades out, and the header appears if overlays are shown. Example:
        // state 1, move, state 3 with one callback; further moves while zoomed do nothing.
        if (mDoc.getImageState() != 3) {
            mDoc.setImageState(3);
            if (onCardClickListener != null) onCardClickListener.onCardClick(mCardType, mPosition, mDoc);
            CommonUtils.animateViewAlphaValue(linearLayoutDesParent, 0);
            if (mDoc.isShowOrHide()) {
                showTopHeaderLayout();
            }
        }
    }


    /**
     * Makes the top header visible and fades it in, then moves accessibility focus to the
     * reset-zoom button.
     */
    private void showTopHeaderLayout() {
        LoggerUtils.d("TemplateImageModal","TopHeaderLayout called");
        frameLayoutTopHeader.setVisibility(View.VISIBLE);
        // Before starting the animation, set frame alpha value to 0, fails first time animation
        frameLayoutTopHeader.setAlpha(0f);
        CommonUtils.animateViewAlphaValue(frameLayoutTopHeader, 1);


        // The focus event is posted 100 ms later, after the header has become visible, so
        // accessibility services land on the reset button; with no handler no focus event is sent.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (imageViewNormalPosition != null)
                        imageViewNormalPosition.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 100);
        }

    }

    // Reset image view listener
    @Override
    public void onReset(boolean usingClicked) {
        // Acts only while zoomed. A reset by the reset control sets state 2 and a reset by other
        // means sets state 1, so listeners told through onCardClick can tell them apart; the
        // header is hidden and the description fades back in.
        if (mDoc.getImageState() == 3) {
            frameLayoutTopHeader.setVisibility(View.GONE);
            if (usingClicked)
                mDoc.setImageState(2);
            else
                mDoc.setImageState(1);

            if (onCardClickListener != null) onCardClickListener.onCardClick(mCardType, mPosition, mDoc);
            CommonUtils.animateViewAlphaValue(linearLayoutDesParent, 1);

        }
    }



    // Single click listener of imageview, handing screen hide/show functionality
    @Override
    public boolean onSingleClickConfirmed(MotionEvent e) {

        // The local holds the new shown flag, not a hide flag: true means show. After a bind the
        // flag is true, so the first tap stores false and fades the overlays out, and a second tap
        // brings them back.
        final boolean isHide = !mDoc.isShowOrHide();
        mDoc.setShowOrHide(isHide);
        onSingleTap(isHide);
        // A collection activity also gets the new value so it can update its own overlays;
        // returning true tells the touch view the tap was handled.
        if(mContext instanceof CollectionCardActivity)
            ((CollectionCardActivity)mContext).handleSingleTap(isHide);
        return true;
    }

    private void getSponsorNameUrl() {

        AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString());
        // Only the first sponsor entry for content-type placement on image cards is used; a null
        // or empty list hides the sponsor icon.
        ArrayList<SponsorDetailInfo> finalSponsorDetailInfosList = mDoc.getSponsorDetailInfo(mContext, Constant.SponsorLocationType.CONTENT_TYPE.toString() , Constant.CardType.IMAGE.toString()) ;
        LoggerUtils.d(TAG,"Above if called in getSponsorNameUrl");
        if (finalSponsorDetailInfosList != null && finalSponsorDetailInfosList.size() >0 && finalSponsorDetailInfosList.get(0) != null ) {
            LoggerUtils.d(TAG," if called in getSponsorNameUrl");
            // The separator and click wiring depend on setSponsorIcon returning true; when it
            // returns false the icon's listener stays as an earlier bind left it.
            boolean iconCounter = CommonUtils.setSponsorIcon(mContext, finalSponsorDetailInfosList.get(0), mImageView_Sponsor ,false,true);
            if (iconCounter) {
                String CTAURL = finalSponsorDetailInfosList.get(0).getCTAURL();
                String CTAName = finalSponsorDetailInfosList.get(0).getPartnerName();
                viewSeparator.setVisibility(View.VISIBLE);

                LoggerUtils.d(TAG," CTAURL :"+CTAURL+ "CTAName :" +CTAName);

                // A CTA URL that is null, empty or the literal text "null" clears the sponsor
                // icon's click listener.
                if (null != CTAURL && !CTAURL.equalsIgnoreCase("null") && !TextUtils.isEmpty(CTAURL)) {
                    // A click records sponsor analytics with the doc's sponsor data, then opens
                    // the partner's CTA URL under the partner name.
                    mImageView_Sponsor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (finalSponsorDetailInfosList != null && finalSponsorDetailInfosList.size() > 0) {
                                AnalyticsTag.setsponsorClickTracking((finalSponsorDetailInfosList.get(0)),mDoc.getSponsorAnalyticsData() );
                                CommonUtils.extractURLFromHTML(mContext, CTAURL, CTAName);
                            }
                        }


                    });
                } else {
                    mImageView_Sponsor.setOnClickListener(null);
                    mImageView_Sponsor.setClickable(false);
                }
            }
        } else {
            LoggerUtils.d(TAG,"else called in getSponsorNameUrl");
            mImageView_Sponsor.setVisibility(View.GONE);
        }


    }
    /**
     * Loads the CTA animation resource and starts it on the whole upsell container. The zero-delay
     * post runs it on a later pass of the calling thread's looper rather than at once; the callers
     * are inside runOnUiThread, so that is the main looper.
     */
    private void startAnim(){
        Animation CTAanimation =
                AnimationUtils.loadAnimation(mContext, 2130771989);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mUpsell_Data.startAnimation(CTAanimation);
            }
        }, 0);
    }
}
