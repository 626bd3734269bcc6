package com.lanvivex.networkinterface.apihandler;

import static org.junit.Assert.assertEquals;

import com.lanvivex.model.cookieConsent.CookieDocItem;
import com.lanvivex.model.cookieConsent.CookiePolicyResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cookie consent (J7): the policy AppCookieConsentWorker loads for the consent and manage-cookies sheets. */
@RunWith(RobolectricTestRunner.class)
public class CookieConsentJobTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Test
    public void thePolicyCarriesTheTextsOfBothSheets() {
        CookiePolicyResponse policy = ManuApiRequesetHandler.onCookieConsentData("COOKIES_CONSENT").blockingFirst();
        CookieDocItem item = policy.getCookieResponse().getDoclist().getDocs().get(0);
        assertEquals("consent", item.cookieConsentType);
        assertEquals("We use cookies to run the app and, with your consent, to measure it.", item.cookiePolicyMessage.message);
        assertEquals("Choose which cookies the app may use.", item.manageDescription.message);
    }
}
