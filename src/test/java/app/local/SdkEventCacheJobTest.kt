package app.local

import app.auth.DataModule
import app.auth2.Result2
import app.model.Event
import app.model.FutureEvents
import com.galrotro.emea.sdk.GalroTroSDK
import com.galrotro.emea.sdk.MyTickets
import com.lanvivex.application.HostRunner
import compose.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class SdkEventCacheJobTest {

    /** The events and tickets my tickets showed stay in the SDK's cache until the host logs the user out of the SDK. */
    @Test
    fun logoutClearsTheCachedEventsAndTickets() {
        val host = MyTickets.open("UID-1001")
        assertTrue(MyTickets.texts(host).toString(), MyTickets.authorise(host))
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host) { "United v Town" in MyTickets.texts(host) })
        val cached = runBlocking { (DataModule.appService.loadEvents(Event.FUTURE) as Result2.Success).payload }
        assertTrue(cached.any { it.name == "United v Town" && !it.tickets.isNullOrEmpty() })

        runBlocking { GalroTroSDK.logout() }

        assertEquals(emptyList<Any>(), runBlocking { (DataModule.appService.loadEvents(Event.FUTURE) as Result2.Success).payload })
    }

    /** Loading the upcoming events again, as my tickets does, replaces the cached ones: each event is cached once. */
    @Test
    fun reloadingTheEventsCachesEachEventOnce() {
        val host = MyTickets.open("UID-1001")
        assertTrue(MyTickets.texts(host).toString(), MyTickets.authorise(host))
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host) { "United v Town" in MyTickets.texts(host) })

        runBlocking { FutureEvents(DataModule.deviceApi, DataModule.appService, DataModule.repository, AppModule.logger).getUserEvents(null) }

        val ids = runBlocking { (DataModule.appService.loadEvents(Event.FUTURE) as Result2.Success).payload }.map { it.id }
        assertTrue(ids.toString(), ids.isNotEmpty())
        assertEquals(ids.distinct(), ids)
    }
}
