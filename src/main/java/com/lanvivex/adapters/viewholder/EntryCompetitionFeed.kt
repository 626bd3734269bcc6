/*
 * Binds a competition card in a RecyclerView and runs its entry flow through bottom sheets.
 * updateData loads stored campaign ids, replays a click parked before login, sets the badge and
 * CTA, and routes card taps to onClickCompetitionCardVariant. That method checks access type,
 * login and end date, then opens the entry sheet or the closed sheet. Entries that are not "Long"
 * are posted with this holder as listener, and onResponse sends success to SuccessAlert and errors
 * to onFailure. Sheet views, mainDialog and the loader are fields that each sheet build rebinds,
 * so responses need a sheet built first and update the last one built.
 */
package com.lanvivex.adapters.viewholder

import android.app.Activity
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.application.MUAppConfig
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.CircleImageView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.animation.particleAnimation.ParticleView
import com.lanvivex.customviews.animation.particleAnimation.emitters.Shape
import com.lanvivex.customviews.animation.particleAnimation.emitters.Size
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.deeplink.DeepLink
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.unitednow.CampaignGetSyncResponse
import com.lanvivex.model.unitednow.CompetitionEnterJson
import com.lanvivex.model.unitednow.Competitionform
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.EnterCompetitionResponse
import com.lanvivex.model.unitednow.cards.commondata.Upsell
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.playerprofile.PlayerProfileActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.CardTemplateBottomBlackBinding
import com.mu.muclubapp.databinding.CompetitiondrawerBinding
import com.mu.muclubapp.databinding.CompetitionsuccessdrawerBinding
import com.mu.muclubapp.databinding.EnterCompetitionLayoutBinding
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * attachToRoot and isNewsListingPage pick the card ratio in updateData, and isSearchThemeLight
 * picks the bottom bar colours. The holder is also the NetworkResponseListener for its own entry
 * requests.
 */
class EntryCompetitionFeed(
    private val viewGroup: ViewGroup,
    private val mOnCardClickListener: OnCardClickListener, attachToRoot: Boolean, isNewsListingPage: Boolean, isSearchThemeLight: Boolean, private val enterCompetitionLayoutBinding: EnterCompetitionLayoutBinding) :
    RecyclerView.ViewHolder(enterCompetitionLayoutBinding.root), NetworkResponseListener {
    /**
     * Request tag for entry calls; onResponse compares the incoming tag with it to route the
     * result.
     */
    var COMPETITION: String = "Compettion"
    /**
     * A response carrying this tag only sets successGetCompetition to true.
     */
    var GETCOMPETITION: String = "GETCOMPETITION"
    /**
     * GIF address rebuilt by whichever sheet or success step ran last; it keeps its previous value
     * when a step leaves it unset.
     */
    var url : String =""
    private var mDoc: Doc? = null
    private lateinit var mContext: Activity
    /**
     * Campaign records decoded from the CAMP_LISTS_DATA JSON on each bind; a record whose
     * campaignID equals docitemId marks the card as entered.
     */
    var camp_list : MutableList<CampaignGetSyncResponse> = ArrayList<CampaignGetSyncResponse>()
    var camp_list_id : MutableList<String> = ArrayList<String>()
    val gson = Gson()
    /**
     * Gson target type used to decode the CAMP_LISTS_DATA string into camp_list.
     */
    val type: Type = object : TypeToken<List<CampaignGetSyncResponse?>?>() {}.type
    val type_id: Type = object : TypeToken<List<String?>?>() {}.type
    /**
     * Status passed to closeBottomSheet. Only this value is compared there: it picks the failed
     * layout, and any other value gives the closed layout.
     */
    var competitionFailed : String = "FAILED"
    var competitionClosed : String = "CLOSED"
    /**
     * Known entered ids: the stored CAMP_LISTS_DATA_ID2 set plus the camp_list ids, plus docitemId
     * after a successful entry. The set is written back under the same key. It is cleared only
     * when the stored set is missing or empty, so ids gathered on earlier binds of a reused holder
     * stay in it.
     */
    var campaiggIdList: HashSet<String> = HashSet()
    /**
     * Ids stored under CAMP_LISTS_DATA_ID. Only the size is read, as the baseline that decides
     * whether campaiggIdList alone settles the entered state.
     */
    var campaiggIdFromNow: HashSet<String> = HashSet()
    var competitionForm_s: ArrayList<String> = ArrayList()

    private var isSearchViewPage: Boolean = false
    private var mCardName: String? = null
    private var mPosition = 0
    /**
     * Set by onClickCompetitionCardVariant from the end date; true opens the entry sheet and false
     * opens the closed sheet.
     */
    var isCompetitionValid:Boolean = false
    /**
     * mCurrentDate holds now as yyyy-MM-dd'T'HH:mm:ss'Z' text in GMT; mCompetitionEndDate holds
     * pollEndDate as given.
     */
    var mCompetitionEndDate: String? = null
    var mCurrentDate: String? = null
    /**
     * Set on each bind that has a non-null doc. The click handlers, SuccessAlert and the sheet
     * buttons read it, so they depend on updateData having run first.
     */
    lateinit var docitemId : String
    var isNewsListingPage = isNewsListingPage
    var isSearchThemeLight = isSearchThemeLight
    var isattached = attachToRoot
    var manuUtils: ManuUtils? = null
    /**
     * Loader container of the most recent sheet. It is null until a sheet is built, and then
     * showOrHideLoaderGifView does nothing.
     */
    var mFrameLayoutLoaderParent: FrameLayout? = null
    /**
     * Entered state computed by setCardVariant; it chooses the card CTA, icon and subheading.
     */
    var showEntryConfirmedBtn = false
    var upSellData: Upsell? = null
    /**
     * Entered state for the sheet, recomputed on each tap with the same rule as
     * showEntryConfirmedBtn. A GETCOMPETITION response also sets it to true.
     */
    var successGetCompetition: Boolean = false
    var successCompetition: Boolean = false
    /**
     * When true, the confetti burst after a successful entry is skipped, both in SuccessAlert and
     * in the form sheet.
     */
    var nocelebrationconfetti_b: Boolean = false
    /**
     * openCloseBottomSheet builds mainDialog, closeBottomSheet builds closeDialog and
     * formOpenCloseBottomSheet builds formSuccesscloseDialog. Reading one before its builder has
     * run throws UninitializedPropertyAccessException; onFailure and the retry button read
     * mainDialog.
     */
    lateinit var mainDialog : BottomSheetDialog
    lateinit var closeDialog : BottomSheetDialog
    lateinit var formSuccesscloseDialog : BottomSheetDialog
    /**
     * Views of the current sheet, reassigned by openCloseBottomSheet and formOpenCloseBottomSheet.
     * SuccessAlert writes into whichever sheet assigned them last.
     */
    lateinit var closeCompetitionDialog: ImageView
    lateinit var competitionTitle: ManuTextView
    lateinit var competitionSubTitle: ManuTextView
    lateinit var competitionImg: CircleImageView
    lateinit var enterCompetitionBtn: Button
    lateinit var viewCompetitionBtn: Button
    lateinit var afterenterCompetitionBtn: Button
    lateinit var competitionGif: AppCompatImageView
    lateinit var blank_animation_view: ConstraintLayout
    var closeCompetition: Boolean = false

    /** Update data as per API content of [Doc]
     * @param context Activity
     * @param position Int
     * @param doc Doc?
     */
    fun updateData(context: Activity, position: Int, doc: Doc?, cardType: Int) {
        LoggerUtils.d("TodayList2contentAccessType", doc?.contentTypeText?.toString())
        // Any exception during the bind is reported through catchException and skips the remaining
        // steps, so the views stay as far as the bind got.
        try {
            this.mContext = context
            this.mPosition = position
            mDoc = doc
            if (doc != null) {
                mDoc?.nocelebrationconfetti_b
                // Compared ignoring case, so TRUE also turns confetti off; a null value gives
                // false.
                nocelebrationconfetti_b = "true".equals(mDoc!!.nocelebrationconfetti_b, ignoreCase = true)
                // The trimmed itemId loses its first and last characters, so xABCx becomes ABC. An
                // itemId shorter than two characters makes substring throw and ends the bind in
                // the outer catch. A null itemId becomes the text null and then ul.
                docitemId = mDoc?.itemId?.trim()?.toString().toString()
                if (docitemId != null) {
                    docitemId = docitemId.substring(
                        1,
                        docitemId.length - 1
                    )
                }
                // An empty stored string clears camp_list; otherwise the decoded JSON replaces the
                // list object.
                if (Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_DATA","").isEmpty()){
                    camp_list.clear()
                }
                else{
                    camp_list = gson.fromJson(Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_DATA",""), type);
                }

                // Stored ids are added to the current set rather than replacing it; an absent or
                // empty stored set clears it.
                var camp_valus : Set<String>? = Preferences.getInstance(mContext).getStringSet("CAMP_LISTS_DATA_ID2", null);
                if (camp_valus != null && !camp_valus.isEmpty()){
                    campaiggIdList.addAll(camp_valus);
                }
                else {
                    campaiggIdList.clear()
                }

                var camp_valus1 : Set<String>? = Preferences.getInstance(mContext).getStringSet("CAMP_LISTS_DATA_ID",null);
                if (camp_valus1 != null && !camp_valus1.isEmpty()){
                    campaiggIdFromNow.addAll(camp_valus1);
                }
                else {
                    campaiggIdFromNow.clear()
                }

                // Merges the camp_list ids so campaiggIdList covers both stores; setCardVariant
                // and the tap gate compare its size with campaiggIdFromNow.
                if (camp_list.size>0){
                  for (j in camp_list.indices){
                      campaiggIdList.add(camp_list.get(j).campaignID)
                    }
                }
                LoggerUtils.d("TodayList",campaiggIdList.size.toString());
                LoggerUtils.d("TodayList2",camp_list.size.toString());

                var contentaccessType : String = ""
                var Drawerposition : Int = 0
                var AfterLoginFrom : String = ""

                // The parked values are read only when contentAccessType is non-empty. Otherwise
                // AfterLoginFrom stays empty and Drawerposition stays 0.
                if (!Preferences.getInstance(mContext).getFromPrefs("contentAccessType", "").equals(""))
                {
                    contentaccessType= Preferences.getInstance(mContext).getFromPrefs("contentAccessType", "")
                    Drawerposition= Preferences.getInstance(mContext).getFromPrefs("Drawerposition",0)
                    AfterLoginFrom= Preferences.getInstance(mContext).getFromPrefs("AfterLoginFrom", "")
                }

                // The parked click is replayed only once the user is logged in, and only by the
                // holder at the parked position. The three keys are cleared on every other bind,
                // except while the click waits for that holder, so a stale click is never replayed
                // on a later bind.
                if(CommonUtils.isUserLoggedIn(mContext) && AfterLoginFrom.equals("LoginSubscribe") && Drawerposition == mPosition){
                    // Replays the tap with the stored access type before the keys are cleared.
                    // When the user now passes the gate, this can open a sheet during the bind
                    // itself.
                    onClickCompetitionCardVariant(contentaccessType, Drawerposition)
                    Preferences.getInstance(mContext).saveToPrefs("AfterLoginFrom", "")
                    Preferences.getInstance(mContext).saveToPrefs("Drawerposition", "")
                    Preferences.getInstance(mContext).saveToPrefs("contentAccessType", "")
                }
                else if (!CommonUtils.isUserLoggedIn(mContext) || !AfterLoginFrom.equals("LoginSubscribe")) {
                    Preferences.getInstance(mContext).saveToPrefs("AfterLoginFrom", "")
                    Preferences.getInstance(mContext).saveToPrefs("Drawerposition", "")
                    Preferences.getInstance(mContext).saveToPrefs("contentAccessType", "")
                }


                // A missing or empty access type is derived from the doc, then normalised through
                // getContentAccessTypeMarket. The label, the CTA and the click gate all compare
                // that one value.
                if (mDoc?.contentaccessT == null || mDoc?.contentaccessT?.length==0){

                    mDoc?.setContentaccessT(mDoc?.getContentAccessType(mDoc));
                }
                if (mDoc?.contentaccessT != null)
                {
                    mDoc?.setContentaccessT(CommonUtils.getContentAccessTypeMarket(mDoc?.contentaccessT));
                }

                // The label runs first and may show tvContentAccess; setCardVariant hides it again
                // in its open branch.
                setCardVariantLabel(mDoc?.contentaccessT)
                LoggerUtils.d("ContentAccess Type")
                setCardVariant(mDoc?.contentaccessT)
                // All three targets run the same gate with the current position; only the badge
                // tap skips the analytics event.
                enterCompetitionLayoutBinding.cardView?.setOnClickListener {
                    AnalyticsTag.trackAnalyticsEnterCompetition(mDoc, mDoc?.contentaccessT)
                    onClickCompetitionCardVariant(mDoc?.contentaccessT, mPosition)
                }
                enterCompetitionLayoutBinding.tvContentAccess?.setOnClickListener {
                    onClickCompetitionCardVariant(mDoc?.contentaccessT, mPosition)
                }
                enterCompetitionLayoutBinding.manuTextViewGallery?.setOnClickListener {
                    AnalyticsTag.trackAnalyticsEnterCompetition(mDoc, mDoc?.contentaccessT)
                    onClickCompetitionCardVariant(mDoc?.contentaccessT, mPosition)
                }
                // The holder is reused, so the previous bottom bar is removed before a new one is
                // added; without this, bars would stack on each bind.
                enterCompetitionLayoutBinding.bottomLayoutCollection?.removeAllViews()
                val bottomCollectionBinding: CardTemplateBottomBlackBinding? =
                    CardTemplateBottomBlackBinding.inflate(mContext!!.layoutInflater, null, false)

                if (bottomCollectionBinding!=null){
                    // The light theme only tints the bar root. The dark theme also blackens the
                    // card, tints the bar and hides the separator. Both set the doc's emoji and
                    // time icon flags to false before setValues receives the doc.
                    if(isSearchThemeLight){
                        bottomCollectionBinding.root.setBackgroundColor(mContext!!.resources.getColor(R.color.white_smoke))
                        mDoc?.isEmojiIconBlack = false
                        mDoc?.isTimeIconBlack = false
                    }else{
                        enterCompetitionLayoutBinding.cardView?.setCardBackgroundColor(
                            ContextCompat.getColor(mContext!!, R.color.black)
                        )
                        bottomCollectionBinding.bottomParent?.setBackgroundColor(
                            ContextCompat.getColor(mContext!!, R.color.black_03)
                        )
                        bottomCollectionBinding.videoSeparator?.visibility = View.GONE
                        mDoc?.isEmojiIconBlack = false
                        mDoc?.isTimeIconBlack = false
                    }
                    enterCompetitionLayoutBinding.bottomLayoutCollection?.addView(bottomCollectionBinding.root)
                }

                // A new ManuUtils is made on each bind over the same root and listener, then given
                // the context, card type, doc and position.
                manuUtils = ManuUtils(enterCompetitionLayoutBinding.root, mOnCardClickListener)
                manuUtils?.setValues(context, cardType, mDoc, position)

                this.mCardName = doc.contentTypeText
                // Ratio choice: a news listing on a tablet gets a dynamic height by position and
                // hero flag. Otherwise attachToRoot selects the player latest ratio, and all other
                // cards use the collection or gallery ratio.
                if(isNewsListingPage && mContext!!.resources.getBoolean(R.bool.isTablet)){
                    CardRatio.getInstance(mContext).setViewDynamicHeight(
                        enterCompetitionLayoutBinding.frameLayoutMain,
                        enterCompetitionLayoutBinding.imageviewBackground,
                        mPosition,
                        doc.isHeroCard,
                        false)
                } else if(isattached){
                    CardRatio.getInstance(mContext).setPlayerLatestCardRatio(enterCompetitionLayoutBinding.frameLayoutMain, doc.isHeroCard)
                }else{
                    CardRatio.getInstance(mContext).setCollectionOrGalleryCardRatio(enterCompetitionLayoutBinding.frameLayoutMain, doc.isHeroCard)
                }
                // The gradient gets 70% of the frame's set height, so 600 px gives 420.
                // MATCH_PARENT and WRAP_CONTENT are negative, so the gradient is left alone for
                // them. Null layout params make the !! below throw into the outer catch.
                var heightParent : Int? = null
                if(enterCompetitionLayoutBinding.frameLayoutMain!=null){
                    heightParent=enterCompetitionLayoutBinding.frameLayoutMain.layoutParams?.height
                }
                if(heightParent!!>0 && enterCompetitionLayoutBinding.gradientView!=null){
                    val layoutParams = enterCompetitionLayoutBinding.gradientView.layoutParams
                    if(layoutParams!=null){
                        layoutParams.height=(heightParent*70)/100
                    }
                }
                // Hero cards reset the card and force the frame to full width after the ratio
                // step.
                if (doc.isHeroCard) {
                    enterCompetitionLayoutBinding.cardView?.resetCard()
                    if(enterCompetitionLayoutBinding.frameLayoutMain!=null){
                        if(enterCompetitionLayoutBinding.frameLayoutMain.layoutParams!=null){
                            enterCompetitionLayoutBinding.frameLayoutMain.layoutParams?.width=ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                }
                // The trim drops leading and trailing characters up to space, control characters
                // included. A null headline hides the heading.
                if (doc.getmHeadLinet() != null) {
                    enterCompetitionLayoutBinding.manuTextViewHeading?.text = doc.getmHeadLinet().trim { it <= ' ' }
                }else{
                    enterCompetitionLayoutBinding.manuTextViewHeading?.visibility= View.GONE
                }

                // The background loads last so it can use the mCardName set above for its content
                // description.
                updateBackgroundImage()
            }
        } catch (e: Exception) {
            CommonUtils.catchException("Inline ==>", e.toString())
        }
    }

    /**
     * Loads the background URL that CardRatio picks for the device width and height. A null URL or
     * any exception falls back to back_collection. The content description joins mCardName with
     * the talkback string and is left unchanged when mCardName is null.
     */
    private fun updateBackgroundImage() {
        try {
            val deviceWidth: Int = DeviceUtility.getDeviceWidth(mContext)
            val deviceHeight: Int  = DeviceUtility.getDeviceHeight(mContext)
            val imgUrl: String? = CardRatio.getInstance(mContext).getAbsoluteImageRatio(mDoc?.getImageCropUrl(), deviceWidth.toFloat(), deviceHeight.toFloat())
            if (imgUrl != null) {
                GlideUtilities.getInstance()?.loadImage(mContext, imgUrl, enterCompetitionLayoutBinding.imageviewBackground)
            } else {
                enterCompetitionLayoutBinding.imageviewBackground?.setImageResource(R.drawable.back_collection)
            }
        } catch (e: Exception) {
            enterCompetitionLayoutBinding.imageviewBackground?.setImageResource(R.drawable.back_collection)
            CommonUtils.catchException("Load BackgroundImage", e.message)
        }
        if (mCardName != null) {
            enterCompetitionLayoutBinding.imageviewBackground?.contentDescription = mCardName + mContext?.getString(R.string.talkback_image)
        }
    }

    /**
     * Sets the card CTA in three cases. An unpurchased subscription shows the subscribe title, and
     * a registered card for a logged-out user shows the register title. Anything else, a null type
     * included, hides the badge and shows either the entered text or the enter text. All titles
     * are uppercased with the default locale.
     */
    fun setCardVariant(contentAccessType: String?) {
        //subscriber
        if (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance().checkPurchasedSubscription()) {
            enterCompetitionLayoutBinding.manuTextViewGallery?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            enterCompetitionLayoutBinding.manuTextViewGallery?.text = mDoc?.subscribeCtaTitle?.uppercase(Locale.getDefault())
        }
        else if (contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().currentActivity )) {
            enterCompetitionLayoutBinding.manuTextViewGallery?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            enterCompetitionLayoutBinding.manuTextViewGallery?.text = mDoc?.registerCtaTitle?.uppercase(Locale.getDefault())
        } else {
            enterCompetitionLayoutBinding.tvContentAccess?.visibility = View.GONE

            showEntryConfirmedBtn = false
            // First pass: the card counts as entered if any camp_list record has a campaignID
            // equal to docitemId.
            for (i in camp_list.indices) {
                if (camp_list.get(i).campaignID == docitemId) {
                    showEntryConfirmedBtn = true
                }
            }

            // When campaiggIdList holds more ids than campaiggIdFromNow, membership in
            // campaiggIdList alone decides and overrides the first pass. With 3 ids against 2, the
            // card is entered only if docitemId is among the 3; with equal sizes the camp_list
            // result stands.
            if (campaiggIdList.size>campaiggIdFromNow.size){
                showEntryConfirmedBtn = false
                for( s in campaiggIdList){
                    if (s.equals(docitemId)) {
                        showEntryConfirmedBtn = true
                    }
                }
            }

            // Entered: the success message becomes the subheading, with the yellow tick and the
            // entry confirmed CTA; an empty message hides the subheading.
            if (showEntryConfirmedBtn){
                if (TextUtils.isEmpty(mDoc?.successmessage_t)) {
                    enterCompetitionLayoutBinding.manuTextViewSubHeading?.visibility = View.GONE
                }
                else {
                    enterCompetitionLayoutBinding.manuTextViewSubHeading?.visibility = View.VISIBLE
                    enterCompetitionLayoutBinding.manuTextViewSubHeading?.text = mDoc?.successmessage_t
                }
                enterCompetitionLayoutBinding.manuTextViewGallery?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_yellow, 0, 0, 0)
                enterCompetitionLayoutBinding.manuTextViewGallery?.text = mDoc?.entryconfirmedcta_t?.uppercase(Locale.getDefault())
            }else{
                // Not entered: the pre-entry text becomes the subheading, with no icon and the
                // enter CTA.
                if (TextUtils.isEmpty(mDoc?.preEntryConfirmation_T)) {
                    enterCompetitionLayoutBinding.manuTextViewSubHeading?.visibility = View.GONE
                }
                else {
                    enterCompetitionLayoutBinding.manuTextViewSubHeading?.visibility = View.VISIBLE
                    enterCompetitionLayoutBinding.manuTextViewSubHeading?.text =
                        mDoc?.preEntryConfirmation_T
                }
                enterCompetitionLayoutBinding.manuTextViewGallery?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                enterCompetitionLayoutBinding.manuTextViewGallery?.text =
                    mDoc?.enterCompetitionCTA_T?.uppercase(Locale.getDefault())
            }
        }

    }

    /**
     * Builds the main entry sheet into mainDialog. Inside this method the mDoc, mContext and
     * successGetCompetition parameters shadow the fields of the same names. It also points the
     * shared sheet view fields and the loader at this sheet, which SuccessAlert and
     * showOrHideLoaderGifView then use.
     */
    private fun openCloseBottomSheet(
        mDoc: Doc,
        mContext: Activity,
        successGetCompetition: Boolean
    ) {
        mainDialog = BottomSheetDialog(mContext, R.style.CustomBottomSheetDialog)
        val binding =
            CompetitiondrawerBinding.inflate(mContext!!.layoutInflater, null, false)

        mainDialog?.setContentView(binding.root)
        mainDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        competitionTitle = binding.competitionTitle
        competitionSubTitle = binding.competitionSubTitle
        closeCompetitionDialog = binding.closeCompetitionDialog
        competitionImg = binding.competitionImg
        enterCompetitionBtn = binding.enterCompetitionBtn
        viewCompetitionBtn = binding.viewCompetitionBtn
        afterenterCompetitionBtn = binding.afterenterCompetitionBtn
        competitionGif = binding.competitionGif
        blank_animation_view = binding.blankAnimationView
        mFrameLayoutLoaderParent = binding.incCompetitionProgress?.framelayoutLoaderParent

        // Entered competitions fire the success analytics event. Only the exact text Long gives
        // the view and edit buttons with the GIF; other types get a single after-entry button.
        // Both layouts use the success title and description.
        if (successGetCompetition){
            AnalyticsTag.trackAnalyticsonsuccess(mDoc,mDoc.contentTypeText)
            if (mDoc.competitiontype_t.equals("Long")){
                competitionImg.visibility = View.GONE
                afterenterCompetitionBtn.visibility = View.GONE
                enterCompetitionBtn.visibility = View.VISIBLE
                competitionGif.visibility = View.VISIBLE
                viewCompetitionBtn.visibility = View.VISIBLE
                competitionTitle.text = mDoc?.successtitle_t
                competitionSubTitle.text = mDoc?.successdescription_t
                if(!mDoc?.viewentrydetailscta_t.isNullOrEmpty()){
                    enterCompetitionBtn.text = mDoc?.viewentrydetailscta_t
                }

                if(!mDoc?.editentrydetailscta_t.isNullOrEmpty()){
                    viewCompetitionBtn.text = mDoc?.editentrydetailscta_t
                }
            }
            else {
                competitionImg.visibility = View.GONE
                enterCompetitionBtn.visibility = View.GONE
                viewCompetitionBtn.visibility = View.GONE
                afterenterCompetitionBtn.visibility = View.VISIBLE
                competitionGif.visibility = View.VISIBLE
                competitionTitle.text = mDoc?.successtitle_t
                competitionSubTitle.text = mDoc?.successdescription_t
                if(!mDoc?.viewentrydetailscta_t.isNullOrEmpty()){
                    afterenterCompetitionBtn.text = mDoc?.viewentrydetailscta_t
                }
            }
        }
        else{
            // Not entered: each text is replaced only when the doc value is non-empty, so
            // otherwise the layout's own text remains.
            if(!mDoc.getmHeadLinet().isNullOrEmpty())
                competitionTitle.text = mDoc.getmHeadLinet()
            if(mDoc.preEntryConfirmation_T.isNotEmpty())
                competitionSubTitle.text = mDoc.preEntryConfirmation_T
            if(mDoc.enterCompetitionCTA_T.isNotEmpty())
                enterCompetitionBtn.text = mDoc.enterCompetitionCTA_T
            if(mDoc.viewcompetitiondetailscta_t.isNotEmpty())
                viewCompetitionBtn.text = mDoc.viewcompetitiondetailscta_t
        }

        // Long competitions open a web page: the entered state goes to destinationUrl, otherwise
        // to the form URL. ?request=muapp is appended before the result is formatted into
        // DESTINATION_URL.
        enterCompetitionBtn.setOnClickListener {
            if (mDoc.competitiontype_t.equals("Long")){
                var Url: String = if (successGetCompetition) {
                    mDoc.destinationUrl
                }else{
                    mDoc.competitionformdestinatiourl_s
                }
                val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, Url+ "?request=muapp")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc.contentTypeText, true, false)
                DeepLink.trackAnalyticsCompetitionPageView(mDoc,mDestinationUrl)
                if (mainDialog?.isShowing!!){
                    mainDialog?.dismiss()
                }
                // Stores the form id, the current id set, the doc as JSON and the FormDrawer flag,
                // then records in ShowConfeeti whether docitemId is not yet in the set.
                // formOpenCloseBottomSheet later reads the stored doc JSON.
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID", docitemId)
                Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList);
                var json = gson.toJson(mDoc)
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID_MODAL", json)
                Preferences.getInstance(mContext).saveToPrefs("FormDrawer", "Yes")
                SetConfeetiValue(campaiggIdList,docitemId)
                LoggerUtils.d("TodayTitle322222",docitemId)
                LoggerUtils.d("TodayTitle322222",mDoc.itemId)
                LoggerUtils.d("TodayIdContain",campaiggIdList.contains(docitemId).toString())
            }
            else{
                // Other types enter in the app. The loader shows, and the request goes out with
                // the COMPETITION tag and this holder as listener; onResponse finishes the flow.
                showOrHideLoaderGifView(true)
                AnalyticsTag.trackAnalyticsEnterCompetition(mDoc,mDoc.contentTypeText)
                ManuApiRequesetHandler.onConpetitionCall(COMPETITION, this, CompetitionEnterJson.getJsonForCompetition(mContext, mDoc?.pollEndDate, docitemId))
            }
        }

        //after Enter competetion upload
        afterenterCompetitionBtn.setOnClickListener {
            val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, mDoc?.destinationUrl + "?request=muapp")
            DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc?.contentTypeText, true, false)
            DeepLink.trackAnalyticsCompetitionPageView(mDoc,mDestinationUrl)
            if (mainDialog?.isShowing!!){
                mainDialog?.dismiss()
            }
        }

        viewCompetitionBtn.setOnClickListener {
            // For Long, the targets are swapped relative to the enter button: entered goes to the
            // form URL, not entered to destinationUrl. Other types always use destinationUrl.
            if (!TextUtils.isEmpty(mDoc.competitiontype_t) && mDoc.competitiontype_t.equals("Long")){
                val Url: String = if (successGetCompetition) {
                    mDoc.competitionformdestinatiourl_s
                }else {
                    mDoc.destinationUrl
                }
                val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, Url+ "?request=muapp")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc.contentTypeText, true, false)
                DeepLink.trackAnalyticsCompetitionPageView(mDoc,mDestinationUrl)
                if (mainDialog?.isShowing!!){
                    mainDialog?.dismiss()
                }
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID", docitemId)
                Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList);
                var json = gson.toJson(mDoc)
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID_MODAL", json)
                Preferences.getInstance(mContext).saveToPrefs("FormDrawer", "Yes")
                LoggerUtils.d("TodayTitle3333",docitemId)
                LoggerUtils.d("TodayIdContain2",campaiggIdList.contains(docitemId).toString())
                SetConfeetiValue(campaiggIdList,docitemId)

            }
            else{
                val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, mDoc?.destinationUrl + "?request=muapp")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc?.contentTypeText, true, false)
                DeepLink.trackAnalyticsCompetitionPageView(mDoc,mDestinationUrl)
                if (mainDialog?.isShowing!!){
                    mainDialog?.dismiss()
                }
            }
        }

        // competitionform_s holds JSON for a Competitionform whose drawerImage cropUrl is itself
        // JSON, and its img1x value is loaded. A missing form, image or key throws and shows
        // back_collection instead.
        try {
            val imgUrl: String = Gson().fromJson(mDoc.competitionform_s, Competitionform::class.java).drawerImage.cropUrl.toString()
            val jsonObj = JSONObject(imgUrl)
            GlideUtilities.getInstance().loadImage(mContext, jsonObj.getString("img1x"), competitionImg)
        } catch (e: Exception) {
            competitionImg.setImageResource(R.drawable.back_collection)
            CommonUtils.catchException("Load BackgroundImage", e.message)
        }

        // With no GIF, the GIF view is hidden and the placeholder image shown. A path without the
        // configured protocol becomes a full URL: each backslash turns into two slashes and the
        // protocol plus SITE_HOST is prefixed, so a\b.gif becomes a//b.gif after the host.
        if (mDoc?.successgif_t.isNullOrEmpty()) {
            competitionGif.visibility = View.GONE
            competitionImg.visibility = View.VISIBLE
            competitionImg.setImageResource(R.drawable.back_collection)
        } else {
            url = mDoc?.successgif_t!!
            if ((!mDoc?.successgif_t!!.contains(MUAppConfig.DESTINATION_URL_PROTOCOL))
                || (!mDoc?.successgif_t!!.contains(MUAppConfig.DESTINATION_URL_PROTOCOL))) {
                url = mDoc?.successgif_t!!.replace("\\", "//");
                url = MUAppConfig.DESTINATION_URL_PROTOCOL + MUAppConfig.SITE_HOST + url;
            }

            LoggerUtils.d("GifUrl::"+url);
            try {
                // Only IOException falls back to the placeholder here; other exceptions leave this
                // method.
                GlideUtilities.getInstance().loadGifImageFromCompetitionUrl(mContext, url, competitionGif , competitionImg)
            } catch (e: IOException) {
                competitionGif.visibility = View.GONE
                competitionImg.visibility = View.VISIBLE
                competitionImg.setImageResource(R.drawable.back_collection)
            }
        }

        closeCompetitionDialog.setOnClickListener {
            if (mainDialog?.isShowing!!){
                mainDialog?.dismiss()
            }
        }
        // Not cancelable, so back presses and outside taps do not close it; the close icon and the
        // action buttons dismiss it.
        mainDialog?.apply {
            setCancelable(false)
        }?.show()
    }

    /**
     * Saves ShowConfeeti as true when docitemId is missing from the set and false when it is
     * present. The buttons call it after saving the set. On the in-app path the id joins the set
     * only in SuccessAlert.
     */
    private fun SetConfeetiValue(campaiggIdList: HashSet<String>, docitemId: String) {

        if (!campaiggIdList.contains(docitemId))
            // ID is NOT present, consider this a NEW item
            Preferences.getInstance(mContext).saveToPrefs("ShowConfeeti", true)
        else
          Preferences.getInstance(mContext).saveToPrefs("ShowConfeeti", false)
    }

    /**
     * Builds the result sheet into closeDialog. A status equal to competitionFailed gives the
     * failed layout and any other value gives the closed layout, where entryConfirmed is the
     * card's CTA text.
     */
    private fun closeBottomSheet(mDoc: Doc, mContext: Activity, isCompetitionValid: String, entryConfirmed: String?) {
        closeDialog = BottomSheetDialog(mContext, R.style.CustomBottomSheetDialog)
        val binding =
            CompetitionsuccessdrawerBinding.inflate(mContext!!.layoutInflater, null, false)

        closeDialog?.setContentView(binding.root)
        closeDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        if (isCompetitionValid.equals(competitionFailed)){
            // entryfailed_t is dereferenced with !!, so it must be non-null here; the other texts
            // are set only when non-empty.
            if(!mDoc.entryfailed_t!!.isEmpty())
                binding.competitionTitle.text = mDoc?.entryfailed_t
            if(!mDoc?.failmessage_t.isNullOrEmpty())
                binding.competitionSubTitle.text = mDoc?.failmessage_t
            if(!mDoc?.retry_t.isNullOrEmpty())
                binding.enterCompetitionBtn.text = mDoc.retry_t
            try {
                GlideUtilities.getInstance().loadImageDrawable(mContext, R.drawable.back_collection, binding.competitionImg)
            } catch (e: Exception) {
                binding.competitionImg.setImageResource(R.drawable.back_collection)
                CommonUtils.catchException("Load BackgroundImage", e.message)
            }
        }else {
            // The details button shows only when entryconfirmedcta_t equals the passed CTA text
            // with case kept. setCardVariant uppercases the card CTA, so a doc value of Entry
            // confirmed against ENTRY CONFIRMED hides the button.
            if (!mDoc?.entryconfirmedcta_t.isNullOrEmpty() && !entryConfirmed.isNullOrEmpty()){
                if (mDoc?.entryconfirmedcta_t.equals(entryConfirmed,false)){
                    binding.viewCompetitionDetailBtn.visibility = View.VISIBLE
                    binding.viewCompetitionDetailBtn.text = mDoc?.viewcompetitiondetailscta_t
                }
                else{
                    binding.viewCompetitionDetailBtn.visibility = View.GONE
                }
            }else{
                binding.viewCompetitionDetailBtn.visibility = View.GONE
            }
            if(!mDoc.closedmessagetitle_t!!.isEmpty())
                binding.competitionTitle.text = mDoc?.closedmessagetitle_t
            if(!mDoc?.closedmessagedescription_t.isNullOrEmpty())
                binding.competitionSubTitle.text = mDoc?.closedmessagedescription_t
            // The CTA is shown only when its title, a destination and a web CTA URL exist.
            if (!mDoc?.matchCtaTitle.isNullOrEmpty() && !mDoc?.destinationUrl.isNullOrEmpty() && !mDoc?.webctaurl_t.isNullOrEmpty()){
                binding.enterCompetitionBtn.text = mDoc?.matchCtaTitle
            }else {
                binding.enterCompetitionBtn.visibility = View.GONE
            }
            try {
                // Same nested JSON as the main sheet's image, but taken from the form's icon.
                val imgUrl: String = Gson().fromJson(mDoc.competitionform_s, Competitionform::class.java).icon.cropUrl.toString()
                val jsonObj = JSONObject(imgUrl)
                GlideUtilities.getInstance().loadImage(mContext, jsonObj.getString("img1x"), binding.competitionImg)
            } catch (e: Exception) {
                binding.competitionImg.setImageResource(R.drawable.back_collection)
                CommonUtils.catchException("Load BackgroundImage", e.message)
            }
        }

        // In the failed case, retry closes this sheet, shows the last main sheet again and resends
        // the entry. The success state then lands on the views of that sheet.
        binding.enterCompetitionBtn.setOnClickListener {
            if (isCompetitionValid.equals(competitionFailed)){

                if (closeDialog?.isShowing!!){
                    closeDialog?.dismiss()
                }
                mainDialog.show()
                // The resend uses the same COMPETITION tag and listener, so its result reaches
                // onResponse like the first attempt.
                ManuApiRequesetHandler.onConpetitionCall(COMPETITION, this, CompetitionEnterJson.getJsonForCompetition(
                    mContext, mDoc?.pollEndDate, docitemId))
            }
            else{
               // Closed layout: the button opens webctaurl_t with ?request=muapp appended and no
               // DESTINATION_URL formatting; mDestinationUrl is built only for the log line.
               val mDestinationUrl =  String.format(MUAppConfig.DESTINATION_URL, mDoc?.destinationUrl+ "?request=muapp")
                LoggerUtils.d("mDestinationUrl"+mDestinationUrl+ ":::"+mDoc?.destinationUrl + "::"+mDoc?.webctaurl_t+":::" + "?request=muapp")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDoc?.webctaurl_t + "?request=muapp",mDoc?.contentTypeText, true, false)
                if (closeDialog?.isShowing!!){
                    closeDialog?.dismiss()
                }
            }
        }

        // Opens destinationUrl for either type; Long also stores the form id and the doc JSON for
        // the form sheet.
        binding.viewCompetitionDetailBtn.setOnClickListener {

            if (mDoc.competitiontype_t.equals("Long")){
                val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, mDoc?.destinationUrl+ "?request=muapp")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc.contentTypeText, true, false)
                DeepLink.trackAnalyticsCompetitionPageView(mDoc,mDestinationUrl)
                if (closeDialog?.isShowing!!){
                    closeDialog?.dismiss()
                }
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID", docitemId)
                var json = gson.toJson(mDoc)
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID_MODAL", json)
            }
            else{
                val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, mDoc?.destinationUrl + "?request=muapp")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc?.contentTypeText, true, false)
                DeepLink.trackAnalyticsCompetitionPageView(mDoc,mDestinationUrl)
                if (closeDialog?.isShowing!!){
                    closeDialog?.dismiss()
                }
            }
        }
        binding.closeCompetitionDialog.setOnClickListener {
            if (closeDialog?.isShowing!!){
                closeDialog?.dismiss()
            }
        }
        closeDialog?.apply {
            setCancelable(false)
        }?.show()
    }

    /**
     * Shows the subscription or registration badge under the same two conditions setCardVariant
     * uses for its CTA, and hides it otherwise. The badge text comes from the dictionary.
     */
    fun setCardVariantLabel(contentAccessType: String?)
    {
        //subscriber
        if (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !PaywallDataValidator.getInstance()
                .checkPurchasedSubscription()
        ) {
            enterCompetitionLayoutBinding.tvContentAccess?.visibility = View.VISIBLE
            enterCompetitionLayoutBinding.tvContentAccess?.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.subscription_badge.toString()))
            enterCompetitionLayoutBinding.tvContentAccess?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_subscription_badge, 0, 0, 0);
        }
        else if (contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString()) && !CommonUtils.isUserLoggedIn(CurrentContext.getInstance().getCurrentActivity())) {
            enterCompetitionLayoutBinding.tvContentAccess?.visibility = View.VISIBLE
            enterCompetitionLayoutBinding.tvContentAccess?.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.registration_badge.toString()))
            enterCompetitionLayoutBinding.tvContentAccess?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_registered_badge, 0, 0, 0)
        } else {
            enterCompetitionLayoutBinding.tvContentAccess?.visibility = View.GONE

        }
    }

    /**
     * Gates a card tap. A logged-out user on a registered card, or any user without a purchased
     * subscription on a subscription card, goes to checkSubscription, and the tap is parked for
     * updateData to replay. A logged-in user on a unitedcompetition doc gets the entry sheet, the
     * closed sheet, or a direct deep link from PlayerProfileActivity.
     */
    fun onClickCompetitionCardVariant(contentAccessType: String?, position: Int) {
        //subscriber
        if (!CommonUtils.isUserLoggedIn(mContext) && contentAccessType.equals(Constant.ContentAccessType.REGISTERED.toString())) {
            LoggerUtils.d("afterLoginSubscripton", "call")

            // The tap is parked after the check starts: type, position and the LoginSubscribe
            // marker. updateData replays it only in the holder bound at that position.
            CommonUtils.checkSubscription(mContext, mDoc, position, 401, "UNITED NOW")

            Preferences.getInstance(mContext).saveToPrefs("contentAccessType", contentAccessType)
            Preferences.getInstance(mContext).saveToPrefs("Drawerposition", position)
            Preferences.getInstance(mContext).saveToPrefs("AfterLoginFrom", "LoginSubscribe")

        } else if (contentAccessType.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())
            && (!PaywallDataValidator.getInstance().checkPurchasedSubscription())
        ) {
            CommonUtils.checkSubscription(mContext, mDoc, position, 401, "UNITED NOW")

            Preferences.getInstance(mContext).saveToPrefs("contentAccessType", contentAccessType)
            Preferences.getInstance(mContext).saveToPrefs("Drawerposition", position)
            Preferences.getInstance(mContext).saveToPrefs("AfterLoginFrom", "LoginSubscribe")

        } else if (CommonUtils.isUserLoggedIn(mContext) && CommonUtils.checkUserIsLoggedIn(mContext)) {

            //Check For the competition is valid and display the form
            if (mDoc!!.contentTypeText.equals("unitedcompetition",false)) {

                // Now is formatted in GMT and parsed back, so both sides compare at whole seconds
                // through the same pattern.
                val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                mCurrentDate = sdf.format(cal.time)
                var newDate: Date? = null
                try {
                    newDate = sdf.parse(mCurrentDate)
                    mCompetitionEndDate = mDoc!!.pollEndDate

                    // An end date of 0001-01-01T00:00:00Z, matched ignoring case, counts as open.
                    if (!mCompetitionEndDate.equals("0001-01-01T00:00:00Z", true)) {
                        // Strictly after now: an end date equal to the current second counts as
                        // closed. If parsing throws, the competition is treated as closed.
                        isCompetitionValid = sdf.parse(mCompetitionEndDate).compareTo(newDate) > 0;
                    } else {
                        isCompetitionValid = true

                    }
                } catch (ignored: Exception) {
                    isCompetitionValid = false
                }

               // Same entered rule as setCardVariant: camp_list first, then campaiggIdList alone
               // when it holds more ids than campaiggIdFromNow.
               successGetCompetition = false

                for ( i in camp_list.indices){
                    if (camp_list.get(i).campaignID == docitemId) {
                        successGetCompetition = true
                    }
                }

                if (campaiggIdList.size> campaiggIdFromNow.size){
                    successGetCompetition = false
                    for( s in campaiggIdList){
                        if (s.equals(docitemId)) {
                            successGetCompetition = true
                        }
                    }
                }

                if (isCompetitionValid){

                    // From PlayerProfileActivity no sheet opens: the id is stored under
                    // CAMP_LISTS_PLAYER_ID and destinationUrl opens directly.
                    if (CurrentContext.getInstance().getCurrentActivity() is PlayerProfileActivity){
                        Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_PLAYER_ID", docitemId)
                        val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, mDoc?.destinationUrl + "?request=muapp")
                        DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc?.contentTypeText, true, false)
                    }
                    else{
                        // The entered flag passed here chooses the layout inside
                        // openCloseBottomSheet.
                        if (successGetCompetition){
                            openCloseBottomSheet(mDoc!!, mContext!!, successGetCompetition )
                        }
                        else{
                            openCloseBottomSheet(mDoc!!, mContext!!, successGetCompetition )
                        }
                    }
                }
                else{
                    // An ended competition shows the closed sheet with the card's current CTA
                    // text, which decides whether the details button appears.
                    closeBottomSheet(mDoc!!, mContext!!, competitionClosed , enterCompetitionLayoutBinding.manuTextViewGallery?.text.toString())

                }
            }
        }
    }

    /**
     * Routes results by tag. A COMPETITION result is cast to EnterCompetitionResponse; only the
     * exact message success hides the loader and runs SuccessAlert, and any other message goes to
     * onFailure. GETCOMPETITION only sets successGetCompetition, and any other tag clears
     * successCompetition.
     */
    override fun onResponse(response: Any, tag: String?) {
        if (tag.equals(COMPETITION)) {
            val enterCompetitionResponse: EnterCompetitionResponse = response as EnterCompetitionResponse
            if (enterCompetitionResponse.message.equals("success")) {
                showOrHideLoaderGifView(false)
                this.successCompetition = true
                SuccessAlert(this.successCompetition)
            } else {
                onFailure(enterCompetitionResponse.message, tag)
            }

        } else if (tag.equals(GETCOMPETITION)) {
            this.successGetCompetition = true
        } else {
            successCompetition = false
        }

    }

    /**
     * Switches the last-built sheet to the single-button success layout and loads the success GIF.
     * It then schedules confetti, records docitemId as entered and marks the card CTA with the
     * tick, so the card shows the entry without a rebind.
     */
    private fun SuccessAlert(successCompetition:Boolean) {
        if (successCompetition){
            competitionImg.visibility = View.GONE
            enterCompetitionBtn.visibility = View.GONE
            viewCompetitionBtn.visibility = View.GONE
            afterenterCompetitionBtn.visibility = View.VISIBLE
            competitionGif.visibility = View.VISIBLE
            LoggerUtils.d("DMPBL360:::StepThree"+mDoc?.entryconfirmedcta_t+":::"+mDoc?.successtitle_t)

            competitionTitle.text = mDoc?.successtitle_t
            competitionSubTitle.text = mDoc!!.successdescription_t
            if (!mDoc?.viewentrydetailscta_t.isNullOrEmpty()){
                afterenterCompetitionBtn.text = mDoc?.viewentrydetailscta_t
            }

            if (mDoc!!.successgif_t.isEmpty()) {
                competitionGif.visibility = View.GONE
                competitionImg.visibility = View.VISIBLE
                competitionImg.setImageResource(R.drawable.back_collection)
            } else {
                // A GIF path without the protocol is made absolute: backslashes turn into double
                // slashes when present, then the protocol and SITE_HOST are prefixed. A path that
                // has the protocol keeps url as the sheet build set it.
                if ((!mDoc?.successgif_t!!.contains(MUAppConfig.DESTINATION_URL_PROTOCOL))
                    || (!mDoc?.successgif_t!!.contains(
                        MUAppConfig.DESTINATION_URL_PROTOCOL
                    ))) {
                    if (mDoc?.successgif_t!!.contains("\\")) {
                        url = mDoc?.successgif_t!!.replace("\\", "//");
                    } else {
                        url = mDoc?.successgif_t!!
                    }
                    url = MUAppConfig.DESTINATION_URL_PROTOCOL + MUAppConfig.SITE_HOST + url;
                }
                try {
                    if (mContext!=null) {
                        GlideUtilities.getInstance().loadGifImageFromCompetitionUrl(mContext, url, competitionGif , competitionImg)
                    }
                } catch (e: Exception) {
                    competitionGif.setImageResource(R.drawable.back_collection)
                }
            }
            // The burst is posted 1000 ms later on the main looper, into the blank_animation_view
            // of the last-built sheet.
            if (!nocelebrationconfetti_b) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        OpenBlankSheet(blank_animation_view)
                    },
                    1000 // value in milliseconds
                )
            }
            // docitemId joins the set and the set is saved under CAMP_LISTS_DATA_ID2, so later
            // binds and taps treat the card as entered.
            campaiggIdList.add(docitemId)
            Preferences.getInstance(mContext).setStringSetPref("CAMP_LISTS_DATA_ID2", campaiggIdList);

            enterCompetitionLayoutBinding.manuTextViewGallery?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_yellow, 0, 0, 0)
            enterCompetitionLayoutBinding.manuTextViewGallery?.text = mDoc?.entryconfirmedcta_t?.uppercase(Locale.getDefault())

        }
    }

    /**
     * Closes the main sheet if it is showing and opens the failed sheet. It needs
     * openCloseBottomSheet to have set mainDialog and updateData to have set mDoc and mContext.
     * The message is not shown; the sheet uses the doc's own texts.
     */
    override fun onFailure(message: String?, tag: String?) {
        val dataKey = mainDialog.isShowing
        if (dataKey){
            mainDialog?.dismiss()
        }
        closeBottomSheet(mDoc!!, mContext!!, competitionFailed , "")
    }

    /**
     * Shows or hides the current sheet's loader. On show it starts the loader image's drawable
     * when that drawable is Animatable; hiding only changes visibility.
     */
    fun showOrHideLoaderGifView(isShow: Boolean) {
        if (mFrameLayoutLoaderParent != null) {
            if (!isShow) {
                mFrameLayoutLoaderParent?.visibility = View.GONE
            } else {
                mFrameLayoutLoaderParent?.visibility = View.VISIBLE
                val imgLoader = mFrameLayoutLoaderParent!!.findViewById<View>(R.id.loader_imageview) as AppCompatImageView
                val frameAnimation: Any? = imgLoader.drawable
                if (frameAnimation is Animatable) {
                    (frameAnimation as Animatable).start()
                }
            }
        }
    }

    /**
     * Builds a third sheet for the return from the form. It takes over the shared sheet view
     * fields and replaces mDoc with the doc JSON stored under CAMP_LISTS_FORM_ID_MODAL, then
     * clears that key so the stored doc is read once. Only an entered Long competition gets the
     * success layout, and the buttons reopen destinationUrl or the form URL and store the doc
     * again.
     */
    private fun formOpenCloseBottomSheet(mContext: Activity, successGetCompetition: Boolean) {
        formSuccesscloseDialog = BottomSheetDialog(mContext, R.style.CustomBottomSheetDialog)
        val binding =
            CompetitiondrawerBinding.inflate(mContext!!.layoutInflater, null, false)

        formSuccesscloseDialog?.setContentView(binding.root)
        formSuccesscloseDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        competitionTitle = binding.competitionTitle
        competitionSubTitle = binding.competitionSubTitle
        closeCompetitionDialog = binding.closeCompetitionDialog
        competitionImg = binding.competitionImg
        enterCompetitionBtn = binding.enterCompetitionBtn
        viewCompetitionBtn = binding.viewCompetitionBtn
        afterenterCompetitionBtn = binding.afterenterCompetitionBtn
        competitionGif = binding.competitionGif
        mFrameLayoutLoaderParent = binding.incCompetitionProgress?.framelayoutLoaderParent
        blank_animation_view = binding.blankAnimationView
        val preEntryList = Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL", "")
        if(preEntryList.isNotEmpty()){
            mDoc = gson.fromJson(Preferences.getInstance(mContext).getFromPrefs("CAMP_LISTS_FORM_ID_MODAL",""), Doc::class.java);
            Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID_MODAL", "")
        }
        // mDoc must come from storage or an earlier bind here, or the !! throws.
        LoggerUtils.d("TodayTitle32",mDoc!!.itemId)
        if (successGetCompetition){
            if (mDoc?.competitiontype_t == "Long"){
                competitionImg.visibility = View.GONE
                afterenterCompetitionBtn.visibility = View.GONE
                enterCompetitionBtn.visibility = View.VISIBLE
                competitionGif.visibility = View.VISIBLE
                viewCompetitionBtn.visibility = View.VISIBLE
                // The title uses the entry confirmed CTA text, unlike the success title on the
                // main sheet.
                competitionTitle.text = mDoc!!.entryconfirmedcta_t
                competitionSubTitle.text = mDoc!!.successdescription_t
                if(!mDoc?.viewentrydetailscta_t.isNullOrEmpty()){
                    enterCompetitionBtn.text = mDoc!!.viewentrydetailscta_t
                }

                if(!mDoc?.editentrydetailscta_t.isNullOrEmpty()){
                    viewCompetitionBtn.text = mDoc!!.editentrydetailscta_t
                }
            }
        }

        enterCompetitionBtn.setOnClickListener {
            if (mDoc!!.competitiontype_t.equals("Long")){
                val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, mDoc!!.destinationUrl + "?request=muapp")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc!!.contentTypeText, true, false)
                if (formSuccesscloseDialog?.isShowing!!){
                    formSuccesscloseDialog?.dismiss()
                }
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID", docitemId)
                var json = gson.toJson(mDoc)
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID_MODAL", json)

            }
        }

        viewCompetitionBtn.setOnClickListener {
            if (mDoc!!.competitiontype_t.equals("Long")){
                val mDestinationUrl = String.format(MUAppConfig.DESTINATION_URL, mDoc!!.competitionformdestinatiourl_s + "?request=muapp")
                DeepLinkUtils.getInstance().onClickDeeplinkHandled(mContext, mDestinationUrl,mDoc!!.contentTypeText, true, false)
                if (formSuccesscloseDialog?.isShowing!!){
                    formSuccesscloseDialog?.dismiss()
                }
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID", docitemId)
                var json = gson.toJson(mDoc)
                Preferences.getInstance(mContext).saveToPrefs("CAMP_LISTS_FORM_ID_MODAL", json)
            }
        }

        if (mDoc?.successgif_t.isNullOrEmpty()) {
            competitionGif.visibility = View.GONE
            competitionImg.visibility = View.VISIBLE
            competitionImg.setImageResource(R.drawable.back_collection)
        } else {
            if ((!mDoc?.successgif_t!!.contains(MUAppConfig.DESTINATION_URL_PROTOCOL))
                || (!mDoc?.successgif_t!!.contains(MUAppConfig.DESTINATION_URL_PROTOCOL))) {
                url = mDoc?.successgif_t!!.replace("\\", "//");
                url = MUAppConfig.DESTINATION_URL_PROTOCOL + MUAppConfig.SITE_HOST + url;
            }
            // Glide loads the GIF without disk caching and shows back_collection on a load error;
            // the catch covers only errors thrown while the request is started.
            try {
                Glide.with(mContext)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.back_collection)
                    .into(competitionGif)
            } catch (e: Exception) {
                competitionGif.visibility = View.GONE
                competitionImg.visibility = View.VISIBLE
                competitionImg.setImageResource(R.drawable.back_collection)
            }
        }

        if (!nocelebrationconfetti_b) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    OpenBlankSheet(blank_animation_view)
                },
                1000 // value in milliseconds
            )
        }

        closeCompetitionDialog.setOnClickListener {
            if (formSuccesscloseDialog?.isShowing!!){
                formSuccesscloseDialog?.dismiss()
            }
        }

        formSuccesscloseDialog?.apply {
            setCancelable(false)
        }?.show()
    }

    /**
     * Adds a full-size ParticleView to the sheet's container and fires burst(130) from the
     * horizontal centre, at the status bar height plus 150. It uses three colours, three shapes
     * and two sizes, with fade-out and a time to live of 2300.
     */
    private fun OpenBlankSheet(blank_animation_view: ConstraintLayout) {
        val view = ParticleView(mContext)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.build()
            .addColors(
                mContext!!.resources.getColor(R.color.ugly_pink),
                mContext!!.resources.getColor(R.color.sea_green),
                mContext!!.resources.getColor(R.color.vary_light_pink),
            )
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2300L)
            .addShapes(Shape.Square, Shape.Star, Shape.Heart)
            .addSizes(Size(12, 5f), Size(16, 6f))
            .setPosition(
                (DeviceUtility.getDeviceWidth(mContext) / 2).toFloat(),
                DeviceUtility.getStatusBarHeight(mContext) + 150.toFloat()
            )
            .burst(130)
        // Each call adds another particle view to the container and this method removes none;
        // bringToFront keeps the container above the sheet's other views.
        blank_animation_view.addView(view)
        blank_animation_view.bringToFront()
    }

    companion object {
        val TAG = "EntryCompetitionFeed"
    }
}
