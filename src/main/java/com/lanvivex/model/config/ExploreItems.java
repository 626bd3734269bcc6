/*
 * Describes one tile parsed from JSON, made up of text fields, an ImageCrop, a destination URL and
 * a raw tileTheme string. getTileTheme turns that string into a TitleTheme on first use and keeps
 * the result in theme. contentDescription has no @SerializedName and is set through its setter.
 */
package com.lanvivex.model.config;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;

public class ExploreItems {

    @SerializedName("content")
    public String content;
    @SerializedName("imagecropurl_s")
    public ImageCrop imageUrl;
    @SerializedName("description")
    public String description;
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("key")
    public String key;
    @SerializedName("destinationUrl")
    public String destinationUrl;
    @SerializedName("tileTheme")
    public String tileTheme;

    public TitleTheme theme;
    String contentDescription;


    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public ImageCrop getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }

    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    /**
     * Caches the parsed theme, so once a match is found, later changes to the public tileTheme
     * field are not reflected. When nothing matches, theme stays null and the lookup is repeated
     * on every call.
     */
    public TitleTheme getTileTheme() {
        if (theme == null) {
            theme = TitleTheme.fromStringValue(tileTheme);
        }
        return theme;
    }

    public enum TitleTheme {
        BLACK("black"),
        GRAY("grey"),
        RED("red");

        private String templateType;

        TitleTheme(String templateType) {
            this.templateType = templateType;
        }

        /**
         * Matches without regard to case against the JSON spelling, so "Red" or "RED" gives RED
         * and "grey" gives GRAY. "gray" matches nothing and returns null, and so does a null
         * input.
         */
        public static TitleTheme fromStringValue(String templateType) {
            if (templateType != null) {
                for (TitleTheme theme : TitleTheme.values()) {
                    if (templateType.equalsIgnoreCase(theme.templateType)) {
                        return theme;
                    }
                }
            }

            return null;
        }

        @Override
        public String toString() {
            return templateType;
        }
    }
}
