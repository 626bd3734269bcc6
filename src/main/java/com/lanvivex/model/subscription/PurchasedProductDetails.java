/*
 * Parcelable record of one purchase: order id, package name, product id, purchase time, purchase
 * state, token, price, period and an auto-renew flag. It has no Gson annotations; values arrive
 * through setters, and the object moves between Android components as a Parcel rebuilt by CREATOR.
 * Only getOrderId cleans its value, while every other getter returns its field as stored.
 */
package com.lanvivex.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchasedProductDetails implements Parcelable {


    private String orderId;
    private String packageName;
    private String productId;

    private String purchaseTime;
    /**
     * Stored as an int with no range check; it is 0 until setPurchaseState is called.
     */
    private int purchaseState;
    private String puchaseToken;

    private String subPrice;
    private String subTimePeriod;

    private boolean autoRenewing;

    public String getOrderId() {

        // Null, empty or any case of "null" all give "", so callers never receive a null order id;
        // plain String checks here have the same effect as TextUtils.isEmpty.
        if(orderId != null && !orderId.isEmpty() && !orderId.equalsIgnoreCase("null"))
            return orderId;
        return "";
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(String purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public String getPuchaseToken() {
        return puchaseToken;
    }

    public void setPuchaseToken(String puchaseToken) {
        this.puchaseToken = puchaseToken;
    }

    public String getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(String subPrice) {
        this.subPrice = subPrice;
    }

    public String getSubTimePeriod() {
        return subTimePeriod;
    }

    public void setSubTimePeriod(String subTimePeriod) {
        this.subTimePeriod = subTimePeriod;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public PurchasedProductDetails() {

    }


    /**
     * Reads must match writeToParcel field for field; subTimePeriod is read before subPrice, which
     * follows the write order rather than the order in which the fields are declared.
     */
    protected PurchasedProductDetails(Parcel in) {
        orderId = in.readString();
        packageName = in.readString();
        productId = in.readString();
        purchaseTime = in.readString();
        purchaseState = in.readInt();
        puchaseToken = in.readString();
        subTimePeriod = in.readString();
        subPrice = in.readString();
        // A boolean is stored as one byte, and any nonzero byte reads as true.
        autoRenewing = in.readByte() != 0;
    }

    public static final Creator<PurchasedProductDetails> CREATOR = new Creator<PurchasedProductDetails>() {
        @Override
        public PurchasedProductDetails createFromParcel(Parcel in) {
            return new PurchasedProductDetails(in);
        }

        @Override
        public PurchasedProductDetails[] newArray(int size) {
            return new PurchasedProductDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write sequence: orderId, packageName, productId, purchaseTime, purchaseState as an int,
     * token, subTimePeriod, subPrice, then autoRenewing as a byte; the Parcel constructor reads
     * the same sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderId);
        parcel.writeString(packageName);
        parcel.writeString(productId);
        parcel.writeString(purchaseTime);
        parcel.writeInt(purchaseState);
        parcel.writeString(puchaseToken);
        parcel.writeString(subTimePeriod);
        parcel.writeString(subPrice);
        parcel.writeByte((byte) (autoRenewing ? 1 : 0));
    }
}
