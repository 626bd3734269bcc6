/*
 * Drives a match screen with two tabs: a pitch formation plus a two-column lineup list, and an
 * influencer circle view. It also runs a momentum bottom sheet and a histogram child fragment.
 * scheduleDataLoadingFromServer subscribes to lineup, influencer and momentum requests from
 * AltLineUpViewModel. Their handlers either build the views from scratch or update the existing
 * views in place, and they store each response in the view model so notifyOrientationChange can
 * replay it. Player views carry a PlayerViewHolder or PlayerRowViewHolder tag, which the click
 * listener, the flip runnable and the update methods read back. setupEvents registers a callback
 * on behavior, which initializeMomentumScreen sets up from setupDefaults, so setupDefaults must
 * run first.
 */
package com.lanvivex.ui.altlineup;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.CustomZoomView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.ManuViewPager;
import com.lanvivex.customviews.TrapeziumShapeView;
import com.lanvivex.customviews.tutorials.Tooltip;
import com.lanvivex.interfaces.ZoomChangeListerner;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.influencerandhistogram.InfluencerDoc;
import com.lanvivex.model.influencerandhistogram.InfluencerResponse;
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers;
import com.lanvivex.model.influencerandhistogram.PlayerRatings;
import com.lanvivex.model.lineup.LineupAPIResponse;
import com.lanvivex.model.lineup.TeamPlayerData;
import com.lanvivex.model.momentumscreen.CurrentTeamMomentum;
import com.lanvivex.model.momentumscreen.TeamDoc;
import com.lanvivex.model.momentumscreen.TeamMomentum;
import com.lanvivex.model.momentumscreen.TeamMomentumDoc;
import com.lanvivex.model.playerprofile.SeasonStatDoc;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionObject;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionResponse;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.preferences.ToolTipPreferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.base.BaseFragment;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.fragment.MomentumInfoFragment;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.lanvivex.ui.playerprofile.PlayerProfileActivity;
import com.lanvivex.utilities.AlternateScreenUtils;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Flip3dAnimation;
import com.lanvivex.utilities.FontUtils;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.ShareUtils;
import com.mu.muclubapp.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static android.view.View.GONE;

/**
 * Zoom callbacks from zoomLayout choose the detail level of the influencer circles. Page callbacks
 * from the parent's pager switch the allowed swipe directions. The page listener is added in
 * setupDefaults and removed in onDestroyView.
 */
public class AlternateLineUpFragment extends BaseFragment implements ZoomChangeListerner, ViewPager.OnPageChangeListener {

    /**
     * Preference key that showCollectionInfoScreen sets to true. The overlay click and
     * checkForCollectionFirstTime open the collection screen automatically only while it is still
     * false.
     */
    public static final String COLLECTION_FIRST = "IsFirstTime";
    /**
     * Preference key that reads 0 until setDefaultPeekHeight stores 1. While it is 0, the momentum
     * docker first appears at half the device height with the overlay shown.
     */
    public static final String MOMENTUM_PEEK_HEIGHT_KEY = "momentum_peek_height";
    public static final String TAG = AlternateLineUpFragment.class.getCanonicalName();
    /**
     * Request tags handed to the view model. The LOAD variant is used while no response of that
     * kind is held; the POLL variant is used once one has arrived.
     */
    private static final String TAG_LINEUP_LOAD = "LineupLoad";
    private static final String TAG_INFLUENCER_LOAD = "InfluencerLoad";
    private static final String TAG_INFLUENCER_POLL = "InfluencerPoll";
    private static final String TAG_MOMENTUM_LOAD = "MomentumLoad";
    private static final String TAG_LINEUP_POLL = "LineupPoll";
    private static final String TAG_MOMENTUM_POLL = "MomentumPoll";
    /**
     * Static, so it is shared across instances and with other screens. Despite the name, true
     * means the influencer tab is active (openInfluencerPage sets it) and false means the
     * formation and lineup tab.
     */
    public static boolean isLineup = true;
    /**
     * Set from outside this fragment. When it is true and the view model holds no stored tab, the
     * influencer tab (index 1) is selected.
     */
    public static boolean isInfluencerAvailableFromSpotlight = false;
    /**
     * Duration in milliseconds of the first half of each flip and of the fade transitions built by
     * the update methods.
     */
    private static long animationDuration = 500;
    private final boolean DEFAULT_VIEW_FORMATION = true;
    private final boolean DEFAULT_IMAGE_FORMATION = true;
    /**
     * Pause between flips in milliseconds. The runnable reposts itself with this delay, so
     * formation bubbles flip every 10 seconds while the fragment is resumed and a lineup is shown.
     */
    private final long FLIP_ANIMATION_DELAY = 10000;
    /**
     * Holds the latest responses, the selected tab and the histogram state so they outlive a
     * configuration change. It is created in setupDefaults, so anything that runs before then must
     * null-check it.
     */
    public AltLineUpViewModel mAltLineupViewModel;
    /**
     * Views from fragment_alternate_lineup.xml layout file
     */
    @BindView(R.id.main_content)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.error_blank_page)
    View errorBlankScreen;
    @BindView(R.id.imageview_loader)
    ImageView imageViewInfluencerLoader;
    @BindView(R.id.linearlayout_loader)
    LinearLayout linearLayoutLoader;
    @BindView(R.id.relativelayout_Sponsor)
    RelativeLayout relativeLayoutSponsor;
    @BindView(R.id.imageview_sponsor_logo)
    ImageView sponsorImage;
    @BindView(R.id.teamLayout)
    FrameLayout teamLayout;
    @BindView(R.id.subsLayout)
    LinearLayout subsLayout;
    @BindView(R.id.tv_subs_heading)
    ManuTextView tvSubsHeading;
    @BindView(R.id.lineUpLayout)
    LinearLayout lineUpLayout;
    @BindView(R.id.imgPlayerProfile)
    ImageView imgPlayerProfile;
    @BindView(R.id.imageBackArrow)
    ImageView imageBackArrow;
    @BindView(R.id.framelayout)
    FrameLayout histogramFrameLayout;
    @BindView(R.id.zoom_layout)
    CustomZoomView zoomLayout;
    @BindView(R.id.layout_more_info_influencers)
    LinearLayout moreInfoLayoutInfluencers;
    @BindView(R.id.imgRefresh)
    @Nullable
    ImageView refreshButton;
    @BindView(R.id.image_view_team_away)
    ImageView mImageViewAwayTeam;
    @BindView(R.id.image_view_team_home)
    ImageView mImageViewHomeTeam;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.text_view_title)
    ManuTextView tvPageHeading;
    @BindView(R.id.home_team_momentum)
    LinearLayout mHomeTeamMomentum;
    @BindView(R.id.trapezimview)
    TrapeziumShapeView trapeziumShapeView;
    @BindView(R.id.away_team_momentum)
    LinearLayout mAwayTeamMomentum;
    @BindView(R.id.circle_layout)
    RelativeLayout mCircleLayout;
    @BindView(R.id.influencer_layout)
    FrameLayout mFrameLayoutInfluencer;
    @BindView(R.id.overlay)
    View overlay;
    @BindView(R.id.textView_hometeam)
    ManuTextView tvHomeTeam;
    @BindView(R.id.textView_awayteam)
    ManuTextView tvAwayTeam;
    @BindView(R.id.text_view_first_team_score)
    ManuTextView mFirstTeamScore;
    @BindView(R.id.text_view_second_team_score)
    ManuTextView mSecondTeamScore;
    @BindView(R.id.image_view_first_team_logo)
    AppCompatImageView mFirstTeamImg;
    @BindView(R.id.image_view_second_team_logo)
    AppCompatImageView mSecondTeamImg;
    @BindView(R.id.alt_tablayout)
    @Nullable
    public TabLayout mAltTabLayout;
    @BindView(R.id.momentum_bottom_sheet_parent)
    FrameLayout mMomentumBottomCardView;
    @BindView(R.id.root_layout)
    LinearLayout mLinearLineupLayout;
    @BindView(R.id.layout_more_info)
    LinearLayout moreInfoLayout;
    @BindView(R.id.infobutton)
    ManuTextView mInfoBtn;
    @BindView(R.id.frameLayoutInfoButton)
    FrameLayout mFramelayoutInfoButton;
    @BindView(R.id.scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.momentum_nestedscroll_view)
    NestedScrollView momentumNestedScrollView;
    @BindView(R.id.layout_header)
    View layoutHeader;
    @BindView(R.id.momentum_header)
    RelativeLayout mMomentumHeaderParentLayout;
    @BindView(R.id.seek_bar_parent)
    LinearLayout mParentLayoutSeekBar;
    @BindView(R.id.info_Layout)
    LinearLayout mLinearInfoLayout;
    @BindView(R.id.share_button)
    ManuTextView mShareStats;
    @BindView(R.id.go_back_btn)
    ManuTextView btnRetry;
    /*Animations for momentum Viw*/
    private Animation mMomentumAnimation;
    /**
     * Set when a tap on the momentum header expands the sheet, so the expanded-state callback does
     * not also log a swipe. The callback resets it afterwards.
     */
    boolean isDockerTab = false;
    /**
     * Server flag that hides the momentum card. It starts true, so the card stays hidden until a
     * momentum response says otherwise. It is saved and restored with the instance state.
     */
    Boolean isMomentumHideFromServer = true;
    /**
     * Set by notifyOrientationChange so that the next visibility change of the momentum card skips
     * its slide animation. changeVisibilityOfBottomCardView resets it.
     */
    boolean orientationChange = false;
    /**
     * Server flag taken from the influencer response. While it is true, taps on player bubbles and
     * circles never open the histogram.
     */
    boolean hideHistogramFromServer = false;
    /**
     * Handler to handle runnable
     */
    Handler handler = new Handler();
    /**
     * Fragment to hold histogram layout
     */
    HistogramFragment histogramFragment;
    /**
     * Bottom sheet behaviour for handling state changes
     */
    public BottomSheetBehavior<View> behavior;
    /**
     * Api response for team momentum data
     */
    private TeamMomentum mTeamMomentumResponse;
    String mAnalyticScreenName;
    /**
     * Lineup API object
     */
    private LineupAPIResponse mLineUpAPIResponse;
    /**
     * Lineup requests. clearLayout clears only this container, so the momentum and influencer
     * streams keep running.
     */
    private CompositeDisposable mSubscription;
    /**
     * Momentum requests, cleared separately by clearMomentumLayout.
     */
    private CompositeDisposable mMomentumSubscription;
    /**
     * Influencer requests, cleared separately by clearInfluencerLayout.
     */
    private CompositeDisposable mInfluencerSubscription;
    //Flag to determine if we have to flip images or numbers
    private boolean isFormationImage;
    /**
     * Screen state passed to scheduleDataLoadingFromServer and kept in the saved instance state.
     * The values 1 and 2 make the player profile button visible when a lineup response arrives.
     */
    private int state;
    /**
     * Set by checkForKickOffTime once a lineup response exists. Momentum responses show the card
     * only after this is true.
     */
    private boolean matchKickOffTimePassed = false;
    //var to hold flag to check influencer are available for team or not
    private boolean isInfluencerAvailable = false;
    /**
     * When false, getPlayerView sizes formation bubbles to half the screen width (centerX) instead
     * of a fifth of the usable width.
     */
    private boolean isFormation;
    /**
     * Only ever set to null by clearInfluencerLayout or to an empty object by onInfluencerFailure.
     * In scheduleDataLoadingFromServer, whether it is null picks the influencer request tag.
     */
    private InfluencerResponse mInfluencerResponce;
    /**
     * Circular placeholders built once in init. The red one is for teams whose isMU flag is set;
     * the grey one is for the other team.
     */
    private RoundedBitmapDrawable placeholderMU;
    private RoundedBitmapDrawable placeholderNonMU;
    /**
     * Half the device width. prepareFormation computes it before it calls getPlayerView, which
     * reads it.
     */
    private int centerX;
    //To decide when to auto animate players to influencer
    private boolean shouldAnimateTutorial;
    /**
     * Assigned in init and again in changeVisibilityOfBottomCardView. The overlay click and
     * checkForCollectionFirstTime read it without a null check.
     */
    Preferences preference;
    /**
     * Toggles isFormationImage and flips every formation bubble between photo and jersey number,
     * then reposts itself. Flipping therefore repeats until onPause or clearLayout removes the
     * callback.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending copy first, because onResume and onLineupResponse also post
            // this runnable. Without this, two chains would run and flip the bubbles back and
            // forth.
            handler.removeCallbacks(runnable);
            int childCount = teamLayout.getChildCount();
            // Toggled before the loop, so every bubble flips toward the same face. The first run
            // after the default true flips to the jersey number.
            isFormationImage = !isFormationImage;
            for (int j = 0; j < childCount; j++) {
                View v = teamLayout.getChildAt(j);
                // Each child of teamLayout is a RelativeLayout from getPlayerView with a
                // PlayerViewHolder tag. Any other child type would break this cast.
                final RelativeLayout relativeLayout = (RelativeLayout) v;
                PlayerViewHolder viewHolder = (PlayerViewHolder) relativeLayout.getTag();

                // true animates the jersey circle out and the photo in; false does the reverse.
                if (isFormationImage) {
                    applyRotation(viewHolder.ivPlayerImage, viewHolder.tvJerseyCircle, true);
                } else {
                    applyRotation(viewHolder.ivPlayerImage, viewHolder.tvJerseyCircle, false);
                }
            }
            handler.postDelayed(runnable, FLIP_ANIMATION_DELAY);
        }
    };
    private ToolTipPreferences tooltipPreferences = new ToolTipPreferences();
    /**
     * Static cache of the visible frame's top edge. getBottomSheetHeight measures it once, and
     * changeVisibilityOfBottomCardView reuses it for bottom padding.
     */
    private static int mStatusBarHeight;
    /**
     * Set when a notification asks for a histogram before the influencer players are loaded.
     * updateInfluencerScreen then replays the request with mHistogramUpdatePlayerId.
     */
    private boolean mHistogramUpdatePending;
    private String mHistogramUpdatePlayerId;
    /**
     * Set when the momentum card should animate in but the fragment is not yet visible to the
     * user. setUserVisibleHint retries the change when the fragment becomes visible.
     */
    private boolean mTeamMomentumVisibilityUpdatePending;
    /**
     * Stays true until the docker slide-in animation has ended once. After that the card is shown
     * without animation.
     */
    private boolean mAnimateMomentum = true;

    /**
     * On click listener of each player bubble: opens the player profile or the histogram of the player
     */
    private View.OnClickListener clickListener = view -> {
        // Two paths, depending on whether the view model holds an influencer response. With one, a
        // player whose influencer data exists can open the histogram. Without one, only the player
        // profile can open, and only while influencers are unavailable.
        if (mAltLineupViewModel.getmInfluencerResponce() != null) {
            HomeActivity.removeToolTip(view.getContext());
            PlayerViewHolder viewHolder = (PlayerViewHolder) view.getTag();
            if (viewHolder != null && viewHolder.playerData != null) {
                AnalyticsTag.setButtonClickEvent("Player bubble", null, null, "FORMATION");
                // With no influencers available, a bubble tap always opens the player profile.
                if (!isInfluencerAvailable) {
                    openPlayerActivity(viewHolder.playerData);
                } else if (!hideHistogramFromServer && viewHolder.playerData.getPlayer() != null) {
                    // Reuses the InfluencersPlayers already stored in the view model by an earlier
                    // circle tap or histogram push. If none is stored, the tap falls back to the
                    // player profile.
                    mAltLineupViewModel.setmPlayerID(viewHolder.playerData.getPlayer().getPlayerId());
                    if (mAltLineupViewModel.getInfluencersPlayers() != null) {
                        pushHistogram(mAltLineupViewModel.getInfluencersPlayers());
                    } else {
                        openPlayerActivity(viewHolder.playerData);
                    }
                } else {
                    openPlayerActivity(viewHolder.playerData);
                }
            } else {

                // open only when api called and response is fetched

                if (isInfluencerAvailable && !hideHistogramFromServer) {
                    if (viewHolder != null && viewHolder.playerData != null && viewHolder.playerData.getPlayer()
                            != null) {
                        mAltLineupViewModel.setmPlayerID(viewHolder.playerData.getPlayer().getPlayerId());
                        if (mAltLineupViewModel.getInfluencersPlayers() != null) {
                            pushHistogram(mAltLineupViewModel.getInfluencersPlayers());
                        }
                    }
                }
            }
        } else {

            // Without an influencer response, the tooltip is still dismissed, but nothing opens
            // while influencers are flagged as available.
            HomeActivity.removeToolTip(view.getContext());
            PlayerViewHolder viewHolder = (PlayerViewHolder) view.getTag();
            if (viewHolder != null && viewHolder.playerData != null) {
                AnalyticsTag.setButtonClickEvent("Player bubble", null, null, "FORMATION");
                if (!isInfluencerAvailable) {
                    openPlayerActivity(viewHolder.playerData);
                }
            }

        }

    };
    private AlternateScreenUtils alternateScreenUtils;
    /**
     * Handles taps on influencer circles. It stores the tapped player's id and model in the view
     * model and marks the histogram as visible, so setupDefaults can reopen it after a
     * configuration change. It then pushes the histogram. The tap is ignored entirely while the
     * server hides histograms.
     */
    private AlternateScreenUtils.CircleClickListener circleClickListener = new AlternateScreenUtils.CircleClickListener() {
        @Override
        public void circleClicked(InfluencersPlayers player, String playerID) {
            if (hideHistogramFromServer)
                return;
            mAltLineupViewModel.setmPlayerID(playerID);
            mAltLineupViewModel.setInfluencersPlayers(player);
            mAltLineupViewModel.setHistogramVisible(true);
            pushHistogram(player);
            AnalyticsTag.setButtonClickEvent("Player bubble", null, null, "INFLUENCERS");
        }
    };

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public AlternateLineUpFragment() {

    }

    /**
     * Flips between the player image and the jersey number with a 3D rotation
     *
     * @param img            player image view
     * @param tvJerseyCircle jersey number view
     * @param isFirst        true to end on the player image, false to end on the jersey number
     */
    public static void applyRotation(final View img, final View tvJerseyCircle, final boolean isFirst) {
        // Find the center of image
        final float centerX = img.getWidth() / 2.0f;
        final float centerY = img.getHeight() / 2.0f;
        // Two-stage flip. The outgoing view turns from 0 to 90 degrees around its centre,
        // accelerating. When that ends, the two views swap visibility and the incoming view turns
        // from ±90 to 0, decelerating. With animationDuration at 500, a whole flip takes about one
        // second.
        final Flip3dAnimation rotation = new Flip3dAnimation(0, 90, centerX, centerY);
        rotation.setDuration(animationDuration);
        // setFillAfter holds the outgoing view edge-on at 90 degrees until it is set GONE, so it
        // does not snap back into view between the halves.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }

            @Override
            public void onAnimationEnd(Animation anim) {

                // Posts the swap and the second half to the image's UI queue, so they run after
                // the animation callback returns rather than inside it. The centre is measured
                // again at that point.
                img.post(() -> {

                    float center2X, center2Y;
                    final Flip3dAnimation rotation;

                    // Find the new center of image
                    center2X = img.getWidth() / 2.0f;
                    center2Y = img.getHeight() / 2.0f;
                    // isFirst false ends on the jersey number: the photo is hidden, and the number
                    // is shown and turned in from -90. isFirst true ends on the photo, turned in
                    // from +90.
                    if (!isFirst) {
                        img.setVisibility(View.GONE);
                        tvJerseyCircle.setVisibility(View.VISIBLE);
                        tvJerseyCircle.requestFocus();
                        rotation = new Flip3dAnimation(-90, 0, center2X, center2Y);
                    } else {
                        tvJerseyCircle.setVisibility(View.GONE);
                        img.setVisibility(View.VISIBLE);
                        img.requestFocus();
                        rotation = new Flip3dAnimation(90, 0, center2X, center2Y);
                    }
                    rotation.setDuration(500);
                    rotation.setFillAfter(true);
                    rotation.setInterpolator(new DecelerateInterpolator());
                    if (!isFirst) {
                        tvJerseyCircle.startAnimation(rotation);
                    } else {
                        img.startAnimation(rotation);
                    }
                });
            }
        });
        // The first half runs on whichever view is showing now: the photo when flipping to the
        // number, and the number when flipping to the photo.
        if (!isFirst) {
            img.startAnimation(rotation);
        } else {
            tvJerseyCircle.startAnimation(rotation);
        }
    }

    @Override
    public void init() {
        // Placeholders are built once here and reused by every player image load. The ring colour
        // follows the team's isMU flag.
        placeholderMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.player_headshot, 4, ContextCompat.getColor(mActivity, R.color.headerRed));
        placeholderNonMU = CommonUtils.getCircularPlaceholderImage(mActivity, R.drawable.player_headshot, 4, Color.GRAY);
        /**
         * Initializing subscription list
         */
        mSubscription = new CompositeDisposable();
        // One container per stream, so each kind of request can be cleared on its own, as
        // clearMomentumLayout and clearInfluencerLayout do. onPause clears all three and onDestroy
        // disposes them.
        mMomentumSubscription = new CompositeDisposable();
        mInfluencerSubscription = new CompositeDisposable();
        // Both flags start true, and clearLayout restores the same defaults.
        isFormation = DEFAULT_VIEW_FORMATION;
        isFormationImage = DEFAULT_IMAGE_FORMATION;

        /**
         * Enable transitions for the auto animations
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LayoutTransition.CHANGING is off by default. Enabling it animates the size and
            // position changes of children inside teamLayout and subsLayout. If a layout has no
            // LayoutTransition, getLayoutTransition returns null and the catch only logs the
            // exception.
            try {
                teamLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
                subsLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
            } catch (Exception ex) {
                LoggerUtils.d("Unable to enable the transition" + ex.getMessage());
            }

        }
        // The preference instance is read later by the overlay and first-time collection checks.
        if (mActivity != null) {
            preference = Preferences.getInstance(mActivity);
        }
    }

    /**
     * Removes the tooltip only when one is currently showing.
     */
    final void hideTooltip() {
        if (HomeActivity.isTooltipVisible) {
            HomeActivity.removeToolTip(mActivity);
        }

    }

    @Override
    public void setupDefaults(Bundle savedInstanceState) {
        // The app bar gets fresh params with a top margin of the status bar height, so it starts
        // below the status bar. Before KitKat both the app bar and the histogram container get no
        // top margin.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CoordinatorLayout.LayoutParams histogramParams = (CoordinatorLayout.LayoutParams) histogramFrameLayout.getLayoutParams();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            layoutParams.setMargins(0, 0, 0, 0);
            histogramParams.setMargins(0, 0, 0, 0);
        } else {
            int statusBarHeight = DeviceUtility.getStatusBarHeight(mActivity);

            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            // The histogram container also clears the action bar. For example, a 63 px status bar
            // and a 168 px action bar give a top margin of 231.
            histogramParams.topMargin = statusBarHeight + mActivity.getResources().getDimensionPixelSize(R.dimen.actionBarViewHeight);

        }
        appBarLayout.setLayoutParams(layoutParams);
        //alternate Layout View model
        mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel.class);
        // Builds the influencer circle helper over mCircleLayout, with circleClickListener as its
        // tap callback. The remaining arguments are null and false.
        alternateScreenUtils = new AlternateScreenUtils(mActivity, mCircleLayout, circleClickListener,
                null, null, false, false);
        // A new fragment always starts on the formation and lineup side; only a restored one keeps
        // its saved tab flag.
        if (savedInstanceState != null) {
            isLineup = savedInstanceState.getBoolean("isLineup");
        } else {
            isLineup = false;
        }

        // Styles the tabs, registers the tab listener that calls openLineupPage or
        // openInfluencerPage, and selects the stored or default tab.
        setTablayout();
        // On a fresh view histogramFragment is null, so the layouts for the current isLineup value
        // are applied once directly. This matters because TabLayout reports a tab that is already
        // selected as a reselection, and the listener ignores reselections.
        if (histogramFragment == null) {
            updateFormationButtonIcon(true);
        }

        // After a configuration change the view model still holds the last tab and histogram
        // state. The tab is reselected, and the histogram is reopened with the stored player.
        if (mAltLineupViewModel != null && mAltLineupViewModel.getSelectedTab() > -1) {
            mAltTabLayout.getTabAt(mAltLineupViewModel.getSelectedTab()).select();
            if (mAltLineupViewModel.isHistogramVisible()) {
                pushHistogram(mAltLineupViewModel.getInfluencersPlayers());
            }
        }


        /*initialize momentum screen*/
        initializeMomentumScreen();
        // With accessibility services on, the two-column list and the header are hidden and the
        // refresh button appears. In this mode scheduleDataLoadingFromServer makes one-shot
        // requests instead of polling.
        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
            lineUpLayout.setVisibility(GONE);
            layoutHeader.setVisibility(GONE);
        } else {
            layoutHeader.setVisibility(View.VISIBLE);
        }
        if (refreshButton != null) {

            refreshButton.setVisibility(CommonUtils.isAccessibilityEnabled(mActivity) ? View.VISIBLE : View.GONE);
        }
        // Chooses the sponsor list by the current isLineup value. openInfluencerPage and
        // openLineupPage call this again on every tab change.
        setSponsor();
        // On API levels above LOLLIPOP_MR1, screen readers read the sponsor banner right after the
        // tab layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            relativeLayoutSponsor.setAccessibilityTraversalAfter(R.id.alt_tablayout);
        }

        ((NowWrapperFragment) getParentFragment()).viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void setupEvents() {

        /**
         * Setting click listener for more info layout to open history screen
         */
        moreInfoLayout.setOnClickListener(v -> showCollectionInfoScreen());

        /**
         * Listen to zoom layout events
         */
        zoomLayout.addViewChangeListener(this);

        /**
         * Open player tab on click
         */
        imgPlayerProfile.setOnClickListener(v -> {

            // Switches the parent pager to page 2 with a smooth scroll.
            AnalyticsTag.setButtonClick("Players", mAnalyticScreenName);
            ((NowWrapperFragment) getParentFragment()).viewPager.setCurrentItem(2, true);

        });

        /**
         * Listener to navigate to previous screen
         */
        imageBackArrow.setOnClickListener(v -> onBackClick());

        /**
         * Listen to retry click button of blank screen fragment to make API calls again
         */
        btnRetry.setOnClickListener(v -> scheduleDataLoadingFromServer(state));
        /*momentum screen event*/
        mFramelayoutInfoButton.setOnClickListener(mFrameInfoListener -> {
            // MomentumInfoFragment is shown through the activity's platform fragment manager, not
            // through this fragment's child manager.
            AnalyticsTag.setButtonClick("Momentum info", "MOMENTUM");

            if (mActivity != null && mActivity.getFragmentManager() != null) {
                MomentumInfoFragment momentumInfoFragment = new MomentumInfoFragment();
                momentumInfoFragment.show(mActivity.getFragmentManager(), "MomentumInfoFragment");
            }
        });

        // Both more-info layouts open the same collection screen.
        moreInfoLayoutInfluencers.setOnClickListener(v -> showCollectionInfoScreen());

        // A tap on the header toggles the sheet: it expands when not expanded and collapses
        // otherwise. isDockerTab tells the state callback that the expansion came from a tap.
        mMomentumHeaderParentLayout.setOnClickListener(v -> {
            if (behavior != null && behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                isDockerTab = true;
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                AnalyticsTag.setSwipeButtonClick("Momentum Docker",
                        mAnalyticScreenName,
                        "tap"
                );
            } else if (behavior != null) {
                isDockerTab = false;
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            }

        });

        // Needs behavior, which initializeMomentumScreen gets from the card's layout params during
        // setupDefaults.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Expanded: any tooltip is removed, the overlay dims the page, and the app bar and
                // lineup scroll view are hidden from screen readers. Collapsed: they are made
                // readable again, the first-time collection screen may open, and any tooltip is
                // removed.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (HomeActivity.isTooltipVisible) {
                        HomeActivity.removeToolTip(mActivity);

                    }
                    setOverlayVisibility(true, behavior, true);


                    handleAccessibilityForLineUpPage(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    /*
                     * Sends MOMENTUM tag analytics event to analytics Manager
                     */
                    AnalyticsTag.setAnalyticTag("MOMENTUM");
                    // A swipe is logged only when the header tap did not cause this expansion. The
                    // tap was already logged in the header listener, and the flag is reset for the
                    // next one.
                    if (!isDockerTab) {

                        AnalyticsTag.setSwipeButtonClick("Momentum Docker",
                                mAnalyticScreenName,
                                "swipe"
                        );
                    } else {
                        isDockerTab = false;

                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    checkForCollectionFirstTime();
                    handleAccessibilityForLineUpPage(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    hideTooltip();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Every slide resets the peek height to the header height. On the alternate lineup
                // it also records that the first half-height peek has been seen. The overlay alpha
                // follows the slide offset, from 0 when collapsed to 1 when expanded.
                setDefaultPeekHeight(behavior, true);
                setOverlayVisibility(true, behavior, true);
                setOverlayAlpha(slideOffset);

            }
        });
        // The info row and the share button are hidden before capture so they do not appear in the
        // screenshot. shareImage's dismiss listener, or the next onResume, shows them again.
        mShareStats.setOnClickListener(v -> {
            AnalyticsTag.setButtonClick("Share", "MOMENTUM");
            mLinearInfoLayout.setVisibility(View.GONE);
            mShareStats.setVisibility(View.GONE);
            Bitmap screenshot = takeScreenShot(mMomentumBottomCardView);
            storeScreenshot(screenshot, mActivity);
            // storeScreenshot deletes the file when writing fails, so a missing file means there
            // is nothing to share. In that case the hidden views are restored and the share is
            // skipped.
            if (!new File(mActivity.getCacheDir(), "images/image.png").exists()) {
                mLinearInfoLayout.setVisibility(View.VISIBLE);
                mShareStats.setVisibility(View.VISIBLE);
                return;
            }
            shareImage();
        });
        // Gives the momentum header a screen reader click action labelled with the expand text.
        setDelegate(getResources().getString(R.string.cd_momentum_docker_expand));

        // In accessibility mode the refresh button issues the one-shot requests again, since no
        // polling runs there.
        if (refreshButton != null) {

            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                refreshButton.setOnClickListener(view -> {
                    setUpAPICalls();
                });
            }
        }

    }

    /**
     * Returns true when the back press was handled here. An open histogram is collapsed, or
     * removed if it is already collapsed. Otherwise an expanded momentum sheet is collapsed.
     * Otherwise, from a collapsed sheet, the parent pager goes back to page 0. Any other sheet
     * state, such as dragging or settling, only re-enables right swipes and returns false.
     */
    public boolean onBackClick() {

        // Takes priority over the momentum sheet because the histogram covers it. After removal,
        // the circle pulse restarts when the influencer view is showing or the screen came from
        // the spotlight.
        if (histogramFragment != null) {
            if (histogramFragment.behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                histogramFragment.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                histogramFragment.setDefaultDockerPeekHeight();
                removeFragment();
                if ((isLineup && isInfluencerAvailable) || isInfluencerAvailableFromSpotlight) {
                    AlternateScreenUtils.startPulseAnimation();

                }
            }

            return true;
        } else if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        } else if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            // Clears the stored tab and isLineup, so the next visit chooses its tab afresh through
            // setTablayout or setUserVisibleHint.
            resetSelectedTab();
            HomeActivity.removeToolTip(mActivity);

            // Static flag set for the parent wrapper before the pager scrolls back to page 0.
            NowWrapperFragment.isBackButtonClicked = true;
            isLineup = false;
            ((NowWrapperFragment) getParentFragment()).viewPager.setCurrentItem(0, true);
            // The tab host is shown again 500 ms later rather than at once. The cast requires
            // mActivity to be a HomeActivity.
            handler.postDelayed(() -> {
                ((HomeActivity) mActivity).switchTabHostVisibility(true);
            }, 500);

            enableRightSwipe();
            return true;
        }
        enableRightSwipe();
        return false;
    }

    /**
     * Marks COLLECTION_FIRST so the automatic prompts do not open this screen again. When
     * collection docs exist, it opens CollectionCardActivity with the first doc of the stored
     * GETITEM response. Otherwise, if influencers are unavailable, it points a tooltip at the info
     * button. Both stored objects must be non-null.
     */
    private void showCollectionInfoScreen() {
        NowWrapperFragment.isAlternateLineup = true;
        preference.saveToPrefs(AlternateLineUpFragment.COLLECTION_FIRST, true);
        GalleryNCollectionResponse collectionObject = AppConfigPreferences.getInstance().getCollectionObject("COLLECTION");
        // show the collection screen when collection docs are available, otherwise show a tooltip

        NewsListObject getNewsItem = AppConfigPreferences.getInstance().getItemObject("GETITEM");

        // The check is made on the collection docs, but the doc passed on comes from the separate
        // item response, which must therefore hold at least one doc.
        if (collectionObject.getResponse().getDocs().size() > 0) {
            Intent intent = new Intent(mActivity, CollectionCardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("docModal", (Parcelable) getNewsItem.getmGetItemResponse().getmResponse()
                    .getDocs().get(0));
            bundle.putInt("viewType", 0);
            bundle.putInt("modalType", 0);
            bundle.putString("pagename", "INFLUENCERS");
            intent.putExtras(bundle);
            startActivity(intent);
            mActivity.overridePendingTransition(R.anim.anim_slide_in_up, R.anim.stay);
        } else if (!isInfluencerAvailable) {
            HomeActivity.showToolTip(mActivity, mInfoBtn, mActivity.getResources().getString(R
                    .string.collection_info), Tooltip.Gravity.BOTTOM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics screen name is sent only when this fragment is the parent pager's current
        // page, index 1.
        if (((NowWrapperFragment) getParentFragment()).viewPager.getCurrentItem() == 1) {
            AnalyticsTag.setAnalyticTag(mAnalyticScreenName);
        }

        Handler accessibilityHandler = new Handler();
        // After 300 ms, sends a focus event from the back arrow for screen readers. A second post
        // on the same handler hides the soft keyboard.
        accessibilityHandler.postDelayed(() -> {
            if (imageBackArrow != null) {
                imageBackArrow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, 300);
        // On any page other than 0, the activity's tab view is shown fully.
        if (((NowWrapperFragment) getParentFragment()).viewPager.getCurrentItem() != 0) {
            ((HomeActivity) mActivity).showHideTabView(1.0f);
        }
        // Brings back views that the share flow hid, in case the share dialog never appeared or
        // was not dismissed.
        if (mLinearInfoLayout != null) {
            mLinearInfoLayout.setVisibility(View.VISIBLE);
        }

        if (mShareStats != null) {
            mShareStats.setVisibility(View.VISIBLE);
        }

        accessibilityHandler.postDelayed(() -> hideSoftKeyboard(mActivity), 300);

        // Flipping restarts only when a lineup is already loaded. Otherwise onLineupResponse
        // starts it after building the views.
        if (mLineUpAPIResponse != null) {
            handler.postDelayed(runnable, FLIP_ANIMATION_DELAY);
        }
        // Restarts the request streams that onPause cleared, using the saved state.
        scheduleDataLoadingFromServer(state);
    }

    @Override
    public void onPause() {
        // clear disposes the running requests but keeps the containers usable, so onResume can add
        // new ones. The flip runnable is removed as well.
        super.onPause();
        if (mSubscription != null)
            mSubscription.clear();
        if (mMomentumSubscription != null)
            mMomentumSubscription.clear();
        if (mInfluencerSubscription != null)
            mInfluencerSubscription.clear();
        handler.removeCallbacks(runnable);


    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_alternate_lineup;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks the coordinator layout to receive window insets again for the newly created view.
        ViewCompat.requestApplyInsets(mCoordinatorLayout);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Restores the screen state and the momentum hide flag saved in onSaveInstanceState. The
        // cached responses are then replayed as after a configuration change.
        if (savedInstanceState != null && savedInstanceState.containsKey("state")) {
            state = savedInstanceState.getInt("state");
            isMomentumHideFromServer = savedInstanceState.getBoolean("isMomentumHideFromServer");
        }
        notifyOrientationChange();

        super.onViewStateRestored(savedInstanceState);

    }


    @Override
    public void onRestore(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // state, isLineup and the hide flag are read back on restore. The sheet state is saved
        // under momentumState.
        outState.putInt("state", state);
        outState.putInt("momentumState", behavior.getState());
        outState.putBoolean("isLineup", isLineup);
        // The key isorientationchange holds the stored momentum peek flag (0 or 1), not an
        // orientation.
        int peakHeight = Preferences.getInstance(mActivity).getFromPrefs(MOMENTUM_PEEK_HEIGHT_KEY, 0);
        outState.putInt("isorientationchange", peakHeight);


        super.onSaveInstanceState(outState);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike clear in onPause, dispose leaves the containers unusable: any later add disposes
        // its item at once, so no request can subscribe after destruction.
        this.mSubscription.dispose();
        this.mMomentumSubscription.dispose();
        this.mInfluencerSubscription.dispose();
    }

    @Override
    public void onZoomStarted(float zoom, float x, float y) {

    }

    @Override
    public void onZoomCompleted(float currentZoom) {
        // Maps the final zoom to four circle detail levels: up to 1.2 is the default, up to 1.3
        // the first level, up to 1.6 the second, and anything above 1.6 the third. For example,
        // 1.25 gives firstZoomLevel and 2.0 gives ThridZoomLevel.
        if (currentZoom <= 1.2) {
            alternateScreenUtils.updateView(AlternateScreenUtils.defaultLevel);
        } else if (currentZoom > 1.2 && currentZoom <= 1.3) {
            alternateScreenUtils.updateView(AlternateScreenUtils.firstZoomLevel);
        } else if (currentZoom > 1.3 && currentZoom <= 1.6) {
            alternateScreenUtils.updateView(AlternateScreenUtils.secondZoomLevel);
        } else if (currentZoom > 1.6) {
            alternateScreenUtils.updateView(AlternateScreenUtils.ThridZoomLevel);
        }
    }

    @Override
    public void onZooming(float zoom, float x, float y) {

    }

    /**
     * Make API calls to server for new data.
     */
    public void scheduleDataLoadingFromServer(int state) {

        // Does nothing before the view model exists or without a parent fragment, because every
        // request uses the parent's match id.
        if (getParentFragment() == null || mAltLineupViewModel == null) {
            return;
        }

        // The first call while the tutorial preference is unset records it and starts with
        // isFormation false. createViewScreen toggles the flag back one second after the first
        // build.
        shouldAnimateTutorial = !(tooltipPreferences.getLineupTutorialShown());
        if (shouldAnimateTutorial) {
            isFormation = false;
            tooltipPreferences.saveLineupTutorialShown(true);
        }

        // The loader is shown only while the fragment is attached to an activity.
        if (getActivity()!=null)   showOrHideLoader(true);

        // With accessibility on, each request runs once and later reloads come from the refresh
        // button. Otherwise each chain runs on the computation scheduler, repeats 15 s after each
        // completion through repeatWhen, and resubscribes 15 s after each error through retryWhen.
        // Errors are consumed by that resubscription, so these chains do not call the failure
        // handlers. The LOAD or POLL tag is fixed when each chain is built.
        if (CommonUtils.isAccessibilityEnabled(mActivity)) {
            setUpAPICalls();
            this.state = state;
        } else {
            /**
             * Make API call to fetch Team Momentum data to show the momentum screen data
             */
            mMomentumSubscription.add(mAltLineupViewModel.getTeamMomentum(((NowWrapperFragment) getParentFragment()).getMatchID(),
                    mTeamMomentumResponse == null ? TAG_MOMENTUM_LOAD : TAG_MOMENTUM_POLL)
                    .subscribeOn(Schedulers.computation())
                    .repeatWhen(handler -> handler.delay(15L, TimeUnit.SECONDS))
                    .retryWhen(handler -> handler.delay(15L, TimeUnit.SECONDS))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onMomentumResponse, this::onMomentumFailure));

            /**
             * Make API call to fetch influencer data to show the influencer screen data
             */
            mInfluencerSubscription.add(mAltLineupViewModel.getInfluencer(((NowWrapperFragment) getParentFragment()).getMatchID(), mInfluencerResponce == null ? TAG_INFLUENCER_LOAD : TAG_INFLUENCER_POLL)
                    .subscribeOn(Schedulers.computation())
                    .repeatWhen(handler -> handler.delay(15L, TimeUnit.SECONDS))
                    .retryWhen(handler -> handler.delay(15L, TimeUnit.SECONDS))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onInfluencerResponse, this::onInfluencerFailure));

            /**
             * Make API call to fetch lineup data to show the lineup screen data
             */
            mSubscription.add(mAltLineupViewModel.getLineUp(((NowWrapperFragment) getParentFragment()).getMatchID(), mLineUpAPIResponse == null ? TAG_LINEUP_LOAD : TAG_LINEUP_POLL)
                    .subscribeOn(Schedulers.computation())
                    .repeatWhen(handler -> handler.delay(15L, TimeUnit.SECONDS))
                    .retryWhen(handler -> handler.delay(15L, TimeUnit.SECONDS))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLineupResponse, this::onLineupFailure));
            // state is recorded after the chains are built. Results are delivered on the main
            // thread, so onLineupResponse sees the new value.
            this.state = state;
        }
    }

    /**
     * One-shot versions of the three requests with no repeat or retry, so errors reach the failure
     * handlers. Here the influencer tag depends on the view model's stored response rather than on
     * mInfluencerResponce.
     */
    private void setUpAPICalls() {

        /**
         * Make API call to fetch lineup data to show the lineup screen data
         */
        mSubscription.add(mAltLineupViewModel.getLineUp(((NowWrapperFragment) getParentFragment()).getMatchID(), mLineUpAPIResponse == null ? TAG_LINEUP_LOAD : TAG_LINEUP_POLL)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLineupResponse, this::onLineupFailure));
        /**
         * Make API call to fetch Team Momentum data to show the momentum screen data
         */
        mMomentumSubscription.add(mAltLineupViewModel.getTeamMomentum(((NowWrapperFragment) getParentFragment()).getMatchID(),
                mTeamMomentumResponse == null ? TAG_MOMENTUM_LOAD : TAG_MOMENTUM_POLL)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMomentumResponse, this::onMomentumFailure));

        /**
         * Make API call to fetch influencer data to show the influencer screen data
         */
        mInfluencerSubscription.add(mAltLineupViewModel.getInfluencer(((NowWrapperFragment) getParentFragment()).getMatchID(), mAltLineupViewModel.getmInfluencerResponce() == null ? TAG_INFLUENCER_LOAD : TAG_INFLUENCER_POLL)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInfluencerResponse, this::onInfluencerFailure));
    }

    /**
     * The loader is owned by the host activity, which must be a BaseFragmentActivity.
     */
    private void showOrHideLoader(boolean doShow) {
        if (mActivity != null) {
            ((BaseFragmentActivity) mActivity).showOrHideLoaderGifView(doShow);
        }
    }

    /**
     * Switches between the influencer layout and the lineup layout
     *
     * @param showFormationButton true to update the layouts, false to leave them unchanged
     */
    private void updateFormationButtonIcon(boolean showFormationButton) {
        // false leaves every layout unchanged; the tab methods pass false while a histogram is
        // visible. true hides the histogram container and shows the influencer side or the
        // formation side according to isLineup.
        if (showFormationButton) {
            histogramFrameLayout.setVisibility(GONE);
            if (isLineup) {
                mLinearLineupLayout.setVisibility(GONE);
                mFrameLayoutInfluencer.setVisibility(View.VISIBLE);
                nestedScrollView.setVisibility(GONE);

                // Exceptions from the circle helper are printed and do not stop the analytics tag
                // and traversal setup that follow.
                try {
                    // Show the loader when the circle layout could not be shown
                    if (!alternateScreenUtils.showCircleLayout(mActivity, true)) {
                        showInfluencerLoaderScreen();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AnalyticsTag.setAnalyticTag("INFLUENCERS");
                LoggerUtils.d(mCircleLayout.getChildCount() + "circle layout ");
                // Chains screen reader order through the circles by id: circle 0 reads after the
                // sponsor banner, and each later circle reads after the previous id. Each child is
                // looked up by an id equal to its index, so the helper must assign ids that way.
                for (int index = 0; index < mCircleLayout.getChildCount(); index++) {
                    View inflateView = mCircleLayout.findViewById(index);
                    /*
                     *Traversal according to accessibility working .
                     */
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (index == mCircleLayout.getChildCount() - 1) {
                            inflateView.setAccessibilityTraversalAfter(index - 1);
                        } else if (index == 0) {
                            inflateView.setAccessibilityTraversalAfter(R.id.relativelayout_Sponsor);
                        } else {
                            inflateView.setAccessibilityTraversalAfter(index - 1);
                        }
                    }
                }
            } else {
                mLinearLineupLayout.setVisibility(View.VISIBLE);
                mFrameLayoutInfluencer.setVisibility(GONE);
                nestedScrollView.setVisibility(View.VISIBLE);
                AnalyticsTag.setAnalyticTag("FORMATION");

            }

        }
    }

    /**
     * Used with NO_HIDE_DESCENDANTS while the momentum sheet is expanded, and with YES after it
     * collapses.
     */
    private void handleAccessibilityForLineUpPage(int accessibility) {
        appBarLayout.setImportantForAccessibility(accessibility);
        nestedScrollView.setImportantForAccessibility(accessibility);
    }

    /**
     * Builds the spoken momentum text from the percentage and its change. For example ("Home", 58,
     * flag, 4) gives "Home 58% increasing by 4%", -4 gives "Home 58% decreasing by -4%", and 0
     * gives "Home 58 0% constant".
     */
    private String getContentDesc(String teamName, int momentumPER, String momentumStatus, int changePer) {
        if (changePer == 0) {
            return teamName + " " + momentumPER + " " + changePer + "% constant";
        } else if (changePer < 0) {
            return teamName + " " + momentumPER + "% decreasing by " + changePer + "%";
        } else if (changePer > 0) {
            return teamName + " " + momentumPER + "% increasing by " + changePer + "%";
        }
        return "";

    }

    /**
     * Replaces the header's accessibility delegate with one that adds a click action labelled
     * cdForDocker, on API levels above LOLLIPOP.
     */
    public void setDelegate(String cdForDocker) {
        mMomentumHeaderParentLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(
                            AccessibilityNodeInfo.ACTION_CLICK, cdForDocker));
            }
        });
    }

    /**
     * Lineup success response
     */
    public void onLineupResponse(LineupAPIResponse response) {
        // Hides the loader and sets the profile button by state. It then either rebuilds
        // everything (first response or a changed formation) or updates the existing views in
        // place. A response lacking players on either side clears everything and shows the error
        // page.
        if (getActivity()!=null)  showOrHideLoader(false);
        if (imgPlayerProfile != null) {
            if (state == 1 || state == 2) {
                imgPlayerProfile.setVisibility(View.VISIBLE);
            } else {
                imgPlayerProfile.setVisibility(GONE);
            }
        }

        errorBlankScreen.setVisibility(GONE);
        // Computed before mLineUpAPIResponse is replaced, because a null previous response is what
        // marks the first load.
        String tag = (mLineUpAPIResponse == null || response.isFormationChanged()) ?
                TAG_LINEUP_LOAD : TAG_LINEUP_POLL;

        // re-apply the stored influencer response while influencer data is still in its initial load

        if (mAltLineupViewModel.getmRequestTag().equalsIgnoreCase(TAG_INFLUENCER_LOAD)) {
            // While the view model's request tag is still the initial influencer tag, a stored
            // influencer response is applied again. onInfluencerResponse reads the lineup held in
            // the view model, and the new lineup is only stored below, so this pass sees the
            // previous one.
            if (mAltLineupViewModel.getmInfluencerResponce() != null) {
                onInfluencerResponse(mAltLineupViewModel.getmInfluencerResponce());
            }
        }
        //on screen rotation,content is loaded from view model
        mLineUpAPIResponse = response;
        // Stored in the view model so that notifyOrientationChange can replay it and
        // onInfluencerResponse can check it for players.
        mAltLineupViewModel.setmLineUpAPIResponse(mLineUpAPIResponse);
        if (mLineUpAPIResponse.getAwayPlayers().size() > 0 && mLineUpAPIResponse.getHomePlayers().size() > 0) {


            // Full build path. If building throws, the layout is cleared, the error page appears,
            // and the flip runnable is not started.
            if (TAG_LINEUP_LOAD.equals(tag)) {
                try {
                    Log.e("onlineupresponse", "lineup createviewscreen");
                    createViewScreen();

                } catch (Exception e) {
                    e.printStackTrace();
                    clearLayout();
                    errorBlankScreen.setVisibility(View.VISIBLE);
                    return;
                }
                // start flipping between player images and jersey numbers

                handler.postDelayed(runnable, FLIP_ANIMATION_DELAY);
            } else {
                Log.e("onviewstate", "lineup  updateformation ");
                // Update path: formation bubbles are refreshed in place. Each list layout is built
                // only if it is still empty; otherwise it is updated row by row.
                updateFormationScreen();

                boolean isAwayTeamMU = mLineUpAPIResponse.getMatchData().getAwayTeam().isMU();

                boolean isHomeTeamMU = mLineUpAPIResponse.getMatchData().getHomeTeam().isMU();
                // The list can be empty here when accessibility hid it during the first build, or
                // when an earlier build stopped partway.
                if (lineUpLayout.getChildCount() == 0) {
                    prepareList(mLineUpAPIResponse.getHomePlayers(), mLineUpAPIResponse.getAwayPlayers(), isAwayTeamMU, isHomeTeamMU, lineUpLayout, false);
                } else {

                    updateLineupSubsScreen(mLineUpAPIResponse.getHomePlayers(), mLineUpAPIResponse.getAwayPlayers(), lineUpLayout);
                }

                if (subsLayout.getChildCount() == 0) {
                    prepareList(mLineUpAPIResponse.getHomeSubsPlayers(), mLineUpAPIResponse.getAwaySubsPlayers(), isAwayTeamMU, isHomeTeamMU, subsLayout, true);
                } else {
                    updateLineupSubsScreen(mLineUpAPIResponse.getHomeSubsPlayers(), mLineUpAPIResponse.getAwaySubsPlayers(), subsLayout);
                }

            }

            // Every lineup with players on both sides marks kickoff as passed, then shows or hides
            // the momentum card by the server flag.
            checkForKickOffTime();
        } else {
            clearLayout();
            errorBlankScreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lineup failure response
     */
    public void onLineupFailure(Throwable throwable) {
        // Failures matter only before the first lineup. Once a lineup is shown, a failed request
        // keeps the old content on screen.
        if (mLineUpAPIResponse == null) {
            if (imgPlayerProfile != null) {
                if (state == 1 || state == 2) {
                    imgPlayerProfile.setVisibility(View.VISIBLE);
                } else {
                    imgPlayerProfile.setVisibility(GONE);
                }
            }
            if (getActivity()!=null) showOrHideLoader(false);

            clearLayout();
            errorBlankScreen.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Empties the formation, list and subs layouts and blanks the team headings, so a rebuild
     * starts from empty containers. Each view is null-checked, so this also works when called
     * around view destruction.
     */
    private void hideLayout() {
        if (tvHomeTeam != null) {
            tvHomeTeam.setText("");
        }
        if (mImageViewHomeTeam != null) {
            mImageViewHomeTeam.setVisibility(GONE);
        }
        if (tvAwayTeam != null) {
            tvAwayTeam.setText("");
        }
        if (mImageViewAwayTeam != null) {
            mImageViewAwayTeam.setVisibility(GONE);
        }

        if (teamLayout != null) {
            teamLayout.removeAllViews();
        }

        if (subsLayout != null) {
            subsLayout.removeAllViews();
        }

        if (tvSubsHeading != null) {
            tvSubsHeading.setVisibility(View.INVISIBLE);
        }

        if (lineUpLayout != null) {
            lineUpLayout.removeAllViews();
        }
    }

    /**
     * loads the data for view screen
     */
    private void createViewScreen() {
        // The layouts stay INVISIBLE until the headings are set. They are made visible just before
        // the formation, list and subs are each built once from mLineUpAPIResponse.
        teamLayout.setVisibility(View.INVISIBLE);
        subsLayout.setVisibility(View.INVISIBLE);
        tvHomeTeam.setVisibility(View.INVISIBLE);
        tvAwayTeam.setVisibility(View.INVISIBLE);
        if (mLineUpAPIResponse != null) {
            // A formation change needs empty containers, because the prepare methods only ever
            // append views.
            if (mLineUpAPIResponse.isFormationChanged()) {
                hideLayout();
            }
            tvHomeTeam.setText(mLineUpAPIResponse.getMatchData().getHomeTeam().getShortClubName());
            tvHomeTeam.setContentDescription(mActivity.getResources().getString(R.string.cd_lineup_home_team_name, tvHomeTeam.getText()));
            tvAwayTeam.setText(mLineUpAPIResponse.getMatchData().getAwayTeam().getShortClubName());
            tvAwayTeam.setContentDescription(mActivity.getResources().getString(R.string.cd_lineup_away_team_name, tvAwayTeam.getText()));
            boolean isAwayTeamMU = mLineUpAPIResponse.getMatchData().getAwayTeam().isMU();
            boolean isHomeTeamMU = mLineUpAPIResponse.getMatchData().getHomeTeam().isMU();


            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                layoutHeader.setVisibility(GONE);
            } else {
                layoutHeader.setVisibility(View.VISIBLE);
            }
            teamLayout.setVisibility(View.VISIBLE);
            subsLayout.setVisibility(View.VISIBLE);
            if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
                lineUpLayout.setVisibility(View.VISIBLE);
            } else {
                lineUpLayout.setVisibility(GONE);
            }
            tvHomeTeam.setVisibility(View.VISIBLE);

            tvAwayTeam.setVisibility(View.VISIBLE);
            tvSubsHeading.setVisibility(View.VISIBLE);

            prepareFormation(mLineUpAPIResponse.getHomePlayers(), mLineUpAPIResponse.getAwayPlayers(),
                    isAwayTeamMU, isHomeTeamMU, teamLayout);
            prepareList(mLineUpAPIResponse.getHomePlayers(), mLineUpAPIResponse.getAwayPlayers(),
                    isAwayTeamMU, isHomeTeamMU, lineUpLayout, false);
            prepareList(mLineUpAPIResponse.getHomeSubsPlayers(), mLineUpAPIResponse.getAwaySubsPlayers(),
                    isAwayTeamMU, isHomeTeamMU, subsLayout, true);
            // Crest images appear only on tablets, according to the isTablet boolean resource.
            if (mActivity.getResources().getBoolean(R.bool.isTablet)) {
                if ((null != mLineUpAPIResponse)) {
                    mImageViewHomeTeam.setVisibility(View.VISIBLE);
                    CommonUtils.loadCrestImage(mActivity, CommonUtils.getImageValue(mLineUpAPIResponse.getMatchData().getHomeTeam().getTeamCrestImage().getOriginal()), mImageViewHomeTeam);
                    mImageViewAwayTeam.setVisibility(View.VISIBLE);
                    CommonUtils.loadCrestImage(mActivity, CommonUtils.getImageValue(mLineUpAPIResponse.getMatchData().getAwayTeam().getTeamCrestImage().getOriginal()), mImageViewAwayTeam);
                }

            } else {
                mImageViewHomeTeam.setVisibility(GONE);
                mImageViewAwayTeam.setVisibility(GONE);
            }

            /*
             * On the first launch, block touches for a second and toggle the formation view.
             */
            if (shouldAnimateTutorial) {
                // Cleared first, so later rebuilds do not run the tutorial again. The finally
                // block removes FLAG_NOT_TOUCHABLE even if the toggle throws, so the window cannot
                // stay untouchable.
                shouldAnimateTutorial = false;
                mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                Handler myHandler = new Handler();
                myHandler.postDelayed(() -> {
                    try {

                        isFormation = !isFormation;

                    } catch (Exception ex) {
                        LoggerUtils.e(TAG, "error automatic animation to formation.");

                    } finally {
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                }, 1000L);
            }
        }
    }

    /**
     * Attaching views in the list form for all the players of both teams
     */
    private void prepareList(ArrayList<TeamPlayerData> homePlayers,
                             ArrayList<TeamPlayerData> awayPlayers,
                             boolean isAwayTeamMU,
                             boolean isHomeTeamMU,
                             LinearLayout linearLayout,
                             boolean isSubstitutes) {
        // Rows run to the longer list. Each side is filled only while its own list has a player
        // at index i, so the shorter side's extra rows stay empty.
        int listSize = Math.max(homePlayers.size(), awayPlayers.size());

        // Both list sizes are logged before the rows are built.
        Log.e("Lineup", "list size " + homePlayers.size() + " " + awayPlayers.size());
        for (int i = 0; i < listSize; i++) {

            // Inflated against lineUpLayout only to get layout params, since attachToRoot is
            // false. The row is added to linearLayout at the end of the loop, which may be
            // subsLayout.
            LinearLayout individualRowView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_lineup_row_alternate, lineUpLayout, false);
            PlayerRowViewHolder playerViewHolder = new PlayerRowViewHolder();

            String subTextJerseyNumber = "";
            // Used Home team data to prepare data for subs and combine all the data for the lineup
            if (i < homePlayers.size()) {
                PlayerViewHolder playerViewHolderHome = new PlayerViewHolder();
                TeamPlayerData teamPlayerData = homePlayers.get(i);
                playerViewHolderHome.tvName = (TextView) individualRowView.findViewById(R.id.tv_home_name);
                playerViewHolderHome.tvName.setText(teamPlayerData.getPlayer().getKnownName());
                playerViewHolderHome.tvJerseyNumber = (TextView) individualRowView.findViewById(R.id.tv_home_jersey_number);
                // %02d pads jersey numbers to two digits: 7 becomes "07", and 23 stays "23".
                playerViewHolderHome.tvJerseyNumber.setText(String.format(Locale.getDefault(), "%02d",
                        teamPlayerData.getJerseyNumber()));
                playerViewHolderHome.ivPlayerImage = (ImageView) individualRowView.findViewById(R.id.home_player_image);

                String fullPlayerImage = "https://assets.club.example/AssetPicker/images/headShots/square_p" + teamPlayerData.getPlayer().getPlayerId() + ".jpg";

                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, fullPlayerImage, playerViewHolderHome.ivPlayerImage,
                        isHomeTeamMU ? placeholderMU : placeholderNonMU, isHomeTeamMU
                                ? ContextCompat.getColor(mActivity, R.color.headerRed)
                                : Color.GRAY);
                playerViewHolderHome.layoutSubstitution = (LinearLayout) individualRowView.findViewById(R.id.layout_home_subtext);
                playerViewHolderHome.ivSubIconFormation = (AppCompatImageView) individualRowView.findViewById(R.id.iv_home_sub_icon);
                playerViewHolderHome.tvTimeFormation = (TextView) individualRowView.findViewById(R.id.tv_home_sub_text);
                playerViewHolderHome.tvSubName = (TextView) individualRowView.findViewById(R.id.tv_home_sub_name);
                playerViewHolderHome.tvSubJerseyNumber = (TextView) individualRowView.findViewById(R.id.tv_home_sub_jersey_number);
                // A non-null substitution minute shows the sub block, with the other player's name
                // and number and an on or off icon. A null minute hides all three views.
                if (teamPlayerData.getSubstitutionMins() != null) {
                    playerViewHolderHome.tvTimeFormation.setText(teamPlayerData.getSubstitutionMins());
                    playerViewHolderHome.layoutSubstitution.setVisibility(View.VISIBLE);

                    playerViewHolderHome.tvSubName.setVisibility(View.VISIBLE);
                    playerViewHolderHome.tvSubName.setText(teamPlayerData.getSubPlayerName());


                    playerViewHolderHome.tvSubJerseyNumber.setVisibility(View.VISIBLE);
                    // The home sub number is parsed and padded, so "4" becomes "04"; an empty
                    // value leaves the view's earlier text. The away side below sets the raw text.
                    if (!TextUtils.isEmpty(teamPlayerData.getSubPlayerJerseyNo()))
                        playerViewHolderHome.tvSubJerseyNumber.setText(String.format(Locale.getDefault(), "%02d",
                                Integer.parseInt(teamPlayerData.getSubPlayerJerseyNo())));
                    if (teamPlayerData.isPlayerSubOn()) {
                        subTextJerseyNumber = "Substituted on";
                        playerViewHolderHome.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_on_wrapper);
                    } else {

                        subTextJerseyNumber = "Substituted off";
                        playerViewHolderHome.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_off_wrapper);
                    }
                } else {

                    subTextJerseyNumber = "";
                    playerViewHolderHome.layoutSubstitution.setVisibility(View.GONE);
                    playerViewHolderHome.tvSubName.setVisibility(View.GONE);
                    playerViewHolderHome.tvSubJerseyNumber.setVisibility(View.GONE);
                }
                playerViewHolderHome.playerData = teamPlayerData;
                View homeView = individualRowView.findViewById(R.id.home_view);
                homeView.setTag(playerViewHolderHome);
                homeView.setOnClickListener(clickListener);
                // Screen readers hear the name and number. For a substituted player they also hear
                // the on or off text, the minutes, and the other player's name and number.
                if (teamPlayerData.getSubstitutionMins() != null)
                    homeView.setContentDescription(mActivity.getResources().getString(R.string.cd_shirt_number, playerViewHolderHome.tvName.getText(),
                            playerViewHolderHome.tvJerseyNumber.getText() + " " + subTextJerseyNumber + playerViewHolderHome.tvTimeFormation.getText() + "minutes by " + mActivity.getResources().getString(R.string.cd_shirt_number, playerViewHolderHome.tvSubName.getText(), playerViewHolderHome.tvSubJerseyNumber.getText())));
                else
                    homeView.setContentDescription(mActivity.getResources().getString(R.string.cd_shirt_number, playerViewHolderHome.tvName.getText(),
                            playerViewHolderHome.tvJerseyNumber.getText()));
                // Substitute rows get ids 500 + i (home) and 600 + i (away) so that traversal can
                // chain them. The first home row reads after the subs heading and is prefixed with
                // the home team name.
                if (isSubstitutes) {
                    homeView.setId(i + 500);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (i == 0) {
                            homeView.setAccessibilityTraversalAfter(R.id.tv_subs_heading);
                            String cd_teamName = "Home Team " + mLineUpAPIResponse.getMatchData().getHomeTeam().getTeamName();
                            homeView.setContentDescription(cd_teamName + " " + homeView.getContentDescription());

                        } else if (i == homePlayers.size()) {
                            tvAwayTeam.setAccessibilityTraversalAfter(homeView.getId());

                        } else {
                            homeView.setAccessibilityTraversalAfter(homeView.getId() - 1);

                        }
                    }
                }
                playerViewHolder.homePlayer = playerViewHolderHome;
            }

            // Same build for the away column. subTextJerseyNumber is reassigned here before use,
            // so each side of a row gets its own on or off text.
            if (i < awayPlayers.size()) {
                PlayerViewHolder playerAwayViewHolder = new PlayerViewHolder();
                TeamPlayerData teamAwayPlayerData = awayPlayers.get(i);
                playerAwayViewHolder.tvName = (TextView) individualRowView.findViewById(R.id.tv_away_name);
                playerAwayViewHolder.tvName.setText(teamAwayPlayerData.getPlayer().getKnownName());
                playerAwayViewHolder.tvJerseyNumber = (TextView) individualRowView.findViewById(R.id.tv_away_jersey_number);
                playerAwayViewHolder.tvJerseyNumber.setText(String.format(Locale.getDefault(), "%02d",
                        teamAwayPlayerData.getJerseyNumber()));
                playerAwayViewHolder.ivPlayerImage = (ImageView) individualRowView.findViewById(R.id.away_player_image);
                String fullAwayPlayerImage = "https://assets.club.example/AssetPicker/images/headShots/square_p" + teamAwayPlayerData.getPlayer().getPlayerId() + ".jpg";
                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, fullAwayPlayerImage, playerAwayViewHolder.ivPlayerImage,
                        isAwayTeamMU ? placeholderMU : placeholderNonMU, isAwayTeamMU
                                ? ContextCompat.getColor(mActivity, R.color.headerRed)
                                : Color.GRAY);

                playerAwayViewHolder.layoutSubstitution = (LinearLayout) individualRowView.findViewById(R.id.layout_away_subtext);
                playerAwayViewHolder.ivSubIconFormation = (AppCompatImageView) individualRowView.findViewById(R.id.iv_away_sub_icon);
                playerAwayViewHolder.tvTimeFormation = (TextView) individualRowView.findViewById(R.id.tv_away_sub_text);
                playerAwayViewHolder.tvSubName = (TextView) individualRowView.findViewById(R.id.tv_away_sub_name);
                playerAwayViewHolder.tvSubJerseyNumber = (TextView) individualRowView.findViewById(R.id.tv_away_jersey_sub_number);
                if (teamAwayPlayerData.getSubstitutionMins() != null) {
                    playerAwayViewHolder.tvTimeFormation.setText(teamAwayPlayerData.getSubstitutionMins());
                    playerAwayViewHolder.layoutSubstitution.setVisibility(View.VISIBLE);

                    playerAwayViewHolder.tvSubName.setVisibility(View.VISIBLE);
                    playerAwayViewHolder.tvSubJerseyNumber.setVisibility(View.VISIBLE);
                    playerAwayViewHolder.tvSubName.setText(teamAwayPlayerData.getSubPlayerName());
                    // The away sub number is shown as received, without padding.
                    playerAwayViewHolder.tvSubJerseyNumber.setText(teamAwayPlayerData.getSubPlayerJerseyNo());
                    if (teamAwayPlayerData.isPlayerSubOn()) {
                        subTextJerseyNumber = "Substituted on";
                        playerAwayViewHolder.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_on_wrapper);
                    } else {
                        subTextJerseyNumber = "Substituted off";
                        playerAwayViewHolder.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_off_wrapper);
                    }
                } else {
                    playerAwayViewHolder.layoutSubstitution.setVisibility(View.GONE);
                    playerAwayViewHolder.tvSubName.setVisibility(View.GONE);
                    playerAwayViewHolder.tvSubJerseyNumber.setVisibility(View.GONE);
                }
                playerAwayViewHolder.playerData = teamAwayPlayerData;
                View awayView = individualRowView.findViewById(R.id.away_view);
                awayView.setTag(playerAwayViewHolder);
                awayView.setOnClickListener(clickListener);
                if (teamAwayPlayerData.getSubstitutionMins() != null)
                    awayView.setContentDescription(mActivity.getResources().getString(R.string.cd_shirt_number, playerAwayViewHolder.tvName.getText(),
                            playerAwayViewHolder.tvJerseyNumber.getText() + " " + subTextJerseyNumber + playerAwayViewHolder.tvTimeFormation.getText() + "minutes by " + mActivity.getResources().getString(R.string.cd_shirt_number, playerAwayViewHolder.tvSubName.getText(), playerAwayViewHolder.tvSubJerseyNumber.getText())));
                else
                    awayView.setContentDescription(mActivity.getResources().getString(R.string.cd_shirt_number, playerAwayViewHolder.tvName.getText(),
                            playerAwayViewHolder.tvJerseyNumber.getText()));
                if (isSubstitutes) {
                    // Each away sub reads before the next id. The momentum header reads after the
                    // last away sub.
                    awayView.setId(i + 600);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (i == 0) {
                            String cd_teamName = "Away Team " + mLineUpAPIResponse.getMatchData().getAwayTeam().getTeamName();
                            awayView.setContentDescription(cd_teamName + " " + awayView.getContentDescription());
                        }
                        awayView.setAccessibilityTraversalBefore(awayView.getId() + 1);
                        if (i == awayPlayers.size() - 1) {
                            mMomentumHeaderParentLayout.setAccessibilityTraversalAfter(awayView.getId());
                        }

                    }
                }
                playerViewHolder.awayPlayer = playerAwayViewHolder;
            }

            // The PlayerRowViewHolder tag lets updateLineupSubsScreen reach both sides of this row
            // later. A side with no player at this index stays null.
            individualRowView.setTag(playerViewHolder);

            linearLayout.addView(individualRowView);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the content for the new configuration from the cached responses.
        notifyOrientationChange();


    }

    private void prepareFormation(ArrayList<TeamPlayerData> homePlayers,
                                  ArrayList<TeamPlayerData> awayPlayers,
                                  boolean isAwayTeamMU,
                                  boolean isHomeTeamMU,
                                  FrameLayout formationLayout) {
        // The loop runs to the longer team. Each index places at most one home bubble and one away
        // bubble.
        int size = Math.max(homePlayers.size(), awayPlayers.size());

        // it give the array list of no of players in row 1 4 4 2
        ArrayList<Integer> array_position_home = getPositionArray(mLineUpAPIResponse.getMatchData().getHomeTeam().getFormationUsed());
        ArrayList<Integer> array_position_away = getPositionArray(mLineUpAPIResponse.getMatchData().getAwayTeam().getFormationUsed());

        int homeTopMargin = 0;
        // Away rows start at the bottom. With home [1,4,4,2] and away [1,4,3,3], the away
        // goalkeeper sits 7 row heights down and each new away row moves up one, while home rows
        // move down from 0. Home fills rows 0 to 3 and away fills rows 7 to 4.
        int awayTopMargin = (array_position_home.size() + array_position_away.size() - 1) * mActivity.getResources().getDimensionPixelSize(R.dimen.alt_formation_row_height);
        int availDeviceWidth = DeviceUtility.getDeviceWidth(mActivity);
        centerX = availDeviceWidth / 2;
        // Each bubble column is a fifth of the width left after both side spacings. For example,
        // width 1080 and spacing 40 give (1080 - 80) / 5 = 200.
        int homeWidth = (availDeviceWidth - mActivity.getResources().getDimensionPixelSize(R.dimen.formation_horizontal_spacing) * 2) / 5;
        int awayWidth = (availDeviceWidth - mActivity.getResources().getDimensionPixelSize(R.dimen.formation_horizontal_spacing) * 2) / 5;

        // Start offset for the one-player goalkeeper row: (1000 - 200) / 2 = 400. With the spacing
        // added, the bubble spans 440 to 640 and is centred at 540.
        int homePlayerLeftMargin = (availDeviceWidth - mActivity.getResources().getDimensionPixelSize(R.dimen.formation_horizontal_spacing) * 2 - homeWidth) / 2;
        int awayPlayerLeftMargin = (availDeviceWidth - mActivity.getResources().getDimensionPixelSize(R.dimen.formation_horizontal_spacing) * 2 - awayWidth) / 2;

        //row index and position of the player within the current row
        int homeCurrentRowIndex = 0;
        int homeCurrentRowSpaceIndex = 0;


        int homeLeftMargin;

        int awayCurrentRowIndex = 0;
        int awayCurrentRowSpaceIndex = 0;

        int awayLeftMargin;

        for (int index = 0; index < size; index++) {

            // for home team calculate column according to no of player and top margin

            if (homeCurrentRowSpaceIndex < array_position_home.get(homeCurrentRowIndex)) {
                homeCurrentRowSpaceIndex++;
            } else {
                // When a row is full, move down one row and centre its n bubbles with (1000 -
                // n·200) / 2. A row of 4 starts at 100, so its bubbles sit at 140, 340, 540 and
                // 740. Both sides advance on every iteration, so each formation's counts must
                // cover all size indexes, or get runs past the list and throws.
                homeCurrentRowIndex++;
                homeTopMargin += mActivity.getResources().getDimension(R.dimen.alt_formation_row_height);
                homePlayerLeftMargin = (availDeviceWidth - mActivity.getResources().getDimensionPixelSize(R.dimen.formation_horizontal_spacing) * 2 - array_position_home.get(homeCurrentRowIndex) * homeWidth) / 2;
                homeCurrentRowSpaceIndex = 1;
            }

            if (awayCurrentRowSpaceIndex < array_position_away.get(awayCurrentRowIndex)) {
                awayCurrentRowSpaceIndex++;
            } else {
                // Same counting for the away side, except each new row moves up instead of down.
                awayCurrentRowIndex++;
                awayTopMargin -= mActivity.getResources().getDimension(R.dimen.alt_formation_row_height);
                awayPlayerLeftMargin = (availDeviceWidth - mActivity.getResources().getDimensionPixelSize(R.dimen.formation_horizontal_spacing) * 2 - array_position_away.get(awayCurrentRowIndex) * awayWidth) / 2;
                awayCurrentRowSpaceIndex = 1;
            }


            View homePlayerView = null, awayPlayerView = null;

            // Home views get ids 100 + index. The first home bubble reads after the sponsor
            // banner, and each later one after the previous id.
            if (homePlayers.size() > index) {
                homePlayerView = getPlayerView(homePlayers.get(index), isHomeTeamMU, true, homeWidth);
                String formationUsedHomeTeam = mLineUpAPIResponse.getMatchData().getHomeTeam().getFormationUsed();
                if (index == 0) {
                    String cd_teamName = "Home Team " + mLineUpAPIResponse.getMatchData().getHomeTeam().getTeamName();
                    // replace("", " ") puts a space between every character, so "442" becomes " 4
                    // 4 2 " and is read digit by digit.
                    homePlayerView.setContentDescription(cd_teamName + " Formation used " + formationUsedHomeTeam.replace("", " ") + " " + homePlayerView.getContentDescription());

                }
                homePlayerView.setOnClickListener(clickListener);
                homePlayerView.setId(index + 100);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

                    if (index == homePlayers.size() - 1) {
                        homePlayerView.setAccessibilityTraversalAfter(homePlayerView.getId() - 1);

                    } else if (index == 0) {
                        homePlayerView.setAccessibilityTraversalAfter(R.id.relativelayout_Sponsor);

                    } else {
                        homePlayerView.setAccessibilityTraversalAfter(homePlayerView.getId() - 1);
                    }
                }
            }

            // Away views get ids 200 + index, and each reads before the next id.
            if (awayPlayers.size() > index) {
                awayPlayerView = getPlayerView(awayPlayers.get(index), isAwayTeamMU, false, awayWidth);
                awayPlayerView.setOnClickListener(clickListener);
                awayPlayerView.setId(index + 200);
                if (index == 0) {
                    String formation = mLineUpAPIResponse.getMatchData().getAwayTeam().getFormationUsed();
                    String cd_teamName = "Away Team " + mLineUpAPIResponse.getMatchData().getAwayTeam().getTeamName();
                    awayPlayerView.setContentDescription(cd_teamName + " Formation used " + formation.replace("", " ") + " " + awayPlayerView.getContentDescription());
                }
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
                    awayPlayerView.setAccessibilityTraversalBefore(awayPlayerView.getId() + 1);
            }

            // Away bubbles fill right to left, mirroring home. With the numbers above, the first
            // of four away bubbles sits at 1080 - 100 - 40 - 200 = 740 and the fourth at 140. Home
            // fills left to right from its row offset.
            awayLeftMargin = availDeviceWidth - awayPlayerLeftMargin - mActivity.getResources().getDimensionPixelSize(R.dimen.formation_horizontal_spacing) - awayCurrentRowSpaceIndex * awayWidth;
            homeLeftMargin = homePlayerLeftMargin + mActivity.getResources().getDimensionPixelSize(R.dimen.formation_horizontal_spacing) + (homeCurrentRowSpaceIndex - 1) * homeWidth;


            FrameLayout.LayoutParams awayLineupParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            awayLineupParams.topMargin = awayTopMargin;
            awayLineupParams.leftMargin = awayLeftMargin;
            awayLineupParams.width = awayWidth;

            FrameLayout.LayoutParams homeLineupParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            homeLineupParams.topMargin = homeTopMargin;
            homeLineupParams.leftMargin = homeLeftMargin;
            homeLineupParams.width = homeWidth;

            // Each player keeps the params of its formation slot. The update methods later copy
            // them onto the fresh data objects from newer responses.
            if (homePlayers.size() > index && homePlayers.get(index) != null) {
                homePlayers.get(index).setFormationParams(homeLineupParams);
            }

            if (awayPlayers.size() > index && awayPlayers.get(index) != null) {
                awayPlayers.get(index).setFormationParams(awayLineupParams);
            }


            if (homePlayers.size() > index && homePlayers.get(index) != null) {
                homePlayers.get(index).setHome(true);
            }

            if (awayPlayers.size() > index && awayPlayers.get(index) != null) {
                awayPlayers.get(index).setHome(false);
            }
            // The holder created by getPlayerView gets the player data that click handling and the
            // updates read.
            if (homePlayerView != null) {
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) homePlayerView.getTag();
                playerViewHolder.playerData = homePlayers.get(index);
                homePlayerView.setTag(playerViewHolder);
            }
            if (awayPlayerView != null) {
                PlayerViewHolder playerViewHolder = (PlayerViewHolder) awayPlayerView.getTag();
                playerViewHolder.playerData = awayPlayers.get(index);
                awayPlayerView.setTag(playerViewHolder);
            }
            if (homePlayerView != null) {
                formationLayout.addView(homePlayerView, homeLineupParams);
            }
            if (awayPlayerView != null) {
                formationLayout.addView(awayPlayerView, awayLineupParams);
            }

        }

    }

    /**
     * Turns a formation string into players per row, with the goalkeeper first: "442" gives
     * [1,4,4,2] and "4-2-3-1" gives [1,4,2,3,1]. "343d" is first rewritten to "31213", giving
     * [1,3,1,2,1,3]. Characters whose numeric value is zero or below, such as "0" or "-" (which
     * gives -1), add no row.
     */
    private ArrayList<Integer> getPositionArray(String staString) {

        // "343d" is mapped to its row breakdown "31213"
        // count no of players in same line for 4 4 2


        if ("343d".equals(staString)) {
            staString = "31213";
        }


        char[] charArray = staString.toCharArray();

        ArrayList<Integer> array_int = new ArrayList<>();
        // add 1 in the starting element to count goalkeeper as  player in the first row and skip the 0 no player in the row
        array_int.add(1);

        int value;

        for (char c : charArray) {

            value = Character.getNumericValue(c);
            if (value > 0)
                array_int.add(value);

        }

        return array_int;
    }

    /**
     * Inflates a home or away bubble and fills in the names, jersey texts, sub info and photo. It
     * then hides the side name, padded number and jersey circle, centres the circle and sub block,
     * and stores the child views in a PlayerViewHolder tag for the flip runnable and the updates.
     */
    private View getPlayerView(TeamPlayerData teamPlayerData, boolean isTeamMU, boolean isHomeTeam, int width) {
        RelativeLayout playerView;
        if (isHomeTeam) {
            playerView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_lineup_home_row_alternate, teamLayout, false);
        } else {
            playerView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.item_lineup_away_row_alternate, teamLayout, false);
        }
        LinearLayout layoutSubText = (LinearLayout) playerView.findViewById(R.id.layout_subtext);
        layoutSubText.setVisibility(View.GONE);

        TextView tvName = (TextView) playerView.findViewById(R.id.textView_name);
        tvName.setText(mAltLineupViewModel.getVisiblePlayerName(teamPlayerData.getPlayer()));

        TextView tvNameBottom = (TextView) playerView.findViewById(R.id.textView_name_bottom);
        tvNameBottom.setText(mAltLineupViewModel.getVisiblePlayerName(teamPlayerData.getPlayer()));

        // The selected state lets the bottom name scroll as a marquee, provided the layout uses
        // that ellipsize mode.
        tvNameBottom.setSelected(true);
        tvName.setVisibility(View.VISIBLE);

        TextView tvJerseyNumber = (TextView) playerView.findViewById(R.id.textView_jersey_number);
        tvJerseyNumber.setText(String.format(Locale.getDefault(), "%02d",
                teamPlayerData.getJerseyNumber()));
        tvJerseyNumber.setVisibility(View.VISIBLE);

        ManuTextView tvJerseyCircle = (ManuTextView) playerView.findViewById(R.id.tvJerseyCircle);
        // The circle shows the plain number, 7, unlike the padded "07" in tvJerseyNumber.
        tvJerseyCircle.setText(String.valueOf(teamPlayerData.getJerseyNumber()));

        TextView tvSubTextFormation = (TextView) playerView.findViewById(R.id.sub_text);
        AppCompatImageView ivSubIconFormation = (AppCompatImageView) playerView.findViewById(R.id.ivSubIconFormation);
        String subTextJerseyNumber;
        if (teamPlayerData.getSubstitutionMins() != null) {
            tvSubTextFormation.setText(teamPlayerData.getSubstitutionMins());
            layoutSubText.setVisibility(View.VISIBLE);
            if (teamPlayerData.isPlayerSubOn()) {
                subTextJerseyNumber = "Substituted on";
                ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_on_wrapper);
            } else {
                subTextJerseyNumber = "Substituted off";
                ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_off_wrapper);
            }
            playerView.setContentDescription(mActivity.getResources().getString(R.string.cd_shirt_number, tvName.getText(),
                    tvJerseyNumber.getText() + " " + subTextJerseyNumber + tvSubTextFormation.getText() + "minutes"));
        } else {
            layoutSubText.setVisibility(View.GONE);
            playerView.setContentDescription(mActivity.getResources().getString(R.string.cd_shirt_number, tvName.getText(),
                    tvJerseyNumber.getText()));
        }

        ImageView iv = (ImageView) playerView.findViewById(R.id.playerimage);

        // isFormation chooses between a fifth-width slot and half the screen. The tutorial path
        // builds with isFormation false.
        playerView.getLayoutParams().width = isFormation ? width : centerX;

        String fullImage = "https://assets.club.example/AssetPicker/images/headShots/square_p" + teamPlayerData.getPlayer().getPlayerId() + ".jpg";
        int ringColor;
        if (isTeamMU) {
            ringColor = ContextCompat.getColor(mActivity, R.color.headerRed);
            tvJerseyCircle.setBackgroundResource(R.drawable.ring_mu_player);
        } else {
            ringColor = Color.GRAY;
            tvJerseyCircle.setBackgroundResource(R.drawable.ring_other_player);
        }

        CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, fullImage, iv,
                isTeamMU ? placeholderMU : placeholderNonMU, ringColor);

        FrameLayout circleLayout = (FrameLayout) playerView.findViewById(R.id.circle_layout);


        tvName.setVisibility(GONE);
        tvJerseyNumber.setVisibility(GONE);
        // The circle and sub block switch from end alignment to horizontal centring, so they sit
        // under the photo.
        RelativeLayout.LayoutParams numberParams = (RelativeLayout.LayoutParams) circleLayout.getLayoutParams();

        numberParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        numberParams.addRule(RelativeLayout.CENTER_HORIZONTAL);


        // The jersey circle starts hidden, and the first flip to the number shows it.
        tvJerseyCircle.setVisibility(GONE);


        RelativeLayout.LayoutParams subTextLayoutParams = (RelativeLayout.LayoutParams) layoutSubText.getLayoutParams();
        subTextLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        subTextLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvNameBottom.setVisibility(View.VISIBLE);
        PlayerViewHolder playerViewHolder = new PlayerViewHolder();
        playerViewHolder.circleLayout = circleLayout;
        playerViewHolder.ivPlayerImage = iv;
        playerViewHolder.tvName = tvName;
        playerViewHolder.tvNameBottom = tvNameBottom;
        playerViewHolder.tvJerseyNumber = tvJerseyNumber;
        playerViewHolder.tvJerseyCircle = tvJerseyCircle;
        playerViewHolder.layoutSubstitution = layoutSubText;
        playerViewHolder.tvTimeFormation = tvSubTextFormation;
        playerViewHolder.ivSubIconFormation = ivSubIconFormation;
        playerViewHolder.isMU = isTeamMU;
        playerViewHolder.isHome = isHomeTeam;

        playerView.setTag(playerViewHolder);
        return playerView;
    }

    /**
     * Returns to the state before any lineup: drops the response, restores the default flags,
     * empties the layouts, and cancels lineup requests and pending flips. Momentum and influencer
     * requests keep running.
     */
    public void clearLayout() {


        mLineUpAPIResponse = null;
        isFormation = DEFAULT_VIEW_FORMATION;
        isFormationImage = DEFAULT_IMAGE_FORMATION;

        hideLayout();
        if (mSubscription != null) {
            mSubscription.clear();
        }

        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

    }

    /**
     * This class contains reference to view holders for home and away team player views
     */
    private class PlayerRowViewHolder {
        /**
         * Either side is null when that team has no player at this row index.
         */
        PlayerViewHolder homePlayer;
        PlayerViewHolder awayPlayer;
    }

    /**
     * Contains reference to different views within the player view item
     */
    private class PlayerViewHolder {
        ImageView ivPlayerImage;
        TextView tvName;
        TextView tvNameBottom;
        TextView tvJerseyNumber;
        FrameLayout circleLayout;
        boolean isHome, isMU;
        LinearLayout layoutSubstitution;
        TextView tvTimeFormation;
        AppCompatImageView ivSubIconFormation;
        ManuTextView tvJerseyCircle;
        TextView tvSubName;
        TextView tvSubJerseyNumber;
        /**
         * Replaced with the newest response object on each update, so taps always act on current
         * player data.
         */
        TeamPlayerData playerData;
    }

    /**
     * Walks teamLayout's children in the order they were added, home then away for each index,
     * with a separate counter per side, so the nth home view receives the nth home player. Each
     * side's new list must be at least as long as its views.
     */
    private void updateFormationScreen() {
        int noOfHomePlayerViews = teamLayout.getChildCount();
        int homeTeamPlayersIndex = 0, awayTeamPlayersIndex = 0;
        ArrayList<TeamPlayerData> homeTeamPlayers = mLineUpAPIResponse.getHomePlayers();
        ArrayList<TeamPlayerData> awayTeamPlayers = mLineUpAPIResponse.getAwayPlayers();
        Fade transition = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transition = new Fade();
            transition.setDuration(animationDuration);
        }
        for (int i = 0; i < noOfHomePlayerViews; i++) {
            View v = teamLayout.getChildAt(i);
            final RelativeLayout relativeLayout = (RelativeLayout) v;
            PlayerViewHolder viewHolder = (PlayerViewHolder) relativeLayout.getTag();

            TeamPlayerData teamPlayerData;

            if (viewHolder.isHome) {
                teamPlayerData = homeTeamPlayers.get(homeTeamPlayersIndex++);

            } else {
                teamPlayerData = awayTeamPlayers.get(awayTeamPlayersIndex++);
            }
            updateFormationItem(teamPlayerData, viewHolder, transition, false);
        }
    }

    /**
     * A side shorter than the row count passes null for that row, and updateLineupSubsItem
     * leaves that side of the row as it is.
     */
    private void updateLineupSubsScreen(ArrayList<TeamPlayerData> homeTeamPlayers,
                                        ArrayList<TeamPlayerData> awayTeamPlayers,
                                        LinearLayout layout) {

        // Returns without changes when either list is missing. A list shorter than the rows gives
        // null for those rows.
        int noOfHomePlayerViews = layout.getChildCount();

        if (awayTeamPlayers == null || homeTeamPlayers == null) {
            return;
        }

        Fade transition = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transition = new Fade();
            transition.setDuration(animationDuration);
            // Delayed fade transitions are started on both list layouts before the changes below,
            // and each changed view is added as a target.
            TransitionManager.beginDelayedTransition(lineUpLayout, transition);
            TransitionManager.beginDelayedTransition(subsLayout, transition);
        }
        for (int i = 0; i < noOfHomePlayerViews; i++) {
            View v = layout.getChildAt(i);
            final LinearLayout relativeLayout = (LinearLayout) v;
            PlayerRowViewHolder viewHolder = (PlayerRowViewHolder) relativeLayout.getTag();

            TeamPlayerData homePlayerData = homeTeamPlayers.size() > i ? homeTeamPlayers.get(i) : null;
            TeamPlayerData awayPlayerData = awayTeamPlayers.size() > i ? awayTeamPlayers.get(i) : null;

            updateLineupSubsItem(homePlayerData, awayPlayerData, viewHolder, transition);
        }
    }

    /**
     * Copies the slot params and the home flag from the old data to the new object, then touches
     * only the views whose text or visibility differs. Each changed view is added as a fade
     * target. The photo reloads only when the name changes.
     */
    private void updateLineupSubsItem(TeamPlayerData playerData,
                                      TeamPlayerData awayPlayerData,
                                      PlayerRowViewHolder viewHolder,
                                      Fade transition) {
        if (playerData != null && viewHolder.homePlayer != null) {
            playerData.setFormationParams(viewHolder.homePlayer.playerData.getFormationParams());
            playerData.setHome(viewHolder.homePlayer.playerData.isHome());
            viewHolder.homePlayer.playerData = playerData;
            if (!viewHolder.homePlayer.tvJerseyNumber.getText().equals(String.valueOf(playerData.getJerseyNumber()))) {
                viewHolder.homePlayer.tvJerseyNumber.setText(String.format(Locale.getDefault(), "%02d",
                        playerData.getJerseyNumber()));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    transition.addTarget(viewHolder.homePlayer.tvJerseyNumber);
                }

            }

            if (!(viewHolder.homePlayer.tvName.getText().equals(playerData.getPlayer().getKnownName()))) {
                viewHolder.homePlayer.tvName.setText(playerData.getPlayer().getKnownName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    transition.addTarget(viewHolder.homePlayer.tvName);
                }

                String fullImage = "https://assets.club.example/AssetPicker/images/headShots/square_p" + playerData.getPlayer().getPlayerId() + ".jpg";

                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, fullImage, viewHolder.homePlayer.ivPlayerImage,
                        viewHolder.homePlayer.isMU ? placeholderMU : placeholderNonMU, viewHolder.homePlayer.isMU
                                ? ContextCompat.getColor(mActivity, R.color.headerRed)
                                : Color.GRAY);
            }

            // Same rule as prepareList: a substitution minute shows the sub block and its texts,
            // and null hides them.
            if (playerData.getSubstitutionMins() != null) {
                if (!(viewHolder.homePlayer.tvTimeFormation.getText().equals(playerData.getSubstitutionMins()))) {
                    viewHolder.homePlayer.tvTimeFormation.setText(playerData.getSubstitutionMins());
                }
                if (viewHolder.homePlayer.layoutSubstitution.getVisibility() != View.VISIBLE) {
                    viewHolder.homePlayer.layoutSubstitution.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        transition.addTarget(viewHolder.homePlayer.layoutSubstitution);
                    }
                }
                if (viewHolder.homePlayer.tvSubName.getVisibility() != View.VISIBLE) {
                    viewHolder.homePlayer.tvSubName.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        transition.addTarget(viewHolder.homePlayer.tvSubName);
                    }
                }
                if (viewHolder.homePlayer.tvSubJerseyNumber.getVisibility() != View.VISIBLE) {
                    viewHolder.homePlayer.tvSubJerseyNumber.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        transition.addTarget(viewHolder.homePlayer.tvSubJerseyNumber);
                    }
                }
                if (playerData.isPlayerSubOn()) {
                    viewHolder.homePlayer.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_on_wrapper);
                } else {
                    viewHolder.homePlayer.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_off_wrapper);
                }
            } else {
                viewHolder.homePlayer.layoutSubstitution.setVisibility(View.GONE);
                viewHolder.homePlayer.tvSubName.setVisibility(View.GONE);
                viewHolder.homePlayer.tvSubJerseyNumber.setVisibility(View.GONE);

            }
        }


        // Same update for the away side of the row.
        if (awayPlayerData != null && viewHolder.awayPlayer != null) {
            awayPlayerData.setFormationParams(viewHolder.awayPlayer.playerData.getFormationParams());
            awayPlayerData.setHome(viewHolder.awayPlayer.playerData.isHome());
            viewHolder.awayPlayer.playerData = awayPlayerData;
            if (!(viewHolder.awayPlayer.tvJerseyNumber.getText().equals(String.valueOf(awayPlayerData.getJerseyNumber())))) {
                viewHolder.awayPlayer.tvJerseyNumber.setText(String.format(Locale.getDefault(), "%02d",
                        awayPlayerData.getJerseyNumber()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    transition.addTarget(viewHolder.awayPlayer.tvJerseyNumber);
                }
            }

            if (!(viewHolder.awayPlayer.tvName.getText().equals(awayPlayerData.getPlayer().getKnownName()))) {
                viewHolder.awayPlayer.tvName.setText(awayPlayerData.getPlayer().getKnownName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    transition.addTarget(viewHolder.awayPlayer.tvName);
                }

                String fullImage = "https://assets.club.example/AssetPicker/images/headShots/square_p" + awayPlayerData.getPlayer().getPlayerId() + ".jpg";

                CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, fullImage, viewHolder.awayPlayer.ivPlayerImage,
                        viewHolder.awayPlayer.isMU ? placeholderMU : placeholderNonMU, viewHolder.awayPlayer.isMU
                                ? ContextCompat.getColor(mActivity, R.color.headerRed)
                                : Color.GRAY);
            }

            if (awayPlayerData.getSubstitutionMins() != null) {
                if (!(viewHolder.awayPlayer.tvTimeFormation.getText().equals(awayPlayerData.getSubstitutionMins()))) {
                    viewHolder.awayPlayer.tvTimeFormation.setText(awayPlayerData.getSubstitutionMins());
                }
                if (viewHolder.awayPlayer.layoutSubstitution.getVisibility() != View.VISIBLE) {
                    viewHolder.awayPlayer.layoutSubstitution.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        transition.addTarget(viewHolder.awayPlayer.layoutSubstitution);
                    }
                }
                if (viewHolder.awayPlayer.tvSubName.getVisibility() != View.VISIBLE) {
                    viewHolder.awayPlayer.tvSubName.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        transition.addTarget(viewHolder.awayPlayer.tvSubName);
                    }
                }
                if (viewHolder.awayPlayer.tvSubJerseyNumber.getVisibility() != View.VISIBLE) {
                    viewHolder.awayPlayer.tvSubJerseyNumber.setVisibility(View.VISIBLE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        transition.addTarget(viewHolder.awayPlayer.tvSubJerseyNumber);
                    }
                }
                if (awayPlayerData.isPlayerSubOn()) {
                    viewHolder.awayPlayer.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_on_wrapper);
                } else {
                    viewHolder.awayPlayer.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_off_wrapper);
                }
            } else {
                viewHolder.awayPlayer.layoutSubstitution.setVisibility(View.GONE);
                viewHolder.awayPlayer.tvSubName.setVisibility(View.GONE);
                viewHolder.awayPlayer.tvSubJerseyNumber.setVisibility(View.GONE);

            }
        }


    }

    /**
     * In-place update for one formation bubble. It also carries over the lineup params and keeps
     * the jersey circle in step with the number.
     */
    private void updateFormationItem(TeamPlayerData playerData,
                                     PlayerViewHolder viewHolder,
                                     Fade transition,
                                     boolean isFormation) {
        playerData.setLineupParams(viewHolder.playerData.getLineupParams());
        playerData.setFormationParams(viewHolder.playerData.getFormationParams());
        playerData.setHome(viewHolder.playerData.isHome());
        viewHolder.playerData = playerData;
        // The circle holds the unpadded number, so it is compared with and set from the plain
        // value.
        if (!viewHolder.tvJerseyCircle.getText().equals(String.valueOf(playerData.getJerseyNumber()))) {
            viewHolder.tvJerseyCircle.setText(String.valueOf(playerData.getJerseyNumber()));
        }

        if (!viewHolder.tvJerseyNumber.getText().equals(String.valueOf(playerData.getJerseyNumber()))) {
            viewHolder.tvJerseyNumber.setText(String.format(Locale.getDefault(), "%02d",
                    playerData.getJerseyNumber()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                transition.addTarget(viewHolder.tvJerseyNumber);
            }

        }

        if (!viewHolder.tvName.getText().equals(playerData.getPlayer().getKnownName())) {
            viewHolder.tvName.setText(playerData.getPlayer().getKnownName());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                transition.addTarget(viewHolder.tvName);
            }

            String fullImage = "https://assets.club.example/AssetPicker/images/headShots/square_p" + playerData.getPlayer().getPlayerId() + ".jpg";

            CommonUtils.loadImageFitCenterWithCircularBorder(mActivity, fullImage, viewHolder.ivPlayerImage,
                    viewHolder.isMU ? placeholderMU : placeholderNonMU, viewHolder.isMU
                            ? ContextCompat.getColor(mActivity, R.color.headerRed)
                            : Color.GRAY);
        }

        if (playerData.getSubstitutionMins() != null) {
            if (!(viewHolder.tvTimeFormation.getText().equals(playerData.getSubstitutionMins()))) {
                viewHolder.tvTimeFormation.setText(playerData.getSubstitutionMins());
            }
            if (viewHolder.layoutSubstitution.getVisibility() != View.VISIBLE) {
                viewHolder.layoutSubstitution.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    transition.addTarget(viewHolder.layoutSubstitution);
                }
            }
            if (playerData.isPlayerSubOn()) {
                viewHolder.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_on_wrapper);
            } else {
                viewHolder.ivSubIconFormation.setImageResource(R.drawable.svg_ic_sub_off_wrapper);
            }
        } else {
            viewHolder.layoutSubstitution.setVisibility(View.GONE);
        }


    }

    /**
     * Collapses the momentum sheet, removes any open histogram and hides the overlay.
     */
    public void removeFragmentHistogram() {
        if (behavior != null) {
            isDockerTab = false;
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (histogramFragment != null) {
            removeFragment();
        }
        if (overlay.getVisibility() == View.VISIBLE) {
            overlay.setVisibility(GONE);
        }

    }

    /**
     * Opens the profile only for players with a non-blank tag; other players are ignored. It is
     * started through the activity with request code 300, so the result goes to the activity.
     */
    public void openPlayerActivity(TeamPlayerData playerData) {
        if (playerData != null && playerData.getPlayer() != null) {
            if (playerData.getPlayer().getPlayerTag() != null && playerData.getPlayer().getPlayerTag().trim().length() > 0) {
                AnalyticsTag.setButtonClick("Players", "FORMATION");
                // open player profile
                Intent intent = new Intent(mActivity, PlayerProfileActivity.class);
                intent.putExtra("PlayerTag", playerData.getPlayer().getPlayerTag());
                intent.putExtra("PlayerFirstName", playerData.getPlayer().getFirstName());
                intent.putExtra("PlayerLastName", playerData.getPlayer().getLastName());
                intent.putExtra("PlayerJerseyNo", playerData.getJerseyNumber());
                mActivity.startActivityForResult(intent, 300);
            }
        }
    }

    /**
     * initialize momentum screen
     */
    private void initializeMomentumScreen() {
        //set height according bottom sheet height
        CoordinatorLayout.LayoutParams bottomCardViewParams = (CoordinatorLayout.LayoutParams) mMomentumBottomCardView.getLayoutParams();
        // The card's height comes from getBottomSheetHeight, so the expanded sheet fits below the
        // status bar and action bar.
        bottomCardViewParams.height = getBottomSheetHeight();
        mMomentumBottomCardView.requestLayout();

        // BottomSheetBehavior.from returns the behavior attached to the card's CoordinatorLayout
        // params. notifyOrientationChange calls this method again.
        behavior = BottomSheetBehavior.from(mMomentumBottomCardView);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            momentumNestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // In either scroll direction the scroll view asks its parents not to intercept
                // touches while its content scrolls.
                if (scrollY < oldScrollY) {
                    momentumNestedScrollView.requestDisallowInterceptTouchEvent(true);
                } else {
                    momentumNestedScrollView.requestDisallowInterceptTouchEvent(true);
                }

            });
        }
    }

    /**
     * returns bottom sheet height
     *
     * @return height of bottom sheet
     */
    private int getBottomSheetHeight() {
        // Height = screen height + top safe inset - (status bar + action bar). For example, 2000 +
        // 0 - (63 + 168) = 1769.
        Window window = mActivity.getWindow();
        int statusBarAndToolbarHeight;
        // notch
        int statusBarHeight = DeviceUtility.getSafeInsetTop(mActivity);
        // mStatusBarHeight is measured once from the visible frame's top edge and then reused by
        // all later calls and instances.
        if (mStatusBarHeight == 0) {
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            mStatusBarHeight = rect.top;
        }
        statusBarAndToolbarHeight = mStatusBarHeight + mActivity.getResources().getDimensionPixelSize(R.dimen.actionBarViewHeight);
        int height = mActivity.getResources().getDisplayMetrics().heightPixels + statusBarHeight - statusBarAndToolbarHeight;

        return (int) Math.ceil(height);
    }

    /**
     * Restores the normal peek height: the header height for momentum, or m108dp for the other
     * sheet. On the alternate lineup it also stores 1 under the key the first time, so later
     * appearances skip the half-screen peek.
     */
    public void setDefaultPeekHeight(BottomSheetBehavior<View> sheetBehavior, boolean isMomentum) {
        if (sheetBehavior != null && mActivity != null) {
            String key = "";
            if (isMomentum) {
                key = MOMENTUM_PEEK_HEIGHT_KEY;
                sheetBehavior.setPeekHeight((int) mActivity.getResources()
                        .getDimension(R.dimen.momentum_screen_header_height));
            } else {
                key = "head_to_head_peek_height";
                sheetBehavior.setPeekHeight((int) mActivity.getResources()
                        .getDimension(R.dimen.m108dp));
            }
            Preferences mPreference = Preferences.getInstance(mActivity);
            if (mPreference.getFromPrefs(key, 0) == 0 && NowWrapperFragment.isAlternateLineup) {
                mPreference.saveToPrefs(key, 1);
            }
        }

    }

    /**
     * sets score visibbility and text to text views
     */
    private void setMomentumScreenData() {
        // Fills the scores, crests, momentum percentages with arrows, and the stat rows from
        // mTeamMomentumResponse. Nothing happens until a momentum response has arrived.
        if (mTeamMomentumResponse != null) {
            TeamDoc homeDoc = mTeamMomentumResponse.getmHomeTeamDoc();
            TeamDoc awayDoc = mTeamMomentumResponse.getmAwayTeamDoc();
            setScoreView(mFirstTeamScore, homeDoc.getmTeamName(), homeDoc.getmTeamScore());
            setScoreView(mSecondTeamScore, awayDoc.getmTeamName(), awayDoc.getmTeamScore());

            // When timer scores are present they replace the document scores. getGoalByLanviVex
            // goes to the side whose isMU flag is set, and getGoalByOpponent to the other side.
            if (mAltLineupViewModel.getTimerResponse() != null &&
                    mAltLineupViewModel.getTimerResponse().getOptacontent() != null) {
                String homeScore;
                String awayScore;
                if (homeDoc.isMU()) {
                    homeScore = mAltLineupViewModel.getTimerResponse().getOptacontent().getGoalByLanviVex();
                    awayScore = mAltLineupViewModel.getTimerResponse().getOptacontent().getGoalByOpponent();
                } else {
                    homeScore = mAltLineupViewModel.getTimerResponse().getOptacontent().getGoalByOpponent();
                    awayScore = mAltLineupViewModel.getTimerResponse().getOptacontent().getGoalByLanviVex();
                }
                setScoreView(mFirstTeamScore, homeDoc.getmTeamName(), homeScore);
                setScoreView(mSecondTeamScore, awayDoc.getmTeamName(), awayScore);
            }
            CommonUtils.loadCrestImage(mActivity, CommonUtils.getImageValue(homeDoc.getTeamCrestImage()), mFirstTeamImg);
            CommonUtils.loadCrestImage(mActivity, CommonUtils.getImageValue(awayDoc.getTeamCrestImage()), mSecondTeamImg);

            // The view model derives each side's momentum figure from its season stats. The stored
            // values are strings, rounded for display, so "57.6" shows as 58.
            SeasonStatDoc homeTeamStatDoc = mAltLineupViewModel.getMomentumPercentage(homeDoc.getTeamStats().getSeasonStat(), true);
            SeasonStatDoc awayTeamStatDoc = mAltLineupViewModel.getMomentumPercentage(awayDoc.getTeamStats().getSeasonStat(), false);

            populateHeaderPercent(mHomeTeamMomentum, homeTeamStatDoc, homeDoc.getMomentumChangeFlag()
                    , homeDoc.getMomentumDelta(), homeDoc.isMU(), true).setContentDescription(getContentDesc(homeDoc.getmTeamName(), Math.round(Float.parseFloat(homeTeamStatDoc.getmStatsValue())), homeDoc.getMomentumChangeFlag(), homeDoc.getMomentumDelta()));
            populateHeaderPercent(mAwayTeamMomentum, awayTeamStatDoc, awayDoc.getMomentumChangeFlag(),
                    awayDoc.getMomentumDelta(), awayDoc.isMU(), false).setContentDescription(getContentDesc(awayDoc.getmTeamName(), Math.round(Float.parseFloat(awayTeamStatDoc.getmStatsValue())), awayDoc.getMomentumChangeFlag(), awayDoc.getMomentumDelta()));

            //set width
            trapeziumShapeView.getLayoutParams().width = mAltLineupViewModel.calculateWidth(mActivity, Math.round(Float.parseFloat(homeTeamStatDoc.getmStatsValue())));
            // The stat rows are rebuilt from scratch on every momentum response.
            if (mParentLayoutSeekBar != null) {
                mParentLayoutSeekBar.removeAllViews();
                populateMomentumMatchStats(homeDoc.getmTeamName(), awayDoc.getmTeamName(), homeDoc.isMU());
            }
        }
    }

    /**
     * populates percentage in trapezium
     *
     * @param mainLinearLayout is parent view
     * @param teamStats        is team stats object provides percentage
     * @param delta            is difference of last and current momentum
     * @param isTeamMU         whether the team is MU
     * @param isHome           if team is home or not
     * @return View indication whole percentage header
     */
    private View populateHeaderPercent(LinearLayout mainLinearLayout, SeasonStatDoc teamStats,
                                       String changeFlag, int delta, boolean isTeamMU, boolean isHome) {
        // Clears the target layout, inflates the home or away header into it, and sets the rounded
        // percentage and the arrow. It returns the inner parent layout, on which the caller sets
        // the spoken text.
        if (mainLinearLayout != null) {
            mainLinearLayout.removeAllViews();
        }

        // View.inflate with a non-null root attaches the item and returns the root. That is why
        // findViewById searches the target layout.
        View itemMomentumPercentView = isHome ? View.inflate(mActivity,
                R.layout.momentum_home_percent_item,
                mainLinearLayout) :
                View.inflate(mActivity, R.layout.momentum_away_percent_item,
                        mainLinearLayout);

        // parent layout
        LinearLayout parentLayout = itemMomentumPercentView.findViewById(R.id.parent_layout);

        ManuTextView mMomentumPercentTv = itemMomentumPercentView.findViewById(R.id.momentum_percent);
        mMomentumPercentTv.setText(Math.round(Float.parseFloat(teamStats.getmStatsValue())) + "%");
        AppCompatImageView mMomentumArrowImageView = itemMomentumPercentView.findViewById(R.id.momentum_arrow);
        mMomentumArrowImageView.setImageResource(R.drawable.ic_arrow_down_white);
        // +20% img for positive value and -20% img for negative value
        ManuTextView mMomentumColoredDeltaTextTv = itemMomentumPercentView.findViewById(R.id.momentum_plus_percent);
        // set up arrows
        setUpArrow(mMomentumArrowImageView, delta, mMomentumColoredDeltaTextTv, isHome, mMomentumPercentTv);
        return parentLayout;
    }

    /**
     * sets up arrow according to percentage
     *
     * @param mMomentumArrowImageView      arrow Img
     * @param delta                        delta in momentum percentage
     * @param mMomentumColoredDeltaTextTv  colored text view to show changed percentage
     * @param isHome                       check home or not
     * @param mMomentumNoChangePercentView percentage view independent of parameter
     */
    private void setUpArrow(AppCompatImageView mMomentumArrowImageView, int delta, ManuTextView
            mMomentumColoredDeltaTextTv, Boolean isHome, ManuTextView mMomentumNoChangePercentView) {
        // The arrow drawable points down. delta > 0 rotates it 180 degrees and shows a green
        // "+5%". delta < 0 keeps 0 degrees with a red "-5%". A delta of 0 turns it sideways (270
        // degrees for home, 90 for away) with a white "0%" badge. The arrow is tinted to match.
        int color = R.color.green;
        mMomentumArrowImageView.setVisibility(View.VISIBLE);
        if (delta > 0) {
            // show green arrow pointing upward
            mMomentumArrowImageView.setRotation(180);
            color = R.color.green;

            mMomentumColoredDeltaTextTv.setBackgroundResource(R.drawable.ic_lens_rect_green_backround);
            mMomentumColoredDeltaTextTv.setTextColor(getResources().getColor(R.color.colorWhite));
            mMomentumColoredDeltaTextTv.setText("+" + delta + "%");
        } else if (delta < 0) {
            // show red arrow pointing downward
            mMomentumArrowImageView.setRotation(0);
            color = R.color.colorRed;
            mMomentumColoredDeltaTextTv.setBackgroundResource(R.drawable.ic_lens_red_rect_background);
            mMomentumColoredDeltaTextTv.setTextColor(getResources().getColor(R.color.colorWhite));
            mMomentumColoredDeltaTextTv.setText(delta + "%");

        } else if (delta == 0) {
            // show white arrow pointing horizontally
            if (isHome) {
                mMomentumArrowImageView.setRotation(270);
            } else {
                mMomentumArrowImageView.setRotation(90);
            }
            mMomentumColoredDeltaTextTv.setBackgroundResource(R.drawable.ic_lens_rect_white_background);
            mMomentumColoredDeltaTextTv.setTextColor(getResources().getColor(R.color.color_text_black));
            mMomentumColoredDeltaTextTv.setText(delta + "%");
            color = R.color.colorWhite;
        }

        mMomentumArrowImageView.setColorFilter(ContextCompat.getColor(mActivity, color));

    }

    /**
     * Shows the score in white and gives it a spoken description that names the team.
     */
    private void setScoreView(ManuTextView textView, String goalByTeam, String score) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(score);
        textView.setTextColor(getResources().getColor(android.R.color.white));
        textView.setContentDescription(getResources().getString(R.string.cd_goals_by_team_momentum, textView.getText().toString(), goalByTeam));

    }

    /**
     * Adds one seek bar row per home stat; the away list is read at the same index, so it must be
     * at least as long. Values round to whole numbers, with "%" added when the stat is a
     * percentage.
     */
    private void populateMomentumMatchStats(String homeTeamName, String awayTeamName, boolean
            isMU) {
        //show or hide view according to its index
        for (int i = 0; i < mAltLineupViewModel.getHomeTeamStatDoc().size(); i++) {
            View momentumStatView = LayoutInflater.from(mActivity).inflate(R.layout.momentum_seekbar
                    , mParentLayoutSeekBar, false);
            ManuTextView mSeekBarHeadingTextView = momentumStatView.findViewById(R.id.seek_bar_heading);
            mSeekBarHeadingTextView.setText(mAltLineupViewModel.getHomeTeamStatDoc().get(i).getmStatsLabel());
            String text = "";
            // set home team percentage

            ManuTextView mSeekBarHomeTeamPercentageTextView = momentumStatView.findViewById(R.id.home_team_percentage);
            // For example, "45.5" with isPercentage gives "46%", and "12.0" without it gives "12".
            if (mAltLineupViewModel.getHomeTeamStatDoc().get(i).isPercentage()) {
                text = Math.round(Float.parseFloat(mAltLineupViewModel.getHomeTeamStatDoc().get(i).getmStatsValue())) + "%";
            } else {
                text = "" + Math.round(Float.parseFloat(mAltLineupViewModel.getHomeTeamStatDoc().get(i).getmStatsValue()));
            }
            mSeekBarHomeTeamPercentageTextView.setText(text);
            mSeekBarHomeTeamPercentageTextView.setContentDescription(mSeekBarHeadingTextView.getText() + " by " + homeTeamName + " " + text);
            // set away team percentage
            ManuTextView mSeekBarAwayTeamPercentageTextView = momentumStatView.findViewById(R.id.away_team_percentage);
            if (mAltLineupViewModel.getAwayTeamStatDoc().get(i).isPercentage()) {
                text = Math.round(Float.parseFloat(mAltLineupViewModel.getAwayTeamStatDoc().get(i).getmStatsValue())) + "%";
            } else {
                text = "" + Math.round(Float.parseFloat(mAltLineupViewModel.getAwayTeamStatDoc().get(i).getmStatsValue()));

            }
            mSeekBarAwayTeamPercentageTextView.setText(text);
            mSeekBarAwayTeamPercentageTextView.setContentDescription(mSeekBarHeadingTextView.getText() + " by " + awayTeamName + " " + text);

            SeekBar mMomentumSeekBar = momentumStatView.findViewById(R.id.seekBar);
            // Disabled, so the bar only displays the split between the teams.
            mMomentumSeekBar.setProgress((int) mAltLineupViewModel.getStatsSeekBarPercentage(i));
            mMomentumSeekBar.setEnabled(false);

            // The bar colour follows the home team's isMU flag: the red drawable when it is set,
            // white otherwise.
            if (isMU) {
                mMomentumSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.momentum_progressbar_red));
            } else {
                mMomentumSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.momentum_progressbar_white));
            }

            mParentLayoutSeekBar.addView(momentumStatView);

        }
    }

    /**
     * Shares cache/images/image.png through the FileProvider authority and grants the receiving
     * app read access. Dismissing the dialog brings back the info row and share button that were
     * hidden for the screenshot.
     */
    private void shareImage() {
        File file = new File(mActivity.getCacheDir(), "images");
        File newFile = new File(file, "image.png");

        // The authority must match a provider declared for the app, whose paths include the cache
        // images folder.
        Uri contentUri = FileProvider.getUriForFile(mActivity, "com.mu.muclubapp.momentum", newFile);

        if (contentUri != null) {

            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // For FileProvider URIs, getType derives the MIME type from the file extension, here
            // .png.
            shareIntent.setDataAndType(contentUri, mActivity.getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

            AlertDialog dialog =
                    ShareUtils.createDialouge(mActivity, shareIntent, "", new Bundle(), "", contentUri, Constant.CardType.MOMENTUM);
            if (dialog != null) {

                // If no dialog is created, these views stay hidden until the next onResume.
                dialog.setOnDismissListener(dialog1 -> {
                    if (mLinearInfoLayout != null) {
                        mLinearInfoLayout.setVisibility(View.VISIBLE);
                    }

                    if (mShareStats != null) {
                        mShareStats.setVisibility(View.VISIBLE);
                    }

                });

            }


        }


    }

    /**
     * Every share overwrites the same file. A failed write is printed and the file is removed, so
     * no older image is shared.
     */
    public void storeScreenshot(Bitmap bitmap, Activity activity) {
        // Creates the images folder if it is missing and overwrites the fixed file, so only the
        // latest screenshot is kept.
        try {

            File file = new File(activity.getCacheDir(), "images");
            file.mkdirs();
            FileOutputStream out = new FileOutputStream(file + "/image.png");

            // bitmap is the Bitmap instance
            // PNG is a lossless format, the compression factor (100) is ignored
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // compress returns false when it cannot encode. Raising an IOException sends that case
            // to the same cleanup as a write error.
            if (!written) {
                throw new IOException("screenshot not written");
            }


        } catch (IOException e) {
            e.printStackTrace();
            new File(activity.getCacheDir(), "images/image.png").delete();
        }
    }

    public Bitmap takeScreenShot(View rootView) {

        // Scrolls the sheet content to the top first, so the capture starts at its header.
        if (momentumNestedScrollView != null) {
            momentumNestedScrollView.scrollTo(0, 0);
        }

        mMomentumBottomCardView.setDrawingCacheEnabled(true);
        mMomentumBottomCardView.buildDrawingCache(true);
        // createBitmap copies the drawing cache, so the bitmap stays valid after caching is
        // switched off.
        Bitmap bitmap = Bitmap.createBitmap(mMomentumBottomCardView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);

        return bitmap;
    }

    /**
     * Shows the error page only when no lineup is loaded; otherwise a momentum failure leaves the
     * screen as it is.
     */
    private void onMomentumFailure(Throwable throwable) {
        if (mLineUpAPIResponse == null)
            errorBlankScreen.setVisibility(View.VISIBLE);
    }

    /**
     * The server hide flag wins. Otherwise the data is stored, the sheet is filled, and the card
     * is shown only after kickoff has passed. A null document hides the card.
     */
    private void onMomentumResponse(TeamMomentumDoc teamMomentumDoc) {

        if (teamMomentumDoc != null) {
            isMomentumHideFromServer = teamMomentumDoc.isTeamMomentumHide();
            if (isMomentumHideFromServer) {
                changeVisibilityOfBottomCardView(View.GONE);
            } else {
                CurrentTeamMomentum currentTeamMomentum = teamMomentumDoc.getCurrentTeamMomentum();

                if (currentTeamMomentum != null) {
                    mTeamMomentumResponse = currentTeamMomentum.getTeamMomentum();
                    mAltLineupViewModel.setTeamMomentumDoc(teamMomentumDoc);
                    setMomentumScreenData();
                }
                // Before any lineup response, matchKickOffTimePassed is false, so the card stays
                // hidden until checkForKickOffTime runs.
                if (matchKickOffTimePassed) {
                    changeVisibilityOfBottomCardView(View.VISIBLE);
                } else {
                    changeVisibilityOfBottomCardView(View.GONE);
                }

            }
        } else {
            changeVisibilityOfBottomCardView(View.GONE);
        }


    }

    /**
     * Called after each lineup response with players on both sides. It marks kickoff as passed and
     * applies the server hide flag to the card.
     */
    private void checkForKickOffTime() {
        if (mLineUpAPIResponse != null) {
            final String remoteDate = mLineUpAPIResponse.getMatchData().getKickOffTime();
            DateTimeUtility.getMatchTimeInLong(remoteDate);

            matchKickOffTimePassed = true;
            if (isMomentumHideFromServer) {
                changeVisibilityOfBottomCardView(View.GONE);
            } else {
                changeVisibilityOfBottomCardView(View.VISIBLE);
            }
        }
    }

    /**
     * Here we will control visibility of bottom card view
     *
     * @param visibility that needs to be set
     */
    private void changeVisibilityOfBottomCardView(int visibility) {

        // Sets bottom padding so the last rows of the subs and influencer layouts are not hidden
        // by the card. The card is then animated or shown only when the requested visibility
        // differs from its current one.
        if (mActivity != null) {
            Resources res = mActivity.getResources();
            //bottom padding of the subs and influencer layouts
            int padding = 0;
            // From KitKat on, GONE pads by mStatusBarHeight, and VISIBLE pads by mStatusBarHeight
            // plus the momentum padding unless a histogram is open (then 0). Before KitKat,
            // padding applies only when the card is visible and a histogram is open. For example,
            // 63 + 150 gives 213 px.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (visibility == View.GONE) {
                    padding = mStatusBarHeight;
                } else {
                    if (!mAltLineupViewModel.isHistogramVisible()) {
                        padding = mStatusBarHeight + res.getDimensionPixelSize(R.dimen.momentum_subs_layout_momentum_padding);
                    }
                }
            } else {
                if (visibility != View.GONE && mAltLineupViewModel.isHistogramVisible()) {
                    padding = res.getDimensionPixelSize(R.dimen.momentum_subs_layout_momentum_padding);
                }
            }
            if (subsLayout != null) {
                subsLayout.setPadding(0, 0, 0, padding);
            }
            if (mFrameLayoutInfluencer != null) {
                mFrameLayoutInfluencer.setPadding(0, 0, 0, padding);
            }

            // Returns early in effect when the card already has this visibility, so repeated polls
            // do not re-run animations.
            if (mMomentumBottomCardView != null && visibility != mMomentumBottomCardView.getVisibility()) {

                // The slide animation is skipped once after an orientation change. The flag is
                // reset whatever the outcome.
                if (!orientationChange) {
                    if (visibility == View.VISIBLE && !mAltLineupViewModel.isHistogramVisible()) {
                        Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_in_up);
                        mMomentumBottomCardView.startAnimation(slideInAnimation);
                    } else {
                        Animation slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_out_down);
                        mMomentumBottomCardView.startAnimation(slideOutAnimation);
                    }
                }
                orientationChange = false;

                // VISIBLE takes effect only with momentum data loaded and no histogram open;
                // otherwise the card is set GONE.
                if (visibility == View.VISIBLE && mTeamMomentumResponse != null && !mAltLineupViewModel.isHistogramVisible()) {

                    // The docker animation plays once per fragment, and only when none is running
                    // and the fragment is visible to the user. If the fragment is not visible, the
                    // update is marked pending and setUserVisibleHint replays it.
                    if (mAnimateMomentum) {
                        if (mMomentumAnimation == null
                                && isVisible()
                                && getUserVisibleHint()) {

                            mTeamMomentumVisibilityUpdatePending = false;
                            mMomentumBottomCardView.setVisibility(View.VISIBLE);

                            mMomentumAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.docker_slide_in_up);
                            mMomentumAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    mAnimateMomentum = false;
                                    mMomentumAnimation = null;
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });

                            mMomentumBottomCardView.startAnimation(mMomentumAnimation);
                        } else {
                            mTeamMomentumVisibilityUpdatePending = true;
                        }
                    } else {
                        mMomentumBottomCardView.setVisibility(View.VISIBLE);
                    }

                /*
                 * If no peek height has been stored with key MOMENTUM_PEEK_HEIGHT_KEY yet, show the
                 * docker at half the device height with the overlay.
                 */
                    preference = Preferences.getInstance(mActivity);
                    // A stored value of 0 means the half-height peek has not been dismissed yet,
                    // so the sheet peeks at half the device height with the overlay. Otherwise the
                    // overlay stays only while the sheet is not collapsed.
                    if (preference.getFromPrefs(MOMENTUM_PEEK_HEIGHT_KEY, 0) == 0) {
                        behavior.setPeekHeight(DeviceUtility.getDeviceHeight(mActivity) / 2);
                        setOverlayVisibility(true, behavior, true);

                    } else {
                        setOverlayVisibility(false, behavior, true);

                    }
                } else {
                    mMomentumBottomCardView.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Returns the momentum side to its initial state: no data, kickoff not passed, hidden by
     * default, requests cleared, sheet collapsed and card hidden.
     */
    public void clearMomentumLayout() {
        mTeamMomentumResponse = null;
        matchKickOffTimePassed = false;
        isMomentumHideFromServer = true;
        if (mMomentumSubscription != null)
            mMomentumSubscription.clear();
        if (behavior != null) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        changeVisibilityOfBottomCardView(View.GONE);

    }

    /**
     * Drops the field and stops the influencer requests. The view model keeps its own copy of the
     * response.
     */
    public void clearInfluencerLayout() {
        mInfluencerResponce = null;
        if (mInfluencerSubscription != null)
            mInfluencerSubscription.clear();
    }

    /**
     * Influencer success response
     */
    private void onInfluencerResponse(InfluencerDoc influencerDoc) {

        //on screen rotation,content is loaded from view model

        if (influencerDoc != null && mAltLineupViewModel != null && influencerDoc.getInfluencerJson() != null && influencerDoc.getInfluencerJson().getPlayerRatings() != null && influencerDoc.getInfluencerJson().getPlayerRatings().get(0) != null) {
            // Only a document with a first player rating reaches this branch and is stored in the
            // view model. If ratings are not yet available, the loader is shown. Otherwise best
            // mate, rival and influencer data are merged into both teams' models before the hide
            // flag decides whether the tab is shown.
            mAltLineupViewModel.setmInfluencerResponce(influencerDoc);

            if (influencerDoc != null && influencerDoc.getInfluencerJson() != null) {
                PlayerRatings playerRating = influencerDoc.getInfluencerJson().getPlayerRatings().get(0);
                if (playerRating != null) {

                    // This early return skips the hideHistogram update at the end of this branch.
                    if (!playerRating.isPlayerRatingsAvailable()) {
                        isInfluencerAvailable = false;
                        showInfluencerLoaderScreen();
                        return;

                    }
                    // Best mate and rival data are merged only when the first match entry has both
                    // team sides.
                    if (influencerDoc.getBestMateRivalJson() != null && influencerDoc.getBestMateRivalJson().getMatchDataList() != null && influencerDoc.getBestMateRivalJson().getMatchDataList().get(0) != null && influencerDoc.getBestMateRivalJson().getMatchDataList().get(0).getHomeTeamData() != null && influencerDoc.getBestMateRivalJson().getMatchDataList().get(0).getAwayTeamData() != null) {
                        mAltLineupViewModel.putBestMAteAndRivalDataInInfluencer(influencerDoc.getInfluencerJson().getPlayerRatings().get(0).getHomeTeamDetails(), influencerDoc.getBestMateRivalJson().getMatchDataList().get(0).getHomeTeamData());
                        mAltLineupViewModel.putBestMAteAndRivalDataInInfluencer(influencerDoc.getInfluencerJson().getPlayerRatings().get(0).getAwayTeamDetails(), influencerDoc.getBestMateRivalJson().getMatchDataList().get(0).getAwayTeamData());
                    }
                    mAltLineupViewModel.putInfluencerDataInLineup(influencerDoc.getInfluencerJson().getPlayerRatings().get(0).getHomeTeamDetails(), true);
                    mAltLineupViewModel.putInfluencerDataInLineup(influencerDoc.getInfluencerJson().getPlayerRatings().get(0).getAwayTeamDetails(), false);

                    // With influencers shown, the tab appears. The circles need a lineup with
                    // players on both sides; otherwise the loader stays up.
                    if (!influencerDoc.getHideInfluencer()) {
                        mAltTabLayout.setVisibility(View.VISIBLE);
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            setsponsorAccessibilityflow(true);
                        }
                        // Reads the view model's lineup, which onLineupResponse stores after its
                        // own replay of this method.
                        if (mAltLineupViewModel.getmLineUpAPIResponse() != null && mAltLineupViewModel.getmLineUpAPIResponse().getAwayPlayers().size() > 0 && mAltLineupViewModel.getmLineUpAPIResponse().getHomePlayers().size() > 0) {
                            isInfluencerAvailable = true;
                            zoomLayout.setVisibility(View.VISIBLE);
                            moreInfoLayoutInfluencers.setVisibility(View.VISIBLE);
                            linearLayoutLoader.setVisibility(GONE);
                            updateInfluencerScreen();
                        } else {
                            isInfluencerAvailable = false;
                            showInfluencerLoaderScreen();
                        }
                    } else {
                        // With influencers hidden by the server, the tabs are hidden and the
                        // formation tab is forced.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            setsponsorAccessibilityflow(false);
                        }

                        mAltTabLayout.getTabAt(0).select();
                        mAltTabLayout.setVisibility(GONE);
                        isInfluencerAvailable = false;
                    }
                } else {
                    isInfluencerAvailable = false;
                    showInfluencerLoaderScreen();
                }
                // Stored on each pass that reaches here, so a later response can turn histogram
                // taps back on.
                this.hideHistogramFromServer = influencerDoc.getHideHistogram();
            }
        } else {
            // No usable ratings: an explicit false hide flag keeps the tab with the loader, while
            // a true or missing flag hides the tabs and returns to the formation tab.
            if (influencerDoc != null && influencerDoc.getHideInfluencer() != null && !influencerDoc.getHideInfluencer()) {
                mAltTabLayout.setVisibility(View.VISIBLE);

                showInfluencerLoaderScreen();
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setsponsorAccessibilityflow(true);
                }
            } else {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setsponsorAccessibilityflow(false);
                }

                mAltTabLayout.getTabAt(0).select();
                mAltTabLayout.setVisibility(GONE);
                isInfluencerAvailable = false;
            }

        }


    }

    /**
     * Builds the circles from the players in the lineup's match data. It caches the helper's
     * combined, head-to-head and ordered player collections in the view model; the ordered one
     * lets pushHistogramFromNotification look up a player by id. Any pending notification
     * histogram then opens, and an open histogram refreshes.
     */
    private void updateInfluencerScreen() {

        ArrayList<TeamPlayerData> homeTeamPlayers = mAltLineupViewModel.getmLineUpAPIResponse().getMatchData().getHomeTeam().getPlayers();
        ArrayList<TeamPlayerData> awayTeamPlayers = mAltLineupViewModel.getmLineUpAPIResponse().getMatchData().getAwayTeam().getPlayers();

        /** To show influencer screen data
         * Loading data and creating view
         */
        alternateScreenUtils.loadInfluencerData(homeTeamPlayers, awayTeamPlayers, true
                , mLineUpAPIResponse.getMatchData().getHomeTeam().isMU());
        mAltLineupViewModel.setCombinedTeamPlayerList(alternateScreenUtils.getTeamPlayerModels());
        mAltLineupViewModel.setCombinedTeamPlayerListForHeadToHead(alternateScreenUtils.getCombinedTeamListForHeadToHead());
        mAltLineupViewModel.setmOrderedTeamPlayerModels(alternateScreenUtils.getmOrderedTeamPlayerModelsHashMap());
        // Replays a notification request that arrived before the player list existed.
        if (mHistogramUpdatePending) {
            pushHistogramFromNotification(mHistogramUpdatePlayerId);
        }
        if (histogramFragment != null) {
            histogramFragment.updateHistogramOnPolling();
        }

    }

    /**
     * Influencer failure response
     */
    private void onInfluencerFailure(Throwable throwable) {
        // Stores an empty response, so later requests in scheduleDataLoadingFromServer use the
        // poll tag. The screen is left as it was.
        mInfluencerResponce = new InfluencerResponse();
    }

    /**
     * Hides the momentum card, shows the histogram container, and hides the rest of the page from
     * screen readers. An existing HistogramFragment found by tag is reused with a new height.
     * Otherwise one is added with the player id and a back stack entry, which removeFragment pops.
     */
    private void pushHistogram(InfluencersPlayers influencersPlayers) {
        mMomentumBottomCardView.setVisibility(View.GONE);
        histogramFrameLayout.setVisibility(View.VISIBLE);
        appBarLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        relativeLayoutSponsor.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        // The local variable shadows the field. The field is only assigned in the two branches
        // below.
        Fragment histogramFragment = getChildFragmentManager().findFragmentByTag(HistogramFragment.TAG);
        mAltLineupViewModel.setHistogramVisible(true);
        mAltLineupViewModel.setInfluencersPlayers(influencersPlayers);
        if (histogramFragment != null && histogramFragment instanceof HistogramFragment) {
            this.histogramFragment = ((HistogramFragment) histogramFragment);
            this.histogramFragment.setBottomSheetHeight(getBottomSheetHeight());

        } else {
            this.histogramFragment = new HistogramFragment();
            this.histogramFragment.setBottomSheetHeight(getBottomSheetHeight());
            Bundle bundle = new Bundle();
            bundle.putString("PLAYERID", influencersPlayers.getmPLayerId());
            bundle.putBoolean("ANIMATION", true);
            this.histogramFragment.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out);
            fragmentTransaction.add(R.id.framelayout, this.histogramFragment, HistogramFragment.TAG);
            fragmentTransaction.addToBackStack(HistogramFragment.TAG);
            fragmentTransaction.commit();

        }
        mFrameLayoutInfluencer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        nestedScrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        // The sponsor ends at NO after the earlier NO_HIDE_DESCENDANTS, so it is not announced
        // itself while its children can still be reached.
        relativeLayoutSponsor.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

    }

    /**
     * Defers while the influencer players are not loaded, keeping the id for
     * updateInfluencerScreen. Otherwise it finds the player by id, opens a new histogram for them
     * and stops. An unknown id opens nothing but still clears the pending request.
     */
    public void pushHistogramFromNotification(String playerId) {

        // The list is empty until updateInfluencerScreen has run at least once.
        if (mAltLineupViewModel.getCombinedTeamPlayerList().isEmpty()) {
            mHistogramUpdatePending = true;
            mHistogramUpdatePlayerId = playerId;
        } else {

            mHistogramUpdatePending = false;
            mHistogramUpdatePlayerId = null;
            for (int i = 0; i < mAltLineupViewModel.getCombinedTeamPlayerList().size(); i++) {
                // Compares by id string. The ordered map in the view model supplies the same
                // player's InfluencersPlayers for the histogram.
                if (mAltLineupViewModel.getCombinedTeamPlayerList().get(i).getmPLayerId().equals(playerId)) {

                    mMomentumBottomCardView.setVisibility(View.GONE);
                    histogramFrameLayout.setVisibility(View.VISIBLE);
                    appBarLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    relativeLayoutSponsor.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

                    mAltLineupViewModel.setHistogramVisible(true);
                    mAltLineupViewModel.setInfluencersPlayers(mAltLineupViewModel.getmOrderedTeamPlayerModels().get(playerId));
                    this.histogramFragment = new HistogramFragment();
                    this.histogramFragment.setBottomSheetHeight(getBottomSheetHeight());
                    Bundle bundle = new Bundle();
                    bundle.putString("PLAYERID", playerId);
                    bundle.putBoolean("ANIMATION", true);
                    this.histogramFragment.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out);
                    fragmentTransaction.add(R.id.framelayout, this.histogramFragment, HistogramFragment.TAG);
                    fragmentTransaction.addToBackStack(HistogramFragment.TAG);
                    fragmentTransaction.commit();
                    mFrameLayoutInfluencer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    nestedScrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                    relativeLayoutSponsor.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);


                    break;

                }

            }

        }


    }

    /**
     * Selects the tab after 200 ms but records it at once, so setUserVisibleHint and setTablayout
     * choose the same tab.
     */
    public void setTabIndexFromPush(final int index) {
        if (mAltTabLayout != null && mAltTabLayout.getTabAt(index) != null) {
            new Handler().postDelayed(() -> mAltTabLayout.getTabAt(index).select(), 200L);
            if (mAltLineupViewModel != null) {
                mAltLineupViewModel.setSelectedTab(index);
            }
        }

    }

    /**
     * Chooses influencers (index 1, isLineup true) when arriving from the spotlight, and formation
     * (index 0) otherwise. The choice is recorded in the view model.
     */
    public void setTabIndexFromNowFragment() {
        int index = 0;

        isLineup = false;

        if (isInfluencerAvailableFromSpotlight) {
            index = 1;
            isLineup = true;
        }


        if (mAltTabLayout != null && mAltTabLayout.getTabAt(index) != null) {
            mAltTabLayout.getTabAt(index).select();

        }
        if (mAltLineupViewModel != null) {
            mAltLineupViewModel.setSelectedTab(index);
        }


    }

    /**
     * When visible: registers this fragment as current, reselects the stored tab (or influencers
     * from the spotlight), and runs a deferred momentum animation. When hidden: resets the
     * histogram and momentum peek heights.
     */
    @Override
    public void setUserVisibleHint(final boolean isFragmentVisible) {
        super.setUserVisibleHint(isFragmentVisible);
        // The tab lookup below needs mAltTabLayout, so this path expects the view to be bound.
        if (isFragmentVisible) {
            CurrentContext.getInstance().setCurrentFragment(AlternateLineUpFragment.this);
            // set latest selected tab in view mdel
            //auto select the tab which is set from outside the fragment or while retaining the fragment
            int index = 0;
            if (mAltLineupViewModel != null) {
                if (mAltLineupViewModel.getSelectedTab() > -1) {
                    index = mAltLineupViewModel.getSelectedTab();

                } else if (isInfluencerAvailableFromSpotlight) {
                    index = 1;
                }
            } else if (isInfluencerAvailableFromSpotlight) {
                index = 1;
            }

            mAltTabLayout.getTabAt(index).select();
            if (mAltLineupViewModel != null) {
                mAltLineupViewModel.setSelectedTab(index);
            }
            if (mTeamMomentumVisibilityUpdatePending) {
                changeVisibilityOfBottomCardView(View.VISIBLE);
            }
        } else {


            // Reset when leaving the page, so sheets that the user enlarged come back at their
            // normal peek.
            if (histogramFragment != null) {
                histogramFragment.setDefaultDockerPeekHeight();
            }
            setDefaultPeekHeight(behavior, true);
        }
    }


    /**
     * Adds a histogram with the given tag and arguments, but without a back stack entry, unlike
     * pushHistogram.
     */
    private void launchFragment(HistogramFragment histogramFragment, String TAG, String playerId
            , boolean addAnimation) {
        Bundle bundle = new Bundle();
        bundle.putString("PLAYERID", playerId);
        bundle.putBoolean("ANIMATION", addAnimation);
        histogramFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out);
        fragmentTransaction.add(R.id.framelayout, histogramFragment, TAG);
        fragmentTransaction.commit();
    }

    /**
     * -1 means no stored tab, so the next selection falls back to the default or spotlight choice.
     */
    public void resetSelectedTab() {
        // set tab selected
        if (mAltLineupViewModel != null) {
            mAltLineupViewModel.setSelectedTab(-1);
        }


    }

    /**
     * Collapses the momentum sheet, pops the histogram, clears the histogram flag and makes the
     * visible side readable again. The momentum card then follows the server hide flag.
     */
    public void removeFragment() {
        if (behavior != null) {
            isDockerTab = false;
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        CurrentContext.getInstance().setCurrentFragment(AlternateLineUpFragment.this);
        histogramFrameLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        appBarLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        relativeLayoutSponsor.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        if (getChildFragmentManager() != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Fragment fragment = childFragmentManager.findFragmentByTag(HistogramFragment.TAG);
            if (fragment != null) {
                // POP_BACK_STACK_INCLUSIVE also pops the entry named HistogramFragment.TAG,
                // removing the fragment.
                childFragmentManager.popBackStack(HistogramFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            mAltLineupViewModel.setHistogramVisible(false);

            mCoordinatorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            histogramFragment = null;
        }
        if (isLineup) {
            mFrameLayoutInfluencer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        } else {
            nestedScrollView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        relativeLayoutSponsor.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // The card reappears here because pushHistogram hid it.
        if (isMomentumHideFromServer) {
            changeVisibilityOfBottomCardView(View.GONE);
        } else {
            changeVisibilityOfBottomCardView(View.VISIBLE);

        }
    }

    /**
     * used to set sponsor banner
     */
    private void setSponsor() {

        //get the preference object
        AppConfigPreferences appConfigPreferences = AppConfigPreferences.getInstance();
        // icon 1 loads the LINEUP sponsor logo and 0 the INFLUENCER_FORMATION one. With isLineup
        // true, the LINEUP list is used when its first entry has details, otherwise the
        // INFLUENCER_FORMATION list. With isLineup false, only the latter is used. If no usable
        // entry exists, the banner is hidden.
        int icon = 1;
        ArrayList<SponsorDocResponse> sponsorResponseDoc = null;
        if (isLineup) {
            sponsorResponseDoc = (ArrayList<SponsorDocResponse>) appConfigPreferences.getFromPrefs(Constant.SponsorLocationType.LINEUP.toString());
            //check of response is not null and the sponsor locations are available
            if(sponsorResponseDoc != null && sponsorResponseDoc.size()>0 && sponsorResponseDoc.get(0) != null && sponsorResponseDoc.get(0).getSponsorDetailInfo() != null && sponsorResponseDoc.get(0).getSponsorDetailInfo().size() > 0){
                icon = 1;
            }else{
                icon = 0;
                sponsorResponseDoc = (ArrayList<SponsorDocResponse>) appConfigPreferences.getFromPrefs(Constant.SponsorLocationType.INFLUENCER_FORMATION.toString());
            }

        } else {
            icon = 0;
            sponsorResponseDoc = (ArrayList<SponsorDocResponse>) appConfigPreferences.getFromPrefs(Constant.SponsorLocationType.INFLUENCER_FORMATION.toString());

        }
        //check of response is not null and the sponsor locations are available
        if(sponsorResponseDoc != null && sponsorResponseDoc.size()>0 && sponsorResponseDoc.get(0) != null && sponsorResponseDoc.get(0).getSponsorDetailInfo() != null && sponsorResponseDoc.get(0).getSponsorDetailInfo().size() > 0){
            relativeLayoutSponsor.setVisibility(View.VISIBLE);
            String sponsorName = sponsorResponseDoc.get(0).getSponsorDetailInfo().get(0).getPartnerName();
            if (sponsorName != null) {
                relativeLayoutSponsor.setContentDescription(sponsorResponseDoc.get(0).getSponsorDetailInfo().get(0).getPartnerText() + " " + sponsorName);
            }
            // The logo location matches the list that passed the checks above.
            if (icon != 0) {
                ManuUtils.getModuleSponsor(getActivity(), Constant.SponsorLocationType.LINEUP.toString(), false, sponsorImage);
            } else {
                ManuUtils.getModuleSponsor(getActivity(), Constant.SponsorLocationType.INFLUENCER_FORMATION.toString(), false, sponsorImage);
            }
        }else{
            relativeLayoutSponsor.setVisibility(GONE);
        }

    }

    /**
     * Plays the fade-in on the view without changing its visibility; updateFormationButtonIcon
     * sets visibility.
     */
    void fadeIn(View view) {
        Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        view.startAnimation(mAnimation);
    }

    /**
     * Fade out the view
     */
    void fadeOut(View view) {
        // Visibility is left as it is; the layout switch sets it separately.
        Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_out);
        view.startAnimation(mAnimation);
    }

    /**
     * Hides the tab host, restricts the parent pager to left swipes, and stops the activity pager
     * from swiping.
     */
    public void disableRightSwipe() {
        if (mActivity != null) {
            ((HomeActivity) mActivity).switchTabHostVisibility(false);
            Fragment fragment = getParentFragment();
            if (fragment != null) {
                ((NowWrapperFragment) fragment).viewPager.setPageSwipingDirection(ManuViewPager.SwipeDirection.LEFT);
                if (mActivity != null)
                    ((HomeActivity) mActivity).enableDisablePagerSwipe(ManuViewPager.SwipeDirection.NONE);
            }
        }

    }

    /**
     * Shows the tab host and lets the parent pager swipe right. The activity pager allows all
     * directions when the now item is selected in the bottom navigation, and only right swipes
     * otherwise.
     */
    public void enableRightSwipe() {
        if (mActivity != null) {
            ((HomeActivity) mActivity).switchTabHostVisibility(true);
            Fragment fragment = getParentFragment();
            if (fragment != null) {
                ((NowWrapperFragment) fragment).viewPager.setPageSwipingDirection(ManuViewPager.SwipeDirection.RIGHT);
                if (mActivity != null ) {
                    if (((HomeActivity) mActivity).bottomNavigationView != null && ((HomeActivity) mActivity).bottomNavigationView.getSelectedItemId() == R.id.now) {

                        ((HomeActivity) mActivity).enableDisablePagerSwipe(ManuViewPager.SwipeDirection.ALL);
                    } else {
                        ((HomeActivity) mActivity).enableDisablePagerSwipe(ManuViewPager.SwipeDirection.RIGHT);
                    }
                }
            }
        }
    }

    /**
     * The TabLayout's first child is its tab strip. Every TextView inside each tab gets the
     * regular font in capitals.
     */
    void setTablayout() {
        ViewGroup vg = (ViewGroup) mAltTabLayout.getChildAt(0);

        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);

            int tabChildsCount = vgTab.getChildCount();

            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(FontUtils.fromAsset(mActivity, mActivity.getString(R.string.Montserrat_Regular_ttf)));
                    ((TextView) tabViewChild).setAllCaps(true);
                }
            }
        }

        mAltTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {

                    openLineupPage();
                } else if (tab.getPosition() == 1) {

                    openInfluencerPage();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        // Tab index: the view model's stored tab if there is one, else 1 when coming from the
        // spotlight, else 0. The chosen index is written back.
        int index = 0;
        if (mAltLineupViewModel != null) {
            if (mAltLineupViewModel.getSelectedTab() > -1) {
                //auto select the tab which is set from outside the fragment or while restoring
                index = mAltLineupViewModel.getSelectedTab();

            } else if (isInfluencerAvailableFromSpotlight) {
                index = 1;
            }
        } else if (isInfluencerAvailableFromSpotlight) {
            index = 1;
        }

        mAltTabLayout.getTabAt(index).select();
        if (mAltLineupViewModel != null) {
            mAltLineupViewModel.setSelectedTab(index);
        }

    }

    /**
     * Shows the loader GIF and hides the circles and the more-info row.
     */
    void showInfluencerLoaderScreen() {
        linearLayoutLoader.setVisibility(View.VISIBLE);
        zoomLayout.setVisibility(View.GONE);
        moreInfoLayoutInfluencers.setVisibility(View.GONE);
        CommonUtils.loadGifImage(mActivity, R.raw.influencer_preloader, imageViewInfluencerLoader);
    }

    /**
     * Stores tab 1, closes any histogram and sets isLineup true. It then reloads the sponsor,
     * switches layouts, restarts the circle pulses if influencers exist, cross-fades, and may open
     * the first-time collection screen.
     */
    void openInfluencerPage() {
        mAltLineupViewModel.setSelectedTab(1);
        if (histogramFragment != null) {
            removeFragment();

        }
        isLineup = true;

        if (NowWrapperFragment.isAlternateLineup) {
            AnalyticsTag.setButtonClick("Influencer", "FORMATION");
        }

        setSponsor();
        // Layouts switch only while no histogram is visible. removeFragment above has just cleared
        // that flag if a histogram was open.
        updateFormationButtonIcon(!mAltLineupViewModel.isHistogramVisible());
        if (isInfluencerAvailable) {
            AlternateScreenUtils.startPulseAnimation();
        }
        fadeIn(mFrameLayoutInfluencer);
        fadeOut(mLinearLineupLayout);
        checkForCollectionFirstTime();
    }

    /**
     * Mirror of openInfluencerPage for the formation tab, index 0, without the pulse or the
     * collection prompt.
     */
    void openLineupPage() {
        isLineup = false;
        mAltLineupViewModel.setSelectedTab(0);

        if (histogramFragment != null) {
            removeFragment();
        }
        if (NowWrapperFragment.isAlternateLineup) {
            AnalyticsTag.setButtonClick("Formation", "INFLUENCERS");
        }

        setSponsor();

        updateFormationButtonIcon(!mAltLineupViewModel.isHistogramVisible());
        fadeIn(mLinearLineupLayout);
        fadeOut(mFrameLayoutInfluencer);

    }

    /* Read Object*/
    private ArrayList<Object> readData(Context context,
                                       String fileName) {
        // Reads serialized objects from a private app file, keeping NewsListObject and
        // GalleryNCollectionObject items until an object of another type appears. Hitting the end
        // of the file throws EOFException, which is an IOException, so the method returns null. A
        // list is returned only when a different object ends the stream.
        try {

            FileInputStream fis = context.openFileInput(fileName);
            ObjectInputStream is = new ObjectInputStream(fis);
            ArrayList<Object> arrayList = new ArrayList<Object>();

            // keep reading while the stream returns known objects
            boolean flag = true;
            while (flag) {

                Object obj = is.readObject();

                // check the type of the object that was read
                if (obj instanceof NewsListObject) {
                    NewsListObject obj1 = (NewsListObject) obj;

                    if (obj1 != null) {
                        arrayList.add(obj1);
                    }


                } else if (obj instanceof GalleryNCollectionObject) {
                    GalleryNCollectionObject obj1 = (GalleryNCollectionObject) obj;
                    arrayList.add(obj1);
                } else {
                    flag = false;
                }
            }
            return arrayList;
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        } catch (final ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With influencers, the app bar reads before the tabs and the sponsor after them. Without
     * influencers, the order is app bar then sponsor.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    void setsponsorAccessibilityflow(boolean isInfluencerAvialable) {
        if (isInfluencerAvialable) {
            appBarLayout.setAccessibilityTraversalBefore(R.id.alt_tablayout);

            relativeLayoutSponsor.setAccessibilityTraversalAfter(R.id.alt_tablayout);
        } else {
            appBarLayout.setAccessibilityTraversalBefore(R.id.relativelayout_Sponsor);
            relativeLayoutSponsor.setAccessibilityTraversalAfter(R.id.appbar);

        }

    }

    /**
     * doShow true always shows a clickable overlay. false hides it only when the sheet is
     * collapsed. The click listener is replaced on every call.
     */
    public void setOverlayVisibility(boolean doShow, BottomSheetBehavior<View> bottomSheetBehavior, boolean isMomentum) {
        if (overlay != null && bottomSheetBehavior != null) {
            if (doShow) {
                overlay.setClickable(true);
                overlay.setVisibility(View.VISIBLE);
            } else {
                // If the sheet is still open, the overlay stays up to catch taps outside it.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    overlay.setClickable(false);
                    overlay.setVisibility(GONE);
                } else {
                    overlay.setClickable(true);
                    overlay.setVisibility(View.VISIBLE);
                }

            }

            overlay.setOnClickListener(v -> {
                overlay.setVisibility(GONE);
                overlay.setClickable(false);
                // For momentum: once the peek key is stored, a tap collapses the sheet. Before
                // that, the tap may open the first-time collection screen instead.
                // setDefaultPeekHeight then restores the peek height and may store the key.
                if (isMomentum) {
                    int height = preference.getFromPrefs(MOMENTUM_PEEK_HEIGHT_KEY, 0);
                    if (height > 0) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        if ((isLineup && isInfluencerAvailable && !preference.getFromPrefs(COLLECTION_FIRST, false))) {
                            showCollectionInfoScreen();

                        }
                    }
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
                setDefaultPeekHeight(bottomSheetBehavior, isMomentum);

            });
        }


    }

    /**
     * Opens the collection screen at most once: only on the influencer side, with influencers
     * available and COLLECTION_FIRST unset. With momentum hidden it also needs the alternate
     * lineup flag; otherwise the momentum peek key must already be stored.
     */
    final void checkForCollectionFirstTime() {
        int height = preference.getFromPrefs(MOMENTUM_PEEK_HEIGHT_KEY, 0);
        if (isMomentumHideFromServer) {
            if (NowWrapperFragment.isAlternateLineup && isLineup && isInfluencerAvailable && !preference.getFromPrefs(COLLECTION_FIRST, false)) {

                showCollectionInfoScreen();
            }
        } else if (height > 0 && isLineup && isInfluencerAvailable && !preference.getFromPrefs(COLLECTION_FIRST, false)) {
            showCollectionInfoScreen();
        }
    }

    public void setOverlayAlpha(float alpha) {
        if (overlay != null) {
            overlay.setAlpha(alpha);
        }
    }

    /**
     * This method is used to hide soft keyboard
     */
    private void hideSoftKeyboard(Activity activity) {
        // Exceptions, such as getView returning null before the view exists, are printed and
        // ignored.
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (null != inputMethodManager) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 of the parent pager blocks right swipes; any other page allows them.
        if (position == 1) {
            disableRightSwipe();
        } else {
            enableRightSwipe();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Replays cached data. It reselects the stored tab and rebuilds the lineup by marking the
     * formation as changed. It re-applies momentum, fetches the sheet behaviour again, resizes and
     * notifies an open histogram, and re-applies the influencer response. orientationChange
     * suppresses the next momentum slide animation.
     */
    public void notifyOrientationChange() {
        orientationChange = true;
        if (mAltLineupViewModel != null) {
            // refresh tab Layout

            if (mAltTabLayout != null && mAltTabLayout.getTabAt(mAltLineupViewModel.getSelectedTab()) != null) {
                mAltTabLayout.getTabAt(mAltLineupViewModel.getSelectedTab()).select();
            }

            // refresh lineup Layout
            if (mAltLineupViewModel.getmLineUpAPIResponse() != null) {
                // Forces the LOAD path in onLineupResponse, so the views are rebuilt for the new
                // width.
                mAltLineupViewModel.getmLineUpAPIResponse().setHasFormationChanged(true);

                onLineupResponse(mAltLineupViewModel.getmLineUpAPIResponse());

            }
            // refresh momentum Layout
            if (mAltLineupViewModel.getTeamMomentumDoc() != null) {
                // Applied before initializeMomentumScreen recomputes the sheet height for the new
                // size.
                onMomentumResponse(mAltLineupViewModel.getTeamMomentumDoc());
                initializeMomentumScreen();
            }
            // refresh histogram Layout
            if (histogramFragment != null) {
                histogramFragment.setBottomSheetHeight(getBottomSheetHeight());
            }
            if (mAltLineupViewModel.getmInfluencerResponce() != null) {
                onInfluencerResponse(mAltLineupViewModel.getmInfluencerResponce());

            }

            if (histogramFragment != null) {
                histogramFragment.notifyOrientationChange();

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Fragment parentFragment = getParentFragment();
        // Removes the pager listener added in setupDefaults, so the pager no longer calls into a
        // destroyed view.
        if (parentFragment instanceof NowWrapperFragment) {
            ((NowWrapperFragment) parentFragment).viewPager.removeOnPageChangeListener(AlternateLineUpFragment.this);
        }
    }
}
