/*
 * Renders a list of season prediction cards in a RecyclerView, one card per SeasonPredictionModal,
 * and turns taps into a prediction deep link. The adapter holds the list it was given and passes
 * the whole list plus the position to SeasonPredictionViewHolder.updateData. That method styles
 * the card, fills its texts and crests and installs a click listener. Styling depends on each
 * card's spotlightType and points, while the parent fragment's type decides whether the action
 * label is hidden and whether taps do anything. Until setSeasonPredictionList supplies data, the
 * list is empty and no rows are shown.
 */
package com.lanvivex.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.constants.Constant.CardType
import com.lanvivex.model.predictions.SeasonPredictionModal
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.ui.activity.SeasonPredictionActivity
import com.lanvivex.ui.nextgen.seasonprediction.LastSeasonPredictionFragment
import com.lanvivex.ui.nextgen.seasonprediction.SeasonPredictionCurrentFragment
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ItemSeasonPredictionBinding
import java.util.ArrayList

class SeasonPredictionAdapter(val mContext: Context, val parentFragment: Fragment?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set on each onCreateViewHolder call to the holder just built, and used here only as that
     * call's return value, so it always refers to the most recently created holder.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Starts empty, so getItemCount returns 0 until setSeasonPredictionList is called.
     */
    private var seasonPredictionList = arrayListOf<SeasonPredictionModal>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemSeasonPredictionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            mRecyclerViewHolder = SeasonPredictionViewHolder(binding)
        return mRecyclerViewHolder as RecyclerView.ViewHolder
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position and builds a fresh one the first time each position is shown.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Hands all binding to the holder, with the full list and the parent fragment so it can read
     * the row and decide how taps behave.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (seasonPredictionList != null) {
            (holder as SeasonPredictionViewHolder).updateData(
                mContext, position,
                seasonPredictionList, parentFragment
            )
        }
    }

    /**
     * Keeps the caller's list by reference, not a copy, so later changes to that list are read on
     * the next count or bind.
     */
    fun setSeasonPredictionList(list: ArrayList<SeasonPredictionModal>) {
        this.seasonPredictionList = list
    }

    override fun getItemCount(): Int {
        return seasonPredictionList?.size!!
    }

    /**
     * Binds one card from the entry at the given position; the list is passed in rather than
     * stored, so every bind reads current data.
     */
    class SeasonPredictionViewHolder(private val itemSeasonPredictionBinding: ItemSeasonPredictionBinding) :
        RecyclerView.ViewHolder(itemSeasonPredictionBinding.root) {
        fun updateData(
            context: Context,
            position: Int,
            seasonPredictionList: ArrayList<SeasonPredictionModal>,
            parentFragment: Fragment?
        ) {

            // Highlighted styling applies when the card is live (case-insensitive match on the
            // type name) or has earned points, and points must be non-null here or the !! throws.
            // Example: a timer card with points 3 takes this branch and shows white text with the
            // play label, while the same card with 0 points falls to the grey branch, still
            // labelled play.
            if (seasonPredictionList[position].spotlightType.equals(CardType.SPOTLIGHT_LIVE.toString(),true)
                || seasonPredictionList[position].points!! > 0) {
                itemSeasonPredictionBinding.seasonPoints.setTextColor(
                    context.resources.getColor(
                        R.color.white
                    )
                )
                itemSeasonPredictionBinding.pointsLabel.setTextColor(
                    context
                        .resources.getColor(
                    R.color.white
                )
                )
                itemSeasonPredictionBinding.viewLabel.setTextColor(
                    context
                        .resources.getColor(
                    R.color.white
                )
                )
                itemSeasonPredictionBinding.viewLabel.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_season_points_layout
                    )
                )
                itemSeasonPredictionBinding.seasonPointsLayout.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_season_points_with_border
                    )
                )
                // Label priority in the highlighted branch: live wins, then timer, and every other
                // type, including fixture or result cards with points, gets play_now.
                if (seasonPredictionList[position].spotlightType.equals(CardType.SPOTLIGHT_LIVE.toString(),true)) {
                    itemSeasonPredictionBinding.viewLabel.setText(context.resources.getString(R.string.live_now))
                }
                else if (seasonPredictionList[position].spotlightType.equals(CardType.SPOTLIGHT_TIMER.toString(),true)) {
                    itemSeasonPredictionBinding.viewLabel.setText(context.resources.getString(R.string.play))
                }
                else{
                    itemSeasonPredictionBinding.viewLabel.setText(context.resources.getString(R.string.play_now))
                }
            } else {
                // Unhighlighted cards: timer and fixture types get the play label and are logged
                // with their team names; any other type gets play_now.
                if (seasonPredictionList[position].spotlightType.equals(CardType.SPOTLIGHT_TIMER.toString(),true) ||
                    seasonPredictionList[position].spotlightType.equals(CardType.SPOTLIGHT_FIXTURE.toString(),true)) {
                    LoggerUtils.e(
                        "spotlighttype ",
                        "${seasonPredictionList[position].spotlightType} : " +
                                "${seasonPredictionList[position].homeTeamName} : " +
                                seasonPredictionList[position].awayTeamName
                    )
                    itemSeasonPredictionBinding.viewLabel.setText(context.resources.getString(R.string.play))

                }
                else {
                    itemSeasonPredictionBinding.viewLabel.setText(context.resources.getString(R.string.play_now))
                }
                // Grey text with red-arrow and grey-border backgrounds replaces the white styling;
                // both branches set the same colours, backgrounds and label text, so nothing
                // carries over from an earlier bind of the holder.
                itemSeasonPredictionBinding.seasonPoints.setTextColor(context.resources.getColor(R.color.season_prediction_label_color))
                itemSeasonPredictionBinding.pointsLabel.setTextColor(
                    context.resources.getColor(
                        R.color.season_prediction_label_color
                    )
                )
                itemSeasonPredictionBinding.viewLabel.setTextColor(
                    context.resources.getColor(
                        R.color.season_prediction_label_color
                    )
                )
                itemSeasonPredictionBinding.viewLabel.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_next_global_arrow_red
                    )
                )
                itemSeasonPredictionBinding.seasonPointsLayout.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_gray_with_border
                    )
                )      }

            // Points and scores become text by string concatenation, so a null value would show as
            // the word null.
            itemSeasonPredictionBinding.seasonPoints.setText("" + seasonPredictionList[position].points)
            itemSeasonPredictionBinding.seasonPredCompName.setText(seasonPredictionList[position].competitionName)
            itemSeasonPredictionBinding.seasonPredMatchDate.setText(seasonPredictionList[position].matchDate)
            itemSeasonPredictionBinding.seasonPredHomeScore.setText("" + seasonPredictionList[position].homeTeamScore)
            itemSeasonPredictionBinding.seasonPredAwayScore.setText("" + seasonPredictionList[position].awayTeamScore)
            itemSeasonPredictionBinding.seasonPredHomeName.setText(seasonPredictionList[position].homeTeamName)
            itemSeasonPredictionBinding.seasonPredAwayName.setText(seasonPredictionList[position].awayTeamName)
            // The parent fragment is fixed for the adapter, so in a last-season list every card
            // has its action label hidden and its points block centred.
            if (parentFragment is LastSeasonPredictionFragment) {
                itemSeasonPredictionBinding.viewLabel.setVisibility(View.GONE)
                itemSeasonPredictionBinding.seasonPointsLayout.gravity =
                    Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            }
            // Both crests load through Glide, with the default crest drawable as placeholder.
            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                context,
                seasonPredictionList[position].homeTeamCrestImage,
                itemSeasonPredictionBinding.seasonPredHomeCrest,
                ContextCompat.getDrawable(context, R.drawable.ic_default_crest)
            )
            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                context,
                seasonPredictionList[position].awayTeamCrestImage,
                itemSeasonPredictionBinding.seasonPredAwayCrest,
                ContextCompat.getDrawable(context, R.drawable.ic_default_crest)
            )
            // The listener captures this bind's position and list; taps only act when the parent
            // is a SeasonPredictionCurrentFragment.
            itemView.setOnClickListener(View.OnClickListener {
                if (parentFragment is SeasonPredictionCurrentFragment) {
                    // Tracking only fires when the card has a competition name, and the context
                    // must be a SeasonPredictionActivity or the cast throws.
                    if (seasonPredictionList[position].competitionName != null) (context as SeasonPredictionActivity).trackCardClick(
                        "",
                        "MATCH PREDICTIONS",
                        "PREDICTION SCORE"
                    )
                    val modal = NotificationModal()
                    // Unlike the styling checks, these comparisons are case-sensitive; only result
                    // and fixture cards get the match-centre link type and their spotlight type as
                    // event type, while other cards leave both fields unset here.
                    if (seasonPredictionList[position].spotlightType.equals(CardType.SPOTLIGHT_RESULT.toString()) ||
                        seasonPredictionList[position].spotlightType.equals(CardType.SPOTLIGHT_FIXTURE.toString())
                    ) {
                        modal.linkType = "matchcenter_event"
                        modal.eventType = seasonPredictionList[position].spotlightType
                    }

                    // For example, app language "en" and matchID "123" give "en/", then the
                    // PREDICTION page constant, then "/123".
                    modal.cta =
                        LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION + "/" + seasonPredictionList[position].matchID
                    // Hands both the cta string and the modal to DeepLinkUtils, with both boolean
                    // flags false.
                    DeepLinkUtils.getInstance()
                        .openDeeplinkPages(modal.cta, modal, false, context, false)
                }
            })
        }
    }
}
