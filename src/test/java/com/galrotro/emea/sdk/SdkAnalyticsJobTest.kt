package com.galrotro.emea.sdk

import com.lanvivex.application.HostRunner
import com.lanvivex.application.Init
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AdobeAnalytics
import com.lanvivex.managers.analytics.AnalyticsEvent
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
class SdkAnalyticsJobTest {

    /** The SDK's page views reach the host's analytics handler, which hands them to the host's analytics with the page and the user. */
    @Test
    fun sdkPageViewsReachTheHostsAnalytics() {
        val host = MyTickets.open("UID-1001")
        val sent = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
        Init.analyticsAdobeManager = object : AdobeAnalytics() { // the host's analytics, watched as it sends
            override fun trackEvent(event: String, data: MutableMap<String, String>?) {
                sent += event to HashMap(data.orEmpty())
                super.trackEvent(event, data)
            }
        }

        assertTrue(MyTickets.texts(host).toString(), MyTickets.authorise(host))

        val view = AnalyticsEvent.EventType.EVENT_GALROTRO_PAGE_VIEW.toString()
        assertTrue(sent.toString(), MyTickets.await(host) { sent.any { it.first == view && !it.second["page"].isNullOrEmpty() } })
    }

    /** A ticketing error (signed in, no id token kept) is reported to the host's analytics with its message and its type each in its own field. */
    @Test
    fun aTicketingErrorReachesTheHostsAnalyticsWithItsMessageAndType() {
        val host = MyTickets.open("UID-1001", "") // the host's error screen keeps the error it shows
        val errors = CopyOnWriteArrayList<Map<String, String>>()
        Init.analyticsAdobeManager = object : AdobeAnalytics() {
            override fun trackEvent(event: String, data: MutableMap<String, String>?) {
                if (event == AnalyticsEvent.EventType.EVENT_GALROTRO_A_ERROR.toString()) errors += HashMap(data.orEmpty())
                super.trackEvent(event, data)
            }
        }

        AnalyticsTag.galroTroError(host, "GalroTroHomeFragment", null) // as the error screen reports it
        assertEquals(MyTickets.texts(host).toString(), "No ID token", errors.last()["error_message"])
        assertEquals("IDToken", errors.last()["error_type"])
    }
}
