/*
 * Exercises search through ManuApiRequesetHandler: suggestions and results for typed text, paging
 * by start and rows, an empty result for text nothing matches, and a SearchResult that survives a
 * Parcel round trip. Each fetch reports into a StandIn.Reply, and await() blocks until its
 * response is there to cast to SearchSuggestion or SearchResult.
 */
package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;
import com.lanvivex.model.unitednow.mainlisting.PageFilterResponse;
import com.lanvivex.model.unitednow.search.searchresult.SearchResult;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchSuggestion;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search: suggestions while typing and the typed result, filtered by the text the app sends. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void typedTextFindsTheMatchingDocuments() throws Exception {
        StandIn.Reply suggestions = new StandIn.Reply();
        // After the text come start 0 and 5 rows; "contract" must give exactly one suggestion.
        ManuApiRequesetHandler.onFetchingSearchSuggestion("fetchSuggestion", "contract", 0, 5, suggestions);
        assertEquals(1, ((SearchSuggestion) suggestions.await().response).getSuggestResponse().getResponse().getNumFound());

        StandIn.Reply results = new StandIn.Reply();
        // The language "en" comes before the text, followed by start 0 and 10 rows.
        ManuApiRequesetHandler.onFetchingSearchResults("fetchResult", "en", "contract", 0, 10, results);
        SearchResult found = (SearchResult) results.await().response;
        assertEquals("{ITEM-2}", found.getSearchContentResponse().getResponse().getDocs().get(0).getItemId());
    }

    @Test
    public void resultsArePagedByStartAndRows() throws Exception {
        StandIn.Reply results = new StandIn.Reply();
        // Start 4 with 10 rows over 5 matches: numFound still counts all 5, while docs holds only
        // what is left past the first four, 5 - 4 = 1.
        ManuApiRequesetHandler.onFetchingSearchResults("fetchResult", "en", "carter", 4, 10, results);
        SearchResult page = (SearchResult) results.await().response;
        assertEquals(5, page.getSearchContentResponse().getResponse().getNumFound());
        assertEquals(1, page.getSearchContentResponse().getResponse().getDocs().size());
    }

    @Test
    public void textNothingMatchesGivesAnEmptyResult() throws Exception {
        StandIn.Reply results = new StandIn.Reply();
        ManuApiRequesetHandler.onFetchingSearchResults("fetchResult", "en", "zidane", 0, 10, results);
        SearchResult none = (SearchResult) results.await().response;
        // Text with no match gives numFound 0 rather than an error.
        assertEquals(0, none.getSearchContentResponse().getResponse().getNumFound());
    }

    /** A result handed on in a parcel, as the search screen passes it to its tabs, keeps its page filters. */
    @Test
    public void aParcelledResultKeepsItsPageFilters() throws Exception {
        StandIn.Reply results = new StandIn.Reply();
        ManuApiRequesetHandler.onFetchingSearchResults("fetchResult", "en", "contract", 0, 10, results);
        SearchResult found = (SearchResult) results.await().response;
        // The page filter is set from JSON by hand, so the parcel has a filter to carry whatever
        // the search reply held.
        found.setPageFilterResponse(new Gson().fromJson(
                "{\"response\": {\"numFound\": 1, \"start\": 0, \"docs\": [{\"label_t\": \"All\"}]}}", PageFilterResponse.class));

        Parcel parcel = Parcel.obtain();
        found.writeToParcel(parcel, 0);
        // Rewinds to 0 before reading; otherwise createFromParcel would start at the end of what
        // was written.
        parcel.setDataPosition(0);
        SearchResult received = SearchResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Both the hand-set filter and the search docs must come back, so writeToParcel and
        // CREATOR have to cover both fields in the same order.
        assertEquals("All", received.getPageFilterResponse().getmResponse().getDocs().get(0).getLabelT());
        assertEquals("{ITEM-2}", received.getSearchContentResponse().getResponse().getDocs().get(0).getItemId());
    }
}
