/*
 * Models the result body of a search: a list of SearchData documents from "docs", the total hit
 * count from "numFound" and the offset from "start". It is Parcelable with a hand-written format
 * in which each field is preceded by a presence byte, so null values survive a round trip.
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.lanvivex.model.unitednow.search.searchresult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchData;

import java.util.ArrayList;
import java.util.List;

public class SearchResponse implements Parcelable {

    /**
     * Starts as an empty list, so an instance from the no-args constructor has non-null docs until
     * a setter or parsing stores null.
     */
    @Expose
    @SerializedName("docs")
    private List<SearchData> searchDataList = new ArrayList<>();

    /**
     * Public as well as having accessors. The boxed Integer may be null when the key is missing,
     * so unboxing the getter's result without a check can throw.
     */
    @Expose
    @SerializedName("numFound")
    public Integer numFound;

    @Expose
    @SerializedName("start")
    private Integer start;

    public SearchResponse() {
    }

    protected SearchResponse(Parcel in) {
        // Byte 0x01 means a list follows, and readList fills a new ArrayList using SearchData's
        // class loader; any other value leaves the list null.
        if (in.readByte() == 0x01) {
            searchDataList = new ArrayList<>();
            in.readList(searchDataList, SearchData.class.getClassLoader());
        } else {
            searchDataList = null;
        }
        // For numFound and start, byte 0 means null and anything else means an int follows. For
        // example, numFound 25 is read from the sequence 1, 25.
        if (in.readByte() == 0) {
            numFound = null;
        } else {
            numFound = in.readInt();
        }
        if (in.readByte() == 0) {
            start = null;
        } else {
            start = in.readInt();
        }
    }


    public List<SearchData> getSearchDataList() {
        if (searchDataList == null) {
            return new ArrayList<>();
        }
        return searchDataList;
    }

    public void setSearchDataList(List<SearchData> searchDataList) {
        this.searchDataList = searchDataList;
    }

    public Integer getNumFound() {
        return numFound;
    }

    public void setNumFound(Integer numFound) {
        this.numFound = numFound;
    }

    public Integer getStart() {
        return start;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written as a flag byte followed, only when present, by its value. A null
        // start writes just 0x00, while start 10 writes 0x01 and then 10.
        if (searchDataList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(searchDataList);
        }
        if (numFound == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(numFound);
        }
        if (start == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(start);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel in) {
            return new SearchResponse(in);
        }

        @Override
        public SearchResponse[] newArray(int size) {
            return new SearchResponse[size];
        }
    };

    @Override
    public String toString() {
        // Reads the field directly, so a null list prints as null rather than as the empty list
        // the getter would give.
        return "SearchResponse{" +
                "searchDataList=" + searchDataList +
                ", numFound=" + numFound +
                ", start=" + start +
                '}';
    }
}
