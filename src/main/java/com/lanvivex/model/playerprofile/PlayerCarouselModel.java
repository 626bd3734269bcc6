/*
 * Maps one carousel entry from JSON, keeping the cropped-image object under "imagecropurl_s" and
 * the content type under "contenttype_t". Instances move between components as Parcelables.
 * writeToParcel emits the image first and the string second, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in that order.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;

public class PlayerCarouselModel implements Parcelable {

    @SerializedName("imagecropurl_s")
    private ImageCrop playerImageObj;

    @SerializedName("contenttype_t")
    private String playerCarouselContentType;

    /**
     * The image object and the content type string travel through a Parcel. These reads must stay
     * paired, in order, with the writes in writeToParcel.
     */
    protected PlayerCarouselModel(Parcel in) {
        // The ImageCrop class loader lets readParcelable resolve the class name that
        // writeParcelable stored ahead of the object's data.
        playerImageObj = in.readParcelable(ImageCrop.class.getClassLoader());
        playerCarouselContentType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing flags through lets the nested ImageCrop follow the same write flags as this
        // object.
        dest.writeParcelable(getPlayerImageObj(), flags);
        dest.writeString(getPlayerCarouselContentType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerCarouselModel> CREATOR = new Creator<PlayerCarouselModel>() {
        @Override
        public PlayerCarouselModel createFromParcel(Parcel in) {
            return new PlayerCarouselModel(in);
        }

        @Override
        public PlayerCarouselModel[] newArray(int size) {
            return new PlayerCarouselModel[size];
        }
    };

    public String getPlayerCarouselContentType() {
        return playerCarouselContentType;
    }

    public void setPlayerCarouselContentType(String playerCarouselContentType) {
        this.playerCarouselContentType = playerCarouselContentType;
    }

    public ImageCrop getPlayerImageObj() {
        return playerImageObj;
    }

    public void setPlayerImageObj(ImageCrop playerImageObj) {
        this.playerImageObj = playerImageObj;
    }
}
