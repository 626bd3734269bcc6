package com.galrotro.emea.sdk

import android.os.Looper
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The SDK's server for the job tests: the stand-in over HTTPS on 127.0.0.1 (initialize wants https), its
 * self-signed certificate trusted through the JVM's javax.net.ssl.trustStore settings; one a test sandbox,
 * as the SDK's own singletons are.
 */
object SdkStandIn {
    val server: StandInServer = StandInServer().startHttps(0)

    /**
     * Points the JVM's settings (the SDK address the served config names, the trusted certificate) at this sandbox's
     * server: another sandbox's stand-in, started later in this JVM, may have taken them.
     */
    fun use(): StandInServer {
        System.setProperty(StandInServer.SDK_URL, server.baseUrl())
        System.setProperty("javax.net.ssl.trustStore", server.trustStore().toString())
        System.setProperty("javax.net.ssl.trustStorePassword", StandInServer.TLS_PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return server
    }

    /** The host's start: GalroTroSDK.initialize against the stand-in, then sign-in with a fresh SSO id token. */
    fun signIn(): GalroTroAuthenticationResult {
        use()
        if (!GalroTroSDK.isInitialized()) {
            GalroTroSDK.initialize(
                RuntimeEnvironment.getApplication(),
                GalroTroConfig("client-key", "client-secret", server.baseUrl(), "TENANT-1")
            )
        }
        return runBlocking { GalroTroSDK.authenticate(idToken(expiresInSeconds = 3600)) }
    }

    /** An SSO id token (unsigned JWT) whose "exp" lies the given seconds from now. */
    fun idToken(expiresInSeconds: Long): String {
        val exp = System.currentTimeMillis() / 1000 + expiresInSeconds
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString("""{"sub":"PROFILE-1001","exp":$exp}""".toByteArray()) + ".sig"
    }

    /** Runs the main looper, as the app's main thread would, until the SDK's work gives a value (up to 20 s). */
    fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
