/*
 * Builds a social-post card inside a RecyclerView row, in a dark (modal) or light theme chosen at
 * construction. The constructor inflates the row, finds its views, attaches a theme-specific
 * bottom bar inside the card frame and starts with the card collapsed. updateData stores the
 * position, card type, document and context, applies theme colours and flags, and hands them to
 * ManuUtils. The click listener and openTweetPage read those stored fields, so both depend on
 * updateData having run first.
 */
package com.lanvivex.adapters.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.animation.AnimatedCardView;
import com.lanvivex.interfaces.OnCardClickListener;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.mu.muclubapp.R;

import java.net.URL;

public class TemplateSocialCard extends RecyclerView.ViewHolder {

    private static final double DEFAULT_ASPECT_RATIO_MEDIA_CONTAINER = 1.5;
    private static final double SQUARE_ASPECT_RATIO = 1.0;
    private OnCardClickListener onCardClickListener;
    private Doc mDoc;
    private int mCardType;
    private int mPosition;
    private Context mContext;

    RelativeLayout mParentRelativeLayout;
    FrameLayout mFramelayoutCardParent;
    NestedScrollView social_modal_scrollview;
    LinearLayout linearLayoutParentTweet;
    AnimatedCardView cardView;
    ManuTextView mTweetLikeCount;
    ManuTextView mReTweetCount;
    private ManuUtils manuUtils;

    /**
     * Height used when the card is shown: MATCH_PARENT in the dark theme, WRAP_CONTENT otherwise.
     */
    int cardHeight;
    /**
     * Margin in pixels for setCardViewVisibility; non-zero only when the listener is a
     * NowFragment.
     */
    int cardPaddingUnitedNow;
    RelativeLayout topBarLayout;
    boolean isDarkTheme = false;

    // will set true if coming from player profile page
    boolean isPlayerProfile = false;

    public TemplateSocialCard(ViewGroup parent, OnCardClickListener onCardClickListener, boolean attachToRoot, boolean darkTheme,int layout, boolean isPlayerProfile) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, attachToRoot));
        // initializeViews must run before addBottomBar so mFramelayoutCardParent is set, and
        // isDarkTheme must be assigned before addBottomBar reads it.
        initializeViews(itemView);
        isDarkTheme = darkTheme;
        this.isPlayerProfile = isPlayerProfile;
        this.onCardClickListener = onCardClickListener;
        addBottomBar(parent);
        // Created after the bottom bar is added, so the itemView it receives already contains the
        // bar.
        manuUtils = new ManuUtils(itemView, onCardClickListener);
        if (darkTheme) {
            cardHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            cardHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Collapses the card to zero size with no margins; cardPaddingUnitedNow is still 0 at this
        // point.
        setCardViewVisibility(false);
        if (topBarLayout != null)
        topBarLayout.setVisibility(View.GONE);
    }

    /**
     * initialize views
     * @param itemView reference view
     */
    private void initializeViews(View itemView) {
        cardView = itemView.findViewById(R.id.cardView);
        linearLayoutParentTweet = itemView.findViewById(R.id.linear_parent_tweet);
        mParentRelativeLayout = itemView.findViewById(R.id.parent_relative);
        mFramelayoutCardParent = itemView.findViewById(R.id.framelayout_card_parent);
        social_modal_scrollview = itemView.findViewById(R.id.social_modal_scrollview);
        mReTweetCount = itemView.findViewById(R.id.retweet_count_textview);
        mTweetLikeCount = itemView.findViewById(R.id.like_count_textview);
        topBarLayout = itemView.findViewById(R.id.relative_bottom_bar);
    }

    /**
     * The dark theme takes the white bar layout and the light theme the black one. The bar is
     * inflated without attaching, then added as the last child of the card frame.
     */
    private void addBottomBar(ViewGroup parent) {
        final View bottomBar;
        if (isDarkTheme)
            bottomBar = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tweet_white, mFramelayoutCardParent, false);
        else
        bottomBar = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tweet_black, mFramelayoutCardParent, false);
        mFramelayoutCardParent.addView(bottomBar);
    }

    /**
     * update views
     * @param context reference context
     * @param position item position
     * @param model reference Doc
     * @param cardType type of card
     */
    public void updateData(Context context, int position, Doc model, int cardType) {
        mPosition = position;
        mCardType = cardType;
        mDoc = model;
        mContext = context;

        // Only a NowFragment listener gets padding; any other listener, including null, gets 0.
        if (onCardClickListener instanceof NowFragment) {
            cardPaddingUnitedNow = context.getResources().getDimensionPixelSize(R.dimen.peak_view_padding);
        }else{
            cardPaddingUnitedNow = 0;
        }
        // The dark theme marks the document as opened in a modal with non-black icons, and the
        // light theme sets the reverse. These flags are written before ManuUtils.setValues reads
        // the document.
        if (isDarkTheme) {
            mDoc.setEmojiIconBlack(false);
            mDoc.setTimeIconBlack(false);
            mDoc.setOpenedInModal(true);
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.black));
        } else {
            mDoc.setEmojiIconBlack(true);
            mDoc.setTimeIconBlack(true);
            mDoc.setOpenedInModal(false);
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white_new));
        }
        // The parent is white with black counts unless the theme is dark and the card is not on
        // the player profile. A dark-theme player-profile card therefore shows a black card on a
        // white parent.
        if (isPlayerProfile || !isDarkTheme) {
            mParentRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.white_new));
            mReTweetCount.setTextColor(mContext.getResources().getColor(R.color.black));
            mTweetLikeCount.setTextColor(mContext.getResources().getColor(R.color.black));

        } else {
            mParentRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.black));
            mReTweetCount.setTextColor(mContext.getResources().getColor(R.color.white_new));
            mTweetLikeCount.setTextColor(mContext.getResources().getColor(R.color.white_new));
        }
        manuUtils.setValues(mContext,cardType,mDoc,mPosition);

        final String twitterUrl = mDoc.getmSocialUrl();
        // Takes the last path segment and parses it as a long, so a path of "/user/status/12345"
        // yields 12345. A malformed URL, a trailing slash (empty segment) or a non-numeric segment
        // throws, and the exception is caught and logged.
        try {
            URL url = new URL(twitterUrl);
            String path = url.getPath();
            String idStr = path.substring(path.lastIndexOf("/") + 1);
            long _uid = Long.parseLong(idStr);
        } catch (Exception e) {
            LoggerUtils.e("Social Card","invalid tweet id found");
        }
    }

    /**
     * Reports a click with the card type, position and document from the most recent updateData.
     * Without a listener it does nothing.
     */
    View.OnClickListener cardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (null != onCardClickListener) {
                onCardClickListener.onCardClick(mCardType, mPosition, mDoc);
            }

        }
    };

    /**
     * open tweet in external browser
     *
     * @param twitterUrl twitter url
     */
    private void openTweetPage(String twitterUrl) {
        // Starts an ACTION_VIEW intent for the parsed URI through the context stored by
        // updateData.
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl));
        mContext.startActivity(launchBrowser);
    }

    /**
     * show/hide card-view
     * @param visible boolean
     */
    private void setCardViewVisibility(boolean visible) {
        // A visible card takes cardHeight and full width, with horizontal margins twice the
        // vertical ones: a padding of 8px gives 16px left and right and 8px top and bottom.
        if (visible) {
            cardView.getLayoutParams().height = cardHeight;
            cardView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.MarginLayoutParams lpes1 = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            lpes1.setMargins(cardPaddingUnitedNow *2,cardPaddingUnitedNow,cardPaddingUnitedNow *2,cardPaddingUnitedNow);
            cardView.setLayoutParams(lpes1);
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.getLayoutParams().height = 0;
            cardView.getLayoutParams().width = 0;
            // The cast requires margin-capable layout params from the card's parent.
            // setLayoutParams after mutating them makes the change take effect.
            ViewGroup.MarginLayoutParams lpes1 = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            lpes1.setMargins(0,0,0,0);
            cardView.setLayoutParams(lpes1);
            cardView.setVisibility(View.GONE);
        }
    }
}
