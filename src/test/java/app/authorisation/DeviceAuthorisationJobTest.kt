package app.authorisation

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.auth.DataModule
import app.auth2.DeviceIdRepository
import app.auth2.DeviceRemoteRepository
import app.auth2.Result2
import app.di.AppModules
import app.navigation.MyEventsKey
import app.navigation.NavigationCommand
import app.navigation.UnauthorisedDeviceKey
import com.galrotro.emea.sdk.GalroTroAuthenticationResult
import com.galrotro.emea.sdk.SdkStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in's HTTPS runs on the JDK's own TLS in this JVM
class DeviceAuthorisationJobTest {

    /**
     * Job S2: the user consents on the authorising screen; the account being bound to another phone, the screen asks
     * to change device; accepting binds this phone, which the server then verifies, and the SDK opens.
     */
    @Test
    fun acceptedDeviceChangeAuthorisesThisPhoneAndOpensMyEvents() {
        assertEquals(GalroTroAuthenticationResult.Success, SdkStandIn.signIn())
        bindOtherPhone()
        val (viewModel, commands) = authorisingScreen()
        SdkStandIn.await { viewModel.stateMachine.stateFlow.value.takeIf { it.requestConsent } }

        viewModel.stateMachine.dispatch(AuthorisingEvent.RetryClicked) // the consent screen's "authorise" tap
        SdkStandIn.await { viewModel.stateMachine.stateFlow.value.takeIf { it.isDeviceChangeLimitReached } }
        viewModel.stateMachine.dispatch(AuthorisingEvent.RetryClicked) // "change device"

        SdkStandIn.await { commands.takeIf { MyEventsKey.INSTANCE in it } }
    }

    /**
     * Job S3: the account is bound to another phone; after consent the server refuses this one and the screen asks
     * for a device change (with the permitted count); declining leads to "this is not your authorised device".
     */
    @Test
    fun accountBoundElsewhereAsksForChangeAndDecliningShowsNotYourDevice() {
        SdkStandIn.signIn()
        bindOtherPhone()
        val (viewModel, commands) = authorisingScreen()
        SdkStandIn.await { viewModel.stateMachine.stateFlow.value.takeIf { it.requestConsent } }

        viewModel.stateMachine.dispatch(AuthorisingEvent.RetryClicked)
        val state = SdkStandIn.await { viewModel.stateMachine.stateFlow.value.takeIf { it.isDeviceChangeLimitReached } }
        assertEquals("3", state.numberOfDeviceChangesPermitted)

        viewModel.stateMachine.dispatch(AuthorisingEvent.BackPressed)
        SdkStandIn.await { commands.takeIf { UnauthorisedDeviceKey.INSTANCE in it } }
    }

    /** Another phone of the same user takes the account's binding through the SDK's own save call. */
    private fun bindOtherPhone() = runBlocking {
        val auth = ((DataModule.repository as DeviceIdRepository).fetchDeviceId() as Result2.Success).payload
        val saved = (DataModule.deviceApi as DeviceRemoteRepository)
            .verifyDeviceId(auth.tenantId, auth.userId, "OTHER-PHONE", auth.typedAuthenticationToken, true)
        assertTrue(saved is Result2.Success)
    }

    private fun authorisingScreen(): Pair<AuthorisingScreenViewModel, List<NavigationCommand>> {
        // The phone's own id (the SDK's device id is built from it; Robolectric's has none and no keystore to keep another)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789")
        val viewModel = AppModules.MainFactory.create(AuthorisingScreenViewModel::class.java, MutableCreationExtras())
        val commands = mutableListOf<NavigationCommand>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.router.navigationCommands.collect { commands += it } }
        return viewModel to commands
    }
}
