/*
 * Retrofit declarations for player profiles, match lineups, season and live player stats, and a
 * post that updates the user profile. Every method sends the caller's tag as an mTag header.
 * Observable methods issue the request when subscribed, while Call methods run only when the
 * caller executes or enqueues them. The profile and pagination methods come in pairs that differ
 * only by an extra AllowMUTV header.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.google.gson.JsonObject;
import com.lanvivex.model.lineup.LineupAPIResponse;
import com.lanvivex.model.playerprofile.PlayerLiveStatModel;
import com.lanvivex.model.playerprofile.PlayerProfileResponseModel;
import com.lanvivex.model.playerprofile.PlayerSeasonResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AlternateScreenApi {

    /**
     * The first argument fills the PlayerName segment whatever its parameter name, so a value X
     * requests list/playerprofile/X. Retrofit percent-encodes the value, so a slash in it becomes
     * %2F and a null value throws IllegalArgumentException.
     */
    @GET("list/playerprofile/{PlayerName}")
    Observable<PlayerProfileResponseModel> getPlayerProfile(@Path("PlayerName") String enableLatestMenu,
                                                            @Header("mTag") String glUid);

    /**
     * Same path as getPlayerProfile. The boolean is sent as the header text true or false.
     */
    @GET("list/playerprofile/{PlayerName}")
    Observable<PlayerProfileResponseModel> getMutvPlayerProfile(@Path("PlayerName") String enableLatestMenu,
                                                                @Header("mTag") String glUid,
                                                                @Header("AllowMUTV") boolean allowMUTV);


    /**
     * Start 0 and row count 15 are fixed in the path, so this method only ever requests that one
     * fifteen-row window for the named player.
     */
    @GET("list/playerprofile/{PlayerName}/0/15")
    Call<PlayerProfileResponseModel> getPlayerProfilePaginationData(@Path("PlayerName") String playerName,
                                                                    @Header("mTag") String theMarker);

    /**
     * Same fixed 0/15 window as getPlayerProfilePaginationData, with the AllowMUTV header added.
     */
    @GET("list/playerprofile/{PlayerName}/0/15")
    Call<PlayerProfileResponseModel> getMutvPlayerProfilePaginationData(@Path("PlayerName") String playerName,
                                                                        @Header("mTag") String theMarker,
                                                                        @Header("AllowMUTV") boolean allowMUTV);

    @GET("list/lineup/{matchID}")
    Observable<LineupAPIResponse> getLineup(@Path("matchID") String MatchID,
                                            @Header("mTag") String glUid);

    @GET("list/playerSeasonStats/{PlayerName}")
    Observable<PlayerSeasonResponse> getPlayerSeasonStats(@Path("PlayerName") String PlayerName,
                                                          @Header("mTag") String glUid);

    /**
     * This path has no list/ prefix, unlike the other player endpoints here.
     */
    @GET("playerlivestats/{PlayerName}")
    Observable<PlayerLiveStatModel> getLivePlayerStats(@Path("PlayerName") String playerId,
                                                       @Header("mTag") String glUid);

    /**
     * The JsonObject body is serialized by whatever converter the Retrofit instance has, and the
     * reply comes back as an untyped JsonObject for the caller to read.
     */
    @POST("setuserprofile")
    Call<JsonObject> postFavPlayerJersey(@Header("mTag") String glUid, @Body JsonObject data);
}
