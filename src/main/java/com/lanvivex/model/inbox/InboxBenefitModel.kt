/*
 * Gson-mapped model of an inbox benefits JSON response, with no logic of its own. Server time and
 * request id sit at the top, and the content lies in a grouped search result: groups keyed by
 * "contenttype_t", each holding a page of docs. Gson builds the nested data classes by reflection,
 * so a non-null Kotlin property can still end up null when the JSON omits its key.
 */
package com.lanvivex.model.inbox

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop

/**
 * Root object, whose fields match the response's capitalised keys through SerializedName.
 */
data class InboxBenefitModel(
    @SerializedName("AwsServerUtcTime")
    val awsServerUtcTime: String,
    @SerializedName("FutureAWSRequestId")
    val futureAWSRequestId: String,
    @SerializedName("InboxBenefitsResponse")
    val inboxBenefitsResponse: InboxBenefitsResponse
) {
    /**
     * Status is kept as the raw string, and no code here checks it.
     */
    data class InboxBenefitsResponse(
        @SerializedName("grouped")
        val grouped: Grouped,
        @SerializedName("Status")
        val status: String
    ) {
        data class Grouped(
            @SerializedName("contenttype_t")
            val contenttypeT: ContenttypeT
        ) {
            /**
             * The matches count and the groups list come separately from the JSON, so one is not
             * derived from the other.
             */
            data class ContenttypeT(
                @SerializedName("groups")
                val groups: List<Group>,
                @SerializedName("matches")
                val matches: Int
            ) {
                /**
                 * groupValue holds the contenttype_t value that the docs in this group share.
                 */
                data class Group(
                    @SerializedName("doclist")
                    val doclist: Doclist,
                    @SerializedName("groupValue")
                    val groupValue: String
                ) {
                    /**
                     * start is the offset of this page and numFound the total number of hits, so
                     * docs can hold fewer entries than numFound.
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
                         * One benefit entry, with title, teaser and link texts. sortorder arrives
                         * as an Int and is never used for sorting in this model.
                         */
                        data class Doc(
                            @SerializedName("description_t")
                            val descriptionT: String,
                            @SerializedName("imagecropurl_s")
                            val imagecropurlS: ImagecropurlS,
                            @SerializedName("inboxbacktotoptext_t")
                            val inboxbacktotoptextT: String,
                            @SerializedName("inboxfindoutmoretext_t")
                            val inboxfindoutmoretextT: String,
                            @SerializedName("inboxteasertext_t")
                            val inboxteasertextT: String,
                            @SerializedName("inboxtitletext_t")
                            val inboxtitletextT: String,
                            @SerializedName("sortorder")
                            val sortorder: Int,
                            @SerializedName("title_t")
                            val titleT: String,
                            @SerializedName("celumimagesvariant_s")
                            val celumimagesvariantS:CelumimagesvariantS,
                        ) {
                            /**
                             * Holds one image URL string per named size variant.
                             */
                            data class ImagecropurlS(
                                @SerializedName("img1x")
                                val img1x: String,
                                @SerializedName("large")
                                val large: String,
                                @SerializedName("medium")
                                val medium: String,
                                @SerializedName("nav")
                                val nav: String,
                                @SerializedName("portrait")
                                val portrait: String,
                                @SerializedName("small")
                                val small: String,
                                @SerializedName("thumb")
                                val thumb: String,
                                @SerializedName("xlarge")
                                val xlarge: String,
                                @SerializedName("xlargeNav")
                                val xlargeNav: String
                            )
                        }
                        /**
                         * Declared inside Doclist but used as the type of Doc's last field, which
                         * names it through the enclosing scope. With every parameter defaulted,
                         * Kotlin generates a no-arg constructor, so a missing ImageDetails key
                         * leaves null.
                         */
                        data class CelumimagesvariantS(
                            @SerializedName("ImageDetails")
                            val imageDetails: List<ImageDetailsItem?>? = null
                        )
                        /**
                         * All fields are nullable with defaults, and list entries may be null too,
                         * so readers must null-check each level.
                         */
                        data class ImageDetailsItem(
                            @SerializedName("CropUrl")
                            val cropUrl: ImageCrop? = null,
                            @SerializedName("AltText")
                            val altText: String? = null,
                            @SerializedName("Name")
                            val name: String? = null
                        )

                    }
                }
            }
        }
    }
}
