/*
 * Models one suggestion or related-search entry parsed by Gson, with text, image references, an
 * item id, a score and a tag list. Getters clean the values: text fields come back as "" when
 * null, empty or the word "null", and the tag list comes back as an empty list when absent.
 * writeToParcel and the Parcel constructor share an order that differs from the field
 * declarations, so both must change together.
 */
package com.lanvivex.model.unitednow.search.searchsuggestion;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * With no no-argument constructor, Gson creates instances without running field initializers, so
 * taglistSm can still be null after parsing when its key is missing.
 */
public class SearchData implements Parcelable {

    @SerializedName("suggestText")
    private String suggestedText;
    @SerializedName("image_id")
    private String imageId;
    @SerializedName("imageurl_s")
    private String imageurls;
    @SerializedName("itemid_s")
    private String itemId;
    /**
     * A primitive, so it reads 0.0 rather than null when the key is absent.
     */
    @SerializedName("score")
    private double score;
    @SerializedName("taglist_sm")
    private List<String> taglistSm = new ArrayList<>();
    @SerializedName("headline_t")
    private String relatedSearchHeadline;
    @SerializedName("description_t")
    private String noSearchRelatedSearch;

    /**
     * The read order is itemId, suggestedText, tag flag and list, score, imageurls, imageId,
     * headline, then description, and it must mirror writeToParcel exactly.
     */
    protected SearchData(Parcel in) {
        itemId = in.readString();
        suggestedText = in.readString();
        // a leading flag byte tells whether the tag list was written
        if (in.readByte() == 0x01) {
            taglistSm = new ArrayList<>();
            in.readList(taglistSm, String.class.getClassLoader());
        } else {
            // Keeps a written null as null, so a later writeToParcel emits the 0 flag again;
            // getTaglistSm masks this for readers.
            taglistSm = null;
        }
        score = in.readDouble();
        imageurls = in.readString();
        imageId = in.readString();
        relatedSearchHeadline = in.readString();
        noSearchRelatedSearch = in.readString();
    }

    public String getSuggestedText() {
        // For example null, "" and "Null" all give "", while a value such as "home kit" is
        // returned as is.
        if(!TextUtils.isEmpty(suggestedText)&&!suggestedText.equalsIgnoreCase("null"))
        return suggestedText;
        else
            return "";
    }

    public void setSuggestedText(String suggestedText) {
        this.suggestedText = suggestedText;
    }

    public String getImageId() {
        if(!TextUtils.isEmpty(imageId)&&!imageId.equalsIgnoreCase("null"))
        return imageId;
        else
            return "";
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageurls() {
        if(!TextUtils.isEmpty(imageurls)&&!imageurls.equalsIgnoreCase("null"))
        return imageurls;
        else
            return "";
    }

    public void setImageurls(String imageurls) {
        this.imageurls = imageurls;
    }

    public String getItemId() {
        if(!TextUtils.isEmpty(itemId)&&!itemId.equalsIgnoreCase("null"))
        return itemId;
        else
            return "";
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<String> getTaglistSm() {
        // A new empty list is returned each time and not stored, so items added to it are lost;
        // use setTaglistSm.
        return (null==taglistSm)?new ArrayList<>():taglistSm;
    }

    public void setTaglistSm(List<String> taglistSm) {
        this.taglistSm = taglistSm;
    }

    public String getRelatedSearchHeadline() {
        if(!TextUtils.isEmpty(relatedSearchHeadline)&&!relatedSearchHeadline.equalsIgnoreCase("null"))
        return relatedSearchHeadline;
        else
            return "";
    }

    public void setRelatedSearchHeadline(String relatedSearchHeadline) {
        this.relatedSearchHeadline = relatedSearchHeadline;
    }

    public String getNoSearchRelatedSearch() {
        if(!TextUtils.isEmpty(noSearchRelatedSearch)&&!noSearchRelatedSearch.equalsIgnoreCase("null"))
        return noSearchRelatedSearch;
        else
            return "";
    }

    public void setNoSearchRelatedSearch(String noSearchRelatedSearch) {
        this.noSearchRelatedSearch = noSearchRelatedSearch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemId);
        dest.writeString(suggestedText);
        // The flag byte lets a null list survive the round trip: 0 means nothing follows, and 1
        // means the list follows.
        if (taglistSm == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(taglistSm);
        }
        dest.writeDouble(score);
        dest.writeString(imageurls);
        dest.writeString(imageId);
        dest.writeString(relatedSearchHeadline);
        dest.writeString(noSearchRelatedSearch);
    }

    public static final Parcelable.Creator<SearchData> CREATOR = new Parcelable.Creator<SearchData>() {
        @Override
        public SearchData createFromParcel(Parcel in) {
            return new SearchData(in);
        }

        @Override
        public SearchData[] newArray(int size) {
            return new SearchData[size];
        }
    };
}
