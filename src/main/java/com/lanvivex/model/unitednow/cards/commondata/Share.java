package com.lanvivex.model.unitednow.cards.commondata;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Share count of a card, held as a string like the Mood counts. No SerializedName, so the JSON key
 * is the field name.
 */
public class Share implements Serializable {
    private String count;

    /**
     * A missing or "null" count becomes "", as in Mood.
     */
    public String getCount() {
        return (TextUtils.isEmpty(count) || count.equalsIgnoreCase("null")) ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
