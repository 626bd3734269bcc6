/*
 * Fills a RecyclerView of shop sections from a list of ShopData, choosing a row layout from each
 * item's content type and the app language. getItemViewType maps an item to a numeric view type,
 * onCreateViewHolder inflates the matching binding (English gets the newer carousel and hero-card
 * layouts), and onBindViewHolder passes the item at that position to the holder's bind. The
 * English hero card is a ViewPager of TemplateShopHeroCardFragment pages whose auto-advance timer
 * runs on a Handler held in the companion object, so every adapter instance shares it. That holder
 * also writes the adapter's pageSize and shopList, which its auto-scroll runnable reads. Card
 * clicks record analytics and then hand the CTA URL to DeepLinkUtils.
 */
package com.lanvivex.ui.shop

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanvivex.adapters.viewholder.TemplateBlank
import com.lanvivex.adapters.viewholder.TemplateDfpShopAdNew
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.shop.ShopData
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ShopCarouselBinding
import com.mu.muclubapp.databinding.ShopCarouselNewBinding
import com.mu.muclubapp.databinding.ShopGridItemBinding
import com.mu.muclubapp.databinding.ShopHerocardBinding
import com.mu.muclubapp.databinding.ShopHerocardCarouselBinding
import com.mu.muclubapp.databinding.TemplateDfpAdBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class ShopPageAdapter(
    context: Context,
    arrayList: ArrayList<ShopData>?,
    mActivity: Activity,
    child: FragmentManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used by every holder for resources, preferences, image loading and deep links.
     */
    internal var context: Context
    /**
     * Section list indexed by adapter position; when null, getItemCount reports 0, so no rows are
     * created or bound.
     */
    internal var arrayList: ArrayList<ShopData>?
    private var childManager: FragmentManager
    /**
     * Passed to MyAdapter and stored on TemplateShopHeroCardFragment when a hero carousel binds.
     */
    var mActivity: Activity
    /**
     * Scratch slot written by the matching branch of onCreateViewHolder and returned from it.
     */
    private var mRecyclerViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Near-black tint with alpha 30 of 255 (about 12% opacity), applied to grid tile images and
     * gradients.
     */
    val COLOR_BLACK_SHOP = Color.argb(30, 24, 24, 24)
    /**
     * Delay in milliseconds (6 seconds) before auto-advancing a hero page that has no usable video
     * duration.
     */
    val AUTO_PAGINATION_TIME: Int = 6000*1
    /**
     * Page count of the hero pager; written in ShopHerocardCarouselViewHolder.bind and read by
     * toastRunnable to find the last index to wrap from.
     */
    private var pageSize = 0
    /**
     * Priority-sorted, capped hero documents from the most recent hero-carousel bind; page
     * listeners and the auto-scroll code index it by the pager's current item.
     */
    var shopList: ArrayList<ShopDoc> = ArrayList()

    init {
        this.context = context
        this.arrayList = arrayList
        this.mActivity = mActivity
        childManager = child
    }

    /**
     * Static state shared by all adapter instances and holders, so a timer posted by one hero
     * carousel can still be pending when another is created.
     */
    companion object {
        /**
         * Posts toastRunnable; autoScrollStop sets it to null, and the start methods create it
         * again on the current looper.
         */
        var autoScrollHandler: Handler? = null
        /**
         * Cleared and re-created on every hero-carousel bind.
         */
        var pageHandler: Handler? = null
        /**
         * Index of the hero page most recently selected; bind resets it to 0.
         */
        var currentSelectedPosition = 0
    }

    /**
     * Inflates a binding for the view type that getItemViewType returned.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(viewGroup.context)
        when (viewType) {
            // Carousel
            174 -> {
                // Language picks the layout; onBindViewHolder repeats the same test so its cast
                // matches the holder made here.
                if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                    val binding: ShopCarouselNewBinding =
                        DataBindingUtil.inflate(inflater, R.layout.shop_carousel_new, viewGroup, false)
                    mRecyclerViewHolder = ShopPageNewViewHolder(binding)
                } else {
                    val binding: ShopCarouselBinding =
                        DataBindingUtil.inflate(inflater, R.layout.shop_carousel, viewGroup, false)
                    mRecyclerViewHolder = ShopPageViewHolder(binding)
                }

            }
            // DFP ad
            116 -> {
                // Ad slot holder; setDfpLayout fills it in during bind.
                val binding: TemplateDfpAdBinding =
                    DataBindingUtil.inflate(inflater, R.layout.template_dfp_ad, viewGroup, false)
                mRecyclerViewHolder =
                    TemplateDfpShopAdNew(binding, null, false)
            }
            // DFP ads disabled
            -1 -> {
                // Type -1 means the ads feature is off, so the row gets a TemplateBlank holder.
                mRecyclerViewHolder = TemplateBlank(viewGroup)
            }
            // Hero card
            173 -> {
                // Pending auto-scroll and page callbacks are dropped before a new hero holder
                // exists, so runnables from an earlier pager cannot move the new one.
                autoScrollHandler?.let {
                    autoScrollHandler?.removeCallbacksAndMessages(null)
                    autoScrollHandler = null
                }
                pageHandler?.let {
                    pageHandler?.removeCallbacksAndMessages(null)
                    pageHandler = null
                }
                Log.d("ShopHeroCDebug", "ShopHerocardCarouselBindingShopHerocard   viewType: " + viewType)
                if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                    val binding: ShopHerocardCarouselBinding =
                        DataBindingUtil.inflate(inflater, R.layout.shop_herocard_carousel, viewGroup, false)
                    autoScrollHandler?.let {
                        autoScrollHandler?.removeCallbacksAndMessages(null)
                        autoScrollHandler = null
                    }
                    pageHandler?.let {
                        pageHandler?.removeCallbacksAndMessages(null)
                        pageHandler = null
                    }
                    Log.d("TAG", "fragmentList shopList:: " + shopList.size)
                    // The carousel holder gets childManager because its pager is backed by
                    // fragments through MyAdapter.
                    mRecyclerViewHolder = ShopHerocardCarouselViewHolder(binding, childManager)
                } else {
                    val binding: ShopHerocardBinding =
                        DataBindingUtil.inflate(inflater, R.layout.shop_herocard, viewGroup, false)
                    // Outside English, the hero row is a single static card rather than a pager.
                    mRecyclerViewHolder = ShopHeroViewHolder(binding)
                }
            }
            // Shop tile
            175 -> {
                val binding: ShopGridItemBinding =
                    DataBindingUtil.inflate(inflater, R.layout.shop_grid_item, viewGroup, false)
                // Product tile shown in the two-column grid layout.
                mRecyclerViewHolder = ShopGridPageViewHolder(binding)
            }
        }
        // Returns the holder assigned by the branch matched above.
        return mRecyclerViewHolder as RecyclerView.ViewHolder
    }




    /**
     * Asks getItemViewType again for this position, checks that the position is within arrayList,
     * and calls the matching holder's bind with the item and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            174 -> {
                // Out-of-range positions are skipped; a null item is skipped by the let.
                if (arrayList?.size!! > position) {
                    val item: ShopData? = arrayList?.get(position)
                    item?.let {
                        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                            (holder as ShopPageNewViewHolder).bind(item, position)
                        } else {
                            (holder as ShopPageViewHolder).bind(item, position)
                        }

                    }
                }
            }
            // Hero row; bind takes the adapter position as well, and the hero holders use it as an
            // index into the item's shopList.
            173 -> {
                if (arrayList?.size!! > position) {
                    LoggerUtils.d(
                        "ShopPageAdapter",
                        "ShopMainFragment TEMPLATE_HERO_CARD array.size >>>>>>:" + arrayList!!.size
                    )
                    /** Hero Card using ViewPager**/
                    val item: ShopData? = arrayList?.get(position)
                    item?.let {
                        if (LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE) {
                            (holder as ShopHerocardCarouselViewHolder).bind(item, position)
                        } else {
                            (holder as ShopHeroViewHolder).bind(item, position)
                        }


                    }
                }

            }
            // Grid tile; its bind only shows the first document of the item's shopList.
            175 ->{
                if (arrayList?.size!! > position) {
                    val item: ShopData? = arrayList?.get(position)
                    item?.let {
                        (holder as ShopGridPageViewHolder).bind(item, position)
                    }
                }
            }
            // Ad rows need no item data; view type -1 and any other type fall through without
            // binding.
            116 -> {
                setDfpLayout(holder)
            }
        }
    }

    /**
     * Builds a Doc describing the ad slot and passes it to TemplateDfpShopAdNew.updateData;
     * R.bool.isTablet decides which unit id and size strings it gets.
     */
    private fun setDfpLayout(holder: RecyclerView.ViewHolder) {
        val docDesign = Doc()
        if (context.resources.getBoolean(R.bool.isTablet)) {
            docDesign.adUnitId = "/11820346/Hercules_App_970x250//728x90//300x250"
            docDesign.screenSizeLandscape = "728x90"
            docDesign.screenSizePortrait = "728x90"
        } else {
            docDesign.adUnitId = "/11820346/Hercules_App_320x50"
            docDesign.screenSizeLandscape = "320x50"
            docDesign.screenSizePortrait = "320x50"
        }
        // Marks the slot as the new DFP card type on the SHOP screen and sets it visible before
        // the holder is updated.
        docDesign.contentTypeText = Constant.CardType.DFP_AD_NEW.toString()
        docDesign.screenName = "SHOP"
        docDesign.dfpAdVisibility = true

        (holder as TemplateDfpShopAdNew).updateData(this.context, docDesign, false, true, true)


    }

    /**
     * Order of checks matters: DFP, then HERO, then the carousel flag, then PRODUCT. When
     * SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL is true, every item that is not DFP or HERO (product
     * items included) becomes type 174, and only when it is false can an item become the 175 tile.
     */
    override fun getItemViewType(position: Int): Int {
        // Kotlin's nullable equals makes a null item or null contenttype compare unequal to each
        // non-null type string.
        val item: ShopData? = arrayList?.get(position)
        when {
            item?.contenttype.equals(Constant.ShopType.DFP.toString()) -> {
                // A DFP item becomes the ad type only while the DFP_ADS feature is supported;
                // otherwise it becomes -1 and gets a blank row.
                return if (LocaleUtility.isFeatureSupported(
                        ManUApplication.getInstance(),
                        Constant.DisabledFeatureKey.DFP_ADS.toString()
                    )
                ) {
                    116
                } else {
                    -1
                }
            }
            item?.contenttype.equals(Constant.ShopType.HERO.toString()) -> {
                return 173
            }
            Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL -> {
                return 174
            }
            item?.contenttype.equals(Constant.ShopType.PRODUCT.toString()) -> {
                return 175
            }
            else -> {
                // An item that matches none of the types gets the default type from the
                // superclass.
                return super.getItemViewType(position)
            }
        }
    }

    /**
     * A null list yields 0 rows.
     */
    override fun getItemCount(): Int {
        return arrayList?.size ?: 0
    }

    /**
     * Builds the shared analytics map for sponsor clicks and impressions. Null document fields
     * become empty strings, container_type is always empty, and the page name is stored under two
     * keys.
     */
    private fun getCommonSponsorAnalyticsData(element: ShopDoc): java.util.HashMap<String, String> {
        val analyticsData = HashMap<String, String>()
        analyticsData["card_name"] = element.title ?: ""
        analyticsData["container_type"] = ""
        analyticsData["content_type"] = element.contextType ?: ""
        analyticsData["created_datetime"] = element.smallUpdatedDate ?: ""
        analyticsData["item_id"] = element.itemId ?: ""
        analyticsData["&&pageName"] = "SHOP"
        analyticsData["page_name"] = "SHOP"
        // Records whether the current user is a subscriber, as reported by CommonUtils.
        analyticsData["subscription_status"] =
            CommonUtils.checkIfUserIsSubscriber()

        return analyticsData
    }

    /**
     * A null URL does nothing; otherwise a new DeepLinkUtils routes the URL with the content type
     * and two false flags.
     */
    private fun openCtaPage(url: String?, type: String?) {
        val deepLinkUtils = DeepLinkUtils()

        if (url != null) {
            LoggerUtils.d("Today", "url in shopadapter:$url")
            deepLinkUtils.onClickDeeplinkHandled(context, url, type, false,false)

        }
    }

    private fun setupPager() {

    }

    /**
     * Static hero card used outside English. It shows one document, picked from the item's
     * shopList by adapter position.
     */
    inner class ShopHeroViewHolder(private val binding: ShopHerocardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var view: View = binding.root

        fun bind(item: ShopData, position: Int) {
            // Binds only when shopList has an entry at this position; otherwise the views keep
            // whatever a previous bind set.
            if (item?.shopList != null && item?.shopList!!.size > position) {
                val element: ShopDoc = item?.shopList!![position]

                // The heading is shown only for a non-blank title and hidden otherwise.
                if (element?.title != null && element.title?.trim().toString().length > 0) {
                    binding?.textViewHeading?.let { it.text = element.title }
                    binding?.textViewHeading?.let { it.visibility = View.VISIBLE }
                } else {
                    binding?.textViewHeading?.let { it.visibility = View.GONE }
                }
                // The CTA label is hidden when ctaTitle is null or is the literal text "null" in
                // any case, since it is lowercased before the comparison.
                if (element?.ctaTitle?.lowercase(Locale.getDefault()) != null && !element.ctaTitle?.lowercase(
                        Locale.getDefault()
                    )
                        .equals("null")
                ) {
                    binding?.textViewShopNow?.let { it.visibility = View.VISIBLE }
                    binding?.textViewShopNow?.let { it.text = element.ctaTitle }
                } else {
                    binding?.textViewShopNow?.let { it.visibility = View.GONE }
                }
                // Sizes the card frame with CardRatio before the background image loads into it.
                CardRatio.getInstance(context).setShopHeroCarddRatio(binding.frameLayoutShop)

                CommonUtils.loadShopTileBackgroundImage(
                    context,
                    element,
                    binding?.imageviewBackground
                )
                // CTA tap: returns early when ctaUrl is null or empty, otherwise logs a card click
                // with the device language and opens the URL.
                binding?.textViewShopNow?.let {
                    it.setOnClickListener {

                        if (element.ctaUrl?.isEmpty() == true)
                            return@setOnClickListener

                        if (element?.ctaUrl == null || element.ctaUrl.equals(""))
                            return@setOnClickListener

                        AnalyticsTag.setCardClickEvent(
                            element.title,
                            element.contextType,
                            "",
                            element.ctaUrl,
                            element.itemId,
                            element.smallUpdatedDate,
                            Locale.getDefault().language,
                            "",
                            "SHOP"
                        )

                        openCtaPage(element?.ctaUrl, element?.contextType)
                    }
                }

                // The background image behaves the same as the CTA label, so the whole card can be
                // tapped.
                binding?.imageviewBackground?.let {
                    it.setOnClickListener {
                        if (element.ctaUrl?.isEmpty() == true)
                            return@setOnClickListener

                        if (element?.ctaUrl == null || element.ctaUrl.equals(""))
                            return@setOnClickListener

                        AnalyticsTag.setCardClickEvent(
                            element.title,
                            element.contextType,
                            "",
                            element.ctaUrl,
                            element.itemId,
                            element.smallUpdatedDate,
                            Locale.getDefault().language,
                            "",
                            "SHOP"
                        )

                        openCtaPage(element?.ctaUrl, element?.contextType)
                    }
                }
                // Shows or hides the sponsor badge for this document.
                setSponsorLogo(element, context)

                // Spoken description built from contextType, title and ctaTitle without a
                // separator after contextType; for example "shop", "Kit" and "Buy" give "shopKit
                // Buy". It is set only when contextType is non-null.
                var description = element?.contextType
                if (description != null) {

                    if (element?.title != null && element.title?.trim().toString().length > 0) {
                        description = description + element.title + " "
                    }

                    if (element?.ctaTitle != null && element.ctaTitle?.trim().toString().length > 0) {
                        description = description + element.ctaTitle
                    }
                    binding?.imageviewBackground?.contentDescription = description
                }

            }

        }

        /**
         * Uses only the first sponsor entry for the document's content type. Both sponsor views
         * are made visible first and are hidden again when there is no entry or
         * CommonUtils.setSponsorIcon returns false.
         */
        private fun setSponsorLogo(element: ShopDoc, context: Context) {
            val locationType = Constant.SponsorLocationType.CONTENT_TYPE.toString()
            binding?.sponsorLogo?.let { it.visibility = View.VISIBLE }
            binding?.layoutSponsor?.let { it.visibility = View.VISIBLE }
            val sponsorDetailInfo =
                element.getSponsorDetailInfo(
                    context,
                    locationType,
                    (element.contextType ?: "").lowercase(Locale.getDefault())
                )

            // The else branch below hides the badge when the list is null or empty or its first
            // entry is null.
            if (sponsorDetailInfo != null && sponsorDetailInfo.size > 0 && sponsorDetailInfo[0] != null) {
                val ctaurl: String? = sponsorDetailInfo[0]?.ctaurl
                val partnerName: String? = sponsorDetailInfo[0]?.partnerName

                // setSponsorIcon loads the icon and reports success; on failure the badge and its
                // container are hidden.
                if (!CommonUtils.setSponsorIcon(
                        context,
                        sponsorDetailInfo[0],
                        binding.sponsorLogo,
                        false,
                        true
                    )
                ) {
                    binding.sponsorLogo?.visibility = View.GONE
                    binding.layoutSponsor?.visibility = View.GONE
                } else {
                    // A click handler is attached only when ctaurl is non-empty and is not the
                    // literal text "null".
                    if (ctaurl != null && !TextUtils.isEmpty(ctaurl) && !ctaurl.equals(
                            "null",
                            ignoreCase = true
                        )
                    ) {
                        binding.sponsorLogo.setOnClickListener {

                            // Tapping the badge logs a sponsor click with the shared analytics
                            // map, then opens the sponsor link through extractURLFromHTML.
                            if (sponsorDetailInfo != null && sponsorDetailInfo.size > 0 && sponsorDetailInfo[0] != null) {
                                AnalyticsTag.setsponsorClickTracking(
                                    sponsorDetailInfo[0],
                                    getCommonSponsorAnalyticsData(element)
                                )
                                CommonUtils.extractURLFromHTML(context, ctaurl, partnerName)
                            }
                        }
                    }

                    // An impression is logged on every bind that shows an icon, with
                    // impression_data set to "contextType|title".
                    val bundle = java.util.HashMap<String, String>()
                    bundle.putAll(getCommonSponsorAnalyticsData(element))

                    bundle["impression_data"] =
                        element.contextType + "|" + element.title

                    AnalyticsTag.setsponsorImpressionTracking(
                        bundle,
                        sponsorDetailInfo[0]
                    )
                }

                // Description is partnerText (empty when null, "null" or empty) followed by " name
                // "; for example, no partnerText and partnerName "X" give " X ".
                var description = sponsorDetailInfo[0]?.partnerText
                if (description == null || description.equals("null", ignoreCase = true)
                    || TextUtils.isEmpty(description)
                ) {
                    description = ""
                }

                if (partnerName != null && !partnerName.equals("null", ignoreCase = true)
                    && !TextUtils.isEmpty(partnerName)
                ) {
                    description = description + " " + partnerName + " "
                }
                binding.sponsorLogo?.contentDescription = description
            } else {
                binding.sponsorLogo?.visibility = View.GONE
                binding.layoutSponsor?.visibility = View.GONE
            }
        }

    }

    /**
     * English hero card: a ViewPager of TemplateShopHeroCardFragment pages with dot tabs and an
     * optional timed auto-advance. Fragment callbacks and page changes stop and restart that
     * timer.
     */
    inner class ShopHerocardCarouselViewHolder(
        val binding: ShopHerocardCarouselBinding,
        child: FragmentManager?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var view: View = binding.root
        /**
         * Log tag for this holder.
         */
        val TAG = "ShopHrocrdCrosViewHldr"
        var child: FragmentManager?
        var adapter2: MyAdapter? = null
        /**
         * Scratch values written each time toastRunnable runs.
         */
        var currentPosition = 0
        var lastPosition = 0
        /**
         * Moves to the page after the current one, wrapping to 0 after index pageSize - 1; for
         * example, with pageSize 4, page 3 is followed by page 0.
         */
        var toastRunnable: Runnable = object : Runnable {
            override fun run() {
                // Reads the page at run time rather than when the runnable was posted, so manual
                // swipes in between are respected.
                currentPosition = binding.viewPagerShopHeroCard.getCurrentItem()
                lastPosition = pageSize - 1
                val nextItem: Int
                if (currentPosition == lastPosition) {
                    nextItem = 0
                } else {
                    nextItem = currentPosition + 1
                }

                LoggerUtils.d("Handler FOR AUTOSCROLL", "$nextItem $currentPosition")
                // The smooth move fires onPageSelected, which stops the timer and posts it again,
                // so one post keeps the rotation going.
                binding.viewPagerShopHeroCard.setCurrentItem(nextItem, true)
            }
        }
        /**
         * Keeps the fragment manager passed in; the pager adapter itself is built from the outer
         * childManager.
         */
        init {
            this.child = child
        }

        /**
         * Stores a pager adapter; bind replaces it with a new MyAdapter.
         */
        fun setupViewPager(adapter2: MyAdapter?) {
            this.adapter2 = adapter2
        }

        /**
         * Reads three auto-scroll preferences, builds the capped page list and a new MyAdapter,
         * resets the fragment class's shared state, and wires the page transformer, dots, fragment
         * listener and page listener. It then starts the timer when every auto-scroll condition
         * holds.
         */
        fun bind(item: ShopData, position: Int) {
            // Captured by the page listener below; starting at 0 means a selection of page 0 right
            // after binding is ignored.
            var previousPosition = 0
            /**
             * Shop global flag from pref
             */
            val flag: Boolean = Preferences.getInstance(context).getFromPrefs("shopGlobalFlag", false)
            /**
             * Shop tab flag from pref
             */
            val isShopAutoScroll = Preferences.getInstance(context).getFromPrefs("shopTabFlag", false)
            /**
             * Number of hero cards to show, from pref
             */
            val numOfHeroCards: Float = Preferences.getInstance(context).getFromPrefs("shopNumberOfHeroCard", 0f)
            // Debug log of the auto-scroll flags and list size.
            Log.d(TAG, "ShopHeroCDebug::::"  + isShopAutoScroll + ":>>:" + numOfHeroCards + "::>>:" + item.shopList?.size)
            // Needs a positive hero-card count from preferences and a shopList with an entry at
            // this adapter position.
            if(numOfHeroCards > 0 && item?.shopList != null && item?.shopList!!.size > position) {
                item?.let {
                    // Sorts the item's own list in place, highest displayPriority first.
                    item?.shopList?.sortByDescending { c -> c.displayPriority }

                    // pageSize is set again below to the capped page count; toastRunnable derives
                    // its last index from it.
                    pageSize = item?.shopList!!.size
                    // Caps the page count. For example, 10 documents with a preference of 8 give 6
                    // pages, 10 documents with 3 give 3, and 4 documents with 8 give 4. The float
                    // preference is truncated, so 7.9 counts as 7.
                    shopList = if (item?.shopList!!.size > 6 && numOfHeroCards.toInt() > 6) {
                        ArrayList(item?.shopList?.subList(
                            0,
                            Math.min(6, item?.shopList!!.size)
                        ))
                    } else {
                        ArrayList(item?.shopList?.subList(
                            0,
                            Math.min(numOfHeroCards.toInt(), item?.shopList!!.size)
                        ))
                    }
                    pageSize = shopList.size
                    // A new pager adapter is created on every bind, backed by childManager and the
                    // capped list.
                    adapter2 = MyAdapter(childManager, shopList, mActivity)
                    // Clears the fragment class's static player list and points it at this
                    // activity before new pages are created.
                    TemplateShopHeroCardFragment.playerList = ArrayList()
                    TemplateShopHeroCardFragment.mActivity = mActivity
                    currentSelectedPosition = 0
                    // Pauses and clears any video still held from a previous binding.
                    if (TemplateShopHeroCardFragment.videoView != null) {
                        TemplateShopHeroCardFragment.videoView?.pause()
                        TemplateShopHeroCardFragment.videoView?.clear()
                    }
                    binding?.viewPagerShopHeroCard?.let {
                        binding.viewPagerShopHeroCard!!.offscreenPageLimit = 0
                    }
                    binding?.viewPagerShopHeroCard?.let {
                        binding.viewPagerShopHeroCard!!.adapter = adapter2
                    }
                    Log.e(TAG, "adapter2adapter2::: "+(adapter2==null) + "  size:"+ adapter2?.fragmentlist?.size+" ")

                    // Posted 300 ms later on this thread's looper, after the adapter is set; it
                    // tells the fragment at index position that it is selected.
                    Handler().postDelayed({
                        ((adapter2?.getItem(position)) as TemplateShopHeroCardFragment).selectedPage(
                            position,
                            shopList,
                            mActivity
                        )
                    }, 300)

                    // Parallax: for pages within one page width of the centre, the inner frame
                    // moves half a page opposite to the scroll. For example, position 0.5 on a
                    // 1000 px page gives translationX -250. Pages further away get alpha 1.
                    binding.viewPagerShopHeroCard?.setPageTransformer(
                        false
                    ) { view, position ->
                        val offset = position * -(1f)
                        if (position < -1f || position > 1f) {
                            view.findViewById<FrameLayout>(R.id.frameLayoutShopParent).alpha = 1.0f
                        } else {
                            view.findViewById<FrameLayout>(R.id.frameLayoutShopParent)
                                .translationX = view.width * offset / 2
                        }
                    }


                    // Dots appear only with two or more pages; INVISIBLE keeps their space in the
                    // layout.
                    if (shopList.size > 1) {
                        binding?.tabDots?.visibility = View.VISIBLE
                        binding?.tabDots?.setupWithViewPager(binding?.viewPagerShopHeroCard)
                    } else {
                        binding?.tabDots?.visibility = View.INVISIBLE
                    }
                    Log.d(
                        TAG,
                        "aaaaaaa pageHandlerCHECK " + " (pageHandler != null):" + (pageHandler != null)
                    )
                    // Drops pending page callbacks, then the elvis-let below creates a new handler
                    // on the current looper.
                    pageHandler?.let {
                        pageHandler?.removeCallbacksAndMessages(null)
                        pageHandler = null

                    }
                    pageHandler?:let {
                        pageHandler = Handler(Looper.myLooper()!!)
                    }

                    // The listener is attached to the fragment at
                    // TemplateShopHeroCardFragment.selectedPagerPosition, a static index held by
                    // that class.
                    var fragment = binding.viewPagerShopHeroCard.adapter as MyAdapter
                    var fragment2 =
                        fragment.getItem(TemplateShopHeroCardFragment.selectedPagerPosition) as TemplateShopHeroCardFragment
                    // Converts fragment events into timer calls. An invalid video uses the fixed
                    // 6-second delay, a playing video uses its remaining time, and resuming starts
                    // again. Starting needs the global flag, the tab flag and more than one page;
                    // stopping is unconditional.
                    fragment2.listener = (object : TemplateHeroCardListener {
                        fun autoScrollStart(isInvalid: Boolean?, completedDuration: Long?) {
                            if (flag && shopList.size > 1 && isShopAutoScroll) {
                                this@ShopHerocardCarouselViewHolder.autoScrollStart(isInvalid, completedDuration)
                            }
                        }

                        fun autoScrollStop() {
                            this@ShopHerocardCarouselViewHolder.autoScrollStop()
                        }

                        override fun invalidPlayVideo(isInvalid: Boolean?) = autoScrollStart(isInvalid, 0L)
                        override fun playVideo(startPlay: Boolean?, completedDuration: Long?) = autoScrollStart(false, completedDuration)
                        override fun stopAutoScroll() = autoScrollStop()
                        override fun startOnResume() = autoScrollStart(false, 0L)
                        // Page selection reported by a fragment is handled by a new
                        // ShopHerocardBindListener built around this holder, the flags and the
                        // adapter.
                        override fun selectedPosition(position: Int?) =
                            ShopHerocardBindListener(this@ShopHerocardCarouselViewHolder, flag, this@ShopPageAdapter, isShopAutoScroll).selectedPosition(position)
                    })
                    binding.viewPagerShopHeroCard.setOnPageChangeListener(
                        object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            // Repeated selections of the same page are ignored. Otherwise it
                            // records the shared index, cancels the pending advance, notifies that
                            // page's fragment and posts a new timer if auto-scroll is on.
                            override fun onPageSelected(position: Int) {
                                if (previousPosition == position) return
                                previousPosition = position
                                currentSelectedPosition = position
                                autoScrollStop()
                                (adapter2?.getItem(position) as TemplateShopHeroCardFragment).selectedPage(
                                    position,
                                    shopList,
                                    mActivity
                                )
                                if (flag && shopList.size > 1 && isShopAutoScroll) {
                                    autoScrollStart()
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        }
                    )


                    // Posts the first advance on the initial bind when every auto-scroll condition
                    // holds.
                    if (flag && shopList!!.size > 1 && isShopAutoScroll) {
                        autoScrollViewPager()
                    }

                }
            }

        }

        /**
         * Creates the shared handler if needed. For a page without media ids it posts an advance
         * after AUTO_PAGINATION_TIME. For a video page nothing is posted here; autoScrollStart,
         * reached through the fragment listener, posts that page's timer.
         */
        fun autoScrollViewPager() {
            if(autoScrollHandler == null)
            {
                autoScrollHandler = Handler(Looper.myLooper()!!)
            }
            autoScrollHandler?.let {
                if(shopList!![binding.viewPagerShopHeroCard.currentItem].mediaIdS?.isNotEmpty() ==true) {
                    shopList!![binding.viewPagerShopHeroCard.currentItem].videoDetails?.duration?.let { convertTimeToMilliseconds(it) }
                }else{
                    Log.d(
                        TAG,
                        "checkpagescroll autoScrollViewPager AUtoScroll ELSE"
                    )
                    autoScrollHandler?.let { it.postDelayed(toastRunnable, AUTO_PAGINATION_TIME.toLong()) }
                }
            }
        }


        /**
         * Parses "hh:mm:ss" into milliseconds and adds 2000 ms; for example, "00:01:30" gives
         * 90,000 + 2,000 = 92,000. Any other number of colon-separated parts throws
         * IllegalArgumentException, and non-numeric parts throw NumberFormatException from toLong.
         */
        fun convertTimeToMilliseconds(timeString: String): Long {
            // Split the time string into hours, minutes, and seconds
            val parts = timeString.split(":")

            if (parts.size != 3) {
                throw IllegalArgumentException("Invalid time format. Expected format: hh:mm:ss")
            }

            // Parse the values from the time string
            val hours = parts[0].toLong()
            val minutes = parts[1].toLong()
            val seconds = parts[2].toLong()

            TimeUnit.SECONDS.toMillis(60L * minutes + seconds)

            // Calculate the total time in milliseconds
            val totalMilliseconds = TimeUnit.HOURS.toMillis(hours) +
                    TimeUnit.MINUTES.toMillis(minutes) +
                    TimeUnit.SECONDS.toMillis(seconds) +
                    2 * 1000L

            return totalMilliseconds
        }

        /**
         * Removes the pending advance and nulls the shared handler, so the next start creates a
         * new one. Because the handler is static, this also cancels an advance posted by any other
         * hero holder.
         */
        fun autoScrollStop() {
            Log.d(
                TAG,
                "checkpagescroll autoScrollStop   (autoScrollHandler !=null)::" + (autoScrollHandler !=null)
            )
            autoScrollHandler?.let {
                autoScrollHandler?.removeCallbacks(toastRunnable)
                autoScrollHandler = null
            }
        }

        /**
         * Ensures a handler exists, then posts one advance. The delay is 6 seconds for an invalid
         * video or a page without media ids or duration; for a video it is the parsed duration
         * minus completedDuration. For example, "00:00:30" gives 32,000 ms, so 10,000 ms already
         * played leaves 22,000. A null completedDuration on the video path throws at the !! below.
         */
        fun autoScrollStart(isInvalid: Boolean? = false,  completedDuration: Long? = 0L ) {
            // The elvis-let runs its block only when the handler is null.
            autoScrollHandler?.let {it
            }?:let {
                autoScrollHandler = Handler(Looper.myLooper()!!)

            }
            Log.d(
                TAG,
                "checkpagescroll start autoScrollStart() isInvalid: " + isInvalid
            )
            if(isInvalid == true) {
                autoScrollHandler?.let { it.postDelayed(toastRunnable, AUTO_PAGINATION_TIME.toLong()) }

            }else{
                val duration = shopList!![binding.viewPagerShopHeroCard.currentItem].videoDetails?.duration
                // A video page without a duration uses the fixed pagination time.
                if (shopList!![binding.viewPagerShopHeroCard.currentItem].mediaIdS?.isNotEmpty() == true && duration != null) {
                    Log.d(
                        TAG,
                        "checkpagescroll startVIDEOOOO autoScrollStart() isInvalid: " + isInvalid
                    )
                    val dur = convertTimeToMilliseconds(duration)
                    val delay = dur - completedDuration!!
                    autoScrollHandler?.let {it.postDelayed(toastRunnable, delay) }
                }else{
                    Log.d(
                        TAG,
                        "checkpagescroll start autoScrollStart() ELSE  isInvalid: " + isInvalid
                    )
                    autoScrollHandler?.let { it.postDelayed(toastRunnable, AUTO_PAGINATION_TIME.toLong()) }
                }
            }
        }
    }

    /**
     * Grid tile holder that shows only the first document of the item's shopList.
     */
    inner class ShopGridPageViewHolder(private val binding: ShopGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var view: View = binding.root

        fun bind(item: ShopData, position: Int) {
            // A null shopList leaves the holder as it was.
            item?.shopList?.let {
                val element: ShopDoc = item.shopList!![0]
                binding.textViewHeading?.let {
                    // A blank or null title clears the heading, so text from a recycled holder
                    // does not remain.
                    if (element?.title != null && element.title?.trim()?.length!! > 0) {
                        binding.textViewHeading.text = element.title
                    } else {
                        binding.textViewHeading.text = ""
                    }
                }

                // Tiles alternate sides by position parity, with the parity flipped when
                // IS_HEROCARD_AVAILABLE is set. With a hero card, position 2 goes LEFT and 3 goes
                // RIGHT; without one, position 2 goes RIGHT.
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                if (Constant.IS_HEROCARD_AVAILABLE) {
                    if (position % 2 == 0)
                        params.gravity = Gravity.LEFT
                    else
                        params.gravity = Gravity.RIGHT
                } else {
                    if (position % 2 == 0)
                        params.gravity = Gravity.RIGHT
                    else
                        params.gravity = Gravity.LEFT
                }
                binding.shopGridCard.layoutParams = params
                // Applies the grid tile aspect ratio after the new layout params are set.
                CardRatio.getInstance(context).setShopGridTilesCarddRatio(binding.shopGridCard)
                // Darkens both the image and the gradient background with the translucent black,
                // the gradient using MULTIPLY.
                binding.imageviewBackground.setColorFilter(COLOR_BLACK_SHOP)
                binding.frameLayoutGradient.background.setColorFilter(
                    COLOR_BLACK_SHOP,
                    PorterDuff.Mode.MULTIPLY
                )
                CommonUtils.loadShopTileBackgroundImage(
                    this@ShopPageAdapter.context,
                    element,
                    binding.imageviewBackground
                )


                // Same empty-URL guard as the hero card; a valid tap also sends a shop-open
                // tracking event before the card click event.
                binding.shopGridCard.setOnClickListener {
                    if (element.ctaUrl?.isEmpty() == true)
                        return@setOnClickListener

                    if (element?.ctaUrl == null || element.ctaUrl.equals(""))
                        return@setOnClickListener

                    AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_SHOP_OPEN)
                    AnalyticsTag.setCardClickEvent(
                        element?.title,
                        element?.contextType,
                        "",
                        element.ctaUrl,
                        element?.itemId,
                        element.smallUpdatedDate,
                        Locale.getDefault().language,
                        "",
                        "SHOP"
                    )


                    openCtaPage(element?.ctaUrl, element?.contextType)
                }

                // The spoken description mirrors the heading text, which is empty when there is no
                // title.
                if (binding.textViewHeading.text != null)
                    binding.imageviewBackground?.contentDescription = binding.textViewHeading.text

            }
        }
    }


    /**
     * Carousel row used outside English: a header plus a horizontal list of the item's documents.
     */
    inner class ShopPageViewHolder(private val binding: ShopCarouselBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var view: View = binding.root

        fun bind(item: ShopData, position: Int) {
            // A null or blank title clears the header text instead of hiding it.
            if (item?.title!= null && item?.title.toString().trim().length > 0) {
                LoggerUtils.d("ShopCarousel","title viewholder :" + item?.title)
                binding.textviewHeader?.text = item?.title
            } else {
                LoggerUtils.d("ShopCarousel","title else :" + item?.title)
                binding.textviewHeader?.text = ""
            }

            // A new ShopCarouselAdapter is created on every bind.
            item?.shopList?.let {
                val shopAdapter = ShopCarouselAdapter(context, item?.shopList)
                binding?.recyclerShop?.setHasFixedSize(true)
                // A recycled holder already has a layout manager, so this check stops the 2 px
                // item decoration from being added again on every bind, which would widen the gap
                // each time.
                if (binding?.recyclerShop?.layoutManager == null) {
                    binding?.recyclerShop?.addItemDecoration(VerticalSpaceItemDecoration(2))
                    binding?.recyclerShop?.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }

                binding?.recyclerShop?.adapter = shopAdapter
            }


        }
    }

    /**
     * Gives every item a right offset of verticalSpaceHeight pixels; with 2, each carousel card
     * gets a 2 px gap on its right.
     */
    inner class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = verticalSpaceHeight

        }
    }

    /**
     * English carousel row. The title is limited to 30 characters plus an ellipsis, and there is
     * no item decoration.
     */
    inner class ShopPageNewViewHolder(private val binding: ShopCarouselNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var view: View = binding.root

        fun bind(item: ShopData, position: Int) {

            if (item?.title != null && item?.title.toString().trim().length > 0) {
                LoggerUtils.d("ShopCarousel", "title :" + item?.title)
                // Titles longer than 30 characters are cut; a 35-character title shows its first
                // 30 characters followed by "…".
                if (item.title!!.length > 30) {
                    binding?.textviewHeaderNew?.text =item.title!!.substring(0,30)+"\u2026"
                }else {
                    binding?.textviewHeaderNew?.text = item.title
                }
                binding?.textviewHeaderNew?.visibility = View.VISIBLE

            } else {
                // Blank titles hide the header entirely.
                binding?.textviewHeaderNew?.visibility = View.GONE
            }

            item?.shopList?.let {
                val shopAdapter = ShopCarouselNewAdapter(context, item?.shopList)
                binding?.recyclerShopNew?.setHasFixedSize(true)
                // The layout manager is set only on the first bind; later binds just swap the
                // adapter.
                if (binding?.recyclerShopNew?.layoutManager == null) {
                    binding.recyclerShopNew?.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                binding?.recyclerShopNew?.adapter = shopAdapter
            }
        }
    }


}
