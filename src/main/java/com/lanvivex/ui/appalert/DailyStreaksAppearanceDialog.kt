/*
 * Shows a milestone congratulation card as a dialog-styled activity for one of three cases: a
 * match appearance, a daily streak, or a new fan level. onCreate reads the login state and the
 * "dialog_type" extra, then picks the CTA config. The per-type builders fill the text fields, and
 * onCreate binds them to the views and wires the three buttons. Background coroutines on
 * GlobalScope read the user and season rows from AppDatabase and post their results back to the
 * main thread. Static flags in this class, NowFragment, LiveVideoPIPActivity and Constant are set
 * or cleared as the dialog opens, is acted on, and closes.
 */
package com.lanvivex.ui.appalert

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lanvivex.application.Init
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.Constant.CardType
import com.lanvivex.constants.Constant.DeepLinkingPages
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.config.Ctas
import com.lanvivex.model.config.DailyStreaks
import com.lanvivex.model.config.ListItem
import com.lanvivex.model.config.MileStone
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.ShareScreenshot
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.PredictionDailystreaksApperanceDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Expects the extra "dialog_type" holding one of the CardType *_DIALOG names. For every type
 * except the fan-level one it also expects a serializable ListItem under "milestone_obj".
 */
class DailyStreaksAppearanceDialog : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; every later view access goes through it.
     */
    lateinit var mBinding: PredictionDailystreaksApperanceDialogBinding
    private val TAG = "DailyStreaksAppearanceDialog"
    /**
     * Chosen in onCreate from the logged-out config (unRegMilestones) or the logged-in config
     * (mileStone), depending on whether a user id is stored.
     */
    private var appearanceCtas: Ctas? = null
    private var dailyStreaksCtas: Ctas? = null
    /**
     * The three button labels are filled from the dictionary by getMatchAppearanceDialog or
     * getDailyStreaksDialog before onCreate binds them. A blank label leaves its view at its
     * layout visibility.
     */
    private var primaryText: String? = null
    private var secondaryText: String? = null
    private var tertiaryText: String? = null
    /**
     * Set in onCreate from the CTA config of the current dialog type. The click listeners read
     * them only when they open a deeplink.
     */
    private var primaryDeeplink: String? = null
    private var secondDeeplink: String? = null
    /**
     * Set to false by every button click.
     */
    private var isOutsideDialogDismiss = true
    /**
     * Stays null for the fan-level dialog, because its intent carries no milestone object.
     */
    private var mileStoneObj: ListItem? = null
    /**
     * For the match-appearance dialog this is set on the main thread before binding. For the
     * daily-streak dialog it is set from a background coroutine.
     */
    var description: String? = null
    /**
     * Compared as a string against CardType.*_DIALOG.toString() everywhere, so the intent must
     * carry exactly those names.
     */
    private var dialogType = ""
    var dialogTitle: String? = null
    var isLoggedIn = false
    /**
     * The logged-in user id, or the logged-out id when none is stored. It is force-unwrapped in
     * every database lookup, so it must be non-null before those coroutines run.
     */
    private var gigyaUidOrLoggedOutUid: String? = null
    private var imageUrl: String? = null
    /**
     * Null until the fan-level background lookup finishes. Analytics or share calls made before
     * then format it as the text "null".
     */
    private var fanLevel: Int? = null
    /**
     * Filled as a side effect of getViewMileStoneDailyStreaksCount from the logged-in daily-streak
     * config, even for logged-out users. Until that call it is empty.
     */
    private var dailyStreaksMilestones: List<ListItem> = ArrayList()
    /**
     * Index of the milestone the user's streak falls on or is moving toward.
     * getViewMileStoneDailyStreaksCount sets it, and the score-row window is centred on it.
     */
    private var dailyStreaksMileStonePosition = 0
    private var cardType: CardType? = null

    companion object{
        /**
         * Shared by all instances. onCreate sets it to true and every button click clears it, so
         * other screens can check whether the dialog is showing.
         */
        var isDialogOpen = false
    }

    /**
     * The work runs in a fixed order. First the config and uid are chosen by login state, then the
     * type-specific builder fills the fields, then the fields are bound. After that the
     * type-specific views are set up, then the listeners are attached, and finally the window is
     * styled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PredictionDailystreaksApperanceDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Touches outside the card do not close the activity, so it ends only through a button or
        // the system back action.
        setFinishOnTouchOutside(false)
        // An empty stored user id means the logged-out path. The uid, CTAs and isLoggedIn all
        // follow from this one check.
        if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
            gigyaUidOrLoggedOutUid = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
            dailyStreaksCtas = ManuUtils.getAppConfig().appConfigResponse.unRegMilestones.dailyStreaks?.ctas
            appearanceCtas = ManuUtils.getAppConfig().appConfigResponse.unRegMilestones.appearancez?.ctas
            isLoggedIn = false
        } else {
            gigyaUidOrLoggedOutUid = CommonUtils.getUserId(ManUApplication.getInstance())
            dailyStreaksCtas = ManuUtils.getAppConfig().appConfigResponse.mileStone.dailyStreaks?.ctas
            if(ManuUtils.getAppConfig().appConfigResponse.mileStone.appearancez!=null)
                appearanceCtas = ManuUtils.getAppConfig().appConfigResponse.mileStone.appearancez?.ctas
            isLoggedIn = true
        }

        // The force-unwrap throws if the activity is started without "dialog_type".
        dialogType = intent?.getStringExtra("dialog_type")!!
        if(dialogType != CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString()){
            // The cast to a non-null ListItem throws if the extra is missing for these types.
            mileStoneObj = intent.getSerializableExtra("milestone_obj") as ListItem
        }
        Log.d(TAG,"inapptest dialogType:::: $dialogType")
        isDialogOpen = true
        mBinding.cardView.radius = resources.getDimension(R.dimen._16sdp)
        mBinding.cardView.useCompatPadding = false
        if (resources.getBoolean(R.bool.is_tablet)) {
            mBinding.dailyStreakAppearanceDialog.layoutParams
        } else {
            // On phones the card gets half of _32sdp as padding on each side. Tablets keep their
            // layout as is.
            mBinding.dailyStreakAppearanceDialog.setPadding(resources.getDimension(R.dimen._32sdp).toInt() / 2, 0, resources.getDimension(R.dimen._32sdp).toInt() / 2, 0)
        }

        // The builders set title, description and button labels synchronously, so they must run
        // before the binding checks below. The fan-level case only records its card type here; its
        // text arrives later from a coroutine.
        if (dialogType == CardType.MATCH_APPEARANCE_DIALOG.toString()) {
            cardType = CardType.MATCH_APPEARANCE
            getMatchAppearanceDialog()
        } else if (dialogType == CardType.DAILY_STREAKS_DIALOG.toString()) {
            cardType = CardType.DAILY_STREAKS
            getDailyStreaksDialog()
        } else if(dialogType == CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString()) {
            cardType = CardType.FAN_LEVEL_MILE_STONE
        }
        // The fan-level dialog never sets dialogTitle, so its title is written later by the
        // background lookup instead of here.
        if (dialogTitle.isNullOrBlank().not()) {
            mBinding.textviewDialogTitle?.visibility = android.view.View.VISIBLE
            mBinding.textviewDialogTitle?.text = dialogTitle
        }
        // Makes the description visible for any type with a non-blank value, but only the
        // match-appearance type writes the text here. That text is parsed as HTML with flags 0,
        // the legacy mode.
        if (description.isNullOrBlank().not()) {
            mBinding.textviewDescription?.visibility = android.view.View.VISIBLE
            if(dialogType == CardType.MATCH_APPEARANCE_DIALOG.toString()){
                mBinding.textviewDescription?.text = Html.fromHtml(description, 0)
            }
        }
        // When the config gives no primary label, the button still gets a fallback label chosen by
        // login state. Its visibility is not changed in that case.
        if (primaryText.isNullOrBlank().not()) {
            mBinding.primaryText?.visibility = android.view.View.VISIBLE
            mBinding.primaryText?.text = primaryText
        } else {
            if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
                mBinding.primaryText?.text = resources.getString(R.string.login_now)
            } else {
                mBinding.primaryText?.text = resources.getString(R.string.explore_now)
            }
        }
        if (secondaryText.isNullOrBlank().not()) {
            mBinding.secondaryText?.visibility = android.view.View.VISIBLE
            mBinding.secondaryText?.text = secondaryText
        }
        if (tertiaryText.isNullOrBlank().not()) {
            mBinding.tertiaryText?.visibility = android.view.View.VISIBLE
            mBinding.tertiaryText?.text = tertiaryText
        }
        // Each type uses its own CTA deeplinks. Only the daily-streak dialog shows the milestone
        // score row.
        if (dialogType == CardType.MATCH_APPEARANCE_DIALOG.toString()) {
            primaryDeeplink = appearanceCtas?.primary?.deeplink
            secondDeeplink = appearanceCtas?.secondary?.deeplink
            mBinding.scoreView?.visibility = android.view.View.GONE
        } else if (dialogType == CardType.DAILY_STREAKS_DIALOG.toString()) {
            primaryDeeplink = dailyStreaksCtas?.primary?.deeplink
            secondDeeplink = dailyStreaksCtas?.secondary?.deeplink
            mBinding.scoreView?.visibility = android.view.View.VISIBLE
            // The user row is read off the main thread, and the milestone views are built back on
            // the UI thread.
            GlobalScope.launch {
                val userInfo = AppDatabase.getInstance(ManUApplication.getInstance()).UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
                // A missing user row counts as a streak of 0, and then no milestone row is drawn.
                val dailyStreaksCount = userInfo?.dailyStreaksCount ?: 0

                if (dailyStreaksCount > 0) {
                    runOnUiThread {
                        // This call must come before the window calculation, because it also fills
                        // dailyStreaksMilestones and dailyStreaksMileStonePosition.
                        val viewMileStoneDailyStreaksCount = userInfo?.let {
                            getViewMileStoneDailyStreaksCount(
                                it
                            )
                        } ?: -1
                        mBinding.scoreView.let { scoreView ->
                            var iStart = 0
                            var iEnd = 0
                            // Up to position 5 the window is a fixed table of four indices, from
                            // position-1 to position+2, and positions 0 and 1 both start at 0. For
                            // example, position 3 gives indices 2 to 5.
                            if (dailyStreaksMileStonePosition < 2) {
                                iStart = 0
                                iEnd = 4
                            } else if (dailyStreaksMileStonePosition == 2) {
                                iStart = 1
                                iEnd = 5
                            } else if (dailyStreaksMileStonePosition == 3) {
                                iStart = 2
                                iEnd = 6
                            } else if (dailyStreaksMileStonePosition == 4) {
                                iStart = 3
                                iEnd = 7
                            } else if (dailyStreaksMileStonePosition == 5) {
                                iStart = 4
                                iEnd = 8
                            }
                            // Past position 5 the window follows the position instead of a fixed
                            // table. The upper bound is checked against the list size. For
                            // example, position 7 in a list of ten milestones gives indices
                            // 6 to 9.
                            if (dailyStreaksMileStonePosition > 5 && dailyStreaksMileStonePosition + 2 < dailyStreaksMilestones.size) {
                                iStart =
                                    dailyStreaksMileStonePosition - 1
                                iEnd = dailyStreaksMileStonePosition + 3
                            } else if (dailyStreaksMileStonePosition > 5) {
                                if (dailyStreaksMileStonePosition + 1 < dailyStreaksMilestones.size) {
                                    iStart =
                                        dailyStreaksMileStonePosition - 2
                                    iEnd = dailyStreaksMileStonePosition + 2
                                } else {
                                    iStart =
                                        dailyStreaksMileStonePosition - 3
                                    iEnd = dailyStreaksMileStonePosition + 1
                                }
                            }

                            // iEnd is exclusive. The size check means a short list simply draws
                            // fewer circles.
                            for (i in iStart until iEnd) {
                                if (dailyStreaksMilestones.size > i) {
                                    val view = layoutInflater.inflate(R.layout.streaks_mile_stone_item, scoreView as ViewGroup?, false)
                                    view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)?.text = dailyStreaksMilestones[i].count.toString()
                                    view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)?.contentDescription = "Milestone " + dailyStreaksMilestones[i].count
                                    val mileStoneCount = dailyStreaksMilestones[i].count!!
                                    // A negative count means no milestone matched, so every circle
                                    // in the window is drawn in the unachieved style.
                                    if (viewMileStoneDailyStreaksCount < 0) {
                                        view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)
                                            ?.setTextColor(
                                                ContextCompat.getColor(
                                                    ManUApplication.getInstance(),
                                                    R.color.lavaRed
                                                )
                                            )
                                        view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)?.background =
                                            ContextCompat.getDrawable(
                                                ManUApplication.getInstance(),
                                                R.drawable.circle_red_stroke_white_bg
                                            )
                                    } else if (mileStoneCount > viewMileStoneDailyStreaksCount) {
                                        view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)
                                            ?.setTextColor(
                                                ContextCompat.getColor(
                                                    ManUApplication.getInstance(),
                                                    R.color.lavaRed
                                                )
                                            )
                                        view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)?.background =
                                            ContextCompat.getDrawable(
                                                ManUApplication.getInstance(),
                                                R.drawable.circle_red_stroke_white_bg
                                            )
                                    } else {
                                        view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)
                                            ?.setTextColor(
                                                ContextCompat.getColor(
                                                    ManUApplication.getInstance(),
                                                    R.color.white
                                                )
                                            )
                                        view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)
                                            ?.background =
                                            ContextCompat.getDrawable(
                                                ManUApplication.getInstance(),
                                                R.drawable.circle_red_bg
                                            )
                                        view?.findViewById<AppCompatTextView>(R.id.textViewScoreIcon)?.contentDescription =
                                            "Milestone " + dailyStreaksMilestones[i].count + " achieved"
                                    }
                                    // Every circle except the last one in the window gets a
                                    // connector. The connector is coloured by whether the
                                    // following milestone is achieved.
                                    if (i < iEnd - 1 && view != null) {
                                        val streaksItemRedCircle: View? = view.findViewById(R.id.streaks_iem_red_circle)
                                        if(streaksItemRedCircle != null) {
                                            // The connector is highlighted only when the next milestone exists and is achieved
                                            if (dailyStreaksMilestones.size > i + 1 &&
                                                dailyStreaksMilestones[i + 1].count!! <= viewMileStoneDailyStreaksCount) {
                                                streaksItemRedCircle.background = ContextCompat.getDrawable(ManUApplication.getInstance(), R.color.filterSelectedBg)
                                            } else {
                                                streaksItemRedCircle.background = ContextCompat.getDrawable(ManUApplication.getInstance(), R.color.dark_grey)
                                            }
                                        }
                                    }

                                    // The connector is hidden after the last circle in the window
                                    // and after the last milestone in the whole list.
                                    if ((i == iEnd - 1 || i == dailyStreaksMilestones.size - 1) && view != null) {
                                        val streaksItemRedCircle: View? = view.findViewById(R.id.streaks_iem_red_circle)
                                        streaksItemRedCircle?.visibility = View.GONE
                                    }
                                    scoreView.addView(view)
                                }
                            }
                        }
                    }
                }
            }
        } else if(dialogType == CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString()) {
            // The fan-level card swaps the score text for the avatar ring, adjusts margins and
            // padding, and gives both CTA buttons a fixed width of _50sdp.
            mBinding.textviewScore.visibility= View.GONE
            mBinding.userProfileCircleBorder.visibility= View.VISIBLE

            val layoutParams = mBinding.textviewDialogTitle.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(resources.getDimension(R.dimen._10sdp).toInt(), resources.getDimension(R.dimen._15sdp).toInt(), resources.getDimension(R.dimen._10sdp).toInt(), resources.getDimension(R.dimen._10sdp).toInt())

            val layoutParamsCta = mBinding.linealayoutCta
            layoutParamsCta.setPadding(resources.getDimension(R.dimen._10sdp).toInt(), resources.getDimension(R.dimen._10sdp).toInt(), resources.getDimension(R.dimen._10sdp).toInt(), resources.getDimension(R.dimen._20sdp).toInt())

            val primaryTextParams = mBinding.primaryText.layoutParams as LinearLayout.LayoutParams
            primaryTextParams.width = resources.getDimension(R.dimen._50sdp).toInt()

            val scondaryTextParams = mBinding.secondaryText.layoutParams as LinearLayout.LayoutParams
            scondaryTextParams.width = resources.getDimension(R.dimen._50sdp).toInt()

            // A placeholder label that the background lookup replaces with the dictionary's
            // view-activity text.
            mBinding.primaryText.text= resources.getString(R.string.back_to_home)

            // The uid is derived again into a local that shadows the field. The user row is
            // force-unwrapped, so a missing row makes this coroutine throw.
            GlobalScope.launch(Dispatchers.IO) {
                var gigyaUidOrLoggedOutUid: String? = ""

                if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty()) {
                    gigyaUidOrLoggedOutUid = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())

                } else {
                    gigyaUidOrLoggedOutUid = CommonUtils.getUserId(ManUApplication.getInstance())
                }
                val userInfo =
                    AppDatabase.getInstance(this@DailyStreaksAppearanceDialog).UserInfoDao()
                        .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
                var fanPoint=PredictionUtils.getInstance().getOverallSeasonPoints(this@DailyStreaksAppearanceDialog,userInfo!!.uId)
                // The overall season points give the fan level. The level is then used both in the
                // progress ring and in the formatted title.
                fanLevel=PredictionUtils.getInstance().getFanLevel(fanPoint)
                runOnUiThread {
                    PredictionUtils.getInstance()
                        .getFanLevelProgress(fanPoint, mBinding.profileAvatarProgress)
                    mBinding.textviewDialogTitle.text = String.format(
                        Dictionary.getInstance().getStringFromDictionary(
                            DictionaryKeys.FanLevelPopUpHeaderText.toString()
                        ),
                        fanLevel
                    )
                    mBinding.textviewDialogPoints.text = String.format(
                        Dictionary.getInstance().getStringFromDictionary(
                            DictionaryKeys.FanLevelPopUpNewLevelReachedText.toString()
                        )
                    )
                    mBinding.textviewDescription.text = String.format(
                        Dictionary.getInstance().getStringFromDictionary(
                            DictionaryKeys.FanLevelPopUpDescriptionText.toString()
                        )
                    )
                    mBinding.primaryText.text = String.format(
                        Dictionary.getInstance().getStringFromDictionary(
                            DictionaryKeys.FanLevelPopUpViewActivityBtn.toString()
                        )
                    )
                    // Runs again here because setContentDescription copies whatever title and
                    // description text the views hold at that moment.
                    setContentDescription()
                }

            }
            // This runs right away, before the background lookup replaces the title and
            // description. It runs again once the lookup has set the new text.
            setContentDescription()

        }
        // The primary button always closes the dialog. On the fan-level card it logs the "Activity
        // Ring" click and opens the season screen, passing the image stored in the player-profile
        // preferences or "" when none is stored. On the other cards it opens the configured
        // primary deeplink.
        mBinding.primaryText?.setOnClickListener {
            isOutsideDialogDismiss = false
            isDialogOpen = false
            if(dialogType == CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString()) {
                trackButtonAnalyticsData("Activity Ring")
                AnalyticsTag.setAnalyticTag("myunited_total_score")
                val userImage = getSharedPreferences("myUnitedPlayerProfileSession", Context.MODE_PRIVATE).getString("user_gigya_img", "")
                CommonUtils.openMyUnitedSeason(this,userImage)
            }else {
                AnalyticsTag.setButtonClick(mBinding.primaryText?.text.toString(), "VISIT MY UNITED")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(this, primaryDeeplink, ",", false, false)
            }
            finish()
        }
        // For logged-in users the secondary button shares a screenshot of the card together with a
        // link built from the host, app language, page and screen name, and the dialog stays open.
        // For logged-out users it follows the secondary deeplink and then closes.
        mBinding.secondaryText?.setOnClickListener {
            if(dialogType != CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString()) {
                AnalyticsTag.setAnalyticTag("Share")
            }
            isOutsideDialogDismiss = false
            isDialogOpen = false
            if (isLoggedIn) {

                if (dialogType == CardType.MATCH_APPEARANCE_DIALOG.toString()) {
                    val link = DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + DeepLinkingPages.MY_UNITED + "/" + CardType.APPEARANCE_SCREEN
                    ShareScreenshot.getInstance().startScreenshot(this as Activity,
                        mBinding.cardView,
                        mBinding.cardView,
                        mBinding.cardView.height,
                        mBinding.cardView.width,
                        link, CardType.MOMENTUM, null, null, null, "MATCH APPEARANCE")
                } else if (dialogType == CardType.DAILY_STREAKS_DIALOG.toString()) {
                    val link = DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + DeepLinkingPages.MY_UNITED + "/" + CardType.DAILY_STREAKS_SCREEN
                    ShareScreenshot.getInstance().startScreenshot(this as Activity,
                        mBinding.cardView,
                        mBinding.cardView,
                        mBinding.cardView.height,
                        mBinding.cardView.width,
                        link, CardType.MOMENTUM, null, null, null, "DAILY STREAKS")
                }else if(dialogType == CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString()) {
                    trackButtonAnalyticsData("Share")
                    val link = DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + DeepLinkingPages.MY_UNITED + "/" + CardType.FAN_LEVEL_MILE_STONE_SCREEN
                    var level =
                        String.format(
                            Dictionary.getInstance().getStringFromDictionary(
                                DictionaryKeys.FanLevelPopUpToShareStringText.toString()
                            ), fanLevel
                        )
                     level = " $level"
                    // The CTA row's height is subtracted from the captured height and the row
                    // itself is passed along, so the shared image shows the card without its
                    // buttons. The formatted level text, with a leading space, is appended to the
                    // link.
                    ShareScreenshot.getInstance().startScreenshot(this as Activity,
                        mBinding.cardView,
                        mBinding.cardView,
                        mBinding.cardView.height -mBinding.linealayoutCta.height,
                        mBinding.cardView.width,
                        link+level, CardType.MOMENTUM, mBinding.linealayoutCta, null, null, "FAN LEVEL")
                }
            } else {
                AnalyticsTag.setButtonClick(mBinding.secondaryText?.text.toString(), "VISIT MY UNITED")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(this, secondDeeplink, ",", false, false)
                finish()
            }
        }
        // "Remind me later" clears the matching availability flag on NowFragment and then closes
        // the dialog straight away. The database reset runs on a GlobalScope IO coroutine, which
        // keeps running after finish. The fan-level card only closes.
        mBinding.tertiaryText?.setOnClickListener {
            isOutsideDialogDismiss = false
            isDialogOpen = false
            if (dialogType == CardType.MATCH_APPEARANCE_DIALOG.toString()) {
                NowFragment.IS_MATCH_APPEARANCE_AVAILABLE = false
                GlobalScope.launch(Dispatchers.IO) {
                    onMatchAppearanceTertiaryClick()
                }
            } else if (dialogType == CardType.DAILY_STREAKS_DIALOG.toString()) {
                NowFragment.IS_DAILY_STREAKS_AVAILABLE = false
                GlobalScope.launch(Dispatchers.IO) {
                    onDailyStreaksTertiaryClick()
                }
            }
            finish()
        }
        // A transparent window background lets the rounded card show on its own instead of inside
        // a filled window.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        CommonUtils.showCongratulationAnimation(this)

    }

    /**
     * Applies only to the fan-level card. Title and description copy their current text, so this
     * has to run again after that text changes, while the button descriptions come from fixed
     * string resources.
     */
    private fun setContentDescription() {
        if(dialogType == CardType.FAN_LEVEL_MILE_STONE_DIALOG.toString()) {
            mBinding.textviewDialogTitle.contentDescription =
                mBinding.textviewDialogTitle.text.toString()
            mBinding.textviewDialogPoints.contentDescription =
                resources.getString(R.string.reach_level_talkback)
            mBinding.textviewDescription.contentDescription =
                mBinding.textviewDescription.text.toString()
            mBinding.primaryText.contentDescription =
                resources.getString(R.string.went_for_me)

            mBinding.secondaryText.contentDescription =
                resources.getString(R.string.share_fan_title)

            mBinding.tertiaryText.contentDescription =
                resources.getString(R.string.remind_me_later)
        }

    }

    /**
     * Sends a button-click event tagged with the "FAN LEVEL" page and card, the button name and
     * the current fan level. Nothing is sent when the analytics manager on Init is null.
     */
    private fun trackButtonAnalyticsData(buttonName: String) {
        var map = HashMap<String, String>()
                map["page_name"] = "FAN LEVEL"
                map["&&pageName"] = "FAN LEVEL"
                map["button_name"] = buttonName
                map["card_name"] = "FAN LEVEL"
                map["level"] = fanLevel.toString()
                if (Init.analyticsAdobeManager != null)
                    Init.analyticsAdobeManager!!.trackEvent(null, AnalyticsEvent.EventType.EVENT_BUTTON_CLICK.toString(), map)


    }

    /**
     * Reads the description and the three labels from the dictionary. If one lookup throws, the
     * fields after it keep their previous values. A null message key is passed as the string
     * "null", because toString is called on the null value.
     */
    private fun getMatchAppearanceDialog() {
        try {
            description = Dictionary.getInstance().getStringFromDictionary(mileStoneObj?.messageKey.toString())
            primaryText = Dictionary.getInstance().getStringFromDictionary(appearanceCtas?.primary?.titleKey)
            secondaryText = Dictionary.getInstance().getStringFromDictionary(appearanceCtas?.secondary?.titleKey)
            tertiaryText = Dictionary.getInstance().getStringFromDictionary(appearanceCtas?.tertiary?.titleKey)
        } catch (e: Exception) {
        }
        // Reads the season row for the user and the season filter in the background, then hands it
        // to updateMatchAppearanceDialog on Main. Nothing happens if the user row is missing, and
        // a missing season row throws at the force-unwrap.
        GlobalScope.launch(Dispatchers.Default) {
            var userInfo = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
            userInfo?.let { up ->
                var seasonInfoAll = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().getSeasonInfo(up.uId, MatchPreferences.getInstance().seasonFilter)!!
                launch(Dispatchers.Main) {
                    updateMatchAppearanceDialog(seasonInfoAll)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared prediction-activity flag whenever this activity is destroyed, however
        // it was closed.
        Constant.isPredictionActivityOpened = false
    }

    /**
     * Title and labels are read synchronously from the dictionary and the daily-streak CTAs. The
     * description, the points message and the season row are loaded in the background and passed
     * to updateDailyStreaksDialog on Main.
     */
    private fun getDailyStreaksDialog() {
        try {
            dialogTitle= Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.dailyStreaksModalTitle.toString())
            primaryText = Dictionary.getInstance().getStringFromDictionary(dailyStreaksCtas?.primary?.titleKey)
            secondaryText = Dictionary.getInstance().getStringFromDictionary(dailyStreaksCtas?.secondary?.titleKey)
            tertiaryText = Dictionary.getInstance().getStringFromDictionary(dailyStreaksCtas?.tertiary?.titleKey)
        } catch (e: Exception) {
        }
        GlobalScope.launch(Dispatchers.Default) {
            var userInfo = AppDatabase.getInstance(ManUApplication.getInstance()).UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!)
            userInfo?.let { up ->
                var seasonInfoAll = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao().getSeasonInfo(up.uId, MatchPreferences.getInstance().seasonFilter)!!
                if (mileStoneObj != null) {
                    if (mileStoneObj?.messageKey != null) {
                        description = if (up.dailyStreaksCount > 1){
                            Dictionary.getInstance().getStringFromDictionary(mileStoneObj?.messageKey.toString())
                        } else Dictionary.getInstance().getStringFromDictionary(mileStoneObj?.messageKey.toString())
                    }
                }
                // The points message depends on the stored streak count and on whether the user is
                // logged in.
                var msg = PredictionUtils.getInstance().getCurrentDailyStreakPoints(up.dailyStreaksCount, isLoggedIn)
                launch(Dispatchers.Main) {
                    updateDailyStreaksDialog(up, msg, seasonInfoAll)
                }
            }
        }
    }

    /**
     * Returns the user's own streak count once it falls on or below some milestone, or once it
     * passes the last one, and -1 otherwise. It also stores the milestone list and the matching
     * index. For milestones 3, 7, 14 and 30, a streak of 10 gives index 2 and returns 10, while a
     * streak of 40 gives index 3 and returns 40. The config's daily-streak block is
     * force-unwrapped.
     */
    fun getViewMileStoneDailyStreaksCount(userInfo: UserInfo): Int {
        var viewMileStoneDailyStreaksCount = -1
        val mileStone: MileStone = ManuUtils.getAppConfig().appConfigResponse.mileStone
        val dailyStreaks: DailyStreaks? = mileStone.dailyStreaks
         dailyStreaksMilestones = dailyStreaks!!.list as List<ListItem>
        val userDailyStreakCount: Int = userInfo.dailyStreaksCount
        if (userDailyStreakCount > 0) {
            for (item in dailyStreaksMilestones) {
                if (item.count != null) {
                    // The first milestone whose count is greater than or equal to the streak
                    // decides the position. Entries with a null count are skipped.
                    if (item.count!! >= userDailyStreakCount) {
                        viewMileStoneDailyStreaksCount = userDailyStreakCount
                        dailyStreaksMileStonePosition = dailyStreaksMilestones.indexOf(item)
                        return viewMileStoneDailyStreaksCount
                    }
                }
            }
            // A streak beyond every milestone points at the last index, but only when the last
            // entry has a count. Otherwise the method falls through to -1.
            if (dailyStreaksMilestones.isNotEmpty() && dailyStreaksMilestones[dailyStreaksMilestones.size - 1].count != null &&
                    dailyStreaksMilestones[dailyStreaksMilestones.size - 1].count!! < userDailyStreakCount) {
                viewMileStoneDailyStreaksCount = userDailyStreakCount
                dailyStreaksMileStonePosition =
                    dailyStreaksMilestones.indexOf(dailyStreaksMilestones[dailyStreaksMilestones.size - 1])
                return viewMileStoneDailyStreaksCount
            }
        }
        // Reached when the streak is 0 or below, or when no usable milestone count was found.
        viewMileStoneDailyStreaksCount = -1
        return viewMileStoneDailyStreaksCount
    }

    /**
     * "Remind me later" on the appearance milestone: the season row is marked as not yet visited,
     * so the milestone dialog is offered again.
     */
    private fun onMatchAppearanceTertiaryClick() {
        val db = AppDatabase.getInstance(ManUApplication.getInstance())
        // Returns without writing when either the user row or the season row is missing. This runs
        // on the IO coroutine started by the tertiary button.
        val userInfo = db.UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!) ?: return
        val seasonInfo = db.SeasonInfoDao().getSeasonInfo(userInfo.uId, MatchPreferences.getInstance().seasonFilter) ?: return
        seasonInfo.isVisitedMilestone = false
        db.SeasonInfoDao().update(seasonInfo)
    }

    /**
     * "Remind me later" on the daily-streak milestone: the user row is marked as not yet visited,
     * so showDailyStreaksMileStone opens the dialog again.
     */
    private fun onDailyStreaksTertiaryClick() {
        val userInfoDao = AppDatabase.getInstance(ManUApplication.getInstance()).UserInfoDao()
        // Returns without writing when no user row exists for the stored uid.
        val userInfo = userInfoDao.getUserInfoByGigyaID(gigyaUidOrLoggedOutUid!!) ?: return
        userInfo.isVisitedMileStone = false
        userInfoDao.update(userInfo)
    }

    /**
     * Every close path, including the button handlers, plays the slide-down exit animation and
     * clears the daily-streak flag on LiveVideoPIPActivity.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.activity_down_slide)
        LiveVideoPIPActivity.isDailyStreaksDialogCalled = false
    }

}
