package com.lanvivex.ui.nextgen

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.Fade
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.lanvivex.application.MUAppConfig
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.playerprofile.PlayerProfileActivity
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltLineupBinding
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class LineupFragment : BaseFragment<FragmentAltLineupBinding>(), NextgenBottomPaddingListener {
    private var mSubscription: CompositeDisposable? = null

    private var nextGenMainFragment: NextGenMainFragment?=null
    private var matchId:String?=null
    private var placeholderMU: RoundedBitmapDrawable?=null
    private var placeholderNonMU: RoundedBitmapDrawable?=null
    private var isLineupApiCallRunning=false

    private fun updateFormationItem(
        formationList: TeamPlayerData,
        viewHolder: PlayerViewHolder,
        fade: Fade?,
        isSubstitute_position: Boolean
    ) {
        // Carry the pitch placement of the previous model into the new one before swapping it in,
        // so refreshed data keeps its position. playerData must already be set.
        formationList.lineupParams = viewHolder.playerData!!.lineupParams
        formationList.formationParams = viewHolder.playerData!!.formationParams
        /**
         * set is_home with the previous model property
         */
        formationList.isHome = viewHolder.playerData!!.isHome
        // Replace the model only after its layout and home/away fields have been copied across.
        viewHolder.playerData = formationList
        // For Red Yellow Icon CardUI Handling
        handleCardGoalIconUI(
            formationList,
            viewHolder.singleCard!!,
            viewHolder.redYellowCardIcon!!,
            viewHolder.goalIcon!!,
            viewHolder.goalCount!!,
            viewHolder.ownGoalIcon!!,
            viewHolder.ownGoalCountTV!!
        )
        if (viewHolder.tvJerseyCircle!!.text != formationList.jerseyNumber.toString()) {
            viewHolder.tvJerseyCircle!!.text = formationList.jerseyNumber.toString()
        }
        if (viewHolder.tvJerseyNumber!!.text != formationList.jerseyNumber.toString()) {
            // Pads to two digits, so jersey 7 shows as "07" while the circle shows "7".
            viewHolder.tvJerseyNumber!!.text = String.format(
                Locale.getDefault(),
                "%02d",
                formationList.jerseyNumber
            )
            fade!!.addTarget(viewHolder.tvJerseyNumber)
        }
        // The known name is the change key for the photo, so the headshot is only reloaded when a
        // different player fills this slot.
        if (viewHolder.tvName!!.text != formationList.player.knownName) {
            viewHolder.tvName!!.text = formationList.player.knownName
            fade!!.addTarget(viewHolder.tvName)
            val sbPlayerImageURL =
                StringBuilder(MUAppConfig.SQUARE_LINEUP_IMAGES).append(formationList.player.playerId)
            // The URL is the base path, then the player id, ".jpg", then the headshot version. For
            // example, id 123 gives "<base>123.jpg<version>".
            sbPlayerImageURL.append(".").append("jpg").append(ManuUtils.getPlayerHeadShotVersion())
            GlideUtilities.getInstance()
                .loadImageFitCenterWithCircularBorder(
                    this.mActivity as Context,
                    sbPlayerImageURL.toString(),
                    viewHolder.ivPlayerImage,
                    if (viewHolder.isMU) placeholderMU else placeholderNonMU,
                    if (viewHolder.isMU) ContextCompat.getColor(mActivity as Context, R.color.color_card) else Color.GRAY
                )
        }
        //show sub-out-min text - tvsubminutes:
        if(formationList.substitutionMins != null){
            if(viewHolder.tvSubMinutes?.text?:null  != formationList.substitutionMins + resources.getString(R.string.sub_mins)){
                viewHolder.tvSubMinutes?.setText(formationList.substitutionMins + resources.getString(R.string.sub_mins))
                viewHolder.tvSubMinutes?.visibility = View.VISIBLE
            }

            //sub-in or sub out Icon : ivSubIconFormation
            if(viewHolder.ivSubIconFormation?.visibility != View.VISIBLE)  {
                viewHolder.ivSubIconFormation?.visibility = View.VISIBLE
                // Fade the icon in only when it first becomes visible, not on every refresh.
                fade!!.addTarget(viewHolder.ivSubIconFormation)
            }

            // Chosen on every update because the same slot can change between sub-on and sub-off.
            val iconId = if(formationList.isPlayerSubOn) R.drawable.ic_sub_in_arrow else R.drawable.ic_sub_out_arrow
            viewHolder.ivSubIconFormation?.setImageResource(iconId)

        }else {
            // With no substitution minutes, both the minutes text and the arrow are hidden.
            viewHolder.ivSubIconFormation?.visibility = View.GONE
            viewHolder.tvSubMinutes?.visibility =View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // With no network, show the dialog and skip loading. When the activity is null, this
            // check is skipped and loading proceeds.
            if (!NetworkUtility.isNetworkAvailable(activity as Context)) {
                BottomDialog.showDialog(activity as Context,BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.oops_no_connection),BottomDialog.NO_CONNECTION)
                return
            }
        }
        // The match changed, so pending requests for the old match are dropped first. A disposed
        // container makes the later isDisposed check schedule a fresh load.
        if (matchId != null && matchId != nextGenMainFragment?.matchId) {
            mSubscription?.clear()
            mSubscription?.dispose()
            matchId = nextGenMainFragment?.matchId
        } else {
            matchId = nextGenMainFragment?.matchId
        }
        // Guard against starting a second lineup request while one is still in flight.
        if (!isLineupApiCallRunning) {
            // Load when there is no lineup data yet, otherwise only when no live request is pending
            if (matchId != null && NextGenMainFragment.mAltLineupViewModel == null
                || NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() == null
            ) {
                scheduleDataLoadingFromServer()
            } else if (mSubscription != null && !CommonUtils.isHistoricalMatch(
                    matchId
                ) && (mSubscription!!.isDisposed || mSubscription!!.size() == 0)
            ) {
                scheduleDataLoadingFromServer()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Unlike onResume there is no early return, so the sponsor impression below is still
        // tracked when offline.
        if (activity != null && !NetworkUtility.isNetworkAvailable(activity as Context)) {
            BottomDialog.showDialog(activity as Context,BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.oops_no_connection),BottomDialog.NO_CONNECTION)
        } else {
            if (matchId != null && matchId != nextGenMainFragment?.matchId) {
                mSubscription?.clear()
                mSubscription?.dispose()
                matchId = nextGenMainFragment?.matchId
            } else {
                matchId = nextGenMainFragment?.matchId
            }

            if (!isLineupApiCallRunning) {
                if (matchId != null && NextGenMainFragment.mAltLineupViewModel == null
                    || NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() == null
                ) {
                    scheduleDataLoadingFromServer()
                } else if (mSubscription != null && !CommonUtils.isHistoricalMatch(
                        matchId
                    ) && (mSubscription!!.isDisposed || mSubscription!!.size() == 0)
                ) {
                    scheduleDataLoadingFromServer()
                }
            }
        }
        if (isVisibleToUser) {
            if(mBinding.incNextgenSponsorLayout.imageviewSponsorLogo!=null&&
                mBinding.incNextgenSponsorLayout.imageviewSponsorLogo.visibility == View.VISIBLE){
                // The LINEUP sponsor is preferred, with INFLUENCER_FORMATION used when it has no
                // detail entries.
                val sponsorArray: ArrayList<*>? = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.LINEUP.toString())
                var sponsorDocResponse: SponsorDocResponse? = null
                if(sponsorArray != null && sponsorArray.size>0 && sponsorArray[0] != null){
                    // The first stored element must be a SponsorDocResponse, or this cast throws.
                    sponsorDocResponse = sponsorArray[0] as SponsorDocResponse
                }
                if(sponsorDocResponse == null || sponsorDocResponse.sponsorDetailInfo ==null || sponsorDocResponse.sponsorDetailInfo.size<=0 ){
                    val sponsorArrayinfluencer =AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.INFLUENCER_FORMATION.toString())
                    if(sponsorArrayinfluencer!=null && sponsorArrayinfluencer.size>0 && sponsorArrayinfluencer[0] != null){
                        sponsorDocResponse = sponsorArrayinfluencer[0] as SponsorDocResponse
                    }
                }
                // An impression is tracked only when a sponsor with at least one detail exists,
                // and only for the first detail.
                if(sponsorDocResponse!=null && sponsorDocResponse.sponsorDetailInfo != null &&sponsorDocResponse.sponsorDetailInfo.size>0 ){
                    val map: MutableMap<String, String> = HashMap<String,String>()
                    map.putAll(AlternateScreenUtils.getCommonSponsorAnalyticsData("FORMATION"))
                    map["impression_data"] = "nextgen-lineup-screen|FORMATION"
                    AnalyticsTag.setsponsorImpressionTracking(map,sponsorDocResponse.sponsorDetailInfo[0] as SponsorDetailInfo)
                }
            }
        }
    }

    fun clearSubscription() {
        // Keep the subscription while a lineup call is running so the in-flight request is not
        // cancelled.
        if(mSubscription!=null && !isLineupApiCallRunning) mSubscription!!.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSubscription!!.dispose()
        isLineupApiCallRunning=false
    }

    private fun openPlayerActivity(doc: TeamPlayerData?) {

        // Opening a profile needs a player with a tag that is not blank after trimming spaces and
        // control characters.
        if (doc?.player == null) return
        if (null == doc.player.playerTag) return
        if (doc.player.playerTag.trim { it <= ' ' }.isNotEmpty()) {
            AnalyticsTag.setButtonClick("Players","FORMATION")
            val intent =
                Intent(mActivity as Context, PlayerProfileActivity::class.java)
            intent.putExtra("PlayerTag", doc.player.playerTag)
            intent.putExtra("PlayerFirstName", doc.player.firstName)
            intent.putExtra("PlayerLastName", doc.player.lastName)
            intent.putExtra("PlayerJerseyNo", doc.jerseyNumber)
            intent.putExtra("noRevealAnimation", true)
            // Brings an existing profile activity to the front instead of stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // The result is delivered to the hosting activity, not this fragment.
            mActivity.startActivityForResult(
                intent,
                300
            )

        }
    }

    fun pushHistogram(teamPlayerModel: InfluencersPlayers){
        hideTooltip()
        // The histogram reads its player from the shared view model, so it must be set before
        // launch. mAltLineupViewModel must be non-null here.
        NextGenMainFragment.mAltLineupViewModel!!.isHistogramVisible= true
        NextGenMainFragment.mAltLineupViewModel!!.influencersPlayers =teamPlayerModel
        if(!CommonUtils.isHistoricalMatch(matchId)){
            // The live-match flag is set only for non-historical matches, while the general opened
            // flag below is always set.
            Constant.isHistogramActivityOpenedForLiveMatch=true
        }
        Constant.isHistogramActivityOpened = true
        val bundle = Bundle()
        bundle.putString("keyMatchId", matchId)
        bundle.putString(HistogramFragment.PLAYERID_KEY,teamPlayerModel.getmPLayerId())
        val intent = Intent(mActivity as Context, HistogramActivity::class.java)
        intent.putExtras(bundle)
        mActivity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        mActivity.startActivity(intent)
    }
}
