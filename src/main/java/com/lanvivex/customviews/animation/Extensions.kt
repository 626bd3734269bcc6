/*
 * Helpers for Android views and Play Billing. They build an animated sound bar view, open the Play
 * Store subscription page, style text with spans and format labels and colour codes. The price and
 * currency getters all read the first offer's first pricing phase of a ProductDetails, so each
 * throws if subscriptionOfferDetails is null or either list is empty.
 */
package com.lanvivex.customviews.animation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.customviews.animation.soundbar.SoundBarAnimationView
import com.lanvivex.customviews.animation.soundbar.indicators.LineScalePulseOutIndicator
import com.lanvivex.model.unitednow.deviceregistration.SingleSubscriptionItem
import java.util.Currency

/**
 * Returns a 50x50 pixel view that is already animating with the pulse-out indicator, so callers
 * only need to add it to a layout.
 */
fun Context.getSoundBarAnimation(): SoundBarAnimationView {
    return SoundBarAnimationView(this).apply {
        layoutParams = LinearLayout.LayoutParams(50, 50)
        indicator = LineScalePulseOutIndicator()
        startAnimation()
    }

}

@SuppressLint("QueryPermissionsNeeded")
fun Activity.openPlayStoreManageSubscription(sku: String) {
    // The URL carries the given sku and this app's package name, so the page opens on that one
    // subscription.
    val intent: Intent = Intent(
        Intent.ACTION_VIEW
    ).setData(
        Uri.parse(
            java.lang.String.format("https://play.google.com/store/account/subscriptions?sku=%s&package=%s",sku,this.packageName)
        )
    )

    // If no app can handle the intent, the stack trace is printed and the call returns quietly.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }

}

/**
 * Null becomes "", so callers always get a non-null String.
 */
fun checkNullOrEmpty(data: String?):String{
    return if(data.isNullOrEmpty()) ""
        else data
}

/**
 * The strike runs from index 2 to the end and leaves the first two characters plain, so data must
 * have at least two characters.
 */
fun ManuTextView.makeTextWithStrikeLine(data:String){
    setText(data,TextView.BufferType.SPANNABLE)
    (text as Spannable).setSpan(
        StrikethroughSpan(),
        2,
        data.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

 /**
  * ("1", "day") gives "1 day" and ("3", "day") gives "3 days". Only the exact string "1" is
  * singular, so "01" is pluralised.
  */
 fun convertPlurals(value: String, string: String): String{
    return "$value $string${if(value == "1") "" else "s"}"
}

 // Maps an ISO 8601 billing period to a pass label
 fun convertTimeCodeToTimeLength(subscriptionPeriod: String?):String{
     when(subscriptionPeriod){
         "P1W" -> return "Weekly Pass"
         "P1M" -> return "Monthly Pass"
         "P3M" -> return "3 Months Pass"
         "P6M" -> return "6 Months Pass"
         "P1Y" -> return "Annually Pass"
     }
    // Null or any period not listed above, such as "P2W", yields an empty string.
    return ""
}

fun isSubscriptionIdExists(list: java.util.ArrayList<SingleSubscriptionItem>, subId: String): Boolean{
    // The local val shadows the subId parameter, and the result is true when any item's productId
    // matches.
    val subId = list.find{
        it.productId == subId
    }
    return subId!=null
}

 fun checkSubscriptionIsIntroductory(list: java.util.ArrayList<SingleSubscriptionItem>, subId: String): Boolean{
    val subId = list.find{
        it.productId == subId
    }
     // This is true only when a matching item exists and its introCycle is non-null, so no match
     // gives false.
     return subId?.introCycle !=null

}

fun TextView.makeTextUnderline(data:String){
 val content = SpannableString(data)
 // The span covers the whole string.
 content.setSpan(UnderlineSpan(), 0, content.length, 0)
 this.setText(content)
}

fun getPriceFromProductDetail(skuDetails: ProductDetails): String {
    return  skuDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice

}

fun getFormattedPriceFromProductDetail(skuDetails: ProductDetails): String {
    val currencyCode =  skuDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceCurrencyCode
    val price =  skuDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
    // The symbol is only logged, and the return value is AnalyticsTag.filteredPriceOnly applied to
    // the formatted price.
    val currencyPrice = Currency.getInstance(currencyCode).symbol
    Log.d("TAG","billinglib  getPriceFromProductDetail str:>> "+currencyPrice)
    return AnalyticsTag.filteredPriceOnly(price)
}

fun getPriceCurrencyCode(skuDetails: ProductDetails): String {
    val currencyCode =  skuDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceCurrencyCode
    Log.d("TAG","billinglib  getPriceCurrencyCode str:>> "+currencyCode)
    return currencyCode
}

fun getSKUProductId(skuDetails: ProductDetails): String {
    val sku =  skuDetails.productId
    Log.d("TAG","billinglib  getPriceCurrencyCode str:>> "+sku)
    return sku
}

 fun getColorCode(colorCode: String): String {
    // "FF0000" becomes "#FF0000", and "#FF0000" is returned unchanged.
    return if (!colorCode.startsWith("#")) "#$colorCode" else colorCode
}
