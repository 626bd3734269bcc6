/*
 * Binds menu Children items into rows that show the item's name in the regular font, or country
 * and currency for country switcher items, and passes taps to a caller-supplied callback. The
 * country text comes from the bundled currency.json asset, filtered by the application's currency
 * code, and the country ISO code. Each bind reads that asset again and updates the adapter-wide
 * currencySymbol and currencyCode fields, so later rows see values left by earlier ones. A tap
 * forwards the item's children, name and url. For switcher items it also asks the view model to
 * open the country alert. The context captured in onCreateViewHolder must be set before any row is
 * bound.
 */
package com.lanvivex.ui.shop.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvivex.application.ManUApplication
import com.lanvivex.model.slidemenu.Children
import com.lanvivex.ui.shop.ShopViewModel
import com.lanvivex.ui.webview.Currency
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.FontUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.MenuContainerContentAdapterBinding
import java.io.IOException

/**
 * Provides menu container's content view
 */

class MenuContainerContentAdapter(
    private val activity: Activity,
    private val headerList: List<Children>, var viewModel: ShopViewModel?,
    private val onItemClicked: (List<Children>, String, String) -> Unit
) : RecyclerView.Adapter<MenuContainerContentAdapter.MyViewHolder>() {

    /**
     * Reassigned on every bind; reading it before the first bind throws because it is lateinit.
     */
    lateinit var currenyList : ArrayList<Currency>
    /**
     * Persists across binds: when a row finds no matching currency, the catch leaves the symbol
     * from an earlier row in place.
     */
    var currencySymbol : String = ""
    var currencyCode : String = ""

    private lateinit var binding: MenuContainerContentAdapterBinding
    /**
     * Overwritten by every onCreateViewHolder; setData uses it to open the currency asset.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.menu_container_content_adapter,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(headerList, position)
        holder.setOnClickData(onItemClicked, headerList, position)
    }

    override fun getItemCount(): Int {
        return headerList.size
    }

    inner class MyViewHolder(private val holderBinding: MenuContainerContentAdapterBinding) :
        RecyclerView.ViewHolder(holderBinding.root) {
        fun setData(headerList: List<Children>, position: Int) {
            val typeface = FontUtils.fromAsset(activity, activity.resources.getText(R.string.app_regular_font) as String)
            holderBinding.txtHeader.setTypeface(typeface);

            // The asset is read and parsed on every bind, not once per adapter.
            currenyList = getCountryCode(context)

            // This local shadows the adapter field, which is why the field is written through the
            // qualified this below.
            val currencyCode = ManUApplication.getInstance().currencyCode
            val countryCode = ManUApplication.getInstance().countryISO

            LoggerUtils.d("currencyCode", "...."+countryCode)
            var filteredList: List<Currency> = ArrayList()
            // Keeps only entries whose code equals the application's currency code.
            filteredList = currenyList.filter { it.currencyCode!! == currencyCode }
            // With no match, filteredList[0] throws, the catch prints it, and both fields keep
            // their previous values.
            try {
                currencySymbol =  filteredList[0].currencySymbol.toString()
                this@MenuContainerContentAdapter.currencyCode = filteredList[0].currencyCode.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // With countryISO "GB" and symbol "£", a switcher row reads "GB(£)". With no symbol
            // yet, the switcher row is blank. Other rows show their name in both cases.
            if(currencySymbol!=""){
                // Handling for Country Switcher
                if (headerList[position].type.equals(
                        UserInfoConstants.COUNTERY_SWITCHER)){
                    holderBinding.txtHeader.text= "$countryCode($currencySymbol)"
                }else{
                    holderBinding.txtHeader.text= headerList[position].name
                }
            }else{ // Handling for Country Switcher
                if (headerList[position].type.equals(
                        UserInfoConstants.COUNTERY_SWITCHER)){
                       holderBinding.txtHeader.text= ""
                }else{
                    holderBinding.txtHeader.text= headerList[position].name
                }
            }



            // Show the country switcher for country switcher items
                 if (headerList[position].type.equals(
                         UserInfoConstants.COUNTERY_SWITCHER)){
                     holderBinding.countrySwitcher.visibility = View.VISIBLE
                        } else {
                     holderBinding.countrySwitcher.visibility = View.GONE
                 }
         }

        fun setOnClickData(
            onItemClickedTmp: (List<Children>, String, String) -> Unit,
            headerList: List<Children>,
            position: Int
        ) {
            holderBinding.labelHeader.setOnClickListener {
                // A null name or url reaches the callback as an empty string. The children list is
                // passed unchanged.
                onItemClickedTmp(
                    headerList[position].children,
                    headerList[position].name ?: "",
                    headerList[position].url ?: ""
                )
                LoggerUtils.d("currencyCode", "...."+headerList[position].url)


                // To open country alert popup
                if (headerList[position].type.equals(
                        UserInfoConstants.COUNTERY_SWITCHER)){
                    viewModel?.sendData(UserInfoConstants.WEB_VIEW_COUNTRY_ALERT)
                  }

            }
        }
    }

    /**
     * Reads currency.json from the app assets as one string and lets Gson turn the JSON array into
     * a list of Currency.
     */
    fun getCountryCode(context: Context): ArrayList<Currency> {
        lateinit var jsonString:String
        try {
            jsonString = context.assets.open("currency.json").bufferedReader().use { it.readText() }
        } catch (e:IOException) {
            // jsonString stays uninitialized when the asset can't be read
        }

        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // Currency objects instead of generic maps.
        val listCountryType = object : TypeToken<java.util.ArrayList<Currency?>?>() {}.type
        return Gson().fromJson(jsonString, listCountryType)
    }
}
