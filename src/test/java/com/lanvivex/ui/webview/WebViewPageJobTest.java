package com.lanvivex.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanvivex.networkinterface.apihandler.StandIn;

/** J53: a site page opens in the in-app web view the way CommonUtils.openWebView starts it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageJobTest {

    @BeforeClass
    public static void standInServer() throws java.io.IOException {
        StandIn.start();
    }

    private static MUWebViewActivity open(String url, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MUWebViewActivity.class)
                .putExtra(MUWebViewActivity.EXTRA_URL, url)
                .putExtra(MUWebViewActivity.EXTRA_TITLE, "Terms")
                .putExtra(MUWebViewActivity.EXTRA_TYPE, type);
        return Robolectric.buildActivity(MUWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void aSitePageLoadsWithTheAppRequestMark() {
        String page = System.getProperty("muappconfig.SERVER") + "en/terms";
        MUWebViewActivity activity = open(page, "59");
        assertEquals(page + "?request=muapp", shadowOf(activity.mWebView).getLastLoadedUrl());
        assertEquals("Terms", activity.textViewTitle.getText().toString());
    }

    @Test
    public void aPageOffTheSiteLoadsAsGiven() {
        String page = "https://example.org/form?id=3";
        assertEquals(page, shadowOf(open(page, "59").mWebView).getLastLoadedUrl());
    }
}
