/*
 * Checks whether a match id is in a string set stored in preferences under
 * "snooze_disabled_matchid", and defines the PushTypes enum, which pairs each push category with
 * its tag text. The array form of updateTag forwards each tag, with the same flag, to the
 * single-tag overload. PushTypes converts both ways: toString gives a constant's text, and
 * fromStringValue finds the constant for a given text.
 */
package com.lanvivex.managers.helper;

import android.content.Context;

import com.lanvivex.preferences.Preferences;

import java.util.HashSet;
import java.util.Set;

public class MyUnitedScreenHelper {
    /**
     * Passes each of the given tags on to {@link #updateTag(String, boolean)}.
     *
     * @param pushTypesTags pushType Keys to pass on
     * @param val           active state to pass on with each tag
     */
    public static void updateTag(String[] pushTypesTags, boolean val) {
        // Tags are forwarded in array order. An empty array makes no calls, and a null array
        // throws NullPointerException.
        for (int i = 0; i < pushTypesTags.length; i++)
            updateTag(pushTypesTags[i], val);
    }

    public static void updateTag(String pushTypesTags, final boolean val) {
    }

    public static void editTagByName(String pushTypesTags) {
    }

    /**
     * Returns true only when a Preferences instance exists and the stored set contains matchid. A
     * missing key yields the empty HashSet default, so for example "1234" is reported false until
     * it has been stored.
     */
    public static boolean isMatchIdTagRegistered(Context applicationContext, String matchid) {
        Preferences mPref = Preferences.getInstance(applicationContext);
        if (mPref != null) {
            Set<String> set = mPref.getStringSet("snooze_disabled_matchid", new HashSet<String>());
            if (set.contains(matchid)) {
                return true;
            } else {
                return false;
            }
        } else return false;
    }

    /**
     * Uses the same preference key as isMatchIdTagRegistered. When getInstance returns null,
     * nothing happens.
     */
    public static void isMatchIdTagRemove(Context applicationContext, String matchid) {
        Preferences mPref = Preferences.getInstance(applicationContext);
        if (mPref != null) {
            Set<String> set = mPref.getStringSet("snooze_disabled_matchid", new HashSet<String>());

            if (set.contains(matchid)) {
                // The removal acts on the set instance returned by getStringSet for that key.
                set.remove(matchid);
            }
        }
    }

    /**
     * Each constant holds its tag text, which may differ in case and spacing from the constant
     * name, for example LIVESTAT holds "live stat".
     */
    public enum PushTypes {
        BREAKING_NEWS("BreakingNews"),
        PRESS_CONFERENCES("PressConferences"),
        MATCH_REACTION("MatchReaction"),
        HIGHLIGHT_VIDEOS("HighlightVideos"),
        MATCH_BUILD_UPS("MatchBuildUps"),
        LINE_UP("Lineup"),
        KICK_OFF("KickOff"),
        GOALS("Goals"),
        HALF_TIME("HalfTime"),
        FULL_TIME("FullTime"),
        RED_CARD("RedCard"),
        SUBSTITUTES("Substitutes"),
        PENALTY_GIVEN("PenaltyGiven"),
        PENALTY_MISSED("PenaltyMissed"),
        PENALTY_SHOOTOUT_STARTED("PenaltyShootoutStarted"),
        PENALTY_SHOOTOUT_ENDED("PenaltyShootoutEnded"),
        UPDATE("Update"),
        LIVESTAT("live stat"),
        LIVESTREAM("Livestream"),
        PREDICTIONS("predictions"),
        GEO("GEO_"),
        LANG("LANG_"),
        MCC("MCC_"),
        MNC("MNC_");

        private final String pushTypes;

        PushTypes(final String text) {
            this.pushTypes = text;
        }

        /**
         * Scans values() in declaration order with a case-insensitive comparison, so "goals" and
         * "GOALS" both give GOALS. Null or unmatched text returns null rather than throwing.
         */
        public static PushTypes fromStringValue(String templateType) {
            if (templateType != null) {
                for (PushTypes b : PushTypes.values()) {
                    if (templateType.equalsIgnoreCase(b.pushTypes)) {
                        return b;
                    }
                }
            }
            return null;
        }


        @Override
        public String toString() {
            return pushTypes;
        }
    }

}
