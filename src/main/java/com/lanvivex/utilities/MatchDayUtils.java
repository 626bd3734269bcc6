/*
 * Orders, merges and formats match events (goals and bookings) for display, and builds spoken
 * descriptions for event icons and match periods. sortGoalDetailsNBookingList orders a list in
 * place, and createCombinedGoalDetailNBookingList groups events per player and stores the combined
 * time strings on one event per group. getCombinedTime then joins those strings into a label.
 * Period and time texts come from string resources and CommonUtils, so results follow the
 * context's locale.
 */
package com.lanvivex.utilities;

import android.content.Context;
import android.text.TextUtils;

import com.lanvivex.R;
import com.lanvivex.constants.Constant;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.unitednow.cards.fixtures.GoalDetailsNBooking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MatchDayUtils {
    private static final String TAG = MatchDayUtils.class.getName();

    /**
     * Sorts the list in place by match period, then by event time. Periods are compared
     * numerically only when both abbreviations are digit strings; otherwise only the times decide.
     * An empty list is left alone.
     */
    public static void sortGoalDetailsNBookingList(final Context context, List<GoalDetailsNBooking> goalDetailsNBookingsList) {
        if (!goalDetailsNBookingsList.isEmpty()) {
            Collections.sort(goalDetailsNBookingsList, new Comparator<GoalDetailsNBooking>() {
                @Override
                public int compare(GoalDetailsNBooking event1, GoalDetailsNBooking event2) {
                    try {
                        String matchPeriodEvent1 = CommonUtils.getPeriodAbbrev(context, event1.getMatchPeriod());
                        String matchPeriodEvent2 = CommonUtils.getPeriodAbbrev(context, event2.getMatchPeriod());
                        // An empty abbreviation passes isDigitsOnly, so parseInt throws and the
                        // catch below makes the pair compare as equal.
                        if (TextUtils.isDigitsOnly(matchPeriodEvent1) && (!matchPeriodEvent1.equals(context.getResources().getString(R.string.WORD_FT)))
                                && TextUtils.isDigitsOnly(matchPeriodEvent2) && (!matchPeriodEvent2.equals(context.getResources().getString(R.string.WORD_FT)))) {
                            Integer eventMatchPeriod1 = Integer.parseInt(matchPeriodEvent1);
                            Integer eventMatchPeriod2 = Integer.parseInt(matchPeriodEvent2);
                            if (eventMatchPeriod1 != eventMatchPeriod2) {
                                return (eventMatchPeriod1.compareTo(eventMatchPeriod2));
                            } else {
                                // Events missing a time compare as equal, and since
                                // Collections.sort is stable such pairs keep their input order.
                                if (((event1.getTime() != null) && (event2.getTime() != null))) {
                                    return (event1.getTime().compareTo(event2.getTime()));
                                } else {
                                    return 0;
                                }
                            }
                        } else {
                            if (((event1.getTime() != null) && (event2.getTime() != null))) {
                                return (event1.getTime().compareTo(event2.getTime()));
                            } else {
                                return 0;
                            }
                        }

                    } catch (Exception ex) {
                        // A failure while comparing goes to the two-argument d, which prints
                        // nothing, and the pair is treated as equal.
                        LoggerUtils.d(TAG, ex.getMessage());
                    }
                    return 0;
                }
            });
        }
    }


    /**
     * Drops yellow cards and groups the other events by player id. For a player with several
     * events, all non-red entries are merged into the first such event's time list, and a red or
     * second-yellow event is kept as its own row. Example: goals at two times plus a red card give
     * one goal row holding two time strings, followed by the red card row.
     */
    public static ArrayList<GoalDetailsNBooking> createCombinedGoalDetailNBookingList(Context context, List<GoalDetailsNBooking> goalDetailsNBookingList) {
        ArrayList<GoalDetailsNBooking> finalEventList = new ArrayList<GoalDetailsNBooking>();
        // LinkedHashMap keeps players in the order their first event appears, so the output order
        // follows the input order.
        LinkedHashMap<Integer, ArrayList<GoalDetailsNBooking>> playerTypeVsList = new LinkedHashMap<Integer, ArrayList<GoalDetailsNBooking>>();

        for (GoalDetailsNBooking event : goalDetailsNBookingList) {

            if (Constant.GoalTypeNBooking.fromStringValue(event.getCardType()) == Constant.GoalTypeNBooking.YELLOW) {
                continue;
            }
            int playerId = event.getPlayer().getPlayerIdMatchDay();
            ArrayList<GoalDetailsNBooking> list;
            if (playerTypeVsList.containsKey(playerId)) {
                list = playerTypeVsList.get(playerId);
            } else {
                list = new ArrayList<GoalDetailsNBooking>();
            }
            list.add(event);
            playerTypeVsList.put(playerId, list);
        }

        Set<Map.Entry<Integer, ArrayList<GoalDetailsNBooking>>> set = playerTypeVsList.entrySet();
        Iterator<Map.Entry<Integer, ArrayList<GoalDetailsNBooking>>> iterator = set.iterator();

        while (iterator.hasNext()) {
            Map.Entry<Integer, ArrayList<GoalDetailsNBooking>> item = iterator.next();
            ArrayList<GoalDetailsNBooking> list = item.getValue();
            if (list.size() == 1) {
                ArrayList<String> arrayList = list.get(0).getListOfTimeGoal();
                // A lone event keeps any time list it already has; only an empty list gets the
                // event's own formatted time.
                if (arrayList.size() == 0) {
                    arrayList.add(combineTime(context, list.get(0)));
                    list.get(0).setListOfTimeGoal(arrayList);
                }
                finalEventList.add(list.get(0));


            } else if (list.size() > 1) {
                ArrayList<String> combinedTimeList = new ArrayList<String>();
                GoalDetailsNBooking tempEvent = null;
                GoalDetailsNBooking redYellowEvent = null;
                // If a player has more than one red or second-yellow event, only the last one is
                // kept.
                for (GoalDetailsNBooking event : list) {
                    if (Constant.GoalTypeNBooking.fromStringValue(event.getCardType()) == Constant.GoalTypeNBooking.RED || Constant.GoalTypeNBooking.fromStringValue(event.getCardType()) == Constant.GoalTypeNBooking.SECOND_YELLOW) {
                        redYellowEvent = event;
                    } else {
                        if (tempEvent == null) {
                            tempEvent = event;
                        }
                        combinedTimeList.add(combineTime(context, event));
                    }
                }

                if (tempEvent != null) {
                    // This replaces the first event's time list, so the input event objects are
                    // changed in place.
                    tempEvent.setListOfTimeGoal(combinedTimeList);
                    finalEventList.add(tempEvent);
                }

                if (redYellowEvent != null) {
                    finalEventList.add(redYellowEvent);
                }
            }
        }
        return finalEventList;
    }

    /**
     * Formats the time through CommonUtils and appends the penalty indicator for PENALTY or PENG
     * card types, compared without case.
     */
    private static String combineTime(Context context, GoalDetailsNBooking event1) {
        String posDetail = "";

        if (event1.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.PENALTY.toString()) || event1.getCardType().equalsIgnoreCase(Constant.GoalTypeNBooking.PENG.toString())) {
            posDetail = context.getString(R.string.match_event_penalty_goal_indicator);
        }

        return CommonUtils.getSpotlightMatchPeriodTime(context, event1) + posDetail;
    }


    /**
     * Joins the stored times with ", " and skips null or empty entries, so ["12", "", "40"] gives
     * "12, 40". With no stored list it uses the minute plus one, so a min of "44" gives "45". An
     * unparsable minute gives an empty string.
     */
    public static String getCombinedTime(GoalDetailsNBooking event) {

        ArrayList<String> combinedTime = event.getListOfTimeGoal();

        String strTime = "";
        if (combinedTime != null && combinedTime.size() > 0) {
            for (int i = 0; i < combinedTime.size(); i++) {
                String time = combinedTime.get(i);
                if (time == null || time.equalsIgnoreCase("")) {
                    strTime = strTime;
                } else {
                    if (strTime.length() > 0) {
                        strTime = strTime + ", ";
                    }
                    strTime = strTime + time;
                }

            }
        } else {
            try {
                return String.valueOf(Integer.parseInt(event.getMin()) + 1);
            } catch (Exception e) {
            }
        }
        return strTime;
    }


    /**
     * Only the red, goal and yellow icons set a description; any other drawable id leaves the
     * view's description unchanged.
     */
    public static void setContentDescriptionForEvents(int image, ManuTextView tvTime, String PlayerName, String Time) {

        switch (image) {
            case R.drawable.icon_red_first:
                tvTime.setContentDescription("Red Card For " + PlayerName + " at match minutes " + Time);
                break;
            case R.drawable.icon_goal:
            case R.drawable.icon_goal_blue:
                tvTime.setContentDescription("Goal Scored by " + PlayerName + " at match minutes " + Time);
                break;
            case R.drawable.icon_yellow_first:
                tvTime.setContentDescription("Yellow Card For " + PlayerName + " at match minutes " + Time);
                break;
        }
    }

    /**
     * Only the full-time check ignores case; the other abbreviations need an exact match. Anything
     * unmatched, such as a minute value, is formatted into the minute placeholder string.
     */
    public static String setContentDescriptionForTime(Context context, String matchPeriod) {

        String s = "";
        String strPeriod = matchPeriod;
        if (strPeriod.equalsIgnoreCase(context.getResources().getString(R.string.WORD_FT))) {
            s = context.getResources().getString(R.string.MESSAGE_FULL_TIME);
        } else if (strPeriod.equals(context.getResources().getString(R.string.WORD_HT))) {
            s = context.getResources().getString(R.string.WORD_HT); //HALFTIME
        } else if (strPeriod.equals(context.getResources().getString(R.string.WORD_1H))) {
            s = context.getResources().getString(R.string.MESSAGE_FIRST_HALF);
        } else if (strPeriod.equals(context.getResources().getString(R.string.WORD_2H))) {
            s = context.getResources().getString(R.string.MESSAGE_SECOND_HALF);
        } else if (strPeriod.equals(context.getResources().getString(R.string.WORD_ET_A))) {
            s = context.getResources().getString(R.string.MESSAGE_AMP_EXTRA_TIME);
        } else if (strPeriod.equals(context.getResources().getString(R.string.WORD_ET_B))) {
            s = context.getResources().getString(R.string.MESSAGE_END_EXTRA_TIME);
        } else if (strPeriod.equals(context.getResources().getString(R.string.WORD_ET_1))) {
            s = context.getResources().getString(R.string.MESSAGE_FIRST_EXTRA_TIME);
        } else if (strPeriod.equals(context.getResources().getString(R.string.WORD_ET_2))) {
            s = context.getResources().getString(R.string.MESSAGE_SECOND_EXTRA_TIME);
        } else {
            s = context.getResources().getString(R.string.MESSAGE_AMP_T_MIN_PLACEHOLDER, matchPeriod);
        }

        return s;

    }
}
