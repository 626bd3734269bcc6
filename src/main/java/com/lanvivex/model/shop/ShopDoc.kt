/*
 * Models one shop item as Gson parses it from keys such as "title_t" or "itemid_s", and exposes
 * its fields through getters. Most string getters call toString() on a nullable field, so a null
 * value comes back as the text "null". Keys absent from the JSON keep their initial value, often
 * the empty string. getSponsorDetailInfo returns the parsed sponsor list or else looks sponsors up
 * locally through CommonUtils. Parceling writes only an int marker, and CREATOR answers it with a
 * new ShopDoc holding default values.
 */
package com.lanvivex.model.shop

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lanvivex.constants.Constant
import com.lanvivex.model.MUBaseObject
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.model.unitednow.mainlisting.VideoDetails
import com.lanvivex.utilities.CommonUtils

class ShopDoc() : MUBaseObject(), Parcelable {

    @SerializedName("title_t")
    private var tilte: String? = ""

    @SerializedName("tabtype_t")
    @JvmField var tabType: String? = ""

    @SerializedName("webviewurl_t")
    @JvmField var webviewUrl: String? = ""

    @SerializedName("category_s")
    private var shopcategory: String? = ""

    @SerializedName("contenttype_t")
    private var contentTypeText: String? = null

    /**
     * Tag strings from "taglist_sm"; the private setter leaves outside code able only to read
     * them.
     */
    @SerializedName("taglist_sm")
    var analyticsTagList: List<String?>? = null
        private set

    @SerializedName("productcardtype_t")
    @JvmField var productCardType: String? = null

    @SerializedName("enablehero_b")
    @JvmField var isHeroCard: Boolean = false

    /**
     * This getter, like every other one written as get() = field.toString(), never returns null
     * despite the String? type: an item with a null id gives the text "null".
     */
    @SerializedName("itemid_s")
    var itemId: String? = null
        private set
        get() = field.toString()

    @SerializedName("destinationurl_s")
    private var destinationUrl: String? = null

    @SerializedName("imagelinkurl_t")
    var imageLinkUrl: String? = null
        private set
        get() = field.toString()

    @SerializedName("imagecropurl_s")
    var imagecrop: ImageCrop? = null

    @SerializedName("__published_tdt")
    var publisheddate: String? = null
        private set
        get() = field.toString()

    @SerializedName("categorysortorder_tl")
    private var categorysortorder: String? = null

    @SerializedName("__sortorder_t")
    private var sortorder: String? = null

    /**
     * A plain Long defaulting to 0, so an absent "displaypriority_tl" key cannot be told apart
     * from a priority of 0.
     */
    @SerializedName("displaypriority_tl")
    var displayPriority: Long = 0

    @SerializedName("ctaurlstring_s")
    private var ctaurl: String? = null

    @SerializedName("ctatitle_t")
    var ctaTitle: String? = null
        private set
        get() = field.toString()

    @SerializedName("_name")
    private var _name: String? = ""

    @SerializedName("__smallupdateddate_tdt")
    private var smallupdateddate: String? = null

    @SerializedName("productprimarycta_t")
    var productPrimaryCtaT: String? = ""
        private set
        get() = field.toString()

    @SerializedName("productsecondarycta_t")
    var productSecondaryCtaT: String? = ""
        private set
        get() = field.toString()

    @SerializedName("primaryctaurl_t")
    var primaryCtaUrlT: String? = ""
        private set
        get() = field.toString()

    @SerializedName("secondaryctaurl_t")
    var secondaryCtaUrlT: String? = ""
        private set
        get() = field.toString()

    @SerializedName("description_t")
    var descriptionT: String? = ""
        private set
        get() = field.toString()

    @SerializedName("mediaid_s")
    var mediaIdS: String? = ""
        private set
        get() = field.toString()

    @SerializedName("displaycontextualcta_b")
    private var displaycontextualcta_b: Boolean = false

    @SerializedName("ctatitleregistereduser_t")
    private var ctatitleregistereduser_t: String? = ""

    @SerializedName("ctatitlesubscribeduser_t")
    private var ctatitlesubscribeduser_t: String? = ""

    @SerializedName("contentaccess_t")
    private var contentaccess_t: String? = ""

    @SerializedName("automatedpagination_b")
    private var automatedpagination_b: Boolean? = false

    //--------------------video details---------------------------------

    @Expose
    @SerializedName("celummetadatadetails_s")
    var videoDetails: VideoDetails? = null

    //------------------shop hero-------------------------------

    @SerializedName("primaryctastyle_t")
    private var primaryctastyle_t: String? = ""

    @SerializedName("primaryctacolor_t")
    private var primaryctacolor_t: String? = ""

    @SerializedName("secondaryctastyle_t")
    private var secondaryctastyle_t: String? = ""

    @SerializedName("secondaryctacolor_t")
    private var secondaryctacolor_t: String? = ""

    /**
     * The list parsed from "sponsordetailinfo_s"; while it is null, getSponsorDetailInfo looks
     * sponsors up locally.
     */
    @SerializedName("sponsordetailinfo_s")
    var sponsorDetailInfo: ArrayList<SponsorDetailInfo>? = null
        private set

    @SerializedName("numberofherocard_tf")
    private var numberofherocard_tf: Float? = 0F

    /**
     * Returns "" when the key was absent, since that is the initial value, and "null" when the
     * field is null.
     */
    val title: String? get() {
        return tilte.toString()
    }

    /**
     * tabType is a JvmField with no generated accessors, so this explicit getter and setTabType do
     * not clash on the JVM; a null tabType returns "null".
     */
    fun getTabType(): String {
        return tabType.toString()
    }

    fun setTabType(tabType: String) {
        this.tabType = tabType
    }

    fun getWebviewUrl(): String {
        return webviewUrl.toString()
    }

    fun setWebviewUrl(webviewUrl: String) {
        this.webviewUrl = webviewUrl
    }

    val name: String? get() {
        return _name.toString()
    }

    val contextType: String? get() {
        return contentTypeText.toString()
    }

    fun getProductCardType(): String {
        return productCardType.toString()
    }

    fun setProductCardType(productCardType: String) {
        this.productCardType = productCardType
    }

    val category: String? get() {
        return shopcategory.toString()
    }

    /**
     * Returns the isHeroCard field boxed; a field and a method of the same name can both exist on
     * the JVM.
     */
    fun isHeroCard(): Boolean? {
        return isHeroCard
    }

    fun getDestinationurl(): String? {
        return destinationUrl.toString()
    }

    /**
     * When no crop was parsed, returns a new empty ImageCrop on each call without storing it, so
     * changes to that returned object are not kept on this doc.
     */
    val imagecropurl: ImageCrop? get() {

        if (imagecrop == null) {
            return ImageCrop()
        }
        return imagecrop
    }

    fun setImagecropurl(imagecrop: ImageCrop) {
        this.imagecrop = imagecrop
    }

    val categoryorder: String? get() {
        return categorysortorder.toString()
    }

    /**
     * ShopData.setShopList uses this as its numeric sort key; a null sortorder yields "null",
     * which makes Integer.valueOf throw.
     */
    val sortorderitem: String? get() {
        return sortorder.toString()
    }

    val ctaUrl: String? get() {
        return ctaurl.toString()
    }

    val smallUpdatedDate: String? get() {
        return smallupdateddate.toString()
    }

    val displayContextUalCTAB: Boolean get() {
        return displaycontextualcta_b
    }

    fun getctaTitleRegisteredUserT(): String? {
        return ctatitleregistereduser_t.toString()
    }

    fun getctaTitleSubScribedUserT(): String? {
        return ctatitlesubscribeduser_t.toString()
    }

    val contentAccessT: String? get() {
        return contentaccess_t.toString()
    }

    fun setContentAccessT(value: String) {
        this.contentaccess_t = value
    }

    /**
     * Throws NullPointerException when automatedpagination_b is null, which the Parcel constructor
     * allows through its as? Boolean read.
     */
    val autoMatedPaginationB: Boolean get() {
        return automatedpagination_b!!
    }

    val primaryCtaStyleT: String? get() {
        return primaryctastyle_t.toString()
    }

    val primaryCtaColorT: String? get() {
        return primaryctacolor_t.toString()
    }

    val secondaryCtaStyleT: String? get() {
        return secondaryctastyle_t.toString()
    }

    val secondaryCtaColorT: String? get() {
        return secondaryctacolor_t.toString()
    }

    /**
     * Throws NullPointerException if the field is null, for example after a JSON null replaced the
     * 0F default.
     */
    val numberOfHeroCardTf: Float get() {
        return numberofherocard_tf!!
    }

    /**
     * Reads fields in this fixed order. Booleans come from a byte where any non-zero value means
     * true. The pagination flag comes via readValue, so it may be null. The hero card count is
     * read as a float.
     */
    constructor(parcel: Parcel) : this() {
        tilte = parcel.readString()
        contentTypeText = parcel.readString()
        analyticsTagList = parcel.createStringArrayList()
        productCardType = parcel.readString()
        shopcategory = parcel.readString()
        isHeroCard = parcel.readByte() != 0.toByte()
        itemId = parcel.readString()
        destinationUrl = parcel.readString()
        imageLinkUrl = parcel.readString()
        imagecrop = parcel.readParcelable(ImageCrop::class.java.classLoader)
        publisheddate = parcel.readString()
        categorysortorder = parcel.readString()
        sortorder = parcel.readString()
        ctaurl = parcel.readString()
        ctaTitle = parcel.readString()
        smallupdateddate = parcel.readString()
        productPrimaryCtaT = parcel.readString()
        productSecondaryCtaT = parcel.readString()
        primaryCtaUrlT = parcel.readString()
        secondaryCtaUrlT = parcel.readString()
        descriptionT = parcel.readString()
        mediaIdS = parcel.readString()
        displaycontextualcta_b = parcel.readByte() != 0.toByte()
        ctatitleregistereduser_t = parcel.readString()
        ctatitlesubscribeduser_t = parcel.readString()
        contentaccess_t = parcel.readString()
        automatedpagination_b = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        videoDetails = parcel.readParcelable(VideoDetails::class.java.classLoader)
        primaryctastyle_t = parcel.readString()
        primaryctacolor_t = parcel.readString()
        secondaryctastyle_t = parcel.readString()
        secondaryctacolor_t = parcel.readString()
        tabType = parcel.readString()
        webviewUrl = parcel.readString()
        numberofherocard_tf = parcel.readFloat()
        _name = parcel.readString()
    }

    /**
     * Returns the parsed sponsor list when present. Otherwise it loads the local sponsor docs for
     * screenLocation and matches screenName, ignoring case, against mappedContentType for
     * CONTENT_TYPE, mappedScreenName for FILTER, or mappedBlogEventType for BLOG_EVENT. A result
     * found this way is not stored back on this doc.
     */
    fun getSponsorDetailInfo(
        context: Context,
        screenLocation: String,
        screenName: String
    ): ArrayList<SponsorDetailInfo>? {
        if (sponsorDetailInfo == null) {
            //get sponsor detail from local
            val sponsorDocResponses: ArrayList<SponsorDocResponse>? =
                CommonUtils.getSponsorDocList(context, screenLocation)
            // If the local lookup gives null, the method falls through to an empty list. If docs
            // exist but none match, or screenLocation is none of the three types, the result is
            // null.
            sponsorDocResponses?.let {
                // the last matching sponsor doc wins
                var matchedInfo: ArrayList<SponsorDetailInfo>? = null
                // The loop never breaks: for docs A, B and C where B and C both match, it ends
                // holding C's list.
                for (sponsorDocResponse: SponsorDocResponse in sponsorDocResponses) {
                    // screenLocation is compared, ignoring case, with each location constant's
                    // toString() text; the same branch is taken on every pass.
                    if (screenLocation.equals(Constant.SponsorLocationType.CONTENT_TYPE.toString(), true)) {
                        //content type
                        if (sponsorDocResponse.mappedContentType.equals(screenName, true)) {
                            matchedInfo = sponsorDocResponse.sponsorDetailInfo
                        }
                    } else if (screenLocation.equals(Constant.SponsorLocationType.FILTER.toString(), true)) {
                        //compare screen name
                        if (sponsorDocResponse.mappedScreenName.equals(screenName, true)) {
                            matchedInfo = sponsorDocResponse.sponsorDetailInfo
                        }
                    } else if (screenLocation.equals(
                            Constant.SponsorLocationType.BLOG_EVENT.toString(),
                            true
                        )
                    ) {
                        //compare blog event type
                        if (sponsorDocResponse.mappedBlogEventType.equals(screenName, true)) {
                            matchedInfo = sponsorDocResponse.sponsorDetailInfo
                        }
                    }
                }
                return matchedInfo
            }
            return ArrayList()
        } else
            return sponsorDetailInfo
    }

    /**
     * Writes only the int 1; none of the fields go into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads that one int back and returns a new ShopDoc, so a doc passed through a Parcel arrives
     * with default field values.
     */
    class Creator : Parcelable.Creator<ShopDoc> {
        override fun createFromParcel(parcel: Parcel): ShopDoc {
            parcel.readInt()
            return ShopDoc()
        }

        override fun newArray(size: Int): Array<ShopDoc?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopDoc> = Creator()
    }
}
