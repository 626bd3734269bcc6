/*
 * Holds one gallery image that Gson fills from the title_t, imagecropurl_s, upsell_s and
 * galleryaccessibilitytext_t keys, and carries it between Android components as a Parcelable. The
 * parcel constructor reads the four fields in exactly the order writeToParcel writes them, so the
 * two methods must change together. Parcel uses CREATOR to rebuild single instances and arrays.
 * Callers only read the fields, since the class has getters and no setters.
 */
package com.lanvivex.model.unitednow.cards.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.cards.commondata.Upsell;

/**
 * One image of a gallery, collection or upsell: its title, crops, upsell and accessibility text.
 */
public class GalleryImage implements Parcelable {
    @SerializedName("title_t")
    private String title;
    @SerializedName("imagecropurl_s")
    private ImageCrop imageCropUrl;
    @SerializedName("upsell_s")
    private Upsell upsellData;
    @SerializedName("galleryaccessibilitytext_t")
    private String galleryAccessibilityText;

    public GalleryImage() {
    }

    /**
     * Reads the strings and nested parcelables in write order. The class loaders of ImageCrop and
     * Upsell let readParcelable find their CREATORs.
     */
    protected GalleryImage(Parcel in) {
        title = in.readString();
        imageCropUrl = in.readParcelable(ImageCrop.class.getClassLoader());
        upsellData = in.readParcelable(Upsell.class.getClassLoader());
        galleryAccessibilityText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(imageCropUrl, flags);
        dest.writeParcelable(upsellData, flags);
        dest.writeString(galleryAccessibilityText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GalleryImage> CREATOR = new Creator<GalleryImage>() {
        @Override
        public GalleryImage createFromParcel(Parcel in) {
            return new GalleryImage(in);
        }

        @Override
        public GalleryImage[] newArray(int size) {
            return new GalleryImage[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public ImageCrop getImageCropUrl() {
        return imageCropUrl;
    }

    public Upsell getUpsellData() {
        return upsellData;
    }

    public String getGalleryAccessibilityText() {
        return galleryAccessibilityText;
    }
}
