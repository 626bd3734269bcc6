package com.galrotro.emea.sdk

import com.lanvivex.application.HostRunner
import com.lanvivex.application.LauncherPath
import com.lanvivex.constants.Constant
import com.lanvivex.preferences.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class SignInJobTest {

    /** A signed-in user opens my tickets; the host initialises the SDK and signs in, and the SDK's first screen asks to authorise the phone. */
    @Test
    fun signedInUserReachesTheSdk() {
        val host = MyTickets.open("UID-1001")

        val texts = MyTickets.texts(host)
        assertTrue(texts.toString(), MyTickets.sdkShown(host) && MyTickets.seen(host, "Authorise this device"))
    }

    /** Error path: an id token whose time has passed is refused; the host shows its error screen with the code. */
    @Test
    fun refusedTokenShowsTheHostsErrorScreen() {
        val host = MyTickets.open("UID-1001", SdkStandIn.idToken(expiresInSeconds = -60))

        val texts = MyTickets.texts(host)
        assertTrue(texts.toString(), !MyTickets.sdkShown(host) && texts.any { it.startsWith("Error code:") })
        // the served error's words, under the bar
        val page = host.window.decorView
        assertTrue(LauncherPath.seenTexts(page).toString(), LauncherPath.seen(page, "Verification needed") && LauncherPath.seen(page, "Verify your account to see your tickets."))
    }

    /** Error path: the id token is near its end and the sign-in service refuses the kept refresh token; the host forgets the user's tokens. */
    @Test
    fun refusedRefreshTokenIsForgotten() {
        val prefs = Preferences.getInstance(RuntimeEnvironment.getApplication())
        prefs.saveToPrefs("refresh_token", "a refresh token already traded in")
        MyTickets.open("UID-1001", SdkStandIn.idToken(expiresInSeconds = 60))

        assertEquals("400", prefs.getFromPrefs("refresh_error", ""))
        assertEquals(listOf("", "", ""), listOf(Constant.ID_TOKEN, "refresh_token", "access_token").map { prefs.getFromPrefs(it, "") })
        assertEquals(false, prefs.getFromPrefs("GalroTroIsAuthorised", true))
    }
}
