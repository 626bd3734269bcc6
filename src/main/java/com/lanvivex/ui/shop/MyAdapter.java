/*
 * A pager adapter that creates one TemplateShopHeroCardFragment per shop item when it is built and
 * hands back those stored instances by position. Both the constructor and each getItem call reset
 * the fragment class's shared previous and selected positions to 0. getCount follows the list, so
 * the list and the fragment list match in size only while the list keeps its size after
 * construction.
 */
package com.lanvivex.ui.shop;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvivex.model.shop.ShopDoc;

import java.util.ArrayList;

public class MyAdapter extends FragmentStatePagerAdapter {
    ArrayList<ShopDoc> list = new ArrayList<>();
    ArrayList<TemplateShopHeroCardFragment> fragmentlist = new ArrayList<>();
    private  String TAG = "MyAdapter";
    public MyAdapter(FragmentManager supportFragmentManager, ArrayList<ShopDoc> cuurentplayingpodcastlist, Activity nav) {
        super(supportFragmentManager);
        TemplateShopHeroCardFragment.Companion.setPreviousPosition(0);
        TemplateShopHeroCardFragment.Companion.setSelectedPagerPosition(0);
        this.list = cuurentplayingpodcastlist;

        for (int i = 0; i < cuurentplayingpodcastlist.size(); i++) {
            // Each card gets its index, the full list and the hosting activity.
            fragmentlist.add(new TemplateShopHeroCardFragment().init(i, cuurentplayingpodcastlist,nav));
        }

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TemplateShopHeroCardFragment.Companion.setPreviousPosition(0);
        TemplateShopHeroCardFragment.Companion.setSelectedPagerPosition(0);
        Log.d(TAG,"fragmentlistsize: "+ fragmentlist.size());
        return fragmentlist.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes every notifyDataSetChanged rebuild all pages from getItem.
        return POSITION_NONE;
    }
}
