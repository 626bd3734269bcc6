/*
 * Parcelable wrapper for a filter list reply: the outer object holds one FilterResponse from the
 * "response" key, and FilterResponse holds numFound, start and a list of FilterDoc. The outer
 * class parcels its field with writeValue, which hands FilterResponse back to its own
 * writeToParcel and CREATOR. FilterResponse writes each field as a presence byte (0x00 for null,
 * 0x01 for present) followed by the value. Its parcel constructor reads them back in the same
 * order: docs, numFound, start.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavouritePlayerFiltersResponse implements Parcelable {

    @SerializedName("response")
    private FilterResponse mResponse;

    public FilterResponse getmResponse() {
        // No null fallback here, unlike the inner getDocs.
        return mResponse;
    }

    /**
     * Acts as the setter for the "response" field despite its name.
     */
    public void mFilterResponse(FilterResponse mResponse) {
        this.mResponse = mResponse;
    }

    protected FavouritePlayerFiltersResponse(Parcel in) {
        // Reads back what writeToParcel wrote, using FilterResponse's class loader to locate its
        // CREATOR.
        mResponse = (FilterResponse) in.readValue(FilterResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FavouritePlayerFiltersResponse> CREATOR = new Parcelable.Creator<FavouritePlayerFiltersResponse>() {
        @Override
        public FavouritePlayerFiltersResponse createFromParcel(Parcel in) {
            return new FavouritePlayerFiltersResponse(in);
        }

        @Override
        public FavouritePlayerFiltersResponse[] newArray(int size) {
            return new FavouritePlayerFiltersResponse[size];
        }
    };

    /**
     * Static nested type, so Gson and the Parcel CREATOR can build it without an outer instance.
     */
    public static class FilterResponse implements Parcelable {
        @Expose
        @SerializedName("numFound")
        private Integer numFound;
        @Expose
        @SerializedName("start")
        private Integer start;
        @Expose
        @SerializedName("docs")
        private List<FilterDoc> docs = new ArrayList<FilterDoc>();

        protected FilterResponse(Parcel in) {
            // Read order must match writeToParcel exactly, or later fields read the wrong bytes.
            // Example: docs of two items, numFound 2, start null are written as 0x01, the list,
            // 0x01, 2, 0x00, and read back as the same three values.
            if (in.readByte() == 0x01) {
                docs = new ArrayList<FilterDoc>();
                // readList appends into the new list, using FilterDoc's class loader to rebuild
                // each item.
                in.readList(docs, FilterDoc.class.getClassLoader());
            } else {
                docs = null;
            }
            // A 0x00 presence byte means null and no int follows; otherwise the next int is the
            // value.
            numFound = in.readByte() == 0x00 ? null : in.readInt();
            start = in.readByte() == 0x00 ? null : in.readInt();
        }

        /**
         * @return The numFound
         */
        public Integer getNumFound() {
            return numFound;
        }

        /**
         * @param numFound The numFound
         */
        public void setNumFound(Integer numFound) {
            this.numFound = numFound;
        }

        /**
         * @return The start
         */
        public Integer getStart() {
            return start;
        }

        /**
         * @param start The start
         */
        public void setStart(Integer start) {
            this.start = start;
        }

        /**
         * @return The docs
         */
        public List<FilterDoc> getDocs() {

            // A null list gives a new, unstored empty list, so callers can iterate without a check
            // but cannot add to the stored docs this way.
            if (docs == null)
                return new ArrayList<>();

            return docs;
        }

        /**
         * @param docs The docs
         */
        public void setDocs(List<FilterDoc> docs) {
            this.docs = docs;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each field gets a presence byte so null survives the round trip; Parcel has no
            // direct way to write a null int.
            if (docs == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(docs);
            }
            if (numFound == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                // Unboxes numFound, safe here because the null case was handled above.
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
            // No file descriptors in the contents, hence zero.
            return 0;
        }

        public static final Parcelable.Creator<FilterResponse> CREATOR = new Parcelable.Creator<FilterResponse>() {
            @Override
            public FilterResponse createFromParcel(Parcel in) {
                return new FilterResponse(in);
            }

            @Override
            public FilterResponse[] newArray(int size) {
                return new FilterResponse[size];
            }
        };
    }

}
