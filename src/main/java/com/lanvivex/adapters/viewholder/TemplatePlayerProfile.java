/*
 * Binds one player or staff profile Doc into either a feed card layout or a modal page layout,
 * showing name, position, portrait, cover image, three stat slots, debut, birthplace and birth
 * date. Each constructor first calls initializeViews to copy its binding's views into shared
 * fields. It then adjusts the sponsor margin for the current activity and wires the card click.
 * updateData runs on each bind: it themes the footer, copies non-empty Doc values into a fresh
 * PlayerProfile, and uses getProfileType on the analytics tags to choose which stat slots and
 * headings show. The holder is recycled, so doc, position, card type, type and any view state that
 * a later bind does not reset carry over from the previous bind.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.optadata.PlayerProfile;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.fragment.SearchFragment;
import com.lanvivex.ui.fragment.SearchHandlerFragment;
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TemplatePlayerProfileBinding;
import com.mu.muclubapp.databinding.TemplatePlayerProfileModalBinding;

import java.util.List;

/**
 * A RecyclerView holder that serves two different generated bindings through one set of view
 * fields. Fields that only one layout has stay null for the other: mCardView and mBottomLayout
 * exist only for the feed card, and mBottomLayoutModal and the scroll view exist only for the
 * modal. Every branch that touches such a field null-checks it.
 */
public class TemplatePlayerProfile extends RecyclerView.ViewHolder {
    CardView mCardView;
    ImageView mImageProfileImage;
    ManuTextView mTextViewPlayerName;
    ManuTextView mTextViewPlayArea;
    ManuTextView mTextViewNumberHeading;
    ManuTextView mTextViewNumber;
    ManuTextView mTextViewAppsHeading;
    ManuTextView mTextViewApps;
    ManuTextView mTextViewUnitedDebutHeading;
    ManuTextView mTextViewUnitedDebut;
    ManuTextView mTextViewBirthPlaceHeading;
    ManuTextView mTextViewBirthPlace;
    ManuTextView mTextViewBirthDateHeading;
    ManuTextView mTextViewBirthDate;
    ImageView mImageViewPlayerBg;
    RelativeLayout mBottomLayout, mBottomLayoutModal;
    LinearLayout mLinearLayoutBirthPlace, mLinearLayoutBirthdate, mLinearLayoutPlayerDetailDebut, mLinearLayoutPlayerProfile;
    LinearLayout layoutPlayerProfileContainer, layoutPlayerProfileInfoLayout;
    RelativeLayout layoutPlayerProfile;
    LinearLayout layoutPlayerProfileInfoOne, layoutPlayerProfileInfoTwo, layoutPlayerProfileInfoThree;
    ManuTextView mTextViewGoalHeading, mTextViewGoal;
    /**
     * When false, updateData clears the Doc's opened-in-modal flag on each bind. The card then
     * always gets the listener-forwarding click rather than the direct profile open.
     */
    boolean mAttachViewToRoot;
    View viewDivider1, viewDivider2;
    /**
     * Starts true and is changed only by the feed constructor. The modal holder therefore never
     * takes the dark footer branch, which also needs mBottomLayout and so never runs for the modal
     * layout anyway.
     */
    boolean isSearchThemeLight = true;
    /**
     * Rebuilt on every updateData call, so the instance created in the modal constructor is
     * replaced on the first bind.
     */
    ManuUtils manuUtils;
    ScrollView layout_player_profile_scrollview;
    FrameLayout sponsorLayout;


    /**
     * doc, mPosition and mCardType hold the values from the latest updateData call.
     * cardClickListener reads them lazily, so a click always reports the Doc that is currently
     * bound, not the one bound when the listener was attached.
     */
    private Doc doc;
    private TemplatePlayerProfileBinding mTemplatePlayerProfileBinding;
    private TemplatePlayerProfileModalBinding mTemplatePlayerProfileModalBinding;
    private int mPosition;
    private int mCardType;
    ManuButtonView viewPlayerProfile;
    private final OnCardClickListener onCardClickListener;
    /**
     * Kept across binds on purpose: updateData falls back to this stored value when a Doc has no
     * analytics tag list.
     */
    Constant.PlayerType type;
    /**
     * Set to the binding root's context in the constructor and replaced by the context passed to
     * updateData. The footer inflation in updateData runs before that replacement, so it uses the
     * context held from the constructor or the previous bind.
     */
    private Context mContext;
    private Boolean isFromModal = false;

    /**
     * Feed-card constructor. initializeViews must run before the margin code below, because
     * sponsorLayout is only assigned there. The sponsor offset applies only when the current
     * activity shows more than one Doc. With a CollectionCardActivity the top margin is
     * margin_twelve. With a StoriesUnitedNowActivity it is margin_six. In both cases the left
     * margin is spacing6x. In any other activity, or with a single Doc, the layout's XML params
     * are left as they are.
     */
    public TemplatePlayerProfile(TemplatePlayerProfileBinding binding, OnCardClickListener onCardClickListener, boolean attachViewToRoot, boolean isFromModal, boolean issearchwhite) {
        super(binding.getRoot());
        mTemplatePlayerProfileBinding = binding;
        initializeViews(false);
        this.onCardClickListener = onCardClickListener;
        mContext = mTemplatePlayerProfileBinding.getRoot().getContext();
        isSearchThemeLight = issearchwhite;
        // The activity is read from the CurrentContext singleton, not from mContext. The margin
        // therefore reflects whichever activity is current when the holder is created.
        if(CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity){
            if(((CollectionCardActivity) CurrentContext.getInstance().getCurrentActivity()).mDocs.size()>1) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.spacing6x), mContext.getResources().getDimensionPixelSize(R.dimen.margin_twelve), 0, 0);
                sponsorLayout.setLayoutParams(layoutParams);
            }
        }else if(CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity){
            if(((StoriesUnitedNowActivity) CurrentContext.getInstance().getCurrentActivity()).getMDocs().size()>1) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.spacing6x), mContext.getResources().getDimensionPixelSize(R.dimen.margin_six), 0, 0);
                sponsorLayout.setLayoutParams(layoutParams);
            }
        }
        mAttachViewToRoot = attachViewToRoot;
        this.isFromModal = isFromModal;
        setupEvents();
    }

    /**
     * Modal-page constructor. It mirrors the feed constructor but leaves isSearchThemeLight at its
     * default of true. It also builds a ManuUtils right away, which updateData rebuilds anyway.
     */
    public TemplatePlayerProfile(TemplatePlayerProfileModalBinding binding, OnCardClickListener onCardClickListener, boolean attachViewToRoot, boolean isFromModal) {
        super(binding.getRoot());
        mTemplatePlayerProfileModalBinding = binding;
        initializeViews(true);
        this.onCardClickListener = onCardClickListener;
        mContext = mTemplatePlayerProfileModalBinding.getRoot().getContext();
        manuUtils = new ManuUtils(itemView, onCardClickListener);
        if(CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity) {
            if(((CollectionCardActivity) CurrentContext.getInstance().getCurrentActivity()).mDocs.size()>1) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.spacing6x), mContext.getResources().getDimensionPixelSize(R.dimen.margin_twelve), 0, 0);
                sponsorLayout.setLayoutParams(layoutParams);
            }
        }else if(CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity){
            if(((StoriesUnitedNowActivity) CurrentContext.getInstance().getCurrentActivity()).getMDocs().size()>1) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.spacing6x), mContext.getResources().getDimensionPixelSize(R.dimen.margin_six), 0, 0);
                sponsorLayout.setLayoutParams(layoutParams);
            }
        }
        mAttachViewToRoot = attachViewToRoot;
        this.isFromModal = isFromModal;
        setupEvents();
    }

    /**
     * Points the shared view fields at one binding's views. In the modal layout the number, apps
     * and goals views and their dividers live in the included incMergeModalPlayerStats. In the
     * feed layout they sit directly on the binding. mCardView and mBottomLayout are set only for
     * the feed layout, and mBottomLayoutModal and the scroll view only for the modal layout.
     */
    private void initializeViews(boolean isForProfileModal) {
        if (isForProfileModal) {
            mImageProfileImage = mTemplatePlayerProfileModalBinding.imageViewPlayerProfilePic;
            mTextViewPlayerName = mTemplatePlayerProfileModalBinding.textViewPlayerName;
            mTextViewPlayArea = mTemplatePlayerProfileModalBinding.textViewPlayerPlayArea;
            mTextViewNumberHeading = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.textViewPlayerNumberHeading;
            mTextViewNumber = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.textViewPlayerNumber;
            mTextViewAppsHeading = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.textViewPlayerAppsHeading;
            mTextViewApps = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.textViewPlayerApps;
            mTextViewGoalHeading = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.textViewPlayerGoalHeading;
            mTextViewGoal = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.textViewPlayerGoals;
            mTextViewUnitedDebutHeading = mTemplatePlayerProfileModalBinding.textViewPlayerUnitedDebutHeading;
            mTextViewUnitedDebut = mTemplatePlayerProfileModalBinding.textViewPlayerUnitedDebut;
            mTextViewBirthPlaceHeading = mTemplatePlayerProfileModalBinding.textViewPlayerBirthplaceHeading;
            mTextViewBirthPlace = mTemplatePlayerProfileModalBinding.textViewPlayerBirthplace;
            mTextViewBirthDateHeading = mTemplatePlayerProfileModalBinding.textViewPlayerBirthDateHeading;
            mTextViewBirthDate = mTemplatePlayerProfileModalBinding.textViewPlayerBirthDate;
            mImageViewPlayerBg = mTemplatePlayerProfileModalBinding.imageViewPlayerBackground;
            layoutPlayerProfileContainer = mTemplatePlayerProfileModalBinding.layoutPlayerProfileContent;
            layoutPlayerProfileInfoOne = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.playerInfoOne;
            layoutPlayerProfileInfoTwo = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.playerInfoTwo;
            layoutPlayerProfileInfoThree = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.playerInfoThree;
            layoutPlayerProfileInfoLayout = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.playerInfoLayout;
            viewDivider1 = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.dividerOne;
            viewDivider2 = mTemplatePlayerProfileModalBinding.incMergeModalPlayerStats.dividerTwo;
            viewPlayerProfile = mTemplatePlayerProfileModalBinding.viewPlayerProfile;
            mLinearLayoutPlayerProfile = mTemplatePlayerProfileModalBinding.layoutPlayerProfileParent;
            mLinearLayoutPlayerDetailDebut = mTemplatePlayerProfileModalBinding.layoutPlayerDetailDebut;
            mLinearLayoutBirthdate = mTemplatePlayerProfileModalBinding.layoutPlayerDetailBirthDate;
            mLinearLayoutBirthPlace = mTemplatePlayerProfileModalBinding.layoutPlayerDetailBirthPlace;
            mBottomLayoutModal = mTemplatePlayerProfileModalBinding.bottomLayoutModalProfile.bottomParent;
            layout_player_profile_scrollview = mTemplatePlayerProfileModalBinding.layoutPlayerProfileScrollview;
            layoutPlayerProfile =mTemplatePlayerProfileModalBinding.layoutPlayerProfile;
            sponsorLayout = mTemplatePlayerProfileModalBinding.sponsorMargin;
        } else {
            mCardView = mTemplatePlayerProfileBinding.cardView;
            mImageProfileImage = mTemplatePlayerProfileBinding.imageViewPlayerProfilePic;
            mTextViewPlayerName = mTemplatePlayerProfileBinding.textViewPlayerName;
            mTextViewPlayArea = mTemplatePlayerProfileBinding.textViewPlayerPlayArea;
            mTextViewNumberHeading = mTemplatePlayerProfileBinding.textViewPlayerNumberHeading;
            mTextViewNumber = mTemplatePlayerProfileBinding.textViewPlayerNumber;
            mTextViewAppsHeading = mTemplatePlayerProfileBinding.textViewPlayerAppsHeading;
            mTextViewApps = mTemplatePlayerProfileBinding.textViewPlayerApps;
            mTextViewGoalHeading = mTemplatePlayerProfileBinding.textViewPlayerGoalHeading;
            mTextViewGoal = mTemplatePlayerProfileBinding.textViewPlayerGoals;
            mTextViewUnitedDebutHeading = mTemplatePlayerProfileBinding.textViewPlayerUnitedDebutHeading;
            mTextViewUnitedDebut = mTemplatePlayerProfileBinding.textViewPlayerUnitedDebut;
            mTextViewBirthPlaceHeading = mTemplatePlayerProfileBinding.textViewPlayerBirthplaceHeading;
            mTextViewBirthPlace = mTemplatePlayerProfileBinding.textViewPlayerBirthplace;
            mTextViewBirthDateHeading = mTemplatePlayerProfileBinding.textViewPlayerBirthDateHeading;
            mTextViewBirthDate = mTemplatePlayerProfileBinding.textViewPlayerBirthDate;
            mImageViewPlayerBg = mTemplatePlayerProfileBinding.imageViewPlayerBackground;
            layoutPlayerProfileContainer = mTemplatePlayerProfileBinding.layoutPlayerProfileContent;
            layoutPlayerProfileInfoOne = mTemplatePlayerProfileBinding.playerInfoOne;
            layoutPlayerProfileInfoTwo = mTemplatePlayerProfileBinding.playerInfoTwo;
            layoutPlayerProfileInfoThree = mTemplatePlayerProfileBinding.playerInfoThree;
            layoutPlayerProfileInfoLayout = mTemplatePlayerProfileBinding.playerInfoLayout;
            viewDivider1 = mTemplatePlayerProfileBinding.dividerOne;
            viewDivider2 = mTemplatePlayerProfileBinding.dividerTwo;
            // In the feed layout the profile button comes from the included incPlayerProfileCta
            // layout.
            viewPlayerProfile = mTemplatePlayerProfileBinding.incPlayerProfileCta.viewPlayerProfile;
            mLinearLayoutPlayerProfile = mTemplatePlayerProfileBinding.layoutPlayerProfileParent;
            mLinearLayoutPlayerDetailDebut = mTemplatePlayerProfileBinding.layoutPlayerDetailDebut;
            mLinearLayoutBirthdate = mTemplatePlayerProfileBinding.layoutPlayerDetailBirthDate;
            mLinearLayoutBirthPlace = mTemplatePlayerProfileBinding.layoutPlayerDetailBirthPlace;
            mBottomLayout = mTemplatePlayerProfileBinding.bottomLayoutProfile;
            layoutPlayerProfile =mTemplatePlayerProfileBinding.layoutPlayerProfile;
            sponsorLayout = mTemplatePlayerProfileBinding.sponsorMargin;
        }
    }

    /**
     * Maps analytics tags to a profile type by exact, case-sensitive string matching. Checks run
     * in a fixed order and the first hit wins. For example, a list holding both "Team Level/First
     * Team" and "Team Level/Coach" gives COACH, because coach is tested before first team.
     * Reserves, Academy and Women Team all map to ACADEMY. An empty list, or one with no known
     * tag, falls back to PLAYER. A null list throws, so the caller checks for null first.
     */
    public static Constant.PlayerType getProfileType(List<String> analyticsTagList) {
        if (analyticsTagList.contains("Team Level/Legends")) {
            return Constant.PlayerType.LEGEND;
        } else if (analyticsTagList.contains("Team Level/Reserves")
                || analyticsTagList.contains("Team Level/Academy")
                || analyticsTagList.contains("Team Level/Women Team")) {
            return Constant.PlayerType.ACADEMY;
        } else if (analyticsTagList.contains("Team Level/Coach")) {
            return Constant.PlayerType.COACH;
        } else if (analyticsTagList.contains("Team Level/First Team")) {
            return Constant.PlayerType.PLAYER;
        } else if (analyticsTagList.contains("Team Level/Manager")) {
            return Constant.PlayerType.MANAGER;
        }
        return Constant.PlayerType.PLAYER;
    }

    /**
     * Fills the holder from one Doc. The body runs inside a single try, so the first exception
     * ends the bind part-way and is only logged. Calls such as getmPlayerName().isEmpty() and
     * getmPlayerPlayArea().equalsIgnoreCase(...) throw when a Doc getter returns null, leaving the
     * remaining views as the previous bind set them. The four-column weight step sits after the
     * catch, so it runs even when the bind failed.
     */
    public void updateData(Context context, int mPosition, final Doc itemObject, int mCardType) {
        try {
            // Only the modal path swaps in the triangle background and turns off all-caps on the
            // three stat headings.
            if (isFromModal) {
                mImageViewPlayerBg.setBackgroundResource(R.drawable.triangleshaped);
                mTextViewNumberHeading.setAllCaps(false);
                mTextViewAppsHeading.setAllCaps(false);
                mTextViewGoalHeading.setAllCaps(false);
            }
            // The footer is rebuilt on every bind: removeAllViews runs before inflating, so
            // footers never stack on a recycled card. Only the feed layout has mBottomLayout.
            if (mBottomLayout != null) {
                mBottomLayout.removeAllViews();
                View v = null;
                if (isSearchThemeLight) {
                    v = View.inflate(mContext, R.layout.template_feed_card_footer_layout, null);
                    ((RelativeLayout)v.findViewById(R.id.layoutCardFooter)).setBackgroundColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                    // The icon colour flags are stored on the Doc itself, before the Doc is handed
                    // to manuUtils.setValues below.
                    itemObject.setEmojiIconBlack(true);
                    itemObject.setTimeIconBlack(true);
                } else {
                    v = View.inflate(mContext, R.layout.template_feed_card_footer_layout_black, null);
                    ((RelativeLayout)v.findViewById(R.id.layoutCardFooter)).setBackgroundColor(ContextCompat.getColor(mContext, R.color.primaryBlackColor));
                    mLinearLayoutPlayerProfile.setBackgroundColor(ContextCompat.getColor(mContext, R.color.primaryBlackColor));
                    layoutPlayerProfile.setBackgroundColor(ContextCompat.getColor(mContext, R.color.primaryBlackColor));
                    v.findViewById(R.id.viewTopDividerFooter).setVisibility(View.GONE);
                    itemObject.setEmojiIconBlack(false);
                    itemObject.setTimeIconBlack(false);

                    viewPlayerProfile.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                    viewPlayerProfile.resetButtonTheme(Constant.StatsCardTheme.BLACK.toString());

                    mTextViewNumber.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                    mTextViewApps.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                    mTextViewGoal.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                    mTextViewUnitedDebut.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                    mTextViewBirthPlace.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                    mTextViewBirthDate.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                    mTextViewPlayArea.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhiteColor));
                }
                if(v!=null) {
                    mBottomLayout.addView(v);
                }
            }
            // The ManuUtils instance and the profile-button click listener are recreated each
            // bind. The lambda captures this call's itemObject, so the button opens the profile of
            // the Doc currently shown.
            manuUtils = new ManuUtils(itemView, onCardClickListener);
            viewPlayerProfile.setOnClickListener(v -> {
                CommonUtils.openPlayerProfile(itemObject, mContext);
            });
            this.mPosition = mPosition;
            this.mCardType = mCardType;
            this.doc = itemObject;
            // From here on mContext is the caller's context, and that context is what the
            // StoriesUnitedNowActivity cast further down relies on.
            this.mContext = context;
            manuUtils.setValues(context, mCardType, itemObject, mPosition);
            // A null itemObject passes this check but throws on the next Doc getter call, which
            // the outer catch logs.
            if (itemObject != null && !mAttachViewToRoot){
                itemObject.setOpenedInModal(false);
            }
            mImageProfileImage.setVisibility(View.VISIBLE);
            // A fresh PlayerProfile per bind acts as a staging object. Doc values are copied in
            // only when non-empty, so empty fields keep whatever default PlayerProfile gives them.
            PlayerProfile playerProfile = new PlayerProfile();

            if (mContext != null) {
                playerProfile.setmPlayerNumberHeading(mContext.getString(R.string.text_player_number_heading));
                playerProfile.setmAppsHeading(mContext.getString(R.string.text_player_app_heading));
                // Goalkeepers get the clean-sheet heading for the third slot instead of goals. The
                // match ignores case, so "goalkeeper" and "GOALKEEPER" both count.
                if (itemObject.getmPlayerPlayArea().equalsIgnoreCase("Goalkeeper")) {
                    playerProfile.setmGoalsHeading(mContext.getString(R.string.text_player_clean_sheet_heading));
                } else {
                    playerProfile.setmGoalsHeading(mContext.getString(R.string.text_player_goal_heading));
                }
                playerProfile.setmUnitedDebutheading(mContext.getString(R.string.player_debutantheading));
                playerProfile.setmBirthPlaceHeading(mContext.getString(R.string.text_player_birth_place_heading));
                playerProfile.setmBirthDateHeading(mContext.getString(R.string.text_player_birth_date_heading));
            }
            if (!itemObject.getmPlayerName().isEmpty()) {
                playerProfile.setmPlayerName(itemObject.getmPlayerName());
            }
            // The accessibility label is built from the raw Doc name even when it is empty, for
            // example "<name> " followed by the profile string.
            mLinearLayoutPlayerProfile.setContentDescription(itemObject.getmPlayerName() + " "+ context.getResources().getString(R.string.text_player_profile));
            if (!itemObject.getmPlayerPlayArea().isEmpty()) {
                // In the Chinese locale the position goes through the Dictionary lookup. The
                // original text is passed as both key and fallback, so an unmapped position is
                // shown unchanged.
                if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
                    playerProfile.setmPlayerPlayArea(Dictionary.getInstance().checkForDictionaryLabel(itemObject.getmPlayerPlayArea(), itemObject.getmPlayerPlayArea()));
                } else
                    playerProfile.setmPlayerPlayArea(itemObject.getmPlayerPlayArea());
            }
            if (!itemObject.getmPlayerNumber().isEmpty()) {
                playerProfile.setmPlayerNumber(itemObject.getmPlayerNumber());
            }
            if (!itemObject.getmApps().isEmpty()) {
                playerProfile.setmApps(itemObject.getmApps());
            }
            if (!itemObject.getmGoals().isEmpty()) {
                playerProfile.setmGoals(itemObject.getmGoals());
            }
            if (!itemObject.getmMatches().isEmpty()) {
                playerProfile.setmMatches((itemObject.getmMatches()));
            }
            if (!itemObject.getmWins().isEmpty()) {
                playerProfile.setmWins((itemObject.getmWins()));
            }
            if (!itemObject.getmTrophies().isEmpty()) {
                playerProfile.setmTrophies(itemObject.getmTrophies());
            }
            if (!itemObject.getmUnitedDebut().isEmpty()) {
                playerProfile.setmUnitedDebut(itemObject.getmUnitedDebut());
            }
            if (!itemObject.getmBirthPlace().isEmpty()) {
                playerProfile.setmBirthPlace(itemObject.getmBirthPlace());
            }
            if (!itemObject.getmBirthDate().isEmpty()) {
                playerProfile.setmBirthDate(itemObject.getmBirthDate());
            }
            if (!itemObject.getmCleanSheets().isEmpty()) {
                playerProfile.setmCleanSheets((itemObject.getmCleanSheets()));
            }

            try {
                // The image is reset to an empty string first. If getImageValue throws, or returns
                // an empty value, the profile is left with "" rather than null.
                playerProfile.setmPlayerImage("");

                if (!TextUtils.isEmpty(CommonUtils.getImageValue(itemObject.getmPlayerGridImage())))
                    playerProfile.setmPlayerImage(CommonUtils.getImageValue(itemObject.getmPlayerGridImage()));
            } catch (Exception e) {
                CommonUtils.catchException("SetPlayer Image", "" + e.getMessage());
            }
            // Runs after this.doc is assigned above, because updateBackgroundImage reads
            // doc.getImageCropUrl() from the field rather than from its argument.
            updateBackgroundImage(playerProfile);
            // Only the modal layout has mBottomLayoutModal. Inside the stories activity its footer
            // is hidden, and touches on the scroll view go to the activity's parent touch
            // listener. Without that hand-off the scroll view would take the story gestures for
            // itself.
            if (CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity){
                if (mBottomLayoutModal != null) {
                    mBottomLayoutModal.setVisibility(View.GONE);
                    layout_player_profile_scrollview.setOnTouchListener(((StoriesUnitedNowActivity) mContext).getOnStoriesParentTouchListener());
                }
            }
            // An empty image string is still non-null here, so it is passed through
            // getHttpImageUrl and Glide. The load then falls back to the triangleshapedsearch
            // drawable given as the placeholder.
            if (playerProfile.getmPlayerImage() != null) {
                playerProfile.setmPlayerImage(CommonUtils.getHttpImageUrl(playerProfile.getmPlayerImage()));

                GlideUtilities.getInstance().loadImageWithRoundCorner(mContext, playerProfile.getmPlayerImage(), mImageProfileImage, R.drawable.triangleshapedsearch);
            } else {
                mImageProfileImage.setImageResource(R.drawable.triangleshapedsearch);
            }
            if (playerProfile.getmPlayerName() != null) {
                mTextViewPlayerName.setText(playerProfile.getmPlayerName());
            } else {
                mTextViewPlayerName.setText("");
            }
            if (playerProfile.getmPlayerPlayArea() != null) {
                // The visible text goes through getPlayArea to space out condensed coach codes.
                // The content description uses the raw position string instead.
                mTextViewPlayArea.setText(getPlayArea(playerProfile.getmPlayerPlayArea()));
                mTextViewPlayArea.setContentDescription("position " +playerProfile.getmPlayerPlayArea());
            } else {
                mTextViewPlayArea.setText("");
            }
            // type is a field, so a Doc without a tag list keeps the type from this holder's
            // previous bind, or PLAYER when there is none yet.
            if(itemObject.getAnalyticsTagList()!=null) {
                type = getProfileType(itemObject.getAnalyticsTagList());
            } else if (type == null) {
                type = Constant.PlayerType.PLAYER;
            }

            // Each type decides the three stat slots. Slot one shows the number or matches and is
            // followed by divider one. Slot two shows apps or wins and is followed by divider two.
            // Slot three shows goals, clean sheets or trophies. Because holders are recycled, each
            // case sets the visibility of the slots it uses; views a case leaves alone keep the
            // state from the last bind.
            switch (type) {
                case COACH:
                    // Coaches show no stats row and no debut row. The debut block below also
                    // excludes COACH, so the debut row stays hidden for them.
                    layoutPlayerProfileInfoLayout.setVisibility(View.GONE);
                    mLinearLayoutPlayerDetailDebut.setVisibility(View.GONE);
                    break;
                case PLAYER:
                    layoutPlayerProfileInfoLayout.setVisibility(View.VISIBLE);
                    mLinearLayoutPlayerDetailDebut.setVisibility(View.VISIBLE);
                    if (playerProfile.getmPlayerNumberHeading() != null) {
                        mTextViewNumberHeading.setText(playerProfile.getmPlayerNumberHeading());
                    } else {
                        mTextViewNumberHeading.setText("");
                    }
                    // A slot and its following divider are shown or hidden together. For example,
                    // an empty shirt number hides both slot one and divider one.
                    if (!playerProfile.getmPlayerNumber().isEmpty()) {
                        mTextViewNumber.setText(""+playerProfile.getmPlayerNumber());
                        layoutPlayerProfileInfoOne.setVisibility(View.VISIBLE);
                        viewDivider1.setVisibility(View.VISIBLE);
                    } else {
                        layoutPlayerProfileInfoOne.setVisibility(View.GONE);
                        viewDivider1.setVisibility(View.GONE);
                    }
                    if (playerProfile.getmAppsHeading() != null) {
                        mTextViewAppsHeading.setText(playerProfile.getmAppsHeading());
                    } else {
                        mTextViewAppsHeading.setText("");
                    }
                    if (!playerProfile.getmApps().isEmpty()) {
                        mTextViewApps.setText(""+playerProfile.getmApps());
                        layoutPlayerProfileInfoTwo.setVisibility(View.VISIBLE);
                        viewDivider2.setVisibility(View.VISIBLE);
                    } else {
                        layoutPlayerProfileInfoTwo.setVisibility(View.GONE);
                        viewDivider2.setVisibility(View.GONE);
                    }
                    if (playerProfile.getmGoalsHeading() != null) {
                        mTextViewGoalHeading.setText(playerProfile.getmGoalsHeading());
                    } else {
                        mTextViewGoalHeading.setText("");
                    }
                    if (!playerProfile.getmGoals().isEmpty()) {
                        mTextViewGoal.setText(""+playerProfile.getmGoals());
                        layoutPlayerProfileInfoThree.setVisibility(View.VISIBLE);
                    } else {
                        layoutPlayerProfileInfoThree.setVisibility(View.GONE);
                    }
                    // Overrides the generic goals slot for goalkeepers. The heading becomes clean
                    // sheets, and the slot is shown only if a clean-sheet value exists, even when
                    // goals were present.
                    if (itemObject.getmPlayerPlayArea().equalsIgnoreCase("Goalkeeper")) {
                        mTextViewGoalHeading.setText(mContext.getString(R.string.text_player_clean_sheet_heading));
                        if (!playerProfile.getmCleanSheets().isEmpty()) {
                            mTextViewGoal.setText(playerProfile.getmCleanSheets());
                            layoutPlayerProfileInfoThree.setVisibility(View.VISIBLE);
                        } else {
                            layoutPlayerProfileInfoThree.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Managers reuse the same three slots with different headings: matches in slot
                // one, wins in slot two and trophies in slot three. The debut heading is changed
                // on the staging PlayerProfile and applied after the switch.
                case MANAGER:
                    mLinearLayoutPlayerDetailDebut.setVisibility(View.VISIBLE);
                    layoutPlayerProfileInfoLayout.setVisibility(View.VISIBLE);
                    playerProfile.setmUnitedDebutheading(mContext.getResources().getString(R.string.text_player_store_first_heading));
                    mTextViewNumberHeading.setText(mContext.getResources().getString(R.string.text_store_debut_heading));
                    if (!playerProfile.getmMatches().isEmpty()) {
                        mTextViewNumber.setText(playerProfile.getmMatches());
                        layoutPlayerProfileInfoOne.setVisibility(View.VISIBLE);
                        viewDivider1.setVisibility(View.VISIBLE);
                    } else {
                        layoutPlayerProfileInfoOne.setVisibility(View.GONE);
                        viewDivider1.setVisibility(View.GONE);
                    }
                    mTextViewAppsHeading.setText(mContext.getResources().getString(R.string.text_store_number_of_heading));
                    if (!playerProfile.getmWins().isEmpty()) {
                        mTextViewApps.setText(playerProfile.getmWins());
                        layoutPlayerProfileInfoTwo.setVisibility(View.VISIBLE);
                        viewDivider2.setVisibility(View.VISIBLE);
                    } else {
                        layoutPlayerProfileInfoTwo.setVisibility(View.GONE);
                        viewDivider2.setVisibility(View.GONE);
                    }
                    mTextViewGoalHeading.setText(mContext.getResources().getString(R.string.text_store_number_heading));
                    if (!playerProfile.getmTrophies().isEmpty()) {
                        mTextViewGoal.setText(playerProfile.getmTrophies());
                        layoutPlayerProfileInfoThree.setVisibility(View.VISIBLE);
                    } else {
                        layoutPlayerProfileInfoThree.setVisibility(View.GONE);
                    }
                    break;
                // Legends start with slot one hidden and slots two and three shown, then adjust by
                // position. Goalkeepers get clean sheets in slot three. Positions reading
                // "Manager" switch to the manager layout of matches, wins and trophies, which can
                // bring slot one back. Any other position shows goals.
                case LEGEND:
                    layoutPlayerProfileInfoLayout.setVisibility(View.VISIBLE);
                    mLinearLayoutPlayerDetailDebut.setVisibility(View.VISIBLE);
                    layoutPlayerProfileInfoOne.setVisibility(View.GONE);
                    viewDivider1.setVisibility(View.GONE);
                    layoutPlayerProfileInfoTwo.setVisibility(View.VISIBLE);
                    viewDivider2.setVisibility(View.VISIBLE);
                    layoutPlayerProfileInfoThree.setVisibility(View.VISIBLE);
                    mTextViewAppsHeading.setText(mContext.getString(R.string.text_player_app_heading));
                    if (!playerProfile.getmApps().isEmpty()) {
                        mTextViewApps.setText(playerProfile.getmApps());
                        layoutPlayerProfileInfoTwo.setVisibility(View.VISIBLE);
                        viewDivider2.setVisibility(View.VISIBLE);
                    } else {
                        layoutPlayerProfileInfoTwo.setVisibility(View.GONE);
                        viewDivider2.setVisibility(View.GONE);
                    }
                    if (itemObject.getmPlayerPlayArea().equalsIgnoreCase("Goalkeeper")) {
                        mTextViewGoalHeading.setText(mContext.getString(R.string.text_player_clean_sheet_heading));
                        if (!playerProfile.getmCleanSheets().isEmpty()) {
                            mTextViewGoal.setText(playerProfile.getmCleanSheets());
                            layoutPlayerProfileInfoThree.setVisibility(View.VISIBLE);
                        } else {
                            layoutPlayerProfileInfoThree.setVisibility(View.GONE);
                        }
                    } else if (itemObject.getmPlayerPlayArea().equalsIgnoreCase("Manager")) {
                        mTextViewNumberHeading.setVisibility(View.VISIBLE);
                        mTextViewNumberHeading.setVisibility(View.VISIBLE);
                        viewDivider1.setVisibility(View.VISIBLE);
                        if (!playerProfile.getmMatches().isEmpty()) {
                            mTextViewNumberHeading.setText(mContext.getString(R.string.text_player_matches));
                            mTextViewNumber.setText(playerProfile.getmMatches());
                            layoutPlayerProfileInfoOne.setVisibility(View.VISIBLE);
                            viewDivider1.setVisibility(View.VISIBLE);
                        } else {
                            layoutPlayerProfileInfoOne.setVisibility(View.GONE);
                            viewDivider1.setVisibility(View.GONE);
                        }
                        mTextViewAppsHeading.setText(mContext.getResources().getString(R.string.text_store_number_of_heading));
                        if (!playerProfile.getmWins().isEmpty()) {
                            mTextViewApps.setText(playerProfile.getmWins());
                            layoutPlayerProfileInfoTwo.setVisibility(View.VISIBLE);
                            viewDivider2.setVisibility(View.VISIBLE);
                        } else {
                            layoutPlayerProfileInfoTwo.setVisibility(View.GONE);
                            viewDivider2.setVisibility(View.GONE);
                        }
                        mTextViewGoalHeading.setText(mContext.getResources().getString(R.string.text_store_number_heading));
                        if (!playerProfile.getmTrophies().isEmpty()) {
                            mTextViewGoal.setText(playerProfile.getmTrophies());
                            layoutPlayerProfileInfoThree.setVisibility(View.VISIBLE);
                        } else {
                            layoutPlayerProfileInfoThree.setVisibility(View.GONE);
                        }
                    } else {
                        mTextViewGoalHeading.setText(mContext.getString(R.string.text_player_goal_heading));
                        if (!playerProfile.getmGoals().isEmpty()) {
                            mTextViewGoal.setText(playerProfile.getmGoals());
                            layoutPlayerProfileInfoThree.setVisibility(View.VISIBLE);
                        } else {
                            layoutPlayerProfileInfoThree.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Academy profiles hide all three slots and both dividers.
                // layoutPlayerProfileInfoLayout itself is not touched here.
                case ACADEMY:
                    viewDivider2.setVisibility(View.GONE);
                    layoutPlayerProfileInfoThree.setVisibility(View.GONE);
                    layoutPlayerProfileInfoTwo.setVisibility(View.GONE);
                    layoutPlayerProfileInfoOne.setVisibility(View.GONE);
                    viewDivider1.setVisibility(View.GONE);
                    break;
            }

            // Applied after the switch so that the MANAGER case's replacement heading takes
            // effect.
            if (playerProfile.getmUnitedDebutheading() != null) {
                mTextViewUnitedDebutHeading.setText(playerProfile.getmUnitedDebutheading());
            } else {
                mTextViewUnitedDebutHeading.setText("");
            }
            try {
                // date1 collects the formatted debut date plus the Doc's debut text, and date3
                // adds the player debut text. Tracing with date "D", debut text "T" and player
                // text "P": date1 = "D", then "D T", and date3 = "D T P". With no date and no
                // debut text, date3 is " P", with a leading space.
                String date1 = "", date3 = "";
                if (!TextUtils.isEmpty(playerProfile.getmUnitedDebut())) {
                    date1 = DateTimeUtility.getBirthDate(playerProfile.getmUnitedDebut());
                }
                if (!TextUtils.isEmpty(itemObject.getmUnitedDebutText()) && !itemObject.getmUnitedDebutText().equalsIgnoreCase(null)) {
                    if (date1.length() == 0) {
                        date1 = itemObject.getmUnitedDebutText();
                    }
                    else
                        date1 = date1 + " " + itemObject.getmUnitedDebutText();
                }
                // The debut row is shown only for non-coach profiles that have player debut text
                // and no "0001-01-01T00:00:00Z" placeholder date in either field. Otherwise it is
                // hidden, which overrides the visibility the switch set earlier.
                if (itemObject.getPlayerDebutText() != null && type != Constant.PlayerType.COACH) {
                    date3 = date1 + " " + itemObject.getPlayerDebutText();
                    if (!"0001-01-01T00:00:00Z".equalsIgnoreCase(itemObject.getmUnitedDebut())
                            && !itemObject.getPlayerDebutText().equalsIgnoreCase("0001-01-01T00:00:00Z")) {
                        mTextViewUnitedDebut.setText(date3);
                        mLinearLayoutPlayerDetailDebut.setVisibility(View.VISIBLE);
                    } else {
                        mLinearLayoutPlayerDetailDebut.setVisibility(View.GONE);
                    }
                } else {
                    mLinearLayoutPlayerDetailDebut.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (playerProfile.getmBirthPlaceHeading() != null) {
                mTextViewBirthPlaceHeading.setText(playerProfile.getmBirthPlaceHeading());
            } else {
                mTextViewBirthPlaceHeading.setText("");
            }
            if (playerProfile.getmBirthPlace() != null) {
                mTextViewBirthPlace.setText(playerProfile.getmBirthPlace());
                // Nationality is appended with a bare comma, so "Town" and "X" become "Town,X".
                // When the birthplace text is empty and the first check fails, the nationality
                // alone is shown instead.
                if (itemObject.getmNationality() != null && !mTextViewBirthPlace.getText().equals("")) {
                    if (!itemObject.getmNationality().isEmpty()) {
                        mTextViewBirthPlace.setText(mTextViewBirthPlace.getText() + "," + itemObject.getmNationality());
                    }
                }else if (TextUtils.isEmpty(mTextViewBirthPlace.getText())) {
                    mTextViewBirthPlace.setText(itemObject.getmNationality());
                }
            } else {
                mTextViewBirthPlace.setText("");
            }
            // The heading and value are hidden together when the combined text is blank after
            // trimming, so a whitespace-only birthplace does not leave an orphan heading.
            if (mTextViewBirthPlace.getText().toString().trim().length() == 0) {
                mTextViewBirthPlaceHeading.setVisibility(View.GONE);
                mTextViewBirthPlace.setVisibility(View.GONE);
            } else {
                mTextViewBirthPlaceHeading.setVisibility(View.VISIBLE);
                mTextViewBirthPlace.setVisibility(View.VISIBLE);
            }
            if (playerProfile.getmBirthDateHeading() != null) {
                mTextViewBirthDateHeading.setText(playerProfile.getmBirthDateHeading());
            } else {
                mTextViewBirthDateHeading.setText("");
            }
            if (playerProfile.getmBirthDate() != null) {
                String mBirthDateText = playerProfile.getmBirthDate();
                mTextViewBirthDate.setText(DateTimeUtility.getBirthDate(mBirthDateText));
            } else {
                mTextViewBirthDate.setText("");
            }
            // Feed cards whose Doc is flagged as opened in a modal open the profile directly on
            // click. Otherwise clicks are forwarded to the listener. Either way nothing is
            // attached for the modal layout, because it has no mCardView.
            if (itemObject.isOpenedInModal()) {
                setUpModalLayout();
            } else {
                setupEvents();
            }


            viewPlayerProfile.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CommonUtils.catchException("PlayerProfile ==>", e.toString());
        }
        // Applies only on four-column resource configurations outside the stories activity. It
        // must run after the debut row's visibility is final, because setLayoutWeight branches on
        // it.
        if (context.getResources().getBoolean(R.bool.isFourColumn) && !(CurrentContext.getInstance().getCurrentActivity() instanceof StoriesUnitedNowActivity)) {
            setLayoutWeight();
        }
    }

    /**
     * Rebalances the detail row by weight. When the debut column is gone, birth date and birth
     * place take 1.5 each. Otherwise all three take 1.0. In both cases the total is 3.0, so the
     * remaining columns fill the space the hidden one would have used.
     */
    private void setLayoutWeight() {
        if (mLinearLayoutPlayerDetailDebut != null && mLinearLayoutPlayerDetailDebut.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.5f
            );
            mLinearLayoutBirthdate.setLayoutParams(param);
            mLinearLayoutBirthPlace.setLayoutParams(param);
        } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.0f
            );
            mLinearLayoutPlayerDetailDebut.setLayoutParams(param);
            mLinearLayoutBirthdate.setLayoutParams(param);
            mLinearLayoutBirthPlace.setLayoutParams(param);
        }
    }

    /**
     * Adds spaces to three condensed coach codes. The match is exact and case-sensitive, so
     * "ACADEMYCOACH" becomes "ACADEMY COACH" while "academycoach" and any other value are returned
     * unchanged.
     */
    private String getPlayArea(String playerProfile) {
        String str = playerProfile;
        if (str.equals("ReservesCoach")) {
            str = "Reserves Coach";
        } else if (str.equals("FIRSTTEAMCOACH")) {
            str = "FIRST TEAM COACH";
        } else if (str.equals("ACADEMYCOACH")) {
            str = "ACADEMY COACH";
        }
        return str;
    }

    /**
     * Attaches a direct profile-open click to the feed card. It reads the doc and mContext fields
     * when clicked, so it always opens the Doc from the latest bind.
     */
    void setUpModalLayout() {
        if (mCardView != null) {
            mCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonUtils.openPlayerProfile(doc, mContext);
                }
            });
        }
    }

    /**
     * Sizes and loads the cover image. The feed card's width is the device width minus two
     * margin_thirty_two insets, while the modal uses the full width. In a search fragment on a
     * four-column, non-single-column configuration, the width becomes 66% of that minus four more
     * insets. For example, with 1080 px and a 40 px inset: the feed width is 1000, and the search
     * width is 660 - 160 = 500.
     */
    private void updateBackgroundImage(PlayerProfile data_) {
        try {
            mImageViewPlayerBg.setScaleType(ImageView.ScaleType.FIT_XY);
            int deviceWidth = DeviceUtility.getDeviceWidth(mContext);
            if (!isFromModal) {
                deviceWidth = deviceWidth - ((int) mContext.getResources().getDimension(R.dimen.margin_thirty_two)) * 2;
            }
            if ((CurrentContext.getInstance().getCurrentFragment() instanceof SearchFragment || CurrentContext.getInstance().getCurrentFragment() instanceof SearchHandlerFragment)
                    && mContext.getResources().getBoolean(R.bool.isFourColumn) &&
                    !mContext.getResources().getBoolean(R.bool.singleColumn)) {
                mImageViewPlayerBg.getLayoutParams().width = Math.round(deviceWidth * 0.66f) - ((int) mContext.getResources().getDimension(R.dimen.margin_thirty_two))*4;
            } else {
                mImageViewPlayerBg.getLayoutParams().width = deviceWidth;
            }
            // Lays a dark tint over the cover so the white text stays readable. An alpha of 179
            // out of 255 makes the tint about 70% opaque.
            mImageViewPlayerBg.setColorFilter(Color.argb(179, 39, 34, 34));

            if (mContext.getResources().getBoolean(R.bool.isFourColumn)) {
                // The height is derived from deviceWidth rather than from the narrower search
                // width set above. The crop URL request below also uses deviceWidth, so the
                // fetched image matches this height's aspect.
                mImageViewPlayerBg.getLayoutParams().height = Math.round(deviceWidth * CardRatio.SIXTEEN_X_NINE);
            } else {
                mImageViewPlayerBg.getLayoutParams().height = Math.round(deviceWidth * CardRatio.SIXTEEN_X_NINE);
            }

            // The cover URL is requested at the computed pixel size from the bound doc field.
            // Glide loads it only when the resulting URL is non-empty.
            data_.setmPlayerCoverImage(CardRatio.getInstance(mContext).getAbsoluteImageRatio(doc.getImageCropUrl(),deviceWidth, mImageViewPlayerBg.getLayoutParams().height));
            if (data_.getmPlayerCoverImage() != null && !data_.getmPlayerCoverImage().isEmpty())
                GlideUtilities.getInstance().loadImage(mContext,data_.getmPlayerCoverImage(),mImageViewPlayerBg);
        } catch (Exception e) {
            CommonUtils.catchException("SetPlayer Image", "" + e.getMessage());
        }
    }

    /**
     * Attaches the shared listener that forwards clicks on the feed card. The modal layout has no
     * mCardView, so this does nothing there.
     */
    private void setupEvents() {
        if (mCardView != null) {
            mCardView.setOnClickListener(cardClickListener);
        }
    }

    /**
     * One listener instance per holder. It reports the card type, position and Doc from the latest
     * bind, and does nothing when the holder was built without a listener.
     */
    View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onCardClickListener != null) {
                onCardClickListener.onCardClick(mCardType, mPosition, doc);
            }
        }
    };
}
