/*
 * Singleton holding a map from label key to text, parsed from a server dictionary response and
 * kept on disk. writeDataToFile parses the payload, saves the raw text to dictionary.txt, and
 * replaces the map with the first doc's dictionary_s object. It then copies selected labels into
 * Preferences under language-specific keys. Lookups load the map lazily through readDataFromFile,
 * which parses dictionary.txt on a background thread. The lookup that starts the load therefore
 * still sees the old null or empty map and returns its fallback. getLocalDictionaryObject stands
 * apart: it returns a bundled asset JSON, chosen by app language, as a string.
 */
package com.lanvivex.utilities;

import com.google.gson.Gson;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.preferences.Preferences;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Dictionary {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static final Dictionary ourInstance = new Dictionary();
    /**
     * Assigned whole on each load and never edited in place; volatile lets a map assigned on the
     * loader thread be seen by lookups on other threads.
     */
    private volatile HashMap<String,String> mDictionaryMap;


    public static Dictionary getInstance() {

        return ourInstance;
    }

    private Dictionary() {
    }

    /**
     * Returns the asset's full text, or null when the asset cannot be opened or read; it does not
     * touch mDictionaryMap.
     */
    public String getLocalDictionaryObject() {
        try {
            String filePath;
            // Any language other than English, not just Chinese, reads dictionary-zh.json.
            if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                filePath = "dictionary-en.json";
            } else {
                filePath = "dictionary-zh.json";
            }
            InputStream is = ManUApplication.sInstance.getAssets().open(filePath);

            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            return new String(buffer,  StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Swallows every failure, including a missing asset, so callers must handle null.
            return null;
        }
    }

    /**
     * Consults the map only when the app language is Chinese; in English it returns strDefaultVal
     * at once, even when the map holds the key. Example: key "BacktoTop" with default "Top" in
     * English gives "Top".
     */
    public String checkForDictionaryLabel(String strKey, String strDefaultVal) {

        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            // Starts a background load and does not wait, so this call still checks the old map
            // and usually returns the default.
            if (mDictionaryMap == null || mDictionaryMap.isEmpty()) {
                readDataFromFile();
            }

            if (mDictionaryMap != null && mDictionaryMap.containsKey(strKey))
                return mDictionaryMap.get(strKey);
        }
        return strDefaultVal;
    }

    /**
     * Same lookup as the two-argument checkForDictionaryLabel but with no language check, so it
     * reads the map in any language.
     */
    public String checkForEnglishDictionaryLabel(String strKey, String strDefaultVal) {

            if (mDictionaryMap == null || mDictionaryMap.isEmpty()) {
                readDataFromFile();
            }

            if (mDictionaryMap != null && mDictionaryMap.containsKey(strKey))
                return mDictionaryMap.get(strKey);
        return strDefaultVal;
    }

    /**
     * Returns an empty string, not null, when the key is missing or the map has not loaded yet.
     */
    public String checkForDictionaryLabel(String strKey) {
        if (mDictionaryMap == null || mDictionaryMap.isEmpty()) {
            readDataFromFile();
        }

        if (mDictionaryMap != null && mDictionaryMap.containsKey(strKey))
            return mDictionaryMap.get(strKey);
        else return "";
    }

    /**
     * Tries the map first, then an Android string resource whose name equals the key. For example,
     * a key missing from the map but defined as a string resource with that same name returns the
     * resource text.
     */
    public String getStringFromDictionary(String strKey) {
        if (mDictionaryMap == null || mDictionaryMap.isEmpty()) {
            readDataFromFile();
        }

        if (mDictionaryMap != null && mDictionaryMap.containsKey(strKey)) {
            return mDictionaryMap.get(strKey);
        } else if (ManUApplication.getInstance() != null && ManUApplication.getInstance().getResources() != null) {
            try {
                String packageName = ManUApplication.getInstance().getPackageName();
                // getIdentifier returns 0 when no string resource has this name.
                int resId = ManUApplication.getInstance().getResources().getIdentifier(strKey, "string", packageName);
                // getString(0) throws, and the catch below leaves the result as an empty string.
                return ManUApplication.getInstance().getString(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns true only when the payload holds a non-empty DictionaryResponse.response.docs array
     * and the first doc's dictionary_s object parses into the map.
     */
    public boolean writeDataToFile(String strData) {
        // Resets the map before parsing, so on null or malformed input it stays empty and later
        // lookups start a file load. The reset also gives getClass below a non-null HashMap.
        mDictionaryMap = new HashMap<>();
        if (strData != null) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObjectParent = new JSONObject(strData);
                if (jsonObjectParent.has("DictionaryResponse")) {
                    JSONObject jsonObjectResponse = jsonObjectParent.getJSONObject("DictionaryResponse");
                    if (jsonObjectResponse != null && jsonObjectResponse.has("response")) {
                        jsonObjectResponse = jsonObjectResponse.getJSONObject("response");
                        if (jsonObjectResponse != null && jsonObjectResponse.has("docs")) {
                            JSONArray array = jsonObjectResponse.getJSONArray("docs");
                            // An empty docs array returns false without writing the file or
                            // changing the map beyond the reset.
                            if (array != null && array.length() > 0) {
                                // Write failures are only printed; parsing still goes on and can
                                // return true with the file not updated.
                                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().getFilesDir() != null) {
                                    BufferedWriter bufferedWriter = null;
                                    try {
                                        // FileWriter truncates, so the saved file always holds
                                        // only the latest payload.
                                        bufferedWriter = new BufferedWriter(new FileWriter(new File(ManUApplication.getInstance().getFilesDir() + File.separator + "dictionary.txt")));
                                        bufferedWriter.write(strData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        // close can throw IOException; it reaches the outer catch,
                                        // so the method then returns false and the map is not
                                        // replaced.
                                        if (bufferedWriter != null)
                                            bufferedWriter.close();
                                    }
                                }

                                // Only the first doc is used; getJSONObject throws when it has no
                                // dictionary_s object, which also ends in false.
                                JSONObject object = array.getJSONObject(0).getJSONObject("dictionary_s");
                                // Locks on the same instance as the loader thread, so its
                                // check-then-set cannot interleave with this replacement.
                                synchronized (this) {
                                    // getClass on the fresh HashMap tells Gson to build a HashMap
                                    // from the JSON object's fields.
                                    mDictionaryMap = gson.fromJson(object.toString(), mDictionaryMap.getClass());
                                }

                                // Copies labels out of the new map; the one-argument lookup stores
                                // an empty string for any key the dictionary lacks.
                                Preferences preferences = Preferences.getInstance(ManUApplication.getInstance());
                                // English saves under the dictionary key names themselves and also
                                // saves the AppMatchday and Stadiumdrawer labels. Chinese adds a
                                // Key suffix, except for BacktoTop, which keeps the same name. Any
                                // other language saves nothing but still returns true.
                                if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE)) {
                                    preferences.saveToPrefs("morningGreetingWithFirstNameAndroid", checkForDictionaryLabel("morningGreetingWithFirstNameAndroid"));
                                    preferences.saveToPrefs("morningGreetingWithoutFirstName", checkForDictionaryLabel("morningGreetingWithoutFirstName"));
                                    preferences.saveToPrefs("afternoonGreetingWithFirstNameAndroid", checkForDictionaryLabel("afternoonGreetingWithFirstNameAndroid"));
                                    preferences.saveToPrefs("afternoonGreetingWithoutFirstName", checkForDictionaryLabel("afternoonGreetingWithoutFirstName"));
                                    preferences.saveToPrefs("eveningGreetingWithFirstNameAndroid", checkForDictionaryLabel("eveningGreetingWithFirstNameAndroid"));
                                    preferences.saveToPrefs("eveningGreetingWithoutFirstName", checkForDictionaryLabel("eveningGreetingWithoutFirstName"));
                                    preferences.saveToPrefs("appMatchdayWelcomeText", checkForDictionaryLabel("appMatchdayWelcomeText"));
                                    preferences.saveToPrefs("appNonMatchdayWelcomeText", checkForDictionaryLabel("appNonMatchdayWelcomeText"));
                                    preferences.saveToPrefs("appFirstLaunchMatchdayWelcomeText", checkForDictionaryLabel("appFirstLaunchMatchdayWelcomeText"));
                                    preferences.saveToPrefs("appFirstLaunchNonMatchdayWelcomeText", checkForDictionaryLabel("appFirstLaunchNonMatchdayWelcomeText"));
                                    preferences.saveToPrefs("AppMatchday", checkForDictionaryLabel("AppMatchday"));
                                    preferences.saveToPrefs("Stadiumdrawererrorbutton", checkForDictionaryLabel("Stadiumdrawererrorbutton"));
                                    preferences.saveToPrefs("Stadiumdrawererrorheadline", checkForDictionaryLabel("Stadiumdrawererrorheadline"));
                                    preferences.saveToPrefs("Stadiumdrawererrorteaser", checkForDictionaryLabel("Stadiumdrawererrorteaser"));
                                    preferences.saveToPrefs("BacktoTop", checkForDictionaryLabel("BacktoTop"));
                                    preferences.saveToPrefs("mobAppIsoneofourmost", checkForDictionaryLabel("mobAppIsoneofourmost"));
                                    preferences.saveToPrefs("mobAppYearoldsMyUniteddebutcameon", checkForDictionaryLabel("mobAppYearoldsMyUniteddebutcameon"));
                                    preferences.saveToPrefs("mobAppFavoriteplayeris", checkForDictionaryLabel("mobAppFavoriteplayeris"));
                                    preferences.saveToPrefs("mobAppBoldBiographyText", checkForDictionaryLabel("mobAppBoldBiographyText"));
                                    preferences.saveToPrefs("MatchDayWomensMessage", checkForDictionaryLabel("MatchDayWomensMessage"));
                                    preferences.saveToPrefs("MatchDayMensMessage", checkForDictionaryLabel("MatchDayMensMessage"));
                                    preferences.saveToPrefs("MatchDayMensandWomensMessage", checkForDictionaryLabel("MatchDayMensandWomensMessage"));
                                } else  if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)){
                                    preferences.saveToPrefs("morningGreetingWithFirstNameAndroidKey", checkForDictionaryLabel("morningGreetingWithFirstNameAndroid"));
                                    preferences.saveToPrefs("morningGreetingWithoutFirstNameKey", checkForDictionaryLabel("morningGreetingWithoutFirstName"));
                                    preferences.saveToPrefs("afternoonGreetingWithFirstNameAndroidKey", checkForDictionaryLabel("afternoonGreetingWithFirstNameAndroid"));
                                    preferences.saveToPrefs("afternoonGreetingWithoutFirstNameKey", checkForDictionaryLabel("afternoonGreetingWithoutFirstName"));
                                    preferences.saveToPrefs("eveningGreetingWithFirstNameAndroidKey", checkForDictionaryLabel("eveningGreetingWithFirstNameAndroid"));
                                    preferences.saveToPrefs("eveningGreetingWithoutFirstNameKey", checkForDictionaryLabel("eveningGreetingWithoutFirstName"));
                                    preferences.saveToPrefs("appMatchdayWelcomeTextKey", checkForDictionaryLabel("appMatchdayWelcomeText"));
                                    preferences.saveToPrefs("appNonMatchdayWelcomeTextKey", checkForDictionaryLabel("appNonMatchdayWelcomeText"));
                                    preferences.saveToPrefs("appFirstLaunchMatchdayWelcomeTextKey", checkForDictionaryLabel("appFirstLaunchMatchdayWelcomeText"));
                                    preferences.saveToPrefs("appFirstLaunchNonMatchdayWelcomeTextKey", checkForDictionaryLabel("appFirstLaunchNonMatchdayWelcomeText"));
                                    preferences.saveToPrefs("BacktoTop", checkForDictionaryLabel("BacktoTop"));
                                    preferences.saveToPrefs("mobAppIsoneofourmostKey", checkForDictionaryLabel("mobAppIsoneofourmost"));
                                    preferences.saveToPrefs("mobAppYearoldsMyUniteddebutcameonKey", checkForDictionaryLabel("mobAppYearoldsMyUniteddebutcameon"));
                                    preferences.saveToPrefs("mobAppFavoriteplayerisKey", checkForDictionaryLabel("mobAppFavoriteplayeris"));
                                    preferences.saveToPrefs("mobAppBoldBiographyTextKey", checkForDictionaryLabel("mobAppBoldBiographyText"));
                                    preferences.saveToPrefs("MatchDayWomensMessageKey", checkForDictionaryLabel("MatchDayWomensMessage"));
                                    preferences.saveToPrefs("MatchDayMensMessageKey", checkForDictionaryLabel("MatchDayMensMessage"));
                                    preferences.saveToPrefs("MatchDayMensandWomensMessageKey", checkForDictionaryLabel("MatchDayMensandWomensMessage"));

                                }
                                // Reached whenever the map was replaced, even if writing
                                // dictionary.txt failed.
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Loads dictionary.txt on a new thread and, once the file parses, sets the map if it is still
     * null or empty; callers do not wait for it. Each call starts its own thread, so lookups made
     * before the first load ends can start more.
     */
    private void readDataFromFile() {

        new Thread() {
            @Override
            public void run() {
                Gson gson = new Gson();
                BufferedReader bufferedReader = null;
                try {
                    StringBuilder strBuilder = new StringBuilder();
                    try {
                        // Reads the copy that writeDataToFile saved in the app's files directory.
                        bufferedReader = new BufferedReader(new FileReader(new File(ManUApplication.getInstance().getFilesDir() + File.separator + "dictionary.txt")));
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            // Lines are joined without separators, which JSON allows, since a line
                            // break between tokens is only whitespace.
                            strBuilder.append(line);
                        }
                        LoggerUtils.d("Output", strBuilder.toString());
                        bufferedReader.close();
                    } catch (Exception e) {
                        // A missing file leaves the builder empty; the JSONObject parse below then
                        // throws, and the outer catch leaves the map unchanged.
                        e.printStackTrace();
                    } finally {
                        if (bufferedReader != null)
                            bufferedReader.close();
                    }
                    JSONObject jsonObjectParent = new JSONObject(strBuilder.toString());
                    if (jsonObjectParent.has("DictionaryResponse")) {
                        JSONObject jsonResponse = jsonObjectParent.getJSONObject("DictionaryResponse");
                        if (jsonResponse != null && jsonResponse.has("response")) {
                            jsonResponse = jsonResponse.getJSONObject("response");
                            if (jsonResponse != null && jsonResponse.has("docs")) {
                                JSONArray array = jsonResponse.getJSONArray("docs");
                                if (array != null && array.length() > 0) {
                                    JSONObject dictionary = array.getJSONObject(0).getJSONObject("dictionary_s");
                                    // The map may still be null here, so the target type is given directly.
                                    HashMap<String,String> cachedMap = gson.fromJson(dictionary.toString(), HashMap.class);
                                    synchronized (Dictionary.this) {
                                        // Fills the map only if it is still null or empty, so a
                                        // newer map from writeDataToFile is never overwritten by
                                        // file data. The same check also keeps overlapping loader
                                        // threads from replacing each other's result.
                                        if (mDictionaryMap == null || mDictionaryMap.isEmpty()) {
                                            mDictionaryMap = cachedMap;
                                        }
                                    }
                                    LoggerUtils.d("StdiumDictionary" + String.valueOf(mDictionaryMap));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
