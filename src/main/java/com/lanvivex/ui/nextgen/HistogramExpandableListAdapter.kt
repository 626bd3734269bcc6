/*
 * Shows a vertical list of head-to-head season-stat groups, one card per group, each of which
 * expands to reveal rows that compare a left value with a right value on a disabled SeekBar.
 * setData supplies the groups, the home-team flag and both player names. getItemViewType returns
 * the position, so onCreateViewHolder builds a GroupViewHolder whose constructor pre-inflates one
 * row per stat, and onBindViewHolder calls bind to fill those rows. expandGroup stores a position
 * that bind reads to expand that group and collapse the others, clearing it when the last position
 * is bound. Tapping a header toggles the group through posted Runnables and logs an analytics
 * event when it expands.
 */
package com.lanvivex.ui.nextgen

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.R
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.customviews.CustomTypefaceSpan
import com.lanvivex.customviews.ExpandIconView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.model.playerprofile.PlayerSeasonStat
import com.lanvivex.model.playerprofile.SeasonStatDoc
import com.lanvivex.utilities.AnimUtils
import com.lanvivex.utilities.FontUtils
import kotlin.math.roundToInt

/**
 * The constructor's context is used for the shared inflater, for drawable resources in bind and
 * for loading the font in changefontstyle.
 */
class HistogramExpandableListAdapter(val context: Context) :
    RecyclerView.Adapter<HistogramExpandableListAdapter.GroupViewHolder>() {
    /**
     * Read only in bind, where it takes part in choosing the SeekBar progress drawable.
     */
    private var isHomeTeamMU = false
    /**
     * -1 means no pending request. expandGroup sets it, and bind resets it to -1 once the last
     * position has been bound.
     */
    var expandPosition = -1
    private var primaryPlayerName = ""
    private var secondaryPlayerName = ""
    /**
     * Stays null until setData is called. getItemCount then reports 0, so the `!!` uses in the
     * other callbacks are not reached for an empty adapter.
     */
    private var groupList: ArrayList<PlayerSeasonStat>? = null
    private val inflater = LayoutInflater.from(context)
    /**
     * Only stores the values and does not notify the RecyclerView, so the caller has to trigger a
     * refresh for new data to show.
     */
    fun setData(
        groupList: ArrayList<PlayerSeasonStat>,
        isHomeTeamMU: Boolean,
        getmPlayerPrimaryName: String?,
        getmPlayerSecondaryName: String?
    ) {
        // The list is kept by reference, and getItemViewType writes each position back into its
        // items' index field.
        this.groupList = groupList
        this.isHomeTeamMU = isHomeTeamMU
        // A null name is stored as an empty string.
        primaryPlayerName = getmPlayerPrimaryName ?: ""
        secondaryPlayerName = getmPlayerSecondaryName ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        // Passing the parent supplies layout params; attachToRoot is false because the
        // RecyclerView attaches the view itself.
        val view = inflater.inflate(R.layout.item_nextgen_exph_child, parent, false)
        // viewType is the adapter position (see getItemViewType), so the holder receives it as the
        // group position it was created for.
        return GroupViewHolder(view, parent, viewType)
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both give 0 items.
        return if (groupList != null && groupList!!.size > 0) {
            groupList!!.size
        } else {
            0
        }
    }

    // The position is used as view type, so each holder is built for its own group.
    override fun getItemViewType(position: Int): Int {
        // Example: position 3 stores 3 in item 3's index and returns 3. A position past the end
        // returns type 0. Because every position gets its own type, holders are not reused across
        // positions.
        return if (position < groupList!!.size) {
            groupList!![position].index = position
            groupList!![position].index
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        // Binds only when the position is inside the list and the item is non-null.
        if (groupList!!.size > 0 && position < groupList!!.size && groupList != null) {
            val doc = groupList!![position]
            if (doc != null) {
                holder.bind(groupList!![position], position)
            }
        }
    }

    /**
     * position is the view type, which is the group position at creation time. The constructor
     * uses it to size the rows, and the click listener uses it for the analytics label.
     */
    inner class GroupViewHolder(itemView: View, parent: ViewGroup, position: Int) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Container for the stat rows, grown or trimmed by bind and slid open or shut by expand
         * and collapse.
         */
        private var histogram_child_items: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.iv_expsub)
        private val hitogram_group_layout: RelativeLayout? = itemView.findViewById<RelativeLayout>(R.id.rl_hitogram_group_layout)

        /**
         * Drives both the header tap toggle and the "Expanded"/"Collapsed" content descriptions.
         */
        internal var isExpanded = false
        private val expandedIndicator: ExpandIconView? = itemView.findViewById<ExpandIconView>(R.id.iv_exptobtn)
        internal var histogran_exp_group_name: TextView? = itemView.findViewById<TextView>(R.id.player_name)
        internal var histogram_group_divider: TextView? = itemView.findViewById<TextView>(R.id.divider_1)

        init {
            if (hitogram_group_layout != null) {
                hitogram_group_layout.setOnClickListener {
                    if (isExpanded()) {
                        // The no-argument Handler uses the current thread's Looper. Since the
                        // click callback runs on the main thread, the toggle runs on a later pass
                        // of that thread, not inside the click.
                        Handler().post { collapse() }
                    } else {
                        Handler().post {
                            expand()
                            // The size check keeps the position captured at construction from
                            // indexing past a list that has since shrunk.
                            if (groupList != null && groupList!!.size > position) {
                                AnalyticsTag.buttonClickHistogram(
                                    groupList?.get(position)?.getmGroupLable(),
                                    "INFLUENCERS - DETAIL",
                                    primaryPlayerName
                                )
                            }
                        }
                    }
                }
            }

            // One child row per season stat of this group.
            for (doc in groupList!![position].getSeasonStat().withIndex()) {
                // The initial child rows come from the group's stat count; bind adds or removes
                // rows when that count changes.
                val v: View = inflater.inflate(R.layout.item_nextgen_ex_child_items, null)
                // Rows are inflated without a parent, so they get the container's default layout
                // params when added.
                histogram_child_items?.addView(v)
            }


        }

        /**
         * Exceptions thrown anywhere in here are swallowed, so a row that fails midway keeps
         * whatever it had already been given.
         */
        fun bind(item: PlayerSeasonStat, groupPosition: Int) {
            try {
                histogran_exp_group_name?.text = item.getmGroupLable()
                val rows = histogram_child_items
                if (rows != null) {
                    // Example: 5 stats with 3 rows adds 2 rows; 5 stats with 7 rows removes rows 5
                    // and 6.
                    while (rows.childCount < item.getSeasonStat().size) {
                        rows.addView(inflater.inflate(R.layout.item_nextgen_ex_child_items, null))
                    }
                    if (rows.childCount > item.getSeasonStat().size) {
                        rows.removeViews(item.getSeasonStat().size, rows.childCount - item.getSeasonStat().size)
                    }
                }

                // Example: with expandPosition 2, binding position 2 expands and every other bound
                // position collapses. The request is cleared when the last position is bound.
                if (expandPosition != -1 && expandPosition == groupPosition && histogram_child_items?.childCount!! > 0) {
                    expand()
                    if (groupPosition == groupList!!.size - 1) {
                        expandPosition = -1
                    }
                } else {
                    // With no pending request the group keeps its current expanded state.
                    if (expandPosition != -1) {
                        collapse()
                        if (groupPosition == groupList!!.size - 1) {
                            expandPosition = -1
                        }
                    }
                }

                // The row count matches the group's current stat count.
                for (i in 0 until histogram_child_items?.childCount!!) {
                    val v: View? = histogram_child_items?.getChildAt(i)
                    if (i < item.getSeasonStat().size) {
                        val doc: SeasonStatDoc = item.getSeasonStat().get(i)
                        val textPlayerGroup: TextView = v!!.findViewById<TextView>(R.id.textSubGroup)
                        val textPlayerPercentage: ManuTextView = v.findViewById(R.id.text_percentage_one)
                        val textPlayerPercentage1: ManuTextView = v.findViewById<ManuTextView>(R.id.text_second)
                        val seekBar: SeekBar = v.findViewById(R.id.seek_left)

                        if (hitogram_group_layout != null) {
                            // Refreshed here because the group label set above may have changed
                            // since the last bind.
                            hitogram_group_layout.contentDescription = if (isExpanded) {
                                histogran_exp_group_name?.text.toString() + " Expanded"
                            } else {
                                histogran_exp_group_name?.text.toString() + " Collapsed"
                            }
                        }
                        textPlayerGroup.text = doc.getmStatsLabel()


                        // The value is parsed and rounded: "45.6" as a percentage gives "46%",
                        // "12.4" otherwise gives "12". A parse failure leaves "0".
                        var leftStatText = "0"
                        try {
                            if(doc.isPercentage()) leftStatText = doc.getmStatsValue().toFloat().roundToInt().toString()+"%"
                            else leftStatText = "" + doc.getmStatsValue().toFloat().roundToInt()
                        } catch (e: Exception) {
                        }

                        // A non-empty display value takes priority over the formatted number.
                        if (doc.getStatsDisplayValue() == null) {
                            textPlayerPercentage?.text = leftStatText
                        } else {
                            if (doc.getStatsDisplayValue().length > 0) {
                                textPlayerPercentage?.text = doc.getStatsDisplayValue()
                            } else {
                                textPlayerPercentage?.text = leftStatText
                            }

                        }
                        // Empty text is hidden from accessibility, and non-empty text is read as
                        // value, stat label and primary player name.
                        if (textPlayerPercentage?.text?.length!! > 0) {
                            textPlayerPercentage?.setContentDescription(
                                "" + textPlayerPercentage?.getText() +
                                        textPlayerGroup.getText() + " by " + primaryPlayerName
                            )
                        } else {
                            textPlayerPercentage?.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        }
                        textPlayerPercentage1?.text = "-"

                        // A null or empty right value shows "-". Otherwise it is formatted the
                        // same way as the left value, and it also stays "-" if parsing fails.
                        var rightStatText = "-"
                        if (doc.getmHeadToHeadRightPlayerStatsValue() == null || !(doc.getmHeadToHeadRightPlayerStatsValue().length > 0)) {
                            rightStatText = "-"
                        } else {
                            try {

                                if(doc.isPercentage()) rightStatText =  doc.getmHeadToHeadRightPlayerStatsValue().toFloat().roundToInt().toString() +"%"
                                else    rightStatText = "" + doc.getmHeadToHeadRightPlayerStatsValue().toFloat().roundToInt()

                            } catch (e: Exception) {
                            }
                        }

                        // A non-empty right-hand label takes priority over the formatted right
                        // value.
                        if (doc.getmHeadToHeadRightPlayerStatsLabel() == null) {
                            textPlayerPercentage1?.text = rightStatText
                        } else if (doc.getmHeadToHeadRightPlayerStatsLabel().length > 0) {
                            textPlayerPercentage1?.text =
                                doc.getmHeadToHeadRightPlayerStatsLabel()
                        } else {
                            textPlayerPercentage1?.text = rightStatText
                        }

                        // The bar shows the left share of the combined total. Example: left 30 and
                        // right 10 give max 40 and progress 30, a 75% fill. "-" or a parse failure
                        // gives max 0.
                        if (textPlayerPercentage1?.text!!.equals("-")) {
                            seekBar.max = 0
                        } else {
                            try {
                                if (doc.getmHeadToHeadRightPlayerStatsValue() == null) {
                                    seekBar.max = doc.getmStatsValue().toFloat().roundToInt()
                                } else {
                                    seekBar.max = doc.getmStatsValue().toFloat().roundToInt() + doc.getmHeadToHeadRightPlayerStatsValue().toFloat().roundToInt()
                                }

                                seekBar.progress = doc.getmStatsValue().toFloat().roundToInt()
                            } catch (e: Exception) {
                                seekBar.max = 0
                            }
                        }

                        // The bar is disabled because it only displays the comparison and is not
                        // meant to be dragged.
                        seekBar.isEnabled = false
                        // A max of 0 gets a fixed resource. The next two conditions reduce to
                        // item.isLeftPlayerMU and then item.isRightPlayerMU. In each branch a left
                        // "on fire" flag wins over a right one, and only when neither is set does
                        // the branch's own drawable apply.
                        if (seekBar.max == 0) {
                            seekBar.setProgressDrawable(context.resources.getDrawable(2131232205))
                        } else if (isHomeTeamMU && item.isLeftPlayerMU
                            || !isHomeTeamMU && item.isLeftPlayerMU && !item.isRightPlayerMU
                            || !isHomeTeamMU && item.isLeftPlayerMU && item.isRightPlayerMU
                        ) {
                            if (item.isLeftPlayeronFire) {
                                seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.left_player_fire_seek_thumb_progress))
                            } else if (item.isRightPlayeronFire) {
                                seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.right_player_fire_seek_thumb_progress))
                            } else {
                                seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.left_player_seek_thumb_progress))
                            }
                        } else if (isHomeTeamMU && item.isRightPlayerMU
                            || !isHomeTeamMU && item.isRightPlayerMU
                        ) {
                            if (item.isLeftPlayeronFire) {
                                seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.left_player_fire_seek_thumb_progress))
                            } else if (item.isRightPlayeronFire) {
                                seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.right_player_fire_seek_thumb_progress))
                            } else {
                                seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.right_player_seek_thumb_progress))
                            }
                        } else {
                            if (item.isLeftPlayeronFire) {
                                seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.left_player_fire_seek_thumb_progress))
                            } else if (item.isRightPlayeronFire) {
                                seekBar.setProgressDrawable(context.resources.getDrawable(R.drawable.right_player_fire_seek_thumb_progress))
                            } else {
                                seekBar.setProgressDrawable(context.resources.getDrawable(2131232206))
                            }
                        }


                        // The right value is read aloud only when it is not "-" and a secondary
                        // player name exists. It is then read as value, stat label and secondary
                        // player name.
                        if (textPlayerPercentage1!!.text.equals("-") || secondaryPlayerName == null || secondaryPlayerName!!.length == 0 || secondaryPlayerName.equals(
                                ""
                            )
                        ) {
                            textPlayerPercentage1?.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        } else {
                            textPlayerPercentage1?.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_YES
                            textPlayerPercentage1?.contentDescription =
                                (textPlayerPercentage1?.getText()
                                    .toString()
                                        + textPlayerGroup.getText() + " by " + secondaryPlayerName)
                        }

                        // Only texts containing "/" get the mixed font styling.
                        if (textPlayerPercentage?.getText().toString().contains("/")) {
                            changefontstyle(textPlayerPercentage)
                        }
                        if (textPlayerPercentage1?.getText().toString().contains("/")) {
                            changefontstyle(textPlayerPercentage1)
                        }
                    }
                }


            } catch (e: Exception) {
            }
        }

        /**
         * Lets the click listener test the current state before choosing expand or collapse.
         */
        fun isExpanded(): Boolean {
            return isExpanded
        }

        /**
         * Shows the divider, animates the indicator fraction from 0 to 1 over 250 ms, slides the
         * rows open and updates the header description.
         */
        fun expand() {
            if (histogram_group_divider != null) {
                histogram_group_divider!!.visibility = View.VISIBLE
            }
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 250
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                if (0.0 <= value && value <= 1.0) {
                    expandedIndicator!!.setFraction(value, false)
                }
            }
            animator.start()
            // Must be set before the slide call, because that call receives isExpanded as the
            // direction.
            isExpanded = true
            AnimUtils.slide(histogram_child_items, 250, isExpanded)
            if (hitogram_group_layout != null) {
                hitogram_group_layout.contentDescription = if (isExpanded) {
                    (if (histogran_exp_group_name != null) histogran_exp_group_name!!.text else null).toString() + " Expanded"
                } else {
                    (if (histogran_exp_group_name != null) histogran_exp_group_name!!.text else null).toString() + " Collapsed"
                }
            }
        }

        /**
         * Mirrors expand: the state goes false first, the indicator animates from 1 to 0 and the
         * rows slide shut.
         */
        fun collapse() {
            if (histogram_group_divider != null) {
                histogram_group_divider!!.visibility = View.INVISIBLE
            }
            isExpanded = false
            val animator = ValueAnimator.ofFloat(1f, 0f)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 250
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                if (0.0 <= value && value <= 1.0) {
                    expandedIndicator!!.setFraction(value, false)
                }
                // The divider is hidden again on every frame, so it stays hidden even if something
                // shows it during the animation.
                if (histogram_group_divider != null) {
                    histogram_group_divider!!.visibility = View.INVISIBLE
                }
            }
            animator.start()
            AnimUtils.slide(histogram_child_items, 250, isExpanded)
            if (hitogram_group_layout != null) {
                hitogram_group_layout.contentDescription = if (isExpanded) {
                    (if (histogran_exp_group_name != null) histogran_exp_group_name!!.text else null).toString() + " Expanded"
                } else {
                    (if (histogran_exp_group_name != null) histogran_exp_group_name!!.text else null).toString() + " Collapsed"
                }
            }
        }

        /**
         * Unlike expand and collapse, this sets the indicator rotation directly, with no animation
         * and no change to the child rows.
         */
        fun setExpanded(expanded: Boolean) {
            if (expandedIndicator != null)
                expandedIndicator!!.rotation = (if (expanded) 180 else 0).toFloat()
            isExpanded = expanded
        }


    }


    /**
     * Only records the position. It takes effect when the groups are next bound, so the caller
     * must trigger a rebind.
     */
    fun expandGroup(position: Int) {
        expandPosition = position
    }

    /**
     * Splits the text at "/" and rebuilds it from the first two parts. The font span runs from the
     * "/" to the end of the original text. Example: "3/5" gives parts "3" and "5", and the span
     * covers indices 1 to 3, which is "/5".
     */
    private fun changefontstyle(textPlayerPercentage: ManuTextView?) {
        val text = textPlayerPercentage!!.text.split("/".toRegex()).toTypedArray()


        val spannable = SpannableString(
            text.get(0) + "/"
                    + text.get(1)
        )

        // change the spannable
        val font_shutetr = FontUtils.fromAsset(context, context.getString(R.string.font_shutter))

        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either end of the span does not take on
        // the typeface.
        spannable.setSpan(
            CustomTypefaceSpan("BebasNeueBook", font_shutetr), text[0].length, textPlayerPercentage.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // set it back in the text view
        textPlayerPercentage.text = spannable
    }

}
