/*
 * Binds subscription rows (SkuRowData wrapping Play Billing ProductDetails) into paywall cards
 * that show the period, the price, a struck-through reference price, a free-trial label, a
 * per-month figure for yearly plans, and a subscribe button whose label depends on stored
 * preferences and dictionary strings. Prices come from the product's offer list.
 * getPriceForEachJourney picks an offer's pricing phases by matching Constant.PromoTobeUsed
 * against journey names that getDiscountData loads from app config and the dictionary. Selection
 * lives in rowindex and isClickedItem. setHighlightedIndex chooses the first highlighted row until
 * a click happens, clicks move rowindex, and each bind paints the card at rowindex as selected.
 */
package com.lanvivex.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.animation.checkSubscriptionIsIntroductory
import com.lanvivex.customviews.animation.convertPlurals
import com.lanvivex.customviews.animation.isSubscriptionIdExists
import com.lanvivex.customviews.animation.makeTextWithStrikeLine
import com.lanvivex.interfaces.SubscriptionCardClick
import com.lanvivex.managers.paywall.skulist.row.SkuRowData
import com.lanvivex.model.subscription.SubscriptionHolder
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.PaywallActivity
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.IncludePaywallCtaBlockBinding
import java.util.regex.Pattern

/**
 * packageList is nullable, but getItemCount and setList dereference it with !!, so a list must be
 * supplied before the RecyclerView asks for the item count.
 */
class PaywallPackageAdapter(
    var packageList: List<SkuRowData>?,
    var cardClickListener: SubscriptionCardClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the card painted as selected, or -1 when none is. setHighlightedIndex
     * and the click listeners write it, and updateData reads it at the end of every bind.
     */
    var rowindex = -1
    /**
     * While this is true, setHighlightedIndex leaves rowindex untouched, so a row the user picked
     * survives later calls. Clicks under the UpgradeButtonViewVisible preference can set it back
     * to false.
     */
    var isClickedItem = false


    /**
     * Journey names, product ids and offer ids for the cancel, upgrade and expired flows.
     * getDiscountData fills them on every getPriceForEachJourney call. A field that stays null
     * matches no journey, because Kotlin's String.equals with a null argument returns false.
     */
    private var cancelFlow: String? = null
    private var cancelProductId: String? = null
    private var cancelPromoDiscount: String? = null
    private var upgradeFlow: String? = null
    private var upgradeProductId: String? = null
    private var upgradePromoDiscount: String? = null
    /**
     * Shared by every holder rather than kept per row. getPriceForEachJourney overwrites it with
     * the phases it selects, and updateData reads it while resolving prices for the row being
     * bound.
     */
    var fetchedPricePhases: ProductDetails.PricingPhases? = null
    private var expiredFlow: String? = null
    private var expiredPromoDiscount: String? = null
    private var expiredProductId: String? = null
    /**
     * Reloaded from the promotionEnabled preference on each bind. It only matters in the
     * identifier branch of the button-label logic.
     */
    private var promotionExpiredEnabled = false
    /**
     * Overwritten only when the subscriptionIdentifier preference is non-empty, so an earlier
     * value persists otherwise. While it is empty, contains("") is true for every display text, so
     * every row takes the identifier branch of the button-label logic.
     */
    var identifier:String=""
    /**
     * Reloaded from the PurchaseChannel preference on each bind. It is compared case-insensitively
     * with android to choose button labels.
     */
    var getPlatformChannel = ""
    /**
     * Set to true by setHighlightedIndex when any row's productCode equals SubscriptionHolder's
     * product id, and never reset to false here. Together with the deeplinkflow promotion it
     * routes both highlighting and button labels.
     */
    var productAvailable = false
    /**
     * Every row uses the same card layout. It is inflated without attaching to the parent, because
     * RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val includePaywallCtaBlockBinding = IncludePaywallCtaBlockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // The parent is passed so the holder can take its Context for resources, preferences and
        // drawables.
        return PackageViewHolder(parent, includePaywallCtaBlockBinding)
    }

    override fun getItemCount(): Int {
        // Throws NullPointerException while packageList is null.
        return packageList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list binds nothing. In practice getItemCount has already thrown before this point
        // is reached.
        if (packageList != null) {
            val data = packageList!![position]
            (holder as PackageViewHolder).updateData(data, position, cardClickListener)

        }


    }

    /**
     * Precedence for choosing the row: first the last row whose sku equals id, then, for
     * deeplinkflow with the held product present, the last row whose productCode equals that
     * product, then the last row marked isHighlight. indexOf(null) returns -1 when nothing
     * matches. For example, skus [a, b, c] with id "b" give rowindex 1. The method does not
     * notify, so the caller must trigger a rebind to show the change.
     */
    fun setHighlightedIndex(id: String) {
        if (packageList != null) {

                if(!isClickedItem)
                {
                    // This scan has to run before the branch below, because the deeplink branch
                    // reads productAvailable.
                    for (p in packageList!!) {
                        if (p.subscriptionPack.productCode.equals(SubscriptionHolder.get()?.productId)){
                            productAvailable = true
                        }

                    }
                    //we check if we come from deeplink and there is relative offer code
                    rowindex = if (id.isNotEmpty()) {
                        // findLast means that when several rows match, the later one becomes the
                        // selected row.
                        val index = packageList?.indexOf(packageList?.findLast {
                            it.sku == id
                        })
                        // The elvis fallback applies only when packageList is null. A missing
                        // match already yields -1 from indexOf.
                        index ?: -1
                    } else if(Constant.PromoTobeUsed.equals("deeplinkflow") && productAvailable){

                        val index = packageList?.indexOf(packageList?.findLast {
                            it.subscriptionPack.productCode.equals(SubscriptionHolder.get().productId)
                        })
                        index ?: -1

                    }

                    else {
                        val index = packageList?.indexOf(packageList?.findLast {
                            it.subscriptionPack.isHighlight
                        })
                        index ?: -1
                    }
                }

        }
    }

    /**
     * Returns the default type 0 for every position, which is consistent with the single layout
     * inflated in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * The incoming list replaces the current one only when the two sizes match or either list is
     * empty. When both lists are non-empty and their sizes differ, the current rows are only
     * redrawn. For example, with 3 current rows and 2 new ones, 3 rows remain.
     */
    fun setList(subList: List<SkuRowData>) {
        if (packageList!!.size > 0 && subList.size > 0) {
            if (packageList!!.size != subList.size) {
                notifyDataSetChanged()
                return
            }
        }
        packageList = subList
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that binding and click handlers can read and write the adapter's rowindex,
     * isClickedItem and fetchedPricePhases, and can call notifyDataSetChanged.
     */
    inner class PackageViewHolder(viewGroup: ViewGroup, private val includePaywallCtaBlockBinding: IncludePaywallCtaBlockBinding) :
        RecyclerView.ViewHolder(includePaywallCtaBlockBinding.root) {
        var context = viewGroup.context
        val TAG = "PaywallpackageAdapter"

        /**
         * Steps run in a fixed order: card width, preference reads, price resolution from offers,
         * free-trial label, per-month text, strikethrough price, intro period, button label, click
         * listeners, then selection styling. The selection styling must stay last, because the
         * button-label branches set the UNSELECTED theme and only this final step restores the
         * selected row's theme.
         */
        fun updateData(
            sub: SkuRowData,
            position: Int,
            cardClickListener: SubscriptionCardClick
        ) {
            var introPrice: String?
            var mainprice: String?
            var introPriceFiltered: String?
            var introPricePhase: Double
            var mainPriceMicros = 0.0
            val currencySymbol: Char
            val subscriptionPeriodTimeCode: String?
            var pricePhases: ProductDetails.PricingPhases?
            val promoPricePhase: ProductDetails.PricingPhase?
            currencySymbol = sub.price[0]
            // On tablets the card width is forced to the cardwidth dimension. Phones keep the
            // layout's own width.
            if (context.resources.getBoolean(R.bool.isTablet)) {
                val params = includePaywallCtaBlockBinding.cardBg.layoutParams
                params.width = context.resources.getDimensionPixelSize(R.dimen.cardwidth)
            }
            getPlatformChannel = Preferences.getInstance(context)
                .getFromPrefs("PurchaseChannel", "")
            // A product without subscription offers fails this cast. Reading the first offer below
            // throws when the list is empty, so each bound product needs at least one offer.
            val offerDetailsList = sub.skuDetails.subscriptionOfferDetails as List<ProductDetails.SubscriptionOfferDetails>
            // The same preference is read twice: once to test for null and emptiness, and once
            // more to store it.
            if (Preferences.getInstance(context).getFromPrefs(
                    "subscriptionIdentifier",
                    "") != null
                && !Preferences.getInstance(context).getFromPrefs("subscriptionIdentifier",
                    "")
                    .isEmpty()
            )
            {
                identifier=Preferences.getInstance(context).getFromPrefs("subscriptionIdentifier",
                    "")
            }
            promotionExpiredEnabled = Preferences.getInstance(context)
                .getFromPrefs("promotionEnabled", false)

            subscriptionPeriodTimeCode= sub.subscriptionPeriodTimeCode
            val subscriptionPeriod: String? = sub.subscriptionPeriod
            // The first offer drives the single-offer branch and the free-trial main price below.
            // This read happens before the emptiness check that follows.
            val offerDetails = offerDetailsList[0]
            includePaywallCtaBlockBinding.subscriptionPeriod.text = sub.subscriptionPeriod

            // Runs before the offer loop because that loop's promo branch reads
            // fetchedPricePhases. It also updates the adapter-wide value seen by other rows.
            fetchedPricePhases = getPriceForEachJourney(sub.skuDetails, Constant.PromoTobeUsed)
            if (offerDetailsList.isNotEmpty() && offerDetailsList.size > 0) {
                // With several offers, each iteration overwrites the prices, so the last offer in
                // the list decides. A base plan (null offerId) prices from its own first phase.
                // Any other offer uses the journey phases when they exist. For example, [base,
                // promo] with journey phases ends priced from those phases, while [promo, base]
                // ends priced from the base plan. Only the promo path sets mainPriceMicros.
                if (offerDetailsList.size > 1) {
                    introPriceFiltered = ""
                    introPrice = ""
                    mainprice = ""
                    introPricePhase = 0.0
                    pricePhases = null
                    for (acc in offerDetailsList.indices) {
                        if (offerDetailsList[acc].offerId == null) {
                            pricePhases = offerDetailsList[acc].pricingPhases
                            introPrice = pricePhases!!.pricingPhaseList[0].formattedPrice
                            introPriceFiltered=AnalyticsTag.filteredPriceOnly(introPrice)
                            mainprice=AnalyticsTag.filteredPriceOnly(introPrice)

                        } else if (fetchedPricePhases != null) {

                                pricePhases = fetchedPricePhases
                                val pricePhase = pricePhases!!.pricingPhaseList[0]
                                introPrice = pricePhase.formattedPrice
                                introPricePhase=pricePhase.priceAmountMicros.toDouble()
                                mainPriceMicros=pricePhase.priceAmountMicros.toDouble()
                                introPriceFiltered=AnalyticsTag.filteredPriceOnly(introPrice)
                                mainprice=AnalyticsTag.filteredPriceOnly(introPrice)

                        }
                    }
                } else {
                    // A single offer with an offerId is read at its second phase, index 1, which
                    // is the price after the introductory phase. This throws when the offer has
                    // only one phase.
                    if(!"".equals("Free", ignoreCase = true) && offerDetails.offerId != null && !offerDetails.offerId.isNullOrEmpty()) {
                        pricePhases = offerDetails.pricingPhases
                        val pricePhase = pricePhases!!.pricingPhaseList.get(1)
                        introPriceFiltered=AnalyticsTag.filteredPriceOnly(pricePhase.formattedPrice)
                        introPrice = pricePhase.formattedPrice
                        mainprice=AnalyticsTag.filteredPriceOnly(introPrice)
                        introPricePhase = 0.0
                    }else{
                        // A single base-plan offer prices from its only relevant phase and records
                        // its micros for the per-month figure.
                        pricePhases = offerDetails.pricingPhases
                        val pricePhase = pricePhases!!.pricingPhaseList.get(0) // Get the first pricingPhase and then get its price
                        introPrice = pricePhase.formattedPrice
                        introPriceFiltered=AnalyticsTag.filteredPriceOnly(pricePhase.formattedPrice)
                        mainprice=AnalyticsTag.filteredPriceOnly(introPrice)
                        mainPriceMicros=pricePhase.priceAmountMicros.toDouble()
                        introPricePhase = 0.0
                    }
                }
            } else {
                introPriceFiltered = ""
                introPrice = ""
                mainprice = ""
                introPricePhase=0.0
                pricePhases = null
            }

            // When the first phase of the chosen phases reads Free, that phase is kept for its
            // billing period. The reference price then comes from the first offer's second phase
            // when there are several offers. Otherwise introPrice is cleared so that no trial
            // label appears, and the reference price falls back to the intro price. The !! throws
            // when no phases were resolved.
            if (pricePhases!!.pricingPhaseList.get(0).formattedPrice.equals("Free", ignoreCase = true)) {
                promoPricePhase = pricePhases.pricingPhaseList.get(0)
                if(offerDetailsList.size > 1){
                    mainprice = AnalyticsTag.filteredPriceOnly(offerDetails.pricingPhases!!.pricingPhaseList[1].formattedPrice)
                }

            } else {
                mainprice = AnalyticsTag.filteredPriceOnly(introPrice)
                introPrice = ""
                promoPricePhase = null

            }
            // Hidden first so that a recycled card does not keep a per-month line. Only the yearly
            // branch below shows it again.
            includePaywallCtaBlockBinding.tvPerMonth.visibility = View.GONE
            // The trial label, for example "1 Week Free Trial" from period P1W, appears only when
            // purchase history has no entry for this sku and the phase has a billing period.
            // Otherwise the name is hidden. The !! throws when
            // PaywallActivity.purchaseHistoryDetail is null.
            if(introPrice.equals("Free", ignoreCase = true)){
                val productId = sub.sku
                if (!PaywallActivity.purchaseHistoryDetail?.let { subscriptionHistoryDetail ->
                        isSubscriptionIdExists(
                            subscriptionHistoryDetail, productId
                        )
                    }!!
                    && promoPricePhase?.billingPeriod != null
                ) {
                    includePaywallCtaBlockBinding.tvName.text =
                        calculateDays(promoPricePhase.billingPeriod) + " Free Trial"
                } else {
                    includePaywallCtaBlockBinding.tvName.visibility = View.GONE
                }

            }else{
                includePaywallCtaBlockBinding.tvName.text = sub.subscriptionPack.displayText

            }
            // A yearly plan can be expressed as either P1Y or P12M, so both codes receive the
            // per-month line.
            if(subscriptionPeriodTimeCode.equals("P1Y", ignoreCase = true) || subscriptionPeriodTimeCode.equals("P12M", ignoreCase = true) )
            {
                val perMonthPrice=if("".equals("P1Y",ignoreCase = true) || "".equals(
                        "P12M",
                        ignoreCase = true
                    )
                    )
                {
                    introPricePhase
                }else{
                    mainPriceMicros
                }
                // Micros spread over twelve months
                val priceFormatted = String.format("%2.02f", perMonthPrice/1.2E7)
                // Worked example: 59,990,000 micros divided by 1.2E7 gives 4.999, which is
                // formatted as "5.00". With '£' as the symbol the text reads That’s £5.00 a month.
                includePaywallCtaBlockBinding.tvPerMonth.text = "That’s " +currencySymbol+ "" + priceFormatted + " a month"
                includePaywallCtaBlockBinding.tvPerMonth.visibility = View.VISIBLE
            }
            // The headline price is always the row's own formatted price. The resolved phases only
            // affect the struck-through and trial text.
            includePaywallCtaBlockBinding.tvPrice.text = sub.price
            // When the filtered reference price differs from the filtered headline price, ignoring
            // case, the reference price is shown with a strike line. tvTime is made INVISIBLE
            // rather than GONE, so it keeps its space. When the two are equal, the struck price is
            // hidden.
            if (!mainprice.equals(AnalyticsTag.filteredPriceOnly(sub.price),true)) {
                includePaywallCtaBlockBinding.tvIntraPrice.visibility=View.VISIBLE
                includePaywallCtaBlockBinding.tvTime.visibility=View.INVISIBLE
                includePaywallCtaBlockBinding.tvIntraPrice.makeTextWithStrikeLine(" " + mainprice)
            } else {
                includePaywallCtaBlockBinding.tvIntraPrice.visibility=View.GONE

            }
            // The history lookup uses purchaseHistoryDetail!!, so it throws when no purchase
            // history is loaded. An empty intro price hides both the struck price and the period
            // text.
            if (!introPriceFiltered.isNullOrEmpty()) {
                if (!checkSubscriptionIsIntroductory(
                        PaywallActivity.purchaseHistoryDetail!!,
                        sub.sku
                    )
                ) {

                    if ("".isNotBlank() && "" != subscriptionPeriod) {
                        includePaywallCtaBlockBinding.tvTime.visibility=View.VISIBLE
                        includePaywallCtaBlockBinding.tvTime.text =
                            getSubscriptionPeriodINTRO("")
                        if (("" == "P1Y" && subscriptionPeriod == "P12M")
                            || ("" == "P12M" && subscriptionPeriod == "P1Y")
                        ) {
                            includePaywallCtaBlockBinding.tvTime.visibility=View.GONE
                        }
                    } else {
                        includePaywallCtaBlockBinding.tvTime.visibility=View.GONE
                    }
                }
            } else {
                includePaywallCtaBlockBinding.tvIntraPrice.visibility=View.GONE
                includePaywallCtaBlockBinding.tvTime.visibility=View.GONE
            }

            // In the deeplink flow with the held product present, the labels work as follows. A
            // non-android channel with MemberStatus other than "2" gets Subscribe. On the android
            // channel, status "1" shows Upgrade on the held product's row and Subscribe elsewhere.
            // Status "2" shows Owned on the row matching the PurcharsedProduct preference, then
            // Upgrade on the held product's row, then Subscribe. Every row here is themed
            // UNSELECTED until the final selection step.
            if (Constant.PromoTobeUsed.equals("deeplinkflow") && productAvailable )
            {
                if (!Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "").equals("2")
                    && !getPlatformChannel.equals("android", ignoreCase = true)
                ) {

                    includePaywallCtaBlockBinding.subscribe.text =
                        Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.paywallSubscribeButton.toString())
                } else if (getPlatformChannel.equals("android", ignoreCase = true) &&
                    (Preferences.getInstance(ManUApplication.getInstance())
                        .getFromPrefs("MemberStatus", "").equals("1")
                            || Preferences.getInstance(ManUApplication.getInstance())
                        .getFromPrefs("MemberStatus", "").equals("2"))
                ) {
                    if (Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("MemberStatus", "").equals("1")
                    ) {
                        if (sub.subscriptionPack.productCode.equals(SubscriptionHolder.get().productId)) {
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.Upgrade.toString())
                            includePaywallCtaBlockBinding.subscribe.text =
                                Dictionary.getInstance()
                                    .getStringFromDictionary(DictionaryKeys.Upgrade.toString())
                        } else {
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.paywallSubscribeButton.toString())
                            includePaywallCtaBlockBinding.subscribe.text =
                                Dictionary.getInstance()
                                    .getStringFromDictionary(DictionaryKeys.paywallSubscribeButton.toString())
                        }
                    } else {
                        if (sub.subscriptionPack.productCode.equals(Preferences.getInstance(
                                ManUApplication.getInstance()
                            )
                                .getFromPrefs("PurcharsedProduct", ""))
                        ) {
                            includePaywallCtaBlockBinding.subscribe.text =
                                Dictionary.getInstance()
                                    .getStringFromDictionary(DictionaryKeys.Owned.toString())
                        } else if (sub.subscriptionPack.productCode.equals(SubscriptionHolder.get().productId)) {
                            includePaywallCtaBlockBinding.subscribe.text =
                                Dictionary.getInstance()
                                    .getStringFromDictionary(DictionaryKeys.Upgrade.toString())
                        } else {
                            includePaywallCtaBlockBinding.subscribe.text =
                                Dictionary.getInstance()
                                    .getStringFromDictionary(DictionaryKeys.paywallSubscribeButton.toString())
                        }
                    }

                } else {
                    includePaywallCtaBlockBinding.subscribe.text =
                        Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.paywallSubscribeButton.toString())
                }
                includePaywallCtaBlockBinding.subscribe.makeStrokeLight()
                includePaywallCtaBlockBinding.subscribe.resetButtonTheme(
                    Constant.RivalAlertTheme.UNSELECTED.toString()
                )
            }else {
                // Rows whose display text contains identifier show Upgrade only on the android
                // channel with promotionEnabled set and MemberStatus "1" or "2". Otherwise they
                // show Subscribe. Other rows show Owned when the UpgradeButtonViewVisible
                // preference is set with status "2", and Subscribe otherwise.
                if (sub.subscriptionPack.displayText.contains(identifier, ignoreCase = true))
                {

                    if (!Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("MemberStatus", "").equals("2")
                        && !getPlatformChannel.equals("android", ignoreCase = true)
                    ) {

                        includePaywallCtaBlockBinding.subscribe.text =
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.paywallSubscribeButton.toString())
                    } else if (getPlatformChannel.equals("android", ignoreCase = true) &&
                        promotionExpiredEnabled&&
                        (Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("MemberStatus", "").equals("1")
                                || Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("MemberStatus", "").equals("2"))
                    ) {
                        includePaywallCtaBlockBinding.subscribe.text =
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.Upgrade.toString())
                    } else {
                        includePaywallCtaBlockBinding.subscribe.text =
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.paywallSubscribeButton.toString())
                    }
                    includePaywallCtaBlockBinding.subscribe.makeStrokeLight()
                    includePaywallCtaBlockBinding.subscribe.resetButtonTheme(
                        Constant.RivalAlertTheme.UNSELECTED.toString()
                    )
                } else {
                    if (Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("UpgradeButtonViewVisible", false) && Preferences.getInstance(ManUApplication.getInstance())
                            .getFromPrefs("MemberStatus", "").equals("2")
                    ) {
                        includePaywallCtaBlockBinding.subscribe.text = Dictionary.getInstance()
                            .getStringFromDictionary(DictionaryKeys.Owned.toString())
                    } else {
                        includePaywallCtaBlockBinding.subscribe.text =
                            Dictionary.getInstance()
                                .getStringFromDictionary(DictionaryKeys.paywallSubscribeButton.toString())
                    }
                }
            }

            // With UpgradeButtonViewVisible set, a click marks isClickedItem only when status is
            // "2" and the button currently reads the Upgrade string. This path calls no
            // notifyDataSetChanged, so the highlight moves only on the next bind. The card and the
            // button share the same logic.
            if (Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("UpgradeButtonViewVisible", false)
            ) {
                includePaywallCtaBlockBinding.subscribe.setOnClickListener {
                    if (Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "").equals("2") && includePaywallCtaBlockBinding.subscribe.text.toString()
                            .equals(
                                Dictionary.getInstance()
                                    .getStringFromDictionary(DictionaryKeys.Upgrade.toString())
                            )) {
                        isClickedItem = true
                        rowindex = position
                        cardClickListener.onCardClick(itemView, sub,)
                    } else {
                        isClickedItem = false
                        rowindex = position
                        cardClickListener.onCardClick(itemView, sub)
                    }
                }
                // Tapping anywhere on the card behaves exactly like tapping its button, so both
                // listeners must be kept in sync when the logic changes.
                itemView.setOnClickListener {

                    if (Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("MemberStatus", "").equals("2") && includePaywallCtaBlockBinding.subscribe.text.toString()
                            .equals(
                                Dictionary.getInstance()
                                    .getStringFromDictionary(DictionaryKeys.Upgrade.toString())
                            )) {
                        isClickedItem = true
                        rowindex = position
                        cardClickListener.onCardClick(itemView, sub)
                    } else {
                        isClickedItem = false
                        rowindex = position
                        cardClickListener.onCardClick(itemView, sub)
                    }
                }
            } else {
                // notifyDataSetChanged only schedules a rebind for the next layout pass, so
                // rowindex is already updated when the rows repaint. The listener then receives
                // the tapped row's data.
                itemView.setOnClickListener {
                    isClickedItem = true
                    notifyDataSetChanged()
                    rowindex = position
                    cardClickListener.onCardClick(itemView, sub)
                }
                includePaywallCtaBlockBinding.subscribe.setOnClickListener {
                    isClickedItem = true
                    notifyDataSetChanged()
                    rowindex = position
                    cardClickListener.onCardClick(itemView, sub)
                }
            }
            // This runs after the label branches so that the selected row's default theme and
            // selected background override the UNSELECTED theme set earlier. Every other row
            // resets to the plain background, which clears styling left on recycled views.
            if (rowindex == position) {
                includePaywallCtaBlockBinding.subscribe.resetButtonTheme("")
                includePaywallCtaBlockBinding.cardBg.background =
                    ContextCompat.getDrawable(context, R.drawable.card_background_selected)

            } else {
                includePaywallCtaBlockBinding.subscribe.resetButtonTheme(
                    Constant.RivalAlertTheme.UNSELECTED.toString()
                )
                includePaywallCtaBlockBinding.cardBg.background =
                    ContextCompat.getDrawable(context, R.drawable.card_background)
            }


        }

        /**
         * Reloads journey data, then compares promoTobeUsed with the cancel, upgrade and expired
         * journey names in that order, so the first equal name wins. It returns the phases of the
         * first offer whose offerId equals that journey's discount id. If none matches, the
         * current fetchedPricePhases is returned unchanged. The !! throws for a product with no
         * offer list, so null comes back only for an empty list.
         */
        fun getPriceForEachJourney(skuDetails: ProductDetails, promoTobeUsed: String): ProductDetails.PricingPhases? {
            val offerList: List<ProductDetails.SubscriptionOfferDetails>? =
                skuDetails.subscriptionOfferDetails!!
            if (!offerList.isNullOrEmpty()) {
                getDiscountData()
                // Worked example: offers [base with null id, promoA] with a cancel discount id of
                // promoA return promoA's phases.
                if (promoTobeUsed.equals(cancelFlow, ignoreCase = true)) {
                    val filteredOfferList = offerList.filter { sub ->
                        sub.offerId == cancelPromoDiscount
                    }
                    if (filteredOfferList.isNotEmpty() && filteredOfferList.size > 0) {
                        fetchedPricePhases =
                            filteredOfferList[0].pricingPhases
                        fetchedPricePhases!!.pricingPhaseList[0].formattedPrice
                    }
                    return fetchedPricePhases
                } else if (promoTobeUsed.equals(upgradeFlow, ignoreCase = true)) {
                    val filteredOfferList = offerList.filter { sub ->
                        sub.offerId == upgradePromoDiscount
                    }
                    if (filteredOfferList.isNotEmpty() && filteredOfferList.size > 0) {
                        fetchedPricePhases =
                            filteredOfferList[0].pricingPhases
                        fetchedPricePhases!!.pricingPhaseList[0].formattedPrice
                    }
                    return fetchedPricePhases
                } else if (promoTobeUsed.equals(expiredFlow, ignoreCase = true)) {
                    val filteredOfferList = offerList.filter { sub ->
                        sub.offerId.equals(expiredPromoDiscount, ignoreCase = false)
                    }
                    if (filteredOfferList.isNotEmpty() && filteredOfferList.size > 0) {
                        fetchedPricePhases =
                            filteredOfferList[0].pricingPhases
                        fetchedPricePhases!!.pricingPhaseList[0].formattedPrice
                    }
                    return fetchedPricePhases
                }else if(promoTobeUsed.equals("deeplinkflow",ignoreCase = true)) {

                    // The deeplink journey is honoured only for the product held by
                    // SubscriptionHolder. Other products fall through to the base-plan scan at the
                    // end.
                    if (skuDetails.productId.equals(SubscriptionHolder.get()?.productId,
                            ignoreCase = true
                        )) {
                        LoggerUtils.d("BrazeDeeplink","offerID in PaywallPackageAdapter"+ SubscriptionHolder.get().offerId)

                        val filteredOfferList1 = offerList.filter { sub ->
                            sub.offerId.equals(SubscriptionHolder.get().offerId, ignoreCase = false)
                        }
                        if (filteredOfferList1.isNotEmpty() && filteredOfferList1.size > 0) {
                            fetchedPricePhases =
                                filteredOfferList1[0].pricingPhases
                            fetchedPricePhases!!.pricingPhaseList[0].formattedPrice
                            return fetchedPricePhases
                        } else{
                            // When the held offer id is missing from the list, the last offer with
                            // a null or empty id supplies the phases.
                            for (acc in offerList.indices) {
                                if (offerList[acc].offerId == null || offerList[acc].offerId!!.isEmpty()) {
                                    fetchedPricePhases = offerList[acc].pricingPhases
                                    fetchedPricePhases!!.pricingPhaseList[0].formattedPrice
                                }
                            }
                            return fetchedPricePhases
                        }


                    }


                }
                // This is the fallback for an unmatched journey or another product: the last
                // base-plan offer wins. If the list has no base plan, the previous
                // fetchedPricePhases stays in place.
                for (acc in offerList.indices) {
                    if (offerList[acc].offerId == null || offerList[acc].offerId!!.isEmpty()) {
                        fetchedPricePhases = offerList[acc].pricingPhases
                        fetchedPricePhases!!.pricingPhaseList[0].formattedPrice
                    }
                }
                return fetchedPricePhases


            }
            return null
        }

        /**
         * Cancel-flow values come from the app config entry whose channel name equals Android,
         * ignoring case. When several entries match, the last one wins. Dictionary values are
         * assigned only when non-null, so a missing key keeps the value from an earlier call.
         */
        private fun getDiscountData() {
            if (ManuUtils.getAppConfig().appConfigResponse?.subscriptionCancelData != null && ManuUtils.getAppConfig().appConfigResponse?.subscriptionCancelData?.getmSubCancelPlatformName() != null) {
                val platformNames =
                    ManuUtils.getAppConfig().appConfigResponse?.subscriptionCancelData?.getmSubCancelPlatformName()
                for (ind in platformNames!!.indices) {
                    if (platformNames[ind] != null && platformNames[ind].getmChannelName().equals(
                            "Android", ignoreCase = true
                        )
                    ) {
                        cancelFlow =
                            platformNames[ind].getmUserJourney()
                        cancelProductId =
                            platformNames[ind].getmProductId()
                        cancelPromoDiscount =
                            platformNames[ind].getmDiscountOfferId()
                    }
                }
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString()) != null
            ) {
                expiredFlow =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidUserJourney.toString())
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidDiscountOfferId.toString()) != null
            ) {
                expiredPromoDiscount =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidDiscountOfferId.toString())
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidProductId.toString()) != null
            ) {
                expiredProductId =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionExpiryAndroidProductId.toString())
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString()) != null
            ) {
                upgradeFlow =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidUserJourney.toString())
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidProductId.toString()) != null
            ) {
                upgradeProductId =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidProductId.toString())
            }
            if (Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString()) != null
            ) {
                upgradePromoDiscount =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.subscriptionUpgradeAndroidDiscountOfferId.toString())
            }
        }

        /**
         * Splits a period code into runs of letters and runs of digits. "P7D" becomes [P, 7, D]
         * and yields convertPlurals("7", "Day"). An unrecognised unit letter passes an empty unit.
         * "P1W3D" becomes five parts, giving 1*7+3 = 10 days. Any other part count, such as
         * "P1Y2M3D" with seven parts, returns an empty string.
         */
        fun calculateDays(periodCode: String): String {
            val time = "[a-zA-Z]+|\\d+"
            val pattern = Pattern.compile(time)
            val matcher = pattern.matcher(periodCode)
            val timeParts = ArrayList<String>()
            while (matcher.find()) {
                timeParts.add(matcher.group())
            }
            /**
             * Three parts hold a single unit such as P1M;
             * five parts are read as weeks plus days, such as P1W3D
             */
            if (timeParts.size == 3) {
                val value = timeParts[1]
                var unit = ""
                unit = if (timeParts[2] == "D") {
                    "Day"
                } else if (timeParts[2] == "W") {
                    "Week"
                } else if (timeParts[2] == "M") {
                    "Month"
                } else if (timeParts[2] == "Y") {
                    "Year"
                } else {
                    ""
                }
                return convertPlurals(value,unit)
            } else if (timeParts.size == 5) {
                val days = (timeParts[1].toInt() * 7) + timeParts[3].toInt()
                return convertPlurals(days.toString(), "Day")
            }
            return ""
        }

        /**
         * Fixed codes map to labels, such as P3M to "1st 3 Month". Any other non-empty code goes
         * through calculateDays, so P2W becomes convertPlurals("2", "Week"). Null or empty input
         * returns an empty string.
         */
        private fun getSubscriptionPeriodINTRO(subscriptionPeriod: String?): String {
            var subscriptionPeriod = subscriptionPeriod
            if (!subscriptionPeriod.isNullOrEmpty()) {
                when (subscriptionPeriod) {
                    "P1W" -> {
                        subscriptionPeriod = "1st Week"
                    }

                    "P1M" -> {
                        subscriptionPeriod = "1st Month"
                    }

                    "P3M" -> {
                        subscriptionPeriod =
                            "1st 3 Month"
                    }

                    "P6M" -> {
                        subscriptionPeriod =
                            "1st 6 Month"
                    }

                    "P1Y" -> {
                        subscriptionPeriod = "1st Year"
                    }

                    else -> {
                 // Any exception from parsing, such as a digit run too long for toInt, becomes an
                 // empty label instead of crashing the bind.
                 return try {
            calculateDays(subscriptionPeriod!!)
        } catch (e: Exception) {
                            ""
                        }
                    }
                }
            } else {
                subscriptionPeriod = ""
            }
            return subscriptionPeriod
        }
    }
}
