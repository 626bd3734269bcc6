package com.lanvivex.adapters.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.teamgrid.Category;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.Response;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.TeamgridGridlayoutBinding;

import java.util.List;

/**
 * Template Single Card for displaying Player Listing Fragment
 */
public class TemplatePlayerCategory extends RecyclerView.ViewHolder {

    /**
     * Replaced on every bind; the click handler casts it to Activity, so the context passed in
     * must be an Activity.
     */
    private Context mContext;
    private TeamgridGridlayoutBinding mBinding;

    GridLayout mGridLayout;
    ManuTextView mManuTextViewCategory;
    ImageView mImageViewExpand;
    FrameLayout mFrameLayoutParent;

    //Animation variables
    private static final int PHOTO_ANIMATION_DELAY = 500;

    private static final Interpolator INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Static, so setLockedAnimations switches animations for every instance of this holder at
     * once.
     */
    private static boolean mLockedAnimations = false;

    private boolean ismLockedAnimations;

    /**
     * TemplatePlayerCategory constructor
     *
     * @param layoutId         {@link TeamgridGridlayoutBinding : binding of the grid layout}
     * @param attachToRootFlag {@link Boolean : not used}
     */
    TemplatePlayerCategory(TeamgridGridlayoutBinding layoutId, boolean attachToRootFlag) {
        super(layoutId.getRoot());
        mBinding = layoutId;
        initializeViews();
    }

    private void initializeViews() {
        mGridLayout = mBinding.gridLayoutTeamgrid;
        mManuTextViewCategory = mBinding.textviewTeamCategory;
        mImageViewExpand = mBinding.imageViewExpand;
        mFrameLayoutParent = mBinding.frameLayoutParent;
    }

    /**
     * updateData method used to update data to the UI
     *
     * @param context   {@link TemplatePlayerCategory : Context object}
     * @param category  {@link Category : category object}
     * @param lockedAnimations  {@link Boolean : true/false for animating views}
     */
    public void updateData(Context context, Category category, boolean lockedAnimations) {

        this.ismLockedAnimations = lockedAnimations;

        this.mContext = context;

        // Resolves to null when the category or its response is null; a null or empty list leaves
        // every view as it was.
        List<Doc> playerCatList = getPlayerListOfaCategory(category);

        if (playerCatList != null && playerCatList.size() > 0) {
            String categoryHeadingText = category.getCategoryHeadingText();
            // A null or empty heading skips setText, so the view keeps whatever text it already
            // shows.
            if (categoryHeadingText != null && !categoryHeadingText.isEmpty())
                mManuTextViewCategory.setText(categoryHeadingText);

            // The expanded path appends cards without clearing, so the grid must be emptied here
            // first.
            mGridLayout.removeAllViews();

            setLayoutOnExpandnCollapse(mGridLayout, getPlayerListOfaCategory(category),
                    true, mImageViewExpand, 0);

        }
    }

    /**
     * getPlayerListOfaCategory method used to get list of Player Category
     *
     * @param category  {@link TemplatePlayerCategory : Category object}
     *
     * @return list of players of the category, or null
     */
    private List<Doc> getPlayerListOfaCategory(Category category) {
        Response response;
        List<Doc> docList = null;
        if (category != null) {
            response = category.getmResponse();
            if (response != null)
                docList = response.getDocs();
        }
        return docList;
    }

    /**
     * Method for getting no of cards per row
     */
    private int getNoOfCardPerRow(List<Doc> docList) {
        // Tablets and landscape screens show up to 3 cards per row; phone portrait shows up to 2.
        // Fewer players cap it, e.g. 2 docs on a tablet give 2 columns, and an empty list gives 0.
        if (mContext.getResources().getBoolean(R.bool.isTablet) || CommonUtils.getScreenOrientation(mContext) == Configuration.ORIENTATION_LANDSCAPE){
            if (docList.size() >= 3) {
                return 3;
            } else if (docList.size() == 2) {
                return 2;
            } else if (docList.size() == 1) {
                return 1;
            } else {
                return 0;
            }

        } else {

            if (docList.size() >= 2) {
                return 2;
            } else if (docList.size() == 1) {
                return 1;
            } else {
                return 0;
            }
        }


    }

    /**
     * setLayoutOnExpandnCollapse method used to fill the grid in expanded or collapsed state
     *
     * @param teamGrid      {@link TemplatePlayerCategory : Grid view}
     * @param mDocList      {@link TemplatePlayerCategory : Doc list of Category}
     * @param isFromExpand  {@link TemplatePlayerCategory : Set is collapse or Expanded view}
     * @param mIVExpand     {@link TemplatePlayerCategory : Image view to set icon on layout change}
     * @param startingView  {@link TemplatePlayerCategory : Index of the first view in expanded state}
     */
    private void setLayoutOnExpandnCollapse(GridLayout teamGrid, List<Doc> mDocList, boolean isFromExpand,
                                                 ImageView mIVExpand, int startingView) {


        //Filter list by exclude
        filterListByExclude(mDocList);

        // Read after filtering, so it counts only the players that remain.
        int noOfViews = mDocList.size();

        if (isFromExpand) {
            mIVExpand.setImageResource(R.drawable.ic_expand);

            //Expanded Layout
            addSinglePlayerInGridLayout(teamGrid, mDocList, noOfViews, startingView);

        } else {
            // Collapsed state clears the grid and then shows only the first row: cards 0 up to the
            // column count, e.g. 2 cards on a phone in portrait.
            mIVExpand.setImageResource(R.drawable.ic_collapse);

            teamGrid.removeAllViews();

            //Collapse Layout
            addSinglePlayerInGridLayout(teamGrid, mDocList, getNoOfCardPerRow(mDocList),
                    0);
        }
    }

    /**
     * addSinglePlayerInGridLayout method used for inflate the single card for player list
     *
     * @param teamGrid      {@link TemplatePlayerCategory : Grid view}
     * @param mDocList      {@link TemplatePlayerCategory : Doc list for players}
     * @param noOfViews     {@link TemplatePlayerCategory : Index after the last view to add}
     * @param startingView  {@link TemplatePlayerCategory : Index of the first view to add}
     */
    private void addSinglePlayerInGridLayout(GridLayout teamGrid, final List<Doc> mDocList, int noOfViews,
                                                  int startingView) {

        float ratio;
        if (mContext.getResources().getBoolean(R.bool.isTablet))
            ratio = mContext.getResources().getDimension(R.dimen.common_card_height_tablet_ratio);
        else
            ratio = mContext.getResources().getDimension(R.dimen.common_card_height_ratio);


        // Truncates toward zero, so a dimension of 1.8 becomes 1.
        int cardRatio = (int) ratio;

        // Set on every call from the filtered list, so the columns always match the card limit
        // used in collapsed state.
        teamGrid.setColumnCount(getNoOfCardPerRow(mDocList));


        for (int i = startingView; i < noOfViews; i++) {

            final Doc doc = mDocList.get(i);

            // Inflated without a parent, so the card has no layout params until it is added to the
            // grid.
            View view = View.inflate(mContext, R.layout.view_playerlisting_card, null);

            // Player Image
            ImageView mImage = view.findViewById(R.id.imageview_player);

            FrameLayout mFrameLayoutParent = view.findViewById(R.id.framelayout_parent);

            // Only the first card carries the section label for accessibility.
            if (i==0) {
                mImage.setContentDescription(mContext.getString(R.string.lanvivex_players_label));
            }

            String authImage = CommonUtils.getImageValue(doc.getmPlayerGridImage());
            // A null or empty image value shows the default drawable without starting a load.
            if (authImage == null || authImage.equals("")) {
                mImage.setImageResource(R.drawable.player_default_image);
            } else {
                GlideUtilities.getInstance().loadImage(mContext, authImage, mImage, R.drawable.player_default_image);
            }

            //Player Number
            final ManuTextView mTextViewPlayerNo = view.findViewById(R.id.textview_player_no);
            mTextViewPlayerNo.setText(doc.getmPlayerNumber());
            mTextViewPlayerNo.setContentDescription(mContext.getString(R.string.desc_player_jersey_no, doc.getmPlayerNumber()));

            //Player Name
            final ManuTextView mTextViewPlayerName = view.findViewById(R.id.textview_player_name);
            mTextViewPlayerName.setText(doc.getmFirstName() + "\n" + doc.getmLastName());

            // Must come before the cast below: the grid gives the card GridLayout.LayoutParams
            // when it is added.
            teamGrid.addView(view);

            GridLayout.LayoutParams paramsVideo = (GridLayout.LayoutParams) view.getLayoutParams();
            if (mContext.getResources().getBoolean(R.bool.isTablet))
                paramsVideo.setMargins(
                        (int) mContext.getResources().getDimension(R.dimen._18sdp),
                        (int) mContext.getResources().getDimension(R.dimen._18sdp),
                        (int) mContext.getResources().getDimension(R.dimen._18sdp),
                        (int) mContext.getResources().getDimension(R.dimen._18sdp));
            else
                paramsVideo.setMargins(
                        (int) mContext.getResources().getDimension(R.dimen._12sdp),
                        (int) mContext.getResources().getDimension(R.dimen._12sdp),
                        (int) mContext.getResources().getDimension(R.dimen._12sdp),
                        (int) mContext.getResources().getDimension(R.dimen._12sdp));

            CommonUtils.setEqualRatioCard(mContext, paramsVideo, cardRatio);

            mFrameLayoutParent.setOnClickListener(view1 -> {

                // Cards without a player tag still render but do nothing when tapped.
                if (doc.getmPlayerTag() != null && !doc.getmPlayerTag().isEmpty()) {

                    AnalyticsTag.setButtonClick("Players", "TEAM GRID");

                    Intent intent = new Intent(mContext, PlayerProfileActivity.class);
                    intent.putExtra("PlayerTag", doc.getmPlayerTag());
                    intent.putExtra("PlayerFirstName", doc.getmFirstName());
                    intent.putExtra("PlayerLastName", doc.getmLastName());
                    intent.putExtra("PlayerJerseyNo", doc.getmPlayerNumber());
                    intent.putExtra("noRevealAnimation", true);
                    intent.putExtra("ProfileType", PlayerProfileActivity.getProfileType(doc.getAnalyticsTagList()));


                    // Shared-element pairs; the profile screen has to give views the same
                    // transition names for the name and number to animate across.
                    Pair<View, String> pair = Pair.create((View) mTextViewPlayerName, mContext.getString(R.string.transition_player_name));
                    Pair<View, String> pairPlayerNumber = Pair.create((View) mTextViewPlayerNo, mContext.getString(R.string.transition_player_number));
                    ActivityOptionsCompat options = androidx.core.app.ActivityOptionsCompat.
                            makeSceneTransitionAnimation((Activity) mContext, pair, pairPlayerNumber);
                    ((Activity) mContext).startActivityForResult(intent, 300,  options.toBundle());


                }

            });
        }
    }

    /**
     * setLockedAnimations method used to set the lock for animations
     *
     * @param flag  {@link TemplatePlayerCategory : Boolean for lock animation}
     */
    public static void setLockedAnimations(boolean flag) {
        mLockedAnimations = flag;
    }

    /**
     * animatePlayerView method used to animate views
     *
     * @param viewPosition  {@link TemplatePlayerCategory : Position}
     * @param view          {@link TemplatePlayerCategory : view}
     */
    private void animatePlayerView(int viewPosition, View view) {
        if (!mLockedAnimations) {
            view.setScaleY(0);
            view.setScaleX(0);
            // Grows from zero scale with staggered starts, e.g. position 3 starts after 500 + 3 ×
            // 40 = 620 ms and runs for 200 ms.
            view.animate()
                    .scaleY(1)
                    .scaleX(1)
                    .setDuration(200)
                    .setInterpolator(INTERPOLATOR)
                    .setStartDelay(PHOTO_ANIMATION_DELAY + (viewPosition * 40))
                    .start();
        }
    }

    /**
     * filterListByExclude method used to remove excluded players with level "First Team"
     *
     * @param docList  {@link TemplatePlayerCategory : List for docs (Players)}
     */
    private void filterListByExclude(List<Doc> docList) {

        // Edits the given list in place. Only docs whose level contains "First Team" and that are
        // flagged for exclusion are removed; docs with a null level stay.
        if (!CollectionUtils.isEmpty(docList)) {
            for (int i = 0; i < docList.size(); i++) {
                if (docList.get(i).getmLevel() != null) {
                    if (docList.get(i).getmLevel().contains("First Team")) {
                        if (docList.get(i).isExcludefromplayerlistingpage_b()) {
                            docList.remove(i);
                            // Steps back because removal shifts the next element into index i,
                            // which would otherwise be skipped.
                            i--;
                        }
                    }
                }
            }
        }
    }
}
