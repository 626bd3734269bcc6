package com.lanvivex.model.unitednow.cards.galleryncollection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.model.unitednow.Response;

public class GalleryNCollectionResponse {

    @SerializedName("response")
    @Expose
    private Response response;

    /**
     * Never returns null. When no response is set it hands back a new Response each call, and that
     * object is not stored, so edits to it are lost.
     */
    public Response getResponse() {
        if (response == null)
            return new Response();
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
