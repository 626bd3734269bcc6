package com.galrotro.emea.sdk

import com.lanvivex.application.HostRunner
import com.lanvivex.application.Init
import com.lanvivex.managers.analytics.AdobeAnalytics
import com.lanvivex.managers.analytics.AnalyticsEvent
import java.util.concurrent.CopyOnWriteArrayList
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
}
