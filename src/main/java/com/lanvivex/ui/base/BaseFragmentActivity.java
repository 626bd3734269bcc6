/*
 * Hosts a set of tab fragments in R.id.tabcontent and gives subclasses shared services: tab
 * switching, back handling, a loader overlay, runtime permissions, and opening web, video,
 * collection and full-screen dialog screens. A tab switch goes through pushFragments. It first
 * lets fragmentReloaded show a fragment already registered for the tag, and only otherwise builds
 * one with createNewFragmentInstance and adds it; hideTabFragments hides the other main tabs on
 * both paths. The fields fragment, mFragmentManager and fragmentTransaction are shared by these
 * methods, so a push must have set mFragmentManager before onCloseFragment or hideTabFragments
 * runs. Back presses go from onCloseFragment, which pops nested child back stacks first, to
 * onActivityBackPress. A resume flag records whether the activity paused without window focus, and
 * it survives recreation through the saved state.
 */
package com.lanvivex.ui.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.model.push.NotificationData;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.CollectionCardActivity;
import com.lanvivex.ui.activity.VideoModalActivity;
import com.lanvivex.ui.fragment.BrowseFragment;
import com.lanvivex.ui.fragment.LiveVideoFragment;
import com.lanvivex.ui.fragment.MatchListingMainFragment;
import com.lanvivex.ui.fragment.MyUnitedFragment;
import com.lanvivex.ui.fragment.NowFragment;
import com.lanvivex.ui.fragment.NowWrapperFragment;
import com.lanvivex.ui.fragment.alert.AlertDialogFragment;
import com.lanvivex.ui.fragment.alert.FullScreenDialogFragment;
import com.lanvivex.ui.nextgen.NextGenMainFragment;
import com.lanvivex.ui.podcast.home.PodCastMainFragment;
import com.lanvivex.ui.shop.ShopFragment;
import com.lanvivex.ui.shop.ShopMainFragment;
import com.lanvivex.ui.webview.MUWebViewActivity;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;
import com.mu.muclubapp.R;

/**
 * Base activity that manages the tab fragments and returns the fragment for the selected tab.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity implements ActivityCallbacks {
    // Declared here so that the JVM resolves init() to the subclass's, not to FragmentActivity's private init()
    @Override
    public abstract void init();


    /**
     * Same value as mTAG; this one is used only for the log in onCloseFragment.
     */
    private static final String TAG = BaseFragmentActivity.class.getSimpleName();
    /**
     * Activity-level fragment manager, assigned on each push, reload and modal open;
     * hideTabFragments and onCloseFragment read it without assigning it, so they need an earlier
     * push.
     */
    private FragmentManager mFragmentManager;
    /**
     * Reused across methods; each path begins a fresh transaction before using it.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Fragment of the currently selected tab, returned by getFragment; replaced by pushFragments,
     * by fragmentReloaded and by the tag lookup in onCloseFragment, where it can become null.
     */
    private Fragment fragment;

    /**
     * Loader overlay bound by ButterKnife in onCreate; every method that uses it checks it for
     * null first.
     */
    @BindView(R.id.framelayout_loader_parent)
    FrameLayout mFrameLayoutLoaderParent;

    /**
     * Bundle key under which mServiceCallOnAppResumed is saved in onSaveInstanceState and read
     * back in onCreate.
     */
    public final String APP_RESUME_KEY = "refreshpage_key";
    private final String mTAG = BaseFragmentActivity.class.getSimpleName();

    private OnPermissionRequestListener mOnPermissionRequestListener;
    /**
     * True when the activity paused while its window had no focus (see onPause); onActivityResult
     * and every window focus change clear it.
     */
    public boolean mServiceCallOnAppResumed = false;
    public boolean isDeeplinkHandled = true;
    /**
     * Armed 500 ms after a back press on the United Now tab and cleared by a 2000 ms timer, so a
     * second press inside that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Latest window focus state, read by onPause.
     */
    private boolean activityInFocus = false;

    /**
     * Used to get Current Fragment in the BaseFragmentActivity
     */
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtils.setDefaultOrientation(this);

        // Subclasses supply the content view; a null result falls back to the plain progress
        // loader layout.
        View mLayoutResource = getLayoutResource();
        if (mLayoutResource != null) {
            setContentView(mLayoutResource);
        } else {
            setContentView(R.layout.progress_loader);
        }
        // Binding must follow setContentView so the loader frame can be found among the inflated
        // views.
        ButterKnife.bind(this);
        // init runs before the saved flag is restored, and before setupDefaults and setupEvents,
        // which receive the saved state.
        init();
        if (savedInstanceState != null) {
            // Restores the flag saved by onSaveInstanceState; on a fresh start it keeps its
            // default of false.
            mServiceCallOnAppResumed = savedInstanceState.getBoolean(APP_RESUME_KEY);
        }
        setupDefaults(savedInstanceState);
        setupEvents();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's chosen locale before onCreate, so resource lookups
        // in this activity use that language.
        super.attachBaseContext(LocaleUtility.setLocale(newBase));
    }

    /**
     * pushFragments used to push fragment on TOP of the selected tab
     *
     * @param fragment     Fragment that need to be pushed
     * @param animate      enable/disable transaction animation
     * @param addtoBackStack enable/disable back stack entry
     * @param tag          tag for the to be added fragment
     */
    public Fragment pushFragments(Fragment fragment, boolean animate, boolean addtoBackStack, String tag) {
        // Wraps the single fragment and tag into one-element arrays that always target
        // R.id.tabcontent; returns the fragment that ends up current.
        return pushFragments(new Fragment[]{fragment}, animate, addtoBackStack, new String[]{tag}, new int[]{R.id.tabcontent});
    }

    /**
     * Builds a fresh fragment for one of the five main tab tags; any other tag yields null, and
     * tag must not be null. For example Explore gives PodCastMainFragment when
     * CommonUtils.isShowPodcast() is true and BrowseFragment otherwise.
     */
    public Fragment createNewFragmentInstance(String tag) {
        if (tag.equals("United Now")) {
            return new NowWrapperFragment();
        } else if (tag.equals("Profile")) {
            return new MyUnitedFragment();
        } else if (tag.equals("Explore")) {
            if (CommonUtils.isShowPodcast()) {
                return new PodCastMainFragment();
            } else {
                return new BrowseFragment();
            }
        } else if (tag.equals(getString(R.string.matches_title))) {
            return new MatchListingMainFragment();
        } else if (tag.equals("Shop")) {
            // HomeFragment keeps the English shop as ShopMainFragment and the others as ShopFragment.
            return LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) ? new ShopMainFragment() : new ShopFragment();
        }
        return null;
    }

    /**
     * Overload for pushing several fragments into one container: it builds a per-fragment
     * container array and delegates.
     */
    public Fragment pushFragments(Fragment[] fragments, boolean shouldAnimate,
                                     boolean shouldAdd, String[] tags, int containerview) {
        // One container for every fragment pushed.
        int[] containerviews = new int[fragments.length];
        java.util.Arrays.fill(containerviews, containerview);
        return pushFragments(fragments, shouldAnimate, shouldAdd, tags, containerviews);
    }

    /**
     * pushFragments used to push fragment on TOP of the selected tab
     *
     * @param fragments     Fragments that need to be pushed
     * @param shouldAnimate Indicates if the fragment transition should be animated
     */
    public Fragment pushFragments(Fragment[] fragments, boolean shouldAnimate,
                                     boolean shouldAdd, String[] tags, int[] containerview) {
        LoggerUtils.e(mTAG, "Push fragment ...");
        // If fragmentReloaded finds a fragment for every tag, it has already shown them, so
        // nothing is added and the current fragment is returned.
        if (fragmentReloaded(tags, containerview, fragments)) {
            return fragment;
        }
        // A null first fragment is rebuilt from its tag. For example, a first visit to Explore
        // passes null, fragmentReloaded finds no "Explore" fragment and returns false, and this
        // creates the Explore fragment.
        if (fragments[0] == null) {
            fragments[0] = createNewFragmentInstance(tags[0]);
        }
        fragment = fragments[0];

        // Fresh manager and transaction; every fragment in the arrays is added in this one
        // transaction.
        mFragmentManager = getSupportFragmentManager();
        fragmentTransaction = mFragmentManager.beginTransaction();

        // Animations are chosen from the first tag and fragment only and apply to the whole
        // transaction: Matches enters from the left, a class named MoreFragment slides up, and
        // anything else fades in.
        if (shouldAnimate) {
            if (tags[0].equalsIgnoreCase(getString(R.string.matches_title))) {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            } else if (fragments[0] != null && fragments[0].getClass().getSimpleName().equalsIgnoreCase("MoreFragment")) {
                LoggerUtils.d("MoreFragment anim changes ==> ");
                fragmentTransaction.setCustomAnimations(R.anim.anim_slide_in_up,
                        R.anim.anim_slide_out_down);
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_slide_out_down);
            }
        }

        // For each pair, the other main tabs are hidden in their own transactions. The fragment is
        // then added only if no fragment already in the manager carries the same tag, compared
        // ignoring case, so a tag already present is not added again.
        for (int i = 0; i < fragments.length; i++) {
            boolean isfragmentFound = false;
            hideTabFragments(tags[i]);
            if (mFragmentManager.getFragments() != null && mFragmentManager.getFragments().size() > 0) {
                for (int j = 0; j < mFragmentManager.getFragments().size(); j++) {
                    if (mFragmentManager.getFragments().get(j).getTag() != null && mFragmentManager
                            .getFragments().get(j).getTag().equalsIgnoreCase(tags[i])) {
                        isfragmentFound = true;
                    }
                }
            }

            if (!isfragmentFound) {
                fragmentTransaction.add(containerview[i], fragments[i], tags[i]);
            }
        }
        // With shouldAdd the push is recorded under the first tag so back can pop it; otherwise
        // the whole back stack is popped and this push becomes the new root.
        if (shouldAdd) {
            fragmentTransaction.addToBackStack(tags[0]);
        } else {
            mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Allowing state loss lets a push after onSaveInstanceState go through instead of
        // throwing; the change is then not kept if the saved state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Util function to open a DialogFragment from everywhere in the application
     *
     * @param mDialogFragment
     */
    public void openFullscreenModalFragment(FullScreenDialogFragment mDialogFragment) {
        // One fixed tag serves every modal. The back stack entry lets back dismiss the dialog, and
        // DialogFragment.show commits the transaction itself.
        String tagIdentifier = "Image card_lineup_row";
        mFragmentManager = this.getSupportFragmentManager();
        fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack(tagIdentifier);
        mDialogFragment.show(fragmentTransaction, tagIdentifier);

    }

    /**
     * Tries to reuse fragments instead of adding them. For each index it takes the fragment
     * registered under the tag, or the supplied instance if the tag is one of the five main tab
     * tags, hides the other tabs, shows it and marks it user-visible. It returns false once a tag
     * has neither, and on any exception, so the caller adds instead. Example: tags {"Profile"}
     * with a Profile fragment already added shows it, hides United Now, Explore and Shop, and
     * returns true.
     */
    private boolean fragmentReloaded(String[] tags, int[] containerview, Fragment[] fragmentObj) {
        try {
            mFragmentManager = getSupportFragmentManager();
            // Iterates by container count, so tags and fragmentObj must be at least as long as
            // containerview.
            for (int i = 0; i < containerview.length; i++) {
                Fragment f = mFragmentManager.findFragmentByTag(tags[i]);
                if (f != null) {
                    fragment = f;
                } else {
                    if (fragmentObj != null && fragmentObj[i] != null) {
                        if (tags.length > 0 && tags[i] != null && (tags[i].equals("United Now") || tags[i].equals("Profile") || tags[i].equals("Explore") || tags[i].equals(getString(R.string.matches_title)) || tags[i].equals("Shop"))) {
                            f = fragmentObj[i];
                            if (f != null) {
                                fragment = f;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                // One transaction per index, committed at the end of this iteration.
                fragmentTransaction = mFragmentManager.beginTransaction();
                if (fragment != null && fragment instanceof MatchListingMainFragment) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                    MatchListingMainFragment matchListingMainFragment = (MatchListingMainFragment) fragment;
                    // When the reused matches fragment reports isOriginatedFrom(), a new
                    // MatchListingMainFragment instance replaces it as the fragment to show.
                    if (matchListingMainFragment.isOriginatedFrom()) {
                        fragment = new MatchListingMainFragment();
                    }
                }
                hideTabFragments(tags[i]);
                fragmentTransaction.show(fragment);
                fragmentTransaction.commitAllowingStateLoss();
                // Set after committing so the shown fragment is flagged as the active tab;
                // hideTabFragments clears the flag on the other tabs.
                fragment.setUserVisibleHint(true);
            }
            return true;
        } catch (Exception e) {
            // Any failure is logged and turned into false, so pushFragments falls back to adding.
            CommonUtils.catchException(mTAG, "" + e.getMessage());
            return false;
        }
    }

    /**
     * For each of the tags United Now, Profile, Explore and Shop, hides the other three, each in
     * its own committed transaction, and clears their visibility hint. Any other tag, including
     * the Matches title, hides nothing. Needs mFragmentManager set and tag non-null.
     */
    protected void hideTabFragments(String tag) {
        if (tag.equals("United Now")) {
            Fragment fragment1 = mFragmentManager.findFragmentByTag("Profile");
            if (fragment1 != null) {
                mFragmentManager.beginTransaction().hide(fragment1).commitAllowingStateLoss();
                fragment1.setUserVisibleHint(false);
            }

            Fragment fragment2 = mFragmentManager.findFragmentByTag("Explore");
            if (fragment2 != null) {
                mFragmentManager.beginTransaction().hide(fragment2).commitAllowingStateLoss();
                fragment2.setUserVisibleHint(false);
            }

            Fragment fragment3 = mFragmentManager.findFragmentByTag("Shop");
            if (fragment3 != null) {
                mFragmentManager.beginTransaction().hide(fragment3).commitAllowingStateLoss();
                fragment3.setUserVisibleHint(false);
            }
        } else if (tag.equals("Profile")) {
            Fragment fragment1 = mFragmentManager.findFragmentByTag("United Now");
            if (fragment1 != null) {
                mFragmentManager.beginTransaction().hide(fragment1).commitAllowingStateLoss();
                fragment1.setUserVisibleHint(false);
            }

            Fragment fragment2 = mFragmentManager.findFragmentByTag("Explore");
            if (fragment2 != null) {
                mFragmentManager.beginTransaction().hide(fragment2).commitAllowingStateLoss();
                fragment2.setUserVisibleHint(false);
            }

            Fragment fragment3 = mFragmentManager.findFragmentByTag("Shop");
            if (fragment3 != null) {
                mFragmentManager.beginTransaction().hide(fragment3).commitAllowingStateLoss();
                fragment3.setUserVisibleHint(false);
            }
        } else if (tag.equals("Explore")) {
            Fragment fragment1 = mFragmentManager.findFragmentByTag("United Now");
            if (fragment1 != null) {
                mFragmentManager.beginTransaction().hide(fragment1).commitAllowingStateLoss();
                fragment1.setUserVisibleHint(false);
            }

            Fragment fragment2 = mFragmentManager.findFragmentByTag("Profile");
            if (fragment2 != null) {
                mFragmentManager.beginTransaction().hide(fragment2).commitAllowingStateLoss();
                fragment2.setUserVisibleHint(false);
            }

            Fragment fragment3 = mFragmentManager.findFragmentByTag("Shop");
            if (fragment3 != null) {
                mFragmentManager.beginTransaction().hide(fragment3).commitAllowingStateLoss();
                fragment3.setUserVisibleHint(false);
            }
        } else if (tag.equals("Shop")) {
            Fragment fragment1 = mFragmentManager.findFragmentByTag("United Now");
            if (fragment1 != null) {
                mFragmentManager.beginTransaction().hide(fragment1).commitAllowingStateLoss();
                fragment1.setUserVisibleHint(false);
            }

            Fragment fragment2 = mFragmentManager.findFragmentByTag("Profile");
            if (fragment2 != null) {
                mFragmentManager.beginTransaction().hide(fragment2).commitAllowingStateLoss();
                fragment2.setUserVisibleHint(false);
            }

            Fragment fragment3 = mFragmentManager.findFragmentByTag("Explore");
            if (fragment3 != null) {
                mFragmentManager.beginTransaction().hide(fragment3).commitAllowingStateLoss();
                fragment3.setUserVisibleHint(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an activity started for a result returns, getServiceCallOnAppResumed reports
        // false.
        mServiceCallOnAppResumed = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Any focus change clears the flag; the new focus state is kept for onPause.
        mServiceCallOnAppResumed = false;
        activityInFocus = hasFocus;
    }

    /**
     * Returns the flag set in onPause: true only if the last pause happened while the window had
     * no focus and nothing has cleared it since.
     */
    public boolean getServiceCallOnAppResumed() {
        return mServiceCallOnAppResumed;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored so a recreated activity gets the flag back in onCreate.
        outState.putBoolean(APP_RESUME_KEY, mServiceCallOnAppResumed);
    }

    /**
     * Whenever back key is pressed this function is called with selected tab name as parameter.
     * On a main tab a visible loader is hidden first; otherwise a second back press exits the app.
     * On any other tab the activity is finished.
     */
    public void onActivityBackPress(String tabName) {

        // Only the four main tabs use the exit logic; any other tab name just finishes this
        // activity.
        if (tabName.equals("United Now") || tabName.equals("Profile") || tabName.equals("Explore") || tabName.equals("Shop")) {
            // A visible loader is dismissed first and uses up the press.
            if (mFrameLayoutLoaderParent != null && mFrameLayoutLoaderParent.getVisibility() == View
                    .VISIBLE) {
                mFrameLayoutLoaderParent.setVisibility(View.GONE);
                return;
            }
            // Every press schedules its own reset 2000 ms later. Trace: a first press on United
            // Now at 0 ms shows the toast and arms the flag at 500 ms, and that press's reset
            // fires at 2000 ms, so a second press between 500 and 2000 ms exits. A second press
            // before 500 ms just shows the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
            // On Profile, Explore or Shop the flag is true only if it was armed from United Now,
            // so a first press there does nothing.
            if (doubleBackToExitPressedOnce) {
                // Before exiting while a live stream plays on the Now tab, that tab's app-close
                // analytics event is sent.
                if (fragment != null && fragment instanceof NowWrapperFragment) {
                    if (LiveVideoFragment.isLiveStreamPlaying) {
                        NowFragment nowFragment = ((NowWrapperFragment) fragment).getNowfragment();
                        if (nowFragment != null)
                            nowFragment.sendliveVideoAnalyticsAppClose();
                    }
                }
                finish();
                // Killing the app's own process after finish ends all of its in-memory state, not
                // just this activity.
                android.os.Process.killProcess(android.os.Process.myPid());
            } else if (tabName.equals("United Now")) {
                CommonUtils.showToast(this, this.getString(R.string.exit_notify));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = true;
                    }
                }, 500);
            }
        } else {
            finish();
        }
    }

    /**
     * Sends the launcher home intent, which moves the user to the home screen without finishing
     * this activity.
     */
    private void exitApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    public void onFinish() {
            finish();
    }

    /**
     * Runs onCloseFragment for each tag in array order; the results are ignored, so each tag may
     * run its own back-press handling.
     */
    public void onCloseFragment(String[] tag_array) {
        for (int i = 0; i < tag_array.length; i++) {
            onCloseFragment(tag_array[i]);
        }
    }


    /**
     * Closes the respective fragment window from activity
     *
     * @param tag fragment to be closed
     */
    public boolean onCloseFragment(String tag) {
        // Order, each step only if the one before did not pop: the back stack inside the child in
        // the tag fragment's R.id.framelayout, then the tag fragment's own child back stack, then
        // onActivityBackPress. The pops run inside the conditions, so reordering them changes what
        // gets popped. Returns true when a child pop handled the press and false when the
        // activity-level back logic ran.
        try {
            // Overwrites the current fragment with the lookup result, which is null for an unknown
            // tag; needs mFragmentManager set by an earlier push.
            fragment = mFragmentManager.findFragmentByTag(tag);
            if ((fragment != null && fragment.isAdded()
                    && fragment.getChildFragmentManager() != null && fragment.getChildFragmentManager().findFragmentById(R.id.framelayout) != null
                    && fragment.getChildFragmentManager().findFragmentById(R.id.framelayout).getChildFragmentManager() != null)
                    && fragment.getChildFragmentManager().findFragmentById(R.id.framelayout).getChildFragmentManager().
                    popBackStackImmediate()) {
                // If the child in R.id.framelayout is a matches screen after the pop, it gets
                // enableDisableAccessibility(1).
                if (fragment.getChildFragmentManager().findFragmentById(R.id.framelayout) instanceof MatchListingMainFragment) {
                    ((MatchListingMainFragment) fragment.getChildFragmentManager().
                            findFragmentById(R.id.framelayout)).enableDisableAccessibility(1);
                }
                return true;
            } else if (fragment != null && fragment.getChildFragmentManager() != null
                    && fragment.getChildFragmentManager().popBackStackImmediate()) {
                // After popping their own child, these fragment types are marked visible again.
                if (fragment instanceof BrowseFragment) {
                    fragment.setUserVisibleHint(true);
                } else if (fragment instanceof NowFragment) {
                    fragment.setUserVisibleHint(true);
                }
                if (fragment instanceof NextGenMainFragment) {
                    fragment.setUserVisibleHint(true);
                }
                return true;
            } else {
                onActivityBackPress(tag);
            }

        } catch (Exception e) {
            // Any exception still gets the activity-level back handling, then false is returned.
            LoggerUtils.e(TAG, e.getMessage());
            onActivityBackPress(tag);
        }
        return false;
    }

    /**
     * check if explicit permission is required for the app or not
     */
    public boolean isExplicitPermissionsRequired() {
        // Runtime permissions exist from API 23 (M); below that, manifest permissions are granted
        // at install.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * check if the provided permission is granted or not
     *
     * @param permission permission to be checked
     */
    public boolean checkForPermission(final Activity activity, final String permission) {
        int currentPermission = ContextCompat.checkSelfPermission(activity, permission);
        return (currentPermission == PackageManager.PERMISSION_GRANTED) ? true : false;
    }

    /**
     * request for the provided permission; display AlertDialog if shouldShowRequestPermission
     *
     * @param permission      permission to be requested
     * @param sAlertMessage   message to be displayed to explain the permission usage
     * @param requestCallback callback to get the permission request result
     */
    public void requestForPermission(final String permission, final int sAlertMessage, final OnPermissionRequestListener requestCallback) {
        requestForPermission(new String[]{permission}, sAlertMessage, requestCallback);
    }

    public void requestForPermission(final String[] permission, final int sAlertMessage, final OnPermissionRequestListener requestCallback) {
        // Only the latest listener is kept, so a new request replaces the callback of any pending
        // one.
        mOnPermissionRequestListener = requestCallback;
        // Only permission[0] decides the path and the stored flag, so the array must not be empty.
        // If a rationale is needed, a dialog explains first and its positive button requests with
        // code 7.
        if (ActivityCompat.shouldShowRequestPermissionRationale(BaseFragmentActivity.this, permission[0])) {
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.permission_request));
            bundle.putString("message", getString(sAlertMessage));
            alertDialogFragment.setArguments(bundle);
            alertDialogFragment.setCallback(new AlertDialogFragment.DialogKeyListener() {
                @Override
                public void positiveButtonClicked(AlertDialogFragment dialog) {
                    ActivityCompat.requestPermissions(BaseFragmentActivity.this,
                            permission, 7);
                }

                @Override
                public void negativeButtonClicked(AlertDialogFragment dialog) {
                }
            });
            alertDialogFragment.show(getSupportFragmentManager(), getString(R.string.permission_request));
        } else if (Preferences.getInstance(this).getFromPrefs(
                "alreadyDenied_" + permission[0], false)) {
            ActivityCompat.requestPermissions(BaseFragmentActivity.this,
                    permission, 8);
        } else {
            ActivityCompat.requestPermissions(BaseFragmentActivity.this,
                    permission, 7);
            // Saved right after the first request, before any answer, so every later call that
            // needs no rationale takes the code 8 path.
            Preferences.getInstance(this).saveToPrefs(
                    "alreadyDenied_" + permission[0], true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 7 leads to the granted or denied callback; code 8 leads to granted, or to cancelled
        // plus a settings dialog. An empty permissions array, as when the request is interrupted,
        // calls nothing.
        switch (requestCode) {
            case 7: {
                if ((permissions.length > 0)) {
                    // Granted needs one result per permission and the first result granted; later
                    // entries are not checked.
                    if (grantResults.length == permissions.length && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (mOnPermissionRequestListener != null)
                            mOnPermissionRequestListener.onPermissionsGrantedResult(requestCode, permissions, grantResults);
                    } else {
                        if (mOnPermissionRequestListener != null)
                            mOnPermissionRequestListener.onPermissionsDeniedResult(requestCode, permissions, grantResults);
                    }
                }
                break;
            }
            case 8: {
                if ((permissions.length > 0)) {
                    // Granted here needs exactly one result, and that result granted. Anything
                    // else, including a request for several permissions, counts as cancelled and
                    // offers the settings screen.
                    if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (mOnPermissionRequestListener != null)
                            mOnPermissionRequestListener.onPermissionsGrantedResult(requestCode, permissions, grantResults);
                    } else {
                        if (mOnPermissionRequestListener != null)
                            mOnPermissionRequestListener.onPermissionsCancelledResult(requestCode, permissions, grantResults);

                        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getString(R.string.permission_request));
                        bundle.putString("message", getString(R.string.message_for_permission_denied));
                        alertDialogFragment.setArguments(bundle);
                        alertDialogFragment.setCallback(new AlertDialogFragment.DialogKeyListener() {
                            @Override
                            public void positiveButtonClicked(AlertDialogFragment dialog) {
                                try {
                                    // Opens this app's own details page in system settings; if no
                                    // activity handles that, it falls back to the general
                                    // applications list.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void negativeButtonClicked(AlertDialogFragment dialog) {
                            }
                        });
                        alertDialogFragment.show(getSupportFragmentManager(), getString(R.string.permission_request));
                    }
                }
                break;
            }
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag becomes true only when the window was not focused at the moment of pausing.
        setmServiceCallOnAppResumed(!activityInFocus);
    }

    public void setmServiceCallOnAppResumed(boolean serviceNeedToCallOnResume) {
        this.mServiceCallOnAppResumed = serviceNeedToCallOnResume;
    }

    /**
     * Hides / Displays the local loader GIF view show/hide
     *
     * @param visibilityState visibility status of the loader
     */
    public void showOrHideLoaderGifView(boolean visibilityState) {
        // Does nothing when the layout has no loader frame.
        if (mFrameLayoutLoaderParent == null) {
            return;
        }
        // Shows the loader only from GONE, then starts its drawable if it animates. A loader that
        // is INVISIBLE is left as it is for either argument.
        if (visibilityState && mFrameLayoutLoaderParent.getVisibility() == View.GONE) {
            mFrameLayoutLoaderParent.setVisibility(View.VISIBLE);
            AppCompatImageView mImageViewLoader = (AppCompatImageView) mFrameLayoutLoaderParent
                    .findViewById(R.id.imageview_loader);
            Drawable drawable = mImageViewLoader.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        } else {
            if (mFrameLayoutLoaderParent != null && mFrameLayoutLoaderParent.getVisibility()
                    == View.VISIBLE) {
                mFrameLayoutLoaderParent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests a TalkBack announcement for the loader
     */
    public void sendLoaderAccessibilityEvent(boolean announce) {
        // Sets a loading description before announcing so TalkBack has text to speak; false does
        // nothing.
        if (announce && mFrameLayoutLoaderParent != null) {
            mFrameLayoutLoaderParent.setContentDescription(getResources().getString(R.string.cd_page_loading));
            mFrameLayoutLoaderParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        }
    }

    /**
     * Sends the given accessibility event from the loader
     */
    public void sendLoaderAccessibilityEvent(int accessibilityEventType) {
        if (mFrameLayoutLoaderParent != null) {
            mFrameLayoutLoaderParent.sendAccessibilityEvent(accessibilityEventType);
        }
    }


    /**
     * Query to check if the loader is currently visible
     *
     * @return returns the visibility status of the loader
     */
    public boolean isloaderVisible() {
        // False when there is no loader frame.
        return (mFrameLayoutLoaderParent != null && mFrameLayoutLoaderParent.getVisibility()
                == View.VISIBLE);
    }

    /**
     * Result callbacks registered by requestForPermission: granted for either request code, denied
     * only for code 7 and cancelled only for code 8.
     */
    public interface OnPermissionRequestListener {

        void onPermissionsGrantedResult(int requestCode, String[] permissions, int[] grantResults);

        void onPermissionsCancelledResult(int requestCode, String[] permissions, int[] grantResults);

        void onPermissionsDeniedResult(int requestCode, String[] permissions, int[] grantResults);
    }


    /**
     * Takes the current tab fragment's child in R.id.framelayout, or else the activity's fragment
     * in R.id.tabcontent, and compares its tag with fragName ignoring case. Returns false when
     * there is no current fragment or neither container holds a fragment.
     */
    public boolean checkIfFragmentIsVisible(String fragName) {
        boolean isVisible = false;

        if (fragment == null) {
            return isVisible;
        }
        Fragment mchildFragment = fragment.getChildFragmentManager().findFragmentById(R.id.framelayout);
        if (mchildFragment == null) {
            mchildFragment = getSupportFragmentManager().findFragmentById(R.id.tabcontent);
        }
        if (mchildFragment != null && mchildFragment.getTag().equalsIgnoreCase(fragName)) {
            isVisible = true;
        }

        return isVisible;
    }

    /**
     * The type goes as a string extra. REORDER_TO_FRONT brings an existing web view activity
     * forward instead of stacking a new one, and request code 250 is shared with
     * openCollectionActivity.
     */
    public void openWebView(String title, String url, int type, Bundle details) {
        Intent resultIntent = new Intent(this, MUWebViewActivity.class);
        resultIntent.putExtra("extra_url", url);
        resultIntent.putExtra("extra_title", title);
        resultIntent.putExtra("extra_type", type + "");
        resultIntent.putExtra("bundle", details);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(resultIntent, 250);
    }

    public void showVideoDialog(int viewType, Doc details, boolean isAdParameterEnabled, String pageName) {
        Intent videoIntent = new Intent(this, VideoModalActivity.class);
        Bundle videoBundle = new Bundle();
        videoBundle.putInt("view_type", viewType);
        videoBundle.putBoolean("ad_enable", isAdParameterEnabled);
        videoBundle.putString("pagename", pageName);
        // CommonUtils converts the Doc into a nested bundle stored under details.
        videoBundle.putBundle("details", CommonUtils.getVidoeBundleObeject(details));
        videoIntent.putExtras(videoBundle);
        startActivity(videoIntent);
    }


    public void openCollectionActivity(Doc details, int viewType, int collectionType, String pageName) {
        Intent resultIntent = new Intent(this, CollectionCardActivity.class);
        Bundle collectionBundle = new Bundle();
        // The Doc is passed as a Parcelable here, while showFullscreenDialog puts it in as a
        // Serializable.
        collectionBundle.putParcelable("docModal", details);
        collectionBundle.putInt("viewType", viewType);
        collectionBundle.putInt("modalType", collectionType);
        collectionBundle.putString("pagename", pageName);
        resultIntent.putExtras(collectionBundle);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(resultIntent, 250);
    }

    /**
     * Packs the argument by view type: 115 expects a FilterDoc under subfilter_for_list, and every
     * other type, including 4 and 5, expects a Doc under details, so a mismatched object throws
     * ClassCastException. The dialog reports to targetFragment with request code 1 and stores the
     * view type under dialog.
     */
    public void showFullscreenDialog(int viewType, Object details, String imageTextCaption, int columnsPerRow, Fragment targetFragment) {

        FullScreenDialogFragment dialogFragment = new FullScreenDialogFragment();
        Bundle bundle = new Bundle();
        if (viewType == 4) {
            bundle.putSerializable("details", (Doc) details);
        } else if (viewType == 5) {
            bundle.putSerializable("details", (Doc) details);
        } else if (viewType == 115) {
            bundle.putParcelable("subfilter_for_list", (FilterDoc) details);
        } else {
            bundle.putSerializable("details", (Doc) details);
        }

        dialogFragment.setTargetFragment(targetFragment, 1);
        bundle.putInt("dialog", viewType);
        dialogFragment.setArguments(bundle);
        dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenImageDialog);
        openFullscreenModalFragment(dialogFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setText(TextView bodyTextView, String string) {
        // A null or empty string leaves the view's current text unchanged.
        if (string != null && string.length() > 0)
            bodyTextView.setText(string);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // restart the app when the cached data is missing
        if (ManUApplication.getInstance().cacheData == null) {
            CommonUtils.restartApp(this);
        }

        try {
            // Posted 300 ms later, so the keyboard is hidden after onResume has returned.
            new Handler().postDelayed(() -> hideSoftKeyboard(this), 300);

        }catch (Exception e){e.printStackTrace();}


    }
    private void hideSoftKeyboard(Activity activity) {
        try {
            // Hides any soft input bound to this activity's window, using the decor view's window
            // token.
            InputMethodManager inputMethodManager =  (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if( inputMethodManager!=null)
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }catch (Exception ex){ex.printStackTrace();}
    }
    /**
     * Empty here; it does nothing unless a subclass overrides it.
     */
    public void showHideTabView(float offset) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale used in attachBaseContext, this time to the activity itself, after
        // a configuration change.
        LocaleUtility.setLocale(this);
    }

    public void saveMatchDeepLinkData(NotificationData data) {
        // Serialises the notification to JSON and stores it under notification_data, replacing any
        // earlier value.
        Gson gson = new Gson();
        String jsonString = gson.toJson(data);
        Preferences.getInstance(this).saveToPrefs("notification_data", jsonString);
    }

}
