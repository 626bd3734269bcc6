package com.lanvivex.model.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;

/**
 * One doc of the "more" (browse) screen images: a card image crop, or for players the player grid
 * crop.
 */
public class Doc implements Parcelable {

    @SerializedName("imagecropurl_s")
    public ImageCrop imagecrop;

    @SerializedName("playergridcropurl_s")
    public ImageCrop playergridcropurl;

    public Doc() {
    }

    protected Doc(Parcel in) {
        imagecrop = in.readParcelable(ImageCrop.class.getClassLoader());
        playergridcropurl = in.readParcelable(ImageCrop.class.getClassLoader());
    }

    /**
     * The card crop, or the player grid crop when the doc has no card crop.
     */
    public ImageCrop getImagecropurl() {
        return imagecrop != null ? imagecrop : playergridcropurl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(imagecrop, flags);
        dest.writeParcelable(playergridcropurl, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Doc> CREATOR = new Creator<Doc>() {
        @Override
        public Doc createFromParcel(Parcel in) {
            return new Doc(in);
        }

        @Override
        public Doc[] newArray(int size) {
            return new Doc[size];
        }
    };
}
