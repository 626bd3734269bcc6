/*
 * Shows a list of previous match results in a RecyclerView. Each row gets two team names, the
 * score, the match date, a background chosen by the result status, crest images and a tap action
 * that opens a deep link. setData only stores the list reference, so the caller must notify the
 * adapter afterwards. getItemCount stays 0 until a list is set, which keeps binding from running
 * against a null list.
 */
package com.lanvivex.ui.nextgen

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.model.momentumscreen.PreviousResults
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.NextgenPreviousResultListItemBinding

class MatchStatsPreviousResultsListAdapter(val context: Activity) :
        RecyclerView.Adapter<MatchStatsPreviousResultsListAdapter.ResultViewHolder>() {

    private var previousResults: ArrayList<PreviousResults>? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    /**
     * Binds one PreviousResults into the inflated row binding; the itemPosition argument is not
     * read.
     */
    inner class ResultViewHolder(private val mBinding: NextgenPreviousResultListItemBinding) : RecyclerView.ViewHolder(mBinding.root) {

        fun bind(item: PreviousResults, itemPosition: Int) {
            // Any exception is only printed, so a failing item leaves its row partly bound instead
            // of crashing the list.
            try {
                mBinding.txtTeamNameA.text = getHomeTeamName(item)
                mBinding.txtTeamNameB.text = getAwayTeamName(item)
                // The scores are joined as text, so scores of 2 and 1 give "2 - 1".
                mBinding.txtTeamResult.text = item.mHomeTeamScore+" - "+item.mAwayTeamScore
                mBinding.prevResultDate.text = DateTimeUtility.getMatchDateWithDay(item.mMatchDate)

                // Only "D", "L" and "W" change the score background; any other status leaves the
                // existing background as it is.
                if (item.mMUResultStatus == "D"){
                    mBinding.txtTeamResult.background = context.resources.getDrawable(R.drawable.draw_background_borderless)

                }else if (item.mMUResultStatus == "L"){
                    mBinding.txtTeamResult.background = context.resources.getDrawable(R.drawable.lose_background_borderless)

                }else if (item.mMUResultStatus == "W"){
                    mBinding.txtTeamResult.background = context.resources.getDrawable(R.drawable.won_background_borderless)
                }

                itemView.setOnClickListener {
                    // Rows with a null or empty CTA URL get a click listener that does nothing.
                    if (item.mCTAUrl != null && item.mCTAUrl!!.isNotEmpty()) {
                        val modal = NotificationModal()
                        // Any of these path segments marks the link as a match center event; if
                        // none match, linkType is not set here.
                        if(item.mCTAUrl!!.contains("/"+Constant.DeepLinkingPages.MATCH_CENTER) ||
                                item.mCTAUrl!!.contains("/"+Constant.DeepLinkingPages.LINEUP) ||
                                item.mCTAUrl!!.contains("/"+Constant.DeepLinkingPages.HISTOGRAM) ||
                                item.mCTAUrl!!.contains("/"+Constant.DeepLinkingPages.INFLUENCER) ||
                                item.mCTAUrl!!.contains("/"+Constant.CardType.MATCH_STATS)){
                            modal.linkType = "matchcenter_event"

                        }else if (item.mCTAUrl!!.contains("/"+Constant.CardType.MOMENTUM)){
                            modal.linkType = "matchcenter_event"
                        }

                        modal.cta = item.mCTAUrl
                        DeepLinkUtils.getInstance().openDeeplinkPages(modal.cta, modal, false, context, false)
                    }
                }
                // Uses the full team names rather than the short club names shown on screen,
                // giving for example "<date> , Home 2 Away 1".
                itemView.contentDescription = DateTimeUtility.getMatchDateWithDayMonth(item.mMatchDate) + " , " +
                        item.mHomeTeamName + " " +
                        item.mHomeTeamScore + " " +
                        item.mAwayTeamName + " " +
                        item.mAwayTeamScore

                // The view's current drawable is passed as the placeholder, and a null or empty
                // crest URL skips loading.
                if (item.mHomeTeamCrestImage != null && item.mHomeTeamCrestImage!!.isNotEmpty()) {
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(context,
                            item.mHomeTeamCrestImage,
                            mBinding.imgTeamIconA, mBinding.imgTeamIconA.drawable)
                }
                if (item.mAwayTeamCrestImage != null && item.mAwayTeamCrestImage!!.isNotEmpty()) {
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(context,
                            item.mAwayTeamCrestImage,
                            mBinding.imgTeamIconB, mBinding.imgTeamIconB.drawable)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Falls back to the full team name when the short club name is missing or blank.
        fun getAwayTeamName(mTeamData: PreviousResults): String {
            var athleteTeam: String?
            athleteTeam = mTeamData.mAwayTeamShortClubName
            // trim with it <= ' ' also strips control characters, so a short name of "  " falls
            // back to the full name.
            if (athleteTeam == null || athleteTeam.trim { it <= ' ' }.isEmpty() || athleteTeam.equals("", ignoreCase = true)) athleteTeam = mTeamData.mAwayTeamName
            // The result is never null; if both names are blank or missing, the row shows an empty
            // string.
            if (athleteTeam == null || athleteTeam.trim { it <= ' ' }.isEmpty()) athleteTeam = ""
            return athleteTeam

        }

        // Falls back to the full team name when the short club name is missing or blank.
        fun getHomeTeamName(mTeamData: PreviousResults): String {
            var homeTeam: String?
            homeTeam = mTeamData.mHomeTeamShortClubName
            if (homeTeam == null || homeTeam.trim { it <= ' ' }.isEmpty() || homeTeam.equals("", ignoreCase = true)) homeTeam = mTeamData.mHomeTeamName
            if (homeTeam == null || homeTeam.trim { it <= ' ' }.isEmpty()) homeTeam = ""
            return homeTeam
        }


    }

    fun setData(homeTeamStats: ArrayList<PreviousResults>) {
        previousResults = homeTeamStats
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val mBinding = NextgenPreviousResultListItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(mBinding)
    }

    /**
     * Every position returns its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        // The !! assumes setData was called; this holds because getItemCount returns 0 while the
        // list is null.
        if (previousResults!!.size > 0 && position < previousResults!!.size) {
            previousResults?.run {
                val athleteObj = previousResults?.get(position)
                if (athleteObj != null) holder.bind(athleteObj, position)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both report 0 items.
        return if (previousResults == null)
            0
        else if (previousResults!!.size > 0) previousResults!!.size else 0
    }


}
