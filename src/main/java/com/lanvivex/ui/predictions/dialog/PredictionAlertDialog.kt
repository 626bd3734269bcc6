/*
 * Shows a configurable alert as a DialogFragment whose `layout` value either selects one of
 * several alert types or is inflated directly as a layout resource. onCreate copies the arguments
 * bundle into fields, onCreateView inflates and styles the window, onViewCreated fills texts and
 * builds rows for the rectangle, streak and device lists, and the deprecated onActivityCreated
 * sizes the card and loads the image. Button clicks report to the listener with the request code,
 * and a dismissal that no button caused is reported as a tertiary click. The companion flag
 * isDialogShown is set in onCreate and cleared in onDismiss, and callers add the dialog through
 * showPopup.
 */
package com.lanvivex.ui.predictions.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.lanvivex.R
import com.lanvivex.application.ManUApplication
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.predictions.DailyStreaksScoreData
import com.lanvivex.model.predictions.ScoreRectangleData
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.unitednowhighlights.StoriesUnitedNowActivity
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.glide.GlideUtilities

/**
 * `layout` holds an alert type constant or a layout resource id, and `requestCode` is passed back
 * to the listener on button clicks and on outside dismissal; with a null listener, clicks only
 * dismiss.
 */
class PredictionAlertDialog(
    private val layout: Int,
    private val requestCode: Int,
    var onAppAlertDialogListener: AppAlertDialogListener?
) : DialogFragment() {
    // The fragment manager re-creates a shown dialog (rotation, process restore) through this
    // constructor; its layout, request code and listener do not come back with it, so such a dialog closes itself.
    constructor() : this(0, 0, null)

    /**
     * Filled from the arguments in onCreate; a null or blank value leaves the matching view
     * untouched, so it keeps whatever visibility the layout gives it.
     */
    private var dialogTitle: String? = null
    private var descriptionHeading: String? = null
    private var primaryText: String? = null
    private var description: String? = null
    private var secondaryText: String? = null
    private var tertiaryText: String? = null
    private var imageUrl: String? = null
    /**
     * Set in onViewCreated; forEachForDeviceList finds its container through it, so calling that
     * earlier finds no container and adds nothing.
     */
    private var parentView: View? = null
    private var deviceList: ArrayList<String>? = null
    /**
     * Element types are not checked by the `as?` casts in onCreate, because generic types are
     * erased at runtime; only the ArrayList itself is checked.
     */
    private var redRectangleList: ArrayList<ScoreRectangleData>? = null
    private var blackRectangleList: ArrayList<ScoreRectangleData>? = null
    private var dailyStreaksScoreList: ArrayList<DailyStreaksScoreData>? = null
    /**
     * When true, the secondary button stays hidden even if secondary text was given.
     */
    private var isLastStoryCard: Boolean = false
    /**
     * Looked up in onViewCreated; each stays null when the inflated layout has no view with that
     * id, and every later use goes through `?.`.
     */
    private var primaryTextView: AppCompatTextView? = null
    private var secondaryTextView: AppCompatTextView? = null
    private var tertiaryTextview: AppCompatTextView? = null
    private var textviewDescriptionHeading: AppCompatTextView? = null
    private var textviewDialogTitle: AppCompatTextView? = null
    /**
     * Stays true until a button is clicked; onDismiss reads it to tell button dismissals apart
     * from back presses and outside touches.
     */
    private var isOutsideDialogDismiss = true
    /**
     * Decides in onCreateView whether a touch outside the card cancels the dialog.
     */
    private var isAllowDismiss = true
    /**
     * -1 means no device row is selected; since positions start at 0, every row is then drawn in
     * black.
     */
    private var deviceListSelectedPosition = -1
    private var imageCrop: ImageCrop? = null

    /**
     * Runs before onCreateView, so every field read there and in onViewCreated is already set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A companion field shared by every instance, so it reflects the most recent create or
        // dismiss of any instance.
        isDialogShown = true
        dialogTitle = arguments?.getString(DIALOG_TITLE_TEXT)
        descriptionHeading = arguments?.getString(DESCRIPTION_HEADING)
        description = arguments?.getString(DESCRIPTION_TEXT)
        primaryText = arguments?.getString(PRIMARY_TEXT)
        secondaryText = arguments?.getString(SECONDARY_TEXT)
        tertiaryText = arguments?.getString(TERTIARY_TEXT)
        imageUrl = arguments?.getString(IMAGE_URL)
        deviceList = arguments?.getStringArrayList(DEVICE_LIST)
        // The `!!` needs an arguments bundle to be set before the fragment is created; with a
        // bundle but no such key, getBoolean returns the given false.
        isLastStoryCard = arguments?.getBoolean(isLastStoryCardKey, false)!!
        // isAllowDismiss changes only when the arguments hold "allowDissmiss"; otherwise it keeps
        // its default of true.
        if (arguments?.containsKey("allowDissmiss") == true)
            isAllowDismiss = arguments?.getBoolean("allowDissmiss")!!

        // `as?` yields null when the key is missing or holds another type, and the matching
        // section is then not built.
        redRectangleList =
            arguments?.getSerializable(LIST_RED_RECTANGLE) as? ArrayList<ScoreRectangleData>
        blackRectangleList =
            arguments?.getSerializable(LIST_BLACK_RECTANGLE) as? ArrayList<ScoreRectangleData>
        dailyStreaksScoreList =
            arguments?.getSerializable(DAILY_STREAKS_SCORE) as? ArrayList<DailyStreaksScoreData>
        // When present, this crop takes priority over imageUrl in onActivityCreated.
        imageCrop = arguments?.getParcelable(IMAGE_CROP)
    }

    /**
     * Bundle keys for the arguments, plus alert type values that callers pass as `layout`; two
     * pairs of names share the values 16 and 17, so the members of each pair cannot be told apart
     * wherever `layout` is compared.
     */
    companion object {
        var isDialogShown = false
        var TAG = "APP_ALERT"
        var DIALOG_TITLE_TEXT = "dialog_title"
        var DESCRIPTION_HEADING = "description_heading"
        var DESCRIPTION_TEXT = "description"
        var PRIMARY_TEXT = "primary_text"
        var SECONDARY_TEXT = "secondary_text"
        var DEVICE_LIST = "device_list"
        var TERTIARY_TEXT = "tertiary_text"
        var LIST_RED_RECTANGLE = "red_rectangle_list"
        var LIST_BLACK_RECTANGLE = "black_rectangle_list"
        var DAILY_STREAKS_SCORE = "daily_streaks_score_list"
        var IMAGE_URL = "image_url"
        var IMAGE_CROP = "image_crop"
        /**
         * Any nonzero `layout` that matches none of these values is inflated as a layout resource
         * id by the `else` branch of onCreateView.
         */
        var ALERT_TYPE_LOGIN = 1
        var ALERT_TYPE_SCORE_BREAKDOWN = 2
        var ALERT_TYPE_CORRECT_SCORE = 3
        var ALERT_TYPE_FIRST_SCORER = 4
        var ALERT_TYPE_MOM = 5
        var ALERT_TYPE_PREDICTION_CLOSED = 6
        var ALERT_DAILY_STREAKS_APPEARANCES = 7
        var ALERT_TYPE_LINEUP_POINTS_EARNED = 8
        var ALERT_TYPE_SCORE_BREAKDOWN_2 = 9
        var ALERT_TYPE_LOCATION_PERMISSION = 10
        var ALERT_TYPE_SUBSCRIPTION = 11
        var ALERT_TYPE_SHOW_ENDED_HAS_VOD = 12
        var ALERT_TYPE_SHOW_ENDED_HAS_NO_VOD = 13
        var ALERT_TYPE_MUTV_REMINDER_SETTINGS = 14
        var ALERT_TYPE_MUTV_REMINDER_SETTINGS_UNAVAILABLE = 15
        var ALERT_TYPE_UN_CAROUSEL_LOGIN = 16
        var ALERT_TYPE_UN_CAROUSEL_SUBSCRIBE = 17
        var ALERT_TYPE_MUTV_BETA_MODAL = 16
        var ALERT_TYPE_MUTV_BETA_FEEDBACK_MODAL = 17
        var ALERT_TYPE_DEVICE_MANAGEMENT = 18
        var isLastStoryCardKey = "isLastStoryCard"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Re-created without its layout, the dialog closes itself without showing.
        if (layout == 0) {
            showsDialog = false
            dismiss()
            return null
        }
        // The `when` takes its first matching branch, so a value listed in the first branch always
        // inflates the generic alert layout.
        val view: View? = when (layout) {
            ALERT_TYPE_LOGIN, ALERT_TYPE_CORRECT_SCORE,
            ALERT_TYPE_FIRST_SCORER, ALERT_TYPE_MOM, ALERT_TYPE_PREDICTION_CLOSED, ALERT_TYPE_SCORE_BREAKDOWN_2, ALERT_TYPE_LINEUP_POINTS_EARNED, ALERT_TYPE_UN_CAROUSEL_LOGIN,
            ALERT_TYPE_UN_CAROUSEL_SUBSCRIBE, ALERT_TYPE_DEVICE_MANAGEMENT -> {
                inflater.inflate(R.layout.app_alert_dialog_fragment, container, false)
            }
            ALERT_TYPE_SCORE_BREAKDOWN -> inflater.inflate(
                R.layout.alert_score_breakdown,
                container,
                false
            )
            ALERT_DAILY_STREAKS_APPEARANCES -> inflater.inflate(
                R.layout.daily_streaks_successful_appearances,
                container,
                false
            )
            ALERT_TYPE_LOCATION_PERMISSION -> {
                inflater.inflate(R.layout.location_permission_alert, container, false)
            }
            ALERT_TYPE_MUTV_BETA_MODAL -> {
                inflater.inflate(
                    R.layout.app_alert_dialog_fragment,
                    container,
                    false
                )
            }
            ALERT_TYPE_MUTV_BETA_FEEDBACK_MODAL -> {
                inflater.inflate(
                    R.layout.app_alert_dialog_fragment,
                    container,
                    false
                )
            }
            else -> inflater.inflate(layout, container, false)
        }

        // requestFeature only works before content is set on the window, and DialogFragment sets
        // the returned view on the dialog after this method returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the rounded card visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)
        // This flag governs outside touches only; the back button still cancels the dialog either
        // way.
        if (isAllowDismiss) dialog?.setCanceledOnTouchOutside(true) else dialog?.setCanceledOnTouchOutside(
            false
        )
        return view
    }

    /**
     * Every inflated layout must contain card_view_main, because its cast is non-null and fails
     * otherwise; the other views are optional.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.parentView = view
        primaryTextView = view.findViewById(R.id.primary_text_tv) as AppCompatTextView?
        secondaryTextView = view.findViewById(R.id.secondary_text_tv) as AppCompatTextView?
        tertiaryTextview = view.findViewById(R.id.tertiary_text_tv) as AppCompatTextView?
        val cardViewMain = view.findViewById(R.id.card_view_main) as CardView
        val radius = resources.getDimension(R.dimen.corner_radius_app_alert_dialog_landscape)
        cardViewMain.radius = radius
        // Turning off compat padding removes the extra inset CardView adds to make room for its
        // shadow.
        cardViewMain.setUseCompatPadding(false)
        // Device rows are built only for a non-empty list, and the selection is reset first, so no
        // row starts highlighted.
        if (deviceList != null) {
            if (deviceList!!.size > 0){
                deviceListSelectedPosition = -1
                forEachForDeviceList()
            }
        }

        // Each red entry becomes one inflated cell with three texts; if the container is missing,
        // cells are still inflated but never added.
        val borderRedCount = redRectangleList?.size ?: 0
        if (borderRedCount > 0) {

            val ll = view.findViewById(R.id.alert_border_red_rectangle_ll) as LinearLayout?
            for (i in 0 until borderRedCount) {
                // Passing `ll` as parent with attachToRoot false gives the cell LinearLayout
                // params without attaching it; addView attaches it afterwards.
                val cell = layoutInflater.inflate(
                    R.layout.item_alert_border_red_rectangle,
                    ll,
                    false
                )

                cell?.findViewById<AppCompatTextView?>(R.id.alert_border_red_rectangle_first_tv)
                    ?.apply {
                        this.text = redRectangleList?.get(i)?.firstText

                    }
                cell?.findViewById<AppCompatTextView?>(R.id.alert_border_red_rectangle_second_tv)
                    ?.apply {
                        this.text = redRectangleList?.get(i)?.secondText
                    }
                cell?.findViewById<AppCompatTextView?>(R.id.alert_border_red_rectangle_third_tv)
                    ?.apply {
                        this.text = redRectangleList?.get(i)?.thirdText
                    }

                // A blank or missing description leaves whatever content description the cell
                // layout defines.
                if (redRectangleList?.get(i)?.conetentDescription.isNullOrBlank().not()) {
                    val contentDescription = redRectangleList?.get(i)?.conetentDescription
                    cell?.contentDescription = contentDescription
                }
                ll?.addView(cell)
            }

        }

        val blackRectangleCount = blackRectangleList?.size ?: 0
        if (blackRectangleCount > 0) {
            // The black row container is made visible only when at least one entry exists.
            val ll = view.findViewById(R.id.alert_black_rectangle_ll) as LinearLayout?
            ll?.isVisible = true
            for (i in 0 until blackRectangleCount) {
                val cell = layoutInflater.inflate(
                    R.layout.item_alert_black_rectangle,
                    ll,
                    false
                )
                // Two alert types resize each cell to a square from their own dimension; the
                // lineup type also adds a right margin between cards, and its cast holds because
                // the cell was inflated against the LinearLayout `ll`.
                if (layout == ALERT_TYPE_SCORE_BREAKDOWN_2) {
                    cell.layoutParams.height =
                        activity?.resources?.getDimensionPixelSize(R.dimen.score_breakdown_card_height_width_instagram)!!
                    cell.layoutParams.width =
                        activity?.resources?.getDimensionPixelSize(R.dimen.score_breakdown_card_height_width_instagram)!!
                }else if (layout == ALERT_TYPE_LINEUP_POINTS_EARNED){
                    cell.layoutParams.height =
                        activity?.resources?.getDimensionPixelSize(R.dimen.score_breakdown_card_height_width_lineup_points_earned)!!
                    cell.layoutParams.width =
                        activity?.resources?.getDimensionPixelSize(R.dimen.score_breakdown_card_height_width_lineup_points_earned)!!
                    val cellParam = cell.layoutParams as LinearLayout.LayoutParams
                    cellParam.rightMargin = activity?.resources?.getDimensionPixelSize(R.dimen.app_alert_popup_margin_between_score_card)!!
                    cell.layoutParams = cellParam
                }

                cell?.findViewById<AppCompatTextView?>(R.id.alert_black_rectangle_first_tv)
                    ?.apply {
                        this.text = blackRectangleList?.get(i)?.firstText
                    }
                cell?.findViewById<AppCompatTextView?>(R.id.alert_black_rectangle_second_tv)
                    ?.apply {
                        this.text = blackRectangleList?.get(i)?.secondText
                    }

                if (blackRectangleList?.get(i)?.conetentDescription.isNullOrBlank().not()) {
                    val contentDescription = blackRectangleList?.get(i)?.conetentDescription
                    cell?.contentDescription = contentDescription
                }

                ll?.addView(cell)
            }

        }

        // One cell per streak entry, placed in the call_scrore_ll container.
        val dailyStreaksScoreCount = dailyStreaksScoreList?.size ?: 0
        if (dailyStreaksScoreCount > 0) {
            val ll = view.findViewById(R.id.call_scrore_ll) as LinearLayout?
            for (i in 0 until dailyStreaksScoreCount) {
                val cell = layoutInflater.inflate(
                    R.layout.item_daily_streak_score,
                    ll,
                    false
                )
                cell?.findViewById<AppCompatTextView?>(R.id.score_background_v)?.apply {
                    this.text = dailyStreaksScoreList?.get(i)?.score
                }
                // showRed picks the red background for the score cell; false or null falls to the
                // light grey background.
                if (dailyStreaksScoreList?.get(i)?.showRed == true) {
                    cell?.findViewById<AppCompatTextView?>(R.id.score_background_v)?.apply {
                        this.setTextColor(ContextCompat.getColor(this@PredictionAlertDialog.context!!, 2131099805))
                    }
                    cell?.findViewById<AppCompatTextView?>(R.id.score_background_v)?.apply {
                        this.background =
                            ContextCompat.getDrawable(this@PredictionAlertDialog.context!!, R.drawable.daily_streak_background_red)
                    }
                } else {
                    cell?.findViewById<AppCompatTextView?>(R.id.score_background_v)?.apply {
                        this.setTextColor(ContextCompat.getColor(this@PredictionAlertDialog.context!!, 2131099690))
                    }
                    cell?.findViewById<AppCompatTextView?>(R.id.score_background_v)?.apply {
                        this.background =
                            ContextCompat.getDrawable(
                                this@PredictionAlertDialog.context!!,
                                R.drawable.daily_streak_background_light_grey
                            )
                    }

                }

                // Every cell but the last colours its connector by the next entry's showRed, e.g.
                // with [red, grey, red] cell 0 gets a grey line and cell 1 a red line; the `!!`
                // requires each following entry to have showRed set.
                if (i < dailyStreaksScoreList?.size!! - 1) {
                    cell?.findViewById<View?>(R.id.score_line_v)?.apply {
                        this.background =
                            if (dailyStreaksScoreList!![i + 1].showRed!!) ContextCompat.getDrawable(
                                this@PredictionAlertDialog.context!!,
                                R.color.color_red
                            ) else ContextCompat.getDrawable(this@PredictionAlertDialog.context!!, R.color.color_light_grey)

                    }

                }
                // The connector of the cell at index 3 is always hidden, whatever the list length;
                // with exactly four entries, that is the last cell.
                if (i == 3) {
                    cell?.findViewById<View?>(R.id.score_line_v)?.apply {
                        this.visibility = View.GONE

                    }
                }

                if (dailyStreaksScoreList?.get(i)?.conetentDescription.isNullOrBlank().not()) {
                    val contentDescription = dailyStreaksScoreList?.get(i)?.conetentDescription
                    cell?.contentDescription = contentDescription
                }

                ll?.addView(cell)
            }


        }

        // Title, heading and description views are shown only for non-blank text.
        if (dialogTitle.isNullOrBlank().not()) {
            textviewDialogTitle = view.findViewById<AppCompatTextView>(R.id.tv_dialog_title)
            textviewDialogTitle?.visibility = View.VISIBLE
            textviewDialogTitle?.text = dialogTitle
        }
        if (descriptionHeading.isNullOrBlank().not()) {
            textviewDescriptionHeading = view.findViewById<AppCompatTextView>(R.id.tv_desc_heading)
            textviewDescriptionHeading?.visibility = View.VISIBLE
            textviewDescriptionHeading?.text = descriptionHeading
        }

        // The description is parsed as HTML in legacy mode, so tags such as <b> render as
        // formatting rather than as text.
        if (description.isNullOrBlank().not()) {
            var descriptionTextView =
                view.findViewById<AppCompatTextView>(R.id.tv_desc)
            descriptionTextView?.visibility = View.VISIBLE
            descriptionTextView?.text =
                Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        }

        if (primaryText.isNullOrBlank().not()) {
            primaryTextView?.visibility = View.VISIBLE
            primaryTextView?.text = primaryText
            // For these five types the primary button gets a 10 dp top margin; the cast requires
            // its parent in that layout to be a LinearLayout.
            if (layout == ALERT_TYPE_CORRECT_SCORE || layout == ALERT_TYPE_FIRST_SCORER || layout == ALERT_TYPE_MOM ||layout == ALERT_TYPE_LINEUP_POINTS_EARNED|| layout == ALERT_TYPE_SCORE_BREAKDOWN_2) {
                val buttonLayoutParams = primaryTextView?.layoutParams as LinearLayout.LayoutParams
                buttonLayoutParams.setMargins(0, DeviceUtility.getDpToPx(ManUApplication.getInstance(), 10), 0, 0)
                primaryTextView?.layoutParams = buttonLayoutParams
            }
        }

        // On the last story card the secondary button stays hidden even when text was given.
        if (secondaryText.isNullOrBlank().not() && isLastStoryCard.not()) {
            secondaryTextView?.visibility = View.VISIBLE
            secondaryTextView?.text = secondaryText
        }

        if (tertiaryText.isNullOrBlank().not()) {
            tertiaryTextview?.visibility = View.VISIBLE
            tertiaryTextview?.text = tertiaryText
        }

        // The comparison is case-sensitive, and a null title never matches; only an exact match
        // with the subscribed string hides the score container.
        if (dialogTitle.equals(
                resources.getString(R.string.text_subscribed),
                ignoreCase = false
            )
        ) {
            var descriptionTextView =
                view.findViewById<LinearLayout>(R.id.call_scrore_ll)
            descriptionTextView?.visibility = View.GONE
        }

        // Content descriptions are copied from whatever text each button ended with, and the
        // tertiary one gets the localized "button" word appended for screen readers.
        primaryTextView?.contentDescription = primaryTextView?.text.toString()
        secondaryTextView?.contentDescription = secondaryTextView?.text.toString()
        tertiaryTextview?.contentDescription =
            tertiaryTextview?.text.toString() + " " + context?.resources?.getString(R.string.text_button)


        Log.d(TAG, "inapptestSequence primaryTextView : ${primaryTextView?.text}")


        // The flag is cleared before the listener runs, so the dismissal that follows is not
        // reported again as a tertiary click; while the current activity is one of the two checked
        // types, the dialog stays open after a primary click.
        primaryTextView?.setOnClickListener {
            isOutsideDialogDismiss = false
            onAppAlertDialogListener?.onPrimaryButtonClickListener(requestCode)
            if (CurrentContext.getInstance().currentActivity is StoriesUnitedNowActivity || CurrentContext.getInstance().currentActivity is CollectionCardActivity) {
            } else
                dialog?.dismiss()
        }
        // Secondary clicks report to the listener, then always dismiss.
        secondaryTextView?.setOnClickListener {
            isOutsideDialogDismiss = false
            onAppAlertDialogListener?.onSecondaryClickListener(requestCode)
            dialog?.dismiss()
        }
        // Tertiary clicks report once here; onDismiss skips its own tertiary report because the
        // flag is already false.
        tertiaryTextview?.setOnClickListener {
            isOutsideDialogDismiss = false
            onAppAlertDialogListener?.onTertiaryButtonClickListener(requestCode)
            dialog?.dismiss()

        }
    }

    /**
     * Runs after onViewCreated, so the view exists when the card is sized and the image is loaded.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A re-created dialog has closed itself in onCreateView and has no view to size or fill.
        if (layout == 0) return
        val rootView = view
        val mainCordLayout = rootView?.findViewById(R.id.cord_layout_main) as CoordinatorLayout?
        if (!resources.getBoolean(R.bool.isTablet)) {
            val cardViewParams = mainCordLayout?.layoutParams

            cardViewParams?.width =
                (DeviceUtility.getDeviceWidth(ManUApplication.getInstance()) - (2 * resources.getDimension(
                    R.dimen.left_right_app_alert_dialog_HAW
                ))).toInt()
            cardViewParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mainCordLayout?.layoutParams = cardViewParams
        } else {
            val cardViewParams = mainCordLayout?.layoutParams
            cardViewParams?.width = (resources.getDimension(R.dimen.app_alert_dialog_width)).toInt()
            cardViewParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mainCordLayout?.layoutParams = cardViewParams
        }

        // The image view is shown when either a URL or a crop is present; with both, the crop
        // decides which URL is loaded.
        if (imageUrl.isNullOrBlank().not() || imageCrop != null) {
            val imageView = view?.findViewById(R.id.img_loyal_predictionDialog) as AppCompatImageView?
            imageView?.visibility = View.VISIBLE
            if (imageCrop != null) {
                // CardRatio builds the URL from the crop and the view's current width and height.
                val imageUrl = CardRatio.getInstance(context)!!
                    .getAbsoluteImageRatio(imageCrop, imageView!!.width.toFloat(), imageView.height.toFloat())
                GlideUtilities.getInstance()
                    .loadImageWithDynamicPlaceHolder(
                        context,
                        imageUrl,
                        imageView,
                        R.drawable.loyalty_badge_placeholder
                    )
            } else {
                GlideUtilities.getInstance()
                    .loadImageWithDynamicPlaceHolder(
                        context,
                        imageUrl,
                        imageView,
                        R.drawable.loyalty_badge_placeholder
                    )
            }
        }

    }

    /**
     * Clears the shared flag and reports a back press or outside touch as a tertiary click
     * carrying the request code.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDialogShown = false
        if (isOutsideDialogDismiss) {
            onAppAlertDialogListener?.onTertiaryButtonClickListener(requestCode)
        }
    }

    /**
     * Rebuilds every device row from scratch, so the red highlight follows
     * deviceListSelectedPosition; an exception is printed and swallowed, which can leave only the
     * rows added before it.
     */
    fun forEachForDeviceList() {
        try {
            val ll = parentView?.findViewById(R.id.ll_device_container) as LinearLayout?
            if (ll != null) {
                ll.removeAllViews()
                for (i2 in 0 until deviceList!!.size) {
                    addDeviceItem(deviceList?.get(i2)!!, ll, i2)
                }
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Each row is tagged with its position as a string so that its click handler can read the
     * index back.
     */
    private fun addDeviceItem(
        deviceName: String,
        mLinearLayout: LinearLayout,
        position: Int
    ) {
        val inflater = LayoutInflater.from(context)
        val rowView: View = inflater.inflate(
            R.layout.item_device_management_row_layout,
            mLinearLayout,
            false
        )

        val viewHolderCategoryName = rowView.findViewById(R.id.man_tv_item_name) as ManuTextView
        viewHolderCategoryName.text = deviceName
        viewHolderCategoryName.contentDescription = deviceName
        mLinearLayout.addView(rowView)
        rowView.tag = position.toString()

        // The selected row is drawn in red and all others in black; requireActivity throws if the
        // fragment is no longer attached.
        if (deviceListSelectedPosition == position) {
            viewHolderCategoryName.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_red
                )
            )
        } else {
            viewHolderCategoryName.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_black
                )
            )
        }

        // A tap stores the row index, rebuilds all rows so the tapped one turns red, and passes
        // the index instead of requestCode to the tertiary callback, e.g. tapping the third row
        // sends 2; the dialog stays open.
        rowView.setOnClickListener {
            deviceListSelectedPosition = rowView.tag.toString().toInt()
            forEachForDeviceList()
            onAppAlertDialogListener?.onTertiaryButtonClickListener(deviceListSelectedPosition)
        }
    }

    /**
     * Adds the fragment in a transaction committed with commitAllowingStateLoss, so it can run
     * after the host has saved its state; a null manager does nothing, and an
     * IllegalStateException is ignored.
     */
    fun showPopup(manager: FragmentManager?, tag: String?) {
        try {
            val transaction = manager?.beginTransaction()
            transaction?.add(this, tag)
            transaction?.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Returns this same instance.
     */
    fun getdialog(): PredictionAlertDialog {
        return this
    }


}
