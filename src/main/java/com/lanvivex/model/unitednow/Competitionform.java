/*
 * Gson maps the "DrawerImage" and "Icon" JSON objects into two nested holders of the same shape:
 * alt text, crop URL and name.
 */
package com.lanvivex.model.unitednow;

import com.google.gson.annotations.SerializedName;

public class Competitionform {



@SerializedName("DrawerImage")
public DrawerImage drawerImage;
@SerializedName("Icon")
public Icon icon;


    public class DrawerImage {

        @SerializedName("AltText")
        public String altText;
        @SerializedName("CropUrl")
        public String cropUrl;
        @SerializedName("Name")
        public String name;
        public boolean isWebpAvailable;
    }


    public class Icon {

        @SerializedName("AltText")
        public String altText;
        @SerializedName("CropUrl")
        public String cropUrl;
        @SerializedName("Name")
        public String name;
        public boolean isWebpAvailable;
    }
}
