/*
 * Binds two teams' grouped match statistics into a RecyclerView, with one row per stat group. Each
 * row holds a label and one sub row per statistic, showing the home value on the left, the away
 * value on the right and a disabled SeekBar comparing them. setData stores both lists and the team
 * names. The home list drives row count and content, and the away list is used only when home is
 * empty or to look up the away stat at the same group and stat index. Since getItemViewType
 * returns the position, each holder's init builds as many sub rows as its group has statistics, so
 * setData must run before rows are created.
 */
package com.lanvivex.ui.nextgen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.R
import com.lanvivex.model.momentumscreen.TeamStats
import com.lanvivex.model.playerprofile.SeasonStatDoc
import com.lanvivex.utilities.CommonUtils
import kotlin.math.roundToInt

/**
 * context is kept for the inflater and for loading the SeekBar drawables in bind.
 */
class MatchStatsListAdapter(val context: Context) :
    RecyclerView.Adapter<MatchStatsListAdapter.GroupViewHolder>() {
    private val inflater: LayoutInflater
    /**
     * Null until setData, and treated the same as an empty list by getItemCount, onBindViewHolder
     * and the holder's init.
     */
    private var homeTeamStats: ArrayList<TeamStats>? = null
    private var awayTeamStats: ArrayList<TeamStats>? = null
    /**
     * Chooses the progress drawable of every non-zero bar: the mu variant when true, the away
     * variant otherwise.
     */
    private var isHomeTeamMU = false
    /**
     * Team names are used only in the TalkBack descriptions of the left and right values.
     */
    private var homeTeamName: String? = null
    private var awayTeamName: String? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Stores the list references as given; bind later calls setmStatsValue on their percentage
     * items, and views already created keep the sub row counts they were built with.
     */
    fun setData(homeTeamStats: ArrayList<TeamStats>,
                isHomeTeamMU: Boolean,
                awayTeamStats: ArrayList<TeamStats>,
                homeTeamName: String?,
                awayTeamName: String?) {
        this.homeTeamStats = homeTeamStats
        this.awayTeamStats = awayTeamStats
        this.isHomeTeamMU = isHomeTeamMU
        this.homeTeamName = homeTeamName
        this.awayTeamName = awayTeamName
    }

    /**
     * viewType equals the adapter position (see getItemViewType) and is passed on as the group
     * index whose statistic count sets the number of sub rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val view: View = inflater.inflate(R.layout.list_match_stats_item, parent, false)
        return GroupViewHolder(view, parent, viewType)
    }

    /**
     * The home size wins whenever it has items; the away size is used only when home is null or
     * empty, e.g. home 0 and away 5 gives 5 rows.
     */
    override fun getItemCount(): Int {
        if (homeTeamStats != null && homeTeamStats!!.size > 0)
            return homeTeamStats!!.size
        else if (awayTeamStats != null && awayTeamStats!!.size > 0)
            return awayTeamStats!!.size
        return 0
    }

    /**
     * Reads from the same list getItemCount used, ignores positions past its end and skips null
     * entries, leaving such a row unfilled.
     */
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        if (homeTeamStats != null && homeTeamStats!!.size > 0) {
            if(position<homeTeamStats!!.size) {
                val item: TeamStats? = homeTeamStats!![position]
                if (item != null)
                    holder.bind(item, position)
            }
        } else if (awayTeamStats != null && awayTeamStats!!.size > 0) {
            if(position<awayTeamStats!!.size) {
                val item: TeamStats? = awayTeamStats!![position]
                if(item!=null)
                    holder.bind(item, position)
            }
        }
    }

    /**
     * Every position gets its own view type, so a recycled holder returns only to the position it
     * was built for, keeping its sub row count matched to that group.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * position here is the viewType, which is the group index from getItemViewType.
     */
    inner class GroupViewHolder(itemView: View, parent: ViewGroup, position: Int) :
        RecyclerView.ViewHolder(itemView) {
        internal var match_stats_group_name: TextView? = null
        private var matchstats_list_child_items: LinearLayout? = null

        internal var isExpanded = false

        init {
            match_stats_group_name =
                itemView.findViewById<View>(R.id.match_stats_group_name) as TextView
            matchstats_list_child_items =
                itemView.findViewById<View>(R.id.matchstats_list_child_items) as LinearLayout

            // The empty default gives no sub rows when both lists are empty; otherwise the group
            // comes from whichever list drives getItemCount.
            var seasonStat: ArrayList<SeasonStatDoc> = ArrayList()
            if (homeTeamStats != null && homeTeamStats!!.size > 0) {
                seasonStat = homeTeamStats!![position].seasonStat
            } else if (awayTeamStats != null && awayTeamStats!!.size > 0) {
                seasonStat = awayTeamStats!![position].seasonStat
            }
            for (item in seasonStat) {
                // Inflated with a null root, so the sub row is added with LinearLayout's default
                // layout params rather than the ones declared on the sub item's root.
                var childItem: View = inflater.inflate(R.layout.list_match_stats_sub_item, null)
                matchstats_list_child_items?.addView(childItem)
            }
        }

        /**
         * Fills the label and the sub rows built in init; the outer catch only logs, so one
         * exception stops filling the remaining sub rows of this group.
         */
        fun bind(item: TeamStats, groupPosition: Int) {
            try {
                // A null or empty label hides the header instead of showing blank text.
                if (item.getmGroupLabel().isNullOrEmpty())
                    match_stats_group_name?.visibility = View.GONE
                else {
                    match_stats_group_name?.visibility = View.VISIBLE
                    match_stats_group_name?.text = item.getmGroupLabel()
                }

                // Loops over the sub rows built in init, not the current list: extra rows are left
                // untouched, and extra statistics get no row.
                val childCount = matchstats_list_child_items!!.childCount
                for (i in 0 until childCount) {
                    val child = matchstats_list_child_items?.getChildAt(i)
                    if (i < item.seasonStat.size) {

                        var stats: SeasonStatDoc? = item.seasonStat[i]
                        var awayStats: SeasonStatDoc? = null

                        //Away stats item at the same position
                        if (awayTeamStats != null && (awayTeamStats!!.size > 0)) {
                            // The away group and stat are read at the same indices as the home
                            // ones. When the away list is shorter, awayStats stays null and the
                            // right side shows "-".
                            val awayItem = awayTeamStats!!.getOrNull(groupPosition)
                            awayStats = awayItem?.seasonStat?.getOrNull(i)
                        }
                        var statsNameTextView: TextView? = child?.findViewById<View>(R.id.stats_name) as TextView
                        var leftTextView: TextView? = child?.findViewById<View>(R.id.stats_left_value) as TextView
                        var rightTextView: TextView? = child?.findViewById<View>(R.id.stats_right_value) as TextView
                        var statsSeekBar: SeekBar = child?.findViewById<View>(R.id.stats_seek_bar) as SeekBar
                        statsNameTextView!!.text = stats!!.getmStatsLabel()
                        // Both sides start as "-", which later zeroes the bar and hides the value
                        // from TalkBack.
                        var stats_left_value: String = "-"
                        var stats_right_value: String = "-"
                        // Home value rounded to an int; it becomes the bar progress and part of
                        // its max.
                        var stat_max = 0
                        var isParseIntWorking = true
                        try {
                            // Percentages are rounded as a pair by
                            // CommonUtils.customRoundOffPercentage and passed back through
                            // setmStatsValue, so the text and bar below use the rounded strings.
                            if (stats.isPercentage && stats != null && awayStats != null) {
                                val mList: MutableList<String> = ArrayList()
                                mList.add(stats.getmStatsValue())
                                mList.add(awayStats.getmStatsValue())
                                val customRoundOffPercentage =
                                    CommonUtils.customRoundOffPercentage(mList)
                                if (customRoundOffPercentage != null && customRoundOffPercentage.size > 1) {
                                    stats.setmStatsValue(customRoundOffPercentage[0])
                                    awayStats.setmStatsValue(customRoundOffPercentage[1])
                                } else {
                                    // Fallback when the helper gives fewer than two values: each
                                    // side is rounded alone, e.g. "33.4" becomes "33", and if
                                    // either fails to parse both become "0".
                                    try {
                                        stats.setmStatsValue(
                                            Math.round(stats.getmStatsValue().toFloat()).toString())
                                        awayStats.setmStatsValue(
                                            Math.round(awayStats.getmStatsValue().toFloat()).toString())
                                    } catch (backupException: java.lang.Exception) {
                                        stats.setmStatsValue("0")
                                        awayStats.setmStatsValue("0")
                                    }
                                }
                            }

                            // The left value is filled only from the home list, so when the
                            // adapter runs on the away list alone the left side stays "-".
                            // Non-percent values are rounded, e.g. "2.6" shows 3.
                            if (homeTeamStats != null && homeTeamStats!!.size > 0) {
                                if (stats.getmStatsValue() != null)
                                    stats_left_value =
                                        if (stats.isPercentage) stats.getmStatsValue() + "%" else "" + stats.getmStatsValue().toFloat()
                                            .roundToInt()

                            }
                            if (stats.getmStatsValue() != null)
                                stat_max = stats.getmStatsValue().toFloat().roundToInt()
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                            isParseIntWorking = false
                        }
                        if (isParseIntWorking)
                            try {
                                // The bar spans home plus away value
                                if (awayStats != null && awayStats.getmStatsValue() != null && homeTeamStats != null && homeTeamStats!!.size > 0)
                                    // Example: home 6 and away 4 give max 10, and with progress 6
                                    // set below, the bar shows the home share of 60 percent.
                                    statsSeekBar.max = awayStats.getmStatsValue().toFloat()
                                        .roundToInt() + stat_max
                                else
                                    statsSeekBar.max = stat_max
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        // Disabled so the bar is display only and cannot be dragged.
                        statsSeekBar.isEnabled = false
                        leftTextView!!.text = stats_left_value
                        // Talkback
                        if (leftTextView != null && leftTextView!!.text != "-") {
                            leftTextView!!.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            leftTextView!!.contentDescription =
                                statsNameTextView!!.text.toString() + " by " + homeTeamName + " " + leftTextView!!.text.toString() + ""
                        } else
                            leftTextView!!.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        rightTextView!!.text = "-"
                        // The right value appears only when a matching away stat exists with
                        // non-empty text; a parse failure falls back to "-".
                        if (awayStats != null && awayStats.getmStatsValue() != null && awayStats.getmStatsValue().toString().length > 0) {
                            stats_right_value =
                                try {
                                    if (stats.isPercentage) awayStats.getmStatsValue() + "%" else "" + awayStats.getmStatsValue().toFloat()
                                        .roundToInt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    "-"
                                }
                        }
                        rightTextView!!.text = stats_right_value
                        // A missing side forces max 0, which selects the zero drawable below;
                        // otherwise progress is the home value against the combined max.
                        if (leftTextView!!.text == "-" || rightTextView!!.text == "-")
                            statsSeekBar.max = 0
                        else
                            statsSeekBar.progress = stat_max
                        if (statsSeekBar.max == 0) {
                            statsSeekBar.progressDrawable =
                                context.resources.getDrawable(R.drawable.stats_seek_bar_zero)
                        } else {
                            // isHomeTeamMU is set once in setData, so every non-zero bar in the
                            // list uses the same drawable.
                            if (isHomeTeamMU) {
                                statsSeekBar.progressDrawable =
                                    context.resources.getDrawable(R.drawable.stats_seek_bar_mu)
                            } else {
                                statsSeekBar.progressDrawable =
                                    context.resources.getDrawable(R.drawable.stats_seek_bar_away)
                            }
                        }

                        // Talkback
                        if (rightTextView != null && rightTextView!!.text != "-") {
                            rightTextView!!.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            rightTextView!!.contentDescription =
                                statsNameTextView!!.text.toString() + " by " + awayTeamName + " " + rightTextView!!.text.toString() + ""
                        } else
                            rightTextView!!.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
