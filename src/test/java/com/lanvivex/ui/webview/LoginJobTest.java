package com.lanvivex.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrotro.emea.sdk.MyTickets;
import com.galrotro.emea.sdk.SdkStandIn;
import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
import com.lanvivex.ui.activity.RegistrationActivity;
import com.lanvivex.ui.activity.SingleFragmentActivity;
import com.lanvivex.ui.activity.SplashScreenActivity;
import com.mu.muclubapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Sign-in: My United's log-in opens the PKCE authorization request of the identity service (its stand-in) in
 * the app's web view, whose client hands it on to the browser; the sign-in there answers at the app's redirect URI with
 * a code, which the web view screen takes (its intent filter) and trades for tokens and the user's info; the app ends
 * signed in and My United shows the profile, as the user sees it, with the stickers further down, and again when the user
 * comes back to it from another tab. Home and the web view screen go through their lifecycle as on a phone (the app is
 * in the background while the user signs in in the browser).
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LoginJobTest {
    @Test
    public void logInFromMyUnitedSignsTheUserIn() throws Exception {
        ActivityController<HomeActivity> homeScreen = home(null);
        HomeActivity home = homeScreen.get();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        assertTrue(LauncherPath.tap(home, R.id.already_signed_txt));
        Intent open = StartApp.nextStart();
        assertNotNull("log-in opened nothing", open);
        // the sign-in screen comes over home, which Android pauses and stops
        homeScreen.pause();
        ActivityController<MUWebViewActivity> web = Robolectric.buildActivity(MUWebViewActivity.class, open).setup();
        homeScreen.stop();
        signInThere(web);

        Context app = RuntimeEnvironment.getApplication();
        assertEquals("idm-user-1", app.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).getString("gigya_uid", null));
        assertTrue(!Preferences.getInstance(app).getFromPrefs("access_token", "").isEmpty());
        assertTrue(web.get().isFinishing());
        // the sign-in screen goes and the user is back on My United
        web.pause();
        homeScreen.restart().resume();
        web.stop().destroy();
        StartApp.settle(home);
        // My United now shows the profile, with the supporter's name from the identity service, and further down the
        // stickers the server serves
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(home.findViewById(R.id.tabcontent)).contains("Stretford"), "the profile's name");
        List<String> profile = LauncherPath.seenTexts(home.findViewById(R.id.tabcontent));
        assertTrue(profile.toString(), profile.contains("Stretford"));
        RecyclerView stickers = home.findViewById(R.id.fl_for_my_united_fragment).findViewById(R.id.rv_search);
        LauncherPath.waitFor(home, () -> stickers.getChildCount() > 0, "the profile's stickers");
        stickers.requestRectangleOnScreen(new Rect(0, 0, stickers.getWidth(), stickers.getHeight()), true);
        StartApp.settle(home);
        assertTrue("the profile shows no stickers", stickers.getChildCount() > 0 && LauncherPath.seen(stickers.getChildAt(0).findViewById(R.id.imageViewInSticker)));
        // the user goes to United Now and back to My United: the profile is still there, where they left it (its
        // stickers); they scroll up to its scores
        assertTrue(LauncherPath.tap(home, R.id.unitedNowItem));
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        LauncherPath.waitFor(home, () -> LauncherPath.seen(home.findViewById(R.id.fl_for_my_united_fragment).findViewById(R.id.rv_search)), "the stickers where the user left them");
        View top = home.findViewById(R.id.fl_for_my_united_fragment).findViewById(R.id.first_header);
        top.requestRectangleOnScreen(new Rect(0, 0, top.getWidth(), top.getHeight()), true);
        StartApp.settle(home);
        LauncherPath.waitFor(home, () -> LauncherPath.seenTexts(home.findViewById(R.id.tabcontent)).containsAll(List.of("Daily streaks",
                "My United score", "Appearances")), "the profile's scores");
        profile = LauncherPath.seenTexts(home.findViewById(R.id.tabcontent));
        assertTrue(profile.toString(), profile.containsAll(List.of("Daily streaks", "My United score", "Appearances")));
        // each figure is seen on the line of its label
        View scores = home.findViewById(R.id.fl_for_my_united_fragment);
        int[][] pairs = {{R.id.first_header, R.id.first_score}, {R.id.second_header, R.id.second_score},
                {R.id.third_header, R.id.third_score}, {R.id.streaks_title, R.id.streaks_score}};
        for (int[] pair : pairs) {
            View label = scores.findViewById(pair[0]), figure = scores.findViewById(pair[1]);
            figure.requestRectangleOnScreen(new Rect(0, 0, figure.getWidth(), figure.getHeight()), true);
            StartApp.settle(home);
            Rect at = new Rect(), of = new Rect();
            assertTrue(LauncherPath.seen(label) && LauncherPath.seen(figure) && label.getGlobalVisibleRect(at) && figure.getGlobalVisibleRect(of));
            assertTrue(at + " " + of, Math.abs(at.centerY() - of.centerY()) < at.height() / 2);
        }
    }

    /**
     * Sign-up, the first sign-in of a new app process: signed out, the user opens the site's my-tickets link,
     * which shows the registration screen; its "Sign up" opens the identity service's form in the web view, the sign-in
     * there comes back to the app, and the app, the user signed in, goes on to the screen the link asked for: the
     * ticketing SDK's first screen, which asks to authorise the phone.
     */
    @Test
    public void signUpFromMyTicketsSignsTheUserInAndOpensThem() throws Exception {
        SdkStandIn.INSTANCE.use(); // the SDK's server, up before the app reads its config
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("muappconfig.SERVER") + "en/my-tickets"));
        ActivityController<HomeActivity> homeScreen = home(link);
        Intent asked = LauncherPath.waitFor(homeScreen.get(), () -> StartApp.started(RegistrationActivity.class), "the link to open the registration screen");
        assertNotNull("the link opened no registration screen", asked);
        homeScreen.pause();
        ActivityController<RegistrationActivity> registration = Robolectric.buildActivity(RegistrationActivity.class, asked).setup();
        homeScreen.stop();
        StartApp.settle(registration.get());
        // the registration screen reads header, title, text, buttons, then its one benefits heading over its tiles, each
        // tile its icon, title, then description
        View page = registration.get().getWindow().getDecorView();
        LauncherPath.waitFor(registration.get(), () -> LauncherPath.seenTexts(page).containsAll(List.of("Join My United", "My United benefits",
                "Predict and win")), "the registration screen's benefits");
        List<String> order = List.of("Register", "Join My United", "Sign up for your member benefits.", "Sign up",
                "Already signed in?", "My United benefits", "Predict and win", "Predict line-ups and scores to earn points.");
        List<String> seen = LauncherPath.seenTexts(page);
        assertEquals(seen.toString(), order, seen.stream().filter(order::contains).collect(Collectors.toList()));
        assertTrue(seen.toString(), !seen.contains("Skip") && Collections.frequency(LauncherPath.texts(page), "My United benefits") == 1);
        // the header's close is seen, with no error page's back arrow over it
        assertTrue(LauncherPath.seen(((ViewGroup) page.findViewById(R.id.imv_close)).getChildAt(0)));
        View tile = ((RecyclerView) page.findViewById(R.id.benefits_recycler_reg)).getChildAt(0);
        ImageView icon = tile.findViewById(R.id.image);
        assertTrue(LauncherPath.seen(icon) && icon.getDrawable() != null && icon.getBottom() <= tile.findViewById(R.id.title).getTop());
        assertTrue(LauncherPath.tapText(registration.get(), "Sign up"));
        Intent open = StartApp.nextStart();
        assertNotNull("sign-up opened nothing", open);
        registration.pause();
        ActivityController<MUWebViewActivity> web = Robolectric.buildActivity(MUWebViewActivity.class, open).setup();
        registration.stop();
        signInThere(web);
        // the sign-in screen goes; the registration screen, told of the sign-in, goes too (at the latest when it is back in
        // front) and hands the link's page back to home, which goes on to it
        assertTrue("the sign-in screen stays, blank", web.get().isFinishing());
        web.pause();
        if (!registration.get().isFinishing()) registration.restart().resume().pause().stop();
        web.stop().destroy();
        registration.destroy();
        homeScreen.restart();
        shadowOf(homeScreen.get()).receiveResult(asked, shadowOf(registration.get()).getResultCode(), shadowOf(registration.get()).getResultIntent());
        homeScreen.resume();
        Activity host = LauncherPath.shown(homeScreen.get(), SingleFragmentActivity.class);
        assertNotNull("sign-up ended on no ticket screen", host);
        assertEquals("idm-user-1", host.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).getString("gigya_uid", null));
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, () -> MyTickets.seen(host, "Authorise this device")));
    }

    /**
     * On the sign-in screen (the identity service's form in the web view) the user signs in; the answer comes back to the
     * app at its redirect URI, to the web view screen, which comes to the front again.
     */
    private static void signInThere(ActivityController<MUWebViewActivity> web) throws Exception {
        StartApp.settle(web.get());
        String page = shadowOf(web.get().mWebView).getLastLoadedUrl();
        assertTrue(page, page.startsWith(MUAppConfig.INSTANCE.getAuthorizationEndpoint()));

        // the user sends the page's form; the web view client takes the navigation and, as its code does, hands the
        // sign-in to the phone's browser (a custom tab: no browser service binds on this phone)
        String answer = signIn(page);
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        assertTrue(shadowOf(web.get().mWebView).getWebViewClient().shouldOverrideUrlLoading(web.get().mWebView, navigation(answer)));
        Intent browser = StartApp.nextStart();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith(MUAppConfig.INSTANCE.getAuthorizationEndpoint()));
        // in the browser the user signs in, the app in the background; the answer comes back to the app at its redirect
        // URI, to the web view screen, which comes to the front again
        web.pause().stop();
        StartApp.settle(web.get());
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(signIn(browser.getDataString())));
        back.addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MUWebViewActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(back, 0).get(0).activityInfo.name);
        web.newIntent(back).restart().resume();
        StartApp.settle(web.get());
        // the screen trades the code for tokens and the user's info, then goes
        LauncherPath.waitFor(web.get(), () -> web.get().isFinishing(), "the sign-in's answer");
    }

    /**
     * The launcher screen, then the home screen it starts (as LauncherPath.home, or LauncherPath.open with a site link), with
     * home's controller, so the test moves it through its lifecycle as Android does.
     */
    private static ActivityController<HomeActivity> home(Intent link) throws Exception {
        Preferences.getInstance(RuntimeEnvironment.getApplication()).saveToPrefs("first_time", false);
        if (link != null) link.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(link, 0).get(0).activityInfo.name);
        StartApp.settle(Robolectric.buildActivity(SplashScreenActivity.class, link).setup().get());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, StartApp.started(HomeActivity.class)).setup();
        StartApp.settle(home.get());
        return home;
    }

    /** The sign-in page's form filled in and sent: the address the service sends the user to (its redirect). */
    private static String signIn(String page) throws Exception {
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder form = new StringBuilder("email=alex%40example.org&password=secret");
        Matcher field = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(html);
        while (field.find()) form.append('&').append(field.group(1)).append('=').append(URLEncoder.encode(field.group(2), "UTF-8"));
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(page), action.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return post.getHeaderField("Location");
    }

    /** The web view's navigation to this address (the form's answer), as the web view hands it to its client. */
    private static WebResourceRequest navigation(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
