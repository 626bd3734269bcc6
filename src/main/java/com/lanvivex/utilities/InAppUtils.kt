/*
 * Works out where an in-app notification should sit on screen and which background style it uses,
 * queues milestone and prediction notifications, finds a shown InAppMessageFragment and checks its
 * auto-removal timeout. The margin path starts from CurrentContext's current activity and
 * fragment. For HomeActivity it first walks down into the selected pager page, and sometimes into
 * a nested pager, to reach the fragment actually on screen. It then matches that fragment or
 * activity type to a sum of dimension resources and measured header heights. The show methods only
 * build a NotificationModal and hand it to the application's inAppManager through
 * setPendingMessage; they don't display anything. One lazily created instance is shared through
 * the companion.
 */
package com.lanvivex.utilities

import android.app.Activity
import android.os.Handler
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lanvivex.R
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.notification.inApp.InAppMessageFragment
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.MatchCenterActivity
import com.lanvivex.ui.activity.PaywallActivity
import com.lanvivex.ui.activity.SingleFragmentActivity
import com.lanvivex.ui.activity.SplashScreenActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.fragment.BrowseFragment
import com.lanvivex.ui.fragment.HomeFragment
import com.lanvivex.ui.fragment.MatchListingMainFragment
import com.lanvivex.ui.fragment.MyUnitedFragment
import com.lanvivex.ui.fragment.MyUnitedLoginFragment
import com.lanvivex.ui.fragment.MyUnitedUserFragment
import com.lanvivex.ui.fragment.NewsVideoListingMainFragment
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.fragment.SearchFragment
import com.lanvivex.ui.fragment.SearchHandlerFragment
import com.lanvivex.ui.fragment.TableListingPagerFragment
import com.lanvivex.ui.fragment.TeamGridMainFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.chooseplayer.ChoosePlayerActivity
import com.lanvivex.ui.nextgen.predictions.ChooseFormationActivity
import com.lanvivex.ui.nextgen.predictions.PredictionActivity
import com.lanvivex.ui.playerprofile.PlayerProfileActivity
import com.lanvivex.ui.quiz.QuizCollectionActivity
import com.lanvivex.ui.shop.ShopFragment
import com.lanvivex.ui.stickers.StickerLoginFragment
import com.lanvivex.ui.stickers.StickersViewAllFragment
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity
import com.lanvivex.ui.webview.MUWebViewActivity

class InAppUtils {

    companion object {

        /**
         * Background style codes returned as the second value of inAppNotificationMargin. Red is
         * the default; black is chosen only for MyUnitedLoginFragment and MyUnitedUserFragment.
         */
        var NOTIFICATION_BG_RED = 1
        var NOTIFICATION_BG_BLACK = 2

        /**
         * The synchronized getter creates the instance on first read, so every read yields a
         * non-null value and concurrent first reads still produce a single instance.
         */
        private var sInstance: InAppUtils? = null
            @Synchronized get() {
                if (field == null) {
                    field = InAppUtils()
                }
                return field
            }

        /**
         * Reading sInstance goes through the lazy getter above, so the non-null assertion cannot
         * fail.
         */
        fun getInstance(): InAppUtils {
            return sInstance!!
        }
    }


    /**
     * Returns Pair(top margin in pixels, background style code). The margin usually adds a
     * screen's header height to margin_10 and, for many screens, the status bar height. For
     * example, if margin_10 is 10 px, fragment_tab_height is 48 px and the status bar is 24 px, a
     * NowFragment gets 10 + 48 + 24 = 82.
     */
    fun inAppNotificationMargin(): Pair<Int, Int> {

        var notificationMargin: Int = NOTIFICATION_BG_RED
        val currentActivity = CurrentContext.getInstance().currentActivity
        // This is a var because the HomeActivity branch replaces CurrentContext's fragment with
        // the page actually visible in the home pager.
        var currentFragment = CurrentContext.getInstance().currentFragment

        // The lookup is null when there is no current activity and 0 when the platform dimen is
        // not found; both leave statusBarHeight at 0.
        val resourceId =
            currentActivity?.resources?.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight: Int = 0
        // A non-null resourceId implies currentActivity was non-null, which lets the next line
        // call resources without a safe call.
        if (resourceId != null && resourceId > 0) {
            statusBarHeight = currentActivity.resources.getDimensionPixelSize(resourceId)
        }

        // Uses the application's resources when CurrentContext has no current activity.
        val baseResources = currentActivity?.resources ?: ManUApplication.getInstance().resources
        // This margin_10 + fragment_tab_height sum, without the status bar, is the result for a
        // null activity and for any activity or fragment no branch below matches.
        var floatingTab: Int = baseResources.getDimensionPixelSize(
            R.dimen.margin_10
        ) + baseResources.getDimensionPixelSize(R.dimen.fragment_tab_height)

        // default top margin when no specific header applies
        var inAppNotificationTopMargin = floatingTab

        if (currentActivity != null) {

            // MatchCenterActivity skips the pager walk and uses CurrentContext's fragment directly
            // in the type checks below.
            if (currentActivity is HomeActivity || currentActivity is MatchCenterActivity) {

                if (currentActivity is HomeActivity) {
                    val mHomeActivity: HomeActivity = currentActivity
                    // position is null when the binding has no viewpager, which skips the whole
                    // pager walk.
                    var position = mHomeActivity.getmBinding().viewpager?.currentItem

                    if (mHomeActivity.homePagerAdapter != null && position != null && position > -1) {
                        var fragment =
                            mHomeActivity.homePagerAdapter?.getFragment(position)

                        if (fragment != null) {
                            // Only the first matching case runs. A HomeFragment on any other tab,
                            // or any other page type, leaves currentFragment as CurrentContext set
                            // it.
                            when {
                                fragment is MatchListingMainFragment -> {
                                    currentFragment = fragment
                                }
                                // On the united-now tab the visible content is a child of
                                // mNowWrapperFragment's own pager, so the lookup goes one level
                                // deeper using that pager's current item.
                                fragment is HomeFragment && mHomeActivity.currentSelectedTab == R.id.unitedNowItem -> {

                                    var homeFragment = (fragment as HomeFragment)

                                    // position is reused here for the nested pager's index, which
                                    // replaces the outer home pager index.
                                    position =
                                        homeFragment?.mNowWrapperFragment?.viewPager?.currentItem
                                    if (position != null && position > -1) {
                                        val fragmentAdapter = homeFragment.mNowWrapperFragment
                                        if (fragmentAdapter != null) {
                                            currentFragment =
                                                fragmentAdapter.adapter?.getFragment(position)
                                        }
                                    }
                                }
                                // position was checked as non-null and above -1 on the outer
                                // condition, and on this tab it has not been overwritten, so the
                                // assertions hold.
                                fragment is HomeFragment && mHomeActivity.currentSelectedTab == R.id.mutvPodcastItem -> {

                                    val fragment = mHomeActivity.homePagerAdapter?.getFragment(position!!)

                                    if ((fragment as HomeFragment).mPodCastMainFragment != null)
                                        currentFragment = ((mHomeActivity.homePagerAdapter?.getFragment(position!!) as HomeFragment).mPodCastMainFragment)



                                }
                            // On the myUnited tab the child comes from the nested adapter's
                            // getItem rather than getFragment, unlike the united-now case.
                            fragment is HomeFragment && mHomeActivity.currentSelectedTab == R.id.myUnitedItem-> {

                                var homeFragment = (fragment as HomeFragment)

                                    if (homeFragment.myUnitedFragment != null) {
                                        position =
                                            homeFragment.myUnitedFragment?.viewPager?.currentItem
                                        if (position != null && position > -1) {
                                            val fragmentAdapter = homeFragment.myUnitedFragment
                                            if (fragmentAdapter != null) currentFragment =
                                                fragmentAdapter.adapter?.getItem(position)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The type checks run in order and only the first match sets the margin. A
                // fragment matching none of them keeps floatingTab. This branch is floatingTab
                // plus the status bar.
                if (currentFragment is NowFragment) {

                    inAppNotificationTopMargin =
                        (currentActivity as BaseFragmentActivity).resources.getDimensionPixelSize(
                            R.dimen.margin_10
                        ) + currentActivity.resources.getDimensionPixelSize(
                            R.dimen.fragment_tab_height
                        ) + statusBarHeight

                } else if (currentFragment is MatchListingMainFragment ||
                    currentFragment is TableListingPagerFragment
                ) {
                    // If the fragment has no view, or the header id is absent, the header is null
                    // and counts as 0 height. The margin then falls back to margin_10 plus the
                    // status bar.
                    val view = (currentFragment as Fragment).view
                    var fragmentHeader =
                        view?.findViewById<View>(R.id.llMatchesListingHeader)
                    inAppNotificationTopMargin =
                        inAppNotificationFragmentTopMargin(currentActivity, fragmentHeader) + statusBarHeight
                } else if (currentFragment is TeamGridMainFragment) {

                    val view = (currentFragment as TeamGridMainFragment).view
                    var fragmentHeader = view?.findViewById<View>(R.id.llMatchesListingHeader)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            fragmentHeader
                        ) + statusBarHeight

                } else if (currentFragment is NextGenMainFragment) {
                    // Unlike most fragment branches, NextGen adds no status bar height.
                    val view = (currentFragment as NextGenMainFragment).view
                    var fragmentHeader = view?.findViewById<View>(R.id.llNextGenHeader)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            CurrentContext.getInstance().currentActivity!!, fragmentHeader
                        )

                } else if (currentFragment is BrowseFragment) {
                    val view = (currentFragment as BrowseFragment).view
                    var fragmentHeader =
                        view?.findViewById<View>(R.id.llBrowseHeader)

                    val viewFolderPath =
                        (currentFragment as BrowseFragment).view?.findViewById<View>(R.id.lay_top)


                    // Browse builds its own base from the two tab heights, with no margin_10 or
                    // status bar. It then adds the measured heights of the folder path row and the
                    // header when they exist. A view not yet laid out measures 0.
                    inAppNotificationTopMargin =
                        (currentActivity as BaseFragmentActivity).resources.getDimensionPixelSize(
                            R.dimen.home_activity_tab_height
                        ) + currentActivity.resources.getDimensionPixelSize(
                            R.dimen.fragment_bottom_tab_height
                        )
                    if (viewFolderPath != null) {
                        inAppNotificationTopMargin += viewFolderPath.height
                    }
                    if (fragmentHeader != null) {
                        inAppNotificationTopMargin += fragmentHeader.height
                    }

                } else if (currentFragment is SearchFragment) {
                    var searchHandlerFragment =
                        (currentFragment as SearchFragment).searchHandlerFragment
                    var fragmentHeader =
                        searchHandlerFragment?.view?.findViewById<View>(R.id.llSearchListingHeader)
                    var filtersCount =
                        searchHandlerFragment?.view?.findViewById<View>(R.id.filtersCount)
                    // Search reads its header and filter views from the nested
                    // searchHandlerFragment, so a missing handler or view just contributes
                    // nothing. Total = home_activity_tab_height + margin_10 + status bar + header
                    // height + filtersCount height.
                    inAppNotificationTopMargin =
                        (currentActivity as BaseFragmentActivity).resources.getDimensionPixelSize(
                            R.dimen.home_activity_tab_height
                        ) + currentActivity.resources.getDimensionPixelSize(
                            R.dimen.margin_10
                        ) + statusBarHeight
                    if (fragmentHeader != null) {
                        inAppNotificationTopMargin += fragmentHeader.height
                    }
                    if (filtersCount != null) {
                        inAppNotificationTopMargin += filtersCount.height
                    }
                } else if (currentFragment is SearchHandlerFragment) {
                    val view = (currentFragment as SearchHandlerFragment).view
                    var fragmentHeader = view?.findViewById<View>(R.id.llSearchListingHeader)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            fragmentHeader
                        ) + statusBarHeight


                } else if (currentFragment is MyUnitedFragment) {
                    val view = (currentFragment as MyUnitedFragment).view
                    var llTopHeaderMUFiltered =
                        view?.findViewById<View>(R.id.llTopHeaderMUFiltered)

                    // MyUnitedFragment uses its filtered header and, unlike the login and user
                    // fragments, adds no status bar height.
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            llTopHeaderMUFiltered
                        )

                } else if (currentFragment is MyUnitedLoginFragment) {
                    val view = (currentFragment as MyUnitedLoginFragment).view
                    var llTopHeaderMU = view?.findViewById<View>(R.id.llTopHeaderMU)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            llTopHeaderMU
                        ) + statusBarHeight
                    // The logged-out MyUnited screen switches the notification to the black
                    // background.
                    notificationMargin = NOTIFICATION_BG_BLACK


                } else if (currentFragment is StickerLoginFragment) {
                    val view = (currentFragment as StickerLoginFragment).view
                    val fragmentHeader = view?.findViewById<View>(R.id.header)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            fragmentHeader
                        ) + statusBarHeight

                } else if (currentFragment is StickersViewAllFragment) {
                    val view = (currentFragment as StickersViewAllFragment).view
                    var fragmentHeader = view?.findViewById<View>(R.id.header)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            fragmentHeader
                        ) + statusBarHeight

                } else if (currentFragment is MyUnitedUserFragment) {
                    val view = (currentFragment as MyUnitedUserFragment).view
                    var llTopHeaderMU = view?.findViewById<View>(R.id.llTopHeaderMU)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            llTopHeaderMU
                        ) + statusBarHeight
                    // The MyUnited user screen also uses the black background.
                    notificationMargin = NOTIFICATION_BG_BLACK


                } else if (currentFragment is ShopFragment) {
                    val view = (currentFragment as ShopFragment).view
                    var fragmentHeader = view?.findViewById<View>(R.id.llMatchesListingHeader)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            fragmentHeader
                        ) + statusBarHeight
                } else if (currentFragment is NewsVideoListingMainFragment) {
                    val view = (currentFragment as NewsVideoListingMainFragment).view
                    val fragmentHeader = view?.findViewById<View>(R.id.llMatchesListingHeader)
                    inAppNotificationTopMargin =
                        getInstance().inAppNotificationFragmentTopMargin(
                            currentActivity,
                            fragmentHeader
                        ) + statusBarHeight
                }

            } else if (currentActivity is CollectionCardActivity ||
                currentActivity is VideoModalActivity ||
                currentActivity is QuizCollectionActivity ||
                currentActivity is ChoosePlayerActivity) {

                // These detail-style activities look up the header in the activity's own layout
                // rather than in a fragment. A missing id gives a null header and contributes 0
                // height.
                var fragmentHeader: View? = null

                // Each of the four activity types checked above has its own case, so
                // fragmentHeader is assigned for every one of them (though findViewById may still
                // return null).
                when (currentActivity) {
                    is CollectionCardActivity -> {
                        fragmentHeader = currentActivity.findViewById(R.id.llNewsDetailHeader)
                    }
                    is VideoModalActivity -> {
                        fragmentHeader = currentActivity.findViewById(R.id.llVideoDetailHeader)
                    }
                    is QuizCollectionActivity -> {
                        fragmentHeader = currentActivity.findViewById(R.id.llNewsDetailHeader)
                    }
                    is ChoosePlayerActivity -> {
                        // for choose player
                        fragmentHeader = currentActivity.findViewById(R.id.llHeader)
                    }
                }

                // This branch adds no status bar height.
                inAppNotificationTopMargin =
                    getInstance().inAppNotificationFragmentTopMargin(currentActivity, fragmentHeader)

            } else if (currentActivity is ChooseFormationActivity) {
                val fragmentHeader = currentActivity.findViewById<View>(R.id.llSearchListingHeader)
                // for choose formation
                inAppNotificationTopMargin =
                    getInstance().inAppNotificationFragmentTopMargin(
                        currentActivity,
                        fragmentHeader
                    )
            } else if (currentActivity is PredictionActivity) {
                // Unlike ChooseFormationActivity, PredictionActivity also adds the status bar
                // height.
                val fragmentHeader = currentActivity.findViewById<View>(R.id.lnr_header)
                // for prediction activity
                inAppNotificationTopMargin =
                    getInstance().inAppNotificationFragmentTopMargin(
                        currentActivity,
                        fragmentHeader
                    ) + statusBarHeight
            }
            else if (currentActivity is StoriesUnitedNowActivity) {

                // Stories uses a fixed margin_40 with no header or status bar.
                inAppNotificationTopMargin = currentActivity.resources.getDimensionPixelSize(R.dimen.margin_40)

            } else if (currentActivity is PlayerProfileActivity) {

                // Here fragmentHeader is a dimension value, not a view. The margin is
                // fragment_tab_height plus the status bar.
                val fragmentHeader = currentActivity.resources.getDimensionPixelSize(R.dimen.fragment_tab_height)
                inAppNotificationTopMargin = fragmentHeader + statusBarHeight
            } else if (currentActivity is SingleFragmentActivity) {

                // Same as PlayerProfileActivity plus margin_10, e.g. 48 + 24 + 10 = 82 with the
                // sample values above.
                val fragmentHeader = currentActivity.resources.getDimensionPixelSize(R.dimen.fragment_tab_height)
                inAppNotificationTopMargin =
                    fragmentHeader + statusBarHeight + currentActivity.resources.getDimensionPixelSize(
                        R.dimen.margin_10
                    )
            } else if (currentActivity is MUWebViewActivity) {
                // MUWebViewActivity and PaywallActivity both get the same sum as floatingTab, but
                // read from the activity's resources.
                inAppNotificationTopMargin = (currentActivity as MUWebViewActivity).resources.getDimensionPixelSize(R.dimen.fragment_tab_height) + currentActivity.resources.getDimensionPixelSize(R.dimen.margin_10)

            } else if (currentActivity is PaywallActivity) {
                inAppNotificationTopMargin = currentActivity.resources.getDimensionPixelSize(R.dimen.fragment_tab_height) + currentActivity.resources.getDimensionPixelSize(R.dimen.margin_10)
            }
        }

        return Pair(inAppNotificationTopMargin, notificationMargin)
    }

    /**
     * Returns margin_10 plus the view's current measured height; a null view counts as 0. For
     * example, 10 px plus a 56 px header gives 66.
     */
    private fun inAppNotificationFragmentTopMargin(
        currentActivity: Activity,
        linearLayout: View?
    ): Int {
        return currentActivity.resources.getDimensionPixelSize(R.dimen.margin_10) + (linearLayout?.height
            ?: 0)
    }

    /**
     * Queues a daily-streak notification. The dictionary title is used as a format string with
     * milestoneCount as its argument, and the description is the dictionary text stored under
     * milestoneKey. The count is also kept as a string in eventType, and linkType marks it as a
     * daily-streak event.
     */
    fun showDailyStreakInAppNotification(milestoneCount: Int, milestoneKey: String) {
        val inAppManager = ManUApplication.getInstance().inAppManager
        val notificationModal = NotificationModal()
        notificationModal.title = java.lang.String.format(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.dailyStreaksNotificationTitle.toString()),
            milestoneCount
        )
        notificationModal.desc =
            Dictionary.getInstance().getStringFromDictionary(milestoneKey)
        notificationModal.linkType = "daily_streaks_event"
        notificationModal.eventType = milestoneCount.toString()
        inAppManager.setPendingMessage(notificationModal)
    }

    /**
     * Works like showDailyStreakInAppNotification but uses the appearances title key and the
     * appearance event link type.
     */
    fun showAppearanceInAppNotification(milestoneCount: Int, milestoneKey: String) {
        val inAppManager = ManUApplication.getInstance().inAppManager
        val notificationModal = NotificationModal()
        notificationModal.title = java.lang.String.format(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.appearancesNotificationTitle.toString()),
            milestoneCount
        )
        notificationModal.desc =
            Dictionary.getInstance().getStringFromDictionary(milestoneKey)
        notificationModal.linkType = "appearance_event"
        notificationModal.eventType = milestoneCount.toString()
        inAppManager.setPendingMessage(notificationModal)
    }

    /**
     * Does nothing when there is no current activity or when PredictionActivity is already
     * showing. The activity check happens only once, before any delay, and is not repeated when
     * the posted block runs.
     */
    fun showPredictionInAppNotification(title: String, desc: String, cta: String) {

        if (CurrentContext.getInstance().currentActivity != null &&
            CurrentContext.getInstance().currentActivity !is PredictionActivity
        ) {

            var delay = 0L

            // On the splash screen the message is queued after 10000 ms instead of immediately.
            if (CurrentContext.getInstance().currentActivity is SplashScreenActivity) {
                delay = 10000
            }

            // Handler() with no Looper argument binds to the calling thread's Looper, so this must
            // be called from a thread that has one.
            Handler().postDelayed({

                val notificationModal = NotificationModal()
                notificationModal.title = title
                notificationModal.desc = desc
                // The same cta string is used as both the link type and the call to action.
                notificationModal.linkType = cta
                notificationModal.cta = cta
                val inAppManager = ManUApplication.getInstance().inAppManager
                inAppManager.setPendingMessage(notificationModal)

            }, delay)
        }
    }

    /**
     * Returns the first InAppMessageFragment directly attached to the given manager, or null if
     * there is none; child fragments of other fragments are not searched.
     */
    fun getInAppNotificationFragment(supportFragmentManager: FragmentManager): Fragment? {
        supportFragmentManager.fragments.run {
            for (fragment in this) {
                if (fragment != null && fragment is InAppMessageFragment) {
                    return fragment
                }
            }
        }
        return null
    }

    /**
     * Compares against the current wall-clock time in milliseconds. A notification shown at time t
     * reports false at t + 9999 and true from t + 10000 on.
     */
    fun isAutoRemovalTimerCompleted(notificationDisplayTime: Long): Boolean {
        return (System.currentTimeMillis() - notificationDisplayTime) >= 10000L
    }

}
