/*
 * Binds a list of ShopDoc items to RecyclerView tiles, each inflated from one layout and sized
 * through CardRatio. onBindViewHolder hands each in-range item to the holder's bind, which sets
 * the heading, loads the background image, darkens it with a translucent tint and attaches a click
 * listener. A click on a tile with a non-empty CTA URL saves a preference flag, records two
 * analytics events and passes the URL and context type to DeepLinkUtils through openTileCtaPage.
 * The list must be non-null whenever the RecyclerView asks for the count or binds a row.
 */
package com.lanvivex.ui.shop

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.MUAppConfig
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ShopItemBinding
import java.util.Locale

/**
 * Adapter for the Shop Carousel used with RecyclerView
 *
 */
class ShopCarouselAdapter(
    internal var context: Context,
    docList : ArrayList<ShopDoc>?
): RecyclerView.Adapter<ShopCarouselAdapter.ShopCarousalViewHolder>() {

    /**
     * Set from the constructor argument in init, so it is the caller's list object; getItemCount
     * and onBindViewHolder force it with !!, so it must not be null.
     */
    internal var docList : ArrayList<ShopDoc>?= null
    /**
     * Near-black (RGB 24,24,24) at alpha 30 of 255, about 12% opacity, laid over both the tile
     * image and the gradient layer.
     */
    val COLOR_BLACK_SHOP = Color.argb(30, 24,24,24)

    init { this.docList = docList }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): ShopCarousalViewHolder {
        return ShopCarousalViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ShopCarousalViewHolder, position: Int) {
        // Positions past the list end are skipped, for example position 5 in a list of 5 items.
        var count :Int ?= docList?.size
        if (count!! > position) {
            var element: ShopDoc ?= docList?.get(position)
            if (element != null) {
                holder.bind(element,position)
            }
        }
    }

    /**
     * Every tile uses the same view type, so onCreateViewHolder does not need to look at viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
    override fun getItemCount(): Int {  return docList?.size!! }

    /**
     * The binding is inflated from shop_item by the default argument, so callers pass only the
     * parent; its root view is forced non-null for the ViewHolder.
     */
    inner class ShopCarousalViewHolder(private val parent: ViewGroup,
                                       private val binding: ShopItemBinding? = DataBindingUtil.inflate( LayoutInflater.from(parent.context), R.layout.shop_item,parent,false)
    ):  RecyclerView.ViewHolder(binding?.root!!) {
        fun bind(element: ShopDoc,position: Int) {
            binding?.root!!

            //FOr Headings
            if (element.title != null && element.title!!.trim().toString().length > 0) {
                binding.textViewHeading.text = element.title
            } else {
                binding.textViewHeading.text = ""
            }

            //For Tiles Format and Height
            CardRatio.getInstance(context).setShopTilesCarddRatio(binding.layoutParent as View)

            //For Image Tiles Fit
            CommonUtils.loadShopTileBackgroundImage(context,element,binding.imageviewBackground)

            //Shop cta click
            binding.layoutParent?.setOnClickListener {
                // A missing or empty CTA URL makes the tap do nothing: no preference, analytics or
                // navigation.
                if(element.ctaUrl.isNullOrEmpty()) return@setOnClickListener
                else{
                    if (element.ctaUrl != null) {
                        if (!element.ctaUrl.equals("")) {
                            // Saves "1" under "shop_deep_link" before the analytics calls and the
                            // navigation.
                            Preferences.getInstance(context)
                                .saveToPrefs("shop_deep_link", "1")

                            //Track adjust event
                            AnalyticsEvent.trackAdjustEvent(MUAppConfig.ADJUST_EVENT_SHOP_OPEN)

                            // The card click event is sent with empty strings in the third and
                            // eighth arguments and the fixed section label "SHOP".
                            AnalyticsTag.setCardClickEvent(
                                element.title, element.contextType, "", element.ctaUrl,
                                element.itemId, element.smallUpdatedDate,
                                Locale.getDefault().language, "", "SHOP")
                            openTileCtaPage(element.ctaUrl,element.contextType)
                        }
                    }
                }
            }

            // The tint is set on every bind, so each reused tile gets the same darkening.
            binding.imageviewBackground.setColorFilter(COLOR_BLACK_SHOP);
            binding.frameLayoutGradient.background.setColorFilter(COLOR_BLACK_SHOP, PorterDuff.Mode.MULTIPLY);

            // The heading is cleared when the title is blank, and its text then becomes the
            // description.
            if(binding.textViewHeading.text!=null){
                binding.imageviewBackground?.contentDescription=binding.textViewHeading.text
            }
        }
    }

    /**
     * Builds a new DeepLinkUtils per tap and passes the URL and context type with both boolean
     * arguments false; a null URL does nothing.
     */
    private fun openTileCtaPage(url: String?,type:String?) {
        val deepLinkUtils = DeepLinkUtils()
        if (url != null) {
            LoggerUtils.d("Today", "url in shopCarouselAdapter:$url")
            deepLinkUtils.onClickDeeplinkHandled(context, url,type,false,false)
        }
    }
}
