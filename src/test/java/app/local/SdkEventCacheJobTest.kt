package app.local

import android.app.Application
import app.auth.DataModule
import app.auth2.Result2
import app.model.Event
import app.model.UserEvent
import app.model.details.TicketCustomField
import app.model.details.UserTicket
import com.galrotro.emea.sdk.GalroTroConfig
import com.galrotro.emea.sdk.GalroTroSDK
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The SDK keeps the events and tickets it fetched in its Room cache (GalroTroLocalDatabase) and reads them back offline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkEventCacheJobTest {

    @Test
    fun savedEventsComeBackWithTheirTicketsByTimeframe() = runBlocking {
        if (!GalroTroSDK.isInitialized()) {
            GalroTroSDK.initialize(RuntimeEnvironment.getApplication(), GalroTroConfig("key", "secret", "https://127.0.0.1/", "tenant"))
        }
        val repository = DataModule.appService
        val ticket = UserTicket("t-1", "Owner", "crm-1", "Stretford End", "G4", "E1", "S101", "12", "7", "Adult",
            "Season", "50.00", null, null, false, false, true, false, false, false, null, null,
            listOf(TicketCustomField("Gate opens", "18:00")), null, null, null, false, emptyList(), emptyList())
        val match = UserEvent("ev-1", 1, "United v City", "2099-01-01T20:00:00", null, null, null, null, null,
            "Old Trafford", null, 90, 1, null, null, null, false, listOf(ticket), null)

        assertEquals(Result2.Success<Unit, Nothing>(Unit), repository.saveEvents(listOf(match), Event.FUTURE))

        // The SDK's cache lives as long as the process: other tests of this run may have saved their events too.
        val saved = (repository.loadEvents(Event.FUTURE) as Result2.Success).payload.single { it.id == "ev-1" }
        assertEquals("Old Trafford", saved.venueName)
        assertEquals("18:00", saved.tickets!!.single().customFields.single().value)
        assertEquals(null, (repository.loadEvents(Event.PAST) as Result2.Success).payload.find { it.id == "ev-1" })
    }
}
