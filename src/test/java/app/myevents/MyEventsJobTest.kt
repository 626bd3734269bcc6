package app.myevents

import analytics.AuthInfo
import analytics.ListenerRegistry
import android.app.Activity
import android.provider.Settings
import com.galrotro.emea.sdk.MyTickets
import com.lanvivex.application.HostRunner
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class MyEventsJobTest {

    /** My tickets shows the season ticket and the upcoming events (on screen), each with its date, and the past tickets button; no past event. */
    @Test
    fun myTicketsShowsTheSeasonTicketAndTheUpcomingEvents() {
        val host = myTickets()
        val texts = MyTickets.texts(host)

        assertTrue(texts.toString(), listOf("Season ticket 2026/27", "United v Town", "United v Wanderers", "View past tickets").all { MyTickets.seen(host, it) })
        val inFiveDays = LocalDateTime.now(ZoneOffset.UTC).plusDays(5).format(DateTimeFormatter.ofPattern("EEE d MMM yyyy, "))
        assertTrue(texts.toString(), texts.any { it.startsWith(inFiveDays) })
        assertFalse(texts.toString(), "United v Rovers" in texts)
    }

    /** "View past tickets" lists the events that have passed, and no upcoming one. */
    @Test
    fun viewPastTicketsListsThePastEvents() {
        val host = myTickets()

        MyTickets.tapText(host, "View past tickets")

        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host) { "United v Rovers" in MyTickets.texts(host) })
        val texts = MyTickets.texts(host)
        assertTrue(texts.toString(), "United v Athletic" in texts && MyTickets.seen(host, "United v Rovers") && "United v Town" !in texts)
    }

    /** The screens' auth registry tells a listener that was added of each change, and no longer once it is removed. */
    @Test
    fun theAuthRegistryTellsAnAddedListenerUntilItIsRemoved() {
        val heard = mutableListOf<String>()
        val listener = object : AuthInfo {
            override fun onAuthenticationInfoUpdated() { heard += "updated" }
            override fun onAuthenticationInfoCleared() { heard += "cleared" }
        }
        val registry = ListenerRegistry()

        registry.addConverter(listener)
        registry.notifyAuthenticationInfoChanged()
        registry.removeConverter(listener)
        registry.notifyUserChanged()

        assertEquals(listOf("updated"), heard)
    }

    companion object {
        /**
         * A signed-in user opens my tickets from the host and authorises this phone: their upcoming events show. The
         * phone's animations are off (its accessibility setting), so the screens' endless animations (a loading spinner,
         * a barcode's frame) stand still and the host's time moves on as fast as the app's work.
         */
        fun myTickets(): Activity {
            Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
            val host = MyTickets.open("UID-1001")
            MyTickets.authorise(host)
            // the list and its captions load apart: the screen is ready once both show (its title is a caption)
            assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host) { MyTickets.texts(host).containsAll(listOf("My tickets", "United v Town")) })
            return host
        }
    }
}
