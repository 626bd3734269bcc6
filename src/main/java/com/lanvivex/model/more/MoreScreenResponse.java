/*
 * Groups four content sections of one response — video, match images, news and player profile —
 * each read from its own JSON key into the same Response type. Unlike Response.getDoclist, these
 * getters return null when their key is missing.
 */
package com.lanvivex.model.more;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.MUBaseObject;

public class MoreScreenResponse extends MUBaseObject {
    @SerializedName("VideoContentResponse")
    Response videoResponse;

    public Response getVideoResponse() {
        return videoResponse;
    }

    public void setVideoResponse(Response videoResponse) {
        this.videoResponse = videoResponse;
    }

    /**
     * The backing field is read from "MatchImagesContentResponse", so the match section holds the
     * image content response.
     */
    public Response getMatchResponse() {
        return matchResponse;
    }

    public void setMatchResponse(Response matchResponse) {
        this.matchResponse = matchResponse;
    }

    public Response getNewsResponse() {
        return newsResponse;
    }

    public void setNewsResponse(Response newsResponse) {
        this.newsResponse = newsResponse;
    }

    public Response getPlayerProfileResponse() {
        return playerProfileResponse;
    }

    public void setPlayerProfileResponse(Response playerProfileResponse) {
        this.playerProfileResponse = playerProfileResponse;
    }

    /**
     * These fields are declared after their accessors, and Gson binds them through the annotation
     * names.
     */
    @SerializedName("MatchImagesContentResponse")
    Response matchResponse;
    @SerializedName("NewsContentResponse")
    Response newsResponse;
    @SerializedName("PlayerProfileContentResponse")
    Response playerProfileResponse;

}
