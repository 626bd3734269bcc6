/*
 * Supplies the inbox ViewPager's pages from the fragments list through FragmentStatePagerAdapter,
 * and both created fragments receive the same argument Bundle. Only the message fragment is put in
 * the list, so getCount is 1, and page titles come from TAB_TITLES by position.
 */
package com.lanvivex.ui.inboxmessagecenter

import android.app.Activity
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mu.muclubapp.R

class InboxPagerAdapter(
    private val mContext: Activity,
    fm: FragmentManager,
    args: Bundle) : FragmentStatePagerAdapter(fm) {

    val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    private var messageFragment = InboxMessageFragment()
    private var activityFragment = InboxActivityFragment()

    init {
        messageFragment!!.setArguments(args)
        activityFragment!!.setArguments(args)

        fragments.add(messageFragment!!)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mContext.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * A fragment still in the list keeps its index. Any other object returns POSITION_NONE, which
     * makes the pager drop that page when notifyDataSetChanged runs.
     */
    override fun getItemPosition(`object`: Any): Int {
        // refresh all fragments when data set changed
        return if (fragments.contains(`object`))
            fragments.indexOf(`object`)
        else
            POSITION_NONE
    }

    /**
     * Unlike getItem, this returns null instead of throwing when position is past the end of the
     * list.
     */
    fun getFragment(position: Int): Fragment?{
        return if(fragments.size > position){
            fragments[position]

        }else{
            null

        }
    }

    companion object {

        @StringRes
        private val TAB_TITLES = intArrayOf(R.string.messages, R.string.activity)
    }
}
