/*
 * Retrofit declarations for search suggestions and paged search results. Each has a variant that
 * adds an AllowMUTV query flag. The search text is passed through unescaped as the q query
 * parameter in every method.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.unitednow.search.searchresult.SearchResult;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchSuggestion;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchApi {

    /**
     * encoded = true means the pattern is sent exactly as given, so the caller must escape spaces
     * and reserved characters first.
     */
    @GET("suggest/all/all")
    Call<SearchSuggestion> getSearchSuggestion(@Header("mTag") String theMarker,
                                               @Query(value = "q", encoded = true) String pattern);

    /**
     * The key and the two ints form the path, so key k with 0 and 20 and pattern p requests
     * search/result/k/0/20?q=p. The key itself is percent-encoded.
     */
    @GET("search/result/{key}/{startIndex}/{rows}")
    Call<SearchResult> getSearchResult(@Header("mTag") String theMarker,
                                       @Path("key") String key,
                                       @Path("startIndex") int startIndex,
                                       @Path("rows") int rows,
                                       @Query(value = "q", encoded = true) String pattern);

    /**
     * Same as getSearchSuggestion, with AllowMUTV=true or AllowMUTV=false appended to the query.
     */
    @GET("suggest/all/all")
    Call<SearchSuggestion> getMutvSearchSuggestion(@Header("mTag") String theMa,
                                                   @Query(value = "q", encoded = true) String pattern,
                                                   @Query("AllowMUTV") boolean allowMUTV);

    /**
     * Same path as getSearchResult, with the AllowMUTV flag added after q.
     */
    @GET("search/result/{key}/{startIndex}/{rows}")
    Call<SearchResult> getMutvSearchResult(@Header("mTag") String theMa,
                                           @Path("key") String key,
                                           @Path("startIndex") int startIndex,
                                           @Path("rows") int rows,
                                           @Query(value = "q", encoded = true) String pattern,
                                           @Query("AllowMUTV") boolean allowMUTV);
}
