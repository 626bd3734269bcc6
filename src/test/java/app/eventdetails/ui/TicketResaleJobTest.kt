package app.eventdetails.ui

import android.app.Application
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.AppModules
import app.myevents.EventsViewModel
import app.navigation.NavigationCommand
import app.navigation.ScopedKey
import app.snake.BrightnessController
import app.ui.format.RecallAction
import com.galrotro.emea.sdk.GalroTroAuthenticationResult
import com.galrotro.emea.sdk.SdkStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in's HTTPS runs on the JDK's own TLS in this JVM
class TicketResaleJobTest {

    /** Job S7 (withdraw): the user withdraws a ticket from resale; the server keeps it and the reload shows it back. */
    @Test
    fun withdrawnResaleTicketIsBackForResaleAfterReload() {
        assertEquals(GalroTroAuthenticationResult.Success, SdkStandIn.signIn())
        val viewModel = detailsScreen()
        assertTrue(ticket(viewModel, "TK-5002").isResaleRequested)

        viewModel.state.dispatch(TicketAction.RecallRequestClicked("TK-5002", RecallAction.Withdraw))
        viewModel.state.dispatch(TicketAction.RecallRequestConfirmed(RecallAction.Withdraw))

        val ticket = SdkStandIn.await {
            (viewModel.state.stateFlow.value as? TicketState.Initial)?.tickets?.firstOrNull { it.id == "TK-5002" && !it.isResaleRequested }
        }
        assertTrue(ticket.canBePutOnResale)
    }

    /** Job S7 (resell, forward): the ticket's buttons open the web app's operation page for that event and ticket. */
    @Test
    fun resellAndForwardOpenTheTicketsOperationPages() {
        SdkStandIn.signIn()
        val viewModel = detailsScreen()
        ticket(viewModel, "TK-5001")
        val commands = mutableListOf<NavigationCommand>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.router.navigationCommands.collect { commands += it } }

        viewModel.state.dispatch(TicketAction.Resell(0))
        viewModel.state.dispatch(TicketAction.Forward(0))

        val keys = SdkStandIn.await { commands.takeIf { it.size == 2 } }.map { (it as ScopedKey).key }
        assertEquals(listOf("ticketResale/EV-201/TK-5001", "ticketForward/EV-201/TK-5001"), keys)
    }

    /** The ticket with the given id once the details screen shows its tickets. */
    private fun ticket(viewModel: TicketDetailsViewModel, id: String) = SdkStandIn.await {
        (viewModel.state.stateFlow.value as? TicketState.Initial)?.tickets?.firstOrNull { it.id == id }
    }

    /** The details screen of EV-201 opened from my events, as EventDetailsScreenBody gets it. */
    private fun detailsScreen(): TicketDetailsViewModel {
        val myEvents = AppModules.imageFactory.create(EventsViewModel::class.java, MutableCreationExtras())
        SdkStandIn.await { myEvents.eventProcessor.stateFlow.value.events.takeIf { it.isNotEmpty() } }
        return AppModules.detailFactory.create(TicketDetailsViewModel::class.java, MutableCreationExtras())
            .apply { settings = BrightnessController() }
            .apply { load("EV-201", EventMode.FUTURE) }
    }
}
