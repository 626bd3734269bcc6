/*
 * Callbacks from search results: new suggestion or related-keyword searches, carousel taps with a
 * Doc, and loading more by limit.
 */
package com.lanvivex.interfaces;

import com.lanvivex.model.unitednow.Doc;

public interface OnSearchResultClickListener {
    void onNewSuggestionSearch(String keyword,boolean searchByTag);
    void  onNewKeyRelatedSearch(String relatedKeyword);
    void onCarousalClick(Doc docData);
    void  onLoadMore(int limit);
}
