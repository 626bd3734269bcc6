/*
 * Holds one content document from a Gson-parsed response: mostly strings keyed by the response's
 * field names, plus nested image, Opta, live-table and ticketing objects. Getters and setters
 * exist for only some fields, and they return each value as stored, so anything absent from the
 * response is null. A subset of the fields also round-trips through an Android Parcel, where the
 * constructor reads, in order, exactly what writeToParcel writes.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;

import java.util.List;

public class MatchesDoc implements Parcelable {

    /**
     * Gson maps each field by its SerializedName value, not by the Java name, so these keys must
     * match the response's field names exactly, suffixes included.
     */
    @SerializedName("contenttype_t")
    public String contentTypeText;
    @SerializedName("matchmonthdategroup_s")
    public String matchMonthDate;
    /**
     * The created and updated dates are kept as the raw strings from the response. Nothing in this
     * class parses them.
     */
    @SerializedName("__smallupdateddate_tdt")
    public String matchUpdatedDate;
    @SerializedName("__smallcreateddate_tdt")
    public String matchCreatedDate;
    @SerializedName("primaryupsellctaurl_s")
    public String PrimaryUpsellCTAUrl1;
    @SerializedName("secondaryupsellctatitle_t")
    public String SecondaryUpsellCTATitle;
    @SerializedName("secondaryupsellctaurl_s")
    public String SecondaryUpsellCTAURL1;
    @SerializedName("segmenttype_t")
    public String SegmentType;
    /**
     * A boxed Integer, so an absent "priority_tl" stays null until the object is parcelled.
     * writeToParcel then turns null into 0.
     */
    @SerializedName("priority_tl")
    public Integer Priority;
    @SerializedName("textlabel_t")
    public String TextLabel;
    @SerializedName("ctacolor_t")
    public String CTAColor;
    @SerializedName("primaryupsellctatitle_t")
    public String PrimaryUpsellCTATitle;
    @SerializedName("gradienthexvalue_t")
    public String GradientHexValue;
    @SerializedName("hexvalue_t")
    public String HexValue;
    @SerializedName("badgetypeicon")
    public String BadgeTypeIcon;
    @SerializedName("colour_t")
    public String colour;
    @SerializedName("slug_t")
    public String SLUG;
    @SerializedName("celumimagesvariant_s")
    public Celumimagesvariant celumimagesvariant;
    @SerializedName("ticketingheadline_t")
    public String ticketHeadline;
    @SerializedName("stadiumheadline_t")
    public String stadiumHeadline;
    /**
     * These boxed Booleans stay null when a flag is absent. Unboxing one, for example if
     * (getDisplayTicket()), then throws NullPointerException, so use Boolean.TRUE.equals(...) when
     * a flag may be missing.
     */
    @SerializedName("displayticketing_b")
    public Boolean isDisplayTicket;
    @SerializedName("displaystadium_b")
    public Boolean isDisplayStadium;
    @SerializedName("displaymembershipnumber_b")
    public Boolean DisplayMemberShipNumber;
    @SerializedName("imagecropurl_s")
    public ImageCrop imagecrop;
    /**
     * Only Gson fills optacontent, and it is not among the values the Parcel methods carry.
     */
    @SerializedName("optacontent")
    public MatchesOptacontent optacontent;
    /**
     * This field has no SerializedName, so Gson matches it on the key "liveTableDocs" unless the
     * Gson instance sets a naming policy. It is also carried through a parcel as a typed list of
     * Doc.
     */
    public List<Doc> liveTableDocs;
    @SerializedName("memberstatus_t")
    public String memberStatusT;
    @SerializedName("membertype_t")
    public String memberTypeT;
    @SerializedName("memberpricetype_t")
    public String memberPriceTypeT;
    @SerializedName("menstickettype_t")
    public String mensTicketTypeT;
    @SerializedName("mensticketpricetype_t")
    public String mensTicketPriceTypeT;
    @SerializedName("womenstickettype_t")
    public String womensTicketTypeT;
    @SerializedName("womensticketpricetype_t")
    public String womensTicketPriceTypeT;

    @SerializedName("myunitedticketingslug_s")
    public MyUnitedTicketingSlug myUnitedTicketingSlug;

    /**
     * None of these accessors substitutes a default, unlike the wrapper classes in this package,
     * so callers must handle null themselves.
     */
    public String getContentTypeText() {
        return contentTypeText;
    }

    public void setContentTypeText(String contentTypeText) {
        this.contentTypeText = contentTypeText;
    }


    public String getWomensTicketTypeT() {
        return womensTicketTypeT;
    }

    public void setWomensTicketTypeT(String womensTicketTypeT) {
        this.womensTicketTypeT = womensTicketTypeT;
    }

    public String getMemberStatusT() {
        return memberStatusT;
    }

    public void setMemberStatusT(String memberStatusT) {
        this.memberStatusT = memberStatusT;
    }

    public String getMemberTypeT() {
        return memberTypeT;
    }

    public void setMemberTypeT(String memberTypeT) {
        this.memberTypeT = memberTypeT;
    }

    public String getMemberPriceTypeT() {
        return memberPriceTypeT;
    }

    public void setMemberPriceTypeT(String memberPriceTypeT) {
        this.memberPriceTypeT = memberPriceTypeT;
    }

    public String getMensTicketTypeT() {
        return mensTicketTypeT;
    }

    public void setMensTicketTypeT(String mensTicketTypeT) {
        this.mensTicketTypeT = mensTicketTypeT;
    }

    public String getMensTicketPriceTypeT() {
        return mensTicketPriceTypeT;
    }

    public void setMensTicketPriceTypeT(String mensTicketPriceTypeT) {
        this.mensTicketPriceTypeT = mensTicketPriceTypeT;
    }

    public String getWomensTicketPriceTypeT() {
        return womensTicketPriceTypeT;
    }

    public void setWomensTicketPriceTypeT(String womensTicketPriceTypeT) {
        this.womensTicketPriceTypeT = womensTicketPriceTypeT;
    }



    public MyUnitedTicketingSlug getMyUnitedTicketingSlug() {
        return myUnitedTicketingSlug;
    }

    public void setMyUnitedTicketingSlug(MyUnitedTicketingSlug myUnitedTicketingSlug) {
        this.myUnitedTicketingSlug = myUnitedTicketingSlug;
    }

    public Celumimagesvariant getCelumimagesvariant() {
        return celumimagesvariant;
    }

    public void setCelumimagesvariant(Celumimagesvariant celumimagesvariant) {
        this.celumimagesvariant = celumimagesvariant;
    }

    public String getTicketHeadline() {
        return ticketHeadline;
    }

    public void setTicketHeadline(String ticketHeadline) {
        this.ticketHeadline = ticketHeadline;
    }

    public String getStadiumHeadline() {
        return stadiumHeadline;
    }

    public void setStadiumHeadline(String stadiumHeadline) {
        this.stadiumHeadline = stadiumHeadline;
    }

    public Boolean getDisplayTicket() {
        return isDisplayTicket;
    }

    public void setDisplayTicket(Boolean displayTicket) {
        isDisplayTicket = displayTicket;
    }

    public Boolean getDisplayStadium() {
        return isDisplayStadium;
    }

    public void setDisplayStadium(Boolean displayStadium) {
        isDisplayStadium = displayStadium;
    }

    public ImageCrop getImagecrop() {
        return imagecrop;
    }

    public void setImagecrop(ImageCrop imagecrop) {
        this.imagecrop = imagecrop;
    }
    public String getPrimaryUpsellCTAUrl1() {
        return PrimaryUpsellCTAUrl1;
    }

    public void setPrimaryUpsellCTAUrl1(String primaryUpsellCTAUrl1) {
        PrimaryUpsellCTAUrl1 = primaryUpsellCTAUrl1;
    }

    public String getSecondaryUpsellCTATitle() {
        return SecondaryUpsellCTATitle;
    }

    public void setSecondaryUpsellCTATitle(String secondaryUpsellCTATitle) {
        SecondaryUpsellCTATitle = secondaryUpsellCTATitle;
    }

    public String getSecondaryUpsellCTAURL1() {
        return SecondaryUpsellCTAURL1;
    }

    public void setSecondaryUpsellCTAURL1(String secondaryUpsellCTAURL1) {
        SecondaryUpsellCTAURL1 = secondaryUpsellCTAURL1;
    }

    public String getSegmentType() {
        return SegmentType;
    }

    public void setSegmentType(String segmentType) {
        SegmentType = segmentType;
    }

    public Integer getPriority() {
        return Priority;
    }

    public void setPriority(Integer priority) {
        Priority = priority;
    }

    public String getTextLabel() {
        return TextLabel;
    }

    public void setTextLabel(String textLabel) {
        TextLabel = textLabel;
    }

    public String getCTAColor() {
        return CTAColor;
    }

    public void setCTAColor(String CTAColor) {
        this.CTAColor = CTAColor;
    }

    public String getPrimaryUpsellCTATitle() {
        return PrimaryUpsellCTATitle;
    }

    public void setPrimaryUpsellCTATitle(String primaryUpsellCTATitle) {
        PrimaryUpsellCTATitle = primaryUpsellCTATitle;
    }

    public String getGradientHexValue() {
        return GradientHexValue;
    }

    public void setGradientHexValue(String gradientHexValue) {
        GradientHexValue = gradientHexValue;
    }

    public String getHexValue() {
        return HexValue;
    }

    public void setHexValue(String hexValue) {
        HexValue = hexValue;
    }

    public String getBadgeTypeIcon() {
        return BadgeTypeIcon;
    }

    public void setBadgeTypeIcon(String badgeTypeIcon) {
        BadgeTypeIcon = badgeTypeIcon;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getSLUG() {
        return SLUG;
    }

    public void setSLUG(String SLUG) {
        this.SLUG = SLUG;
    }

    public Boolean getDisplayMemberShipNumber() {
        return DisplayMemberShipNumber;
    }

    public void setDisplayMemberShipNumber(Boolean displayMemberShipNumber) {
        DisplayMemberShipNumber = displayMemberShipNumber;
    }

    /**
     * Reads 26 values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a value on one side shifts every later read. Fields
     * not carried, such as celumimagesvariant, the two headlines, the three display flags,
     * optacontent and myUnitedTicketingSlug, are null in the rebuilt object.
     */
    protected MatchesDoc(Parcel in) {

        contentTypeText = in.readString();
        matchMonthDate = in.readString();
        matchUpdatedDate = in.readString();
        matchCreatedDate = in.readString();
        PrimaryUpsellCTAUrl1 = in.readString();
        SecondaryUpsellCTATitle = in.readString();
        SecondaryUpsellCTAURL1 = in.readString();
        SegmentType = in.readString();
        // The int is autoboxed, so a Priority that was null before parcelling comes back as 0:
        // null is written as 0 and read back as Integer 0.
        Priority = in.readInt();
        TextLabel = in.readString();
        CTAColor = in.readString();
        PrimaryUpsellCTATitle = in.readString();
        GradientHexValue = in.readString();
        HexValue = in.readString();
        BadgeTypeIcon = in.readString();
        colour = in.readString();
        SLUG = in.readString();
        // readValue reads the type tag that writeValue stored, so it returns null for an absent
        // crop. The class loader lets it find ImageCrop's class when rebuilding it.
        imagecrop = (ImageCrop) in.readValue(ImageCrop.class.getClassLoader());
        // Uses Doc.CREATOR to rebuild each item. A list written as null comes back null.
        liveTableDocs = in.createTypedArrayList(Doc.CREATOR);
        memberStatusT = in.readString();
        memberTypeT = in.readString();
        memberPriceTypeT = in.readString();
        mensTicketTypeT = in.readString();
        mensTicketPriceTypeT = in.readString();
        womensTicketTypeT = in.readString();
        womensTicketPriceTypeT = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so absent strings survive
        // the round trip unchanged.
        dest.writeString(contentTypeText);
        dest.writeString(matchMonthDate);
        dest.writeString(matchUpdatedDate);
        dest.writeString(matchCreatedDate);
        dest.writeString(PrimaryUpsellCTAUrl1);
        dest.writeString(SecondaryUpsellCTATitle);
        dest.writeString(SecondaryUpsellCTAURL1);
        dest.writeString(SegmentType);
        // writeInt cannot take null, so a missing Priority is written as 0. Without this check,
        // unboxing null would throw NullPointerException.
        dest.writeInt(Priority != null ? Priority : 0);
        dest.writeString(TextLabel);
        dest.writeString(CTAColor);
        dest.writeString(PrimaryUpsellCTATitle);
        dest.writeString(GradientHexValue);
        dest.writeString(HexValue);
        dest.writeString(BadgeTypeIcon);
        dest.writeString(colour);
        dest.writeString(SLUG);
        // writeValue writes a type tag before the value and accepts null. It throws at runtime for
        // types Parcel cannot write, such as ones that are neither Parcelable nor Serializable.
        dest.writeValue(imagecrop);
        // writeTypedList writes the size and then each element's own writeToParcel output. A null
        // list is written as a -1 count.
        dest.writeTypedList(liveTableDocs);
        dest.writeString(memberStatusT);
        dest.writeString(memberTypeT);
        dest.writeString(memberPriceTypeT);
        dest.writeString(mensTicketTypeT);
        dest.writeString(mensTicketPriceTypeT);
        dest.writeString(womensTicketTypeT);
        dest.writeString(womensTicketPriceTypeT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static final CREATOR to rebuild instances from a parcel and to
     * allocate arrays of them.
     */
    public static final Creator<MatchesDoc> CREATOR = new Creator<MatchesDoc>() {
        @Override
        public MatchesDoc createFromParcel(Parcel in) {
            return new MatchesDoc(in);
        }

        @Override
        public MatchesDoc[] newArray(int size) {
            return new MatchesDoc[size];
        }
    };

}
