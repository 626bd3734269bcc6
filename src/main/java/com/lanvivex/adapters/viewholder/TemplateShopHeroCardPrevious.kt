/*
 * Builds the pages of a looping shop hero carousel, one page per ShopDoc, each with its own dot
 * row, headline, up to two call-to-action buttons, a sponsor logo, and either an autoplaying video
 * or a background image. instantiateItem does all page setup. Each call also reinstalls the
 * pager's single page-change listener, which captures that call's doc, page view and page count.
 * The listener jumps between the first and last pages on repeated idle events and reloads media on
 * the selected page. The mutable videoView field is shared by every page, so the play/pause button
 * and scroll clearing act on whichever video view was assigned most recently. The class also
 * serves as the player's MultiMediaPlayListener. Its callbacks mute playback once it starts,
 * toggle the loading spinner while buffering, and apply a fallback background on error.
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
 * The same instance serves as the pager's adapter, as the click listener type, and as the callback
 * target for BrightcovePlayerManager. The activity and the pager it receives are therefore used
 * for player init and page navigation long after construction.
 */
class TemplateShopHeroCardPrevious(
    internal var context: Context,
    internal var docList: ArrayList<ShopDoc>?,
    var viewPagerShopHero: ViewPager,
    var mActivity: Activity
) : PagerAdapter(), BrightcoveMediaClickListener, MultiMediaPlayListener {
    /**
     * Counts consecutive idle scroll events on the first page. instantiateItem resets it to 1
     * whenever there is more than one doc, and reaching 2 sends the pager to the last page.
     */
    var firstCount: Int = 0
    /**
     * Counts consecutive idle scroll events on the last page. Reaching 2 resets it and sends the
     * pager back to page 0.
     */
    var lastCount: Int = 0
    /**
     * Set to the doc of the most recently instantiated page, which is not necessarily the visible
     * one. It is read only by the media id log line.
     */
    lateinit var shopDoc: ShopDoc

    /**
     * Holds one player view for the whole adapter. Each media load (instantiateItem, page
     * selection or skin rebuild) overwrites it, and scroll and play/pause act on the latest value.
     */
    var videoView: BrightcoveExoPlayerVideoView? = null
    /**
     * Replaced by a fresh array on every instantiateItem, so it only holds the dots of the last
     * page built.
     */
    var dots: Array<ImageView?> = arrayOfNulls(0)

    /**
     * The pager requires docList to be non-null by the time it asks for the count. The count is
     * the number of docs, with no extra pages added for the looping.
     */
    override fun getCount(): Int {
        return docList!!.size
    }

    /**
     * The key returned by instantiateItem is the page view itself, so identity of the view and the
     * key is the whole test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * The key is the view added by instantiateItem, so removing it from the container undoes that
     * addView.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Builds one page: indicator dots, page-change listener, CTA buttons and styles, text, video
     * or image, click handlers, sponsor block and accessibility text. It adds the page to the
     * container only at the end.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.shop_herocard_carousel_item, container, false)
        // The position tag lets onPageSelected find this page with findViewWithTag(position),
        // since an Int tag matches by equality.
        view.tag = position

        val element = docList!![position]
        shopDoc = element
        LoggerUtils.d("ShopHero","Title :"+element.getCtaTitle())
        LoggerUtils.d("ShopHero","ContentType :"+element.getContextType())
        // The dot count equals the doc count. It also gates the dots, the clearing of the video on
        // scroll, and media reload on page select.
        val dotscount = docList!!.size
        LoggerUtils.d("ShopHero","dotcount :"+dotscount)
        dots = arrayOfNulls<ImageView>(dotscount)

        // A single doc gets no dot row, and the listener's dotscount checks keep it from clearing
        // or reloading media.
        if (dotscount > 1) {

            // Every page carries its own full dot row with the highlight fixed at that page's
            // position. For example, with 3 docs, page 1 gets circle, indicator, circle. No dot
            // needs updating when the page changes.
            for (i in 0 until dotscount) {
                dots[i] = ImageView(context)

                if (i == position) {
                    dots[i]!!.setImageResource(R.drawable.shop_herocard_indicator)
                } else {
                    dots[i]!!.setImageResource(R.drawable.shop_hero_card_circle_indecator)
                }

                // Each dot is 25 by 25 pixels with 8 pixels on either side, so dots sit 16 pixels
                // apart. These are raw pixels, not dp.
                val params = LinearLayout.LayoutParams(25, 25)
                params.setMargins(8, 0, 8, 0)

                view.findViewById<LinearLayout>(R.id.dot2).addView(dots[i], params)
                // Raising the dot row after each add keeps it drawn above the video or background
                // image that fills the page.
                view.findViewById<LinearLayout>(R.id.dot2).bringToFront()
            }
            // Rearms the first-page counter for multi-page carousels. A later idle on page 0 then
            // makes it 2 and triggers the jump to the last page.
            firstCount = 1
        }


        // setOnPageChangeListener keeps a single listener, so each instantiateItem replaces the
        // previous one. Only the values captured by the most recent call (element, view,
        // dotscount) are live.
        viewPagerShopHero.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

                LoggerUtils.d("OnPageScrollStateChange")
                // Every scroll state change, including the start of a drag, clears the shared
                // video view when there are several pages, so a video does not keep playing while
                // pages move.
                if (dotscount > 1) {
                    if (videoView != null) {
                        videoView?.let { it.clear() }
                    }
                }
                LoggerUtils.d("IndexOne " + element.getAutoMatedPaginationB() + ":::" + "1")

                // Wrap-around runs only once the pager settles. Example with 3 docs: idling on
                // page 2 raises lastCount to 1, and a second idle there (such as a failed drag
                // past the end) makes it 2, resets it, and jumps to page 0. That move sets
                // firstCount to 1, and a second idle on page 0 makes it 2 and jumps to page 2.
                if (state == ViewPager.SCROLL_STATE_IDLE) {

                    val pos = viewPagerShopHero.currentItem
                    LoggerUtils.d("IndexOne " + pos + ":::" + docList!!.size)
                    if (pos == 0) {
                        lastCount = 0
                        firstCount++
                        if (firstCount == 2) {
                            viewPagerShopHero.setCurrentItem(docList!!.size - 1, false)
                        }
                    } else if (pos == docList!!.size - 1) {
                        // Landing on the last page disarms the first-page counter, so an earlier
                        // idle on page 0 does not count toward a later jump.
                        firstCount = 0
                        lastCount++

                        LoggerUtils.d("IndexOne" + lastCount.toString() + "::" + (pos))
                        if (lastCount == 2) {
                            lastCount = 0
                            // Passing false for smoothScroll jumps straight to page 0 without
                            // animating through the middle pages.
                            viewPagerShopHero.setCurrentItem(0, false)
                        }
                    }

                }

            }


            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Media for the newly selected page is loaded here, on top of whatever instantiateItem
            // set up when the page was built.
            override fun onPageSelected(position: Int) {

                if (dotscount > 1) {
                    // Uses the page view tagged with this position, falling back to the view
                    // captured when the listener was set. The doc comes from docList at the
                    // selected position.
                    mediaPlayViewPagerScroll(viewPagerShopHero.findViewWithTag<View>(position) ?: view, docList!!, position)
                    LoggerUtils.d("TimeTasker " + (docList!![position].getMediaIdS() + "::::" + position))
                }
            }
        })

        // Styles are applied before visibility and text are set, so a button keeps its background
        // whether it ends up shown or hidden.
        primaryBtnColorChange(element, view)
        secondaryBtnColorChange(element, view)

        LoggerUtils.d("TitleName " + element.getTitle() + ":::" + element.getDescriptionT())
        view.findViewById<ManuTextView>(R.id.textViewHeading).text = (element.getTitle())
        view.findViewById<ManuTextView>(R.id.textViewSubHeading).text = (element.getDescriptionT())

        // A true contextual-CTA flag means the primary button's label depends on login and
        // subscription state, and the secondary button is always hidden. A false flag shows each
        // product button only when both its title and URL are non-empty.
        LoggerUtils.d("element.get" + element.getDisplayContextUalCTAB())
        if (element.getDisplayContextUalCTAB()) {
            // The branches are checked in order. A logged-out user on REGISTERED content sees the
            // registered-user title. A user without a purchased subscription on
            // ACCOUNT_SUBSCRIPTION content sees the subscriber title. Everyone else, including
            // logged-in users on REGISTERED content, sees the plain CTA title, provided a CTA URL
            // is present.
            if (!CommonUtils.isUserLoggedIn(context) && element.getContentAccessT() == Constant.ContentAccessType.REGISTERED.toString()) {
                LoggerUtils.d("ctaTitile" + element.getctaTitleRegisteredUserT())
                view.findViewById<Button>(R.id.textViewShopNowSecondary).visibility = (View.GONE)
                if (element.getctaTitleRegisteredUserT()!=null && element.getctaTitleRegisteredUserT().isNotEmpty()){
                    view.findViewById<Button>(R.id.textViewShopNowMen).visibility = (View.VISIBLE)
                    view.findViewById<Button>(R.id.textViewShopNowMen).text = (element.getctaTitleRegisteredUserT())
                }else{
                    view.findViewById<Button>(R.id.textViewShopNowMen).visibility = (View.GONE)
                }

            } else if (element.getContentAccessT() == Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString() && !PaywallDataValidator.getInstance()
                    .checkPurchasedSubscription()
            ) {

                view.findViewById<Button>(R.id.textViewShopNowSecondary).visibility = (View.GONE)
                if (element.getctaTitleSubScribedUserT()!=null && element.getctaTitleSubScribedUserT().isNotEmpty()){
                    view.findViewById<Button>(R.id.textViewShopNowMen).visibility = (View.VISIBLE)
                    view.findViewById<Button>(R.id.textViewShopNowMen).text = (element.getctaTitleSubScribedUserT())
                }else{
                    view.findViewById<Button>(R.id.textViewShopNowMen).visibility = (View.GONE)
                }
            } else {
                view.findViewById<Button>(R.id.textViewShopNowSecondary).visibility = (View.GONE)
                if (element.getCtaTitle()!=null && element.getCtaTitle().isNotEmpty() && element.getCtaUrl()!=null && element.getCtaUrl().isNotEmpty()){
                    view.findViewById<Button>(R.id.textViewShopNowMen).visibility = (View.VISIBLE)
                    view.findViewById<Button>(R.id.textViewShopNowMen).text = (element.getCtaTitle())
                }else{
                    view.findViewById<Button>(R.id.textViewShopNowMen).visibility = (View.GONE)
                }
            }
        } else {

             // Primary and secondary are decided independently, so either, both or neither button
             // may show.
             if (element.getProductPrimaryCtaT()!=null && element.getProductPrimaryCtaT().isNotEmpty() && element.getPrimaryCtaUrlT()!=null && element.getPrimaryCtaUrlT().isNotEmpty()){
                 view.findViewById<Button>(R.id.textViewShopNowMen).visibility = (View.VISIBLE)
                 view.findViewById<Button>(R.id.textViewShopNowMen).text = (element.getProductPrimaryCtaT())
            }else{
                 view.findViewById<Button>(R.id.textViewShopNowMen).visibility = (View.GONE)
            }



             if (element.getProductSecondaryCtaT()!=null && element.getProductSecondaryCtaT().isNotEmpty() && element.getSecondaryCtaUrlT()!=null && element.getSecondaryCtaUrlT().isNotEmpty()){
                 view.findViewById<Button>(R.id.textViewShopNowSecondary).visibility = (View.VISIBLE)
                 view.findViewById<Button>(R.id.textViewShopNowSecondary).text = (element.getProductSecondaryCtaT())
             }else{
                 view.findViewById<Button>(R.id.textViewShopNowSecondary).visibility = (View.GONE)
            }
        }

        LoggerUtils.d("mediaId:::::" + shopDoc.getMediaIdS())

        // Whether a page shows video or its background image is decided by the page's own doc
        // media id, and that id is the one handed to the player.
        if (element.getMediaIdS()!=null && element.getMediaIdS()!!.isNotEmpty()) {
            // The player view comes from the shared manager singleton and becomes the adapter-wide
            // videoView. Page selection later repeats this for the selected page.
            videoView = BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
            view.findViewById<FrameLayout>(R.id.shop_video).addView(videoView)
            view.findViewById<FrameLayout>(R.id.shop_video).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.play_logo).visibility = View.VISIBLE

            // The background image is hidden so the video frame is the only media shown on a video
            // page.
            view.findViewById<ImageView>(R.id.imageview_background1).visibility = View.GONE
            onMediaPlay(view.findViewById<FrameLayout>(R.id.shop_video), videoView!!, Utils.convertShopDocToDoc(element), this, element.getMediaIdS()!!)

        } else {

            view.findViewById<FrameLayout>(R.id.shop_video).visibility = View.GONE
            view.findViewById<ImageView>(R.id.play_logo).visibility = View.GONE

            view.findViewById<ImageView>(R.id.imageview_background1).visibility = View.VISIBLE
            CommonUtils.loadShopTileBackgroundImage(context, element,view.findViewById<ImageView>(R.id.imageview_background1))

        }


        // The icon starts as pause because the player is started right away. A tap then reads the
        // manager's live playing state rather than the icon, pausing if playing and starting
        // otherwise.
        view.findViewById<ImageView>(R.id.play_logo).setImageResource(R.drawable.pause_button)
        view.findViewById<ImageView>(R.id.play_logo).setOnClickListener {
            if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
                view.findViewById<ImageView>(R.id.play_logo).setImageResource(R.drawable.play_button)
                videoView?.let { it.pause() }
            } else {
                view.findViewById<ImageView>(R.id.play_logo).setImageResource(R.drawable.pause_button)
                videoView?.let { it.start() }
            }
        }

        // The primary click repeats the visibility branch order. The two gated cases go through
        // the subscription check with this position and "SHOP". The third contextual case and the
        // product case open a deep link.
        val buttonShopNowMen = view.findViewById<Button>(R.id.textViewShopNowMen)
        if (buttonShopNowMen != null) {
            buttonShopNowMen.setOnClickListener { v ->
                if (element.getDisplayContextUalCTAB()) {
                    if (!CommonUtils.isUserLoggedIn(
                            context
                        ) && element.getContentAccessT() == Constant.ContentAccessType.REGISTERED.toString()
                    ) {
                        CommonUtils.checkSubscription(
                            context,
                            Utils.convertShopDocToDoc(element),
                            position,
                            173,
                            "SHOP"
                        )
                    } else if (element.getContentAccessT() == Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString() && !PaywallDataValidator.getInstance()
                            .checkPurchasedSubscription()
                    ) {
                        // Reapplies the subscriber-title visibility before the subscription check,
                        // so the button matches the ACCOUNT_SUBSCRIPTION state at click time.
                        view.findViewById<Button>(R.id.textViewShopNowSecondary).visibility =
                            (View.GONE)
                        if (element.getctaTitleSubScribedUserT()!=null && element.getctaTitleSubScribedUserT().isNotEmpty()){
                            view.findViewById<Button>(R.id.textViewShopNowMen).visibility =
                                (View.VISIBLE)
                            view.findViewById<Button>(R.id.textViewShopNowMen).text =
                                (element.getctaTitleSubScribedUserT())
                        }else{
                            view.findViewById<Button>(R.id.textViewShopNowMen).visibility =
                                (View.GONE)
                        }

                        CommonUtils.checkSubscription(
                            context,
                            Utils.convertShopDocToDoc(element),
                            position,
                            173,
                            "SHOP"
                        )
                    } else {
                        // Uses the generic CTA URL. openCtaPage ignores it when null.
                        openCtaPage(element.getCtaUrl(), element.getContextType())
                    }
                } else if (element.getPrimaryCtaUrlT()!=null && element.getPrimaryCtaUrlT().isNotEmpty())
                {
                    // The analytics event reports getCtaUrl, while the link opened below is the
                    // primary CTA URL.
                    AnalyticsTag.setCardClickEvent(
                        element.getTitle(), element.getContextType(), "", element.getCtaUrl()
                        , element.getItemId(), element.getSmallUpdatedDate(),
                        Locale.getDefault().language, "", "SHOP"
                    )

                    openCtaPage(element.getPrimaryCtaUrlT(), element.getContextType())
                }
            }
        }

        // The secondary click fires only for a non-empty secondary URL. It logs an event carrying
        // getCtaUrl and opens the secondary URL.
        val buttonShopNowSecondary = view.findViewById<Button>(R.id.textViewShopNowSecondary)
        if (buttonShopNowSecondary != null) {
            buttonShopNowSecondary.setOnClickListener { v ->
                if (element.getSecondaryCtaUrlT()!=null &&
                    element.getSecondaryCtaUrlT().isNotEmpty()
                    && !element.getSecondaryCtaUrlT().equals("")
                ) {
                    AnalyticsTag.setCardClickEvent(
                        element.getTitle(),
                        element.getContextType(),
                        "",
                        element.getCtaUrl(),
                        element.getItemId(),
                        element.getSmallUpdatedDate(),
                        Locale.getDefault().language, "",
                        "SHOP"
                    )
                    openCtaPage(element.getSecondaryCtaUrlT(), element.getContextType())
                }
            }
        }

        // The background image acts as a tap target too, opening the generic CTA URL when one is
        // set. It also receives the accessibility text built below.
        val linearCarouselBackgroundImage =
            view.findViewById<ImageView>(R.id.imageview_background1)
        if (linearCarouselBackgroundImage != null) {
            linearCarouselBackgroundImage.setOnClickListener { v ->
                if (element.getCtaUrl()!=null && element.getCtaUrl().isNotEmpty()
                    && !element.getCtaUrl().equals("")
                ) {
                    AnalyticsTag.setCardClickEvent(
                        element.getTitle(),
                        element.getContextType(),
                        "",
                        element.getCtaUrl(),
                        element.getItemId(),
                        element.getSmallUpdatedDate(),
                        Locale.getDefault().language, "",
                        "SHOP"
                    )
                    openCtaPage(element.getCtaUrl(), element.getContextType())
                }
            }
        }
        // Sponsor setup runs on every page, and each page either shows its sponsor block or hides
        // it.
        setSponsorLogo(element, context, view)

        // Builds the image's content description as type, then title plus a space, then CTA title,
        // with no separator after the type. For example, type "Product", title "Home Kit" and CTA
        // "Buy" give "ProductHome Kit Buy". A null type leaves the description unset.
        var contentDesc: String? = element.getContextType()
        if (contentDesc != null) {
            if (element.getTitle()!= null && element.getTitle().trim().length > 0)
                contentDesc = contentDesc + element.getTitle() + " "
            if (element.getCtaTitle()!=null && element.getCtaTitle().trim().length > 0)
                contentDesc = contentDesc + element.getCtaTitle()
            if (linearCarouselBackgroundImage != null) linearCarouselBackgroundImage.contentDescription =
                contentDesc
        }

        // Adding the page to the container is the adapter's part of the contract. destroyItem
        // removes the same view later.
        container.addView(view)
        return view

    }


    /**
     * Only "Stroke" selects the outlined background. "Red", "Phil", null and any other value all
     * get the filled primary background.
     */
    fun primaryBtnColorChange(element: ShopDoc, itemView: View) {
        LoggerUtils.d("primaryctastyle::" + element.getPrimaryCtaStyleT())

        when (element.getPrimaryCtaStyleT()) {
            "Red" -> itemView.findViewById<Button>(R.id.textViewShopNowMen)
                .setBackgroundResource(
                    R.drawable.shop_primary_button_bgd
                )

            "Phil" -> itemView.findViewById<Button>(R.id.textViewShopNowMen)
                .setBackgroundResource(
                    R.drawable.shop_primary_button_bgd
                )

            "Stroke" -> itemView.findViewById<Button>(R.id.textViewShopNowMen)
                .setBackgroundResource(
                    R.drawable.shop_button_bgd
                )

            else -> itemView.findViewById<Button>(R.id.textViewShopNowMen)
                .setBackgroundResource(
                    R.drawable.shop_primary_button_bgd
                )

        }
    }

    /**
     * Mirrors primaryBtnColorChange for the secondary button, with the same mapping: "Stroke" is
     * outlined and everything else is filled.
     */
    fun secondaryBtnColorChange(element: ShopDoc, itemView: View) {
        LoggerUtils.d("primaryctastyle:::::" + element.getSecondaryCtaStyleT())

        when (element.getSecondaryCtaStyleT()) {

            "Red" -> itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
                .setBackgroundResource(
                    R.drawable.shop_primary_button_bgd
                )

            "Phil" -> itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
                .setBackgroundResource(
                    R.drawable.shop_primary_button_bgd
                )

            "Stroke" -> itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
                .setBackgroundResource(
                    R.drawable.shop_button_bgd
                )

            else -> itemView.findViewById<Button>(R.id.textViewShopNowSecondary)
                .setBackgroundResource(
                    R.drawable.shop_primary_button_bgd
                )
        }

    }

    /**
     * The media check, the fallback image and the id passed to the player all use the doc at the
     * selected position.
     */
    internal fun mediaPlayViewPagerScroll(itemView: View, docList: ArrayList<ShopDoc>, position: Int) {
        // A doc with a media id gets a player view inserted into this page's frame and started
        // through onMediaPlay. Otherwise the frame and play icon are hidden and the doc's
        // background image is loaded.
        if (docList[position].getMediaIdS()!=null && docList[position].getMediaIdS().isNotEmpty()) {
            // Reassigns the shared videoView, so the play/pause button and scroll clearing now act
            // on the selected page's player.
            videoView = BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
            itemView.findViewById<FrameLayout>(R.id.shop_video).addView(videoView)
            itemView.findViewById<FrameLayout>(R.id.shop_video).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.play_logo).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.imageview_background1).visibility = View.GONE

            onMediaPlay(
                itemView.findViewById<FrameLayout>(R.id.shop_video),
                videoView!!,
                Utils.convertShopDocToDoc(docList[position]),
                this,
                docList[position].getMediaIdS()
            )

        } else {
            itemView.findViewById<FrameLayout>(R.id.shop_video).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.play_logo).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imageview_background1).visibility = View.VISIBLE
            CommonUtils.loadShopTileBackgroundImage(context, docList[position], itemView.findViewById<ImageView>(R.id.imageview_background1))

        }
    }


    /**
     * Swaps the current player out of the page's frame for one from the manager, with its media
     * controller hidden. The player is inserted at index 0 so it sits beneath the frame's other
     * children.
     */
    private fun addVelmenixPlayerSkinLayout(itemView: View) {
        itemView.findViewById<FrameLayout>(R.id.shop_video).removeView(videoView)

        // videoView is cleared before it is refetched. If the fetch gave no view, later null
        // checks would skip the controller and the add.
        videoView = null
        LoggerUtils.d("VideoViewNull")
        videoView = getVelmenixPlayerSkinLayout(false)
        if (videoView != null) {
            val mediaController = videoView!!.brightcoveMediaController
            if (mediaController != null) mediaController.hide()
        }
        if (videoView != null && itemView.findViewById<FrameLayout>(R.id.shop_video) != null) {
            itemView.findViewById<FrameLayout>(R.id.shop_video).addView(videoView, 0)
            // The frame's tag is set to 0 after the player is inserted.
            itemView.findViewById<FrameLayout>(R.id.shop_video).tag = 0
            LoggerUtils.d("VideoViewNull0")
        }
    }

    /**
     * The player view always comes from the manager requested with false, whatever withParent
     * holds.
     */
    private fun getVelmenixPlayerSkinLayout(
        withParent: Boolean
    ): BrightcoveExoPlayerVideoView {
        val view =
            BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
        return view
    }


    /*
    *  To open CTA Page
    * */
    private fun openCtaPage(
        ctaUrl: String?,
        contentType: String?
    ) {
        // A null URL does nothing. Otherwise the link, with its content type and two false flags,
        // is handed to DeepLinkUtils.
        val deepLinkUtils = DeepLinkUtils()
        if (ctaUrl != null) {
            deepLinkUtils.onClickDeeplinkHandled(
                context, ctaUrl,
                contentType, false, false
            )
        }
    }

    /**
     * The sponsor logo and layout are shown first and hidden only if no sponsor entry exists. Only
     * the first entry of the returned list is used, for the icon, click and impression tracking,
     * and the accessibility text.
     */
    private fun setSponsorLogo(element: ShopDoc, context: Context, itemView: View?) {

        val sponsorLocationType: String = Constant.SponsorLocationType.CONTENT_TYPE.toString()
        if (itemView!!.findViewById<View?>(R.id.sponsor_logo) != null) {
            itemView.findViewById<View>(R.id.sponsor_logo).visibility = View.VISIBLE
        }
        if (itemView.findViewById<View?>(R.id.layout_sponsor) != null) {
            itemView.findViewById<View>(R.id.layout_sponsor).visibility = View.VISIBLE
        }

        // Sponsors are looked up by content-type location with the doc's type lowercased in the
        // default locale.
        val paywall_locationtype: String = element.getContextType().lowercase(Locale.getDefault())

        val sponsorDetailArrayList: ArrayList<*>? =
            element.getSponsorDetailInfo(context, sponsorLocationType, paywall_locationtype)

        if (sponsorDetailArrayList != null && sponsorDetailArrayList.size > 0 && sponsorDetailArrayList[0] != null) {

            val ctaURL: String? =
                (sponsorDetailArrayList[0] as SponsorDetailInfo).getCTAURL()
            val partnerName: String? =
                (sponsorDetailArrayList[0] as SponsorDetailInfo).getPartnerName()
            // If setSponsorIcon returns false, the block is only made visible again and no
            // tracking is attached. A true return wires click tracking when the CTA URL is usable
            // and always records an impression.
            if (!CommonUtils.setSponsorIcon(
                    context,
                    sponsorDetailArrayList[0] as SponsorDetailInfo?,
                    itemView.findViewById<ImageView>(R.id.sponsor_logo), false, true
                )
            ) {
                if (itemView.findViewById<View?>(R.id.sponsor_logo) != null) {
                    itemView.findViewById<View>(R.id.sponsor_logo).visibility = View.VISIBLE
                }
                if (itemView.findViewById<View?>(R.id.layout_sponsor) != null) {
                    itemView.findViewById<View>(R.id.layout_sponsor).visibility = View.VISIBLE
                }
            } else {
                // set click tracking events.
                if (ctaURL != null && !ctaURL.equals(
                        "null",
                        true
                    ) && !TextUtils.isEmpty(ctaURL)
                ) {
                    itemView.findViewById<ImageView>(R.id.sponsor_logo).setOnClickListener {
                        if (sponsorDetailArrayList != null && sponsorDetailArrayList.size > 0 && sponsorDetailArrayList[0] != null) {
                            AnalyticsTag.setsponsorClickTracking(
                                sponsorDetailArrayList[0] as SponsorDetailInfo?,
                                this.getCommonSponsorAnalyticsData(element)
                            )
                            CommonUtils.extractURLFromHTML(
                                context,
                                ctaURL,
                                partnerName
                            )
                        }
                    }
                }

                // set impression tracking events
                val hashmap: HashMap<String, String?> = HashMap()
                // The impression map starts from a fresh copy of the common card data. It then
                // adds impression_data as type and title joined by "|", for example "Product|Home
                // Kit".
                val commonImpressionAnalyticsData: MutableMap<String, String?>? =
                    this.getCommonSponsorAnalyticsData(element)

                if (commonImpressionAnalyticsData != null) {
                    hashmap.putAll(commonImpressionAnalyticsData)
                }
                hashmap.put(
                    "impression_data", element.getContextType() + "|" +
                            element.getTitle()
                )

                AnalyticsTag.setsponsorImpressionTracking(
                    hashmap,
                    sponsorDetailArrayList[0] as SponsorDetailInfo?
                )
            }
            if (sponsorDetailArrayList[0] as SponsorDetailInfo? != null) {
                // Builds the logo's accessibility text. A missing, empty or "null" partner text
                // becomes empty, and a usable partner name is appended between spaces. For
                // example, empty text and partner "P" give " P ", and text "By" with "P" gives "By
                // P ".
                var sponsorDisclaimer: String? =
                    (sponsorDetailArrayList[0] as SponsorDetailInfo?)!!.getPartnerText()
                if (sponsorDisclaimer == null || sponsorDisclaimer.equals(
                        "null",
                        true
                    ) || TextUtils.isEmpty(sponsorDisclaimer)
                ) {
                    sponsorDisclaimer = ""
                }
                if (partnerName != null && !partnerName.equals(
                        "null",
                        true
                    ) && !TextUtils.isEmpty(partnerName)
                ) {
                    sponsorDisclaimer = "$sponsorDisclaimer $partnerName "
                }

                if (itemView.findViewById<View?>(R.id.sponsor_logo) != null) {
                    itemView.findViewById<View>(R.id.sponsor_logo).contentDescription = sponsorDisclaimer
                }
            }
        } else {
            // With no sponsor entries, both sponsor views are hidden, undoing the visibility set
            // at the top of this method.
            if (itemView.findViewById<View?>(R.id.sponsor_logo) != null) {
                itemView.findViewById<View>(R.id.sponsor_logo).visibility = View.GONE
            }
            if (itemView.findViewById<View?>(R.id.layout_sponsor) != null) {
                itemView.findViewById<View>(R.id.layout_sponsor).visibility = View.GONE
            }
        }
    }

    /**
     * Util to get Analytics Map Data
     *
     * @param element
     * @return data Map
     */
    private fun getCommonSponsorAnalyticsData(element: ShopDoc): MutableMap<String, String?> {
        // Returns a new map on each call, so callers can add to it freely. The page name is stored
        // under both "&&pageName" and "page_name".
        val analyticsData: MutableMap<String, String?> = HashMap()
        //Fill the Data in map for card Level Events.
        analyticsData["card_name"] = element.getTitle()
        analyticsData["container_type"] = ""
        analyticsData["content_type"] = element.getContextType()
        analyticsData["created_datetime"] = element.getSmallUpdatedDate()
        analyticsData["item_id"] = element.getItemId()
        analyticsData["&&pageName"] = "SHOP"
        analyticsData["page_name"] = "SHOP"
        // The subscription status is read at call time, so the click and impression events each
        // reflect the state when they fire.
        analyticsData["subscription_status"] = CommonUtils.checkIfUserIsSubscriber()
        return analyticsData
    }

    /**
     * Every page's video starts through the manager's init with this activity, the frame, the
     * player view, the converted doc, the listener, the media id, two fixed flags and "SHOP" as
     * the page name.
     */
    override fun onMediaPlay(
        videoViewParent: FrameLayout?,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView,
        `object`: Any,
        multiMediaPlayListener: MultiMediaPlayListener,
        embedcode: String
    ) {
        BrightcovePlayerManager.getInstance()
            .init(
                mActivity,
                videoViewParent,
                brightcoveExoPlayerVideoView,
                `object`, multiMediaPlayListener, embedcode, true, false, "SHOP"
            )
    }

    override fun onMediaComplete(position: Int) {
    }

    override fun onMediaPlayCLicked(position: Int) {
    }

    override fun onMoreInfoClicked(position: Int, isclicked: Boolean) {
    }

    override fun didVideoAttached() {
        LoggerUtils.d("didVideoAttachedAttached")
    }

    override fun startedPlaying() {
        LoggerUtils.d("didVideoAttachedstartedPlaying")
    }
    override fun adStarted() {
    }

    override fun adCompleted() {
    }

    override fun adSkipped() {
    }

    /**
     * When playback begins, the player is muted and the buffering spinner shown by
     * bufferingStarted is removed.
     */
    override fun didPlay() {
        LoggerUtils.d("didVideoAttacheddidPlay")

        BrightcovePlayerManager.getInstance().mutePlayer(true)

        // hiding loading spinner
        BrightcovePlayerManager.getInstance().hideFullscreenProgressLoading()
    }

    override fun seekStarted() {
    }

    override fun seekCompleted() {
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
     * While buffering, the control bar is hidden and a loading spinner shown. didPlay hides the
     * spinner again once playback starts.
     */
    override fun bufferingStarted() {
        LoggerUtils.d("didVideoAttachedbufferingStarted")
        // hiding player controls
        BrightcovePlayerManager.getInstance().hidePlayerControlBar()

        // showing loading spinner
        BrightcovePlayerManager.getInstance().showFullscreenProgressLoading()
    }

    override fun bufferingCompleted() {
        LoggerUtils.d("didVideoAttachedbufferingCompleted")
    }

    /**
     * A player error swaps in a fallback background on a video frame of the carousel.
     */
    override fun errorOccured(message: String?) {

        LoggerUtils.d("message:::::::$message")
        // findViewById on the pager returns the first shop_video frame found among its currently
        // attached pages, which may belong to a different page than the video that failed.
        val videoViewHolder = viewPagerShopHero.findViewById<FrameLayout>(R.id.shop_video)
        videoErrorFallBack(videoViewHolder)
    }

    /**
     * Util to show video error Fallback.
     *
     * @param frameLayout
     */
    fun videoErrorFallBack(frameLayout: FrameLayout) {
        // Only the frame's background changes. Its children and visibility are left as they were.
        frameLayout.background = context.getDrawable(R.drawable.image_video_fallback)
    }

    override fun buffering() {
    }

    override fun onFullScreen(enabled: Boolean) {
    }
}
