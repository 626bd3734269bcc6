/*
 * Describes the JSON shape of a grouped benefits query result so that Gson can map it, using the
 * key in each @SerializedName. Parsing runs from BenefitsResponse through Grouped, ContenttypeT,
 * Group and Doclist down to a list of Doc items. Some image fields reuse nested types from
 * BenefitModel and InboxBenefitModel, so changes to those classes also change how this response
 * parses.
 */
package com.lanvivex.model.myprofile

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.inbox.InboxBenefitModel
import com.lanvivex.model.myunited.BenefitModel
import com.lanvivex.model.unitednow.cards.commondata.Upsell

/**
 * Root of the result; the status string is read from the capitalised key "Status", not "status".
 */
class BenefitsResponse(
        @SerializedName("grouped") val grouped: Grouped,
        @SerializedName("Status") val status: String)
{
    /**
     * Holds the groups keyed under "contenttype_t", which stays null when that key is missing, so
     * callers must null-check it before reaching any group.
     */
    data class Grouped(
            @SerializedName("contenttype_t") val contenttypeT : ContenttypeT? = null
    ) {
      /**
       * The list of groups plus the total match count for the whole query.
       */
      data class ContenttypeT(
            @SerializedName("groups") val groups: List<Group>,
            @SerializedName("matches") val matches: Int)
      {
          /**
           * One group; groupValue is the shared value that put these documents together.
           */
          data class Group(
              @SerializedName("doclist") val doclist: Doclist,
              @SerializedName("groupValue") val groupValue: String)
          {
              /**
               * The documents of one group, with numFound and start as reported by the server.
               * docs is a var, so code may replace the parsed list after deserialisation.
               */
              data class Doclist(
                  @SerializedName("docs") var docs: List<Doc>,
                  @SerializedName("numFound") val numFound: Int,
                  @SerializedName("start") val start: Int)
              {
                  /**
                   * One benefit item. The key "contenttype_t" here maps to a plain string, unlike
                   * the object under the same key in Grouped. celumimagesvariantS is typed with
                   * InboxBenefitModel's class, not the CelumimagesvariantS nested below.
                   */
                  data class Doc(
                          @SerializedName("playertagcustom_s") val playertagcustom : String,
                          @SerializedName("_language") val _language: String,
                          @SerializedName("focus_s") val focus: String,
                          @SerializedName("imagecropurl_s") val imagecropurlS: BenefitModel.UnitedBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.Doc.ImagecropurlS?= null,
                          @SerializedName("_name") val names: String,
                          @SerializedName("__smallcreateddate_tdt") val smallcreateddate: String,
                          @SerializedName("itemid_s") val itemid_s: String,
                          @SerializedName("taglist_sm") var analyticsTagList : List<String>? = null,
                          @SerializedName("description_t") val descriptionT: String? = null,
                          @SerializedName("contenttype_t") val contenttypeText : String? = null,
                          @SerializedName("destinationurl_s") val destinationurlT: String? = null,
                          @SerializedName("screenheadline_t") val screenheadlineT: String? = null,
                          @SerializedName("headline_t") val headlineT: String? = null,
                          @SerializedName("screenteaser_t") val screenteaserT: String? = null,
                          @SerializedName("celumimages_s") val celumimagesS: List<CelumimagesS>? = null,
                          @SerializedName("celumimagesvariant_s") val celumimagesvariantS: InboxBenefitModel.InboxBenefitsResponse.Grouped.ContenttypeT.Group.Doclist.CelumimagesvariantS,
                          @SerializedName("mutvlogo_t") val mutvlogoT: String? = null,
                          @SerializedName("ctaurlstring_s") val ctaurlstringS: String? = null,
                          @SerializedName("alerticon_t") val alerticonT: String? = null,
                          @SerializedName("title_t") val titleT: String? = null,
                          @SerializedName("contentaccess_t") val contentAccessT: String? = null,
                          @SerializedName("teaser_t") val teaserT: String? = null,
                          @SerializedName("ctabuttontext_t") val ctabuttontextT: String? = null,
                          @SerializedName("ctatitle_t") val ctatitleT: String? = null,
                          @SerializedName("ctabuttonurl_t") val ctabuttonurlT: String? = null)

                  {
                      // One image entry. upsellData is a var that stays null when "Upsell" is
                      // absent.
                      data class CelumimagesS(
                              @SerializedName("Upsell") var upsellData: Upsell? = null,
                              @SerializedName("AltText") val altText: String,
                              @SerializedName("CropUrl") val cropUrl: String,
                              @SerializedName("Name") val name: String)

                      // An image variant with a main crop and a list of further image details.
                      data class CelumimagesvariantS(
                              @SerializedName("ImageCropUrl") val imageCropUrl: ImageCropUrl,
                              @SerializedName("ImageDetails") val imageDetails: List<ImageDetail>)
                      {
                          /**
                           * Its CropUrl is a different type from the one in ImageDetail.
                           */
                          data class ImageCropUrl(
                                  @SerializedName("AltText") val altText: String,
                                  @SerializedName("CropUrl") val cropUrl: CropUrl,
                                  @SerializedName("Name") val name: String)
                          {
                              /**
                               * img1x may be null here.
                               */
                              data class CropUrl(@SerializedName("img1x") val img1x: String? = null)
                          }
                          /**
                           * One extra image with its own crop URL type.
                           */
                          data class ImageDetail(
                                  @SerializedName("AltText") val altText: String,
                                  @SerializedName("CropUrl") val cropUrl: CropUrl,
                                  @SerializedName("Name") val name: String)
                          {
                              /**
                               * Unlike the CropUrl in ImageCropUrl, img1x here is a non-null
                               * String with no default.
                               */
                              data class CropUrl(@SerializedName("img1x") val img1x: String)
                          }
                      }
                  }
              }
          }

      }
  }
}
