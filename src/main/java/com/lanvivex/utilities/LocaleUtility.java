package com.lanvivex.utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.lanvivex.R;
import com.lanvivex.constants.Constant;
import com.lanvivex.preferences.Preferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks the app language at startup, stores it in prefs and returns a Context whose resources use
 * it. Also swaps the language segment of CTA paths between "en" and "zh".
 */
public class LocaleUtility {

    /* This will set to device language ONLY if the setting is supported by the build
     * else we will fallback to default
     * **/
    public static String DEFAULT_LANG_CODE = "en";
    public static String ENGLISH_LANG_CODE = "en";
    public static String CHINESE_LANG_CODE = "zh";

    /*
     * Maps device locale patterns to the app language code used for them.
     * */
    private static HashMap<Pattern, String> supportedLocalePatternVSLanguageCodeMap = new HashMap<Pattern, String>() {
        {
            // matches() is run against the whole Locale.toString(), ignoring case. "zh_CN_#Hans"
            // matches this pattern, but "zh_TW" and a bare "zh" do not, so those fall back to
            // DEFAULT_LANG_CODE.
            put(Pattern.compile("zh.{0,}hans", Pattern.CASE_INSENSITIVE), CHINESE_LANG_CODE);

        }
    };

    /**
     * Set the locale to device language ot to default <code>en</code><br/>
     *
     * @param context
     * @return Context
     */
    public static Context setLocale(Context context) {
        // Stays DEFAULT_LANG_CODE unless a device pattern matches, or a persisted code is found in
        // APP_SUPPORTED_LANGUAGE.
        String languageCode = DEFAULT_LANG_CODE;
        boolean isFirstTime = false;
        String previouslySelectedAPPLanguage;
        try {
            // If reading prefs throws, isFirstTime stays false and the persisted-language branch
            // runs instead of device detection.
            isFirstTime = Preferences.getInstance(context).getFromPrefs("first_time", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isFirstTime) {
            // Reads the system configuration, not the app's, so a locale already applied by
            // updateResources does not change what is detected.
            Locale currentDeviceLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
            // A device language of "en" skips the pattern scan, since the result would be
            // DEFAULT_LANG_CODE anyway.
            if (!currentDeviceLocale.getLanguage().equalsIgnoreCase(DEFAULT_LANG_CODE)) {
                /*
                 * > We search whether device locale is in our supported pattern -- if false we default to DEFAULT_LANG_CODE
                 * */
                for (Pattern supportedlocalePattern : supportedLocalePatternVSLanguageCodeMap.keySet()) {
                    Matcher matcher = supportedlocalePattern.matcher(currentDeviceLocale.toString());
                    if (matcher != null && matcher.matches()) {
                        String temp = supportedLocalePatternVSLanguageCodeMap.get(supportedlocalePattern);
                        if (temp != null) {
                            languageCode = temp;
                        }
                        // The first matching pattern wins. HashMap iteration order is unspecified,
                        // so if two patterns overlap, either one could be picked.
                        break;
                    }
                }
            }
        } else {
            // A persisted code is kept only if it appears in APP_SUPPORTED_LANGUAGE, compared
            // ignoring case. Otherwise the default is used.
            previouslySelectedAPPLanguage = getPersistedLanguage(context);
            if (context != null) {
                String[] appSupportedLanguages = context.getResources().getStringArray(R.array.APP_SUPPORTED_LANGUAGE);
                if (appSupportedLanguages != null && appSupportedLanguages.length > 0) {
                    int appSupportedLanguagesLength = appSupportedLanguages.length;
                    for (int i = 0; i < appSupportedLanguagesLength; i++) {
                        String appSupportedLanguageCode = appSupportedLanguages[i];
                        if (appSupportedLanguageCode.equalsIgnoreCase(previouslySelectedAPPLanguage)) {
                            // Keeps the persisted spelling rather than the array entry, so a case
                            // difference survives.
                            languageCode = previouslySelectedAPPLanguage;
                            break;
                        }
                    }
                }
            }
        }
        // Runs on every call, so the next launch that is not a first launch reads back exactly
        // this resolved code.
        persistLanguage(context, languageCode);
        return updateResources(context, languageCode);
    }


    /**
     * Reflects Locale.getDefault(), which updateResources overwrites. Before setLocale has run,
     * this is the process default.
     */
    public static String getAppLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getDeviceLanguage() {
        return ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage();
    }


    /**
     * Persist the already set app language to prefs
     *
     * @param c
     * @param languageCode
     */
    public static void persistLanguage(final Context c, final String languageCode) {
        try {
            Preferences.getInstance(c).saveToPrefs("app_langauge", languageCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get already set application language from prefs
     *
     * @param c
     * @return application language code, fallback to #LocaleUtility.DEFAULT_LANG_CODE
     */
    public static String getPersistedLanguage(final Context c) {
        String languageCode = DEFAULT_LANG_CODE;
        try {
            languageCode = Preferences.getInstance(c).getFromPrefs("app_langauge", DEFAULT_LANG_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return languageCode;
    }


    /**
     * Update locale to device supported locale,
     * else default to #LocaleUtility.DEFAULT_LANG_CODE
     *
     * @param context
     * @param language
     * @return Context
     */
    private static Context updateResources(Context context, String language) {
        // Locale.setDefault is process-wide. getAppLanguage and both CTA helpers read it.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Callers must use the returned Context; only it is built from the updated configuration.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language mirrors the layouts.
        configuration.setLayoutDirection(locale);
        LoggerUtils.d("Language code : " + language);
        return context.createConfigurationContext(configuration);
    }

    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        LoggerUtils.d("Language code : " + language);
        return context;
    }

    /**
     * Switches the language segment of the cta between english and chinese.
     * When the path does not start with the app language and starts with a slash,
     * the path without that slash is returned instead.
     *
     * @param cta
     * @return String
     */
    public static String generateLanguageSpecificCTA(String cta) {
        // A path starting with "/" is returned without that slash and never swapped. With app
        // language "en", "/zh/news" gives "zh/news", while "zh/news" gives "en/news". "/" +
        // LANGUAGE_CODE has no trailing slash, so "/english" also counts as already in the app
        // language.
        Uri uri;
        String path;
        if (!TextUtils.isEmpty(cta)) {
            uri = Uri.parse(cta);

            if (uri != null) {
                path = uri.getPath();
                if (TextUtils.isEmpty(path)) {
                    // A URI with no path falls back to the whole cta in lower case.
                    path = cta.toLowerCase();
                }
            } else {
                path = cta;
            }

            String LANGUAGE_CODE = getAppLanguage();
            if (!(path.startsWith(LANGUAGE_CODE + "/") || path.startsWith("/" + LANGUAGE_CODE))) {
                if (path.startsWith("/")) {
                    return path.substring(1, path.length());
                }
                String englishCode = ENGLISH_LANG_CODE + "/";
                String chineseCode = CHINESE_LANG_CODE + "/";
                if (path.toLowerCase().startsWith(englishCode) || path.toLowerCase().startsWith("/" + englishCode)) {
                    // replaceFirst rewrites only the leading segment, ignoring case. For example,
                    // "en/a/en/b" becomes "zh/a/en/b".
                    cta = cta.replaceFirst("(?i)^" + englishCode, chineseCode);
                } else if (path.toLowerCase().startsWith(chineseCode) || path.toLowerCase().startsWith("/" + chineseCode)) {
                    cta = cta.replaceFirst("(?i)^" + chineseCode, englishCode);
                }
            }
            return cta;
        }
        return cta;
    }

    /**
     * Replace the language segment of the CTA between english and chinese.
     *
     * @param cta
     * @return String
     */
    public static String replaceLanguageCTA(String cta) {
        // Unlike generateLanguageSpecificCTA, a leading slash is stripped into cta and the swap
        // still runs. With app language "en", "/zh/news" becomes "en/news". Scheme, host and query
        // are dropped whenever cta is replaced by the path.
        Uri uri;
        String path;
        if (!TextUtils.isEmpty(cta)) {
            uri = Uri.parse(cta);
            if (uri != null) {
                path = uri.getPath();
                if (TextUtils.isEmpty(path)) {
                    path = cta.toLowerCase();
                }
            } else {
                path = cta;
            }

            String LANGUAGE_CODE = getAppLanguage();
            // An empty path leaves cta unchanged.
            if (!(TextUtils.isEmpty(path) || path == null || path.startsWith(LANGUAGE_CODE + "/") || path.startsWith("/" + LANGUAGE_CODE))) {
                if (path.startsWith("/")) {
                    cta = path.substring(1, path.length());
                }
                String englishCode = ENGLISH_LANG_CODE + "/";
                String chineseCode = CHINESE_LANG_CODE + "/";
                if (path.toLowerCase().startsWith(englishCode) || path.toLowerCase().startsWith("/" + englishCode)) {
                    cta = cta.replaceFirst("(?i)^" + englishCode, chineseCode);
                } else if (path.toLowerCase().startsWith(chineseCode) || path.toLowerCase().startsWith("/" + chineseCode)) {
                    cta = cta.replaceFirst("(?i)^" + chineseCode, englishCode);
                }
            }
            return cta;
        }
        return cta;
    }


    /**
     * check for deeplink compatibility for the cta
     *
     * @param context
     * @param cta
     * @return boolean
     */
    public static boolean isDeeplinkSupported(Context context, String cta) {
        // Only cta is lower-cased, so entries in DeeplinkingExcludePages match only when written
        // in lower case. cta must be non-null.
        cta = cta.toLowerCase();
        // contains() matches anywhere, including a prefix of a longer segment. For example,
        // "/news" also matches "/newsletter".
        boolean isStickersPage = cta.contains("/" + Constant.DeepLinkingPages.STICKERS.toString());
        boolean isHistogramPage = cta.contains("/" + Constant.DeepLinkingPages.HISTOGRAM.toString());
        boolean isInfluencerPage = cta.contains("/" + Constant.DeepLinkingPages.INFLUENCER.toString());
        boolean isEmailValidation = cta.contains("/" + Constant.DeepLinkingPages.EMAIL_VALIDATION.toString());
        boolean isParentConsent = cta.contains("/" + Constant.DeepLinkingPages.PARENT_CONSENT.toString());
        boolean isNews = cta.contains("/" + Constant.DeepLinkingPages.NEWS.toString());
        boolean isVideos = cta.contains("/" + Constant.DeepLinkingPages.VIDEOS.toString());
        boolean isMatchCenter = cta.contains("/" + Constant.DeepLinkingPages.MATCH_CENTER.toString());
        if (isStickersPage || isHistogramPage || isInfluencerPage || isEmailValidation || isParentConsent || isNews || isVideos || isMatchCenter) {
            return false;
        }
        String excludedPages[] = context.getResources().getStringArray(R.array.DeeplinkingExcludePages);
        for (String page : excludedPages) {
            if (cta.contains("/" + page)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks for feature and ignore features with a blocked list,
     * If the blocked list is null or have zero length assume all are supported.
     *
     * @param context
     * @param feature
     * @return boolean
     */
    public static boolean isFeatureSupported(Context context, String feature) {
        // Uses an exact, case-insensitive match against the same array as isDeeplinkSupported. A
        // null context counts as supported.
        boolean isSupported = true;
        if (null != context) {
            String excludedPages[] = context.getResources().getStringArray(R.array.DeeplinkingExcludePages);
            if (null != excludedPages && excludedPages.length > 0) {
                for (String page : excludedPages) {
                    if (page.equalsIgnoreCase(feature)) {
                        return false;
                    }
                }
            }
        }
        return isSupported;
    }


}
