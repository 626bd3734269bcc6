/*
 * Shows category labels as a row of selectable chips in one of two modes, picked by comparing
 * screenName case-insensitively with "Saved Items" or "Resume List". Each mode keeps its own
 * selected index. onBindViewHolder highlights the chip at that index, appends a count held on the
 * matching fragment class, and reports the selection to the matching listener with the FilterData
 * chosen by getPositionOfNewFilterCategory. A click moves the highlight from the tracked holder to
 * the tapped one. refreshCategoryAdapter removes a category on the main looper and resets that
 * mode's selection to the first chip.
 */
package com.lanvivex.ui.podcast.mylibrary

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.networkinterface.repository.FilterData
import com.lanvivex.utilities.LoggerUtils
import com.microsoft.appcenter.utils.HandlerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemPodcastCategoryListBinding

/**
 * tempCategoryList backs the rows and is changed in place by refreshCategoryAdapter.
 * podcastFilterData is indexed by label matching, and mActivity only supplies the assets for the
 * chip font.
 */
class MyCategoryAdapter(var podcastCategoryList: LinkedHashSet<String>?,var tempCategoryList:MutableList<String>?,var podcastFilterData:List<FilterData>?,var mActivity: Activity?,var screenName:String,var categoryClicked: CategoryListener?,var categoryResumeClicked: CategoryResumeListener?):
    RecyclerView.Adapter<MyCategoryAdapter.CategoryViewHolder>() {

    /**
     * Selected chip index in "Saved Items" mode; starting at 0 highlights the first chip.
     */
    var selectedposition=0
    /**
     * Selected chip index in "Resume List" mode, kept apart from the saved-mode index.
     */
    var selectedpositionResume=0
    /**
     * Holder currently drawn as selected, shared by both modes, so a click can restyle it back to
     * the disabled look.
     */
    var categoryViewHolder:CategoryViewHolder?=null

    inner class CategoryViewHolder(var view:ItemPodcastCategoryListBinding) :
        RecyclerView.ViewHolder(view.root)

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder built for one
     * position at another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Ids equal positions, so every id after a removed item shifts down by one.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): MyCategoryAdapter.CategoryViewHolder {

        val categoryViewBinding =
                ItemPodcastCategoryListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return CategoryViewHolder(
                categoryViewBinding
        )
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position:Int){

        LoggerUtils.d("MySavedList","tempCategoryList>>"+tempCategoryList)
        if(screenName.equals("Saved Items",true))
        {
            LoggerUtils.d("MySavedList","selectedposition after removal>>"+selectedposition)
            LoggerUtils.d("MySavedList","position after removal>>"+position)
            holder.view.podcastCategoryItem?.typeface =
                Typeface.createFromAsset(
                    mActivity?.assets, "fonts/SourceSansPro-Regular.ttf"
                )
            // Every bind of the selected chip re-sends the selection, including the rebind after
            // notifyDataSetChanged in refreshCategoryAdapter.
            if(selectedposition == position) {
                categoryViewHolder = holder
                holder.view.podcastCategoryItem?.setBackgroundResource(R.drawable.all_rounded_rectangle_base)
                HandlerUtils.runOnUiThread{

                    val positionOfNewFilterCategory = getPositionOfNewFilterCategory(position, "Saved", podcastFilterData, tempCategoryList)

                    categoryClicked?.podcastCategoryClicked(
                        this.selectedposition,
                        podcastFilterData?.get(positionOfNewFilterCategory))

                    // Only the selected chip shows the count, for example "Music(4)"; unselected
                    // chips show the bare label.
                    holder.view.podcastCategoryItem?.text = tempCategoryList?.get(position)+"("+ PodCastMyListFragment.savedCount+")"
                }
            }
            else{
                holder.view.podcastCategoryItem?.setBackgroundResource(R.drawable.all_rounded_rectangle_disable)
                holder.view.podcastCategoryItem?.text = tempCategoryList?.get(position)
            }
            holder.view.podcastCategoryItem?.setOnClickListener {

                // The old index is read before selectedposition changes, so the previous chip gets
                // back its own plain label.
                val selectedposition1 = selectedposition
                // If no holder was recorded yet, none is recorded here either; only binding the
                // selected position sets it the first time.
                if (categoryViewHolder != null) {
                    categoryViewHolder?.view?.podcastCategoryItem?.setBackgroundResource(R.drawable.all_rounded_rectangle_disable)
                    categoryViewHolder?.view?.podcastCategoryItem?.text = tempCategoryList?.get(selectedposition1)
                    categoryViewHolder = holder
                }

                val positionOfNewFilterCategory = getPositionOfNewFilterCategory(position,"Saved",podcastFilterData,tempCategoryList)
                selectedposition = position

                categoryClicked?.podcastCategoryClicked(position,podcastFilterData?.get(positionOfNewFilterCategory))

                holder.view.podcastCategoryItem?.setBackgroundResource(R.drawable.all_rounded_rectangle_base)
                holder.view.podcastCategoryItem?.text = tempCategoryList?.get(position)+"("+PodCastMyListFragment.savedCount+")"
            }

        }

        if(screenName.equals("Resume List",true))
        {
            holder.view.podcastCategoryItem?.typeface =
                Typeface.createFromAsset(
                    mActivity?.assets, "fonts/SourceSansPro-Regular.ttf"
                )
            // Same flow as the saved branch, but it uses selectedpositionResume, the resume
            // listener and the resume count.
            if(selectedpositionResume == position) {
                categoryViewHolder = holder
                holder.view.podcastCategoryItem?.setBackgroundResource(R.drawable.all_rounded_rectangle_base)
                HandlerUtils.runOnUiThread{
                    val positionOfNewFilterCategory = getPositionOfNewFilterCategory(selectedpositionResume, "Resume", podcastFilterData, tempCategoryList)

                    categoryResumeClicked?.podcastCategoryResumeClicked(
                        this.selectedpositionResume,
                        podcastFilterData?.get(positionOfNewFilterCategory))

                    holder.view.podcastCategoryItem?.text = tempCategoryList?.get(position)+"("+ PodCastMyResumeListFragment.resumeCount+")"
                }
            }
            else{
                holder.view.podcastCategoryItem?.setBackgroundResource(R.drawable.all_rounded_rectangle_disable)
                holder.view.podcastCategoryItem?.text = tempCategoryList?.get(position)
            }
            holder.view.podcastCategoryItem?.setOnClickListener {

                // The old resume index is captured before selectedpositionResume is overwritten.
                val selectedposition1 = selectedpositionResume
                if (categoryViewHolder != null) {
                    categoryViewHolder?.view?.podcastCategoryItem?.setBackgroundResource(R.drawable.all_rounded_rectangle_disable)
                    categoryViewHolder?.view?.podcastCategoryItem?.text = tempCategoryList?.get(selectedposition1)
                    categoryViewHolder = holder
                }

                LoggerUtils.d("MyResumeList", "selcted item>>" + tempCategoryList?.get(selectedpositionResume))

                val positionOfNewFilterCategory = getPositionOfNewFilterCategory(position,"Resume",podcastFilterData,tempCategoryList)
                selectedpositionResume = position

                categoryResumeClicked?.podcastCategoryResumeClicked(position,podcastFilterData?.get(positionOfNewFilterCategory))

                holder.view.podcastCategoryItem?.setBackgroundResource(R.drawable.all_rounded_rectangle_base)
                holder.view.podcastCategoryItem?.text = tempCategoryList?.get(position)+"("+PodCastMyResumeListFragment.resumeCount+")"
            }
        }
    }

    override fun getItemCount(): Int {
        return tempCategoryList?.size?:0
    }

    fun getSelectedItemPosition():Int{
        return selectedposition
    }

    /**
     * Returns the index of the last filter whose value occurs in the category label at [position], or 0.
     */
    fun getPositionOfNewFilterCategory(
        position: Int,
        screenName: String,
        podcastFilterData: List<FilterData>?,
        tempCategoryList: List<String>?
    ): Int {
        var positionOfNewFilterCategory = 0
        if (tempCategoryList != null && !tempCategoryList.isEmpty()) {
            // When tempCategoryList is non-empty, podcastFilterData must not be null and position
            // must be a valid index into tempCategoryList.
            for (i in 0 until podcastFilterData?.size!!) {
                // A null filter value becomes the text "null" in this template.
                if (tempCategoryList[position].contains("${podcastFilterData[i].value}", false)) {
                    positionOfNewFilterCategory = i
                }
            }
        }
        return positionOfNewFilterCategory
    }

    /**
     * The removal is posted to the main looper, but the selection reset after the post runs at
     * once. So the index returns to 0 even when the position check later skips the removal.
     */
    fun refreshCategoryAdapter(position:Int,value:String?,screenName: String){

        LoggerUtils.d("MyResumeList","screenName>>"+screenName)
        if(screenName.equals("Resume List",true))
        {
            LoggerUtils.d("MyResumeList","position to refresh>>"+position)
            Handler(Looper.getMainLooper()).postDelayed(Runnable {

                // Out-of-range positions are ignored; a null tempCategoryList fails here.
                if ((position >= 0) && position<(tempCategoryList?.size!!)) {

                    tempCategoryList?.removeAt(position)
                    notifyItemRemoved(position)
                    // When removal leaves one entry, the list is emptied, so getItemCount returns
                    // 0. For example, 3 labels minus 1 leaves 2 shown, but 2 minus 1 leaves none.
                    if (tempCategoryList != null && tempCategoryList?.size == 1) {
                        tempCategoryList?.clear()
                    }
                    notifyDataSetChanged()
                    // After any removal the listener gets position 0 with the first filter,
                    // whether or not rows remain.
                    categoryResumeClicked?.podcastCategoryResumeClicked(0,podcastFilterData?.get(0))
                }
            }, 0)
            selectedpositionResume = 0
        }
        else if(screenName.equals("Saved Items",true))
        {
            LoggerUtils.d("MySavedList","position to refresh saved>>"+position+screenName)
            Handler(Looper.getMainLooper()).postDelayed(Runnable {

                if ((position >= 0) && position<(tempCategoryList?.size!!)) {

                    tempCategoryList?.removeAt(position)
                    notifyItemRemoved(position)
                    if (tempCategoryList != null && tempCategoryList?.size == 1) {
                        tempCategoryList?.clear()
                    }
                    notifyDataSetChanged()
                    // Mirrors the resume branch: the saved listener is told position 0 and the
                    // first filter.
                    categoryClicked?.podcastCategoryClicked(0,podcastFilterData?.get(0))
                }
            }, 0)
            selectedposition = 0
            LoggerUtils.d("MySavedList","selectedposition to refresh saved>>"+selectedposition)
        }

    }

}
