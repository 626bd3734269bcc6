/*
 * Holds an upsell block that Gson fills from the JSON keys named in @SerializedName, and carries
 * it between Android components as a Parcelable. CREATOR rebuilds instances through the Parcel
 * constructor. That constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.lanvivex.model.unitednow.cards.commondata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Upsell implements Parcelable {


  @Expose
  @SerializedName("GlobalOverride")
  public boolean GlobalOverride;
  @Expose
  @SerializedName("UpsellPosition")
  public String UpsellPosition;
  @Expose
  @SerializedName("CTAUrl")
  public String CTAUrl;
  @Expose
  @SerializedName("CTATitle")
  public String CTATitle;

  @Expose
  @SerializedName("CTATitleSubscribedUser")
  public String CTATitleSubscribedUser;
  @Expose
  @SerializedName("CTATitleRegisteredUser")
  public String CTATitleRegisteredUser;

  @Expose
  @SerializedName("ItemId")
  public String ItemId;

  @Expose
  @SerializedName ("ContentAccess")
  public String ContentAccess;

  @SerializedName("Geo")
  public List<String> geoList;

  public List<String> getGeoList() {
    return geoList;
  }

  public void setGeoList(List<String> geoList) {
    this.geoList = geoList;
  }

  public IconRegisteredUser getIconRegisteredUser() {
    return iconRegisteredUser;
  }

  public void setIconRegisteredUser(IconRegisteredUser iconRegisteredUser) {
    this.iconRegisteredUser = iconRegisteredUser;
  }

  public IconSubscribedUser getIconSubscribedUser() {
    return iconSubscribedUser;
  }

  public void setIconSubscribedUser(IconSubscribedUser iconSubscribedUser) {
    this.iconSubscribedUser = iconSubscribedUser;
  }

  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon icon) {
    this.icon = icon;
  }

  @SerializedName ("Icon")
  private Icon icon;
  @SerializedName ("IconSubscribedUser")
  private IconSubscribedUser iconSubscribedUser;
  @SerializedName ("IconRegisteredUser")
  private IconRegisteredUser iconRegisteredUser;



  public static final Creator<Upsell> CREATOR = new Creator<Upsell> () {
    @Override
    public Upsell createFromParcel(Parcel in) {
      return new Upsell (in);
    }

    @Override
    public Upsell[] newArray(int size) {
      return new Upsell[size];
    }
  };

  public Upsell() {
  }

  /**
   * Reads values in the same sequence writeToParcel writes them; reordering either side shifts
   * every later value into the wrong field. geoList comes back as a new ArrayList, or null if null
   * was written.
   */
  protected Upsell(Parcel in) {
    geoList = in.createStringArrayList ();
    UpsellPosition = in.readString ();
    ContentAccess = in.readString ();
    CTATitle = in.readString ();
    CTATitleRegisteredUser = in.readString ();
    CTATitleSubscribedUser = in.readString ();
    CTAUrl = in.readString ();
    // Any nonzero byte restores true.
    GlobalOverride = in.readByte () != 0;
    ItemId = in.readString ();
    // readValue uses the type tag writeValue stored, so each icon must be a type Parcel.writeValue
    // supports, such as a Parcelable, or writing throws; null round-trips as null.
    iconRegisteredUser = (IconRegisteredUser) in.readValue (IconRegisteredUser.class.getClassLoader ());
    iconSubscribedUser = (IconSubscribedUser) in.readValue (IconSubscribedUser.class.getClassLoader ());
    icon = (Icon) in.readValue (Icon.class.getClassLoader ());
  }


  @Override
  public int describeContents() {
    // Returns 0 because writeToParcel flattens no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel( Parcel parcel, int i) {
    parcel.writeStringList (geoList);
    parcel.writeString (UpsellPosition);
    parcel.writeString (ContentAccess);
    parcel.writeString (CTATitle);
    parcel.writeString (CTATitleRegisteredUser);
    parcel.writeString (CTATitleSubscribedUser);
    parcel.writeString (CTAUrl);
    // Encodes the flag as one byte, 1 for true and 0 for false, which the constructor's nonzero
    // test reverses.
    parcel.writeByte ((byte) (GlobalOverride ? 1 : 0));
    parcel.writeString (ItemId);
    parcel.writeValue (iconRegisteredUser);
    parcel.writeValue (iconSubscribedUser);
    parcel.writeValue (icon);
  }
}
