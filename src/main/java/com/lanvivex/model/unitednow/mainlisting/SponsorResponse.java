/*
 * Models a sponsor listing parsed by Gson as nested inner classes: the response holds docs, each
 * doc maps string keys to an image pair, and each pair holds dark and light background images at
 * three sizes. Every getter turns a null field into a fresh empty object that is not stored, so
 * these getters can be chained without null checks, but additions to a returned default are lost.
 * The classes are Serializable rather than Parcelable.
 */
package com.lanvivex.model.unitednow.mainlisting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SponsorResponse implements Serializable {
    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        return response == null ? new Response() : response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * This nested Response, not the shared model used by the other wrappers, is what the response
     * field refers to. Being non-static, each instance keeps a reference to its enclosing object,
     * which Java serialization also writes; that works because every enclosing class here is
     * Serializable.
     */
    public class Response implements Serializable {
        @SerializedName("docs")
        private ArrayList<SponsorDoc> sponsorDocs;

        public ArrayList<SponsorDoc> getSponsorDocs() {
            return sponsorDocs == null ? new ArrayList<>() : sponsorDocs;
        }

        public void setSponsorDocs(ArrayList<SponsorDoc> sponsorDocs) {
            this.sponsorDocs = sponsorDocs;
        }

        public class SponsorDoc implements Serializable {

            /**
             * Has no SerializedName, so Gson reads it from the key sponsorDetails; map keys are
             * kept exactly as they appear in the JSON.
             */
            private HashMap<String, SponsorImage> sponsorDetails;

            public HashMap<String, SponsorImage> getSponsorDetails() {
                return sponsorDetails == null ? new HashMap<String, SponsorImage>() : sponsorDetails;
            }

            public void setSponsorDetails(HashMap<String, SponsorImage> sponsorDetails) {
                this.sponsorDetails = sponsorDetails;
            }

            @Override
            public String toString() {
                return "SponsorDoc{" +
                        "sponsorDetails=" + sponsorDetails +
                        '}';
            }

            public class SponsorImage implements Serializable {

                @SerializedName("DarkBackgroundImage")
                private SponsorImageSize darkBackImage;

                @SerializedName("LightBackgroundImage")
                private SponsorImageSize lightBackImage;

                /**
                 * Example: a doc with only LightBackgroundImage returns here a SponsorImageSize
                 * whose img1x, img2x and img3x are all null.
                 */
                public SponsorImageSize getDarkBackImage() {
                    return darkBackImage == null ? new SponsorImageSize() : darkBackImage;
                }

                public void setDarkBackImage(SponsorImageSize darkBackImage) {
                    this.darkBackImage = darkBackImage;
                }

                public SponsorImageSize getLightBackImage() {
                    return lightBackImage == null ? new SponsorImageSize() : lightBackImage;
                }

                public void setLightBackImage(SponsorImageSize lightBackImage) {
                    this.lightBackImage = lightBackImage;
                }

                /**
                 * Prints the raw fields, so a missing image shows as null even though its getter
                 * would return an empty object.
                 */
                @Override
                public String toString() {
                    return "SponsorImage{" +
                            "darkBackImage=" + darkBackImage +
                            ", lightBackImage=" + lightBackImage +
                            '}';
                }

                public class SponsorImageSize implements Serializable {

                    /**
                     * Public fields that Gson fills from keys of the same names; any missing size
                     * stays null.
                     */
                    public String img1x, img2x, img3x;

                    @Override
                    public String toString() {
                        return "SponsorImageSize{" +
                                "img1x='" + img1x + '\'' +
                                ", img2x='" + img2x + '\'' +
                                ", img3x='" + img3x + '\'' +
                                '}';
                    }
                }
            }

        }
    }
}
