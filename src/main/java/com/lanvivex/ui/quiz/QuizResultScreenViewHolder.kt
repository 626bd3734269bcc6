/*
 * Shows the end-of-quiz result card and lets the player share their score. updateData is the entry
 * point: it stores the activity and wires the continue and challenge buttons. It then reads the
 * saved score from the database on a background coroutine and, back on the main thread, runs
 * resultScreen and setQuizScore. Those methods and the share handler take quiz size, title and
 * score ranges from the QuizCollectionActivity's view model, so updateData must run first and the
 * activity must be that type or the casts throw.
 */
package com.lanvivex.ui.quiz

import android.animation.ObjectAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ShareUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.QuizResultRecyclerviewItemBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QuizResultScreenViewHolder(private val mBinding: QuizResultRecyclerviewItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    var activity: Activity? = null
    /**
     * Set by the database read in updateData, so a share tapped before that read finishes uses 0.
     */
    var userScore: Int = 0

    fun updateData(activity: Activity?) {

        this.activity = activity
        (activity as QuizCollectionActivity).setSponsorLogo(mBinding.sponsorLogo)
        // The continue button is only shown and wired when this global flag is set; otherwise it
        // is left as laid out.
        if (Constant.UNITED_HIGHLIGHTS_STORY_ACTIVITY_OPENED) {
            mBinding.quizContinue?.visibility = View.VISIBLE
            mBinding.quizContinue?.setOnClickListener {
                // Result code 251 is handed back to the activity's caller before the screen
                // closes.
                activity?.setResult(251)
                activity?.finish()
            }
        }
        mBinding.textviewChallengeFriend.text =
            ManUApplication.getInstance()?.getText(R.string.quiz_sharesheet_body)

        mBinding.textviewChallengeFriend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The Doc is rebuilt from the launching intent's extras, so any missing extra
                // leaves its field null.
                val docs = Doc()
                docs.contentType = activity.intent?.getStringExtra("contentType")
                docs.headLine = activity?.intent?.getStringExtra("headLine")
                docs.authorName = activity?.intent?.getStringExtra("authorName")
                docs.displayTag = activity?.intent?.getStringExtra("displayTag")
                docs.updatedDate = activity?.intent?.getStringExtra("updatedDate")
                docs.itemId =
                    activity?.intent?.getStringExtra("quiz_collection_itemid")
                docs.destinationUrl =
                    activity?.intent?.getStringExtra("quiz_destination_url_key")
                val outgoingUrlBundle = ShareUtils.getShareBundle(
                    docs,
                    (activity as QuizCollectionActivity).mQuizTitle
                )
                // Without a dictionary format string, the bundle's destination URL is shared
                // unchanged.
                var destUrl = outgoingUrlBundle.getString("destination_url")
                var shareformattedString = Dictionary.getInstance()
                    .checkForDictionaryLabel("quizShareFormatString")
                if (!TextUtils.isEmpty(shareformattedString)) {
                    val res = activity.resources
                    val score = (activity as QuizCollectionActivity).mQuizViewModel.quizDocs?.size
                    // Placeholders are filled in turn: %1s with the score label built from
                    // userScore and the quiz size (for example 7 and 10), %2s with the quiz title,
                    // and %3s with the destination URL only when one exists.
                    shareformattedString = shareformattedString.replace(
                        "%1s", res.getString(
                            R.string.quiz_scorelabel_text,
                            userScore, score
                        )
                    ).replace(
                        "%2s",
                        "${(activity as QuizCollectionActivity).mQuizTitle}"
                    )
                    if (destUrl != null)
                        shareformattedString =
                            shareformattedString.replace("%3s", destUrl)
                    // The formatted text then replaces the URL under destination_url, so the share
                    // call receives the whole message.
                    destUrl = shareformattedString
                }

                outgoingUrlBundle.putString("destination_url", destUrl)
                ShareUtils.shareContent(activity, outgoingUrlBundle, "")
                sendShareAnalyticsButtonClick(docs)
            }
        })
        // The score read runs off the main thread; the !! operators throw inside this coroutine if
        // the view model has no item id or no stored row or score comes back.
        GlobalScope.launch(Dispatchers.Default) {
            userScore = AppDatabase.getInstance(activity).QuizCollectionDao()
                .loadQuizById((activity as QuizCollectionActivity).mQuizViewModel.quizItemId!!)?.quizScore!!
            // View updates move to the main thread, and only after userScore is assigned, since
            // both methods read it.
            launch(Dispatchers.Main) {
                resultScreen(userScore)
                setQuizScore()
            }
        }
    }

    /**
     * The headline row is hidden when no range matches, and the score texts are only set when
     * quizDocs holds at least one entry.
     */
    fun setQuizScore() {
        val headLineText = getHeadLineText(userScore)
        if (!TextUtils.isEmpty(headLineText)) {
            mBinding.linearlayoutRangetext?.visibility = View.VISIBLE
            mBinding.textviewHeadline?.text = headLineText.toString()
        } else {
            mBinding.linearlayoutRangetext?.visibility = View.GONE
        }
        val size = (activity as QuizCollectionActivity).mQuizViewModel.quizDocs?.size
        if (size != null && size > 0) {
            mBinding.textviewScore.text =
                activity?.resources?.getString(R.string.quiz_scorelabel_text, userScore, size)
            mBinding.textviewScoresubheading.text =
                ManUApplication.getInstance()?.resources?.getString(
                    R.string.quiz_scorecontent_text,
                    userScore,
                    size
                )
        }
    }

    /**
     * Ranges are checked in list order with inclusive bounds, and the first match wins. They are
     * tested against the raw score when isQuizRangeNumber is set, otherwise against the
     * percentage. For example, 7 of 10 gives 70, which matches a 50 to 100 range but not 0 to 49.
     * No match, or a null percentage, yields an empty string.
     */
    fun getHeadLineText(userScore: Int): String? {
        if ((activity as QuizCollectionActivity).mQuizViewModel.isQuizRangeNumber) {
            for (range in (activity as QuizCollectionActivity).mQuizViewModel.quizRangeList) {
                if (userScore <= range.upperRange && userScore >= range.lowerRange) {
                    return range.rangeText
                }
            }
        } else {
            val score = getUserScorePercent(userScore)
            if (score != null) {
                val result = score
                for (range in (activity as QuizCollectionActivity).mQuizViewModel.quizRangeList) {
                    if (result <= range.upperRange && result >= range.lowerRange) {
                        LoggerUtils.e(
                            "QuizResultViewAdapter",
                            " getHeadLineText return" + range.rangeText
                        )
                        return range.rangeText

                    }
                }
            }
        }
        LoggerUtils.e(
            "QuizResultViewAdapter",
            " getHeadLineText return "
        )
        return ""
    }
    /**
     * Integer percentage, truncated toward zero: 7 of 10 gives 70, and 2 of 3 gives 66. Returns
     * null when quizDocs is null or empty.
     */
    fun getUserScorePercent (userScore: Int): Int?{
        val docsSize = (activity as QuizCollectionActivity).mQuizViewModel.quizDocs?.size

        if (docsSize != null && docsSize > 0) {
            return (100 * userScore) / docsSize
        }else {
            return null
        }
    }
    /**
     * Returns the percentage, or null with the progress bar untouched when quizDocs is null or
     * empty.
     */
    fun resultScreen(userScore: Int): Int? {
        val score = getUserScorePercent(userScore)
        if (score != null) {
            // With accessibility services on, the animations are skipped and the bar jumps
            // straight to the percentage.
            if (!CommonUtils.isAccessibilityEnabled(activity)) {
                val animFadein =
                    AnimationUtils.loadAnimation(activity, R.anim.fade_in_duration_slow)
                mBinding.linearlayoutResultscreen?.startAnimation(animFadein)
                animFadein.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                    // The bar fills from 0 to the percentage over 700 ms, slowing toward the end,
                    // only once the result layout's fade-in has finished.
                    override fun onAnimationEnd(animation: Animation?) {
                        val anim = ObjectAnimator.ofInt(
                            mBinding.progressBar,
                            "progress",
                            0,
                            score
                        )
                        anim.duration = 700L
                        anim.interpolator = DecelerateInterpolator()
                        anim.start()
                    }

                    override fun onAnimationStart(animation: Animation?) {

                    }
                })
            } else {
                mBinding.progressBar.progress = score
            }
        }
        return score
    }


    /**
     * Adds the button and page names to the Doc's analytics map and sends a button-click event,
     * skipped when the analytics manager is null.
     */
    fun sendShareAnalyticsButtonClick(docs: Doc) {
        val params = docs.analyticsData
        params["button_name"] = "Share"
        params["page_name"] =
            "${(activity as QuizCollectionActivity).mQuizTitle}"
        if (com.lanvivex.application.Init.analyticsAdobeManager != null)
            com.lanvivex.application.Init.analyticsAdobeManager.trackEvent(
                AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(),
                params
            )
    }


}
