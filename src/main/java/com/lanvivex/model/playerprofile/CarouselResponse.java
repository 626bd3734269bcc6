/*
 * Holds one page of carousel results as Gson maps them from JSON: the Doc entries under "docs",
 * the total match count under "numFound" and the page's starting offset under "start". It also
 * moves between Android components as a Parcelable. The Parcel constructor reads the fields back
 * in the same order that writeToParcel writes them.
 */
package com.lanvivex.model.playerprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Doc;

import java.util.ArrayList;

public class CarouselResponse implements Parcelable {
    @SerializedName("docs")
    private ArrayList<Doc> playerCarouselModels;
    @SerializedName("numFound")
    private int totalRowsCount;
    @SerializedName("start")
    private int startRowNumber;

    /**
     * Reads the total count, then the start offset, then the list. This order must match
     * writeToParcel, or the two ints and the list land in the wrong fields.
     */
    protected CarouselResponse(Parcel in) {
        setTotalRowsCount(in.readInt());
        setStartRowNumber(in.readInt());
        // The Doc class loader lets readArrayList rebuild each element from the type information
        // that writeList stored with it.
        setPlayerCarouselModels(in.readArrayList(Doc.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getTotalRowsCount());
        dest.writeInt(getStartRowNumber());
        dest.writeList(getPlayerCarouselModels());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CarouselResponse> CREATOR = new Creator<CarouselResponse>() {
        @Override
        public CarouselResponse createFromParcel(Parcel in) {
            return new CarouselResponse(in);
        }

        @Override
        public CarouselResponse[] newArray(int size) {
            return new CarouselResponse[size];
        }
    };

    public int getStartRowNumber() {
        return startRowNumber;
    }

    public void setStartRowNumber(int startRowNumber) {
        this.startRowNumber = startRowNumber;
    }

    public ArrayList<Doc> getPlayerCarouselModels() {
        return playerCarouselModels;
    }

    public void setPlayerCarouselModels(ArrayList<Doc> playerCarouselModels) {
        this.playerCarouselModels = playerCarouselModels;
    }

    public int getTotalRowsCount() {
        return totalRowsCount;
    }

    public void setTotalRowsCount(int totalRowsCount) {
        this.totalRowsCount = totalRowsCount;
    }
}
