/*
 * Settings for the ticketing and stadium cards: whether each is shown, its slug, its headline and
 * its cropped card image, plus a flag for a beta slug check. All fields are public and are also
 * reachable through plain getter and setter pairs, so both paths read and write the same state.
 * The Parcel form writes the four strings first, then the two images and the three flags through
 * writeValue, and the constructor reads them back in that same order.
 */
package com.lanvivex.model.matches;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;

public class MyUnitedTicketingSlug implements Parcelable {

    /**
     * Boxed Boolean, so a missing DisplayTicketing key stays null, and a caller that unboxes it,
     * for example in an if, throws NullPointerException.
     */
    @SerializedName("DisplayTicketing")
    public Boolean displayTicketing;

    @SerializedName("DisplayStadium")
    public Boolean displayStadium;

    @SerializedName("TicketingSlug")
    public String ticketingSlug;

    @SerializedName("StadiumSlug")
    public String stadiumSlug;

    @SerializedName("TicketingHeadline")
    public String ticketHeadline;

    @SerializedName("StadiumHeadline")
    public String stadiumHeadline;

    /**
     * The JSON key spells Slugcheck with a lower-case c, and the accessors drop the is prefix, as
     * in getBetaSlugCheckNeeded.
     */
    @SerializedName("IsBetaSlugcheckNeeded")
    public Boolean isBetaSlugCheckNeeded;

    @SerializedName("StadiumCardImage")
    public ImageCrop stadiumCardImage;

    @SerializedName("TicketingCardImage")
    public ImageCrop ticketCardImage;

    public Boolean getDisplayTicketing() {
        return displayTicketing;
    }

    public void setDisplayTicketing(Boolean displayTicketing) {
        this.displayTicketing = displayTicketing;
    }

    public Boolean getDisplayStadium() {
        return displayStadium;
    }

    public void setDisplayStadium(Boolean displayStadium) {
        this.displayStadium = displayStadium;
    }

    public String getTicketingSlug() {
        return ticketingSlug;
    }

    public void setTicketingSlug(String ticketingSlug) {
        this.ticketingSlug = ticketingSlug;
    }

    public String getStadiumSlug() {
        return stadiumSlug;
    }

    public void setStadiumSlug(String stadiumSlug) {
        this.stadiumSlug = stadiumSlug;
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

    /**
     * Returns the raw Boolean, so null means the key was absent, not false.
     */
    public Boolean getBetaSlugCheckNeeded() {
        return isBetaSlugCheckNeeded;
    }

    public void setBetaSlugCheckNeeded(Boolean betaSlugCheckNeeded) {
        isBetaSlugCheckNeeded = betaSlugCheckNeeded;
    }

    public ImageCrop getStadiumCardImage() {
        return stadiumCardImage;
    }

    public void setStadiumCardImage(ImageCrop stadiumCardImage) {
        this.stadiumCardImage = stadiumCardImage;
    }

    public ImageCrop getTicketCardImage() {
        return ticketCardImage;
    }

    public void setTicketCardImage(ImageCrop ticketCardImage) {
        this.ticketCardImage = ticketCardImage;
    }

    protected MyUnitedTicketingSlug(Parcel in) {
        ticketHeadline = in.readString();
        stadiumHeadline = in.readString();
        ticketingSlug = in.readString();
        stadiumSlug = in.readString();
        // readValue returns Object, so each value is cast back. The cast holds only while
        // writeValue in writeToParcel wrote that same type at this position.
        ticketCardImage = (ImageCrop) in.readValue(ImageCrop.class.getClassLoader());
        stadiumCardImage = (ImageCrop) in.readValue(ImageCrop.class.getClassLoader());
        // readValue brings a null Boolean back as null, which a plain byte flag could not do, so
        // these fields keep their three states: true, false and absent.
        displayTicketing = (Boolean) in.readValue(Boolean.class.getClassLoader());
        displayStadium = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isBetaSlugCheckNeeded = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<MyUnitedTicketingSlug> CREATOR = new Creator<MyUnitedTicketingSlug>() {
        @Override
        public MyUnitedTicketingSlug createFromParcel(Parcel in) {
            return new MyUnitedTicketingSlug(in);
        }

        @Override
        public MyUnitedTicketingSlug[] newArray(int size) {
            return new MyUnitedTicketingSlug[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticketHeadline);
        dest.writeString(stadiumHeadline);
        dest.writeString(ticketingSlug);
        dest.writeString(stadiumSlug);
        // writeValue tags each value with its type before the data, so the order here must match
        // the casts in the constructor one for one.
        dest.writeValue(ticketCardImage);
        dest.writeValue(stadiumCardImage);
        dest.writeValue(displayTicketing);
        dest.writeValue(displayStadium);
        dest.writeValue(isBetaSlugCheckNeeded);
    }
}
