/*
 * Holds the shop screen's state and fetches its data. getShopData and getShopFilterData ask
 * ShopRespository for the shop feed and pass the response body to PrepareList. PrepareList groups
 * the documents into hero, per-category or per-product sections, adds a trailing DFP entry, and
 * the result is posted to shopResponse; failures post the throwable message to
 * shopResponseFailure. The third-party menu, wishlist and basket methods call configured URLs
 * directly with OkHttp, keyed by the shop id that getShopIdFromLang picks from the app config for
 * the stored locale, and post their results to LiveData. The fetch methods and PrepareList also
 * write the global Constant flags IS_HEROCARD_AVAILABLE and SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL,
 * so those flags follow the most recently processed response.
 */
package com.lanvivex.ui.shop

import android.content.Context
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.Constant.SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL
import com.lanvivex.constants.Constant.ShopType
import com.lanvivex.model.shop.ShopAPIResponse
import com.lanvivex.model.shop.ShopData
import com.lanvivex.model.shop.ShopDoc
import com.lanvivex.model.slidemenu.SlideMenuModel
import com.lanvivex.networkinterface.repository.ShopRespository
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.viewmodels.SingleLiveEvent
import com.lanvivex.ui.webview.IDMTokenRefresh
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import retrofit2.Call
import retrofit2.Callback
import java.io.IOException
import java.net.URLEncoder
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class ShopViewModel : ViewModel() {
    var shopRespository: ShopRespository? = null
    var isShopAPICalled = false
    /**
     * Must be created by initializeThirdPartyViewModel before getShopDataFromThirdPartyApi runs,
     * because every branch of that method posts to it and reading an unassigned lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var thirdPartyShopResponse:MutableLiveData<SlideMenuModel>

    /**
     * Each call replaces the instance, so observers attached to an earlier instance stop receiving
     * values; observe thirdPartyShopResponse only after calling this.
     */
    fun initializeThirdPartyViewModel() {
        thirdPartyShopResponse = MutableLiveData()
    }

    //region LiveData Vars
    var shopResponse = SingleLiveEvent<ArrayList<ShopData>>()
    /**
     * Both fetch methods post the throwable's message here from onFailure; that message can be
     * null.
     */
    var shopResponseFailure = SingleLiveEvent<String>()
    var resultData = arrayListOf<ShopData>()
    //endregion

    //region Shop LiveData
    var shopLiveData: LiveData<String> = MutableLiveData<String>()
    //endregion
    var isDataAlreadyLoading = false
    var hasLoadedOnce = false

    //region WebView LiveData
    val shopwebview = MutableLiveData<String>()
    val shopwebviewAction = MutableLiveData<WebView>()
    val shopwebviewBackAction = MutableLiveData<Boolean>()
    val shopwebviewForwardAction = MutableLiveData<Boolean>()
    val shopnativeBackAction = MutableLiveData<Boolean>()
    val shopnativeForwardAction = MutableLiveData<Boolean>()
    val showNativeShopResponse = MutableLiveData<Boolean>()
    val scayleWishlistCount = MutableLiveData<Int>()
    val scayleBasketCount = MutableLiveData<Int>()
    val webviewEvent = MutableLiveData<String>()
    val webviewShareEvent = MutableLiveData<String>()
    val webviewErrorReceive = MutableLiveData<String>()
    //endregion

    //region MutableLive data

    private val isToolBarVisibleMutable = MutableLiveData<Boolean>()
    private val isScrollBehaviourEnableMutable = MutableLiveData<Boolean>()
    private val toolbarNameMutable = MutableLiveData<String>()

    val loadUrl = MutableLiveData<String>()

    /**
     * Assigns through value, so it must be called on the main thread; the webview event senders at
     * the end of the class use postValue instead.
     */
    fun setLoadUrl(url: String) {
        loadUrl.value = url
    }
    //endregion

    //region Toolbar Methods

    fun isToolBarVisible(): LiveData<Boolean>{
        // The backing MutableLiveData stays private, so only the setters below can change what
        // observers see.
        return isToolBarVisibleMutable

    }

    fun isScrollBehaviourEnable(): LiveData<Boolean>{
        return isScrollBehaviourEnableMutable

    }
    fun getToolbarName(): LiveData<String> {
        return toolbarNameMutable
    }

    /**
     * Like setLoadUrl, these setters write value directly and must run on the main thread.
     */
    fun setToolBarVisibilityStatus(flag: Boolean){
        isToolBarVisibleMutable.value = flag

    }

    fun setScrollBehaviourEnable(flag: Boolean){
        isScrollBehaviourEnableMutable.value = flag

    }

    fun setToolbarName(name: String) {
        toolbarNameMutable.value = name
    }
    //endregion

    fun getShopData(reqTag: String){
            // Takes a repository instance on every call instead of reusing the field, so the
            // request always goes through whatever getInstance returns at that moment.
            shopRespository = ShopRespository().getInstance()
            isShopAPICalled = true
            // Cleared before the request so screens reading the global flag see false until
            // PrepareList decides the layout for the new response.
            SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL = false
            val shopData = shopRespository?.getShopData(reqTag)
            shopData?.enqueue(object : Callback<ShopAPIResponse> {
                override fun onFailure(call: Call<ShopAPIResponse>, t: Throwable) {
                    LoggerUtils.e("Shop res Failure ",t.message.toString())
                    LoggerUtils.e("ShopMainFragment ","failure :"+t.message)
                    // No list is posted on failure, so shopResponse observers keep whatever they
                    // last received.
                    shopResponseFailure.postValue(t.message)
                }
                override fun onResponse(call: Call<ShopAPIResponse>, response: retrofit2.Response<ShopAPIResponse>) {
                    // The body is null for unsuccessful HTTP responses; PrepareList then returns
                    // null, and that null is posted to shopResponse.
                    val shopRes = response.body()
                    LoggerUtils.e("Shop res",shopRes?.defaultAwsServerTime)
                    LoggerUtils.e("ShopMainFragment","success :"+shopRes?.defaultAwsServerTime.toString())
                    // Stores the current epoch milliseconds under "shoptime" on every onResponse,
                    // including responses whose body is null.
                    Preferences.getInstance(ManUApplication.getInstance()as Context)?.saveToPrefslong("shoptime", Date(System.currentTimeMillis()).time)

                    shopResponse.postValue(PrepareList(shopRes))
                }
            })
    }

    /**
     * Works like getShopData but sends a URL-encoded filter; unlike getShopData it does not set
     * isShopAPICalled.
     */
    fun getShopFilterData(reqTag: String, filter: String){
        shopRespository = ShopRespository().getInstance()
        val encodedFilter =URLEncoder.encode(filter, "UTF-8")
        // URLEncoder uses form encoding, where spaces become "+"; replacing them with "%20" gives
        // path-style encoding, e.g. "Men Shirts" becomes "Men+Shirts" and then "Men%20Shirts". A
        // literal "+" in the filter is already encoded as "%2B" and is left alone.
        val encodedVal =encodedFilter.replace("+","%20")
        LoggerUtils.d("ShopMainFragment","encodedFilter :"+encodedVal)
        SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL = false
        val shopData = shopRespository?.getShopFilterData(reqTag, encodedVal)
        shopData?.enqueue(object : Callback<ShopAPIResponse> {
            override fun onFailure(call: Call<ShopAPIResponse>, t: Throwable) {
                LoggerUtils.e("Shop res Failure ",t.message.toString())
                LoggerUtils.e("ShopMainFragment ","failure filter :"+t.message)
                shopResponseFailure.postValue(t.message)
            }
            override fun onResponse(call: Call<ShopAPIResponse>, response: retrofit2.Response<ShopAPIResponse>) {
                val shopRes = response.body()
                LoggerUtils.e("Shop res",shopRes?.defaultAwsServerTime)
                LoggerUtils.e("ShopMainFragment","success filter :"+shopRes?.defaultAwsServerTime.toString())

                Preferences.getInstance(ManUApplication.getInstance()as Context)?.saveToPrefslong("shoptime", Date(System.currentTimeMillis()).time)

                shopResponse.postValue(PrepareList(shopRes))
            }
        })
    }

    /**
     * Turns the raw docs into the section list the shop screen renders: an optional HERO section
     * first, then either one section per category or one PRODUCT section per document, and finally
     * a DFP entry. It returns null only when shopRes is null. It returns an empty list when the
     * docs list is null.
     */
    private fun PrepareList(shopRes: ShopAPIResponse?): ArrayList<ShopData>? {
        if (shopRes != null) {
            val rawData: ArrayList<ShopDoc> = ArrayList()
            val herocontents: ArrayList<ShopDoc> = ArrayList()
            val nonheroContents: ArrayList<ShopDoc> = ArrayList()
            val hero_nonHerolistOfList: ArrayList<ShopData> = ArrayList()
            val categoryLists: ArrayList<String?> = ArrayList()
            val combinedCategoryLists: ArrayList<String?> = ArrayList()
            val combinedvalue: ArrayList<ShopDoc> = ArrayList()
            val listOfList: ArrayList<ShopData> = ArrayList()
            var shopData: ShopData
            // Both global flags start at false for every response, so values from an earlier
            // response never leak into this one.
            resetValues()
            // Read as a float from preferences; any value above zero lets flagged hero cards
            // through, and zero or an unset key drops them all.
            val numberOfHerocard =
                Preferences.getInstance(ManUApplication.getInstance()as Context).getFromPrefs("shopNumberOfHeroCard",0f)

            shopRes.shopResponse?.response?.docs?.let {
                // Hero cards are kept only when flagged and enabled; other categories are non-hero content
                for (item in it) {
                    if (item.category.equals("Hero card", ignoreCase = true)) {
                        if (item.isHeroCard!! && numberOfHerocard > 0) {
                            herocontents.add(item)
                            // Hero categories are recorded here so the category pass below never
                            // creates a non-hero section for them.
                            combinedCategoryLists.add(item.category)

                            LoggerUtils.e("Shop hero", item.category + item.publisheddate)
                            LoggerUtils.e("Shop hero list ", "size :" + herocontents.size)
                        }
                    } else {
                        nonheroContents.add(item)
                    }
                }

                // Newest publisheddate first, so rawData[0], which is logged below, is the latest
                // hero card.
                val shopDataSorted = herocontents.sortedByDescending { it.publisheddate }
                //region Hero Card Data add
                if(herocontents.isNotEmpty()) {
                    // Set only when at least one hero card survived the filter; resetValues has
                    // already cleared it otherwise.
                    Constant.IS_HEROCARD_AVAILABLE = true
                    rawData.addAll(shopDataSorted)
                    LoggerUtils.e(
                        "Shop hero Latest",
                        rawData[0].category + rawData[0].publisheddate
                    )
                    // All kept hero cards go into a single HERO section. That section is always
                    // first in the result because it is added before any non-hero section.
                    shopData = ShopData()
                    shopData.setContenttype(ShopType.HERO.toString())
                    shopData?.let { shopData.setShopList(rawData, false) }
                    hero_nonHerolistOfList.add(shopData)
                }
                //endregion

                nonheroContents.sortWith { a, b -> Integer.valueOf(a.categoryorder).compareTo(Integer.valueOf(b.categoryorder)) }

                // Because nonheroContents is already sorted by categoryorder, categories are
                // collected in that order and each appears once. For example, orders Kits=2,
                // Boots=1, Kits=2 give [Boots, Kits].
                for (item in nonheroContents) {
                    if (!categoryLists.contains(item.category) && !combinedCategoryLists.contains(item.category))
                        categoryLists.add(item.category)
                }

                // Builds one titled section per category. Each section's content type comes from
                // the contextType of the last document matched in that category.
                for ((index1, item1) in categoryLists.withIndex()) {
                    val filteredListNonHerocard = arrayListOf<ShopDoc>()
                    shopData = ShopData()
                    shopData.setTitle(item1)
                    LoggerUtils.d("SquareCard", "categoryLists index :$index1")
                    for (item in nonheroContents) {
                        if (item1 == item.category) {

                            LoggerUtils.d("SquareCard", "categoryLists :" + item.category)

                            filteredListNonHerocard.add(item)
                            shopData.setContenttype(item.contextType)
                            shopData?.let { shopData.setShopList(filteredListNonHerocard, true) }
                        }
                    }

                    // Within a category, cards are ordered by sortorderitem after the section has
                    // been filled, so the order shown is set by this sort.
                    filteredListNonHerocard.sortWith { a, b -> Integer.valueOf(a.sortorderitem).compareTo(Integer.valueOf(b.sortorderitem)) }
                    for ((index, item) in filteredListNonHerocard.withIndex()) {
                        if (item1 == item.category) {
                            LoggerUtils.d("SquareCard", "categoryLists OUTSIDE :" + item.category)
                            LoggerUtils.d(
                                "SquareCard",
                                "categoryLists CARDTYPE OUTSIDE :" + item.productCardType
                            )
                            // Every card in the category takes the shape of the first card after
                            // sorting: "Portrait" if that card is Portrait, otherwise "Square".
                            // For example, types [Square, Portrait] become [Square, Square]. The
                            // category check always passes here because the list holds only that
                            // category's documents.
                            val firstValue = filteredListNonHerocard[0]?.productCardType
                            LoggerUtils.d("SquareCard", "sorting first value :$firstValue")
                            if (firstValue?.equals(
                                    "Portrait",
                                    ignoreCase = true
                                ) == true
                            ) {
                                item.productCardType = "Portrait"
                            } else {
                                item.productCardType = "Square"
                            }
                            filteredListNonHerocard[index] = item
                        }
                    }

                    // Collects every category's cards in category order and then sortorderitem
                    // order, for use if the per-product layout is chosen.
                    combinedvalue.addAll(filteredListNonHerocard)
                    LoggerUtils.e("List Size :", filteredListNonHerocard.size.toString())

                    // With English as the app language, any category turns the carousel layout on.
                    // For any other language, only a category with three or more cards does;
                    // categories of one or two cards leave the flag false.
                    if (LocaleUtility.getAppLanguage() != LocaleUtility.ENGLISH_LANG_CODE){
                        if(filteredListNonHerocard.size > 0 && filteredListNonHerocard.size > 2) {
                            SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL = true
                        }
                    }else{
                        SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL = true
                    }

                    //set the final datas
                    listOfList.add(shopData)
                }

                //region Non-Hero Card Data add
                if(!SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL){
                    // Per-product layout: each card becomes its own PRODUCT section holding one
                    // document, placed after the hero section.
                    combinedvalue.let {
                        for ((_, item) in combinedvalue.withIndex()) {
                            val filtereChildList = arrayListOf<ShopDoc>()
                            filtereChildList.add(item)
                            shopData = ShopData()
                            shopData.setContenttype(ShopType.PRODUCT.toString())
                            shopData?.let { shopData.setShopList(filtereChildList, false) }
                            hero_nonHerolistOfList.add(shopData)
                        }
                    }
                }else{
                    // Carousel layout: the per-category sections are appended after the hero
                    // section in category order.
                    hero_nonHerolistOfList.addAll(listOfList)
                }

                // The DFP entry carries no documents and is added only when at least one other
                // section exists, so an empty feed yields an empty list.
                if(hero_nonHerolistOfList.size > 0){
                    shopData = ShopData()
                    shopData.setContenttype(ShopType.DFP.toString())
                    hero_nonHerolistOfList.add(shopData)
                }
                //endregion



            }

            return hero_nonHerolistOfList
        }
        return null
    }

    /**
     * Clears both global layout flags; PrepareList calls it before classifying any response.
     */
    fun resetValues() {
        Constant.IS_HEROCARD_AVAILABLE = false
        SHOP_NON_HEROCARD_IS_CAROUSEL_MODEL = false
    }

    /**
     * Both callbacks only log here. thirdPartyShopResponse is filled by
     * getShopDataFromThirdPartyApi, not by this method.
     */
    fun getShopDataFromThirdParty(requestDataUrl : String){
        shopRespository = ShopRespository().getInstance()
        val shopData = shopRespository?.getShopDataFromThirdParty(requestDataUrl)

        shopData?.enqueue(object : Callback<SlideMenuModel> {
            override fun onFailure(call: Call<SlideMenuModel>, t: Throwable) {
                Log.e("ThirdParty Shop FAIL",t.message.toString())
            }

            override fun onResponse(call: Call<SlideMenuModel>, response: retrofit2.Response<SlideMenuModel>) {
                val responseData = response.body()
                LoggerUtils.v("ThirdPartyShopResponse", Gson().toJson(responseData).toString())
            }
        })
    }

    /**
     * Posts null to thirdPartyShopResponse when there is no network, no configured URL, a request
     * failure or an unparsable body; on success it posts the parsed SlideMenuModel.
     */
    fun getShopDataFromThirdPartyApi() {

        if (NetworkUtility.isNetworkAvailable(ManUApplication.getInstance() as Context)) {

            val requestDataUrl = MUAppConfig.SCAYLE_Humburger_URL
            if (requestDataUrl.isEmpty()) {
                thirdPartyShopResponse.postValue(null)
                return
            }

            val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            // Each phase has a 5-second limit, so a slow server ends in onFailure and a null post
            // instead of a long wait.
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS) // connect timeout
                .readTimeout(5, TimeUnit.SECONDS) // socket timeout
                .writeTimeout(5, TimeUnit.SECONDS).build()


            // "default" is used when no locale is stored; getShopIdFromLang matches it against a
            // "default" language entry.
            val strCurrentLocale = Preferences.getInstance(
                ManUApplication.getInstance() as Context
            ).getFromPrefs("STOREDLOCALE", "default")

            val shopId: String? = getShopIdFromLang(strCurrentLocale)

            // A shop id is appended only when the URL has none. For example, "base/menu" with shop
            // id 3 becomes "base/menu?shopId=3". A URL that already contains "?shopId=" is sent
            // unchanged, whatever the stored locale.
            val hitUrl = if (!requestDataUrl.contains("?shopId="))
                "${requestDataUrl.split("?shopId=")[0]}?shopId=$shopId"
            else
                requestDataUrl

            val requ: Request = Request.Builder().url(hitUrl)
                .addHeader("Content-Type", "application/x-www-form-urlencoded").get()
                .build()

            // OkHttp runs these callbacks on its own worker threads, so every result is sent with
            // postValue rather than value.
            client.newCall(
                requ
            ).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {
                    thirdPartyShopResponse.postValue(null)
                }

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // use closes the response when the block ends. The peeked copy of the body is
                    // what gets decoded.
                    response.use { with(response.peekBody(Long.MAX_VALUE)) {

                        try {

                            val responseStr = this.string()
                            Log.e("Thirdparty Scayple Response Data", responseStr)

                            // An empty body posts nothing, so observers keep their previous value
                            // in that case only.
                            if (responseStr.isNotEmpty()) {
                                val responseShopData = Gson().fromJson(responseStr, SlideMenuModel::class.java)
                                thirdPartyShopResponse.postValue(responseShopData)
                            }

                        } catch (e: java.lang.Exception) {
                            thirdPartyShopResponse.postValue(null)
                            e.printStackTrace()
                        }

                    } }
                }
            })


        } else {
            thirdPartyShopResponse.postValue(null)
        }

    }

    /**
     * Posts the number of wishlist items to the wishlist count LiveData, or 0 on any request, body
     * or parse failure. It also stores the count under "WISHLISTCOUNT".
     */
    fun getscayleWishlistApi(){
        LoggerUtils.d("getscayle","...getscayleWishlistApi")
        var mainUrl :String
        var wishlistkey :String? =null
        var sessionIdval :String? = null

        val strCurrentLocale = Preferences.getInstance(
            ManUApplication.getInstance() as Context
        ).getFromPrefs("STOREDLOCALE", "default")

        val shopId: String? = getShopIdFromLang(strCurrentLocale)
        // Logged-in users are keyed by "wishlist_<shopId>_<SessionUserID>" passed through
        // IDMTokenRefresh.sha256, with "?shopId=<shopId>" appended after the hashed part.
        if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance() as Context)){
            CommonUtils.getUserId(ManUApplication.getInstance() as Context)
            val user = "wishlist_${shopId}_${Preferences.getInstance(ManUApplication.getInstance() as Context).getFromPrefs("SessionUserID", "")}"
            wishlistkey = IDMTokenRefresh.sha256(user)+"?shopId=$shopId"

            LoggerUtils.d("Today","wishlistkey:::$user")
        }else{
            val sessionID = Preferences.getInstance(ManUApplication.getInstance() as Context).getFromPrefs("STORESESSIONID", "")
            // The session id sits between "s%3A" and the following "."
            val pattern: Pattern = Pattern.compile("(?<=s%3A)(.*?)(?=\\s*\\.)")
            val matcher: Matcher = pattern.matcher(sessionID)
            if (matcher.find()) {
                // For a stored value like "s%3Aabc.def", group 1 is "abc", and it becomes
                // "abc?shopId=3" for shop id 3. When nothing matches, sessionIdval keeps its
                // initial value.
                sessionIdval= matcher.group(1)
                LoggerUtils.d("Today","sessionID found")

                sessionIdval = "${sessionIdval}?shopId=$shopId"
            }
        }
        // The login check is evaluated again here. The key built above is used only when this
        // check gives the same answer as the first one.
        mainUrl = if(CommonUtils.isUserLoggedIn(ManUApplication.getInstance() as Context)){
            MUAppConfig.SCAYLE_WishList_URL+wishlistkey
        }else{
            MUAppConfig.SCAYLE_WishList_URL+sessionIdval
        }

        LoggerUtils.d("TodayscalyeApi","...mainUrl$mainUrl")

        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        val client = OkHttpClient.Builder().build()
        val requ: Request = Request.Builder().url(mainUrl).addHeader("Content-Type", "application/x-www-form-urlencoded").get().build()
        client.newCall(requ).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                scayleWishlistCount.postValue(0)
            }
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                with(response.peekBody(Long.MAX_VALUE)) {
                    if(response.body != null) {
                        try {

                            // The body is read from the response itself, not the peeked copy;
                            // string() can be called only once per body.
                            val jsonObject = JSONObject(response.body!!.string())
                            LoggerUtils.d("TodayscalyeApi","TodayscalyeWishlistApi >> $jsonObject")
                            // A missing "items" array or non-JSON body throws JSONException, which
                            // the catch turns into a count of 0.
                            val jsonItemsArray = jsonObject.getJSONArray("items")
                            LoggerUtils.d("TodayscalyeApi", "itemsCount wishlist >> ${jsonItemsArray.length()}")
                            // The count is saved to preferences before it is posted, so later
                            // reads of "WISHLISTCOUNT" match what observers received.
                            Preferences.getInstance(ManUApplication.getInstance() as Context)?.saveToPrefs("WISHLISTCOUNT", jsonItemsArray.length())
                            scayleWishlistCount.postValue(jsonItemsArray.length())
                        } catch (e: Exception) {
                            scayleWishlistCount.postValue(0)
                        }
                    }else{
                        scayleWishlistCount.postValue(0)
                    }
                }
            }
        })
    }

    /**
     * Builds its URL and key the same way as getscayleWishlistApi, with a "basket_" prefix, but
     * the posted count is the sum of item quantities rather than the number of items.
     */
    fun getscayleBasketApi(){
        LoggerUtils.d("TodayscalyeApi","...call")

        var mainUrl :String
        var basketKey :String? =null
        var sessionIdval :String? = null

        val strCurrentLocale = Preferences.getInstance(ManUApplication.getInstance() as Context)
            .getFromPrefs("STOREDLOCALE", "default")
        val shopId: String? = getShopIdFromLang(strCurrentLocale)

        // Logged-in users get a hashed "basket_<shopId>_<SessionUserID>" key; guests get the
        // session id taken from "STORESESSIONID" by the same pattern as the wishlist.
        if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance() as Context)){
            CommonUtils.getUserId(ManUApplication.getInstance() as Context)
            val user = "basket_${shopId}_${Preferences.getInstance(ManUApplication.getInstance() as Context).getFromPrefs("SessionUserID", "")}"
            basketKey = IDMTokenRefresh.sha256(user)+"?shopId=$shopId"

            LoggerUtils.d("TodayscalyeApi","basketKey:::$user")
        }else{
            val sessionID = Preferences.getInstance(ManUApplication.getInstance() as Context).getFromPrefs("STORESESSIONID", "")
            // The session id sits between "s%3A" and the following "."
            val pattern: Pattern = Pattern.compile("(?<=s%3A)(.*?)(?=\\s*\\.)")
            val matcher: Matcher = pattern.matcher(sessionID)
            if (matcher.find()) {
                sessionIdval= matcher.group(1)
                sessionIdval = "${sessionIdval}?shopId=$shopId"
            }
        }

        mainUrl = if(CommonUtils.isUserLoggedIn(ManUApplication.getInstance() as Context)){
            MUAppConfig.SCAYLE_Basket_URL+basketKey
        }else{
            MUAppConfig.SCAYLE_Basket_URL+sessionIdval
        }

        LoggerUtils.d("TodayscalyeApi","URL:::-->$mainUrl")

        val client = OkHttpClient.Builder().build()
        val requ: Request = Request.Builder().url(mainUrl).addHeader("Content-Type", "application/x-www-form-urlencoded").get().build()
        client.newCall(requ).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                scayleBasketCount.postValue(0)
            }
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                with(response.peekBody(Long.MAX_VALUE)) {
                    if(response.body != null) {

                        try {
                            val jsonObject = JSONObject(response.body!!.string())
                            LoggerUtils.d("TodayscalyeApi","TodayscalyeBasketApi >> $jsonObject")
                            val jsonItemsArray = jsonObject.getJSONArray("items")
                            var itemCount = 0
                            // Grouped items count only through their main item
                            for (i in 0 until jsonItemsArray.length()) {
                                // Ungrouped items add their quantity. Grouped items add theirs
                                // only when itemGroup.isMainItem is true, so bundle parts are not
                                // counted twice. For example, items {quantity 2}, {main, quantity
                                // 1} and {not main, quantity 1} give 3. A null itemGroup counts as
                                // ungrouped.
                                if(jsonItemsArray.getJSONObject(i).has("itemGroup") && !jsonItemsArray.getJSONObject(i).isNull("itemGroup")){
                                    if(jsonItemsArray.getJSONObject(i).getJSONObject("itemGroup").getBoolean("isMainItem")){
                                        val quantity = jsonItemsArray.getJSONObject(i).getInt("quantity")
                                        LoggerUtils.d("TodayscalyeApi", "itemsCount basket23 >> $quantity..$itemCount")
                                        itemCount += quantity
                                    }
                                }else{
                                    val quantity = jsonItemsArray.getJSONObject(i).getInt("quantity")
                                    LoggerUtils.d("TodayscalyeApi", "itemsCount basket >> $quantity..$itemCount")
                                    itemCount += quantity
                                    LoggerUtils.d("TodayscalyeApi", "itemsCount basket2 >> $itemCount")
                                }
                            }
                            // A missing "quantity" or "isMainItem" throws before this line, so a
                            // malformed basket posts 0 and leaves "BASKETCOUNT" unchanged.
                            Preferences.getInstance(ManUApplication.getInstance() as Context)?.saveToPrefs("BASKETCOUNT",itemCount)
                            scayleBasketCount.postValue(itemCount)
                        } catch (e: Exception) {
                            scayleBasketCount.postValue(0)
                            LoggerUtils.d("TodayscalyeApi", "itemsCount basket >> call${e.message}")
                        }
                    }else{
                        scayleBasketCount.postValue(0)
                    }
                }
            }
        })
    }

    /**
     * An entry whose language equals storedLocale, ignoring case, wins and stops the loop.
     * Otherwise the last "default" or "en" entry seen supplies the id. For example, entries
     * default→1, en→2, fr→3 give "3" for "fr" and "2" for "de". When no languages are configured
     * or nothing matches, the result is "".
     */
    fun getShopIdFromLang(storedLocale: String?): String? {

        LoggerUtils.d("ShopId", "shopId >>>>>$storedLocale")

        var shopId = ""
        // storedLocale, each entry's language and the chosen entry's shopId must be non-null,
        // because the !! operators below throw NullPointerException otherwise.
        if (ManuUtils.getAppConfig()?.appConfigResponse?.scayleMetaData?.languages != null) {

            LoggerUtils.d("ShopId", "shopId >>>>>123storedLocale")

            for (langIndex in ManuUtils.getAppConfig()?.appConfigResponse?.scayleMetaData?.languages!!.indices) {
                LoggerUtils.d("ShopId", "shopId >>>>>456storedLocale")
                // The stored locale is compared first, so a stored "default" or "en" is taken as
                // an exact match and ends the loop.
                if (ManuUtils.getAppConfig()?.appConfigResponse?.scayleMetaData?.languages?.get(
                        langIndex
                    )?.language!!.equals(storedLocale!!, true)
                ) {

                    LoggerUtils.d("ShopId", "shopId >>>>>1storedLocale")

                    shopId =
                        ManuUtils.getAppConfig()?.appConfigResponse?.scayleMetaData?.languages?.get(
                            langIndex
                        )?.shopId?.toString()!!
                    break
                } else if (ManuUtils.getAppConfig()?.appConfigResponse?.scayleMetaData?.languages?.get(
                        langIndex
                    )?.language!!.equals("default", true)
                ) {

                    LoggerUtils.d(
                        "ShopId", "shopId >>>>>2storedLocale"
                    )

                    // A fallback may be overwritten by a later fallback entry or by an exact
                    // match, but it never replaces an exact match because the loop has already
                    // ended.
                    shopId =
                        ManuUtils.getAppConfig()?.appConfigResponse?.scayleMetaData?.languages?.get(
                            langIndex
                        )?.shopId?.toString()!!
                } else if (ManuUtils.getAppConfig()?.appConfigResponse?.scayleMetaData?.languages?.get(
                        langIndex
                    )?.language!!.equals("en", true)
                ) {
                    LoggerUtils.d("ShopId", "shopId >>>>>3storedLocale")

                    shopId =
                        ManuUtils.getAppConfig()?.appConfigResponse?.scayleMetaData?.languages?.get(
                            langIndex
                        )?.shopId?.toString()!!

                }
            }
        }

        LoggerUtils.d("ShopId", "shopId >>>>>$shopId")

        return shopId
    }
    /**
     * These three senders use postValue, so they can be called from any thread; only the last
     * value posted before the main thread runs is delivered.
     */
    fun sendData(message: String){
        webviewEvent.postValue(message)
    }
    fun shareData(message: String){
        webviewShareEvent.postValue(message)
    }
    fun sendError(message: String){
        webviewErrorReceive.postValue(message)
    }
}
