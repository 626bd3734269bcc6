package com.galrotro.emea.sdk

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in's HTTPS runs on the JDK's own TLS in this JVM
class SignInJobTest {

    /** Job S1, error path: a signed-out user's expired SSO token is refused with 401 and the token-expired code. */
    @Test
    fun expiredSsoTokenIsRefused() {
        SdkStandIn.signIn()
        val expired = SdkStandIn.idToken(expiresInSeconds = -60)
        runBlocking { GalroTroSDK.logout() }

        val result = runBlocking { GalroTroSDK.authenticate(expired) }

        val cause = (result as GalroTroAuthenticationResult.Error).cause as AuthenticationErrorCause.BadResponse
        assertEquals(401, cause.code)
        assertEquals("IDX10223", cause.apiErrorCode)
    }
}
