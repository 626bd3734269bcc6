/*
 * Turns a list of FilterDoc items into RecyclerView rows. onCreateViewHolder inflates a row
 * binding and wraps it in a TemplateVideoMoodFilter tied to the hosting fragment. onBindViewHolder
 * hands the context and the item at the bound position to that holder's updateData, and
 * getItemCount reports the list size. The list is kept by reference, so changes made to it
 * elsewhere show up once the adapter is notified.
 */
package com.lanvivex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivex.adapters.viewholder.TemplateVideoMoodFilter;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.mu.muclubapp.databinding.MoodFilterVideoListChildBinding;

import java.util.ArrayList;

public class VideoMoodFilterAdapter extends RecyclerView.Adapter<TemplateVideoMoodFilter> {

    Context mContext;
    ArrayList<FilterDoc> mSubFilterList;
    TemplateVideoMoodFilter mVideoMoodFilter;
    Fragment mMoodFilterFrag;

    /**
     * Constructor to supply data
     **/
    public VideoMoodFilterAdapter(Context mContext, ArrayList<FilterDoc> subFilterList, Fragment moodFilterFrag) {
        this.mContext = mContext;
        this.mSubFilterList = subFilterList;
        this.mMoodFilterFrag = moodFilterFrag;
    }

    @Override
    public TemplateVideoMoodFilter onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MoodFilterVideoListChildBinding videoListChildBinding = MoodFilterVideoListChildBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // mVideoMoodFilter keeps only the most recently created holder, because each call
        // overwrites it.
        mVideoMoodFilter = new TemplateVideoMoodFilter(videoListChildBinding, false,mMoodFilterFrag);
        return mVideoMoodFilter;
    }


    @Override
    public void onBindViewHolder(TemplateVideoMoodFilter videoMoodFilterHolder, int position) {
        // The bound position indexes mSubFilterList. A position outside the list throws
        // IndexOutOfBoundsException.
        int pos = position;
        videoMoodFilterHolder.updateData(mContext, mSubFilterList.get(pos));
    }

    @Override
    public int getItemCount() {
        return mSubFilterList.size();
    }


}
