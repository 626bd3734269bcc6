package app.captions

import app.myevents.MyEventsJobTest
import com.galrotro.emea.sdk.GalroTroSDK
import com.galrotro.emea.sdk.MyTickets
import com.lanvivex.application.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class CaptionsJobTest {

    /**
     * My tickets speaks the tenant's English; once the culture is Spanish (es-ES), the next screen the user opens,
     * an event's details, shows its ticket actions in Spanish.
     */
    @Test
    fun captionsShowInTheChosenCulture() {
        val host = MyEventsJobTest.myTickets()
        assertTrue(MyTickets.texts(host).toString(), "My tickets" in MyTickets.texts(host))

        runBlocking { GalroTroSDK.updateCulture("es-ES") }
        assertTrue(MyTickets.texts(host).toString(), MyTickets.tapUntil(host, "United v Town") { "Enviar" in MyTickets.texts(host) })
        assertTrue(MyTickets.texts(host).toString(), "Revender" in MyTickets.texts(host) && MyTickets.seen(host, "TRIBUNA") && "Forward" !in MyTickets.texts(host))
    }
}
