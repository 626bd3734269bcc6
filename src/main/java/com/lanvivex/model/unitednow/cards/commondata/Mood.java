/*
 * Holds three reaction values, likes, cheers and boo, as strings. With no @SerializedName on the
 * fields, Gson matches JSON keys by the field names themselves. Getters map null, empty or "null"
 * text to "", while toString shows the raw values.
 */
package com.lanvivex.model.unitednow.cards.commondata;

import android.text.TextUtils;

import java.io.Serializable;

public class Mood implements Serializable {
    private String likes;
    private String cheers;
    private String boo;

    public String getLikes() {
        // Example: likes of null or "Null" returns "", and "12" returns "12"; the value is not
        // parsed as a number.
        return (TextUtils.isEmpty(likes) || likes.equalsIgnoreCase("null")) ? "" : likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getCheers() {
        return (TextUtils.isEmpty(cheers) || cheers.equalsIgnoreCase("null")) ? "" : cheers;
    }

    public void setCheers(String cheers) {
        this.cheers = cheers;
    }

    public String getBoo() {
        return (TextUtils.isEmpty(boo) || boo.equalsIgnoreCase("null")) ? "" : boo;
    }

    public void setBoo(String boo) {
        this.boo = boo;
    }

    @Override
    public String toString() {
        // Uses the raw fields, so a null likes prints as likes='null', which cannot be told apart
        // from the text "null".
        return "Mood{" +
                "likes='" + likes + '\'' +
                ", cheers='" + cheers + '\'' +
                ", boo='" + boo + '\'' +
                '}';
    }

}
