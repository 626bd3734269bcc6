package app.eventdetails.ui

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.DataModule
import app.auth2.Result2
import app.myevents.MyEventsJobTest
import com.galrotro.emea.sdk.MyTickets
import com.galrotro.emea.sdk.SdkStandIn
import com.lanvivex.application.HostRunner
import com.lanvivex.application.LauncherPath
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class EventDetailsJobTest {

    /**
     * An upcoming event's details show its header, its ticket's barcode and the match-day weather; the wallet button, with no
     * Google Wallet on the phone, says to install it; a tap on the ticket expands it, a tap on its barcode fills the screen.
     */
    @Test
    fun eventDetailsShowTheTicketsBarcodeAndWeather() {
        val host = details()
        assertTrue(MyTickets.texts(host).toString(), listOf("United v Town", "2 tickets", "Block 12").all { MyTickets.seen(host, it) })
        assertFalse(LauncherPath.seen(host.window.decorView, "Tickets")) // the host's bar is hidden under the SDK's screen
        // the header's hero image fades to dark at its foot, so the header's white texts read on it
        val foot = headerFoot(host)
        assertTrue(Integer.toHexString(foot), Color.luminance(foot) < 0.25f)
        assertTrue(MyTickets.descriptions(host).toString(), "Ticket barcode" in MyTickets.descriptions(host))

        MyTickets.tapDescription(host, "Add to Google Wallet")
        assertTrue(MyTickets.await(host, 30) { "Install Google Wallet to add tickets to your wallet." in MyTickets.dialogTexts() })
        MyTickets.scrollDown(host, 1500f)
        assertTrue(MyTickets.texts(host).toString(), MyTickets.texts(host).any { it.startsWith("Weather on ") && MyTickets.seen(host, it) })
        MyTickets.scrollDown(host, -3000f)

        MyTickets.tapDescription(host, "Ticket barcode")
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) { "Ticket owner" in MyTickets.texts(host) })
        MyTickets.tapDescription(host, "Ticket barcode")
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) { "Ticket owner" !in MyTickets.texts(host) })
        assertTrue(MyTickets.descriptions(host).toString(), "Ticket barcode" in MyTickets.descriptions(host))
    }

    /**
     * Back from the full-screen barcode returns to the expanded ticket, and back there to the event's details; back from an
     * event's details returns to my tickets; back there leaves the SDK (the host screen finishes).
     */
    @Test
    fun backFromEventDetailsReturnsToMyTickets() {
        val host = details()
        MyTickets.tapDescription(host, "Ticket barcode")
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) { "Ticket owner" in MyTickets.texts(host) })
        MyTickets.tapDescription(host, "Ticket barcode")
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) { "Ticket owner" !in MyTickets.texts(host) })

        host.onBackPressed()
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) { "Ticket owner" in MyTickets.texts(host) })
        host.onBackPressed()
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) {
            MyTickets.texts(host).let { "2 tickets" in it && "Ticket owner" !in it && "United v Wanderers" !in it } })

        host.onBackPressed()
        assertTrue(MyTickets.texts(host).toString(),
            MyTickets.await(host, 30) { MyTickets.texts(host).let { "United v Wanderers" in it && "Forward" !in it } })
        assertFalse(host.isFinishing)
        host.onBackPressed()
        assertTrue(host.isFinishing)
    }

    /** The custom widget's button opens its page in the SDK's web view. */
    @Test
    fun theCustomWidgetOpensItsPage() {
        val host = details()

        MyTickets.scrollDown(host, 1500f)
        MyTickets.tapText(host, "Read the guide")

        assertEquals(SdkStandIn.server.baseUrl() + "info/matchday-guide", page(host))
    }

    /** Opening the event's details a second time stores its tickets afresh: each cached ticket keeps the one custom widget. */
    @Test
    fun reopeningEventDetailsKeepsOneCustomWidget() {
        val host = details()
        host.onBackPressed()
        assertTrue(MyTickets.texts(host).toString(), MyTickets.await(host, 30) { "Forward" !in MyTickets.texts(host) })
        assertTrue(MyTickets.texts(host).toString(), MyTickets.tapUntil(host, "United v Town") { "Forward" in MyTickets.texts(host) })

        val tickets = runBlocking { (DataModule.appService.getTickets("EV-201") as Result2.Success).payload }
        assertTrue(tickets.toString(), tickets.isNotEmpty())
        assertEquals(listOf(1), tickets.map { it.customWidgets.size }.distinct())
    }

    /**
     * With Google Wallet on the phone, the wallet button fetches the ticket's wallet pass page, which holds no save
     * link, and opens it in the SDK's web view.
     */
    @Test
    fun withGoogleWalletTheWalletButtonOpensThePassPage() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = WALLET
            applicationInfo = ApplicationInfo().apply { packageName = WALLET }
        })
        val host = details()

        MyTickets.tapDescription(host, "Add to Google Wallet")

        assertEquals(SdkStandIn.server.baseUrl() + "passes/teamcard/TK-5001", page(host))
    }

    companion object {
        /** The Google Wallet app's package. */
        private const val WALLET = "com.google.android.apps.walletnfcrel"

        /** From my tickets the user opens United v Town. */
        fun details(): Activity {
            val host = MyEventsJobTest.myTickets()
            assertTrue(MyTickets.texts(host).toString(), MyTickets.tapUntil(host, "United v Town") { "Forward" in MyTickets.texts(host) })
            return host
        }

        /**
         * The colour the user sees at the foot of the event's header, in its left margin: the event's title below the
         * header (the lower of the two "United v Town") stands 20 dp under the header's foot.
         */
        fun headerFoot(host: Activity): Int {
            val window = host.window.decorView
            val title = composeRoots(window).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "United v Town" } }
                .maxOf { it.boundsInWindow.top }
            val dp = window.resources.displayMetrics.density
            val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(screen))
            return screen.getPixel((10 * dp).toInt(), (title - 24 * dp).toInt())
        }

        private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

        private fun composeRoots(view: View): List<ViewRootForTest> = when {
            !view.isShown -> emptyList()
            view is ViewRootForTest -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The page the SDK's web view loads, once it shows one (up to 60 s). */
        fun page(host: Activity): String? {
            MyTickets.await(host, 60) { webView(host.window.decorView) != null }
            return webView(host.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        }

        fun webView(view: View): WebView? = when {
            view is WebView -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
            else -> null
        }
    }
}
