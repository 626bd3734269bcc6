/*
 * Models the page-filter part of the match listing reply as a chain of nested types: grouped, then
 * _parent, then groups, then doclist, then docs. It carries the whole chain across a Parcel. Gson
 * fills each level by its serialized name through the public no-argument constructors. Each
 * writeToParcel writes its one or two fields, and each Parcel constructor reads them back in the
 * same order. Nested levels go through writeParcelable and readParcelable with their own class
 * loader, while lists go through writeTypedList and createTypedArrayList with the element's
 * CREATOR. To reach a competition's filter docs, a caller goes
 * getGrouped().getParent().getGroupList() and then, for each Group, getDoclist().getFilterDoc().
 * Any level can be null when its key is missing.
 */
package com.lanvivex.model.matchlisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;

import java.util.ArrayList;

/**
 * The grouped page-filter block of the match listing reply: "grouped" / "_parent" / "groups", each
 * group holding the filter docs of one competition in its "doclist".
 */
public class MatchesPageFilterResponse implements Parcelable {

    @SerializedName("grouped")
    private Grouped grouped;

    public MatchesPageFilterResponse() {
    }

    protected MatchesPageFilterResponse(Parcel in) {
        // readParcelable needs Grouped's class loader to find its CREATOR, and it returns null
        // when a null was written, so a missing "grouped" survives the round trip.
        grouped = in.readParcelable(Grouped.class.getClassLoader());
    }

    public Grouped getGrouped() {
        return grouped;
    }

    public void setGrouped(Grouped grouped) {
        this.grouped = grouped;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(grouped, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchesPageFilterResponse> CREATOR = new Creator<MatchesPageFilterResponse>() {
        @Override
        public MatchesPageFilterResponse createFromParcel(Parcel in) {
            return new MatchesPageFilterResponse(in);
        }

        @Override
        public MatchesPageFilterResponse[] newArray(int size) {
            return new MatchesPageFilterResponse[size];
        }
    };

    /**
     * Wraps the "_parent" object; its parent field is this file's nested Parent, not the top-level
     * matches.Parent.
     */
    public static class Grouped implements Parcelable {

        @SerializedName("_parent")
        private Parent parent;

        public Grouped() {
        }

        protected Grouped(Parcel in) {
            parent = in.readParcelable(Parent.class.getClassLoader());
        }

        public Parent getParent() {
            return parent;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(parent, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Grouped> CREATOR = new Creator<Grouped>() {
            @Override
            public Grouped createFromParcel(Parcel in) {
                return new Grouped(in);
            }

            @Override
            public Grouped[] newArray(int size) {
                return new Grouped[size];
            }
        };
    }

    /**
     * Not the same type as com.lanvivex.model.matches.Parent: it has no match count and maps only
     * "groups", whose items are this file's Group, each with a doclist of filter docs.
     */
    public static class Parent implements Parcelable {

        @SerializedName("groups")
        private ArrayList<Group> groupList;

        public Parent() {
        }

        protected Parent(Parcel in) {
            groupList = in.createTypedArrayList(Group.CREATOR);
        }

        public ArrayList<Group> getGroupList() {
            return groupList;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(groupList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Parent> CREATOR = new Creator<Parent>() {
            @Override
            public Parent createFromParcel(Parcel in) {
                return new Parent(in);
            }

            @Override
            public Parent[] newArray(int size) {
                return new Parent[size];
            }
        };
    }

    /**
     * One group of the listing: groupValue is the key the group was formed on, and doclist holds
     * the filter docs that share it.
     */
    public static class Group implements Parcelable {

        @SerializedName("groupValue")
        private String groupValue;

        @SerializedName("doclist")
        private Doclist doclist;

        public Group() {
        }

        /**
         * Reads the string before the doclist because writeToParcel writes them in that order;
         * changing the order on one side alone would misread the Parcel.
         */
        protected Group(Parcel in) {
            groupValue = in.readString();
            doclist = in.readParcelable(Doclist.class.getClassLoader());
        }

        public String getGroupValue() {
            return groupValue;
        }

        public Doclist getDoclist() {
            return doclist;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(groupValue);
            dest.writeParcelable(doclist, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Group> CREATOR = new Creator<Group>() {
            @Override
            public Group createFromParcel(Parcel in) {
                return new Group(in);
            }

            @Override
            public Group[] newArray(int size) {
                return new Group[size];
            }
        };
    }

    public static class Doclist implements Parcelable {

        @SerializedName("docs")
        private ArrayList<FilterDoc> filterDoc;

        public Doclist() {
        }

        protected Doclist(Parcel in) {
            // The list holds FilterDoc items, so it is rebuilt with FilterDoc.CREATOR, and a null
            // list written by writeTypedList comes back as null.
            filterDoc = in.createTypedArrayList(FilterDoc.CREATOR);
        }

        public ArrayList<FilterDoc> getFilterDoc() {
            return filterDoc;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(filterDoc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Doclist> CREATOR = new Creator<Doclist>() {
            @Override
            public Doclist createFromParcel(Parcel in) {
                return new Doclist(in);
            }

            @Override
            public Doclist[] newArray(int size) {
                return new Doclist[size];
            }
        };
    }
}
