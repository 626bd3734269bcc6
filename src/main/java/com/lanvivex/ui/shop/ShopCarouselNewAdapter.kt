/*
 * Binds ShopDoc items to RecyclerView tiles in one of two shapes, chosen per item by
 * productCardType. "Portrait", in any letter case, gives a 130dp by 233dp tile with the title on
 * the tile; any other value gives a 160dp-wide tile with the title, in title case, below it. In
 * both shapes a title over 40 characters is cut to 40 and followed by an ellipsis, a coloured
 * overlay is set and the image is loaded through a shape-specific CommonUtils call. A tap on a
 * non-empty CTA URL saves a preference flag, records analytics and opens the link through
 * DeepLinkUtils. Bound holders are marked not recyclable, and the image's content description
 * comes from whichever heading ends up showing text.
 */
package com.lanvivex.ui.shop

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.application.MUAppConfig
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ShopItemNewBinding
import java.util.Locale

/**
 * New Adapter for Shop Carousel Adapter used with RecyclerView
 *
 */
class ShopCarouselNewAdapter(
    internal var context: Context,
    docList : ArrayList<ShopDoc>?
): RecyclerView.Adapter<ShopCarouselNewAdapter.ShopCarousalNewViewHolder>() {

    /**
     * Set from the constructor argument in init; getItemCount and onBindViewHolder force it with
     * !!, so it must not be null.
     */
    internal var docList : ArrayList<ShopDoc>?= null
    /**
     * Black at alpha 40 of 255, about 16% opacity.
     */
    val COLOR_BLACK_SHOP_PORTRAIT = Color.argb(40, 0,0,0)
    /**
     * Light grey (RGB 234,234,234) at alpha 100 of 255, about 39% opacity.
     */
    val COLOR_BLACK_SHOP_SQUARE = Color.argb(100, 234,234,234)

    init { this.docList = docList }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopCarousalNewViewHolder {
        return ShopCarousalNewViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ShopCarousalNewViewHolder, position: Int) {
        var count: Int ?= docList?.size
        // Only positions inside the list are bound; for example index 3 in a list of 3 is skipped.
        if (count!! > position) {
            var element: ShopDoc ?= docList?.get(position)
            if (element != null) {
                holder.bind(element,position)
            }
            // The holder is never returned to the pool, so the sizes and visibilities set for one
            // shape are never carried into a tile of the other shape.
            holder.setIsRecyclable(false)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
    override fun getItemCount(): Int {  return docList?.size!! }

    /**
     * The binding is inflated from shop_item_new by the default argument; its root view is forced
     * non-null for the ViewHolder.
     */
    inner class ShopCarousalNewViewHolder(private val parent: ViewGroup,
                                       private val binding: ShopItemNewBinding? = DataBindingUtil.inflate( LayoutInflater.from(parent.context), R.layout.shop_item_new,parent,false)
    ):  RecyclerView.ViewHolder(binding?.root!!) {
        fun bind(element: ShopDoc,position: Int) {
            binding?.root!!

            // Logs the first item's card type on every bind, whatever the position being bound.
            LoggerUtils.d("ShopCarousel","doclist if" + docList?.get(0)?.productCardType)
            //Typeface for the heading shown below the tile
            val typeface =
                Typeface.createFromAsset(context.assets, "fonts/SourceSansPro-Semibold.ttf")

            //FOr Headings
            if (element.productCardType != null && element.productCardType!!.trim().toString().length > 0 && element.productCardType.equals("Portrait",true)) {
                // Only a non-blank type equal to "Portrait" ignoring case, such as "portrait",
                // reaches this branch; null, blank or any other value takes the square branch.
                LoggerUtils.d("ShopCarousel","producttype if" + element.productCardType)
                // The cast requires layoutParent's params to be LinearLayout params; the tile is
                // sized to 233dp tall by 130dp wide from dimension resources.
                val params: LinearLayout.LayoutParams =
                    binding.layoutParent.layoutParams as LinearLayout.LayoutParams
                params.height = context.resources.getDimensionPixelSize(R.dimen.dimen_233dp)
                params.width = context.resources.getDimensionPixelSize(R.dimen.dimen_130dp)

                // The params are assigned back so the view takes on the new size.
                binding.layoutParent.layoutParams = params

                // Portrait tiles show the title on the tile, so the heading below it is hidden.
                binding.textViewHeadingBelow.visibility = View.GONE
                //Changes for Character Name Length
                val title = element.title
                if (title != null && title.length > 0) {
                    // A 55-character title becomes its first 40 characters plus one ellipsis
                    // character, 41 in all; a title of exactly 40 is kept whole.
                    if (title.length > 40) {
                        LoggerUtils.d("Binding width", "else if :" + title.length)
                        binding.textViewHeading.text = title.substring(0, 40) + "\u2026"
                    } else {
                        LoggerUtils.d("Binding width", "length else :" + title.length)
                        binding.textViewHeading.text = title
                    }

                    binding.textViewHeading.visibility = View.VISIBLE

                }
                else{
                    // A null or empty title hides the on-tile heading and clears any earlier text.
                    binding.textViewHeading.visibility = View.GONE
                    binding.textViewHeading.text = ""
                }

                // A black overlay at 40% view alpha darkens the portrait image.
                binding.imageNew.setBackgroundColor(Color.parseColor("#000000"))
                binding.imageNew.setAlpha(0.4f);
                //For Image Tiles Fit
                CommonUtils.loadShopTileBackgroundImageNewPortrait(context,element,binding.imageviewBackground)

            } else {
                LoggerUtils.d("ShopCarousel","producttype else" + element.productCardType)
                val params: LinearLayout.LayoutParams =
                    binding.layoutParent.layoutParams as LinearLayout.LayoutParams
                params.height = context.resources.getDimensionPixelSize(2131167516)
                params.width = context.resources.getDimensionPixelSize(R.dimen.dimen_160dp)

                binding.layoutParent.layoutParams = params

                // The heading below the tile is given the same 160dp width as the square tile.
                val paramsText: LinearLayout.LayoutParams =
                    binding.textViewHeadingBelow.layoutParams as LinearLayout.LayoutParams
                paramsText.width = context.resources.getDimensionPixelSize(R.dimen.dimen_160dp)

                binding.textViewHeadingBelow.layoutParams = paramsText

                // Square tiles hide and clear the on-tile heading, so the description check at the
                // end uses the heading below.
                binding.textViewHeading.visibility = View.GONE
                binding.textViewHeading.text = ""
                //Changes for Character Name Length
                val title = element.title
                if (title != null && title.length > 0) {
                    if (title.length > 40) {
                        LoggerUtils.d("Binding width", "else if :" + title.length)
                        // The title is cut before styling, so the 40-character limit counts the
                        // raw title and the ellipsis comes after the styled text.
                        binding.textViewHeadingBelow.text =
                            convertTextStyle(title.substring(0, 40) + "\u2026")
                    } else {
                        LoggerUtils.d("Binding width", "length else :" + title.length)
                        binding.textViewHeadingBelow.text = convertTextStyle(title)
                    }
                    binding.textViewHeadingBelow.visibility = View.VISIBLE
                    // The semibold asset font is set only on the heading below; it is loaded from
                    // assets on each bind.
                    binding.textViewHeadingBelow.typeface = typeface
                }
                else{
                    // With no title the heading below is hidden, so the image keeps the empty
                    // description taken from the cleared on-tile heading.
                    binding.textViewHeadingBelow.visibility = View.GONE
                }
                // A light grey overlay at 10% view alpha covers the square image.
                binding.imageNew.setBackgroundColor(Color.parseColor("#EAEAEA"))
                binding.imageNew.setAlpha(0.1f);
                CommonUtils.loadShopTileBackgroundImageNewSquare(context,element,binding.imageviewBackground)
            }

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

            // For square tiles this sets an empty description, since the on-tile heading was
            // cleared above.
            if(binding.textViewHeading.text!=null){
                binding.imageviewBackground?.contentDescription=binding.textViewHeading.text
            }
            // The below-tile heading is checked last, so when it is shown with text it replaces
            // the description taken from the on-tile heading.
            if(binding.textViewHeadingBelow.visibility == View.VISIBLE && !binding.textViewHeadingBelow.text.isNullOrEmpty()){
                binding.imageviewBackground?.contentDescription=binding.textViewHeadingBelow.text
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

    /**
     * Lowercases the title in the default locale, then capitalizes the first letter of each
     * space-separated word; for example "RED HOME SHIRT" becomes "Red Home Shirt".
     */
    private fun convertTextStyle(title:String):CharSequence{
        var input =title
        input=input.lowercase(Locale.getDefault())
        var output : String=""
        // Splitting on single spaces keeps empty pieces, so "a  b" becomes "A  B" with its double
        // space kept; the trim below removes only the space added after the last word and any
        // other edge spaces.
        input.split(" ").toMutableList().forEach{
            s->output += s.capitalize() + " "
        }
        output=output.trim()
        LoggerUtils.d("ShopCarousel","output :"+output)
        return output
    }
}
