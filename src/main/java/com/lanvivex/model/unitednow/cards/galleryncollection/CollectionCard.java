/*
 * Wraps a single TempClass reference in a Parcelable so it can travel in an Android Parcel.
 * writeToParcel and the Parcel constructor used by CREATOR move that one field with writeValue and
 * readValue, in the same order.
 */
package com.lanvivex.model.unitednow.cards.galleryncollection;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionCard implements Parcelable {
    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<CollectionCard> CREATOR = new Creator<CollectionCard>() {
        @Override
        public CollectionCard createFromParcel(Parcel in) {
            return new CollectionCard(in);
        }

        @Override
        public CollectionCard[] newArray(int size) {
            return new CollectionCard[size];
        }
    };
    public TempClass tempClass;

    protected CollectionCard(Parcel in) {
        tempClass = (TempClass) in.readValue(TempClass.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tempClass);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    class TempClass {

    }
}
