/*
 * Holds the parsed result of one benefits payload: Gson maps each JSON key named in
 * @SerializedName onto a constructor property, and the nested classes mirror the nesting of the
 * JSON objects. BenefitModel carries two plain strings, three responses that share the
 * UnitedBenefitsResponse type, and a StoreMetaDataResponse. Each of those three responses reaches
 * its content by the path grouped, then contenttype_t, then each entry of groups, then doclist,
 * then each entry of docs, where a Doc holds the text, link, flag and image values. The classes
 * hold no logic and share no state, and every property is a val, so values are fixed once parsing
 * ends.
 */
package com.lanvivex.model.myunited

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant

/**
 * Top-level object deserialized from the whole JSON body. The United, MUTV and app-onboarding
 * responses use one type, so a rename or new key in the nested Doc class changes how all three are
 * parsed at once. This class has no no-argument constructor, so Gson allocates it without running
 * the constructor and sets fields by reflection. A key missing from the JSON therefore leaves its
 * property null, or 0 and false for Int and Boolean, whatever the declared type. As data classes,
 * equals and hashCode cover every constructor property, so two models compare equal only when
 * every nested value matches.
 */
data class BenefitModel (

    @SerializedName("AwsServerUtcTime")
    val awsServerUtcTime: String,
    @SerializedName("FutureAWSRequestId")
    val futureAWSRequestId:String,
    @SerializedName("UnitedBenefitsResponse")
    val unitedBenefitsResponse: UnitedBenefitsResponse,

    @SerializedName("MutvBenefitsResponse")
    val mutvBenefitsResponse: UnitedBenefitsResponse,

    @SerializedName("ApponboardingResponse")
    val appOnBoardingResponse: UnitedBenefitsResponse,

    @SerializedName("StoreMetaDataResponse")
    val storeMetaDataResponse: StoreMetaDataResponse
)
{
    /**
     * Wraps one grouped result and the string read from the Status key. Nothing here inspects
     * status, so grouped is parsed the same way whatever status holds. Callers that care about the
     * status must check it themselves before reading docs.
     */
    data class UnitedBenefitsResponse(
        @SerializedName("grouped")
        val grouped: Grouped,
        @SerializedName("Status")
        val status: String
    ) {
        /**
         * Declares only the grouping under the contenttype_t key. Gson skips JSON keys that match
         * no property, so any other grouping sent under grouped is dropped without error.
         */
        data class Grouped(
            @SerializedName("contenttype_t")
            val contenttypeT: ContenttypeT
        ) {
            /**
             * matches is a plain integer copied from the JSON and is not derived from groups, so
             * it need not equal the number of groups or of docs. An empty groups array yields an
             * empty list, while a missing one leaves groups null.
             */
            data class ContenttypeT(
                @SerializedName("groups")
                val groups: List<Group>,
                @SerializedName("matches")
                val matches: Int
            ) {
                /**
                 * One group of docs. groupValue is whatever string the JSON gives for this group,
                 * and nothing in these classes ties it to any Doc field. For example, a groups
                 * array with two entries yields two Group objects in the same order, each with its
                 * own Doclist.
                 */
                data class Group(
                    @SerializedName("doclist")
                    val doclist: Doclist,
                    @SerializedName("groupValue")
                    val groupValue: String
                ) {
                    /**
                     * numFound and start are copied as given, and docs holds exactly what the
                     * array contains, so docs.size can differ from numFound. For example, numFound
                     * 5 with a three-element docs array gives a list of size 3 while numFound
                     * still reads 5. Docs keep the order of the JSON array.
                     */
                    data class Doclist(
                        @SerializedName("docs")
                        val docs: List<Doc>,
                        @SerializedName("numFound")
                        val numFound: Int,
                        @SerializedName("start")
                        val start: Int
                    ) {
                        data class Doc(
                            @SerializedName("benefitsindicatortitle_t")
                            val benefitsindicatortitleT: String,
                            @SerializedName("mutvtitletext_t")
                            val mutvbenefitsindicatortitleT: String,

                            @SerializedName("description_t")
                            val descriptionT: String,
                            @SerializedName("imagecropurl_s")
                            val imagecropurlS: ImagecropurlS,
                            @SerializedName("onboardingbenefitsfirsttitle_t")
                            val onboardingbenefitsfirsttitleT: String,
                            @SerializedName("onboardingbenefitssecondtitle_t")
                            val onboardingbenefitssecondtitleT: String,
                            @SerializedName("onboardingviewbenefits_t")
                            val onboardingviewbenefitsT: String,
                            @SerializedName("screenpositionresetctatitle_t")
                            val screenpositionresetctatitleT: String,
                            @SerializedName("sortorder")
                            val sortorder: Int,
                            @SerializedName("title_t")
                            val titleT: String,
                            @SerializedName("faqheadline_t")
                            val faqheadline: String,
                            @SerializedName("passselectiontext_t")
                            val passselectiontext: String,
                            @SerializedName("faqviewbuttontext_t")
                            val faqviewbuttontext: String,
                            @SerializedName("faqviewbuttonurl_t")
                            val faqviewbuttonurl_t: String,
                            @SerializedName("screenheadline_t")
                            val screenheadline: String,
                            @SerializedName("faqteaser_t")
                            val faqteaser: String,
                            @SerializedName("mutvbacktotoptext_t")
                            val mutvbacktotoptext: String,
                            @SerializedName("screenteaser_t")
                            val screenteaser: String,
                            @SerializedName("passselectiondescription_t")
                            val passselectiondescription: String,
                            @SerializedName("skyactivationctatitle_t")
                            val activateherectatitle: String,
                            @SerializedName("mainheading_t")
                            val mainheading: String,
                            @SerializedName("upgradesubscriptionsubtitle_t")
                            val upgradeSubscriptionSubTitle: String,
                            @SerializedName("upgradesubscriptiondescription_t")
                            val upgradeSubscriptiondescription: String,

                            @SerializedName("upgradesubscriptiontitle_t")
                            val upgradeSubscriptionTitle: String,

                            @SerializedName("upgradesubscriptionheadline_t")
                            val upgradeSubscriptionHeadline: String,

                            @SerializedName("upgradebenefitsctatiles_t")
                            val upgradeSubscriptionBenefitCtaTitle: String,

                            @SerializedName("celumimagesvariant_s")
                            val celumimagesvariant: Celumimagesvariant,

                            @SerializedName("signeduptext_t")
                            val alreadysubscribed: String,

                            @SerializedName("skyactivationtext_t")
                            val skyActivationLink: String,

                            @SerializedName("mutvavailabilityplatformstext_t")
                            val mutvavailabilityplatformstext_t: String,
                            //app onboarding
                            @SerializedName("registrationmodelbacktotoptextapp_t")
                            val registrationmodelbacktotoptextapp_t: String,
                            @SerializedName("registrationmodelfaqbuttontextapp_t")
                            val registrationfaqbtntext: String,
                            @SerializedName("registrationmodelfaqteaserapp_t")
                            val registrationfaqteaser: String,
                            @SerializedName("registrationmodelfaqheadlineapp_t")
                            val registrationfaqheading: String,
                            @SerializedName("registrationmodelfaqbuttonurlapp_t")
                            val registrationfaqbtnurl: String,
                            @SerializedName("registrationmodeltermsofservicectatextapp_t")
                            val registrationtermsofservicetext: String,
                            @SerializedName("registrationmodeltermsofservicectaurlapp_t")
                            val registrationtermsofservicectaurl: String,
                            @SerializedName("registrationmodelprivacypolicyctatextapp_t")
                            val registrationprivacytext: String,
                            @SerializedName("registrationmodelprivacypolicyctaurlapp_t")
                            val registrationprivacyctaurl: String,

                            //mutv
                            @SerializedName("mutvtermsofservicectatextapp_t")
                            val mutvtermsofservicectatextapp_t: String,
                            @SerializedName("mutvtermsofservicectaurlapp_t")
                            val mutvtermsofservicectaurlapp_t: String,
                            @SerializedName("mutvmodelprivacypolicyctatextapp_t")
                            val mutvmodelprivacypolicyctatextapp_t: String,
                            @SerializedName("mutvmodelprivacypolicyctaurlapp_t")
                            val mutvmodelprivacypolicyctaurlapp_t: String,
                            @SerializedName("registrationmodelteaserapp_t")
                            val registrationtteasertext: String,
                            @SerializedName("registrationmodeltitleapp_t")
                            val registrationtitletext: String,
                            @SerializedName("registrationmodeltilesheadingapp_t")
                            val registrationbenefittitle: String,

                            //app onboarding dynamic
                            @SerializedName("_name")
                            val isAppOnBoarding: String,
                            @SerializedName("onboardingfavouriteplayertitle_t")
                            val onBoardingFavouritePlayerTitle : String,
                            @SerializedName("onboardingfavouriteplayerdesc_t")
                            val onBoardingFavouritePlayerDesc : String,
                            @SerializedName("onboardingfavouriteplayersecondarybutton_t")
                            val onBoardingFavouritePlayerSecondaryButtonSkip : String,
                            @SerializedName("onboardingfavouriteplayerprimarybutton_t")
                            val onBoardingFavouritePlayerConfirmButton : String,
                            @SerializedName("onboardingfavouriteplayerheading_t")
                            val onBoardingFavouritePlayerHeading : String,

                            @SerializedName("onboardingwelcomescreenbutton_t")
                            val onBoardingWelcomeScreenButton : String,
                            @SerializedName("onboardingwelcomescreentitle_t")
                            val onBoardingWelcomeScreenTitle : String,
                            @SerializedName("onboardingwelcomescreendesc_t")
                            val onBoardingWelcomeScreenDesc : String,
                            @SerializedName("onboardingwelcomescreenheading_t")
                            val onBoardingWelcomeScreenHeading : String,
                            @SerializedName("onboardingsignupscreenprimarybutton_t")
                            val onBoardingSignupButton : String,
                            @SerializedName("onboardingsignupscreensecondarybutton_t")
                            val onBoardingSignupScreenSkipButton : String,
                            @SerializedName("onboardingsignupscreendesc_t")
                            val onBoardingSignupScreenDesc : String,
                            @SerializedName("onboardingsignupscreenheading_t")
                            val onBoardingSignupScreenHeading : String,
                            @SerializedName("onboardingsignupscreentitle_t")
                            val onBoardingSignupScreenTitle : String,
                            @SerializedName("onboardingsignupscreentextbox_t")
                            val onBoardingSignupScreenTextBox : String,
                            @SerializedName("navigatetobenefitstiles_t")
                            val navigatetobenefitstiles_t: String,

                            @SerializedName("onboardingnotificationscreenheading_t")
                            val onboardingNotificationScreenHeadingT: String,
                            @SerializedName("onboardingnotificationscreentitle_t")
                            val onBoardingNotificationScreenTitleT: String,
                            @SerializedName("onboardingnotificationsscreendesc_t")
                            val onBoardingNotificationsScreenDescT: String,
                            @SerializedName("onboardingnotificationscreenprimarybutton_t")
                            val onBoardingNotificationScreenPrimaryButtonT: String,
                            @SerializedName("onboardingnotificationscreensecondarybutton_t")
                            val onBoardingNotificationScreenSecondaryButtonT: String,
                            @SerializedName("digitalmembershipctatitle_t")
                            val digitalmembershipctatitle_t: String,
                            @SerializedName("digitalmembershipdescription_t")
                            val digitalmembershipdescription_t: String,
                            @SerializedName("displaydigitalmembershipcard_b")
                            val displaydigitalmembershipcard_b: Boolean,
                            @SerializedName("diplaydescriptionashyperlink_b")
                            val diplaydescriptionashyperlink_b: Boolean,
                            @SerializedName("digitalmembershipctaurl_t")
                            val digitalmembershipctaurl_t: String,

                        ) {
                            // Nine image strings keyed by size or variant name, parsed from the
                            // object under imagecropurl_s. Each is read independently, and none is
                            // computed from another. If imagecropurl_s is absent, the whole
                            // ImagecropurlS reference on the Doc is null rather than an object of
                            // empty strings.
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
                    }
                }
            }
        }
    }
}
