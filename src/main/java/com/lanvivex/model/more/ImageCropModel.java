/*
 * Holds the URLs for one image in several crop sizes, all read by Gson. Every getter turns a
 * missing value into an empty string before returning it.
 */
package com.lanvivex.model.more;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ImageCropModel {
    @SerializedName("resize")
    private String resize;

    /**
     * Returns "" when the value is null, empty, or the literal text null in any letter case (for
     * example "NULL"). Otherwise it returns the stored text unchanged.
     */
    public String getSmall() {
        if(TextUtils.isEmpty(small) || small.equalsIgnoreCase("null")){
            return "";
        }
        return small;
    }

    /**
     * The setters store values as given, so the empty-string rule applies only when a value is
     * read.
     */
    public void setSmall(String small) {
        this.small = small;
    }

    /**
     * The field sits after its accessors, but Gson maps it by the annotation, so declaration order
     * does not matter.
     */
    @SerializedName("small")
    private String small;

    public String getOriginal() {
        if(TextUtils.isEmpty(original) || original.equalsIgnoreCase("null")){
            return "";
        }
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    @SerializedName("original")
    private String original; //原始图片

    public String getLarge() {
        if(TextUtils.isEmpty(large) || large.equalsIgnoreCase("null")){
            return "";
        }
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    @SerializedName("large")
    private String large;

    public String getThumb() {
        if(TextUtils.isEmpty(thumb) || thumb.equalsIgnoreCase("null")){
            return "";
        }
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @SerializedName("thumb")
    private String thumb;

    /**
     * Follows the same null, empty and "null"-text rule as the other size getters.
     */
    public String getResize() {
        if(TextUtils.isEmpty(resize) || resize.equalsIgnoreCase("null")){
            return "";
        }
        return resize;
    }

    public void setResize(String resize) {
        this.resize = resize;
    }

    /**
     * Follows the same rule, so a medium URL sent as the text null comes back as "".
     */
    public String getMedium() {
        if(TextUtils.isEmpty(medium) || medium.equalsIgnoreCase("null")){
            return "";
        }
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    @SerializedName("medium")
    private String medium;

}
