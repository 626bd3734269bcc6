/*
 * Holds screen state in memory: the selected tab, competition id, match, search and listing lists,
 * and single responses, each behind a getter and setter. There is no logic beyond storage. Some
 * getters return null when nothing is set, while others return a new empty list, a new
 * ListingResponse or an empty string. Setters keep the caller's reference, so later changes to a
 * stored list show through the getter.
 */
package com.lanvivex.model;

import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.teamgrid.PlayerGridResponse;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.mainlisting.FilterDoc;
import com.lanvivex.model.unitednow.mainlisting.ListingResponse;
import com.lanvivex.model.unitednow.search.searchresult.SearchResult;

import java.util.ArrayList;

public class PersistentData

{
    /**
     * Starts at 0 until set and is stored apart from currentTableIndex.
     */
    private int selectedTableTabPosition;
    private String competitionId;
    /**
     * Separate from matchesDocObjectList below and reached through
     * getmMatchesDocObjectList/setmMatchesDocObjectList, so writing one list never changes the
     * other.
     */
    private ArrayList<MatchesDocObject> mMatchesDocObjectList;
    private PlayerGridResponse playerGridResponse;
    private String mTabName;
    private ArrayList<FilterDoc> filterDocList;
    private ArrayList<Doc> heroCardList;
    private ListingResponse listingResponse;
    private com.lanvivex.model.unitednow.Response response;
    private ArrayList<Doc> withoutDftAdsList;
    private ArrayList<Doc> withDfpLandscapeList;
    private ArrayList<Doc> withDfpPortraitList;
    private ArrayList<MatchesDocObject> matchesDocObjectList;
    private ArrayList<MatchesDocObject> matchesResultObjectList;
    private ArrayList<MatchesDocObject> matchesFixtureObjectList;
    private SearchResult searchResultData;

    /**
     * Package-private, so classes in com.lanvivex.model can read or replace it directly without
     * the setter.
     */
    ArrayList<MatchesDocObject> teamList;

    private ArrayList<Doc> searchDocList;
    private ArrayList<Doc> searchTabletDocList;
    /**
     * Exposed as getLandscapeSearchDocList/setLandscapeSearchDocList, not under its own field
     * name.
     */
    private ArrayList<Doc> searchTableLandscapeDocList;
    private ArrayList<Doc> searchMainDocList;

    private ArrayList<Doc> matchLatestResultsResponse;
    /**
     * Backs getMatchesLeadingScorerResponse/setMatchesLeadingScorerResponse despite the different
     * spelling.
     */
    private ArrayList<Doc> matchLeadingScorerResponse;

    public int getSelectedTableTabPosition() {
        return selectedTableTabPosition;
    }

    public void setSelectedTableTabPosition(int selectedTableTabPosition) {
        this.selectedTableTabPosition = selectedTableTabPosition;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    /**
     * Returns null when unset, unlike the list getters that substitute an empty list.
     */
    public ArrayList<MatchesDocObject> getmMatchesDocObjectList() {
        return mMatchesDocObjectList;
    }

    public void setmMatchesDocObjectList(ArrayList<MatchesDocObject> mMatchesDocObjectList) {
        this.mMatchesDocObjectList = mMatchesDocObjectList;
    }

    public PlayerGridResponse getPlayerGridResponse() {
        return playerGridResponse;
    }

    public void setPlayerGridResponse(PlayerGridResponse playerGridResponse) {
        this.playerGridResponse = playerGridResponse;
    }

    /**
     * Turns null into "" so callers can use string methods without a null check.
     */
    public String getmTabName() {
        return mTabName == null ? "" : mTabName;
    }

    public void setmTabName(String mTabName) {
        this.mTabName = mTabName;
    }

    /**
     * When unset, returns a new empty list on every call without storing it. Items added to that
     * list are lost, and the field stays null until the setter runs.
     */
    public ArrayList<FilterDoc> getFilterDocList() {
        return filterDocList == null ? new ArrayList<FilterDoc>() : filterDocList;
    }

    public void setFilterDocList(ArrayList<FilterDoc> filterDocList) {
        this.filterDocList = filterDocList;
    }

    /**
     * Uses the same unstored empty-list fallback as getFilterDocList.
     */
    public ArrayList<Doc> getHeroCardList() {
        return heroCardList == null ? new ArrayList<Doc>() : heroCardList;
    }

    public void setHeroCardList(ArrayList<Doc> heroCardList) {
        this.heroCardList = heroCardList;
    }

    /**
     * When unset, builds a new ListingResponse on each call, so two calls return different objects
     * and changes to either are lost.
     */
    public ListingResponse getListingResponse() {
        return listingResponse == null ? new ListingResponse() : listingResponse;
    }

    public void setListingResponse(ListingResponse listingResponse) {
        this.listingResponse = listingResponse;
    }

    /**
     * May return null, since this getter has no fallback.
     */
    public com.lanvivex.model.unitednow.Response getResponse() {
        return response;
    }

    public void setResponse(com.lanvivex.model.unitednow.Response response) {
        this.response = response;
    }

    /**
     * Uses the same unstored empty-list fallback as getFilterDocList.
     */
    public ArrayList<Doc> getWithoutDftAdsList() {
        return withoutDftAdsList == null ? new ArrayList<Doc>() : withoutDftAdsList;
    }

    public void setWithoutDftAdsList(ArrayList<Doc> withoutDftAdsList) {
        this.withoutDftAdsList = withoutDftAdsList;
    }

    public ArrayList<Doc> getWithDfpLandscapeList() {
        return withDfpLandscapeList == null ? new ArrayList<Doc>() : withDfpLandscapeList;
    }

    public void setWithDfpLandscapeList(ArrayList<Doc> withDfpLandscapeList) {
        this.withDfpLandscapeList = withDfpLandscapeList;
    }

    public ArrayList<Doc> getWithDfpPortraitList() {
        return withDfpPortraitList == null ? new ArrayList<Doc>() : withDfpPortraitList;
    }

    public void setWithDfpPortraitList(ArrayList<Doc> withDfpPortraitList) {
        this.withDfpPortraitList = withDfpPortraitList;
    }

    /**
     * Returns null when unset. This is the list separate from mMatchesDocObjectList.
     */
    public ArrayList<MatchesDocObject> getMatchesDocObjectList() {
        return matchesDocObjectList;
    }

    public void setMatchesDocObjectList(ArrayList<MatchesDocObject> matchesDocObjectList) {
        this.matchesDocObjectList = matchesDocObjectList;
    }

    /**
     * Returns null when unset.
     */
    public ArrayList<MatchesDocObject> getMatchesFixtureObjectList() {
        return matchesFixtureObjectList;
    }

    public void setMatchesFixtureObjectList(ArrayList<MatchesDocObject> matchesFixtureObjectList) {
        this.matchesFixtureObjectList = matchesFixtureObjectList;
    }

    /**
     * Reads matchLeadingScorerResponse and returns null when unset.
     */
    public ArrayList<Doc> getMatchesLeadingScorerResponse() {
        return matchLeadingScorerResponse;
    }

    public void setMatchesLeadingScorerResponse(ArrayList<Doc> matchLeadingScorerResponse) {
        this.matchLeadingScorerResponse = matchLeadingScorerResponse;
    }

    /**
     * Returns null when unset.
     */
    public ArrayList<Doc> getMatchLatestResultsResponse() {
        return matchLatestResultsResponse;
    }

    public void setMatchLatestResultsResponse(ArrayList<Doc> matchLatestResultsResponse) {
        this.matchLatestResultsResponse = matchLatestResultsResponse;
    }

    public ArrayList<MatchesDocObject> getMatchesResultObjectList() {
        return matchesResultObjectList;
    }

    public void setMatchesResultObjectList(ArrayList<MatchesDocObject> matchesResultObjectList) {
        this.matchesResultObjectList = matchesResultObjectList;
    }

    /**
     * Declared mid-class. It starts at 0 until set.
     */
    private int currentTableIndex;

    public int getCurrentTableIndex() {
        return currentTableIndex;
    }

    public void setCurrentTableIndex(int currentTableIndex) {
        this.currentTableIndex = currentTableIndex;
    }

    /**
     * Returns null when unset.
     */
    public SearchResult getSearchResultData() {
        return searchResultData;
    }

    public void setSearchResultData(SearchResult searchResultData) {
        this.searchResultData = searchResultData;
    }

    /**
     * Uses the same unstored empty-list fallback as getFilterDocList.
     */
    public ArrayList<Doc> getSearchMainDocList() {
        return searchMainDocList == null ? new ArrayList<Doc>() : searchMainDocList;
    }

    public void setSearchMainDocList(ArrayList<Doc> searchMainDocList) {
        this.searchMainDocList = searchMainDocList;
    }

    public ArrayList<Doc> getSearchDocList() {
        return searchDocList == null ? new ArrayList<Doc>() : searchDocList;
    }

    public void setSearchDocList(ArrayList<Doc> searchDocList) {
        this.searchDocList = searchDocList;
    }

    /**
     * Reads searchTableLandscapeDocList, with the same unstored empty-list fallback.
     */
    public ArrayList<Doc> getLandscapeSearchDocList() {
        return searchTableLandscapeDocList == null ? new ArrayList<Doc>() : searchTableLandscapeDocList;
    }

    public void setLandscapeSearchDocList(ArrayList<Doc> searchTableLandscapeDocList) {
        this.searchTableLandscapeDocList = searchTableLandscapeDocList;
    }

    /**
     * Uses the same unstored empty-list fallback as getFilterDocList.
     */
    public ArrayList<Doc> getSearchTabletDocList() {
        return searchTabletDocList == null ? new ArrayList<Doc>() : searchTabletDocList;
    }

    public void setSearchTabletDocList(ArrayList<Doc> searchTabletDocList) {
        this.searchTabletDocList = searchTabletDocList;
    }

    /**
     * Keeps the caller's list itself, so the caller's later edits show through getTeamList.
     */
    public void setTeamList(ArrayList<MatchesDocObject> teamList) {
        this.teamList = teamList;
    }

    /**
     * Returns null when unset.
     */
    public ArrayList<MatchesDocObject> getTeamList() {
        return teamList;
    }
}
