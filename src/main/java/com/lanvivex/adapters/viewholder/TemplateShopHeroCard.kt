/*
 * Builds the pages of a shop hero carousel, one page per ShopDoc. Each page gets a heading, a
 * subheading, one or two call-to-action buttons, a sponsor logo, and either a background image or
 * a Brightcove video view. instantiateItem inflates each page and tags it with its position. It
 * also builds that page's own row of indicator dots and installs a page change listener on the
 * shared ViewPager. That listener reloads media when a page is selected and wraps the carousel to
 * the other end after repeated idle settles at the first or last page. The adapter also receives
 * Brightcove playback callbacks: it mutes the player when playback starts, toggles a loader while
 * buffering and shows a fallback drawable on error.
 */
package com.lanvivex.adapters.viewholder

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R

import java.util.Locale

/**
 * The pages come from docList, which must be non-null before the ViewPager asks for the count or a
 * page, because both paths dereference it with !!. mActivity is the Activity handed to the player
 * manager, and context is used for inflation, drawables and utility calls.
 */
class TemplateShopHeroCard(
    internal var context: Context,
    internal var docList: ArrayList<ShopDoc>?,
    var viewPagerShopHero: ViewPager,
    var mActivity: Activity
) : PagerAdapter(), BrightcoveMediaClickListener,
    MultiMediaPlayListener {

    /**
     * Counts consecutive idle settles on page 0. When it reaches 2, the pager jumps to the last
     * page.
     */
    var firstCount: Int = 0
    /**
     * Counts consecutive idle settles on the last page. When it reaches 2, it resets to 0 and the
     * pager jumps to page 0.
     */
    var lastCount: Int = 0
    /**
     * Makes sure firstCount is seeded to 1 at most once per adapter instance, however many pages
     * are built later.
     */
    private var firstCountSet = false

    /**
     * Throws if docList is null. An empty list gives a carousel with no pages.
     */
    override fun getCount(): Int {
        return docList!!.size
    }

    /**
     * instantiateItem returns the page view itself as its key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * The key is the page view returned by instantiateItem, so removing it from the container
     * undoes the addView done there.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Reassigned on every instantiateItem, so it holds the doc of the page built most recently,
     * which is not necessarily the visible page. In instantiateItem it equals the local doc when
     * it is logged and converted for onMediaPlay.
     */
    lateinit var shopDoc: ShopDoc
    /**
     * The Brightcove view attached most recently, by instantiateItem or mediaPlayViewPagerScroll.
     * Play/pause taps and scroll-state clears act on whatever this holds at that moment.
     */
    var videoView: BrightcoveExoPlayerVideoView? = null

    /**
     * The page is inflated without attaching it, then added to the container only after every view
     * on it is configured.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = inflater.inflate(R.layout.shop_herocard_carousel_item, container, false)
        val doc = docList!![position]

        shopDoc = doc
        // The boxed Int position lets onPageSelected find this page with findViewWithTag, which
        // compares tags with equals.
        itemView.tag = position
        LoggerUtils.d("ShopHero", "Title :" + doc.ctaTitle)
        LoggerUtils.d("ShopHero", "ContentType :" + doc.contextType)

        // The page count at build time, captured by the listener closure below and used by its
        // single-page guards.
        val intValue = docList!!.size
        LoggerUtils.d("ShopHero", "dotcount :" + intValue)
        // The shared dots array is replaced on every page build, and each page adds fresh
        // ImageViews to its own dot2 row. For example, with 3 pages, building page 1 gives dots 0
        // and 2 the circle drawable and dot 1 the indicator drawable.
        dots = arrayOfNulls<ImageView>(intValue)
        if (intValue > 1) {
            for (i in 0 until intValue) {
                dots[i] = ImageView(context)
                if (i == position) {
                    dots[i]?.setImageResource(R.drawable.shop_herocard_indicator)
                } else {
                    dots[i]!!.setImageResource(R.drawable.shop_hero_card_circle_indecator)
                }
                // LinearLayout.LayoutParams takes raw pixels, so the dots are 25 by 25 pixels with
                // 8 pixel side margins on every screen density.
                val params = LinearLayout.LayoutParams(25, 25)
                params.setMargins(8, 0, 8, 0)

                // Calling bringToFront after each add keeps the dot row drawn above the page's
                // image or video layers.
                itemView.findViewById<LinearLayout>(R.id.dot2).addView(dots[i], params)
                itemView.findViewById<LinearLayout>(R.id.dot2).bringToFront()
            }
            // Starts at 1 so that the next idle settle on page 0 reaches 2 and jumps to the last
            // page. With one page the counter is left untouched and no wrap happens. It is set
            // only once, for the first page built.
            if (!firstCountSet) {
                firstCount = 1
                firstCountSet = true
            }
        }

        // ViewPager keeps only one listener set this way, so each instantiated page replaces it.
        // Events are then handled by the closure of the latest page, with that page's doc and
        // intValue.
        viewPagerShopHero.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Scrolling progress is only logged, and nothing depends on it.
                LoggerUtils.d("TimeTasker", "onPageScrolled :$position")
            }

            override fun onPageSelected(position: Int) {
                // A single-page carousel never reloads media on selection.
                if (intValue > 1) {
                    // Works on the page view tagged with the selected position.
                    viewPagerShopHero.findViewWithTag<View>(position)?.let {
                        // Loads or reattaches media on the selected page, using the doc at the
                        // selected position rather than the doc this closure was built with.
                        mediaPlayViewPagerScroll(it, docList!!, position)
                    }
                    LoggerUtils.d("TimeTasker " + docList!![position].mediaIdS + "::::" + position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                LoggerUtils.d("OnPageScrollStateChange")
                if (intValue > 1 && state != ViewPager.SCROLL_STATE_IDLE) {
                    // With more than one page the current player view is cleared on every scroll
                    // state change except the return to idle.
                    if (videoView != null) {
                        videoView?.clear()
                    }
                }

                // Logs this closure's doc, which is the doc of the page that installed the
                // listener.
                LoggerUtils.d("IndexOne " + doc.autoMatedPaginationB + ":::" + "1")

                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Read after the pager has settled, so it is the page the user actually ended
                    // on.
                    val currentIndex = viewPagerShopHero.currentItem
                    val lastIndex = docList!!.size - 1
                    LoggerUtils.d("IndexOne " + currentIndex + ":::" + docList!!.size)

                    // Wrap around after settling twice on the first or last page
                    if (currentIndex == 0) {
                        // A settle on page 0 breaks any run of settles on the last page.
                        lastCount = 0
                        firstCount++
                        if (firstCount == 2) {
                            // firstCount is not cleared here; it returns to 0 when a later idle
                            // settle lands on any other page.
                            viewPagerShopHero.setCurrentItem(docList!!.size - 1, false)
                        }

                    } else if (currentIndex == lastIndex) {
                        // Going back to page 0 later therefore needs two fresh idle settles there
                        // before the jump to the last page.
                        firstCount = 0
                        lastCount++
                        LoggerUtils.d("IndexOne" + lastCount + "::" + currentIndex)
                        // For example, with 3 pages: settling on page 2 makes lastCount 1, and a
                        // second idle settle on page 2 makes it 2, so it resets and page 0 is
                        // shown without animation.
                        if (lastCount == 2) {
                            lastCount = 0
                            viewPagerShopHero.setCurrentItem(0, false)
                        }
                    } else {
                        // Only firstCount is cleared on a middle page. lastCount keeps its value
                        // across middle pages and is cleared only by a settle on page 0 or by its
                        // own wrap.
                        firstCount = 0
                    }
                }

            }

        })

        // Button backgrounds are set first. The branches below then decide each button's label and
        // visibility.
        primaryBtnColorChange(doc, itemView)

        secondaryBtnColorChange(doc, itemView)

        LoggerUtils.d("TitleName " + doc.title + ":::" + doc.descriptionT)

        (itemView.findViewById<View>(R.id.textViewHeading) as ManuTextView).text = doc.title

        (itemView.findViewById<View>(R.id.textViewSubHeading) as ManuTextView).text =
            doc.descriptionT

        // displayContextUalCTAB chooses between two modes. In contextual mode the secondary button
        // is always hidden and the primary label depends on access state. In product mode each
        // button is shown only when both its label and its URL are present.
        LoggerUtils.d("element.get" + doc.displayContextUalCTAB)

        if (doc.displayContextUalCTAB) {
            // Anonymous users on REGISTERED content see the registered-user label. If that label
            // is empty, the primary button is hidden.
            if (!CommonUtils.isUserLoggedIn(context)
                && doc.contentAccessT == Constant.ContentAccessType.REGISTERED.toString()
            ) {
                LoggerUtils.d("ctaTitile" + doc.getctaTitleRegisteredUserT())
                itemView.findViewById<View>(R.id.textViewShopNowSecondary).visibility = View.GONE
                if (doc.getctaTitleRegisteredUserT().isNullOrEmpty()) {
                    itemView.findViewById<View>(R.id.textViewShopNowMen).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.textViewShopNowMen).visibility = View.VISIBLE
                    (itemView.findViewById<View>(R.id.textViewShopNowMen) as Button).setText(
                        doc.getctaTitleRegisteredUserT()
                    )
                }

            } else if (doc.contentAccessT == Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString() && !PaywallDataValidator.getInstance()
                    .checkPurchasedSubscription()
            ) {
                // Reached for ACCOUNT_SUBSCRIPTION content when PaywallDataValidator reports no
                // purchased subscription, whether or not the user is logged in.
                itemView.findViewById<View>(R.id.textViewShopNowSecondary).visibility = View.GONE
                if (doc.getctaTitleSubScribedUserT().isNullOrEmpty()) {
                    itemView.findViewById<View>(R.id.textViewShopNowMen).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.textViewShopNowMen).visibility = View.VISIBLE
                    (itemView.findViewById<View>(R.id.textViewShopNowMen) as Button).setText(
                        doc.getctaTitleSubScribedUserT()
                    )
                }
            } else {
                // This is the default for other access states. The primary button needs both
                // ctaTitle and ctaUrl, and it is hidden if either is null or empty.
                itemView.findViewById<View>(R.id.textViewShopNowSecondary).visibility = View.GONE
                if (doc.ctaTitle.isNullOrEmpty() || doc.ctaUrl.isNullOrEmpty()) {
                    itemView.findViewById<View>(R.id.textViewShopNowMen).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.textViewShopNowMen).visibility = View.VISIBLE
                    (itemView.findViewById<View>(R.id.textViewShopNowMen) as Button).setText(
                        doc.ctaTitle
                    )
                }
            }

        } else {

            // Product mode: the primary button needs both productPrimaryCtaT and primaryCtaUrlT.
            if (doc.productPrimaryCtaT.isNullOrEmpty() || doc.primaryCtaUrlT.isNullOrEmpty()) {
                itemView.findViewById<View>(R.id.textViewShopNowMen).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.textViewShopNowMen).visibility = View.VISIBLE
                (itemView.findViewById<View>(R.id.textViewShopNowMen) as Button).setText(doc.productPrimaryCtaT)
            }

            // The secondary button is decided independently of the primary one, so either can show
            // alone.
            if (doc.productSecondaryCtaT.isNullOrEmpty() || doc.secondaryCtaUrlT.isNullOrEmpty()) {
                itemView.findViewById<View>(R.id.textViewShopNowSecondary).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.textViewShopNowSecondary).visibility = View.VISIBLE
                (itemView.findViewById<View>(R.id.textViewShopNowSecondary) as Button).setText(doc.productSecondaryCtaT)
            }

        }


        LoggerUtils.d("mediaId:::::" + shopDoc.mediaIdS)
        // Video versus image is decided by each page's own doc. The embed code passed below is
        // also that doc's mediaIdS.
        if (doc.mediaIdS.isNullOrEmpty()) {
            itemView.findViewById<FrameLayout>(R.id.shop_video).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.play_logo).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageview_background1).visibility = View.VISIBLE
            CommonUtils.loadShopTileBackgroundImage(
                context,
                doc,
                itemView.findViewById<ImageView>(R.id.imageview_background1)
            )
        } else {
            // Each call asks the manager for a view, so this field now points at this page's
            // player view. Any view stored by an earlier page is no longer reachable through it.
            videoView =
                BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
            itemView.findViewById<FrameLayout>(R.id.shop_video).addView(videoView)
            itemView.findViewById<FrameLayout>(R.id.shop_video).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.play_logo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageview_background1).visibility = View.GONE
            // Hands player setup to the manager, with this adapter as the playback listener and
            // this doc's mediaIdS as the embed code.
            onMediaPlay(
                itemView.findViewById(R.id.shop_video), videoView!!,
                Utils.convertShopDocToDoc(shopDoc), this,doc.mediaIdS!!
            )
        }

        // Every page starts with the pause drawable, including image pages, where the icon is
        // hidden anyway.
        itemView.findViewById<ImageView>(R.id.play_logo)
            .setImageResource(R.drawable.pause_button)
        itemView.findViewById<ImageView>(R.id.play_logo).setOnClickListener(View.OnClickListener {

            // The toggle follows the manager's global isPlaying state and acts on the videoView
            // field, the view attached most recently, not on a view looked up from the tapped
            // page.
            if (BrightcovePlayerManager.getInstance() != null &&
                BrightcovePlayerManager.getInstance().isPlaying
            ) {
                itemView.findViewById<ImageView>(R.id.play_logo)
                    .setImageResource(R.drawable.play_button)
                videoView?.pause()
            } else {
                itemView.findViewById<ImageView>(R.id.play_logo)
                    .setImageResource(R.drawable.pause_button)
                videoView?.start()
            }
        })

        // Access state is checked again at tap time, so a login or purchase after the page was
        // built changes what the tap does.
        val primaryCTAButton = itemView.findViewById<Button>(R.id.textViewShopNowMen)
        primaryCTAButton?.setOnClickListener {
            if (doc.displayContextUalCTAB) {
                // An anonymous user on REGISTERED content falls to the else branch and goes
                // through CommonUtils.checkSubscription with the converted doc, the page position,
                // 173 and "SHOP".
                if (CommonUtils.isUserLoggedIn(context) || doc.contentAccessT != Constant.ContentAccessType.REGISTERED.toString()) {
                    // Content that needs a subscription the user lacks is relabelled as on build
                    // and then routed to checkSubscription. It does not open ctaUrl.
                    if (doc.contentAccessT == Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString() && !PaywallDataValidator.getInstance()
                            .checkPurchasedSubscription()
                    ) {
                        itemView.findViewById<View>(R.id.textViewShopNowSecondary).visibility =
                            View.GONE
                        if (doc.getctaTitleSubScribedUserT().isNullOrEmpty()) {
                            itemView.findViewById<View>(R.id.textViewShopNowMen).visibility =
                                View.GONE
                        } else {
                            itemView.findViewById<View>(R.id.textViewShopNowMen).visibility =
                                View.VISIBLE
                            (itemView.findViewById<View>(R.id.textViewShopNowMen) as Button).setText(
                                doc.getctaTitleSubScribedUserT()
                            )
                        }
                        CommonUtils.checkSubscription(
                            context,
                            Utils.convertShopDocToDoc(doc),
                            position,
                            173,
                            "SHOP"
                        )
                    } else {
                        // Logged-in users, or any access type other than REGISTERED and
                        // unpurchased ACCOUNT_SUBSCRIPTION, open ctaUrl as a deep link.
                        openCtaPage(doc.ctaUrl, doc.contextType)
                    }

                } else {
                    CommonUtils.checkSubscription(
                        context,
                        Utils.convertShopDocToDoc(doc),
                        position,
                        173,
                        "SHOP"
                    )
                }
            } else if (!doc.primaryCtaUrlT.isNullOrEmpty()) {
                // Product mode: the click event is recorded with doc.ctaUrl, while navigation uses
                // primaryCtaUrlT. Contextual-mode taps record no event here.
                AnalyticsTag.setCardClickEvent(
                    doc.title,
                    doc.contextType,
                    "",
                    doc.ctaUrl,
                    doc.itemId,
                    doc.smallUpdatedDate,
                    Locale.getDefault().language,
                    "",
                    "SHOP"
                )
                openCtaPage(doc.primaryCtaUrlT, doc.contextType)
            }

        }

        val secondaryCTA = itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
        secondaryCTA?.setOnClickListener {
            // Nothing happens on tap unless secondaryCtaUrlT holds a non-empty string.
            if (!doc.secondaryCtaUrlT.isNullOrEmpty() && doc.secondaryCtaUrlT != null && doc.secondaryCtaUrlT != "") {
                AnalyticsTag.setCardClickEvent(
                    doc.title,
                    doc.contextType,
                    "",
                    doc.ctaUrl,
                    doc.itemId,
                    doc.smallUpdatedDate,
                    Locale.getDefault().language,
                    "",
                    "SHOP"
                )
                openCtaPage(doc.secondaryCtaUrlT, doc.contextType)
            }
        }
        val backGroundImage = itemView.findViewById<ImageView>(R.id.imageview_background1)
        // Only image pages show this view, because video pages set it to GONE, so in practice only
        // image pages respond to a tap on the background.
        backGroundImage?.setOnClickListener {
            if (!doc.ctaUrl.isNullOrEmpty() && doc.ctaUrl != null && doc.ctaUrl != "") {
                AnalyticsTag.setCardClickEvent(
                    doc.title,
                    doc.contextType,
                    "",
                    doc.ctaUrl,
                    doc.itemId,
                    doc.smallUpdatedDate,
                    Locale.getDefault().language,
                    "",
                    "SHOP"
                )
                openCtaPage(doc.ctaUrl, doc.contextType)
            }
        }


        setSponsorLogo(doc, context, itemView)
        /*Change cardcontentDescription*/
        var cardContentDescription = doc.contextType
        // The description joins contextType, title plus a space, and ctaTitle, with no separator
        // after contextType. For example, "video", "Kit" and "Buy" give "videoKit Buy". A null
        // contextType leaves the layout's description unchanged.
        if (cardContentDescription != null) {
            if (doc.title?.trim()?.isNotEmpty() == true) {
                cardContentDescription += doc.title + " "
            }
            if (doc.ctaTitle?.trim()?.isNotEmpty() == true) {
                cardContentDescription += doc.ctaTitle
            }
            itemView.findViewById<ImageView>(R.id.imageview_background1)?.contentDescription =
                cardContentDescription
        }

        // The returned view is also the page key that isViewFromObject and destroyItem rely on.
        container.addView(itemView)
        return itemView
    }

    /**
     * The match is case-sensitive. "Stroke" selects shop_button_bgd, and "Red", "Phil" or any
     * other value, including null, selects shop_primary_button_bgd.
     */
    fun primaryBtnColorChange(
        element: ShopDoc,
        itemView: View,
    ) {
        LoggerUtils.d("primaryctastyle::" + element.primaryCtaStyleT)
        when (element.primaryCtaStyleT) {
            "Red" -> {
                itemView.findViewById<Button>(R.id.textViewShopNowMen)
                    .setBackgroundResource(R.drawable.shop_primary_button_bgd)
            }
            "Stroke" -> {
                itemView.findViewById<Button>(R.id.textViewShopNowMen)
                    .setBackgroundResource(R.drawable.shop_button_bgd)
            }
            "Phil" -> {
                itemView.findViewById<Button>(R.id.textViewShopNowMen)
                    .setBackgroundResource(R.drawable.shop_primary_button_bgd)
            }
            else -> {
                itemView.findViewById<Button>(R.id.textViewShopNowMen)
                    .setBackgroundResource(R.drawable.shop_primary_button_bgd)
            }
        }

    }

    /**
     * The same mapping as primaryBtnColorChange, applied to the secondary button.
     */
    fun secondaryBtnColorChange(
        element: ShopDoc,
        itemView: View,
    ) {
        LoggerUtils.d("primaryctastyle:::::" + element.secondaryCtaStyleT)
        when (element.secondaryCtaStyleT) {
            "Red" -> {
                itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
                    .setBackgroundResource(R.drawable.shop_primary_button_bgd)
            }
            "Stroke" -> {
                itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
                    .setBackgroundResource(R.drawable.shop_button_bgd)
            }
            "Phil" -> {
                itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
                    .setBackgroundResource(R.drawable.shop_primary_button_bgd)
            }
            else -> {
                itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
                    .setBackgroundResource(R.drawable.shop_primary_button_bgd)
            }
        }

    }


    /**
     * Holds the dots of the page built most recently, because instantiateItem replaces the array
     * on each call.
     */
    var dots: Array<ImageView?> = arrayOfNulls<ImageView>(0)

    /**
     * Repeats instantiateItem's media setup for an already built page. The manager's view is added
     * to shop_video without removing that frame's earlier children.
     */
    fun mediaPlayViewPagerScroll(itemView: View, docList: ArrayList<ShopDoc>, position: Int) {
        // The check, the converted doc and the embed code all come from docList[position].
        if (docList[position].mediaIdS.isNullOrEmpty()) {
            itemView.findViewById<FrameLayout>(R.id.shop_video).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.play_logo).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageview_background1).visibility = View.VISIBLE
            CommonUtils.loadShopTileBackgroundImage(
                context,
                docList[position],
                itemView.findViewById<ImageView>(R.id.imageview_background1)
            )
        } else {
            videoView =
                BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
            itemView.findViewById<FrameLayout>(R.id.shop_video).addView(videoView)
            itemView.findViewById<FrameLayout>(R.id.shop_video).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.play_logo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageview_background1).visibility = View.GONE
            onMediaPlay(
                itemView.findViewById(R.id.shop_video), videoView!!,
                Utils.convertShopDocToDoc(docList[position]), this,docList[position].mediaIdS!!
            )
        }
    }

    /**
     * Detaches the current videoView from this page's frame and fetches a new view. It then hides
     * that view's media controller when present and inserts it at index 0, beneath the frame's
     * other children, tagging the frame with 0.
     */
    private fun addVelmenixPlayerSkinLayout(itemView: View) {
        itemView.findViewById<FrameLayout>(R.id.shop_video).removeView(videoView)
        videoView = null
        LoggerUtils.d("VideoViewNull")
        videoView = getVelmenixPlayerSkinLayout(false)
        if (videoView != null) {
            if (videoView!!.brightcoveMediaController != null) videoView!!.brightcoveMediaController.hide()
        }
        if (videoView != null && itemView.findViewById<FrameLayout>(R.id.shop_video) != null) {
            itemView.findViewById<FrameLayout>(R.id.shop_video).addView(videoView, 0)
            itemView.findViewById<FrameLayout>(R.id.shop_video).tag = 0
            LoggerUtils.d("VideoViewNull0")
        }
    }

    /**
     * The view is always requested from the manager with false, whatever isAudioOnly says.
     */
    private fun getVelmenixPlayerSkinLayout(
        isAudioOnly: Boolean
    ): BrightcoveExoPlayerVideoView? {

        return BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)

    }

    /**
     * A null URL does nothing. Otherwise a new DeepLinkUtils routes the URL with its content type
     * and two false flags.
     */
    private fun openCtaPage(url: String?, type: String?) {
        val deepLinkUtils = DeepLinkUtils()
        url?.let {
            deepLinkUtils.onClickDeeplinkHandled(
                context,
                it,
                type,
                false,
                false
            )
        }
    }

    /**
     * The sponsor views are made visible up front. They are hidden only when no sponsor info is
     * found for the lowercased contextType at the CONTENT_TYPE location.
     */
    private fun setSponsorLogo(
        element: ShopDoc,
        context: Context,
        itemView: View
    ) {
        val sponsorLocation: String = Constant.SponsorLocationType.CONTENT_TYPE.toString()
        itemView.findViewById<View>(R.id.sponsor_logo)?.visibility = View.VISIBLE
        itemView.findViewById<View>(R.id.layout_sponsor)?.visibility = View.VISIBLE

        val contentType: String =
            element.contextType.orEmpty().lowercase(Locale.getDefault())
        val sponsorDetailInfo: List<SponsorDetailInfo>? =
            element.getSponsorDetailInfo(context, sponsorLocation, contentType)
        // Only the first SponsorDetailInfo entry is used, and any further entries are ignored.
        if (sponsorDetailInfo != null && sponsorDetailInfo.isNotEmpty() && sponsorDetailInfo[0] != null) {
            var ctaUrl = sponsorDetailInfo[0]?.CTAURL
            val partnerName = sponsorDetailInfo[0]?.partnerName
            // When setSponsorIcon returns false, the views stay visible but no click handler or
            // impression is set. When it returns true, a click handler may be set and an
            // impression is always tracked.
            if (!CommonUtils.setSponsorIcon(
                    context, sponsorDetailInfo[0],
                    itemView.findViewById(R.id.sponsor_logo), false, true
                )
            ) {
                itemView.findViewById<View>(R.id.sponsor_logo)?.visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.layout_sponsor)?.visibility = View.VISIBLE

            } else {
                // A ctaUrl that is null, empty, or the literal text "null" in any letter case gets
                // no click handler.
                if (ctaUrl != null && !ctaUrl.equals("null", ignoreCase = true) && !TextUtils.isEmpty(
                        ctaUrl
                    )
                ) {
                    itemView.findViewById<ImageView>(R.id.sponsor_logo).setOnClickListener {
                        if (sponsorDetailInfo != null && sponsorDetailInfo.isNotEmpty() && sponsorDetailInfo[0] != null) {
                            AnalyticsTag.setsponsorClickTracking(
                                sponsorDetailInfo[0]!!,
                                getCommonSponsorAnalyticsData(element)
                            )
                            CommonUtils.extractURLFromHTML(
                                context,
                                ctaUrl as String,
                                partnerName
                            )
                        }
                    }
                }
                // Impression payload: the common sponsor parameters plus impression_data as
                // contextType and title joined by "|". For example, "video" and "Kit" give
                // "video|Kit".
                val map: MutableMap<String, String> = HashMap<String, String>()
                val commonAnalyticData = getCommonSponsorAnalyticsData(element)
                commonAnalyticData?.let { map.putAll(it) }
                map["impression_data"] = element.contextType + "|" + element.title
                AnalyticsTag.setsponsorImpressionTracking(map, sponsorDetailInfo[0]!!)
            }

            // A partnerText that is null, empty or the literal "null" becomes empty. A usable
            // partnerName is then appended with spaces, so "Presented by" and "Acme" give
            // "Presented by Acme ", and an empty text gives " Acme ".
            var partnerText = sponsorDetailInfo[0]!!.partnerText
            if (partnerText == null || partnerText.equals("null", ignoreCase = true) || TextUtils.isEmpty(
                    partnerText
                )
            ) {
                partnerText = ""
            }
            if (partnerName != null && !partnerName.equals("null", ignoreCase = true) && !TextUtils.isEmpty(partnerName)) partnerText =
                "$partnerText $partnerName "
            itemView.findViewById<ImageView>(R.id.sponsor_logo)?.contentDescription = partnerText
        }
        else {
            itemView.findViewById<View>(R.id.sponsor_logo)?.visibility = View.GONE
            itemView.findViewById<View>(R.id.layout_sponsor)?.visibility = View.GONE
        }
    }

    /**
     * The map is always non-null. Missing doc fields become empty strings, the page name is "SHOP"
     * under two keys, and subscription_status comes from CommonUtils.
     */
    private fun getCommonSponsorAnalyticsData(element: ShopDoc): MutableMap<String, String>? {
        val params = HashMap<String, String>()
        params["card_name"] = element.title.orEmpty()
        params["container_type"] = ""
        params["content_type"] = element.contextType.orEmpty()
        params["created_datetime"] = element.smallUpdatedDate.orEmpty()
        params["item_id"] = element.itemId.orEmpty()
        params["&&pageName"] = "SHOP"
        params["page_name"] = "SHOP"
        val loginStatus = CommonUtils.checkIfUserIsSubscriber()
        params["subscription_status"] = loginStatus
        return params
    }

    /**
     * Every media setup in this adapter goes through here. The player is initialised against
     * mActivity rather than context, with the embed code, true, false and "SHOP".
     */
    override fun onMediaPlay(
        videoViewParent: FrameLayout?,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView,
        obj: Any, multiMediaPlayListener: MultiMediaPlayListener,embedcode: String
    ) {
        BrightcovePlayerManager.getInstance().init(
            mActivity,
            videoViewParent,
            brightcoveExoPlayerVideoView,
            obj,
            multiMediaPlayListener,
            embedcode,
            true,
            false, "SHOP"
        )
    }

    /**
     * The click, fullscreen, completion and more-info callbacks take no action in this adapter.
     */
    override fun onMediaPlayCLicked(position: Int) {
    }

    override fun onFullScreen(enabled: Boolean) {
    }

    override fun onMediaComplete(position: Int) {
    }

    override fun onMoreInfoClicked(position: Int, isClick: Boolean) {
    }

    /**
     * The attach, start, pause, stop and completion callbacks only log.
     */
    override fun didVideoAttached() {
        LoggerUtils.d("didVideoAttachedAttached")
    }

    override fun startedPlaying() {
        LoggerUtils.d("didVideoAttachedstartedPlaying")
    }

    /**
     * Each playback start mutes the shared player and hides the fullscreen loader that
     * bufferingStarted shows.
     */
    override fun didPlay() {
        LoggerUtils.d("didVideoAttacheddidPlay")
        BrightcovePlayerManager.getInstance().mutePlayer(true)
        BrightcovePlayerManager.getInstance().hideFullscreenProgressLoading()
    }

    override fun pausedPlaying() {
        LoggerUtils.d("didVideoAttachedpausedPlaying")

    }

    override fun stoppedPlaying() {
        LoggerUtils.d("didVideoAttachedstoppedPlaying")
    }

    override fun completedPlaying() {
        LoggerUtils.d("didVideoAttachedcompletedPlaying")
    }

    /**
     * Buffering hides the control bar and shows the loader until didPlay hides it again.
     * bufferingCompleted does not hide it.
     */
    override fun bufferingStarted() {
        LoggerUtils.d("didVideoAttachedbufferingStarted")
        BrightcovePlayerManager.getInstance().hidePlayerControlBar()
        BrightcovePlayerManager.getInstance().showFullscreenProgressLoading()
    }

    override fun bufferingCompleted() {
        LoggerUtils.d("didVideoAttachedbufferingCompleted")
    }

    override fun buffering() {

    }

    /**
     * The first shop_video frame found anywhere in the pager gets the fallback, which may belong
     * to a page other than the one that failed. The !! throws if no page has such a frame.
     */
    override fun errorOccured(message: String?) {
        LoggerUtils.d("message:::::::${message}")

        val layout = viewPagerShopHero.findViewById<FrameLayout>(R.id.shop_video)

        videoErrorFallBack(layout!!)
    }

    /**
     * Only the frame's background is replaced, and any child views already in the frame are left
     * in place.
     */
    fun videoErrorFallBack(frameLayout: FrameLayout) {
        frameLayout.background = context.getDrawable(R.drawable.image_video_fallback);
    }


    /**
     * Seek and ad callbacks take no action in this adapter.
     */
    override fun seekStarted() {
    }

    override fun seekCompleted() {
    }

    override fun adStarted() {
    }

    override fun adCompleted() {
    }

    override fun adSkipped() {
    }

}
