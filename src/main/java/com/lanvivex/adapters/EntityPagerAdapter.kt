/*
 * Provides the onboarding pages for a ViewPager. The page set depends on the device: SDK 33
 * (TIRAMISU) or later with English as the app language gives four pages, including the allow
 * screen; any other case gives three. The last page is EntityCheerFragment when the language is
 * Chinese and OnBoardingSignForUnited otherwise. getItem returns pre-built field instances, and
 * instantiateItem overwrites those fields with the fragment actually attached. getCount, getItem
 * and instantiateItem each check the same condition and must stay in step.
 */
package com.lanvivex.adapters

import android.os.Build
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanvivex.ui.fragment.EntityCheerFragment
import com.lanvivex.ui.fragment.EntityWearDesignFragment
import com.lanvivex.ui.fragment.onBoarding.OnBoardingAllowScreen
import com.lanvivex.ui.fragment.onBoarding.OnBoardingFavouritePlayer
import com.lanvivex.ui.fragment.onBoarding.OnBoardingSignForUnited
import com.lanvivex.ui.fragment.onBoarding.OnBoardingWelcome
import com.lanvivex.utilities.LocaleUtility

/**
 * With this behaviour, only the current page is resumed; off-screen pages stop at STARTED.
 */
class EntityPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var onBoardingWelcome =
        OnBoardingWelcome()
    private var onBoardingAllow =
        OnBoardingAllowScreen()
    private var onBoardingSignForUnited =
        OnBoardingSignForUnited()
    private var onBoardingFavouritePlayer =
        OnBoardingFavouritePlayer()

    var entityWearDesignFragment: EntityWearDesignFragment = EntityWearDesignFragment.newInstance()

    private var entityCheerFragment =
        EntityCheerFragment()

    /**
     * super may return a fragment the FragmentManager already holds, for example after
     * restoration, rather than the one from getItem. Reassigning the fields keeps them pointing at
     * the attached instances. The hard casts assume the page order matches getItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container!!, position) as Fragment
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE){
            return when (position) {
                0 -> {
                    onBoardingWelcome = fragment as OnBoardingWelcome
                    fragment
                }
                1 -> {
                    onBoardingAllow = fragment as OnBoardingAllowScreen
                    fragment
                }
                2 -> {
                    onBoardingFavouritePlayer = fragment as OnBoardingFavouritePlayer
                    fragment
                }
                3 -> {
                    // The last page may be either class, so it is checked with is instead of cast.
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                        if (fragment is EntityCheerFragment) {
                            entityCheerFragment =
                                fragment
                        }
                    } else {
                        if (fragment is OnBoardingSignForUnited) {
                            onBoardingSignForUnited = fragment
                        }
                    }
                    fragment
                }
                else -> fragment
            }

        }
        else{
            return when (position) {
                0 -> {
                    onBoardingWelcome = fragment as OnBoardingWelcome
                    fragment
                }
                1 -> {
                    onBoardingFavouritePlayer = fragment as OnBoardingFavouritePlayer
                    fragment
                }
                2 -> {
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                        if (fragment is EntityCheerFragment) {
                            entityCheerFragment =
                                fragment
                        }
                    } else {
                        if (fragment is OnBoardingSignForUnited) {
                            onBoardingSignForUnited = fragment
                        }
                    }
                    fragment
                }
                else -> fragment
            }
        }

    }

    /**
     * Positions past the last page return an empty Fragment.
     */
    override fun getItem(position: Int): Fragment {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE){
            return when (position) {
                0 -> onBoardingWelcome
                1 -> onBoardingAllow
                2 -> onBoardingFavouritePlayer
                3 -> {
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                        entityCheerFragment
                    } else onBoardingSignForUnited
                }
                else -> Fragment()
            }
        }else{
            return when (position) {
                0 -> onBoardingWelcome
                1 -> onBoardingFavouritePlayer
                2 -> {
                    if (LocaleUtility.getAppLanguage() == LocaleUtility.CHINESE_LANG_CODE) {
                        entityCheerFragment
                    } else onBoardingSignForUnited
                }
                else -> Fragment()
            }
        }

    }

    override fun getCount(): Int {
        // The condition is evaluated on every call, so a change of app language changes the
        // reported page count.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE){
            4
        }else 3
    }
}
