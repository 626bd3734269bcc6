package app.myevents

import android.app.Application
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.AppModules
import com.galrotro.emea.sdk.GalroTroAuthenticationResult
import com.galrotro.emea.sdk.SdkStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in's HTTPS runs on the JDK's own TLS in this JVM
class MyEventsJobTest {

    /** Job S1+S4: the host initialises the SDK and signs in; the my-events screen loads the upcoming events. */
    @Test
    fun signedInUserSeesUpcomingEvents() {
        assertEquals(GalroTroAuthenticationResult.Success, SdkStandIn.signIn())

        val viewModel = AppModules.imageFactory.create(EventsViewModel::class.java, MutableCreationExtras())
        val state = SdkStandIn.await { viewModel.eventProcessor.stateFlow.value.takeIf { !it.isLoading } }

        assertNull(state.errorMessage)
        assertEquals(listOf("United v Town", "United v Wanderers"), state.events.map { it.title })
    }
}
