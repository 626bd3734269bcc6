/*
 * Groups a call-to-action string, two flags and a NotificationModal into one value; it has no JSON
 * or parcel mapping, so fields are set through the constructor or the setters.
 */
package com.lanvivex.model.push;

public class NotificationData {


    private String cta;
    private boolean isHistogram;
    private NotificationModal notificationModal;
    private boolean isAddCard;

    /**
     * Takes all four fields at once with no checks, so cta and notificationModal may be null.
     */
    public NotificationData(String cta, boolean isHistogram, NotificationModal notificationModal, boolean isAddCard) {
        this.cta = cta;
        this.isHistogram = isHistogram;
        this.notificationModal = notificationModal;
        this.isAddCard = isAddCard;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public boolean isHistogram() {
        return isHistogram;
    }

    public void setHistogram(boolean histogram) {
        isHistogram = histogram;
    }

    public NotificationModal getNotificationModal() {
        return notificationModal;
    }

    public void setNotificationModal(NotificationModal notificationModal) {
        this.notificationModal = notificationModal;
    }

    public boolean isAddCard() {
        return isAddCard;
    }

    public void setAddCard(boolean addCard) {
        isAddCard = addCard;
    }
}
