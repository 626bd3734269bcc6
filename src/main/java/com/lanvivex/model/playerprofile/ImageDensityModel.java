package com.lanvivex.model.playerprofile;

import com.google.gson.annotations.SerializedName;

/**
 * The sizes of one image density in an ImageCropModel; keys as in commondata.Image.Size.
 */
public class ImageDensityModel {

    @SerializedName("small")
    private String small;
    @SerializedName("medium")
    private String medium;
    @SerializedName("large")
    private String large;
    @SerializedName("xlarge")
    private String xlarge;
}
