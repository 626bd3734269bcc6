/*
 * Rebuilds the app's dynamic launcher shortcuts for the current app language.
 * updateLanguageBasedShortcuts clears all dynamic shortcuts, then calls addShortcuts once per
 * entry. Each entry's deep-link URL joins the configured destination host, the language code and a
 * Constant.DeepLinkingPages page. addShortcuts wraps that URL in an ACTION_VIEW intent and pushes
 * it. The tickets page is chosen from the login state at call time, so the shortcut follows login
 * changes only when this update runs again.
 */
package com.lanvivex.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.lanvivex.R;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.constants.Constant;

public class ShortcutHelper {

    /**
     * update the shortcuts based on language
     *
     * @param context
     */
    public static void updateLanguageBasedShortcuts(Context context) {
        // Clearing first matters because the Chinese branch adds fewer entries; without it, the
        // mutv and tickets shortcuts from a previous language would stay on the launcher.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
        // Chinese gets two shortcuts, fixtures and store; every other language gets four, pushed
        // in the order fixtures, mutv, store, tickets.
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.CHINESE_LANG_CODE)) {
            // The URL is plain concatenation of host, language, "/" and the enum page's
            // toString(). No separator is inserted between the host and the language, so with
            // language "en" the string reads host followed directly by "en/" and the page text.
            addShortcuts(context, "fixtures", context.getResources().getString(R.string.fixtures), context.getResources().getString(R.string.fixtures), R.drawable.ic_non_library, MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MATCHES);
            addShortcuts(context, "store", context.getResources().getString(R.string.shops), context.getResources().getString(R.string.shops), 2131232186, MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.SHOP);
        } else {
            addShortcuts(context, "fixtures", context.getResources().getString(R.string.fixtures), context.getResources().getString(R.string.fixtures), R.drawable.ic_non_library, MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MATCHES);
            addShortcuts(context, "mutv", context.getResources().getString(R.string.mutv), context.getResources().getString(R.string.mutv), R.drawable.ic_non_mutv_app, MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.MUTV);
            addShortcuts(context, "store", context.getResources().getString(R.string.shops), context.getResources().getString(R.string.shops), 2131232186, MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.SHOP);
            addShortcuts(context, "tickets", context.getResources().getString(R.string.tickets), context.getResources().getString(R.string.tickets), R.drawable.ic_non_spin_wheel, MUAppConfig.INSTANCE.getDESTINATION_URL_HOST_NAME() + LocaleUtility.getAppLanguage() + "/" + getTicketDeeplinkPath(context));
        }
    }

    /**
     * @param context
     * @param id                String
     * @param shortLabel        String
     * @param longLabel         String
     * @param shortcutDrawable  int
     * @param destinationUrl    String
     */
    public static void addShortcuts(Context context, String id, String shortLabel,
                                    String longLabel, int shortcutDrawable, String destinationUrl) {
        // The id is the key ShortcutManagerCompat matches on, so pushing an existing id such as
        // "store" updates that shortcut instead of adding a second one.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(IconCompat.createWithResource(context, shortcutDrawable))
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(destinationUrl)))
                .build();
        ShortcutManagerCompat.pushDynamicShortcut(context,shortcut);
    }

    public static Constant.DeepLinkingPages getTicketDeeplinkPath(Context context) {
        // Logged-in users are sent to MY_TICKETS; anyone else goes to MY_UNITED.
        if (CommonUtils.checkUserIsLoggedIn(context)) {
            return Constant.DeepLinkingPages.MY_TICKETS;
        } else {
            return Constant.DeepLinkingPages.MY_UNITED;
        }
    }
}
