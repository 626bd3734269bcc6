/*
 * Holds the values of one notification and moves them between components as a Parcelable. Gson
 * fills the annotated fields from the payload keys, and callers can also set each one through its
 * setter. writeToParcel and the Parcel constructor must keep the same order, thirteen strings and
 * then one long, because a Parcel carries no field names and each read takes the next value in the
 * stream. CREATOR is what the framework calls to rebuild the object from that stream.
 */
package com.lanvivex.model.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One push or in-app notification: the payload keys of the push ("event", "cta", "desc", "title",
 * "linktype", "imageURL", "extTitle", "dest") plus the alert text, source and the time it was
 * shown. Passed to the splash screen as a Parcelable extra.
 */
public class NotificationModal implements Parcelable {

    @SerializedName("event")
    private String eventType;
    @SerializedName("cta")
    private String cta;
    @SerializedName("desc")
    private String desc;
    @SerializedName("title")
    private String title;
    @SerializedName("linktype")
    private String linkType;
    @SerializedName("imageURL")
    private String imageUrl;
    @SerializedName("extTitle")
    private String extTitle;
    @SerializedName("dest")
    private String dest;
    @SerializedName("alert")
    private String alert;
    @SerializedName("cardtype")
    private String cardType;
    @SerializedName("matchid")
    private String matchId;
    @SerializedName("source")
    private String source;
    @SerializedName("richMessageId")
    private String richMessageId;
    /**
     * No key annotation, so Gson matches it by the name notificationDisplayTime. A payload without
     * that key leaves it at 0, and the setter is the way to record a time.
     */
    private long notificationDisplayTime;

    /**
     * Used by Gson and by callers that fill the fields through the setters. Every String starts
     * null and the time starts at 0.
     */
    public NotificationModal() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. readString gives back null
     * for a null that was written, so a payload key that was absent is still null after the trip.
     */
    protected NotificationModal(Parcel in) {
        eventType = in.readString();
        cta = in.readString();
        desc = in.readString();
        title = in.readString();
        linkType = in.readString();
        imageUrl = in.readString();
        extTitle = in.readString();
        dest = in.readString();
        alert = in.readString();
        cardType = in.readString();
        matchId = in.readString();
        source = in.readString();
        richMessageId = in.readString();
        // The only value that is not a string, read last because writeToParcel writes it last.
        notificationDisplayTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventType);
        dest.writeString(cta);
        dest.writeString(desc);
        dest.writeString(title);
        dest.writeString(linkType);
        dest.writeString(imageUrl);
        dest.writeString(extTitle);
        // this.dest is the field. The plain dest here is the Parcel being written.
        dest.writeString(this.dest);
        dest.writeString(alert);
        dest.writeString(cardType);
        dest.writeString(matchId);
        dest.writeString(source);
        dest.writeString(richMessageId);
        dest.writeLong(notificationDisplayTime);
    }

    @Override
    public int describeContents() {
        // 0, because nothing written here holds a file descriptor, only strings and a long.
        return 0;
    }

    /**
     * The framework looks up this static factory by name to rebuild objects from a Parcel.
     * createFromParcel hands the work to the protected constructor.
     */
    public static final Creator<NotificationModal> CREATOR = new Creator<NotificationModal>() {
        @Override
        public NotificationModal createFromParcel(Parcel in) {
            return new NotificationModal(in);
        }

        @Override
        public NotificationModal[] newArray(int size) {
            // Creates the array only; its slots start null.
            return new NotificationModal[size];
        }
    };

    public String getEventType() { return eventType; }
    public void setEventType(String eventType) { this.eventType = eventType; }
    public String getCta() { return cta; }
    public void setCta(String cta) { this.cta = cta; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getLinkType() { return linkType; }
    public void setLinkType(String linkType) { this.linkType = linkType; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getExtTitle() { return extTitle; }
    public void setExtTitle(String extTitle) { this.extTitle = extTitle; }
    public String getDest() { return dest; }
    public void setDest(String dest) { this.dest = dest; }
    public String getAlert() { return alert; }
    public void setAlert(String alert) { this.alert = alert; }
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getMatchId() { return matchId; }
    public void setMatchId(String matchId) { this.matchId = matchId; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getRichMessageId() { return richMessageId; }
    public void setRichMessageId(String richMessageId) { this.richMessageId = richMessageId; }
    public long getNotificationDisplayTime() { return notificationDisplayTime; }
    public void setNotificationDisplayTime(long notificationDisplayTime) { this.notificationDisplayTime = notificationDisplayTime; }
}
