/*
 * Retrofit declarations that fetch the player grid, either unfiltered or for a filter.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.teamgrid.TeamGrid;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface TeamGridApi {

    /**
     * The trailing slash stays in the path, so this request goes to list/playergrid/.
     */
    @GET("list/playergrid/")
    Call<TeamGrid> getTeamGridData(@Header("mTag") String theMarker);

    /**
     * The filter replaces the empty segment after list/playergrid/ and is inserted unescaped, so a
     * slash in it adds path segments.
     */
    @GET("list/playergrid/{filter}")
    Call<TeamGrid> getTeamGridData(@Header("mTag") String mtag,
                                   @Path(value = "filter", encoded = true) String filterIdentifier);

}
