package com.lanvivex.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * In-app pages: a site page link opened with the app shows the stand-in's page (stubs/data/pages) in the app's
 * web view, and a link inside it goes where the web view client routes it (the squad screen for players-and-staff).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class WebViewPageJobTest {
    @Test
    public void aSitePageOpensInTheAppAndItsLinkIsRouted() throws Exception {
        // no sign-in pending from an earlier test (the app's preferences object outlives a test)
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("myurl", "");
        HomeActivity home = LauncherPath.open(System.getProperty("muappconfig.SERVER") + "en/terms");
        MUWebViewActivity page = (MUWebViewActivity) LauncherPath.next(home);
        assertNotNull("the link opened no in-app page", page);
        String loaded = shadowOf(page.mWebView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1") && loaded.contains("/en/terms"));
        // the site is the stand-in (the app names the site by its host alone, MUAppConfig.SITE_HOST, so the stand-in takes port 80 where it can)
        String site = System.getProperty("muappconfig.SERVER") + Uri.parse(loaded).getPath().substring(1) + "?" + Uri.parse(loaded).getQuery();
        String html = new String(new URL(site).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>Terms of use</h1>"));

        Matcher link = Pattern.compile("<a href=\"([^\"]+)\"").matcher(html);
        assertTrue(link.find());
        Uri target = Uri.parse(new URL(new URL(loaded), link.group(1)).toString());
        boolean taken = shadowOf(page.mWebView).getWebViewClient().shouldOverrideUrlLoading(page.mWebView, tap(target));
        LauncherPath.settle(page);
        assertTrue("the web view loaded the link itself", taken);
        Intent squad = StartApp.started(SingleFragmentActivity.class);
        assertNotNull("the link opened no squad screen", squad);
        assertEquals(5, squad.getIntExtra("fragmentType", -1));
    }

    @Test
    public void theSiteAccountGoesOnlyToTheListedHostsAndComesFromTheSettings() throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("myurl", "");
        HomeActivity home = LauncherPath.open(System.getProperty("muappconfig.SERVER") + "en/terms");
        MUWebViewActivity page = (MUWebViewActivity) LauncherPath.next(home);
        List<String> given = new ArrayList<>();
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) { given.add(username + ":" + password); }
        };
        WebViewClient client = shadowOf(page.mWebView).getWebViewClient();
        client.onReceivedHttpAuthRequest(page.mWebView, handler, "dev.app.example.net", "site");
        assertEquals("a host that only holds a listed name in its own got the account", List.of(), given);
        client.onReceivedHttpAuthRequest(page.mWebView, handler, "dev.app.example", "site");
        assertEquals(List.of(MUAppConfig.INSTANCE.getDEV_AUTH_USER() + ":" + MUAppConfig.INSTANCE.getDEV_AUTH_PASSWORD()), given);
    }

    /** A tap on a link in the page, as the web view hands it to its client. */
    private static WebResourceRequest tap(Uri url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
