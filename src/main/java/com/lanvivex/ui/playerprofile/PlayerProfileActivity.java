/*
 * Shows a profile screen for a first-team player, legend, academy player or coach. It picks one of
 * two layouts from the ProfileType extra or, when that extra is missing, from the loaded profile's
 * tags. loadPlayerProfileData asks PlayerProfileViewModel for the profile, and onHandleResponse
 * caches it in the view model and passes it to updateUiWithProfileData, which fills the header and
 * builds the pager in setViewPagerLayout. First-team profiles then poll live stats into
 * onHandlePolling; onPause clears these subscriptions and onResume restarts them. As the app bar
 * collapses, the toolbar title fades in and the player image shrinks.
 */
package com.lanvivex.ui.playerprofile;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvivex.adapters.PlayerFragmentAdapter;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.AnalyticsTag;
import com.lanvivex.constants.Constant;
import com.lanvivex.constants.DictionaryKeys;
import com.lanvivex.customviews.ManuButtonView;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.customviews.TrapeziumShapeView;
import com.lanvivex.errorhandling.BottomDialog;
import com.lanvivex.managers.deeplink.DeepLink;
import com.lanvivex.managers.helper.CurrentContext;
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager;
import com.lanvivex.managers.velmenix.BrightcovePlayerManager;
import com.lanvivex.model.config.WebViewRulesItems;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerProfileModel;
import com.lanvivex.model.playerprofile.PlayerProfileResponseModel;
import com.lanvivex.model.playerprofile.PlayerResponseModel;
import com.lanvivex.model.podcast.PodcastDoc;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.networkinterface.servicegenerator.ManuServiceGenerator;
import com.lanvivex.preferences.AppConfigPreferences;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.base.BaseFragmentActivity;
import com.lanvivex.ui.podcast.Utils;
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.DeepLinkUtils;
import com.lanvivex.utilities.DeviceUtility;
import com.lanvivex.utilities.Dictionary;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.lanvivex.utilities.ManuUtils;
import com.lanvivex.utilities.NetworkUtility;
import com.lanvivex.utilities.PIPUtils;
import com.lanvivex.utilities.PlayerProfileUtils;
import com.lanvivex.utilities.ShareUtils;
import com.lanvivex.utilities.glide.GlideUtilities;
import com.mu.muclubapp.R;
import com.mu.muclubapp.databinding.ActivityOtherProfileBinding;
import com.mu.muclubapp.databinding.ActivityPlayerProfileBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PlayerProfileActivity extends BaseFragmentActivity {

    private static final String TAG = PlayerProfileActivity.class.getName();
    /**
     * Content type text of a manager's profile. checkForStatesAvailability compares it with
     * equals, while loadPlayerHeaderInfoUi compares it with equalsIgnoreCase and, on a match,
     * fills the three stat slots with matches, wins and trophies.
     */
    public static final String MANAGER_PROFILE="managerprofile" ;
    /**
     * Fade animation for the live dot. onHandlePolling and loadPlayerHeaderInfoUi start it only
     * while hasStarted is false, so repeated live updates don't restart it.
     */
    Animation blink;
    LinearLayout winsLayout, goalScoredLayout, linearLayout, chevronLayout, layoutCtaTitleContainer;
    TrapeziumShapeView trapezimview;
    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout homeAppBarLayout;
    /**
     * Set in onPause and cleared at the end of onResume. While it is true, onHandleResponse defers
     * drawing, and onResume knows it is returning from a pause and must reload or restart polling.
     */
    boolean isActivityPaused = false;
    /**
     * Set when a response arrives while the activity is paused, so the next first-time onResume
     * draws it; setViewPagerLayout resets it once the pager is built.
     */
    boolean loadFragment = false;
    /**
     * Null when the intent has no ProfileType extra. onHandleResponse then derives it from the
     * profile's tags and inflates the matching layout, and most UI setup is skipped until then.
     */
    private Constant.PlayerType playerType;
    private String playerName;
    private String mRequestTag;
    /**
     * Holds the profile load and the polling subscriptions. clear in onPause stops them but keeps
     * the container usable, and dispose in onDestroy ends it.
     */
    private CompositeDisposable mSubscription;
    CoordinatorLayout main_content;
    View viewDot, playerLiveLayout, dividerWins;
    /**
     * Views declaration
     */
    ImageView imgFavPlayer, playerLogo, imgShare, refreshButton;
    ManuTextView txtHeaderPlayerFullName, txtHeaderPlayerJerseyNo, txtHeaderBackGroundJerseyNo, txtLegendAppearances, txtLegendGoals, txtLegendWins,
            txtLegendHeadingGoals, txtHeadingAppearances, txtCtaTitle, txtLoan, chevronLable;
    LinearLayout mLinearLayoutJerseyHeader;
    ManuButtonView player_cta;
    public ViewPager mViewpager;
    AppCompatImageView imgPlayer;
    ManuTextView playerOptionOne, playerOptionTwo, playerOptionThree, txtPlayerOptionThree, txtPlayerOptionTwo, txtPlayerOptionOne;
    /**
     * Only the binding that matches the chosen layout is inflated. initializeViews copies every
     * view field from it, using the player binding when playerType is null.
     */
    private ActivityOtherProfileBinding mOtherPlayerBinding;
    private ActivityPlayerProfileBinding mPlayerBinding;
    TabLayout mTabLayout;
    private PlayerProfileViewModel viewModel;
    /**
     * Last loaded profile, also stored in the view model so it survives activity recreation;
     * setupDefaults reuses it after a configuration change.
     */
    private PlayerResponseModel playerProfileResponseModel;
    /**
     * True from the start of a load until a usable response arrives; sendAccessibility announces
     * the loading text while it is set.
     */
    private boolean isApiServiceCalled = false;
    /**
     * Built from the profile's destination URL in the header loaders; the share button does
     * nothing while it is empty.
     */
    private String shareUrl = "";
    /**
     * Tag sent with every profile and live-stats request. It comes from the PlayerTag extra,
     * falling back to PlayerLastName.
     */
    private String selectedPlayerTag;
    /**
     * Raw CTA value stored by loadPlayerHeaderInfoUi; the CTA click handler cuts a URL out of it.
     */
    private String ctaUrl = "";
    private String playerProfileContentTypeText = "";
    /**
     * Result of checkForStatesAvailability, recomputed on each setViewPagerLayout call; it decides
     * whether the stats tab is shown and how many pages the adapter has.
     */
    public boolean isStatsAvailable = false;
    View bottomLayout;
    LinearLayout blankScreenLayout;
    Toolbar mHomeToolBar;
    ImageView mImageBackArrowErrorPage;
    View errorBlankScreen;
    ManuButtonView retry;
    /**
     * UrlView, RuleId and Screen hold the result of the last navigationControl call, which resets
     * all three to null before matching.
     */
    String UrlView;
    ArrayList<WebViewRulesItems> webViewRulesItems;
    String RuleId;
    String Screen;

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public View getLayoutResource() {

        // The ProfileType extra is read here, before init, because the layout to inflate depends
        // on it. A missing extra falls back to the player layout until onHandleResponse learns the
        // real type.
        playerType = (Constant.PlayerType) getIntent().getSerializableExtra("ProfileType");
        if (playerType != null) {
            if (playerType == Constant.PlayerType.PLAYER) {
                mPlayerBinding = ActivityPlayerProfileBinding.inflate(getLayoutInflater());
                return mPlayerBinding.getRoot();
            } else {
                mOtherPlayerBinding = ActivityOtherProfileBinding.inflate(getLayoutInflater());
                return mOtherPlayerBinding.getRoot();
            }
        }else {
            mPlayerBinding = ActivityPlayerProfileBinding.inflate(getLayoutInflater());
            return mPlayerBinding.getRoot();
        }
    }

    /***
     *
     * @param title set the title of toolbar
     */
    private void setToolbarTitle(final String title) {
        // the app bar's offset listener calls this after every layout, and setting a title lays the toolbar out again:
        // the same title set again kept the page laying itself out frame after frame
        if (getSupportActionBar() != null && !TextUtils.equals(title, getSupportActionBar().getTitle())) {
            getSupportActionBar().setTitle(title);
        }
    }

    /***
     *
     * @param color set the title color of toolbar
     */
    private void setToolbarTitleColor(final int color) {
        // The colour goes straight to the toolbar, and nothing happens while there is no support
        // action bar; the scroll listener passes colours whose alpha rises as the header
        // collapses.
        if (getSupportActionBar() != null && mHomeToolBar != null) {
            mHomeToolBar.setTitleTextColor(color);
        }
    }

    @Override
    public void init() {

        // initializeViews must run first, because every later step uses the view fields it copies
        // out of the inflated binding.
        initializeViews();
        CurrentContext.getInstance().setCurrentActivity(this);
        mSubscription = new CompositeDisposable();
        // The PlayerTag extra wins, and PlayerLastName is used as the request tag only when
        // PlayerTag is absent.
        if (getIntent().getStringExtra("PlayerTag") != null) {
            selectedPlayerTag = getIntent().getStringExtra("PlayerTag");
        } else {
            selectedPlayerTag = getIntent().getStringExtra("PlayerLastName");
        }
        String playerFirstName = getIntent().getStringExtra("PlayerFirstName");
        String playerLastName = getIntent().getStringExtra("PlayerLastName");
        String jerseyNo = "";
        // The jersey number is read through get and String.valueOf, so an int or a String extra
        // both work. Without the extra it stays empty and the jersey view is hidden below.
        if (getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("PlayerJerseyNo")) {
            jerseyNo = String.valueOf(getIntent().getExtras().get("PlayerJerseyNo"));
        }

        // The favourite player tag is kept under two preference keys, and the second is read only
        // when the first is null or empty. A case-insensitive match with the selected tag shows
        // the favourite marker.
        String favPlayerTag = Preferences.getInstance(this).getFromAltPrefs("fav_player_tag", "");
        if (favPlayerTag == null || favPlayerTag.equals("")) {
            favPlayerTag = Preferences.getInstance(this).getFromAltPrefs("favorite_player_tag", "");
        }
        txtLoan.setText(Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.Onloan.toString()));
        if (imgFavPlayer != null) {
            if (favPlayerTag.equalsIgnoreCase(selectedPlayerTag)) {
                imgFavPlayer.setVisibility(View.VISIBLE);
            }
        }

        // The toolbar title uses the space-joined name, while the header puts first and last name
        // on separate lines. For example, first name First and last name Last give "First Last" in
        // the toolbar and "First\nLast" in the header; with only one part given, that part alone
        // is used in both.
        if (!TextUtils.isEmpty(playerFirstName) && !TextUtils.isEmpty(playerLastName)) {
            playerName = "" + playerFirstName + " " + playerLastName;
        } else {
            if (!TextUtils.isEmpty(playerFirstName))
                playerName = playerFirstName;
            if (!TextUtils.isEmpty(playerLastName)) {
                // only reached without a first name
                playerName = playerLastName;
            }
        }

        // ViewModelProviders scopes the view model to this activity, so a recreated activity gets
        // the same instance and its cached response.
        viewModel = ViewModelProviders.of(this).get(PlayerProfileViewModel.class);

        blink = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.toggle_fade_effect);
        // Toolbar and header setup waits for a known playerType. When it is null, this block runs
        // later from onHandleResponse, after the right layout has been inflated.
        if (playerType != null) {
            setSupportActionBar(mHomeToolBar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The home indicator is replaced with the back-arrow drawable;
                // loadOtherHeaderInfoUi later tints it black for legend and academy profiles.
                Drawable mDrawable = getResources().getDrawable(R.drawable.ic_arrow_back);
                getSupportActionBar().setHomeAsUpIndicator(mDrawable);
            }

            if (!TextUtils.isEmpty(playerName)) {
                txtHeaderPlayerFullName.setText(TextUtils.isEmpty(playerFirstName) || TextUtils.isEmpty(playerLastName) ? playerName : playerFirstName + "\n" + playerLastName);
            }
            if (!TextUtils.isEmpty(jerseyNo)) {
                txtHeaderPlayerJerseyNo.setVisibility(View.VISIBLE);
                txtHeaderPlayerJerseyNo.setText(jerseyNo);
                // The jersey description is built from the header text just set, so it must follow
                // the name assignment above.
                setContentDescForJersyNo(txtHeaderPlayerFullName.getText(), jerseyNo);
            } else {
                txtHeaderPlayerJerseyNo.setVisibility(View.GONE);
            }
            setAccessibilityFlow();

            // The noRevealAnimation extra skips the circular reveal here and the reverse reveal in
            // onBackPressed.
            if (!getIntent().getBooleanExtra("noRevealAnimation", false)) {
                if (playerType != null) {
                    // The listener removes itself on the first layout pass, so the circular reveal
                    // of main_content runs once, after the view has its size.
                    findViewById(android.R.id.content).getRootView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            view.removeOnLayoutChangeListener(this);
                            com.lanvivex.customviews.animation.AnimationUtils.startCircularRevealAnimation(main_content, true, 750L);
                        }
                    });
                }
            }
        }
    }


    /**
     * Only the player layout reads the jersey number out after the name; other profile types
     * announce the name alone.
     */
    private void setContentDescForJersyNo(final CharSequence headerPlayerFullName, final String playerJerseyNo) {
        if (playerType == Constant.PlayerType.PLAYER) {
            mLinearLayoutJerseyHeader.setContentDescription(headerPlayerFullName + " " + getResources().getString(R.string.pp_hint_number) + playerJerseyNo);
        } else {
            mLinearLayoutJerseyHeader.setContentDescription(headerPlayerFullName);
        }
    }

    /**
     * Sets the screen-reader order: the jersey header comes after the CTA title, the player-hub
     * button after the first stat label, and share after the main content.
     */
    private void setAccessibilityFlow() {
        mLinearLayoutJerseyHeader.setAccessibilityTraversalAfter(R.id.txt_cta_title);
        player_cta.setAccessibilityTraversalAfter(R.id.player_option_one);
        imgShare.setAccessibilityTraversalAfter(R.id.main_content);
    }

    /**
     * Copies views from whichever binding matches playerType. Views missing from a layout stay
     * null: the other-profile layout has no imgPlayer, tab bar, refresh button or stat value
     * fields, and the player layout has no legend stats or playerLogo. Later code null-checks many
     * of these for that reason.
     */
    private void initializeViews() {
        if (playerType != null &&
                playerType != Constant.PlayerType.PLAYER) {
            collapsingToolbarLayout = mOtherPlayerBinding.homeCollapseToolbar;
            homeAppBarLayout = mOtherPlayerBinding.homeAppBarLayout;
            mHomeToolBar = mOtherPlayerBinding.homeToolbar;
            bottomLayout = mOtherPlayerBinding.bottomLayout;
            txtHeaderPlayerJerseyNo = mOtherPlayerBinding.txtHeaderPlayerJerseyNo;
            txtHeaderPlayerFullName = mOtherPlayerBinding.txtHeaderPlayerFullName;
            imgFavPlayer = mOtherPlayerBinding.imgFavPlayer;
            layoutCtaTitleContainer = mOtherPlayerBinding.layoutCtaTitleContainer;
            txtCtaTitle = mOtherPlayerBinding.txtCtaTitle;
            txtLoan = mOtherPlayerBinding.txtLoan;
            imgShare = mOtherPlayerBinding.imgShare;
            playerLogo = mOtherPlayerBinding.playerLogo;
            mLinearLayoutJerseyHeader = mOtherPlayerBinding.jerseyHeader;
            txtLegendAppearances = mOtherPlayerBinding.txtLegendAppearances;
            txtLegendGoals = mOtherPlayerBinding.txtLegendGoals;
            txtLegendWins = mOtherPlayerBinding.txtLegendWins;
            txtLegendHeadingGoals = mOtherPlayerBinding.txtLegendHeadingGoals;
            txtHeadingAppearances = mOtherPlayerBinding.txtHeadingAppearances;
            trapezimview = mOtherPlayerBinding.trapezimview;
            dividerWins = mOtherPlayerBinding.dividerLegendOne;
            winsLayout = mOtherPlayerBinding.winsLayout;
            goalScoredLayout = mOtherPlayerBinding.goalScoredLayout;
            linearLayout = mOtherPlayerBinding.apperanceLayout;
            mImageBackArrowErrorPage = mOtherPlayerBinding.errorBlankPage.imageBackArrowErrorpage;
            errorBlankScreen = mOtherPlayerBinding.errorBlankPage.rlErrorParent;
            retry = mOtherPlayerBinding.errorBlankPage.errorRetryBtn;
            viewDot = mOtherPlayerBinding.viewDot;
            playerLiveLayout = mOtherPlayerBinding.playerLiveLayout;
            blankScreenLayout = mOtherPlayerBinding.errorBlankPage.blankOopsErrorLayout;
            mViewpager = mOtherPlayerBinding.profilePager;
            main_content = mOtherPlayerBinding.mainContent;
            player_cta = mOtherPlayerBinding.playerCta;
        } else {
            collapsingToolbarLayout = mPlayerBinding.homeCollapseToolbar;
            homeAppBarLayout = mPlayerBinding.homeAppBarLayout;
            mHomeToolBar = mPlayerBinding.homeToolbar;
            bottomLayout = mPlayerBinding.bottomLayout;
            txtHeaderPlayerJerseyNo = mPlayerBinding.txtHeaderPlayerJerseyNo;
            txtHeaderPlayerFullName = mPlayerBinding.txtHeaderPlayerFullName;
            imgFavPlayer = mPlayerBinding.imgFavPlayer;
            layoutCtaTitleContainer = mPlayerBinding.layoutCtaTitleContainer;
            txtCtaTitle = mPlayerBinding.txtCtaTitle;
            imgPlayer = mPlayerBinding.imgPlayer;
            txtLoan = mPlayerBinding.txtLoan;
            txtPlayerOptionOne = mPlayerBinding.txtPlayerOptionOne;
            txtPlayerOptionTwo = mPlayerBinding.txtPlayerOptionTwo;
            txtPlayerOptionThree = mPlayerBinding.txtPlayerOptionThree;
            txtHeaderBackGroundJerseyNo = mPlayerBinding.txtHeaderBackGroundJerseyNo;
            imgShare = mPlayerBinding.imgShare;
            mLinearLayoutJerseyHeader = mPlayerBinding.jerseyHeader;
            playerOptionOne = mPlayerBinding.playerOptionOne;
            playerOptionTwo = mPlayerBinding.playerOptionTwo;
            playerOptionThree = mPlayerBinding.playerOptionThree;
            trapezimview = mPlayerBinding.trapezimview;
            mImageBackArrowErrorPage = mPlayerBinding.errorBlankPage.imageBackArrowErrorpage;
            errorBlankScreen = mPlayerBinding.errorBlankPage.rlErrorParent;
            mTabLayout = mPlayerBinding.tabLayout;
            retry = mPlayerBinding.errorBlankPage.errorRetryBtn;
            viewDot = mPlayerBinding.viewDot;
            chevronLable = mPlayerBinding.chevronLable;
            chevronLayout = mPlayerBinding.chevronlayout;
            playerLiveLayout = mPlayerBinding.playerLiveLayout;
            blankScreenLayout = mPlayerBinding.errorBlankPage.blankOopsErrorLayout;
            mViewpager = mPlayerBinding.profilePager;
            refreshButton = mPlayerBinding.imgRefresh;
            main_content = mPlayerBinding.mainContent;
            player_cta = mPlayerBinding.playerCta;
        }
    }

    @Override
    public void setupDefaults(final Bundle savedInstanceState) {
        if (collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(this, 2131099974));
        }

        // After a configuration change (savedInstanceState set), a cached response with a known
        // type is redrawn without a request. In every other case the profile is loaded from the
        // network, provided a tag is known.
        playerProfileResponseModel = viewModel.getPlayerProfileResponseModel();
        if (savedInstanceState != null) {
            if (playerProfileResponseModel != null && playerType != null) {
                updateUiWithProfileData();
            } else {

                if (!TextUtils.isEmpty(selectedPlayerTag)) {
                    loadPlayerProfileData(selectedPlayerTag);
                }
            }
        } else {
            if (!TextUtils.isEmpty(selectedPlayerTag)) {
                loadPlayerProfileData(selectedPlayerTag);
            }
        }

        // Other-profile layouts get an explicit traversal order only when accessibility is
        // enabled.
        if (playerType != null &&
                !playerType.equals(Constant.PlayerType.PLAYER)) {
            if (CommonUtils.isAccessibilityEnabled(this)) {
                txtHeaderPlayerFullName.setAccessibilityTraversalBefore(R.id.layout_cta_title_container);
                if (linearLayout != null) {
                    linearLayout.setAccessibilityTraversalAfter(R.id.txt_header_player_full_name);
                }
                if (winsLayout != null) {
                    winsLayout.setAccessibilityTraversalAfter(R.id.layout_cta_title_container);
                }
                if (goalScoredLayout != null) {
                    goalScoredLayout.setAccessibilityTraversalAfter(R.id.wins_layout);
                }
            }
        }

        // Pushes the empty-state message down by 200; setMargins takes raw pixels, not
        // density-independent units.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 200, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (blankScreenLayout != null) {
            blankScreenLayout.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void setupEvents() {
        if(retry!=null){
            // Retry reloads the same tag, and any exception is printed rather than passed on.
            retry.setOnClickListener(v-> {
                try {
                    if (!TextUtils.isEmpty(selectedPlayerTag)) {
                        loadPlayerProfileData(selectedPlayerTag);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        if (mImageBackArrowErrorPage != null) {
            mImageBackArrowErrorPage.setOnClickListener(v-> onBackPressed());
        }

        // Header listeners are attached only once the type is known, because homeAppBarLayout and
        // imgShare come from that type's binding.
        if (playerType != null) {
            homeAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, final int verticalOffset) {
                    // The work is posted to run after the current layout pass instead of inside
                    // the offset callback itself.
                    homeAppBarLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if (imgPlayer != null) {
                                // Worked example: verticalOffset -300 with a total scroll range of
                                // 600 gives 0.5, so the scale is 1 - 0.5 * 0.4 = 0.8. The image
                                // shrinks from full size to 60% when fully collapsed, about its
                                // centre.
                                float percentageScroll = -verticalOffset / (float) appBarLayout.getTotalScrollRange();
                                float scale = 1 - (percentageScroll * 0.4f);
                                imgPlayer.setScaleX(scale);
                                imgPlayer.setScaleY(scale);
                                imgPlayer.setPivotX(imgPlayer.getWidth() / 2);
                                imgPlayer.setPivotY(imgPlayer.getHeight() / 2);
                            }

                            // Title fade, for a collapsing toolbar 800 px tall, where the
                            // threshold is 200. Offset 0 clears the title. A scrolled distance
                            // from 200 to 454 sets the name with alpha equal to the distance minus
                            // 200, so -300 gives alpha 100. Beyond 455 the alpha is 255. Distances
                            // 1 to 199, and exactly 455, leave title and colour unchanged.
                            int thresholdValue = collapsingToolbarLayout.getHeight() / 4;
                            if (verticalOffset == 0) {
                                setToolbarTitle("");
                            } else if (verticalOffset * -1 < 255 + thresholdValue && verticalOffset * -1 >= thresholdValue) {
                                setToolbarTitle(playerName != null ? playerName : "");
                                // Player and coach profiles get a white title, while legend and
                                // academy profiles, whose header text loadOtherHeaderInfoUi turns
                                // black, get a black one.
                                if (playerType == Constant.PlayerType.PLAYER || playerType == Constant.PlayerType.COACH) {
                                    setToolbarTitleColor(Color.argb(verticalOffset * -1 - thresholdValue, 255, 255, 255));
                                } else {
                                    setToolbarTitleColor(Color.argb(verticalOffset * -1 - thresholdValue, 0, 0, 0));
                                }
                            } else if (verticalOffset * -1 > thresholdValue + 255) {
                                setToolbarTitle(playerName != null ? playerName : "");
                                if (playerType == Constant.PlayerType.PLAYER || playerType == Constant.PlayerType.COACH) {
                                    setToolbarTitleColor(Color.argb(255, 255, 255, 255));
                                } else {
                                    setToolbarTitleColor(Color.argb(255, 0, 0, 0));
                                }
                            }
                        }
                    });
                }
            });
            // The refresh button exists only in the player layout and runs pollLiveData on demand.
            // updateUiWithProfileData shows it only when accessibility is on, which is when
            // automatic polling is skipped.
            if (refreshButton != null) {
                refreshButton.setOnClickListener(v -> pollLiveData());
            }

            // Sharing wraps the share URL in a Doc so ShareUtils can build its bundle; an
            // analytics failure is logged and doesn't stop the share.
            imgShare.setOnClickListener(v-> {
                if (shareUrl != null && !TextUtils.isEmpty(shareUrl)) {
                    Doc doc = new Doc();
                    doc.setDestinationUrl(shareUrl);
                    ShareUtils.shareContent(PlayerProfileActivity.this, ShareUtils.getShareBundle(doc, "PLAYERS PROFILE"), "");
                    try {
                        AnalyticsTag.setButtonClickEvent("Share", doc.getContentTypeText(), doc.getAnalyticsTagList(), "PLAYERS PROFILE");
                    } catch (Exception e) {
                        CommonUtils.catchException("", e.getMessage());
                    }
                }
            });

            // A non-empty toolbar title means the header has been scrolled far enough to show it,
            // so focusing share expands the app bar again.
            imgShare.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                    super.onPopulateAccessibilityEvent(host, event);
                    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        if (getSupportActionBar() != null && getSupportActionBar().getTitle() != null &&
                                !"".equals(getSupportActionBar().getTitle().toString())) {
                            homeAppBarLayout.setExpanded(true);
                        }
                    }
                }
            });

            if (layoutCtaTitleContainer != null) {
                layoutCtaTitleContainer.setOnClickListener(v-> {
                        try {
                            // The CTA value is lowercased and cut from where the web_rule_href
                            // resource text starts to the next double quote. If that text is
                            // absent, for example with an empty ctaUrl, indexOf returns -1,
                            // substring throws, and the catch below only logs it.
                            String stringUrl = ctaUrl;

                            stringUrl = stringUrl.toLowerCase();
                            int urlBeginFromIndxt = stringUrl.indexOf(getResources().getString(R.string.web_rule_href));
                            int urlEndFromIndexT = stringUrl.indexOf("\"", urlBeginFromIndxt);
                            stringUrl = stringUrl.substring(urlBeginFromIndxt, urlEndFromIndexT);
                            LoggerUtils.e("Current stringUrl", stringUrl);
                            navigationControl(stringUrl);
                            // UrlView, RuleId and Screen are written only when navigationControl
                            // finds a matching rule. Without a match they are null, and the
                            // browser opens.
                            if (!"WebView".equalsIgnoreCase(UrlView)) {
                                CommonUtils.chooseBrowser(PlayerProfileActivity.this, stringUrl);
                            } else {
                                // Signed-in users: rules 10 and 11 open nothing, and other WebView
                                // rules go to the deep-link handler. Signed-out users: rules 12,
                                // 13 and 14 open nothing, and the rest go to the handler.
                                if (CommonUtils.isUserLoggedIn(this) && CommonUtils.checkUserIsLoggedIn(this)) {
                                    if (!RuleId.equalsIgnoreCase("10") && !RuleId.equalsIgnoreCase("11")) {
                                        DeepLinkUtils.getInstance().onClickDeeplinkHandled(this, stringUrl, playerProfileContentTypeText, false, false);
                                    }
                                } else {
                                    if (RuleId.equalsIgnoreCase("12") || RuleId.equalsIgnoreCase("13") || RuleId.equalsIgnoreCase("14")) {
                                    } else {
                                        DeepLinkUtils.getInstance().onClickDeeplinkHandled(this, stringUrl, playerProfileContentTypeText, false, false);
                                    }
                                }
                            }
                        }catch (Exception e){
                            LoggerUtils.e(TAG,"Error: CTA title clicked: " + e.getMessage());
                        }
                    });

            }

            // When focus reaches the third stat label, the header expands if the toolbar title is
            // showing and collapses if the title is empty.
            if (playerOptionThree != null) {
                playerOptionThree.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                        super.onPopulateAccessibilityEvent(host, event);

                        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                            collapsingToolbarLayout.getExpandedTitleMarginTop();

                            if (getSupportActionBar() != null && getSupportActionBar().getTitle() != null) {
                                homeAppBarLayout.setExpanded(!getSupportActionBar().getTitle().equals(""));
                            }
                        }
                    }
                });
            }

            // Focus on the first stat value expands a collapsed header. Two seconds later a focus
            // event goes to the jersey header, so the screen reader lands on the name.
            if (txtPlayerOptionOne != null) {
                txtPlayerOptionOne.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                        super.onPopulateAccessibilityEvent(host, event);

                        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                            if (getSupportActionBar() != null && !getSupportActionBar().getTitle().equals("")) {
                                homeAppBarLayout.setExpanded(true);

                                final Handler handler = new Handler();
                                handler.postDelayed(() -> mLinearLayoutJerseyHeader.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 2000);
                            }
                        }
                    }
                });
            }

        }
    }


    @Override
    public void onBackPressed() {

        // With the reveal enabled and a known type, the reverse reveal starts and finish is called
        // straight away. Otherwise finishAfterTransition ends the activity, and any visible
        // tooltip is removed either way.
        if (!getIntent().getBooleanExtra("noRevealAnimation", false)) {
            if (playerType != null) {
                com.lanvivex.customviews.animation.AnimationUtils.startCircularRevealAnimation(main_content, false, 500L);
                finish();
            } else {
                ActivityCompat.finishAfterTransition(this);
            }
        } else {
            ActivityCompat.finishAfterTransition(this);
        }

        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(this);
        }
    }

    public void loadPlayerProfileData(final String playerTag) {

        // Shows the loader and marks a load in progress for sendAccessibility. The request runs on
        // the computation scheduler, and results reach onHandleResponse or onFailure on the main
        // thread.
        showOrHideLoader(true);
        isApiServiceCalled = true;
        mSubscription.add(viewModel.getLivePlayerProfile(playerTag, "PLAYER_PROFILE_DATA_LOAD",
                "PLAYER_PROFILE_LIVE_DATA_LOAD").subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHandleResponse, this::onFailure));
    }

    public void pollLiveData() {
        // Each round fetches live stats and holds the result for 15 seconds. repeat then
        // resubscribes for the next round, and retry resubscribes after any error without limit,
        // so the cycle restarts at once after a failure.
        mSubscription.add(viewModel.getPlayerLiveStats(selectedPlayerTag,
                "PLAYER_PROFILE_LIVE_DATA_LOAD").delay(15, TimeUnit.SECONDS).repeat().retry().subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHandlePolling, this::onPollingFailure));
        // With accessibility on, the fetch in this branch runs once and is retried on error
        // instead of repeating; further data comes from the refresh button.
        if (CommonUtils.isAccessibilityEnabled(this)) {
            mSubscription.add(viewModel.getPlayerLiveStats(selectedPlayerTag,
                    "PLAYER_PROFILE_LIVE_DATA_LOAD").retry().subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHandlePolling, this::onPollingFailure));
        } else {
            mSubscription.add(viewModel.getPlayerLiveStats(selectedPlayerTag,
                    "PLAYER_PROFILE_LIVE_DATA_LOAD").delay(15, TimeUnit.SECONDS).repeat().retry().subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onHandlePolling, this::onPollingFailure));
        }
    }

    public void onPollingFailure(Throwable e) {

    }

    private void onHandlePolling(PlayerLiveStatModel playerLiveStatModel) {

        if (playerLiveStatModel != null) {
            // The live badge needs both a live match and the player playing in it. Visibility
            // changes only when it differs from the current state, and the blink starts only once.
            if (CommonUtils.isMatchLive() && playerLiveStatModel.isPlayerPlayingLive()) {
                if (playerLiveLayout != null && playerLiveLayout.getVisibility() == View.GONE) {
                    playerLiveLayout.setVisibility(View.VISIBLE);
                }
                if (viewDot != null && !blink.hasStarted()) {
                    viewDot.startAnimation(blink);
                }
            } else {
                if (playerLiveLayout != null && playerLiveLayout.getVisibility() == View.VISIBLE) {
                    playerLiveLayout.setVisibility(View.GONE);
                }
            }
            // A blank live value never overwrites what the header already shows.
            if (txtPlayerOptionTwo != null && playerLiveStatModel.getAppearances()!=null && playerLiveStatModel.getAppearances().trim().length()>0) {
                txtPlayerOptionTwo.setText(playerLiveStatModel.getAppearances());
            }
            if (txtPlayerOptionThree != null) {
                // Goalkeepers show clean sheets. When a goalkeeper's clean-sheets value is blank,
                // the else branch runs and writes goals, if those are present.
                if (playerProfileResponseModel.getPlayerProfileModels().getPlayerPosition().equalsIgnoreCase(Constant.PlayerPosition.GOALKEEPER.toString()) && playerLiveStatModel.getCleanSheets()!= null && playerLiveStatModel.getCleanSheets().trim().length()>0) {
                    txtPlayerOptionThree.setText(playerLiveStatModel.getCleanSheets());
                } else {
                    if (playerLiveStatModel.getGoals() != null && playerLiveStatModel.getGoals().trim().length() > 0) {
                        txtPlayerOptionThree.setText(playerLiveStatModel.getGoals());
                    }
                }

            }
            // The pager's adapter is the PlayerFragmentAdapter created in setViewPagerLayout, and
            // it receives the live stats unless the model asks to hide match stats.
            if (!playerLiveStatModel.isHideMatchStats()) {
                PlayerFragmentAdapter playerFragmentAdapter = ((PlayerFragmentAdapter) mViewpager.getAdapter());
                playerFragmentAdapter.updateLiveStats(playerLiveStatModel);
            }
            checkForChevron(playerLiveStatModel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CurrentContext.getInstance().setCurrentActivity(this);
        sendAccessibility();
        // Back from a pause: with no profile yet, load it. Otherwise, for first-team profiles with
        // accessibility off, restart the polling that onPause stopped by clearing the
        // subscriptions.
        if (isActivityPaused) {
            if (playerProfileResponseModel == null && !TextUtils.isEmpty(selectedPlayerTag)) {
                loadPlayerProfileData(selectedPlayerTag);
            } else {
                if (!CommonUtils.isAccessibilityEnabled(this) && playerProfileResponseModel != null
                        && viewModel.isFirstTeam(playerProfileResponseModel.getPlayerProfileModels().getTagList())) {
                    pollLiveData();
                }
            }
        } else {
            // First resume: if a response arrived while the activity was paused, draw it now.
            if (loadFragment) {
                updateUiWithProfileData();
            }
            showOrHideLoader(false);
        }
        isActivityPaused = false;
        // Resumes podcast audio whose notification service is running but not playing, unless
        // playback was paused from the media controls. Both the player view and the media session
        // are told to play.
        if (AudioNotificationService.Companion.isRunning() &&
                !BrightcoveAudioPlayerManager.Companion.getInstance().isPlaying() && !AudioNotificationService.Companion.isClickedMediaPause()) {
            BrightcoveAudioPlayerManager.Companion.getInstance().getBrightcoveVideoView().getEventEmitter().emit("play");
            AudioNotificationService.Companion.getMMediaSessionCompat().getController().getTransportControls().play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityPaused = true;

        // Clearing here stops a load or polling loop in flight, and onResume restarts whichever is
        // needed.
        if (mSubscription != null) {
            mSubscription.clear();
        }
    }

    private void sendAccessibility() {
        if (mHomeToolBar != null) {
            final Handler handler = new Handler();
            // After 100 ms the toolbar announces the loading text while a request is pending.
            // Otherwise it takes the header name as its description and sends a focus event.
            handler.postDelayed(() -> {
                if (isApiServiceCalled) {
                    mHomeToolBar.setContentDescription(getResources().getString(R.string.loading));
                    mHomeToolBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                } else {
                    mHomeToolBar.setContentDescription(txtHeaderPlayerFullName.getText());
                    mHomeToolBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }, 100);
        }
    }

    public void onHandleResponse(Object response) {
        // A String response is parsed from JSON into PlayerProfileResponseModel. The result is
        // used only if it is a PlayerResponseModel; anything else shows the not-found toast.
        if (response instanceof String) {
            Gson gson = new Gson();
            response = gson.fromJson(response.toString(), PlayerProfileResponseModel.class);
        }

        if (response != null && response instanceof PlayerResponseModel) {
            showOrHideLoader(false);
            isApiServiceCalled = false;
            playerProfileResponseModel = (PlayerResponseModel) response;
            viewModel.setPlayerProfileResponseModel(playerProfileResponseModel);
            // Without a ProfileType extra, the type is inferred from the tags and the matching
            // layout replaces the placeholder. init, setupDefaults and setupEvents then run again,
            // in that order, on the new views. setupDefaults(null) takes its fresh-start branch
            // and issues another load, whose response finds playerType set and skips this block.
            if (playerType == null) {
                playerType = getProfileType(playerProfileResponseModel.getPlayerProfileModels().getTagList());
                if (playerType == Constant.PlayerType.PLAYER) {
                    mPlayerBinding = ActivityPlayerProfileBinding.inflate(getLayoutInflater());
                    setContentView(mPlayerBinding.getRoot());
                } else {
                    mOtherPlayerBinding = ActivityOtherProfileBinding.inflate(getLayoutInflater());
                    setContentView(mOtherPlayerBinding.getRoot());
                }
                init();
                setupDefaults(null);
                setupEvents();
            }
            // Undoes the error state onFailure may have left on screen before a retry succeeded.
            errorBlankScreen.setVisibility(View.GONE);
            homeAppBarLayout.setVisibility(View.VISIBLE);
            // While the activity is paused, drawing is deferred to onResume through loadFragment.
            if (!isActivityPaused) {
                updateUiWithProfileData();
                if (viewModel.isFirstTeam(playerProfileResponseModel.getPlayerProfileModels().getTagList())) {
                    if (!CommonUtils.isAccessibilityEnabled(this)) {
                        pollLiveData();
                    }
                }
            } else {
                loadFragment = true;
            }

        } else {
            CommonUtils.showToast(ManUApplication.sInstance, getString(R.string.player_not_found));
        }
        // The loader is hidden on both paths, including the not-found toast.
        showOrHideLoader(false);
    }

    private void checkForChevron(final PlayerLiveStatModel playerLiveStatModel) {
        // Only the player layout has the chevron label, whose text switches between the live
        // string and the normal one.
        if (chevronLable == null) {
            return;
        }
        if (playerLiveStatModel.isPlayerPlayingLive()) {
            chevronLable.setText(R.string.chevronLivetext_android);
        } else {
            chevronLable.setText(R.string.chevrontext_android);
        }
    }

    private void updateUiWithProfileData() {
        if (homeAppBarLayout != null) {
            homeAppBarLayout.setVisibility(View.VISIBLE);
        }
        if (mHomeToolBar != null) {
            mHomeToolBar.setContentDescription(txtHeaderPlayerFullName.getText());
        }
        if (playerType != null) {
            if (playerType == Constant.PlayerType.PLAYER) {
                // With accessibility on, the refresh button is the only way to update live stats,
                // because automatic polling is skipped then.
                loadPlayerHeaderInfoUi();
                if (CommonUtils.isAccessibilityEnabled(this)) {
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    refreshButton.setVisibility(View.GONE);
                }
            } else {
                loadOtherHeaderInfoUi();
            }
            sendAccessibility();
            setViewPagerLayout();
        }
    }

    private void setViewPagerLayout() {
        // The adapter's fragments get the profile type and tag through these arguments.
        Bundle args = new Bundle();
        args.putSerializable("ProfileType", playerType);
        args.putString("player_tag", selectedPlayerTag);
        isStatsAvailable = checkForStatesAvailability();
        // With stats and a tab bar, the toolbar gets a bottom margin for the tabs and the app bar
        // grows to the device height plus 140sdp. The trapezium and bottom layout are inset to
        // match, and hideSeasonStats resets each of these values.
        if (mTabLayout != null && isStatsAvailable) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mHomeToolBar.getLayoutParams();
            params.setMargins(0, 0, 0, (int) (getResources().getDimension(R.dimen._49sdp)));//substitute parameters for left, top, right, and bottom
            mHomeToolBar.setLayoutParams(params);
            mTabLayout.setVisibility(View.VISIBLE);
            chevronLayout.setVisibility(View.VISIBLE);
            checkForChevron(playerProfileResponseModel.getPlayerLiveStatModel());
            //index is the number of tabs to show
            int index;
            if (isStatsAvailable) {
                index = 2;
            } else {
                index = 1;
            }
            String[] tabsTitles = getResources().getStringArray(R.array.player_tabs_titles);
            // Removing existing tabs first keeps a redraw from appending a second set of tabs.
            mTabLayout.removeAllTabs();

            homeAppBarLayout.getLayoutParams().height = DeviceUtility.getDeviceHeight(this) + getResources().getDimensionPixelSize(R.dimen._140sdp);
            if (trapezimview != null && trapezimview.getLayoutParams() != null) {
                ((CollapsingToolbarLayout.LayoutParams) trapezimview.getLayoutParams()).setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._93sdp));
            }
            bottomLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._140sdp));

            for (int i = 0; i < index; i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                tab.setText(tabsTitles[i]);
                tab.setTag(tabsTitles[i]);

                tab.setContentDescription(tabsTitles[i] + " " + getResources().getString(R.string.tab));
                mTabLayout.addTab(tab);
            }

            if (mViewpager != null) {
                // The page listener keeps the selected tab in step with swipes, and the tab
                // listener below moves the pager and logs each tab tap.
                mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
            }

            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    mViewpager.setCurrentItem(tab.getPosition());
                    if(mTabLayout.getTabAt(tab.getPosition()) != null &&
                            mTabLayout.getTabAt(tab.getPosition()).getText()!=null)
                        AnalyticsTag.setButtonClick(mTabLayout.getTabAt(tab.getPosition()).getText().toString(),"PLAYERS PROFILE|" + selectedPlayerTag);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            PlayerFragmentAdapter mPlayerFragmentAdapter = new PlayerFragmentAdapter(getSupportFragmentManager(), args, isStatsAvailable);
            mViewpager.setAdapter(mPlayerFragmentAdapter);
            // A player who is currently playing live opens on the second page instead of the
            // first.
            if (playerProfileResponseModel.getPlayerLiveStatModel().isPlayerPlayingLive()) {
                mViewpager.setCurrentItem(1);
            }

        } else if(!isStatsAvailable) {
            if (mTabLayout != null) {
                mTabLayout.setVisibility(View.GONE);
            }
            if (chevronLayout != null) {
                chevronLayout.setVisibility(View.GONE);
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mHomeToolBar.getLayoutParams();
            params.setMargins(0, 0, 0, 0);//substitute parameters for left, top, right, and bottom
            mHomeToolBar.setLayoutParams(params);
            PlayerFragmentAdapter mPlayerFragmentAdapter = new PlayerFragmentAdapter(getSupportFragmentManager(), args, isStatsAvailable);
            if (mViewpager != null) {
                mViewpager.setAdapter(mPlayerFragmentAdapter);
                mViewpager.setCurrentItem(0);
            }
        }
        loadFragment = false;
    }

    private boolean checkForStatesAvailability() {
        // Only PLAYER profiles can have stats. A PLAYER whose content type is exactly
        // managerprofile gets false, and one with any other content type, or with no loaded model
        // yet, gets true. LEGEND, ACADEMY, COACH and a null type all get false.
        if(playerType!=null) {
            switch (playerType) {
                case PLAYER:
                    return playerProfileResponseModel == null ||
                            playerProfileResponseModel.getPlayerProfileModels() == null
                            || !playerProfileResponseModel.getPlayerProfileModels().getContentTypeText().equals(MANAGER_PROFILE)
                            ;
                default:
                    return false;
            }
        }else{
            return false;
        }
    }

    private void loadPlayerHeaderInfoUi() {
        PlayerProfileModel mPlayerDeatils;
        mPlayerDeatils = playerProfileResponseModel.getPlayerProfileModels();

        if (mPlayerDeatils != null) {
            // Applies the same live-badge rule as onHandlePolling, once, from the loaded response.
            if (CommonUtils.isMatchLive()
                    && playerProfileResponseModel.getPlayerLiveStatModel().isPlayerPlayingLive()) {

                if (playerLiveLayout != null && playerLiveLayout.getVisibility() == View.GONE) {
                    playerLiveLayout.setVisibility(View.VISIBLE);
                }
                if (viewDot != null && !blink.hasStarted()) {
                    viewDot.startAnimation(blink);
                }
            }

            if (mPlayerDeatils.isOnLoan()) {
                txtLoan.setVisibility(View.VISIBLE);
            }

            // The three labels come from PlayerProfileUtils, keyed by the position with symbols
            // and spaces removed. The third label prefers the position-logo value and is hidden
            // when neither value is set.
            if (playerOptionOne != null){
                playerOptionOne.setText(PlayerProfileUtils.getPlayerTitleOne(getApplicationContext(), CommonUtils.removeAllTheSymbolsAndSpace(mPlayerDeatils.getPlayerPosition())));
            }
            if (playerOptionTwo != null){
                playerOptionTwo.setText(PlayerProfileUtils.getPlayerTitleTwo(getApplicationContext(), CommonUtils.removeAllTheSymbolsAndSpace(mPlayerDeatils.getPlayerPosition())));
            }
            if (playerOptionThree != null){
                if(!TextUtils.isEmpty(mPlayerDeatils.getPlayerPositionLogo())){
                    playerOptionThree.setText(PlayerProfileUtils.getPlayerTitleThree(getApplicationContext(), CommonUtils.removeAllTheSymbolsAndSpace(mPlayerDeatils.getPlayerPositionLogo())));
                }else if(!TextUtils.isEmpty(mPlayerDeatils.getPlayerPosition())){
                    playerOptionThree.setText(PlayerProfileUtils.getPlayerTitleThree(getApplicationContext(), CommonUtils.removeAllTheSymbolsAndSpace(mPlayerDeatils.getPlayerPosition())));
                }else{
                    playerOptionThree.setVisibility(View.GONE);
                }
            }

            // Slot one holds a manager's match count, or otherwise the age computed from the birth
            // date. Missing values show 0, and each slot's content description joins its label and
            // value.
            String age = null;
            if (mPlayerDeatils.getContentTypeText().equalsIgnoreCase(MANAGER_PROFILE)) {

                age = String.valueOf(mPlayerDeatils.getMatches());
            } else {
                if (!TextUtils.isEmpty(mPlayerDeatils.getPlayerBirthDate())) {
                    age = String.valueOf(DateTimeUtility.getAgeFromDOB(mPlayerDeatils.getPlayerBirthDate()));
                }
            }

            if (txtPlayerOptionOne != null) {
                if (age != null && !TextUtils.isEmpty(age)) {
                    txtPlayerOptionOne.setText(age);
                } else {
                    txtPlayerOptionOne.setText("0");
                }
                playerOptionOne.setContentDescription("" + playerOptionOne.getText() + txtPlayerOptionOne.getText());
            }

            // The defaults of 0 for goals and appearances are written back into the model, so
            // later reads from the cached response see 0 instead of an empty value.
            if (TextUtils.isEmpty(mPlayerDeatils.getPlayerGoals())) {
                mPlayerDeatils.setPlayerGoals("0");
            }
            // Slot two holds a manager's wins, or otherwise the appearances.
            String appearances = null;
            if (mPlayerDeatils.getContentTypeText().equalsIgnoreCase(MANAGER_PROFILE)) {

                appearances = String.valueOf(mPlayerDeatils.getWins());
            } else {
                if (!TextUtils.isEmpty(mPlayerDeatils.getAppearances())) {

                    appearances = mPlayerDeatils.getAppearances();
                }
            }
            if (txtPlayerOptionTwo != null) {
                if (appearances != null && !TextUtils.isEmpty(appearances)) {
                    txtPlayerOptionTwo.setText(appearances);
                } else {
                    txtPlayerOptionTwo.setText("0");
                }
                playerOptionTwo.setContentDescription("" + playerOptionTwo.getText() + txtPlayerOptionTwo.getText());
            }

            // Slot three holds a manager's trophies, a goalkeeper's clean sheets, or goals, which
            // the default above keeps from being empty.
            String trophy = null;
            if (mPlayerDeatils.getContentTypeText().equalsIgnoreCase(MANAGER_PROFILE)) {
                trophy = String.valueOf(mPlayerDeatils.getTrophies());
            } else {

                if (mPlayerDeatils.getPlayerPosition().equalsIgnoreCase(Constant.PlayerPosition.GOALKEEPER.toString())) {

                    trophy = mPlayerDeatils.getmCleanSheets();
                } else {

                    trophy = mPlayerDeatils.getPlayerGoals();
                }
            }
            if (txtPlayerOptionThree != null) {
                if (trophy != null && !TextUtils.isEmpty(trophy)) {
                    txtPlayerOptionThree.setText(trophy);
                } else {
                    txtPlayerOptionThree.setText("0");
                }
                playerOptionThree.setContentDescription("" + playerOptionThree.getText() + txtPlayerOptionThree.getText());
            }

            // A hidden third label hides its value as well.
            if (playerOptionThree != null && playerOptionThree.getVisibility() == View.GONE) {
                txtPlayerOptionThree.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(mPlayerDeatils.getAppearances())) {
                mPlayerDeatils.setAppearances("0");
            }

            // The jersey header's description joins the name with the formatted jersey hint; an
            // empty shirt number hides the number view instead.
            if (!mPlayerDeatils.getPlayerShirtNumber().isEmpty()) {
                txtHeaderPlayerJerseyNo.setVisibility(View.VISIBLE);
                txtHeaderPlayerJerseyNo.setText(mPlayerDeatils.getPlayerShirtNumber());
                txtHeaderPlayerJerseyNo.setContentDescription(
                        getResources().getString(R.string.hint_jersey_number, mPlayerDeatils.getPlayerShirtNumber()));

                mLinearLayoutJerseyHeader.setContentDescription(txtHeaderPlayerFullName.getText() + " " + txtHeaderPlayerJerseyNo.getContentDescription());

            } else {
                txtHeaderPlayerJerseyNo.setVisibility(View.GONE);
            }

            // The response supplies the name only when the intent gave none. In that case both the
            // two-line header and the space-joined toolbar title are filled.
            if (TextUtils.isEmpty(playerName) && !TextUtils.isEmpty(mPlayerDeatils.getPlayerFirstName()) &&
                    !TextUtils.isEmpty(mPlayerDeatils.getPlayerLastName())) {
                txtHeaderPlayerFullName.setText(mPlayerDeatils.getPlayerFirstName() + "\n" + mPlayerDeatils.getPlayerLastName());

                playerName = mPlayerDeatils.getPlayerFirstName() + " " + mPlayerDeatils.getPlayerLastName();
            }

            // Loan players never show the CTA. For anyone else, a non-empty title shows it and
            // keeps ctaUrl for the click handler.
            if (!mPlayerDeatils.getCtaTitle().isEmpty() && !mPlayerDeatils.isOnLoan()) {
                layoutCtaTitleContainer.setVisibility(View.VISIBLE);
                txtCtaTitle.setText(mPlayerDeatils.getCtaTitle());
                ctaUrl = mPlayerDeatils.getCtaUrl();
                layoutCtaTitleContainer.setContentDescription(getResources().getString(R.string.hint_link, txtCtaTitle.getText()));
            } else {
                layoutCtaTitleContainer.setVisibility(View.GONE);
            }
            // Kept for the CTA click handler's deep-link call; a null content type becomes an
            // empty string.
            playerProfileContentTypeText = mPlayerDeatils.getContentTypeText() != null ? mPlayerDeatils.getContentTypeText() : "";

            // The background jersey number is hidden with INVISIBLE, so it keeps its space in the
            // layout.
            if (txtHeaderBackGroundJerseyNo != null) {
                if (!TextUtils.isEmpty(mPlayerDeatils.getPlayerShirtNumber())) {
                    txtHeaderBackGroundJerseyNo.setText(mPlayerDeatils.getPlayerShirtNumber());
                } else {
                    txtHeaderBackGroundJerseyNo.setVisibility(View.INVISIBLE);
                }
            }

            // The share URL is the destination path formatted into the configured DESTINATION_URL
            // pattern; without a destination the share button is hidden.
            if (!TextUtils.isEmpty(mPlayerDeatils.getDestinationUrl())) {
                imgShare.setVisibility(View.VISIBLE);
                shareUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), mPlayerDeatils.getDestinationUrl());
            } else {
                imgShare.setVisibility(View.GONE);
            }

            // Image loading failures are only logged, and the image view is shown only after a
            // load has been requested.
            if (mPlayerDeatils.playerImageObj != null) {
                try {
                    if (!TextUtils.isEmpty(mPlayerDeatils.playerImageObj.img1x)) {

                        GlideUtilities.getInstance().loadImageWithoutError(this, mPlayerDeatils.playerImageObj.img1x, imgPlayer);
                        if (imgPlayer != null) {
                            imgPlayer.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    LoggerUtils.d("loadImage " + e.getMessage());
                }

            }
            // The player-hub button needs a title, a URL, a first-team tag and the enable flag,
            // and it appears only for PLAYER profiles.
            if (mPlayerDeatils != null &&
                    mPlayerDeatils.getCtaTitlePlayerhub() != null && !mPlayerDeatils.getCtaTitlePlayerhub().isEmpty() &&
                    mPlayerDeatils.getCtaUrlString() != null && !mPlayerDeatils.getCtaUrlString().isEmpty() &&
                    viewModel.isFirstTeam(playerProfileResponseModel.getPlayerProfileModels().getTagList()) &&
                    mPlayerDeatils.isEnablePlayerhub()) {
                if(playerType == Constant.PlayerType.PLAYER) {
                    player_cta.setVisibility(View.VISIBLE);
                    player_cta.setText(mPlayerDeatils.getCtaTitlePlayerhub());
                    player_cta.setContentDescription(mPlayerDeatils.getCtaTitlePlayerhub() + ", Link,");
                    player_cta.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_menu_arrow), null, null, null);
                    player_cta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DeepLinkUtils mDeepLinkUtils = DeepLinkUtils.getInstance();
                            String destUrl = mDeepLinkUtils.getDestinationUrl(mPlayerDeatils.getCtaUrlString());
                            String webViewUrl = ManuServiceGenerator.getInstance().getApiBaseUrl() + "list/playerprofile/" + selectedPlayerTag;
                            if (destUrl != null) {
                                String currentLanguage = LocaleUtility.getAppLanguage();
                                // Internal links to the official-app, players or history pages in
                                // the current language open in a web view with request=muapp
                                // added. The parameter is appended after ? when the URL has no
                                // query, after & when it has one, and not at all when it is
                                // already present. All other links go to the deep-link handler,
                                // with the loader shown.
                                if (hasInternalDeeplink(destUrl) && (destUrl.toLowerCase().contains(currentLanguage + "/" + Constant.DeepLinkingPages.OFFICIAL_APP.toString())
                                        || destUrl.toLowerCase().contains(currentLanguage + "/" + Constant.DeepLinkingPages.PLAYERS.toString())
                                        || destUrl.toLowerCase().contains(currentLanguage + "/" + Constant.DeepLinkingPages.HISTORY.toString()))) {
                                    if (destUrl.contains("?") && !destUrl.contains("request=muapp")) {
                                        destUrl += "&request=muapp";
                                    } else if (!destUrl.contains("request=muapp")) {
                                        destUrl += "?request=muapp";
                                    }
                                    CommonUtils.openWebView(mPlayerDeatils.getCtaTitlePlayerhub(), destUrl, 58, null, PlayerProfileActivity.this);
                                    AnalyticsTag.setInternalOrExternalLinkEvent("Player Hub", "PLAYERS PROFILE", mPlayerDeatils.getCtaUrlString(), webViewUrl, true);
                                } else {
                                    showOrHideLoader(true);
                                    mDeepLinkUtils.onClickDeeplinkHandledFromPlayer(PlayerProfileActivity.this, destUrl, "", webViewUrl);
                                }
                            }
                        }
                    });
                } else {
                    player_cta.setVisibility(View.GONE);
                }
            }
        } else {
            BottomDialog.showDialog(this, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.something_went_wrong), BottomDialog.NO_CONNECTION);
        }
    }

    public boolean hasInternalDeeplink(final String uri) {
        // A plain substring test: any URL containing the configured site host counts as internal.
        return uri.contains(MUAppConfig.INSTANCE.getSITE_HOST());
    }

    private void loadOtherHeaderInfoUi() {
        // These layouts never show the CTA title.
        layoutCtaTitleContainer.setVisibility(View.GONE);
        // Legend and academy profiles turn the header text, back arrow, title and share icon black
        // and recolour the collapsing toolbar; academy also hides the jersey number. Coach changes
        // only the trapezium background.
        switch (playerType) {

            case LEGEND:
                txtHeaderPlayerFullName.setTextColor(Color.BLACK);
                txtHeaderPlayerJerseyNo.setTextColor(Color.BLACK);
                mHomeToolBar.getNavigationIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                mHomeToolBar.setTitleTextColor(Color.BLACK);
                collapsingToolbarLayout.setBackgroundResource(R.color.view_color);
                collapsingToolbarLayout.setContentScrimResource(R.color.view_color);
                collapsingToolbarLayout.setStatusBarScrimResource(R.color.view_color);

                imgShare.setColorFilter(Color.BLACK);

                if (trapezimview != null) {
                    trapezimview.setBackgroundResource(2131232387);
                }
                break;
            case ACADEMY:
                txtHeaderPlayerFullName.setTextColor(Color.BLACK);
                txtHeaderPlayerJerseyNo.setText("");
                txtHeaderPlayerJerseyNo.setVisibility(View.GONE);
                mHomeToolBar.getNavigationIcon().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                mHomeToolBar.setTitleTextColor(Color.BLACK);
                collapsingToolbarLayout.setBackgroundResource(2131099778);
                collapsingToolbarLayout.setContentScrimResource(2131099778);
                collapsingToolbarLayout.setStatusBarScrimResource(2131099778);

                imgShare.setColorFilter(Color.BLACK);

                if (trapezimview != null) {
                    trapezimview.setBackgroundResource(2131232385);
                }
                break;
            case COACH:
                if (trapezimview != null) {
                    trapezimview.setBackgroundResource(2131232386);
                }
                break;
        }

        PlayerProfileModel mPlayerDeatils;
        mPlayerDeatils = playerProfileResponseModel.getPlayerProfileModels();

        if (mPlayerDeatils != null) {
            // Legend stats fill the bottom layout, and every other type hides it.
            if (playerType == Constant.PlayerType.LEGEND) {
                if (!TextUtils.isEmpty(mPlayerDeatils.getAppearances())) {
                    if (!TextUtils.isEmpty(mPlayerDeatils.getAppearances())) {
                        if (txtLegendAppearances != null) {
                            txtLegendAppearances.setText(String.valueOf(mPlayerDeatils.getAppearances()));
                        }
                    }
                }
                if (mPlayerDeatils.getPlayerPosition().equalsIgnoreCase("Goalkeeper")) {
                    if (txtLegendHeadingGoals != null) {
                        txtLegendHeadingGoals.setText(getString(R.string.Clean_Sheets));

                    }
                    if (!TextUtils.isEmpty(mPlayerDeatils.getmCleanSheets())) {
                        if (!TextUtils.isEmpty(mPlayerDeatils.getmCleanSheets())) {
                            if (txtLegendGoals != null) {
                                txtLegendGoals.setText(String.valueOf(mPlayerDeatils.getmCleanSheets()));
                            }
                        }
                    }

                }
                // Managers relabel the slots as games, wins and trophies and show the wins column.
                if (mPlayerDeatils.getPlayerPosition().equalsIgnoreCase("Manager")) {
                    if (txtHeadingAppearances != null) {
                        txtHeadingAppearances.setText(getString(R.string.Games));

                    }
                    // -1 marks a missing count, and the layout's existing text is kept in that
                    // case.
                    if (mPlayerDeatils.getMatches() != -1) {
                        txtLegendAppearances.setText(String.valueOf(mPlayerDeatils.getMatches()));
                    }
                    if (dividerWins != null) {
                        dividerWins.setVisibility(View.VISIBLE);
                    }
                    if (winsLayout != null) {
                        winsLayout.setVisibility(View.VISIBLE);
                    }
                    if (txtLegendWins != null) {
                        if (mPlayerDeatils.getWins() != -1) {
                            txtLegendWins.setText(String.valueOf(mPlayerDeatils.getWins()));

                        }
                    }
                    txtLegendHeadingGoals.setText(getString(R.string.Trophies));
                    if (mPlayerDeatils.getTrophies() != -1) {
                        txtLegendGoals.setText(String.valueOf(mPlayerDeatils.getTrophies()));
                    }
                } else {
                    // Non-managers show goals and hide the wins column.
                    txtLegendHeadingGoals.setText(getString(R.string.Goals));
                    if (!TextUtils.isEmpty(mPlayerDeatils.getPlayerGoals())) {
                        if (!TextUtils.isEmpty(mPlayerDeatils.getPlayerGoals())) {
                            txtLegendGoals.setText(String.valueOf(mPlayerDeatils.getPlayerGoals()));
                        }
                    }
                    if (winsLayout != null) {
                        winsLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                bottomLayout.setVisibility(View.GONE);
            }

            // Among these types, only academy profiles show the loan label.
            if (playerType == Constant.PlayerType.ACADEMY && mPlayerDeatils.isOnLoan()) {
                txtLoan.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(playerName) && !TextUtils.isEmpty(mPlayerDeatils.getPlayerFirstName()) &&
                    !TextUtils.isEmpty(mPlayerDeatils.getPlayerLastName())) {
                txtHeaderPlayerFullName.setText(mPlayerDeatils.getPlayerFirstName() + "\n" + mPlayerDeatils.getPlayerLastName());

                playerName = mPlayerDeatils.getPlayerFirstName() + " " + mPlayerDeatils.getPlayerLastName();
            }
            if (!TextUtils.isEmpty(mPlayerDeatils.getDestinationUrl())) {
                imgShare.setVisibility(View.VISIBLE);
                shareUrl = String.format(MUAppConfig.INSTANCE.getDESTINATION_URL(), mPlayerDeatils.getDestinationUrl());
            } else {
                imgShare.setVisibility(View.GONE);
            }

            // A thumbnail is preferred, in a circular frame; img1x is used with a top crop only
            // when there is no thumbnail.
            if (mPlayerDeatils.playerImageObj != null &&
                    mPlayerDeatils.playerImageObj.thumb != null && playerLogo != null) {
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(this, mPlayerDeatils.playerImageObj.thumb, playerLogo);
            } else if (mPlayerDeatils.playerImageObj != null &&
                    mPlayerDeatils.playerImageObj.img1x != null && playerLogo != null) {
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorderAndTopCrop(this, mPlayerDeatils.playerImageObj.img1x, playerLogo);
            }
        } else {
            CommonUtils.showToast(ManUApplication.sInstance, getString(R.string.player_not_found));
        }
    }

    public void onFailure(Throwable e) {
        // Replaces the app bar with the error page and its back arrow. The network dialog appears
        // only when the device is offline; any other failure shows just the error page.
        showOrHideLoader(false);
        if (homeAppBarLayout != null) {
            homeAppBarLayout.setVisibility(View.GONE);
        }
        if(errorBlankScreen != null) {
            errorBlankScreen.setVisibility(View.VISIBLE);
        }
        if(mImageBackArrowErrorPage != null) {
            mImageBackArrowErrorPage.setVisibility(View.VISIBLE);
        }
        if (!NetworkUtility.isNetworkAvailable(this)) {
            BottomDialog.showDialog(this, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.something_went_wrong_network), BottomDialog.NO_CONNECTION);
        }
    }

    public static Constant.PlayerType getProfileType(List<String> tagList) {
        // The checks run in a fixed order, so a list holding both Legends and First Team gives
        // LEGEND. Reserves, Academy and Women Team all map to ACADEMY, and a null list or one with
        // no known tag gives PLAYER.
        if (tagList != null) {
            if (tagList.contains("Team Level/Legends")) {
                return Constant.PlayerType.LEGEND;
            } else if (tagList.contains("Team Level/Reserves")
                    || tagList.contains("Team Level/Academy")
                    || tagList.contains("Team Level/Women Team")
                    ) {
                return Constant.PlayerType.ACADEMY;
            } else if (tagList.contains("Team Level/Coach")) {
                return Constant.PlayerType.COACH;
            } else if (tagList.contains("Team Level/First Team")
                    || tagList.contains("Team Level/Manager")) {
                return Constant.PlayerType.PLAYER;
            }
        }
        return Constant.PlayerType.PLAYER;
    }

    private void showOrHideLoader(final boolean visibility) {
        showOrHideLoaderGifView(visibility);
    }

    /**
     * Open card Collection activity
     *
     * @param doc          modal value
     * @param mViewType    card type view
     * @param mActivityPos modal type
     * @param mAnalyticScreenName analytics page name
     */
    @Override
    public void openCollectionActivity(final Doc doc, final int mViewType, final int mActivityPos, final String mAnalyticScreenName) {
        // If a collection card is both the picture-in-picture activity and the current one, it is
        // finished and its video stopped before a new one opens. REORDER_TO_FRONT brings an
        // existing instance forward, and the result returns under request code 250.
        if(PIPUtils.Companion.getCurrentPIPActivity() instanceof CollectionCardActivity
                && CurrentContext.getInstance().getCurrentActivity() instanceof CollectionCardActivity){
            ((CollectionCardActivity) CurrentContext.getInstance().getCurrentActivity()).finishAndClearValues();
            BrightcovePlayerManager.Companion.getInstance().stopVideo();
        }
        Intent intent = new Intent(this, CollectionCardActivity.class);
        Bundle args = new Bundle();
        args.putParcelable("docModal", doc);
        args.putInt("viewType", mViewType);
        args.putInt("modalType", mActivityPos);
        args.putString("pagename", mAnalyticScreenName);
        intent.putExtras(args);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 250);

    }

    @Override
    public void showVideoDialog(final int viewType, final Doc doc, final boolean isAd, String mAnalyticScreenName) {
        // Picture-in-picture is closed first. With the English app language, a doc tagged as a
        // full episode opens in the podcast player; anything else opens VideoModalActivity with
        // the video bundle under details.
        PIPUtils.Companion.closePIPmodeIfAvailable();
        if (TextUtils.equals(LocaleUtility.getAppLanguage(), LocaleUtility.ENGLISH_LANG_CODE) && doc != null && doc.getAnalyticsTagList() != null &&
                doc.getAnalyticsTagList().size() > 0 && ManuUtils.getContentPodcastTag(doc.getAnalyticsTagList(), "EpisodeType/")
                .equals(Constant.CardType.FULL_EPIOSDE.toString())) {
            PodcastDoc item = DeepLink.getPodCastDeeplinkBundle(doc);
            Utils.INSTANCE.deeplinkPodCast(this, item, new ArrayList<>(), false);
        } else {
            final Intent mIntent = new Intent(this, VideoModalActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("view_type", viewType);
            mBundle.putString("pagename", mAnalyticScreenName);
            mBundle.putBoolean("ad_enable", isAd);
            Bundle bundle = CommonUtils.getVidoeBundleObeject(doc);
            mBundle.putBundle("details", bundle);

            mIntent.putExtras(mBundle);
            startActivity(mIntent);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow takes the same exit as the back button, including the
                // reverse reveal.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void hideSeasonStats() {
        // Reverses the stats layout of setViewPagerLayout. The adapter drops its stats page, the
        // tabs are removed and hidden, and the app bar height, trapezium margin, bottom padding
        // and toolbar margin return to their no-tab values.
        if (mViewpager != null) {
            PlayerFragmentAdapter adapter = (PlayerFragmentAdapter) mViewpager.getAdapter();
            adapter.setStatsVisible(false);
        }
        if (mTabLayout != null) {
            mTabLayout.removeAllTabs();
            mTabLayout.setVisibility(View.GONE);
        }
        homeAppBarLayout.getLayoutParams().height = DeviceUtility.getDeviceHeight(this);
        if (trapezimview != null && trapezimview.getLayoutParams() != null) {
            ((CollapsingToolbarLayout.LayoutParams) trapezimview.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
        bottomLayout.setPadding(0, 0, 0, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mHomeToolBar.getLayoutParams();
        params.setMargins(0, 0, 0, 0);//substitute parameters for left, top, right, and bottom
        mHomeToolBar.setLayoutParams(params);
    }

    public PlayerResponseModel getPlayerResponseModel() {
        // Creates the view model on demand, so the cached response can be read even before init
        // has run; the provider returns the same instance init uses.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(PlayerProfileViewModel.class);
        }
        return viewModel.getPlayerProfileResponseModel();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unlike the clear in onPause, dispose leaves the container unable to take new
        // subscriptions.
        mSubscription.dispose();
    }



    public void navigationControl(String stringUrl) {

        // Matches the URL against the configured web-view rules, keeping the view, ID and screen
        // of the first matching rule. Each expression gets .* appended unless it already ends that
        // way, so it matches any URL that begins with a match of it: a rule abc/def matches
        // abc/def/page.
        webViewRulesItems = AppConfigPreferences.getInstance().getWebRuleItems();
        UrlView = null;
        RuleId = null;
        Screen = null;
        if (webViewRulesItems != null) {
            for (WebViewRulesItems items : webViewRulesItems) {
                String rule = items.getExpression();
                if (!rule.endsWith(".*")) {
                    rule = rule + ".*";
                }
                if (isValidURL(stringUrl.toLowerCase(), rule)) {
                    UrlView = items.getView();
                    RuleId = items.getRuleID();
                    Screen = items.getScreen();
                    break;
                }

            }
        }
    }

    private boolean isValidURL(String result, String rule) {

        // The rule is compiled on every call and must match the whole string, ignoring case; a
        // null string never matches.
        Pattern pattern = Pattern.compile(rule, Pattern.CASE_INSENSITIVE);
        if (result == null) {
            return false;
        }
        Matcher matcher = pattern.matcher(result);
        return matcher.matches();
    }



}
