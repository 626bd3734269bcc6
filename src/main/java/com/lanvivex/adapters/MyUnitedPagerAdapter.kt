/*
 * Decides which pages the My United pager shows and keeps that page list in step with sign-in
 * state. The constructor builds the list once from the bundle, isShowLoginUI and the identity
 * session, and updatePager rebuilds it later before calling notifyDataSetChanged. A signed-in user
 * gets the user page, preceded by a rewards page when the rewards flag is on and the app language
 * is English; anyone else gets a single login page. instantiateItem stores the fragments the pager
 * really uses back into the fields and list, so later rebuilds reuse those instances.
 */
package com.lanvivex.adapters

import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.rewards.ui.fragment.RewardListFragment
import com.lanvivex.ui.fragment.MyUnitedLoginFragment
import com.lanvivex.ui.fragment.MyUnitedLoginFragment.isShowLoginUI
import com.lanvivex.ui.fragment.MyUnitedUserFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils

class MyUnitedPagerAdapter(fm: FragmentManager, bundle: Bundle?) : FragmentStatePagerAdapter(fm) {
    internal var bundle: Bundle? = null
    var rewardListFragment: RewardListFragment = RewardListFragment()
    var myUnitedUserFragment: MyUnitedUserFragment = MyUnitedUserFragment()
    internal var myUnitedLoginFragment: MyUnitedLoginFragment = MyUnitedLoginFragment()
    private val fragments = ArrayList<Fragment>()
    /**
     * When true, init shows the login page. It is set when isShowLoginUI is false, or read from
     * the bundle's "gigya_logout" flag; a bundle without that key leaves it false.
     */
    private var isSession = false

    init {
        if (bundle != null) {
            if (!isShowLoginUI()) {
                isSession = true
            } else {
                if (bundle.containsKey("gigya_logout")) {
                    isSession = bundle.getBoolean("gigya_logout", false)
                }
            }
        } else {
            if (!isShowLoginUI()) {
                isSession = true
            }

        }

        // A null identityManager, an invalid session or a true isSession each lead to the single
        // login page.
        if (ManUApplication.identityManager != null && ManUApplication.identityManager.isSessionValid && !isSession) {
            val isRewardFlag = BrazeAnalytics.rewardsFeatureFlag(ManUApplication.getInstance())
            val mLang = LocaleUtility.getAppLanguage()
            if (isRewardFlag && CommonUtils.isUserLoggedIn(ManUApplication.getInstance()) && mLang.equals(LocaleUtility.ENGLISH_LANG_CODE, true)) {
                fragments.add(rewardListFragment)
            }
            fragments.add(myUnitedUserFragment)
        } else {
            fragments.add(0, myUnitedLoginFragment)
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged, so
     * the list rebuilt in updatePager is what gets shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * The base class can return a fragment restored from saved state instead of the one from
     * getItem. Storing it in the matching field and list slot keeps both pointing at the live
     * fragment. A fragment of any other type at a position is returned without being stored.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            0 -> {
                if (fragment is MyUnitedUserFragment) {
                    myUnitedUserFragment = fragment
                    fragments[0] = fragment
                } else {
                    if (fragment is MyUnitedLoginFragment) {
                        myUnitedLoginFragment = fragment
                        fragments[0] = fragment
                    } else if (fragment is RewardListFragment) {
                        rewardListFragment = fragment
                        fragments[0] = fragment
                    }
                }
            }
            1 -> {
                if (fragment is RewardListFragment) {
                    rewardListFragment = fragment
                    fragments[1] = fragment
                } else if (fragment is MyUnitedUserFragment) {
                    myUnitedUserFragment = fragment
                    fragments[1] = fragment
                }
            }
        }
        return fragment
    }

    /**
     * Any exception while restoring saved pager state is logged and swallowed, so the adapter
     * carries on without that state.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            LoggerUtils.e("TAG", "Error Restore State of Fragment : " + e.message)
        }
    }

    fun updatePager(isUserLogged: Boolean) {
        // When isShowLoginUI is false, the caller's value is overridden and only the login page is
        // shown.
        @Suppress("NAME_SHADOWING") var isUserLogged = isUserLogged
        if (!isShowLoginUI()) {
            isUserLogged = false
        }
        fragments.clear()
        if (isUserLogged) {
            val mLang = LocaleUtility.getAppLanguage()
            val isRewardFlag = BrazeAnalytics.rewardsFeatureFlag(ManUApplication.getInstance())
            if (isRewardFlag && CommonUtils.isUserLoggedIn(ManUApplication.getInstance()) && mLang.equals(LocaleUtility.ENGLISH_LANG_CODE, true)) {
                fragments.add(0, rewardListFragment)
                fragments.add(1, myUnitedUserFragment)
            } else {
                fragments.add(0, myUnitedUserFragment)
            }
        } else {
            fragments.add(0, myUnitedLoginFragment)
        }
        notifyDataSetChanged()
    }
}
