package com.galrotro.emea.sdk

import com.lanvivex.application.HostRunner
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
class ProfileSummaryJobTest {

    /** Once my tickets has signed the user in and shown their tickets, the host reads their profile summary and events from the SDK. */
    @Test
    fun hostReadsTheProfileSummaryAndEvents() {
        val host = MyTickets.open("UID-1001")
        assertTrue(MyTickets.texts(host).toString(), MyTickets.authorise(host))

        assertEquals("Jamie Fan", runBlocking { GalroTroSDK.getUserSummary() }?.fullName)
        assertTrue(runBlocking { GalroTroSDK.getLoggedInUserEvents() }.any { it.name == "United v Town" })
    }
}
