/*
 * Holds a listing read by Gson from a "response" object, made of numFound and start counts and a
 * list of FilterDoc entries. It passes that listing between Android components as a Parcelable.
 * The outer class hands its FilterResponse to Parcel.writeValue, which calls the nested class's
 * writeToParcel; reading reverses this through readValue and the nested CREATOR. Neither class
 * declares a public no-argument constructor, so the only declared way to build one is from a
 * Parcel.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PageFilterResponse implements Parcelable {

    @SerializedName("response")
    private FilterResponse mResponse;

    public FilterResponse getmResponse() {
        return mResponse;
    }

    /**
     * Replaces the wrapped response; null is stored as is and then parcelled as a null value.
     */
    public void mFilterResponse(FilterResponse mResponse) {
        this.mResponse = mResponse;
    }

    protected PageFilterResponse(Parcel in) {
        // readValue rebuilds the object through FilterResponse.CREATOR, found from the class name
        // that writeValue stored; a null written value reads back as null.
        mResponse = (FilterResponse) in.readValue(FilterResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag first, so both null and a Parcelable round-trip.
        dest.writeValue(mResponse);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PageFilterResponse> CREATOR = new Parcelable.Creator<PageFilterResponse>() {
        @Override
        public PageFilterResponse createFromParcel(Parcel in) {
            return new PageFilterResponse(in);
        }

        @Override
        public PageFilterResponse[] newArray(int size) {
            return new PageFilterResponse[size];
        }
    };

    /**
     * Static nested class, so instances do not depend on an enclosing PageFilterResponse. The
     * parcel layout is docs, then numFound, then start, each preceded by a flag byte.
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
        private List<FilterDoc> docs = new ArrayList<>();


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

        /**
         * A null list, for example after unparcelling with a 0 flag, yields a new empty list that
         * is not kept, so adding to it has no effect on this object.
         */
        public List<FilterDoc> getDocs() {
            return docs == null ? new ArrayList<>() : docs;
        }

        public void setDocs(List<FilterDoc> docs) {
            this.docs = docs;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written from the field, not through getDocs, so a null list travels as flag 0 and
            // comes back null rather than empty.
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
                dest.writeInt(numFound);
            }
            if (start == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeInt(start);
            }
        }

        protected FilterResponse(Parcel in) {
            // Docs check for 0x01 while the counts below check for 0x00; both match the 0/1 bytes
            // writeToParcel emits.
            if (in.readByte() == 0x01) {
                docs = new ArrayList<FilterDoc>();
                in.readList(docs, FilterDoc.class.getClassLoader());
            } else {
                docs = null;
            }
            if (in.readByte() == 0x00) {
                numFound = null;
            } else {
                numFound = in.readInt();
            }
            if (in.readByte() == 0x00) {
                start = null;
            } else {
                start = in.readInt();
            }
        }

        /**
         * The outer constructor's readValue uses this creator to rebuild the nested object.
         */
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
