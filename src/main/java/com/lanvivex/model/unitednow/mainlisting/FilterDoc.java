/*
 * Holds one filter entry that Gson builds from JSON keys such as label_t, itemid_s and
 * matchfilter_s, and that moves between Android components as a Parcelable. String getters turn
 * null, empty or the literal text "null" into "". List and image getters return a fresh empty
 * object in place of null and do not store it. Filters nest through subFilters, which is parceled
 * recursively through this same class. The match filter is a "~"-separated string from which
 * getTeamFilter and getMatchFilter pull the team and cid segments, and the parcel constructor must
 * read fields in exactly the order writeToParcel writes them.
 */
package com.lanvivex.model.unitednow.mainlisting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.playerprofile.ImageModel;

import java.util.ArrayList;
import java.util.List;

public class FilterDoc implements Parcelable {

    @SerializedName("matchfilter_s")
    private String matchFilter;
    @SerializedName("imagecropurl_s")
    private ImageModel imageCropUrl;
    /**
     * Has no SerializedName, so Gson binds it only to a JSON key spelled subFilters. It starts as
     * an empty list but can become null after unparceling.
     */
    private ArrayList<FilterDoc> subFilters = new ArrayList<>();
    private boolean subFilter;
    @SerializedName("__sortorder_t")
    private String mSortOrder;
    @SerializedName("iscurrentyear_b")
    boolean isCurrentYear;
    @SerializedName("leaguetableflag_b")
    private boolean isLeagueTable;
    /**
     * Both constructors set this to false, so it is true only if a setter, a matching JSON key or
     * a parcel sets it.
     */
    private boolean isMuTrue;
    /**
     * The empty list returned for a null field is not stored, so anything a caller adds to it is
     * lost.
     */
    public List<String> getPagefilterSm() {
        if (pagefilterSm == null) {
            return new ArrayList<>();
        }
        return pagefilterSm;
    }

    public void setPagefilterSm(List<String> pagefilterSm) {
        this.pagefilterSm = pagefilterSm;
    }

    @Expose
    @SerializedName("pagefilter_sm")
    private List<String> pagefilterSm = new ArrayList<>();

    public String getItemidS() {
        // Returns "" for null, "" or any case of "null", so callers can compare and concatenate
        // without null checks.
        return TextUtils.isEmpty(itemidS) || itemidS.equalsIgnoreCase("null")? "" : itemidS;
    }

    public void setItemidS(String itemidS) {
        this.itemidS = itemidS;
    }

    @Expose
    @SerializedName("itemid_s")
    private String itemidS;

    public Boolean getHaschildrenB() {
        return haschildrenB;
    }

    public void setHaschildrenB(Boolean haschildrenB) {
        this.haschildrenB = haschildrenB;
    }

    @Expose
    @SerializedName("haschildren_b")
    private Boolean haschildrenB;

    public String getParent() {
        return TextUtils.isEmpty(parent)|| parent.equalsIgnoreCase("null")? "" : parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    @Expose
    @SerializedName("_parent")
    private String parent;

    public String getLabelT() {
        return TextUtils.isEmpty(labelT)|| labelT.equalsIgnoreCase("null")? "" : labelT;
    }

    public void setLabelT(String labelT) {
        this.labelT = labelT;
    }

    @Expose
    @SerializedName("label_t")
    private String labelT;

    public String getRawitemidS() {
        return TextUtils.isEmpty(rawitemidS) || rawitemidS.equalsIgnoreCase("null")? "" : rawitemidS;
    }

    public void setRawitemidS(String rawitemidS) {
        this.rawitemidS = rawitemidS;
    }

    @Expose
    @SerializedName("rawitemid_s")
    private String rawitemidS;

    public static final Creator<FilterDoc> CREATOR = new Creator<FilterDoc>() {
        @Override
        public FilterDoc createFromParcel(Parcel in) {
            return new FilterDoc(in);
        }

        @Override
        public FilterDoc[] newArray(int size) {
            return new FilterDoc[size];
        }
    };

    /**
     * Gson uses this no-arg constructor, so field initializers such as the empty pagefilterSm and
     * subFilters lists apply before JSON values overwrite them.
     */
    public FilterDoc() {
        isMuTrue = false;
    }

    public boolean isDisplayfixturecalendar() {
        return displayfixturecalendar;
    }

    public void setDisplayfixturecalendar(boolean displayfixturecalendar) {
        this.displayfixturecalendar = displayfixturecalendar;
    }

    @SerializedName("displayfixturecalendar_b")
    boolean displayfixturecalendar;


    @Expose
    @SerializedName("fixturecalendarurl_t")
    private String fixturecalendarurl;

    /**
     * Each read must match a write in writeToParcel in type and position. Reordering either side
     * shifts every later field.
     */
    protected FilterDoc(Parcel in) {
        isMuTrue = false;
        // A 0x01 presence byte means a list follows. Any other value restores null, which
        // getPagefilterSm then hides behind an empty list.
        if (in.readByte() == 0x01) {
            pagefilterSm = new ArrayList<String>();
            in.readList(pagefilterSm, String.class.getClassLoader());
        } else {
            pagefilterSm = null;
        }
        itemidS = in.readString();
        byte haschildrenBVal = in.readByte();
        // The Boolean is stored as three states: 0x02 is null, 0x00 is false and any other byte is
        // true.
        haschildrenB = haschildrenBVal == 0x02 ? null : haschildrenBVal != 0x00;
        parent = in.readString();
        labelT = in.readString();
        fixturecalendarurl = in.readString();
        rawitemidS = in.readString();
        if (in.readByte() == 0x01) {
            subFilters = new ArrayList<FilterDoc>();
            // The FilterDoc class loader lets readList rebuild nested filters through CREATOR, so
            // the tree is restored to any depth.
            in.readList(subFilters, FilterDoc.class.getClassLoader());
        } else {
            subFilters = null;
        }
        subFilter = in.readByte() != 0x00;
        // readValue restores whatever writeValue recorded, including null, which getImageCropUrl
        // then replaces with a new ImageModel.
        imageCropUrl = (ImageModel) in.readValue(ImageModel.class.getClassLoader());
        mSortOrder = in.readString();
        isCurrentYear = in.readByte() != 0x00;
        isLeagueTable = in.readByte() != 0x00;
        isMuTrue = in.readByte() != 0x00;
        displayfixturecalendar = in.readByte() != 0x00;
        matchFilter = in.readString();
        destinationUrl = in.readString();
    }

    public String getFixturecalendarurl() {
        return TextUtils.isEmpty(fixturecalendarurl) || fixturecalendarurl.equalsIgnoreCase("null")? "" : fixturecalendarurl;
    }

    public String getComingupendTdt() {
        return TextUtils.isEmpty(fixturecalendarurl) || fixturecalendarurl.equalsIgnoreCase("null")? "" : fixturecalendarurl;
    }

    public void setFixturecalendarurl(String fixturecalendarurl) {
        this.fixturecalendarurl = fixturecalendarurl;
    }

    public boolean isCurrentYear() {
        return isCurrentYear;
    }

    public void setCurrentYear(boolean currentYear) {
        isCurrentYear = currentYear;
    }

    public String getmSortOrder() {
        return mSortOrder;
    }

    public void setmSortOrder(String mSortOrder) {
        this.mSortOrder = mSortOrder;
    }

    public boolean isLeagueTable() {
        return isLeagueTable;
    }

    public void setLeagueTable(boolean leagueTable) {
        isLeagueTable = leagueTable;
    }

    public boolean isMuTrue() {
        return isMuTrue;
    }

    public void setMuTrue(boolean muTrue) {
        isMuTrue = muTrue;
    }

    /**
     * The new ImageModel is not stored, so changes made to it do not reach this filter.
     */
    public ImageModel getImageCropUrl() {
        return imageCropUrl == null ? new ImageModel() : imageCropUrl;
    }

    public void setImageCropUrl(ImageModel imageCropUrl) {
        this.imageCropUrl = imageCropUrl;
    }

    public boolean isSubFilter() {
        return subFilter;
    }

    public void setSubFilter(boolean subFilter) {
        this.subFilter = subFilter;
    }

    public ArrayList<FilterDoc> getSubFilters() {
        return subFilters == null ? new ArrayList<>() : subFilters;
    }

    public void setSubFilters(ArrayList<FilterDoc> subFilters) {
        this.subFilters = subFilters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout read back by FilterDoc(Parcel). Nullable lists
        // get a presence byte, and primitive booleans are written as 0x01 or 0x00.
        if (pagefilterSm == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(pagefilterSm);
        }
        dest.writeString(itemidS);
        // 0x02 marks null so the tri-state Boolean survives the round trip.
        if (haschildrenB == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (haschildrenB ? 0x01 : 0x00));
        }
        dest.writeString(parent);
        dest.writeString(labelT);
        dest.writeString(fixturecalendarurl);
        dest.writeString(rawitemidS);
        if (subFilters == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(subFilters);
        }
        dest.writeByte((byte) (subFilter ? 0x01 : 0x00));
        dest.writeValue(imageCropUrl);
        dest.writeString(mSortOrder);
        dest.writeByte((byte) (isCurrentYear ? 0x01 : 0x00));
        dest.writeByte((byte) (isLeagueTable ? 0x01 : 0x00));
        dest.writeByte((byte) (isMuTrue ? 0x01 : 0x00));
        dest.writeByte((byte) (displayfixturecalendar ? 0x01 : 0x00));
        dest.writeString(matchFilter);
        dest.writeString(destinationUrl);
    }

    /**
     * Returns the text after the first five characters of the first "~" segment containing
     * "team:". For example, "cid:7~team:abc" gives "abc". It returns "" when matchFilter is null,
     * empty or has no such segment.
     */
    public String getTeamFilter() {
        String team = "";
        String value = matchFilter;
        if (!TextUtils.isEmpty(value)) {
            String[] sub = value.split("~");
            for (int i = 0; i < sub.length; i++) {
                // split can yield empty segments for "~~" or a leading "~", and these are skipped.
                if (sub[i] != null && sub[i].length() > 0) {
                    if (sub[i].contains("team:")) {
                        team = sub[i].substring(5);
                        break;
                    }
                }
            }
        }
        return team;
    }

    /**
     * Keeps only the segment that starts at the first "cid" and runs up to the next "~" or the
     * string end, and writes that result back into matchFilter. For example, "team:abc~cid:7~x"
     * becomes "cid:7". Later calls, getTeamFilter and writeToParcel then see only the trimmed
     * value. A null or empty value is returned unchanged.
     */
    public String getMatchFilter() {
        String value = matchFilter;
        if (!TextUtils.isEmpty(matchFilter)) {
            if(matchFilter.contains("cid")) {
                int ind = value.indexOf("cid");
                // indexOf returns -1 when no "~" follows, so the segment then runs to the end of
                // the string.
                int indLast = value.indexOf("~", ind);
                matchFilter = new StringBuilder(value.substring(ind, (indLast>0)?indLast:value.length())).toString();
            }else
            {
                // Any non-empty filter without "cid" is replaced by "" and stored.
                matchFilter = "";
            }
        }
        return matchFilter;
    }

    public void setMatchFilter(String matchFilter) {
        this.matchFilter = matchFilter;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    @Expose
    @SerializedName("destinationurl_s")
    private String destinationUrl;
}
