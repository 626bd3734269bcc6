/*
 * Binds one ExploreItems tile: its heading, description, content description, a theme-driven tint
 * or plain background, an image, and a click handler. updateData drives the whole flow. It calls
 * setContentDescription, then setUI through the tile-theme branch, then setImageBackground, and
 * finally sets the description's minimum lines. When the item has no image of its own,
 * setImageBackground rotates through shared image lists using static counters on HomeActivity, so
 * successive binds of the same key show different images. A click reports the position and item of
 * the latest bind to the listener given at construction.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.managers.helper.MoreScreenHelper;
import com.lanvivex.managers.screenratio.CardRatio;
import com.lanvivex.model.config.ExploreItems;
import com.lanvivex.model.more.Doc;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.BrowseItemBinding;

public class BrowseItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both tints are semi-transparent, with alpha 150 of 255, so the background image shows
     * through the black or red.
     */
    public static final int COLOR_BLACK = Color.argb(150,24,24,24);
    public static final int COLOR_RED = Color.argb(150,199,1,1);
    int position;
    ManuTextView manuTextViewHeading;
    ManuTextView manuTextViewDesc;
    ImageView imageViewBackground;
    FrameLayout frameLayoutGradient;
    OnCardClickListener onCardClickListener;
    AnimatedCardView browse_card_parent;


    private BrowseItemBinding mBinding;

    public BrowseItemViewHolder(BrowseItemBinding browseItemBinding, OnCardClickListener onCardClickListener) {
        super(browseItemBinding.getRoot());
        this.mBinding = browseItemBinding;
        initializeViews();
        this.onCardClickListener = onCardClickListener;
    }

    private void initializeViews() {
        manuTextViewHeading = mBinding.textViewHeading;
        manuTextViewDesc = mBinding.textViewDescription;
        imageViewBackground = mBinding.backGroundImage;
        frameLayoutGradient = mBinding.frameLayoutGradient;
        browse_card_parent = mBinding.browseCardParent;
    }

    /**
     * A recycled holder keeps the state set by earlier binds, such as compound drawables, text
     * color and the image. That is why each theme branch sets these again instead of relying on
     * defaults.
     */
    public void updateData(Context mContext, int position, ExploreItems exploreItems, boolean isSearchThemeLight) {

        this.position = position;
        manuTextViewHeading.setText(exploreItems.getTitle());
        manuTextViewDesc.setText(exploreItems.getDescription());

        setContentDescription(mContext,exploreItems);

        // Only the dark theme sets a card color. The light theme leaves whatever color the card
        // already has.
        if (!isSearchThemeLight) {
            browse_card_parent.setCardBackgroundColor(mContext.getResources().getColor(R.color.premium_navy_blue));
        }

        boolean isTablet = mContext.getResources().getBoolean(R.bool.isTablet);
        // The description is shown only on tablets. The GRAY branch and setUI may change its
        // visibility again afterwards.
        if(manuTextViewDesc != null){
            if (!isTablet) {
                manuTextViewDesc.setVisibility(View.GONE);
            } else {
                manuTextViewDesc.setVisibility(View.VISIBLE);
            }
        }

        if (exploreItems.getTileTheme() == ExploreItems.TitleTheme.BLACK) {
            setUI(COLOR_BLACK,mContext.getResources().getColor(R.color.AppColor_White),R.color.AppColor_Transparent, View.VISIBLE, isTablet);
            manuTextViewHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (exploreItems.getTileTheme() == ExploreItems.TitleTheme.RED) {
            setUI(COLOR_RED, mContext.getResources().getColor(R.color.AppColor_White), R.color.AppColor_Transparent, View.VISIBLE, isTablet);
            manuTextViewHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (exploreItems.getTileTheme() == ExploreItems.TitleTheme.GRAY) {
            // Passing 0 as the color makes setUI clear the tint and use the given resource id as
            // the gradient background. The same literal id is then set as the image.
            setUI(0, mContext.getResources().getColor(R.color.ManUBlack_Color),2131099806, View.GONE, isTablet);
            imageViewBackground.setImageResource(2131099806);

            //Heading text color set to black
            manuTextViewHeading.setTextColor(mContext.getResources().getColor(R.color.ManUBlack_Color));
            if(manuTextViewDesc != null){
                manuTextViewDesc.setVisibility(View.GONE);
            }
            manuTextViewHeading.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.dp10));

            // On tablets, every gray tile gets a right arrow, and sponsor tiles also get the
            // sponsor icon on the left.
            if (isTablet) {
                manuTextViewHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_black, 0);
                if (exploreItems.getKey().equalsIgnoreCase(Constant.ExploreKey.SPONSOR.toString())) {
                    manuTextViewHeading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.white_sponsor, 0, R.drawable.arrow_black, 0);
                }
            } else {
                    // On phones, sponsor tiles get the sponsor icon and a white image capped at
                    // dp85 high. Other gray tiles drop their image and show only the arrow.
                    if (exploreItems.getKey().equalsIgnoreCase(Constant.ExploreKey.SPONSOR.toString())) {
                        manuTextViewHeading.setCompoundDrawablesWithIntrinsicBounds(R.drawable.white_sponsor, 0, 0, 0);
                        imageViewBackground.setImageResource(R.color.AppColor_White);
                        imageViewBackground.setMaxHeight((int) mContext.getResources().getDimension(R.dimen.dp85));
                    }else{
                        imageViewBackground.setImageBitmap(null);
                        manuTextViewHeading.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_black, 0);
                    }

            }
        }

        setImageBackground(mContext, exploreItems);

        //Minimum description lines depend on orientation and screen size
        if (CommonUtils.getScreenOrientation(mContext) == Configuration.ORIENTATION_PORTRAIT) {
            if (mContext.getResources().getBoolean(R.bool.isBigTablet)) {
                manuTextViewDesc.setMinLines(4);
            } else {
                manuTextViewDesc.setMinLines(3);
            }
        } else {
            // A minimum of 0 removes the reserved height in landscape.
            manuTextViewDesc.setMinLines(0);
        }

        //Setting Listener
        browse_card_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and a click with none set is ignored. The first
                // argument is always 0, and the position and item come from this bind, because
                // each bind replaces the previous click listener.
                if (onCardClickListener != null) {
                    onCardClickListener.onCardClick(0, position, exploreItems);
                }
            }
        });
    }

    /**
     * Only items with a non-empty key get a content description. A recognized key keeps the title.
     * An unrecognized key falls back to the type: WEB appends browse_web_cont_desc formatted with
     * the title, while HYBRID and any other type keep the title.
     */
    private void setContentDescription(Context mContext, ExploreItems exploreItems) {
        if (exploreItems != null && !TextUtils.isEmpty(exploreItems.getKey())) {
            String contentTitle = exploreItems.getTitle();

            // A null result is treated as an unrecognized key and sends the choice to the type
            // check.
            Constant.ExploreKey key = Constant.ExploreKey.fromStringValue(exploreItems.getKey());
            if (key != null) {
                switch (key) {
                    case FIXTURES_TABLES:
                    case PLAYERS:
                    case VIDEO:
                    case NEWS:
                    case HELP:
                        contentTitle = exploreItems.getTitle();
                        break;
                }

            } else if (!TextUtils.isEmpty(exploreItems.getType())) {
                if (exploreItems.getType().equalsIgnoreCase(Constant.ExploreType.WEB.toString())) {
                    contentTitle = exploreItems.getTitle() + mContext.getResources().getString(R.string.browse_web_cont_desc,
                        exploreItems.getTitle());
                } else if (exploreItems.getType().equalsIgnoreCase(Constant.ExploreType.HYBRID.toString())) {
                    contentTitle = exploreItems.getTitle();
                }
            }
            imageViewBackground.setContentDescription(contentTitle);
        }
    }

    /**
     * A non-zero color tints the image and multiplies the gradient's existing background by that
     * color. Zero clears the image tint and replaces the gradient background with backGroundId.
     * Heading color is always set, and description visibility only on tablets.
     */
    private void setUI(int color, int white, int backGroundId, int visibility, boolean isTablet) {
        if(color!=0) {

            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter grayscaleFilter = new ColorMatrixColorFilter(cm);
            imageViewBackground.setColorFilter(color);
            frameLayoutGradient.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        }else {
            //No filter applied, so the given background resource is used
            imageViewBackground.clearColorFilter();
            frameLayoutGradient.setBackgroundResource(backGroundId);
        }
        //Only fall back to the background resource when no image is set yet
        if(imageViewBackground.getDrawable() == null) {
            imageViewBackground.setImageResource(backGroundId);
        }
        manuTextViewHeading.setTextColor(white);
        // Phones keep the description hidden as set in updateData, whatever visibility is passed.
        if (isTablet) {
            if(manuTextViewDesc != null) {
                manuTextViewDesc.setVisibility(visibility);
            }
        }
    }

    /**
     * Prefers the item's own ImageCrop. Otherwise, for the four keys below, it advances the
     * matching static HomeActivity counter, wraps it to 0 once it reaches the list size, and takes
     * that entry. Example: with three news images and indexNews at 2, the counter becomes 3, wraps
     * to 0, and the first image is used. With an empty list the counter wraps to 0, the size check
     * leaves imageCropUrl null, and nothing is loaded.
     */
    private void setImageBackground(final Context context, final ExploreItems item) {
        // Exceptions thrown while choosing the image or posting are swallowed, leaving the current
        // image. The posted Runnable runs later, outside this try.
        try {
            ImageCrop imageCropUrl = null;
            if (item.getImageUrl() != null) {
                imageCropUrl = item.getImageUrl();
            } else {

                //normal flow, since no image passed
                Constant.ExploreKey key = Constant.ExploreKey.fromStringValue(item.getKey());
                if (key != null) {
                    switch (key) {
                        case FIXTURES_TABLES:
                            // The counters are static, so the rotation is shared by all holders
                            // and all binds, not kept per tile.
                            HomeActivity.indexMatches++;
                            if (HomeActivity.indexMatches >= MoreScreenHelper.getMatchesImages().size()) {
                                HomeActivity.indexMatches = 0;
                            }

                            if (MoreScreenHelper.getMatchesImages().size() > HomeActivity.indexMatches) {
                                // Each entry is cast to the more.Doc model. An entry of another
                                // type throws ClassCastException, which the catch below absorbs.
                                imageCropUrl = ((Doc) MoreScreenHelper.getMatchesImages().get(HomeActivity.indexMatches)).getImagecropurl();
                            }
                            break;
                        case PLAYERS:
                            HomeActivity.indexPlayers++;
                            if (HomeActivity.indexPlayers >= MoreScreenHelper.getPlayersImages().size()) {
                                HomeActivity.indexPlayers = 0;
                            }
                            if (MoreScreenHelper.getPlayersImages().size() > HomeActivity.indexPlayers) {
                                imageCropUrl = ((Doc) MoreScreenHelper.getPlayersImages().get(HomeActivity.indexPlayers)).getImagecropurl();
                            }

                            break;
                        case VIDEO:
                            HomeActivity.indexVideos++;
                            if (HomeActivity.indexVideos >= MoreScreenHelper.getVideoImages().size()) {
                                HomeActivity.indexVideos = 0;
                            }
                            if (MoreScreenHelper.getVideoImages().size() > HomeActivity.indexVideos) {
                                imageCropUrl = ((Doc) MoreScreenHelper.getVideoImages().get(HomeActivity.indexVideos)).getImagecropurl();
                            }
                            break;
                        case NEWS:
                            HomeActivity.indexNews++;
                            if (HomeActivity.indexNews >= MoreScreenHelper.getNewsImages().size()) {
                                HomeActivity.indexNews = 0;
                            }
                            if (MoreScreenHelper.getNewsImages().size() > HomeActivity.indexNews) {
                                imageCropUrl = ((Doc) MoreScreenHelper.getNewsImages().get(HomeActivity.indexNews)).getImagecropurl();
                            }
                            break;

                    }
                }


            }

            final ImageCrop finalItem = imageCropUrl;
            if (finalItem != null) {
                //Posted so the view is measured before its size is read
                itemView.post(new Runnable() {
                    public void run() {
                        // CardRatio receives the measured width and height to build the URL for
                        // this crop. The load uses the application instance as its context and
                        // happens only when the item key is non-empty.
                        String imageUrl = CardRatio.getInstance(context).getAbsoluteImageRatio(finalItem, imageViewBackground.getWidth(), imageViewBackground.getHeight());
                        String key = item != null ? item.getKey() : null;
                        if (key != null && !TextUtils.isEmpty(key)) {
                            GlideUtilities.getInstance().loadImageWithAnimation(ManUApplication.sInstance, imageUrl, imageViewBackground, item);
                        }
                    }
                });
            }
        } catch (Exception e) {

        }
    }}
