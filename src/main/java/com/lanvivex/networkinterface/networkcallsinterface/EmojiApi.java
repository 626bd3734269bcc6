/*
 * Retrofit declaration that posts an emoji reaction as a form and returns a GigyaContent reply.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EmojiApi {

    @FormUrlEncoded
    @POST("emoji")
    Call<GigyaContent> postEmojiClick(@Header("mTag") String theMarker,
                                      @Field("type") String type,
                                      @Field("oid") String oid,
                                      @Field("data") String data);
}
