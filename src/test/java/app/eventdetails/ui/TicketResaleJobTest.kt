package app.eventdetails.ui

import app.myevents.MyEventsJobTest
import com.galrotro.emea.sdk.MyTickets
import com.galrotro.emea.sdk.SdkStandIn
import com.lanvivex.application.HostRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class TicketResaleJobTest {

    /**
     * On the second ticket, which is on resale, the user withdraws it from resale and confirms: the ticket can be
     * resold again; its "Forward" opens the web app's forward page for that event and ticket.
     */
    @Test
    fun aWithdrawnTicketCanBeResoldAgainAndForwardOpensItsPage() {
        val host = EventDetailsJobTest.details()

        MyTickets.swipe(host)
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) { "Withdraw from resale" in MyTickets.texts(host) })
        MyTickets.tapText(host, "Withdraw from resale")
        assertTrue(MyTickets.texts(host).toString(),
            MyTickets.await(host, 30) { MyTickets.seen(host, "Take your ticket for Section Block 12, Row K, Seat 102 off resale?") })
        MyTickets.tapLastText(host, "Withdraw from resale") // the snackbar's action confirms
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host) { "Withdraw from resale" !in MyTickets.texts(host) })
        MyTickets.swipe(host)
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) { "Resell" in MyTickets.texts(host) })

        MyTickets.tapUntil(host, "Forward") { EventDetailsJobTest.webView(host.window.decorView) != null }
        assertEquals(SdkStandIn.server.baseUrl() + "mobile/forward", EventDetailsJobTest.page(host))
        val headers = shadowOf(EventDetailsJobTest.webView(host.window.decorView)).lastAdditionalHttpHeaders
        assertEquals("EV-201" to "TK-5002", headers["event_id"] to headers["ticket_id"])
    }

    /** The ticket for United v Wanderers may be donated: its "Donate" opens the web app's donate page for that event and ticket. */
    @Test
    fun donateOpensTheDonatePageForTheTicket() {
        val host = MyEventsJobTest.myTickets()
        assertTrue(MyTickets.texts(host).toString(), MyTickets.tapUntil(host, "United v Wanderers") { "Donate" in MyTickets.texts(host) })

        MyTickets.tapUntil(host, "Donate") { EventDetailsJobTest.webView(host.window.decorView) != null }
        assertEquals(SdkStandIn.server.baseUrl() + "mobile/donate", EventDetailsJobTest.page(host))
        val headers = shadowOf(EventDetailsJobTest.webView(host.window.decorView)).lastAdditionalHttpHeaders
        assertEquals("EV-202" to "TK-5003", headers["event_id"] to headers["ticket_id"])
    }
}
