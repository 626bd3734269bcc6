package com.lanvivex.ui.nextgen

import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltLineupBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Loads and polls the lineup data and fills the formation, lineup and substitutes views.
 */
class LineupFragment(private var shouldAnimateTutorial: Boolean = false) : BaseFragment<FragmentAltLineupBinding>(),
    NextgenBottomPaddingListener {

    private var isFormation: Boolean = false
    private var matchId: String? = null
    private var mSubscription: CompositeDisposable? = null
    private val TAG = LineupFragment::class.java.canonicalName.toString()
    private var mLineUpAPIResponse: LineupAPIResponse? = null

    fun setUpAPICalls() {
        // The view model is kept in a static field on NextGenMainFragment and created only once,
        // so every later call reuses the first instance.
        if (NextGenMainFragment.mAltLineupViewModel == null) {
            NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        }
        // Without a match id or a live CompositeDisposable no request is made, so the call is a
        // no-op until both are set.
        if (matchId != null && mSubscription != null) {

            // Fetch the lineup, retrying failed calls after a 15 second delay
            mSubscription!!.add(
                NextGenMainFragment.mAltLineupViewModel!!.getLineUp(matchId!!,if (mLineUpAPIResponse == null){TAG_LINEUP_LOAD} else TAG_LINEUP_POLL).subscribeOn(
                    Schedulers.computation()
                ).retryWhen { errors ->
                    errors.take(3)
                        .delay(15, TimeUnit.SECONDS)
                }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { lineupobject: LineupAPIResponse -> onLineupResponse(lineupobject) }
                ) { error: Throwable -> onLineupFailure(error) })
        }
    }

    private fun showOrHideLoader(isShow: Boolean) {
        if (mActivity != null) {
            (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(isShow)
        }
    }


    private fun createViewScreen() {
        // Everything is hidden first, so with no stored response the layouts stay invisible.
        mBinding.formationLayout.visibility = View.INVISIBLE
        mBinding.subsLayout.visibility = View.INVISIBLE
        mBinding.textViewHometeam.visibility = View.INVISIBLE
        mBinding.textViewAwayteam.visibility = View.INVISIBLE
        mLineUpAPIResponse ?.let {
            // A changed formation hides the layout before it is filled again.
            if (it.isFormationChanged){
                hideLayout()
            }
            mBinding.textViewHometeam.text = it.matchData.homeTeam.shortClubName
            // Screen readers get a formatted string built from the short club name, not the bare
            // text.
            mBinding.textViewHometeam.contentDescription = mActivity.resources.getString(2131952007,mBinding.textViewHometeam.text)
            mBinding.textViewAwayteam.text = it.matchData.awayTeam.shortClubName
            mBinding.textViewAwayteam.contentDescription = mActivity.resources.getString(2131952005,mBinding.textViewAwayteam.text)
            val isAwayMU = it.matchData.awayTeam.isMU
            val isHomeMU = it.matchData.homeTeam.isMU
            // With accessibility on, the header and the starting list are hidden. The formation
            // and substitutes stay visible.
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                mBinding.layoutHeader.visibility = View.GONE
            } else {
                mBinding.layoutHeader.visibility = View.VISIBLE
            }
            mBinding.formationLayout.visibility = View.VISIBLE
            mBinding.subsLayout.visibility = View.VISIBLE
            if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
                mBinding.lineUpLayout.visibility = View.VISIBLE
            } else {
                mBinding.lineUpLayout.visibility = View.GONE
            }
            mBinding.textViewHometeam.visibility = View.VISIBLE
            mBinding.textViewAwayteam.visibility = View.VISIBLE
            mBinding.tvSubsHeading.visibility = View.VISIBLE
            prepareFormation(
                it.homePlayers,
                it.awayPlayers,
                isAwayMU, isHomeMU,
                mBinding.formationLayout
            )
            prepareList(
                it.homePlayers, it.awayPlayers,
                isAwayMU, isHomeMU,
                mBinding.lineUpLayout,
                false
            )
            // The last argument is true only for the substitutes list.
            prepareList(
                it.homeSubsPlayers,
                it.awaySubsPlayers,
                isAwayMU, isHomeMU,
                mBinding.subsLayout,
                true
            )


            if (mActivity.resources.getBoolean(R.bool.show_alternate_team_crest)) {

                mLineUpAPIResponse ?. let {apiResponse ->
                    mBinding.imageViewTeamHome.visibility = View.VISIBLE
                    GlideUtilities.getInstance().loadCrestImage(
                        mActivity,
                        CommonUtils.getImageValue(apiResponse.matchData.homeTeam.teamCrestImage.original),
                        mBinding.imageViewTeamHome
                    )
                    mBinding.imageViewTeamAway.visibility = View.VISIBLE
                    GlideUtilities.getInstance().loadCrestImage(
                        mActivity,
                        CommonUtils.getImageValue(apiResponse.matchData.awayTeam.teamCrestImage.original),
                        mBinding.imageViewTeamAway
                    )
                }
            } else {
                mBinding.imageViewTeamAway.visibility = View.GONE
                mBinding.imageViewTeamHome.visibility = View.GONE
            }

            // The flag is cleared here, so the tutorial toggle runs at most once per fragment
            // instance.
            if (shouldAnimateTutorial){
                shouldAnimateTutorial = false
                // Block touches until the automatic switch to the formation view has run
                mActivity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )

                // The Handler uses the current thread's looper and fires after 1000 ms. The
                // finally block restores touches even if the toggle throws.
                Handler().postDelayed({
                    try {
                        isFormation = !isFormation
                    } catch (e: Exception){
                        LoggerUtils.e(TAG, "error automatic animation to formation.")
                    } finally {
                        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                },1000)
            }
        }
    }


    /**
     * These tags separate the first lineup load from later polls.
     */
    companion object {
        private val TAG_LINEUP_LOAD: String = "LINEUP_LOAD"
        private val TAG_LINEUP_POLL: String = "LINEUP_POLL"
    }

}
