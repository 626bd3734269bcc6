package com.lanvivex.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lanvivex.application.HostRunner;
import com.lanvivex.application.LauncherPath;
import com.lanvivex.application.MUAppConfig;
import com.lanvivex.application.StartApp;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.activity.HomeActivity;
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
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sign-in (J50): My United's log-in opens the PKCE authorization request of the identity service (its stand-in) in
 * the app's web view; the page's form answers at the app's redirect URI with a code, which the web view screen takes
 * (its intent filter) and trades for tokens and the user's info; the app ends signed in and My United shows the profile.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class LoginJobTest {
    @Test
    public void logInFromMyUnitedSignsTheUserIn() throws Exception {
        HomeActivity home = LauncherPath.home();
        assertTrue(LauncherPath.tap(home, R.id.myUnitedItem));
        assertTrue(LauncherPath.tap(home, R.id.already_signed_txt));
        Intent open = StartApp.nextStart();
        assertNotNull("log-in opened nothing", open);
        ActivityController<MUWebViewActivity> web = Robolectric.buildActivity(MUWebViewActivity.class, open).setup();
        StartApp.settle(web.get());
        String page = shadowOf(web.get().mWebView).getLastLoadedUrl();
        assertTrue(page, page.startsWith(MUAppConfig.INSTANCE.getAuthorizationEndpoint()));

        // the user fills in the page's form and sends it: the service answers with the way back to the app
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        StringBuilder form = new StringBuilder("email=alex%40example.org&password=secret");
        Matcher field = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(html);
        while (field.find()) form.append('&').append(field.group(1)).append('=').append(java.net.URLEncoder.encode(field.group(2), "UTF-8"));
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(page), action.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(post.getHeaderField("Location")));
        back.addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MUWebViewActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(back, 0).get(0).activityInfo.name);
        web.newIntent(back);
        StartApp.settle(web.get());

        Context app = RuntimeEnvironment.getApplication();
        assertEquals("idm-user-1", app.getSharedPreferences("gigyaShare", Context.MODE_PRIVATE).getString("gigya_uid", null));
        assertTrue(!Preferences.getInstance(app).getFromPrefs("access_token", "").isEmpty());
        assertTrue(web.get().isFinishing());
        web.pause().stop().destroy();
        StartApp.settle(home);
        // My United now shows the profile, with the supporter's name from the identity service
        List<String> profile = LauncherPath.texts(home.findViewById(R.id.tabcontent));
        assertTrue(profile.toString(), profile.contains("My profile") && profile.contains("Stretford"));
    }
}
