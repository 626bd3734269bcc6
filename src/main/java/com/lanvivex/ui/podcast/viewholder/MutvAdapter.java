/*
 * A pager adapter that builds one PodCastHeroMUTVFragment per podcast up front and returns those
 * same instances by position. The constructor and every getItem call reset the fragment class's
 * shared previous and selected positions to 0.
 */
package com.lanvivex.ui.podcast.viewholder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvivex.model.podcast.PodcastDoc;

import java.util.ArrayList;

class MutvAdapter extends FragmentStatePagerAdapter {
    ArrayList<PodcastDoc> list = new ArrayList<>();
    ArrayList<PodCastHeroMUTVFragment> fragmentlist = new ArrayList<>();

    public MutvAdapter(FragmentManager fm, ArrayList<PodcastDoc> list, String video) {
        super(fm);
        PodCastHeroMUTVFragment.Companion.setPreviousPosition(0);
        PodCastHeroMUTVFragment.Companion.setSelectedPagerPosition(0);
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            // Each fragment receives its own index, the whole list and the same video string.
            fragmentlist.add(new PodCastHeroMUTVFragment().init(i, list, video));
        }
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PodCastHeroMUTVFragment.Companion.setPreviousPosition(0);
        PodCastHeroMUTVFragment.Companion.setSelectedPagerPosition(0);
        return fragmentlist.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
        // ask getItem again.
        return POSITION_NONE;
    }
}
