/*
 * Describes the JSON shape of a grouped content response so that Gson can turn it into Kotlin
 * objects, and it holds only nested data classes with no logic. Parsing follows one path: the root
 * holds a status string and a grouped block, which holds the contenttype_t block, whose groups
 * each carry a group value and a doclist of documents, and each document carries its image
 * entries. Each @SerializedName gives the exact JSON key a property is read from, so Kotlin
 * property names can be renamed freely but the annotation strings must match the payload. A
 * document in the first group is reached as grouped.contenttypeT.groups[0].doclist.docs[0].
 */
package com.lanvivex.model.myunited

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.inbox.InboxBenefitModel
import com.lanvivex.model.unitednow.cards.commondata.Upsell

/**
 * Root of the parse; pass this class to Gson's fromJson. Gson builds these classes without calling
 * their constructors, so a key missing from the JSON leaves its property at the JVM default (null,
 * 0 or false), whatever its declared Kotlin type. The = null defaults below therefore take effect
 * only when the classes are built from Kotlin code. The status string is stored as received, and
 * nothing here interprets it.
 */
data class StoreMetaDataResponse(
    @SerializedName("grouped")
    val grouped: Grouped,
    @SerializedName("Status")
    val status: String
) {
    /**
     * Wrapper that holds only the contenttype_t block; the grouped key adds a level of nesting but
     * no data of its own.
     */
    data class Grouped(
        @SerializedName("contenttype_t")
        val contenttypeT: ContenttypeT
    ) {
        /**
         * Holds the groups in the order the JSON lists them, plus matches, an Int copied straight
         * from the payload. Nothing here recomputes matches or checks it against the groups or
         * their docs. An empty groups array parses to an empty list, not null.
         */
        data class ContenttypeT(
            @SerializedName("groups")
            val groups: List<Group>,
            @SerializedName("matches")
            val matches: Int
        ) {
            /**
             * One group: groupValue is kept as the plain string given, and doclist holds that
             * group's documents. Two groups with the same groupValue stay as two separate entries,
             * because no merging happens here.
             */
            data class Group(
                @SerializedName("doclist")
                val doclist: Doclist,
                @SerializedName("groupValue")
                val groupValue: String
            ) {
                /**
                 * A page of documents for one group. numFound and start are copied as given, and
                 * nothing ties docs.size to numFound. For example, a payload with numFound 12,
                 * start 0 and five docs parses into a list of five, so callers must not treat
                 * numFound as the list length.
                 */
                data class Doclist(
                    @SerializedName("docs")
                    val docs: List<Doc>,
                    @SerializedName("numFound")
                    val numFound: Int,
                    @SerializedName("start")
                    val start: Int
                ) {
                    /**
                     * One content item, with one property per JSON key. Strings and booleans are
                     * taken as they are. For the Int properties (episodeint_tl, seasonint_tl,
                     * seriesnumberint_tl, sortorder), Gson fails the whole parse if a value cannot
                     * be read as an integer, such as 2.5. Each *_sm key becomes a list of strings.
                     * celumimagesvariant_s is read into the variant type nested in
                     * InboxBenefitModel, so that class sets its shape. upsell_s becomes a list of
                     * Upsell. As a data class, its equals and hashCode cover every property, lists
                     * included.
                     */
                    data class Doc(
                        @SerializedName("alttext_s")
                        val alttextS: String,
                        @SerializedName("breakingnews_b")
                        val breakingnewsB: Boolean,
                        @SerializedName("campaigns_s")
                        val campaignsS: String,
                        @SerializedName("cardtype_t")
                        val cardtypeT: String,
                        @SerializedName("category_s")
                        val categoryS: String,
                        @SerializedName("celumimages_s")
                        val celumimagesS: List<CelumimagesS>,
                        @SerializedName("celumimagesvariant_s")
                        val celumimagesvariantS: InboxBenefitModel.InboxBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.CelumimagesvariantS,
                        @SerializedName("clubpartners_s")
                        val clubpartnersS: String,
                        @SerializedName("contentaccess_t")
                        val contentaccessT: String,
                        @SerializedName("contenttype_t")
                        val contenttypeT: String,
                        @SerializedName("_creator")
                        val creator: String,
                        @SerializedName("ctaurlstring_s")
                        val ctaurlstringS: String,
                        @SerializedName("_database")
                        val database: String,
                        @SerializedName("_datasource")
                        val datasource: String,
                        @SerializedName("destinationurl_s")
                        val destinationurlS: String,
                        @SerializedName("episode_s")
                        val episodeS: String,
                        @SerializedName("episodeint_tl")
                        val episodeintTl: Int,
                        @SerializedName("focus_s")
                        val focusS: String,
                        @SerializedName("_fullpath")
                        val fullpath: String,
                        @SerializedName("geo_track_pleasedontuncheck_b")
                        val geoTrackPleasedontuncheckB: Boolean,
                        @SerializedName("globaloverride_b")
                        val globaloverrideB: Boolean,
                        @SerializedName("_group")
                        val group: String,
                        @SerializedName("haschildren_b")
                        val haschildrenB: Boolean,
                        @SerializedName("headline_t")
                        val headlineT: String,
                        @SerializedName("image_t")
                        val imageT: String,
                        @SerializedName("imagecropurl_s")
                        val imagecropurlS: String,
                        @SerializedName("imageurl_s")
                        val imageurlS: String,
                        @SerializedName("_indexname")
                        val indexname: String,
                        @SerializedName("_indextimestamp")
                        val indextimestamp: String,
                        @SerializedName("ispointofinterest_b")
                        val ispointofinterestB: Boolean,
                        @SerializedName("itemid_s")
                        val itemidS: String,
                        @SerializedName("itemnamecustom_s")
                        val itemnamecustomS: String,
                        @SerializedName("_language")
                        val language: String,
                        @SerializedName("_latestversion")
                        val latestversion: Boolean,
                        @SerializedName("level_s")
                        val levelS: String,
                        @SerializedName("match_s")
                        val matchS: String,
                        @SerializedName("matchfilter_s")
                        val matchfilterS: String,
                        @SerializedName("media_t")
                        val mediaT: String,
                        @SerializedName("mood_s")
                        val moodS: String,
                        @SerializedName("_name")
                        val name: String,
                        @SerializedName("optaconfig_s")
                        val optaconfigS: String,
                        @SerializedName("pagefilter_sm")
                        val pagefilterSm: List<String>,
                        @SerializedName("_parent")
                        val parent: String,
                        @SerializedName("people_s")
                        val peopleS: String,
                        @SerializedName("playercountry_s")
                        val playercountryS: String,
                        @SerializedName("playerposition_s")
                        val playerpositionS: String,
                        @SerializedName("playertagcustom_s")
                        val playertagcustomS: String,
                        @SerializedName("pollid_s")
                        val pollidS: String,
                        @SerializedName("premium_b")
                        val premiumB: Boolean,
                        @SerializedName("rawitemid_s")
                        val rawitemidS: String,
                        @SerializedName("screens_s")
                        val screensS: String,
                        @SerializedName("season_s")
                        val seasonS: String,
                        @SerializedName("seasonint_tl")
                        val seasonintTl: Int,
                        @SerializedName("seasonnumberunique_s")
                        val seasonnumberuniqueS: String,
                        @SerializedName("series_s")
                        val seriesS: String,
                        @SerializedName("seriesnumber_s")
                        val seriesnumberS: String,
                        @SerializedName("seriesnumberint_tl")
                        val seriesnumberintTl: Int,
                        @SerializedName("seriesnumberunique_s")
                        val seriesnumberuniqueS: String,
                        @SerializedName("seriestype_s")
                        val seriestypeS: String,
                        @SerializedName("site_sm")
                        val siteSm: List<String>,
                        @SerializedName("sitemapurl_s")
                        val sitemapurlS: String,
                        @SerializedName("__smallcreateddate_tdt")
                        val smallcreateddateTdt: String,
                        @SerializedName("__smallupdateddate_tdt")
                        val smallupdateddateTdt: String,
                        @SerializedName("sortorder")
                        val sortorder: Int,
                        @SerializedName("__sortorder_t")
                        val sortorderT: String,
                        @SerializedName("__standard_values_sm")
                        val standardValuesSm: List<String>,
                        @SerializedName("taglist_sm")
                        val taglistSm: List<String>,
                        @SerializedName("taglist_syn_sm")
                        val taglistSynSm: List<String>,
                        @SerializedName("_template")
                        val template: String,
                        @SerializedName("_templatename")
                        val templatename: String,
                        @SerializedName("theme_s")
                        val themeS: String,
                        @SerializedName("_uniqueid")
                        val uniqueid: String,
                        @SerializedName("upsell_s")
                        val upSellListData: List<Upsell>? = null
                    ) {
                        // One image entry from the celumimages_s list. upsellData is the only var
                        // here, so it can be replaced after parsing; it is read from the Upsell
                        // key and stays null when that key is absent. CropUrl here is a plain
                        // string, unlike the variant classes below, where it is an object holding
                        // img1x.
                        data class CelumimagesS(
                            @SerializedName("Upsell")
                            var upsellData: Upsell? = null,
                            @SerializedName("AltText")
                            val altText: String,
                            @SerializedName("CropUrl")
                            val cropUrl: String,
                            @SerializedName("Name")
                            val name: String
                        )
                        // Variant image set: imageCropUrl is a single entry, and imageDetails is a
                        // list of entries with the same three keys.
                        data class CelumimagesvariantS(
                            @SerializedName("ImageCropUrl")
                            val imageCropUrl: ImageCropUrl,
                            @SerializedName("ImageDetails")
                            val imageDetails: List<ImageDetail>
                        ) {
                            /**
                             * A single cropped image entry. Its CropUrl is an object, so JSON that
                             * holds a bare string at CropUrl fails to parse into this class.
                             */
                            data class ImageCropUrl(
                                @SerializedName("AltText")
                                val altText: String,
                                @SerializedName("CropUrl")
                                val cropUrl: CropUrl,
                                @SerializedName("Name")
                                val name: String
                            ) {
                                /**
                                 * Holds the img1x string. The same shape is declared again under
                                 * ImageDetail as a separate type, so a value of one cannot be
                                 * assigned to the other.
                                 */
                                data class CropUrl(
                                    @SerializedName("img1x")
                                    val img1x: String
                                )
                            }

                            /**
                             * One entry of imageDetails, with the same keys and types as
                             * ImageCropUrl. It is a distinct class, though, so code written for
                             * one needs its own version for the other.
                             */
                            data class ImageDetail(
                                @SerializedName("AltText")
                                val altText: String,
                                @SerializedName("CropUrl")
                                val cropUrl: CropUrl,
                                @SerializedName("Name")
                                val name: String
                            ) {
                                /**
                                 * The img1x holder for detail entries, parsed from the same JSON
                                 * shape as ImageCropUrl.CropUrl.
                                 */
                                data class CropUrl(
                                    @SerializedName("img1x")
                                    val img1x: String
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
