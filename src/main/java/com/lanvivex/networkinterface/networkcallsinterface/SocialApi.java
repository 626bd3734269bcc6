/*
 * Retrofit endpoint that fetches one Tweet by numeric id and sends a caller-supplied mTag header.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.twitter.sdk.android.core.models.Tweet;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface SocialApi {
    /**
     * No request is sent until the returned Call is executed or enqueued.
     */
    @GET("twitterstatus/{tweetId}")
    Call<Tweet> getTweet(@Path("tweetId") long tweetId,
             @Header("mTag") String mTag);
}
