/*
 * Pairs two ListingResponse objects that Gson reads from the VideoRecResponse and VideoMltResponse
 * keys. Each getter returns a new, unstored empty ListingResponse when its key was absent.
 */
package com.lanvivex.model;

import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.mainlisting.ListingResponse;

/*
 MoreVideos data class

 */

public class VideoRecommendation {

    @SerializedName("VideoRecResponse")
    ListingResponse videoRecResponse;

    public ListingResponse getVideoRecResponse(){
        return videoRecResponse == null ? new ListingResponse() : videoRecResponse;
    }

    public void setVideoRecResponse(ListingResponse videoRecResponse){
        this.videoRecResponse = videoRecResponse;
    }


    @SerializedName("VideoMltResponse")
    ListingResponse videoMltResponse;

    public ListingResponse getVideoMltResponse(){
        return videoMltResponse == null ? new ListingResponse() : videoMltResponse;
    }

    /**
     * The parameter named videoRecResponse is stored into videoMltResponse.
     */
    public void setVideoMltResponse(ListingResponse videoRecResponse){
        this.videoMltResponse = videoRecResponse;
    }
}
