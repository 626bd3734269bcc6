/*
 * Retrofit declarations for match lists, league tables, fixtures, results and upcoming fixtures.
 * Every method takes a filter that is inserted into the path unescaped. The three listing methods
 * also take a start index and a row count as path segments. All of them return Calls that the
 * caller executes or enqueues.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.matches.MatchesListResponseModel;
import com.lanvivex.model.matchlisting.MatchListingResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface MatchesApi {

    /**
     * With encoded = true a filter such as a/b yields list/matches/a/b, with the slash kept as a
     * path separator.
     */
    @GET("list/matches/{filter}")
    Call<MatchesListResponseModel> getMatches(@Header("mTag") String theMarker,
                                              @Path(value = "filter", encoded = true) String filterIdentifier);

    /**
     * Same path pattern as getMatches, but on list/table, and the reply is parsed as
     * MatchListingResponse.
     */
    @GET("list/table/{filter}")
    Call<MatchListingResponse> getLiveTables(@Header("mTag") String theMarker,
                                             @Path(value = "filter", encoded = true) String filterIdentifier);

    /**
     * The ints are written as decimal path segments, so filter f with 10 and 20 requests
     * list/matchfixture/f/10/20.
     */
    @GET("list/matchfixture/{filter}/{startIndex}/{rows}")
    Call<MatchListingResponse> getMatchFixtures(@Header("mTag") String theMarker,
                                                @Path(value = "filter", encoded = true) String filterIdentifier,
                                                @Path("startIndex") int startIndex,
                                                @Path("rows") int rows);

    /**
     * Same segment layout as getMatchFixtures, under list/matchresult.
     */
    @GET("list/matchresult/{filter}/{startIndex}/{rows}")
    Call<MatchListingResponse> getMatchResult(@Header("mTag") String theMarker,
                                              @Path(value = "filter", encoded = true) String filterIdentifier,
                                              @Path("startIndex") int startIndex,
                                              @Path("rows") int rows);

    /**
     * Same segment layout again, under list/upcomingfixture.
     */
    @GET("list/upcomingfixture/{filter}/{startIndex}/{rows}")
    Call<MatchListingResponse> getUpcomingFixtures(@Header("mTag") String theMarker,
                                                   @Path(value = "filter", encoded = true) String filterIdentifier,
                                                   @Path("startIndex") int startIndex,
                                                   @Path("rows") int rows);

}
