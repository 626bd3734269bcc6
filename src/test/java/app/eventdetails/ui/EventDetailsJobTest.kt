package app.eventdetails.ui

import android.app.Application
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.AppModules
import app.myevents.EventsViewModel
import app.navigation.NavigationCommand
import app.navigation.NoneKey
import app.snake.BrightnessController
import com.galrotro.emea.sdk.GalroTroAuthenticationResult
import com.galrotro.emea.sdk.SdkStandIn
import compose.AppModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in's HTTPS runs on the JDK's own TLS in this JVM
class EventDetailsJobTest {

    /** Job S6: from my events, an upcoming event's details screen shows the event and the user's tickets for it. */
    @Test
    fun eventDetailsShowTheEventsTickets() {
        assertEquals(GalroTroAuthenticationResult.Success, SdkStandIn.signIn())
        val myEvents = AppModules.imageFactory.create(EventsViewModel::class.java, MutableCreationExtras())
        SdkStandIn.await { myEvents.eventProcessor.stateFlow.value.events.takeIf { it.isNotEmpty() } }

        val viewModel = detailsScreen()
        viewModel.load("EV-201", EventMode.FUTURE)
        val state = SdkStandIn.await { (viewModel.state.stateFlow.value as? TicketState.Initial)?.takeIf { it.tickets != null } }

        assertEquals("United v Town", state.eventDetails.name)
        assertEquals(listOf("TK-5001", "TK-5002"), state.tickets!!.map { it.id })
    }

    /** When another user signs in while the details screen is open, the screen closes. */
    @Test
    fun userChangeClosesTheDetailsScreen() {
        SdkStandIn.signIn()
        val viewModel = detailsScreen()
        val commands = mutableListOf<NavigationCommand>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.router.navigationCommands.collect { commands += it } }

        AppModule.authService.notifyUserChanged()

        SdkStandIn.await { commands.takeIf { NoneKey.INSTANCE in it } }
        collector.cancel()
    }

    /** The view model as EventDetailsScreenBody gets it, with its brightness controller. */
    private fun detailsScreen(): TicketDetailsViewModel =
        AppModules.detailFactory.create(TicketDetailsViewModel::class.java, MutableCreationExtras())
            .apply { settings = BrightnessController() }
}
