/*
 * Turns server feed responses into the list of cards a screen shows, and merges fresh pages with
 * the list shown before. The three update methods walk a response's docs and skip any doc whose
 * content type is missing or unknown. They append the rest to the caller's list by card type: some
 * only after checks on their opta data, some after their content type text is rewritten.
 * getPlayerProfile builds a display profile from a doc's first opta value. collateNewItems keeps
 * its last merged result in oldList, so each call compares against the result of the call before,
 * and removeDuplicate with its helpers drops docs that share an item id.
 */
package com.lanvivex.managers.helper;

import android.app.Activity;

import com.lanvivex.R;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.model.unitednow.UnitedNowResponse;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionResponse;
import com.lanvivex.model.unitednow.cards.matchstats.MatchStats;
import com.lanvivex.model.unitednow.cards.optadata.LiveTableModel;
import com.lanvivex.model.unitednow.cards.optadata.PlayerProfile;
import com.lanvivex.model.unitednow.mainlisting.NewsListObject;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.utilities.CommonUtils;
import com.lanvivex.utilities.LoggerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Unitednow helper.
 */
public class NowHelper {
    /**
     * Filter input value.
     */
    public static String FILTER_INPUT_VALUE = "";
    /**
     * Result of the previous collateNewItems call, starting empty. Each merge reads it to place
     * the new page and then replaces it with the merged list.
     */
    private ArrayList<Doc> oldList = new ArrayList<>();

    /**
     * Getter method for this field.
     *
     * @return {@link #oldList}
     */
    public ArrayList<Doc> getOldList() {
        return oldList;
    }

    /**
     * Setter method for this field.
     *
     * @param oldList {@link #oldList}
     */
    public void setOldList(ArrayList<Doc> oldList) {
        this.oldList = oldList;
    }


    /**
     * to update list of cards
     *
     * @param activity          the activity
     * @param mDocListCollate   the m doc list
     * @param newsListObjectObj the NewsListObject
     * @return int int
     */
    public int updateModel(Activity activity, List<Doc> mDocListCollate, NewsListObject newsListObjectObj) {

        // Returns the number of docs in the response, not the number appended. A missing listing
        // response or doc list returns 0 and leaves mDocListCollate untouched. Appended docs keep
        // their feed order after whatever the caller's list already holds.
        if (newsListObjectObj != null
                && newsListObjectObj.getmListingResponse() != null
                && newsListObjectObj.getmListingResponse().getmResponse() != null) {
            List<com.lanvivex.model.unitednow.Doc> mDocListNew = newsListObjectObj.getmListingResponse().getmResponse().getDocs();
            // On every call except a load-more event, the first doc's content type text is stored
            // under a preferences key, so it reflects the top card of the latest fresh load. An
            // empty doc list stores nothing.
            String event =  Preferences.getInstance(activity).getFromPrefs("NOW_EVENT", "");
            if(mDocListNew != null && newsListObjectObj.getmListingResponse().getmResponse().getDocs().size() > 0 && !(event.equalsIgnoreCase("NOW_EVENT_LOAD_MORE"))) {
                Preferences.getInstance(activity).saveToPrefs("BrazeUnitedCard", newsListObjectObj.getmListingResponse().getmResponse().getDocs().get(0).getContentTypeText());
                LoggerUtils.d("BrazeCardValue", "..." + newsListObjectObj.getmListingResponse().getmResponse().getDocs().get(0).getContentTypeText());
            }
            if (mDocListNew != null) {
                int newLen = mDocListNew.size();

                for (Doc mDoc : mDocListNew) { // Important - update the complete list
                    String contentTypeText = mDoc.getContentTypeText();
                    // A doc with null or empty content type text cannot be mapped to a card and is
                    // dropped.
                    if (contentTypeText == null || contentTypeText.equals("")) {
                        continue;
                    } else {
                        final Constant.CardType cardType = Constant.CardType.fromStringValue(contentTypeText);
                        // Because && binds tighter than ||, this skips two kinds of doc: one whose
                        // type did not parse, and a match, competition or season stats doc whose
                        // layout type and template type are both empty. The null test must stay
                        // first, since switching on a null enum throws.
                        if (cardType == null || (cardType.equals(Constant.CardType.MATCH_STATS) || cardType.equals(Constant.CardType.COMPETITION_STATS) || cardType.equals(Constant.CardType.SEASON_STATS)) &&
                                (mDoc.getLayoutType().isEmpty()) && mDoc.getTemplateType().isEmpty()) {
                            continue;
                        }
                        // Docs whose type has no case here fall to default and are dropped, as are
                        // docs that fail a case's check.
                        switch (cardType) {
                            case POLL:
                            case ARTICLE:
                            case IMAGE_GALLERY:
                            case VIDEO:
                            case SOCIAL:
                            case EXTERNAL_ARTICLE:
                            case CUSTOM_AD:
                            case PRINT_PRODUCT:
                            case AUDIO:
                            case QUOTES:
                            case IMAGE:
                            case COLLECTION:
                            case TRIVIA:
                            case BLOG_CARD:
                            case PLAYER_PROFILE:
                            case MANAGER_PLAYER_PROFILE:
                            case COACH_PLAYER_PROFILE:
                            case INFO_GRAPHIC:
                            case CHAT:
                            case QUIZ_COLLECTION:
                            case PODCAST:
                            case TIME_LINE:
                                mDocListCollate.add(mDoc);
                                break;


                            case LIVE_TABLE:

                                // Live tables are kept only when the first opta value carries at
                                // least one table row.
                                if (checkTableData(mDoc)) {
                                    mDocListCollate.add(mDoc);
                                }

                                break;


                            case LINEUP:

                                // The lineup check also flags the doc's first match entry, so kept
                                // lineups arrive already marked for display.
                                if (checkLineUpHomeTeam(mDoc)) {
                                    mDocListCollate.add(mDoc);
                                }

                                break;

                            case SPOTLIGHT_FIXTURE:
                                // Spotlight fixtures are relabelled with the score card type text,
                                // so code reading the content type later treats them as score
                                // cards.
                                mDoc.setContentTypeText(Constant.CardType.SCORE.toString());
                                mDocListCollate.add(mDoc);
                                break;

                            case FILTER_VIEW:
                                // Rewrites the text to exactly what
                                // CardType.FILTER_VIEW.toString() yields, whatever text
                                // fromStringValue accepted.
                                mDoc.setContentTypeText(Constant.CardType.FILTER_VIEW.toString());
                                mDocListCollate.add(mDoc);
                                break;

                            case COMPETITION_STATS:
                            case MATCH_STATS:
                            case INFLUENCER_STAT:
                            case HISTOGRAM_STAT:
                            case SEASON_STATS:
                                // A stats doc is kept only with a non-empty stats array and a
                                // template type among the nine listed. For example, a match stats
                                // doc with two stats whose template parses to STATS_TOP4 is added,
                                // while the same doc with an unparsed template is dropped.
                                // Influencer and histogram stats skip the earlier empty-type test
                                // but still need a listed template here.
                                MatchStats[] mAryStats = mDoc.getMatchStats();
                                if (mAryStats != null && mAryStats.length > 0) {
                                    final Constant.TemplateType mTemplateType = Constant.TemplateType.fromStringValue(mDoc.getTemplateType());
                                    LoggerUtils.d("Helpers 11 ==> ",mDoc.getTemplateType());
                                    if (mTemplateType != null) {
                                        switch (mTemplateType) {
                                            case STATS_SINGLE:
                                            case STATS_NUMBER_BREAKDOWN:
                                            case STATS_PERCENTAGE_BREAKDOWN:
                                            case STATS_HEAD_TO_HEAD_NUMBER:
                                            case STATS_PLAYER_OR_TEAM4:
                                            case STATS_PLAYER_VS_TEAM:
                                            case STATS_HEAD_TO_HEAD4:
                                            case STATS_HEAD_TO_HEAD_PERCENTAGE:
                                            case STATS_TOP4:
                                                mDocListCollate.add(mDoc);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                break;


                            case UNITED_COMPETITION:
                                // The content type text is set to the enum's own string form
                                // before the doc is kept.
                                mDoc.setContentTypeText(Constant.CardType.UNITED_COMPETITION.toString());

                                mDoc.setContentaccessT(mDoc.getContentaccessT());
                                mDocListCollate.add(mDoc);

                                break;

                            default:
                                break;
                        }
                    }
                }
                return newLen;
            }

        }
        return 0;
    }

    /**
     * Applies the same filtering as updateModel to the items response, with three differences. It
     * first copies the saved filter parameter into the static FILTER_INPUT_VALUE. It stores
     * nothing about the first card. It has no united competition case, so those docs fall to
     * default and are dropped. Returns the response's doc count, or 0 when any part of the
     * response is missing.
     */
    public int updateModelFilter(Activity activity, List<Doc> mDocListCollate, NewsListObject newsListObjectObj) {

        // The static field is overwritten on each call, so every reader sees the filter saved
        // before the latest filtered load. A parameter that was never saved yields the empty
        // default.
        FILTER_INPUT_VALUE = Preferences.getInstance(activity).getFromPrefs("filterParam", "");
        if (newsListObjectObj != null
                && newsListObjectObj.getmUnitedNowItemsResponse() != null
                && newsListObjectObj.getmUnitedNowItemsResponse().getmResponse() != null) {
            List<com.lanvivex.model.unitednow.Doc> mDocListNew = newsListObjectObj.getmUnitedNowItemsResponse().getmResponse().getDocs();
            if (mDocListNew != null) {
                int newLen = mDocListNew.size();

                for (Doc mDoc : mDocListNew) { // Important - update the complete list
                    String contentTypeText = mDoc.getContentTypeText();
                    if (contentTypeText == null || contentTypeText.equals("")) {
                        continue;
                    } else {
                        final Constant.CardType cardType = Constant.CardType.fromStringValue(contentTypeText);
                        // Same skip rule as in updateModel: types that did not parse, and match,
                        // competition or season stats docs with both layout and template types
                        // empty.
                        if (cardType == null || (cardType.equals(Constant.CardType.MATCH_STATS) || cardType.equals(Constant.CardType.COMPETITION_STATS) || cardType.equals(Constant.CardType.SEASON_STATS)) &&
                                (mDoc.getLayoutType().isEmpty()) && mDoc.getTemplateType().isEmpty()) {
                            continue;
                        }
                        switch (cardType) {
                            case POLL:
                            case PODCAST:
                            case QUIZ_COLLECTION:
                            case ARTICLE:
                            case IMAGE_GALLERY:
                            case VIDEO:
                            case SOCIAL:
                            case EXTERNAL_ARTICLE:
                            case CUSTOM_AD:
                            case PRINT_PRODUCT:
                            case AUDIO:
                            case QUOTES:
                            case IMAGE:
                            case COLLECTION:
                            case TRIVIA:
                            case BLOG_CARD:
                            case PLAYER_PROFILE:
                            case MANAGER_PLAYER_PROFILE:
                            case COACH_PLAYER_PROFILE:
                            case INFO_GRAPHIC:
                            case CHAT:

                            case TIME_LINE:
                                mDocListCollate.add(mDoc);
                                break;

                            case LIVE_TABLE:
                                if (checkTableData(mDoc)) {
                                    mDocListCollate.add(mDoc);
                                }
                                break;


                            case LINEUP:

                                if (checkLineUpHomeTeam(mDoc)) {
                                    mDocListCollate.add(mDoc);
                                }

                                break;

                            case SPOTLIGHT_FIXTURE:
                                mDoc.setContentTypeText(Constant.CardType.SCORE.toString());
                                mDocListCollate.add(mDoc);
                                break;

                            case FILTER_VIEW:
                                mDoc.setContentTypeText(Constant.CardType.FILTER_VIEW.toString());
                                mDocListCollate.add(mDoc);
                                break;

                            case COMPETITION_STATS:
                            case MATCH_STATS:
                            case INFLUENCER_STAT:
                            case HISTOGRAM_STAT:
                            case SEASON_STATS:
                                MatchStats[] mAryStats = mDoc.getMatchStats();
                                if (mAryStats != null && mAryStats.length > 0) {
                                    final Constant.TemplateType mTemplateType = Constant.TemplateType.fromStringValue(mDoc.getTemplateType());
                                    LoggerUtils.d("Helpers 11 ==> ",mDoc.getTemplateType());
                                    if (mTemplateType != null) {
                                        switch (mTemplateType) {
                                            case STATS_SINGLE:
                                            case STATS_NUMBER_BREAKDOWN:
                                            case STATS_PERCENTAGE_BREAKDOWN:
                                            case STATS_HEAD_TO_HEAD_NUMBER:
                                            case STATS_PLAYER_OR_TEAM4:
                                            case STATS_PLAYER_VS_TEAM:
                                            case STATS_HEAD_TO_HEAD4:
                                            case STATS_HEAD_TO_HEAD_PERCENTAGE:
                                            case STATS_TOP4:
                                                mDocListCollate.add(mDoc);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                break;

                            default:
                                break;
                        }
                    }
                }
                return newLen;
            }

        }
        return 0;
    }

    /**
     * Filters a gallery or collection response into mDocListCollate and returns nothing, so
     * callers can learn how many docs were added only from the list itself. Because docs are
     * chosen by the ordinal of their card type, the result depends on the declaration order of
     * Constant.CardType. Inserting or reordering constants there changes which docs this keeps.
     */
    public void updateModalCollection(List<Doc> mDocListCollate, GalleryNCollectionResponse newsListObjectObj) {

        if (newsListObjectObj != null
                && newsListObjectObj.getResponse() != null
                && newsListObjectObj.getResponse().getDocs() != null) {
            List<com.lanvivex.model.unitednow.Doc> mDocListNew = newsListObjectObj.getResponse().getDocs();
            if (mDocListNew != null) {

                for (Doc mDoc : mDocListNew) { // Important - update the complete list
                    String contentTypeText = mDoc.getContentTypeText();
                    if (contentTypeText == null || contentTypeText.equals("")) {
                        continue;
                    } else {
                        final Constant.CardType cardType = Constant.CardType.fromStringValue(contentTypeText);
                        if (cardType == null || (cardType.equals(Constant.CardType.MATCH_STATS) || cardType.equals(Constant.CardType.COMPETITION_STATS) || cardType.equals(Constant.CardType.SEASON_STATS)) &&
                                (mDoc.getLayoutType().isEmpty()) && mDoc.getTemplateType().isEmpty()) {
                            continue;
                        }
                        // card types are matched by their position in Constant.CardType
                        switch (cardType.ordinal()) {
                            // Docs whose type sits at one of these positions are appended
                            // unchanged.
                            case 1:
                            case 7:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 24:
                            case 30:
                            case 40:
                            case 71:
                            case 75:
                            case 91:
                                mDocListCollate.add(mDoc);
                                break;

                            // The doc at this position must pass the same lineup check as
                            // elsewhere, which also flags its first match entry.
                            case 20:

                                if (checkLineUpHomeTeam(mDoc)) {
                                    mDocListCollate.add(mDoc);
                                }

                                break;

                            // The doc at this position is relabelled with UNITED_COMPETITION's
                            // text before being kept, whatever type it parsed as.
                            case 11:
                                mDoc.setContentTypeText(Constant.CardType.UNITED_COMPETITION.toString());

                                mDoc.setContentaccessT(mDoc.getContentaccessT());
                                mDocListCollate.add(mDoc);
                                break;

                            default:
                                break;
                        }
                    }
                }
            }

        }

    }


    /**
     * Returns true when the doc's first opta value has at least one match entry. As a side effect
     * it marks that first entry with its team flag, and also sets setHomeTeamSelected(true) when
     * the entry's home team fID equals 1. Only the first opta value and the first match entry are
     * examined.
     */
    private boolean checkLineUpHomeTeam(Doc mDoc) {

        List<OptaValues> optaValuesList = mDoc.getOptacontent().getValue();
        if (optaValuesList.isEmpty()) {
            return false;
        } else {

            List<MatchDataList> matchDataList = optaValuesList.get(0).getListMatchData();
            if (matchDataList.isEmpty()) {
                return false;
            } else {
                MatchDataList listContent = matchDataList.get(0);
                listContent.setManchesterUnited(true);

                if (listContent.getHomeTeam().getfID() == 1) {
                    listContent.setHomeTeamSelected(true);
                }

                return true;
            }
        }
    }

    /**
     * Returns true only when the doc has a first opta value whose live table list is non-null and
     * non-empty. A null or empty opta value list returns false. Unlike the lineup check, it
     * changes nothing.
     */
    private boolean checkTableData(Doc mDoc) {
        List<OptaValues> optaValuesList = mDoc.getOptacontent().getValue();
        if (optaValuesList == null || optaValuesList.isEmpty()) {
            return false;
        } else {
            List<LiveTableModel> lstTable = optaValuesList.get(0).getLiveTableModel();
            if (lstTable == null || lstTable.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a PlayerProfile for the doc, attaches it with setPlayerProfile and returns the same
     * doc instance. Headings come from string resources only when activity is non-null. Data
     * fields are filled only when the doc has at least one opta value; otherwise no profile is
     * attached and the doc, possibly null, is returned as passed.
     */
    public Doc getPlayerProfile(Activity activity, Doc mDoc) {
        PlayerProfile playerProf = new PlayerProfile();

        if (activity != null) {
            playerProf.setmPlayerNumberHeading(activity.getString(R.string.popular_label_number));
            playerProf.setmAppsHeading(activity.getString(R.string.popular_label_app));
            playerProf.setmGoalsHeading(activity.getString(R.string.popular_label_goals));
            playerProf.setmUnitedDebutheading(activity.getString(R.string.popular_label_debut));
            playerProf.setmBirthPlaceHeading(activity.getString(R.string.popular_label_place));
            playerProf.setmBirthDateHeading(activity.getString(R.string.popular_label_dob));
        }
        if (mDoc != null && mDoc.getOptacontent() != null && mDoc.getOptacontent().getValue() != null && !mDoc.getOptacontent().getValue().isEmpty()) {
            OptaValues mOpta = mDoc.getOptacontent().getValue().get(0);

            // Each field is read in its own try block, so an exception on one field is logged and
            // the rest are still filled. The fallbacks differ: number, apps, goals, debut and
            // birth fields reset to empty text, while name, play area, cover image and image keep
            // whatever the new profile held.
            try {
                playerProf.setmPlayerName(mOpta.getPlayerName());
            } catch (Exception e) {
                CommonUtils.catchException("player Name", e.getMessage());
            }

            try {
                // A null play area becomes empty text rather than null.
                playerProf.setmPlayerPlayArea((mDoc.getmPlayerPlayArea() != null) ? mDoc.getmPlayerPlayArea() : "");
            } catch (Exception e) {
                CommonUtils.catchException("player position", e.getMessage());
            }
            try {
                playerProf.setmPlayerNumber((mDoc.getmPlayerNumber() != null) ? mDoc.getmPlayerNumber() : "");
            } catch (Exception e) {
                playerProf.setmPlayerNumber("");
                CommonUtils.catchException("Player number", e.getMessage());
            }

            try {
                playerProf.setmApps(mOpta.getAppearances());
            } catch (Exception e) {
                playerProf.setmApps("");
                CommonUtils.catchException("Player appearance ", e.getMessage());
            }
            try {
                playerProf.setmGoals(mOpta.getGoalsScored());
            } catch (Exception e) {
                playerProf.setmGoals("");
                CommonUtils.catchException("Player goals", e.getMessage());
            }
            try {
                playerProf.setmUnitedDebut(mOpta.getMUDebut());
            } catch (Exception e) {
                playerProf.setmUnitedDebut("");
                CommonUtils.catchException("United debut", e.getMessage());
            }
            try {
                playerProf.setmBirthPlace(mOpta.getBirthPlace());
            } catch (Exception e) {
                playerProf.setmBirthPlace("");
                CommonUtils.catchException("BirthPlace", e.getMessage());
            }
            try {
                playerProf.setmBirthDate(mOpta.getBirthDate());
            } catch (Exception e) {
                playerProf.setmBirthDate("");
                CommonUtils.catchException("BirthDate", e.getMessage());
            }
            try {
                playerProf.setmPlayerCoverImage(mDoc.getImageCropUrl().getThumb());
            } catch (Exception e) {
                CommonUtils.catchException("Player BackgroundImage", e.getMessage());
            }
            try {
                // The main image is used when it is non-empty; otherwise the grid image is tried,
                // so a doc with only a grid image still gets a picture.
                playerProf.setmPlayerImage(CommonUtils.getImageValue(mDoc.getmPlayerImage()));
                if (playerProf.getmPlayerImage() == null || playerProf.getmPlayerImage().isEmpty())
                    playerProf.setmPlayerImage(CommonUtils.getImageValue(mDoc.getmPlayerGridImage()));

            } catch (Exception e) {
                CommonUtils.catchException("Player image", e.getMessage());
            }

            mDoc.setPlayerProfile(playerProf);
        }
        return mDoc;
    }

    /**
     * Collects the list of new items
     *
     * @param newList the new list of items
     * @return the UnitedNowResponse for old list and new list
     */
    public UnitedNowResponse collateNewItems(ArrayList<Doc> newList) {
        //checking the new list with the old list
        //removing the duplicate item from the new list and merging new list with old list
        UnitedNowResponse response = new UnitedNowResponse();
        // An empty page is returned as the list with no new count set, and oldList is left as it
        // was.
        if (newList.isEmpty()) {
            response.setList(newList);
        } else {
            // Deduplicating keeps the last occurrence of each item id, so a non-empty page stays
            // non-empty and reading its last element below is safe.
            newList = removeDuplicate(newList);
            ArrayList<Doc> combinedList = new ArrayList<>();
            // Places the new page against the old list by its last doc, using Doc equality through
            // indexOf. Example: old [A,B,C,D] and new [X,B] give index 1, so the merge is [X,B]
            // followed by [C,D], which is [X,B,C,D]. If the last new doc were D, or were absent
            // from the old list, the new page alone would replace the old list.
            int lastElementIndex = oldList.indexOf(newList.get(newList.size() - 1));
            //replacing the old list with the new list if last element of new list is last element of old list or not in the old list
            if (lastElementIndex == oldList.size() - 1 || lastElementIndex < 0) {
                combinedList = newList;
            } else if (lastElementIndex < oldList.size() - 1) {
                // subList is a view of oldList, and addAll copies its elements into combinedList
                // before oldList is reassigned.
                List<Doc> oldListSubList = oldList.subList(lastElementIndex + 1, oldList.size());
                combinedList.addAll(newList);
                combinedList.addAll(oldListSubList);
            }
            // Counted against the old list before it is replaced. In the example above only X is
            // missing from it, so the count is 1; with an empty old list the count is 0.
            response.setNewCount(countOfNewItemsInList(newList, oldList));
            // A second pass removes ids repeated between the new page and the kept tail of the old
            // list, again keeping the later copy.
            response.setList(removeDuplicate(combinedList));
            // The merged list becomes the baseline for the next call, so each call compares
            // against the previous call's result. setOldList can replace this baseline directly.
            oldList = response.getList();
        }
        return response;
    }

    /**
     * Returns the first index other than outerIndex whose item id equals mId, or -1 when there is
     * none. A doc without an item id (the feed's own rows a merge keeps from the old list) has no
     * duplicate.
     */
    private int findDuplicateIndex(ArrayList<Doc> combinedList, String mId, int outerIndex) {
        for (int i = 0; i < combinedList.size(); i++) {
            // The index check stops a doc from matching itself. Ids are compared with equals, so
            // only identical text counts as a duplicate.
            if (mId != null && mId.equals(combinedList.get(i).getItemId()) && i != outerIndex) {
                return i;
            }
        }
        return -1;
    }

    private int countOfNewItemsInList(ArrayList<Doc> newsList, ArrayList<Doc> oldList) {
        int count = 0;
        // A null or empty old list returns 0 rather than the page size, even though every doc is
        // absent from it.
        if (null == oldList || oldList.size() <= 0) return 0;
        for (int i = 0; i < newsList.size(); i++) {
            // Presence is tested with indexOf, so this uses Doc equality rather than item ids.
            if (oldList.indexOf(newsList.get(i)) == -1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Remove duplicate item from the input
     *
     * @param combinedList for removing visited items
     * @return final result with original items
     */
    public ArrayList<Doc> removeDuplicate(ArrayList<Doc> combinedList) {
        ArrayList<Doc> duplicateRemovedList = new ArrayList<>();
        // Removes docs from combinedList itself as it goes. When a doc's id appears again at
        // another index, the doc is removed and i is stepped back so the doc that slid into its
        // place is checked next. Example: ids [a, b, a] remove the first a, then keep b and the
        // last a, returning [b, a] and leaving the input as [b, a] too.
        for (int i = 0; i < combinedList.size(); i++) {
            String mId = combinedList.get(i).getItemId();
            int pos = findDuplicateIndex(combinedList, mId, i);
            if (pos == -1) {
                duplicateRemovedList.add(combinedList.get(i));
            } else {
                combinedList.remove(i);
                i--;
            }
        }
        // Docs without an item id are always kept, whether or not they repeat.
        return duplicateRemovedList;
    }

}
