/*
 * Holds a page of search documents. Gson fills docs from "docs" and start from "start", and
 * numFound is matched by its field name. Only docs and numFound travel through a Parcel, with docs
 * behind a flag byte so a null list stays null.
 */
package com.lanvivex.model.unitednow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Response implements Parcelable {
    @Expose
    @SerializedName("start")
    private  Integer start;
    @SerializedName("docs")
    private List<Doc> docs = new ArrayList<>();
    private int numFound ;

    public List<Doc> getDocs() {
        return docs == null ? new ArrayList<>() : docs;
    }

    public void setDocs(List<Doc> docs) {
        this.docs = docs;
    }

    @Override
    public String toString() {
        return "Response{" + "docs=" + docs + '}';
    }

    public Response() {
    }

    public int getNumFound() {
        return numFound;
    }

    protected Response(Parcel in) {
        // Order must match writeToParcel: the flag byte, the list when the flag is 0x01, then
        // numFound.
        if (in.readByte() == 0x01) {
            docs = new ArrayList<Doc>();
            in.readList(docs, Doc.class.getClassLoader());
        } else {
            docs = null;
        }
        numFound = in.readInt();
    }

    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (docs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(docs);
        }
        dest.writeInt(numFound);
    }


}
