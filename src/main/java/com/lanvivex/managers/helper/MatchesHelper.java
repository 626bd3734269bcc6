/*
 * Builds the match listing screen's item list. prepareListing sorts results by day with the newest
 * day first, keeps upcoming fixtures in input order and gathers postponed fixtures by competition.
 * It inserts a table separator at the first match dated today or later and sets which month, date
 * and table labels each item shows. getCombinedList joins those lists and, when the ad feature is
 * enabled, passes the result to addDFPObjects, which places ad items between match days. Running
 * labels, the separator index and the ad counters live in fields across calls, so prepareListing
 * must run before addDFPObjects. Polling calls continue those counters instead of resetting them.
 */
package com.lanvivex.managers.helper;

import android.content.Context;
import android.text.TextUtils;

import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.matches.MatchListingResponse;
import com.lanvivex.model.matchlisting.MatchesDocObject;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.mainlisting.OptaValues;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.nextgen.seasonprediction.SeasonPredictionCurrentFragment;
import com.lanvivex.utilities.DateTimeUtility;
import com.lanvivex.utilities.LocaleUtility;
import com.lanvivex.utilities.LoggerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;

public class MatchesHelper {

	/**
	 * On the all-matches tab, an ad goes before every third new date label that createDFpAdList
	 * counts.
	 */
	private static final int ALL_MATCHES_DFP_COUNT = 3;
	/**
	 * On other tabs, an ad goes before every sixth new date label.
	 */
	private static final int MU_MATCH_DFP_COUNT = 6;
	/**
	 * The last date label counted by createDFpAdList, so consecutive items on the same day add to
	 * the count only once.
	 */
	private String dateHeaderDFP = null;
	/**
	 * Position of the table separator in the combined list; -1 until prepareListing places one.
	 * addDFPObjects moves it by one for each ad inserted at or before it.
	 */
	private int currentTableIndex = -1;
	/**
	 * Offset tied to the separator. prepareListing recomputes it when it places a separator, and
	 * addDFPObjects increases it.
	 */
	private int correction = 0;
	/**
	 * Results and fixtures from the latest getCombinedList call. addResultsList adds to the front
	 * of the results and addFixturesList adds to the end of the fixtures.
	 */
	private ArrayList<MatchesDocObject> oldResultsList = new ArrayList<MatchesDocObject>();
	private ArrayList<MatchesDocObject> oldFixturesList = new ArrayList<MatchesDocObject>();
	/**
	 * Count of new date labels since the last ad. It is reset to 0 when an ad is placed and on
	 * each non-polling addDFPObjects call.
	 */
	private int DFPadCurrentCount = 0;
	private boolean isAllTab = false;
	private String currentHeader;
	private String currentDateHeader;
	private String currentLeague;
	/**
	 * Set to true when the fixtures loop reaches a disclaimer item and to false after each fixture
	 * is added. It changes only on non-polling calls.
	 */
	private boolean isCountComplete;
	private boolean tableClicked = false;
	private boolean isLive = false;
	/**
	 * Today converted by DateTimeUtility.cvtToUK. prepareListing sets it first because
	 * prepareMatchObject compares every match date against it.
	 */
	private Calendar currentDate = null;

	public void setIsAllTab(boolean isAllTab) {
		this.isAllTab = isAllTab;
	}

	/**
	 * Results come first, then upcoming fixtures, then postponed fixtures with their closing
	 * disclaimer. The two prepared lists are also kept as the old lists for later paging calls.
	 */
	public ArrayList<MatchesDocObject> getCombinedList(Context context, ArrayList<MatchesDocObject> resultsList, ArrayList<MatchesDocObject> firtureList) {
		ArrayList<MatchesDocObject> mergedList = new ArrayList<>();
		MatchListingResponse matchResp = prepareListing(context, resultsList, firtureList, false);
		oldResultsList = matchResp.getResultsList();
		oldFixturesList = matchResp.getFixturesList();

		mergedList.addAll(matchResp.getResultsList());
		mergedList.addAll(matchResp.getFixturesList());
		mergedList.addAll(matchResp.getAbandonedFixtures());

		// isLive becomes true at the first live fixture and false otherwise. With no fixtures the
		// loop never runs, so isLive keeps its previous value.
		for (MatchesDocObject item : matchResp.getFixturesList()) {
			if (checkLive(item, context)) {
				isLive = true;
				break;
			}
			isLive = false;
		}

		// Calls the non-polling overload, which resets the date label and ad count before placing
		// ads.
		if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.DFP_ADS.toString())) {
			return addDFPObjects(mergedList, false);
		}
		return mergedList;
	}

	/**
	 * checks if the single item is live
	 * @param item
	 * @param context
	 * @return
	 */
	private boolean checkLive(MatchesDocObject item, Context context) {

		// Only the first match-data entry of the first opta value is checked. A missing or empty
		// level anywhere on that path counts as not live.
		if (item.getMatchesOptacontent() != null && item.getMatchesOptacontent().getMatchesOptaValues() != null &&
				item.getMatchesOptacontent().getMatchesOptaValues().size() > 0 &&
				item.getMatchesOptacontent().getMatchesOptaValues().get(0) != null &&
				item.getMatchesOptacontent().getMatchesOptaValues().get(0).getListMatchData() != null &&
				item.getMatchesOptacontent().getMatchesOptaValues().get(0).getListMatchData().size() > 0) {
			return checkLive(item.getMatchesOptacontent().getMatchesOptaValues().get(0).getListMatchData().get(0), context);
		}
		return false;
	}

	/**
	 * checks if the item is live
	 * @param item
	 * @param context
	 * @return
	 */
	public boolean checkLive(MatchDataList item, Context context) {
		// The match counts as live when its period, compared ignoring case, equals none of these
		// end or stop states. Any other period value returns true.
		if (!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.fulltime)) &&
				!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.abandoned)) &&
				!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.playoff)) &&
				!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.postPen)) &&
				!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.postponed)) &&
				!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.canceled)) &&
				!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.playoff)) &&
				!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.suspended)) &&
				!item.getPeriod().toLowerCase().equalsIgnoreCase(context.getResources().getString(R.string.rain))) {
			return true;
		}
		return false;
	}

	/**
	 * Treats the list as fixtures, so ads are placed by walking the items forward.
	 */
	private ArrayList<MatchesDocObject> addDFPObjects(ArrayList<MatchesDocObject> mergedList,
			boolean isPoliingTriggered) {
		return addDFPObjects(mergedList, isPoliingTriggered, true);
	}

	/**
	 * Each item that is not a disclaimer passes through createDFpAdList, which may raise the
	 * count. Once the count reaches the limit, an ad is placed just before that item and the count
	 * resets. For example, on a non-all tab with one match per day, days 1 to 5 count 1 to 5, day
	 * 6 makes 6 and gets an ad before it, and the next ad comes before day 12. Disclaimer items
	 * are left out of the returned list.
	 */
	public ArrayList<MatchesDocObject> addDFPObjects(ArrayList<MatchesDocObject> mergedList,
			boolean isPoliingTriggered, boolean isFixture) {
		// Adding DFP AD Inline
		if (LocaleUtility.isFeatureSupported(ManUApplication.getInstance(), Constant.DisabledFeatureKey.DFP_ADS.toString())) {
			ArrayList<MatchesDocObject> dfpMergedList = new ArrayList<MatchesDocObject>();
			// Polling calls keep the date label and count from the previous call, so ad spacing
			// carries on across the newly added items.
			if (!isPoliingTriggered) {
				dateHeaderDFP = null;
				DFPadCurrentCount = 0;
			}
			if (mergedList.size() > 0) {
				int DFP_ADS_COUNT;
				if (isAllTab)
					DFP_ADS_COUNT = ALL_MATCHES_DFP_COUNT;
				else
					DFP_ADS_COUNT = MU_MATCH_DFP_COUNT;

				// Polling over results walks from the last item to the first, inserting at index
				// 0. This counts dates from the end of the list while keeping the output in input
				// order.
				if(isPoliingTriggered && !isFixture){
					for (int i = mergedList.size() - 1;i>=0;i--) {
						MatchesDocObject matchesDocObject =mergedList.get(i);
						if(!matchesDocObject.isDisclaimer()){
							MatchesDocObject item = createDFpAdList(matchesDocObject);
							if (DFPadCurrentCount >= DFP_ADS_COUNT) { // create dfpAd
								if (dfpMergedList.size() <= currentTableIndex && !isPoliingTriggered) {
									currentTableIndex++;
								}
								dfpMergedList.add(0,getDfpDoc());
								DFPadCurrentCount = 0;
							}
							dfpMergedList.add(0,item);

						}
					}
				}else {
					for (MatchesDocObject item_temp : mergedList) {

						if (!item_temp.isDisclaimer()) {
							MatchesDocObject item = createDFpAdList(item_temp);
							if (DFPadCurrentCount >= DFP_ADS_COUNT) { // create dfpAd
								// An ad going in at or before the separator's position pushes the
								// separator down one. For example, with the separator at 4 and the
								// output holding 3 items, the separator moves to 5.
								if (dfpMergedList.size() <= currentTableIndex && !isPoliingTriggered) {
									currentTableIndex++;
								}
								// An ad placed at or after the separator's position, just before a
								// result dated today or later, adds one to correction.
								if (dfpMergedList.size() >= currentTableIndex && item.isShouldShowAsFixture()
										&& item.isResults() && !isPoliingTriggered) {

									correction = correction + 1;
								}
								dfpMergedList.add(getDfpDoc());
								DFPadCurrentCount = 0;
							}
							dfpMergedList.add(item);
						}

					}
				}
				// Adds a closing ad only when the count still stands at the limit and the output
				// does not already end with an ad.
				if (DFPadCurrentCount >= DFP_ADS_COUNT && !dfpMergedList.get(dfpMergedList.size()-1).isShowDfpAd()) { // last dfpAd
					dfpMergedList.add(getDfpDoc());
					DFPadCurrentCount = 0;
				}
				return dfpMergedList;
			}

		}
		// With the ad feature off or an empty input, the same list object is returned unchanged.
		return mergedList;
	}

	/**
	 * Uses no seed labels. A null header means the table separator and the closing disclaimer are
	 * both added.
	 */
	public MatchListingResponse prepareListing(Context context, ArrayList<MatchesDocObject> results, ArrayList<MatchesDocObject> fixtures, boolean isPoliingTriggered) {
		return prepareListing(context, results, fixtures, isPoliingTriggered, null, null, null);
	}

	/**
	 * header, dateHeader and league seed the running labels, so the first item hides its month or
	 * date label when it matches them. A non-null header stops the separator and disclaimer from
	 * being added.
	 */
	public MatchListingResponse prepareListing(Context context, ArrayList<MatchesDocObject> results, ArrayList<MatchesDocObject> fixtures, boolean isPoliingTriggered, String header, String dateHeader, String league) {
		currentDate = DateTimeUtility.cvtToUK(new Date());

		MatchListingResponse matchResp = new MatchListingResponse();

		ArrayList<MatchesDocObject> resultsList = new ArrayList<MatchesDocObject>();
		ArrayList<MatchesDocObject> temporaryFixturesList = new ArrayList<MatchesDocObject>();
		ArrayList<MatchesDocObject> abandonedFixturesList = new ArrayList<MatchesDocObject>();
		HashSet<String> currentResultIds = new HashSet<>();
		currentHeader = header;
		this.currentDateHeader = dateHeader;
		this.currentLeague = league;


		if (fixtures == null) {
			fixtures = new ArrayList<MatchesDocObject>();
		}

		if (results == null) {
			results = new ArrayList<MatchesDocObject>();
		}

		// Results are grouped by day label, each day sorted by time, and the days are reversed.
		ArrayList<MatchesDocObject> reverseresults = reverseResultList(results);


		// Adding results
		boolean isTableSet = isPoliingTriggered;
		for (MatchesDocObject item_temp : reverseresults) {

			if(item_temp.getMatchId()==null){
				continue;
			}

			MatchesDocObject item = prepareMatchObject(item_temp);

			// The separator goes before the first result dated today or later. For example, with
			// 10 results and 3 already added, the separator index becomes 3 and correction becomes
			// 10 - 3 = 7.
			if(!isTableSet && item.isShouldShowAsFixture() && header==null) {
			MatchesDocObject seperator = new MatchesDocObject();
			seperator.setTable(true);
			resultsList.add(seperator);
			currentTableIndex = resultsList.size() - 1;
			correction = reverseresults.size() - currentTableIndex;
			isTableSet = true;
		}

			resultsList.add(item);
			// These ids let the fixtures loop skip matches that already appear as results.
			currentResultIds.add(item.getMatchId());
		}
		matchResp.setResultsList(resultsList);


		// Adding upcoming fixtures
		String previousFormatedDate = "";
		for (MatchesDocObject item_temp : fixtures) {

			// A disclaimer item ends the fixtures loop. Later fixtures are not processed.
			if (item_temp.isDisclaimer()) {
				if(!isPoliingTriggered) {
					setCountComplete(true);
				}
				break;
			}
			String matchId = item_temp.getMatchId();
			// Fixtures with a null or empty id are skipped, as are fixtures already listed among
			// the results.
			if (matchId != null && !matchId.isEmpty()) {
				if (currentResultIds.contains(matchId)) {
					continue;
				}
			} else {
				continue;
			}
			// Postponed fixtures go to their own list under the abandoned-fixtures header. Only
			// the first one shows the header, date and table icon.
			if (item_temp.isPostponed()) {
				item_temp.setHeader(context.getString(R.string.abandonedFixtures));
				item_temp.setHeaderVisible((abandonedFixturesList.size() == 0?true:false));
				item_temp.setDateVisible(abandonedFixturesList.size() == 0?true:false);
				item_temp.setTableIconVisible(abandonedFixturesList.size() == 0?true:false);
				abandonedFixturesList.add(item_temp);
				continue;
			}

			MatchesDocObject item = prepareMatchObject(item_temp);
			if (!item.getFormatedDate().equalsIgnoreCase(previousFormatedDate)) {
				previousFormatedDate = item.getFormatedDate();
			}

			if (!item.isDisclaimer()) {


				// When no result is dated today or later, the separator goes before the first such
				// fixture. Its index counts the results ahead of it, so with 5 results the index
				// is 5 and correction is 5 - 5 = 0.
				if (!isTableSet && item.isShouldShowAsFixture() && header==null) {
					MatchesDocObject seperator = new MatchesDocObject();
					seperator.setTable(true);

					temporaryFixturesList.add(seperator);
					currentTableIndex = (resultsList.size() + temporaryFixturesList.size() - 1);
					correction = resultsList.size() - currentTableIndex;

					isTableSet = true;

				}

				temporaryFixturesList.add(item);
				if(!isPoliingTriggered) {
					setCountComplete(false);
				}
			}else{
				if(!isPoliingTriggered) {
					setCountComplete(true);
				}
				break;
			}

		}
		// When no match is dated today or later, the separator is appended after the last result
		// and correction is 0.
		if (!isTableSet && header==null) {
		MatchesDocObject seperator = new MatchesDocObject();
		seperator.setTable(true);
		resultsList.add(seperator);
		currentTableIndex = resultsList.size() - 1;
		correction = 0;
		}


		// Sorting runs before the disclaimer is added, so the disclaimer always ends up last.
		ArrayList<MatchesDocObject> abandonedFixturesListSorted = sortedAbandonedFixtureList(abandonedFixturesList);

		if(header==null) {
		MatchesDocObject disclaimerItem = new MatchesDocObject();
		disclaimerItem.setDisclaimer(true);
		abandonedFixturesListSorted.add(disclaimerItem);
		}

		ArrayList<MatchesDocObject> fixtureList = new ArrayList<>();
		// temporaryFixturesList is arraylist that conatins same items in same order
		fixtureList.addAll(temporaryFixturesList);
		matchResp.setFixturesList(fixtureList);
		// Runs after the fixture list is complete, so it scans the fixtures in their final order.
		setFixtureObject(fixtureList);
		matchResp.setAbandonedFixtures(abandonedFixturesListSorted);
		return matchResp;
	}

	/**
	 * Not on the all-matches tab: hands the first fixture for which DateTimeUtility.compareDates
	 * returns true against the stored "awsServerTime" preference to
	 * SeasonPredictionCurrentFragment. Any exception is printed, and the handoff is then skipped.
	 */
	private void setFixtureObject(ArrayList<MatchesDocObject> fixtureList) {
		try {
			if (!fixtureList.isEmpty() && !isAllTab) {
				for (MatchesDocObject object : fixtureList) {
					String matchDate = DateTimeUtility.removeZoneInDate(object.getMatchDateTdt());
					String currentDate = Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "");
					if (DateTimeUtility.compareDates(matchDate, currentDate)) {
						SeasonPredictionCurrentFragment.Companion.setFixtureDocObject(object);
						break;
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Items with an empty match date come back unchanged. For dated items, the month and day
	 * labels are compared with the running fields, which advance on every change, so a label shows
	 * only on the first item of its group.
	 */
	private MatchesDocObject prepareMatchObject(MatchesDocObject item) {
		String headerDate = null;
		String matchDate = null;
		if (!TextUtils.isEmpty(item.getMatchDateTdt())) {
			Date date = item.getFormattedMUDate();
			Calendar itemDate = DateTimeUtility.cvtToUK(date);
			// The item is marked as a fixture when its UK calendar day is today or later. In the
			// same year, today as day 120 and a match on day 121 gives true; otherwise only a
			// later year counts. The flag is only ever set here, never cleared.
			if (currentDate.get(Calendar.YEAR) == itemDate.get(Calendar.YEAR) ? currentDate.get(Calendar.DAY_OF_YEAR) <= itemDate.get(Calendar.DAY_OF_YEAR) : currentDate.get(Calendar.YEAR) < itemDate.get(Calendar.YEAR))
				item.setShouldShowAsFixture(true);
			try {
				// The month header, such as "MMMM yyyy" in the default locale, is shown only when
				// it differs from the previous item's month.
				SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
				headerDate = monthFormat.format(date);
				if (item.getFormatedDate() != null) {
					matchDate = item.getFormatedDate();
				} else {
					matchDate = getMatchDate(date);
				}
			} catch (Exception e) {
				LoggerUtils.e("Date Parsing", "Invalid date format");
			}

			if (headerDate != null && headerDate.equals(currentHeader)) {
				item.setHeaderVisible(false);
			} else {
				currentHeader = headerDate;
				item.setHeaderVisible(true);
			}
			item.setHeader(headerDate);
			// The date label is hidden only when both the day label and the competition name match
			// the previous item.
			if (matchDate != null && (matchDate.equals(currentDateHeader) && item.getCompetitionName().equals(currentLeague))) {
				item.setDateVisible(false);
			} else {
				currentDateHeader = matchDate;
				currentLeague = item.getCompetitionName();
				item.setDateVisible(true);
			}
			item.setFormatedDate(matchDate);

		}

		return item;
	}

	/**
	 * Returns the same object it receives. As a side effect, the first non-table, non-disclaimer
	 * item with a new date label raises the ad count and becomes the current label. Abandoned or
	 * postponed items with a new date neither count nor change the label.
	 */
	private MatchesDocObject createDFpAdList(MatchesDocObject matchDocObj) {
		if (!matchDocObj.isTable() && !matchDocObj.isDisclaimer()) {
			Date date = DateTimeUtility.getManUDateFormat(matchDocObj.getMatchDateTdt());
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);

			String game_date = getMatchDate(date);

			if (game_date != null && !game_date.equals(dateHeaderDFP)) {

				if (matchDocObj.isAbandoned() || matchDocObj.isPostponed()) {
					return matchDocObj;
				}
				dateHeaderDFP = game_date;

				DFPadCurrentCount++;

				return matchDocObj;
			}

		}

		return matchDocObj;
	}

	public ArrayList<MatchesDocObject> getOldResultsList() {
		return oldResultsList;
	}

	/**
	 * Prepends, so newly given results go ahead of the stored ones.
	 */
	public void addResultsList(ArrayList<MatchesDocObject> resultsList) {
		this.oldResultsList.addAll(0, resultsList);
	}

	public ArrayList<MatchesDocObject> getOldFixturesList() {
		return oldFixturesList;
	}

	public void addFixturesList(ArrayList<MatchesDocObject> firturesList) {
		this.oldFixturesList.addAll(firturesList);
	}

	public int getCurrentTableIndex() {
		return currentTableIndex;
	}

	public void setCurrentTableIndex(int currentTableIndex) {
		this.currentTableIndex = currentTableIndex;
	}

	public boolean isCountComplete() {
		return isCountComplete;
	}

	private void setCountComplete(boolean isCountComplete) {
		this.isCountComplete = isCountComplete;
	}

	/**
	 * Builds a label from the short weekday, the day of month without a leading zero (UK "dd" of
	 * "05" is parsed to 5) and the short month, giving for example "Sat 5 Aug" in an English
	 * locale.
	 */
	public String getMatchDate(Date date) {
		SimpleDateFormat simpledateformat = new SimpleDateFormat("EE", Locale.getDefault());
		String matchDate = simpledateformat.format(date);

		simpledateformat = new SimpleDateFormat("dd", Locale.UK);
		String datemonth = simpledateformat.format(date);

		// No preceedign zeroes for dates

		matchDate = matchDate + " " + Integer.parseInt(datemonth);

		simpledateformat = new SimpleDateFormat("MMM", Locale.getDefault());
		datemonth = simpledateformat.format(date);
		matchDate = matchDate + " " + datemonth;
		return matchDate;
	}

	/**
	 * The ad placeholder's screen name depends on tableClicked at the moment it is created.
	 */
	public MatchesDocObject getDfpDoc() {
		MatchesDocObject matchesDocObject;
		matchesDocObject = new MatchesDocObject();
		matchesDocObject.setShowDfpAd(true);
		if(isTableClicked()){
			matchesDocObject.setScreenName("TABLES");
		} else {
			matchesDocObject.setScreenName("FIXTURES");
		}

		matchesDocObject.setContentTypeText(Constant.CardType.DFP_AD_NEW.toString());
		matchesDocObject.setChangeDFPAdSize(true);
		return matchesDocObject;
	}

	/**
	 * A placeholder item flagged to show the no-fixture text.
	 */
	public MatchesDocObject getNofixtureDoc() {
		MatchesDocObject matchesDocObject;

		matchesDocObject = new MatchesDocObject();
		matchesDocObject.setNoFixtureText(true);
		return matchesDocObject;
	}

	public boolean isTableClicked() {
		return tableClicked;
	}

	public void setTableClicked(boolean tableClicked) {
		this.tableClicked = tableClicked;
	}

	public boolean isLive() {
		return isLive;
	}

	public void setLive(boolean live) {
		isLive = live;
	}

	/**
	 * Also stamps each result with its day label and parsed date, which prepareMatchObject and
	 * MatchSorter then read. Groups are formed from consecutive equal labels, so labels A, A, B, C
	 * give groups [A, A], [B], [C] and the output C, B, A, A.
	 */
	private ArrayList<MatchesDocObject> reverseResultList(ArrayList<MatchesDocObject> resultList) {
		String formatedDate = null;
		String prevFormatedDate = null;
		ArrayList<MatchesDocObject> sortedGameList = new ArrayList<MatchesDocObject>();
		ArrayList<ArrayList<MatchesDocObject>> groupedList = new ArrayList<ArrayList<MatchesDocObject>>();

		for (MatchesDocObject item : resultList) {
			Date date = DateTimeUtility.getManUDateFormat(item.getMatchDateTdt());
			formatedDate = getMatchDate(date);
			item.setHeader(formatedDate);
			item.setFormattedMUDate(date);

			if (formatedDate.equals(prevFormatedDate)) {
				// if previous Date and current date are equal then add the item to same array
				sortedGameList.add(item);
			} else {
				// if previous Date and current date are not equal then
				// sort the previous array and add to groupedList
				if (sortedGameList.size() > 0) {
					Collections.sort(sortedGameList, new MatchSorter());
					groupedList.add(sortedGameList);
					//creating new array object
					sortedGameList = new ArrayList<MatchesDocObject>();
				}
				sortedGameList.add(item);
				// Change the previous Date
				prevFormatedDate = formatedDate;
			}
		}

		// the for loop ends when all elements are traversed for last date the sorted list is added to group
		if (sortedGameList.size() > 0) {
			Collections.sort(sortedGameList, new MatchSorter());  // sort the unchecked one
			groupedList.add(sortedGameList); // add the array to grouped List
			//creating new array object
			sortedGameList = new ArrayList<MatchesDocObject>();
		}

		//groupedList contains all the list grouped with date - sort it in reverse
		for (int i = (groupedList.size() - 1); i >= 0; i--) {
			sortedGameList.addAll(groupedList.get(i));
		}

		return sortedGameList;
	}

	/*Groups the fixtures by competition id, keeping the order in which
		the competitions first appear; fixtures without a competition id go last
	*/

	public synchronized ArrayList<MatchesDocObject> sortedAbandonedFixtureList(ArrayList<MatchesDocObject> abandonedFixturesList) {
		ArrayList<MatchesDocObject> list = new ArrayList<>();
		// An empty input is returned as the very same list object.
		if (abandonedFixturesList.size() > 0) {
			// The insertion order of the set keeps competitions in the order they first appear.
			LinkedHashSet<String> sortedLeagues = new LinkedHashSet<>();
			for (MatchesDocObject item : abandonedFixturesList) {
				if (!TextUtils.isEmpty(item.getComptitionId())) {
					sortedLeagues.add(item.getComptitionId());
				}
			}
			for (String leagueId : sortedLeagues) {
				for (MatchesDocObject item : abandonedFixturesList) {
					if (!TextUtils.isEmpty(item.getComptitionId()) && item.getComptitionId().equalsIgnoreCase(leagueId)) {
						if (list.size() > 0) {
							// When the competition changes from the previous item, the first item
							// of each new competition run shows its date and table icon.
							if (!(list.get(list.size() - 1)).getComptitionId().equals(item.getComptitionId())) {
								item.setDateVisible(true);
								item.setTableIconVisible(true);
							}
						}
						list.add(item);
					}
				}
			}
			for (MatchesDocObject item : abandonedFixturesList) {
				if (TextUtils.isEmpty(item.getComptitionId())) {
					// The first fixture without a competition id after a run of identified ones
					// also shows its date and table icon.
					if (list.size() > 0 && !TextUtils.isEmpty(list.get(list.size() - 1).getComptitionId())) {
						item.setDateVisible(true);
						item.setTableIconVisible(true);
					}
					list.add(item);
				}
			}
		} else {
			list = abandonedFixturesList;
		}
		return list;
	}


	/**
	 * Orders matches by their parsed date in whole seconds, earliest first, and breaks ties by the
	 * home team short name.
	 */
	class MatchSorter implements Comparator<MatchesDocObject> {

		@Override
		public int compare(MatchesDocObject matchesDocObject, MatchesDocObject compareObject) {

			if (matchesDocObject.getFormattedMUDate().getTime() != compareObject.getFormattedMUDate().getTime()) {
				return (int) (matchesDocObject.getFormattedMUDate().getTime() / 1000 - compareObject.getFormattedMUDate().getTime() / 1000);
			}
			return matchesDocObject.getHomeTeamShortName().compareTo(compareObject.getHomeTeamShortName());
		}

	}

	/**
	 * Orders by competition id using plain string comparison.
	 */
	class LeagueSorter implements Comparator<MatchesDocObject> {
		@Override
		public int compare(MatchesDocObject matchesDocObject, MatchesDocObject compareObject) {
			return matchesDocObject.getComptitionId().compareTo(compareObject.getComptitionId());
		}
	}
}
