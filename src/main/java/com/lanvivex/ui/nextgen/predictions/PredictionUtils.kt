/*
 * Builds and shows the prediction feature's PredictionAlertDialog popups, prepares the player and
 * score lists they display, and turns milestone and fan-level configuration plus stored season and
 * match data into point totals. Most dialog methods read texts from Dictionary or string
 * resources, put them in a Bundle under PredictionAlertDialog keys, set that Bundle as arguments
 * and show the dialog under PredictionAlertDialog.TAG. That is the same tag the device-management
 * and correct-score-closed methods look up before showing. The companion holds constants, dialog
 * builders and two static dialog references; instance methods, reached through the lazy
 * getInstance singleton, keep no state.
 */
package com.lanvivex.ui.nextgen.predictions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import com.lanvivex.R
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.animation.convertTimeCodeToTimeLength
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.model.config.FanLevels
import com.lanvivex.model.config.ListItem
import com.lanvivex.model.config.MileStone
import com.lanvivex.model.config.pastSeason
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.lineup.PlayerData
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.ScoreRectangleData
import com.lanvivex.model.subscription.PurchasedProductDetails
import com.lanvivex.model.teamgrid.TeamGrid
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionResponse
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.PaywallPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.customprogress.CircularProgressBar
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Has no properties of its own; each instance method works only on its arguments, the app's
 * preferences, configuration and database, and the companion's constants.
 */
class PredictionUtils {
    companion object {
        /**
         * Single-letter position codes that getPreditedPlayerFormationHeader turns into localized
         * group headers; getScoreBreakdownList passes them in from its playerFormationPosition
         * list, so any code other than these four gets no header.
         */
        private const val Golkeepers = "g"
        private const val Defenders = "d"
        private const val Midfilders = "m"
        private const val Forwards = "f"
        /**
         * Formation codes compared by exact text in setPitchFormationImage; each maps to the
         * drawable with the same digits, except formation_343D, which shares the 343 drawable.
         */
        private const val formation_3142 = "3142"
        private const val formation_3241 = "3241"
        private const val formation_3331 = "3331"
        private const val formation_3412 = "3412"
        private const val formation_3421 = "3421"
        private const val formation_343 = "343"
        private const val formation_352 = "352"
        private const val formation_433 = "433"
        private const val formation_442 = "442"
        private const val formation_451 = "451"
        private const val formation_532 = "532"
        private const val formation_541 = "541"
        private const val formation_3511 = "3511"
        private const val formation_4132 = "4132"
        private const val formation_4141 = "4141"
        private const val formation_4222 = "4222"
        private const val formation_4231 = "4231"
        private const val formation_4240 = "4240"
        private const val formation_4312 = "4312"
        private const val formation_4321 = "4321"
        private const val formation_4411 = "4411"
        private const val formation_41212 = "41212"
        private const val formation_343D = "343D"
        /**
         * Static references to the dialogs last built by showDeviceManagementDialog and
         * showDeviceManagementListDialog. Each of those calls replaces its stored dialog even when
         * the new one is not shown, and the getters hand the stored dialog to other code.
         */
        private var deviceManagementMultipleDialog: PredictionAlertDialog? = null
        private var deviceManagementDialog: PredictionAlertDialog? = null
        /**
         * Created on the first getInstance call and never reset, so the same instance is returned
         * for the rest of the process.
         */
        private var sInstance: PredictionUtils? = null

        /**
         * Returns the key text held in formationList itself, not a list of formations;
         * getFormationId likewise returns its own key text.
         */
        fun getFormationList(): String {
            return formationList
        }

        fun getFormationId(): String {
            return formationId
        }

        const val DATA_SYNC_DATE="DataSyncDT"
        const val CONFIRM_DATE="ConfirmedDT"
        private val formationId = "formationId"
        private val formationList = "formationList"
        const val PREDICTION_TEASER_TEXT = "PredictionTeaserText"
        const val PREDICTION_SCORE_CALCULATED = "PredictionScoreCalculated"
        const val PLAYER_SHORT_NAME = "PlayerShortName"
        const val PLAYER_ID = "PlayerId"
        const val PREDICTION_SCORE = "PredictionScore"
        const val PLAYER_TAG = "PlayerTag"

        const val FIRST_SCORER_PREDICTION = "FirstScorerPrediction"
        const val MOM_PREDICTION = "ManOfTheMatchPrediction"

        /**
         * Ids and tags of the synthetic choices. getFirstScorerChoosePlayerList and
         * getMOMChoosePlayerList create entries with these ids and detect earlier appends by
         * comparing the list's trailing ids against them. A list whose real last player carried
         * one of these ids would therefore not get the entry.
         */
        const val NO_FIRST_SCORER_TAG = "NoScore"
        const val NO_FIRST_SCORER_ID = "000001"
        const val FIRST_SCORER_OWN_GOAL_TAG = "OwnGoal"
        const val FIRST_SCORER_OWN_GOAL_ID = "000005"
        const val NO_MAN_OF_MATCH_TAG = "NoMoM"
        const val NO_MAN_OF_MATCH = "000003"

        /**
         * Synchronized on the companion object, so two threads calling at the same moment cannot
         * both see null and create separate instances.
         */
        @Synchronized
        fun getInstance(): PredictionUtils {
            if (sInstance == null) {
                sInstance = PredictionUtils()
            }
            return sInstance as PredictionUtils
        }

        /**
         * Wraps the text in HTML bold tags, so "10 pts" becomes <b>10 pts</b>; the MoM,
         * first-scorer and correct-score dialogs pass the result as a format argument, which
         * places the tags inside their description strings.
         */
        fun getBoldString(boldText: String): String {
            return "<b>" + boldText + "</b>"
        }

        fun getDeviceManagementMultipleDialog(): PredictionAlertDialog? {
            return deviceManagementMultipleDialog
        }

        fun getDeviceManagementDialog(): PredictionAlertDialog? {
            return deviceManagementDialog
        }

        fun setDeviceManagementMultipleDialog(dialog: PredictionAlertDialog?) {
            deviceManagementMultipleDialog = dialog
        }

        fun setDeviceManagementDialog(dialog: PredictionAlertDialog?) {
            deviceManagementDialog = dialog
        }

        /**
         * Returns two entries for the lineup score breakdown dialog, the player entry first and
         * the formation entry second, each with a null third field. Each points text gets a plus
         * sign, so "3" becomes "+3". The accessibility text joins the points, the dictionary word
         * for point and the description, separated by spaces.
         */
        fun getScoreBreakdown2List(
            context: Context,
            playerCorrectScore: String,
            formationCorrectScore: String
        ): ArrayList<ScoreRectangleData> {
            val scoreRectangleList = ArrayList<ScoreRectangleData>()

            val playerPointsText = "+$playerCorrectScore"
            // Every space is replaced by the platform line separator, so a two-word description
            // shows one word per line; the accessibility string below reuses this split text.
            val playerDesc = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionDialogCorrectPlayerText.toString())
                .replace(" ", System.getProperty("line.separator").toString())

            val formationPointsText = "+$formationCorrectScore"
            val formationDesc = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionDialogCorrectFormationText.toString())
                .replace(" ", System.getProperty("line.separator").toString())
            val pointText = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionDialogAccessibilityTextPoint.toString())
            val playerAccessbilityStr = playerPointsText + " " + pointText + " " + playerDesc
            val formationAccessbilityStr = formationPointsText + " " + pointText + " " + formationDesc

            scoreRectangleList.add(
                ScoreRectangleData(playerPointsText, playerDesc, null, playerAccessbilityStr)
            )

            scoreRectangleList.add(
                ScoreRectangleData(formationPointsText, formationDesc, null, formationAccessbilityStr)
            )

            return scoreRectangleList
        }

        /**
         * Same pair as getScoreBreakdown2List for points already earned, but the scores are used
         * exactly as given, with no plus sign, and the descriptions keep their spaces. Each
         * accessibility string is the score, one space and the description.
         */
        fun getLineUPScoresList(
            context: Context,
            lineupCorrectScore: String,
            formationCorrectScore: String
        ): ArrayList<ScoreRectangleData> {
            val playerDesc = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionDialogEarnedPointsLineupText.toString())
            val formationDesc = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionDialogEarnedPointsFormationText.toString())

            val playerAccessibilityStr = lineupCorrectScore + " " + playerDesc
            val formationAccessibilityStr = formationCorrectScore + " " + formationDesc
            val scoreRectangleList = ArrayList<ScoreRectangleData>()
            scoreRectangleList.add(
                ScoreRectangleData(lineupCorrectScore, playerDesc, null, playerAccessibilityStr)
            )
            scoreRectangleList.add(
                ScoreRectangleData(formationCorrectScore, formationDesc, null, formationAccessibilityStr)
            )


            return scoreRectangleList
        }

        /**
         * Fixed pair of entries for the red list of showScoreBreakdownDialog, built only from
         * string resources. Both entries take their second field from the same numeric resource id
         * and, unlike the bonus list, fill the third field.
         */
        fun getScorePointsList(context: Context): ArrayList<ScoreRectangleData> {

            val scoreRectangleList = ArrayList<ScoreRectangleData>()
            scoreRectangleList.add(
                ScoreRectangleData(
                    context.getString(R.string.pred_cleansheetpts),
                    context.getString(2131952712),
                    context.getString(R.string.pred_clean_points),
                    context.getString(R.string.points_for_each_cleansheet)
                )
            )
            scoreRectangleList.add(
                ScoreRectangleData(
                    context.getString(R.string.pred_correct_pts),
                    context.getString(2131952712),
                    context.getString(R.string.pred_correctscore_pts),
                    context.getString(R.string.points_for_each_correct)
                )
            )

            return scoreRectangleList
        }

        /**
         * Three bonus entries, for appearances, daily streaks and special dates, each with a null
         * third field; showScoreBreakdownDialog shows them as its black list.
         */
        fun getBonusScorePointsList(context: Context): ArrayList<ScoreRectangleData> {

            val scoreRectangleList = ArrayList<ScoreRectangleData>()
            scoreRectangleList.add(
                ScoreRectangleData(
                    context.getString(R.string.pred_matchappearancesdesc),
                    context.getString(R.string.pred_matchpoints),
                    null,
                    context.getString(R.string.points_for_each_matchapperance)
                )
            )
            scoreRectangleList.add(
                ScoreRectangleData(
                    context.getString(R.string.pred_dailystreaksdesc),
                    context.getString(R.string.pred_dailypoints),
                    null,
                    context.getString(R.string.points_for_each_predictions_streak)
                )
            )
            scoreRectangleList.add(
                ScoreRectangleData(
                    context.getString(R.string.pred_specialdatespoints),
                    context.getString(R.string.pred_streakpoints),
                    null,
                    context.getString(R.string.points_for_each_special_date)
                )
            )

            return scoreRectangleList
        }


        /**
         * Shows the lineup score breakdown. The dictionary description goes through String.format
         * with closeBeforeMinutes, so a template with more specifiers than that one argument would
         * throw MissingFormatArgumentException. context and supportFragmentManager are declared
         * nullable but are dereferenced with !!, so a null value throws before the dialog appears.
         */
        fun showScoreBreakdownDialog2(
            context: Context?,
            supportFragmentManager: FragmentManager?,
            imageCrop: ImageCrop?,
            singlePlayerCorrecrPoint: String,
            formationCorrectPoint: String,
            closeBeforeMinutes: String,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val title = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionDialogLineupPointsTitle.toString())

            val desc = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionDialogLineupPointsDesc.toString())
                .format(closeBeforeMinutes)

            val primaryText = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionsHomeFooterCTATitle.toString())

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_SCORE_BREAKDOWN_2,
                PredictionAlertDialog.ALERT_TYPE_SCORE_BREAKDOWN_2,
                onAppAlertDialogListener
            )
            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_HEADING,
                title
            )

            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                desc
            )

            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
                primaryText
            )

            // The tertiary slot receives the dictionary's secondary CTA title, and no
            // SECONDARY_TEXT is put, so this dialog gets only primary and tertiary button texts.
            val scoreBreakdown2DialogSecondaryCTATitle = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionScoreBreakdownSecondaryCTATitle.toString())
            bundle.putString(
                PredictionAlertDialog.TERTIARY_TEXT,
                scoreBreakdown2DialogSecondaryCTATitle
            )

            // ArrayList implements Serializable, so this cast always succeeds and the whole list
            // travels inside the arguments Bundle.
            bundle.putSerializable(
                PredictionAlertDialog.LIST_BLACK_RECTANGLE,
                getScoreBreakdown2List(
                    context!!,
                    singlePlayerCorrecrPoint,
                    formationCorrectPoint
                ) as Serializable
            )
            // IMAGE_CROP is put only when a crop is supplied, and the cast requires the ImageCrop
            // object to implement Parcelable.
            imageCrop?.let {
                bundle.putParcelable(
                    PredictionAlertDialog.IMAGE_CROP,
                    imageCrop as Parcelable
                )
            }
            // Arguments are attached before show so they are in place when the fragment manager
            // adds the dialog; a Fragment rejects new arguments once its state has been saved.
            alertDialog.arguments = bundle
            alertDialog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)
        }

        /**
         * Same layout as showScoreBreakdownDialog2 for points already earned. The dictionary title
         * is formatted with totalPoints, and the two rectangles come from getLineUPScoresList with
         * the lineup and formation points. supportFragmentManager is non-null here, but a null
         * context still throws at the !! below.
         */
        fun showLineUpScoreEarnedDialog(
            context: Context?,
            supportFragmentManager: FragmentManager,
            imageCrop: ImageCrop?,
            totalPoints: String,
            lineupPoints: String,
            formationPoints: String,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val dialogMsgTemplate = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionDialogEarnedPointsTitle.toString())

            val title = dialogMsgTemplate.format(totalPoints)

            val desc = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionDialogEarnedPointsDesc.toString())

            val primaryText = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionsHomeFooterCTATitle.toString())

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LINEUP_POINTS_EARNED,
                PredictionAlertDialog.ALERT_TYPE_LINEUP_POINTS_EARNED,
                onAppAlertDialogListener
            )
            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_HEADING,
                title
            )

            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                desc
            )

            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
                primaryText
            )

            val scoreBreakdown2DialogSecondaryCTATitle = Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionScoreBreakdownSecondaryCTATitle.toString())
            bundle.putString(
                PredictionAlertDialog.TERTIARY_TEXT,
                scoreBreakdown2DialogSecondaryCTATitle
            )

            bundle.putSerializable(
                PredictionAlertDialog.LIST_BLACK_RECTANGLE,
                getLineUPScoresList(
                    context!!,
                    lineupPoints,
                    formationPoints
                ) as Serializable
            )
            imageCrop?.let {
                bundle.putParcelable(
                    PredictionAlertDialog.IMAGE_CROP,
                    imageCrop as Parcelable
                )
            }

            alertDialog.arguments = bundle
            alertDialog.show(supportFragmentManager, PredictionAlertDialog.TAG)

        }

        /**
         * Shows the appearances milestone popup, with the first constructor argument set to the
         * shared daily-streak/appearance type and the second to ALERT_TYPE_SCORE_BREAKDOWN. Every
         * text goes through context?., so a null context stores null strings rather than throwing.
         * The primary and secondary texts come from numeric resource ids.
         */
        fun showMatchAppearanceDialog(
            context: Context?,
            supportFragmentManager: FragmentManager,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_DAILY_STREAKS_APPEARANCES,
                PredictionAlertDialog.ALERT_TYPE_SCORE_BREAKDOWN,
                onAppAlertDialogListener
            )

            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DIALOG_TITLE_TEXT,
                context?.getString(R.string.milestonesappearancesmodal1Title)
            )
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                context?.getString(R.string.milestonesappearancesmodal1Desc)
            )

            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
               context?.getString(2131953640)
            )
            bundle.putString(
                PredictionAlertDialog.SECONDARY_TEXT,
               context?.getString(2131952095)
            )
            bundle.putString(
                PredictionAlertDialog.TERTIARY_TEXT,
               context?.getString(R.string.got_it)
            )
            alertDialog.arguments = bundle
            alertDialog.show(supportFragmentManager, PredictionAlertDialog.TAG)

        }
        /**
         * Same as showMatchAppearanceDialog apart from the daily-streak title and description
         * resources and a nullable fragment manager, which must still be non-null when show is
         * called.
         */
        fun showDailyStreaksDialog(
            context: Context?,
            supportFragmentManager: FragmentManager?,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_DAILY_STREAKS_APPEARANCES,
                PredictionAlertDialog.ALERT_TYPE_SCORE_BREAKDOWN,
                onAppAlertDialogListener
            )

            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DIALOG_TITLE_TEXT,
                context?.getString(R.string.milestonesdailystreaksmodal1Title)
            )
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                context?.getString(R.string.milestonesdailystreaksmodal1Desc)
            )

            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
               context?.getString(2131953640)
            )
            bundle.putString(
                PredictionAlertDialog.SECONDARY_TEXT,
               context?.getString(2131952095)
            )
            bundle.putString(
                PredictionAlertDialog.TERTIARY_TEXT,
               context?.getString(R.string.got_it)
            )
            alertDialog.arguments = bundle
            alertDialog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)

        }

        /**
         * Shows the general score breakdown with two lists: the red one from getScorePointsList
         * and the black one from getBonusScorePointsList. Title, heading and description come from
         * string resources, and the only button text is the got-it string.
         */
        fun showScoreBreakdownDialog(
            context: Context?,
            supportFragmentManager: FragmentManager?,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_SCORE_BREAKDOWN,
                PredictionAlertDialog.ALERT_TYPE_SCORE_BREAKDOWN,
                onAppAlertDialogListener
            )

            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DIALOG_TITLE_TEXT,
                context?.getString(R.string.pred_scorebreakdown_title)
            )
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_HEADING,
                context?.getString(R.string.pred_scorepoints_title)
            )
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                context?.getString(R.string.pred_scorepoints_desc)
            )

            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
                context?.getString(
                    R.string.got_it)
            )
            bundle.putSerializable(
                PredictionAlertDialog.LIST_RED_RECTANGLE,
                getScorePointsList(context!!) as Serializable
            )
            bundle.putSerializable(
                PredictionAlertDialog.LIST_BLACK_RECTANGLE,
                getBonusScorePointsList(context) as Serializable
            )
            alertDialog.arguments = bundle
            alertDialog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)


        }

        /**
         * Shows the man-of-the-match points popup. The description resource is formatted with a
         * bold phrase: points, one space, then the text of a numeric resource id lowercased in the
         * default locale. Points "10" with resource text "Abc" give <b>10 abc</b>. A null points
         * value becomes the word null through string concatenation.
         */
        fun showMOMDialog(
            context: Context?,
            supportFragmentManager: FragmentManager?,
            imageCrop: ImageCrop?,
            points: String?,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_MOM,
                PredictionAlertDialog.ALERT_TYPE_MOM,
                onAppAlertDialogListener
            )
            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_HEADING,
                context?.getString(
                    R.string.man_of_matchpoints_title
                )
            )
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                context?.getString(
                    R.string.man_of_matchpoints_desc,
                    getBoldString(points + " " + context.resources?.getString(2131952712)?.lowercase(Locale.getDefault()))
                )
            )
            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
                context?.getString(R.string.got_it)
            )
            imageCrop?.let {
                bundle.putParcelable(
                    PredictionAlertDialog.IMAGE_CROP,
                    imageCrop as Parcelable
                )
            }
            alertDialog.arguments = bundle
            alertDialog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)
        }

        /**
         * Same structure as showMOMDialog, with the first-goalscorer title and description
         * resources and the first-scorer alert type for both constructor arguments.
         */
        fun showFirstScorerDialog(
            context: Context?,
            supportFragmentManager: FragmentManager?,
            imageCrop: ImageCrop?,
            points: String?,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_FIRST_SCORER,
                PredictionAlertDialog.ALERT_TYPE_FIRST_SCORER,
                onAppAlertDialogListener
            )
            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_HEADING,
                context?.getString(
                    R.string.first_goalscorerpoints_title
                )
            )
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                context?.getString(
                    R.string.first_goalscorerpoints_desc,
                    getBoldString(points + " " + context.resources?.getString(2131952712)?.lowercase(Locale.getDefault()))
                )
            )
            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
                context?.getString(
                    R.string.got_it
                )
            )
            imageCrop?.let {
                bundle.putParcelable(
                    PredictionAlertDialog.IMAGE_CROP,
                    imageCrop as Parcelable
                )
            }
            alertDialog.arguments = bundle
            alertDialog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)
        }


        /**
         * Unlike the MoM and first-scorer popups, takes no points argument and always puts the
         * fixed English phrase 20 points, in bold, into the description.
         */
        fun showCorrectScoreDialog(
            context: Context?,
            supportFragmentManager: FragmentManager?,
            imageCrop: ImageCrop?,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_CORRECT_SCORE,
                PredictionAlertDialog.ALERT_TYPE_CORRECT_SCORE,
                onAppAlertDialogListener
            )
            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_HEADING,
                context?.getString(
                    R.string.correct_scorepoints_title
                )
            )
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                context?.getString(
                    R.string.correct_scorepoints_desc,
                    getBoldString("20 points")
                )
            )
            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
                context?.getString(
                    R.string.got_it
                )
            )
            imageCrop?.let {
                bundle.putParcelable(
                    PredictionAlertDialog.IMAGE_CROP,
                    imageCrop as Parcelable
                )
            }
            alertDialog.arguments = bundle
            alertDialog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)
        }

        /**
         * Login prompt with heading and message from the dictionary and the image from imageUrl
         * plus the optional crop. Sign-up is the primary text, the unregistered milestone text is
         * the secondary and a numeric resource id gives the tertiary. Only the fragment manager is
         * forced non-null; a null context just leaves the tertiary text null.
         */
        fun showLoginDialog(
            context: Context?,
            supportFragmantManager: FragmentManager?,
            imageUrl: String,
            imageCrop: ImageCrop?,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                onAppAlertDialogListener
            )
            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_HEADING,
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.predictionLoginDialogTitle.toString())
            )
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_TEXT,
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.lineupPredLoginAlertMessage.toString())
            )

            bundle.putString(
                PredictionAlertDialog.IMAGE_URL,
                imageUrl
            )
            imageCrop?.let {
                bundle.putParcelable(
                    PredictionAlertDialog.IMAGE_CROP,
                    imageCrop as Parcelable
                )
            }
            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.SignUp.toString())
            )
            bundle.putString(
                PredictionAlertDialog.SECONDARY_TEXT,
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.milestonesModalSecondaryCTAUnreg.toString())
            )
            bundle.putString(
                PredictionAlertDialog.TERTIARY_TEXT,
                context?.getString(2131953053)
            )

            alertDialog.arguments = bundle
            alertDialog.show(supportFragmantManager!!, PredictionAlertDialog.TAG)
        }

        /**
         * Uses the caller's bundle unchanged as the arguments, so the caller must fill every key
         * that the login-type dialog reads.
         */
        fun showPodCastLoginDialog(
            context: Context?,
            supportFragmantManager: FragmentManager?,
            bundle: Bundle,
            onAppAlertDialogListener: AppAlertDialogListener?
        ) {

            val alertDialog = PredictionAlertDialog(
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                PredictionAlertDialog.ALERT_TYPE_LOGIN,
                onAppAlertDialogListener
            )
            alertDialog.arguments = bundle
            alertDialog.show(supportFragmantManager!!, PredictionAlertDialog.TAG)
        }

        /**
         * Acts only when no fragment with the shared tag exists or the one found is not added. In
         * both cases it builds a new dialog and stores it statically, but shows it only when no
         * fragment was found at all; a found but unadded fragment leaves the new dialog stored and
         * unshown. The first constructor type is device management and the second is prediction
         * closed.
         */
        fun showDeviceManagementDialog(
            context: Context,
            supportFragmantManager: FragmentManager?,
            onAppAlertDialogListener: AppAlertDialogListener,
            deviceName:String
        ) {
            val fragment = supportFragmantManager?.findFragmentByTag(PredictionAlertDialog.TAG)
            if (fragment==null || !fragment.isAdded) {
                setDeviceManagementDialog(PredictionAlertDialog(
                    PredictionAlertDialog.ALERT_TYPE_DEVICE_MANAGEMENT,
                    PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
                    onAppAlertDialogListener
                ))
                // The dialog's device list always holds exactly one name, the deviceName argument.
                val deviceList = java.util.ArrayList<String>()
                deviceList.add(deviceName)
                val bundle = Bundle()
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_HEADING,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.deviceManagement.toString())
                )
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.deviceManagementSingleDesc.toString())
                )
                bundle.putString(
                    PredictionAlertDialog.PRIMARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.continueOnThatDevice.toString())
                )
                bundle.putString(
                    PredictionAlertDialog.SECONDARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.playHereInstead.toString())
                )

                bundle.putStringArrayList(PredictionAlertDialog.DEVICE_LIST, deviceList)

                getDeviceManagementDialog()?.arguments = bundle


                // On this thread the getter returns the dialog stored above, so the !! only turns
                // isAdded and isVisible from Boolean? into Boolean. executePendingTransactions
                // then runs queued fragment work before show commits this dialog.
                if (fragment == null && !(getDeviceManagementDialog()?.isAdded!! || getDeviceManagementDialog()?.isVisible!!)) {
                    supportFragmantManager?.executePendingTransactions()
                    getDeviceManagementDialog()?.show(supportFragmantManager!!, PredictionAlertDialog.TAG)
                }
            }
        }

        /**
         * Multi-device variant with the same tag guard, static storage and show condition as
         * showDeviceManagementDialog. It uses the caller's list, which is stored as null when
         * null, an ok-got-it primary text and no secondary text. Both constructor arguments are
         * the prediction-closed type, and it reuses the single-device description key.
         */
        fun showDeviceManagementListDialog(
            context: Context,
            supportFragmantManager: FragmentManager?,
            list: java.util.ArrayList<String>?,
            onAppAlertDialogListener: AppAlertDialogListener,
        ) {
            val fragment = supportFragmantManager?.findFragmentByTag(PredictionAlertDialog.TAG)
            if (fragment == null || !fragment.isAdded) {
                setDeviceManagementMultipleDialog(PredictionAlertDialog(
                    PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
                    PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
                    onAppAlertDialogListener
                ))
                val bundle = Bundle()
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_HEADING,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.deviceManagement.toString())
                )
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.deviceManagementSingleDesc.toString())
                )
                bundle.putString(
                    PredictionAlertDialog.PRIMARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.okGotIt.toString())
                )

                bundle.putStringArrayList(PredictionAlertDialog.DEVICE_LIST, list)


                getDeviceManagementMultipleDialog()?.arguments = bundle

                if ((fragment == null && !(getDeviceManagementMultipleDialog()?.isAdded!! || getDeviceManagementMultipleDialog()?.isVisible!!))) {
                    supportFragmantManager?.executePendingTransactions()
                    getDeviceManagementMultipleDialog()?.show(supportFragmantManager!!, PredictionAlertDialog.TAG)
                }
            }
        }

        /**
         * Builds a fresh map on each call, so callers can add their own keys. The page name is
         * stored under both "&&pageName" and "page_name", and content_type is always prediction.
         */
        fun getCommonSponsorAnalyticsData(pagename: String): HashMap<String, String> {
            val commonMap = HashMap<String, String>()
            commonMap["content_type"] = "prediction"
            commonMap["&&pageName"] = pagename
            commonMap["page_name"] = pagename
            return commonMap
        }

        /**
         * True only when all four stored prediction parts decode to models that carry a
         * confirmation date. Lineup and correct score are checked through confirmedDT, first
         * scorer and man of the match through confirmedDate. A part that decodes to null counts as
         * unconfirmed. The && chain always yields a Boolean, so the nullable return type never
         * actually holds null.
         */
        fun isPredictionCompleted(matchPrediction: MatchPredictions): Boolean? {
            val lineModel = PredictionDBHelperClass.getLineupPredData(matchPrediction.lineUpModel)
            val correctScoreModel = PredictionDBHelperClass.getCorrectScorePredData(matchPrediction.correctScoreModel)
            val firstscorerModel = PredictionDBHelperClass.getFirstScorerPredData(matchPrediction.firstScorerModel)
            val momModel = PredictionDBHelperClass.getManOfTheMatchPredData(matchPrediction.manOfTheMatchModel)
            return lineModel?.confirmedDT != null
                    && correctScoreModel?.confirmedDT != null
                    && firstscorerModel?.confirmedDate != null
                    && momModel?.confirmedDate != null
        }
    }

    /**
     * Maps a formation code to its pitch drawable; a null or unlisted code falls into the empty
     * else branch and leaves the view's current image in place.
     */
    fun setPitchFormationImage(imageView: AppCompatImageView, formationId: String?) {
        when (formationId) {
            formation_41212 -> {
                imageView.setImageResource(R.drawable.formation_41212)
            }
            formation_343 -> {
                imageView.setImageResource(R.drawable.formation_343)
            }
            formation_343D -> {
                imageView.setImageResource(R.drawable.formation_343)
            }
            formation_352 -> {
                imageView.setImageResource(R.drawable.formation_352)
            }
            formation_433 -> {
                imageView.setImageResource(R.drawable.formation_433)
            }
            formation_442 -> {
                imageView.setImageResource(R.drawable.formation_442)
            }
            formation_451 -> {
                imageView.setImageResource(R.drawable.formation_451)
            }
            formation_532 -> {
                imageView.setImageResource(R.drawable.formation_532)
            }
            formation_541 -> {
                imageView.setImageResource(R.drawable.formation_541)
            }
            formation_3142 -> {
                imageView.setImageResource(R.drawable.formation_3142)
            }
            formation_3241 -> {
                imageView.setImageResource(R.drawable.formation_3241)
            }
            formation_3331 -> {
                imageView.setImageResource(R.drawable.formation_3331)
            }
            formation_3412 -> {
                imageView.setImageResource(R.drawable.formation_3412)
            }
            formation_3421 -> {
                imageView.setImageResource(R.drawable.formation_3421)
            }
            formation_3511 -> {
                imageView.setImageResource(R.drawable.formation_3511)
            }
            formation_4132 -> {
                imageView.setImageResource(R.drawable.formation_4132)
            }
            formation_4141 -> {
                imageView.setImageResource(R.drawable.formation_4141)
            }
            formation_4222 -> {
                imageView.setImageResource(R.drawable.formation_4222)
            }
            formation_4231 -> {
                imageView.setImageResource(R.drawable.formation_4231)
            }
            formation_4240 -> {
                imageView.setImageResource(R.drawable.formation_4240)
            }
            formation_4312 -> {
                imageView.setImageResource(R.drawable.formation_4312)
            }
            formation_4321 -> {
                imageView.setImageResource(R.drawable.formation_4321)
            }
            formation_4411 -> {
                imageView.setImageResource(R.drawable.formation_4411)
            }
            else -> {

            }
        }

    }

    /**
     * Builds the dialog first but shows it only when no fragment with the shared tag exists, so
     * any prediction dialog already under that tag blocks this one. The heading is a string
     * resource and the description is the caller's desc. A null manager also gives a null lookup
     * and then reaches the !! at show, so the manager must be supplied.
     */
    fun showCorrectScorePredictionCLosedDialog(
        context: Context?,
        desc: String,
        supportFragmentManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {

        val alertDailog = PredictionAlertDialog(
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
            onAppAlertDialogListener
        )
        val fragment =
            supportFragmentManager?.findFragmentByTag(PredictionAlertDialog.TAG)
        if (fragment == null) {
            val bundle = Bundle()
            bundle.putString(
                PredictionAlertDialog.DESCRIPTION_HEADING,
                context?.getString(R.string.correctScoreClosed)
            )
            bundle.putString(PredictionAlertDialog.DESCRIPTION_TEXT, desc)
            bundle.putString(PredictionAlertDialog.PRIMARY_TEXT, context?.getString(R.string.ok))
            alertDailog.arguments = bundle
            alertDailog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)
        }
    }

    /**
     * Unlike the correct-score variant, shows without checking for an existing dialog under the
     * tag; heading and description both come from the dictionary.
     */
    fun showFSAndMOMPredClosedDialog(
        context: Context?,
        supportFragmentManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {

        val alertDailog = PredictionAlertDialog(
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
            onAppAlertDialogListener
        )

        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionClosed.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionClosedAnnouncementMessage.toString())
        )
        bundle.putString(PredictionAlertDialog.PRIMARY_TEXT, context?.getString(R.string.ok))
        alertDailog.arguments = bundle
        alertDailog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)
    }

    /**
     * Same as showFSAndMOMPredClosedDialog except that the description is the predictions_broken
     * string resource.
     */
    fun showPredictionCLosedDialog(
        context: Context?,
        supportFragmentManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener?
    ) {

        val alertDailog = PredictionAlertDialog(
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
            onAppAlertDialogListener
        )
        val bundle = Bundle()
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_HEADING,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionClosed.toString())
        )
        bundle.putString(
            PredictionAlertDialog.DESCRIPTION_TEXT,
            context?.getString(R.string.predictions_broken)
        )
        bundle.putString(PredictionAlertDialog.PRIMARY_TEXT, context?.getString(R.string.ok))
        alertDailog.arguments = bundle
        alertDailog.show(supportFragmentManager!!, PredictionAlertDialog.TAG)
    }

    /**
     * Builds the rows of a lineup score breakdown. Row 0 copies the summary fields of
     * predictedFormationData, using its first name as the known name. Each predicted player then
     * adds one row: its position field holds the localized correct or wrong label, and its points
     * are singlePlayerPoints when correct, else 0. playerFormationPosition is read at the same
     * index, so it needs at least as many entries as predictionList.
     */
    fun getScoreBreakdownList(
        predictedFormationData: InfluencersPlayers,
        playerFormationPosition: ArrayList<String>,
        predictionList: java.util.ArrayList<TeamPlayerData>,
        singlePlayerPoints: Int
    ): ArrayList<InfluencersPlayers> {

        val predictedFormationDataList = ArrayList<InfluencersPlayers>()
        val data = InfluencersPlayers()
        data.setmPlayerKnownName(predictedFormationData.getmPlayerFirstName())
        data.setmPLayerId(predictedFormationData.getmPLayerId())
        data.setCorrect(predictedFormationData.isCorrect())
        data.setSectionHeader(predictedFormationData.isSectionHeader())
        data.setSectionHeaderText(predictedFormationData.getSectionHeaderText())
        data.setPredictionTotalPoint(predictedFormationData.getPredictionTotalPoint())
        data.setPredictionPoint(predictedFormationData.getPredictionPoint())
        data.setmPlayerPosition(predictedFormationData.getmPlayerPosition())
        predictedFormationDataList.add(data)
        val choosenPlayerListSize = predictionList.size
        // One flag per group, set once that group's header is placed. Codes g, d, d, m put headers
        // on rows 1, 2 and 4. A group whose codes are not contiguous still gets only one header,
        // at its first player.
        var isGoalKepperAdded = 0
        var isDefenderAdded = 0
        var isMidfilderAdded = 0
        var isForwardAdded = 0
        for (i in 0 until choosenPlayerListSize) {
            val model = InfluencersPlayers()
            // A null player leaves names, tag and id null through the ?. calls, while jersey
            // number and position still come from the TeamPlayerData itself.
            model.setmPlayerFirstName(predictionList.get(i).player?.getFirstName())
            model.setmPlayerLastName(predictionList.get(i).player?.getLastName())
            model.setmPlayerTag(predictionList.get(i).player?.getPlayerTag())
            model.setmPlayerJerssyNo(predictionList.get(i).getJerseyNumber())
            model.setmPLayerId(predictionList.get(i).player?.getPlayerId())
            model.setmPlayerPosition(predictionList.get(i).getPosition())
            model.predictionPoint = singlePlayerPoints

            // Compared with true, so a null isCorrect counts as a wrong pick worth 0 points.
            if (predictionList.get(i).isCorrect == true) {
                model.setmPlayerPosition(ManUApplication.getInstance().getString(R.string.pick_correct))
                model.isCorrect = true
                model.predictionPoint = singlePlayerPoints
            } else {
                model.setmPlayerPosition(ManUApplication.getInstance().getString(R.string.pick_wrong))
                model.predictionPoint = 0
                model.isCorrect = false
            }
            //Set formation Header
            val preditedPlayerPosition = playerFormationPosition[i]
            // Matching is by localized header text, so the checks below must use the same resource
            // ids as getPreditedPlayerFormationHeader. An unknown code yields an empty string that
            // matches none of them and produces a plain row.
            val playersFormationHeader = getPreditedPlayerFormationHeader(preditedPlayerPosition)
            if (isGoalKepperAdded == 0 && playersFormationHeader.equals(
                    ManUApplication.getInstance().getString(R.string.HM_Goalkepper2)
                )
            ) {

                model.setSectionHeaderText(
                    ManUApplication.getInstance().getString(R.string.HM_Goalkepper2)
                )
                model.setSectionHeader(true)
                isGoalKepperAdded = 1
            } else if (isDefenderAdded == 0 && playersFormationHeader.equals(
                    ManUApplication.getInstance().getString(R.string.HM_Defenders)
                )
            ) {
                model.setSectionHeaderText(
                    ManUApplication.getInstance().getString(R.string.HM_Defenders)
                )
                model.setSectionHeader(true)
                isDefenderAdded = 1
            } else if (isMidfilderAdded == 0 && playersFormationHeader.equals(
                    ManUApplication.getInstance().getString(R.string.HM_Midfielders1)
                )
            ) {

                model.setSectionHeaderText(
                    ManUApplication.getInstance().getString(R.string.HM_Midfielders1)
                )
                model.setSectionHeader(true)

                isMidfilderAdded = 1
            } else if (isForwardAdded == 0 && playersFormationHeader.equals(
                    ManUApplication.getInstance().getString(R.string.HM_Forwards)
                )
            ) {

                model.setSectionHeaderText(
                    ManUApplication.getInstance().getString(R.string.HM_Forwards)
                )
                model.setSectionHeader(true)

                isForwardAdded = 1
            } else {

                model.setSectionHeaderText("")
                model.setSectionHeader(false)

            }

            predictedFormationDataList.add(model)
        }
        return predictedFormationDataList

    }

    /**
     * Turns g, d, m and f into the localized goalkeeper, defenders, midfielders and forwards
     * headers; any other code, including the same letters in upper case, returns an empty string.
     */
    fun getPreditedPlayerFormationHeader(playerPosition: String): String {
        var playerFormaionPosition = ""
        when (playerPosition) {
            Golkeepers -> {
                playerFormaionPosition = ManUApplication.getInstance()
                    .getString(R.string.HM_Goalkepper2)
            }
            Defenders -> {
                playerFormaionPosition = ManUApplication.getInstance()
                    .getString(R.string.HM_Defenders)
            }
            Midfilders -> {
                playerFormaionPosition = ManUApplication.getInstance()
                    .getString(R.string.HM_Midfielders1)
            }
            Forwards -> {
                playerFormaionPosition = ManUApplication.getInstance()
                    .getString(R.string.HM_Forwards)
            }
        }
        return playerFormaionPosition
    }

    /**
     * Turns an InfluencersPlayers row back into a TeamPlayerData with a new PlayerData, copying
     * jersey number, position, names, tag and id, and always marking it as not captain.
     */
    fun getTeamPlayerData(influencersPlayers: InfluencersPlayers): TeamPlayerData {
        val teamPlayerData = TeamPlayerData()
        teamPlayerData.jerseyNumber = influencersPlayers.getmPlayerJerssyNo()
        teamPlayerData.position = influencersPlayers.getmPlayerPosition()
        teamPlayerData.isCaptain = false
        teamPlayerData.player = PlayerData()
        teamPlayerData.player.setFirstName(influencersPlayers.getmPlayerFirstName())
        teamPlayerData.player.setLastName(influencersPlayers.getmPlayerLastName())
        teamPlayerData.player.setPlayerTag(influencersPlayers.getmPlayerTag())
        teamPlayerData.player.setPlayerId(influencersPlayers.getmPLayerId())
        return teamPlayerData
    }

    /**
     * Flattens the grid's four position groups into one list, in goalkeeper, defender, midfielder,
     * forward order, and records where each group's header row lands. A doc is added only when
     * enabled and either not on loan or the header. Because a header is never on loan, every added
     * doc is enabled and not on loan. Goalkeepers A and B plus defenders C (on loan) and D give
     * the list [A, B, D] and the map {goalkeepers: 0, defenders: 2}.
     */
    fun createPlayerList(mTeamGridObj: TeamGrid): Pair<java.util.ArrayList<InfluencersPlayers>,HashMap<String,Int>>{
        val influenserPlayersList = java.util.ArrayList<InfluencersPlayers>()
        var  playerSectionPosition : HashMap<String,Int> = HashMap()

        var goalKeeperResSize = mTeamGridObj.firstTabResponse.mGrouped.mCategoryGoalKeeper.mResponse.docs.size
        if (goalKeeperResSize > 0) {
            var isHeaderAdded = 0
            var go = 0
            while (go < goalKeeperResSize) {
                val docs: Doc =
                    mTeamGridObj.firstTabResponse.mGrouped.mCategoryGoalKeeper.mResponse.docs.get(
                        go
                    )
                val influencerplayer = InfluencersPlayers()
                // The header test uses the same conditions that the add test below accepts. The
                // stored index, the list size before this add, is therefore exactly where the
                // header row ends up.
                if (!docs.isOnLoan() && isHeaderAdded == 0 && docs.isEnablePrediction) {

                    ManUApplication.getInstance()?.getString(R.string.HM_Goalkepper2)?.let {
                        playerSectionPosition.put(it, influenserPlayersList.size)
                    }
                    influencerplayer.setSectionHeader(true)
                    influencerplayer.setSectionHeaderText(
                        ManUApplication.getInstance()?.getString(R.string.HM_Goalkepper2)
                    )
                    isHeaderAdded = 1
                } else {
                    influencerplayer.setSectionHeader(false)
                    influencerplayer.setSectionHeaderText("")
                }

                // Only the goalkeeper loop skips null or blank names, tag and id and leaves the
                // row's defaults; the other three groups copy those fields as they are.
                if (!docs.getmFirstName().isNullOrBlank()) {
                    influencerplayer.setmPlayerFirstName(docs.getmFirstName())

                }
                if (!docs.getmLastName().isNullOrBlank()) {
                    influencerplayer.setmPlayerLastName(docs.getmLastName())

                }
                if (!docs.getmPlayerTag().isNullOrBlank()) {
                    influencerplayer.setmPlayerTag(docs.getmPlayerTag())

                }



                // A number that fails to parse leaves the jersey number at its default; the
                // exception is swallowed so one bad doc does not stop the rest of the list.
                if (!docs.getmPlayerNumber().isNullOrBlank()) {
                    try {
                        influencerplayer.setmPlayerJerssyNo(docs.getmPlayerNumber().toInt())
                    }catch (e:Exception){

                    }
                }
                if (!docs.getmPlayerId().isNullOrBlank()) {
                    influencerplayer.setmPLayerId(docs.getmPlayerId())

                }
                influencerplayer.setmPlayerImage(docs.getmPlayerImage().toString())
                influencerplayer.setmPlayerPosition(docs.getmPlayerPlayArea())
                influencerplayer.setIsEnablePrediction(docs.isEnablePrediction)
                if (docs.isEnablePrediction && ((!docs.isOnLoan) || influencerplayer.isSectionHeader) ) {
                    influenserPlayersList.add(influencerplayer)
                }
                go++
            }
        }
        var defendersResSize = mTeamGridObj.firstTabResponse.mGrouped.mCategoryDefender.mResponse.docs.size
        if (defendersResSize > 0) {
            var isHeaderAdded = 0
            var go = 0
            while (go < defendersResSize) {
                val docs: Doc =
                    mTeamGridObj.firstTabResponse.mGrouped.mCategoryDefender.mResponse.docs.get(
                        go
                    )
                val influencerplayer = InfluencersPlayers()
                if (!docs.isOnLoan() && isHeaderAdded == 0 && docs.isEnablePrediction) {
                    influencerplayer.setSectionHeader(true)
                    influencerplayer.setSectionHeaderText(
                        ManUApplication.getInstance()?.getString(R.string.HM_Defenders)
                    )

                    ManUApplication.getInstance()?.getString(R.string.HM_Defenders)?.let {
                        playerSectionPosition.put(it, influenserPlayersList.size)
                    }
                    isHeaderAdded = 1
                } else {
                    influencerplayer.setSectionHeader(false)
                    influencerplayer.setSectionHeaderText("")
                }
                influencerplayer.setmPlayerFirstName(docs.getmFirstName())
                influencerplayer.setmPlayerLastName(docs.getmLastName())
                influencerplayer.setmPlayerTag(docs.getmPlayerTag())
                try {
                    influencerplayer.setmPlayerJerssyNo(docs.getmPlayerNumber().toInt())
                }catch (e:Exception){

                }
                influencerplayer.setmPLayerId(docs.getmPlayerId())

                influencerplayer.setmPlayerImage(docs.getmPlayerImage().toString())
                influencerplayer.setmPlayerPosition(docs.getmPlayerPlayArea())
                influencerplayer.setIsEnablePrediction(docs.isEnablePrediction)
                if (docs.isEnablePrediction && ((!docs.isOnLoan) || influencerplayer.isSectionHeader) ) {

                    influenserPlayersList.add(influencerplayer)
                }
                go++
            }
        }
        var midFielderResSize = mTeamGridObj.firstTabResponse.mGrouped.mCategoryMidfielder.mResponse.docs.size
        if (midFielderResSize > 0) {
            var isHeaderAdded = 0
            var go = 0
            while (go < midFielderResSize) {
                val docs: Doc =
                    mTeamGridObj.firstTabResponse.mGrouped.mCategoryMidfielder.mResponse.docs.get(
                        go
                    )
                val influencerplayer = InfluencersPlayers()
                if (!docs.isOnLoan() && isHeaderAdded == 0 && docs.isEnablePrediction) {
                    influencerplayer.setSectionHeader(true)
                    influencerplayer.setSectionHeaderText(
                        ManUApplication.getInstance()?.getString(R.string.HM_Midfielders1)
                    )
                    ManUApplication.getInstance()?.getString(R.string.HM_Midfielders1)?.let {
                        playerSectionPosition.put(it, influenserPlayersList.size)
                    }
                    isHeaderAdded = 1
                } else {
                    influencerplayer.setSectionHeader(false)
                    influencerplayer.setSectionHeaderText("")
                }
                influencerplayer.setmPlayerFirstName(docs.getmFirstName())
                influencerplayer.setmPlayerLastName(docs.getmLastName())
                influencerplayer.setmPlayerTag(docs.getmPlayerTag())
                try {
                    influencerplayer.setmPlayerJerssyNo(docs.getmPlayerNumber().toInt())
                }catch (e:Exception){

                }
                influencerplayer.setmPLayerId(docs.getmPlayerId())

                influencerplayer.setmPlayerImage(docs.getmPlayerImage().toString())
                influencerplayer.setmPlayerPosition(docs.getmPlayerPlayArea())
                influencerplayer.setIsEnablePrediction(docs.isEnablePrediction)
                if (docs.isEnablePrediction && ((!docs.isOnLoan) || influencerplayer.isSectionHeader) ) {

                    influenserPlayersList.add(influencerplayer)
                }
                go++
            }
        }
        var forwardResSize = mTeamGridObj.firstTabResponse.mGrouped.mCategoryForward.mResponse.docs.size
        if (forwardResSize > 0) {
            var isHeaderAdded = 0
            var go = 0
            while (go < forwardResSize) {
                val docs: Doc =
                    mTeamGridObj.firstTabResponse.mGrouped.mCategoryForward.mResponse.docs.get(
                        go
                    )
                val influencerplayer = InfluencersPlayers()
                if (!docs.isOnLoan() && isHeaderAdded == 0 && docs.isEnablePrediction) {
                    influencerplayer.setSectionHeader(true)
                    influencerplayer.setSectionHeaderText(
                        ManUApplication.getInstance()?.getString(R.string.HM_Forwards)
                    )
                    ManUApplication.getInstance()?.getString(R.string.HM_Forwards)?.let {
                        playerSectionPosition.put(it, influenserPlayersList.size)
                    }
                    isHeaderAdded = 1
                } else {
                    influencerplayer.setSectionHeader(false)
                    influencerplayer.setSectionHeaderText("")
                }
                influencerplayer.setmPlayerFirstName(docs.getmFirstName())
                influencerplayer.setmPlayerLastName(docs.getmLastName())
                influencerplayer.setmPlayerTag(docs.getmPlayerTag())
                try {
                    influencerplayer.setmPlayerJerssyNo(docs.getmPlayerNumber().toInt())
                }catch (e:Exception){

                }
                influencerplayer.setmPLayerId(docs.getmPlayerId())

                influencerplayer.setmPlayerImage(docs.getmPlayerImage().toString())
                influencerplayer.setmPlayerPosition(docs.getmPlayerPlayArea())
                influencerplayer.setIsEnablePrediction(docs.isEnablePrediction)
                if (docs.isEnablePrediction && ((!docs.isOnLoan) || influencerplayer.isSectionHeader) ) {

                    influenserPlayersList.add(influencerplayer)
                }
                go++
            }
        }
        // The map has a key only for groups with at least one eligible doc; a group with none has
        // no entry.
        return influenserPlayersList to playerSectionPosition
    }

    /**
     * Maps a position text to a group header by checking whether each localized header contains
     * it, in goalkeeper, defenders, midfielders, forwards order, so the first header containing
     * the text wins. Null or empty input, and text found in no header, both fall back to the
     * goalkeeper header. A short text that appears in several headers resolves to the earliest of
     * them.
     */
    fun getPlayerHeaderText(playerPosition: String?): String {
        if (playerPosition.isNullOrEmpty()) {
            return ManUApplication.getInstance().getString(R.string.HM_Goalkepper2)
        } else {
            if (ManUApplication.getInstance()?.getString(R.string.HM_Goalkepper2)!!.contains(playerPosition)) {
                return ManUApplication.getInstance().getString(R.string.HM_Goalkepper2)
            } else if (ManUApplication.getInstance()?.getString(R.string.HM_Defenders)!!.contains(playerPosition)) {
                return ManUApplication.getInstance().getString(R.string.HM_Defenders)
            } else if (ManUApplication.getInstance()?.getString(R.string.HM_Midfielders1)!!.contains(playerPosition)) {
                return ManUApplication.getInstance().getString(R.string.HM_Midfielders1)
            } else if (ManUApplication.getInstance()?.getString(R.string.HM_Forwards)!!
                    .contains(playerPosition)
            ) {
                return ManUApplication.getInstance().getString(R.string.HM_Forwards)
            } else {
                return ManUApplication.getInstance().getString(R.string.HM_Goalkepper2)
            }

        }

    }

    /**
     * Picks the display name in order: known name, then last name, then first name. It takes the
     * first one that is not blank once characters up to space are trimmed, but returns that name
     * untrimmed. A null player, or three null or blank names, give an empty string.
     */
    fun getVisiblePlayerName(player: PlayerData?): String {
        if (player != null) {
            val knownName = player.getKnownName()
            if (knownName != null && knownName.trim { it <= ' ' }.isNotEmpty()) {
                return knownName
            }
            val lastName = player.getLastName()
            if (lastName != null && lastName.trim { it <= ' ' }.isNotEmpty()) {
                return lastName
            }
            val firstName = player.getFirstName()
            if (firstName != null) {
                if (firstName.trim { it <= ' ' }.isNotEmpty()) {
                    return firstName
                }
                return ""
            }
        }
        return ""
    }

    /**
     * Appends the "no first scorer" and "own goal" choices to the given list in place and returns
     * that same list. After one call the list ends in OwnGoal, so both id checks fail on a repeat
     * call and nothing is added twice. A one-player list gets only the own-goal entry,
     * because the no-scorer branch needs at least two items. Null or empty input is returned
     * unchanged.
     */
    fun getFirstScorerChoosePlayerList(choosePlayerList: ArrayList<InfluencersPlayers>?): ArrayList<InfluencersPlayers>? {
        if (choosePlayerList != null && choosePlayerList.size > 0) {
            if (choosePlayerList.size > 1
                && !choosePlayerList[choosePlayerList.size - 2].getmPLayerId().equals(NO_FIRST_SCORER_ID)
                && !choosePlayerList[choosePlayerList.size - 1].getmPLayerId().equals(FIRST_SCORER_OWN_GOAL_ID)
            ) {
                val noScorer = InfluencersPlayers()
                noScorer.setmPLayerId(NO_FIRST_SCORER_ID)
                noScorer.setmPlayerTag(NO_FIRST_SCORER_TAG)
                noScorer.setmPlayerFirstName(
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.noFirstScorer.toString())
                )
                noScorer.setmPlayerLastName(
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.noFirstScorer.toString())
                )
                noScorer.setmPlayerImage("NoImage")
                noScorer.setSectionHeader(false)
                noScorer.setSectionHeaderText("")
                // After this add the last element is the no-scorer row, whose id is not the
                // own-goal id, so the check below always appends own goal directly after it.
                choosePlayerList.add(noScorer)
            }
            if (!choosePlayerList[choosePlayerList.size - 1].getmPLayerId().equals(FIRST_SCORER_OWN_GOAL_ID)) {
                val ownGoal = InfluencersPlayers()
                ownGoal.setmPLayerId(FIRST_SCORER_OWN_GOAL_ID)
                ownGoal.setmPlayerTag(FIRST_SCORER_OWN_GOAL_TAG)
                ownGoal.setmPlayerFirstName(
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.ownGoalFirstScorer.toString())
                )
                ownGoal.setmPlayerLastName(
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.ownGoalFirstScorer.toString())
                )
                ownGoal.setmPlayerImage("NoImage")
                ownGoal.setSectionHeader(false)
                ownGoal.setSectionHeaderText("")
                choosePlayerList.add(ownGoal)
            }
        }
        return choosePlayerList
    }

    /**
     * Appends one no-man-of-the-match row, with dictionary names and no header, unless the list
     * already ends in that id, so repeated calls add it only once. Unlike the first-scorer list, a
     * single-player list also gets it. Null or empty input is returned unchanged; otherwise the
     * same list is changed in place and returned.
     */
    fun getMOMChoosePlayerList(choosePlayerList: ArrayList<InfluencersPlayers>?): ArrayList<InfluencersPlayers>? {
        if (choosePlayerList != null && choosePlayerList.size > 0
            && !choosePlayerList[choosePlayerList.size - 1].getmPLayerId().equals(NO_MAN_OF_MATCH)
        ) {
            val noManOfMatch = InfluencersPlayers()
            noManOfMatch.setmPLayerId(NO_MAN_OF_MATCH)
            noManOfMatch.setmPlayerTag(NO_MAN_OF_MATCH_TAG)
            noManOfMatch.setmPlayerFirstName(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.noManOfMatch.toString())
            )
            noManOfMatch.setmPlayerLastName(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.noManOfMatch.toString())
            )
            noManOfMatch.setmPlayerImage("NoImage")
            noManOfMatch.setSectionHeader(false)
            noManOfMatch.setSectionHeaderText("")
            choosePlayerList.add(noManOfMatch)
        }
        return choosePlayerList
    }

    /**
     * Shows the subscription-expired popup and returns it. Before building texts it sets the
     * upgrade-button preference to false and clears oldPurchasedToken. The price phrase is the
     * stored pack price plus its converted time period, or empty when the pack or either part is
     * missing. English language, an enabled promotion and the android purchase channel select the
     * discount texts; any other case uses the standard expired texts.
     */
    fun showExpiredDialog(
        context: Context,
        supportFragmantManager: FragmentManager?,
        onAppAlertDialogListener: AppAlertDialogListener
    ): PredictionAlertDialog {
        val subscriptionObject: PurchasedProductDetails? =
            PaywallPreferences.getInstance()
                .getLastSubscriptionPacks("last_purchased_subscription_packs")
        Preferences.getInstance(context)
            .saveToPrefs("UpgradeButtonViewVisible", false)
        val isPromotionEnabled: Boolean = Preferences.getInstance(context)
            .getFromPrefs("promotionEnabled", false)
        val appChannel: String? =
            Preferences.getInstance(context)
                .getFromPrefs("PurchaseChannel", "")
        Preferences.getInstance(
            ManUApplication.getInstance().getApplicationContext()
        ).saveToPrefs("oldPurchasedToken", "")
        var price: String
        if (subscriptionObject != null && subscriptionObject.getSubPrice() != null && subscriptionObject.getSubTimePeriod() != null) {
            price = subscriptionObject.getSubPrice().toString() + " " +
                    convertTimeCodeToTimeLength(subscriptionObject.getSubTimePeriod())
        } else {
            price = ""
        }

        // A price of 4.99 with a period the converter renders as L gives <b> 4.99 L </b>; with no
        // pack the phrase is <b>  </b>, spaces included.
        price = "<b> $price </b>"
        val alertDialog = PredictionAlertDialog(
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
            PredictionAlertDialog.ALERT_TYPE_PREDICTION_CLOSED,
            onAppAlertDialogListener
        )
        val bundle = Bundle()
        // appChannel is nullable, and Kotlin's String?.equals returns false for null, so a missing
        // channel selects the standard texts; the channel match ignores case.
        if (LocaleUtility.getAppLanguage()
                .equals(LocaleUtility.ENGLISH_LANG_CODE, true)
            && isPromotionEnabled && appChannel.equals("android", ignoreCase = true)
        ) {
            // In the discount branch each text falls back to a standard one when the dictionary
            // returns null. The heading falls back to a string resource, the description to the
            // discount resource, and the three buttons to the matching expired CTA texts.
            // PromoTobeUsed changes only when the journey text is present; otherwise it keeps its
            // earlier value.
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString()) != null
            ) {
                Constant.PromoTobeUsed =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString())
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpDiscountHeading.toString()) != null
            ) {
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_HEADING,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpDiscountHeading.toString())
                )
            } else {
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_HEADING,
                    context.getString(R.string.mufcreminder)
                )
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscripriptionExpDiscountDesc.toString()) != null
            ) {
                var dighet: String =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscripriptionExpDiscountDesc.toString())
                // Plain text replacement rather than String.format: only the literal sequence %s
                // %s is replaced, by the whole bold price phrase. A template without that exact
                // sequence keeps its text as written. The standard branch below does the same.
                dighet = dighet.replace("%s %s", price)
                bundle.putString(PredictionAlertDialog.DESCRIPTION_TEXT, dighet)
            } else {
                // The resource fallback is formatted by Android with the bold price phrase as its
                // single argument.
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_TEXT,
                    context.getResources()
                        .getString(R.string.subscription_expired_discount_desc, price)
                )
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpDiscountPrimaryCTAText.toString()) != null
            ) {
                bundle.putString(
                    PredictionAlertDialog.PRIMARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpDiscountPrimaryCTAText.toString())
                )
            } else {
                bundle.putString(
                    PredictionAlertDialog.PRIMARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiredPrimaryCTAText.toString())
                )
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpDiscountSecondaryCTAText.toString()) != null
            ) {
                bundle.putString(
                    PredictionAlertDialog.SECONDARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpDiscountSecondaryCTAText.toString())
                )
            } else {
                bundle.putString(
                    PredictionAlertDialog.SECONDARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiredSecondaryCTAText.toString())
                )
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpDiscountSTertieryCTAText.toString()) != null
            ) {
                bundle.putString(
                    PredictionAlertDialog.TERTIARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpDiscountSTertieryCTAText.toString())
                )
            } else {
                bundle.putString(
                    PredictionAlertDialog.TERTIARY_TEXT,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiredTertieryCTAText.toString())
                )
            }
        } else {
            // In the standard branch, PromoTobeUsed is always set to normaluser. Only heading and
            // description have a resource fallback; the three button texts are put straight from
            // the dictionary.
            Constant.PromoTobeUsed = "normaluser"
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiredHeading.toString()) != null
            ) {
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_HEADING,
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiredHeading.toString())
                )
            } else {
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_HEADING,
                    context.getString(R.string.mufcreminder)
                )
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiredDescription.toString()) != null
            ) {
                var dighet: String =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiredDescription.toString())
                dighet = dighet.replace("%s %s", price)
                bundle.putString(PredictionAlertDialog.DESCRIPTION_TEXT, dighet)
            } else {
                bundle.putString(
                    PredictionAlertDialog.DESCRIPTION_TEXT,
                    context.getResources()
                        .getString(R.string.subscription_expired_discount_desc, price)
                )
            }

            bundle.putString(
                PredictionAlertDialog.PRIMARY_TEXT,
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiredPrimaryCTAText.toString())
            )
            bundle.putString(
                PredictionAlertDialog.SECONDARY_TEXT,
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiredSecondaryCTAText.toString())
            )
            bundle.putString(
                PredictionAlertDialog.TERTIARY_TEXT,
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiredTertieryCTAText.toString())
            )
        }


        alertDialog.arguments = bundle
        // Shown through showPopup rather than show, and this same dialog instance is returned to
        // the caller.
        alertDialog.showPopup(supportFragmantManager!!, PredictionAlertDialog.TAG)

        return alertDialog

    }

    /**
     * Opens CollectionCardActivity for the upsell collection when the stored collection has at
     * least one doc. docModal is the first doc of the stored get-item response. A null item or an
     * empty doc list throws inside the try, which is caught and printed, so no activity starts.
     * The new screen slides up while the current one stays still.
     */
    fun showCollectionUpsellScreen(mActivity: Activity) {
        val collectionGridObj: GalleryNCollectionResponse = AppConfigPreferences.getInstance()
            .getCollectionObject("PREDICTION_UPSELL_COLLECTION")
        val mGetItemGrid: NewsListObject? =
            AppConfigPreferences.getInstance().getItemObject("GETITEM_PREDICTION_UPSELL")
        if (collectionGridObj.getResponse().getDocs().size > 0) {
            try {
                val cardIntent = Intent(mActivity, CollectionCardActivity::class.java)
                val b = Bundle()
                b.putParcelable(
                    "docModal",
                    mGetItemGrid!!.getmGetItemResponse().getmResponse().getDocs().get(0)
                )
                b.putInt("viewType", 0)
                b.putInt("modalType", 0)
                b.putString(
                    "pagename",
                    "PREDICTIONS"
                )
                cardIntent.putExtras(b)
                mActivity.startActivity(cardIntent)
                mActivity.overridePendingTransition(R.anim.nochange, R.anim.slideup)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as showCollectionUpsellScreen for the home collection, except that docModal is put only
     * when the get-item response has docs, so the activity still opens without it.
     */
    fun showCollectionInfoScreen(mActivity: Activity) {
        val collectionGridObj: GalleryNCollectionResponse = AppConfigPreferences.getInstance()
            .getCollectionObject("PREDICTION_HOME_COLLECTION")
        val mGetItemGrid: NewsListObject? =
            AppConfigPreferences.getInstance().getItemObject("GETITEM_PREDICTION_HOME")
        if (collectionGridObj.getResponse().getDocs().size > 0) {
            try {
                val cardIntent = Intent(mActivity, CollectionCardActivity::class.java)
                val b = Bundle()
                if (mGetItemGrid?.getmGetItemResponse()?.getmResponse()
                        ?.getDocs() != null && mGetItemGrid.getmGetItemResponse().getmResponse()
                        .getDocs().size > 0
                ) {
                    b.putParcelable(
                        "docModal",
                        mGetItemGrid.getmGetItemResponse().getmResponse().getDocs()
                            .get(0)
                    )
                }
                b.putInt("viewType", 0)
                b.putInt("modalType", 0)
                b.putString(
                    "pagename",
                    "PREDICTIONS"
                )
                cardIntent.putExtras(b)
                mActivity.startActivity(cardIntent)
                mActivity.overridePendingTransition(R.anim.nochange, R.anim.slideup)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Queries one season's match predictions for a whole calendar month, offset from now by
     * decresedMonth; -1 gives the previous month. Both bounds keep the current time of day. At
     * 10:20:30 with -1, the range runs from the first of the previous month at 10:20:30 to its
     * last day, from getActualMaximum, at 10:20:30. Locale.US keeps the formatted digits
     * independent of the device locale.
     */
    fun getLastMonthMatchPredictionsData(
        sId: Long,
        decresedMonth: Int
    ) : List<MatchPredictions>? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val mCalendar = Calendar.getInstance()
        mCalendar.add(Calendar.MONTH, decresedMonth)
        mCalendar[Calendar.DAY_OF_MONTH] = 1
        val startDate: String = sdf.format(mCalendar.getTime())
        mCalendar[Calendar.DAY_OF_MONTH] = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val endDate: String = sdf.format(mCalendar.getTime())
        return AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao().getMonthRecordBySeasonInfoId(sId, startDate, endDate)
    }

    /**
     * Same query for the current month: the start is the first day at the current time of day, and
     * the end is the moment of the call, taken from a second Calendar.
     */
    fun getCurrentMonthMatchPredictionsData(
        sId: Long) : List<MatchPredictions>? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val mCalendar = Calendar.getInstance()

        mCalendar[Calendar.DAY_OF_MONTH] = 1
        val startDate: String = sdf.format(mCalendar.getTime())
        val mEndCalendar = Calendar.getInstance()
        val endDate: String = sdf.format(mEndCalendar.getTime())
        return AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao().getMonthRecordBySeasonInfoId(sId, startDate, endDate)
    }

    /**
     * Builds the app language code, a slash and the MY_UNITED page name, then passes that path to
     * DeepLinkUtils with the remaining arguments fixed.
     */
    fun deeplinkMyUnited(context: Context?) {
        val deeplinkUrltoAppend =
            LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MY_UNITED
        DeepLinkUtils.getInstance()
            .onClickDeeplinkHandled(context, deeplinkUrltoAppend, ",", false, false)
    }

    /**
     * Does nothing when no upsell URL is stored. Otherwise it opens the URL in a web view after
     * checkUrlHostName, with the request query appended and the other openWebView arguments fixed.
     */
    fun deeplinkPredictionUpsell(mActivity : Activity){
        val preference = AppConfigPreferences.getInstance()
        val preferenceName = "getPredictionsUpsellURL"
        val upsellUrl = preference.getStringFromPrefs(preferenceName, null)
        if (upsellUrl != null) {
            CommonUtils.openWebView(
                Constant.DeepLinkingPages.HISTORY.toString(),
                DeepLinkUtils.getInstance().checkUrlHostName(upsellUrl) + "?request=muapp",
                58,
                null,
                mActivity
            )
        }
    }

    /**
     * Disables clicks at once and re-enables them 500 ms later through the view's message queue,
     * so a second tap inside that window is ignored.
     */
    fun preventDoubleClick(view: View) {
        view.isClickable = false
        view.postDelayed({ view.isClickable = true }, 500)
    }

    /**
     * Adds each part's stored score across all the given matches. Parts that decode to null add
     * nothing, and a null correct-score value is skipped. A lineup model must carry a total, since
     * its !! throws otherwise. One match with lineup 12, correct score 20, first scorer 0 and MoM
     * 5 gives 37.
     */
    fun getMatchPredictionPoints(matchPredictionArrayList: ArrayList<MatchPredictions>): Int {
        var totalPointsOfMonth = 0;
        matchPredictionArrayList.forEach {
            val lineModel = PredictionDBHelperClass.getLineupPredData(it.lineUpModel)
            val correctScoreModel = PredictionDBHelperClass.getCorrectScorePredData(it.correctScoreModel)
            val firstscorerModel = PredictionDBHelperClass.getFirstScorerPredData(it.firstScorerModel)
            val momModel = PredictionDBHelperClass.getManOfTheMatchPredData(it.manOfTheMatchModel)
            lineModel?.let {
                totalPointsOfMonth += it.totalLineupPredScore!!
            }
            correctScoreModel?.let {
                it.predictionScore?.let { score->
                    totalPointsOfMonth += score
                }
            }
            firstscorerModel?.let {
                totalPointsOfMonth += it.predictionScore
            }
            momModel?.let {
                totalPointsOfMonth += it.predictionScore
            }
        }
        return totalPointsOfMonth
    }

    /**
     * Sums daily-streak milestone points over the user's seasons, oldest first. The row equal to
     * seasonId is scored against the current streak tiers. Other rows use
     * getPastSeasonDailyStreakPoints, only when notCalculatePastSeason is false and either
     * seasonId is the filter season or the row is not the filter season. No milestone config or no
     * season rows give 0; the dailyStreaks list must be present for the !! to pass.
     */
    fun getDailyStreakTotalPoints(uId: Long, notCalculatePastSeason: Boolean, seasonId: String): Int {
        if (ManuUtils.getAppConfig().getAppConfigResponse().mileStone != null) {
            val mileStone: MileStone = ManuUtils.getAppConfig().getAppConfigResponse().mileStone
            val dailyStreakGraphs = mileStone.dailyStreaks!!.list as List<ListItem>
            val seasonFilter = MatchPreferences.getInstance().getSeasonFilter()
            // Numeric form of the season filter, so sid:7 gives 7. With no filter it stays 0, and
            // in the past-season branch every later row whose predecessor has a numeric id is then
            // skipped.
            var currentSeasonNumber: Int? = 0
            if (!seasonFilter.isNullOrEmpty()) {
                currentSeasonNumber = seasonIdWithoutSid(seasonFilter)!!.toInt()
            }
            val isFilterSelectedSeason = seasonFilter == seasonId
            val seasonInfoList = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                .getSeasonInfoListByAscOrder(uId)!!
            if (!seasonInfoList.isEmpty()) {
                var totalPoint = 0
                for (index in 0 until seasonInfoList.size) {
                    val seasonInfoItem = seasonInfoList[index]
                    val prevSeasonInfo = if (index > 0) seasonInfoList[index - 1] else null
                    if (seasonInfoItem.seasonId == seasonId) {
                        // only the part of the streak beyond the previous season's best earns points
                        if ((index == 0 || prevSeasonInfo != null && prevSeasonInfo.highestDailyStreak < seasonInfoItem.highestDailyStreak)
                            && dailyStreakGraphs != null
                        ) {
                            // With tiers of counts 3, 7 and 14 worth 10, 20 and 40: a first season
                            // with a best streak of 10 earns 30. A later season with best 10 after
                            // a previous best of 5 earns only the 7 tier, 20. A best no higher
                            // than the previous one earns nothing.
                            for (graph in dailyStreakGraphs) {
                                if (graph.count != null && graph.count!! <= seasonInfoItem.highestDailyStreak) {
                                    if (index != 0 && graph.count!! <= prevSeasonInfo?.highestDailyStreak!!) {
                                        continue
                                    }
                                    totalPoint += graph.points!!
                                }
                            }
                        }
                    } else if ((isFilterSelectedSeason || seasonInfoItem.seasonId != seasonFilter) && !notCalculatePastSeason) {
                        // A row with an identified predecessor counts only while the filter season
                        // number is above the predecessor's number. The first row, with no
                        // predecessor, always counts, and a later row whose predecessor has no id
                        // is skipped.
                        if (prevSeasonInfo != null && !prevSeasonInfo.seasonId.isNullOrEmpty() && currentSeasonNumber != null) {
                            val prevSeasonNumber = seasonIdWithoutSid(prevSeasonInfo.seasonId)?.toInt()
                            if (currentSeasonNumber <= prevSeasonNumber!!) {
                                continue
                            }
                            totalPoint += getPastSeasonDailyStreakPoints(index, mileStone, seasonInfoItem, prevSeasonInfo)
                        } else {
                            if (index != 0) {
                                continue
                            }
                            totalPoint += getPastSeasonDailyStreakPoints(index, mileStone, seasonInfoItem, prevSeasonInfo)
                        }
                    }
                }
                return totalPoint
            }
        }
        return 0
    }

    /**
     * Sums appearance points over all the user's seasons. The filter season uses the current
     * appearance tiers with its appearance count, and every other row uses its past-season tiers.
     * With no filter set, every row that has a season id is scored as past.
     */
    fun getTotalAppearancePoints(uId: Long): Int {
        val seasonInfoList = AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
            .getSeasonInfoListByAscOrder(uId)!!
        val seasonFilter = MatchPreferences.getInstance().getSeasonFilter()
        var totalPoint = 0
        for (seasonInfoItem in seasonInfoList) {
            if (seasonInfoItem.seasonId == seasonFilter) {
                totalPoint += getCurrentSeasonAppearancePoints(seasonInfoItem.totalMatchAppearances)
            } else if (seasonInfoItem != null) {
                totalPoint += getPastSeasonAppearancePoints(seasonInfoItem)
            }
        }
        return totalPoint
    }

    /**
     * Adds the points of every appearance tier whose count is at most appearanceCount, so tiers
     * accumulate: counts 1, 5 and 10 worth 5, 10 and 20 give 15 for 6 appearances. A count of zero
     * or less, no milestone config or an empty tier list give 0.
     */
    fun getCurrentSeasonAppearancePoints(appearanceCount: Int): Int {
        var totalPoint = 0
        if (ManuUtils.getAppConfig().getAppConfigResponse().mileStone != null) {
            val mileStone: MileStone = ManuUtils.getAppConfig().getAppConfigResponse().mileStone
            var appearanceGraphs: List<ListItem>? = null
            if (!mileStone.appearancez?.list.isNullOrEmpty()) {
                appearanceGraphs = mileStone.appearancez?.list as List<ListItem>
            }
            if (appearanceCount > 0 && appearanceGraphs != null) {
                for (graph in appearanceGraphs) {
                    if (graph.count != null && graph.count!! <= appearanceCount) {
                        totalPoint += graph.points!!
                    }
                }
            }
        }
        return totalPoint
    }

    /**
     * Returns the points of the tier whose count equals appearanceCount exactly, or -1 when none
     * does, so it reports a milestone just reached rather than a total. With tiers 1, 5 and 10
     * worth 5, 10 and 20, a count of 5 gives 10 and 6 gives -1. isLogin picks registered or
     * unregistered milestones, but the guard always checks the registered mileStone.
     */
    fun getCurrentAppearancePoints(appearanceCount: Int, isLogin: Boolean):Int {
        var appearancePointsStr = -1
        if (ManuUtils.getAppConfig().getAppConfigResponse().mileStone != null) {
            val milestones = if (isLogin) {
                ManuUtils.getAppConfig().getAppConfigResponse().mileStone
            }else{
                ManuUtils.getAppConfig().getAppConfigResponse().unRegMilestones
            }
            val appearanceGraphs = if (!milestones?.appearancez?.list.isNullOrEmpty()) {
                milestones?.appearancez?.list as List<ListItem>
            } else {
                null
            }


            if(appearanceGraphs != null) {

                if (appearanceCount > 0) {
                    for (graph in appearanceGraphs) {
                        with(graph) {
                            if (graph.count!=null &&graph.count == appearanceCount) {
                                return graph.points!!
                            }
                        }
                    }
                }
            }
        }
        return appearancePointsStr
    }

    /**
     * Daily-streak counterpart of getCurrentAppearancePoints: an exact count match returns its
     * points, anything else -1. The chosen milestones and their dailyStreaks list must be present,
     * because casting a null list to the non-null List type throws.
     */
    fun getCurrentDailyStreakPoints(dailyStreakCount: Int, isLogin: Boolean):Int {
        var dailyStreakPointsStr = -1

        if (ManuUtils.getAppConfig().getAppConfigResponse().mileStone != null) {
            val milestones = if (isLogin) {
                ManuUtils.getAppConfig().getAppConfigResponse().mileStone
            }else{
                ManuUtils.getAppConfig().getAppConfigResponse().unRegMilestones
            }
            val dailyStreakGraphs = milestones.dailyStreaks?.list as List<ListItem>

            if (dailyStreakCount > 0) {
                for (graph in dailyStreakGraphs) {
                    with(graph) {
                        if (graph.count == dailyStreakCount) {
                            return graph.points!!
                        }
                    }
                }
            }
        }
        return dailyStreakPointsStr
    }

    /**
     * Sorts the configured levels by min and returns the level of the first one whose min..max
     * range, inclusive at both ends, holds totalPoints. When none does and the points are
     * positive, the level with the highest min is used if the points lie above its max. With
     * ranges 1: 0–99, 2: 100–499 and 3: 500–999, 250 gives 2, 1500 gives 3 and -5 gives 0. A
     * matched level with a null number returns null.
     */
    fun getFanLevel(totalPoints: Int):Int? {

        val fanLevels = if (!ManuUtils.getAppConfig().getAppConfigResponse().fanLevels.isNullOrEmpty()) {
            ManuUtils.getAppConfig().getAppConfigResponse().fanLevels
        } else {
            null
        }
        var fanResult: FanLevels? = null
        if(fanLevels !=null ) {
            val fanPoints = fanLevels.sortedBy { it.min }
            try {
                // first throws NoSuchElementException when no range matches; the catch leaves
                // fanResult null so the top-level check below can run.
                fanResult = fanPoints.first {
                    if (it.min!=null && it.max!=null && (it.min!! <= totalPoints && it.max!! >= totalPoints)) true
                    else false
                }
            } catch (e: Exception) {
                // no level range contains the points
            }
            if(fanResult == null && totalPoints >0){
                val data = fanPoints.last()
                if(data.min!=null && data.max!=null && ( data.min!! <= totalPoints && data.max!! < totalPoints)) {
                    fanResult = data
                }
            }
            if (fanResult != null) {
                return fanResult.level
            }
        }
        return 0
    }

    /**
     * Walks the levels in configured order, not sorted by min, and returns the level after the
     * entry matching currentlevel. The last entry and an unknown level both give 0; with order 1,
     * 2, 3, level 2 gives 3.
     */
    fun getNextFanLevel(currentlevel: Int): Int? {

        val fanLevels = if (!ManuUtils.getAppConfig().getAppConfigResponse().fanLevels.isNullOrEmpty()) {
            ManuUtils.getAppConfig().getAppConfigResponse().fanLevels
        } else {
            null
        }

        if(fanLevels !=null ) {
            for ((index, value) in fanLevels.withIndex()) {
                if (value.level!=null && value.level == currentlevel){
                    val nextIndex = index + 1
                    return if (fanLevels.size == nextIndex) 0 else fanLevels.get(nextIndex)?.level
                }
            }
        }
        return 0
    }

    /**
     * Points still needed: the next level's min minus currentPointsOfUser, so a min of 500 with
     * 420 points gives 80. The result is negative once the user is past that min, null when the
     * level has no min, and 0 when the level is not configured.
     */
    fun getNextFanLevelPointsEstimation(nextlevel: Int, currentPointsOfUser: Int): Int? {

        val fanLevels = if (!ManuUtils.getAppConfig().getAppConfigResponse().fanLevels.isNullOrEmpty()) {
            ManuUtils.getAppConfig().getAppConfigResponse().fanLevels
        } else {
            null
        }

        if(fanLevels !=null ) {
            for ((index, value) in fanLevels.withIndex()) {

                if (value.level!=null && value.level == nextlevel){
                    return fanLevels.get(index)?.min?.minus(currentPointsOfUser)
                }
            }
        }
        return 0
    }

    /**
     * Sets the circular bar to the share of the current level's range already covered, against a
     * max of 1. 250 points in a 100–499 range give 150/399, about 0.38, animated over 500 ms.
     * Points outside every range, or no configured levels, return without touching the bar.
     */
    fun getFanLevelProgress(totalPoints: Int, profile_avatar_progress: CircularProgressBar) {

        val fanLevels : ArrayList<FanLevels>?
        fanLevels = ManuUtils.getAppConfig().getAppConfigResponse().fanLevels



        val fanProgressValue = fanLevels?.firstOrNull {
            if (it.min!=null && it.max!=null && (it.min!! <= totalPoints && it.max!! >= totalPoints)) true
            else false
        } ?:return

        profile_avatar_progress.setProgressMax(1f)
        profile_avatar_progress.setProgressWithAnimation((totalPoints-fanProgressValue.min!!).toFloat()/(fanProgressValue.max!!-fanProgressValue.min!!), 500);

    }

    /**
     * Season overview total: appearance points over all seasons, the stored cumulative prediction
     * score, and daily-streak points for the filter season with past seasons included. The DAO
     * score and the season filter must both be present for the !! to pass.
     */
    fun getOverallSeasonPoints(mContext: Context, uId: Long): Int {
        val totalAppearancePoints = getTotalAppearancePoints(uId)
        val cumulativePredictionScore = AppDatabase.getInstance(mContext).SeasonInfoDao()
            .getCumulativePredictionScore(uId)!!
        val seasonFilter = MatchPreferences.getInstance().getSeasonFilter()!!
        return totalAppearancePoints + cumulativePredictionScore + getDailyStreakTotalPoints(uId, false, seasonFilter)
    }

    /**
     * Daily-streak points for one past season from the pastSeasons config. Each entry whose season
     * text occurs inside the season id adds its tiers whose count is at most the season's best
     * streak. Except at position 0, a tier must also be above the previous season's best, which
     * must then be non-null. When no entry matches, the first entry's tiers are used; empty or
     * missing pastSeasons give 0.
     */
    private fun getPastSeasonDailyStreakPoints(position: Int, mileStone: MileStone, seasonInfoItem: SeasonInfo, prevSeasonInfo: SeasonInfo?):Int {
        var totalPoint = 0
        val pastDSData: List<pastSeason>? = if (!mileStone.dailyStreaks!!.pastSeasons.isNullOrEmpty()) {
            mileStone.dailyStreaks.pastSeasons as List<pastSeason>
        } else {
            null
        }
        // Search the item of seasonId as same as seasonInfoItem.getSeasonId
        if (!pastDSData.isNullOrEmpty()) {
            var checkSeasonMatch = false
            for (item in pastDSData) {
                // Matching is by substring, so several entries can match one season id, and each
                // of them adds its points.
                if(seasonInfoItem.seasonId.toString().contains(item.season!!)){
                    item.list!!.forEach { value->
                        if(value!= null && value.count!= null && value.count!! <= seasonInfoItem.highestDailyStreak && (position ==0 || value.count!! > prevSeasonInfo?.highestDailyStreak!!))
                            totalPoint += value.points!!
                    }
                    checkSeasonMatch = true
                }
            }
            // if seasonId didn't match any of pastDSData item then take the 0th index value
            if(!checkSeasonMatch){
                pastDSData[0].list!!.forEach { value->
                    if(value!= null && value.count!= null && seasonInfoItem != null && value.count!! <= seasonInfoItem.highestDailyStreak && (position ==0 || value.count!! > prevSeasonInfo?.highestDailyStreak!!))
                        totalPoint += value.points!!
                }
            }
            return totalPoint
        }

        return 0
    }

    /**
     * Past-season appearance points: sums the tiers of each pastSeasons entry whose season text
     * occurs in the season id, counting every tier at or below the season's appearances. Unlike
     * the daily-streak version there is no first-entry default, so an unmatched season scores 0.
     * Zero appearances or no config also give 0.
     */
    private fun getPastSeasonAppearancePoints(seasonInfo: SeasonInfo):Int {
        if (ManuUtils.getAppConfig().getAppConfigResponse().mileStone != null) {
            val milestones: MileStone = ManuUtils.getAppConfig().getAppConfigResponse().mileStone
            val appearanceData: List<pastSeason>? = if (!milestones.appearancez?.pastSeasons.isNullOrEmpty()) {
                milestones.appearancez?.pastSeasons as List<pastSeason>
            } else {
                null
            }
            if(seasonInfo.totalMatchAppearances > 0 && appearanceData != null) {
                var totalPoint = 0
                for(item in appearanceData) {
                    if(seasonInfo.seasonId.contains(item.season!!)){
                        item.list!!.forEach { value->

                            if( value!= null && value.count!= null && value.count!! <= seasonInfo.totalMatchAppearances) {
                                totalPoint += value.points!!
                            }
                        }

                    }
                }
                return totalPoint
            }
        }
        return 0
    }

    /**
     * Removes every sid: occurrence, so sid:7 becomes 7; null, blank or unprefixed ids are
     * returned as given.
     */
    fun seasonIdWithoutSid(seasonId: String?) :String? {


        if(!seasonId.isNullOrBlank() && seasonId.contains("sid:")){
            return seasonId.replace("sid:","")
        }
        return seasonId
    }

    /**
     * Adds the sid: prefix when the id does not contain it, so 7 becomes sid:7 and sid:7 stays as
     * it is; null or blank ids come back unchanged. For a non-blank id with at most one prefix,
     * this reverses seasonIdWithoutSid.
     */
    fun seasonIdWithSID(seasonId: String?) : String? {
        if(!seasonId.isNullOrBlank()){
            if(!seasonId.contains("sid:")){
                return "sid:$seasonId"
            }
        }

        return seasonId
    }
}
