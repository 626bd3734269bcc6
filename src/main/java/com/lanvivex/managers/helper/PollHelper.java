/*
 * Keeps a user's poll state in two places: an in-memory map from poll ID to chosen option, and
 * several SharedPreferences files holding Gson-serialized maps of votes, cached poll results and
 * failed poll submissions. Each persistent method uses the same read-modify-write cycle: it reads
 * a JSON string, deserializes it with a TypeToken into a map, changes the map, serializes it again
 * and stores it with apply(). updatePollTakenList reconciles the persisted vote map with the
 * in-memory one. getPollDataFromSharedPref returns whichever copy of a poll's results has more
 * votes. All methods are static and share the one in-memory map.
 */
package com.lanvivex.managers.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.SubmitPollRequest;
import com.lanvivex.utilities.PollTakenVotesLinkedHashMap;
import com.lanvivex.utilities.PollsDataLinkedHashMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class PollHelper {
    /**
     * Process-wide map from poll ID to the index of the option the user chose. It lives only while
     * the class is loaded, and updatePollTakenList refills it from storage.
     */
    private static HashMap<String, Integer> pollsTakenInfo = new
            HashMap<>();

    public static void clearPollsTakenByUser() {
        pollsTakenInfo.clear();
    }

    public static void addPollsTakenByUser(String pollId, int selectedPollOption) {
        pollsTakenInfo.put(pollId, selectedPollOption);
    }

    public static void removePollsTakenByUser(String pollId) {
        if (pollsTakenInfo.containsKey(pollId)) {
            pollsTakenInfo.remove(pollId);
        }
    }

    /**
     * Returns the stored option for the poll, or -1 when the user has no recorded vote, so callers
     * test for -1 rather than null.
     */
    public static int getPollTakenByUser(String pollId) {
        return pollsTakenInfo.containsKey(pollId) ?
                pollsTakenInfo.get(pollId) : -1;
    }

    /**
     * Removes every entry from the pollTakenVotes preferences file; apply() writes the change to
     * disk asynchronously.
     */
    public static void clearPollSavedSharedPref(Context mContext) {
        SharedPreferences mSharedPreference = mContext.getSharedPreferences("pollTakenVotes", Activity.MODE_PRIVATE);
        mSharedPreference.edit().clear().apply();
    }

    /**
     * Adds or removes one vote in the map persisted under pollTakenbyUserHashMap. With addPoll
     * true, any existing entry for the poll is overwritten. With addPoll false and no entry, the
     * map is written back unchanged.
     */
    public static void addRemoveLocalSelectedPollListSharedPref(Context mContext, String selectedPollID, int selectedPollOption, boolean addPoll) {
        SharedPreferences mSharedPreference = mContext.getSharedPreferences("pollTakenbyUser", Activity.MODE_PRIVATE);
        String existingPollListString = mSharedPreference.getString("pollTakenbyUserHashMap", null);
        PollTakenVotesLinkedHashMap<String , Integer> pollMap = null;
        Gson gson = new Gson();
        Type pollType = new TypeToken<PollTakenVotesLinkedHashMap<String, Integer>>() {
        }.getType();

        // A missing key leaves pollMap null, so both branches below must handle a map that does
        // not exist yet.
        if (existingPollListString != null) {
            pollMap = gson.fromJson(existingPollListString, pollType);
        }

        if (addPoll) {
            if (pollMap == null) {
                pollMap = new PollTakenVotesLinkedHashMap<>();
            }
            pollMap.put(selectedPollID, selectedPollOption);
        } else {
            if (pollMap != null) {
                if (pollMap.containsKey(selectedPollID)) {
                    pollMap.remove(selectedPollID);
                }
            }
        }

        // The map is written back even when nothing changed. When nothing was stored and addPoll
        // is false, the null map is what gets serialized.
        String pollListString = gson.toJson(pollMap, PollTakenVotesLinkedHashMap.class);
        mSharedPreference.edit().putString("pollTakenbyUserHashMap", pollListString).apply();
    }

    /**
     * Merges persisted votes into memory. A stored poll already in pollsTakenInfo is dropped from
     * storage, and any other stored poll is copied into pollsTakenInfo. Example: storage {A:1,
     * B:2} and memory {A:0} end as storage {B:2} and memory {A:0, B:2}.
     */
    public static void updatePollTakenList(Context mContext) {
        SharedPreferences mSharedPreference = mContext.getSharedPreferences("pollTakenbyUser", Activity.MODE_PRIVATE);
        String existingPollListString = mSharedPreference.getString("pollTakenbyUserHashMap", null);
        PollTakenVotesLinkedHashMap<String, Integer> pollMap = null;

        Gson gson = new Gson();
        Type pollType = new TypeToken<PollTakenVotesLinkedHashMap<String, Integer>>() {
        }.getType();

        if (existingPollListString != null) {
            pollMap = gson.fromJson(existingPollListString, pollType);
        }

        if (pollMap != null && pollMap.size() > 0) {
            // Iterate over a copy, entries may be removed from the map inside the loop
            for (String key : new ArrayList<>(pollMap.keySet())) {
                if (pollsTakenInfo.size() > 0 && pollsTakenInfo.containsKey(key)) {
                    pollMap.remove(key);
                    // Rewrites the whole JSON string after each removal, not once after the loop.
                    String pollListString = gson.toJson(pollMap, PollTakenVotesLinkedHashMap.class);
                    mSharedPreference.edit().putString("pollTakenbyUserHashMap", pollListString).apply();
                } else {
                    pollsTakenInfo.put(key, (Integer) pollMap.get(key));
                }
            }
        }
    }

    /**
     * Reconciles fresh poll results with the cached copy and returns the one to show. The cached
     * copy wins only when its vote total is strictly larger: stored 120 against API 100 returns
     * the stored object, while 100 against 100 keeps the API one. The chosen object is then
     * cached. An empty pollID skips storage and returns the argument unchanged.
     */
    public static GigyaContent getPollDataFromSharedPref(Context mContext, String pollID, GigyaContent gigyaContent) {
        if (!TextUtils.isEmpty(pollID)) {
            SharedPreferences mSharedPreference = mContext.getSharedPreferences("pollListData", Activity.MODE_PRIVATE);
            String existingPollListString = mSharedPreference.getString("pollListDataHashMap", null);
            PollsDataLinkedHashMap<String, GigyaContent> pollMap = null;
            Gson gson = new Gson();
            Type pollType = new TypeToken<PollsDataLinkedHashMap<String, GigyaContent>>() {
            }.getType();

            if (existingPollListString != null) {
                pollMap = gson.fromJson(existingPollListString, pollType);
            }

            if (pollMap == null) {
                pollMap = new PollsDataLinkedHashMap<>();
            } else {
                if (pollMap.containsKey(pollID)) {
                    int storedTotalVotes = checkTotalVotes(pollMap.get(pollID));
                    int apiTotalVotes = checkTotalVotes(gigyaContent);
                    if (storedTotalVotes > apiTotalVotes) {
                        gigyaContent = pollMap.get(pollID);
                    }
                }

            }

            pollMap.put(pollID, gigyaContent);
            String pollListString = gson.toJson(pollMap, PollsDataLinkedHashMap.class);
            mSharedPreference.edit().putString("pollListDataHashMap", pollListString).apply();
        }
        return gigyaContent;
    }

    /**
     * Sums the count(*) value of each result row. Gson reads untyped JSON numbers as Double, so
     * the value is unboxed as double and truncated to int. The count is added once for every key
     * in the row other than count(*). A row {answer, count(*): 7.0} contributes 7, and a row
     * without count(*) contributes -1 per other key.
     */
    private static int checkTotalVotes(GigyaContent gigyaContent) {
        int totalVotes = 0;

        if (gigyaContent != null && gigyaContent.getData() != null) {
            ArrayList<HashMap<String, Object>> options = gigyaContent.getData().getResults();

            if (options != null && options.size() > 0) {
                for (HashMap<String, Object> option : options) {
                    int val = -1;
                    for (String key : option.keySet()) {
                        if (!key.equalsIgnoreCase("count(*)")) {
                            Object value = option.get("count(*)");
                            if (value != null) {
                                val = (int) ((double) value);
                            }
                            totalVotes += val;
                        }
                    }
                }
            }
        }

        return totalVotes;
    }

    /**
     * Queues a failed submission under a generated key instead of the poll ID, so several failed
     * requests for the same poll are all kept.
     */
    public static void savePollDataOnFailure(Context mContext, String pollID, SubmitPollRequest pollRequest) {
        if (!TextUtils.isEmpty(pollID)) {
            SharedPreferences mSharedPreference = mContext.getSharedPreferences("pollSubmitFailureList", Activity.MODE_PRIVATE);
            String existingPollListString = mSharedPreference.getString("pollSubmitFailureHashMap", null);
            HashMap<String, SubmitPollRequest> pollMap = null;
            Gson gson = new Gson();
            Type pollType = new TypeToken<HashMap<String, SubmitPollRequest>>() {
            }.getType();

            if (existingPollListString != null) {
                pollMap = gson.fromJson(existingPollListString, pollType);
            }

            if (pollMap == null) {
                pollMap = new HashMap<>();
            }

            // The first candidate key is poll_submit plus ten random capital letters. If that key
            // is taken, later candidates are bare ten-letter keys.
            String randomChar = "poll_submit".concat(getRandomCharKey());
            while (pollMap.containsKey(randomChar)) {
                randomChar = getRandomCharKey();
            }

            pollMap.put(randomChar, pollRequest);
            String pollListString = gson.toJson(pollMap, PollsDataLinkedHashMap.class);
            mSharedPreference.edit().putString("pollSubmitFailureHashMap", pollListString).apply();
        }
    }

    /**
     * Builds a ten-character string of capital letters. nextFloat() lies in [0, 1), so the index
     * runs from 0 to 25; a draw of 0.5 gives index 13, the letter N.
     */
    protected static String getRandomCharKey() {
        StringBuilder sb = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random rand = new Random();
        while (sb.length() < 10) {
            sb.append(chars.charAt((int) (rand.nextFloat() * chars.length())));
        }
        return sb.toString();
    }

    /**
     * Returns the queued failed submissions keyed by their generated keys, or null when nothing
     * has ever been stored.
     */
    public static HashMap<String, SubmitPollRequest> getPollDataSubmitFailureList(Context mContext) {
        SharedPreferences mSharedPreference = mContext.getSharedPreferences("pollSubmitFailureList", Activity.MODE_PRIVATE);
        String existingPollListString = mSharedPreference.getString("pollSubmitFailureHashMap", null);
        Gson gson = new Gson();
        Type pollType = new TypeToken<HashMap<String, SubmitPollRequest>>() {
        }.getType();

        if (existingPollListString != null) {
            return gson.fromJson(existingPollListString, pollType);
        }
        return null;
    }

    /**
     * Deletes the queued entry whose key equals pollID and rewrites the map. If nothing was
     * stored, an empty map is written.
     */
    public static void removePollIDAfterSuccessfulSubmission(Context mContext, String pollID) {
        if (!TextUtils.isEmpty(pollID)) {
            SharedPreferences mSharedPreference = mContext.getSharedPreferences("pollSubmitFailureList", Activity.MODE_PRIVATE);
            String existingPollListString = mSharedPreference.getString("pollSubmitFailureHashMap", null);
            PollsDataLinkedHashMap<String, SubmitPollRequest> pollMap = null;
            Gson gson = new Gson();
            Type pollType = new TypeToken<PollsDataLinkedHashMap<String, SubmitPollRequest>>() {
            }.getType();

            if (existingPollListString != null) {
                pollMap = gson.fromJson(existingPollListString, pollType);
            }

            if (pollMap == null) {
                pollMap = new PollsDataLinkedHashMap<>();
            }

            if (pollMap.containsKey(pollID)) {
                pollMap.remove(pollID);
            }

            String pollListString = gson.toJson(pollMap, PollsDataLinkedHashMap.class);
            mSharedPreference.edit().putString("pollSubmitFailureHashMap", pollListString).apply();
        }
    }
}
